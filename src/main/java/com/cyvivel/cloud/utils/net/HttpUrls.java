/*
 * Holds the server base address, a lookup of the stored session token and the relative endpoint
 * paths, grouped by feature. A URL is built by joining getHost() with one of these constants. The
 * host sits in a static field shared by the whole process: setHost overrides it, and getHost loads
 * it from stored preferences only while the field is null. getToken reads storage on every call
 * instead.
 */
package com.cyvivel.cloud.utils.net;

import com.cyvivel.cloud.MainApp;
import com.cyvivel.cloud.utils.SharedPreferencesHelper;
import com.cyvivel.cloud.utils.SharedPreferencesUtil;

/**
 * Region host, token and endpoint paths. The host is a base URL without a trailing slash; a path
 * ending in "/" is followed by a remote path or an id in the callers.
 */
public class HttpUrls {

    /**
     * Null until setHost or the first getHost call. Because it is static, one value serves every
     * caller in the process.
     */
    private static String host;

    /**
     * The new value applies to every later getHost call. Passing null makes the next getHost read
     * the stored region again.
     */
    public static void setHost(String h) {
        host = h;
    }

    /**
     * Falls back to the stored region ("regionip", written by the region screen) after a process
     * restart.
     */
    public static String getHost() {
        // Only a null field triggers the read. Whatever the read returns, including its fallback,
        // is kept in the field, so storage is not read again until setHost resets it.
        if (host == null) {
            host = SharedPreferencesUtil.get(MainApp.getAppContext(), "regionip", "");
        }
        return host;
    }

    /**
     * Not cached, so a token written or removed elsewhere is seen on the next call. An empty
     * string is passed as the fallback.
     */
    public static String getToken() {
        return SharedPreferencesHelper.get("Token", "");
    }

    //登录
    public static final String LOGIN_STATUS = "/api2/auth/status";
    public static final String LOGIN = "/api2/auth/login";
    public static final String LOGIN_KEY = "/api2/auth/public_key";
    public static final String LOGIN_OUT = "/api2/auth/logout";
    public static final String LOGIN_CHECK = "/api2/auth/code/send";
    /**
     * The verify path is the counterpart of LOGIN_CHECK: the two paths differ only in the last
     * segment, send versus verify.
     */
    public static final String LOGIN_CHECKState = "/api2/auth/code/verify";
    public static final String LOGIN_REGISTER = "/api2/auth/register";
    public static final String REGISTER_SMS_CODE = "/api2/auth/register/sms";
    public static final String CHANGE_PWD = "/api2/auth/password/reset";
    /**
     * Unlike the other auth paths it ends in a slash, so a suffix is expected after it.
     */
    public static final String SECURITY = "/api2/auth/password_policy/";
    /**
     * The three qr paths share the prefix /api2/auth/qr/ and differ only in their last segment:
     * check, confirm and cancel.
     */
    public static final String LOGIN_qr = "/api2/auth/qr/check";
    public static final String LOGIN_Confirm = "/api2/auth/qr/confirm";
    public static final String LOGIN_Cancel = "/api2/auth/qr/cancel";

    //成员
    public static final String MEMBER_NAME = "/api2/member/me";
    public static final String MEMBER_SPACE = "/api2/member/space";
    public static final String ORG_SPACE = "/api2/org/space";
    public static final String MEMBER_UPDATE = "/api2/member/update";
    public static final String AVATAR_ACOOUNT = "/api2/member/avatar";
    /**
     * The same path as AVATAR_ACOOUNT plus a trailing slash. It takes a suffix, so the two cannot
     * be swapped when building a URL.
     */
    public static final String GET_AVATAR_ACOOUNT = "/api2/member/avatar/";
    public static final String MEBERINFO = "/api2/member/info/";
    public static final String LOOK_MENU = "/api2/member/menu";
    public static final String LOOK_USER_LOG = "/api2/member/logs";
    /**
     * This and privacy are page paths at the host root, outside /api2. They are joined to the host
     * the same way as the API paths.
     */
    public static final String legal = "/legal.html";
    public static final String privacy = "/privacy.html";

    //文件
    public static final String PROPFIND_APP = "/api2/nfs/list/";
    public static final String PROPFIND_GET = "/api2/nfs/props/";
    public static final String PROPFIND_GET_UP = "/api2/nfs/exists/";
    public static final String IMAGE_PREVIEW = "/api2/nfs/thumb/";
    /**
     * The only nfs path without a trailing slash, so joining a remote path to it needs a separator
     * of its own.
     */
    public static final String VIDEO_PREVIEW = "/api2/nfs/stream";
    public static final String MOVE = "/api2/nfs/move/";
    public static final String COPY = "/api2/nfs/copy/";
    /**
     * The batch move, copy and delete operations live at their own paths (movelist, copylist,
     * deletelist), not at the single-item path plus a suffix.
     */
    public static final String MOVELIST = "/api2/nfs/movelist/";
    public static final String COPYLIST = "/api2/nfs/copylist/";
    public static final String RENAME_org = "/api2/nfs/rename/";
    public static final String DELETE = "/api2/nfs/delete/";
    public static final String DELETE_ALL = "/api2/nfs/deletelist/";
    public static final String HUAN_ALL = "/api2/nfs/restorelist/";
    public static final String NEW_FILE = "/api2/nfs/mkdir/";

    //37度保险箱
    public static final String BATCH_RETRIEVE = "/api2/archive/retrieve/";
    /**
     * All three archive paths end in a slash, so each one takes a suffix.
     */
    public static final String BATCH_RESORE = "/api2/archive/thaw/";
    public static final String BATCH_PLUS_RESORE = "/api2/archive/extend/";

    //动态、评论、收藏、标签、搜索
    public static final String FILE_RECENT = "/api2/activity/recent";
    public static final String COMMENT_STA = "/api2/activity/list";
    public static final String COMMENT_LIST = "/api2/comment/list";
    public static final String COMMENT_ADD = "/api2/comment/add";
    public static final String COMMENT_DEL = "/api2/comment/delete";
    /**
     * The only comment path with a trailing slash. The other comment paths are complete as they
     * stand.
     */
    public static final String COMMENT_RE = "/api2/comment/members/";
    public static final String COLLECT_LIST = "/api2/collect/list";
    public static final String COLLECT_ADD = "/api2/collect/add";
    public static final String COLLECT_CANCEL = "/api2/collect/cancel";
    public static final String GET_TAG = "/api2/tag/file/";
    public static final String GET_TAG_BAIQAIN = "/api2/tag/labels/";
    public static final String ALL_SEARCH = "/api2/search";

    //共享
    public static final String SHARE_TREE = "/api2/share/tree/";
    public static final String INFO_SHARE = "/api2/share/info";
    public static final String EXIT_SHARE = "/api2/share/exit";
    public static final String QUXIAO_SHARE = "/api2/share/cancel";
    public static final String CREATE_SHARE = "/api2/share/create";
    public static final String EDIT_SHARE = "/api2/share/edit";
    public static final String ROLE_SHARE = "/api2/share/roles";
    public static final String IS_SHARE = "/api2/share/policy";
    /**
     * The link paths sit under /api2/link, not /api2/share, even though they are listed with the
     * share paths.
     */
    public static final String SHARE_LINK = "/api2/link/create";
    public static final String SHARE_LINK_UPDATE = "/api2/link/update";
    /**
     * Outside /api2: host, then this prefix, then a link id gives the address of a share link.
     */
    public static final String SHARELINK_URL = "/s/";
}
