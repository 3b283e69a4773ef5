/*
 * Shows a bottom dialog for one trashed file, with its icon, name, time and size, plus delete and
 * restore actions. Arguments "type" (0 for the personal bin, anything else for the organisation
 * bin) and "ocfile" must both be set before showing, or onCreateView fails. Tapping an action
 * opens a confirm dialog. Its callback dismisses the dialog through the static intance and then
 * sends the delete or restore request. On success it asks the hosting activity to reload via
 * startfind.
 */
package com.cyvivel.cloud.activity.recycle;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.classification.SelectionPathActivity;
import com.cyvivel.cloud.activity.classification.utils.FileUtils;
import com.cyvivel.cloud.base.Constant;
import com.cyvivel.cloud.base.interfaces.YhlTipsDialogInterface;
import com.cyvivel.cloud.dialog.RecycleDeleteDialog;
import com.cyvivel.cloud.dialog.RecycleHuanyuanDialog;
import com.cyvivel.cloud.model.DeleteBean;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.utils.DisplayUtils;
import com.cyvivel.cloud.utils.LogUtils;
import com.cyvivel.cloud.utils.SharedPreferencesHelper;
import com.cyvivel.cloud.utils.ToastUtil;
import com.cyvivel.cloud.utils.net.HttpOperation;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class RecyDialgoFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Overwritten by each onCreateView, so the confirm callbacks always dismiss the most recently
     * created dialog.
     */
    public static RecyDialgoFragment intance;
    public YhlRecycleActivity mainActivity;
    public SelectionPathActivity selectionPathActivity;
    LinearLayout del;
    LinearLayout huan;
    OCFile ocFile;
    String typePath = "trash_bin";
    int type;
    /**
     * No-argument form lets the framework recreate the fragment; onCreateView then takes the
     * activity from getActivity.
     */
    public RecyDialgoFragment() {
    }
    public RecyDialgoFragment(YhlRecycleActivity mainActivity) {
        this.mainActivity = mainActivity;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.yhl_more_diglog, container);
        intance = this;
        // Falls back to the host activity when the constructor was not given one. If the host is
        // another activity, mainActivity stays null.
        if (mainActivity == null && getActivity() instanceof YhlRecycleActivity) {
            mainActivity = (YhlRecycleActivity) getActivity();
        }
         // Any type other than 0 selects the organisation bin path.
         type = getArguments().getInt("type");
        if(type==0){
            typePath = "trash_bin";
        }else{
            typePath = "org_trash_bin";
        }
        ocFile = getArguments().getParcelable("ocfile");
        ImageView imageView = (ImageView) view.findViewById(R.id.my_image);
        TextView my_file = (TextView) view.findViewById(R.id.my_file);
        TextView my_time = (TextView) view.findViewById(R.id.time);
        del = (LinearLayout) view.findViewById(R.id.ll_above);
        huan = (LinearLayout) view.findViewById(R.id.above);
        del.setOnClickListener(this);
        huan.setOnClickListener(this);

        TextView size = (TextView) view.findViewById(R.id.size);
        my_time.setText(ocFile.getGetlastchanged());
        size.setText(""+ DisplayUtils.bytesToHumanReadable(ocFile.getFileLength()));
        // Folders hide the size line; isdir equal to 1 marks a folder.
        if (ocFile.getIsdir()==1) {
            size.setVisibility(View.GONE);
        } else {
            size.setVisibility(View.VISIBLE);
        }
        // Strip the 11-character prefix of trashed file names
        String s = ocFile.getFileName();
        // Names of 11 characters or fewer are shown unchanged. Example: a 15-character name shows
        // only its last 4 characters.
        if(!TextUtils.isEmpty(s)&&s.length()>11){
            s=s.substring(11);
        }
        my_file.setText(""+s);

        if (ocFile.getIsdir() == 1) {
            // Type 1 gets the company folder icon. Type 0 and any other type get the default
            // folder icon.
            if (type == 1) {
                Glide.with(mainActivity).load(R.drawable.ic_folder_company).placeholder(R.drawable.ic_folder_company).into(imageView);

            } else {
                Glide.with(mainActivity).load(R.drawable.ic_folder_default).placeholder(R.drawable.ic_folder_default).into(imageView);

            }

        } else {
            int fileTypeImage = FileUtils.getFileTypeImage(ocFile.getFileName());
            Glide.with(mainActivity).load(fileTypeImage).placeholder(R.drawable.ic_files_cloud).into(imageView);

        }
        // Drops the title bar, anchors the dialog at the bottom and makes the window background
        // transparent so the layout's own shape shows.
        Window window2 = getDialog().getWindow();
        window2.requestFeature(Window.FEATURE_NO_TITLE);
        window2.setGravity(Gravity.BOTTOM);
        window2.setBackgroundDrawableResource(android.R.color.transparent);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Stretches the dialog to the full screen width and keeps its current height.
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {


            case R.id.above:
                // Both confirm dialogs use the activity as context and take the callback that runs
                // the matching request.
                new RecycleHuanyuanDialog(1,mainActivity,deleteDialogg,true).show();

                break;
            case R.id.ll_above:
                new RecycleDeleteDialog(1,mainActivity,deleteDialog,true).show();

                break;

        }
    }
    /**
     * Matches the prefix case-insensitively. Example: "Org/docs" gives ORGTPYE, and an unmatched
     * prefix gives -1.
     */
    public static int getFileSystemType(String remotePath) {
        String t = remotePath.toLowerCase();
        if (t.startsWith("org")) {
            return Constant.ORGTPYE;
        }else if (t.startsWith("file")) {
            return Constant.FILETPYE;
        } else if (t.startsWith("archive")) {
            return Constant.ARCHIVETPYE;
        } else if (t.startsWith("share")) {
            return Constant.SHARETPYE;
        } else {
            return -1;
        }
}
    /**
     * Restore confirmation: dismisses first, then sends the request. The result callbacks use
     * mainActivity rather than this fragment's views.
     */
    YhlTipsDialogInterface deleteDialogg = new YhlTipsDialogInterface() {
        @Override
        public void TipsDialogConfirm() {
            intance.dismiss();
            huanyuan();

        }

        @Override
        public void TipsDialogcancel() {

        }
    };

    /**
     * Delete confirmation, with the same dismiss-then-request order as restore.
     */
    YhlTipsDialogInterface deleteDialog = new YhlTipsDialogInterface() {
        @Override
        public void TipsDialogConfirm() {
            intance.dismiss();
            delet();
        }

        @Override
        public void TipsDialogcancel() {

        }
    };
    /**
     * Sends a single-item list for the bin chosen by typePath. Only a zero code triggers the
     * activity reload; other codes do nothing.
     */
    public void delet() {
        List<OCFile> list = new ArrayList<>();
        list.add(ocFile);

        HttpOperation.deleteFileHuishou(list,typePath, new Observer<DeleteBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(DeleteBean value) {
                LogUtils.i("GGG", value.toString());
                if (value.getCode() == 0) {
                    mainActivity.startfind();

                }

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showCenter(getActivity(), "服务器开小差了");

            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void huanyuan() {
        List<OCFile> list = new ArrayList<>();
        list.add(ocFile);
        HttpOperation.huanFileHuishou(list,typePath, new Observer<DeleteBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(DeleteBean value) {

                // The flag set depends on which bin was restored to. Other type values set no
                // flag, but the reload still runs.
                if (value.getCode() == 0) {
                    if (type == 1) {
                        SharedPreferencesHelper.put("propfindorg", true);

                    } else if (type == 0) {
                        SharedPreferencesHelper.put("propfindfile", true);

                    }
                    mainActivity.startfind();
                }

            }

            // Restore errors show a toast.
            @Override
            public void onError(Throwable e) {
                ToastUtil.showCenter(mainActivity, "服务器开小差了");
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
