/*
 * Static helpers that read device identity, SIM details, the app's version name, the current time
 * and storage sizes from the Android platform, plus one that makes a six-digit random number.
 * Identity lookups fall back in order: getDeviceId tries the telephony device id first and then
 * the Wi-Fi MAC address, which in turn falls back to a string of twelve zeros. Several methods
 * turn a failure into a fixed value, 0 or an empty string instead of throwing. The phone-number
 * and carrier getters are instance methods, so they need a SystemUtil object.
 */
package com.cyvivel.cloud.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.File;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.Reader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 获取手机相关独特参数
 */
public class SystemUtil {

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    public static String getPlatform(){
        return Build.VERSION.RELEASE;
    }

    /**
     * 获取当前设备的deviceid
     */
    public static String getDeviceId(Context context) {
        TelephonyManager tm = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        // A non-null device id comes back with an IMEI: prefix; otherwise the colon-free MAC
        // address is returned, so callers can tell the two sources apart by that prefix.
        if (tm.getDeviceId() != null) {
            return "IMEI:" + tm.getDeviceId();
        }
        return getMacAddress(context);
    }

    /**
     * 获取当前系统时间
     *
     * @return
     */
    public static String getStringToday() {
        Date currentTime = new Date();
        // Twelve digits at minute precision in the default time zone, year first and fixed width,
        // so sorting the strings also sorts them by time.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmm");
        String dateString = formatter.format(currentTime);
        return dateString;
    }

    /**
     * 获取指定时间的毫秒数
     *
     * @return
     */
    public static long getToLong(String time) {
        // Parses in the default time zone. Text that does not match the pattern is logged and
        // gives 0, which callers cannot tell apart from the epoch itself.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        Long millionSeconds = null;
        try {
            date = sdf.parse(time);
            millionSeconds = date.getTime();
            return millionSeconds;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static int getMathRandom() {
        // Math.random() lies in [0,1), so the product lies in [100000, 1000000) and the cast
        // truncates it to a six-digit int; for example, 0.5 gives 5.5 × 100000 = 550000.
        double randomDouble = (Math.random() * 9 + 1) * 100000;
        return (int) randomDouble;
    }

    /**
     * 获取WiFi的MAC地址，获取不到时返回默认地址
     *
     * @param context
     * @return
     */
    public static String getMacAddress(Context context) {
        // Returned when the Wi-Fi service or connection info is missing, when the address is
        // empty, or when any exception occurs.
        String macDefault = "000000000000";
        String macAddress = "";
        try {
            WifiInfo wifiInfo = null;
            WifiManager wifiMgr = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            if (null != wifiMgr) {
                wifiInfo = wifiMgr.getConnectionInfo();
            }
            if (null != wifiInfo && !TextUtils.isEmpty(wifiInfo.getMacAddress())) {
                // Dropping the separators turns aa:bb:cc:dd:ee:ff into aabbccddeeff, the same
                // twelve-character form as the default.
                macAddress = wifiInfo.getMacAddress().replace(":", "");
            } else {
                macAddress = macDefault;
            }
            return macAddress;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return macDefault;
    }

    /**
     * android 6.0以下获取MAC地址
     */
    @SuppressWarnings("unused")
    private static String getMacAddressLessThanSix(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        return wifiInfo.getMacAddress();
    }

    /**
     * android 6.0及以上获取MAC地址
     */
    @SuppressWarnings("unused")
    private static String getMacAddressMoreThanSix() {
        String macAddress = "";
        try {
            Process process = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address ");
            InputStreamReader ir = new InputStreamReader(process.getInputStream());
            LineNumberReader input = new LineNumberReader(ir);
            String line = "";
            while (line != null) {
                line = input.readLine();
                if (line != null) {
                    macAddress = line.trim();
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //wlan0获取不到时，尝试读取eth0的地址
        if (macAddress == null || "".equals(macAddress)) {
            try {
                // 部分手机获取该地址
                macAddress = loadFileAsString("/sys/class/net/eth0/address").toUpperCase().substring(0, 17);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return macAddress;
    }

    /**
     * 读取MAC地址内容
     */
    private static String loadFileAsString(String fileName) throws Exception {
        FileReader reader = new FileReader(fileName);
        String text = loadReaderAsString(reader);
        reader.close();
        return text;
    }

    /**
     * 将MAC地址转换为字符串
     */
    private static String loadReaderAsString(Reader reader) throws Exception {
        StringBuilder builder = new StringBuilder();
        char[] buffer = new char[4096];
        int readLength = reader.read(buffer);
        while (readLength >= 0) {
            builder.append(buffer, 0, readLength);
            readLength = reader.read(buffer);
        }
        return builder.toString();
    }

    /**
     * 获取手机IMSI；android.permission.READ_PHONE_STATE
     *
     * @param context
     * @return
     */
    public static String getimsiId(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Returns the SIM subscriber id, or the fixed Chinese notice text when the platform
        // returns null.
        if (tm.getSubscriberId() != null) {
            return tm.getSubscriberId();
        }
        return "未获取到imsi";
    }

    /**
     * 获取当前版本软件版本号
     *
     * @param context
     * @return
     */
    public static String getVersion(Context context) {
        String version = "";
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            // Prefixes V to the manifest versionName; if the package lookup fails, the empty
            // string comes back with no prefix.
            version = "V" + info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    public static String getVersion1(Context context) {
        String version = "";
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            // Same lookup as getVersion(Context), but returns the bare versionName with no V
            // prefix.
            version = info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * 获取当前版本软件版本号;非正式版加"_test"后缀
     *
     * @param activity
     * @return
     */
    public static String getVersion(Activity activity, boolean isRelease) {
        String version = "";
        try {
            PackageManager manager = activity.getPackageManager();
            PackageInfo info = manager.getPackageInfo(activity.getPackageName(), 0);
            // A release build gets V plus versionName; any other build gets V plus versionName
            // plus _test.
            version = "V" + ((isRelease) ? info.versionName : info.versionName + "_test");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * 获取SD卡总空间
     *
     * @return
     */
    public static long getSDTotalSize() {
        File path = Environment.getExternalStorageDirectory();
        StatFs stat = new StatFs(path.getPath());
        // Widening to long before multiplying keeps large volumes from overflowing: 4096-byte
        // blocks × 1,000,000 blocks is 4,096,000,000, which is above the int maximum of
        // 2,147,483,647.
        long blockSize = (long) stat.getBlockSize();
        long totalBlocks = (long) stat.getBlockCount();
        return blockSize * totalBlocks;
    }

    /**
     * 获取SD卡可用空间
     *
     * @return
     */
    public static long getSDAvailableSize() {
        File path = Environment.getExternalStorageDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = (long) stat.getBlockSize();
        long availableBlocks = (long) stat.getAvailableBlocks();
        return blockSize * availableBlocks;
    }

    /**
     * 获取手机总内存空间
     *
     * @return
     */
    public static long getRomTotalSize() {
        // Same computation as the SD-card size, applied to the internal data partition.
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = (long) stat.getBlockSize();
        long totalBlocks = (long) stat.getBlockCount();
        return blockSize * totalBlocks;
    }

    /**
     * 获取手机可用内存空间
     *
     * @param context
     * @return
     */
    public static long getRomAvailableSize(Context context) {
        // The context argument is not read; the result depends only on the data partition.
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = (long) stat.getBlockSize();
        long availableBlocks = (long) stat.getAvailableBlocks();
        return blockSize * availableBlocks;
    }

    /**
     * 查看SD卡可用内存是否100M
     *
     * @return
     */
    public static boolean isEnoughAvailableSize() {
        // 100 × 1024 × 1024 = 104,857,600 bytes, computed in int, where it fits. The check looks
        // at external storage, not the data partition.
        long MIN_SIZE = 100 * 1024 * 1024;
        if (getSDAvailableSize() >= MIN_SIZE) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 读取SIM卡中的手机号
     */
    public String getphonenumber(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Returns the line-1 number, or the fixed Chinese notice when the platform returns null.
        if (tm.getLine1Number() != null) {
            return tm.getLine1Number();
        }
        return "未获取到手机号码";
    }

    /**
     * 获取手机运营商
     */
    public String getProvidersName(Context context) {
        String ProvidersName = null;
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A null subscriber id is reported with the no-SIM label. Otherwise the IMSI prefix picks
        // a carrier name from the checks below, and any other prefix gets the unknown label.
        if (tm.getSubscriberId() != null) {
            // 返回唯一的用户ID，即这张卡的IMSI
            String IMSI = tm.getSubscriberId();
            // Every prefix tested has five characters and they all differ, so at most one branch
            // can match and the order of the checks does not matter.
            if (IMSI.startsWith("46000") || IMSI.startsWith("46002")) {
                ProvidersName = "中国移动";
            } else if (IMSI.startsWith("46001")) {
                ProvidersName = "中国联通";
            } else if (IMSI.startsWith("46003")) {
                ProvidersName = "中国电信";
            } else {
                ProvidersName = "未知";
            }
        }else {
            ProvidersName = "未插卡";
        }
        return ProvidersName;
    }
}
