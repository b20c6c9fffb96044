package com.sytadex.ninenineclub.carouselui.support;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The view group that holds the carousel's pages.
 */
public class SdkCenteredViewPager
    extends FrameLayout
{
    public SdkCenteredViewPager(Context context) {
        super(context);
    }

    public SdkCenteredViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
