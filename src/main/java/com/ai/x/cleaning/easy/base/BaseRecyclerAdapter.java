/*
 * Base for RecyclerView adapters over a list, with one row of the given layout per item.
 * onCreateViewHolder inflates a plain ItemViewHolder, and a subclass binds its rows through
 * findView. getItemCount reads the held list on each call, so changes to that list appear only
 * after the adapter is notified.
 */
package com.ai.x.cleaning.easy.base;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * A RecyclerView adapter over a list, a row of the given layout per item; a subclass binds each
 * row in onBindViewHolder.
 */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<BaseRecyclerAdapter.ItemViewHolder> {

    /**
     * The list passed in is kept by reference, not copied, so the caller and the adapter share one
     * list.
     */
    private final List<?> data;
    private final int itemLayoutId;

    public BaseRecyclerAdapter(List<?> data, int itemLayoutId) {
        this.data = data;
        this.itemLayoutId = itemLayoutId;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent for its layout params but not attached, because
        // RecyclerView adds the row itself.
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, parent, false));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        public View findView(int id) {
            return itemView.findViewById(id);
        }
    }
}
