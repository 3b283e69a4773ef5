/*
 * Shows a bottom share sheet for a list of files and turns its taps into link-copy and share
 * callbacks. showPopupWindow inflates the layout and dims the background. Through initView it
 * wires the click targets and builds a three-column grid of external apps that accept an image
 * send intent. setData formats the permission bits, expiry, download limit and decoded extraction
 * code into labels, and builds the share url from the host, the share path and onlycode. onClick
 * copies that url and forwards the files to YhlSharePopupwindowListener, or for the detail rows to
 * OnIntentDataListener. The order matters: setData writes to views that initView looks up.
 */
package com.cyvivel.cloud.activity.sharelink;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.interfaces.SingleSelectInterface;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.utils.Base64Utils;
import com.cyvivel.cloud.utils.MimeTypeUtil;
import com.cyvivel.cloud.utils.net.HttpUrls;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class YhlSharePopupWindow implements View.OnClickListener {

    private OnIntentDataListener onIntentDataListener;
    private YhlSharePopupwindowListener listener;
    private Activity mContext;
    private PopupWindow popupWindow;
    private List<OCFile> files;
    private boolean isShareAll;
    private boolean isFolder;
    private LinearLayout copyLink;
    private LinearLayout enjoy;
    private LinearLayout wechat;
    private LinearLayout qq;
    private LinearLayout otherApp;
    private ImageView image_close;
    private RelativeLayout rl_image;
    private RelativeLayout rl_2;
    private View contentView;
    private LinearLayout ll_share;
    private RelativeLayout rl_1;
    private TextView tv_share_to;
    private TextView tv_premision;
    private TextView tv_date;
    private TextView tv_downsize;
    private TextView tv_code;
    /**
     * Share settings stored by setData. They are passed back through OnIntentDataListener as
     * setData received them, before any formatting.
     */
    String url;
    String expired;
    int permission;
    Integer times;
    String password;
    String onlycode;
    SingleSelectInterface singleSelectInterface;

    public YhlSharePopupWindow(Activity mContext, YhlSharePopupwindowListener listener,
                               OnIntentDataListener onIntentDataListener,
                               List<OCFile> files, boolean isShareAll, boolean isFolder,
                               SingleSelectInterface singleSelectInterface) {
        this.mContext = mContext;
        this.onIntentDataListener = onIntentDataListener;
        this.listener = listener;
        this.files = files;
        this.isShareAll = isShareAll;
        this.isFolder = isFolder;
        this.singleSelectInterface=singleSelectInterface;
    }

    /**
     * Same as the first constructor, except isFolder keeps its default of false, so the folder
     * branch in setShareButton never applies.
     */
    public YhlSharePopupWindow(Activity mContext, YhlSharePopupwindowListener listener,
                               OnIntentDataListener onIntentDataListener,
                               List<OCFile> files, boolean isShareAll,
                               SingleSelectInterface singleSelectInterface) {
        this.mContext = mContext;
        this.onIntentDataListener = onIntentDataListener;
        this.listener = listener;
        this.files = files;
        this.isShareAll = isShareAll;
        this.singleSelectInterface=singleSelectInterface;
    }

    public void showPopupWindow(View rootView) {
        // Each call builds a new PopupWindow and overwrites popupWindow, so image_close dismisses
        // only the most recent one.
        popupWindow = new PopupWindow(mContext);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        contentView = LayoutInflater.from(mContext).inflate(R.layout.yhl_popup_share, null);
        popupWindow.setContentView(contentView);
        // 不允许在外点击消失
        popupWindow.setOutsideTouchable(false);
        // 设置此参数获得焦点，否则无法点击
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true); // 设置popupwindow可点击
        popupWindow.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.yhl_dialog_pop));
        // 软件背景开始变黑色
        MyPopupWindowUtils.addBackground(mContext,popupWindow);
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.LEFT, 0, 0);

        // Runs after the window is shown and before setData fills the labels. The app grid it
        // builds captures url as it stands at this moment.
        initView(contentView);
    }

    private void initView(View view) {
        copyLink = (LinearLayout) view.findViewById(R.id.ll_copy_link);
        enjoy = (LinearLayout) view.findViewById(R.id.ll_enjoy);
        wechat = (LinearLayout) view.findViewById(R.id.ll_wechat);
        qq = (LinearLayout) view.findViewById(R.id.ll_qq);
        otherApp = (LinearLayout) view.findViewById(R.id.ll_other_app);
        ll_share = (LinearLayout) view.findViewById(R.id.ll_share);
        rl_1 = (RelativeLayout) view.findViewById(R.id.rl_1);
        rl_2 = (RelativeLayout) view.findViewById(R.id.rl_2);
        rl_image = (RelativeLayout) view.findViewById(R.id.rl_image);
        image_close = (ImageView) view.findViewById(R.id.image_close);
        tv_share_to = (TextView) view.findViewById(R.id.tv_share_to);
        tv_premision = (TextView) view.findViewById(R.id.tv_premision);
        tv_date = (TextView) view.findViewById(R.id.tv_date);
        tv_downsize = (TextView) view.findViewById(R.id.tv_downsize);
        tv_code = (TextView) view.findViewById(R.id.tv_code);
        copyLink.setOnClickListener(this);
        enjoy.setOnClickListener(this);
        wechat.setOnClickListener(this);
        qq.setOnClickListener(this);
        otherApp.setOnClickListener(this);
        rl_image.setOnClickListener(this);
        rl_2.setOnClickListener(this);
        image_close.setOnClickListener(this);

        setShareButton();
    }

    /**
     * Must be called after showPopupWindow, because it writes to the tv_ views that initView
     * assigns.
     */
    public void setData(int permission, String expired, Integer times, String password, String onlycode) {
        this.permission = permission;
        this.expired = expired;
        this.times = times;
        this.password = password;
        this.onlycode = onlycode;
        String premision = "";
        String st1 = "";
        String st2 = "";
        String st3 = "";
        // 权限位：1 预览，2 下载，4 未置位时仅限公司内部访问
        if ((1 & permission) == 1) {
            st1 = "允许预览";
        }
        if ((2 & permission) == 2) {
            st2 = "允许下载";
        }
        // When bit 4 is set, no restriction text is added. The internal-only label appears only
        // when that bit is clear.
        int auth = permission & 4;
        if (auth == 0) {
            st3 = "仅限公司内部访问";
        }
        // Parts are joined with "/" in the order preview, download, internal-only. For example,
        // permission 3 gives 允许预览/允许下载/仅限公司内部访问, 7 gives 允许预览/允许下载, and 4 leaves the text after
        // 权限： empty.
        if (!TextUtils.isEmpty(st1)) {
            premision = st1;
        }
        if (!TextUtils.isEmpty(st2)) {
            if (!TextUtils.isEmpty(premision))
                premision = premision + "/" + st2;
            else
                premision = st2;
        }
        if (!TextUtils.isEmpty(st3)) {
            if (!TextUtils.isEmpty(premision))
                premision = premision + "/" + st3;
            else
                premision = st3;
        }
        // Only the parameter expired is reformatted; the field keeps the raw value. An empty value
        // is replaced by the date from HLDateUtils.get14day. If parsing throws, the unformatted
        // value is shown instead.
        String expiredTemp;
        if (TextUtils.isEmpty(expired)) {
            try {
                expiredTemp = HLDateUtils.get14day();
                expired = HLDateUtils.dealDateFormat(expiredTemp);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            try {
                expired = HLDateUtils.longDateFormat(expired);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        String timesTemp;
        // Both null and 0 mean unlimited. A value of 5 shows 5次.
        if (times == null || times == 0) {
            timesTemp = "无限次";
        } else {
            timesTemp = times + "次";
        }
        tv_premision.setText("权限：" + premision);
        tv_date.setText("有效日期：" + expired);
        tv_downsize.setText("下载次数：" + timesTemp);
        // The password field stays Base64-encoded; only the label shows the decoded text, built
        // with the platform default charset. An empty password is shown unchanged.
        String pswTemp = password;
        if (!TextUtils.isEmpty(password)) {
            pswTemp = new String(Base64Utils.decode(password));
        }
        tv_code.setText("提取码：" + pswTemp);
        // The link ends with onlycode.
        url = HttpUrls.getHost() + HttpUrls.SHARELINK_URL + onlycode;

    }

    private void setShareButton() {
        Intent sendIntent = createSendIntent();
        List<SendButtonData> buttonInfo = setupSendButtonData(sendIntent);
        SendButtonAdapter.ClickListener listener = setupSendButtonClickListener(sendIntent);

        RecyclerView mRecyclerView = (RecyclerView) contentView.findViewById(R.id.send_button_recycler_view);
        mRecyclerView.setHasFixedSize(true);
        // Three app buttons per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));

        RecyclerView.Adapter<SendButtonAdapter.SendButtonViewHolder> mAdapter = new SendButtonAdapter(buttonInfo, listener);
        mRecyclerView.setAdapter(mAdapter);
        // In share-all mode only the app grid stays and the link rows are hidden. Otherwise the
        // grid and its heading are hidden. For a folder, the wechat, qq and otherApp rows are also
        // hidden, leaving copyLink and enjoy.
        if (isShareAll) {
            ll_share.setVisibility(View.GONE);
            rl_1.setVisibility(View.GONE);
            rl_2.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            tv_share_to.setVisibility(View.GONE);
            if (isFolder) {
                wechat.setVisibility(View.GONE);
                qq.setVisibility(View.GONE);
                otherApp.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Initializes the send intent
     */
    private Intent createSendIntent() {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        // The MIME type comes from a fixed .jpeg name, so apps are queried as image receivers
        // whatever the shared files' actual types are.
        String mMimeType = MimeTypeUtil.getBestMimeTypeByFilename("aaa.jpeg");
        sendIntent.setType(mMimeType);

        // EXTRA_STREAM holds url as a String read at this moment, so a later setData call does not
        // change this intent.
        sendIntent.putExtra(Intent.EXTRA_STREAM, url);
        sendIntent.putExtra(Intent.ACTION_SEND, true);
        return sendIntent;
    }

    /**
     * Query the external apps that can handle our send intent
     */
    private List<SendButtonData> setupSendButtonData(Intent sendIntent) {
        // queries with flags 0. In share-all mode every resolved activity gets a button. Otherwise
        // only two fixed package and activity pairs are kept, and setShareButton hides the grid in
        // that mode anyway.
        List<SendButtonData> buttonInfo = new ArrayList<>();
        PackageManager packageManager = mContext.getPackageManager();
        List<ResolveInfo> resInfo = packageManager.queryIntentActivities(sendIntent, 0);

        for (ResolveInfo resolveInfo : resInfo) {
            Drawable icon = resolveInfo.loadIcon(mContext.getPackageManager());
            CharSequence label = resolveInfo.loadLabel(mContext.getPackageManager());
            if (isShareAll) {
                buttonInfo.add(new SendButtonData(icon, label, resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
            } else {
                if ((resolveInfo.activityInfo.packageName.equals("com.tencent.mm")
                        && resolveInfo.activityInfo.name.equals("com.tencent.mm.ui.tools.ShareImgUI"))
                        || (resolveInfo.activityInfo.packageName.equals("com.tencent.mobileqq")
                        && resolveInfo.activityInfo.name.equals("com.tencent.mobileqq.activity.JumpActivity"))
                        ) {
                    buttonInfo.add(new SendButtonData(icon, label, resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
                }
            }
        }
        return buttonInfo;
    }

    /**
     * Defines the listener that is called when a send button is clicked
     */
    private SendButtonAdapter.ClickListener setupSendButtonClickListener(final Intent sendIntent) {
        // Launches the target app's main entry; the link was copied when the grid opened. An app
        // without a launcher entry gets the send intent at the chosen activity.
        return sendButtonData -> {
            String packageName = sendButtonData.getPackageName();
            String className = sendButtonData.getActivityName();
            // Copying with new Intent(sendIntent) in the fallback leaves the shared intent
            // unchanged for later taps on other buttons.
            Intent inte = mContext.getPackageManager().getLaunchIntentForPackage(packageName);
            if (inte == null) {
                inte = new Intent(sendIntent);
                inte.setClassName(packageName, className);
            }
            // startActivity throws ActivityNotFoundException if the chosen package or activity is
            // no longer installed.
            mContext.startActivity(inte);
        };
    }

    @Override
    public void onClick(View view) {
        // The check comes before the switch, so with no listener every tap is ignored, including
        // image_close.
        if(listener==null){
            return;
        }
        switch (view.getId()) {
            case R.id.ll_copy_link:
                // Each share branch copies url before calling back so the target can paste it.
                // Only this branch uses copyToClipboard; the others use copyToClipboardDontSHow.
                // No branch except image_close dismisses the popup.
                ClipboardUtil.copyToClipboard(mContext, url);
                listener.onSharePopupWindowCopyLink(files);
                break;
            case R.id.ll_enjoy:
                ClipboardUtil.copyToClipboardDontSHow(mContext, url);
                listener.onSharePopupWindowEnjoy(files);
                break;
            case R.id.ll_other_app:
                ClipboardUtil.copyToClipboardDontSHow(mContext, url);
                listener.onSharePopupWindowOtherAPP(files);
                break;
            case R.id.ll_qq:
                ClipboardUtil.copyToClipboardDontSHow(mContext, url);
                listener.onSharePopupWindowQQ(files);
                break;
            case R.id.ll_wechat:
                ClipboardUtil.copyToClipboardDontSHow(mContext, url);
                listener.onSharePopupWindowWechat(files);
                break;
            case R.id.image_close:
                popupWindow.dismiss();
                break;
            case R.id.rl_image:
            // Both detail rows pass the stored fields, so password is still encoded and expired is
            // the value given to setData.
            case R.id.rl_2:
                ClipboardUtil.copyToClipboardDontSHow(mContext, url);
                onIntentDataListener.setDataShareContent(files, permission, expired, times, password, onlycode);
                break;
            default:
                break;
        }
    }

    /**
     * Callback for downloading a file for a given account and activity. This class declares it but
     * does not call it.
     */
    public interface SendShareDialogDownloader {
        void downloadFile(OCFile ocFile, String accountName, String activityName);
    }
}
