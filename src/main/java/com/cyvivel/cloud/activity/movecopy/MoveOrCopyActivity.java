/*
 * Lets the user pick a destination folder for copying or moving a list of files, then hands the
 * choice back to the caller as an activity result. onCreate reads the intent and takes the source
 * folder and storage root from the first file. initControls then sets up the title, breadcrumb bar
 * and button states, and createFragments adds MoveOrCopyFragment, which is told what to list
 * through listDirectory, onrefash and onBrowseUp. The current folder (mCurrentFile), targetpath
 * and the breadcrumb list mRData are shared by the click, back and refresh handlers. Switching
 * roots from the title popup, going back and creating a folder all end by reloading the fragment.
 */
package com.cyvivel.cloud.activity.movecopy;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.WelcomeActivity;
import com.cyvivel.cloud.activity.classification.utils.FileUtils;
import com.cyvivel.cloud.base.BaseActivity;
import com.cyvivel.cloud.base.Constant;
import com.cyvivel.cloud.base.comment.Injectable;
import com.cyvivel.cloud.base.manager.OcFlieManger;
import com.cyvivel.cloud.dialog.YHLNeedContentInputDialog;
import com.cyvivel.cloud.dialog.YHLNeedContentInputDialogInterface;
import com.cyvivel.cloud.model.NewFileBean;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.utils.DisplayUtil;
import com.cyvivel.cloud.utils.FastClickUtil;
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

/****
 *
 *  copy或者move界面
 */
public class MoveOrCopyActivity extends BaseActivity implements View.OnClickListener,  Injectable,OnRefreshListener {

    /**
     * Folder being browsed, set through setFile and read by getCurrentFolder; it decides both what
     * the fragment lists and which target path is returned on confirm.
     */
    OCFile mCurrentFile;

    RecyclerView m_recycleView;
    MoveRecycleAdapter m_RecycleAdapter;
    /**
     * Breadcrumb labels shown in the horizontal RecyclerView. Index 0 holds the root label when a
     * root type matched, and onBackPressed never removes it.
     */
    List<String> mRData = new ArrayList<>();

    /**
     * 0 means copy and 1 means move, as the button labels show. It is read from the "isMove" extra
     * and returned unchanged in the result intent.
     */
    public int isMove = 0;

    /**
     * Parent folder of the selected files, returned as the "path" extra.
     */
    public String remotepath;
    /**
     * Starts as a root key ("org", "file", "archive" or "share"); getTargetpath overwrites it with
     * the current folder's remote path.
     */
    public String targetpath;

    public static final String EXTRA_FOLDER = MoveOrCopyActivity.class.getCanonicalName() + ".EXTRA_FOLDER";

    private MoveOrCopyFragment moveOrCopyFragment;


    private ImmersionBar immersionBar;

    public static String IS_EXTRACT_SUCCESS = "EXTRACT_SUCCESS";
    public static String MOVE_COPY_TYPE = "MOVE_COPY_TYPE";// 是否是 move  还是copy
    public static String MOVE_COPY_TYPE_MOVE = "MOVE_COPY_TYPE_MOVE";
    public static String MOVE_COPY_TYPE_COPY = "MOVE_COPY_TYPE_COPY";
    protected TextView moveOk;

    private PopupWindow popupWindow;

    private TextView title;

    private TextView new_folder;

    private TextView move_cancle;

    RelativeLayout title_back;

    private String rootdDirectory;

    private RelativeLayout pop_title_org_rl;

    private ImageView pop_title_org_image;

    private TextView pop_title_org_tv;

    private RelativeLayout pop_title_file_rl;

    private ImageView pop_title_file_image;

    private TextView pop_title_file_tv;

    private RelativeLayout pop_title_share_rl;

    private ImageView pop_title_share_image;

    private TextView pop_title_share_tv;

    /**
     * type is the storage root derived from remotepath and is replaced when the user switches root
     * in the title popup.
     */
    int type,tag;

    /**
     * Files to copy or move, taken from the "list" extra and passed back unchanged in the result
     * intent.
     */
    List<OCFile> list=new ArrayList<>();

    @Override
    public void setFile(OCFile file) {
        mCurrentFile = file;
    }
    @Override
    public OCFile getFile() {
        return mCurrentFile;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yhl_move_copy_activity);

        // Order matters here. remotepath must be set before initControls derives the root type
        // from it, and initControls must set targetpath before createFragments looks up the root
        // folder. The intent has to carry a "list" extra, because size() is called on it directly.
        Intent intent = getIntent();
        isMove = intent.getIntExtra("isMove",0);
        list=getIntent().getParcelableArrayListExtra("list");
        if (list.size()>0){
            // Only the first file is used to find the source folder. With an empty list,
            // remotepath stays null.
            remotepath = OcFlieManger.getParentPath(list.get(0).getRemotePath());
        }
        initBar();
        initControls();
        createFragments();
    }

    /**
     * Turns the new-folder action on or off. The text color is the only visual sign, because the
     * view stays visible either way.
     */
    public void setNew_folder(boolean f){
        if (f){
            new_folder.setClickable(true);
            new_folder.setTextColor(getResources().getColor(R.color.document_all_text));
        }else {
            new_folder.setClickable(false);
            new_folder.setTextColor(getResources().getColor(R.color.secondaryTextColor));
        }
    }

    /**
     * For copy (0) and move (1), the confirm button is clickable only when f is true. For any
     * other isMove value it is enabled whatever f is.
     */
    public void isSend(boolean f){
        if(isMove==0){
            if (f){
                moveOk.setClickable(true);
                moveOk.setTextColor(getResources().getColor(R.color.document_all_text));
            }else {
                moveOk.setClickable(false);
                moveOk.setTextColor(getResources().getColor(R.color.secondaryTextColor));
            }
        }else if (isMove==1){
            if (f){
                moveOk.setClickable(true);
                moveOk.setTextColor(getResources().getColor(R.color.document_all_text));
            }else {
                moveOk.setClickable(false);
                moveOk.setTextColor(getResources().getColor(R.color.secondaryTextColor));
            }
        }else {
            moveOk.setClickable(true);
            moveOk.setTextColor(getResources().getColor(R.color.document_all_text));
        }
    }


    private void initBar() {
        immersionBar = ImmersionBar.with(this).fitsSystemWindows(false);
        immersionBar.init();
    }

    private void initControls() {
        title = (TextView) findViewById(R.id.title);

        new_folder = (TextView) findViewById(R.id.new_folder);
        move_cancle = (TextView) findViewById(R.id.move_cancle);

        moveOk = (TextView) findViewById(R.id.move_ok);

        m_recycleView = (RecyclerView) findViewById(R.id.recycle);

        title_back = (RelativeLayout) findViewById(R.id.title_back);

        moveOk.setOnClickListener(this);
        new_folder.setOnClickListener(this);
        move_cancle.setOnClickListener(this);
        title_back.setOnClickListener(this);

        // The root type picks the first breadcrumb label, the title and the root key stored in
        // targetpath. If none of the four types matches, the breadcrumb starts empty and
        // targetpath stays null.
        type = FileUtils.getFileSystemType(remotepath);
        if (type==Constant.ORGTPYE){
            mRData.add("组织文件");
            title.setText("组织文件");
            targetpath="org";
        }else if (type== Constant.FILETPYE){
            mRData.add("个人文件");
            title.setText("个人文件");
            targetpath="file";
        }else if (type==Constant.ARCHIVETPYE){
            mRData.add("保险箱");
            title.setText("保险箱");
            targetpath="archive";
        }else if (type==Constant.SHARETPYE){
            mRData.add("共享文件");
            title.setText("共享文件");
            targetpath="share";
        }

        if (isMove==0){
            moveOk.setText("复制");
        }else {
            moveOk.setText("移动");
        }

        // Permissions come from the source folder's operation string. "create_dir" enables new
        // folder, and "copy_from" or "move_from" (matched to isMove) enables confirm. Both start
        // disabled, so a missing folder or a null operation leaves them off.
        OCFile file = getFileDataStorageManager().getFileByPath(remotepath);
        isSend(false);
        setNew_folder(false);
        if (file!=null){
            if (file.getOperation()!=null){
                if (file.getOperation().contains("create_dir")){
                    setNew_folder(true);
                }
                if (isMove==0){
                    if (file.getOperation().contains("copy_from")){
                        isSend(true);
                    }
                }else if (isMove==1){
                    if (file.getOperation().contains("move_from")){
                        isSend(true);
                    }
                }
            }
        }

        // Makes the root folder current, so getCurrentFolder and the first listing start at the
        // root.
        OCFile file1 = getFileDataStorageManager().getFileByPath(targetpath);
        setFile(file1);


        m_recycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        m_recycleView.setItemAnimator(new DefaultItemAnimator());

        m_RecycleAdapter = new MoveRecycleAdapter(this, mRData);
        m_recycleView.setAdapter(m_RecycleAdapter);


        m_RecycleAdapter.notifyDataSetChanged();
        m_recycleView.smoothScrollToPosition(mRData.size() - 1);
        title.setOnClickListener(this);
    }

    public void addTab(boolean canadd) {
    }

    /**
     * Called when moving into a folder: adds its label, scrolls to it and renames the confirm
     * button. For example, s = "docs" gives the copy or move label followed by "docs".
     */
    public void addTab(String s) {
        mRData.add(s);
        m_RecycleAdapter.notifyDataSetChanged();
        m_recycleView.smoothScrollToPosition(mRData.size() - 1);
        if(isMove==0){
            moveOk.setText("复制到"+s);;
        }else {
            moveOk.setText("移动到"+s);
        }
    }

    /**
     * Looks up the root folder again from targetpath. The fragment is added with
     * commitAllowingStateLoss, so the commit does not throw if state was already saved.
     */
    private void createFragments() {
        OCFile file = getFileDataStorageManager().getFileByPath(targetpath);
        moveOrCopyFragment = MoveOrCopyFragment.getInstance(file);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, moveOrCopyFragment);
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads the listing every time the screen comes back to the foreground. This relies on
        // createFragments having run in onCreate.
        moveOrCopyFragment.listDirectory(getCurrentFolder());
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    /**
     * Builds the root-switch popup under the title. Each call creates a new PopupWindow and binds
     * the three root rows to onClick again.
     */
    private void showShadow(View parent) {
        popupWindow = new PopupWindow(MoveOrCopyActivity.this);
        popupWindow.setWidth(RadioGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(RadioGroup.LayoutParams.WRAP_CONTENT);
        View v = LayoutInflater.from(MoveOrCopyActivity.this).inflate(R.layout.yhl_title_popop, null);
        popupWindow.setContentView(v);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.title_kuang));
        popupWindow.showAsDropDown(parent);

        pop_title_org_rl = (RelativeLayout) v.findViewById(R.id.pop_title_org_rl);
        pop_title_file_rl = (RelativeLayout) v.findViewById(R.id.pop_title_file_rl);
        pop_title_share_rl = (RelativeLayout)v.findViewById(R.id.pop_title_share_rl);

        pop_title_org_image=(ImageView)v.findViewById(R.id.pop_title_org_image);
        pop_title_file_image=(ImageView)v.findViewById(R.id.pop_title_file_image);
        pop_title_share_image=(ImageView)v.findViewById(R.id.pop_title_share_image);

        pop_title_org_tv=(TextView)v.findViewById(R.id.pop_title_org_tv);
        pop_title_file_tv=(TextView)v.findViewById(R.id.pop_title_file_tv);
        pop_title_share_tv=(TextView)v.findViewById(R.id.pop_title_share_tv);

        pop_title_org_rl.setOnClickListener(this);
        pop_title_file_rl.setOnClickListener(this);
        pop_title_share_rl.setOnClickListener(this);

        setTypeColor(type);
    }

    /**
     * Gives the chosen root the pressed icon and the accent color and sets the other rows to
     * normal. There is no archive row, so for that type no branch changes anything.
     */
    private void setTypeColor(int type) {
        if (type == Constant.ORGTPYE) {
            pop_title_org_image.setImageResource(R.drawable.ic_company_file_r_pressed);
            pop_title_file_image.setImageResource(R.drawable.ic_personal_file_r_normal);
            pop_title_share_image.setImageResource(R.drawable.ic_share_r_normal);
            pop_title_org_tv.setTextColor(Color.parseColor("#006BFF"));
            pop_title_file_tv.setTextColor(Color.parseColor("#ff333333"));
            pop_title_share_tv.setTextColor(Color.parseColor("#ff333333"));
        } else if (type == Constant.FILETPYE) {
            pop_title_org_image.setImageResource(R.drawable.ic_company_file_r_normal);
            pop_title_file_image.setImageResource(R.drawable.ic_personal_file_r_pressed);
            pop_title_share_image.setImageResource(R.drawable.ic_share_r_normal);
            pop_title_org_tv.setTextColor(Color.parseColor("#ff333333"));
            pop_title_file_tv.setTextColor(Color.parseColor("#006BFF"));
            pop_title_share_tv.setTextColor(Color.parseColor("#ff333333"));
        }  else if (type == Constant.SHARETPYE) {
            pop_title_org_image.setImageResource(R.drawable.ic_company_file_r_normal);
            pop_title_file_image.setImageResource(R.drawable.ic_personal_file_r_normal);
            pop_title_share_image.setImageResource(R.drawable.ic_share_r_pressed);
            pop_title_org_tv.setTextColor(Color.parseColor("#ff333333"));
            pop_title_file_tv.setTextColor(Color.parseColor("#ff333333"));
            pop_title_share_tv.setTextColor(Color.parseColor("#006BFF"));
        }
    }


    /**
     * Handles the new-folder dialog. A name with special characters is rejected with a toast and
     * empty input is ignored. Otherwise the new path is the current folder's remote path plus "/"
     * plus the name, e.g. "file/docs" and "new" give "file/docs/new".
     */
    YHLNeedContentInputDialogInterface inputDialogInterface = new YHLNeedContentInputDialogInterface() {
        @Override
        public void inputDialogConfirm(String strConent) {
            if(DisplayUtil.isSpecialChar(strConent)){
                ToastUtil.showCenterForBusiness(MoveOrCopyActivity.this,"不能包含特殊字符");
                return ;
            }
            if (strConent.length() > 0) {
                newflie(getCurrentFolder().getRemotePath()+"/"+strConent);
                return;
            }

        }

        @Override
        public void inputDialogQuit() {

        }
    };

    private Disposable newFolderDisposable;

    /**
     * Disposes the pending folder-creation request, so its callbacks do not reach an activity that
     * has been destroyed.
     */
    @Override
    protected void onDestroy() {
        if (newFolderDisposable != null) {
            newFolderDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * 新建文件夹
     * @param name
     */
    private void newflie(String name) {
        HttpOperation.newfile(name, new Observer<NewFileBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Kept so that onDestroy can cancel the request.
                newFolderDisposable = d;
            }

            @Override
            public void onNext(NewFileBean newFileBean) {
                // On code 0 the created folder is saved locally, so the refresh that follows can
                // show it. Code 42014 clears the stored "Token", shows the message, opens
                // WelcomeActivity and closes this screen. Any other code only shows the message.
                if (newFileBean.getCode()==0){
                    NewFileBean.DataBean data = newFileBean.getData();
                    if (data!=null){
                        OCFile ocFile = OcFlieManger.fillOCFile(data);
                        getFileDataStorageManager().saveFile(ocFile);
                    }

                }else if (newFileBean.getCode()==42014){
                    SharedPreferencesHelper.put("Token","");
                    ToastUtil.showCenter(MoveOrCopyActivity.this,newFileBean.getMessage());
                    startActivity(new Intent(MoveOrCopyActivity.this, WelcomeActivity.class));
                    finish();
                }else {
                    ToastUtil.showCenter(MoveOrCopyActivity.this,newFileBean.getMessage());
                }
                // The refresh runs after every response, failed ones included, but not after
                // onError.
                onRefresh(null);
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showCenter(MoveOrCopyActivity.this,"服务器开小差了");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Returns mCurrentFile when it is a folder. For a file, it cuts the path at the last
     * occurrence of the file's name and looks that path up, e.g. "file/docs/a.txt" with name
     * "a.txt" gives "file/docs/". Returns null when no file is set or there is no storage manager.
     */
    protected OCFile getCurrentFolder() {
        OCFile file = getFile();
        if (file != null) {
            if (file.isFolder()) {
                return file;
            } else if (getFileDataStorageManager() != null) {
                String parentPath = file.getRemotePath().substring(0, file.getRemotePath().lastIndexOf(file.getFileName()));
                return getFileDataStorageManager().getFileByPath(parentPath);
            }
        }

        return null;
    }

    @Override
    public void onBackPressed() {
        // Ignores back presses that come too quickly one after another.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        // Removes the last breadcrumb but never the root label.
        if (mRData.size() > 1) {
            mRData.remove(mRData.size() - 1);
        }
        m_RecycleAdapter.notifyDataSetChanged();
        OCFile mFile = getCurrentFolder();
        long mBackPressedTime = 0;
        if (mFile != null) {
            // At the "org", "share" or "file" root, the screen closes without setting a result.
            // "archive" is not in this check, so it goes to onBrowseUp like any subfolder.
            if(mFile.getRemotePath().equals("org")||mFile.getRemotePath().equals("share")||mFile.getRemotePath().equals("file")){
                if (System.currentTimeMillis() - mBackPressedTime >= 2000) {
                    finish();
                }
                changeok();
            }else {
                moveOrCopyFragment.onBrowseUp(mFile);
            }
        }
    }

    /**
     * Sets the confirm label from the fragment's current folder. Root names map to fixed labels
     * and other folders use their own name. The first chain sets an upload label; for isMove 0 or
     * 1 the second chain replaces it, so the upload label stays only for other isMove values.
     */
    public void changeok(){
        if (moveOrCopyFragment.getCurrentFile()!=null) {
            if (moveOrCopyFragment.getCurrentFile().getFileName().equals("archive")) {
                moveOk.setText("上传到37度保险箱");
            } else if (moveOrCopyFragment.getCurrentFile().getFileName().equals("org")) {
                moveOk.setText("上传到组织文件");
            } else if (moveOrCopyFragment.getCurrentFile().getFileName().equals("file")) {
                moveOk.setText("上传到个人文件");
            } else if (moveOrCopyFragment.getCurrentFile().getFileName().equals("share")) {
                moveOk.setText("上传到共享文件");
            }
            if (isMove == 0) {
                if (moveOrCopyFragment.getCurrentFile().getFileName().equals("file")) {
                    moveOk.setText("复制到个人文件");
                } else if (moveOrCopyFragment.getCurrentFile().getFileName().equals("org")) {
                    moveOk.setText("复制到组织文件");
                } else if (moveOrCopyFragment.getCurrentFile().getFileName().equals("share")) {
                    moveOk.setText("复制到共享文件");
                } else if (moveOrCopyFragment.getCurrentFile().getFileName().equals("archive")) {
                    moveOk.setText("复制到37度保险箱");
                } else {
                    moveOk.setText("复制到" + moveOrCopyFragment.getCurrentFile().getFileName());
                }
            } else if (isMove == 1) {
                if (moveOrCopyFragment.getCurrentFile().getFileName().equals("file")) {
                    moveOk.setText("移动到个人文件");
                } else if (moveOrCopyFragment.getCurrentFile().getFileName().equals("org")) {
                    moveOk.setText("移动到组织文件");
                } else if (moveOrCopyFragment.getCurrentFile().getFileName().equals("share")) {
                    moveOk.setText("移动到共享文件");
                } else if (moveOrCopyFragment.getCurrentFile().getFileName().equals("archive")) {
                    moveOk.setText("移动到37度保险箱");
                } else {
                    moveOk.setText("移动到" + moveOrCopyFragment.getCurrentFile().getFileName());
                }
            }
        }
    }

    /**
     * Side effect: sets targetpath to the current folder's remote path, so later reads of the
     * field see that path. If there is no current folder, the last value stays.
     */
    public String getTargetpath() {
        if (getCurrentFolder()!=null){
            targetpath=getCurrentFolder().getRemotePath();
        }
        return targetpath;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Cancel stores "cancle" = true and closes without setting a result.
            case R.id.move_cancle:
                SharedPreferencesHelper.put("cancle",true);
                finish();
                break;
            // Returns the mode, the source folder as "path", the destination as "targetpath" and
            // the original file list, with RESULT_OK.
            case R.id.move_ok:
                SharedPreferencesHelper.put("cancle",true);
                Intent intent = new Intent();
                intent.putExtra("isMove", isMove);
                LogUtils.d("aaa", "ismove = " + isMove);
                intent.putExtra("path", remotepath);
                intent.putExtra("targetpath", getTargetpath());
                intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) list);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.new_folder:
                YHLNeedContentInputDialog yhlNeedContentInputDialog = new YHLNeedContentInputDialog(this, "新建文件夹", "新建文件夹", inputDialogInterface);
                yhlNeedContentInputDialog.show();
                break;
            // Stores "cancle" = true, then follows the same steps as the system back key.
            case R.id.title_back:
                SharedPreferencesHelper.put("cancle",true);
                onBackPressed();
                break;
            case R.id.title:
                showShadow(title);
                break;
            // Root switch: resets the breadcrumb to the single root label, points targetpath and
            // mCurrentFile at the root folder, then reloads through onRefresh. The two root cases
            // below repeat these steps for their own root.
            case R.id.pop_title_org_rl:
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                showCustomLoadingDialog("");
                setTypeColor(Constant.ORGTPYE);
                type = Constant.ORGTPYE;
                title.setText("组织文件");
                mRData.clear();
                mRData.add("组织文件");

                m_RecycleAdapter.notifyDataSetChanged();
                m_recycleView.smoothScrollToPosition(mRData.size() - 1);
                targetpath="org";
                OCFile file5 = getFileDataStorageManager().getFileByPath(targetpath);
                setFile(file5);
                onRefresh(null);
                break;
            case R.id.pop_title_file_rl:
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                showCustomLoadingDialog("");
                setTypeColor(Constant.FILETPYE);
                type = Constant.FILETPYE;
                title.setText("个人文件");
                mRData.clear();
                mRData.add("个人文件");

                m_RecycleAdapter.notifyDataSetChanged();
                m_recycleView.smoothScrollToPosition(mRData.size() - 1);
                targetpath="file";
                OCFile file2 = getFileDataStorageManager().getFileByPath(targetpath);
                setFile(file2);
                onRefresh(null);
                break;
            case R.id.pop_title_share_rl:
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                showCustomLoadingDialog("");
                setTypeColor(Constant.SHARETPYE);
                type = Constant.SHARETPYE;
                title.setText("共享文件");
                mRData.clear();
                mRData.add("共享文件");

                m_RecycleAdapter.notifyDataSetChanged();
                m_recycleView.smoothScrollToPosition(mRData.size() - 1);
                targetpath="share";
                OCFile file3 = getFileDataStorageManager().getFileByPath(targetpath);
                setFile(file3);
                onRefresh(null);
                break;
        }
    }

    /**
     * Disables new folder only at the "share" root itself. Any other path, subfolders of share
     * included, enables it and replaces the permission check made in initControls. Then the
     * fragment reloads that path.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if(getTargetpath().equals("share")){
            setNew_folder(false);
        }else {
            setNew_folder(true);
        }
        moveOrCopyFragment.onrefash(getTargetpath());
    }
}
