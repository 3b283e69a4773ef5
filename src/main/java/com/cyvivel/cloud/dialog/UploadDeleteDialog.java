/*
 * Non-cancelable delete confirmation dialog with cancel and confirm buttons and a checkbox,
 * reporting the choice through YhlTipsDialogInterfaceSH. onCreate inflates the layout, sizes the
 * window to three quarters of the screen width and binds the views with ButterKnife; each button
 * then calls the listener and dismisses.
 */
package com.cyvivel.cloud.dialog;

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

public class UploadDeleteDialog extends Dialog implements View.OnClickListener {
    @BindView(R.id.tv_cacel)
    TextView tvCacel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.isDeleteLocalFile)
    CheckBox isDeleteLocalFile;
    private Context mContext;
    private YhlTipsDialogInterfaceSH tipDialogInterface;

    public UploadDeleteDialog(Context context, YhlTipsDialogInterfaceSH tipDialogInterface) {
        super(context, R.style.inputDialogTheme);
        mContext = context;
        this.tipDialogInterface = tipDialogInterface;
    }
    /**
     * Same effect as the Context constructor; a MainActivity argument resolves to this overload.
     */
    public UploadDeleteDialog(MainActivity context, YhlTipsDialogInterfaceSH tipDialogInterface) {
        super(context, R.style.inputDialogTheme);
        mContext = context;
        this.tipDialogInterface = tipDialogInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View inflate = View.inflate(mContext, R.layout.yhl_dialog_upload_delete, null);
        final WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        int width = windowManager.getDefaultDisplay().getWidth();
        getWindow().setContentView(inflate);
        // Integer division runs first: a 1080-pixel display gives 1080 / 4 * 3 = 810.
        getWindow().setLayout(width / 4 * 3, WindowManager.LayoutParams.WRAP_CONTENT);
        // Fields are null until this bind, so the listener and text setup below must follow it.
        ButterKnife.bind(this, inflate);
        // Back press cannot close the dialog; only the two buttons do.
        setCancelable(false);
        tvConfirm.setOnClickListener(this);
        tvCacel.setOnClickListener(this);
        tvConfirm.setTextColor(Color.parseColor("#ffea0008"));
        tvConfirm.setText(mContext.getResources().getString(R.string.yhl_del));
    }

    @Override
    public void onClick(View view) {
        // With no listener both buttons are ignored and, since the dialog is not cancelable, it
        // stays open.
        if (tipDialogInterface == null) return;
        switch (view.getId()) {
            // Both branches call the listener before dismissing.
            case R.id.tv_cacel:
                tipDialogInterface.TipsDialogcancel();
                dismiss();
                break;
            case R.id.tv_confirm:
                isDeleteLocalFile.isChecked();
                tipDialogInterface.TipsDialogConfirm(true);
                dismiss();
                break;
            default:
                break;
        }
    }
}
