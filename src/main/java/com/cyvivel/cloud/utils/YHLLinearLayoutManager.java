package com.cyvivel.cloud.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager that survives the "Inconsistency detected" crash RecyclerView throws when a
 * list is replaced while a layout pass is under way.
 */
public class YHLLinearLayoutManager extends LinearLayoutManager {

    public YHLLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            LogUtils.e("YHLLinearLayoutManager", e.toString());
        }
    }
}
