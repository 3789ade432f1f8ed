/*
 * Wires ResultActivity's views and click handlers when constructed. The two display views and the
 * ad container are looked up by id and type. Each of the four cards is assigned to its field and
 * given a debouncing click listener that calls the matching handler. unbind nulls every field,
 * detaches the four listeners and can run only once.
 */
package com.ai.x.cleaning.easy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.x.cleaning.easy.R;

public class ResultActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; cleared first in unbind.
     */
    private ResultActivity target;

    /**
     * The card views are kept separately so unbind can remove their listeners after the activity's
     * fields are cleared.
     */
    private View viewJunk;

    private View viewBooster;

    private View viewCpu;

    private View viewApp;

    public ResultActivity_ViewBinding(ResultActivity target, View source) {
        this.target = target;

        target.mIconShow = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'mIconShow'", ImageView.class);
        target.mTextShow = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'mTextShow'", TextView.class);
        View view;
        // Finding the view untyped and casting it afterwards lets the same reference serve both
        // the field and the click listener. The message names both, so a missing id reports what
        // needed it.
        view = Utils.findRequiredView(source, R.id.iv_junk, "field 'mCardJunk' and method 'onClickJunk'");
        target.mCardJunk = Utils.castView(view, R.id.iv_junk, "field 'mCardJunk'", ImageView.class);
        viewJunk = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // does not open the tool twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Reads the constructor's target parameter, which still refers to the activity
                // after unbind nulls the stored field.
                target.onClickJunk();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_booster, "field 'mCardBooster' and method 'onClickBooster'");
        target.mCardBooster = Utils.castView(view, R.id.iv_booster, "field 'mCardBooster'", ImageView.class);
        viewBooster = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBooster();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_app, "field 'mCardApp' and method 'onClickApp'");
        target.mCardApp = Utils.castView(view, R.id.iv_app, "field 'mCardApp'", ImageView.class);
        viewApp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickApp();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_cpu, "field 'mCardCpu' and method 'onClickCpu'");
        target.mCardCpu = Utils.castView(view, R.id.iv_cpu, "field 'mCardCpu'", ImageView.class);
        viewCpu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickCpu();
            }
        });
        target.ad = Utils.findRequiredViewAsType(source, R.id.re_ad, "field 'ad'", RelativeLayout.class);
    }

    public void unbind() {
        ResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIconShow = null;
        target.mTextShow = null;
        target.mCardJunk = null;
        target.mCardBooster = null;
        target.mCardApp = null;
        target.mCardCpu = null;
        target.ad = null;

        // Detaching listeners stops the captured activity reference from being reached through the
        // views.
        viewJunk.setOnClickListener(null);
        viewJunk = null;
        viewBooster.setOnClickListener(null);
        viewBooster = null;
        viewApp.setOnClickListener(null);
        viewApp = null;
        viewCpu.setOnClickListener(null);
        viewCpu = null;
    }
}
