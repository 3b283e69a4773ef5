/*
 * Shows the signed-in user's profile screen: name, login name, avatar and three storage quotas,
 * each with a text label and a progress bar, plus rows that open other screens and a logout
 * button. Each time the screen resumes it starts an account request and a space request, and it
 * redraws the views from values cached in SharedPreferencesHelper while the login label is still
 * empty. The two response callbacks overwrite the views, keep the account and space beans for the
 * click handlers, and write the same values back to the cache for the next cached redraw. A
 * response code of 42014 from either request, and any logout outcome, clear the stored token and
 * return to WelcomeActivity.
 */
package com.cyvivel.cloud.activity.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.Thirtysevensafe.HlsafeDataActivity;
import com.cyvivel.cloud.activity.WelcomeActivity;
import com.cyvivel.cloud.activity.collect.CollectActivity;
import com.cyvivel.cloud.activity.downloadmanager.DownloadManager;
import com.cyvivel.cloud.activity.downloadmanager.OCDownload;
import com.cyvivel.cloud.activity.recycle.YhlRecycleActivity;
import com.cyvivel.cloud.activity.space.AccountBean;
import com.cyvivel.cloud.activity.space.HLAccountInfoActivity;
import com.cyvivel.cloud.activity.space.HLMysetActivity;
import com.cyvivel.cloud.activity.space.HLaboutActivity;
import com.cyvivel.cloud.activity.space.HLspaceActivity;
import com.cyvivel.cloud.activity.space.HlorganizationActivity;
import com.cyvivel.cloud.activity.space.HlsafeActitity;
import com.cyvivel.cloud.activity.space.SpaceBean;
import com.cyvivel.cloud.activity.uploadmanager.OCUpload;
import com.cyvivel.cloud.activity.uploadmanager.UploadManager;
import com.cyvivel.cloud.model.LoginBean;
import com.cyvivel.cloud.utils.DisplayUtils;
import com.cyvivel.cloud.utils.FastClickUtil;
import com.cyvivel.cloud.utils.LogUtils;
import com.cyvivel.cloud.utils.SharedPreferencesHelper;
import com.cyvivel.cloud.utils.ToastUtil;
import com.cyvivel.cloud.utils.net.HttpOperation;
import com.cyvivel.cloud.utils.view.CircleImageView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class YhlmyFragment extends Fragment implements View.OnClickListener {
    /**
     * Assigned in onAttach only when the host is a MainActivity; onClick and every network
     * callback dereference it and its yhlmyFragment field.
     */
    private MainActivity mainActivity;
    /**
     * Inflated root kept across view re-creation so inflation and binding happen once per fragment
     * instance.
     */
    private View view;
    @BindView(R.id.h_title)
    RelativeLayout h_title;
    @BindView(R.id.rl_space_org)
    RelativeLayout rl_space_org;
    @BindView(R.id.rl_sc)
    RelativeLayout rl_sc;
    @BindView(R.id.rl_hsz)
    RelativeLayout rl_hsz;

    @BindView(R.id.ll_space)
    LinearLayout ll_space;
    @BindView(R.id.thumbnail)
    CircleImageView thumbnail;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.login_username)
    TextView login_username;
    @BindView(R.id.rl_safety)
    RelativeLayout rl_safety;
    @BindView(R.id.rl_zz)
    RelativeLayout rl_zz;
    @BindView(R.id.rl_setting)
    RelativeLayout rl_setting;
    @BindView(R.id.rl_about)
    RelativeLayout rl_about;
    @BindView(R.id.rl_37)
    RelativeLayout rl_37;
    @BindView(R.id.button_exit)
    Button button_exit;

    /**
     * Null until the first account response with code 0, so screens opened before then receive a
     * null "accountBean" extra.
     */
    private AccountBean accountBean;
    /**
     * Null until the first space response with code 0; it is passed as the "space" extra.
     */
    private SpaceBean hlspaceBean;
    @BindView(R.id.tv_37_size)
    TextView tv_37_size;
    @BindView(R.id.tv_org_size)
    TextView tv_org_size;
    @BindView(R.id.tv_person_size)
    TextView tv_person_size;
    @BindView(R.id.pb_person)
    ProgressBar pb_person;
    @BindView(R.id.pb_37)
    ProgressBar pb_37;
    @BindView(R.id.pb_org)
    ProgressBar pb_org;
    /**
     * Member role as last known: read from preferences on resume and replaced by the account
     * response; the value 5 hides the organisation space row.
     */
    int isManger=0;

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        if (getActivity() instanceof MainActivity) {
            mainActivity = (MainActivity) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public void onResume() {
        super.onResume();
        // The cached role is loaded before the requests so that the cached redraw below shows or
        // hides the organisation row by the last known role.
        isManger = SharedPreferencesHelper.get("member_role", 0);


            // Both calls report through Observer callbacks, which fill the views and refresh the
            // cache.
            getAccountName();
            memberspace();

        // The cache is applied only while the login label is empty, so text already written by the
        // account callback is not replaced by older cached values.
        if (login_username.getText().toString().trim().equals("")) {

            if (isManger==5) {
                rl_space_org.setVisibility(View.GONE);

            }else {
                rl_space_org.setVisibility(View.VISIBLE);
            }
            String name_log = SharedPreferencesHelper.get("tv_login_name", "");
            String rember_name = SharedPreferencesHelper.get("rember_name", "");
            name.setText("" + name_log);
            login_username.setText("登录用户名：" + rember_name);
            // The "image" entry holds the avatar as Base64 text saved by the account callback;
            // when it does not decode to a bitmap, the current avatar is left unchanged.
            Bitmap base64ToBitmap = base64ToBitmap(SharedPreferencesHelper.get("image", ""));
            if (base64ToBitmap != null) {
                thumbnail.setImageBitmap(base64ToBitmap);
            }
            String size_1 = SharedPreferencesHelper.get("tv_37_size", "");
            tv_37_size.setText(size_1);
            // Progress values are stored exactly as memberspace computed them, as used space
            // scaled by 10000 over the total.
            int pb_size = SharedPreferencesHelper.get("pb_37", 0);
            pb_37.setProgress(pb_size);


            String size_2 = SharedPreferencesHelper.get("tv_person_size", "");
            tv_person_size.setText(size_2);
            // 创建新的 Drawable，例如从资源文件加载
            Drawable newDrawable = getResources().getDrawable(R.drawable.prograss_kuang2);
            pb_person.setProgressDrawable(newDrawable);
            int pb_size2 = SharedPreferencesHelper.get("pb_person", 0);
            pb_person.setProgress(pb_size2);


            String size_3 = SharedPreferencesHelper.get("tv_org_size", "");
            tv_org_size.setText(size_3);
            // 创建新的 Drawable，例如从资源文件加载
            Drawable newDrawable2 = getResources().getDrawable(R.drawable.prograss_kuang1);
            pb_org.setProgressDrawable(newDrawable2);
            int pb_size3 = SharedPreferencesHelper.get("pb_org", 0);
            pb_org.setProgress(pb_size3);
        }
    }

    /**
     * Decodes Base64 text with the default flags and then decodes the bytes as an image;
     * BitmapFactory returns null when the bytes are not a decodable image, and Base64.decode
     * throws IllegalArgumentException on malformed input.
     */
    public Bitmap base64ToBitmap(String base64Data) {
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated only on the first call; later calls return the same root with its
        // bindings and listeners already set.
        if (view == null) {
            view = inflater.inflate(R.layout.yhl_fragment_my, container, false);
            // The annotated fields are filled here, so initView must run after this line.
            ButterKnife.bind(this, view);
            initView();
        }
        return view;
    }

    /**
     * Routes taps on the header, the space area, each settings row and the exit button to onClick.
     */
    private void initView() {

        thumbnail.setOnClickListener(this);
        h_title.setOnClickListener(this);
        ll_space.setOnClickListener(this);
        rl_safety.setOnClickListener(this);
        rl_setting.setOnClickListener(this);
        rl_zz.setOnClickListener(this);
        rl_about.setOnClickListener(this);
        button_exit.setOnClickListener(this);
        rl_37.setOnClickListener(this);
        rl_sc.setOnClickListener(this);
        rl_hsz.setOnClickListener(this);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        // Every case first asks FastClickUtil whether the tap came too soon after the last one and
        // drops it if so, so rapid taps start one screen.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.h_title://头像
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                intent = new Intent(mainActivity, HLAccountInfoActivity.class);
                // May be null if the account response has not yet arrived with code 0.
                intent.putExtra("accountBean", accountBean);
                startActivity(intent);
                break;
            case R.id.ll_space:

                if (FastClickUtil.isFastClick()) {
                    return;
                }
                intent = new Intent(mainActivity, HLspaceActivity.class);
                // May be null if the space response has not yet arrived with code 0.
                intent.putExtra("space", hlspaceBean);
                startActivity(intent);
                break;
            case R.id.rl_safety: //账号与安全

                if (FastClickUtil.isFastClick()) {
                    return;
                }
                intent = new Intent(mainActivity, HlsafeActitity.class);
                intent.putExtra("accountBean", accountBean);
                startActivity(intent);
                break;
            case R.id.rl_zz: //组织
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                intent = new Intent(mainActivity, HlorganizationActivity.class);
                intent.putExtra("accountBean", accountBean);
                startActivity(intent);
                break;

            case R.id.rl_setting: //设置
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                intent = new Intent(mainActivity, HLMysetActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_about: //关于
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                intent = new Intent(mainActivity, HLaboutActivity.class);
                startActivity(intent);
                break;
            case R.id.button_exit: //退出
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // The exit button leaves the screen only through the logout request's callbacks.
                exit();
                break;
            case R.id.rl_37:
                if (FastClickUtil.isFastClick()) {
                    return;
                }

                intent = new Intent(mainActivity, HlsafeDataActivity.class);
                startActivity(intent);

                break;
            case R.id.rl_sc:
                if (FastClickUtil.isFastClick()) {
                    return;
                }

                intent = new Intent(mainActivity, CollectActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_hsz:
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                intent = new Intent(mainActivity, YhlRecycleActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Sends the logout request; on success it also stops running transfers, while on error it only
     * clears the token and leaves, so transfers are left running in that case.
     */
    void exit() {


        HttpOperation.getLoginOut(new Observer<LoginBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LoginBean bean) {
                // The response can arrive after the fragment is detached, and
                // Fragment.startActivity throws IllegalStateException when the fragment is not
                // attached, so all work is skipped then.
                if (mainActivity.yhlmyFragment.isAdded()) {

                    SharedPreferencesHelper.put("Token", "");


                    // Each in-progress upload gets its off flag set to 0 and its action recorded
                    // as 1L under the upload label, and then the manager keyed by its remote path
                    // stops it.
                    OCUpload[] uploadTobeStopped = mainActivity.getUploadsStorageManager().getInProgressUploads();
                    for (OCUpload ocUpload : uploadTobeStopped) {
                        LogUtils.i("GGG stop upload", ocUpload);
                        ocUpload.setUploadoff(0);
                        mainActivity.getUploadsStorageManager().updateOCDownloadAction(ocUpload, 1L, "上传");
                        UploadManager manager = UploadManager.getInstance(ocUpload.getRemotePath(), mainActivity);
                        manager.stopAll(ocUpload.getUploadurl(), ocUpload.getRemotePath());
                    }


                    // Downloads are stopped in the same steps, with the manager keyed by the
                    // download path.
                    OCDownload[] downloadTobeStopped = mainActivity.getDownloadsStorageManager().getInProgressDownloads();
                    for (OCDownload ocDownload : downloadTobeStopped) {
                        ocDownload.setDownOff(0);
                        mainActivity.getDownloadsStorageManager().updateOCDownloadAction(ocDownload, 1L, "下载");
                        DownloadManager downloadManager = DownloadManager.getInstance(ocDownload.getDownpath(), mainActivity);
                        downloadManager.stopAll(ocDownload.getUrl(), ocDownload.getRemotePath());
                    }
                    // Returning to WelcomeActivity and finishing the host ends the signed-in
                    // screens.
                    Intent intent = new Intent(mainActivity, WelcomeActivity.class);
                    startActivity(intent);
                    mainActivity.finish();
                }


            }

            @Override
            public void onError(Throwable e) {
                // The toast is shown whether or not the fragment is still attached; the token is
                // cleared and the screen left only while attached.
                ToastUtil.showCenter(mainActivity,"服务器开小差了");

                if (mainActivity.yhlmyFragment.isAdded()) {

                    SharedPreferencesHelper.put("Token", "");
                    Intent intent = new Intent(mainActivity, WelcomeActivity.class);
                    startActivity(intent);
                    mainActivity.finish();
                }
            }

            @Override
            public void onComplete() {
            }

        });
    }

    /**
     * Loads the account; code 0 fills the header and caches name, login name, email, phone, role,
     * job number and avatar, code 42014 forces a logout, and other codes or errors leave the views
     * unchanged.
     */
    void getAccountName() {

        HttpOperation.getAccountName(new Observer<AccountBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AccountBean accountBean) {

                // Responses with other codes are ignored without any message.
                if (accountBean.getCode() == 0) {
                    if (mainActivity.yhlmyFragment.isAdded()) {

                        YhlmyFragment.this.accountBean = accountBean;
                        // The decoded avatar is set directly without a null check, so an
                        // undecodable avatar sets a null bitmap.
                        thumbnail.setImageBitmap(base64ToBitmap(accountBean.getData().getMember().getAvatar()));

                            name.setText(accountBean.getData().getMember().getMember_name());
                            login_username.setText("登录用户名：" + YhlmyFragment.this.accountBean.getData().getMember().getLogin_name());
                            // These cached values are what onResume shows before the next response
                            // arrives.
                            SharedPreferencesHelper.put("tv_login_name", "" + YhlmyFragment.this.accountBean.getData().getMember().getMember_name());
                            SharedPreferencesHelper.put("rember_name", "" + YhlmyFragment.this.accountBean.getData().getMember().getLogin_name());

                        SharedPreferencesHelper.put("rember_email", "" + YhlmyFragment.this.accountBean.getData().getMember().getMail());
                        SharedPreferencesHelper.put("rember_phone", "" + YhlmyFragment.this.accountBean.getData().getMember().getPhone());

                        // The role is stored so that memberspace and the next resume hide or show
                        // the organisation row by this value.
                        isManger = YhlmyFragment.this.accountBean.getData().getMember().getMember_role();
                        SharedPreferencesHelper.put("member_role", isManger);
                        if (isManger==5) {
                            rl_space_org.setVisibility(View.GONE);

                        }else {
                            rl_space_org.setVisibility(View.VISIBLE);
                        }

                        SharedPreferencesHelper.put("rember_position", "" + YhlmyFragment.this.accountBean.getData().getMember().getJob_num());

                        SharedPreferencesHelper.put("image", "" + YhlmyFragment.this.accountBean.getData().getMember().getAvatar());
                    }
                } else if (accountBean.getCode() == 42014) {
                    // Also skipped while the host is already finishing, so a second logout started
                    // by the space response does not repeat the navigation.
                    if (mainActivity.yhlmyFragment.isAdded() && !mainActivity.isFinishing()) {

                        SharedPreferencesHelper.put("Token", "");
                        ToastUtil.showCenter(mainActivity, accountBean.getMessage());
                        startActivity(new Intent(mainActivity, WelcomeActivity.class));
                        mainActivity.finish();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

                ToastUtil.showCenter(mainActivity,"服务器开小差了");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Loads the three quotas, writes each as a used/total label and a scaled progress value, keeps
     * the bean for the space screen and caches the labels and progress for onResume.
     */
    void memberspace() {


        HttpOperation.getMemberSpace(new Observer<SpaceBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SpaceBean spaceBean) {

                if (spaceBean.getCode() == 0) {
                    if (mainActivity.yhlmyFragment.isAdded()) {

                        // Uses isManger as it stands when this response arrives, which is either
                        // the cached role or the one set by the account callback.
                        if (isManger==5) {
                            rl_space_org.setVisibility(View.GONE);

                        }else {
                            rl_space_org.setVisibility(View.VISIBLE);
                        }

                        // Caches the compute type under "isUser"; it is not read in this class.
                        SharedPreferencesHelper.put("isUser", spaceBean.getData().getCompute_type());//普通用户字段
                        hlspaceBean = spaceBean;


                        long Glacier_used = spaceBean.getData().getGlacier().getUsed();//37
                        long personal_space_used4 = spaceBean.getData().getStandard().getUsed();
                        long org_space_used5 = spaceBean.getData().getOrg_zoom().getUsed();


                        long Glacier_total = spaceBean.getData().getGlacier().getTotal();//37
                        long personal_space_total4 = spaceBean.getData().getStandard().getTotal();
                        long org_space_total5 = spaceBean.getData().getOrg_zoom().getTotal();


                        String usedFormateHlSafe = DisplayUtils.bytesToHumanReadable(Glacier_used);
                        String totalFormateHlSafe = DisplayUtils.bytesToHumanReadable(Glacier_total);

                        tv_37_size.setText(usedFormateHlSafe + "/" + totalFormateHlSafe);
                        // Progress is used * 10000 / total, truncated; for example 3 GB used of 10
                        // GB gives 30000 / 10 = 3000, and a zero total gives 0 instead of dividing
                        // by zero.
                        int pbhs = Glacier_total != 0 ? (int) (Glacier_used * 10000L / Glacier_total) : 0;
                        pb_37.setProgress(pbhs);


                        long Isenctyption_4 = personal_space_used4;//个人空间
                        long Isenctyption_total_4 = personal_space_total4;


                        String usedFormatePrivateSpace = DisplayUtils.bytesToHumanReadable(Isenctyption_4);
                        String totalFormatPrivateSpace = DisplayUtils.bytesToHumanReadable(Isenctyption_total_4);
                        tv_person_size.setText(usedFormatePrivateSpace + "/" + totalFormatPrivateSpace);
                        // Same scaling as the first quota, for the personal space figures.
                        int pb_person_size = Isenctyption_total_4 != 0 ? (int) (Isenctyption_4 * 10000L / Isenctyption_total_4) : 0;

                        // 创建新的 Drawable，例如从资源文件加载
                        Drawable newDrawable = getResources().getDrawable(R.drawable.prograss_kuang2);
                        pb_person.setProgressDrawable(newDrawable);
                        pb_person.setProgress(pb_person_size);


                        long org_5 = org_space_used5;
                        long org_total_5 = org_space_total5;

                        String usedFormateOrgSpace = DisplayUtils.bytesToHumanReadable(org_5);
                        String totalFormateOrgSpace = DisplayUtils.bytesToHumanReadable(org_total_5);

                        tv_org_size.setText(usedFormateOrgSpace + "/" + totalFormateOrgSpace);
                        // Same scaling again, for the organisation space figures.
                        int pb_org_size = org_total_5 != 0 ? (int) (org_5 * 10000L / org_total_5) : 0;

                        // 创建新的 Drawable，例如从资源文件加载
                        Drawable newDrawable2 = getResources().getDrawable(R.drawable.prograss_kuang1);
                        pb_org.setProgressDrawable(newDrawable2);
                        pb_org.setProgress(pb_org_size);


                        // The strings and integers stored here are read back under the same keys
                        // by onResume.
                        SharedPreferencesHelper.put("tv_37_size", usedFormateHlSafe + "/" + totalFormateHlSafe);
                        SharedPreferencesHelper.put("pb_37", pbhs);

                        SharedPreferencesHelper.put("tv_person_size", usedFormatePrivateSpace + "/" + totalFormatPrivateSpace);
                        SharedPreferencesHelper.put("pb_person", pb_person_size);

                        SharedPreferencesHelper.put("tv_org_size", usedFormateOrgSpace + "/" + totalFormateOrgSpace);
                        SharedPreferencesHelper.put("pb_org", pb_org_size);
                    }
                } else if (spaceBean.getCode() == 42014) {
                    if (mainActivity.yhlmyFragment.isAdded() && !mainActivity.isFinishing()) {

                        SharedPreferencesHelper.put("Token", "");
                        ToastUtil.showCenter(mainActivity, spaceBean.getMessage());
                        startActivity(new Intent(mainActivity, WelcomeActivity.class));
                        mainActivity.finish();
                    }
                }


            }

            @Override
            public void onError(Throwable e) {

                // Only a toast; the views keep their cached or earlier values.
                ToastUtil.showCenter(mainActivity,"服务器开小差了");
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
