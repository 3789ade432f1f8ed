/*
 * Looks up AppManagerActivity's RecyclerView and ProgressBar by id when constructed, failing if
 * either is missing or of another type, and nulls both fields on unbind.
 */
package com.ai.x.cleaning.easy.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.x.cleaning.easy.R;

public class AppManagerActivity_ViewBinding implements Unbinder {
    private AppManagerActivity target;

    public AppManagerActivity_ViewBinding(AppManagerActivity target, View source) {
        this.target = target;

        target.mList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mList'", RecyclerView.class);
        target.mProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'mProgress'", ProgressBar.class);
    }

    public void unbind() {
        AppManagerActivity target = this.target;
        // Clearing the stored target first makes any later unbind call throw rather than repeat
        // the teardown.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mList = null;
        target.mProgress = null;
    }
}
