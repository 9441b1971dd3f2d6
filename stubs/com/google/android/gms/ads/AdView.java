/*
 * Stand-in for the AdMob banner view: an ad service is not rebuilt here. It is a plain view that
 * takes the request and shows no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private boolean loading;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        // Only records the call. The real view fetches and shows a banner.
        loading = true;
    }

    /** True once a banner has been requested; no ad ever arrives. */
    public boolean isLoading() {
        return loading;
    }
}
