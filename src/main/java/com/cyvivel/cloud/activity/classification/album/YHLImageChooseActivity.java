/*
 * Lets the user pick camera photos and returns their paths, with a target remote folder, to the
 * activity that started this screen. onCreate reads the target folder and the upload type from the
 * intent. It sets the send button's state from the folder's operations, the member role and the
 * path, then loads the album beans held in DataHolderUtil on a worker thread. Those beans feed an
 * all-photos view and a not-yet-uploaded view, and the two tab headers switch between them while
 * the adapter keeps the checked set. Send checks the network, the 100-file upload queue limit and
 * then the server's free space before returning RESULT_OK. The folder picker started with request
 * code 10086 can change the target, after which the send button is re-evaluated.
 */
package com.cyvivel.cloud.activity.classification.album;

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
import com.cyvivel.cloud.activity.classification.SelectionPathActivity;
import com.cyvivel.cloud.activity.space.SpaceBean;
import com.cyvivel.cloud.activity.uploadmanager.OCUpload;
import com.cyvivel.cloud.activity.uploadmanager.YHLUploadFilesActivity;
import com.cyvivel.cloud.base.BaseActivity;
import com.cyvivel.cloud.base.Constant;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.utils.DataHolderUtil;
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
 * Acts as its own click handler and as the adapter's CheckedListChangedListener, so the send label
 * follows the number of checked photos.
 */
public class YHLImageChooseActivity extends BaseActivity implements View.OnClickListener, CheckedListChangedListener {

    /**
     * Grid adapter holding both the beans on display and the checked selection; the send,
     * select-all and tab handlers all read or change its checked files.
     */
    private YHLImageChooseAdapter adapter;
    /**
     * Set to this activity in onCreate and passed to the adapter, which reports checked-count
     * changes through onSizeChanged.
     */
    private CheckedListChangedListener listSizeChangedListener;

    @BindView(R.id.title_back)
    RelativeLayout black;
    @BindView(R.id.choose)
    TextView choose;
    @BindView(R.id.chooseList)
    RecyclerView chooseList;
    /**
     * Header of the tab labelled not uploaded; its underline view is shown only while that tab is
     * active.
     */
    @BindView(R.id.weishangchuan)
    TextView weishangchuan;
    @BindView(R.id.line_weishangchuan)
    TextView weishangchuan_line;
    /**
     * Header of the all-photos tab, whose label carries the count of every loaded bean.
     */
    @BindView(R.id.quanbu)
    TextView quanbu;
    @BindView(R.id.line_quanbu)
    TextView quanbu_line;
    /**
     * Send button; its clickable state and grey or blue background come from the target folder and
     * member role, and it is disabled while an upload check runs.
     */
    @BindView(R.id.send)
    TextView send;
    /**
     * Select-all toggle whose label switches between select all and cancel through
     * onChooseModeChange.
     */
    @BindView(R.id.txt_all_choose)
    TextView allchoose;
    @BindView(R.id.choose_folder_path)
    LinearLayout choose_folder_path;


    private int option = 0;
    /**
     * Every album bean loaded by quanbu; shown by the all tab and the source for the not-uploaded
     * subset.
     */
    List<AlbumBean> list = new ArrayList<>();
    /**
     * Beans from list whose path is not in stringlist, backing the not-uploaded tab; the same
     * object is handed to the adapter and is cleared and refilled by tab1.
     */
    List<AlbumBean> albumBeans = new ArrayList<>();
    /**
     * Paths from imagesStorageManager.getUpImage; any album bean whose path appears here is left
     * out of albumBeans.
     */
    List<String> stringlist = new ArrayList<>();
    int isok = 0;
    String  path ="";
    /**
     * Active tab: 0 for not uploaded (the start state), 1 for all; the tab handlers rebuild the
     * grid only when the tapped tab differs from this.
     */
    int tag_tab =0;
    String remotePath ="";////当前页面要上传到的路径
    int CHOOSETYPE =0;////操作类型
    int isManger =0;////组织成员角色

    /**
     * True while the last select-all tap selected items; reset to false on every tab tap.
     */
    boolean ischoose = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yhl_activity_image_choose);
        // Views must be bound before any of the state setters or listeners below touch them.
        ButterKnife.bind(this);
        listSizeChangedListener = this;
        CHOOSETYPE = getIntent().getIntExtra("CHOOSETYPE",0);
        // Camera folder under external storage, the same path buildAlbumSrc returns.
        path =Environment.getExternalStorageDirectory().getAbsolutePath()+"/DCIM/Camera";
        // Fetched before quanbu starts, because its UI callback splits the beans against this
        // list.
        stringlist = imagesStorageManager.getUpImage("");

        // The not-uploaded tab is the starting tab, matching tag_tab = 0.
        setWeishangchuanState();
        // The adapter starts with the still-empty list; quanbu hands it the loaded beans later.
        adapter = new YHLImageChooseAdapter(list, YHLImageChooseActivity.this, listSizeChangedListener);
        chooseList.setLayoutManager(new GridLayoutManager(this, 4));
        chooseList.setAdapter(adapter);
        // Four columns with 5dp gaps, converted to pixels by dip2px.
        chooseList.addItemDecoration(new GridDecoration(4, dip2px(this, 5), true));

        quanbu(path);

        send.setOnClickListener(this);
        quanbu.setOnClickListener(this);
        weishangchuan.setOnClickListener(this);
        black.setOnClickListener(this);
        allchoose.setOnClickListener(this);////全选
        choose_folder_path.setOnClickListener(this);////点击路径选择

        // The target folder is optional; without it remotePath stays empty, the label is unchanged
        // and none of the rules below disable send, so it keeps its layout state.
        OCFile ocFile = getIntent().getParcelableExtra("OCFile");
        if(ocFile != null){
            remotePath =  ocFile.getRemotePath();
            // The four area roots get fixed labels (organization files, the archive label,
            // personal files, shared); any other folder shows its own file name. onActivityResult
            // repeats this mapping.
            if (remotePath.equals("org")) {
                choose.setText("上传到：组织文件");
            } else if (remotePath.equals("archive")) {
                choose.setText("上传到：37度保险箱");
            } else if (remotePath.equals("file")) {
                choose.setText("上传到：个人文件");
            } else if (remotePath.equals("share")){
                choose.setText("上传到：共享");
            }else {
                choose.setText("上传到：" + ocFile.getFileName());
            }
        }

        isManger = SharedPreferencesHelper.get("member_role", 0);
        // Send is enabled only when the folder's operation string contains put; with no operation
        // string the button is left as it is. The role and share checks run after this, so they
        // can still disable it.
        if(ocFile != null && ocFile.getOperation() != null) {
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
        LogUtils.d("aaa","aaa =ocFile getRemotePath = "+(ocFile != null ? ocFile.getRemotePath() : null));

        // Member role 5 may not upload into the organization area: a target path starting with org
        // disables send, overriding the put check above.
        if (isManger == 5&&remotePath.startsWith("org")) {
            send.setClickable(false);
            send.setBackgroundResource(R.drawable.btn_upload_bg_selector_sgay);
            send.setTextColor(getResources().getColor(R.color.white));
        }

        ////上传路径为共享时不可上传
        if(ocFile != null && ocFile.getRemotePath().equals("share")){
            send.setClickable(false);
            send.setBackgroundResource(R.drawable.btn_upload_bg_selector_sgay);
            send.setTextColor(getResources().getColor(R.color.white));
        }

    }
    /**
     * Re-applies the role rule after the target changes: disabled for role 5 under org, enabled
     * otherwise. It does not look at the folder's operations or the share root, so
     * onActivityResult applies the share rule right after calling it.
     */
    public void setSend(){
        isManger = SharedPreferencesHelper.get("member_role", 0);

        if (isManger == 5&&remotePath.startsWith("org")) {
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
     * Highlights the not-uploaded tab with dark text and a visible underline, and greys the all
     * tab with its underline hidden; setQuanbuState is the mirror image.
     */
    public void setWeishangchuanState(){
        weishangchuan.setTextColor(Color.parseColor("#333333"));
        quanbu.setTextColor(Color.parseColor("#999999"));

        weishangchuan_line.setVisibility(View.VISIBLE);
        quanbu_line.setVisibility(View.GONE);
    }

    public void setQuanbuState(){
        weishangchuan_line.setVisibility(View.GONE);
        quanbu_line.setVisibility(View.VISIBLE);

        weishangchuan.setTextColor(Color.parseColor ("#999999"));
        quanbu.setTextColor(Color.parseColor("#333333"));
    }


    /**
     * Reads the beans on a worker thread from DataHolderUtil under this activity's key. The UI
     * thread then fills both tab counts and the not-uploaded subset and shows that subset. It runs
     * once from onCreate, and albumBeans is appended to here without being cleared first.
     */
    private  void quanbu(final String path){
        showCustomLoadingDialog("请稍等");
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A missing entry becomes an empty list, so the counts show 0 rather than failing.
                list = (List<AlbumBean>) DataHolderUtil.getInstance().retrieve("YHLImageChooseActivity");
                if (list == null) {
                    list = new ArrayList<>();
                }
                YHLImageChooseActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // albumBeans is null only after onDestroy, so a late callback stops before
                        // touching views or the adapter.
                        if (albumBeans == null) {
                            return;
                        }
                        quanbu.setText("全部（" + list.size() + "）");
                        for (AlbumBean albumBean : list) {
                            // Example: with 10 beans, 3 of whose paths are in stringlist, the all
                            // tab reads 10 and the not-uploaded tab reads 7.
                            if (!stringlist.contains(albumBean.path)) {
                                albumBeans.add(albumBean);
                            }
                        }
                        hideCustomLoadingDialog();
                        weishangchuan.setText("未上传（" + albumBeans.size() + "）");
                        adapter.setList(albumBeans);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }).start();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // These are nulled on destroy. The UI callbacks of workers started by quanbu or tab1
        // return early once they are null.
        list = null;
        stringlist = null;
        albumBeans = null;
    }

    /**
     * Switches to the all tab at once, since list is already loaded and needs no filtering.
     */
    private void tab2() {
        setQuanbuState();
        quanbu.setText("全部（" + list.size() + "）");
        adapter.setList(list);
        adapter.notifyDataSetChanged();

    }
    /**
     * Rebuilds the not-uploaded subset on a worker thread and then shows it. The three lists are
     * first captured into locals, so the worker keeps using the same objects even if onDestroy
     * nulls the fields; only the UI callback reads the field to detect that.
     */
    private void tab1(){
        setWeishangchuanState();
        showCustomLoadingDialog("请稍等");
        final List<AlbumBean> allList = list;
        final List<String> upList = stringlist;
        final List<AlbumBean> notUpList = albumBeans;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Cleared first so that repeated tab switches do not duplicate entries.
                notUpList.clear();
                for (AlbumBean albumBean : allList) {
                    if (!upList.contains(albumBean.path)) {
                        notUpList.add(albumBean);
                    }
                }
                YHLImageChooseActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (albumBeans == null) {
                            return;
                        }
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
     * Called by the adapter when the checked set changes; shows the count on the send button.
     */
    @Override
    public void onSizeChanged(int checkedListsize) {
        send.setText("上传（" + checkedListsize + "）");

    }

    /**
     * Converts dp to pixels with rounding: 5dp at density 2.75 gives 13.75 + 0.5 = 14.25, cast to
     * 14.
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * 返回指定的相册路径的集合
     */
    public List<File> buildAlbumSrc() {

        // Only the Camera folder is listed, so the result holds one entry.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera";
        File file303 = new File(path);
        List<File> res = new ArrayList<>();
        res.add(file303);

        return res;
    }

    /**
     * The label reads cancel while select-all is active and select all otherwise.
     */
    public void onChooseModeChange(boolean inChooseMode) {
        allchoose.setText(inChooseMode ? "取消" : "全选");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:

                // Both the emulated-name check and the readability check end in finish(), so back
                // closes this screen without setting a result.
                File file = Environment.getExternalStorageDirectory();
                File part = file.getParentFile();
                String name = part.getName();
                if (name.equals("emulated")) {//已经到了/storage/emulated 就结束
                    finish();
                }
                if (part.canRead()) {
                    finish();
                } else {
                    finish();
                }

                break;
            case R.id.send:
                // For SHARETPYE, uploading straight into the share root is refused, and only
                // its subfolders are accepted.
                if(CHOOSETYPE == Constant.SHARETPYE&&remotePath.equals( "/iLake/share/")){
                    ToastUtil.showCenterForBusiness(this,"只能上传收到共享子目录");
                    return;
                }
                // Disabled here so that a second tap cannot start another check; the refusal paths
                // below and the server callbacks restore the label and clickability.
                send.setText("准备上传...");
                send.setClickable(false);
                if (NetUtils.isNetworkConnected(this)) {
                    OCUpload[] currentUploads = uploadsStorageManager.getInProgressUploads();
                    // Queue limit: in-progress uploads plus checked files may total at most 100.
                    // Example: 95 running and 10 checked gives 5 > 0, which is refused with a
                    // message allowing 5 more; 90 and 10 gives 0 and passes.
                    int normalCount = currentUploads.length + adapter.getCheckedFileSize() - 100;
                    String format_100 = String.format("上传列表最大支持100个文件，仅能再选择%s个文件", 100 - currentUploads.length);
                    if (normalCount > 0) {
                        if (adapter.getCheckedFileSize() > 0) {
                            send.setText("上传(" + adapter.getCheckedFileSize() + ")");
                        } else {
                            send.setText("上传");
                        }
                        ToastUtil.showCenterForBusiness(this, format_100);
                        send.setClickable(true);
                        return;
                    }
                    if (adapter.getCheckedFileSize() > 0) {
                        String[] filesPath = adapter.getCheckedFilesPath();
                        // The total byte size goes into a long, so large selections reach the
                        // space check without wrapping around.
                        long normalSize = 0;
                        // Sums the sizes of the checked files that still exist; missing files add
                        // nothing.
                        for (String file1 : filesPath) {
                            File file2 = new File(file1);
                            if (file2.exists())
                                normalSize += file2.length();
                        }


                        // Adds the size of only the first in-progress upload whose local file
                        // exists and whose getUploadoff() is 1; the break ends the scan there.
                        for (OCUpload currentUpload : currentUploads) {
                            File file2 = new File(currentUpload.getLocalPath());
                            if (file2.exists() && currentUpload.getUploadoff() == 1) {
                                normalSize += file2.length();
                                break;
                            }
                        }
                        isok = 1;
                        // The button stays disabled until the server reply arrives in
                        // checkStorageIsEnough.
                        checkStorageIsEnough(normalSize); ////判断是否空间不足，并执行任务

                    } else {
                        if (adapter.getCheckedFileSize() > 0) {
                            send.setText("上传(" + adapter.getCheckedFileSize() + ")");
                        } else {
                            send.setText("上传");
                        }
                        send.setClickable(true);
                        ToastUtil.show(YHLImageChooseActivity.this, "请先选择文件");
                    }
                } else {
                    // Without network the selection is kept and only the button is restored.
                    ToastUtil.showCenterForBusiness(this, getResources().getString(R.string.yhl_no_net));
                    if (adapter.getCheckedFileSize() > 0) {
                        send.setText("上传(" + adapter.getCheckedFileSize() + ")");
                    } else {
                        send.setText("上传");
                    }
                    send.setClickable(true);
                }

                break;
            case R.id.weishangchuan://未上传
                // Acts only when coming from the all tab: the selection is dropped, the count is
                // reset and the subset rebuilt. Tapping the tab that is already active just leaves
                // select-all mode.
                if(tag_tab == 1){
                    adapter.getCheckedFiles().clear();
                    send.setText("上传（0）");
                    tab1();
                    tag_tab =0;
                }
                ischoose =false;
                onChooseModeChange(ischoose);
                break;
            case R.id.quanbu:
                // Mirror of the not-uploaded case: from tab 0 it clears the selection and shows
                // every bean.
                if(tag_tab == 0){
                    adapter.getCheckedFiles().clear();
                    send.setText("上传（0）");
                    tab2();
                    tag_tab =1;
                }
                ischoose =false;
                onChooseModeChange(ischoose);
                break;
            case R.id.txt_all_choose:

                if(ischoose){
                    ischoose = false;
                }else{
                    ischoose =true;
                }

                onChooseModeChange(ischoose);
                // num starts at 1, so num <= 100 admits at most 100 additions; the 100th raises
                // num to 101 and the rest are skipped. Beans with special-character names or zero
                // size are skipped without using a slot.
                int num =1;
                if(tag_tab ==1){////全部
                    for (AlbumBean albumBean:list){
                        if(ischoose) {
                            if(num <= 100) {
                                if (!DisplayUtil.isSpecialChar(albumBean.getName())) {
                                    if(albumBean.size != 0) {
                                        adapter.addCheckedFile(albumBean);
                                        num = num + 1;
                                    }
                                }
                            }
                        }else{
                            // Unchecking removes every bean of the current tab from the selection.
                            adapter.removeCheckedFile(albumBean);
                        }
                        adapter.notifyDataSetChanged();
                    }
                    if(ischoose){
                        // The warning depends on the tab's total size, not on how many beans were
                        // added, so it appears for 101 beans even when several were skipped.
                        if(list.size()>100){
                            ToastUtil.showCenterForBusiness(this, "最多选择100文件");
                        }
                    }
                } else{
                    // The same selection rules, applied to the not-uploaded subset when tag_tab is
                    // 0.
                    for (AlbumBean albumBean1:albumBeans){
                        if(ischoose) {
                            if(num <= 100) {
                                if (!DisplayUtil.isSpecialChar(albumBean1.getName())) {
                                    if(albumBean1.size != 0) {
                                        adapter.addCheckedFile(albumBean1);
                                        num = num + 1;
                                    }
                                }
                            }
                        }else{
                            adapter.removeCheckedFile(albumBean1);
                        }
                        adapter.notifyDataSetChanged();
                    }
                    if(ischoose){
                        if(albumBeans.size()>100){
                            ToastUtil.showCenterForBusiness(this, "最多选择100文件");
                        }
                    }
                }
                break;
            case R.id.choose_folder_path:////点击路径选择
                // The current target is passed in; the picked folder comes back through
                // onActivityResult under request code 10086.
                Intent intent = new Intent(com.cyvivel.cloud.activity.classification.album.YHLImageChooseActivity.this, SelectionPathActivity.class);
                intent.putExtra("path",remotePath);
                startActivityForResult(intent, 10086);
                break;
            default:
                break;
        }
    }

    /**
     * 验证存储空间
     */
    private void checkStorageIsEnough(long normalSize) {


        // Asks the server for the member's space and compares the free space of the area that the
        // target path belongs to with normalSize. Only when the selection fits are the checked
        // paths returned and the screen finished.
        HttpOperation.getMemberSpace(new Observer<SpaceBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SpaceBean bean) {
                // A non-zero code and onError both reset the send button, so it can be tapped
                // again after a failed check.
                if (bean.getCode() == 0) {
                    // Three areas come back: standard for personal files, glacier for archive
                    // paths and org_zoom for organization paths.
                    long standard_used = bean.getData().getStandard().getUsed();
                    long standard_total_space = bean.getData().getStandard().getTotal();
                    long archive_used = bean.getData().getGlacier().getUsed();
                    long archive_total_space = bean.getData().getGlacier().getTotal();
                    long orgused = bean.getData().getOrg_zoom().getUsed();
                    long org_total_space = bean.getData().getOrg_zoom().getTotal();

                    // The area is chosen by remotePath prefix: archive, then org, and anything
                    // else counts as personal. A total of 0 or less skips the check for that area,
                    // so the upload goes ahead.
                    if(remotePath.startsWith("archive")){
                        if(archive_total_space>0){
                            // Example: a total of 10,000 and 9,000 used leave 1,000 free; a
                            // 1,500-byte selection is larger, so the upload is refused.
                            long archiveLongSpace = archive_total_space - archive_used;
                            if(archiveLongSpace < normalSize){
                                ToastUtil.showCenterForBusiness(com.cyvivel.cloud.activity.classification.album.YHLImageChooseActivity.this,"37度保险箱空间不足");
                                if (adapter.getCheckedFileSize() > 0) {
                                    send.setText("上传(" + adapter.getCheckedFileSize() + ")");
                                } else {
                                    send.setText("上传");
                                }
                                send.setClickable(true);
                                return;
                            }
                        }
                    }else if(remotePath.startsWith("org"))
                    {////组织空间
                        if(org_total_space > 0){
                            // The difference here is the free organization space, compared the
                            // same way as in the archive case.
                            long org_used = org_total_space - orgused;
                            if(org_used < normalSize){
                                ToastUtil.showCenterForBusiness(com.cyvivel.cloud.activity.classification.album.YHLImageChooseActivity.this,"存储空间不足");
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
                    else {
                        if(standard_total_space>0){
                            long standardLongSpace = standard_total_space - standard_used;
                            if(standardLongSpace < normalSize){
                                ToastUtil.showCenterForBusiness(com.cyvivel.cloud.activity.classification.album.YHLImageChooseActivity.this,"个人空间不足");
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

                    // On success the checked paths, file_type pic and the chosen remotePath go
                    // back to the caller with RESULT_OK.
                    Intent return_data = new Intent();
                    return_data.putExtra(YHLUploadFilesActivity.EXTRA_CHOSEN_FILES,adapter.getCheckedFilesPath());
                    return_data.putExtra("file_type", "pic");
                    return_data.putExtra("remotePath", remotePath);
                    setResult(RESULT_OK, return_data);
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
                ToastUtil.showCenter(com.cyvivel.cloud.activity.classification.album.YHLImageChooseActivity.this, "服务器开小差了");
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the folder picker with data changes the target; a cancel
        // keeps the previous folder and button state.
        if (requestCode == 10086&&resultCode == RESULT_OK&&data !=null){
            OCFile ocFile = data.getParcelableExtra(SelectionPathActivity.EXTRA_FOLDER) ;
            if(ocFile != null){
                if (ocFile.getRemotePath().equals("org")) {
                    choose.setText("上传到：组织文件");
                } else if (ocFile.getRemotePath().equals("archive")) {
                    choose.setText("上传到：37度保险箱");
                } else if (ocFile.getRemotePath().equals("file")) {
                    choose.setText("上传到：个人文件");
                } else if (ocFile.getRemotePath().equals("share")) {
                    choose.setText("上传到：共享");
                }else {
                    choose.setText("上传到：" + ocFile.getFileName());
                }
                // remotePath must be updated before setSend, which reads it for the org rule.
                remotePath = ocFile.getRemotePath();
                setSend();
                // The share root stays closed to uploads; this is re-applied because setSend may
                // have just enabled the button.
                if(remotePath.equals("share")){
                    send.setClickable(false);
                    send.setBackgroundResource(R.drawable.btn_upload_bg_selector_sgay);
                    send.setTextColor(getResources().getColor(R.color.white));
                }
            }
        }
        }
}
