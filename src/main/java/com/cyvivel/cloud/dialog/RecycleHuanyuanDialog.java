/*
 * Shows a non-cancelable confirmation built on the shared tips layout and sized to three quarters
 * of the display width. Its message is the select_count_huan resource formatted with an item
 * count, and its confirm button has a fixed label in blue. Cancel and confirm taps go to
 * YhlTipsDialogInterface and then dismiss the dialog. Views are bound in onCreate, so the view
 * fields are null until the dialog is first shown.
 */
package com.cyvivel.cloud.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvivel.cloud.MainApp;
import com.cyvivel.cloud.R;
import com.cyvivel.cloud.base.interfaces.YhlTipsDialogInterface;

public class RecycleHuanyuanDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_cacel)
    TextView tvCacel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    private Context mContext;
    int type = -1;

    private YhlTipsDialogInterface tipsDialogInterface;
    private Boolean isDataSafe;
    /**
     * The count formatted into the message; only the first constructor sets it.
     */
    int cont;


    public RecycleHuanyuanDialog(int cont, Context context, YhlTipsDialogInterface tipsDialogInterface, Boolean isDataSafe) {
        super(context, R.style.inputDialogTheme);
        mContext = context;
        this.tipsDialogInterface = tipsDialogInterface;
        this.isDataSafe = isDataSafe;
        this.cont = cont;

    }

    /**
     * With this constructor cont stays 0, so the message is formatted with "0".
     */
    public RecycleHuanyuanDialog(Context context, YhlTipsDialogInterface tipsDialogInterface, Boolean isDataSafe, int type) {
        super(context, R.style.inputDialogTheme);
        mContext = context;
        this.tipsDialogInterface = tipsDialogInterface;
        this.isDataSafe = isDataSafe;
        this.type = type;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(mContext, R.layout.yhl_dialog_tips, null);
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth();
        getWindow().setContentView(view);
        // Divided before it is multiplied: a 1080-pixel display gives 1080 / 4 * 3 = 810 pixels.
        getWindow().setLayout(width / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Binding has to follow setContentView and precede every use of the four view fields
        // below.
        ButterKnife.bind(this, view);
        tvTitle.setText("还原文件");
        // cont + "" turns the count into text, e.g. 3 becomes "3", for the resource's placeholder;
        // the resource is read through the application context.
        String titleContent = String.format(MainApp.getAppContext().getResources().getString(R.string.select_count_huan), cont + "");
        tvMessage.setText(titleContent);
        tvConfirm.setText("还原");
        tvMessage.setGravity(Gravity.CENTER);
        // The back key and outside taps do not close the dialog; only the two buttons can.
        setCancelable(false);
        tvConfirm.setOnClickListener(this);
        tvCacel.setOnClickListener(this);
        tvConfirm.setTextColor(Color.parseColor("#006BFF"));
    }


    @Override
    public void onClick(View v) {
        // With no callback, taps do nothing and the dialog stays open.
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
