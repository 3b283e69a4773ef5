/*
 * Lists albums as rows that show a name, an item count and a cover image, and passes a tapped
 * album's name to an OnItemClickInterfaceI. The adapter keeps no selection of its own. The rows
 * can be swapped with setList, which does not notify the RecyclerView.
 */
package com.cyvivel.cloud.activity.classification.album;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.classification.OnItemClickInterfaceI;

import java.util.ArrayList;
import java.util.List;

public class YHLImageChooseSplaceAdapter extends RecyclerView.Adapter<YHLImageChooseSplaceAdapter.TpyeViewHolder> {
    private List<AlbumBean> list;
    /**
     * Typed as the activity itself and passed to Glide.with, so image requests are tied to that
     * activity's lifecycle.
     */
    private YHLImageSplaceChooseActivity context;
    private List<AlbumBean> mFiles = new ArrayList<>();
    int CHOOSETYPE = 0;
    OnItemClickInterfaceI onItemClickInterfaceI;

    public YHLImageChooseSplaceAdapter(List<AlbumBean> list, YHLImageSplaceChooseActivity context, int CHOOSETYPE, OnItemClickInterfaceI onItemClickInterfaceI) {
        this.list = list;
        this.context = context;
        this.CHOOSETYPE = CHOOSETYPE;
        this.onItemClickInterfaceI = onItemClickInterfaceI;

    }


    public void setList(List<AlbumBean> list) {
        this.list = list;

    }

    @Override
    public TpyeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.file_image_type_splace, parent, false);
        TpyeViewHolder pvh = new TpyeViewHolder(v);
        return pvh;
    }

    @Override
    public void onBindViewHolder(final TpyeViewHolder holder, int position) {
        if (list != null && list.size() > position) {

            final AlbumBean fileBean = list.get(position);
            // A null entry leaves its row unbound, keeping whatever the recycled holder showed
            // before.
            if (fileBean != null) {
                // Concatenating with an empty string turns the values into text; a null name is
                // shown as "null".
                holder.name.setText("" + fileBean.name);
                holder.count.setText("" + fileBean.count);
                // The cover is the album's top image path, with the default icon shown while it
                // loads.
                Glide.with(context)
                        .load(fileBean.getTopImagePath())
                        .placeholder(R.drawable.yhl_icon_def)
                        .into(holder.icon);
                holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the album's name rather than its position, so the receiver
                        // identifies albums by name.
                        onItemClickInterfaceI.onItemClick(fileBean.name);
                    }
                });
            }
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    class TpyeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.count)
        TextView count;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.icon)
        MyImageView icon;
        @BindView(R.id.relativeLayout)
        RelativeLayout relativeLayout;

        TpyeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
