/*
 * Shows a bottom popup of actions for one OCFile, choosing which actions appear from the
 * constructor's type and, for type 0, from whether the file is a folder and from its storage
 * class. showClassifyUploadDialog must run before any tap can arrive: it inflates the layout, dims
 * the host window, shows the popup and fills in the icon, name and time. Each action tap wraps the
 * file in the shared list, forwards it to the OnMoreListener and dismisses the popup. Dismissal
 * restores the host window and drops the popup, so the next show builds a new one.
 */
package com.cyvivel.cloud.dialog;

import android.app.ActionBar;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.cyvivel.cloud.MainApp;
import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.classification.utils.FileUtils;
import com.cyvivel.cloud.activity.listener.OnMoreListener;
import com.cyvivel.cloud.base.BaseActivity;
import com.cyvivel.cloud.dialog.mypop.DialogFragmentWindow2;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.utils.GlideRoundTransform;
import com.cyvivel.cloud.utils.glide.CustomGlideStreamLoader;
import com.cyvivel.cloud.utils.net.HttpUrls;

import java.util.ArrayList;
import java.util.List;

public class DateSafePop implements View.OnClickListener {


    /**
     * Inflated anew on every show and set to null again when the popup is dismissed.
     */
    View contentView;
    /**
     * Created only when null; the dismiss listener nulls it, so each show after a dismiss gets a
     * fresh popup.
     */
    PopupWindow popupWindow;
    BaseActivity activity;
    TextView tv_download, tv_retrieve, tv_unprotected, tv_increase_time, tv_activity;//下载、取回、解除封存、延长时间、动态
    ImageView my_image;
    TextView my_file_time;
    TextView my_file;
    RelativeLayout rl_imageView;
    /**
     * Reused by the list actions: cleared and refilled with ocFile alone, so the listener always
     * receives this same instance holding exactly one element.
     */
    List<OCFile> list = new ArrayList<OCFile>();
    OCFile ocFile;
    /**
     * The values 0, 1 and 2 select the action sets below; any other value leaves each action at
     * the visibility the layout declares.
     */
    int type;
    private OnMoreListener onMoreListener;

    public DateSafePop(OCFile ocFile, int type, OnMoreListener onMoreListener) {
        this.ocFile = ocFile;
        this.type = type;
        this.onMoreListener = onMoreListener;

    }

    public void showClassifyUploadDialog(final BaseActivity activity, View anchorView) {
        final Window window = activity.getWindow();
        this.activity = activity;

        contentView = View.inflate(activity, R.layout.yhl_datasafe_popop, null);//初始化popupwindow布局

        my_image = (ImageView) contentView.findViewById(R.id.my_image);
        my_file = (TextView) contentView.findViewById(R.id.my_file);
        my_file_time = (TextView) contentView.findViewById(R.id.my_file_time);
        rl_imageView = (RelativeLayout) contentView.findViewById(R.id.rl_imageView);
        tv_download = contentView.findViewById(R.id.tv_download);
        tv_retrieve = contentView.findViewById(R.id.tv_retrieve);
        tv_unprotected = contentView.findViewById(R.id.tv_unprotected);
        tv_increase_time = contentView.findViewById(R.id.tv_increase_time);
        tv_activity = contentView.findViewById(R.id.tv_activity);


        rl_imageView.setOnClickListener(this);
        tv_download.setOnClickListener(this);
        tv_retrieve.setOnClickListener(this);
        tv_unprotected.setOnClickListener(this);
        tv_increase_time.setOnClickListener(this);
        tv_activity.setOnClickListener(this);

        if (popupWindow == null) {
            popupWindow = new PopupWindow(contentView, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);//生成一个popupwindow
        }
        WindowManager.LayoutParams params = window.getAttributes();
        // Lowers the whole activity window's alpha to 0.9 and adds dim-behind while the popup is
        // open; the dismiss listener below undoes both.
        params.alpha = 0.9f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(params);
        // Restores alpha 1 and clears the dim flag, then nulls the view and popup so a later show
        // starts from scratch.
        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams param = window.getAttributes();
            param.alpha = 1f;
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setAttributes(param);
            contentView = null;
            popupWindow = null;
        });
        popupWindow.setOutsideTouchable(true);//设置点击外面取消掉本身视图
        // Being focusable and outside-touchable lets an outside tap or the back key dismiss the
        // popup, which also runs the restore listener.
        popupWindow.setFocusable(true);

        popupWindow.setAnimationStyle(R.style.AnimationFromButtom);


        // BOTTOM | LEFT with zero offsets pins the full-width popup to the bottom edge of the
        // anchor's window.
        popupWindow.showAtLocation(anchorView, Gravity.BOTTOM | Gravity.LEFT, 0, 0);


        // For type 0 a folder offers unprotect, extend-time and activity. A file is decided by
        // storage class: GLACIER adds unprotect to activity, while STANDARD, STANDARD_FROM_GLACIER
        // and GLACIER_TO_STANDARD show activity alone. Any other class leaves the layout's own
        // visibilities.
        if (type == 0) {
            if (ocFile.isFolder()) {
                tv_download.setVisibility(View.GONE);
                tv_retrieve.setVisibility(View.GONE);
                tv_unprotected.setVisibility(View.VISIBLE);
                tv_increase_time.setVisibility(View.VISIBLE);
                tv_activity.setVisibility(View.VISIBLE);
            } else {
                if (ocFile.getStorageClass().equals("STANDARD")) {
                    tv_download.setVisibility(View.GONE);
                    tv_retrieve.setVisibility(View.GONE);
                    tv_unprotected.setVisibility(View.GONE);
                    tv_increase_time.setVisibility(View.GONE);
                    tv_activity.setVisibility(View.VISIBLE);
                } else if (ocFile.getStorageClass().equals("STANDARD_FROM_GLACIER")) {
                    tv_download.setVisibility(View.GONE);
                    tv_retrieve.setVisibility(View.GONE);
                    tv_unprotected.setVisibility(View.GONE);
                    tv_increase_time.setVisibility(View.GONE);
                    tv_activity.setVisibility(View.VISIBLE);
                } else if (ocFile.getStorageClass().equals("GLACIER")) {
                    tv_download.setVisibility(View.GONE);
                    tv_retrieve.setVisibility(View.GONE);
                    tv_unprotected.setVisibility(View.VISIBLE);
                    tv_increase_time.setVisibility(View.GONE);
                    tv_activity.setVisibility(View.VISIBLE);
                } else if (ocFile.getStorageClass().equals("GLACIER_TO_STANDARD")) {
                    tv_download.setVisibility(View.GONE);
                    tv_retrieve.setVisibility(View.GONE);
                    tv_unprotected.setVisibility(View.GONE);
                    tv_increase_time.setVisibility(View.GONE);
                    tv_activity.setVisibility(View.VISIBLE);
                }

            }

        } else if (type == 1) {
            // Type 1 shows activity only; type 2 below shows download, retrieve, extend-time and
            // activity, with unprotect hidden.
            tv_download.setVisibility(View.GONE);
            tv_retrieve.setVisibility(View.GONE);
            tv_unprotected.setVisibility(View.GONE);
            tv_increase_time.setVisibility(View.GONE);
            tv_activity.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            tv_download.setVisibility(View.VISIBLE);
            tv_retrieve.setVisibility(View.VISIBLE);
            tv_unprotected.setVisibility(View.GONE);
            tv_increase_time.setVisibility(View.VISIBLE);
            tv_activity.setVisibility(View.VISIBLE);
        }


        // The icon choice keys on getIsdir() == 1: a folder whose remote path starts with "org"
        // gets the company folder icon, and any other folder gets the default one.
        if (ocFile.getIsdir() == 1) {
            if (ocFile.getRemotePath().startsWith("org")) {
                Glide.with(MainApp.getAppContext()).load(R.drawable.ic_folder_company).placeholder(R.drawable.ic_folder_company).into(my_image);
            } else {
                Glide.with(MainApp.getAppContext()).load(R.drawable.ic_folder_default).placeholder(R.drawable.ic_folder_default).into(my_image);
            }

        } else {
            int Imageid = 0;
            // Maps the file name to a type drawable; only the generic image drawable leads to a
            // server thumbnail.
            Imageid = FileUtils.getFileTypeImage(ocFile.getFileName());
            if (Imageid == R.drawable.ic_files_image) {
                // For remote path "/pics/a.jpg" this is the host plus IMAGE_PREVIEW plus
                // "/pics/a.jpg?width=120". The image is fetched through CustomGlideStreamLoader,
                // rounded with radius 4, and falls back to the image-type drawable on error.
                String url = HttpUrls.getHost() + HttpUrls.IMAGE_PREVIEW + ocFile.getRemotePath() + "?width=" + 120;
                Glide.with(activity).using(new CustomGlideStreamLoader("")).
                        load(url)
                        .transform(new BitmapTransformation[]{new GlideRoundTransform(activity, 4)})
                        .error(Imageid)
                        .into(my_image);
            } else {
                Glide.with(activity).load(Imageid).placeholder(Imageid).into(my_image);
            }
        }

        // Concatenating with "" turns any value into text, so a null shows as "null" instead of
        // throwing.
        my_file.setText("" + ocFile.getFileName());
        my_file_time.setText("" + ocFile.getGetlastchanged());


        // Replaces the shared listener registered above. Tapping the preview opens
        // DialogFragmentWindow2 with the file, "from" set to "one" and the type, and leaves the
        // popup open.
        rl_imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogFragmentWindow2 dialogFragmentWindow = new DialogFragmentWindow2(activity);
                Bundle bundle = new Bundle();
                bundle.putParcelable("ocfile", ocFile);
                bundle.putString("from", "one");
                bundle.putInt("type", type);
                dialogFragmentWindow.setArguments(bundle);
                dialogFragmentWindow.show(activity.getSupportFragmentManager(), "");

            }
        });

    }


    @Override
    public void onClick(View v) {
        // Each action branch dismisses the popup, which fires the listener that restores the host
        // window.
        switch (v.getId()) {
            case R.id.tv_download:  //下载
                // Download, retrieve, unprotect and extend-time all send the shared one-element
                // list; every one of them except download also passes the file's parent path.
                list.clear();
                list.add(ocFile);
                onMoreListener.onDownload37(list);
                popupWindow.dismiss();
                break;
            case R.id.tv_retrieve:  //取回
                list.clear();
                list.add(ocFile);
                onMoreListener.onRetrieve37(list, ocFile.getParentPath());
                popupWindow.dismiss();
                break;
            case R.id.tv_unprotected:   //解除封存
                list.clear();
                list.add(ocFile);
                onMoreListener.onDisarm37(list, ocFile.getParentPath());
                popupWindow.dismiss();
                break;
            case R.id.tv_increase_time://延长时间
                list.clear();
                list.add(ocFile);
                onMoreListener.onExpandTime37(list, ocFile.getParentPath());
                popupWindow.dismiss();
                break;
            case R.id.tv_activity://动态
                // Activity passes the file itself rather than the list.
                onMoreListener.onDynamic37(ocFile);
                popupWindow.dismiss();
                break;
            case R.id.rl_imageView:
                popupWindow.dismiss();
                break;

            default:
                break;
        }
    }
}
