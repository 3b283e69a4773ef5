/*
 * Shows a full-width dialog pinned to the bottom of the screen with the details of one file: its
 * type, size, readable location, edit and creation times, creator and tags. onCreateView reads the
 * file and its options from the fragment arguments and fills the views. For a folder, the size is
 * fetched only when tapped, through HttpOperation.getAllfind, and the request is held in
 * sizeRequest so onDestroyView can dispose it. Each onResume calls biaoqian, which fetches the
 * file's tags into my_type_label; for archive paths that label shows the remaining storage days
 * instead.
 */
package com.cyvivel.cloud.dialog.mypop;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.classification.utils.FileUtils;
import com.cyvivel.cloud.activity.downloadmanager.WHLFile;
import com.cyvivel.cloud.base.BaseActivity;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.utils.DisplayUtils;
import com.cyvivel.cloud.utils.net.HttpOperation;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class DialogFragmentWindow2 extends DialogFragment implements ViewPager.OnPageChangeListener {
    public BaseActivity context;
    /**
     * Static; onCreateView sets it to whichever instance built its view last, and nothing here
     * resets it.
     */
    public static DialogFragmentWindow2 intance;
    /**
     * Read from the "ocfile" argument in onCreateView and used again by biaoqian on every resume.
     */
    OCFile ocFile;
    /**
     * Kept as a field rather than a local because the tag callback in biaoqian writes to it after
     * onCreateView has returned.
     */
    TextView my_type_label;
    private String from = "";
    int type;
    ImageView image1, image2;
    /**
     * Holds the folder-size request started by the latest tap; each tap replaces it.
     */
    private Disposable sizeRequest;

    public DialogFragmentWindow2() {
    }

    /**
     * The context is used only to look up share folder names through getFileDataStorageManager. A
     * fragment built with the empty constructor has a null context, so the second segment of a
     * "share" path is left out of the shown location.
     */
    public DialogFragmentWindow2(BaseActivity context) {
        this.context = context;
    }

    private ArrayList<BottomBean> list;
    private ArrayList<BottomBean> list2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.yhl_info_popop, container);
        intance = this;
        // getArguments() must not be null here, so the dialog has to be given an arguments Bundle
        // before it is shown.
        from = getArguments().getString("from");
        type = getArguments().getInt("type");
        ocFile = getArguments().getParcelable("ocfile");
        TextView my_type_fileName = (TextView) v.findViewById(R.id.my_type_fileName);
        my_type_label = v.findViewById(R.id.my_type_label);
        TextView my_label = (TextView) v.findViewById(R.id.my_label);
        TextView my_type_size = (TextView) v.findViewById(R.id.my_type_size);
        TextView my_type_up_time = (TextView) v.findViewById(R.id.my_type_up_time);
        TextView my_type_time = (TextView) v.findViewById(R.id.my_type_time);
        TextView my_type_create_time = (TextView) v.findViewById(R.id.my_type_create_time);
        TextView my_type_name = (TextView) v.findViewById(R.id.my_type_name);
        RelativeLayout imageView = (RelativeLayout) v.findViewById(R.id.imageView);
        if (ocFile != null) {
            my_type_fileName.setText(FileUtils.getFileTypeChina(ocFile.getFileName()));

            if (ocFile.isFolder()) {
                my_type_size.setTextColor(getResources().getColor(R.color.document_all_text));
                my_type_size.setText("查看详情");
                if (my_type_size.getText().toString().equals("查看详情")) {
                    my_type_size.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The text shows a loading state while the request runs. Because the
                            // listener stays attached, every tap starts a new request.
                            my_type_size.setTextColor(getResources().getColor(R.color.FF8484AF));
                            my_type_size.setText("加载中...");
                            /**
                             * 文件夹 详情
                             */
                            HttpOperation.getAllfind(ocFile, new Observer<WHLFile>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    sizeRequest = d;
                                }

                                @Override

                                public void onNext(WHLFile whlFile) {
                                    // A code of 0 means the size is available and is shown in
                                    // readable units. Any other code, or an error, brings back the
                                    // tappable "view details" text so the user can try again.
                                    if (whlFile.getCode() == 0) {
                                        my_type_size.setTextColor(getResources().getColor(R.color.left_color));
                                        my_type_size.setText("" + DisplayUtils.bytesToHumanReadable(whlFile.getData().getSize()));
                                    } else {
                                        my_type_size.setTextColor(getResources().getColor(R.color.document_all_text));
                                        my_type_size.setText("查看详情");
                                    }

                                }

                                @Override
                                public void onError(Throwable e) {
                                    my_type_size.setTextColor(getResources().getColor(R.color.document_all_text));
                                    my_type_size.setText("查看详情");
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                        }
                    });
                }
            } else {
                // A plain file's size comes straight from getFileLength, with no network call.
                my_type_size.setTextColor(getResources().getColor(R.color.left_color));
                my_type_size.setText("" + DisplayUtils.bytesToHumanReadable(ocFile.getFileLength()));
            }

            String remotePath = ocFile.getRemotePath();
            /**
             * 路径 替换
             * */
            StringBuilder stringBuilder = new StringBuilder(remotePath);
            if (remotePath.startsWith("org")) {
                stringBuilder.replace(0, 3, "组织文件");
                my_type_time.setText("" + stringBuilder.toString());
            } else if (remotePath.startsWith("file")) {
                stringBuilder.replace(0, 4, "个人文件");
                my_type_time.setText("" + stringBuilder.toString());
            } else if (remotePath.startsWith("share")) {
                /**
                 * share // 共享 文件夹
                 * */
                List<String> fileName = new ArrayList<>();
                // A path such as "share/x/doc" splits into ["share","x","doc"]. The "share" entry
                // becomes the shared-files label, and "x" is replaced by the name of the locally
                // stored file at "share/x". Each segment is followed by "/", so the text ends with
                // a slash.
                String[] split = remotePath.split("/");
                for (int i = 0; i < split.length; i++) {
                    // Every segment equal to "share" is swapped, not only the first one.
                    if (split[i].equals("share")) {
                        fileName.add("共享文件");
                    } else {
                        // Only index 1 is resolved through local storage; deeper segments are
                        // shown as they are.
                        if (i == 1 && split.length > 1) {
                            String parentPath = split[0] + "/" + split[1];
                            if (context != null) {
                                if (context.getFileDataStorageManager() != null) {
                                    // getFileByPath returns null when the share is not stored
                                    // locally; the segment then stays as it is.
                                    OCFile file = (OCFile) context.getFileDataStorageManager().getFileByPath(parentPath);
                                    fileName.add(file != null ? file.getFileName() : split[i]);
                                }
                            }
                        } else {
                            fileName.add(split[i]);
                        }
                    }
                }
                String name = "";
                for (String name2 : fileName) {
                    name += name2 + "/";
                }
                my_type_time.setText("" + name);
            } else if (remotePath.startsWith("archive")) {
                // "archive" is seven characters long, so replace(0, 7, …) swaps exactly that root
                // word.
                stringBuilder.replace(0, 7, "37度保险箱");
                my_type_time.setText("" + stringBuilder.toString());
            }
            /**
             * 最后编辑 时间
             * */
            my_type_up_time.setText("" + ocFile.getGetlastchanged());
            my_type_create_time.setText("" + ocFile.getCreationTimestamp());
            my_type_name.setText("" + ocFile.getCreatename());

        }
        // The close area simply dismisses the dialog.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogFragmentWindow2.this.dismiss();
            }
        });
        //取消标题栏的显示
        Window window = getDialog().getWindow();
        // requestFeature is only accepted before the window's content is set, and a DialogFragment
        // sets its content after onCreateView returns, so this call must stay here.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        //设置在底部
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        //显示标签
        if (ocFile.getRemotePath().startsWith("archive")) {
            my_label.setText("剩余时间");
            if (ocFile.getStoretimeeday() != 0) {
                my_type_label.setText(ocFile.getStoretimeeday() + "天");
            }
        }
        return v;
    }


    /**
     * Joins the names from getDate() with commas and strips the final comma, so ["a","b"] gives
     * "a,b," and then "a,b". A null bean or null list gives empty text, and errors leave the label
     * unchanged.
     */
    void getTag(long id, TextView my_type_label) {
        HttpOperation.getinfoTag(id, new Observer<TagBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(TagBean myTagBean) {
                String name = "";
                if (myTagBean != null) {
                    if (myTagBean.getDate() != null) {
                        for (TagBean.DateBean data : myTagBean.getDate()) {
                            name += data.getTag_name() + ",";
                        }
                    }
                }
                if (name.endsWith(",")) {
                    name = name.substring(0, name.length() - 1);
                }
                my_type_label.setText(name);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A folder size still on its way has no view left to show it in.
        if (sizeRequest != null) {
            sizeRequest.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the tags are fetched again whenever the user comes back to the
        // dialog.
        biaoqian(ocFile);
    }

    /**
     * Asks for the tags of the file's getOnlyId, passed as a string. An empty result shows a dash,
     * or for archive files the day count or blank. Tags, when present, are comma-joined and get
     * the qq background. Errors are ignored, and the label keeps its current text.
     */
    public void biaoqian(OCFile ocFile) {

        HttpOperation.biaoqian(String.valueOf(ocFile.getOnlyId()), new Observer<Biaoqianben>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Biaoqianben tagBean) {

                if (tagBean.getData().size() == 0) {
                    my_type_label.setText("—");
                    if (ocFile.getRemotePath().startsWith("archive")) {
                        my_type_label.setText("");
                        if (ocFile.getStoretimeeday() != 0) {
                            my_type_label.setText(ocFile.getStoretimeeday() + "天");
                        }
                    }
                } else {
                    String name = "";
                    if (tagBean != null) {

                        // A single tag is used as it is. Several tags are joined as "a,b,c," and
                        // the next step trims that to "a,b,c".
                        if (tagBean.getData().size() == 1) {
                            name = tagBean.getData().get(0).getTag_name();
                        } else {
                            for (int i = 0; i < tagBean.getData().size(); i++) {
                                name += tagBean.getData().get(i).getTag_name() + ",";
                            }
                        }
                    }
                    if (name.endsWith(",")) {
                        name = name.substring(0, name.length() - 1);
                    }
                    my_type_label.setText(name);
                    my_type_label.setBackgroundResource(R.drawable.qq);
                    // For archive files the tag names are replaced: the label shows the
                    // remaining-time text, or the day count when it is not 0.
                    if (ocFile.getRemotePath().startsWith("archive")) {
                        my_type_label.setText("剩余时间");
                        if (ocFile.getStoretimeeday() != 0) {
                            my_type_label.setText(ocFile.getStoretimeeday() + "天");
                        }
                    }
                }


            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs once the dialog window exists. It stretches the window to the full screen width and
        // keeps whatever height the window already has.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
    }


    /**
     * The ViewPager callbacks take no action.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
