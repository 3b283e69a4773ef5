package com.cyvivel.cloud.activity.classification;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivel.cloud.R;

import java.util.List;

/**
 * Breadcrumb path bar: one tab per folder level of the caller's list, "a > b > c". The last tab is
 * the current folder; earlier tabs are shown as links and report their position on a tap. The list
 * is the caller's own, so notifyDataSetChanged after changing it is enough.
 */
public class RecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity mActivity;
    private final List<String> mData;
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public RecycleAdapter(Activity activity, List<String> data) {
        mActivity = activity;
        mData = data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TabViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.yhl_path_tab_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TabViewHolder tab = (TabViewHolder) holder;
        boolean last = position == mData.size() - 1;
        tab.name.setText(mData.get(position));
        tab.name.setTextColor(ContextCompat.getColor(mActivity, last ? R.color.title_black_color : R.color.bottom_blue));
        tab.arrow.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        tab.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (mListener != null && pos != RecyclerView.NO_POSITION) {
                mListener.onItemClick(v, pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    static class TabViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView arrow;

        TabViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.path_tab_name);
            arrow = view.findViewById(R.id.path_tab_arrow);
        }
    }
}
