/*
 * Renders file-activity history entries in a list. For each row, convert sets the file name and
 * the action subject, styles the subject with a fixed color and background per subject, and shows
 * a date header only on the first entry of a date group. It picks the icon from the folder share
 * type, from a network-loaded image thumbnail, or from a file-type drawable. Rows are filled only
 * when the adapter was built with the history list layout; any other layout id leaves them
 * unbound. Callers replace the whole data set through notifyAdapter.
 */
package com.cyvivel.cloud.activity.history;

import android.graphics.Color;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.classification.utils.FileUtils;
import com.cyvivel.cloud.utils.GlideRoundTransform;
import com.cyvivel.cloud.utils.glide.CustomGlideStreamLoader;
import com.cyvivel.cloud.utils.net.HttpUrls;

import java.util.List;

public class HistoryAdapter extends BaseQuickAdapter<HistroyData, BaseViewHolder> {
    /**
     * Kept so that convert can decide whether the expected row views exist to be filled.
     */
    private int itemLayout;
    /**
     * These view fields are overwritten for each row in convert and only point at the row most
     * recently bound.
     */
    private TextView time;
    private TextView liuyan;
    private TextView filename;
    private TextView name;
    private ImageView touxiang;
    private LinearLayout timee;

    public HistoryAdapter(int layoutResId) {
        super(layoutResId, null);
        this.itemLayout = layoutResId;
    }

    @Override
    protected void convert(BaseViewHolder helper, HistroyData data) {
        if (itemLayout == R.layout.history_list_layout) {
            touxiang = helper.getView(R.id.touxiang);
            name = helper.getView(R.id.name);
            liuyan = helper.getView(R.id.liuyan);
            time = helper.getView(R.id.time);
            timee = helper.getView(R.id.timee);
            name.setText(data.getFile_name());
            liuyan.setText(data.getSubject_zh_CN());
            // The date header is shown only for entries flagged as first in their date group, so
            // consecutive entries of one date share one header. Visibility is reset to gone
            // otherwise because recycled rows keep their previous state.
            if (data.isFist()) {
                timee.setVisibility(View.VISIBLE);
                time.setText(data.getDate());
            } else {
                timee.setVisibility(View.GONE);
            }

            // The subject is compared by calling equals on it, so each entry needs a non-null
            // subject. Any subject outside the six listed strings falls back to the same style as
            // the first one.
            if (data.getSubject_zh_CN().equals("创建")) {
                liuyan.setTextColor(Color.parseColor("#006BFF"));
                liuyan.setBackgroundResource(R.drawable.chistory);
            } else if (data.getSubject_zh_CN().equals("上传")) {
                liuyan.setTextColor(Color.parseColor("#006BFF"));
                liuyan.setBackgroundResource(R.drawable.shistory);
            } else if (data.getSubject_zh_CN().equals("删除")) {
                liuyan.setTextColor(Color.parseColor("#FF4949"));
                liuyan.setBackgroundResource(R.drawable.dhistory);
            } else if (data.getSubject_zh_CN().equals("共享")) {
                liuyan.setTextColor(Color.parseColor("#FF9955"));
                liuyan.setBackgroundResource(R.drawable.ghistory);
            } else if (data.getSubject_zh_CN().equals("移动")) {
                liuyan.setTextColor(Color.parseColor("#00DBBD"));
                liuyan.setBackgroundResource(R.drawable.yhistory);
            } else if (data.getSubject_zh_CN().equals("复制")) {
                liuyan.setTextColor(Color.parseColor("#2EC0FF"));
                liuyan.setBackgroundResource(R.drawable.fhistory);
            } else {
                liuyan.setTextColor(Color.parseColor("#006BFF"));
                liuyan.setBackgroundResource(R.drawable.chistory);
            }


            if (data.isIs_dir()) {
                // A null or empty share type falls through to the default folder icon, as does any
                // value other than my or accept.
                if (data.getShare_type() != null && !data.getShare_type().equals("") && data.getShare_type().equals("my")) {
                    Glide.with(mContext).load(R.drawable.ic_folder_shared).placeholder(R.drawable.ic_folder_shared).into(touxiang);
                } else if (data.getShare_type() != null && !data.getShare_type().equals("") && data.getShare_type().equals("accept")) {
                    Glide.with(mContext).load(R.drawable.ic_folder_receive).placeholder(R.drawable.ic_folder_receive).into(touxiang);
                } else {
                    Glide.with(mContext).load(R.drawable.ic_folder_default).placeholder(R.drawable.ic_folder_default).into(touxiang);
                }
            } else {
                // Images get a server thumbnail; every other file type shows the drawable chosen
                // from its path.
                int resId = FileUtils.getFileTypeImage(data.getFile_path());
                if (resId == R.drawable.ic_files_image) {
                    // For a path /docs/a.jpg this gives the host, then the preview path, then
                    // /docs/a.jpg?width=120, with the width query fixed at 120.
                    String thumbnailUrl = HttpUrls.getHost() + HttpUrls.IMAGE_PREVIEW + data.getFile_path() + "?width=" + 120;
                    // A failed load shows the fallback drawable instead of the thumbnail.
                    Glide.with(mContext).using(new CustomGlideStreamLoader("")).load(thumbnailUrl).transform(new GlideRoundTransform(mContext, 4)).error(R.drawable.yhl_icon_def).into(touxiang);
                } else {
                    Glide.with(mContext).load(resId).placeholder(R.drawable.ic_files_cloud).into(touxiang);
                }
            }
        }

    }

    /**
     * 将base64字符串解码为字节数组
     */
    public byte[] base64ToBitmap(String string) {
        // Uses the default Base64 flags; malformed input makes the platform decoder throw an
        // IllegalArgumentException.
        byte[] buffer = Base64.decode(string, Base64.DEFAULT);
        return buffer;
    }

    /**
     * 用新的历史记录替换列表数据
     */
    public void notifyAdapter(List<HistroyData> datas) {
        // The list becomes the base adapter's new data set, replacing the previous entries rather
        // than appending to them.
        setNewData(datas);
    }
}
