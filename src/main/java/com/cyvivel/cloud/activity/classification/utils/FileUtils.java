/*
 * Static helpers that classify file paths and read facts about local files. Path classification
 * lowercases the string and tests prefixes or suffixes in a fixed order, so the first matching
 * branch wins. getFileTypeChina builds on getFileTypeImage by mapping the drawable id it returns
 * back to a Chinese label. The other helpers read the file system: existence, external storage
 * state, recursive folder size, modification time as text, and a photo date taken from EXIF with
 * the modification time as fallback. No state is kept between calls.
 */
package com.cyvivel.cloud.activity.classification.utils;

import android.media.ExifInterface;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.base.Constant;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 操作文件的常用方法
 */
public class FileUtils {

    /** 文档 */
    public static final int TYPE_DOC = 0;
    /** APP */
    public static final int TYPE_APK = 1;
    /** 压缩 */
    public static final int TYPE_ZIP = 2;
    /** 音频 */
    public static final int TYPE_AUDIO = 3;
    /** 视频 */
    public static final int TYPE_VIDEO = 4;

    /**
     * 判断文件是否存在
     *
     * @param addr 文件全路径
     * @return true 存在, false 不存在
     */
    public static boolean isExists(String addr) {
        // A null path makes the File constructor throw NullPointerException, so callers must pass
        // a non-null string.
        File file = new File(addr);
        return file.exists();
    }

    /**
     * 获得文件系统类型
     * @param url
     * @return
     */
    public static int getFileSystemType(String url) {
        // Lowercasing makes the prefix test case-insensitive, so "Share/x" gives SHARETPYE; a null
        // url throws here.
        url = url.toLowerCase();
        if (url.startsWith("org")) {
            return Constant.ORGTPYE;
        } else if (url.startsWith("file")) {
            return Constant.FILETPYE;
        } else if (url.startsWith("archive")) {
            return Constant.ARCHIVETPYE;
        } else if (url.startsWith("share")) {
            return Constant.SHARETPYE;
        }
        // Any other prefix, such as "http", gives -1, which is outside the Constant values
        // returned above.
        return -1;
    }

    /**
     * 获得文件类型枚举
     * @param addr
     * @return
     */
    public static int getFileType(String addr) {
        // This recognizes a much smaller extension set than getFileTypeImage, so "song.m4a" gets
        // -1 here but an audio icon there.
        addr = addr.toLowerCase();

        // Branch order matters: ".mpeg" is tested in the audio branch first, so "clip.mpeg" is
        // TYPE_AUDIO, while "clip.mpeg1" falls through to the video branch.
        if (addr.endsWith(".mp3") || addr.endsWith(".mpeg") || addr.endsWith(".ogg") || addr.endsWith(".wav")) {
            return TYPE_AUDIO;
        } else if (addr.endsWith(".doc") || addr.endsWith(".docx") ||
                   addr.endsWith(".xls") || addr.endsWith(".xlsx") ||
                   addr.endsWith(".ppt") || addr.endsWith(".pptx") ||
                   addr.endsWith(".pdf") || addr.endsWith(".txt")) {
            return TYPE_DOC;
        } else if (addr.endsWith(".apk")) {
            return TYPE_APK;
        } else if (addr.endsWith(".zip") || addr.endsWith(".rar") || addr.endsWith(".tar") || addr.endsWith(".gz")) {
            return TYPE_ZIP;
        } else if (addr.endsWith(".rm") || addr.endsWith(".rmvb") || addr.endsWith(".mpeg1") || addr.endsWith(".mov") ||
                addr.endsWith(".mtv") || addr.endsWith(".mp4") || addr.endsWith(".wmv") || addr.endsWith(".3gp") || addr.endsWith(".amv")||
                addr.endsWith(".mat") || addr.endsWith(".flv")) {
            return TYPE_VIDEO;
        }


        // Unknown or missing extensions give -1, which matches none of the TYPE_ constants.
        return -1;
    }

    /**
     * 获得文件类型 中文名称
     * @param filePath
     * @return
     */
    public static String getFileTypeChina(String filePath){
        // The label is derived from the icon id, so it follows getFileTypeImage's wider lists; for
        // example "a.csv" maps to the excel icon and then to "文档".
        int fileTypeImage = FileUtils.getFileTypeImage(filePath);
        String tyoe = "";

        if(fileTypeImage == R.drawable.ic_files_audio){
            tyoe = "音频";
        }else if(fileTypeImage == R.drawable.ic_files_word || fileTypeImage == R.drawable.ic_files_excel ||
                 fileTypeImage == R.drawable.ic_files_ppt || fileTypeImage == R.drawable.ic_files_pdf ||
                 fileTypeImage == R.drawable.ic_files_txt){
            tyoe = "文档";
        }else if(fileTypeImage == R.drawable.ic_files_apk){
            tyoe = "安装包";
        }else if(fileTypeImage == R.drawable.yhl_icon_zip){
            tyoe = "压缩包";
        }else if(fileTypeImage == R.drawable.ic_files_video){
            tyoe = "视频";
        }else if(fileTypeImage == R.drawable.ic_files_image){
            tyoe = "图片";
        }else if(fileTypeImage == R.drawable.ic_files_html){
            tyoe = "网页";
        }else{
            // A null path or unknown suffix yields the cloud icon, which lands here as "其他".
            tyoe = "其他";
        }

        return tyoe;
    }

    /**
     * 获得文件类型图片
     * @param addr
     * @return
     */
    public static int getFileTypeImage(String addr) {
        // Unlike the other helpers, a null path is handled and gets the default cloud icon instead
        // of throwing.
        if(addr == null){
            return R.drawable.ic_files_cloud;
        }
        addr = addr.toLowerCase();

        // Suffixes include the dot, so "x.mp3" matches but a name ending in "mp3" without a dot
        // does not; the first branch that matches decides the icon.
        if (addr.endsWith(".mp3") || addr.endsWith(".mpeg") || addr.endsWith(".ogg") || addr.endsWith(".wav")||
                addr.endsWith(".m4a") || addr.endsWith(".cda") || addr.endsWith(".wma") || addr.endsWith(".midi")
                || addr.endsWith(".vqf") || addr.endsWith(".flac") || addr.endsWith(".ape")) {
            return R.drawable.ic_files_audio;
        } else if (addr.endsWith(".doc") || addr.endsWith(".docx") || addr.endsWith(".wps") || addr.endsWith(".wpt") || addr.endsWith(".dot")
                || addr.endsWith(".rtf")|| addr.endsWith(".dotx")|| addr.endsWith(".docm")|| addr.endsWith(".dotm")
                ) {
            return R.drawable.ic_files_word;
        }else if (addr.endsWith(".xls") || addr.endsWith(".xlsx") || addr.endsWith(".xlsb")|| addr.endsWith(".xlsm")
                 || addr.endsWith(".xltx")|| addr.endsWith(".xltm")|| addr.endsWith(".et")|| addr.endsWith(".ett")
                 || addr.endsWith(".xlt")|| addr.endsWith(".dbf")|| addr.endsWith(".csv")|| addr.endsWith(".dif")) {
            return R.drawable.ic_files_excel;
        }else if (addr.endsWith(".ppt") || addr.endsWith(".pptx") || addr.endsWith(".dps") || addr.endsWith(".dpt")
                 || addr.endsWith(".pot")|| addr.endsWith(".pps")|| addr.endsWith(".potm")|| addr.endsWith(".ppa")
                 || addr.endsWith(".ppsm")|| addr.endsWith(".pptm")) {
            return R.drawable.ic_files_ppt;
        } else if (addr.endsWith(".pdf")) {
            return R.drawable.ic_files_pdf;
        } else if (addr.endsWith(".txt")) {
            return R.drawable.ic_files_txt;
        }else if (addr.endsWith(".apk")) {
            return R.drawable.ic_files_apk;
        } else if (addr.endsWith(".zip") || addr.endsWith(".rar") || addr.endsWith(".tar") ||
                   addr.endsWith(".gz")|| addr.endsWith(".iso")|| addr.endsWith(".lz")||
                   addr.endsWith(".uue")|| addr.endsWith(".czb")|| addr.endsWith(".xz")||
                   addr.endsWith(".z")|| addr.endsWith(".zjpx")|| addr.endsWith(".7z")||
                   addr.endsWith(".cab")|| addr.endsWith(".arj")|| addr.endsWith(".lzh")||
                   addr.endsWith(".jar")|| addr.endsWith(".bz2")|| addr.endsWith(".ace")||
                   addr.endsWith(".uue")) {
            return R.drawable.yhl_icon_zip;
        } else if (addr.endsWith(".rm") || addr.endsWith(".rmvb") || addr.endsWith(".mpeg1") || addr.endsWith(".mov")||
                   addr.endsWith(".mtv") || addr.endsWith(".mp4") || addr.endsWith(".wmv") || addr.endsWith(".3gp")||
                   addr.endsWith(".mpeg") || addr.endsWith(".avi") || addr.endsWith(".vavi") || addr.endsWith(".asf") ||
                   addr.endsWith(".mpe") || addr.endsWith(".divx") || addr.endsWith(".xvid") || addr.endsWith(".f4v") ||
                   addr.endsWith(".dat") || addr.endsWith(".dmv") || addr.endsWith(".webm") || addr.endsWith(".amv")||
                   addr.endsWith(".mat") || addr.endsWith(".flv")) {
            return R.drawable.ic_files_video;
        }else if (addr.endsWith(".jpeg") || addr.endsWith(".png") || addr.endsWith(".jpg") || addr.endsWith(".png")||
                  addr.endsWith(".gif") || addr.endsWith(".bmp") || addr.endsWith(".exif") || addr.endsWith(".ico") ||
                  addr.endsWith(".svg") || addr.endsWith(".webp") || addr.endsWith(".psd") || addr.endsWith(".tif") ||
                  addr.endsWith(".eps") || addr.endsWith(".eps") || addr.endsWith(".raw") || addr.endsWith(".wmf") ||
                  addr.endsWith(".dxf") || addr.endsWith(".avif")|| addr.endsWith(".pcx") || addr.endsWith(".tag") ||
                  addr.endsWith(".fpx") || addr.endsWith(".pcd") || addr.endsWith(".hdri") || addr.endsWith(".ufo")) {
            return R.drawable.ic_files_image;
        }else if(addr.endsWith(".html")||addr.endsWith(".xml")||addr.endsWith(".htm")){
            return R.drawable.ic_files_html;
        }


        // Anything unmatched, including names without an extension, shares the same default icon
        // as a null path.
        return  R.drawable.ic_files_cloud;
    }

    /**
     * 判断文件是否是文档文件
     *
     * @param addr
     * @return
     */
    public static boolean isDoc(String addr) {
        // Built on getFileType, so only its eight document suffixes count; "notes.rtf" gives false
        // even though it gets a word icon elsewhere.
        return getFileType(addr) == TYPE_DOC;
    }

    /**
     * 通过URL获取文档的图标
     * @param url
     * @return
     */
    public static int getFileIconByPath(String url) {
        url = url.toLowerCase();
        // id starts as the default icon and is overwritten only by a matching branch, so unmatched
        // suffixes keep it.
        int    id = R.drawable.yhl_icon_def;

        if (url.endsWith(".txt")) {
            id = R.drawable.yhl_icon_txt;
        } else if (url.endsWith(".doc") || url.endsWith(".docx")) {
            id = R.drawable.yhl_icon_word;
        } else if (url.endsWith(".xls") || url.endsWith(".xlsx")) {
            id = R.drawable.yhl_icon_execl;
        } else if (url.endsWith(".ppt") || url.endsWith(".pptx")) {
            id = R.drawable.yhl_icon_ppt;
        } else if (url.endsWith(".pdf")) {
            id = R.drawable.yhl_icon_pdf;
        } else if (url.endsWith(".xml")) {
            // xml 使用默认图标
        } else if (url.endsWith(".htm") || url.endsWith(".html")) {
            id = R.drawable.yhl_icon_html;
        } else if (url.endsWith(".mp4") || url.endsWith(".mov")) {
            id = R.drawable.yhl_icon_video;
        } else if (url.endsWith(".mp3") || url.endsWith(".wav") || url.endsWith(".m4a")) {
            // For example "voice.m4a" gets the music icon here, while ".ogg" keeps the default
            // because this method has its own short lists.
            id = R.drawable.yhl_icon_music;
        }

        return id;
    }

    /**
     * 判断是否是图片文件 (jpg, jpeg, png)
     *
     * @param addr
     * @return
     */
    public static boolean isPicFile(String addr) {
        // Only these three suffixes count, so "a.gif" or "a.webp" returns false.
        addr = addr.toLowerCase();
        return addr.endsWith(".jpg") || addr.endsWith(".jpeg") || addr.endsWith(".png");
    }

    /**
     * 判断SDCard 是否存在
     *
     * @return true存在, false 不存在
     */
    public static boolean isSDCardAvailable() {
        String state = Environment.getExternalStorageState();

        // Only the fully mounted state counts; read-only mounted, removed or shared storage all
        // return false.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * 文件后缀
     * @param filename
     * @return
     */
    public static String getExtFromFilename(String filename) {
        // lastIndexOf takes the last dot, so "a.tar.gz" gives "gz"; a name without a dot gives "",
        // and "a." also gives "".
        int dotPosition = filename.lastIndexOf('.');
        if (dotPosition != -1) {
            return filename.substring(dotPosition + 1, filename.length());
        }
        return "";
    }


    /**
     * 文件修改时间
     * @param f
     * @return
     */
    public static String getModifiedTime(File f) {

        Calendar cal = Calendar.getInstance();
        // lastModified returns 0 for a missing file, so such a file is formatted as the epoch
        // instant in the default time zone.
        long time = f.lastModified();
        // A new formatter per call; HH gives a 24-hour clock in the device's default time zone.
        SimpleDateFormat formatter = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        cal.setTimeInMillis(time);
        return formatter.format(cal.getTime());

    }

    public static Date convertToDate(String date) throws Exception {
        // The colon-separated pattern fits the date part of EXIF date-time text; parse(String)
        // reads only the leading match, so the time of day is dropped and the result is midnight
        // of that day in the default time zone.
        SimpleDateFormat simpleFormat = new SimpleDateFormat("yyyy:MM:dd");
        // Text not starting with that pattern throws ParseException, which parseDate catches.
        return simpleFormat.parse(date);
    }

    /**
     * 尝试从图片中获取指定信息
     * @param file
     * @return
     */
    public static Date parseDate(File file) {
        ExifInterface exif = null;
        try {
            // If the file cannot be read as EXIF, exif stays null and the method falls back to the
            // file's modification time.
            exif = new ExifInterface(file.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Date date = null;
        // The date-time tag is read only when EXIF loaded; otherwise dateTime is null.
        String dateTime = exif != null ? exif.getAttribute(ExifInterface.TAG_DATETIME) : null;
        try {
            // A missing or empty tag uses lastModified, which is 0 for a missing file, giving the
            // epoch.
            if(TextUtils.isEmpty(dateTime)){
                date = new Date(file.lastModified());
            }else{
                date = convertToDate(dateTime);
            }
            Log.i("date",dateTime);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return date;
    }

    /**
     * 取得文件夹大小
     *
     * @param filepath
     * @return
     */
    public static long getFileSize(String filepath) {
        // A plain file or a missing path returns 0; only directories are summed.
        long size = 0;
        File f = new File(filepath);
        if(f.exists() && f.isDirectory()){
            File flist[] = f.listFiles();
            // listFiles returns null when the directory cannot be read, in which case 0 is
            // returned.
            if (flist == null) {
                return size;
            }
            for (File temp : flist) {
                // Files add their length and subdirectories recurse; a folder holding a 100-byte
                // file and a subfolder with a 50-byte file gives 150.
                size += (temp.isFile() ? temp.length() : getFileSize(temp.toString()));
            }
        }
        return size;
    }

}
