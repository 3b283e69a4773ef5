/*
 * Lets the user pick a destination folder in one of four storage categories and hands it back to
 * the caller as the activity result. The "path" and "isMove" intent extras choose the starting
 * category and the confirm-button wording. The local file store's operation string for a folder
 * decides whether the confirm and new-folder buttons are enabled. A SelectionPathFragment shows
 * the folder listing, while a horizontal RecyclerView over mRData acts as a breadcrumb; addTab,
 * onBackPressed and the category popup keep that list, mCurrentFile and the button text in step.
 * New folders go through HttpOperation.newfile, are saved locally and followed by onRefresh;
 * confirming returns getCurrentFolder() under EXTRA_FOLDER.
 */
package com.cyvivel.cloud.activity.classification;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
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
import com.cyvivel.cloud.utils.FastClickUtil;
import com.cyvivel.cloud.utils.ToastUtil;
import com.cyvivel.cloud.utils.net.HttpOperation;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SelectionPathActivity extends BaseActivity implements View.OnClickListener, Injectable, OnRefreshListener {


    /**
     * Result-intent key under which the move_ok click stores the folder returned by
     * getCurrentFolder(); prefixing it with the canonical class name keeps it distinct from other
     * extras in the same intent.
     */
    public static final String EXTRA_FOLDER =
        SelectionPathActivity.class.getCanonicalName() + ".EXTRA_FOLDER";

    public static final String EXTRA_FILES =
        SelectionPathActivity.class.getCanonicalName() + ".EXTRA_FILES";


    public static String MOVE_COPY_TYPE = "MOVE_COPY_TYPE";

    public static String MOVE_COPY_TYPE_MOVE = "MOVE_COPY_TYPE_MOVE";

    public static String MOVE_COPY_TYPE_COPY = "MOVE_COPY_TYPE_COPY";

    public static String IS_EXTRACT_SUCCESS = "EXTRACT_SUCCESS";

    RecyclerView m_recycleView;


    /**
     * Breadcrumb labels shown by m_RecycleAdapter, oldest first. Index 0 is always the category
     * label set in initControls or a category click. addTab appends to it, onBackPressed removes
     * the last entry only while more than one remains, and a category click clears it back to a
     * single label.
     */
    List<String> mRData = new ArrayList<String>();
    RecycleAdapter m_RecycleAdapter;

    /**
     * Folder (or file) the activity treats as current. It is written through setFile, directly by
     * the category clicks, and by browseToRoot from the fragment, and it is read by
     * getCurrentFolder, which every confirm, refresh and new-folder action goes through.
     */
    OCFile mCurrentFile;


    protected TextView title;
    //左边按钮
    protected RelativeLayout title_back;
    private TextView new_folder;
    private TextView move_cancle;
    protected TextView moveOk;


    // PopupWindow
    private RelativeLayout pop_title_org_rl;
    private RelativeLayout pop_title_file_rl;
    private RelativeLayout pop_title_share_rl;
    private RelativeLayout pop_title_archive_rl;
    private ImageView pop_title_org_image;
    private ImageView pop_title_file_image;
    private ImageView pop_title_share_image;
    private ImageView pop_title_archive_image;
    private TextView pop_title_org_tv;
    private TextView pop_title_file_tv;
    private TextView pop_title_share_tv;
    private TextView pop_title_archive_tv;


    private PopupWindow popupWindow;
    private String rootdDirectory;
    private SelectionPathFragment selectionPathFragment;
    private ImmersionBar immersionBar;


    /**
     * Starts as the intent's "path" extra and is overwritten with the bare category root ("org",
     * "file", "archive" or "share") when a category is picked; onRefresh falls back to it when
     * there is no current folder.
     */
    public String remotePath = "";


    /**
     * Category constant from Constant. It decides the title, the first breadcrumb label and which
     * popup row setTypeColor highlights.
     */
    public int CHOOSETYPE = 0;
    /**
     * Copied from the "isMove" extra, defaulting to 0. Everywhere the button text is built, 3
     * selects the "创建到" prefix, 4 selects "取回到" and any other value selects "上传到".
     */
    int isMove = 0;

    int type;
    int tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initControls runs its findViewById calls. The fragment is
        // added last, so the views, mRData, the adapter and the button states are already in place
        // when the transaction is committed.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yhl_select_path_folder);
        initBar();
        initControls();
        createFragments();
    }


    /**
     * ImmersionBar collects its settings on the builder, and nothing is applied to the window
     * until init() is called; here the content is not fitted to the system windows.
     */
    private void initBar() {
        // 透明状态栏
        immersionBar = ImmersionBar.with(this)
                .fitsSystemWindows(false);
        // 必须调用方法
        immersionBar.init();
    }

    @Override
    public void setFile(OCFile file) {
        // Overrides the BaseActivity hook; the value lands in mCurrentFile, the same field that
        // getCurrentFolder reads.
        mCurrentFile = file;
    }

    @Override
    public OCFile getFile() {
        return mCurrentFile;
    }

    /**
     * 初始化控件
     */
    private void initControls() {
        new_folder = (TextView) findViewById(R.id.new_folder);
        move_cancle = findViewById(R.id.move_cancle);
        moveOk = findViewById(R.id.move_ok);
        title_back = findViewById(R.id.title_back);
        title = findViewById(R.id.title);
        m_recycleView = findViewById(R.id.recycle);
        title.setOnClickListener(this);
        moveOk.setOnClickListener(this);
        title_back.setOnClickListener(this);
        new_folder.setOnClickListener(this);
        move_cancle.setOnClickListener(this);


        // The incoming path fixes both the category and, at the store lookup below, the folder
        // whose permissions gate the buttons.
        remotePath = getIntent().getStringExtra("path");
        isMove = getIntent().getIntExtra("isMove", 0);
        // isMove 4 always opens the personal category, whatever the path says. For example, isMove
        // 4 with any path gives the title "个人文件" and the button "取回到个人文件"; for other values,
        // FileUtils.getFileSystemType derives the category from the path.
        if (isMove == 4) {
            CHOOSETYPE = Constant.FILETPYE;
        } else {
            CHOOSETYPE = FileUtils.getFileSystemType(remotePath);
        }
        // Each branch seeds the breadcrumb with the category label, sets the title and builds the
        // button text from the isMove prefix plus the label. A CHOOSETYPE matching none of the
        // four constants leaves all three untouched.
        if (CHOOSETYPE == Constant.ORGTPYE) {
            //组织文件
            mRData.add("组织文件");
            title.setText("组织文件");
            if (isMove == 3) {
                moveOk.setText("创建到组织文件");
            } else if (isMove == 4) {
                moveOk.setText("取回到组织文件");
            } else {
                moveOk.setText("上传到组织文件");
            }
        } else if (CHOOSETYPE == Constant.FILETPYE) {
            //个人文件
            mRData.add("个人文件");
            if (isMove == 3) {
                moveOk.setText("创建到个人文件");
            } else if (isMove == 4) {
                moveOk.setText("取回到个人文件");
            } else {
                moveOk.setText("上传到个人文件");
            }
            title.setText("个人文件");
        } else if (CHOOSETYPE == Constant.SHARETPYE) {
            //共享
            mRData.add("共享");
            if (isMove == 3) {
                moveOk.setText("创建到共享文件");
            } else if (isMove == 4) {
                moveOk.setText("取回到共享文件");
            } else {
                moveOk.setText("上传到共享文件");
            }
            title.setText("共享文件");
        } else if (CHOOSETYPE == Constant.ARCHIVETPYE) {
            //37度保险箱
            mRData.add("37度保险箱");
            if (isMove == 3) {
                moveOk.setText("创建到37度保险箱");
            } else if (isMove == 4) {
                moveOk.setText("取回到37度保险箱");
            } else {
                moveOk.setText("上传到37度保险箱");
            }
            title.setText("37度保险箱");
        }
        // Looks up the full incoming path in the local file store, not just the category root, so
        // the permissions checked here belong to the folder the caller passed in.
        OCFile file = getFileDataStorageManager().getFileByPath(remotePath);
        // Both buttons start disabled and are only enabled when the folder's operation
        // string contains "put" or "create_dir"; an unknown path or null operation leaves them disabled.
        isSend(false);//初始化的时候禁用确定按钮
        setNew_folder(false);
        if (file != null) {
            if (file.getOperation() != null) {
                setFile(file);
                // As in the category switch in onClick, the operation only needs to contain the
                // action name.
                if (file.getOperation().contains("create_dir")) {
                    setNew_folder(true);//设置是否可以创建文件夹
                }
                if (file.getOperation().contains("put")) {
                    isSend(true);
                }
            }

        }


        // Lays the breadcrumb tabs out horizontally. Scrolling to the last index keeps the deepest
        // tab in view, because labels are only ever appended at the end.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        //设置布局管理器
        m_recycleView.setLayoutManager(mLayoutManager);
        //设置Item增加、移除动画
        m_recycleView.setItemAnimator(new DefaultItemAnimator());
        //设置适配器
        m_RecycleAdapter = new RecycleAdapter(this, mRData);
        m_recycleView.setAdapter(m_RecycleAdapter);

        m_RecycleAdapter.notifyDataSetChanged();
        m_recycleView.smoothScrollToPosition(mRData.size() - 1);
    }


    //设置是否能改创建新文件夹
    public void setNew_folder(boolean newfolder) {
        // setClickable(false) stops touches on the view from reaching onClick, so while disabled
        // the new-folder dialog cannot open; the secondary text colour is the only visual sign of
        // the disabled state.
        if (newfolder) {
            new_folder.setClickable(true);
            new_folder.setTextColor(getResources().getColor(R.color.document_all_text));
        } else {
            new_folder.setClickable(false);
            new_folder.setTextColor(getResources().getColor(R.color.secondaryTextColor));
        }
    }

    //设置确定按钮是否可以按
    public void isSend(boolean newfolder) {
        // Same gating as setNew_folder, applied to the confirm button. While it is not clickable,
        // the move_ok branch of onClick, which sets the result, cannot run from a tap.
        if (newfolder) {
            moveOk.setClickable(true);
            moveOk.setTextColor(getResources().getColor(R.color.document_all_text));
        } else {
            moveOk.setClickable(false);
            moveOk.setTextColor(getResources().getColor(R.color.secondaryTextColor));
        }
    }

    //添加一个选项卡
    public void addTab(String path) {
        // Appends one level to the breadcrumb and renames the confirm button after it. For
        // example, isMove 3 and path "docs" give "创建到docs"; the label is used as given.
        mRData.add(path);
        m_RecycleAdapter.notifyDataSetChanged();
        m_recycleView.smoothScrollToPosition(mRData.size() - 1);
        if (isMove == 3) {
            moveOk.setText("创建到" + path);
        } else if (isMove == 4) {
            moveOk.setText("取回到" + path);
        } else {
            moveOk.setText("上传到" + path);
        }
    }

    public void addTab(boolean isCreat) {

    }

    /**
     * 创建fragments
     */
    private void createFragments() {
        // The transaction is committed asynchronously, so the fragment is not attached when
        // onCreate returns. commitAllowingStateLoss also avoids the exception commit() throws once
        // the activity's state has been saved.
        selectionPathFragment = new SelectionPathFragment(true);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, selectionPathFragment);
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item always reports the event as handled, even when no navigation happens.
        boolean retval = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                //点击左上角返回
                OCFile folder = getCurrentFolder();
                // Goes back only when the current folder has a non-zero parentId. For example, a
                // folder with parentId 0 makes the home press do nothing, and the method still
                // returns true.
                if (folder != null) {
                    //如果当前目录parentId不为0才需要返回
                    if (folder.getParentId() != 0L) {
                        onBackPressed();
                    }
                }
                break;
            default:
                retval = super.onOptionsItemSelected(item);
                break;
        }
        return retval;
    }


    /**
     * 弹出分类选择窗口
     */
    private void showShadow(View view) {
        // A new PopupWindow is built and inflated on every title click, and the field only keeps
        // the latest one, which is what the category clicks dismiss.
        popupWindow = new PopupWindow(this);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // 创建View
        View parent = LayoutInflater.from(this).inflate(R.layout.yhl_title_select_popop, null);
        popupWindow.setContentView(parent);
        // 外部不可点击
        popupWindow.setOutsideTouchable(false);
        //触摸获取焦点
        popupWindow.setFocusable(true);
        //设置是否可以点击
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.title_kuang));


        // 显示窗口
        popupWindow.showAsDropDown(view);
        pop_title_org_rl = parent.findViewById(R.id.pop_title_org_rl);
        pop_title_file_rl = parent.findViewById(R.id.pop_title_file_rl);
        pop_title_share_rl = parent.findViewById(R.id.pop_title_share_rl);
        pop_title_archive_rl = parent.findViewById(R.id.pop_title_archive_rl);

        pop_title_org_image = parent.findViewById(R.id.pop_title_org_image);
        pop_title_file_image = parent.findViewById(R.id.pop_title_file_image);
        pop_title_share_image = parent.findViewById(R.id.pop_title_share_image);
        pop_title_archive_image = parent.findViewById(R.id.pop_title_archive_image);


        pop_title_org_tv = parent.findViewById(R.id.pop_title_org_tv);
        pop_title_file_tv = parent.findViewById(R.id.pop_title_file_tv);
        pop_title_share_tv = parent.findViewById(R.id.pop_title_share_tv);
        pop_title_archive_tv = parent.findViewById(R.id.pop_title_archive_tv);

        pop_title_org_rl.setOnClickListener(this);
        pop_title_file_rl.setOnClickListener(this);
        pop_title_share_rl.setOnClickListener(this);
        pop_title_archive_rl.setOnClickListener(this);
        // Highlights the row of the category currently in force, so reopening the popup shows the
        // last choice.
        setTypeColor(CHOOSETYPE);

    }


    /**
     * Gives the chosen category's row its pressed icon and highlight text colour, and resets the
     * other three rows to normal icons and default text colour. A value matching none of the four
     * constants changes nothing.
     */
    private void setTypeColor(int choosetpye) {
        if (choosetpye == Constant.ORGTPYE) {
            pop_title_org_image.setImageResource(R.drawable.ic_company_file_r_pressed);
            pop_title_file_image.setImageResource(R.drawable.ic_personal_file_r_normal);
            pop_title_share_image.setImageResource(R.drawable.ic_share_r_normal);
            pop_title_archive_image.setImageResource(R.drawable.ic_37box_r_normal);

            pop_title_org_tv.setTextColor(Color.parseColor("#006BFF"));
            pop_title_file_tv.setTextColor(Color.parseColor("#ff333333"));
            pop_title_share_tv.setTextColor(Color.parseColor("#ff333333"));
            pop_title_archive_tv.setTextColor(Color.parseColor("#ff333333"));
        } else if (choosetpye == Constant.FILETPYE) {
            pop_title_org_image.setImageResource(R.drawable.ic_company_file_r_normal);
            pop_title_file_image.setImageResource(R.drawable.ic_personal_file_r_pressed);
            pop_title_share_image.setImageResource(R.drawable.ic_share_r_normal);
            pop_title_archive_image.setImageResource(R.drawable.ic_37box_r_normal);


            pop_title_org_tv.setTextColor(Color.parseColor("#ff333333"));
            pop_title_file_tv.setTextColor(Color.parseColor("#006BFF"));
            pop_title_share_tv.setTextColor(Color.parseColor("#ff333333"));
            pop_title_archive_tv.setTextColor(Color.parseColor("#ff333333"));
        } else if (choosetpye == Constant.SHARETPYE) {
            pop_title_org_image.setImageResource(R.drawable.ic_company_file_r_normal);
            pop_title_file_image.setImageResource(R.drawable.ic_personal_file_r_normal);
            pop_title_share_image.setImageResource(R.drawable.ic_share_r_pressed);
            pop_title_archive_image.setImageResource(R.drawable.ic_37box_r_normal);

            pop_title_org_tv.setTextColor(Color.parseColor("#ff333333"));
            pop_title_file_tv.setTextColor(Color.parseColor("#ff333333"));
            pop_title_share_tv.setTextColor(Color.parseColor("#006BFF"));
            pop_title_archive_tv.setTextColor(Color.parseColor("#ff333333"));
        } else if (choosetpye == Constant.ARCHIVETPYE) {
            pop_title_org_image.setImageResource(R.drawable.ic_company_file_r_normal);
            pop_title_file_image.setImageResource(R.drawable.ic_personal_file_r_normal);
            pop_title_share_image.setImageResource(R.drawable.ic_share_r_normal);
            pop_title_archive_image.setImageResource(R.drawable.ic_37box_r_pressed);

            pop_title_org_tv.setTextColor(Color.parseColor("#ff333333"));
            pop_title_file_tv.setTextColor(Color.parseColor("#ff333333"));
            pop_title_share_tv.setTextColor(Color.parseColor("#ff333333"));
            pop_title_archive_tv.setTextColor(Color.parseColor("#006BFF"));
        }
    }


    /**
     * Subscription of the most recent newflie request; each new request overwrites it, so
     * onDestroy disposes only the last one.
     */
    private Disposable newFolderDisposable;

    @Override
    protected void onDestroy() {
        if (newFolderDisposable != null) {
            // Disposing before super.onDestroy stops a pending create-folder response from calling
            // back into a destroyed activity.
            newFolderDisposable.dispose();
        }
        super.onDestroy();
    }

    private void newflie(String name) {
        // On a response, the new folder (when the body carries data) is converted by
        // OcFlieManger.fillOCFile and saved to the local store. onRefresh(null) runs either way,
        // so the listing reloads from the current folder or the category root.
        HttpOperation.newfile(name, new Observer<NewFileBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                newFolderDisposable = d;
            }

            @Override
            public void onNext(NewFileBean newfile) {
                NewFileBean.DataBean data = newfile.getData();
                if (data != null) {
                    OCFile serviceFile = OcFlieManger.fillOCFile(data);
                    getFileDataStorageManager().saveFile(serviceFile);
                }

                onRefresh(null);
            }

            @Override
            public void onError(Throwable e) {
                // Failures only show a toast ("服务器开小差了"); nothing is retried and the listing is
                // not refreshed.
                ToastUtil.showCenter(SelectionPathActivity.this, "服务器开小差了");
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Get the file of the current folder
     *
     * @return the OCFile object of the current folder
     */
    protected OCFile getCurrentFolder() {


        // A folder is returned as is. For a file, the parent path is cut just before the last
        // occurrence of the file name: "file/docs/a.txt" named "a.txt" becomes "file/docs/", which
        // is then looked up in the store. The result is null when nothing is current, when the
        // storage manager is null or when the lookup misses.
        OCFile file = getFile();
        if (file != null) {
            // file follows in the current directory
            if (file.isFolder()) {
                //文件夹的情况下的返回
                return file;
            } else {
                //文件的情况下的返回
                if (getFileDataStorageManager() != null) {
                    String parentPath = file.getRemotePath().substring(0, file.getRemotePath().lastIndexOf(file.getFileName()));
                    return getFileDataStorageManager().getFileByPath(parentPath);
                }
            }
        }
        return null;
    }

    /**
     * Resets the current folder to the root directory and updates the file list.
     */
    public void browseToRoot() {
        // Lists the root through the fragment, then takes the fragment's current file back into
        // mCurrentFile so the activity and fragment agree on the current folder.
        OCFile root = getFileDataStorageManager().getFileByPath(rootdDirectory);
        selectionPathFragment.listDirectory(this, root);
        setFile(selectionPathFragment.getCurrentFile());
    }


    @Override
    public void onBackPressed() {
        // Repeated presses within FastClickUtil's window are dropped, so one quick double press
        // cannot pop two breadcrumb levels.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        // The breadcrumb is trimmed before navigation. The size check keeps the category label
        // even when back is pressed at a category root.
        if (mRData.size() > 1) {
            mRData.remove(mRData.size() - 1);
        }
        m_RecycleAdapter.notifyDataSetChanged();

        OCFile folder = getCurrentFolder();
        if (folder != null) {
            //已到分类根目录时退出，否则返回上一级
            if (folder.getRemotePath().equals("org") || folder.getRemotePath().equals("share") || folder.getRemotePath().equals("file") || folder.getRemotePath().equals("archive")) {
                long timeInterval = System.currentTimeMillis() - 0;
                if (timeInterval < 2000L) {

                } else {
                    finish();
                }
                // Re-derives the confirm-button text from the fragment's current file.
                changeok();
            } else {
                selectionPathFragment.onBrowseUp(folder);
            }
        } else {
            // Without a current folder there is nothing to browse up to, so the screen closes
            // without setting a result.
            finish();
        }

    }

    /**
     * Builds the confirm text from the fragment's current file rather than from mRData. The four
     * category root names map to their category labels; any other name is used as is, for example
     * isMove 4 with "docs" gives "取回到docs". With no current file, the text is left unchanged.
     */
    public void changeok() {
        if (selectionPathFragment.getCurrentFile() != null) {
            if (selectionPathFragment.getCurrentFile().getFileName().equals("archive")) {
                //37度保险箱
                if (isMove == 3) {
                    moveOk.setText("创建到37度保险箱");
                } else if (isMove == 4) {
                    moveOk.setText("取回到37度保险箱");
                } else {
                    moveOk.setText("上传到37度保险箱");
                }
            } else if (selectionPathFragment.getCurrentFile().getFileName().equals("org")) {
                //组织文件
                if (isMove == 3) {
                    moveOk.setText("创建到组织文件");
                } else if (isMove == 4) {
                    moveOk.setText("取回到组织文件");
                } else {
                    moveOk.setText("上传到组织文件");
                }
            } else if (selectionPathFragment.getCurrentFile().getFileName().equals("file")) {
                //个人文件
                if (isMove == 3) {
                    moveOk.setText("创建到个人文件");
                } else if (isMove == 4) {
                    moveOk.setText("取回到个人文件");
                } else {
                    moveOk.setText("上传到个人文件");
                }
            } else if (selectionPathFragment.getCurrentFile().getFileName().equals("share")) {
                //共享文件
                if (isMove == 3) {
                    moveOk.setText("创建到共享文件");
                } else if (isMove == 4) {
                    moveOk.setText("取回到共享文件");
                } else {
                    moveOk.setText("上传到共享文件");
                }
            } else {
                if (isMove == 3) {
                    moveOk.setText("创建到" + selectionPathFragment.getCurrentFile().getFileName());
                } else if (isMove == 4) {
                    moveOk.setText("取回到" + selectionPathFragment.getCurrentFile().getFileName());
                } else {
                    moveOk.setText("上传到" + selectionPathFragment.getCurrentFile().getFileName());
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        List<OCFile> ocFiles;
        switch (v.getId()) {
            case R.id.title_back:
                onBackPressed();
                break;
            case R.id.title:
                // Ignores rapid repeat taps on the title, since each tap would otherwise build and
                // show another popup.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                showShadow(title);
                break;
            case R.id.pop_title_org_rl://组织文件
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                setTypeColor(Constant.ORGTPYE);
                CHOOSETYPE = Constant.ORGTPYE;
                title.setText("组织文件");

                if (isMove == 3) {
                    moveOk.setText("创建到组织文件");
                } else if (isMove == 4) {
                    moveOk.setText("取回到组织文件");
                } else {
                    moveOk.setText("上传到组织文件");
                }
                // Switching category resets the breadcrumb to a single label, so depth from the
                // previous category is discarded.
                mRData.clear();
                mRData.add("组织文件");
                m_RecycleAdapter.notifyDataSetChanged();
                m_recycleView.smoothScrollToPosition(mRData.size() - 1);

                // Maps the category just chosen to its root path in the store; each category case
                // repeats this mapping after setting CHOOSETYPE.
                if (CHOOSETYPE == Constant.ORGTPYE) {
                    remotePath = "org";
                } else if (CHOOSETYPE == Constant.FILETPYE) {
                    remotePath = "file";
                } else if (CHOOSETYPE == Constant.ARCHIVETPYE) {
                    remotePath = "archive";
                } else if (CHOOSETYPE == Constant.SHARETPYE) {
                    remotePath = "share";
                }


                ocFiles = new ArrayList<>();
                ocFiles.clear();//清空list
                // mCurrentFile is replaced by the category root. If that root is cached, its
                // operation string re-enables the buttons and its cached contents are pushed
                // straight into the fragment's adapter, with no network call.
                mCurrentFile = getFileDataStorageManager().getFileByPath(remotePath);
                if (mCurrentFile != null) {
                    setNew_folder(false);
                    isSend(false);
                    if (mCurrentFile != null) {
                        if (mCurrentFile.getOperation() != null) {
                            if (mCurrentFile.getOperation().contains("create_dir")) {

                                setNew_folder(true);
                            }
                            if (mCurrentFile.getOperation().contains("put")) {
                                isSend(true);
                            }
                        }

                    }
                    ocFiles = getFileDataStorageManager().getFolderContentbyFolder(mCurrentFile);
                    selectionPathFragment.adapter.notifyAdapter(ocFiles);
                } else {
                    setNew_folder(false);
                    isSend(false);
                    onRefresh(null);

                }
                break;
            case R.id.pop_title_file_rl://个人文件
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                setTypeColor(Constant.FILETPYE);
                CHOOSETYPE = Constant.FILETPYE;
                title.setText("个人文件");

                if (isMove == 3) {
                    moveOk.setText("创建到个人文件");
                } else if (isMove == 4) {
                    moveOk.setText("取回到个人文件");
                } else {
                    moveOk.setText("上传到个人文件");
                }


                mRData.clear();
                mRData.add("个人文件");
                m_RecycleAdapter.notifyDataSetChanged();
                m_recycleView.smoothScrollToPosition(mRData.size() - 1);
                if (CHOOSETYPE == Constant.ORGTPYE) {
                    remotePath = "org";
                } else if (CHOOSETYPE == Constant.FILETPYE) {
                    remotePath = "file";
                } else if (CHOOSETYPE == Constant.ARCHIVETPYE) {
                    remotePath = "archive";
                } else if (CHOOSETYPE == Constant.SHARETPYE) {
                    remotePath = "share";
                }


                ocFiles = new ArrayList<>();
                ocFiles.clear();//清空list
                mCurrentFile = getFileDataStorageManager().getFileByPath(remotePath);
                if (mCurrentFile != null) {
                    setNew_folder(false);
                    isSend(false);
                    if (mCurrentFile != null) {
                        if (mCurrentFile.getOperation() != null) {
                            if (mCurrentFile.getOperation().contains("create_dir")) {
                                setNew_folder(true);
                            }
                            if (mCurrentFile.getOperation().contains("put")) {
                                isSend(true);
                            }
                        }

                    }
                    ocFiles = getFileDataStorageManager().getFolderContentbyFolder(mCurrentFile);
                    selectionPathFragment.adapter.notifyAdapter(ocFiles);
                } else {
                    setNew_folder(false);
                    isSend(false);
                    onRefresh(null);

                }

                break;
            case R.id.pop_title_share_rl://共享
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                setTypeColor(Constant.SHARETPYE);
                CHOOSETYPE = Constant.SHARETPYE;
                title.setText("共享文件");

                if (isMove == 3) {
                    moveOk.setText("创建到共享文件");
                } else if (isMove == 4) {
                    moveOk.setText("取回到共享文件");
                } else {
                    moveOk.setText("上传到共享文件");
                }

                mRData.clear();
                // Unlike initControls, which seeds this category with "共享", this click labels the
                // breadcrumb "共享文件".
                mRData.add("共享文件");
                m_RecycleAdapter.notifyDataSetChanged();
                m_recycleView.smoothScrollToPosition(mRData.size() - 1);

                if (CHOOSETYPE == Constant.ORGTPYE) {
                    remotePath = "org";
                } else if (CHOOSETYPE == Constant.FILETPYE) {
                    remotePath = "file";
                } else if (CHOOSETYPE == Constant.ARCHIVETPYE) {
                    remotePath = "archive";
                } else if (CHOOSETYPE == Constant.SHARETPYE) {
                    remotePath = "share";
                }


                ocFiles = new ArrayList<>();
                ocFiles.clear();//清空list
                mCurrentFile = getFileDataStorageManager().getFileByPath(remotePath);
                if (mCurrentFile != null) {
                    setNew_folder(false);
                    isSend(false);
                    if (mCurrentFile != null) {
                        if (mCurrentFile.getOperation() != null) {
                            if (mCurrentFile.getOperation().contains("create_dir")) {
                                setNew_folder(true);
                            }
                            if (mCurrentFile.getOperation().contains("put")) {
                                isSend(true);
                            }
                        }

                    }
                    ocFiles = getFileDataStorageManager().getFolderContentbyFolder(mCurrentFile);
                    selectionPathFragment.adapter.notifyAdapter(ocFiles);
                } else {
                    setNew_folder(false);
                    isSend(false);
                    onRefresh(null);

                }

                break;
            case R.id.pop_title_archive_rl://37箱
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                setTypeColor(Constant.ARCHIVETPYE);
                CHOOSETYPE = Constant.ARCHIVETPYE;
                title.setText("37度保险箱");

                if (isMove == 3) {
                    moveOk.setText("创建到37度保险箱");
                } else if (isMove == 4) {
                    moveOk.setText("取回到37度保险箱");
                } else {
                    moveOk.setText("上传到37度保险箱");
                }

                mRData.clear();
                mRData.add("37度保险箱");
                m_RecycleAdapter.notifyDataSetChanged();
                m_recycleView.smoothScrollToPosition(mRData.size() - 1);

                if (CHOOSETYPE == Constant.ORGTPYE) {
                    remotePath = "org";
                } else if (CHOOSETYPE == Constant.FILETPYE) {
                    remotePath = "file";
                } else if (CHOOSETYPE == Constant.ARCHIVETPYE) {
                    remotePath = "archive";
                } else if (CHOOSETYPE == Constant.SHARETPYE) {
                    remotePath = "share";
                }


                ocFiles = new ArrayList<>();
                ocFiles.clear();//清空list
                mCurrentFile = getFileDataStorageManager().getFileByPath(remotePath);
                if (mCurrentFile != null) {
                    setNew_folder(false);
                    isSend(false);
                    if (mCurrentFile != null) {
                        if (mCurrentFile.getOperation() != null) {
                            if (mCurrentFile.getOperation().contains("create_dir")) {
                                setNew_folder(true);
                            }
                            if (mCurrentFile.getOperation().contains("put")) {
                                isSend(true);
                            }
                        }

                    }
                    ocFiles = getFileDataStorageManager().getFolderContentbyFolder(mCurrentFile);
                    selectionPathFragment.adapter.notifyAdapter(ocFiles);
                } else {
                    setNew_folder(false);
                    isSend(false);
                    onRefresh(null);

                }
                break;
            case R.id.new_folder://新建文件
                // Opens the name dialog, whose confirm is handled by inputDialogInterface. The
                // branch is only reachable while setNew_folder(true) has made the button
                // clickable.
                YHLNeedContentInputDialog yhlNeedContentInputDialog = new YHLNeedContentInputDialog(SelectionPathActivity.this, "新建文件夹", "新建文件夹", inputDialogInterface);
                yhlNeedContentInputDialog.show();
                break;
            case R.id.move_ok:
                intent = new Intent();
                // The chosen folder is the current folder, or a file's parent, as resolved by
                // getCurrentFolder. If that resolves to null, the extra is null but RESULT_OK is
                // still returned.
                intent.putExtra(com.cyvivel.cloud.activity.classification.SelectionPathActivity.EXTRA_FOLDER, getCurrentFolder());
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.move_cancle:
                // Finishing without setResult leaves the caller with RESULT_CANCELED and no data.
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        if (getCurrentFolder() != null) {
            // getCurrentFolder is evaluated twice; with no current folder the root of the chosen
            // category (remotePath) is refreshed.
            selectionPathFragment.onRefresh(getCurrentFolder().getRemotePath());
        } else {
            // Used when mCurrentFile is null, for example right after a category click whose root
            // is not yet cached.
            selectionPathFragment.onRefresh(remotePath);
        }
    }

    /**
     * Handles the new-folder dialog's confirm by building the new folder's remote path and passing
     * it to newflie.
     */
    YHLNeedContentInputDialogInterface inputDialogInterface = new YHLNeedContentInputDialogInterface() {
        @Override
        public void inputDialogConfirm(final String inputText) {
            // Names with characters that DisplayUtil.isSpecialChar rejects are refused with a
            // toast and no request is sent.
            if (DisplayUtil.isSpecialChar(inputText)) {
                ToastUtil.showCenterForBusiness(SelectionPathActivity.this, "不能包含特殊字符");
                return;
            }
            // Empty input is silently ignored.
            if (inputText.length() > 0) {

                // The new path is the current folder's remote path plus "/" plus the name; for
                // example, "file/docs" and "plans" give "file/docs/plans". If there is no current
                // folder, no request is made.
                OCFile folder = getCurrentFolder();
                if (folder != null) {
                    newflie(folder.getRemotePath() + "/" + inputText);
                }

            } else {
                return;
            }
        }

        @Override
        public void inputDialogQuit() {

        }
    };

}
