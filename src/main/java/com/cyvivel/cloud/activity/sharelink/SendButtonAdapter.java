/*
 * Binds a list of SendButtonData to inflated grid cells. Every view holder gets the same listener
 * when it is created and keeps the data it was bound to last. A tap therefore reports whichever
 * app the recycled cell shows at that moment.
 */
package com.cyvivel.cloud.activity.sharelink;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvivel.cloud.R;

import java.util.List;

/**
 * Grid of the apps that can receive the share link (icon and label); a tap hands the app's data to
 * the ClickListener.
 */
public class SendButtonAdapter extends RecyclerView.Adapter<SendButtonAdapter.SendButtonViewHolder> {

    /**
     * The caller's list is held by reference. Changes to it appear only after the caller notifies
     * the adapter.
     */
    private final List<SendButtonData> sendButtonDataList;
    private final ClickListener clickListener;

    public SendButtonAdapter(List<SendButtonData> sendButtonDataList, ClickListener clickListener) {
        this.sendButtonDataList = sendButtonDataList;
        this.clickListener = clickListener;
    }

    @Override
    public SendButtonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the cell itself; passing parent still
        // lets the layout's params apply.
        return new SendButtonViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.yhl_send_button_item, parent, false), clickListener);
    }

    @Override
    public void onBindViewHolder(SendButtonViewHolder holder, int position) {
        holder.bind(sendButtonDataList.get(position));
    }

    @Override
    public int getItemCount() {
        return sendButtonDataList.size();
    }

    public interface ClickListener {
        void onClick(SendButtonData sendButtonData);
    }

    static class SendButtonViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ImageView icon;
        private final TextView text;
        private final ClickListener clickListener;
        /**
         * Null until bind runs; onClick checks it, so a tap before binding does nothing.
         */
        private SendButtonData sendButtonData;

        SendButtonViewHolder(View itemView, ClickListener clickListener) {
            super(itemView);
            icon = itemView.findViewById(R.id.send_button_icon);
            text = itemView.findViewById(R.id.send_button_text);
            this.clickListener = clickListener;
            // The whole cell takes the tap, not only the icon.
            itemView.setOnClickListener(this);
        }

        /**
         * Runs on every rebind, so sendButtonData always matches the icon and label shown.
         */
        void bind(SendButtonData data) {
            sendButtonData = data;
            icon.setImageDrawable(data.getDrawable());
            text.setText(data.getTitle());
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null && sendButtonData != null) {
                clickListener.onClick(sendButtonData);
            }
        }
    }
}
