/*
 * Binds each BottomBean of a bottom-sheet grid to a cell showing its label and icon, and turns a
 * tap on a cell into one SingleSelectInterface call for the single OCFile the adapter was built
 * with. The click handler picks the callback by exact match of the cell's msg text. It then swaps
 * the cell icon between a pressed and a normal drawable using the btstate flag that all cells
 * share, and finally dismisses the owning DialogFragment. Single-file callbacks get the file
 * itself, while list-taking callbacks get it wrapped in a one-element list, either a fresh one or
 * the reused ocFileList.
 */
package com.cyvivel.cloud.dialog.mypop;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.collect.CollectActivity;
import com.cyvivel.cloud.interfaces.SingleSelectInterface;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCollectPagerAdapter extends BaseQuickAdapter<BottomBean, BaseViewHolder> {
    private List<BottomBean> list = new ArrayList<>();
    private CollectActivity mainActivity;
    private OCFile ocFile;
    private int typeFrom;
    /**
     * Press toggle, 0 or 1, held once per adapter rather than per cell: a tap on any cell reads
     * and flips it. After a first tap sets it to 1, the next tap on another cell shows that cell's
     * normal icon and sets it back to 0.
     */
    int btstate = 0;
    DialogFragment dialogFragment;
    private SingleSelectInterface singleSelectInterface;
    /**
     * Reused by the move, copy and safe-box taps; each of those clears it and adds the current
     * file, so those callbacks always receive this same list instance holding one element.
     */
    List<OCFile> ocFileList = new ArrayList<>();

    /**
     * data goes to the base adapter, which decides the number and order of cells; ocFile,
     * dialogFragment and singleSelectInterface are kept for the click handler, so every cell acts
     * on the same file and dismisses the same dialog.
     */
    public MyCollectPagerAdapter(int layoutResId, List<BottomBean> data, CollectActivity mainActivity, OCFile ocFile, int typeFrom, DialogFragment dialogFragment, SingleSelectInterface singleSelectInterface) {
        super(layoutResId, data);
        this.mainActivity = mainActivity;
        this.list = data;
        this.ocFile = ocFile;
        this.typeFrom = typeFrom;
        this.dialogFragment = dialogFragment;
        this.singleSelectInterface = singleSelectInterface;
    }

    @Override
    protected void convert(BaseViewHolder helper, BottomBean item) {
        // Views are looked up per bound cell, and the listener below captures this cell's
        // imageView and item, so a tap swaps only this cell's icon.
        RelativeLayout rl = helper.getView(R.id.rl_item);
        TextView mtvmsg = helper.getView(R.id.my_file_page);
        ImageView imageView = helper.getView(R.id.my_image_page);
        mtvmsg.setText(item.msg);
        // item.image is used as a drawable resource id for the background, the same slot the
        // pressed and normal drawables replace on tap.
        imageView.setBackgroundResource(item.image);
        // Logs the file's creation timestamp on every bind; skipped when the adapter was built
        // without a file.
        if (ocFile != null){
            LogUtils.d("aaa", "时间事件："+ocFile.getCreationTimestamp());
        }
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Labels are matched with equals from top to bottom, so only the exact strings
                // below trigger a callback; any other label falls through to the dismiss at the
                // end, and a null msg would throw here.
                if (item.msg.equals("下载")) {
                    // With btstate 0 the pressed drawable is shown and btstate becomes 1; with 1
                    // the normal drawable returns and btstate becomes 0. Every branch below
                    // repeats this pattern with its own drawables.
                    if (btstate == 0) {
                        imageView.setBackgroundResource(R.drawable.ic_download_r_pressed);
                        btstate = 1;

                    } else if (btstate == 1) {
                        imageView.setBackgroundResource(R.drawable.ic_download_r_normal);
                        btstate = 0;

                    }


                    // ocFile is handed over without a null check, so the receiver gets null if the
                    // adapter was built without a file.
                    singleSelectInterface.onDownLoad(ocFile);


                } else if (item.msg.equals("分享链接")) {

                    if (btstate == 0) {
                        imageView.setBackgroundResource(R.drawable.ic_share_link_r_pressed);
                        btstate = 1;

                    } else if (btstate == 1) {
                        imageView.setBackgroundResource(R.drawable.ic_share_link_r_normal);
                        btstate = 0;

                    }
                    // A new list per tap holding only this file, so later taps never change a list
                    // the receiver has kept.
                    List<OCFile> selectedFiles = new ArrayList<>();
                    selectedFiles.clear();
                    selectedFiles.add(ocFile);
                    singleSelectInterface.onShareLink(selectedFiles);


                } else if (item.msg.equals("共享管理") || item.msg.equals("共享")) {


                    if (btstate == 0) {
                        imageView.setBackgroundResource(R.drawable.ic_share_r_pressed);
                        btstate = 1;

                    } else if (btstate == 1) {
                        imageView.setBackgroundResource(R.drawable.ic_share_r_normal);
                        btstate = 0;

                    }


                    singleSelectInterface.onShare(ocFile);


                } else if (item.msg.equals("重命名")) {


                    // Rename, collect, cancel collect, delete, state and comment all reuse the
                    // share-link pressed and normal drawables instead of icons of their own.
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
                    List<OCFile> selectedFiles = new ArrayList<>();
                    selectedFiles.clear();
                    selectedFiles.add(ocFile);
                    singleSelectInterface.onCollect(selectedFiles);
                }else if (item.msg.equals("取消收藏")){
                    if (btstate == 0) {
                        imageView.setBackgroundResource(R.drawable.ic_share_link_r_pressed);
                        btstate = 1;

                    } else if (btstate == 1) {
                        imageView.setBackgroundResource(R.drawable.ic_share_link_r_normal);
                        btstate = 0;

                    }
                    List<OCFile> selectedFiles = new ArrayList<>();
                    selectedFiles.clear();
                    selectedFiles.add(ocFile);
                    singleSelectInterface.onCancelCollect(selectedFiles);
                } else if (item.msg.equals("删除")) {

                    if (btstate == 0) {
                        imageView.setBackgroundResource(R.drawable.ic_share_link_r_pressed);
                        btstate = 1;

                    } else if (btstate == 1) {
                        imageView.setBackgroundResource(R.drawable.ic_share_link_r_normal);
                        btstate = 0;

                    }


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

                    // Clearing first keeps the shared list at exactly one element. Because the
                    // same object is handed over each time, a receiver that holds on to it sees
                    // its content replaced on the next move, copy or safe-box tap.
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

                // Runs after whichever branch matched, or after none, so every tap closes the
                // dialog once the callback has returned.
                dialogFragment.dismiss();

            }
        });
    }
}
