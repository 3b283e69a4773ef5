/*
 * Lets the user pick local music files to upload, then returns their paths and the destination
 * path to the calling activity. On create, a worker thread loads every music file from FileManager
 * into list. A second pass copies into albumBeans only the entries whose path is not in
 * stringlist, and that filtered list is shown by default. The two tab handlers switch the adapter
 * between the full list and the filtered one, and the adapter reports checked counts back through
 * onSizeChanged. SelectionPathActivity can replace remotePath. Send checks the network, the
 * 100-file limits and the remote quota before setting RESULT_OK.
 */
package com.cyvivel.cloud.activity.classification.music;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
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
import com.cyvivel.cloud.activity.classification.doc.SimpleListItemDividerDecoration;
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

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener and as the adapter's CheckedListChangedListener. The adapter owns
 * the checked set, while the activity owns both source lists and the state of the send button.
 */
public class YHLchooseMusicActivity extends BaseActivity implements View.OnClickListener, CheckedListChangedListener {
    @BindView(R.id.title_back)
    RelativeLayout black;
    @BindView(R.id.page_title)
    TextView page_title;
    @BindView(R.id.weishangchuan)
    TextView weishangchuan;
    @BindView(R.id.quanbu)
    TextView quanbu;
    @BindView(R.id.line_quanbu)
    TextView quanbu_line;
    @BindView(R.id.line_weishangchuan)
    TextView weishangchuan_line;
    @BindView(R.id.txt_all_choose)
    TextView allchoose;
    @BindView(R.id.chooseList)
    RecyclerView chooseList;
    @BindView(R.id.send)
    TextView send;
    @BindView(R.id.choose)
    TextView choose;
    @BindView(R.id.choose_folder_path)
    LinearLayout choose_folder_path;
    /**
     * Holds this activity, so the adapter's checked-count callbacks land in onSizeChanged.
     */
    private CheckedListChangedListener listSizeChangedListener;
    private YHLchooseMusicAdapter adapter;
    private int option = 0x0;
    private Context context;
    /**
     * Every music file found by FileManager. It stays empty until the loader thread in quanbu()
     * replaces it, and it also stays empty if that load throws.
     */
    List<AlbumBean> list = new ArrayList<AlbumBean>();
    /**
     * The entries of list whose path is not in stringlist. It is refilled by quanbu() and tab1(),
     * and the adapter shows it when tag_tab is 0.
     */
    List<AlbumBean> albumBeans = new ArrayList<>();
    /**
     * Paths from musicStorageManager.getUpMusic(""), used only as the exclusion set when
     * albumBeans is built.
     */
    List<String> stringlist = new ArrayList<>();
    /**
     * Set to 1 just before the quota check starts.
     */
    int isok = 0;
    int tag_tab = 0;   // 0、未上传 1、全部
    String remotePath = "";
    /**
     * Read from the launching intent. Constant.SHARETPYE makes send refuse the share root.
     */
    int CHOOSETYPE = 0;
    /**
     * The "member_role" preference, read here and again in setSend(). Its value 5 makes send
     * unclickable for destinations starting with "org".
     */
    int isManger = 0;
    /**
     * Select-all toggle. It is flipped by txt_all_choose and reset to false whenever a tab is
     * tapped.
     */
    boolean ischoose = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run after setContentView, and before any of the bound views below
        // are touched.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yhl_activity_choosemusic);
        ButterKnife.bind(this);
        context = this;
        CHOOSETYPE = getIntent().getIntExtra("CHOOSETYPE", 0);
        listSizeChangedListener = YHLchooseMusicActivity.this;
        stringlist = musicStorageManager.getUpMusic("");
        page_title.setText("选择音乐");
        // Highlights the filtered tab, which matches tag_tab's starting value of 0.
        setWeishangchuanState();

        // The adapter starts with the still-empty list. quanbu() later swaps in albumBeans once
        // loading is done.
        adapter = new YHLchooseMusicAdapter(list, context, listSizeChangedListener);
        chooseList.setAdapter(adapter);
        chooseList.setLayoutManager(new LinearLayoutManager(this));
        chooseList.addItemDecoration(new SimpleListItemDividerDecoration(this));

        // remotePath is expected to be present. The four root keys get fixed labels, and any other
        // path uses the file name of its OCFile.
        remotePath = getIntent().getStringExtra("path");
       OCFile ocFile= fileDataStorageManager.getFileByPath(remotePath);
        if (remotePath.equals("org")) {
            choose.setText("上传到：组织文件");
        } else if (remotePath.equals("archive")) {
            choose.setText("上传到：37度保险箱");
        } else if (remotePath.equals("file")) {
            choose.setText("上传到：个人文件");
        } else if (remotePath.equals("share")) {
            choose.setText("上传到：共享");
        }else {
            choose.setText("上传到：" + ocFile.getFileName());
        }
        isManger = SharedPreferencesHelper.get("member_role",0);
        // Starts the asynchronous load. The loading dialog stays up until the filtered list is set
        // on the adapter.
        quanbu();
        send.setOnClickListener(this);
        quanbu.setOnClickListener(this);
        weishangchuan.setOnClickListener(this);
        black.setOnClickListener(this);
        allchoose.setOnClickListener(this);
        choose_folder_path.setOnClickListener(this);
        // The button is enabled only when the folder's operation string contains "put". With a
        // null OCFile or operation, the button keeps its layout default. The checks after this can
        // still turn it off.
        if (ocFile!=null&&ocFile.getOperation() != null) {
            if (ocFile.getOperation().contains("put")) {
                send.setClickable(true);
                send.setBackgroundResource(R.drawable.btn_upload_bg_selector_bulue);
                send.setTextColor(getResources().getColor(R.color.white));
                LogUtils.d("aaa","aaa =put true");
            } else {
                LogUtils.d("aaa","aaa =put fasle");
                send.setClickable(false);
                send.setBackgroundResource(R.drawable.btn_upload_bg_selector_sgay);
                send.setTextColor(getResources().getColor(R.color.white));
            }
        }
        if (isManger == 5) {  //isManger  == 5,只读
            if (remotePath.startsWith("org")) {
                send.setClickable(false);
                send.setBackgroundResource(R.drawable.btn_upload_bg_selector_sgay);
                send.setTextColor(getResources().getColor(R.color.white));
            }
        }

        /**
         * 判断是否为共享文件夹
         */
        if (remotePath.equals("share")) {
            send.setClickable(false);
            send.setBackgroundResource(R.drawable.btn_upload_bg_selector_sgay);
            send.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Recomputes the send button after the destination changes. It enables the button unless the
     * role is 5 and the path starts with "org", so it can re-enable a folder that onCreate had
     * disabled.
     */
    public void setSend() {
        isManger = SharedPreferencesHelper.get("member_role",0);
        if (isManger == 5 && remotePath.startsWith("org")) {
            send.setClickable(false);
            send.setBackgroundResource(R.drawable.btn_upload_bg_selector_sgay);
            send.setTextColor(getResources().getColor(R.color.white));
        }else{
            send.setClickable(true);
            send.setBackgroundResource(R.drawable.btn_upload_bg_selector_bulue);
            send.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Runs in four steps: load on a worker thread, show the total count on the UI thread, filter
     * on a second worker thread, then show albumBeans and its count on the UI thread. The nesting
     * guarantees that filtering sees the loaded list. albumBeans is not cleared here, because this
     * is called once, from onCreate.
     */
    private void quanbu() {
        showCustomLoadingDialog("请稍等");
        Thread thread3 = new Thread(new Runnable() {
            public void run() {
                try {
                    // If getAllMusicFile throws, list keeps its earlier value, and both counts are
                    // built from that.
                    list = FileManager.getInstance(context).getAllMusicFile();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        quanbu.setText("全部（" + list.size() + "）");
                        Thread thread2 = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (AlbumBean file : list) {
                                    // List.contains makes this a linear lookup for each file, so
                                    // filtering costs list size times stringlist size.
                                    if (!stringlist.contains(file.path)) {
                                        albumBeans.add(file);
                                    }
                                }
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideCustomLoadingDialog();
                                        adapter.setList(albumBeans);
                                        adapter.notifyDataSetChanged();
                                        weishangchuan.setText("未上传（" + albumBeans.size() + "）");
                                    }
                                });
                            }
                        });
                        thread2.start();
                    }
                });
            }
        });
        thread3.start();
    }

    /**
     * Gives the filtered tab the dark text and the visible underline. setQuanbuState does the
     * reverse.
     */
    public void setWeishangchuanState() {
        weishangchuan.setTextColor(Color.parseColor("#333333"));
        quanbu.setTextColor(Color.parseColor("#999999"));
        weishangchuan_line.setVisibility(View.VISIBLE);
        quanbu_line.setVisibility(View.GONE);
    }

    public void setQuanbuState() {
        weishangchuan_line.setVisibility(View.GONE);
        quanbu_line.setVisibility(View.VISIBLE);
        weishangchuan.setTextColor(Color.parseColor("#999999"));
        quanbu.setTextColor(Color.parseColor("#333333"));
    }

    /**
     * Shows the full list at once, with no thread or dialog, because list is already loaded.
     */
    private void tab2() {
        setQuanbuState();
        quanbu.setText("全部（" + list.size() + "）");
        adapter.setList(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds albumBeans from list off the UI thread. The clear is needed because quanbu()
     * already filled it once, and refiltering without it would duplicate entries.
     */
    private void tab1() {
        setWeishangchuanState();
        showCustomLoadingDialog("请稍等");
        Thread thread2 = new Thread(new Runnable() {
            @Override
            public void run() {
                albumBeans.clear();
                for (AlbumBean file : list) {
                    if (!stringlist.contains(file.path)) {
                        albumBeans.add(file);
                    }
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideCustomLoadingDialog();
                        weishangchuan.setText("未上传（" + albumBeans.size() + "）");
                        adapter.setList(albumBeans);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        });
        thread2.start();
    }

    /**
     * Called by the adapter when its checked count changes. It updates only the label, not whether
     * the button can be clicked.
     */
    @Override
    public void onSizeChanged(int size) {
        send.setText("上传（" + size + "）");
    }

    /**
     * Converts dp to px, rounding to nearest by adding 0.5 before the int cast. For example,
     * 10.4dp at density 1.5 gives 15.6 + 0.5 = 16.1, which becomes 16.
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Returns a one-element list holding the external-storage DCIM/Camera folder. The folder's
     * existence is not checked.
     */
    public List<File> buildAlbumSrc() {
        String pathDCIM = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera";
        List<File> albumSrcFiles = new ArrayList<>();
        File fileDCIM = new File(pathDCIM);
        albumSrcFiles.add(fileDCIM);

        return albumSrcFiles;
    }

    /**
     * The label shows the action the next tap will do: cancel when everything is selected,
     * select-all otherwise.
     */
    public void onChooseModeChange(boolean isChooseAll) {
        allchoose.setText(isChooseAll ? "取消" : "全选");

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Each branch of the parent-folder checks ends in finish(), so back always closes the
            // activity without setting a result.
            case R.id.title_back:
                File externalDir = Environment.getExternalStorageDirectory();
                File parent = externalDir.getParentFile();
                if (parent.getName().equals("emulated")) {
                    finish();
                }
                if (!parent.canRead()) {
                    finish();

                } else {
                    finish();
                }
                break;
            case R.id.txt_all_choose:
                if (ischoose) {
                    ischoose = false;
                } else {
                    ischoose = true;
                }
                onChooseModeChange(ischoose);
                // Tab 1 selects from list, and otherwise from albumBeans. With select-all on, it
                // checks at most 100 entries, skipping names flagged by DisplayUtil.isSpecialChar
                // and zero-size files. With select-all off, it unchecks every entry of the current
                // list.
                if (tag_tab == 1) {
                    int chooseSize = 0;
                    for (AlbumBean bean : list) {
                        if (ischoose) {
                            // Example: 150 entries, 3 of them zero-size. The first 100 eligible
                            // entries get checked, the rest are left alone, and the toast below
                            // fires because 150 > 100.
                            if (chooseSize < 100) {
                                if (!DisplayUtil.isSpecialChar(bean.getName())) {
                                    if (bean.size != 0) {
                                        adapter.addCheckedFile(bean);
                                        chooseSize++;
                                    }
                                }
                            }
                        } else {
                            adapter.removeCheckedFile(bean);
                        }
                        adapter.notifyDataSetChanged();
                    }
                    if (ischoose) {
                        // The toast depends on the size of the whole list, not on how many were
                        // skipped. A list of 101 entries with 2 zero-size files still shows it,
                        // even though only 99 are checked.
                        if (list.size() > 100) {
                            ToastUtil.showCenterForBusiness(YHLchooseMusicActivity.this, "最多选择100文件");
                        }
                    }
                } else {
                    int chooseSize = 0;
                    for (AlbumBean bean : albumBeans) {
                        if (ischoose) {
                            if (chooseSize < 100) {
                                if (!DisplayUtil.isSpecialChar(bean.getName())) {
                                    if (bean.size != 0) {
                                        adapter.addCheckedFile(bean);
                                        chooseSize++;
                                    }
                                }
                            }
                        } else {
                            adapter.removeCheckedFile(bean);
                        }
                        adapter.notifyDataSetChanged();
                    }
                    if (ischoose) {
                        if (albumBeans.size() > 100) {
                            ToastUtil.showCenterForBusiness(YHLchooseMusicActivity.this, "最多选择100文件");
                        }
                    }
                }
                break;
            case R.id.choose_folder_path:
                // Request code 10086 is matched in onActivityResult to read back the chosen
                // folder.
                Intent action = new Intent(this, SelectionPathActivity.class);
                action.putExtra("path", remotePath);
                startActivityForResult(action, 10086);
                break;
            case R.id.send:
                // With SHARETPYE, uploading straight into the share root is refused; only
                // its subfolders are accepted.
                if (CHOOSETYPE == Constant.SHARETPYE && remotePath.equals("/iLake/share/")) {
                    ToastUtil.showCenterForBusiness(YHLchooseMusicActivity.this, "只能上传收到共享子目录");
                    return;
                }
                // The button is disabled while checks run. Every early exit restores its label and
                // clickability, and so does every failed quota result.
                send.setText("准备上传...");
                send.setClickable(false);
                if (!NetUtils.isNetworkConnected(YHLchooseMusicActivity.this)) {
                    ToastUtil.showCenterForBusiness(YHLchooseMusicActivity.this, getResources().getString(R.string.yhl_no_net));
                    if (adapter.getCheckedFileSize() > 0) {
                        send.setText("上传(" + adapter.getCheckedFileSize() + ")");
                    } else {
                        send.setText("上传");
                    }
                    send.setClickable(true);
                    return;
                }
                // The first limit: more than 100 checked files is refused before the database is
                // queried.
                if (adapter.getCheckedFileSize() > 100) {
                    if (adapter.getCheckedFileSize() > 0) {
                        send.setText("上传(" + adapter.getCheckedFileSize() + ")");
                    } else {
                        send.setText("上传");
                    }
                    ToastUtil.show(this, "选择总数不能超过100个");
                    send.setClickable(true);
                    return;
                }
                OCUpload[] mUploadsDbObject = uploadsStorageManager.getInProgressUploads();//表格数据库上传的数据
                // The second limit counts the uploads already in progress. Example: 70 in progress
                // and 40 checked gives 110, so this is refused and the message offers 100 - 70 =
                // 30 more.
                int toalsize = mUploadsDbObject.length + adapter.getCheckedFileSize();
                String isSelect = String.format("上传列表最大支持100个文件，仅能再选择%s个文件", 100 - mUploadsDbObject.length);


                if ((toalsize - 100) > 0) {//准备选择+正在上传 大于100
                    if (adapter.getCheckedFileSize() > 0) {
                        send.setText("上传(" + adapter.getCheckedFileSize() + ")");
                    } else {
                        send.setText("上传");
                    }
                    ToastUtil.showCenterForBusiness(YHLchooseMusicActivity.this, isSelect);
                    send.setClickable(true);
                } else {
                    // With nothing checked, the button is reset and the user is told to select
                    // files first. The quota request is only made when at least one file is
                    // checked.
                    if (adapter.getCheckedFileSize() > 0) {
                        String[] filesname = adapter.getCheckedFilesPath();
                        // Bytes to be uploaded: the sizes of the checked files that still exist on
                        // disk, plus the size of the first in-progress upload whose uploadoff is 1
                        // (the loop stops after that one). The sum is kept in a long, and that is
                        // what checkStorageIsEnough takes.
                        long fileSize = 0;
                        for (String scr : filesname) {
                            File file = new File(scr);
                            if (file.exists()) {
                                long length = file.length();
                                fileSize += length;
                            }
                        }
                        for (OCUpload ocUpload : mUploadsDbObject) {
                            File file = new File(ocUpload.getLocalPath());
                            if (file.exists()) {
                                if (ocUpload.getUploadoff() == 1) {
                                    long length = file.length();
                                    fileSize += length;
                                    break;
                                }
                            }
                        }

                        isok = 0x1;
                        // The result is only delivered from the asynchronous callback. The
                        // activity stays open until the server replies.
                        checkStorageIsEnough(fileSize);
                    } else {
                        if (adapter.getCheckedFileSize() > 0) {
                            send.setText("上传(" + adapter.getCheckedFileSize() + ")");
                            send.setBackgroundResource(R.drawable.btn_upload_bg_selector);
                        } else {
                            send.setText("上传");
                        }
                        send.setClickable(true);
                        ToastUtil.show(YHLchooseMusicActivity.this, "请先选择文件");
                    }
                }
                break;
            case R.id.weishangchuan:
                // Switching tabs clears the adapter's checked files and resets the count label, so
                // a selection never carries over between lists. Tapping the tab that is already
                // active skips this but still cancels select-all mode.
                if (tag_tab == 1) {
                    adapter.getCheckedFiles().clear();
                    send.setText("上传（" + 0 + "）");
                    tab1();
                    tag_tab = 0;
                }
                ischoose = false;
                onChooseModeChange(ischoose);
                break;
            case R.id.quanbu:
                if (tag_tab == 0) {
                    adapter.getCheckedFiles().clear();
                    send.setText("上传（" + 0 + "）");
                    tab2();
                    tag_tab = 1;
                }
                ischoose = false;
                onChooseModeChange(ischoose);
                break;
        }
    }

    /**
     * Fetches the member's space and compares free bytes with fileSize. The quota is chosen by the
     * prefix of remotePath: "archive", then "org", otherwise personal.
     */
    private void checkStorageIsEnough(long fileSize) {
        HttpOperation.getMemberSpace(new Observer<SpaceBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SpaceBean spaceBean) {
                // A non-zero code leaves the activity open: no result is set and the button
                // state is restored.
                if (spaceBean.getCode() == 0) {
                    long personUsed = spaceBean.getData().getStandard().getUsed();    //个人已用空间
                    long personTotal = spaceBean.getData().getStandard().getTotal();  //个人总空间
                    long archiveUsed = spaceBean.getData().getGlacier().getUsed();    //37度保险箱已用空间
                    long archiveTotal = spaceBean.getData().getGlacier().getTotal();  //37度保险箱总空间
                    long orgUsed = spaceBean.getData().getOrg_zoom().getUsed();      //组织文件已用空间
                    long orgTotal = spaceBean.getData().getOrg_zoom().getTotal();    //组织文件总空间
                    // A total of 0 or less skips the comparison and lets the upload through.
                    // Example: total 1000, used 900, fileSize 150. Free space is 100, and 100 <
                    // 150 refuses it.
                    if (remotePath.startsWith("archive")) {
                        if (archiveTotal > 0) { //有空间
                            if ((archiveTotal - archiveUsed) < fileSize) {
                                ToastUtil.showCenterForBusiness(context, "37度保险箱空间不足");
                                if (adapter.getCheckedFileSize() > 0) {
                                    send.setText("上传(" + adapter.getCheckedFileSize() + ")");
                                } else {
                                    send.setText("上传");
                                }
                                send.setClickable(true);
                                return;
                            }
                        }
                    } else if (remotePath.startsWith("org")) {
                        if (orgTotal > 0) { //有空间
                            if ((orgTotal - orgUsed) < fileSize) {
                                ToastUtil.showCenterForBusiness(context, "组织空间不足");
                                if (adapter.getCheckedFileSize() > 0) {
                                    send.setText("上传(" + adapter.getCheckedFileSize() + ")");
                                } else {
                                    send.setText("上传");
                                }
                                send.setClickable(true);
                                return;
                            }
                        }
                    } else {
                        if (personTotal > 0) {  //有空间
                            if ((personTotal - personUsed) < fileSize) {
                                ToastUtil.showCenterForBusiness(context, "个人空间不足");
                                if (adapter.getCheckedFileSize() > 0) {
                                    send.setText("上传(" + adapter.getCheckedFileSize() + ")");
                                } else {
                                    send.setText("上传");
                                }
                                send.setClickable(true);
                                return;
                            }
                        }
                    }
                    // On success, the caller gets the checked paths under
                    // YHLchooseFileActivity.EXTRA_CHOSEN_FILES, "music" as file_type, and the
                    // current remotePath.
                    Intent resultData = new Intent();
                    resultData.putExtra(YHLchooseFileActivity.EXTRA_CHOSEN_FILES, adapter.getCheckedFilesPath());
                    resultData.putExtra("file_type", "music");
                    resultData.putExtra("remotePath", remotePath);
                    setResult(RESULT_OK, resultData);
                    finish();
                } else {
                    if (adapter.getCheckedFileSize() > 0) {
                        send.setText("上传(" + adapter.getCheckedFileSize() + ")");
                    } else {
                        send.setText("上传");
                    }
                    send.setClickable(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showCenter(YHLchooseMusicActivity.this, "服务器开小差了");
                if (adapter.getCheckedFileSize() > 0) {
                    send.setText("上传(" + adapter.getCheckedFileSize() + ")");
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 10086 && resultCode == RESULT_OK && intent != null) {
            OCFile folderToAdd = intent.getParcelableExtra(SelectionPathActivity.EXTRA_FOLDER);
            if (folderToAdd != null) {
                if (folderToAdd.getRemotePath().equals("org")) {
                    choose.setText("上传到：组织文件");
                } else if (folderToAdd.getRemotePath().equals("archive")) {
                    choose.setText("上传到：37度保险箱");
                } else if (folderToAdd.getRemotePath().equals("file")) {
                    choose.setText("上传到：个人文件");
                } else if (folderToAdd.getRemotePath().equals("share")) {
                    choose.setText("上传到：共享");
                } else {
                    choose.setText("上传到：" + folderToAdd.getFileName());
                }
                // remotePath is replaced only after the label has been set, and before setSend
                // reads it. This makes the later quota prefix check and the share-root check use
                // the new folder.
                remotePath = folderToAdd.getRemotePath();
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
