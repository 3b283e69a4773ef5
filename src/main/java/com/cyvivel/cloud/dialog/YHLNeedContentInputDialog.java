/*
 * Text-input dialog with a title, an optional sub-message line, a hinted edit field and confirm
 * and quit buttons, reporting through YHLNeedContentInputDialogInterface. The constructors only
 * store the strings and listener; onCreate sets the layout and initView finds, fills and wires the
 * views. Confirm hands the entered text, or a default folder name when the field is empty, to the
 * listener.
 */
package com.cyvivel.cloud.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.utils.view.YhlClearEditText;

public class YHLNeedContentInputDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private String title;
    private String message;
    private String blewTitle;

    private TextView tvClearEdittextTitle;
    private TextView tvClearEdittextTitlemessage;
    private YhlClearEditText tvClearEdittextEt;
    private TextView tvClearEdittextConfirm;
    private TextView tvClearEdittextQuit;
    private YHLNeedContentInputDialogInterface inputDialogInterface;
    private TextView tv_safa_info;
    /**
     * Only the value 2 shows tv_safa_info; it stays 0 with the first two constructors.
     */
    private int isFlag = 0;

    /**
     * Leaves blewTitle null, so initView hides the sub-message line.
     */
    public YHLNeedContentInputDialog(Context context, String title, String message, YHLNeedContentInputDialogInterface inputDialogInterface) {
        super(context, R.style.inputDialogTheme);

        mContext = context;
        this.title = title;
        this.message = message;
        this.inputDialogInterface = inputDialogInterface;
    }

    public YHLNeedContentInputDialog(Context context, String title, String message, String blewTitle,
                                     YHLNeedContentInputDialogInterface inputDialogInterface) {
        super(context, R.style.inputDialogTheme);

        mContext = context;
        this.title = title;
        this.blewTitle = blewTitle;
        this.message = message;
        this.inputDialogInterface = inputDialogInterface;
    }

    public YHLNeedContentInputDialog(Context context, String title, String message, String blewTitle, int isFlag,
                                     YHLNeedContentInputDialogInterface inputDialogInterface) {
        super(context, R.style.inputDialogTheme);

        mContext = context;
        this.title = title;
        this.blewTitle = blewTitle;
        this.message = message;
        this.inputDialogInterface = inputDialogInterface;
        this.isFlag = isFlag;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before setContentView; Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.yhl_dialog_input);
        initView();
    }

    public void initView() {
        tvClearEdittextTitle = findViewById(R.id.tv_clear_edittext_title);
        tvClearEdittextTitlemessage = findViewById(R.id.tv_clear_edittext_message);
        tvClearEdittextEt = findViewById(R.id.tv_clear_edittext_et);
        tvClearEdittextConfirm = findViewById(R.id.tv_clear_edittext_confirm);
        tvClearEdittextQuit = findViewById(R.id.tv_clear_edittext_quit);
        tv_safa_info = findViewById(R.id.tv_safa_info);
        tvClearEdittextConfirm.setOnClickListener(this);
        tvClearEdittextQuit.setOnClickListener(this);
        // The hint is message turned into a string, so a null message shows as "null".
        tvClearEdittextEt.setHint("" + message);
        tvClearEdittextTitle.setText(title);
        tvClearEdittextTitlemessage.setText(blewTitle);
        // Covers both null and empty blewTitle.
        if (TextUtils.isEmpty(blewTitle)) {
            tvClearEdittextTitlemessage.setVisibility(View.GONE);
        } else {
            tvClearEdittextTitlemessage.setVisibility(View.VISIBLE);
        }
        if (isFlag == 2) {
            tv_safa_info.setVisibility(View.VISIBLE);
        } else {
            tv_safa_info.setVisibility(View.GONE);
        }

        // Back press cannot close the dialog; only the two buttons do.
        setCancelable(false);
    }

    @Override
    public void onClick(View view) {
        // With no listener taps do nothing, and the non-cancelable dialog stays up.
        if (inputDialogInterface == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_clear_edittext_confirm:

                String s = tvClearEdittextEt.getText().toString();

                // Empty input falls back to a fixed default folder name, so the listener never
                // receives an empty string.
                if (TextUtils.isEmpty(s)) {
                    s = "新建文件夹";
                }
                // Confirm dismisses before calling back while quit calls back first, so a confirm
                // listener runs after this dialog is dismissed.
                dismiss();
                inputDialogInterface.inputDialogConfirm(s);
                break;
            case R.id.tv_clear_edittext_quit:
                inputDialogInterface.inputDialogQuit();
                dismiss();
                break;
        }
    }
}
