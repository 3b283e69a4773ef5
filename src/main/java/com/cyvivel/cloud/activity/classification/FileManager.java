package com.cyvivel.cloud.activity.classification;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.classification.album.AlbumBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the phone's music, video and document lists from MediaStore for the upload pickers, newest first.
 * Files that are gone or empty are left out. Dates are in milliseconds, sizes in bytes.
 */
public class FileManager {

    private static FileManager mInstance;
    private final ContentResolver mContentResolver;

    private FileManager(Context context) {
        mContentResolver = context.getApplicationContext().getContentResolver();
    }

    public static synchronized FileManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new FileManager(context);
        }
        return mInstance;
    }

    /**
     * Music only (IS_MUSIC), shown with the audio icon.
     */
    public List<AlbumBean> getAllMusicFile() {
        return query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, MediaStore.Audio.Media.IS_MUSIC + "!=?",
                new String[]{"0"}, false);
    }

    /**
     * Videos; iconId holds the MediaStore id, which getVideoThumbnail takes.
     */
    public List<AlbumBean> getVideos() {
        return query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, true);
    }

    /**
     * Documents (PDF, Word, PowerPoint, Excel, text) from the files table, for the document picker.
     */
    public List<AlbumBean> getDocuments() {
        String[] types = {"application/pdf", "application/msword", "application/vnd.ms-powerpoint", "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "text/plain"};
        return query(MediaStore.Files.getContentUri("external"), MediaStore.MediaColumns.MIME_TYPE + " IN (?,?,?,?,?,?,?,?)",
                types, false);
    }

    public Bitmap getVideoThumbnail(int id) {
        return MediaStore.Video.Thumbnails.getThumbnail(mContentResolver, id,
                MediaStore.Video.Thumbnails.MINI_KIND, null);
    }

    private List<AlbumBean> query(Uri uri, String selection, String[] selectionArgs, boolean video) {
        List<AlbumBean> list = new ArrayList<>();
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DATE_ADDED};
        Cursor c = mContentResolver.query(uri, projection, selection, selectionArgs,
                MediaStore.MediaColumns.DATE_ADDED + " desc");
        if (c == null) {
            return list;
        }
        while (c.moveToNext()) {
            String path = c.getString(1);
            if (path == null || !new File(path).exists() || new File(path).length() == 0) {
                continue;
            }
            AlbumBean bean = new AlbumBean();
            bean.setPath(path);
            bean.setName(c.getString(2) != null ? c.getString(2) : new File(path).getName());
            bean.setSize(c.getLong(3));
            bean.setDate(c.getLong(4) * 1000L);
            bean.setIconId(video ? c.getInt(0) : R.drawable.ic_files_audio);
            list.add(bean);
        }
        c.close();
        return list;
    }
}
