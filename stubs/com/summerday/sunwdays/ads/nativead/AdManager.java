/*
 * Plain stand-in for the ad SDK (an ad service, not rebuilt here): it shows a view marked as an
 * ad and, as the SDK does, saves the time when it showed it. It loads no ads.
 */
package com.summerday.sunwdays.ads.nativead;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

public class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /** Replaces what the container shows with the ad of that index. */
    public void showNativeAd(Activity activity, ViewGroup container, int index) {
        TextView ad = new TextView(activity);
        ad.setText("Ad " + index);
        container.removeAllViews();
        container.addView(ad);
        activity.getSharedPreferences("out_view_in_native", Context.MODE_PRIVATE).edit()
                .putLong("out_time_in_native", System.currentTimeMillis()).apply();
    }
}
