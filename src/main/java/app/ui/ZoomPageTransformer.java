/*
 * Zooms and fades ViewPager pages as they move. Pages within one page of centre shrink to no less
 * than 0.7 and fade to no less than half opacity, and pages further off become fully transparent.
 */
package app.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ZoomPageTransformer implements ViewPager.PageTransformer {
    public ZoomPageTransformer() {
    }

    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();
        if (position >= -1.0F && position <= 1.0F) {
            float MIN_SCALE = 0.7F;
            // A position of 0.2 gives a scale of 0.8. Any position of 0.3 or more away from centre
            // stops at 0.7.
            float scaleFactor = Math.max(MIN_SCALE, 1.0F - Math.abs(position));
            float vertMargin = (float)pageHeight * (1.0F - scaleFactor) / 2.0F;
            float horzMargin = (float)pageWidth * (1.0F - scaleFactor) / 2.0F;
            // Pages left of centre shift right and pages right of centre shift left, so both move
            // toward the centre.
            if (position < 0.0F) {
                view.setTranslationX(horzMargin - vertMargin / 2.0F);
            } else {
                // Height 1000 and width 600 at scale 0.7: -90 + 150/2 = -15 px.
                view.setTranslationX(-horzMargin + vertMargin / 2.0F);
            }

            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
            // Maps scale 0.7 to 1 onto alpha 0.5 to 1. A scale of 0.8 gives (0.1 / 0.3) × 0.5 +
            // 0.5, about 0.67.
            view.setAlpha((scaleFactor - MIN_SCALE) / (1.0F - MIN_SCALE) * 0.5F + 0.5F);
        } else {
            // Only alpha is set here, so scale and translation keep whatever the last in-range
            // call left.
            view.setAlpha(0.0F);
        }
    }
}
