/*
 * Drives a picker screen where the user chooses a destination folder for a set of files to copy or
 * move, then returns the choice to the caller. onCreate reads the selected files and the mode from
 * the intent, and works out a root section and a starting folder from the first file's parent
 * path. It then hands that folder to MoveOrCopyShareFragment, which does the listing. The activity
 * keeps a breadcrumb list and the confirm button label in step with the fragment's current folder.
 * On confirm it returns the mode, source path, target path and file list with RESULT_OK. A title
 * popup switches between three root sections, and a dialog creates new folders through
 * HttpOperation.
 */
package com.cyvivel.cloud.activity.movecopy;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivel.cloud.R;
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

/**
 * Holds all picker state on the activity. The fragment shows folder contents, while this class
 * owns the breadcrumbs, the button labels, the section popup and the result intent.
 */
public class MoveOrCopyShareActivity extends BaseActivity implements View.OnClickListener, Injectable, OnRefreshListener {
    private MoveOrCopyShareFragment moveOrCopyFragment;
    private TextView title;
    private RelativeLayout pop_title_org_rl;
    private RelativeLayout pop_title_file_rl;
    private RelativeLayout pop_title_share_rl;
    private ImageView pop_title_org_image;
    private ImageView pop_title_file_image;
    private ImageView pop_title_share_image;
    private TextView pop_title_org_tv;
    private TextView pop_title_file_tv;
    private TextView pop_title_share_tv;
    private PopupWindow popupWindow;
    private TextView new_folder;
    private TextView move_cancle;
    protected TextView moveOk;
    /**
     * Parent path of the first selected file. It picks the starting section and is returned
     * unchanged as the "path" extra.
     */
    public String remotepath;
    /**
     * Destination path. It starts as a bare root key, may be narrowed to the first two path
     * segments in initControls, and is overwritten by getTargetpath whenever a current folder
     * exists.
     */
    public String targetpath;
    private String rootdDirectory;
    /**
     * Breadcrumb labels shown by m_RecycleAdapter. Index 0 is always the root section label, and
     * later entries are folder names.
     */
    List<String> mRData = new ArrayList<String>();
    private ImmersionBar immersionBar;
    RecyclerView m_recycleView;
    MoveRecycleAdapter m_RecycleAdapter;
    /**
     * Mode flag from the "isMove" extra. 0 selects the copy wording; any other value selects the
     * move wording in addTab, while changeok only handles 0 and 1.
     */
    public int isMove = 0;
    int type;
    RelativeLayout title_back;
    /**
     * Files selected by the caller, passed back untouched in the result intent.
     */
    List<OCFile> list = new ArrayList<>();
    OCFile ocFile;
    public static String MOVE_COPY_TYPE = "MOVE_COPY_TYPE";
    public static String MOVE_COPY_TYPE_MOVE = "MOVE_COPY_TYPE_MOVE";
    public static String MOVE_COPY_TYPE_COPY = "MOVE_COPY_TYPE_COPY";
    public static String IS_EXTRACT_SUCCESS = "EXTRACT_SUCCESS";
    /**
     * Built from the canonical class name so the key cannot clash with another class's extras.
     */
    public static final String EXTRA_FOLDER = MoveOrCopyShareActivity.class.getCanonicalName() + ".EXTRA_FOLDER";

    int tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yhl_move_copy_activity);

        // Defaults to 0, so a caller that omits the extra gets copy mode.
        isMove = getIntent().getIntExtra("isMove", 0);
        list = getIntent().getParcelableArrayListExtra("list");
        // With an empty list, remotepath stays null and is passed as null to
        // FileUtils.getFileSystemType in initControls.
        if (list.size() > 0) {
            remotepath = list.get(0).getParentPath();
        }
        // 初始化沉浸式
        initBar();
        // Order matters: initControls sets targetpath and the current file, and createFragments
        // then looks up targetpath.
        initControls();
        createFragments();
    }

    private void initBar() {
        (immersionBar = ImmersionBar.with(this)).
                fitsSystemWindows(false)
                .init();
    }

    /**
     * Binds views and wires clicks. It classifies remotepath into a section, which sets the first
     * breadcrumb, title and root key. It then tries to descend one level so the picker opens
     * inside the section's first-level folder.
     */
    private void initControls() {

        title = (TextView) findViewById(R.id.title);
        new_folder = (TextView) findViewById(R.id.new_folder);
        move_cancle = (TextView) findViewById(R.id.move_cancle);
        moveOk = (TextView) findViewById(R.id.move_ok);
        m_recycleView = (RecyclerView) findViewById(R.id.recycle);
        title_back = (RelativeLayout) findViewById(R.id.title_back);

        title.setEnabled(false);
        moveOk.setOnClickListener(this);
        new_folder.setOnClickListener(this);
        move_cancle.setOnClickListener(this);
        title_back.setOnClickListener(this);
        // Only four section types are handled below. For any other value the title keeps its
        // layout text, mRData stays empty and targetpath stays null.
        type =   FileUtils.getFileSystemType(remotepath);
        if (type == Constant.ORGTPYE) {
            mRData.add("组织文件");
            title.setText("组织文件");
            targetpath = "org";
        } else if (type == Constant.FILETPYE) {
            mRData.add("个人文件");
            title.setText("个人文件");
            targetpath = "file";
        } else if (type == Constant.ARCHIVETPYE) {
            mRData.add("保险箱");
            title.setText("保险箱");
            targetpath = "archive";
        } else if (type == Constant.SHARETPYE) {
            mRData.add("共享");
            title.setText("共享");
            targetpath = "share";
        }

        if (isMove == 0) {
            moveOk.setText("复制");
        } else {
            moveOk.setText("移动");
        }
        // Example: remotepath "org/team/docs/" splits to ["org","team","docs"], giving targetpath
        // "org/team". "org/" splits to ["org"] only, so targetpath keeps the root key.
        if (list.size() > 0) {
            String[] strings = remotepath.split("/");
            if (strings.length > 1) {
                targetpath = strings[0] + "/" + strings[1];
                // If the local store knows that folder, it becomes the second breadcrumb and the
                // current file, so getCurrentFolder starts there.
                ocFile = getFileDataStorageManager().getFileByPath(targetpath);
                if (ocFile != null) {
                    mRData.add(ocFile.getFileName() + "");
                    setFile(ocFile);
                }
            }
        }
        // Horizontal layout makes the breadcrumbs read left to right, and scrolling to the last
        // index keeps the deepest crumb visible.
        m_recycleView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        m_recycleView.setItemAnimator(new DefaultItemAnimator());
        m_RecycleAdapter = new MoveRecycleAdapter(this, mRData);
        m_recycleView.setAdapter(m_RecycleAdapter);
        m_RecycleAdapter.notifyDataSetChanged();
        m_recycleView.smoothScrollToPosition(mRData.size() - 1);
        title.setOnClickListener(this);


    }

    /**
     * Pushes one breadcrumb and relabels the confirm button as verb + "到" + name. For example,
     * with isMove 1 and add "docs" the button reads "移动到docs".
     */
    public void addTab(String add) {
        mRData.add(add);
        m_RecycleAdapter.notifyDataSetChanged();
        m_recycleView.smoothScrollToPosition(mRData.size() - 1);
        if (isMove == 0) {
            moveOk.setText("复制" + "到" + add);
        } else {
            moveOk.setText("移动" + "到" + add);
        }
    }

    public void addTab(boolean flag) {

    }


    /**
     * Resolves targetpath to a stored OCFile and gives it to a new fragment.
     * commitAllowingStateLoss lets the add proceed even after the activity state has been saved,
     * at the cost of the transaction not being kept in that state.
     */
    private void createFragments() {
        OCFile ocFile = getFileDataStorageManager().getFileByPath(targetpath);

        moveOrCopyFragment = MoveOrCopyShareFragment.getInstance(ocFile);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, moveOrCopyFragment);
        transaction.commitAllowingStateLoss();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Relists on every resume, so folders created elsewhere show up. getCurrentFolder can be
        // null here if no file was ever set.
        moveOrCopyFragment.listDirectory(getCurrentFolder());
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    /**
     * Shows the section chooser as a full-width dropdown under the anchor view. Focusable lets it
     * take input, and outside touches do not dismiss it. Each call builds a new popup and rebinds
     * the popup views, so the fields refer to the newest one.
     */
    private void showShadow(View view) {
        popupWindow = new PopupWindow(this);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View shadowView = LayoutInflater.from(this).inflate(R.layout.yhl_title_popop, null);
        popupWindow.setContentView(shadowView);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.title_kuang));
        popupWindow.showAsDropDown(view);
        pop_title_org_rl = (RelativeLayout) shadowView.findViewById(R.id.pop_title_org_rl);
        pop_title_file_rl = (RelativeLayout) shadowView.findViewById(R.id.pop_title_file_rl);
        pop_title_share_rl = (RelativeLayout) shadowView.findViewById(R.id.pop_title_share_rl);
        pop_title_org_image = (ImageView) shadowView.findViewById(R.id.pop_title_org_image);
        pop_title_file_image = (ImageView) shadowView.findViewById(R.id.pop_title_file_image);
        pop_title_share_image = (ImageView) shadowView.findViewById(R.id.pop_title_share_image);
        pop_title_org_tv = (TextView) shadowView.findViewById(R.id.pop_title_org_tv);
        pop_title_file_tv = (TextView) shadowView.findViewById(R.id.pop_title_file_tv);
        pop_title_share_tv = (TextView) shadowView.findViewById(R.id.pop_title_share_tv);

        pop_title_org_rl.setOnClickListener(this);
        pop_title_file_rl.setOnClickListener(this);
        pop_title_share_rl.setOnClickListener(this);

        setTypeColor(type);
    }

    /**
     * Highlights one section with the pressed icon and blue text and greys the other two. A type
     * other than the three listed leaves the icons and colours as inflated.
     */
    private void setTypeColor(int type){
        if (type == Constant.ORGTPYE){
            pop_title_org_image.setImageResource(R.drawable.ic_company_file_r_pressed);
            pop_title_file_image.setImageResource(R.drawable.ic_personal_file_r_normal);
            pop_title_share_image.setImageResource(R.drawable.ic_share_r_normal);
            pop_title_org_tv.setTextColor(Color.parseColor("#006BFF"));
            pop_title_file_tv.setTextColor(Color.parseColor("#ff333333"));
            pop_title_share_tv.setTextColor(Color.parseColor("#ff333333"));
        }else if (type == Constant.FILETPYE){
            pop_title_org_image.setImageResource(R.drawable.ic_company_file_r_normal);
            pop_title_file_image.setImageResource(R.drawable.ic_personal_file_r_pressed);
            pop_title_share_image.setImageResource(R.drawable.ic_share_r_normal);
            pop_title_org_tv.setTextColor(Color.parseColor("#ff333333"));
            pop_title_file_tv.setTextColor(Color.parseColor("#006BFF"));
            pop_title_share_tv.setTextColor(Color.parseColor("#ff333333"));

        }else if (type == Constant.SHARETPYE){
            pop_title_org_image.setImageResource(R.drawable.ic_company_file_r_normal);
            pop_title_file_image.setImageResource(R.drawable.ic_personal_file_r_normal);
            pop_title_share_image.setImageResource(R.drawable.ic_share_r_pressed);
            pop_title_org_tv.setTextColor(Color.parseColor("#ff333333"));
            pop_title_file_tv.setTextColor(Color.parseColor("#ff333333"));
            pop_title_share_tv.setTextColor(Color.parseColor("#006BFF"));

        }
    }


    /**
     * Only the most recent folder-creation subscription is kept, and onDestroy disposes it so a
     * late reply is not delivered after the screen is gone.
     */
    private Disposable newFolderDisposable;

    @Override
    protected void onDestroy() {
        if (newFolderDisposable != null) {
            newFolderDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Sends a create request for the full path str. A reply carrying data is converted to an
     * OCFile and saved locally; a reply without data shows its message. Both cases then relist the
     * target folder.
     */
    private void newflie(String str) {

        HttpOperation.newfile(str, new Observer<NewFileBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                newFolderDisposable = d;
            }

            @Override
            public void onNext(NewFileBean newFileBean) {
                NewFileBean.DataBean dataBean = newFileBean.getData();
                if (dataBean != null) {
                    OCFile ocFile = OcFlieManger.fillOCFile(dataBean);
                    getFileDataStorageManager().saveFile(ocFile);
                } else {
                    ToastUtil.showCenter(MoveOrCopyShareActivity.this, newFileBean.getMessage());
                }
                onRefresh(null);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Getter for the current folder being browsed
     *
     * @return Current folder, or NULL if it was not possible to get it
     */
    protected OCFile getCurrentFolder() {
        // Returns the current file itself when it is a folder. For a file, it cuts the remote path
        // at the last occurrence of the name: "org/a/b.txt" with name "b.txt" becomes "org/a/" and
        // is looked up in the store.
        OCFile file = getFile();
        if (file != null) {
            if (file.isFolder()) {
                return file;
            } else if (getFileDataStorageManager() != null) {
                String parentPath = file.getRemotePath().substring(0, file.getRemotePath().lastIndexOf(
                        file.getFileName()));
                return getFileDataStorageManager().getFileByPath(parentPath);
            }
        }
        return null;
    }

    /**
     * Pops the last breadcrumb but never the root one. If the current folder is below a section
     * root, the fragment browses up. At a root key or a parentId of 0, the screen closes and the
     * button label is refreshed.
     */
    @Override
    public void onBackPressed() {
        if (mRData.size() > 1) {
            mRData.remove(mRData.size() - 1);
        }
        m_RecycleAdapter.notifyDataSetChanged();
        OCFile currentDir = getCurrentFolder();
        if (currentDir != null) {
            if (!currentDir.getRemotePath().equals("org") && !currentDir.getRemotePath().equals("share") && !currentDir.getRemotePath().equals("file") && currentDir.getParentId() != 0) {
                moveOrCopyFragment.onBrowseUp(currentDir);
            } else {
                if ((System.currentTimeMillis() - 0L) >= 2000) {
                    finish();
                }
                changeok();

            }
        }
    }

    /**
     * Derives the confirm label from the fragment's current file name. The first block sets an
     * upload label for the four root keys. For isMove 0 or 1 the second block then replaces it
     * with copy or move wording, using the folder name for non-root folders.
     */
    public void changeok() {
        if (moveOrCopyFragment.getCurrentFile() != null) {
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
     * Also writes the resolved path back into targetpath, so newflie and onRefresh see the folder
     * being browsed rather than the initial value.
     */
    public String getTargetpath() {
        if (getCurrentFolder() != null) {
            targetpath = getCurrentFolder().getRemotePath();
        }
        return targetpath;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.move_cancle:
                // Both cancel and confirm store "cancle" as true in shared preferences before
                // finishing. Cancel sets no result, so the caller sees RESULT_CANCELED.
                SharedPreferencesHelper.put("cancle", true);
                finish();
                break;
            case R.id.new_folder:

                YHLNeedContentInputDialog mYHLNeedContentInputDialog = new YHLNeedContentInputDialog(this, "新建文件夹", "新建文件夹", inputDialogInterface);
                mYHLNeedContentInputDialog.show();
                break;
            case R.id.move_ok:
                SharedPreferencesHelper.put("cancle", true);
                // The result carries isMove, the source parent path, the destination from
                // getTargetpath and the original list under "list".
                Intent intent = new Intent();
                intent.putExtra("isMove", isMove);
                LogUtils.d("aaa", "ismove = " + isMove);
                intent.putExtra("path", remotepath);
                intent.putExtra("targetpath", getTargetpath());
                intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) list);
                setResult(RESULT_OK, intent);
                finish();
                break;
            // The three section entries follow the same steps: dismiss the popup, highlight, reset
            // type and title, and replace all breadcrumbs with one root label. Then they set
            // targetpath to the root key, make that root the current file and relist.
            case R.id.pop_title_org_rl:
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                setTypeColor(Constant.ORGTPYE);
                type = Constant.ORGTPYE;
                title.setText("组织文件");
                mRData.clear();
                mRData.add("组织文件");
                m_RecycleAdapter.notifyDataSetChanged();
                m_recycleView.smoothScrollToPosition(mRData.size() - 1);
                targetpath = "org";
                setFile(getFileDataStorageManager().getFileByPath(targetpath));
                onRefresh(null);
                break;
            case R.id.pop_title_file_rl:

                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                setTypeColor(Constant.FILETPYE);
                type = Constant.FILETPYE;
                title.setText("个人文件");
                mRData.clear();
                mRData.add("个人文件");
                m_RecycleAdapter.notifyDataSetChanged();
                m_recycleView.smoothScrollToPosition(mRData.size() - 1);
                targetpath = "file";
                setFile(getFileDataStorageManager().getFileByPath(targetpath));
                onRefresh(null);

                break;
            case R.id.pop_title_share_rl:
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                setTypeColor(Constant.SHARETPYE);
                type = Constant.SHARETPYE;
                title.setText("共享文件");
                mRData.clear();
                mRData.add("共享文件");
                m_RecycleAdapter.notifyDataSetChanged();
                m_recycleView.smoothScrollToPosition(mRData.size() - 1);
                targetpath = "share";
                setFile(getFileDataStorageManager().getFileByPath(targetpath));
                onRefresh(null);
                break;

            case R.id.title_back:
                SharedPreferencesHelper.put("cancle", true);
                // Goes through the same pop-and-browse-up logic as the system back key.
                onBackPressed();
                break;
            case R.id.title:
                showShadow(title);
                break;
            default:
                break;
        }
    }

    /**
     * Callbacks for the new-folder dialog. Quitting does nothing; confirming validates the name
     * and starts the create request.
     */
    YHLNeedContentInputDialogInterface inputDialogInterface = new YHLNeedContentInputDialogInterface() {
        @Override
        public void inputDialogQuit() {

        }

        @Override
        public void inputDialogConfirm(String str) {
            if (DisplayUtil.isSpecialChar(str)) {
                ToastUtil.showCenterForBusiness(MoveOrCopyShareActivity.this, "不能包含特殊字符");
                return;
            }
            // Input with special characters is rejected first, and an empty name is then skipped
            // silently. The folder is created under the current target path.
            if (str.length() > 0) {
                newflie(getTargetpath() + "/" + str);
            }
        }
    };

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        moveOrCopyFragment.onrefash(getTargetpath());

    }

}
