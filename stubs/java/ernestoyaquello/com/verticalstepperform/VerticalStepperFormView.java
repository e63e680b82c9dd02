/* Stand-in for the stepper-form library's form view: a vertical list of steps, each a numbered
   header over the step's own view. One step is open at a time; its "Continue" button checks it,
   and if the check passes marks it done and opens the next; after the last, the listener's J(). */
package ernestoyaquello.com.verticalstepperform;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import c.a.a.FormStyle;
import c.a.a.i;
import c.a.a.m;

import java.util.ArrayList;
import java.util.List;

public class VerticalStepperFormView extends LinearLayout {
    /** The form style. */
    public FormStyle d = new FormStyle();
    /** Title of the confirmation step (the form style never asks for one). */
    public String c_4;

    private c.a.a.q.a_2 listener;
    private m[] steps;
    private final List<Row> rows = new ArrayList<>();

    public VerticalStepperFormView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Starts a form with these steps: returns the builder (build it with a(listener, steps)). */
    public c.a.a.a_2 a(c.a.a.q.a_2 listener, i... stepList) {
        m[] holders = new m[stepList.length];
        for (int n = 0; n < stepList.length; n++) {
            holders[n] = m.forStep(stepList[n]);
        }
        return new c.a.a.a_2(this, listener, holders);
    }

    /** Builds the form: one row per step, then opens the first step. */
    public void a(c.a.a.q.a_2 listener, m[] stepList) {
        this.listener = listener;
        this.steps = stepList;
        for (int n = 0; n < stepList.length; n++) {
            Row row = new Row(n, stepList[n]);
            rows.add(row);
            addView(row.root);
        }
        openStep(0);
    }

    private void openStep(int index) {
        for (int n = 0; n < rows.size(); n++) {
            rows.get(n).body.setVisibility(n == index ? View.VISIBLE : View.GONE);
        }
        steps[index].opened();
    }

    private void onNext(int index) {
        m holder = steps[index];
        Row row = rows.get(index);
        if (holder.check()) {
            holder.markCompleted();
            row.header.setText(headerText(index, holder) + "  \u2713");
            row.body.setVisibility(View.GONE);
            holder.closed();
            if (index + 1 < steps.length) {
                openStep(index + 1);
            } else {
                listener.J();
            }
        }
    }

    private static String headerText(int index, m holder) {
        return (index + 1) + ".  " + holder.title;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** One step on screen: the header, and the body (step view, button). */
    private final class Row {
        final LinearLayout root;
        final TextView header;
        final LinearLayout body;

        Row(int index, m holder) {
            Context context = getContext();
            root = new LinearLayout(context);
            root.setOrientation(VERTICAL);
            root.setPadding(dp(16), dp(8), dp(16), dp(8));

            header = new TextView(context);
            header.setTypeface(Typeface.DEFAULT_BOLD);
            header.setText(headerText(index, holder));
            root.addView(header);

            body = new LinearLayout(context);
            body.setOrientation(VERTICAL);
            body.setVisibility(View.GONE);
            body.addView(holder.makeView(context));
            Button next = new Button(context);
            next.setText("Continue");
            next.setOnClickListener(v -> onNext(index));
            body.addView(next, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            root.addView(body);
        }
    }
}
