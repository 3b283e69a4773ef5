/*
 * Binds ComentData rows into the comment list and handles per-row reply and delete. convert fills
 * two alternative row layouts, chosen by isItem, with the same author, text, time and avatar, and
 * wires their buttons. Reply calls CommentActivity.requestFocus. Delete opens a
 * DeleteCommentDialog whose confirm path reaches deleteComment through the deleteDialog callback.
 * A successful delete asks the activity to reload the list, which comes back through
 * notifyAdapter; atWho sends a request and only reacts to errors.
 */
package com.cyvivel.cloud.activity.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvivel.cloud.R;
import com.cyvivel.cloud.dialog.DeleteCommentDialog;
import com.cyvivel.cloud.model.CommentAtBean;
import com.cyvivel.cloud.model.CommentBean;
import com.cyvivel.cloud.utils.SharedPreferencesHelper;
import com.cyvivel.cloud.utils.TextDrawable;
import com.cyvivel.cloud.utils.ToastUtil;
import com.cyvivel.cloud.utils.net.HttpOperation;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.security.NoSuchAlgorithmException;
import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<ComentData, BaseViewHolder> {
    private ImageView touxiang,pinglun,touxiangtwo,pingluntwo,delete,deletetwo;
    private TextView name,liuyan,time,liuyantwo,timetwo,nametwo;
    private LinearLayout one ,two;
    private ComentData comentData;
    private int itemLayout;
    /**
     * Host activity used for reply focus, list reloads and toasts; it must be the CommentActivity
     * that owns this list.
     */
    private CommentActivity activity;
    public CommentAdapter(int layoutResId, CommentActivity act) {
        super(layoutResId, null);
        itemLayout = layoutResId;
        activity = act;
    }

    @Override
    protected void convert(BaseViewHolder holder, ComentData item) {
        comentData = item;
        // All binding is gated on the layout passed to the constructor; with any other layout no
        // views are filled and no listeners are set.
        if(itemLayout == R.layout.comment_list_layout){
            one = holder.getView(R.id.one);
            two = holder.getView(R.id.two);
            // isItem only decides which variant is visible; both variants are filled below with
            // the same data.
            if(item.isItem()) {
                one.setVisibility(View.VISIBLE);
                two.setVisibility(View.GONE);
            }else{
                one.setVisibility(View.GONE);
                two.setVisibility(View.VISIBLE);
            }

            pinglun = holder.getView(R.id.pinglun);
            delete = holder.getView(R.id.delete);
            touxiang = holder.getView(R.id.touxiang);
            name = holder.getView(R.id.name);
            liuyan = holder.getView(R.id.liuyan);
            time = holder.getView(R.id.time);

            pingluntwo = holder.getView(R.id.pinglun_two);
            deletetwo = holder.getView(R.id.delete_two);
            touxiangtwo = holder.getView(R.id.touxiang_two);
            nametwo = holder.getView(R.id.name_two);
            liuyantwo = holder.getView(R.id.liuyan_two);
            timetwo = holder.getView(R.id.time_two);

            name.setText(item.getMember_name());
            liuyan.setText(item.getContent());
            time.setText(item.getCreate_time());


            // Both avatars come from the same TextDrawable call; if the first throws
            // NoSuchAlgorithmException, neither image is set, and binding continues with the texts
            // after the try.
            try {
                touxiang.setImageDrawable(TextDrawable.createNamedAvatar(
                        item.getAvatar(),
                        mContext.getResources().getDimension(R.dimen.user_icon_radius)));
                touxiangtwo.setImageDrawable(TextDrawable.createNamedAvatar(
                        item.getAvatar(),
                        mContext.getResources().getDimension(R.dimen.user_icon_radius)));
            } catch (NoSuchAlgorithmException e) {
            }



            nametwo.setText(item.getMember_name());
            liuyantwo.setText(item.getContent());
            timetwo.setText(item.getCreate_time());

            // Each listener captures this row's item, so the button acts on the comment it is
            // drawn with, not on the comentData field, which holds whichever row was bound last.
            pinglun.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.requestFocus(item);
                }
            });

            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // deleteDialog is passed as the dialog's callback; confirming leads to
                    // deleteComment with this comment's id.
                    DeleteCommentDialog dialog = new DeleteCommentDialog(item,mContext,deleteDialog,false);
                    dialog.show();
                }
            });

            pingluntwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.requestFocus(item);
                }
            });
            deletetwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DeleteCommentDialog dialog = new DeleteCommentDialog(item,mContext,deleteDialog,false);
                    dialog.show();
                }
            });
            // Only the author of a comment may delete it
            int accountId = SharedPreferencesHelper.get("accountid", 0);
            // accountId falls back to 0 when no accountid preference is stored. INVISIBLE rather
            // than GONE keeps the button's space, so rows lay out the same whether or not they can
            // be deleted.
            if(item.getMember_id() != accountId){
                delete.setVisibility(View.INVISIBLE);
                deletetwo.setVisibility(View.INVISIBLE);
            }else{
                delete.setVisibility(View.VISIBLE);
                deletetwo.setVisibility(View.VISIBLE);
            }
        }
    }

    public void notifyAdapter(List<ComentData> data){
        setNewData(data);
    }
    public void notifyAdapterCurrent(List<ComentData> data){
        setNewData(data);
    }

    /**
     * Receives the delete dialog's outcome: confirm deletes by the comment's id, cancel does
     * nothing.
     */
    CommnetInte deleteDialog = new CommnetInte() {
        @Override
        public void TipsDialogConfirm(ComentData date) {
            deleteComment(date.getId());
        }

        @Override
        public void TipsDialogcancel() {

        }
    };
    public void deleteComment(long id) {
        HttpOperation.commentDel(id, new Observer<CommentBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommentBean commentBean) {
                // Code 0 means the server accepted the delete; the list is then reloaded from the
                // server rather than the row being removed locally. Any other code shows the
                // server's message instead.
                if(commentBean.getCode() == 0){
                    activity.commentList();
                }else{
                    ToastUtil.showCenterForBusiness(activity, commentBean.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network or parsing failures end here with a fixed toast, and the list is left
                // unchanged.
                ToastUtil.showCenter(activity,"服务器开小差了");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void atWho(long id) {
        HttpOperation.atWho(id, new Observer<CommentAtBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommentAtBean commentAtBean) {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showCenter(activity,"服务器开小差了");
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
