package com.cyvivel.cloud.model.provider;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Contract of {@link FileContentProvider}. The managers select on literal column names; the
 * tables and their columns are created in FileContentProvider.
 */
public class ProviderMeta {

    public static final String DB_NAME = "cloud.db";
    public static final int DB_VERSION = 1;
    /**
     * Same value as the string resource R.string.authority; a constant because the URIs are static.
     */
    public static final String AUTHORITY = "com.cyvivel.cloud";

    private ProviderMeta() {
    }

    public static class ProviderTableMeta implements BaseColumns {
        public static final String FILE_TABLE_NAME = "filelist";
        public static final String ETAG_TABLE_NAME = "etag";
        public static final String DOWNLOADS_TABLE_NAME = "downloads";
        public static final String UPLOADS_TABLE_NAME = "uploads";
        public static final String IMAGE_TABLE_NAME = "image";
        public static final String VIDEO_TABLE_NAME = "video";
        public static final String MUSIC_TABLE_NAME = "music";
        public static final String DOC_TABLE_NAME = "doc";
        public static final String DOCUMENT_TABLE_NAME = "document";

        private static final String BASE = "content://" + AUTHORITY + "/";

        // CONTENT_URI, _FILE, _DIR and _COLL all address the file table; an id appended to _DIR or
        // _COLL is ignored, the selection decides the rows.
        public static final Uri CONTENT_URI = Uri.parse(BASE);
        public static final Uri CONTENT_URI_FILE = Uri.parse(BASE + "file");
        public static final Uri CONTENT_URI_DIR = Uri.parse(BASE + "dir");
        public static final Uri CONTENT_URI_COLL = Uri.parse(BASE + "coll");
        public static final Uri CONTENT_URI_ETAG = Uri.parse(BASE + ETAG_TABLE_NAME);
        public static final Uri CONTENT_URI_DOWNLOADS = Uri.parse(BASE + DOWNLOADS_TABLE_NAME);
        public static final Uri CONTENT_URI_UPLOADS = Uri.parse(BASE + UPLOADS_TABLE_NAME);
        public static final Uri CONTENT_URI_IMAGE = Uri.parse(BASE + IMAGE_TABLE_NAME);
        public static final Uri CONTENT_URI_VIDEO = Uri.parse(BASE + VIDEO_TABLE_NAME);
        public static final Uri CONTENT_URI_MUSIC = Uri.parse(BASE + MUSIC_TABLE_NAME);
        public static final Uri CONTENT_URI_DOC = Uri.parse(BASE + DOC_TABLE_NAME);
        public static final Uri CONTENT_URI_DOCUMENT = Uri.parse(BASE + DOCUMENT_TABLE_NAME);
    }
}
