/*
 * Non-cancelable confirmation dialog with a cancel button, a red delete-labelled confirm button
 * and a checkbox. onCreate inflates its layout, sizes the window, binds the views through
 * ButterKnife and routes both buttons to onClick. onClick tells the caller's callback which button
 * was pressed, passing the checkbox state on confirm, and then dismisses.
 */
package com.cyvivel.cloud.activity.downloadmanager;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.home.MainActivity;
import com.cyvivel.cloud.interfaces.YhlTipsDialogInterfaceSH;

public class DownloadDeleteDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    @BindView(R.id.tv_cacel)
    TextView tvCacel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.isDeleteLocalFile)
    CheckBox isDeleteLocalFile;
    private YhlTipsDialogInterfaceSH tipDialogInterface;

    public DownloadDeleteDialog(Context context, YhlTipsDialogInterfaceSH tipDialogInterface) {
        super(context, R.style.inputDialogTheme);
        this.mContext = context;
        this.tipDialogInterface = tipDialogInterface;
    }
    public DownloadDeleteDialog(MainActivity context, YhlTipsDialogInterfaceSH tipDialogInterface) {
        super(context, R.style.inputDialogTheme);
        this.mContext = context;
        this.tipDialogInterface = tipDialogInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(mContext, R.layout.yhl_dialog_download_delete, null);

        //获取屏幕的宽度设置dialog的宽度
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        getWindow().setContentView(view);
        // Integer arithmetic divides first: a 1080-pixel screen gives 1080 / 4 * 3 = 810, while
        // 1079 gives 269 * 3 = 807; the height wraps the content.
        getWindow().setLayout((int) (width / 4 * 3), WindowManager.LayoutParams.WRAP_CONTENT);

        // Binding must come before the listener calls below, since the view fields are null until
        // then.
        ButterKnife.bind(this, view);
        // Back key and outside touches are ignored, so only the two buttons close the dialog.
        setCancelable(false);
        tvConfirm.setOnClickListener(this);
        tvCacel.setOnClickListener(this);
        tvConfirm.setTextColor(Color.parseColor("#ffea0008"));
        tvConfirm.setText(mContext.getResources().getString(R.string.yhl_del));
    }

    @Override
    public void onClick(View v) {
        // Without a callback neither button reacts and the dialog stays open.
        if (tipDialogInterface == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_cacel:
                tipDialogInterface.TipsDialogcancel();
                dismiss();
                break;
            case R.id.tv_confirm:
                // The checkbox is read at click time; the callback alone decides what its value
                // means.
                boolean state =isDeleteLocalFile.isChecked();
                tipDialogInterface.TipsDialogConfirm(state);
                dismiss();
                break;
        }
    }
}
