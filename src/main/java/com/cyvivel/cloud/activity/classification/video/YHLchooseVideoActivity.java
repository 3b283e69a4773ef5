/*
 * Lets the user pick local videos and hands their paths, with a destination path, back to the
 * calling activity as its result. On start, a background thread loads every video on the device.
 * It also collects those whose path is not in a stored list, which feeds two tabs: not uploaded
 * (tag_tab 0, albumBeans) and all (tag_tab 1, list). The adapter reports changes in the checked
 * count through onSizeChanged. Send runs local count limits, sums the file sizes, then asks the
 * server for member space, and only a successful reply with room sets RESULT_OK and finishes.
 */
package com.cyvivel.cloud.activity.classification.video;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.classification.CheckedListChangedListener;
import com.cyvivel.cloud.activity.classification.FileManager;
import com.cyvivel.cloud.activity.classification.SelectionPathActivity;
import com.cyvivel.cloud.activity.classification.album.AlbumBean;
import com.cyvivel.cloud.activity.classification.album.GridDecoration;
import com.cyvivel.cloud.activity.space.SpaceBean;
import com.cyvivel.cloud.activity.uploadmanager.OCUpload;
import com.cyvivel.cloud.activity.uploadmanager.YHLUploadFilesActivity;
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
 * The same instance handles clicks for every bound view and acts as the adapter's checked-list
 * listener, which is why onCreate passes it to the adapter.
 */
public class YHLchooseVideoActivity extends BaseActivity implements View.OnClickListener, CheckedListChangedListener {

    @BindView(R.id.title_back)
    RelativeLayout black;

    @BindView(R.id.page_title)
    TextView page_title;

    @BindView(R.id.send)
    TextView send;
    @BindView(R.id.choose)
    TextView choose;

    @BindView(R.id.txt_all_choose)
    TextView allchoose;
    @BindView(R.id.weishangchuan)
    TextView weishangchuan;

    @BindView(R.id.choose_folder_path)
    LinearLayout choose_folder_path;

    @BindView(R.id.quanbu)
    TextView quanbu;

    @BindView(R.id.chooseList)
    RecyclerView chooseList;

    @BindView(R.id.line_weishangchuan)
    TextView weishangchuan_line;
    @BindView(R.id.line_quanbu)
    TextView quanbu_line;


    /**
     * Holds the checked files; every count shown on the send button and every path returned as the
     * result is read from here.
     */
    private YHLchooseVideoAdapter adapter;
    private Context context;

    private CheckedListChangedListener listSizeChangedListener;

    private int option = 0;

    /**
     * Every video found on the device, written by the loader thread in quanbu() and shown as is on
     * the all tab.
     */
    List<AlbumBean> list = new ArrayList<>();
    /**
     * Videos from list whose path is not in stringlist, filled in place by quanbu() and tab1();
     * the same object is handed to the adapter for the not-uploaded tab.
     */
    List<AlbumBean> albumBeans = new ArrayList<>();
    /**
     * Paths left out of the not-uploaded tab, read once in onCreate; it must be set before
     * quanbu() starts filtering.
     */
    List<String> stringlist = new ArrayList<>();
    int isok = 0;
    /**
     * 0 while the not-uploaded tab is shown and 1 for the all tab. Tab clicks only switch when the
     * value differs, and select-all picks its source list from it.
     */
    int tag_tab = 0;
    /**
     * Destination path; the literal values org, archive, file and share are root areas, and the
     * prefixes org and archive decide which space quota is checked.
     */
    String remotePath ="";
    /**
     * Compared with Constant.SHARETPYE in the send handler; defaults to 0 when the intent has no
     * such extra.
     */
    int CHOOSETYPE=0;
    /**
     * Member role from shared preferences; the value 5 turns send off for destinations under org.
     */
    int isManger = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yhl_activity_choosevideo);
        ButterKnife.bind(this);
        context = this;
        CHOOSETYPE=getIntent().getIntExtra("CHOOSETYPE",0);

        listSizeChangedListener = this;

        // Loaded before quanbu() is called below, so the background filter sees the whole
        // exclusion list.
        stringlist = videoStorageManager.getUpVideo("");
        page_title.setText("选择视频");
        remotePath=getIntent().getStringExtra("path");
        // The looked-up folder supplies both the label for non-root paths and the operation string
        // that gates send further down.
        OCFile ocFile = fileDataStorageManager.getFileByPath(remotePath);

        // Root areas get a fixed label; any other path shows the folder's own file name.
        if (remotePath.equals("org")){
            choose.setText("上传到：组织文件");
        }else if (remotePath.equals("archive")){
            choose.setText("上传到：37度保险箱");
        }else if (remotePath.equals("file")){
            choose.setText("上传到：个人文件");
        }else if (remotePath.equals("share")){
            choose.setText("上传到：共享");
        }else {
            choose.setText("上传到：" + ocFile.getFileName());
        }

         isManger = SharedPreferencesHelper.get("member_role", 0);
        LogUtils.d("aaa","aaa =ocFile getRemotePath = "+ remotePath);

        // The not-uploaded tab is highlighted first, matching tag_tab's initial 0 and the
        // albumBeans list that quanbu() gives the adapter.
        setWeishangchuanState();
        // The adapter starts on the still-empty list and only receives albumBeans once the loader
        // thread finishes.
        adapter = new YHLchooseVideoAdapter(list, context, listSizeChangedListener);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        chooseList.setLayoutManager(gridLayoutManager);

        chooseList.setAdapter(adapter);
        // Two columns with a 5dp gap; at density 3.0, dip2px turns that into 15 pixels.
        chooseList.addItemDecoration(new GridDecoration(2, dip2px(this,5), true)); // item之间的间隔
        quanbu();
        send.setOnClickListener(this);
        quanbu.setOnClickListener(this);
        weishangchuan.setOnClickListener(this);
        black.setOnClickListener(this);
        allchoose.setOnClickListener(this);
        choose_folder_path.setOnClickListener(this);
        // The send-button rules run in order, and a later block overrides an earlier one. The
        // folder's operation string must contain put; role 5 with an org path then turns send off,
        // and the share root turns it off last. With no folder or no operation string, the first
        // block is skipped.
        if (ocFile!=null&&ocFile.getOperation()!=null){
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
        if (isManger==5){
            if (remotePath.startsWith("org")){
                send.setClickable(false);
                send.setBackgroundResource(R.drawable.btn_upload_bg_selector_sgay);
                send.setTextColor(getResources().getColor(R.color.white));
            }
        }

        LogUtils.d("aaa", "ocFile.getRemotePath() = " + remotePath);
        if (remotePath.equals("share")) {
            send.setClickable(false);
            send.setBackgroundResource(R.drawable.btn_upload_bg_selector_sgay);
            send.setTextColor(getResources().getColor(R.color.white));
        }


    }

    /**
     * Decides the send button from the member role and path prefix only, without the folder's
     * operation string; onActivityResult turns it off again afterwards for the share root.
     */
    public void setSend(){
        //判断业务
         isManger = SharedPreferencesHelper.get("member_role", 0);

        if (isManger==5){

            if (remotePath.startsWith("org")){
                send.setClickable(false);
                send.setBackgroundResource(R.drawable.btn_upload_bg_selector_sgay);
                send.setTextColor(getResources().getColor(R.color.white));
            }else {

                send.setClickable(true);
                send.setBackgroundResource(R.drawable.btn_upload_bg_selector_bulue);
                send.setTextColor(getResources().getColor(R.color.white));
            }

        }else {
            send.setClickable(true);
            send.setBackgroundResource(R.drawable.btn_upload_bg_selector_bulue);
            send.setTextColor(getResources().getColor(R.color.white));
        }
    }
    /**
     * Converts dp to pixels, adding 0.5 before truncating so the result rounds: 5dp at density
     * 2.75 is 13.75 + 0.5 = 14.25, giving 14.
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);

    }

    /**
     * Loads all videos off the main thread and adds to albumBeans those whose path is not in
     * stringlist. It then switches to the UI thread to hide the dialog, show albumBeans and set
     * both tab counts. albumBeans is appended to, not cleared, so this relies on it being empty
     * when called. If getVideos throws, list keeps its previous value and the dialog is still
     * hidden.
     */
    private void quanbu() {
        showCustomLoadingDialog("请稍等");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    list = FileManager.getInstance(context).getVideos();
                    for (AlbumBean bean : list) {
                        if (!stringlist.contains(bean.path)) {
                            albumBeans.add(bean);
                        }
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideCustomLoadingDialog();
                        adapter.setList(albumBeans);
                        adapter.notifyDataSetChanged();
                        quanbu.setText("全部（" + list.size() + "）");
                        weishangchuan.setText("未上传（" + albumBeans.size() + "）");
                    }
                });

            }
        }).start();

    }

    /**
     * Marks the not-uploaded tab as current: its text goes dark and its underline shows, while the
     * all tab turns grey and loses its underline; setQuanbuState below is the mirror image.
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
     * Shows the full list at once; no filtering is needed, so no thread or loading dialog is used.
     */
    private void tab2() {
        //切换尾部
        setQuanbuState();
        quanbu.setText("全部（" + list.size() + "）");
        adapter.setList(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Clears and refills albumBeans from list on a background thread, then shows it on the UI
     * thread. The filter uses the stringlist loaded in onCreate, which is not reloaded here.
     */
    private void tab1() {
        //切换首部
        setWeishangchuanState();
        showCustomLoadingDialog("请稍等");
        new Thread(new Runnable() {
            @Override
            public void run() {

                albumBeans.clear();
                for (AlbumBean bean : list) {
                    if (!stringlist.contains(bean.path)) {
                        albumBeans.add(bean);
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
        }).start();
    }


    /**
     * Called by the adapter with the current number of checked files, which becomes the send
     * label.
     */
    @Override
    public void onSizeChanged(int size) {
        send.setText("上传（" + size + "）");
    }

    /**
     * Shows the cancel text while everything is chosen and the select-all text otherwise.
     */
    public void onChooseModeChange(boolean ischange) {
        allchoose.setText(ischange ? "取消" : "全选");

    }

    /**
     * Select-all toggle, flipped by each select-all press and reset to false on any tab click.
     */
    boolean ischoose = false;

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // Opens the folder picker with the current path; 10086 is the request code that
            // onActivityResult checks for.
            case R.id.choose_folder_path:
                Intent chooseTargetFolderIntent = new Intent(this, SelectionPathActivity.class);

                chooseTargetFolderIntent.putExtra("path", remotePath);
                startActivityForResult(chooseTargetFolderIntent, 10086);
                break;
            case R.id.title_back:
                File externalStorageDirectory = Environment.getExternalStorageDirectory();
                File file1 = externalStorageDirectory.getParentFile();

                String name = file1.getName();
                if (name.equals("emulated")) {

                    finish();
                }
                if (!file1.canRead()) {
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

                // k starts at 1 and rises only when a file is added, so one press adds at most
                // 100. A name that DisplayUtil.isSpecialChar flags, or a size of 0, skips the file
                // without using up a slot. With 120 eligible videos the first 100 are checked.
                // Unchecking walks the whole list with no limit.
                int k = 1;
                if (tag_tab == 1) {
                    for (AlbumBean bean : list) {
                        if (ischoose) {
                            if (k <= 100) {
                                if (!DisplayUtil.isSpecialChar(bean.getName()) && bean.size != 0) {  //如果名称有特殊字符，就不添加上传
                                    adapter.addCheckedFile(bean);
                                    k++;
                                }
                            }
                        } else {
                            adapter.removeCheckedFile(bean);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    if (ischoose) {
                        // The warning compares the size of the source list with 100, not the
                        // number actually added.
                        if (list.size() > 100) {
                            ToastUtil.showCenterForBusiness(this, "最多选择100文件");
                        }
                    }
                } else {
                    for (AlbumBean bean : albumBeans) {
                        if (ischoose) {
                            if (k <= 100) {
                                if (!DisplayUtil.isSpecialChar(bean.getName()) && bean.size != 0) {  //如果名称有特殊字符，就不添加上传
                                    adapter.addCheckedFile(bean);
                                    k++;
                                }
                            }

                        } else {
                            adapter.removeCheckedFile(bean);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    if (ischoose) {
                        if (albumBeans.size() > 100) {
                            ToastUtil.showCenterForBusiness(this, "最多选择100文件");
                        }
                    }
                }


                break;
            // Switching tabs clears the adapter's checked files and the send count, so the new tab
            // starts with nothing checked. Clicking the tab already shown only resets the
            // select-all toggle.
            case R.id.quanbu:

                if (tag_tab == 0) {
                    adapter.getCheckedFiles().clear();
                    send.setText("上传（0）");
                    tab2();
                    tag_tab = 1;
                }
                ischoose = false;
                onChooseModeChange(ischoose);
                break;
            // Mirrors the all-tab case, returning to the not-uploaded list, which tab1() rebuilds.
            case R.id.weishangchuan:
                if (tag_tab == 1) {
                    adapter.getCheckedFiles().clear();
                    send.setText("上传（0）");
                    tab1();
                    tag_tab = 0;
                }
                ischoose = false;
                onChooseModeChange(ischoose);
                break;
            case R.id.send:
                // With SHARETPYE, the share root itself is refused as a target, while its
                // subfolders are accepted.
                if (CHOOSETYPE==Constant.SHARETPYE){
                    if (remotePath.equals("/iLake/share/")){
                        ToastUtil.showCenterForBusiness(this, "只能上传收到共享子目录");
                        return;
                    }

                }
                // Send is disabled here, and every early return below restores the label with the
                // checked count and makes it clickable again.
                send.setText("准备上传...");
                send.setClickable(false);
                if (!NetUtils.isNetworkConnected(this)) {
                    ToastUtil.showCenterForBusiness(this, this.getResources().getString(R.string.yhl_no_net));
                    if (adapter.getCheckedFileSize() > 0) {
                        send.setText("上传" + "(" + adapter.getCheckedFileSize() + ")");
                    } else {

                        send.setText("上传");
                    }
                    send.setClickable(true);
                    return;
                }


                // Hard cap of 100 checked files, applied before pending uploads are counted.
                if (adapter.getCheckedFileSize() > 100) {
                    if (adapter.getCheckedFileSize() > 0) {
                        send.setText("上传" + "(" + adapter.getCheckedFileSize() + ")");
                    } else {

                        send.setText("上传");
                    }
                    ToastUtil.show(this, "选择总数不能超过100个");
                    send.setClickable(true);

                    return;
                }
                // Checked files plus uploads already in progress may not pass 100. With 30 in
                // progress and 80 checked, isLarge is 30 + 80 - 100 = 10 > 0, and the tip says
                // only 70 more can be chosen.
                OCUpload[] inProgressUploads = uploadsStorageManager.getInProgressUploads();
                int size = inProgressUploads.length;
                int isLarge = size + adapter.getCheckedFileSize() - 100;
                String tip = String.format("上传列表最大支持100个文件，仅能再选择%s个文件", 100 - size);
                if (isLarge > 0) {
                    if (adapter.getCheckedFileSize() > 0) {
                        send.setText("上传" + "(" + adapter.getCheckedFileSize() + ")");
                    } else {

                        send.setText("上传");
                    }
                    ToastUtil.showCenterForBusiness(this, tip);
                    send.setClickable(true);


                    return;
                }
                if (adapter.getCheckedFileSize() > 0) {
                    String[] checkedFilesPath = adapter.getCheckedFilesPath();
                    long totalsize = 0;

                    // Adds up the sizes in bytes of the checked files that exist on disk; missing
                    // paths add nothing.
                    for (String s : checkedFilesPath) {
                        File file = new File(s);
                        if (file.exists()) {
                            totalsize = totalsize + file.length();
                        }
                    }

                    // Then adds the size of the first in-progress upload whose local file exists
                    // and whose uploadoff flag is 1, and stops there.
                    for (OCUpload upload : inProgressUploads) {
                        File file = new File(upload.getLocalPath());
                        if (file.exists() && upload.getUploadoff() == 1) {

                            totalsize = totalsize + file.length();
                            break;
                        }
                    }
                    //判断剩余空间 是否能放下
                    isok = 1;
                    // totalsize, in bytes from File.length(), goes to the server-side space check,
                    // which alone decides whether the screen closes.
                    checkStorageIsEnough(totalsize);
                } else {
                    if (adapter.getCheckedFileSize() > 0) {
                        send.setText("上传" + "(" + adapter.getCheckedFileSize() + ")");
                    } else {

                        send.setText("上传");
                    }
                    send.setClickable(true);

                    // Nothing checked: send is restored and the user is asked to pick files first.
                    ToastUtil.show(this, "请先选择文件");
                }

                break;
        }
    }

    //判断文件大小是否超过空间限制
    private void checkStorageIsEnough(long totalsize) {
        // The space check is asynchronous; until onNext or onError runs, send stays unclickable
        // and reads "准备上传...". The result intent and finish() only happen from onNext when the
        // code is 0 and the chosen area has room; otherwise send is restored.
        HttpOperation.getMemberSpace(new Observer<SpaceBean>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SpaceBean space) {
                // When the code is not 0 the send button is restored.
                if (space.getCode() == 0) {
                    long usedPersonal = space.getData().getStandard().getUsed();

                    long totalPersonal = space.getData().getStandard().getTotal();
                    long usedArchive = space.getData().getGlacier().getUsed();
                    long totalArchive = space.getData().getGlacier().getTotal();
                    long usedOrg = space.getData().getOrg_zoom().getUsed();
                    long totalOrg = space.getData().getOrg_zoom().getTotal();
                    // The destination prefix picks the quota: archive uses the glacier figures,
                    // org the org zone figures, and anything else the standard ones. A total of 0
                    // or less skips the comparison, so the upload goes ahead. With total 1000,
                    // used 900 and totalsize 200, the free 100 is below 200, so the upload is
                    // refused.
                    if (remotePath.startsWith("archive")) {
                        if ((totalArchive - usedArchive < totalsize) && totalArchive > 0) {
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

                        if ((totalOrg - usedOrg < totalsize) && totalOrg > 0) {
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
                        if ((totalPersonal - usedPersonal < totalsize) && totalPersonal > 0) {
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

                    // There is room: the checked paths, the video file type and the destination
                    // are returned as the result, and this screen closes.
                    Intent intent = new Intent();
                    intent.putExtra(YHLUploadFilesActivity.EXTRA_CHOSEN_FILES, adapter.getCheckedFilesPath());
                    intent.putExtra("file_type", "video");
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
                // A failed space request shows a server-error toast and restores send, so the user
                // can press it again.
                ToastUtil.showCenter(YHLchooseVideoActivity.this, "服务器开小差了");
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




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        if (requestCode == 10086 && resultCode == RESULT_OK) {
            if (resultData != null) {
                OCFile folderToMoveAt = resultData.getParcelableExtra(SelectionPathActivity.EXTRA_FOLDER);
                if (folderToMoveAt != null) {
                    if (folderToMoveAt.getRemotePath().equals("org")) {
                        choose.setText("上传到：组织文件");
                    } else if (folderToMoveAt.getRemotePath().equals("archive")) {
                        choose.setText("上传到：37度保险箱");
                    } else if (folderToMoveAt.getRemotePath().equals("file")) {
                        choose.setText("上传到：个人文件");
                    } else if (folderToMoveAt.getRemotePath().equals("share")) {
                        choose.setText("上传到：共享");
                    } else {
                        choose.setText("上传到：" + folderToMoveAt.getFileName());
                    }
                    remotePath = folderToMoveAt.getRemotePath();
                    setSend();
                    if (remotePath.equals("share")){
                        send.setClickable(false);
                        send.setBackgroundResource(R.drawable.btn_upload_bg_selector_sgay);
                        send.setTextColor(getResources().getColor(R.color.white));    }

                }
            }
        }

    }


}
