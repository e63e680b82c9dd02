/*
 * Builds a vertical stepper form of four steps, each showing one image, by passing this fragment
 * and the step objects to the stepper view. The layout method inflates the root, creates the steps
 * with empty titles and gets a builder back. The builder's step array may be extended before the
 * final build call. All fields stay null until that method has run.
 */
package app.form;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.form.step.FirstStep;
import app.form.step.FourthStep;
import app.form.step.SecondStep;
import app.form.step.ThirdStep;

import c.a.a.m;

import com.dev.statussaver.R;

import ernestoyaquello.com.verticalstepperform.VerticalStepperFormView;

public class FormFragment extends Fragment implements c.a.a.q.a_2 {
    public View rootView;
    public VerticalStepperFormView stepperForm;
    public FirstStep firstStep;
    public SecondStep secondStep;
    public ThirdStep thirdStep;
    public FourthStep fourthStep;

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the container only supplies layout parameters and the caller
        // adds the returned view.
        rootView = inflater.inflate(R.layout.fragment_info, container, false);
        stepperForm = rootView.findViewById(R.id.stepper_form);

        firstStep = new FirstStep("");
        secondStep = new SecondStep("");
        thirdStep = new ThirdStep("");
        fourthStep = new FourthStep("");
        c.a.a.a_2 builder = stepperForm.a(this,
                firstStep,
                secondStep,
                thirdStep,
                fourthStep);
        // appends one more step when the form's option is set, then builds the form
        if (builder.a.d.G) {
            // Java arrays cannot grow, so the steps are copied into an array one slot longer. With
            // the four steps shown, they fill indexes 0 to 3 and the new entry takes index 4.
            m[] steps = builder.c;
            builder.c = new m[steps.length + 1];
            System.arraycopy(steps, 0, builder.c, 0, steps.length);
            builder.c[steps.length] = new m(builder.a.c_4, null, true);
        }
        // This call runs whether or not the extra entry was added. It must come last so that it
        // sees the replaced array.
        builder.a.a(builder.b, builder.c);

        return rootView;
    }

    public void J() {
    }

    public void K() {
    }
}
