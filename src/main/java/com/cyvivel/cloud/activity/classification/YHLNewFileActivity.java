/*
 * Screen where the user names a new entry and picks the remote folder to create it in. onCreate
 * takes the starting folder from the "path" intent extra and shows it with a readable label.
 * Tapping the path row opens SelectionPathActivity, and onActivityResult swaps in the folder the
 * user chose. The button validates the name, rejects names already in the cached target folder,
 * then sends path + "/" + name to the server through newflie. On success the returned entry is
 * saved locally and the screen closes with RESULT_OK; a pending request is disposed in onDestroy.
 */
package com.cyvivel.cloud.activity.classification;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.base.BaseActivity;
import com.cyvivel.cloud.base.manager.OcFlieManger;
import com.cyvivel.cloud.model.NewFileBean;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.utils.DisplayUtil;
import com.cyvivel.cloud.utils.ToastUtil;
import com.cyvivel.cloud.utils.net.HttpOperation;
import com.cyvivel.cloud.utils.view.YhlClearEditText;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class YHLNewFileActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.title_back)
    public RelativeLayout title_back;
    @BindView(R.id.rl_path)
    RelativeLayout rl_path;

    @BindView(R.id.edit_file)
    public YhlClearEditText editText;

    @BindView(R.id.file_path)
    public TextView file_path;
    @BindView(R.id.button)
    public Button button;
    @BindView(R.id.my_list_name_image_yes)
    ImageView my_list_name_image_yes;

    /**
     * remotePath keeps the folder passed in. path is the current target and is replaced by each
     * folder chosen in the picker.
     */
    String remotePath;
    String path = "";
    /**
     * Captured in onSubscribe so onDestroy can cancel a create request that is still running.
     */
    private Disposable newFileDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_y_h_l_new_file);
        ButterKnife.bind(this);
        // The "path" extra is required: a null value makes the StringBuilder constructor below
        // throw.
        remotePath = getIntent().getStringExtra("path");
        path = remotePath;
        StringBuilder stringBuilder = new StringBuilder(remotePath);
        // The root segment is swapped for a label. "org" (3 chars) becomes the organization label,
        // so "org/Team" shows "组织文件/Team"; "file" (4) becomes the personal label and "archive" (7)
        // the archive label. Any other root leaves the text as the layout set it.
        if (path.startsWith("org")) {
            stringBuilder.replace(0, 3, "组织文件");
            file_path.setText("" + stringBuilder.toString());
        } else if (path.startsWith("file")) {
            stringBuilder.replace(0, 4, "个人文件");
            file_path.setText("" + stringBuilder.toString());
        } else if (path.startsWith("share")) {
            stringBuilder.replace(0, 5, "共享文件");
            List<String> lists = new ArrayList<>();
            // Shared paths are rebuilt one segment at a time. Any "share" segment becomes the
            // shared-files label, segment 1 is replaced by the name of the cached entry at
            // "share/<segment>", and the rest stay as they are. Example: "share/42/docs" shows
            // "共享文件/<name of share/42>/docs/", ending with a slash.
            String[] split = path.split("/");
            for (int i = 0; i < split.length; i++) {
                if (split[i].equals("share")) {
                    lists.add("共享文件");
                } else if (i == 1 && split.length > 1) {
                    String path = split[0] + "/" + split[1];
                    // The share root entry must be cached locally, because its file name is read
                    // without a null check.
                    OCFile ocFile = getFileDataStorageManager().getFileByPath(path);
                    lists.add(ocFile.getFileName());
                } else {
                    lists.add(split[i]);
                }
            }
            String setPaht = "";
            for (String list : lists) {
                setPaht += list + "/";
            }
            file_path.setText("" + setPaht);
        } else if (path.startsWith("archive")) {
            stringBuilder.replace(0, 7, "37度保险箱");
            file_path.setText("" + stringBuilder.toString());
        }
        title_back.setOnClickListener(this);
        file_path.setOnClickListener(this);
        rl_path.setOnClickListener(this);
        button.setOnClickListener(this);
        my_list_name_image_yes.setOnClickListener(this);
    }

    private void newflie(String newflie) {

        // Fires one create request for the full remote path. newflie is called only from the
        // button handler, after validation.
        HttpOperation.newfile(newflie, new Observer<NewFileBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                newFileDisposable = d;
            }

            @Override
            public void onNext(NewFileBean newFileBean) {
                NewFileBean.DataBean data = newFileBean.getData();
                // Code 0 means success: any returned data is turned into an OCFile and saved, so
                // the local cache shows the new entry. Any other code shows the server message and
                // keeps the screen open.
                if (newFileBean.getCode() == 0) {
                    if (data != null) {
                        OCFile ocFile = OcFlieManger.fillOCFile(data);
                        getFileDataStorageManager().saveFile(ocFile);
                    }
                    ToastUtil.showCenterForBusiness(YHLNewFileActivity.this, "创建成功");
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtil.showCenterForBusiness(YHLNewFileActivity.this, "" + newFileBean.getMessage());
                }


            }

            @Override
            public void onError(Throwable e) {
                // Failures that reach onError show a generic message and leave the screen open.
                ToastUtil.showCenter(YHLNewFileActivity.this, "服务器开小差了");

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        if (newFileDisposable != null) {
            newFileDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Only request 10086 from the picker is handled. The result code is not checked, so any
     * returned folder is applied, and a missing one keeps the current path.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10086:
                if (data != null) {
                    OCFile ocFile = (OCFile) data.getParcelableExtra(SelectionPathActivity.EXTRA_FOLDER);
                    if (ocFile != null) {
                        // The chosen folder replaces path, which becomes the create target and
                        // the folder of the duplicate-name check.
                        path = ocFile.getRemotePath();
                        StringBuilder stringBuilder = new StringBuilder(path);
                        if (path.startsWith("org")) {
                            stringBuilder.replace(0, 3, "组织文件");
                            file_path.setText("" + stringBuilder.toString());
                        } else if (path.startsWith("file")) {
                            stringBuilder.replace(0, 4, "个人文件");
                            file_path.setText("" + stringBuilder.toString());
                        } else if (path.startsWith("share")) {
                            // Same label rules as in onCreate, run again for the chosen folder.
                            List<String> lists = new ArrayList<>();
                            String[] split = path.split("/");
                            for (int i = 0; i < split.length; i++) {
                                if (split[i].equals("share")) {
                                    lists.add("共享文件");
                                } else if (i == 1 && split.length > 1) {
                                    String path = split[0] + "/" + split[1];
                                    OCFile ocFile1 = getFileDataStorageManager().getFileByPath(path);
                                    lists.add(ocFile1.getFileName());
                                } else {
                                    lists.add(split[i]);
                                }
                            }
                            String setPaht = "";
                            for (String list : lists) {
                                setPaht += list + "/";
                            }
                            file_path.setText("" + setPaht);
                        } else if (path.startsWith("archive")) {
                            stringBuilder.replace(0, 7, "37度保险箱");
                            file_path.setText("" + stringBuilder.toString());
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.my_list_name_image_yes:
            case R.id.rl_path:
            case R.id.file_path:
                // All three path views open the picker with the current folder and isMove 3; the
                // answer comes back in onActivityResult under 10086.
                Intent intent = new Intent(YHLNewFileActivity.this, SelectionPathActivity.class);
                intent.putExtra("path", path);
                intent.putExtra("isMove", 3);
                startActivityForResult(intent, 10086);
                break;
            case R.id.button:
                // The name is trimmed, and special characters are rejected before the empty check,
                // so an empty name returns with no message.
                String s = editText.getText().toString().trim();
                if (DisplayUtil.isSpecialChar(s)) {
                    ToastUtil.showCenterForBusiness(this, "不能包含特殊字符");
                    return;
                }
                if (s.length() <= 0) {
                    return;
                }
                // Duplicate names are checked in the cached target folder (path).
                OCFile parentFile = getFileDataStorageManager().getFileByPath(path);
                // Names are compared exactly, so a name that differs only in case passes. A null
                // folder listing skips the check.
                List<OCFile> folderContentbyFolder = getFileDataStorageManager().getFolderContentbyFolder(parentFile);
                if (folderContentbyFolder != null) {
                    for (OCFile ocFile : folderContentbyFolder) {
                        if (ocFile.getFileName().equals(s)) {
                            ToastUtil.showCenter(this, "已存在同名文件");
                            return;
                        }
                    }
                }
                // Example: path "file/Docs" and name "Plan" request "file/Docs/Plan".
                newflie(path + "/" + s);
                break;
        }
    }
}
