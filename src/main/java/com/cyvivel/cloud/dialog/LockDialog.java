/*
 * Shows a non-cancelable two-button prompt built on the shared tips layout and sized to three
 * quarters of the display width. A cancel or confirm tap is forwarded to a YhlTipsDialogInterface
 * before the dialog closes. The constructor only stores the texts and callback. Views are inflated
 * and bound in onCreate, which runs when the dialog is first shown, so the view fields are null
 * before that.
 */
package com.cyvivel.cloud.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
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

public class LockDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_cacel)
    TextView tvCacel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    private Context mContext;
    private String title;

    private String message;
    private YhlTipsDialogInterface tipsDialogInterface;
    private String okText;

    public LockDialog(Context context, String title, String message, YhlTipsDialogInterface tipsDialogInterface) {
        super(context, R.style.inputDialogTheme);
        mContext = context;
        this.title = title;
        this.message = message;
        this.tipsDialogInterface = tipsDialogInterface;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The layout is set on the window directly, so ButterKnife.bind has to come after
        // setContentView and before any use of the four view fields.
        View view = View.inflate(mContext, R.layout.yhl_dialog_tips, null);
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth();
        getWindow().setContentView(view);
        // The width is divided before it is multiplied: on a 1080-pixel display 1080 / 4 = 270,
        // and 270 * 3 = 810 pixels.
        getWindow().setLayout(width / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this, view);
        tvTitle.setText(title);
        // The title text is set but its view is hidden, so only the message is visible.
        tvTitle.setVisibility(View.GONE);
        tvMessage.setText(message);
        if (!TextUtils.isEmpty(okText)) {
            tvConfirm.setText(okText);
        }
        // The confirm button ends up with this fixed label, drawn in blue.
        tvConfirm.setText("开启");
        tvConfirm.setTextColor(Color.parseColor("#0178E0"));
        tvMessage.setGravity(Gravity.CENTER);
        // The back key and outside taps do not close the dialog; only the two buttons can.
        setCancelable(false);

        tvConfirm.setOnClickListener(this);
        tvCacel.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // With no callback, taps do nothing and the dialog stays open, because it cannot be
        // cancelled either.
        if (tipsDialogInterface == null) return;
        // Each branch calls the callback before dismiss, so the callback runs while the dialog is
        // still showing.
        switch (v.getId()) {
            case R.id.tv_cacel://取消
                tipsDialogInterface.TipsDialogcancel();
                dismiss();
                break;
            case R.id.tv_confirm://确定
                tipsDialogInterface.TipsDialogConfirm();
                dismiss();
                break;
        }
    }
}
