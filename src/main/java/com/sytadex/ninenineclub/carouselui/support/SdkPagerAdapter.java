package com.sytadex.ninenineclub.carouselui.support;

import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the carousel's page adapters: makes, removes and recognises the pages of a pager.
 */
public abstract class SdkPagerAdapter
{
    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract void destroyItem(ViewGroup container, int position, Object object);

    public abstract boolean isViewFromObject(View view, Object object);
}
