/*
 * Wraps the ad_view layout in a RelativeLayout, inflating it from every constructor so the same
 * child views exist whether the view is built in code or from XML.
 */
package com.control.libads.ads.bannerAds;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.control.libads.R;

public class BannerAdsView extends RelativeLayout {

    public BannerAdsView(Context context) {
        super(context);
        inflateLayout();
    }

    public BannerAdsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    public BannerAdsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflateLayout();
    }

    public final void inflateLayout() {
        // Passing this as the root attaches the inflated views directly as children of this
        // layout.
        inflate(getContext(), R.layout.ad_view, this);
    }
}
