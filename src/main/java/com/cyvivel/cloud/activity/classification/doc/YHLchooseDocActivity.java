/*
 * Lets the user pick local documents and hand them back to the calling screen for upload to a
 * remote folder. onCreate reads the destination and choose type from the intent, labels the
 * destination, and starts quanbu on a worker thread. quanbu loads every document and keeps in
 * albumBeans those whose path is not in stringlist. The two text tabs switch the adapter between
 * list and albumBeans, recorded in tag_tab. Sending checks the network, the 100-file limits and
 * in-progress uploads, then checkStorageIsEnough queries the quota and returns the chosen paths
 * with setResult before finishing.
 */
package com.cyvivel.cloud.activity.classification.doc;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.classification.CheckedListChangedListener;
import com.cyvivel.cloud.activity.classification.FileManager;
import com.cyvivel.cloud.activity.classification.SelectionPathActivity;
import com.cyvivel.cloud.activity.classification.album.AlbumBean;
import com.cyvivel.cloud.activity.classification.file.YHLchooseFileActivity;
import com.cyvivel.cloud.activity.space.SpaceBean;
import com.cyvivel.cloud.activity.uploadmanager.OCUpload;
import com.cyvivel.cloud.base.BaseActivity;
import com.cyvivel.cloud.base.Constant;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.utils.DisplayUtil;
import com.cyvivel.cloud.utils.LogUtils;
import com.cyvivel.cloud.utils.NetUtils;
import com.cyvivel.cloud.utils.SharedPreferencesHelper;
import com.cyvivel.cloud.utils.ToastUtil;
import com.cyvivel.cloud.utils.net.HttpOperation;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择文档
 */
public class YHLchooseDocActivity extends BaseActivity implements View.OnClickListener, CheckedListChangedListener {
    @BindView(R.id.title_back)
    RelativeLayout black;
    @BindView(R.id.chooseList)
    RecyclerView chooseList;
    @BindView(R.id.tab_Layout_google)
    TabLayout mTabLayout;
    @BindView(R.id.send)
    TextView send;
    @BindView(R.id.choose)
    TextView choose;
    @BindView(R.id.page_title)
    TextView page_title;
    @BindView(R.id.quanbu)
    TextView quanbu;
    @BindView(R.id.weishangchuan)
    TextView weishangchuan;
    @BindView(R.id.line_quanbu)
    TextView quanbu_line;
    @BindView(R.id.line_weishangchuan)
    TextView weishangchuan_line;
    @BindView(R.id.txt_all_choose)
    TextView allchoose;
    @BindView(R.id.choose_folder_path)
    LinearLayout choose_folder_path;
    /**
     * Built in onCreate over the still-empty list; quanbu and the tab handlers later give it list
     * or albumBeans to show.
     */
    private YHLchooseDocsAdapter adapter;
    private Context context;
    /**
     * Read only by onSizeChanged; nothing in this class assigns it after this line.
     */
    private int option = 0x00;
    /**
     * list holds every document of the current category, and albumBeans holds the subset whose
     * path is not in stringlist. albumBeans is what the 未上传 tab shows.
     */
    List<AlbumBean> list = new ArrayList<>();
    List<AlbumBean> albumBeans = new ArrayList<>();
    /**
     * Paths returned by docStorageManager.getUPdoc(""), loaded once in onCreate; every filter
     * tests exact path strings against it.
     */
    List<String> stringlist = new ArrayList<>();
    int isok = 0;
    /**
     * 0 means the 未上传 view (albumBeans) is shown, 1 means the 全部 view (list) is shown; 0 matches
     * the highlight set in onCreate.
     */
    int tag_tab = 0;
    /**
     * Destination folder. It is either one of the roots "org", "archive", "file" or "share", or a
     * folder path; its prefix picks the quota area in checkStorageIsEnough.
     */
    String remotePath = "";
    /**
     * Defaults to 0 when the intent lacks the extra; compared with Constant.SHARETPYE when
     * sending.
     */
    int CHOOSETYPE = 0;
    /**
     * Value of member_role from preferences; role 5 cannot upload into any path starting with
     * "org".
     */
    int isManger = 0;
    /**
     * Points at this activity and is handed to the adapter, which reports checked-count changes
     * through onSizeChanged.
     */
    private CheckedListChangedListener listSizeChangedListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yhl_activity_choosedoc);
        ButterKnife.bind(this);
        context = this;
        CHOOSETYPE = getIntent().getIntExtra("CHOOSETYPE", 0);
        listSizeChangedListener = this;
        mTabLayout.addOnTabSelectedListener(ontablister);
        // Loaded once, before quanbu starts its worker thread, so the filter there sees the full
        // set.
        stringlist = docStorageManager.getUPdoc("");
        page_title.setText("选择文档");
        // The caller must supply the path extra, because remotePath.equals is called on it two
        // lines below.
        remotePath = getIntent().getStringExtra("path");
        // For the four root names this lookup's result only feeds the put check below, which
        // tolerates null. Any other path must resolve to a stored file, because its name is shown
        // in the else branch.
        OCFile ocFile = fileDataStorageManager.getFileByPath(remotePath);
        if (remotePath.equals("org")) {
            choose.setText("上传到：" + "组织文件");
        } else if (remotePath.equals("archive")) {
            choose.setText("上传到：" + "37度保险箱");
        } else if (remotePath.equals("file")) {
            choose.setText("上传到：" + "个人文件");
        } else if (remotePath.equals("share")) {
            choose.setText("上传到：" + "共享");
        } else {
            choose.setText("上传到：" + ocFile.getFileName());
        }
        // Matches tag_tab starting at 0, so the 未上传 view is highlighted before any data arrives.
        setWeishangchuanState();//默认为未上传文件
        adapter = new YHLchooseDocsAdapter(list, context, listSizeChangedListener);
        chooseList.setAdapter(adapter);
        chooseList.setLayoutManager(new LinearLayoutManager(this));
        chooseList.addItemDecoration(new SimpleListItemDividerDecoration(this));
        // Returns at once; list, albumBeans and both tab counts are filled later on the UI thread.
        quanbu();//获取到全部文件
        send.setOnClickListener(this);
        quanbu.setOnClickListener(this);
        weishangchuan.setOnClickListener(this);
        black.setOnClickListener(this);
        allchoose.setOnClickListener(this);
        choose_folder_path.setOnClickListener(this);
        isManger = SharedPreferencesHelper.get("member_role", 0);
        // Send is enabled only if the folder's operation string contains "put", otherwise it is
        // greyed and unclickable. With no folder or no operation string the button keeps its
        // layout state.
        if (ocFile != null && ocFile.getOperation() != null) {
            if (ocFile.getOperation().contains("put")) {
                send.setClickable(true);
                send.setBackgroundResource(R.drawable.btn_upload_bg_selector_bulue);
                send.setTextColor(getResources().getColor(R.color.white));
                LogUtils.d("aaa", "aaa =put true");
            } else {
                LogUtils.d("aaa", "aaa =put fasle");
                send.setClickable(false);
                send.setBackgroundResource(R.drawable.btn_upload_bg_selector_sgay);
                send.setTextColor(getResources().getColor(R.color.white));
            }
        }
        LogUtils.d("aaa", "aaa =ocFile getRemotePath = " + remotePath);
        // These checks run after the put check, so a role 5 member in org or a share root disables
        // send even when "put" is granted.
        if (isManger == 5 && remotePath.startsWith("org")) {
            send.setClickable(false);
            send.setBackgroundResource(R.drawable.btn_upload_bg_selector_sgay);
            send.setTextColor(getResources().getColor(R.color.white));
        }
        if (remotePath.equals("share")) {
            send.setClickable(false);
            send.setBackgroundResource(R.drawable.btn_upload_bg_selector_sgay);
            send.setTextColor(getResources().getColor(R.color.white));
        }

    }

    /**
     * Called after a new destination is picked. It re-enables send for everyone except role 5
     * under "org" and does not consult the folder's operation string.
     */
    public void setSend() {
        isManger = SharedPreferencesHelper.get("member_role", 0);
        if (isManger == 5 && remotePath.startsWith("org")) {
            send.setClickable(false);
            send.setBackgroundResource(R.drawable.btn_upload_bg_selector_sgay);
            send.setTextColor(getResources().getColor(R.color.white));
        } else {

            send.setClickable(true);
            send.setBackgroundResource(R.drawable.btn_upload_bg_selector_bulue);
            send.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * 获取文档 全部文档
     */
    private void quanbu() {
        showCustomLoadingDialog("请稍等");
        System.currentTimeMillis();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Runs on a worker thread. An exception leaves list and albumBeans as they
                    // were, and the UI update still runs. The doc table is refilled from the
                    // device's documents first.
                    docStorageManager.deleteDocs();
                    docStorageManager.intertDocs(FileManager.getInstance(context).getDocuments());
                    // Reads back the "全部" category just written, so list holds every document
                    // found on the device.
                    list = docStorageManager.getAllDocument("全部");
                    for (AlbumBean albumBean : list) {
                        if (!stringlist.contains(albumBean.path)) {//曾经上传过，就不显示了
                            albumBeans.add(albumBean);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Counts and adapter are updated on the UI thread. For example, 10 documents with
                // 3 already in stringlist give 全部（10） and 未上传（7）. albumBeans is not cleared first;
                // in this class only onCreate calls quanbu.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        quanbu.setText( "全部" + "（" + list.size() + "）");
                        hideCustomLoadingDialog();
                        // Shows albumBeans because the default view is 未上传.
                        adapter.setList(albumBeans);
                        adapter.notifyDataSetChanged();
                        weishangchuan.setText("未上传" + "（" + albumBeans.size() + "）");
                    }
                });
            }
        }).start();
    }

    /**
     * Highlights the 未上传 label and its underline and dims 全部; setQuanbuState is the mirror image.
     */
    public void setWeishangchuanState() {
        weishangchuan.setTextColor(Color.parseColor("#8484AF"));
        quanbu.setTextColor(Color.parseColor("#999999"));
        weishangchuan_line.setVisibility(View.VISIBLE);
        quanbu_line.setVisibility(View.GONE);
    }

    public void setQuanbuState() {
        weishangchuan_line.setVisibility(View.GONE);
        quanbu_line.setVisibility(View.VISIBLE);
        weishangchuan.setTextColor(Color.parseColor("#999999"));
        quanbu.setTextColor(Color.parseColor("#8484AF"));
    }

    /**
     * 全部
     */
    private void tab2() {
        setQuanbuState();
        quanbu.setText( "全部" + "（" + list.size() + "）");
        adapter.setList(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * 未上传
     */
    private void tab1() {
        setWeishangchuanState();
        showCustomLoadingDialog("请稍等");
        new Thread(new Runnable() {
            @Override
            public void run() {
                albumBeans.clear();
                for (AlbumBean albumBean : list) {
                    if (!stringlist.contains(albumBean.path)) {
                        albumBeans.add(albumBean);
                    }
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideCustomLoadingDialog();
                        weishangchuan.setText("未上传" + "（" + albumBeans.size() + "）");
                        adapter.setList(albumBeans);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }).start();
    }

    @Override
    public void onSizeChanged(int listSize) {

        if (option == 0) {
            send.setText("上传（" + listSize + "）");
        } else {
            send.setText("上传（" + listSize + "）");
        }

    }

    /**
     * Adding 0.5 before the int cast rounds a positive result to the nearest pixel: 10dp at
     * density 2.75 gives 27.5 + 0.5 = 28.0, so 28.
     */
    public int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5F);
    }

    /**
     * Returns a one-element list holding the camera folder under external storage; the folder is
     * not checked for existence.
     */
    public List<File> buildAlbumSrc() {
        final String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera";
        List<File> albumSrc = new ArrayList<>();
        File localfile = new File(path);
        albumSrc.add(localfile);
        return albumSrc;
    }

    /**
     * Select-all state; txt_all_choose toggles it, and every tab switch resets it to false.
     */
    boolean ischoose = false;

    /**
     * The label reads 取消 while select-all is on and 全选 while it is off.
     */
    public void onChooseModeChange(boolean isChoose) {
        if (isChoose) {
            allchoose.setText("取消");
        } else {
            allchoose.setText("全选");
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_all_choose:
                if (ischoose) {
                    ischoose = false;
                } else {
                    ischoose = true;
                }
                onChooseModeChange(ischoose);

                // counts only files actually added, at most 100
                int addAllSize = 0;
                // Select-all works on the list on screen: list when tag_tab is 1, albumBeans
                // otherwise. Files whose name DisplayUtil.isSpecialChar flags or whose size is 0
                // are skipped. With 150 eligible files, the first 100 are checked and the rest
                // passed over.
                if (tag_tab == 1) {
                    for (AlbumBean albumBean : list) {
                        if (ischoose) {
                            if (addAllSize < 100) {
                                if (!DisplayUtil.isSpecialChar(albumBean.getName())) {
                                    if (albumBean.size != 0) {
                                        adapter.addCheckedFile2(albumBean);
                                        addAllSize++;
                                    }
                                }
                            }
                        } else {
                            // Turning select-all off removes every file of the shown list from the
                            // checked set, including ones checked by hand.
                            adapter.removeCheckedFile(albumBean);
                        }
                        adapter.notifyDataSetChanged();
                    }
                    // The toast depends on the size of the shown list, not on how many files were
                    // actually added.
                    if (ischoose && list.size() > 100) {
                        ToastUtil.showCenterForBusiness(YHLchooseDocActivity.this, "最多选择100文件");
                    }
                } else {
                    for (AlbumBean albumBean : albumBeans) {
                        if (ischoose) {
                            if (addAllSize < 100) {
                                if (!DisplayUtil.isSpecialChar(albumBean.getName() + "")) {
                                    if (albumBean.size != 0) {
                                        adapter.addCheckedFile2(albumBean);
                                        addAllSize++;
                                    }
                                }
                            }
                        } else {
                            adapter.removeCheckedFile(albumBean);
                        }
                        adapter.notifyDataSetChanged();
                    }
                    if (ischoose && albumBeans.size() > 100) {
                        ToastUtil.showCenterForBusiness(YHLchooseDocActivity.this, "最多选择100文件");
                    }
                }
                break;
            case R.id.send://上传
                // With SHARETPYE, uploading straight into the share root is refused. Only its
                // subfolders are accepted.
                if (CHOOSETYPE == Constant.SHARETPYE && remotePath.equals("/iLake/share/")) {
                    ToastUtil.showCenterForBusiness(this, "只能上传收到共享子目录");
                    return;
                }

                // The button is disabled and relabeled while the checks run; each early return
                // below restores its label and clickability so the user can retry.
                send.setText("准备上传...");
                send.setClickable(false);
                //--------------------------- 限制每次只上传100个-------------------------------
                if (!NetUtils.isNetworkConnected(YHLchooseDocActivity.this)) {
                    ToastUtil.showCenterForBusiness(YHLchooseDocActivity.this, getResources().getString(R.string.yhl_no_net));
                    if (adapter.getCheckedFileSize() > 0) {
                        send.setText("上传" + "(" + adapter.getCheckedFileSize() + ")");
                    } else {
                        send.setText("上传");
                    }
                    send.setClickable(true);
                    return;
                }


                // Rejects more than 100 checked files at once.
                if (adapter.getCheckedFileSize() > 100) {
                    if (adapter.getCheckedFileSize() > 0) {
                        send.setText("上传" + "(" + adapter.getCheckedFileSize() + ")");
                    } else {
                        send.setText("上传");
                    }
                    ToastUtil.show(YHLchooseDocActivity.this, "选择总数不能超过100个");
                    send.setClickable(true);
                    return;
                }

                OCUpload[] inProgressUploads = uploadsStorageManager.getInProgressUploads();
                // Counts how far the upload queue would go over 100. With 80 uploads in progress
                // and 30 checked, item is 80 + 30 - 100 = 10, so sending is refused and the toast
                // says only 20 more may be chosen.
                int item = inProgressUploads.length + adapter.getCheckedFileSize() - 100;

                String format = String.format("上传列表最大支持100个文件，仅能再选择%s个文件", 100 - inProgressUploads.length);
                if (item > 0) {
                    if (adapter.getCheckedFileSize() > 0) {
                        send.setText("上传" + "(" + adapter.getCheckedFileSize() + ")");
                    } else {
                        send.setText("上传");
                    }
                    ToastUtil.showCenterForBusiness(this, format);
                    send.setClickable(true);
                    return;
                }

                // Sums the sizes of checked files that still exist on disk; missing paths add
                // nothing.
                if (adapter.getCheckedFileSize() > 0) {
                    long sum = 0;
                    String[] checkedFilesPath = adapter.getCheckedFilesPath();
                    for (String p : checkedFilesPath) {
                        File file = new File(p);
                        if (file.exists()) {
                            sum += file.length();
                        }
                    }

                    // Adds the size of the first in-progress upload whose local file exists and
                    // whose uploadoff is 1, then stops at the break.
                    for (OCUpload ocUpload : inProgressUploads) {
                        File f = new File(ocUpload.getLocalPath());
                        if (f.exists()) {
                            if (ocUpload.getUploadoff() == 1) {
                                sum += f.length();
                                break;
                            }
                        }
                    }

                    isok = 1;
                    // The quota check is asynchronous; send stays disabled until it answers, and
                    // on success the activity finishes from its callback.
                    checkStorageIsEnough(sum);
                } else {
                    if (adapter.getCheckedFileSize() > 0) {
                        send.setText("上传" + "(" + adapter.getCheckedFileSize() + ")");
                    } else {
                        send.setText("上传");
                    }
                    send.setClickable(true);
                    ToastUtil.show(this, "请先选择文件");
                }
                break;
            case R.id.title_back://返回
                // Each branch of the checks below ends in finish().
                File folder = Environment.getExternalStorageDirectory().getParentFile();
                if (folder.getName().equals("emulated")) {
                    finish();
                }
                if (folder.canRead()) {
                    finish();
                } else {
                    finish();
                }
                break;
            case R.id.quanbu://全部
                // Acts only when switching away from the 未上传 view. Checked files are cleared and
                // the count reset to 0, because a selection applies to the list that was on
                // screen.
                if (tag_tab == 0) {
                    adapter.getCheckedFiles().clear();
                    send.setText("上传（0）");
                    tab2();
                    tag_tab = 1;
                }
                ischoose = false;
                onChooseModeChange(ischoose);
                break;
            case R.id.weishangchuan://未上传
                // Mirror of the 全部 case: it acts only when leaving the 全部 view and clears the
                // checked files before rebuilding albumBeans.
                if (tag_tab == 1) {
                    adapter.getCheckedFiles().clear();
                    send.setText("上传（0）");
                    tab1();
                    tag_tab = 0;
                }
                ischoose = false;
                onChooseModeChange(ischoose);
                break;

            case R.id.choose_folder_path://选择上传路径
                Intent action = new Intent(YHLchooseDocActivity.this, SelectionPathActivity.class);
                action.putExtra("path", remotePath);
                // The request code 10086 is matched in onActivityResult, which applies the folder
                // picked in SelectionPathActivity.
                startActivityForResult(action, 10086);
                break;
        }
    }

    /**
     * Fetches the member's quotas and compares the free space of the area that remotePath starts
     * with against dataSize. A total of 0 or less skips the check for that area. On success it
     * returns the checked paths, the "doc" type and remotePath as the result, then finishes. On a
     * non-zero code or an error the send button is restored so the user can try again.
     */
    private void checkStorageIsEnough(final long dataSize) {
        HttpOperation.getMemberSpace(new Observer<SpaceBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(SpaceBean bean) {
                // Only code 0 is treated as success. Any other code restores the button without a
                // toast.
                if (bean.getCode() == 0) {
                    long used = bean.getData().getStandard().getUsed();
                    long total = bean.getData().getStandard().getTotal();
                    long glacier_used = bean.getData().getGlacier().getUsed();
                    long glacier_total = bean.getData().getGlacier().getTotal();
                    long Org_Zoom_Used = bean.getData().getOrg_zoom().getUsed();
                    long Org_Zoom_Total = bean.getData().getOrg_zoom().getTotal();

                    // "archive" paths are checked against the glacier quota, "org" paths against
                    // org_zoom, and all others against standard. For example, standard total 100,
                    // used 90 and dataSize 20 leave 10 < 20, so the upload is refused.
                    if (remotePath.startsWith("archive")) {
                        if (glacier_total > 0 && glacier_total - glacier_used < dataSize) {
                            ToastUtil.showCenterForBusiness(context, "37度保险箱空间不足");
                            if (adapter.getCheckedFileSize() > 0) {
                                send.setText("上传" + "(" + adapter.getCheckedFileSize() + ")");
                            } else {
                                send.setText("上传");
                            }
                            send.setClickable(true);
                            return;
                        }
                    } else if (remotePath.startsWith("org")) {
                        if (Org_Zoom_Total > 0 && Org_Zoom_Total - Org_Zoom_Used < dataSize) {
                            ToastUtil.showCenterForBusiness(context, "组织空间不足");
                            if (adapter.getCheckedFileSize() > 0) {
                                send.setText("上传" + "(" + adapter.getCheckedFileSize() + ")");
                            } else {
                                send.setText("上传");
                            }
                            send.setClickable(true);
                            return;
                        }
                    } else {
                        if (total > 0 && total - used < dataSize) {
                            ToastUtil.showCenterForBusiness(context, "个人空间不足");
                            if (adapter.getCheckedFileSize() > 0) {
                                send.setText("上传" + "(" + adapter.getCheckedFileSize() + ")");
                            } else {
                                send.setText("上传");
                            }
                            send.setClickable(true);
                            return;
                        }
                    }

                    // Result extras: the checked local paths, the file type "doc" and the
                    // destination chosen here.
                    Intent intent = new Intent();
                    intent.putExtra(YHLchooseFileActivity.EXTRA_CHOSEN_FILES, adapter.getCheckedFilesPath());
                    intent.putExtra("file_type", "doc");
                    intent.putExtra("remotePath", remotePath);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    if (adapter.getCheckedFileSize() > 0) {
                        send.setText("上传" + "(" + adapter.getCheckedFileSize() + ")");
                    } else {
                        send.setText("上传");
                    }
                    send.setClickable(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A network or parsing failure only restores the button; nothing is returned to
                // the caller.
                ToastUtil.showCenter(YHLchooseDocActivity.this, "服务器开小差了");
                if (adapter.getCheckedFileSize() > 0) {
                    send.setText("上传" + "(" + adapter.getCheckedFileSize() + ")");
                } else {
                    send.setText("上传");
                }
                send.setClickable(true);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Reacts when a category tab is picked, rebuilding both lists and clearing any selection;
     * unselect and reselect do nothing.
     */
    TabLayout.OnTabSelectedListener ontablister = new TabLayout.OnTabSelectedListener() {

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            try {
                list.clear();
                // Reloads documents for the category named by the tab's text. This runs on the UI
                // thread, unlike quanbu and tab1. The adapter keeps showing the list that tag_tab
                // and the tab highlight name, so select-all checks what is shown.
                list = docStorageManager.getAllDocument("" + tab.getText());
                albumBeans.clear();
                ischoose=false;
                onChooseModeChange(ischoose);
                // A category change drops every checked file and resets the send label through
                // onSizeChanged(0).
                adapter.getCheckedFiles().clear();
                onSizeChanged(0);
                for (AlbumBean albumBean : list) {
                    if (!stringlist.contains(albumBean.path)) {
                        albumBeans.add(albumBean);
                    }
                }
                // Both tab counts are refreshed even though only one list is shown.
                quanbu.setText( "全部" + "（" + list.size() + "）");
                weishangchuan.setText("未上传" + "（" + albumBeans.size() + "）");

                adapter.setList(tag_tab == 1 ? list : albumBeans);
                adapter.notifyDataSetChanged();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10086 && resultCode == RESULT_OK) {
            if (data != null) {
                OCFile file = data.getParcelableExtra(SelectionPathActivity.EXTRA_FOLDER);
                if (file != null) {
                    if (file.getFileName().equals("org")) {
                        choose.setText("上传到：组织文件");
                    } else {
                        if (file.getFileName().equals("file")) {
                            choose.setText("上传到：个人文件");
                        } else {
                            if (file.getFileName().equals("archive")) {
                                choose.setText("上传到：37度保险箱");
                            } else {
                                if (file.getFileName().equals("share")) {
                                    choose.setText("上传到：共享文件");
                                } else {
                                    choose.setText("上传到：" + file.getFileName());
                                }
                            }
                        }
                    }
                    remotePath = file.getRemotePath();
                    // setSend runs before the share check, so a share destination ends up disabled
                    // even after setSend enabled it.
                    setSend();
                    if (remotePath.equals("share")) {
                        send.setClickable(false);
                        send.setBackgroundResource(R.drawable.btn_upload_bg_selector_sgay);
                        send.setTextColor(getResources().getColor(R.color.white));
                    }
                }
            }
        }
    }

    /**
     * Builds "上传到" followed by the given text, coloring only the text after the prefix; for "A"
     * the span covers characters 3 to 4.
     */
    public SpannableString getSpannable(String string) {
        String pre = "上传到";
        String appearStr = pre + string;
        SpannableString sp = new SpannableString(appearStr);
        sp.setSpan(new ForegroundColorSpan(0xFF0178E0), pre.length(), appearStr.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sp;
    }
}
