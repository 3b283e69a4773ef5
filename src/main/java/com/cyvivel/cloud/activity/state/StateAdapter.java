/*
 * Binds each StateDate record to one row of the feed list. The adapter is built with the row
 * layout, the host StateActivity and the single OCFile whose feed is shown. convert fills the
 * member name, avatar, subject, file name and relative time from the record. The thumbnail is
 * drawn from that shared OCFile, not from the record, so every row gets the same icon. The more
 * button opens a StateDialog with the file and that row's message, and notifyAdapter replaces all
 * rows at once.
 */
package com.cyvivel.cloud.activity.state;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.classification.utils.FileUtils;
import com.cyvivel.cloud.base.Constant;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.utils.DisplayUtils;
import com.cyvivel.cloud.utils.GlideRoundTransform;
import com.cyvivel.cloud.utils.TextDrawable;
import com.cyvivel.cloud.utils.glide.CustomGlideStreamLoader;
import com.cyvivel.cloud.utils.net.HttpUrls;

import java.security.NoSuchAlgorithmException;
import java.util.List;

public class StateAdapter extends BaseQuickAdapter<StateDate, BaseViewHolder> {
    /**
     * These view fields are overwritten on each convert call and only point at the most recently
     * bound row; the click listener captures item and type, not these fields.
     */
    private ImageView touxiang;
    private TextView name;
    private TextView liuyan;
    private TextView time;
    private ImageView image;
    private ImageView more;
    private int itemLayout;
    private TextView filename;
    StateActivity mActivity;
    private OCFile mfile;

    public StateAdapter(int layoutResId, StateActivity mActivity, OCFile mfile) {
        super(layoutResId, null);
        itemLayout = layoutResId;
        this.mActivity = mActivity;
        this.mfile = mfile;
    }



    @Override
    protected void convert(BaseViewHolder helper, final StateDate item) {
        // Rows are filled only when the adapter was built with statelist_layout; any other layout
        // is left as inflated.
        if (itemLayout == R.layout.statelist_layout) {
            touxiang = helper.getView(R.id.touxiang);
            name = helper.getView(R.id.name);
            liuyan = helper.getView(R.id.liuyan);
            filename = helper.getView(R.id.filename);
            time = helper.getView(R.id.time);
            image = helper.getView(R.id.image);
            name.setText(item.getMember());
            more = helper.getView(R.id.more);
            filename.setText(item.getFile_name());
            try {
                // The avatar is built from the member_avatar string at the configured radius; a
                // NoSuchAlgorithmException is swallowed and the view is left unchanged.
                touxiang.setImageDrawable(TextDrawable.createNamedAvatar(item.getMember_avatar(), mContext.getResources().getDimension(R.dimen.user_icon_radius)));
            } catch (NoSuchAlgorithmException e) {
            }
            long created_at = item.getCreated_at();
            // created_at is treated as seconds and passed on as milliseconds, e.g. 1,700,000,000
            // becomes 1,700,000,000,000.
            time.setText(DisplayUtils.getRelativeTimestamp(mContext, created_at * 1000));
            liuyan.setText(item.getSubject());
            // type classifies the file system from the remote path; it selects the company folder
            // icon below and is forwarded to the dialog.
            final int type = FileUtils.getFileSystemType(mfile.getRemotePath());
            // getIsdir() == 1 marks a folder, which gets a fixed icon; a file gets an icon chosen
            // by its file name.
            if (mfile.getIsdir() == 1) {
                    if (type == Constant.ORGTPYE) {
                        Glide.with(mContext).load(R.drawable.ic_folder_company).placeholder(R.drawable.ic_folder_company).into(image);
                    } else {
                        Glide.with(mContext).load(R.drawable.ic_folder_default).placeholder(R.drawable.ic_folder_default).into(image);
                    }
            } else {
                int fileTypeImage = FileUtils.getFileTypeImage(mfile.getFileName());
                if (fileTypeImage == R.drawable.ic_files_image) {
                    // Image files load a server preview requested at width 120, with a
                    // rounded-corner transform of 4 and a fallback drawable if the load fails.
                    String url = HttpUrls.getHost() + HttpUrls.IMAGE_PREVIEW + mfile.getRemotePath() + "?width=120";
                    Glide.with(mContext).using(new CustomGlideStreamLoader("")).load(url).transform(new GlideRoundTransform(mContext, 4)).error(R.drawable.yhl_icon_def).into(image);
                } else {
                    Glide.with(mContext).load(fileTypeImage).placeholder(R.drawable.ic_files_cloud).into(image);
                }
            }
            // The button is hidden for rows without a message and shown for rows that have one.
            if (item.getSubject_msg() == null || item.getSubject_msg().equals("")) {
                more.setVisibility(View.GONE);
            } else {
                more.setVisibility(View.VISIBLE);
            }
            // A new listener is set on every bind and replaces the one left from the row's
            // previous item.
            more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The keys put below must match the getArguments lookups in
                    // StateDialog.onCreateView, which reads them when the dialog view is created.
                    StateDialog myFileDialog = new StateDialog(mActivity);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("ocfile", mfile);
                    bundle.putString("name", item.getFile_name());
                    bundle.putString("sub", item.getSubject_msg());
                    bundle.putInt("type", type);
                    myFileDialog.setArguments(bundle);
                    myFileDialog.show(mActivity.getSupportFragmentManager(), "");
                }
            });
        }

    }
    //刷新掉adapter的数据
    public void notifyAdapter(List<StateDate> list){
        // setNewData replaces the whole list, so an empty list shows the empty view that the
        // fragment set on this adapter.
        setNewData(list);

    }
}
