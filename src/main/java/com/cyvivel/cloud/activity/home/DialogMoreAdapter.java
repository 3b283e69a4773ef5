/*
 * Binds each BottomBean row of a bottom "more" dialog and maps a tap on it to a file action.
 * convert shows the row's label and icon, then installs a listener for the row. The listener
 * matches the label against five fixed strings, swaps the icon, passes the constructor's file list
 * to the matching SingleSelectInterface method, and dismisses the owning YhlDialogMoreFragment.
 * The file list, callback and dialog are set once in the constructor and shared by every row.
 */
package com.cyvivel.cloud.activity.home;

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

public class DialogMoreAdapter extends BaseQuickAdapter<BottomBean, BaseViewHolder> {
    private List<BottomBean> list=new ArrayList<>();
    private SingleSelectInterface singleSelectInterface;
    private MainActivity mainActivity;
    /**
     * Flips between 0 and 1 on each matched tap. It is one adapter field shared by all rows, so a
     * tap on one row changes which icon the next row's tap picks.
     */
    int btstate=0;
    YhlDialogMoreFragment dialogFragment;
    List<OCFile> ocFileList=new ArrayList<>();
    private int typeFrom;
    private List<OCFile> ocFiles;

    /**
     * data becomes the adapter's rows through super and is also kept in list; sin is stored as
     * typeFrom, and DialogLayoutId is the layout each row is built from.
     */
    public DialogMoreAdapter(int DialogLayoutId, List<BottomBean> data, MainActivity mainActivity,
                             List<OCFile> ocffileItems, int sin, YhlDialogMoreFragment dialogFragment,
                             SingleSelectInterface singleSelect)
    {

        super(DialogLayoutId,data);
        this.mainActivity=mainActivity;
        list=data;
        ocFiles=ocffileItems;
        typeFrom=sin;
        this.dialogFragment = dialogFragment;
        singleSelectInterface = singleSelect;
    }

    @Override
    protected void convert(BaseViewHolder helper, BottomBean item) {

        // The row layout must contain rl_item, my_file_page and my_image_page.
        RelativeLayout rl_item=helper.getView(R.id.rl_item);
        TextView mytext=helper.getView(R.id.my_file_page);
        ImageView myimage=helper.getView(R.id.my_image_page);
        mytext.setText(item.msg);
        myimage.setBackgroundResource(item.image);

        rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Labels match by exact text; a msg equal to none of the five strings triggers no
                // callback, but the dialog below is still dismissed.
                if (item.msg.equals("收藏")){
                    if (btstate==0){
                        myimage.setBackgroundResource(R.drawable.ic_favourited_r_pressed);
                        btstate=1;
                    }else if (btstate==1){
                        myimage.setBackgroundResource(R.drawable.ic_favourited_r_pressed);
                        btstate=0;
                    }
                    // Every action receives the whole ocFiles list, never the tapped BottomBean.
                    singleSelectInterface.onCollect(ocFiles);
                } else if (item.msg.equals("取消收藏")) {
                    if (btstate==0){
                        myimage.setBackgroundResource(R.drawable.ic_share_link_r_pressed);
                        btstate=1;
                    }else if (btstate==1){
                        myimage.setBackgroundResource(R.drawable.ic_share_link_r_normal);
                        btstate=0;
                    }
                    singleSelectInterface.onCancelCollect(ocFiles);

                }else if (item.msg.equals("移动")){
                    if (btstate==0){
                        myimage.setBackgroundResource(R.drawable.ic_move_r_pressed);
                        btstate=1;
                    }else if (btstate==1){
                        myimage.setBackgroundResource(R.drawable.ic_move_r_normal);
                        btstate=0;
                    }
                    singleSelectInterface.onMove(ocFiles);
                }else if (item.msg.equals("复制")){
                    if (btstate==0){
                        myimage.setBackgroundResource(R.drawable.ic_copy_r_pressed);
                        btstate=1;
                    }else if (btstate==1){
                        myimage.setBackgroundResource(R.drawable.ic_copy_r_normal);
                        btstate=0;
                    }
                    singleSelectInterface.onCopy(ocFiles);
                }else if (item.msg.equals("移入37度保险箱")){
                    if (btstate==0){
                        myimage.setBackgroundResource(R.drawable.ic_37box_r_pressed);
                        btstate=1;
                    }else if (btstate==1){
                        myimage.setBackgroundResource(R.drawable.ic_37box_r_normal);
                        btstate=0;
                    }
                    singleSelectInterface.onMoveToDataSafe(ocFiles);
                }

                // Runs after every tap, matched or not, and only after the callback has returned.
                dialogFragment.dismiss();
            }
        });
    }
}
