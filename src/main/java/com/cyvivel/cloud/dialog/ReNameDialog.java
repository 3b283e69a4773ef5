/*
 * Lets the user rename one OCFile. The edit field starts with the current name, with the part
 * before the extension preselected and the keyboard shown. Confirm validates the trimmed text
 * before passing the file and its new name to ReNameDialogInterface.inputDialogConfirm, and Quit
 * reports through inputDialogQuit. The dialog is not cancelable, so one of the two buttons must
 * close it.
 */
package com.cyvivel.cloud.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.interfaces.ReNameDialogInterface;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.utils.DisplayUtil;
import com.cyvivel.cloud.utils.ToastUtil;
import com.cyvivel.cloud.utils.view.YhlClearEditText;

public class ReNameDialog extends Dialog implements View.OnClickListener {

    private TextView tvClearEdittextQuit,tvClearEdittextConfirm,tvClearEdittextTitle;
    private YhlClearEditText tvClearEdittextEt;

    private Context mContext;
    private ReNameDialogInterface newInputDialogInterface;
    private String title;
    private OCFile file;

    public ReNameDialog(Context context, String title, OCFile file, ReNameDialogInterface iTipsDialogInterface) {
        super(context, R.style.inputDialogTheme);
        mContext = context;
        this.title = title;
        this.file= file;
        this.newInputDialogInterface =iTipsDialogInterface;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_input);
        // initView needs setContentView to have run and file to be non-null, because it reads the
        // file name right away.
        initView();

    }


    public void initView(){
        tvClearEdittextTitle = (TextView) findViewById(R.id.tv_clear_edittext_title);
        tvClearEdittextEt = (YhlClearEditText) findViewById(R.id.tv_clear_edittext_et);
        tvClearEdittextConfirm = (TextView) findViewById(R.id.tv_clear_edittext_confirm);
        tvClearEdittextQuit = (TextView) findViewById(R.id.tv_clear_edittext_quit);
        tvClearEdittextConfirm.setOnClickListener(this);
        tvClearEdittextQuit.setOnClickListener(this);

        tvClearEdittextEt.setText(file.getFileName());
        tvClearEdittextTitle.setText(title);
        setCancelable(false);

        //选择光标
        int selectionEnd = file.getIsdir()==1?-1:file.getFileName().lastIndexOf('.');
        if (selectionEnd < 0) {
            selectionEnd = file.getFileName().length();
        }
        if (selectionEnd >= 0) {
            // Using min and max with 0 gives the range from 0 to selectionEnd.
            tvClearEdittextEt.setSelection(Math.min(0, selectionEnd), Math.max(0, selectionEnd));
        }
        tvClearEdittextEt.requestFocus();
        // Asks for the soft keyboard to be visible as soon as the window shows.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

    }

    @Override
    public void onClick(View v) {
        // With no callback, neither button responds, and the dialog stays open because it cannot
        // be cancelled.
        if (newInputDialogInterface == null) return;
        switch (v.getId()) {
            case R.id.tv_clear_edittext_quit:
                newInputDialogInterface.inputDialogQuit();//取消
                dismiss();
                break;
            case R.id.tv_clear_edittext_confirm://确定

                // Trimmed, so " a.txt " becomes "a.txt" and an input of only spaces counts as
                // empty.
                String str_content=tvClearEdittextEt.getText().toString().trim();
                if (str_content.length()<=0){
                    ToastUtil.showCenterForBusiness(mContext,mContext.getResources().getString(R.string.filename_empty));
                    return;
                }else if (DisplayUtil.isSpecialChar(str_content)){
                    ToastUtil.showCenterForBusiness(mContext, "文件或文件夹不能包含以下字符\"/╲&:*?<>|”且末尾不能未“.”");
                    return;
                }else {
                    // The name is split at its last dot. For "photo.jpeg" the suffix is "jpeg" (4
                    // characters) and the base is "photo" (5 characters). A suffix over 10 or a
                    // base over 222 characters is rejected, and names without a dot skip both
                    // limits.
                    if (str_content.contains(".")){
                        String suffix=str_content.substring(str_content.lastIndexOf(".")+1,str_content.length());
                        String str=str_content.substring(0,str_content.lastIndexOf("."));
                        if (suffix.length()>10){
                            ToastUtil.showCenterForBusiness(mContext, "重命名失败");
                            return;
                        }
                        if (str.length()>222){
                            ToastUtil.showCenterForBusiness(mContext, "重命名失败");
                            return;
                        }
                    }
                }
                // The trimmed name is passed together with the file object the dialog was given.
                newInputDialogInterface.inputDialogConfirm(file,str_content);//确定
                dismiss();
                break;
        }
    }

}
