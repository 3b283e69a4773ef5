/*
 * Shows and edits the signed-in member's profile and avatar. onCreate binds views, takes an
 * AccountBean from the "accountBean" extra, and fills the fields through initData, which falls
 * back to SharedPreferences values when the bean or its data is missing. A name change is posted
 * by changerInfo, and on code 0 getAccountName reloads the whole profile, replaces accountBean and
 * redraws. An avatar change runs permission check, camera or gallery, a square 480 by 480 crop
 * into crop_photo.jpg, upload in getphone, then getavatar to show the stored image. Request codes
 * 160 to 162 chain these steps through onActivityResult.
 */
package com.cyvivel.cloud.activity.space;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.base.BaseActivity;
import com.cyvivel.cloud.base.Constant;
import com.cyvivel.cloud.dialog.PicturePop;
import com.cyvivel.cloud.utils.FastClickUtil;
import com.cyvivel.cloud.utils.SharedPreferencesHelper;
import com.cyvivel.cloud.utils.ToastUtil;
import com.cyvivel.cloud.utils.UIAlertViewEdit;
import com.cyvivel.cloud.utils.net.HttpOperation;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.InputStream;

/**
 * Implements PicturePop.CameraInterface so the avatar popup can call back into openCamera and
 * fromPicture.
 */
public class HLAccountInfoActivity extends BaseActivity  implements View.OnClickListener, PicturePop.CameraInterface{
    @BindView(R.id.title_back)
    RelativeLayout title_back;

    @BindView(R.id.h_title)
    RelativeLayout h_title;
    @BindView(R.id.rl_login_name)
    RelativeLayout rl_login_name;
    @BindView(R.id.rl_rember_name)
    RelativeLayout rl_rember_name;
    @BindView(R.id.rl_email)
    RelativeLayout rl_email;
    @BindView(R.id.rl_phone)
    RelativeLayout rl_phone;
    @BindView(R.id.rl_number)
    RelativeLayout rl_number;
    @BindView(R.id.rl_position)
    RelativeLayout rl_position;
   @BindView(R.id.thumbnail)
    ImageView thumbnail;
   @BindView(R.id.tv_login_name)
     TextView tv_login_name;//账号
   @BindView(R.id.rember_name)
    TextView rember_name;
   @BindView(R.id.rember_email)
    TextView rember_email;
    @BindView(R.id.rember_phone)
    TextView rember_phone;
    @BindView(R.id.rember_number)
    TextView rember_number;
    @BindView(R.id.rember_position)
    TextView rember_position;
    /**
     * Null until the intent supplies it or getAccountName succeeds; initData and getavatar both
     * read it.
     */
    AccountBean accountBean;
    /**
     * One dialog instance is reused, and the confirm callback reads the typed text from its
     * alertDialog_content field.
     */
    UIAlertViewEdit uiAlertViewEdit =new UIAlertViewEdit();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h_l_account_info);
        // Must run before initView and initData, since both touch the @BindView fields, which stay
        // null until bound.
        ButterKnife.bind(this);
        // May be null when the caller omits the extra, in which case initData shows the stored
        // preference values.
        accountBean = (AccountBean)getIntent().getSerializableExtra("accountBean");
        initView();
        initData();
    }

    private void initData() {
       // Both checks are needed: a bean whose getData() is null also takes the preferences branch.
       if(accountBean!=null&&accountBean.getData()!=null) {
           // The "" + prefix turns a null field into the text "null", for example a member without
           // a mail address.
           tv_login_name.setText(""+accountBean.getData().getMember().getLogin_name());
           rember_name.setText("" + accountBean.getData().getMember().getMember_name());
           rember_email.setText("" + accountBean.getData().getMember().getMail());
           rember_phone.setText("" + accountBean.getData().getMember().getPhone());
           rember_number.setText("" + accountBean.getData().getMember().getMember_role());
           rember_position.setText("" + accountBean.getData().getMember().getJob_num());
           // base64ToBitmap yields null for unreadable data, so the thumbnail is then left without
           // a bitmap.
           thumbnail.setImageBitmap(base64ToBitmap(accountBean.getData().getMember().getAvatar()));
       }else{
           // YhlmyFragment keeps the member name under "tv_login_name" and the login name under
           // "rember_name"; the role is stored as an int, defaulting to 0.
           tv_login_name.setText(SharedPreferencesHelper.get("rember_name",""));
           rember_name.setText(SharedPreferencesHelper.get("tv_login_name",""));
           rember_email.setText(SharedPreferencesHelper.get("rember_email",""));
           rember_phone.setText(SharedPreferencesHelper.get("rember_phone",""));
           // The int role is shown as a decimal string, so the default 0 appears as "0".
           rember_number.setText(""+SharedPreferencesHelper.get("member_role",0));
           rember_position.setText(SharedPreferencesHelper.get("rember_position",""));
           thumbnail.setImageBitmap(base64ToBitmap(SharedPreferencesHelper.get("image","")));
       }
    }

    /**
     * Turns Base64 text into a Bitmap: null input returns null, malformed Base64 throws
     * IllegalArgumentException and also returns null, and bytes that BitmapFactory cannot read as
     * an image give null too.
     */
    public Bitmap base64ToBitmap(String base64Data) {
        if (base64Data == null) return null;
        byte[] bytes;
        try {
            bytes = Base64.decode(base64Data, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return null;
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * Registers this activity as the listener for all eight rows, so every tap is routed through
     * the onClick switch.
     */
    private void initView() {
        title_back.setOnClickListener(this);
        h_title.setOnClickListener(this);
        rl_login_name.setOnClickListener(this);
        rl_rember_name.setOnClickListener(this);
        rl_email.setOnClickListener(this);
        rl_phone.setOnClickListener(this);
        rl_number.setOnClickListener(this);
        rl_position.setOnClickListener(this);
    }
    @Override
    public void onClick(View view) {
            // Dispatches on the tapped view's id.
            switch (view.getId()){
                case R.id.title_back://返回
                    finish();
                    break;
                case R.id.h_title://头像
                    // When isFastClick reports true, the tap is dropped before a popup is built.
                    if (FastClickUtil.isFastClick()) return;
                    PicturePop picturePop = new PicturePop(HLAccountInfoActivity.this);
                    // The popup gets this activity as callback target, so its choices land in
                    // openCamera or fromPicture.
                    picturePop.showClassifyUploadDialog(HLAccountInfoActivity.this,thumbnail);
                    break;
                case R.id.rl_login_name://账号

                    break;
                case R.id.rl_rember_name://成员姓名
                    if (FastClickUtil.isFastClick()) return;
                    // The callback runs when the dialog closes; only a confirmed edit sends the
                    // typed text under the key "member_name".
                    uiAlertViewEdit.show("修改姓名",  "","取消", "确认", "", new UIAlertViewEdit.AlertCallBackEdit() {
                        @Override
                        public void onCallBackEdit(boolean isEdit) {
                            if (isEdit&&isEdit) {
                                changerInfo("member_name",uiAlertViewEdit.alertDialog_content.getText().toString());
                            }
                        }
                    }, this);
                    break;
                case R.id.rl_email://邮箱

                    if (FastClickUtil.isFastClick()) return;
                    break;
                case R.id.rl_phone://部门

                    break;
                case R.id.rl_number://成员类型

                    break;
                case R.id.rl_position://工号

                    break;
            }
    }
    /**
     * Posts one key and value; on code 0 it reloads the full profile instead of patching local
     * fields, so the screen shows what the server stored. Other codes change nothing on screen,
     * and a network error shows a toast.
     */
    void changerInfo(String key,String value){
        HttpOperation.changerInfo(key,value,new Observer<AccountBeanResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(AccountBeanResult note) {
                if (note.getCode() == 0) {
                   getAccountName();
                }
            }
            @Override
            public void onError(Throwable e) {
                ToastUtil.showCenter(HLAccountInfoActivity.this, "服务器开小差了");
            }

            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * On code 0 it replaces accountBean and reruns initData, so later avatar fetches use the fresh
     * node id.
     */
    void getAccountName(){
        HttpOperation.getAccountName( new Observer<AccountBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }
            @Override
            public void onNext(AccountBean note) {
                if (note.getCode() == 0) {
                    accountBean=note;
                    initData();
                }
            }
            @Override
            public void onError(Throwable e) {
                ToastUtil.showCenter(HLAccountInfoActivity.this, "服务器开小差了");
            }
            @Override
            public void onComplete() {

            }
        });
    }
    //上传头像*******************************************************************************************
    private static final int CODE_GALLERY_REQUEST = 160;
    /**
     * Together with 160 above, these codes let onActivityResult tell a gallery pick, a camera shot
     * and a crop result apart, so they must stay distinct.
     */
    private static final int CODE_CAMERA_REQUEST = 161;
    private static final int CODE_RESULT_REQUEST = 162;
    private int defaultIcon = R.drawable.me_05;//默认头像
    private Uri imageUri;
    private Uri cropImageUri;
    /**
     * The camera writes its shot to photo.jpg at the external storage root; the path is fixed when
     * the activity is constructed.
     */
    private File fileUri = new File(Environment.getExternalStorageDirectory().getPath() + "/photo.jpg");
    /**
     * The crop step writes here, and the crop-result branch rebuilds this same path to upload the
     * file.
     */
    private File fileCropUri = new File(Environment.getExternalStorageDirectory().getPath() + "/crop_photo.jpg");
    /**
     * Crop output size in pixels, passed with a 1:1 aspect ratio, so the avatar is 480 by 480.
     */
    private static final int output_X = 480;
    private static final int output_Y = 480;
    /**
     * 权限请求
     */
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 0X03;
    /**
     * Codes 3 and 4 tell camera and storage grants apart in onRequestPermissionsResult.
     */
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 0X04;
    @Override
    public void openCamera() {
        autoObtainCameraPermission();
    }
    @Override
    public void fromPicture() {
        autoObtainStoragePermission();
    }
    /**
     * Uploads the cropped file; any onNext value triggers getavatar, whatever the payload, while
     * an error only shows a toast.
     */
    void getphone(File file){
        HttpOperation.changeravatar(file, new Observer() {
            @Override
            public void onSubscribe(Disposable d){
            }
            @Override
            public void onNext(Object note) {
               getavatar();
            }
            @Override
            public void onError(Throwable e) {
                ToastUtil.showCenter(HLAccountInfoActivity.this, "服务器开小差了");
            }
            @Override
            public void onComplete() {
            }
        });
    }
    void getavatar(){
        // Requires accountBean with data loaded; when it is missing, as on the SharedPreferences
        // fallback, the whole profile is fetched again instead.
        if (accountBean == null || accountBean.getData() == null) {
            getAccountName();
            return;
        }
        // The node id is turned into text by concatenation before it is sent.
        HttpOperation.getavatar("" + accountBean.getData().getMember().getNode_id(), new Observer<InputStream>() {
            @Override
            public void onSubscribe(Disposable d) {
            }
            @Override
            public void onNext(InputStream note) {
                // Hides the loading dialog only when the image arrives.
                hideCustomLoadingDialog();
                // decodeStream returns null if the bytes are not an image, which clears the
                // thumbnail.
                Bitmap bitmap = BitmapFactory.decodeStream(note);
                thumbnail.setImageBitmap(bitmap);
            }
            @Override
            public void onError(Throwable e) {
                ToastUtil.showCenter(HLAccountInfoActivity.this, "服务器开小差了");
            }
            @Override
            public void onComplete() {
            }
        });
    }
    /**
     * 权限动态授权相机
     */
    private void autoObtainCameraPermission() {
        // The camera needs both CAMERA and READ_EXTERNAL_STORAGE; if either is missing, both are
        // requested together under code 3.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
        ) {
            // The rationale toast only informs the user; the request below is still made.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                ToastUtil.show(this,"您已经拒绝过一次");
            }
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_PERMISSIONS_REQUEST_CODE);//自定义的code
        } else {
            if (hasSdcard()) {
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                    //通过FileProvider创建一个content类型的Uri
                    imageUri = FileProvider.getUriForFile(this, Constant.FILE_PROVIDER_AUTHORITY, fileUri);
                }else {
                    imageUri = Uri.fromFile(fileUri);
                }
                // The result returns to onActivityResult under code 161.
                PhotoUtils.takePicture(this, imageUri, CODE_CAMERA_REQUEST);
            } else {
                ToastUtil.show(this, "设备没有SD卡！");
            }
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 3 is decided by grantResults[0], the camera entry, since camera is listed first in
        // the request.
        switch (requestCode) {
            case CAMERA_PERMISSIONS_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//允许了：
                    // Repeats the Uri steps of autoObtainCameraPermission, so both paths set
                    // imageUri before the camera starts.
                    if (hasSdcard()) {
                        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                            //通过FileProvider创建一个content类型的Uri
                            imageUri = FileProvider.getUriForFile(this, Constant.FILE_PROVIDER_AUTHORITY, fileUri);
                        }else {
                            imageUri = Uri.fromFile(fileUri);
                        }
                        PhotoUtils.takePicture(this, imageUri, CODE_CAMERA_REQUEST);
                    } else {
                        ToastUtil.show(this, "设备没有SD卡！");
                    }
                } else {
                    ToastUtil.show(this, "请允许打开相机！！");
                }
                break;
            case STORAGE_PERMISSIONS_REQUEST_CODE://相册
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The picked image returns under code 160.
                    PhotoUtils.openPic(this, CODE_GALLERY_REQUEST);
                } else {
                    ToastUtil.show(this, "请允许打操作SDCard！！");
                }
                break;
        }
    }

    /**
     * 权限动态授权相册权限授权-打开系统相册
     */
    private void autoObtainStoragePermission() {
        // Gallery access needs only READ_EXTERNAL_STORAGE, requested under code 4.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSIONS_REQUEST_CODE);
        } else {
            PhotoUtils.openPic(this, CODE_GALLERY_REQUEST);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, which ends the avatar chain at that step.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CODE_CAMERA_REQUEST://拍照完成回调
                    cropImageUri = Uri.fromFile(fileCropUri);
                    // Crops the camera shot in imageUri into crop_photo.jpg; the result comes back
                    // under code 162.
                    PhotoUtils.cropImageUri(this, imageUri, cropImageUri, 1, 1, output_X, output_Y, CODE_RESULT_REQUEST);
                    break;
                case CODE_GALLERY_REQUEST://访问相册完成回调
                    if (hasSdcard()) {
                        cropImageUri = Uri.fromFile(fileCropUri);
                        // Turns the picked item's Uri into a file path, which is then wrapped
                        // again as a FileProvider Uri on N and later.
                        String path =PhotoUtils.getPath(this,data.getData());
                        Uri newUri = Uri.parse(path);
                        newUri=Build.VERSION.SDK_INT>=Build.VERSION_CODES.N ?
                                FileProvider.getUriForFile(this, Constant.FILE_PROVIDER_AUTHORITY,new File(newUri.getPath())) : newUri;
                        PhotoUtils.cropImageUri(this, newUri, cropImageUri, 1, 1, output_X, output_Y, CODE_RESULT_REQUEST);
                    }
                    break;
                case CODE_RESULT_REQUEST://裁切-返回值
                    PhotoUtils.getBitmapFromUri(cropImageUri, this);
                    // Rebuilds the same path as fileCropUri, so the uploaded file is exactly the
                    // crop output.
                    String abstructUrl= Environment.getExternalStorageDirectory()+"/crop_photo.jpg";
                    getphone(new File(abstructUrl));
                    break;
            }
        }
    }
    /**
     * 检查设备是否存在SDCard的工具方法
     */
    public static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }
}
