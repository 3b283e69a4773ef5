/*
 * Asks the user to confirm deleting one comment and hands that comment back to a CommnetInte on
 * confirm. onCreate sizes the window to three quarters of the screen width, binds the views from
 * the shared tips layout and sets the texts. onClick reports cancel or confirm, then dismisses.
 */
package com.cyvivel.cloud.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.comment.ComentData;
import com.cyvivel.cloud.activity.comment.CommnetInte;

/**
 * 删除评论确认对话框
 */

public class DeleteCommentDialog extends Dialog implements View.OnClickListener {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_cacel)
    TextView tvCacel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    private Context mContext;
    private CommnetInte tipsDialogInterface;
    private Boolean isDataSafe;

    int type=-1;


    /**
     * The comment returned to the callback on confirm, so the receiver knows which entry to
     * delete.
     */
    ComentData mDate;

    public DeleteCommentDialog(ComentData date,Context mContext, CommnetInte tipsDialogInterface
            , Boolean isDataSafe) {
        super(mContext, R.style.inputDialogTheme);
        this.mContext = mContext;
        this.tipsDialogInterface = tipsDialogInterface;
        this.isDataSafe = isDataSafe;
        mDate=date;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = View.inflate(mContext, R.layout.yhl_dialog_tips, null);
        WindowManager m = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay(); //为获取屏幕宽、高
        int width = d.getWidth();
        getWindow().setContentView(contentView);
        // With integer division, a 720 px screen gives 180 * 3 = 540 px of width.
        getWindow().setLayout(3 * (width / 4), WindowManager.LayoutParams.WRAP_CONTENT);

        ButterKnife.bind(this, contentView);

        tvTitle.setText("提示");
        tvMessage.setText("是否删除该条评论？");
        // The confirm label comes from the yhl_del string resource, while the title and message
        // are fixed in code.
        tvConfirm.setText(mContext.getResources().getString(R.string.yhl_del));
        tvMessage.setGravity(Gravity.CENTER);
        // Not cancelable, so only the two buttons close the dialog.
        setCancelable(false);



        tvConfirm.setOnClickListener(this);
        tvCacel.setOnClickListener(this);

        tvConfirm.setTextColor(Color.parseColor("#FF4949"));
    }



    @Override
    public void onClick(View v) {
        // With no callback, taps are ignored and the dialog stays shown.
        if (tipsDialogInterface == null) return;
        switch (v.getId()) {
            case R.id.tv_cacel:
                tipsDialogInterface.TipsDialogcancel();
                dismiss();
                break;

            case R.id.tv_confirm:
                // Passes the stored comment before dismissing.
                tipsDialogInterface.TipsDialogConfirm(mDate);
                dismiss();
                break;
        }
    }
}
