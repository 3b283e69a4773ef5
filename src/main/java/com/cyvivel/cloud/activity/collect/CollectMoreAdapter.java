/*
 * Fills each row of a bottom action sheet with a BottomBean's label and icon, and turns a tap into
 * one of the SingleSelectInterface callbacks applied to the whole ocFiles list given at
 * construction. The row label alone picks the action. Each matching branch flips the row icon
 * between a pressed and a normal drawable, then calls onCollect, onCancelCollect, onMove, onCopy
 * or onMoveToDataSafe. After that the owning CollectDilaog is dismissed. The files, the callback
 * target and the dialog are all fixed in the constructor.
 */
package com.cyvivel.cloud.activity.collect;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvivel.cloud.R;
import com.cyvivel.cloud.dialog.mypop.BottomBean;
import com.cyvivel.cloud.interfaces.SingleSelectInterface;
import com.cyvivel.cloud.model.OCFile;

import java.util.ArrayList;
import java.util.List;

public class CollectMoreAdapter extends BaseQuickAdapter<BottomBean, BaseViewHolder> {

    /**
     * 存储适配器需要显示的item
     */
    private List<BottomBean> list = new ArrayList<>();
    List<OCFile> ocFileList = new ArrayList<>();
    private CollectActivity mainActivity;
    private List<OCFile> ocFiles;
    private int typeFrom;

    private SingleSelectInterface singleSelectInterface;
    CollectDilaog dialogFragment;


    /**
     * 适配器构造函数
     *
     * @param layoutResId 资源id
     * @param list        集合
     */
    public CollectMoreAdapter(int layoutResId, List<BottomBean> list, CollectActivity mainActivity, List<OCFile> ocFiles,
                              int typeFrom, CollectDilaog dialogFragment, SingleSelectInterface singleSelectInterface) {
        // Passes list to BaseQuickAdapter as the row data and keeps ocFiles as the batch that
        // every action applies to. The callback and the dialog must be non-null, since each click
        // uses both.
        super(layoutResId, list);
        this.mainActivity = mainActivity;
        this.list = list;
        this.ocFiles = ocFiles;
        this.typeFrom = typeFrom;

        this.dialogFragment = dialogFragment;
        this.singleSelectInterface = singleSelectInterface;
    }

    /**
     * This toggle is shared by every row of this adapter, not kept per row. At 0 the next tap
     * shows a pressed icon and sets it to 1; at 1 it restores the normal icon and sets it to 0.
     * For example, tapping the move row and then the copy row leaves the copy icon normal, because
     * the first tap already set the state to 1.
     */
    int btstate = 0;

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final BottomBean item) {
        RelativeLayout rl_item = (RelativeLayout) baseViewHolder.getView(R.id.rl_item);
        TextView textView = (TextView) baseViewHolder.getView(R.id.my_file_page);
        final ImageView imageView = (ImageView) baseViewHolder.getView(R.id.my_image_page);
        // item.msg is both the visible text and the key the click handler matches, so changing a
        // label in the BottomBean list changes which action, if any, the row triggers.
        textView.setText(item.msg);
        imageView.setBackgroundResource(item.image);
        // Labels are matched by exact string equality in a fixed order. A label that matches none
        // of the five branches still reaches the dismiss call without any callback being made.
        rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //收藏
                if (item.msg.equals("收藏")) {
                    if (btstate == 0) {
                        imageView.setBackgroundResource(R.drawable.ic_share_link_r_pressed);
                        btstate = 1;
                    } else if (btstate == 1) {
                        btstate = 0;
                        imageView.setBackgroundResource(R.drawable.ic_share_link_r_normal);
                    }
                    // Every callback receives the full ocFiles list rather than the row's item, so
                    // one tap acts on all files handed to the adapter.
                    singleSelectInterface.onCollect(ocFiles);
                    //取消收藏
                } else if (item.msg.equals("取消收藏")) {
                    if (btstate == 0) {
                        imageView.setBackgroundResource(R.drawable.ic_share_link_r_pressed);
                        btstate = 1;
                    } else if (btstate == 1) {
                        btstate = 0;
                        imageView.setBackgroundResource(R.drawable.ic_share_link_r_normal);
                    }
                    singleSelectInterface.onCancelCollect(ocFiles);
                } else if (item.msg.equals("移动")) {//移动

                    if (btstate == 0) {
                        imageView.setBackgroundResource(R.drawable.ic_move_r_pressed);
                        btstate = 1;
                    } else if (btstate == 1) {
                        btstate = 0;
                        imageView.setBackgroundResource(R.drawable.ic_move_r_normal);
                    }
                    singleSelectInterface.onMove(ocFiles);
                } else if  (item.msg.equals("复制")){//复制

                    if (btstate == 0) {
                        imageView.setBackgroundResource(R.drawable.ic_copy_r_pressed);
                        btstate = 1;
                    } else if (btstate == 1) {
                        btstate = 0;
                        imageView.setBackgroundResource(R.drawable.ic_copy_r_normal);
                    }
                    singleSelectInterface.onCopy(ocFiles);
                }else if (item.msg.equals("移入37度保险箱")){

                    if (btstate == 0) {
                        imageView.setBackgroundResource(R.drawable.ic_37box_r_pressed);
                        btstate = 1;
                    } else if (btstate == 1) {
                        btstate = 0;
                        imageView.setBackgroundResource(R.drawable.ic_37box_r_normal);
                    }
                    singleSelectInterface.onMoveToDataSafe(ocFiles);
                }
                // Runs after every tap, matched or not, so the sheet closes once per action, after
                // the callback above has returned.
                dialogFragment.dismiss();
            }
        });
    }
}
