/*
 * Binds ComentAtDate entries into rows showing an avatar and a name, and reports a tapped row
 * through the optional onItemClickListener set with setListener. notifyAdapter replaces the data
 * as a whole.
 */
package com.cyvivel.cloud.activity.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.home.MainActivity;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.utils.TextDrawable;

import java.security.NoSuchAlgorithmException;
import java.util.List;

public class CommentAtWhoAdapter extends BaseQuickAdapter<ComentAtDate, BaseViewHolder> implements ComentInterface {
    private ImageView at_tou;
    private TextView name;
    private int itemLayout;
    private MainActivity mainActivity;
    private onItemClickListener listener;

    public CommentAtWhoAdapter(int layoutResId) {
        super(layoutResId, null);
        itemLayout = layoutResId;
    }

    @Override
    protected void convert(BaseViewHolder holder, ComentAtDate item) {
        // Views are filled only for at_who_layout, but the click listener below is attached for
        // any layout.
        if (itemLayout == R.layout.at_who_layout) {
            at_tou = holder.getView(R.id.at_tou);
            name = holder.getView(R.id.at_name);
            try {
                at_tou.setImageDrawable(TextDrawable.createNamedAvatar(
                        item.getAvatar(),
                        mContext.getResources().getDimension(R.dimen.user_icon_radius)));
            } catch (NoSuchAlgorithmException e) {
            }
            name.setText(item.getName());
        }
        // A fresh listener is set on every bind, so a tap always reports the row's current item;
        // if no listener has been set, taps are ignored.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        });
    }

    public void notifyAdapter(List<ComentAtDate> data) {
        setNewData(data);
    }

    @Override
    public void onAtwho(OCFile file) {

    }
    /**
     * Callback for a tapped row, which receives that row's ComentAtDate.
     */
    public interface onItemClickListener {
        void onItemClick(ComentAtDate comentAtDate);
    }

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }
}
