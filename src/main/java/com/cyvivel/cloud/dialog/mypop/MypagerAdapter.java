/*
 * Shows each BottomBean as a row with a label and icon, and turns a tap on a row into one call on
 * the SingleSelectInterface for the single OCFile given at construction. The row's label text
 * picks the action by exact string match. Before the call, the tapped icon is toggled between
 * pressed and normal drawables using a press flag that every row shares. Each tap ends by
 * dismissing the DialogFragment, whether or not the label matched a branch.
 */
package com.cyvivel.cloud.dialog.mypop;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.home.MainActivity;
import com.cyvivel.cloud.interfaces.SingleSelectInterface;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class MypagerAdapter extends BaseQuickAdapter<BottomBean, BaseViewHolder> {
    private MainActivity mainActivity;

    /**
     * Replaced in the constructor by the same data reference handed to the base adapter, so it may
     * be null.
     */
    private List<BottomBean> list = new ArrayList<>();
    private OCFile ocFile;
    private int typeFrom;
    private SingleSelectInterface singleSelectInterface;
    /**
     * This one flag serves all rows, not each row. Tapping row A sets it to 1, so a later tap on
     * row B takes the else branch and sets B's normal drawable.
     */
    int btstate = 0;//点击状态，0：未按下、1：已按下
    /**
     * Reused by the move, copy and safe-box actions. The callback receives this same instance each
     * time, and its contents are replaced on the next such tap.
     */
    List<OCFile> ocFileList=new ArrayList<>();
    DialogFragment dialogFragment;
    /**
     * data becomes the adapter's rows. ocFile is the file every action in the click handler passes
     * on. The dialog fragment is dismissed after each tap.
     */
    public MypagerAdapter(int layoutResId, @Nullable List<BottomBean> data, MainActivity mainActivity, OCFile ocFile, int typeFrom, DialogFragment dialogFragment, SingleSelectInterface singleSelectInterface) {
        super(layoutResId, data);
        this.mainActivity = mainActivity;
        this.list = data;
        this.ocFile = ocFile;
        this.typeFrom = typeFrom;
        this.dialogFragment=dialogFragment;
        this.singleSelectInterface=singleSelectInterface;
    }

    @Override
    protected void convert(BaseViewHolder helper, final BottomBean item) {
        // These ids must exist in the row layout given as layoutResId, since helper.getView looks
        // them up there.
        RelativeLayout layout=helper.getView(R.id.rl_item);
        TextView textView=helper.getView(R.id.my_file_page);
        final ImageView imageView=helper.getView(R.id.my_image_page);
        textView.setText(item.msg);
        // item.image is used directly as a drawable resource id for the icon background.
        imageView.setBackgroundResource(item.image);
        // The null check guards only this log. The click branches below pass ocFile on without
        // checking it.
        if(ocFile!=null) {
            LogUtils.d("aaa", "时间事件：" + ocFile.getCreationTimestamp());
        }
        // A new listener is attached on every bind, so a recycled row view drops the listener it
        // had before. Each listener keeps the item and imageView from its own bind.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // item.msg must be non-null, or equals throws before any branch runs. Labels are
                // compared as exact text, so a row whose label is changed elsewhere must be
                // changed here too, or the tap only dismisses the dialog.
                if(item.msg.equals("下载")){
                    if (btstate == 0) {
                        imageView.setBackgroundResource(R.drawable.ic_download_r_pressed);
                        btstate = 1;
                    } else if (btstate == 1) {
                        imageView.setBackgroundResource(R.drawable.ic_download_r_normal);
                        btstate = 0;
                    }
                    singleSelectInterface.onDownLoad(ocFile);
                }else if(item.msg.equals("分享链接")){
                    if (btstate == 0) {
                        imageView.setBackgroundResource(R.drawable.ic_share_link_r_pressed);
                        btstate = 1;
                    } else if (btstate == 1) {
                        imageView.setBackgroundResource(R.drawable.ic_share_link_r_normal);
                        btstate = 0;
                    }
                    // Link sharing builds a fresh one-element list on each tap instead of using
                    // the shared ocFileList. The clear on a new list has no effect.
                    List<OCFile> list=new ArrayList<>();
                    list.clear();
                    list.add(ocFile);
                    singleSelectInterface.onShareLink(list);
                }else if(item.msg.equals("共享管理")||item.msg.equals("共享")){
                    if (btstate == 0 ) {
                        imageView.setBackgroundResource(R.drawable.ic_share_r_pressed);
                        btstate = 1;
                    } else if (btstate == 1) {
                        imageView.setBackgroundResource(R.drawable.ic_share_r_normal);
                        btstate = 0;
                    }
                    singleSelectInterface.onShare(ocFile);
                }else  if(item.msg.equals("重命名")){
                    if (btstate == 0 ) {
                        imageView.setBackgroundResource(R.drawable.ic_share_link_r_pressed);
                        btstate = 1;
                    } else if (btstate == 1) {
                        imageView.setBackgroundResource(R.drawable.ic_share_link_r_normal);
                        btstate = 0;
                    }
                    singleSelectInterface.onReName(ocFile);
                }else if(item.msg.equals("收藏")){
                    if (btstate == 0 ) {
                        imageView.setBackgroundResource(R.drawable.ic_share_link_r_pressed);
                        btstate = 1;
                    } else if (btstate == 1) {
                        imageView.setBackgroundResource(R.drawable.ic_share_link_r_normal);
                        btstate = 0;
                    }
                    // Like link sharing, the collect action gets its own new single-file list.
                    List<OCFile> list=new ArrayList<>();
                    list.clear();
                    list.add(ocFile);
                    singleSelectInterface.onCollect(list);
                }else if(item.msg.equals("取消收藏")){
                    if (btstate == 0 ) {
                        imageView.setBackgroundResource(R.drawable.ic_favourited_r_pressed);
                        btstate = 1;
                    } else if (btstate == 1) {
                        imageView.setBackgroundResource(R.drawable.ic_favourited_r_pressed);
                        btstate = 0;
                    }
                    // The cancel-collect action also receives a new list holding only ocFile.
                    List<OCFile> list=new ArrayList<>();
                    list.clear();
                    list.add(ocFile);
                    singleSelectInterface.onCancelCollect(list);
                }else if(item.msg.equals("删除")){
                    if (btstate == 0 ) {
                        imageView.setBackgroundResource(R.drawable.ic_share_link_r_pressed);
                        btstate = 1;
                    } else if (btstate == 1) {
                        imageView.setBackgroundResource(R.drawable.ic_share_link_r_normal);
                        btstate = 0;
                    }
                    singleSelectInterface.onDelete(ocFile);
                }else if(item.msg.equals("动态")){
                    if (btstate == 0 ) {
                        imageView.setBackgroundResource(R.drawable.ic_share_link_r_pressed);
                        btstate = 1;
                    } else if (btstate == 1) {
                        imageView.setBackgroundResource(R.drawable.ic_share_link_r_normal);
                        btstate = 0;
                    }
                    singleSelectInterface.onState(ocFile);
                }else if(item.msg.equals("评论")){
                    if (btstate == 0) {
                        imageView.setBackgroundResource(R.drawable.ic_share_link_r_pressed);
                        btstate = 1;
                    } else if (btstate == 1) {
                        imageView.setBackgroundResource(R.drawable.ic_share_link_r_normal);
                        btstate = 0;
                    }
                    singleSelectInterface.onComment(ocFile);
                }else if(item.msg.equals("移动")){
                    if (btstate == 0) {
                        imageView.setBackgroundResource(R.drawable.ic_move_r_pressed);
                        btstate = 1;
                    } else if (btstate == 1) {
                        imageView.setBackgroundResource(R.drawable.ic_move_r_normal);
                        btstate = 0;
                    }
                    // Clearing first keeps the shared list at exactly one element, ocFile, no
                    // matter how many earlier taps used it.
                    ocFileList.clear();
                    ocFileList.add(ocFile);
                    singleSelectInterface.onMove(ocFileList);
                }else if(item.msg.equals("复制")){
                    if (btstate == 0) {
                        imageView.setBackgroundResource(R.drawable.ic_copy_r_pressed);
                        btstate = 1;
                    } else if (btstate == 1) {
                        imageView.setBackgroundResource(R.drawable.ic_copy_r_normal);
                        btstate = 0;
                    }
                    // Copy uses the same shared list as move, so after this call it holds only
                    // ocFile again.
                    ocFileList.clear();
                    ocFileList.add(ocFile);
                    singleSelectInterface.onCopy(ocFileList);
                }else if(item.msg.equals("移入37度保险箱")){
                    if (btstate == 0) {
                        imageView.setBackgroundResource(R.drawable.ic_37box_r_pressed);
                        btstate = 1;
                    } else if (btstate == 1) {
                        imageView.setBackgroundResource(R.drawable.ic_37box_r_normal);
                        btstate = 0;
                    }
                    // Moving to the safe box also refills the shared list with the one file before
                    // the callback.
                    ocFileList.clear();
                    ocFileList.add(ocFile);
                    singleSelectInterface.onMoveToDataSafe(ocFileList);
                }else if(item.msg.equals("取消共享")){
                    if (btstate == 0) {
                        imageView.setBackgroundResource(R.drawable.ic_share_cancel_r_pressed);
                        btstate = 1;
                    } else if (btstate == 1) {
                        imageView.setBackgroundResource(R.drawable.ic_share_cancel_r_normal);
                        btstate = 0;
                    }
                    singleSelectInterface.onCancelShare(ocFile);

                }else if(item.msg.equals("退出共享")){
                    if (btstate == 0) {
                        imageView.setBackgroundResource(R.drawable.ic_exit_share_r_pressed);
                        btstate = 1;
                    } else if (btstate == 1) {
                        imageView.setBackgroundResource(R.drawable.ic_exit_share_r_normal);
                        btstate = 0;
                    }
                    singleSelectInterface.onGoneShare(ocFile);
                }
                // Runs after whichever callback fired. It also runs when no label matched, so an
                // unknown row only closes the dialog.
                dialogFragment.dismiss();

            }
        });
    }
}
