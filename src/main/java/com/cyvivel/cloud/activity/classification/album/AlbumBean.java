package com.cyvivel.cloud.activity.classification.album;

import java.io.File;

/**
 * A local media item (image, music, video or document) or, with count and topImagePath, an image
 * album. Rows read back from the media tables carry only the path, so the name falls back to the
 * path's last segment.
 */
public class AlbumBean {
    public String name;
    public String path;
    public String dateStr;
    public long date;
    public long size;
    public int iconId;
    public int count;
    private int yes_or_no;
    private boolean checked;
    private String topImagePath;

    public String getName() {
        if (name == null && path != null) {
            return new File(path).getName();
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setYes_or_no(int yes_or_no) {
        this.yes_or_no = yes_or_no;
    }

    public boolean isChecked() {
        return checked;
    }

    public String getTopImagePath() {
        return topImagePath;
    }

    public void setTopImagePath(String topImagePath) {
        this.topImagePath = topImagePath;
    }
}
