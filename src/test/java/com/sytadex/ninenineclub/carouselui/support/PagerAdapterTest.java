package com.sytadex.ninenineclub.carouselui.support;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PagerAdapterTest {

    @Test
    public void pagesGoIntoThePagerOnceAndOutAgain() {
        SdkCenteredViewPager pager = new SdkCenteredViewPager(RuntimeEnvironment.getApplication());
        final View page = new View(pager.getContext());
        AppLovinSdkViewPagerAdapter adapter = new AppLovinSdkViewPagerAdapter() {
            @Override
            public View getView(int i, SdkCenteredViewPager sdkCenteredViewPager) {
                return page;
            }
        };

        Object item = adapter.instantiateItem(pager, 0);
        assertSame(page, item);
        adapter.instantiateItem(pager, 0);
        assertEquals(1, pager.getChildCount());
        assertTrue(adapter.isViewFromObject(page, item));
        assertFalse(adapter.isViewFromObject(new View(pager.getContext()), item));

        adapter.destroyItem(pager, 0, item);
        assertEquals(0, pager.getChildCount());
    }
}
