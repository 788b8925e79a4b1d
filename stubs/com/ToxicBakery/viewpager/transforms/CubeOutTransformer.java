// Replacement for view-pager-transforms' CubeOutTransformer, whose served builds need the old support
// library's ViewPager: the same cube-out turn for androidx's ViewPager.
package com.ToxicBakery.viewpager.transforms;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Unlike the library's transformer, this one sets no alpha, so pages a whole width or more away
 * are not hidden.
 */
public class CubeOutTransformer implements ViewPager.PageTransformer {

    /**
     * Turns each page about its outer edge, 90 degrees for a whole page away from the centre.
     */
    @Override
    public void transformPage(View page, float position) {
        page.setPivotX(position < 0f ? page.getWidth() : 0f);
        page.setPivotY(page.getHeight() * 0.5f);
        page.setRotationY(90f * position);
    }
}
