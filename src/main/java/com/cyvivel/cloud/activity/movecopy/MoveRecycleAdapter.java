package com.cyvivel.cloud.activity.movecopy;

import android.app.Activity;

import com.cyvivel.cloud.activity.classification.RecycleAdapter;

import java.util.List;

/**
 * Path bar of the move/copy screens: the same breadcrumb as classification.RecycleAdapter (its
 * OnItemClickListener is reached here as MoveRecycleAdapter.OnItemClickListener).
 */
public class MoveRecycleAdapter extends RecycleAdapter {

    public MoveRecycleAdapter(Activity activity, List<String> data) {
        super(activity, data);
    }
}
