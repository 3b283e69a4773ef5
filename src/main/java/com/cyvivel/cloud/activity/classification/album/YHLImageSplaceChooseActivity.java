/*
 * Lists the device's images from the MediaStore, groups them by the name of their parent folder,
 * and shows one cover tile per folder in a two-column grid. onCreate runs getImages, which fills
 * allImagesList and mGruopMap from a cursor sorted newest first. subGroupOfImage then turns each
 * map entry into a folder entry in directorysList, the list the adapter displays. Tapping a folder
 * hands that folder's image list to YHLImageChooseActivity through DataHolderUtil and starts it
 * for a result. onActivityResult maps the returned option to this activity's own result code and
 * then closes the activity.
 */
package com.cyvivel.cloud.activity.classification.album;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.classification.OnItemClickInterfaceI;
import com.cyvivel.cloud.base.BaseActivity;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.utils.DataHolderUtil;
import com.cyvivel.cloud.utils.FastClickUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class YHLImageSplaceChooseActivity extends BaseActivity implements View.OnClickListener, OnItemClickInterfaceI {
    @BindView(R.id.title_back)
    RelativeLayout black;
    @BindView(R.id.chooseList)
    RecyclerView chooseList;
    YHLImageChooseSplaceAdapter adapter;
    /**
     * Keys are bare parent folder names, so images in same-named folders under different paths
     * land in one group. Insertion order keeps the newest-first order of the query.
     */
    LinkedHashMap<String, List<AlbumBean>> mGruopMap = new LinkedHashMap<>();//按所在文件夹分组的图片
    List<AlbumBean> allImagesList = new ArrayList<>(); //存储所有图片
    List<AlbumBean> directorysList = new ArrayList<>(); //相册文件夹列表
    OCFile ocFileNew;
    /**
     * Passed unchanged to the adapter and to the next activity, and nothing here changes it from
     * 0.
     */
    int CHOOSETYPE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yhl_activity_image_splace_choose);
        ButterKnife.bind(this);
        String filePath = getIntent().getStringExtra("path");
        // The looked-up file is only forwarded later, as the "OCFile" extra to
        // YHLImageChooseActivity.
        ocFileNew = fileDataStorageManager.getFileByPath(filePath);
        // getImages fills directorysList before the adapter receives it, so the first layout
        // already shows every folder without a change notification.
        getImages();
        adapter = new YHLImageChooseSplaceAdapter(directorysList, this, CHOOSETYPE, this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(YHLImageSplaceChooseActivity.this, 2);
        chooseList.setLayoutManager(gridLayoutManager);
        chooseList.setAdapter(adapter);
        // The 5dp spacing is converted to pixels first: at density 3.0 that is 15.5, truncated to
        // 15 px.
        chooseList.addItemDecoration(new GridDecoration(2, dip2px(YHLImageSplaceChooseActivity.this, 5), true));
        black.setOnClickListener(this);
    }

    /**
     * Converts dp to pixels, rounding to the nearest pixel: 5dp at density 2.75 gives 13.75 + 0.5
     * = 14.25, which the cast turns into 14.
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.title_back) {
            final File folder = Environment.getExternalStorageDirectory().getParentFile();
            if (folder.getName().equals("emulated")) {
                finish();
            }
            if (folder.canRead() == false) {
                finish();
                return;
            }
            finish();
        }
    }

    private void getImages() {
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try {
            // Sorting by date_modified descending makes the first image found in each folder its
            // most recently modified one, which subGroupOfImage later uses as the cover.
            Cursor query = getContentResolver().query(images, null, null, null, "date_modified desc");
            while (query.moveToNext()) {
                String path = query.getString(query.getColumnIndex(MediaStore.Images.Media.DATA));
                // Size is kept in whole kilobytes by integer division: 204800 bytes becomes 200,
                // and anything under 1024 bytes becomes 0.
                int size = query.getInt(query.getColumnIndex(MediaStore.Images.Media.SIZE)) / 1024;
                String display_name = query.getString(query.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                int date_added = query.getInt(query.getColumnIndex(MediaStore.Images.Media.DATE_ADDED));
                // A null path skips the row; the scan goes on, and the cursor is closed at the end.
                if (null == path) {
                    continue;
                }
                File file = new File(path);
                // Rows whose file is gone or empty on disk are dropped before being counted or
                // grouped.
                if (!file.exists() || file.length() == 0) {
                    continue;
                }
                AlbumBean albumBean = new AlbumBean();
                albumBean.name = display_name;
                albumBean.path = path;
                albumBean.date = date_added;
                albumBean.size = size;
                allImagesList.add(albumBean);
                String parentFileName = file.getParentFile().getName();
                // The first image of a folder creates that folder's list, and later images of the
                // same folder are appended to it.
                if (!mGruopMap.containsKey(parentFileName)) {
                    List<AlbumBean> chileList = new ArrayList<>();
                    chileList.add(albumBean);
                    mGruopMap.put(parentFileName, chileList);
                    continue;
                }
                mGruopMap.get(parentFileName).add(albumBean);
            }
            query.close();
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        subGroupOfImage(mGruopMap);

    }

    /**
     * Runs once after the scan, giving each folder entry the folder name, the image count and the
     * path of the list's first image as its cover. Iteration follows the LinkedHashMap's insertion
     * order, so folders appear ordered by their newest image.
     */
    private void subGroupOfImage(HashMap<String, List<AlbumBean>> gruopMap) {
        //为每个文件夹生成一个相册条目，以第一张图片作为封面

        for (Map.Entry<String, List<AlbumBean>> entry : gruopMap.entrySet()) {
            AlbumBean albumBean = new AlbumBean();
            String firstPath = entry.getKey();
            List<AlbumBean> values = entry.getValue();
            albumBean.setName(firstPath);
            albumBean.setCount(values.size());
            if (null != values && values.size() > 0) {
                String topImagePath = values.get(0).path;
                albumBean.setTopImagePath(topImagePath);
            }
            directorysList.add(albumBean);
        }
    }

    @Override
    public void onItemClick(String name) {
        // A repeated tap that FastClickUtil reports as too fast is ignored, so the picker is not
        // started twice.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        // The folder's list travels through DataHolderUtil under the key "YHLImageChooseActivity"
        // rather than as an intent extra.
        DataHolderUtil.getInstance().save("YHLImageChooseActivity", mGruopMap.get(name));
        Intent intent = new Intent(YHLImageSplaceChooseActivity.this, YHLImageChooseActivity.class);
        intent.putExtra("CHOOSETYPE", CHOOSETYPE);
        intent.putExtra("OCFile", ocFileNew);
        // Request code 1 is the value onActivityResult checks for.
        startActivityForResult(intent, 1);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no data intent, as after a plain back press, leaves this activity open.
        if (requestCode == 1 && data != null) {
            int option = data.getIntExtra("option", 0);
            // Option 0 maps to result 2, option 1 to result 1 and option 2 to result 3. Any other
            // option sets no result here but still finishes the activity.
            switch (option) {
                case 0:
                    setResult(2, data);
                    break;
                case 1:
                    setResult(1, data);
                    break;
                case 2:
                    setResult(3, data);
                    break;
            }
            finish();
        }
    }
}
