/*
 * An Android screen for choosing a destination folder inside the "archive" tree, handing the
 * choice back to the caller as a result. onCreate reads the mode, source path and file list from
 * the Intent. initControls wires the buttons and seeds a one-entry breadcrumb. createFragments
 * shows MoveOrCopyFragment37 for the locally stored "archive" entry, or first fetches it with a
 * propfind request. The breadcrumb list mRData and the current folder ocFile are shared state:
 * addTab pushes labels, onBackPressed pops them and walks the fragment up. The confirm button
 * returns the mode, source path, target path and list through setResult; the new-folder dialog
 * creates a folder under the current one and then refreshes the listing.
 */
package com.cyvivel.cloud.activity.movecopy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.base.BaseActivity;
import com.cyvivel.cloud.base.comment.Injectable;
import com.cyvivel.cloud.base.manager.OcFlieManger;
import com.cyvivel.cloud.dialog.YHLNeedContentInputDialog;
import com.cyvivel.cloud.dialog.YHLNeedContentInputDialogInterface;
import com.cyvivel.cloud.model.HLFile;
import com.cyvivel.cloud.model.NewFileBean;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.model.datamodel.FileDataStorageManager;
import com.cyvivel.cloud.utils.DisplayUtil;
import com.cyvivel.cloud.utils.LogUtils;
import com.cyvivel.cloud.utils.SharedPreferencesHelper;
import com.cyvivel.cloud.utils.ToastUtil;
import com.cyvivel.cloud.utils.net.HttpOperation;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class Moveto37Activity extends BaseActivity implements View.OnClickListener, Injectable, OnRefreshListener {

    /**
     * Horizontal breadcrumb strip that renders mRData.
     */
    RecyclerView m_recycleView;

    /**
     * Breadcrumb labels: index 0 is the root label added in initControls, and each later entry is
     * one level deeper, so size minus one is the depth; onBackPressed never drops the root entry.
     */
    List<String> mRData = new ArrayList<>();
    MoveRecycleAdapter m_RecycleAdapter;

    RelativeLayout title_back;

    private TextView title,  move_cancle, new_folder;
    protected TextView moveOk;
    public String remotepath;
    /**
     * Starts as "archive" and is what getTargetpath returns when no current folder can be
     * resolved.
     */
    public String targetpath = "archive";
    /**
     * Mode from the "isMove" extra, default 0: values 0 and 1 pick the confirm wording and which
     * operation permission enables confirm; isSend enables confirm for any other value.
     */
    public  int isMove = 0;
    /**
     * Replaced by the "list" extra in onCreate and returned unchanged in the result Intent; if the
     * extra is absent this holds null.
     */
    List<OCFile> ocFileList = new ArrayList<>();

    public static String MOVE_COPY_TYPE = "MOVE_COPY_TYPE";
    public static String MOVE_COPY_TYPE_MOVE = "MOVE_COPY_TYPE_MOVE";//moveto
    public static String MOVE_COPY_TYPE_COPY = "MOVE_COPY_TYPE_COPY";//copyto
    public static String IS_EXTRACT_SUCCESS = "EXTRACT_SUCCESS";

    private MoveOrCopyFragment37 moveOrCopyFragment;
    private Disposable propfindDisposable;
    private Disposable newFolderDisposable;
    /**
     * Folder currently shown; getCurrentFolder, onResume and the propfind callback all read or
     * replace it.
     */
    OCFile ocFile;

    /**
     * Key made of the class's canonical name followed by ".EXTRA_FOLDER".
     */
    public static final String EXTRA_FOLDER =
            Moveto37Activity.class.getCanonicalName() + ".EXTRA_FOLDER";
    int type;

    int tag;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yhl_move_copy_activity37);
        isMove = getIntent().getIntExtra("isMove",0);
        remotepath = getIntent().getStringExtra("remotePath");
        ocFileList = getIntent().getParcelableArrayListExtra("list");
        initBar();
        initControls();
        createFragments();
    }
    private ImmersionBar immersionBar;
    private void initBar(){
        // fitsSystemWindows(false) makes ImmersionBar skip padding the content for the system
        // bars.
        immersionBar = ImmersionBar.with(this).fitsSystemWindows(false);
        immersionBar.init();
    }

    /**
     * Keeps the new-folder button's clickability and colour in step, so a disabled button also
     * looks disabled.
     */
    public void setNew_folder(boolean isSend) {
        if (isSend) {
            new_folder.setClickable(true);
            new_folder.setTextColor(getResources().getColor(R.color.document_all_text));

        } else {
            new_folder.setClickable(false);
            new_folder.setTextColor(getResources().getColor(R.color.secondaryTextColor));
        }
    }

    /**
     * For modes 0 and 1 the flag decides the state; the two branches are identical, and any other
     * mode forces confirm enabled whatever the flag.
     */
    public void isSend(boolean isSend) {
        if(isMove == 0){
            if (isSend) {
                moveOk.setClickable(true);
                moveOk.setTextColor(getResources().getColor(R.color.document_all_text));

            } else {
                moveOk.setClickable(false);
                moveOk.setTextColor(getResources().getColor(R.color.secondaryTextColor));
            }
        }else if (isMove == 1){
            if (isSend) {
                moveOk.setClickable(true);
                moveOk.setTextColor(getResources().getColor(R.color.document_all_text));

            } else {
                moveOk.setClickable(false);
                moveOk.setTextColor(getResources().getColor(R.color.secondaryTextColor));
            }
        }else {
            moveOk.setClickable(true);
            moveOk.setTextColor(getResources().getColor(R.color.document_all_text));
        }

    }

    @Override
    public void setFile(OCFile ocFile) {
        this.ocFile = ocFile;
    }

    @Override
    public OCFile getFile() {
        return ocFile;
    }

    /**
     * Binds views, seeds the breadcrumb and sets the buttons from the locally stored operation
     * string of targetpath.
     */
    private void initControls() {
        title = (TextView) findViewById(R.id.title);
        new_folder = (TextView) findViewById(R.id.new_folder);
        move_cancle = (TextView) findViewById(R.id.move_cancle);
        moveOk = (TextView) findViewById(R.id.move_ok);
        m_recycleView = (RecyclerView) findViewById(R.id.recycle);
        title_back = (RelativeLayout) findViewById(R.id.title_back);
        // The single root entry makes mRData.size() start at 1, matching the top of the tree.
        mRData.add("37度保险箱");

        title_back.setOnClickListener(this);
        moveOk.setOnClickListener(this);
        new_folder.setOnClickListener(this);
        move_cancle.setOnClickListener(this);

        if(isMove == 0)
            moveOk.setText("复制");
        else
            moveOk.setText("移动");
        // targetpath is still "archive" here, so this reads the archive root's local record.
        OCFile f = getFileDataStorageManager().getFileByPath(targetpath);
        setFile(f);
        // Both buttons start disabled and are enabled only by matching substrings of the operation
        // string: for example "create_dir,move_from" with isMove 1 enables both, but with isMove 0
        // enables only new folder.
        isSend(false);
        setNew_folder(false);
        if (f != null && f.getOperation() != null) {
            if (f.getOperation().contains("create_dir")) {
                setNew_folder(true);
            }
            if(isMove == 0){
                if (f.getOperation().contains("copy_from")) {
                    isSend(true);
                }
            }else if (isMove == 1){
                if (f.getOperation().contains("move_from")) {
                    isSend(true);
                }
            }


        } else {
            // With no local record or no operation string, both buttons are enabled.
            setNew_folder(true);
            isSend(true);
        }

        m_recycleView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        /*设置默认动画，这里是设置Item的Add动画和Remove动画*/
        m_recycleView.setItemAnimator(new DefaultItemAnimator());
        m_RecycleAdapter = new MoveRecycleAdapter(this, mRData);
        m_RecycleAdapter.setOnItemClickListener(new MoveRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Calls onBackPressed once for each entry above the tapped one: with 4 entries and
                // position 1, z runs 3 then 2, leaving 2 entries.
                for(int z = mRData.size()-1; z>position; z--){
                    onBackPressed();
                }
                // Re-sets the adapter so the strip rebinds after the pops.
                m_recycleView.setAdapter(m_RecycleAdapter);
                m_RecycleAdapter.notifyDataSetChanged();
                m_recycleView.smoothScrollToPosition(mRData.size()-1);

            }
        });

        m_recycleView.setAdapter(m_RecycleAdapter);
        m_RecycleAdapter.notifyDataSetChanged();
        m_recycleView.smoothScrollToPosition(mRData.size()-1);

    }

    /**
     * Pushes a deeper breadcrumb label, scrolls to it and puts the folder name into the confirm
     * text for the current mode.
     */
    public void addTab(String folder){
        mRData.add(folder);
        m_RecycleAdapter.notifyDataSetChanged();
        m_recycleView.smoothScrollToPosition(mRData.size()-1);
        if(isMove == 0){
            moveOk.setText("复制到" + folder );
        }else {
            moveOk.setText("移动到" + folder );
        }

    }
    /**
     * If "archive" is stored locally the fragment is added at once; otherwise startpropfind adds
     * it later, and until then moveOrCopyFragment stays null.
     */
    private void createFragments() {
        OCFile f = getFileDataStorageManager().getFileByPath("archive");
        ocFile = f;
        if(f != null){
            setFile(f);
            moveOrCopyFragment = MoveOrCopyFragment37.getInstance(ocFile);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.fragment_container, moveOrCopyFragment);
            // commitAllowingStateLoss lets the transaction proceed even if the activity's state
            // has already been saved.
            fragmentTransaction.commitAllowingStateLoss();
        }else {
            startpropfind("archive",0);
        }

    }

    /**
     * Requests a listing of path; on response code 0 it rebuilds the local cache for that folder
     * and its children, then re-reads "archive" and adds the fragment.
     */
    public void startpropfind(String path, int depth){
        HttpOperation.propfind(path, new Observer<HLFile>() {

            @Override
            public void onSubscribe(Disposable d) {
                // Kept so onDestroy can cancel the request if it is still running.
                propfindDisposable = d;
            }

            @Override
            public void onNext(HLFile hlFile) {
                LogUtils.d("aaa","file = " + hlFile.toString());
                if(hlFile.getCode() ==0){
                    List<HLFile.DataBean.RowsBean> rows = hlFile.getData().getRows();
                    // rows must hold at least one entry; index 0 is taken as the folder itself and
                    // the rest as its children.
                    HLFile.DataBean.RowsBean rootBean = rows.get(0);
                    OCFile ocFileroot = OcFlieManger.fillOCFile(rootBean);
                    List<OCFile> folders = new ArrayList<>();
                    String account = SharedPreferencesHelper.get("account", "");
                    FileDataStorageManager fileDataManger  = new FileDataStorageManager(account,getContentResolver());
                    // Deleting the folder's stored entry and its children before re-saving drops
                    // local entries that are no longer in the response.
                    fileDataManger.deletebyPath(ocFileroot);
                    fileDataManger.deletebyParentPath(ocFileroot);
                    for(int i=0;i<rows.size();i++){
                        HLFile.DataBean.RowsBean row = rows.get(i);
                        OCFile ocFile;
                        if (i !=0){
                            // Children are built with the root row's file id as parent, while row
                            // 0 is built on its own.
                            ocFile = OcFlieManger.fillOCFile(rootBean.getFile_id(), row);
                        }else {
                            ocFile = OcFlieManger.fillOCFile(row);
                        }
                        fileDataManger.saveFile(ocFile);
                        if(i!=0 && ocFile.isFolder()){
                            folders.add(ocFile);
                        }
                    }
                    // Reads through the injected storage manager, not the local one just written;
                    // if "archive" is still missing, no fragment is added.
                    ocFile = getFileDataStorageManager().getFileByPath("archive");
                    if(ocFile != null){
                        setFile(ocFile);
                        moveOrCopyFragment = MoveOrCopyFragment37.getInstance(ocFile);
                        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.add(R.id.fragment_container, moveOrCopyFragment);
                        fragmentTransaction.commitAllowingStateLoss();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure only a toast is shown, so no fragment is added.
                ToastUtil.showCenter(Moveto37Activity.this, "加载失败，请重试");
            }

            @Override
            public void onComplete() {

            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the listing each time the screen returns to the front, provided a folder is
        // known.
        if(ocFile!=null){
            moveOrCopyFragment.listDirectory(ocFile);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Cancels any in-flight listing or folder-creation request before the activity is torn
        // down.
        if (propfindDisposable != null) {
            propfindDisposable.dispose();
        }
        if (newFolderDisposable != null) {
            newFolderDisposable.dispose();
        }
        super.onDestroy();
    }
    /**
     * Sends a create request for the full path; on data it stores the new entry, otherwise it
     * shows the server's message; both outcomes and errors then reload the current folder.
     */
    private void newflie(String name){
        HttpOperation.newfile( name, new Observer<NewFileBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                newFolderDisposable = d;
            }

            @Override
            public void onNext(NewFileBean newFileBean) {
                NewFileBean.DataBean data = newFileBean.getData();
                if(data!=null){
                    OCFile f = OcFlieManger.fillOCFile(data);

                    FileDataStorageManager fileDataStorageManager = getFileDataStorageManager();

                    fileDataStorageManager.saveFile(f);
                }
                else {
                    ToastUtil.showCenter(Moveto37Activity.this, newFileBean.getMessage());
                }

                onRefresh(null);
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showCenter(Moveto37Activity.this, "新建文件夹失败");
                onRefresh(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Returns the file itself if it is a folder; otherwise it cuts the file name from the remote
     * path to get the parent, so "archive/a/b.txt" named "b.txt" looks up "archive/a/". Returns
     * null if there is no file or no storage manager.
     */
    protected OCFile getCurrentFolder() {
        OCFile file = getFile();
        if (file != null) {
            if (file.isFolder()) {
                return file;
            } else if (getFileDataStorageManager() != null) {
                String path = file.getRemotePath();
                path = path.substring(0, path.lastIndexOf(file.getFileName()));
                return getFileDataStorageManager().getFileByPath(path);
            }
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        // Pops one breadcrumb level but keeps the root label.
        if(mRData.size()>1){
            mRData.remove(mRData.size()-1);
        }
        m_RecycleAdapter.notifyDataSetChanged();
        OCFile currentDir = getCurrentFolder();
        if (currentDir != null) {
            // A folder whose remote path is "org", "share" or "file", or whose parent id is 0,
            // counts as top level: the screen closes and the label is refreshed instead of
            // browsing up.
            if(currentDir.getRemotePath().equals("org")||currentDir.getRemotePath().equals("share") ||
                    currentDir.getRemotePath().equals("file")|| currentDir.getParentId() == 0) {
                if (System.currentTimeMillis() - 0 >= 2000) {
                    finish();
                }
                changeok();
            } else {
                moveOrCopyFragment.onBrowseUp(currentDir);

            }
        }
    }

    /**
     * Picks the confirm label from the fragment's current file name: four fixed names map to fixed
     * labels and any other name is appended. For modes 0 and 1 the mode block overrides the first
     * block; other modes keep it.
     */
    public void changeok(){
        if(moveOrCopyFragment.getCurrentFile()!=null){
            if(moveOrCopyFragment.getCurrentFile().getFileName().equals("archive")){
                moveOk.setText("上传到37度保险箱");
            }else if(moveOrCopyFragment.getCurrentFile().getFileName().equals("org")){
                moveOk.setText("上传到组织文件");
            }else if(moveOrCopyFragment.getCurrentFile().getFileName().equals("file")){
                moveOk.setText("上传到个人文件");
            }else if(moveOrCopyFragment.getCurrentFile().getFileName().equals("share")){
                moveOk.setText("上传到共享文件");
            }
            if(isMove == 0){
                //复制
                if(moveOrCopyFragment.getCurrentFile().getFileName().equals("file")){
                    //个人文档
                    moveOk.setText("复制到个人文件");
                }else if(moveOrCopyFragment.getCurrentFile().getFileName().equals("org")){
                    //组织文档
                    moveOk.setText("复制到组织文件");
                }else if(moveOrCopyFragment.getCurrentFile().getFileName().equals("share")){
                    //共享文档
                    moveOk.setText("复制到共享文件");
                }
                else if(moveOrCopyFragment.getCurrentFile().getFileName().equals("archive")){
                    // 37保险箱
                    moveOk.setText("复制到37度保险箱");
                }else{

                    moveOk.setText("复制到" + moveOrCopyFragment.getCurrentFile().getFileName() );
                }
            }else if(isMove == 1){
                //移动
                if(moveOrCopyFragment.getCurrentFile().getFileName().equals("file")){
                    //个人文档
                    moveOk.setText("移动到个人文件");
                }else if(moveOrCopyFragment.getCurrentFile().getFileName().equals("org")){
                    //组织文档
                    moveOk.setText("移动到组织文件");
                }else if(moveOrCopyFragment.getCurrentFile().getFileName().equals("share")){
                    //共享文档
                    moveOk.setText("移动到共享文件");
                }
                else if(moveOrCopyFragment.getCurrentFile().getFileName().equals("archive")){
                    // 37保险箱
                    moveOk.setText("移动到37度保险箱");
                }else{
                    moveOk.setText("移动到" + moveOrCopyFragment.getCurrentFile().getFileName() );
                }
            }

        }
    }

    /**
     * Refreshes targetpath from the current folder when one resolves; otherwise it returns the
     * last value, initially "archive".
     */
    public String getTargetpath() {
        if(getCurrentFolder() != null){
            targetpath = getCurrentFolder().getRemotePath();
        }

        return targetpath;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                // Back, confirm and cancel set "cancle" to true in shared preferences; new folder
                // does not.
                SharedPreferencesHelper.put("cancle",true);
                onBackPressed();
                break;
            case R.id.move_ok:
                SharedPreferencesHelper.put("cancle",true);
                Intent intent = new Intent();
                // The result carries the mode, the source path, the resolved target path and the
                // original list.
                intent.putExtra("isMove", isMove);
                intent.putExtra("path", remotepath);
                intent.putExtra("targetpath", getTargetpath());
                intent.putParcelableArrayListExtra("list", (ArrayList) ocFileList
                );
                setResult(RESULT_OK, intent);
                finish();


                break;
            case R.id.new_folder:
                YHLNeedContentInputDialog yhlNeedContentInputDialog =
                        new YHLNeedContentInputDialog(this,
                                "新建文件夹", "新建文件夹",
                                inputDialogInterface);
                yhlNeedContentInputDialog.show();

                break;
            case R.id.move_cancle:
                SharedPreferencesHelper.put("cancle",true);
                finish();
                break;

        }
    }

    /**
     * Handles the new-folder dialog's confirmed text.
     */
    YHLNeedContentInputDialogInterface inputDialogInterface = new YHLNeedContentInputDialogInterface() {
        @Override
        public void inputDialogConfirm(String text) {
            // Names with special characters are rejected with a toast; empty names and a missing
            // current folder return silently.
            if (DisplayUtil.isSpecialChar(text)) {
                ToastUtil.showCenterForBusiness(Moveto37Activity.this, "不能包含特殊字符");
                return;
            }
            if (text.length() <= 0) {
                return;
            }
            //创建文件
            OCFile currentFolder = getCurrentFolder();
            if (currentFolder == null) {
                return;
            }
            // Joins the parent path and the name, for example "archive/docs" plus "new" gives
            // "archive/docs/new".
            String path = currentFolder.getRemotePath() + "/" + text;
            newflie(path);
        }

        @Override
        public void inputDialogQuit() {

        }
    };


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {


        moveOrCopyFragment.onrefash(getCurrentFolder().getRemotePath());

    }

    public void addTab(boolean z) {
    }
}
