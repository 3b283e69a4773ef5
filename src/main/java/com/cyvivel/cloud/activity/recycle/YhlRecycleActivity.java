/*
 * Runs the trash-bin screen. onCreate puts a single YhlRecycleFragment into R.id.home_fragment,
 * and that fragment's getType() decides which of its two list pages every header button and
 * network callback acts on. The public show, gone and setmiddle methods switch the header between
 * normal and selection layouts and show the selected count. Restore and delete store the checked
 * items and a scope string in the shared fields list and type, then open a confirm dialog. On
 * confirm, the request goes out through HttpOperation, and its Observer resets the page and, on
 * code 0, reloads it through startfind.
 */
package com.cyvivel.cloud.activity.recycle;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvivel.cloud.MainApp;
import com.cyvivel.cloud.R;
import com.cyvivel.cloud.base.BaseActivity;
import com.cyvivel.cloud.base.comment.Injectable;
import com.cyvivel.cloud.base.interfaces.YhlTipsDialogInterface;
import com.cyvivel.cloud.dialog.RecycleDeleteDialog;
import com.cyvivel.cloud.dialog.RecycleHuanyuanDialog;
import com.cyvivel.cloud.model.DeleteBean;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.utils.LogUtils;
import com.cyvivel.cloud.utils.SharedPreferencesHelper;
import com.cyvivel.cloud.utils.ToastUtil;
import com.cyvivel.cloud.utils.net.HttpOperation;
import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class YhlRecycleActivity extends BaseActivity implements Injectable,View.OnClickListener {
    @BindView(R.id.ll_above)
    LinearLayout ll_above;
    @BindView(R.id.rltop)
    RelativeLayout rltop;
    @BindView(R.id.clear_all)
    ImageView clear_all;
    @BindView(R.id.left_quxiao)
    TextView left_quxiao;
    @BindView(R.id.selet_all)
    TextView selet_all;
    @BindView(R.id.left_image)
    ImageView left_image;
    @BindView(R.id.huanyuan)
    TextView huanyuan;
    @BindView(R.id.deletee)
    TextView deletee;
    @BindView(R.id.title_middle)
    TextView title_middle;
    @BindView(R.id.selet_title_middle)
    TextView selet_title_middle;

    /**
     * The one fragment placed in the container. onClick and both Observers dereference it, so
     * initFragemnt must set it before they can run.
     */
    private YhlRecycleFragment yhlRecycleFragment;
    private Fragment soonFragment;
    /**
     * Set by the restore and delete clicks; the dialog confirm callbacks pass whatever this field
     * last held to the request.
     */
    List<OCFile> list=new ArrayList<>();
    /**
     * Scope sent with each request: "trash_bin" for page type 0 and "org_trash_bin" otherwise.
     * Both click branches assign it before a dialog opens, so the initial value is only a default.
     */
    String type="org_trash_bin";
    /**
     * Last count given to setmiddle, passed to both confirm dialogs. It stays 0 until setmiddle is
     * first called.
     */
    int contt=0;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recycle_main_layout);
        ButterKnife.bind(this);
        // Draws content under the status bar instead of padding for it, and asks for dark
        // status-bar text.
        ImmersionBar.with(this).fitsSystemWindows(false)
        .statusBarDarkFont(true).init();  //状态栏字体是深色
        // Runs before any listener is registered, so yhlRecycleFragment is non-null by the time a
        // click reaches onClick.
        initFragemnt();

         left_image.setOnClickListener(this);
         clear_all.setOnClickListener(this);
         selet_all.setOnClickListener(this);
         huanyuan.setOnClickListener(this);
         deletee.setOnClickListener(this);
         left_quxiao.setOnClickListener(this);
    }
    @Override
    protected void onResume() {
        super.onResume();

    }

    private void  initFragemnt(){
        yhlRecycleFragment=new YhlRecycleFragment();
        soonFragment=yhlRecycleFragment;
        switchFragment(yhlRecycleFragment);
    }
    /**
     * replace removes any fragment already in R.id.home_fragment. commitAllowingStateLoss lets the
     * commit go through even after the state has been saved, and the transaction can then be lost
     * on restore.
     */
    private void  switchFragment(Fragment mTargetFragment){
       getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.home_fragment, mTargetFragment)
                .commitAllowingStateLoss();
    }

    /**
     * Switches the header into selection mode: it shows the ll_above bar, select-all and cancel,
     * and hides clear-all and back. The title views are left alone because setmiddle handles them.
     */
    public void show(){
        ll_above.setVisibility(View.VISIBLE);
        clear_all.setVisibility(View.GONE);
        selet_all.setVisibility(View.VISIBLE);
        left_image.setVisibility(View.GONE);
        left_quxiao.setVisibility(View.VISIBLE);

    }
    /**
     * Returns the header to normal mode. It hides the bar and the selection controls, brings back
     * clear-all and back, and swaps title_middle out for selet_title_middle.
     */
    public void gone(){
        ll_above.setVisibility(View.GONE);
        clear_all.setVisibility(View.VISIBLE);
        left_image.setVisibility(View.VISIBLE);
        left_quxiao.setVisibility(View.GONE);
        title_middle.setVisibility(View.GONE);
        selet_title_middle.setVisibility(View.VISIBLE);
        selet_all.setVisibility(View.GONE);
    }
    /**
     * Reloads the page that getType() selects: 0 means recyclefileFragment, and any other value
     * means reccycleOrgFragment.
     */
    public void startfind(){
        if (yhlRecycleFragment.getType()==0){
            yhlRecycleFragment.recyclefileFragment.startpropfind();
        }else {
            yhlRecycleFragment.reccycleOrgFragment.startpropfind();
        }
    }
    /**
     * Stores the count for the dialogs and fills the select_count_all placeholder with it as a
     * string. For example, a count of 3 puts "3" into the title.
     */
    public void setmiddle(int cont){
        contt=cont;
        title_middle.setVisibility(View.VISIBLE);
        selet_title_middle.setVisibility(View.GONE);
        title_middle.setText(String.format(MainApp.getAppContext().getResources().getString(R.string.select_count_all),""+cont));


    }

    @Override
    public void onClick(View v) {
        // Every branch except back picks its target with the same rule: getType() 0 goes to
        // recyclefileFragment, anything else to reccycleOrgFragment.
        switch (v.getId()){
            case R.id.left_image:
                finish();
                break;
            // Cancel leaves selection by resetting the current page through refreshDefault.
            case R.id.left_quxiao:
                if (yhlRecycleFragment.getType()==0){
                    yhlRecycleFragment.recyclefileFragment.refreshDefault();
                }else {
                    yhlRecycleFragment.reccycleOrgFragment.refreshDefault();
                }
                break;
            // Clear-all triggers the current page's onLongClick handler.
            case R.id.clear_all:
                if (yhlRecycleFragment.getType()==0){
                    yhlRecycleFragment.recyclefileFragment.onLongClick();
                }else {
                    yhlRecycleFragment.reccycleOrgFragment.onLongClick();
                }
                break;
            case R.id.selet_all:
                if (yhlRecycleFragment.getType()==0){
                    yhlRecycleFragment.recyclefileFragment.selsetAll();
                }else {
                    yhlRecycleFragment.reccycleOrgFragment.selsetAll();
                }
                break;
            case R.id.huanyuan:
                if (yhlRecycleFragment.getType()==0){
                    list=yhlRecycleFragment.recyclefileFragment.getCheckedLists();
                    type="trash_bin";
                }else {
                    list=yhlRecycleFragment.reccycleOrgFragment.getCheckedLists();
                    type="org_trash_bin";
                }
                // An empty selection returns early, so no dialog opens and no request is sent.
                if (list.size()==0){
                    return;
                }
                // deleteDialogg, with the double g, is the restore callback.
                new RecycleHuanyuanDialog(contt,this,deleteDialogg,true).show();

                break;
            case R.id.deletee:
                if (yhlRecycleFragment.getType()==0){
                    list=yhlRecycleFragment.recyclefileFragment.getCheckedLists();
                    type="trash_bin";
                }else {
                    list=yhlRecycleFragment.reccycleOrgFragment.getCheckedLists();
                    type="org_trash_bin";
                }
                // Same early return as restore: nothing checked means no dialog.
                if (list.size()==0){
                    return;
                }
                // deleteDialog, with the single g, drives permanent deletion.
                new RecycleDeleteDialog(contt,this,deleteDialog,true).show();
                break;
        }
    }


    /**
     * The delete confirm reads list and type when it fires, not when the dialog was built. Cancel
     * does nothing, so the selection stays as it was.
     */
    YhlTipsDialogInterface deleteDialog=new YhlTipsDialogInterface() {
        @Override
        public void TipsDialogConfirm() {
            delet(list,type);
        }
        @Override
        public void TipsDialogcancel() {
        }
    };
    /**
     * The restore confirm works the same way but calls huanyuan.
     */
    YhlTipsDialogInterface deleteDialogg=new YhlTipsDialogInterface() {
        @Override
        public void TipsDialogConfirm() {
            huanyuan(list,type);
        }
        @Override
        public void TipsDialogcancel() {
        }
    };
    /**
     * Sends the restore request through HttpOperation.huanFileHuishou. Code 0 resets the page,
     * sets a preference flag for that page type, and reloads. Any other code only resets the page,
     * with no message. An error only shows a toast and leaves the page and its selection
     * untouched.
     */
    public void huanyuan(List<OCFile> list,String type) {
        HttpOperation.huanFileHuishou(list, type, new Observer<DeleteBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }
            @Override
            public void onNext(DeleteBean deleteBean) {
                // Code 0 is treated as success.
                if (deleteBean.getCode()==0){
                    if (yhlRecycleFragment.getType()==0){
                        yhlRecycleFragment.recyclefileFragment.refreshDefault();
                        // The flag key follows the page: "propfindfile" for type 0 and
                        // "propfindorg" otherwise. Only a successful restore sets it.
                        SharedPreferencesHelper.put("propfindfile",true);
                    }else {
                        yhlRecycleFragment.reccycleOrgFragment.refreshDefault();
                        SharedPreferencesHelper.put("propfindorg",true);
                    }
                    // The reload runs after the reset, so the list is fetched again without a
                    // selection.
                    YhlRecycleActivity.this.startfind();
                }else {
                    if (yhlRecycleFragment.getType()==0){
                        yhlRecycleFragment.recyclefileFragment.refreshDefault();
                    }else {
                        yhlRecycleFragment.reccycleOrgFragment.refreshDefault();
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showCenter(YhlRecycleActivity.this,"服务器开小差了");
            }
            @Override
            public void onComplete() {
            }
        });
    }
    /**
     * Deletes the given items for good. Code 0 resets and reloads the current page. Any other code
     * resets it and toasts the server message. A network error resets the page and shows a toast.
     */
    public void delet(List<OCFile> list,String type) {
        // The Observer keeps no Disposable from onSubscribe, so leaving the screen does not cancel
        // the request.
        HttpOperation.deleteFileHuishou(list, type, new Observer<DeleteBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }
            @Override
            public void onNext(DeleteBean deleteBean) {
                // Logs the whole response under the tag "GGG".
                LogUtils.i("GGG",deleteBean.toString());
                if (deleteBean.getCode()==0){
                    if (yhlRecycleFragment.getType()==0){
                        yhlRecycleFragment.recyclefileFragment.refreshDefault();
                    }else {
                        yhlRecycleFragment.reccycleOrgFragment.refreshDefault();
                    }
                    YhlRecycleActivity.this.startfind();
                }else {
                    if (yhlRecycleFragment.getType()==0){
                        yhlRecycleFragment.recyclefileFragment.refreshDefault();
                    }else {
                        yhlRecycleFragment.reccycleOrgFragment.refreshDefault();
                    }
                    // Unlike restore, a failed delete shows the server's message to the user.
                    ToastUtil.showCenterForBusiness(YhlRecycleActivity.this,deleteBean.getMessage());
                }

            }

            @Override
            public void onError(Throwable e) {
                if (yhlRecycleFragment.getType()==0){
                    yhlRecycleFragment.recyclefileFragment.refreshDefault();
                }else {
                    yhlRecycleFragment.reccycleOrgFragment.refreshDefault();
                }
                ToastUtil.showCenter(YhlRecycleActivity.this,"服务器开小差了");
            }
            @Override
            public void onComplete() {
            }
        });
    }





}
