/*
 * Builds a rating dialog with a five-face SmileRating, an opinion text field and submit and close
 * buttons, and reports the outcome through RateDialogListener.onRateSubmitted. A CharLimitWatcher
 * on the field shares the public newlineAdded flag with this dialog. The listener is called
 * without a null check, so it must be set before either button is tapped.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.dev.statussaver.R;
import com.google.android.material.button.MaterialButton;
import com.hsalf.smilerating.SmileRating;

public class RateDialog extends a.l.a.c_2 {

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_view_rate, container, false);
        smileRating = rootView.findViewById(R.id.smile_rating);
        closeButton = rootView.findViewById(R.id.imgClose);
        opinionInput = rootView.findViewById(R.id.edtOpinion);
        submitButton = rootView.findViewById(R.id.btnOk);
        // The indices 0 to 4 below carry the same label strings as the submit handler's mapping,
        // so the two must be changed together.
        smileRating.a(2, false);
        smileRating.a(0, R.string.string_rate_terrible);
        smileRating.a(1, R.string.string_rate_bad);
        smileRating.a(2, R.string.string_rate_okay);
        smileRating.a(3, R.string.string_rate_good);
        smileRating.a(4, R.string.string_rate_great);
        closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Close reports closed=true, action 0, an empty opinion and label, and rating 0,
                // whatever was typed or selected.
                RateDialog.this.listener.onRateSubmitted(true, 0, "", 0, "");
            }
        });
        // The watcher gets this dialog because it reads opinionInput and flips newlineAdded on it.
        this.opinionInput.addTextChangedListener(new CharLimitWatcher(this));
        this.submitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The label is the one of the smile selected at submit. A selection outside 0 to
                // 4 leaves it empty.
                String ratingLabel = "";
                // Each check compares the same selected index. For example, 3 matches only the
                // fourth check and yields the good label.
                if (smileRating.getSelectedSmile() == 2) {
                    ratingLabel = r().getString(R.string.string_rate_okay);
                }
                if (smileRating.getSelectedSmile() == 0) {
                    ratingLabel = r().getString(R.string.string_rate_terrible);
                }
                if (smileRating.getSelectedSmile() == 1) {
                    ratingLabel = r().getString(R.string.string_rate_bad);
                }
                if (smileRating.getSelectedSmile() == 3) {
                    ratingLabel = r().getString(R.string.string_rate_good);
                }
                if (smileRating.getSelectedSmile() == 4) {
                    ratingLabel = r().getString(R.string.string_rate_great);
                }
                // Submit reports closed=false and action 1, with the opinion, rating and label
                // read at click time.
                RateDialog.this.listener.onRateSubmitted(false, 1, opinionInput.getText().toString(), smileRating.getSelectedSmile(), ratingLabel);
            }
        });
        return rootView;
    }

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
        a(0, R.style.DialogStyle);
    }

    public RateDialog(RateDialog.RateDialogListener listener) {this.listener = listener;}

    /**
     * True once the automatic break at 50 characters has been appended, until the text falls below
     * 50 again.
     */
    public boolean newlineAdded = false;
    public RateDialog.RateDialogListener listener;
    public SmileRating smileRating;
    public ImageView closeButton;
    public EditText opinionInput;
    public MaterialButton submitButton;

    public interface RateDialogListener {void onRateSubmitted(boolean closed, int action, String opinion, int rating, String ratingLabel);}
}
