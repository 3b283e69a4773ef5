/*
 * Asks the user to confirm deleting files and reports the choice to a YhlTipsDialogInterface.
 * onCreate builds the window from the shared tips layout at three quarters of the screen width,
 * binds the four text views through ButterKnife and fills in the title, message and button text.
 * onClick forwards cancel or confirm, then dismisses.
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
import com.cyvivel.cloud.base.interfaces.YhlTipsDialogInterface;

/**
 * 删除文件提示对话框
 */

public class DeleteAllFileDialog extends Dialog implements View.OnClickListener {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_cacel)
    TextView tvCacel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    private Context mContext;
    private YhlTipsDialogInterface tipsDialogInterface;
    private Boolean isDataSafe;

    int type=-1;


    public DeleteAllFileDialog(Context mContext, YhlTipsDialogInterface tipsDialogInterface
            , Boolean isDataSafe) {
        super(mContext, R.style.inputDialogTheme);
        this.mContext = mContext;
        this.tipsDialogInterface = tipsDialogInterface;
        this.isDataSafe = isDataSafe;
    }

    /**
     * Same as the other constructor but also records a type, which otherwise stays -1.
     */
    public DeleteAllFileDialog(Context mContext, YhlTipsDialogInterface tipsDialogInterface
            , Boolean isDataSafe,int type) {
        super(mContext, R.style.inputDialogTheme);
        this.mContext = mContext;
        this.tipsDialogInterface = tipsDialogInterface;
        this.isDataSafe = isDataSafe;
        this.type=type;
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
        // A quarter of the screen width is taken first with integer division, then tripled: 1080
        // px gives 270 * 3 = 810, and so does 1081.
        getWindow().setLayout(3 * (width / 4), WindowManager.LayoutParams.WRAP_CONTENT);

        // The bound fields stay null until this call, so the text setup below must come after it.
        ButterKnife.bind(this, contentView);

        tvTitle.setText("删除文件");
        tvMessage.setText("删除文件，将继续占用您的空间，建议您前往回收站及时清理不重要的文件。");
        tvConfirm.setText("删除");
        tvMessage.setGravity(Gravity.CENTER);
        // Not cancelable, so the back key and outside taps do not close it; only the two buttons
        // do.
        setCancelable(false);



        tvConfirm.setOnClickListener(this);
        tvCacel.setOnClickListener(this);

        tvConfirm.setTextColor(Color.parseColor("#FF4949"));
    }

    @Override
    public void onClick(View v) {
        // With no interface, taps are ignored, and since the dialog is not cancelable it stays
        // shown.
        if (tipsDialogInterface == null) return;
        switch (v.getId()) {
            case R.id.tv_cacel:
                tipsDialogInterface.TipsDialogcancel();
                dismiss();
                break;

            case R.id.tv_confirm:
                // The callback runs before dismiss, while the dialog is still showing.
                tipsDialogInterface.TipsDialogConfirm();
                dismiss();
                break;
        }
    }
}
