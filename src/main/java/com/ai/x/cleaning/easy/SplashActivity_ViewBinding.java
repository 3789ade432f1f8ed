/*
 * Looks up SplashActivity's content view group by id and type when constructed, and unbind clears
 * that field so the binding cannot be reused.
 */
package com.ai.x.cleaning.easy;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;

    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;

        target.mContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'mContent'", ViewGroup.class);
    }

    public void unbind() {
        SplashActivity target = this.target;
        // A second unbind fails fast instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContent = null;
    }
}
