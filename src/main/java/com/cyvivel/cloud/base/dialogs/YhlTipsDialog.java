/*
 * Shows a modal prompt with a title, a message, and cancel and confirm buttons, sized to three
 * quarters of the screen width. The constructor only stores the texts and the listener. onCreate
 * builds the view, binds the four text fields and fills them, so setOkText must be called before
 * the dialog is first shown. Each button tap reports to the listener, if one is set, and then
 * closes the dialog.
 */
package com.cyvivel.cloud.base.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.base.interfaces.YhlTipsDialogInterface;

/**
 * 普通消息类提示或确认框
 */
public class YhlTipsDialog extends Dialog implements View.OnClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_cacel)
    TextView tvCacel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    /**
     * Used both to inflate the layout and to reach the window service that gives the screen width.
     */
    private Context mContext;
    private YhlTipsDialogInterface tipsDialogInterface;
    private String title;
    private String message;
    private String okText;

    public YhlTipsDialog(Context context, String title, String message, YhlTipsDialogInterface tipsDialogInterface) {
        super(context, R.style.inputDialogTheme);

        this.mContext = context;
        this.title = title;
        this.message = message;
        this.tipsDialogInterface = tipsDialogInterface;
    }

    /**
     * Returns the same dialog so calls can be chained. A null or empty text leaves the confirm
     * button with its layout label.
     */
    public YhlTipsDialog setOkText(String text) {
        okText = text;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(mContext, R.layout.yhl_dialog_tips, null);
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();  //获取屏幕宽度
        getWindow().setContentView(view);
        // Integer division runs first: a 1080-pixel screen gives 1080 / 4 * 3 = 810, and a
        // 1081-pixel screen also gives 810.
        getWindow().setLayout(width / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);  //宽度为屏幕的四分之三
        // The four TextView fields stay null until this bind, so every use of them must come after
        // it.
        ButterKnife.bind(this, view);
        // String concatenation turns a null title into the text "null" rather than clearing the
        // view.
        tvTitle.setText("" + title);
        tvMessage.setText(message);
        if (!TextUtils.isEmpty(okText)) {
            tvConfirm.setText(okText);
        }
        tvMessage.setGravity(Gravity.CENTER);

        // Back presses cannot close the dialog, so only the two buttons dismiss it.
        setCancelable(false);

        tvConfirm.setOnClickListener(this);
        tvCacel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // With no listener either button simply closes the dialog.
        if (tipsDialogInterface == null) {
            dismiss();
            return;
        }
        // The listener runs before dismiss, while the dialog is still showing. Any other view id
        // does nothing.
        switch (v.getId()) {
            case R.id.tv_cacel:
                tipsDialogInterface.TipsDialogcancel();
                dismiss();
                break;
            case R.id.tv_confirm:
                tipsDialogInterface.TipsDialogConfirm();
                dismiss();
                break;
        }
    }

}
