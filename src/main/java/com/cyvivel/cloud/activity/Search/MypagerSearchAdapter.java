/*
 * Binds each action button of a file's menu page, showing the icon and label from a BottomBean. A
 * tap becomes one call on SingleSelectInterface for the single file the page was built for. The
 * handler picks its branch by comparing the button's label text with a fixed set of labels. Each
 * match flips an adapter-wide press flag and swaps the icon, then forwards the file itself or a
 * one-element list holding it. After any tap the parent dialog is dismissed. The file, dialog and
 * callback target all come from MyPagerSearchFragment.
 */
package com.cyvivel.cloud.activity.Search;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvivel.cloud.R;
import com.cyvivel.cloud.dialog.mypop.BottomBean;
import com.cyvivel.cloud.interfaces.SingleSelectInterface;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class MypagerSearchAdapter extends BaseQuickAdapter<BottomBean, BaseViewHolder> {
    /**
     * This is the same list object the base adapter was given, kept here only as a reference.
     */
    private List<BottomBean> list = new ArrayList<>();
    private SearchResultIntentActivity mainActivity;
    private int typeFrom;
    /**
     * A single press flag serves the whole adapter, not each button. When it is 0, the next
     * matched tap shows the pressed icon and sets it to 1; when it is 1, the next tap shows the
     * normal icon and sets it back to 0.
     */
    int btstate = 0;
    /**
     * Only the branches with the move, copy and 37box icons reuse this field. Each clears it
     * before adding the file, so every call receives exactly one element.
     */
    List<OCFile> ocFileList = new ArrayList<>();
    private OCFile ocFile;
    DialogFragment dialogFragment;
    private SingleSelectInterface singleSelectInterface;

    /**
     * data goes to BaseQuickAdapter, which binds one grid cell per entry through convert.
     */
    public MypagerSearchAdapter(int layoutResId, List<BottomBean> data, SearchResultIntentActivity mainActivity, OCFile ocFile, int type, DialogFragment dialogFragment, SingleSelectInterface singleSelectInterface) {
        super(layoutResId, data);
        this.mainActivity = mainActivity;
        this.list = data;
        this.ocFile = ocFile;
        this.typeFrom = type;
        this.dialogFragment = dialogFragment;
        this.singleSelectInterface = singleSelectInterface;
    }

    @Override
    protected void convert(BaseViewHolder helper, final BottomBean item) {
        // The whole cell is the tap target, not just the icon.
        final RelativeLayout relativeLayout = helper.getView(R.id.rl_item);
        final TextView mTvMsg = helper.getView(R.id.my_file_page);
        final ImageView imageView = helper.getView(R.id.my_image_page);
        mTvMsg.setText(item.msg);
        // item.image is used directly as a drawable resource id.
        imageView.setBackgroundResource(item.image);
        // The file's creation timestamp is logged each time a cell is bound, but only when a file
        // is present.
        if (ocFile != null)
            LogUtils.d("aaa", "时间事件：" + ocFile.getCreationTimestamp());
        // A new listener is made on every bind and captures this cell's item and icon view, so the
        // icon swapped below always belongs to the tapped cell.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Labels are matched by exact string equality. A label that matches none of them
                // fires no callback but still reaches the dismiss at the end. For example, with
                // btstate 0, a matched tap shows the pressed icon, sets btstate to 1 and then
                // calls the callback.
                if (item.msg.equals("下载")) {
                    if (btstate == 0) {
                        imageView.setBackgroundResource(R.drawable.ic_download_r_pressed);
                        btstate = 1;
                    } else if (btstate == 1) {
                        imageView.setBackgroundResource(R.drawable.ic_download_r_normal);
                        btstate = 0;
                    }
                    // This branch passes the file itself, since onDownLoad takes one file rather
                    // than a list.
                    singleSelectInterface.onDownLoad(ocFile);
                } else if (item.msg.equals("分享链接")) {
                    if (btstate == 0) {
                        imageView.setBackgroundResource(R.drawable.ic_share_link_r_pressed);
                        btstate = 1;
                    } else if (btstate == 1) {
                        imageView.setBackgroundResource(R.drawable.ic_share_link_r_normal);
                        btstate = 0;
                    }
                    // This local list shadows the field, so this branch never touches ocFileList,
                    // and clearing a brand-new list changes nothing.
                    List<OCFile> ocFileList = new ArrayList<>();
                    ocFileList.clear();
                    ocFileList.add(ocFile);
                    singleSelectInterface.onShareLink(ocFileList);
                } else if (item.msg.equals("共享管理")) {
                    if (btstate == 0) {
                        imageView.setBackgroundResource(R.drawable.ic_share_r_pressed);
                        btstate = 1;
                    } else if (btstate == 1) {
                        imageView.setBackgroundResource(R.drawable.ic_share_r_normal);
                        btstate = 0;
                    }
                    // onShare receives the single file, not a list.
                    singleSelectInterface.onShare(ocFile);
                } else if (item.msg.equals("重命名")) {
                    // This branch and the five after it swap the share-link pressed and normal
                    // icons, not an icon of their own.
                    if (btstate == 0) {
                        imageView.setBackgroundResource(R.drawable.ic_share_link_r_pressed);
                        btstate = 1;
                    } else if (btstate == 1) {
                        imageView.setBackgroundResource(R.drawable.ic_share_link_r_normal);
                        btstate = 0;
                    }
                    singleSelectInterface.onReName(ocFile);
                } else if (item.msg.equals("收藏")) {
                    if (btstate == 0) {
                        imageView.setBackgroundResource(R.drawable.ic_share_link_r_pressed);
                        btstate = 1;
                    } else if (btstate == 1) {
                        imageView.setBackgroundResource(R.drawable.ic_share_link_r_normal);
                        btstate = 0;
                    }
                    // As in the share-link branch, a new local list is built on each tap and
                    // passed on with the one file.
                    List<OCFile> ocFileList = new ArrayList<>();
                    ocFileList.clear();
                    ocFileList.add(ocFile);
                    singleSelectInterface.onCollect(ocFileList);
                } else if (item.msg.equals("取消收藏")) {
                    if (btstate == 0) {
                        imageView.setBackgroundResource(R.drawable.ic_share_link_r_pressed);
                        btstate = 1;
                    } else if (btstate == 1) {
                        imageView.setBackgroundResource(R.drawable.ic_share_link_r_normal);
                        btstate = 0;
                    }
                    // The list given to onCancelCollect is likewise local and holds only this
                    // page's file.
                    List<OCFile> ocFileList = new ArrayList<>();
                    ocFileList.clear();
                    ocFileList.add(ocFile);
                    singleSelectInterface.onCancelCollect(ocFileList);
                } else if (item.msg.equals("删除")) {
                    if (btstate == 0) {
                        imageView.setBackgroundResource(R.drawable.ic_share_link_r_pressed);
                        btstate = 1;
                    } else if (btstate == 1) {
                        imageView.setBackgroundResource(R.drawable.ic_share_link_r_normal);
                        btstate = 0;
                    }

                    // onDelete receives the file itself.
                    singleSelectInterface.onDelete(ocFile);
                } else if (item.msg.equals("动态")) {
                    if (btstate == 0) {
                        imageView.setBackgroundResource(R.drawable.ic_share_link_r_pressed);
                        btstate = 1;
                    } else if (btstate == 1) {
                        imageView.setBackgroundResource(R.drawable.ic_share_link_r_normal);
                        btstate = 0;
                    }
                    singleSelectInterface.onState(ocFile);
                } else if (item.msg.equals("评论")) {
                    if (btstate == 0) {
                        imageView.setBackgroundResource(R.drawable.ic_share_link_r_pressed);
                        btstate = 1;
                    } else if (btstate == 1) {
                        imageView.setBackgroundResource(R.drawable.ic_share_link_r_normal);
                        btstate = 0;
                    }
                    singleSelectInterface.onComment(ocFile);
                } else if (item.msg.equals("移动")) {
                    if (btstate == 0) {
                        imageView.setBackgroundResource(R.drawable.ic_move_r_pressed);
                        btstate = 1;
                    } else if (btstate == 1) {
                        imageView.setBackgroundResource(R.drawable.ic_move_r_normal);
                        btstate = 0;
                    }
                    // This branch uses the field list. Clearing first keeps it at one element even
                    // though the field outlives the tap and is shared with the copy branch.
                    ocFileList.clear();
                    ocFileList.add(ocFile);
                    singleSelectInterface.onMove(ocFileList);
                } else if (item.msg.equals("复制")) {
                    if (btstate == 0) {
                        imageView.setBackgroundResource(R.drawable.ic_copy_r_pressed);
                        btstate = 1;
                    } else if (btstate == 1) {
                        imageView.setBackgroundResource(R.drawable.ic_copy_r_normal);
                        btstate = 0;
                    }
                    // The same field is cleared and refilled here, so a list passed to an earlier
                    // onMove call holds this file afterwards.
                    ocFileList.clear();
                    ocFileList.add(ocFile);
                    singleSelectInterface.onCopy(ocFileList);
                } else if (item.msg.equals("移入37度保险箱")) {
                    if (btstate == 0) {
                        imageView.setBackgroundResource(R.drawable.ic_37box_r_pressed);
                        btstate = 1;
                    } else if (btstate == 1) {
                        imageView.setBackgroundResource(R.drawable.ic_37box_r_normal);
                        btstate = 0;
                    }
                    // This is the third branch on the shared field, cleared first for the same
                    // reason.
                    ocFileList.clear();
                    ocFileList.add(ocFile);
                    singleSelectInterface.onMoveToDataSafe(ocFileList);
                } else if (item.msg.equals("取消共享")) {
                    if (btstate == 0) {
                        imageView.setBackgroundResource(R.drawable.ic_share_cancel_r_pressed);
                        btstate = 1;
                    } else if (btstate == 1) {
                        imageView.setBackgroundResource(R.drawable.ic_share_cancel_r_normal);
                        btstate = 0;
                    }
                    // onCancelShare and onGoneShare each take the file itself.
                    singleSelectInterface.onCancelShare(ocFile);
                } else if (item.msg.equals("退出共享")) {
                    if (btstate == 0) {
                        imageView.setBackgroundResource(R.drawable.ic_exit_share_r_pressed);
                        btstate = 1;
                    } else if (btstate == 1) {
                        imageView.setBackgroundResource(R.drawable.ic_exit_share_r_normal);
                        btstate = 0;
                    }
                    singleSelectInterface.onGoneShare(ocFile);
                }
              // This runs after every tap, matched or not, and closes the dialog that hosts this
              // page.
              dialogFragment.dismiss();

            }
        });
    }
}
