/*
 * Checks the Info tab of the main screen, which walks through four image steps. After the
 * bottom-navigation entry is tapped and the posted work has run, exactly one step image shows at a
 * time, and it was made from that step's drawable. Each Continue tap moves on to the next image.
 * After the fourth tap no step image shows and no Continue text is left.
 */
package app.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import com.dev.statussaver.AppStart;
import com.dev.statussaver.R;
import com.dev.statussaver.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FormFragmentTest {

    @Test
    public void infoTabWalksFourImageStepsToCompletion() {
        MainActivity activity = AppStart.main();
        activity.bottomNavigation.findViewById(R.id.actionInfo).performClick();
        AppStart.idle();
        FormFragment fragment = (FormFragment) activity.infoFragment;
        View form = fragment.getView();
        ImageView[] images = {fragment.firstStep.imageView, fragment.secondStep.imageView,
                fragment.thirdStep.imageView, fragment.fourthStep.imageView};
        int[] drawables = {R.drawable.first, R.drawable.second, R.drawable.thrid, R.drawable.four};

        for (int step = 0; step < images.length; step++) {
            for (int other = 0; other < images.length; other++) {
                // isShown is true only if the image and all its ancestors are visible, so for step
                // k only image k may pass.
                assertEquals(other == step, images[other].isShown());
            }
            assertEquals(drawables[step], shadowOf(images[step].getDrawable()).getCreatedFromResId());
            // withText returns null when no shown view reads Continue, so a missing button fails
            // here.
            AppStart.withText(form, "Continue").performClick();
        }
        for (ImageView image : images) {
            assertFalse(image.isShown());
        }
        assertNull(AppStart.withText(form, "Continue"));
    }
}
