// Stand-in for the ad SDK's banner view, not the real SDK: there is no ad service here, so it
// never shows an ad and, holding no child, takes no room in its layout.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No ad service is reached, so no ad is loaded. */
    public void loadAd(AdRequest request) {
    }
}
