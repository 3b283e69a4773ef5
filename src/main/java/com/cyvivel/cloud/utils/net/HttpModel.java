/*
 * Builds and sends the app's calls to the cloud server, one static method per operation, and
 * returns the server's reply as a raw string, or as an InputStream for images. Most methods turn
 * their arguments into a JSON body (a HashMap or bean serialised by a Gson made for that call), a
 * multipart form, or query and path text, then join the path onto HttpUrls.getHost() and hand the
 * result to one HttpTool send method. No state is kept between calls, so the methods can be called
 * in any order. The login methods and getLoginState use the HttpTool NoToken variants, while the
 * other calls go through the plain okGet and okPost forms or the special senders.
 */
package com.cyvivel.cloud.utils.net;

import android.util.Log;

import com.cyvivel.cloud.MainApp;
import com.cyvivel.cloud.activity.Thirtysevensafe.ExpandTimeBean;
import com.cyvivel.cloud.activity.Thirtysevensafe.RetrieveBean;
import com.cyvivel.cloud.activity.centralnode.RegisteBean;
import com.cyvivel.cloud.activity.login.ResetPwdBean;
import com.cyvivel.cloud.activity.movecopy.MoveCopyBean;
import com.cyvivel.cloud.activity.uploadmanager.OCUpload;
import com.cyvivel.cloud.activity.uploadmanager.Wenjian;
import com.cyvivel.cloud.model.ColletCancel;
import com.cyvivel.cloud.model.ColletPart;
import com.cyvivel.cloud.model.ColletPartShare;
import com.cyvivel.cloud.model.HLCreateShareBean;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.model.ShareBodyBean;
import com.cyvivel.cloud.model.ShareUpdateBean;
import com.cyvivel.cloud.utils.LogUtils;
import com.cyvivel.cloud.utils.SystemUtil;
import com.cyvivel.cloud.utils.WebdavUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Utility methods for common webs service methods
 */
public class HttpModel {


    /**
     * Serialises the whole RetrieveBean with a default Gson and posts it as UTF-8 JSON.
     * buguanliyuan is appended straight onto the BATCH_RETRIEVE path with no separator or
     * encoding, so its text becomes the tail of the URL exactly as given.
     */
    public static String onRetrieve37(RetrieveBean bean, String buguanliyuan) throws Exception {
        Gson gson = new Gson();
        String param = gson.toJson(bean);
        LogUtils.d("aaa", "param = " + param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param);
        String result = HttpTool.okPost(body, HttpUrls.getHost() + HttpUrls.BATCH_RETRIEVE+buguanliyuan);
        Log.d("aaa", "result = " + result);
        return result;
    }

    /**
     * Puts only each OCFile's file name, not its remote path, into the file_paths list of an
     * ExpandTimeBean. The list keeps the order of checkedFile, and an empty input list is
     * serialised as an empty JSON array.
     */
    public static String onDisarm37(List<OCFile> checkedFile, String buguanliyuan) throws Exception {
        ExpandTimeBean param = new ExpandTimeBean();
        List<String> mFile_paths = new ArrayList<>();
        for (OCFile ocFile : checkedFile) {
            mFile_paths.add(ocFile.getFileName());
        }
        param.setFile_paths(mFile_paths);
        Gson gson = new Gson();
        String jsonparam = gson.toJson(param);
        LogUtils.d("aaa", "param = " + jsonparam);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonparam);
        String result = HttpTool.okPost(body, HttpUrls.getHost() + HttpUrls.BATCH_RESORE+buguanliyuan);
        Log.d("aaa", "result = " + result);
        return result;
    }

    /**
     * Builds the same file_paths body as onDisarm37. The two differ only in the endpoint:
     * BATCH_PLUS_RESORE here and BATCH_RESORE there, each with buguanliyuan appended raw.
     */
    public static String onExpandTime37(List<OCFile> checkedFile, String buguanliyuan) throws Exception {
        ExpandTimeBean param = new ExpandTimeBean();
        List<String> mFile_paths = new ArrayList<>();
        for (OCFile ocFile : checkedFile) {
            mFile_paths.add(ocFile.getFileName());
        }
        param.setFile_paths(mFile_paths);
        Gson gson = new Gson();
        String jsonparam = gson.toJson(param);
        LogUtils.d("aaa", "param = " + jsonparam);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonparam);
        String result = HttpTool.okPost(body, HttpUrls.getHost() + HttpUrls.BATCH_PLUS_RESORE+buguanliyuan);
        Log.d("aaa", "result = " + result);
        return result;
    }


    /**
     * 获取16进制加密公钥
     *
     * @return
     * @throws Exception
     */
    public static String getsecurity(int time) throws Exception {
        // time is concatenated directly onto the SECURITY path. For example, time 5 gives host +
        // SECURITY + "5". The reply text is returned without parsing.
        String result = HttpTool.okGet(HttpUrls.getHost() + HttpUrls.SECURITY + time);
        Log.d("aaa", "result = " + result);
        return result;
    }

    /**
     * 获取头像
     *
     * @return
     * @throws Exception
     */
    public static InputStream getravatar(String acc) throws Exception {
        // The account is appended to GET_AVATAR_ACOOUNT, followed by the fixed "/128" segment. The
        // stream from okGetInput is handed back as is, and the log line prints the stream object
        // rather than its bytes.
        InputStream bitmap = HttpTool.okGetInput(HttpUrls.getHost() + HttpUrls.GET_AVATAR_ACOOUNT + acc + "/128");
        Log.d("aaa", "result = " + bitmap);
        return bitmap;
    }

    /**
     * 获取图片
     *
     * @return
     * @throws Exception
     */
    public static InputStream getImage(String imgUrl) throws Exception {
        // imgUrl is used as the whole address, with no host prefix, so this is the only image read
        // here that does not go to HttpUrls.getHost().
        InputStream bitmap = HttpTool.okGetInput(imgUrl);
        Log.d("aaa", "result = " + bitmap);
        return bitmap;
    }


    /**
     * 更换头像
     *
     * @param file
     * @return
     * @throws Exception
     */
    public static String changeravatar(File file) throws Exception {
        // The file part is always labelled image/jpeg, whatever format the file actually holds.
        MediaType MEDIA_TYPE_FILE = MediaType.parse("image/jpeg");
        RequestBody file_body = RequestBody.create(MEDIA_TYPE_FILE, file);
        // The form has two parts. "file" carries the image under the fixed file name "head_image",
        // and "imagetype" is a plain text field.
        RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "head_image", file_body)
                .addFormDataPart("imagetype", "multipart/form-data")//添加其他信息
                .build();

        String result = HttpTool.okPost(requestBody, HttpUrls.getHost() + HttpUrls.AVATAR_ACOOUNT);
        Log.d("aaa", "result = " + result);
        return result;
    }

    /**
     * 修改信息
     *
     * @return
     * @throws Exception
     */
    public static String changerInfo(String type, String info) throws Exception {
        // Only the four exact type strings add a key, and that key has the same name as the type.
        // For example, type "phone" with info "123" gives {"phone":"123"}. Any other type leaves
        // the map empty, so "{}" is posted. A null type throws NullPointerException at the first
        // equals call.
        Map<String, Object> key = new HashMap<>();

        if (type.equals("mail")) {
            key.put("mail", info);
        } else if (type.equals("member_name")) {
            key.put("member_name", info);
        } else if (type.equals("member_password")) {
            key.put("member_password", info);
        } else if (type.equals("phone")) {
            key.put("phone", info);
        }

        Gson gson = new Gson();
        String json = gson.toJson(key);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        String result = HttpTool.okPost(body, HttpUrls.getHost() + HttpUrls.MEMBER_UPDATE);
        Log.d("aaa", "result = " + result);
        return result;
    }

    /**
     * 修改信息
     *
     * @return
     * @throws Exception
     */
    public static String changerInfo(String type, String oldPwd, String newPwd) throws Exception {
        // The type argument is not read. The body always holds member_old_password and
        // member_password and goes to the same MEMBER_UPDATE endpoint as the two-argument
        // overload.
        Map<String, Object> key = new HashMap<>();

        key.put("member_old_password", oldPwd);
        key.put("member_password", newPwd);

        Gson gson = new Gson();
        String json = gson.toJson(key);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        String result = HttpTool.okPost(body, HttpUrls.getHost() + HttpUrls.MEMBER_UPDATE);
        Log.d("aaa", "result = " + result);
        return result;
    }

    /**
     * 请求扫描登录信息状态
     *
     * @return
     * @throws Exception
     */
    public static String getLoginState() throws Exception {
        // Takes no arguments and uses the no-token GET, so the reply depends only on the endpoint
        // and whatever HttpTool adds.
        String result = HttpTool.okGetNoToken(HttpUrls.getHost() + HttpUrls.LOGIN_STATUS);
        Log.d("aaa", "result = " + result);
        return result;
    }

    /**
     * 扫码确认登录信息
     *
     * @return
     * @throws Exception
     */
    public static String getLoginConfirm(String qrcode) throws Exception {
        // Wraps the scanned code as {"key": qrcode}. getLoginConfirm, getLoginCancel and
        // getLoginCheck send this same body and differ only in the endpoint: LOGIN_Confirm,
        // LOGIN_Cancel and LOGIN_qr.
        Map<String, Object> key = new HashMap<>();
        key.put("key", qrcode);
        Gson gson = new Gson();
        String keyStr = gson.toJson(key);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), keyStr);
        String result = HttpTool.okPost(body, HttpUrls.getHost() + HttpUrls.LOGIN_Confirm);
        Log.d("aaa", "result = " + result);
        return result;
    }

    /**
     * 扫码取消确认登录信息
     *
     * @return
     * @throws Exception
     */
    public static String getLoginCancel(String qrcode) throws Exception {
        // Same {"key": qrcode} body as getLoginConfirm, posted to LOGIN_Cancel.
        Map<String, Object> key = new HashMap<>();
        key.put("key", qrcode);
        Gson gson = new Gson();
        String keyStr = gson.toJson(key);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), keyStr);
        String result = HttpTool.okPost(body, HttpUrls.getHost() + HttpUrls.LOGIN_Cancel);
        Log.d("aaa", "result = " + result);
        return result;
    }

    /**
     * 扫码获取信息
     *
     * @return
     * @throws Exception
     */
    public static String getLoginCheck(String qrcode) throws Exception {
        // Same {"key": qrcode} body again, posted to LOGIN_qr.
        Map<String, Object> key = new HashMap<>();
        key.put("key", qrcode);
        Gson gson = new Gson();
        String keyStr = gson.toJson(key);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), keyStr);
        String result = HttpTool.okPost(body, HttpUrls.getHost() + HttpUrls.LOGIN_qr);
        Log.d("aaa", "result = " + result);
        return result;
    }

    /**
     * 获取信息
     *
     * @return
     * @throws Exception
     */
    public static String getUserinfo(int time) throws Exception {
        // As in getsecurity, time is appended directly to the MEBERINFO path.
        String result = HttpTool.okGet(HttpUrls.getHost() + HttpUrls.MEBERINFO + time);
        Log.d("aaa", "result = " + result);
        return result;
    }

    /**
     * 获取信息
     *
     * @return
     * @throws Exception
     */
    //对文件操作
    public static String getinfoTag(long onlyId) throws Exception {
        // onlyId is appended to GET_TAG as a decimal number, and the full URL is logged before the
        // request is sent.
        String url = HttpUrls.getHost() + HttpUrls.GET_TAG + onlyId;
        Log.d("aaa", "getinfoTag url = " + url);
        String result = HttpTool.okGet(url);
        Log.d("aaa", "result = " + result);
        return result;
    }

    public static String getShareTree(int time) throws Exception {
        // time is appended straight onto the SHARE_TREE path.
        String result = HttpTool.okGet(HttpUrls.getHost() + HttpUrls.SHARE_TREE + time);
        Log.d("aaa", "result = " + result);
        return result;
    }

    public static String getonCancelShare(OCFile mCheckedFile) throws Exception {
        // An empty-body POST. The share id of the given file is the only data, sent as the
        // share_id query parameter.
        String result = HttpTool.okPostNoBody(HttpUrls.getHost() + HttpUrls.QUXIAO_SHARE + "?share_id=" + mCheckedFile.getShareid());
        Log.d("aaa", "result = " + result);
        return result;
    }

    /**
     * The upload_id goes in the query string, and the encoded remote path follows the fixed
     * "/api2/nfs/amu" prefix instead of an HttpUrls constant.
     */
    public static String deleteupload(OCUpload ocUpload) throws Exception {
        // The remote path is path-encoded, as the upload's own requests send it.
        String result = HttpTool.okPostNoBody(HttpUrls.getHost() + "/api2/nfs/amu" + WebdavUtils.encodePath(ocUpload.getRemotePath()) + "?upload_id=" + ocUpload.getUpload_id());
        Log.d("aaa", "result = " + result);
        return result;
    }

    public static String setUpdateOnShare(ShareUpdateBean bean) throws Exception {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String param = gson.toJson(bean);
        Log.d("aaa", "param = " + param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), param);
        String result = HttpTool.okPost(body, HttpUrls.getHost() + HttpUrls.SHARE_LINK_UPDATE);
        Log.d("aaa", "result = " + result);
        return result;
    }

    /**
     * Same unescaped serialisation as setUpdateOnShare, posted to SHARE_LINK instead of
     * SHARE_LINK_UPDATE.
     */
    public static String setCreateOnShare(HLCreateShareBean bean) throws Exception {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String param = gson.toJson(bean);
        Log.d("aaa", "param = " + param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), param);
        String result = HttpTool.okPost(body, HttpUrls.getHost() + HttpUrls.SHARE_LINK);
        Log.d("aaa", "result = " + result);
        return result;
    }

    public static String setLoginOut() throws Exception {
        // An empty-body POST with no logging. The reply is returned unchanged.
        String result = HttpTool.okPostNoBody(HttpUrls.getHost() + HttpUrls.LOGIN_OUT);
        return result;
    }


    public static String newfile(String remotePath) throws Exception {
        // remotePath is appended raw to NEW_FILE and sent as an empty-body POST.
        String result = HttpTool.okPostNoBody(HttpUrls.getHost() + HttpUrls.NEW_FILE + remotePath);
        Log.d("aaa", "result = " + result);
        return result;
    }


    public static String getpropfind(String remotePath, int req) throws Exception {
        // Only paths containing "archive" get a storage suffix. req 2 gives "?storage_class=3",
        // req 3 gives "?storage_class=4", and req 1 gives the key with no number. Any other req,
        // or a path without "archive", leaves id empty, so the URL then matches the one-argument
        // overload.
        String id = "";
        if (remotePath.contains("archive")) {
            if (req == 1) {
                id = "?storage_class =";
            } else if (req == 2) {
                id = "?storage_class=" + 3;
            }
            if (req == 3) {
                id = "?storage_class=" + 4;
            }
        }

        // remotePath is joined to PROPFIND_APP without a separator, so it must carry its own
        // leading slash if the server expects one.
        String urls = HttpUrls.getHost() + HttpUrls.PROPFIND_APP + remotePath + id;
        Log.d("aaa", "result url= " + urls);
        String result = HttpTool.okGet(urls);
        Log.d("aaa", "result = " + result);
        return result;
    }

    public static String getpropfind(String remotePath) throws Exception {
        // Builds the same URL as the two-argument overload when no storage suffix applies. The URL
        // and result are logged a second time through LogUtils.i.
        String urls = HttpUrls.getHost() + HttpUrls.PROPFIND_APP + remotePath;
        Log.d("aaa", "result url= " + urls);
        String result = HttpTool.okGet(urls);
        Log.d("aaa", "result = " + result);
        LogUtils.i("GGG, profind result url", urls);
        LogUtils.i("GGG, profind result is", result);
        return result;
    }


    public static String getAllfind(OCFile ocFile) throws Exception {

        // Chooses the single name to query. Items directly under the share root (remote path
        // starting with "share" and parent path exactly "share") are named by share id, and every
        // other item by file name. For example, parent "share" and share id 42 give names ["42"],
        // while a normal file "a.txt" gives ["a.txt"].
        String path = "";
        String qian = "";
        if (ocFile.getRemotePath().startsWith("share")) {
            if (ocFile.getParentPath().equals("share")) {
                qian = "";
                path = qian + ocFile.getShareid();
            } else {
                path = ocFile.getFileName();
            }
        } else {
            path = ocFile.getFileName();
        }
        // The URL names the parent directory, and the body names the child inside it, so the
        // server lists only the entries in names.
        String url = HttpUrls.getHost() + HttpUrls.PROPFIND_GET + ocFile.getParentPath();

        List<String> classCa = new ArrayList<>();
        List<String> names = new ArrayList<>();
        names.clear();
        names.add(path);

        // Sends fixed options: calculation 1, max_number 1000, need_prop_find true and an empty
        // storage_class_calculation list.
        Wenjian bean = new Wenjian();
        bean.setCalculation(1);
        bean.setMax_number(1000);
        bean.setNames(names);
        bean.setNeed_prop_find(true);
        bean.setStorage_class_calculation(classCa);
        Gson gson = new Gson();
        String json = gson.toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        String res = HttpTool.okPost(body, url);
        return res;
    }

    public static String getAllupfind(String ocFile, List<String> classCa) throws Exception {
        // ocFile here is a path string appended raw to PROPFIND_GET_UP.
        String url = HttpUrls.getHost() + HttpUrls.PROPFIND_GET_UP + ocFile;
        Gson gson = new Gson();
        // The body is a bare JSON array of classCa, for example ["a","b"], not an object with a
        // named field.
        String json = gson.toJson(classCa);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        String res = HttpTool.okPost(body, url);
        return res;
    }


    public static String getTag(String path) throws Exception {
        // Hits the same PROPFIND_APP path as getpropfind(path), but through okGetTag, so the reply
        // depends on that HttpTool method.
        String result = HttpTool.okGetTag(HttpUrls.getHost() + HttpUrls.PROPFIND_APP + path);
        Log.d("aaa", "result = " + result);
        return result;

    }

    /**
     * 登录
     *
     * @return
     * @throws Exception
     */
    public static String setLogin(String account, String pwd, String orgcode) throws Exception {
        // Posts user_name, password and org_code through okPostNoToken to LOGIN. The four login
        // overloads share this endpoint and vary only in which keys they add.
        Map<String, Object> login = new HashMap<>();
        login.put("user_name", account);
        login.put("password", pwd);
        login.put("org_code", orgcode);
        Gson gson = new Gson();
        String loginStr = gson.toJson(login);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), loginStr);
        String result = HttpTool.okPostNoToken(body, HttpUrls.getHost() + HttpUrls.LOGIN);
        Log.d("aaa", "result = " + result);
        return result;
    }

    /**
     * 两次验证登录
     *
     * @return
     * @throws Exception
     */

    public static String setLoginTwiceOrg(String acc, String pwd, String orgcode, String code) throws Exception {
        // Adds factor_code, carrying the second-step code, to the organisation login body.
        Map<String, Object> login = new HashMap<>();
        login.put("user_name", acc);
        login.put("password", pwd);
        login.put("factor_code", code);
        login.put("org_code", orgcode);
        Gson gson = new Gson();
        String loginStr = gson.toJson(login);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), loginStr);
        String result = HttpTool.okPostNoToken(body, HttpUrls.getHost() + HttpUrls.LOGIN);
        Log.d("aaa", "result = " + result);
        return result;
    }

    /**
     * Same as setLoginTwiceOrg but without org_code.
     */
    public static String setLoginTwice(String acc, String pwd, String code) throws Exception {
        Map<String, Object> login = new HashMap<>();
        login.put("user_name", acc);
        login.put("password", pwd);
        login.put("factor_code", code);
        Gson gson = new Gson();
        String loginStr = gson.toJson(login);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), loginStr);
        String result = HttpTool.okPostNoToken(body, HttpUrls.getHost() + HttpUrls.LOGIN);
        Log.d("aaa", "result = " + result);
        return result;
    }

    /**
     * The minimal login body, with user_name and password only.
     */
    public static String setLogin(String acc, String pwd) throws Exception {
        Map<String, Object> login = new HashMap<>();
        login.put("user_name", acc);
        login.put("password", pwd);
        Gson gson = new Gson();
        String loginStr = gson.toJson(login);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), loginStr);
        String result = HttpTool.okPostNoToken(body, HttpUrls.getHost() + HttpUrls.LOGIN);
        Log.d("aaa", "result = " + result);
        return result;
    }

    public static String lookUserLog() throws Exception {
        // Every value here is fixed rather than taken from arguments: pager order "12", page 0,
        // size 0, sort "sort", and member_node_id 3.
        Map<String, Object> login = new HashMap<>();
        Map<String, Object> pager = new HashMap<>();
        pager.put("order", "12");
        pager.put("page", 0);
        pager.put("size", 0);
        pager.put("sort", "sort");

        login.put("member_node_id", 3);
        login.put("pager", pager);

        Gson gson = new Gson();
        String loginStr = gson.toJson(login);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), loginStr);
        String result = HttpTool.okPost(body, HttpUrls.getHost() + HttpUrls.LOOK_USER_LOG);
        Log.d("aaa", "result = " + result);
        return result;
    }

    public static String getPublicKey() throws Exception {
        // Logs the full key URL before the request, then returns the reply text unparsed.
        Log.d("aaa", "url gethost = " + HttpUrls.getHost() + HttpUrls.LOGIN_KEY);
        String result = HttpTool.okGet(HttpUrls.getHost() + HttpUrls.LOGIN_KEY);
        Log.d("aaa", "result = " + result);
        return result;
    }


    /**
     * A plain GET with no parameters. lookUserMenu, orgSpace, getAccountName and memberSpace
     * differ only in their HttpUrls constant.
     */
    public static String lookUserMenu() throws Exception {
        String result = HttpTool.okGet(HttpUrls.getHost() + HttpUrls.LOOK_MENU);
        Log.d("aaa", "result = " + result);
        return result;
    }

    public static String orgSpace() throws Exception {
        String result = HttpTool.okGet(HttpUrls.getHost() + HttpUrls.ORG_SPACE);
        Log.d("aaa", "result = " + result);
        return result;
    }

    public static String getAccountName() throws Exception {
        String result = HttpTool.okGet(HttpUrls.getHost() + HttpUrls.MEMBER_NAME);
        Log.d("aaa", "result = " + result);
        return result;
    }

    public static String memberSpace() throws Exception {
        String result = HttpTool.okGet(HttpUrls.getHost() + HttpUrls.MEMBER_SPACE);
        Log.d("aaa", "result = " + result);
        return result;
    }

    /**
     * Only the name is path-encoded, and a "/" is inserted before it in both places. For example,
     * oldpath "/a" and newpath "/b" give the URL path "/a/" plus the encoded name and the
     * destination "/b/" plus the encoded name.
     */
    public static String onMove(String oldpath, String newpath, String name, String double_hit) throws Exception {
        String namea = WebdavUtils.encodePath(name);
        Map<String, Object> login = new HashMap<>();
        // double_hit is sent as the overwrite string exactly as the caller passes it.
        login.put("overwrite", double_hit);
        login.put("destination", newpath + "/" + namea);

        LogUtils.d("aaa", "tagerpath = " + HttpUrls.getHost() + HttpUrls.MOVE + newpath + "/" + namea);

        Gson gson = new Gson();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(login));
        String result = HttpTool.okPost(body, HttpUrls.getHost() + HttpUrls.MOVE + oldpath+"/"+namea);
        Log.d("aaa", "result = " + result);
        return result;
    }


    /**
     * Unlike onMove, no "/" is inserted. The encoded name is joined directly to oldpath and
     * newpath, so "/a/" and "/a" produce different URLs.
     */
    public static String onCopy(String oldpath, String newpath, String name, String double_hit) throws Exception {
        String namea = WebdavUtils.encodePath(name);
        Map<String, Object> login = new HashMap<>();
        login.put("overwrite", double_hit);
        login.put("destination", newpath + namea);
        LogUtils.d("aaa", "tagerpath = " + HttpUrls.getHost() + HttpUrls.COPY + newpath + namea);

        Gson gson = new Gson();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(login));
        String result = HttpTool.okPost(body, HttpUrls.getHost() + HttpUrls.COPY + oldpath + namea);
        Log.d("aaa", "result = " + result);
        return result;
    }


    public static String onMoveList(String oldpath, String newpath, List<OCFile> ocFiles, String double_hit) throws Exception {
        // The destination is set once for the whole batch. Each file becomes its own entry
        // carrying the same overwrite value.
        MoveCopyBean bean = new MoveCopyBean();
        bean.setDestination(newpath);

        List<MoveCopyBean.FilesBean> list = new ArrayList<>();
        for (OCFile temp : ocFiles) {
            MoveCopyBean.FilesBean teme = new MoveCopyBean.FilesBean();
            String name1 = "";
            // Entries whose parent path is exactly "share" are named by share id, turned into a
            // string by concatenation. All other entries use the file name.
            if (temp.getParentPath().equals("share")) {
                name1 += temp.getShareid();
                teme.setName(name1 + "");
            } else {
                teme.setName(temp.getFileName());
            }
            teme.setOverwrite(double_hit);
            list.add(teme);
        }
        bean.setFiles(list);
        Gson gson = new Gson();
        String param = gson.toJson(bean);
        LogUtils.d("aaa", "param = " + param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param);
        // The URL identifies the source directory by oldpath, appended raw to MOVELIST.
        String result = HttpTool.okPost(body, HttpUrls.getHost() + HttpUrls.MOVELIST + oldpath);
        Log.d("aaa", "result = " + result);
        return result;
    }

    /**
     * Builds the same body as onMoveList and posts it to COPYLIST with oldpath appended.
     */
    public static String onCopyList(String oldpath, String newpath, List<OCFile> ocFiles, String double_hit) throws Exception {
        MoveCopyBean bean = new MoveCopyBean();
        bean.setDestination(newpath);

        List<MoveCopyBean.FilesBean> list = new ArrayList<>();
        for (OCFile temp : ocFiles) {
            MoveCopyBean.FilesBean teme = new MoveCopyBean.FilesBean();
            String name1 = "";
            if (temp.getParentPath().equals("share")) {
                name1 += temp.getShareid();
                teme.setName(name1 + "");
            } else {
                teme.setName(temp.getFileName());
            }
            teme.setOverwrite(double_hit);
            list.add(teme);
        }
        bean.setFiles(list);
        Gson gson = new Gson();
        String param = gson.toJson(bean);
        LogUtils.d("aaa", "param = " + param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param);
        String result = HttpTool.okPost(body, HttpUrls.getHost() + HttpUrls.COPYLIST + oldpath);
        Log.d("aaa", "result = " + result);
        return result;
    }


    /**
     * Builds one ColletPart from each file's onlyId, in list order, and wraps them under
     * "fileColl". An empty list posts "fileColl" as an empty array.
     */
    public static String addCollect(List<OCFile> ocFiles) throws Exception {
        Map<String, Object> login = new HashMap<>();
        List<ColletPart> list = new ArrayList<>();
        list.clear();
        for (int i = 0; i < ocFiles.size(); i++) {
            ColletPart temp = new ColletPart(ocFiles.get(i).getOnlyId());
            list.add(temp);
        }
        login.put("fileColl", list);
        Gson gson = new Gson();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(login));
        String result = HttpTool.okPost(body, HttpUrls.getHost() + HttpUrls.COLLECT_ADD);
        Log.d("aaa", "result = " + result);
        return result;
    }

    /**
     * Like addCollect, but each entry also carries the file's share id. It posts to the same
     * COLLECT_ADD endpoint.
     */
    public static String addCollectShare(List<OCFile> ocFiles) throws Exception {
        Map<String, Object> login = new HashMap<>();
        List<ColletPartShare> list = new ArrayList<>();
        list.clear();
        for (int i = 0; i < ocFiles.size(); i++) {
            ColletPartShare temp = new ColletPartShare(ocFiles.get(i).getOnlyId(), ocFiles.get(i).getShareid());
            list.add(temp);
        }
        login.put("fileColl", list);
        Gson gson = new Gson();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(login));
        String result = HttpTool.okPost(body, HttpUrls.getHost() + HttpUrls.COLLECT_ADD);
        Log.d("aaa", "result = " + result);
        return result;
    }


    /**
     * Each file's getFavorite() value, cast to int, is treated as its collect id. The id list
     * keeps the order and length of ocFiles.
     */
    public static String cancelCollect(List<OCFile> ocFiles) throws Exception {
        List<Integer> collectIDs = new ArrayList<>();
        collectIDs.clear();
        for (int i = 0; i < ocFiles.size(); i++) {
            collectIDs.add((int) ocFiles.get(i).getFavorite());
        }

        ColletCancel temp = new ColletCancel();
        temp.setCollectIDs(collectIDs);
        Map<String, Object> login = new HashMap<>();
        // Only the id list is sent, under "collect_ids". The ColletCancel object serves just to
        // hold it.
        login.put("collect_ids", temp.getCollectIDs());
        Gson gson = new Gson();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(login));
        String result = HttpTool.okPost(body, HttpUrls.getHost() + HttpUrls.COLLECT_CANCEL);
        Log.d("aaa", "result = " + result);
        return result;
    }

    public static String delete(OCFile ocFile) throws Exception {
        // The remote path is appended raw to DELETE and sent as an empty-body POST, with no
        // logging.
        String result = HttpTool.okPostNoBody(HttpUrls.getHost() + HttpUrls.DELETE + ocFile.getRemotePath());
        return result;
    }

    /**
     * Sends only file names under "files". The directory is in the URL with a trailing "/"
     * appended.
     */
    public static String deleteHuishou(List<OCFile> ocFiles, String path) throws Exception {
        List<String> files = new ArrayList<>();
        for (int i = 0; i < ocFiles.size(); i++) {
            files.add(ocFiles.get(i).getFileName());
        }
        Map<String, Object> param = new HashMap<>();
        param.put("files", files);

        String url = HttpUrls.getHost() + HttpUrls.DELETE_ALL + path + "/";
        Gson gson = new Gson();
        String param1 = gson.toJson(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param1);
        String result = HttpTool.okPost(body, url);

        return result;
    }

    /**
     * The names are read from a copy of ocFiles taken at call time, so the body reflects the
     * list's contents at that point.
     */
    public static String deleteAllFile(List<OCFile> ocFiles, String path) throws Exception {
        List<OCFile> newocFiles = new ArrayList<>();
        newocFiles.clear();
        newocFiles.addAll(ocFiles);

        List<String> files = new ArrayList<>();
        for (int i = 0; i < newocFiles.size(); i++) {
            files.add(newocFiles.get(i).getFileName());
        }

        Map<String, Object> param = new HashMap<>();
        param.put("files", files);

        // Unlike deleteHuishou, no trailing "/" is added after path.
        String url = HttpUrls.getHost() + HttpUrls.DELETE_ALL + path;
        Gson gson = new Gson();
        String param1 = gson.toJson(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param1);
        String result = HttpTool.okPost(body, url);
        return result;
    }

    /**
     * Same "files" body and trailing-slash URL as deleteHuishou, posted to HUAN_ALL instead of
     * DELETE_ALL.
     */
    public static String huanHuishou(List<OCFile> ocFiles, String path) throws Exception {
        List<String> files = new ArrayList<>();
        for (int i = 0; i < ocFiles.size(); i++) {
            files.add(ocFiles.get(i).getFileName());
        }
        Map<String, Object> param = new HashMap<>();
        param.put("files", files);
        String url = HttpUrls.getHost() + HttpUrls.HUAN_ALL + path + "/";
        Gson gson = new Gson();
        String param1 = gson.toJson(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param1);
        String result = HttpTool.okPost(body, url);
        return result;
    }


    /**
     * Requests a single page, page 1 with size 10000, so up to 10000 items come back in one reply.
     */
    public static String listCollect() throws Exception {
        Map<String, Object> login = new HashMap<>();
        Map<String, Object> pager = new HashMap<>();
        pager.put("page", 1);
        pager.put("size", 10000);
        login.put("pager", pager);
        Gson gson = new Gson();
        String loginStr = gson.toJson(login);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), loginStr);
        String result = HttpTool.okPost(body, HttpUrls.getHost() + HttpUrls.COLLECT_LIST);
        Log.d("aaa", "result = " + result);
        return result;
    }

    public static String biaoqian(String onlyId) throws Exception {
        // Takes onlyId as a String, unlike getinfoTag's long, and appends it to GET_TAG_BAIQAIN.
        String url = HttpUrls.getHost() + HttpUrls.GET_TAG_BAIQAIN + onlyId;
        Log.d("aaa", "getinfoTag url = " + url);
        String result = HttpTool.okGet(url);
        Log.d("aaa", "result = " + result);
        return result;
    }


    /**
     * Uses the same single-page pager as listCollect, plus file_id and path, to scope the comment
     * list.
     */
    public static String listComment(long file_id, String path) throws Exception {
        Map<String, Object> login = new HashMap<>();
        Map<String, Object> pager = new HashMap<>();
        pager.put("page", 1);
        pager.put("size", 10000);
        login.put("pager", pager);
        login.put("file_id", file_id);
        login.put("path", path);
        Gson gson = new Gson();
        String loginStr = gson.toJson(login);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), loginStr);
        String result = HttpTool.okPost(body, HttpUrls.getHost() + HttpUrls.COMMENT_LIST);
        Log.d("aaa", "result = " + result);
        return result;
    }

    public static String statelist(long file_id, String path) throws Exception {
        // file_id and path are concatenated into the object_id and object_type query parameters
        // without URL encoding.
        String result = HttpTool.okGet(HttpUrls.getHost() + HttpUrls.COMMENT_STA + "?object_id=" + file_id + "&object_type=" + path);
        return result;
    }

    /**
     * All six fields are always sent. Longs go out as JSON numbers, so a zero pid or reply_id is
     * sent as 0, not left out.
     */
    public static String commentAdd(long at_user_id, String content, long file_id, String path, long pid, long reply_id) throws Exception {
        Map<String, Object> key = new HashMap<>();
        key.put("at_user_id", at_user_id);
        key.put("content", content);
        key.put("file_id", file_id);
        key.put("path", path);
        key.put("pid", pid);
        key.put("reply_id", reply_id);

        Gson gson = new Gson();
        String json = gson.toJson(key);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        String result = HttpTool.okPost(body, HttpUrls.getHost() + HttpUrls.COMMENT_ADD);
        Log.d("aaa", "result = " + result);
        return result;
    }

    /**
     * The body holds only comment_id.
     */
    public static String commentDel(long comment_id) throws Exception {
        Map<String, Object> key = new HashMap<>();
        key.put("comment_id", comment_id);
        Gson gson = new Gson();
        String json = gson.toJson(key);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        String result = HttpTool.okPost(body, HttpUrls.getHost() + HttpUrls.COMMENT_DEL);
        Log.d("aaa", "result = " + result);
        return result;
    }


    public static String atWho(long role) throws Exception {
        // role is appended as a number to the COMMENT_RE path.
        String result = HttpTool.okGet(HttpUrls.getHost() + HttpUrls.COMMENT_RE + role);
        Log.d("aaa", "result = " + result);
        return result;
    }

    public static String reName(String newName, String path) throws Exception {
        // overwrite is always "F". The new name travels in the body, and the current path is
        // appended to RENAME_org.
        Map<String, Object> login = new HashMap<>();
        login.put("new_name", newName);
        login.put("overwrite", "F");
        Gson gson = new Gson();
        String param = gson.toJson(login);
        String url = HttpUrls.getHost() + HttpUrls.RENAME_org + path;
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param);
        String result = HttpTool.okPost(body, url);
        Log.d("aaa", "result = " + result);
        return result;
    }


    //最近新增
    public static String filerecent(int page, int pagesize) throws Exception {
        String result = HttpTool.okGet(HttpUrls.getHost() + HttpUrls.FILE_RECENT);
        return result;
    }


    /**
     * Uses a default Gson, so unlike setCreateOnShare, HTML-sensitive characters in the bean are
     * escaped.
     */
    public static String createShare(ShareBodyBean bean) throws Exception {
        Gson gson = new Gson();
        String param = gson.toJson(bean);
        Log.d("aaa", "param = " + param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param);
        String result = HttpTool.okPost(body, HttpUrls.getHost() + HttpUrls.CREATE_SHARE);
        Log.d("aaa", "result = " + result);
        return result;
    }

    public static String exitShare(OCFile mCheckedFile) throws Exception {
        // exitShare and getExitShare hit the same EXIT_SHARE endpoint. This one reads the share id
        // from the file, and the other takes it as a raw long.
        String result = HttpTool.okPostNoBody(HttpUrls.getHost() + HttpUrls.EXIT_SHARE + "?share_id=" + mCheckedFile.getShareid());
        Log.d("aaa", "result = " + result);
        return result;
    }

    public static String getExitShare(long ex) throws Exception {
        String result = HttpTool.okPostNoBody(HttpUrls.getHost() + HttpUrls.EXIT_SHARE + "?share_id=" + ex);
        Log.d("aaa", "result = " + result);
        return result;
    }

    /**
     * Same serialisation as createShare, posted to EDIT_SHARE.
     */
    public static String editShare(ShareBodyBean bean) throws Exception {
        Gson gson = new Gson();
        String param = gson.toJson(bean);
        Log.d("aaa", "param = " + param);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param);

        String result = HttpTool.okPost(body, HttpUrls.getHost() + HttpUrls.EDIT_SHARE);
        Log.d("aaa", "result = " + result);
        return result;
    }

    public static String infoShare(OCFile mCheckedFile) throws Exception {
        // Identifies the share by two query parameters, share_id and file_id, both taken from the
        // same file.
        String url = HttpUrls.getHost() + HttpUrls.INFO_SHARE + "?share_id=" + mCheckedFile.getShareid() + "&file_id=" + mCheckedFile.getOnlyId();
        Log.d("aaa", "url = " + url);
        String result = HttpTool.okGet(url);

        Log.d("aaa", "result = " + result);
        return result;
    }

    /**
     * A parameterless GET. isShare follows the same pattern with IS_SHARE.
     */
    public static String roleShare() throws Exception {
        String result = HttpTool.okGet(HttpUrls.getHost() + HttpUrls.ROLE_SHARE);
        Log.d("aaa", "result = " + result);
        return result;
    }

    public static String isShare() throws Exception {
        String result = HttpTool.okGet(HttpUrls.getHost() + HttpUrls.IS_SHARE);
        Log.d("aaa", "result = " + result);
        return result;
    }

    /**
     * The body holds only the phone number and is sent through okPost, and the reply is not
     * logged.
     */
    public static String getRegisterSmsCode(String phone) throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        Gson gson = new Gson();
        String json = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        String result = HttpTool.okPost(body, HttpUrls.getHost() + HttpUrls.REGISTER_SMS_CODE);
        return result;

    }

    /**
     * The whole RegisteBean is serialised with a default Gson.
     */
    public static String register(RegisteBean bean) throws Exception {
        Gson gson = new Gson();
        String param = gson.toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param);
        String result = HttpTool.okPost(body, HttpUrls.getHost() + HttpUrls.LOGIN_REGISTER);
        Log.d("aaa", "result = " + result);
        return result;
    }

    /**
     * Sends message_type, send_to and send_type to LOGIN_CHECK, and the reply is returned as text.
     */
    public static String getECode(String sendTo, String messType, String sendType) throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("message_type", messType);
        params.put("send_to", sendTo);
        params.put("send_type", sendType);
        Gson gson = new Gson();
        String json = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        String result = HttpTool.okPost(body, HttpUrls.getHost() + HttpUrls.LOGIN_CHECK);
        Log.d("aaa", "result = " + result);
        return result;
    }

    /**
     * Adds messState as security_code to the fields of getECode and posts them to
     * LOGIN_CHECKState.
     */
    public static String getECodeState(String sendTo, String messType, String messState, String sendType) throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("message_type", messType);
        params.put("security_code", messState);
        params.put("send_to", sendTo);
        params.put("send_type", sendType);
        Gson gson = new Gson();
        String json = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        String result = HttpTool.okPost(body, HttpUrls.getHost() + HttpUrls.LOGIN_CHECKState);
        Log.d("aaa", "result = " + result);
        return result;
    }

    /**
     * The whole ResetPwdBean is serialised and posted to CHANGE_PWD.
     */
    public static String changePwd(ResetPwdBean bean) throws Exception {
        Gson gson = new Gson();
        String param = gson.toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param);
        String result = HttpTool.okPost(body, HttpUrls.getHost() + HttpUrls.CHANGE_PWD);
        Log.d("aaa", "result = " + result);
        return result;
    }

    public static String checkversion(String host, String token, String url) throws Exception {
        // The time is in whole seconds from the system clock. For example, 1234567 ms gives
        // "1234". The same string goes into both the JSON body and the query, so the two always
        // match.
        Map<String, Object> key = new HashMap<>();
        key.put("token", token);
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        key.put("time", time);
        // host is the complete base address, and HttpUrls.getHost() is not used. The version text
        // comes from SystemUtil for the application context.
        String urls = host + "?app_name=Android&version=" + SystemUtil.getVersion1(MainApp.getAppContext()) + "&time=" + time;
        Gson gson = new Gson();
        String json = gson.toJson(key);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // The url argument is not part of the request address. It is handed to okPostWithHeader as
        // its third argument.
        String result = HttpTool.okPostWithHeader(body, urls, url);
        Log.d("aaa", "result = " + result);

        return result;
    }

    /**
     * Declares no checked exception, unlike the other methods, since okGetsearch is called without
     * one. The parameters go as a map for HttpTool to build the query.
     */
    public static String getAllsearch(String getin, String queryString, String typeSearch, int page) {
        String urlqidong = HttpUrls.getHost() + HttpUrls.ALL_SEARCH;

        Map<String, String> params = new HashMap<>();
        params.put("search_name", getin);
        params.put("mime_type", queryString);
        params.put("search_scope", typeSearch);
        params.put("range", "all");
        // All values are strings. page is turned into text, so 3 becomes "3", and size is always
        // "20" and range always "all".
        params.put("page", page + "");
        params.put("size", "20");
        String result = HttpTool.okGetsearch(urlqidong, params);
        Log.d("aaa", "result = " + result);
        return result;

    }

}
