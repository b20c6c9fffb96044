/*
 * Pager adapter that asks subclasses for one view per page and attaches it to an
 * SdkCenteredViewPager. The view itself is the page key: instantiateItem returns it,
 * isViewFromObject compares by identity and destroyItem detaches it.
 */
package com.sytadex.ninenineclub.carouselui.support;

import android.view.View;
import android.view.ViewGroup;

public abstract class AppLovinSdkViewPagerAdapter
    extends SdkPagerAdapter
{
    public abstract View getView(int i, SdkCenteredViewPager sdkCenteredViewPager);
    
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((SdkCenteredViewPager)container).removeView((View)object);
    }

    public Object instantiateItem(ViewGroup container, int position) {
        SdkCenteredViewPager centeredPager = (SdkCenteredViewPager)container;
        View view = getView(position, centeredPager);
        // Detaching first means that a view getView hands back while still attached is not added a
        // second time.
        centeredPager.removeView(view);
        centeredPager.addView(view);
        return view;
    }
    
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
