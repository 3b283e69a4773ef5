/*
 * Shows the action rows of a YhlDialogMoreSearchFragment and runs the chosen action on a fixed
 * list of files. convert fills each row's label and icon from its BottomBean and sets a click
 * listener. The listener compares the label with five fixed strings, toggles the row icon, and
 * calls the corresponding SingleSelectInterface method with the files given at construction. It
 * then dismisses the dialog. Callback, dialog and files are shared by all rows.
 */
package com.cyvivel.cloud.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.Search.SearchResultIntentActivity;
import com.cyvivel.cloud.dialog.mypop.BottomBean;
import com.cyvivel.cloud.interfaces.SingleSelectInterface;
import com.cyvivel.cloud.model.OCFile;

import java.util.ArrayList;
import java.util.List;

public class DialogMoreSearchAdapter extends BaseQuickAdapter<BottomBean, BaseViewHolder> {
    private List<BottomBean> list=new ArrayList<>();
    private SingleSelectInterface singleSelectInterface;
    private SearchResultIntentActivity mainActivity;
    /**
     * Holds 0 or 1 and is flipped on each tap that matches a label. It lives on the adapter, not
     * on a row, so taps on different rows alternate the same value: tapping 移动 then 复制 shows the
     * move pressed icon, then the copy normal icon.
     */
    int btstate=0;
    YhlDialogMoreSearchFragment dialogFragment;
    List<OCFile> ocFileList=new ArrayList<>();
    private int typeFrom;
    private List<OCFile> ocFiles;

    /**
     * The row list goes to super and into list; the files, callback and dialog are held for the
     * listeners, and sin is kept as typeFrom.
     */
    public DialogMoreSearchAdapter(int DialogLayoutId, List<BottomBean> data, SearchResultIntentActivity mainActivity, List<OCFile> ocFileItems, int sin, YhlDialogMoreSearchFragment yhlDialogMoreSearchFragment,
                                   SingleSelectInterface singleSelectInterface)
    {

        super(DialogLayoutId,data);
        this.mainActivity=mainActivity;
        list=data;
        ocFiles=ocFileItems;
        typeFrom=sin;
        dialogFragment=yhlDialogMoreSearchFragment;
        this.singleSelectInterface=singleSelectInterface;

    }

    @Override
    protected void convert(BaseViewHolder helper, BottomBean item) {

        // Ids rl_item, my_file_page and my_image_page must exist in the row layout.
        RelativeLayout rl_item=helper.getView(R.id.rl_item);
        TextView mytext=helper.getView(R.id.my_file_page);
        ImageView myimage=helper.getView(R.id.my_image_page);
        mytext.setText(item.msg);
        myimage.setBackgroundResource(item.image);
        rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // msg must match exactly; a label outside the five known ones skips every callback
                // yet still reaches dismiss.
                if (item.msg.equals("收藏")){
                    if (btstate==0){
                        myimage.setBackgroundResource(R.drawable.ic_favourited_r_pressed);
                        btstate=1;
                    }else if (btstate==1){
                        myimage.setBackgroundResource(R.drawable.ic_favourited_r_pressed);
                        btstate=0;
                    }
                    // The callback gets the full ocFiles list, whichever row was tapped.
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

                // Reached on every tap, after any callback has returned.
                dialogFragment.dismiss();
            }
        });
    }
}
