/*
 * Shows one name conflict at a time from a MoveBean when files are copied or moved, with the
 * source file on the left and the existing destination file on the right. onCreate inflates and
 * binds the layout, then initView fills the views from the first conflict. Each cover or retain
 * click turns the shown conflict, or every remaining one when the checkbox is ticked, into OCFile
 * objects and hands them with both folder paths to the callback interface. The handled conflict is
 * then removed from the head of the list and the next one is shown. The dialog closes once the
 * list is empty or after an apply-to-all click.
 */
package com.cyvivel.cloud.activity.home;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.classification.utils.FileUtils;
import com.cyvivel.cloud.base.BaseActivity;
import com.cyvivel.cloud.model.MoveBean;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class YhlCopyMoveDialog extends Dialog implements View.OnClickListener {
    /**
     * Host activity; supplies the resources and the file storage manager used to look up source
     * files.
     */
    BaseActivity mainActivity;

    /**
     * Server data holding the source folder, the destination folder and the list of conflicting
     * files.
     */
    MoveBean dataBeanX;

    /**
     * The constructor always overwrites this default; only the value "移动" selects the move title
     * and the move callback, and any other value takes the copy path.
     */
    public String type="复制";
    @BindView(R.id.thumbnail)
    ImageView thumbnail;
    @BindView(R.id.thumbnail2)
    ImageView thumbnail2;
    @BindView(R.id.file_name)
    TextView file_name;
    @BindView(R.id.file_name2)
    TextView file_name2;
    @BindView(R.id.file_size)
    TextView file_size;
    @BindView(R.id.file_size2)
    TextView file_size2;
    @BindView(R.id.file_date)
    TextView file_date;
    @BindView(R.id.file_date2)
    TextView file_date2;
    @BindView(R.id.cover)
    TextView cover;
    @BindView(R.id.retain)
    TextView retain;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.quxiao)
    TextView quxiao;
    @BindView(R.id.toMoveCopy)
    TextView toMoveCopy;
    /**
     * Receives the chosen files and the overwrite flag on every cover or retain click; the dialog
     * itself transfers nothing.
     */
    YhlUpdateTipDialogInterface yhlUpdateTipDialogInterface;

    /**
     * Source folder path, read from the MoveBean in initView and used as the prefix when looking
     * up each source file.
     */
    String mRemotePath;
    String mTargetRemotePath;
    /**
     * Flag passed to the callback: "T" after a cover click, "B" after a retain click.
     */
    String mOverwrite;
    String mfilespath;
    String mRenamedir;
    /**
     * Conflicts still waiting for a decision; index 0 is the one on screen, and it is removed
     * after each cover or retain click.
     */
    List<MoveBean.DataBean.ConflictFileBean> dataBeans=new ArrayList<>();
    /**
     * Files passed to the callback; cover and retain clear and refill it before each call, so the
     * entry initView appends is never what gets sent.
     */
    ArrayList<OCFile>mlist=new ArrayList<>();
    /**
     * Only stores its arguments, because the views are not bound until onCreate.
     */
    public YhlCopyMoveDialog(BaseActivity mainActivity, MoveBean dataBeanX,
                             YhlUpdateTipDialogInterface yhlUpdateTipDialogInterface,String type) {
        super(mainActivity,
                R.style.inputDialogTheme);
        this.mainActivity = mainActivity;
        this.dataBeanX = dataBeanX;
        this.yhlUpdateTipDialogInterface = yhlUpdateTipDialogInterface;
        this.type = type;
    }

    View view = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before the content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        view = View.inflate(mainActivity, R.layout.yhl_copy_move_tip, null);

        WindowManager windowManager = (WindowManager) (mainActivity.getSystemService(Context.WINDOW_SERVICE));
        int screenWidth = windowManager.getDefaultDisplay().getWidth();
        // 3/4 of the screen width
        getWindow().setContentView(view);
        // Width is divided before it is multiplied: a 1080-pixel screen gives 270 * 3 = 810, and
        // 1082 pixels also gives 810 because the remainder is dropped; height wraps the content.
        getWindow().setLayout(
                (screenWidth / 4) * 3,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Binding has to come after setContentView and before initView, which writes to the bound
        // views; ButterKnife fills the fields through YhlCopyMoveDialog_ViewBinding.
        ButterKnife.bind(this,view);
        // Back presses and outside touches do not close the dialog, so it ends only through the
        // close, cancel, cover or retain handlers.
        setCancelable(false);
        initView();
        // The checkbox gets no listener; its state is only read when cover or retain is clicked.
        close.setOnClickListener(this);
        quxiao.setOnClickListener(this);
        cover.setOnClickListener(this);
        retain.setOnClickListener(this);
    }

    /**
     * Replaces the activity and the conflict data, then refreshes the views; the dialog must
     * already have been created, because initView uses the bound views.
     */
    public void setCheckedCount(BaseActivity mainActivity, MoveBean dataBeanX){
        this.mainActivity = mainActivity;
        this.dataBeanX = dataBeanX;
        initView();
    }

    /**
     * Fills the title, the apply-to-all checkbox and both file panels from the first conflict.
     */
    private void initView(){
        // 存在同名文件。确定文件名后继续
        if (type.equals("移动")){
            toMoveCopy.setText("移动文件");
        }else {
            toMoveCopy.setText("复制文件");
        }

        // With a single conflict there is nothing to apply to all, so the checkbox is hidden.
        if (dataBeanX.getData().getConflict_file().size()<2){
            checkbox.setVisibility(View.GONE);
        }else {
            checkbox.setVisibility(View.VISIBLE);
        }
        // The conflict count is passed as a string into the copy_count format; for example, 3
        // conflicts put "3" into the text.
        checkbox.setText(String.format (mainActivity.getResources().getString(R.string.copy_count ), ""+dataBeanX.getData().getConflict_file().size()));
        mRemotePath = dataBeanX.getData().getSource();
        mTargetRemotePath = dataBeanX.getData().getDestination();
        // Later clicks remove entries from this same list reference.
        dataBeans = dataBeanX.getData().getConflict_file();
        if(dataBeans!=null && dataBeans.size()>0){
            mfilespath = dataBeans.get(0).getSrc_name()+"";
            file_name.setText(mfilespath);
            mlist.add(mainActivity.getFileDataStorageManager().getFileByPath(mRemotePath+dataBeans.get(0).getSrc_name()));
            file_size.setText("大小："+DisplayUtils.bytesToHumanReadable(dataBeans.get(0).getSrc_size()));
            thumbnail.setImageResource(FileUtils.getFileTypeImage(mfilespath));
            file_date.setText("修改日期："+dataBeans.get(0).getSrc_time());

            file_name2.setText(dataBeans.get(0).getDest_name());
            file_size2.setText("大小："+DisplayUtils.bytesToHumanReadable(dataBeans.get(0).getDest_size()));
            // The right-hand icon is also chosen from the source name.
            thumbnail2.setImageResource(FileUtils.getFileTypeImage(mfilespath));
            file_date2.setText("修改日期："+dataBeans.get(0).getDest_time());
        }

    }
    @Override
    public void onClick(View v) {
        // Close and cancel share one branch: they drop all pending conflicts and close without
        // calling the interface.
        switch (v.getId()){
            case R.id.close:
            case R.id.quxiao:
                dataBeans.clear();
                this.dismiss();
                break;
            case R.id.cover:
                // Apply-to-all sends every remaining conflict in one call, not just the one shown.
                if (checkbox.isChecked()){
                    mlist.clear();
                    for (MoveBean.DataBean.ConflictFileBean conflictFileBean:dataBeans){
                        OCFile ocFile = mainActivity.getFileDataStorageManager().getFileByPath(mRemotePath+"/"+conflictFileBean.getSrc_name());
                        // A file that is missing from local storage is still sent, as a new OCFile
                        // built from the joined path and carrying the source name.
                        if (ocFile==null){
                            ocFile = new OCFile(mRemotePath+"/"+conflictFileBean.getSrc_name());
                            ocFile.setFileName(conflictFileBean.getSrc_name());
                        }
                        mlist.add(ocFile);
                    }
                }else {
                    // Only the conflict on screen is sent.
                    mlist.clear();
                    OCFile ocFile = mainActivity.getFileDataStorageManager().getFileByPath(mRemotePath+"/"+dataBeans.get(0).getSrc_name());
                    if (ocFile==null){
                        ocFile = new OCFile(mRemotePath+"/"+dataBeans.get(0).getSrc_name());
                        ocFile.setFileName(dataBeans.get(0).getSrc_name());
                    }
                    mlist.add(ocFile);
                }
                mOverwrite = "T";
                mRenamedir = "F";
                if (type.equals("移动")){
                    yhlUpdateTipDialogInterface.movedialog(mRemotePath,mTargetRemotePath,mlist,mOverwrite);

                }else {
                    yhlUpdateTipDialogInterface.copydialog(mRemotePath,mTargetRemotePath,mlist,mOverwrite);
                }
                // Drops the handled conflict. For example, with 3 conflicts and the box unticked,
                // the count text becomes 2 and the second conflict is shown next.
                if (dataBeans.size()>0){
                    dataBeans.remove(0);
                }
                checkbox.setText(String.format (mainActivity.getResources().getString(R.string.copy_count ), ""+dataBeans.size()));
                if (dataBeans.size()>0){
                    mfilespath = dataBeans.get(0).getSrc_name();
                    file_name.setText(mfilespath);
                    file_size.setText(DisplayUtils.bytesToHumanReadable(dataBeans.get(0).getSrc_size()));
                    // Entries after the first are shown with the generic default icon.
                    thumbnail.setImageResource(R.drawable.yhl_icon_def);
                    file_date.setText(dataBeans.get(0).getSrc_time());

                    // The right-hand name here uses getDest_name, as the retain branch does.
                    file_name2.setText(dataBeans.get(0).getDest_name());
                    file_size2.setText(DisplayUtils.bytesToHumanReadable(dataBeans.get(0).getDest_size()));
                    thumbnail2.setImageResource(R.drawable.yhl_icon_def);
                    file_date2.setText(dataBeans.get(0).getDest_time());
                }
                // After an apply-to-all click the dialog closes even though later entries are
                // still in dataBeans, because the callback has already received all of them.
                if (dataBeans.size()==0){
                    this.dismiss();
                }
                if (checkbox.isChecked()){
                    this.dismiss();
                }

                break;
            // Same flow as cover, except that the callback receives "B" instead of "T".
            case R.id.retain:
                mOverwrite = "B";
                mRenamedir = "F";
                if (checkbox.isChecked()){
                    mlist.clear();
                    for (MoveBean.DataBean.ConflictFileBean conflictFileBean:dataBeans){
                        OCFile ocFile = mainActivity.getFileDataStorageManager().getFileByPath(mRemotePath+"/"+conflictFileBean.getSrc_name());
                        if (ocFile==null){
                            ocFile = new OCFile(mRemotePath+"/"+conflictFileBean.getSrc_name());
                            ocFile.setFileName(conflictFileBean.getSrc_name());
                        }
                        mlist.add(ocFile);
                    }
                }else {
                    mlist.clear();
                    OCFile ocFile = mainActivity.getFileDataStorageManager().getFileByPath(mRemotePath+"/"+dataBeans.get(0).getSrc_name());
                    if (ocFile==null){
                        ocFile = new OCFile(mRemotePath+"/"+dataBeans.get(0).getSrc_name());
                        ocFile.setFileName(dataBeans.get(0).getSrc_name());
                    }
                    mlist.add(ocFile);
                }

                if (type.equals("移动")){
                    yhlUpdateTipDialogInterface.movedialog(mRemotePath,mTargetRemotePath,mlist,mOverwrite);

                }else {
                    yhlUpdateTipDialogInterface.copydialog(mRemotePath,mTargetRemotePath,mlist,mOverwrite);
                }
                if (dataBeans.size()>0){
                    dataBeans.remove(0);
                }
                checkbox.setText(String.format (mainActivity.getResources().getString(R.string.copy_count), ""+dataBeans.size()));
                if (dataBeans.size()>0){
                    mfilespath = dataBeans.get(0).getSrc_name();
                    file_name.setText(mfilespath);
                    file_size.setText(DisplayUtils.bytesToHumanReadable(dataBeans.get(0).getSrc_size()));
                    thumbnail.setImageResource(R.drawable.yhl_icon_def);
                    file_date.setText(dataBeans.get(0).getSrc_time());

                    file_name2.setText(dataBeans.get(0).getDest_name());
                    file_size2.setText(DisplayUtils.bytesToHumanReadable(dataBeans.get(0).getDest_size()));
                    thumbnail2.setImageResource(R.drawable.yhl_icon_def);
                    file_date2.setText(dataBeans.get(0).getDest_time());
                }
                if (dataBeans.size()==0){
                    this.dismiss();
                }
                if (checkbox.isChecked()){
                    this.dismiss();
                }
                break;
            default:
                break;
        }
    }
}
