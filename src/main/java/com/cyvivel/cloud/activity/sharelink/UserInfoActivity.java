/*
 * Shows one member's profile. The member id and role name come from intent extras, and two
 * independent requests then fill in the text details and the avatar image. Each request handles
 * its own result and failure, so either can arrive first. The title back button closes the screen.
 */
package com.cyvivel.cloud.activity.sharelink;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.base.BaseActivity;
import com.cyvivel.cloud.utils.ToastUtil;
import com.cyvivel.cloud.utils.net.HttpOperation;
import com.cyvivel.cloud.utils.view.CircleImageView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.InputStream;

public class UserInfoActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ib_title_back)
    ImageView ib_title_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.image_user)
    CircleImageView image_user;
    @BindView(R.id.user_name)
    TextView user_name;
    @BindView(R.id.user_postion)
    TextView user_postion;
    @BindView(R.id.tv_position)
    TextView tv_position;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_email)
    TextView tv_email;
    @BindView(R.id.tv_number)
    TextView tv_number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        ButterKnife.bind(this);

        // A missing "id" extra gives 0, and that value is still used for both requests.
        int id = getIntent().getIntExtra("id", 0);
        tv_title.setText("成员信息");
        ib_title_back.setOnClickListener(this);
        String roleName = getIntent().getStringExtra("roleName");
        // Appending "" turns a null role name into the text "null" rather than passing null.
        tv_position.setText(roleName + "");
        // Both requests start at once. They update separate views, so their order does not matter.
        getUserInfor(id);
        getavatar(id);

    }

    void getavatar(int id) {
        HttpOperation.getavatar(id + "", new Observer<InputStream>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(InputStream inputStream) {
                hideCustomLoadingDialog();
                // decodeStream returns null for data it cannot decode, in which case the image
                // view is given null.
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                image_user.setImageBitmap(bitmap);
            }

            @Override
            public void onError(Throwable e) {

                // The avatar and profile requests both show an error toast on failure.
                ToastUtil.showCenter(UserInfoActivity.this, "服务器开小差了");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    void getUserInfor(int id) {
        HttpOperation.getUserinfo(id, new Observer<UserinfoResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserinfoResultBean bean) {
                // Only a response with data updates the labels. A null bean or null data leaves
                // them as they were, with no message shown.
                if (bean != null && bean.getData() != null) {
                    // Each value has "" appended, so a null field is shown as the text "null".
                    user_name.setText(bean.getData().getMember_name() + "");
                    user_postion.setText(bean.getData().getTitle() + "");
                    tv_phone.setText(bean.getData().getPhone() + "");
                    tv_email.setText(bean.getData().getMail() + "");
                    tv_number.setText(bean.getData().getJob_num() + "");
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showCenter(UserInfoActivity.this, "服务器开小差了");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the title back button is registered, so this is the single action handled.
        if (v.getId() == R.id.ib_title_back) {
           finish();
        }
    }
}
