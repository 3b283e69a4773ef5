/*
 * Lets the user browse local external storage, check files and return their paths, plus a chosen
 * remote destination, to the calling activity. A hosted YHchooseFileFragment does the listing and
 * calls back into this activity as its container: directory clicks, new titles and checked-count
 * changes keep the breadcrumb list (mRData), the spinner list (mDirectories) and the send button
 * in step. Whether send is enabled depends on the destination folder's operation string, the
 * stored member role and whether the destination is "share". Pressing send checks network, a
 * 100-file limit and the upload queue size. It then asks the server for remaining space before
 * setting a result and finishing. Going back pops the breadcrumb, the spinner list and the
 * fragment's directory together, or finishes at the storage root.
 */
package com.cyvivel.cloud.activity.classification.file;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.classification.RecycleAdapter;
import com.cyvivel.cloud.activity.classification.SelectionPathActivity;
import com.cyvivel.cloud.activity.classification.album.AlbumBean;
import com.cyvivel.cloud.activity.space.SpaceBean;
import com.cyvivel.cloud.activity.uploadmanager.OCUpload;
import com.cyvivel.cloud.activity.uploadmanager.YHLUploadFilesActivity;
import com.cyvivel.cloud.base.BaseActivity;
import com.cyvivel.cloud.base.comment.Injectable;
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
 * Besides handling clicks, the activity is the fragment's ContainerActivity and
 * CheckedFileListSizeChangedListener, so the fragment drives navigation and count updates through
 * the callbacks below.
 */
public class YHLchooseFileActivity extends BaseActivity implements View.OnClickListener, YHchooseFileFragment.CheckedFileListSizeChangedListener, YHchooseFileFragment.ContainerActivity, Injectable {
    @BindView(R.id.title_back)
    RelativeLayout black;
    @BindView(R.id.send)
    TextView send;
    @BindView(R.id.page_title)
    TextView page_title;
    @BindView(R.id.choose)
    TextView choose;
    @BindView(R.id.tab_Layout)
    RecyclerView mTabLayout;
    @BindView(R.id.choose_folder_path)
    LinearLayout choose_folder_path;
    @BindView(R.id.txt_all_choose)
    TextView allchoose;


    /**
     * The key is derived from YHLUploadFilesActivity's canonical name, so a receiver reading that
     * same key gets the String[] of chosen local paths.
     */
    public static final String EXTRA_CHOSEN_FILES = YHLUploadFilesActivity.class.getCanonicalName() + ".EXTRA_CHOSEN_FILES";
    /**
     * Selects the result code in onNext: 0 gives 2, 1 gives 1, 2 gives 3, and any other value sets
     * no result before finishing.
     */
    private int option = 0;
    /**
     * Directory names, with the newest at index 0; pushDirname inserts at 0 and popDirname removes
     * index 0, so index 0 tracks mCurrentDir.
     */
    private ArrayAdapter<String> mDirectories;

    private Context context;
    private YHchooseFileFragment fragment;
    private List<AlbumBean> list = new ArrayList<>();
    /**
     * onClick sets this to 1 just before the space check, and onNext only sets the result and
     * finishes when it is 1.
     */
    int isok = 0; //判断是否可以跳走
    private boolean selectFlag = false;
    /**
     * The root keys "org", "archive", "file" and "share" get fixed labels; any other value is
     * treated as a folder path and labelled by its file name.
     */
    String remotePath = "";
    File mCurrentDir = null;
    RecycleAdapter m_RecycleAdapter;
    /**
     * Breadcrumb titles shown in mTabLayout; entry i is the directory at depth i, and entry 0 is
     * the storage root's name.
     */
    List<String> mRData = new ArrayList<>();
    /**
     * Holds the "member_role" preference (default 0); the value 5 disables uploads to "org" paths.
     */
    int isManger = 0;
    /**
     * True while select-all mode is on; it is toggled by the select-all button and can be set from
     * outside through setChoose.
     */
    boolean ischoose = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yhl_activity_choosefile);
        // Binding must follow setContentView so the @BindView fields resolve against the inflated
        // layout.
        ButterKnife.bind(this);
        context = this;
        page_title.setText("选择文件");
        initFilePath();
        send.setOnClickListener(this);
        black.setOnClickListener(this);
        allchoose.setOnClickListener(this);
        choose_folder_path.setOnClickListener(this);
        initFragment();
        // A missing "path" extra falls back to the organisation root "org".
        remotePath = getIntent().getStringExtra("path");
        if (remotePath == null) {
            remotePath = "org";
        }
        // The stored OCFile drives both the folder label in the last branch and the permission
        // check below.
        final OCFile ocFile = fileDataStorageManager.getFileByPath(remotePath);
        if (remotePath.equals("org")) {
            choose.setText("上传到：组织文件");
        } else if (remotePath.equals("archive")) {
            choose.setText("上传到：37度保险箱");
        } else if (remotePath.equals("file")) {
            choose.setText("上传到：个人文件");
        } else if (remotePath.equals("share")) {
            choose.setText("上传到：共享");
        } else {
            choose.setText("上传到：" + ocFile.getFileName());
        }

        isManger = SharedPreferencesHelper.get("member_role", 0);
        // Send is enabled only when the operation string contains "put"; if ocFile or its
        // operation is null the button keeps its layout state.
        if (ocFile != null) {
            if (ocFile.getOperation() != null) {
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
        }
        LogUtils.d("aaa", "aaa =ocFile getRemotePath = " + remotePath);
        mTabLayout.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mTabLayout.setItemAnimator(new DefaultItemAnimator());

        // Seeds the breadcrumb with the starting directory's name so it always has at least one
        // tab.
        mRData.add(mCurrentDir.getName());
        m_RecycleAdapter = new RecycleAdapter(this, mRData);
        mTabLayout.setAdapter(m_RecycleAdapter);
        m_RecycleAdapter.notifyDataSetChanged();
        mTabLayout.smoothScrollToPosition(mRData.size() - 1);
        m_RecycleAdapter.setOnItemClickListener(new RecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Pops one level per tab past the tapped one; with 4 tabs and position 1, i runs 3
                // then 2, so onBackPressed runs twice and 2 tabs remain. Each call may instead
                // finish the activity at the storage root.
                for (int i = mRData.size() - 1; i > position; i--) {
                    YHLchooseFileActivity.this.onBackPressed();
                }
                mTabLayout.setAdapter(m_RecycleAdapter);
                m_RecycleAdapter.notifyDataSetChanged();
                mTabLayout.smoothScrollToPosition(mRData.size() - 1);
            }
        });
        // Placed after the "put" check so role 5 overrides it and disables send for any "org"
        // path.
        if (isManger == 5) {
            if (remotePath.startsWith("org")) {
                send.setClickable(false);
                send.setBackgroundResource(R.drawable.btn_upload_bg_selector_sgay);
                send.setTextColor(getResources().getColor(R.color.white));
            }
        }
        // Runs last, so a "share" destination always ends with send disabled whatever the earlier
        // checks set.
        if (remotePath.equals("share")) {
            send.setClickable(false);
            send.setBackgroundResource(R.drawable.btn_upload_bg_selector_sgay);
            send.setTextColor(getResources().getColor(R.color.white));
        }

    }

    /**
     * Recomputes send state after the destination changes; unlike onCreate it ignores the folder's
     * operation string and enables send except for role 5 on "org" paths.
     */
    public void setSend() {
        isManger = SharedPreferencesHelper.get("member_role", 0);
        if (isManger == 5) {
            if (remotePath.startsWith("org")) {
                send.setClickable(false);
                send.setBackgroundResource(R.drawable.btn_upload_bg_selector_sgay);
                send.setTextColor(getResources().getColor(R.color.white));
            } else {
                send.setClickable(true);
                send.setBackgroundResource(R.drawable.btn_upload_bg_selector_bulue);
                send.setTextColor(getResources().getColor(R.color.white));
            }

        } else {
            send.setClickable(true);
            send.setBackgroundResource(R.drawable.btn_upload_bg_selector_bulue);
            send.setTextColor(getResources().getColor(R.color.white));
        }

    }

    /**
     * Reached through setLayoutTitle when the fragment enters a directory; scrolling to the last
     * index keeps the new tab visible.
     */
    public void addTab(String path) {
        mRData.add(path);
        m_RecycleAdapter.notifyDataSetChanged();
        mTabLayout.smoothScrollToPosition(mRData.size() - 1);
    }

    private void initFragment() {
        fragment = new YHchooseFileFragment();
        // commit() is asynchronous, so the fragment's views are not guaranteed to exist right
        // after this returns.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
    }

    @Override
    public void onSizeChanged(int size) {
        // Called by the fragment whenever the checked count changes; for example, size 3 makes the
        // label show the count 3.
        send.setText("上传（" + size + "）");

    }

    //dp 转 px
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel: density 2.0 and 10.25 dp give
        // 20.5 + 0.5 = 21.
        return (int) (dpValue * scale + 0.5f);
    }

    public void onChooseModeChange(boolean isChoosenAllMode) {
        // The label offers the opposite action: "取消" while in select-all mode, "全选" otherwise.
        allchoose.setText(isChoosenAllMode ? "取消" : "全选");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                // Leaves select-all mode and resets its label before navigating up or finishing.
                ischoose = false;
                onChooseModeChange(ischoose);
                onBackPressed();
                break;
            case R.id.send:
                send.setText("准备上传...");
                // Disabling send during the checks stops a second tap from starting another check;
                // each early exit below restores the label and clickability.
                send.setClickable(false);
                if(!NetUtils.isNetworkConnected(this)){
                    ToastUtil.showCenterForBusiness(this, getResources().getString(R.string.yhl_no_net));
                    if (fragment.adapter.getCheckedFileSize() > 0) {
                        send.setText("上传(" + fragment.adapter.getCheckedFileSize() + ")");
                    } else {
                        send.setText("上传");
                    }
                    send.setClickable(true);
                    return;
                }
                // The fragment's RecyclerView adapter is read here, while the network branch above
                // reads fragment.adapter directly.
                YHLchoosefileAdapter adapterSend = (YHLchoosefileAdapter) fragment.getRecyclerView().getAdapter();
                // A single selection above 100 files is refused before the queue is consulted.
                if(adapterSend.getCheckedFileSize() > 100){
                    if (adapterSend.getCheckedFileSize() > 0) {
                        send.setText("上传(" + adapterSend.getCheckedFileSize() + ")");
                    } else {
                        send.setText("上传");
                    }
                    ToastUtil.show(this, "选择总数不能超过100个");
                    send.setClickable(true);
                    return;
                }
                // Example: 30 uploads in progress plus 80 checked gives total 110 and extra 10,
                // and the message says 100 is the maximum and only 70 more may be chosen.
                OCUpload ocUploads[] = uploadsStorageManager.getInProgressUploads();
                int total = ocUploads.length;
                total += fragment.adapter.getCheckedFileSize();
                int extra = total - 100;
                String description = String.format("上传列表最大支持%s个文件，仅能再选择%s个文件", 100, 100 - ocUploads.length);
                if (extra > 0) {
                    //选择的条数加上传列表中的条数不能超过上限
                    if (adapterSend.getCheckedFileSize() > 0) {
                        send.setText("上传(" + adapterSend.getCheckedFileSize() + ")");
                        send.setBackgroundResource(R.drawable.btn_upload_bg_selector);
                    } else {
                        send.setText("上传");
                    }
                    ToastUtil.showCenterForBusiness(YHLchooseFileActivity.this, description);
                    send.setClickable(true);
                } else {
                    if (adapterSend.getCheckedFileSize() > 0) {
                        // Sums the byte sizes of checked files that still exist; a missing path
                        // adds 0.
                        String paths[] = adapterSend.getCheckedFilesPath();
                        long size = 0;
                        for (String f : paths) {
                            File ff = new File(f);
                            if (ff.exists()) {
                                size += ff.length();
                            }
                        }

                        // The loop stops at the first match, so queued uploads after it add
                        // nothing even if their uploadoff is 1.
                        for (OCUpload ocUpload : ocUploads) { //计入上传列表中第一个 uploadoff 为 1 的文件大小
                            File ff = new File(ocUpload.getLocalPath());
                            if (ff.exists() && ocUpload.getUploadoff() == 1) {
                                size = size + ff.length();
                                break;
                            }

                        }
                        isok = 1;

                        // The check runs asynchronously; send stays disabled until the observer
                        // restores it or the activity finishes.
                        checkStorageIsEnough(size);
                        return;
                    } else {

                        // With nothing checked, the label resets and the user is asked to pick
                        // files first.
                        if (adapterSend.getCheckedFileSize() > 0) {
                            send.setText("上传(" + adapterSend.getCheckedFileSize() + ")");
                            send.setBackgroundResource(R.drawable.btn_upload_bg_selector);
                        } else {
                            send.setText("上传");
                        }
                        send.setClickable(true);
                        ToastUtil.show(YHLchooseFileActivity.this, "请先选择文件");
                    }
                }
                break;

            case R.id.txt_all_choose:
                boolean isChoosenAllMode;
                if (ischoose) {
                    isChoosenAllMode = false;
                } else {
                    isChoosenAllMode = true;
                }
                // Each tap flips select-all mode, and the fragment is told to check or uncheck
                // every file to match.
                ischoose = isChoosenAllMode;
                onChooseModeChange(isChoosenAllMode);
                fragment.selectAllFiles(isChoosenAllMode);
                break;
            case R.id.choose_folder_path:
                Intent intent = new Intent(YHLchooseFileActivity.this, SelectionPathActivity.class);
                intent.putExtra("path", remotePath);
                // Opens the destination picker; onActivityResult handles its answer under the same
                // request code.
                startActivityForResult(intent, 10086);
                break;

        }
    }

    /**
     * Despite its name, selectCount carries the byte total computed in onClick and is compared
     * against free space in bytes.
     */
    private void checkStorageIsEnough(long selectCount) {
        Observer observer = new Observer<SpaceBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(SpaceBean model) {
                // Only code 0 is treated as success; any other code restores the button and sets
                // no result.
                if (model.getCode() == 0) {

                    long personalUsed = model.getData().getStandard().getUsed();
                    long personalTotal = model.getData().getStandard().getTotal();
                    long usedGlacier = model.getData().getGlacier().getUsed();
                    long totalGlacier = model.getData().getGlacier().getTotal();
                    long usedOrg_zoom = model.getData().getOrg_zoom().getUsed();
                    long totalOrg_zoom = model.getData().getOrg_zoom().getTotal();
                    // The pool is chosen by path prefix: "org" uses org_zoom, "archive" uses
                    // glacier, and anything else uses standard. A total of 0 or less skips the
                    // check; with total 1000, used 900 and selectCount 150, the free space is 100
                    // < 150, so the upload is refused.
                    if (remotePath.startsWith("org")) {
                        if (totalOrg_zoom > 0 && (totalOrg_zoom - usedOrg_zoom < selectCount)) {
                            ToastUtil.showCenterForBusiness(YHLchooseFileActivity.this, "组织空间不足");
                            if (fragment.getCheckedFilePaths().length > 0) {
                                send.setText("上传(" + fragment.getCheckedFilePaths().length + ")");
                            } else {
                                send.setText("上传");
                            }
                            send.setClickable(true);
                            return;
                        }
                    } else if (remotePath.startsWith("archive")) {
                        if (totalGlacier > 0 && (totalGlacier - usedGlacier < selectCount)) {
                            ToastUtil.showCenterForBusiness(YHLchooseFileActivity.this, "37度保险箱空间不足");
                            if (fragment.getCheckedFilePaths().length > 0) {
                                send.setText("上传(" + fragment.getCheckedFilePaths().length + ")");
                            } else {
                                send.setText("上传");
                            }
                            send.setClickable(true);
                            return;
                        }
                    } else {
                        if (personalTotal > 0 && (personalTotal - personalUsed < selectCount)) {
                            ToastUtil.showCenterForBusiness(YHLchooseFileActivity.this, "个人空间不足");
                            if (fragment.getCheckedFilePaths().length > 0) {
                                send.setText("上传(" + fragment.getCheckedFilePaths().length + ")");
                            } else {
                                send.setText("上传");
                            }
                            send.setClickable(true);
                            return;
                        }
                    }

                    // The result carries the checked local paths, the destination path and the
                    // type marker "file".
                    Intent intent = new Intent();
                    String files[] = fragment.getCheckedFilePaths();
                    intent.putExtra(EXTRA_CHOSEN_FILES, files);
                    intent.putExtra("remotePath", remotePath);
                    intent.putExtra("file_type", "file");
                    if (isok == 1) { //返回结果并关闭页面
                        switch (option) {
                            case 0:
                                setResult(2, intent);
                                break;
                            case 1:
                                setResult(1, intent);
                                break;
                            case 2:
                                setResult(3, intent);
                                break;
                            default:
                                break;
                        }
                        // Finishes after setting the result, so the caller receives it in its own
                        // onActivityResult.
                        finish();
                    }
                } else {
                    if (fragment.getCheckedFilePaths().length > 0) {
                        send.setText("上传(" + fragment.getCheckedFilePaths().length + ")");
                    } else {
                        send.setText("上传");
                    }
                    send.setClickable(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Any network or parse failure restores the count label and re-enables send so the
                // user can retry.
                ToastUtil.showCenter(YHLchooseFileActivity.this, "服务器开小差了");
                if (fragment.getCheckedFilePaths().length > 0) {
                    send.setText("上传(" + fragment.getCheckedFilePaths().length + ")");
                } else {
                    send.setText("上传");
                }
                send.setClickable(true);
            }

            @Override
            public void onComplete() {
            }
        };
        // getMemberSpace delivers the server's space data to the observer above.
        HttpOperation.getMemberSpace(observer);
    }

    public void setChoose(boolean isChoose) {
        this.ischoose = isChoose;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled or empty picker results, so the previous destination and label stay in
        // place.
        if (requestCode == 10086 && resultCode == RESULT_OK && data != null) {
            OCFile file = data.getParcelableExtra(SelectionPathActivity.EXTRA_FOLDER);
            if (file != null) {
                if (file.getRemotePath().equals("org")) {
                    choose.setText("上传到：组织文件");
                } else if (file.getRemotePath().equals("archive")) {
                    choose.setText("上传到：37度保险箱");
                } else if (file.getRemotePath().equals("file")) {
                    choose.setText("上传到：个人文件");
                } else if (file.getRemotePath().equals("share")) {
                    choose.setText("上传到：共享");
                } else {
                    choose.setText("上传到：" + file.getFileName());
                }
                // The label is matched on the remote path, as in onCreate. remotePath is replaced
                // only after the label is set.
                remotePath = file.getRemotePath();
                // setSend recomputes the role rule for the new path, and then "share" is forced
                // off as in onCreate.
                setSend();
                if (remotePath.equals("share")) {
                    send.setClickable(false);
                    send.setBackgroundResource(R.drawable.btn_upload_bg_selector_sgay);
                    send.setTextColor(getResources().getColor(R.color.white));
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // From /storage/emulated/0 the parent is named "emulated", so back finishes the activity;
        // an unreadable parent also finishes instead of navigating.
        File last = mCurrentDir.getParentFile();
        if (last.getName().equals("emulated")) {
            YHLchooseFileActivity.this.finish();
            return;
        }
        if (!last.canRead()) {
            YHLchooseFileActivity.this.finish();
            return;
        }


        // The root tab is never removed, even when more pops are requested than there are deeper
        // tabs.
        if (mRData.size() > 1) {
            mRData.remove(mRData.size() - 1);
        }
        m_RecycleAdapter.notifyDataSetChanged();
        // The spinner list and fragment are popped in step with the breadcrumb, and mCurrentDir is
        // then read back from the fragment so all three agree.
        popDirname();
        fragment.onNavigateUp();
        mCurrentDir = fragment.getCurrentDirectory();
    }

    @Override
    public void onFileClick(File file) {
    }

    public void popDirname() {
        // Removes whatever item sits at index 0, which pushDirname keeps as the newest directory
        // name.
        mDirectories.remove(mDirectories.getItem(0));
    }

    private void initFilePath() {
        // Browsing starts at the external storage root, which is also where onBackPressed stops.
        mCurrentDir = Environment.getExternalStorageDirectory();
        mDirectories = new CustomArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item);
        mDirectories.setDropDownViewResource(R.layout.upload_spinner_item);
        // Must run after mCurrentDir is set, because the fill walks upward from it.
        fillDirectoryDropdown();
    }

    /**
     * 从当前目录开始一直上溯到 根目录，动态向
     * 列表中添加目录。
     */
    private void fillDirectoryDropdown() {
        File temp =  mCurrentDir;
        // Walks upward, adding each name until the parent is "emulated": from
        // /storage/emulated/0/A it adds "A" then "0" and stops, leaving the current name at index
        // 0.
        while (temp != null && temp.getParent() != null) {
            if(temp.getParentFile().getName().equals("emulated")) {
                mDirectories.add(temp.getName());
                break;
            }
            mDirectories.add(temp.getName());
            temp = temp.getParentFile();

        }
    }

    @Override
    public File getInitialDirectory() {
        // The fragment reads this to know which directory to list first.
        return mCurrentDir;
    }

    @Override
    public void onDirectoryClick(File directory) {
        selectFlag = false;
        // Records the new directory before the fragment reports its title through setLayoutTitle.
        pushDirname(directory);
    }

    public void pushDirname(File newDir) {

        // Inserting at 0 keeps the newest name first, matching popDirname's removal from index 0.
        mDirectories.insert(newDir.getName(), 0);
        mCurrentDir = newDir;
    }

    @Override
    public void setLayoutTitle(String title) {
        // Each title reported by the fragment becomes a new breadcrumb tab.
        addTab(title);
    }

    /**
     * 自定义spinner的样式
     */
    private class CustomArrayAdapter<T> extends ArrayAdapter<T> {
        public CustomArrayAdapter(Activity activity, int resource) {
            super(activity, resource);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // The cast requires the adapter to be shown by an AppCompatSpinner; each getView call
            // restyles the spinner's background, offset, width and popup.
            AppCompatSpinner layout = (AppCompatSpinner) parent;
            View view = super.getView(position, convertView, parent);
            layout.setBackground(getResources().getDrawable(R.drawable.upload_spinner_bg));
            layout.setDropDownVerticalOffset(DisplayUtil.dip2px(YHLchooseFileActivity.this.context, 58));
            layout.setDropDownWidth(DisplayUtil.dip2px(YHLchooseFileActivity.this.context, 90));
            layout.setPopupBackgroundDrawable(getResources().getDrawable(R.drawable.upload_item_total));
            ((TextView) view).setTextColor(Color.WHITE);
            return view;

        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            View view = super.getDropDownView(position, convertView, parent);
            int count = getCount();
            // The first row gets the top background, the last the bottom one and the rest the
            // middle one; with a single item, position 0 takes the top background.
            if (position == 0) {
                view.setBackground(getResources().getDrawable(R.drawable.upload_item_top));
            } else if (position == count - 1) {
                view.setBackground(getResources().getDrawable(R.drawable.upload_item_bottom));
            } else
                view.setBackground(getResources().getDrawable(R.drawable.upload_item_middle));
            return view;
        }
    }
}
