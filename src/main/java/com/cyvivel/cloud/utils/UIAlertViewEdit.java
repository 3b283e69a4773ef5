/*
 * Shows a modal dialog with an optional title, one clearable text field and up to two buttons, and
 * reports which button was pressed through AlertCallBackEdit. The entered text is not passed to
 * the callback: callers read it from the public alertDialog_content field. On OK the field is
 * cleared right after the callback returns, so the text must be read inside the callback.
 */
package com.cyvivel.cloud.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.utils.view.YhlClearEditText;

public class UIAlertViewEdit {
    /**
     * Replaced on each call to show; the click listeners read this field when a button is clicked,
     * not when the listeners are created.
     */
    private AlertCallBackEdit alertCallBack;
    public YhlClearEditText alertDialog_content;
    InputMethodManager im;

    public void show(String title, String body, String cancel, String ok,String hint, AlertCallBackEdit alertCallBack, final Context context) {
        this.alertCallBack = alertCallBack;
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        // The back key and outside taps do nothing, so the dialog closes only through its buttons.
        alertDialog.setCancelable(false);
        // Shown before the content is set, because AlertDialog installs its own layout when it is
        // created; setting the window content afterwards keeps the inflated layout.
        alertDialog.show();

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.chatgroup_dialog_item, null, true);

        Window window = alertDialog.getWindow();
        window.setLayout(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // AlertDialog sets this flag when it has no text input of its own; clearing it lets the
        // soft keyboard open for the edit field.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setContentView(layout);


        Button alertDialog_ok = (Button)layout.findViewById(R.id.chatgroup_dialog_item_sureBtn);
        TextView alertDialog_title = (TextView)layout.findViewById(R.id.title);
        alertDialog_content = (YhlClearEditText)layout.findViewById(R.id.chatgroup_dialog_item_edit);
        alertDialog_content.setHint(""+hint);
        Button alertDialog_cancel = (Button)layout.findViewById(R.id.chatgroup_dialog_item_cancleBtn);
        ImageView lineImage = (ImageView) layout.findViewById(R.id.alert_line);

        if (title == null || title.length() == 0) {
            alertDialog_title.setVisibility(View.GONE);
        } else {
            alertDialog_title.setText(title);
            // Titles containing this text restrict input to ASCII letters and digits.
            if (title.contains("设置提取码")){
                alertDialog_content.setKeyListener(DigitsKeyListener.getInstance("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"));
            }
        }
        if (cancel == null || cancel.length() == 0) {
            alertDialog_cancel.setVisibility(View.GONE);
        } else {
            alertDialog_cancel.setText(cancel);
        }
        if (ok == null || ok.length() == 0) {
            alertDialog_ok.setVisibility(View.GONE);
        } else {
            alertDialog_ok.setText(ok);
        }
        // The divider between the buttons shows only when both buttons are visible.
        if ((cancel == null || cancel.length() == 0) || (ok == null || ok.length() == 0)){
            lineImage.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(body)) {
            alertDialog_content.setText(body);
            // Places the cursor after the preset text.
            alertDialog_content.setSelection(body.length());
        }

        alertDialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm=(InputMethodManager) context.getSystemService(context.INPUT_METHOD_SERVICE);
                // Hides the keyboard before dismissing, while the field is still attached to the
                // window and has a valid token.
                imm.hideSoftInputFromWindow(alertDialog_content.getWindowToken(), 0);
                alertDialog.dismiss();
                if (UIAlertViewEdit.this.alertCallBack != null) {
                    // false means cancel; the text in the field is left as it was.
                    UIAlertViewEdit.this.alertCallBack.onCallBackEdit(false);
                }
            }
        });
        alertDialog_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                InputMethodManager imm=(InputMethodManager) context.getSystemService(context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(alertDialog_content.getWindowToken(), 0);
                alertDialog.dismiss();
                if (UIAlertViewEdit.this.alertCallBack != null) {
                    UIAlertViewEdit.this.alertCallBack.onCallBackEdit(true);
                }
                alertDialog_content.setText("");
            }
        });
    }

    public interface AlertCallBackEdit {
        public void onCallBackEdit(boolean OK);
    }
}
