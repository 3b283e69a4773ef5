/*
 * Shows a modal dialog saying the named file already exists, letting the user keep both copies or
 * overwrite it. The constructor stores the name and a number. onCreate inflates the layout, binds
 * its text views with ButterKnife and fills them in. onClick passes the user's choice to the
 * supplied callback and then closes the dialog.
 */
package com.cyvivel.cloud.activity.uploadmanager;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvivel.cloud.MainApp;
import com.cyvivel.cloud.R;
import com.cyvivel.cloud.base.interfaces.YhlUPFileInterface;

public class Updialog extends Dialog  implements View.OnClickListener {
    int type = -1 ;
    String name = "" ;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_messagee)
    TextView tvMessagee;
    @BindView(R.id.tv_cacel)
    TextView tvCacel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    private YhlUPFileInterface tipsDialogInterface;
    private Context mContext;
    private Boolean isDataSafe ;

    int num ;

    public Updialog(String title, int type, Context context, YhlUPFileInterface tipsDialogInterface,
                           Boolean isDataSafe) {
        super(context, R.style.inputDialogTheme);
        this.mContext = context;
        this.tipsDialogInterface = tipsDialogInterface;
        this.isDataSafe = isDataSafe;
        // The type argument is stored in num, which onCreate reads.
        this.num = type;
        this.name = title ;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //無標題
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View viewDialog = View.inflate(mContext, R.layout.yhl_dialog_tips, null);
        int screenWidth = ((WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                .getWidth();
        getWindow().setContentView(viewDialog);
        // The width is three quarters of the screen with integer division: a 1080-pixel screen
        // gives 1080 / 4 * 3 = 810.
        getWindow().setLayout(screenWidth / 4 * 3,
                WindowManager.LayoutParams.WRAP_CONTENT);

        // The text views are null until this bind, so every setText call has to come after it.
        ButterKnife.bind(this, viewDialog);
        tvTitle.setText("文件已存在");
        String s ;
        if(num == 1){
            s = "“"+name+"”"+"文件已存在，您可以覆盖该文件或者保留两者" ;
            tvMessage.setText(s);
            tvMessagee.setVisibility(View.GONE);
        } else {
            s = "“"+name+"”"+"文件已存在，您可以覆盖该文件或者保留两者" ;
            tvMessage.setText(s);
            tvMessagee.setVisibility(View.VISIBLE);
           tvMessagee.setText( String.format(MainApp.getAppContext()
                    .getResources().getString(R.string.message), ""+(num - 1)));
        }

        tvConfirm.setText("保留");
        tvCacel.setText("覆盖");
        tvCacel.setTextColor(Color.parseColor("#8484AF"));
        tvConfirm.setTextColor(Color.parseColor("#006BFF"));
        tvMessage.setGravity(Gravity.CENTER);
        // The back key cannot close the dialog, so only the two buttons dismiss it.
        setCancelable(false);
        tvConfirm.setOnClickListener(this);

        tvCacel.setOnClickListener(this);
        // This later call overrides the colour set above, so the keep label ends up in #FF4949.
        tvConfirm.setTextColor(Color.parseColor("#FF4949"));
    }

    @Override
    public void onClick(View v) {
        // Without a callback, clicks are ignored, and because the dialog is not cancelable it
        // stays open.
        if (tipsDialogInterface == null) {
            return;
        }
        switch (v.getId()) {
            // The button labelled overwrite calls TipsDialogcancel, and the one labelled keep
            // calls TipsDialogConfirm.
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
