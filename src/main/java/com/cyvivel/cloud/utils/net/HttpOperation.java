/*
 * Every public method wraps one server request in a lambda and hands it to one of two private run
 * helpers: the one-step helper emits whatever the lambda returns, and the typed helper first
 * parses the returned JSON text into the bean class given. Either way the request starts as soon
 * as the method is called, runs on an RxJava io thread, and reaches the caller's Observer on the
 * Android main thread. The methods return nothing, so the Observer gets the Disposable in
 * onSubscribe. Arguments are captured by the lambdas when the method is called.
 */
package com.cyvivel.cloud.utils.net;

import com.cyvivel.cloud.activity.Thirtysevensafe.ExpandTimeResultBean;
import com.cyvivel.cloud.activity.Thirtysevensafe.RetrieveBean;
import com.cyvivel.cloud.activity.Thirtysevensafe.RetrieveResultBean;
import com.cyvivel.cloud.activity.centralnode.EcodeBean;
import com.cyvivel.cloud.activity.centralnode.RegisteBean;
import com.cyvivel.cloud.activity.centralnode.RegisterResult;
import com.cyvivel.cloud.activity.centralnode.VersionBean;
import com.cyvivel.cloud.activity.collect.CollectBena;
import com.cyvivel.cloud.activity.downloadmanager.WHLFile;
import com.cyvivel.cloud.activity.history.HistoryBean;
import com.cyvivel.cloud.activity.login.ResetPwdBean;
import com.cyvivel.cloud.activity.login.ResetPwdResultBean;
import com.cyvivel.cloud.activity.share.CreateUserResultBean;
import com.cyvivel.cloud.activity.share.ExitShareBean;
import com.cyvivel.cloud.activity.share.IsSharepre;
import com.cyvivel.cloud.activity.share.ShareListBean;
import com.cyvivel.cloud.activity.share.ShareManagerBean;
import com.cyvivel.cloud.activity.share.SharePremissBean;
import com.cyvivel.cloud.activity.share.UserBean;
import com.cyvivel.cloud.activity.sharelink.UserinfoResultBean;
import com.cyvivel.cloud.activity.space.AccountBean;
import com.cyvivel.cloud.activity.space.AccountBeanResult;
import com.cyvivel.cloud.activity.space.PasswordBean;
import com.cyvivel.cloud.activity.space.SpaceBean;
import com.cyvivel.cloud.activity.uploadmanager.ComuBean;
import com.cyvivel.cloud.activity.uploadmanager.OCUpload;
import com.cyvivel.cloud.activity.uploadmanager.UploadBeanC;
import com.cyvivel.cloud.base.Constant;
import com.cyvivel.cloud.dialog.mypop.Biaoqianben;
import com.cyvivel.cloud.dialog.mypop.TagBean;
import com.cyvivel.cloud.model.ColletBean;
import com.cyvivel.cloud.model.CommentAtBean;
import com.cyvivel.cloud.model.CommentBean;
import com.cyvivel.cloud.model.CommentlistBean;
import com.cyvivel.cloud.model.CopyBean;
import com.cyvivel.cloud.model.DeleteBean;
import com.cyvivel.cloud.model.HLCreateShareBean;
import com.cyvivel.cloud.model.HLCreateShareResultBean;
import com.cyvivel.cloud.model.HLFile;
import com.cyvivel.cloud.model.HLSearch;
import com.cyvivel.cloud.model.HLupdateShareResultBean;
import com.cyvivel.cloud.model.LoginBean;
import com.cyvivel.cloud.model.LoginState;
import com.cyvivel.cloud.model.MoveBean;
import com.cyvivel.cloud.model.NewFileBean;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.model.ScanBean;
import com.cyvivel.cloud.model.ScanResultBean;
import com.cyvivel.cloud.model.ShareBodyBean;
import com.cyvivel.cloud.model.ShareUpdateBean;
import com.cyvivel.cloud.model.StateBean;
import com.cyvivel.cloud.model.unColletBean;
import com.google.gson.Gson;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The screens' server calls: each runs its HttpModel call on an io thread, parses the reply with
 * Gson into the observer's bean and delivers it on the main thread. Failures go to onError.
 */
public class HttpOperation {

    /**
     * One Gson instance serves all calls, including concurrent ones on io threads; Gson instances
     * are thread-safe for this use.
     */
    private static final Gson gson = new Gson();

    /**
     * subscribe is called at once, so the callable runs on an io pool thread right away and onNext
     * or onError arrives on the main thread. RxJava 2 rejects null values, so a call returning
     * null ends in onError with a NullPointerException.
     */
    private static <T> void run(Callable<T> call, Observer<? super T> observer) {
        Observable.fromCallable(call)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Parsing happens inside the wrapped callable, so it also runs on the io thread and a
     * malformed reply surfaces as onError (Gson throws JsonSyntaxException). A reply Gson reads as
     * null, such as a JSON null, also ends in onError.
     */
    private static <T> void run(Callable<String> call, Class<T> type, Observer<? super T> observer) {
        run(() -> gson.fromJson(call.call(), type), observer);
    }

    // 中心
    public static void getRegion(Observer<String> observer) {
        // Goes straight to HttpTool.okGetNoToken, so no token header is sent and the reply text is
        // emitted unparsed.
        run(() -> HttpTool.okGetNoToken(Constant.GET_REGION_URL), observer);
    }

    public static void versionUpgrade(Observer<VersionBean> observer) {
        // The token and host getters run inside the lambda, so they are read on the io thread when
        // the request starts, not when this method is called.
        run(() -> HttpModel.checkversion(Constant.GET_VERSION_URL, HttpUrls.getToken(), HttpUrls.getHost()), VersionBean.class, observer);
    }

    // 登录、注册、密码
    public static void getLoginState(Observer<LoginState> observer) {
        // Takes no arguments, so the request depends only on what HttpModel reads when the call
        // runs.
        run(HttpModel::getLoginState, LoginState.class, observer);
    }

    public static void setLogin(String account, String pwd, Observer<LoginBean> observer) {
        run(() -> HttpModel.setLogin(account, pwd), LoginBean.class, observer);
    }

    /**
     * Same reply type as the two-argument overload; the org code is passed after the password.
     */
    public static void setLogin(String account, String pwd, String orgCode, Observer<LoginBean> observer) {
        run(() -> HttpModel.setLogin(account, pwd, orgCode), LoginBean.class, observer);
    }

    /**
     * Both second-step variants pass the extra code as the last argument to HttpModel and parse
     * into the same LoginBean as the first step.
     */
    public static void setLoginTwice(String account, String pwd, String code, Observer<LoginBean> observer) {
        run(() -> HttpModel.setLoginTwice(account, pwd, code), LoginBean.class, observer);
    }

    public static void setLoginTwiceOrg(String account, String pwd, String orgCode, String code, Observer<LoginBean> observer) {
        run(() -> HttpModel.setLoginTwiceOrg(account, pwd, orgCode, code), LoginBean.class, observer);
    }

    /**
     * Delegates to HttpModel.setLoginOut; the reply is read as a LoginBean, like a login.
     */
    public static void getLoginOut(Observer<LoginBean> observer) {
        run(HttpModel::setLoginOut, LoginBean.class, observer);
    }

    /**
     * The three scan calls take the same key and differ only in the HttpModel call; confirm and
     * cancel share ScanResultBean.
     */
    public static void getLoginCheck(String key, Observer<ScanBean> observer) {
        run(() -> HttpModel.getLoginCheck(key), ScanBean.class, observer);
    }

    public static void getLoginConfirm(String key, Observer<ScanResultBean> observer) {
        run(() -> HttpModel.getLoginConfirm(key), ScanResultBean.class, observer);
    }

    public static void getLoginCancel(String key, Observer<ScanResultBean> observer) {
        run(() -> HttpModel.getLoginCancel(key), ScanResultBean.class, observer);
    }

    /**
     * Arguments go to HttpModel.getECode in the order received; getEcodeState below adds the code
     * between messType and sendType.
     */
    public static void getResetPwdSmsCode(String sendTo, String messType, String sendType, Observer<EcodeBean> observer) {
        run(() -> HttpModel.getECode(sendTo, messType, sendType), EcodeBean.class, observer);
    }

    public static void getEcodeState(String sendTo, String messType, String code, String sendType, Observer<EcodeBean> observer) {
        run(() -> HttpModel.getECodeState(sendTo, messType, code, sendType), EcodeBean.class, observer);
    }

    /**
     * The password already sits in the bean; it is sent as typed.
     */
    public static void register(RegisteBean bean, String pwd, Observer<RegisterResult> observer) {
        run(() -> HttpModel.register(bean), RegisterResult.class, observer);
    }

    public static void resetPwd(ResetPwdBean bean, String pwd, Observer<ResetPwdResultBean> observer) {
        run(() -> HttpModel.changePwd(bean), ResetPwdResultBean.class, observer);
    }

    public static void getsecurity(int orgNodeId, Observer<PasswordBean> observer) {
        run(() -> HttpModel.getsecurity(orgNodeId), PasswordBean.class, observer);
    }

    // 账号
    public static void getAccountName(Observer<AccountBean> observer) {
        run(HttpModel::getAccountName, AccountBean.class, observer);
    }

    public static void getMemberSpace(Observer<SpaceBean> observer) {
        run(HttpModel::memberSpace, SpaceBean.class, observer);
    }

    public static void changerInfo(String key, String value, Observer<AccountBeanResult> observer) {
        // changerPwd below reuses the same HttpModel method name with a fixed key and two values,
        // and both replies parse into AccountBeanResult.
        run(() -> HttpModel.changerInfo(key, value), AccountBeanResult.class, observer);
    }

    public static void changerPwd(String oldPwd, String newPwd, Observer<AccountBeanResult> observer) {
        // The key is fixed, so callers supply only the old and new password, in that order.
        run(() -> HttpModel.changerInfo("member_password", oldPwd, newPwd), AccountBeanResult.class, observer);
    }

    /**
     * Emits the raw reply; callers only wait for it.
     */
    public static void changeravatar(File file, Observer<? super String> observer) {
        // Uses the one-step helper, so no Gson parse happens; the wildcard type also accepts an
        // Observer<Object>.
        run(() -> HttpModel.changeravatar(file), observer);
    }

    public static void getavatar(String nodeId, Observer<InputStream> observer) {
        // Unparsed: onNext receives the InputStream HttpModel.getravatar returns, on the main
        // thread.
        run(() -> HttpModel.getravatar(nodeId), observer);
    }

    public static void getUserinfo(int id, Observer<UserinfoResultBean> observer) {
        run(() -> HttpModel.getUserinfo(id), UserinfoResultBean.class, observer);
    }

    // 文件
    public static void propfind(String path, Observer<HLFile> observer) {
        run(() -> HttpModel.getpropfind(path), HLFile.class, observer);
    }

    public static void propfind(String path, int req, Observer<HLFile> observer) {
        // req is passed straight to HttpModel.getpropfind; the overload without it calls the
        // one-argument HttpModel method.
        run(() -> HttpModel.getpropfind(path, req), HLFile.class, observer);
    }

    public static void getEtag(String path, Observer<HLFile> observer) {
        // Parses into HLFile, the same bean propfind uses.
        run(() -> HttpModel.getTag(path), HLFile.class, observer);
    }

    public static void getAllfind(OCFile ocFile, Observer<WHLFile> observer) {
        run(() -> HttpModel.getAllfind(ocFile), WHLFile.class, observer);
    }

    public static void getAllupfind(String folder, List<String> names, Observer<UploadBeanC> observer) {
        // The whole name list goes in one HttpModel.getAllupfind call; the reply parses into
        // UploadBeanC.
        run(() -> HttpModel.getAllupfind(folder, names), UploadBeanC.class, observer);
    }

    public static void newfile(String path, Observer<NewFileBean> observer) {
        run(() -> HttpModel.newfile(path), NewFileBean.class, observer);
    }

    public static void reName(String newName, String path, Observer<ComuBean> observer) {
        run(() -> HttpModel.reName(newName, path), ComuBean.class, observer);
    }

    public static void deleteAllFile(List<OCFile> files, String path, Observer<DeleteBean> observer) {
        // MainActivity clears its selection list right after this call, so the request takes a copy now.
        List<OCFile> copy = new ArrayList<>(files);
        run(() -> HttpModel.deleteAllFile(copy, path), DeleteBean.class, observer);
    }

    public static void onMove(String oldpath, String newpath, String name, String doubleHit, Observer<MoveBean> observer) {
        // doubleHit is passed through as a string; move and copy take the same five arguments and
        // differ only in HttpModel method and reply bean.
        run(() -> HttpModel.onMove(oldpath, newpath, name, doubleHit), MoveBean.class, observer);
    }

    public static void onCopy(String oldpath, String newpath, String name, String doubleHit, Observer<CopyBean> observer) {
        run(() -> HttpModel.onCopy(oldpath, newpath, name, doubleHit), CopyBean.class, observer);
    }

    public static void onMoveList(String oldpath, String newpath, List<OCFile> files, String doubleHit, Observer<MoveBean> observer) {
        run(() -> HttpModel.onMoveList(oldpath, newpath, files, doubleHit), MoveBean.class, observer);
    }

    public static void onCopyList(String oldpath, String newpath, List<OCFile> files, String doubleHit, Observer<MoveBean> observer) {
        // Both list variants parse into MoveBean, including this copy, so copy-list callers
        // observe a MoveBean.
        run(() -> HttpModel.onCopyList(oldpath, newpath, files, doubleHit), MoveBean.class, observer);
    }

    public static void deleteupload(OCUpload ocUpload, Observer<ExitShareBean> observer) {
        // Removing an upload record replies with ExitShareBean, the same bean getonCancelShare
        // uses.
        run(() -> HttpModel.deleteupload(ocUpload), ExitShareBean.class, observer);
    }

    public static void getSearch(String name, String mimeType, String scope, int page, Observer<HLSearch> observer) {
        // name, mimeType, scope and page pass through unchanged to HttpModel.getAllsearch.
        run(() -> HttpModel.getAllsearch(name, mimeType, scope, page), HLSearch.class, observer);
    }

    // 回收站
    public static void deleteFileHuishou(List<OCFile> files, String path, Observer<DeleteBean> observer) {
        // Both calls in this group take the files and the current path and parse into DeleteBean,
        // the bean deleteAllFile also uses.
        run(() -> HttpModel.deleteHuishou(files, path), DeleteBean.class, observer);
    }

    public static void huanFileHuishou(List<OCFile> files, String path, Observer<DeleteBean> observer) {
        run(() -> HttpModel.huanHuishou(files, path), DeleteBean.class, observer);
    }

    // 37度保险箱
    public static void onRetrieve37(RetrieveBean bean, String path, Observer<RetrieveResultBean> observer) {
        run(() -> HttpModel.onRetrieve37(bean, path), RetrieveResultBean.class, observer);
    }

    public static void onDisarm37(List<OCFile> files, String path, Observer<ExpandTimeResultBean> observer) {
        // Disarm and expand-time share the argument shape and the ExpandTimeResultBean reply;
        // onRetrieve37 takes a RetrieveBean instead of a file list.
        run(() -> HttpModel.onDisarm37(files, path), ExpandTimeResultBean.class, observer);
    }

    public static void onExpandTime37(List<OCFile> files, String path, Observer<ExpandTimeResultBean> observer) {
        run(() -> HttpModel.onExpandTime37(files, path), ExpandTimeResultBean.class, observer);
    }

    // 收藏
    public static void collectlist(Observer<CollectBena> observer) {
        run(HttpModel::listCollect, CollectBena.class, observer);
    }

    public static void addCollect(List<OCFile> files, Observer<ColletBean> observer) {
        run(() -> HttpModel.addCollect(files), ColletBean.class, observer);
    }

    public static void addCollectShare(List<OCFile> files, Observer<ColletBean> observer) {
        // Same list argument and ColletBean reply as addCollect, but through
        // HttpModel.addCollectShare.
        run(() -> HttpModel.addCollectShare(files), ColletBean.class, observer);
    }

    public static void cancelCollect(List<OCFile> files, Observer<unColletBean> observer) {
        // Cancelling replies with unColletBean, a different bean from adding.
        run(() -> HttpModel.cancelCollect(files), unColletBean.class, observer);
    }

    // 标签
    public static void getinfoTag(long onlyId, Observer<TagBean> observer) {
        // The id is a long here, while biaoqian below takes it as a String.
        run(() -> HttpModel.getinfoTag(onlyId), TagBean.class, observer);
    }

    public static void biaoqian(String onlyId, Observer<Biaoqianben> observer) {
        run(() -> HttpModel.biaoqian(onlyId), Biaoqianben.class, observer);
    }

    // 评论、动态
    public static void commentlist(long fileId, String path, Observer<CommentlistBean> observer) {
        run(() -> HttpModel.listComment(fileId, path), CommentlistBean.class, observer);
    }

    public static void commentAdd(long atUserId, String content, long fileId, String path, long pid, long replyId, Observer<CommentBean> observer) {
        // All six values go to HttpModel.commentAdd in the same order; the ids are longs.
        run(() -> HttpModel.commentAdd(atUserId, content, fileId, path, pid, replyId), CommentBean.class, observer);
    }

    public static void commentDel(long commentId, Observer<CommentBean> observer) {
        // Delete and add both reply with CommentBean.
        run(() -> HttpModel.commentDel(commentId), CommentBean.class, observer);
    }

    public static void atWho(long fileId, Observer<CommentAtBean> observer) {
        run(() -> HttpModel.atWho(fileId), CommentAtBean.class, observer);
    }

    public static void statelist(long fileId, String path, Observer<StateBean> observer) {
        run(() -> HttpModel.statelist(fileId, path), StateBean.class, observer);
    }

    public static void filerecent(Observer<HistoryBean> observer) {
        // Always sends the fixed arguments 1 and 100, so callers cannot choose them.
        run(() -> HttpModel.filerecent(1, 100), HistoryBean.class, observer);
    }

    // 共享
    public static void isShare(Observer<IsSharepre> observer) {
        run(HttpModel::isShare, IsSharepre.class, observer);
    }

    public static void roleShare(Observer<SharePremissBean> observer) {
        run(HttpModel::roleShare, SharePremissBean.class, observer);
    }

    public static void getShareTreee(int type, Observer<UserBean> observer) {
        run(() -> HttpModel.getShareTree(type), UserBean.class, observer);
    }

    public static void detailShare(OCFile ocFile, Observer<ShareListBean> observer) {
        run(() -> HttpModel.infoShare(ocFile), ShareListBean.class, observer);
    }

    /**
     * Unlike most methods here, the observer comes first and the bean second; editShare and
     * exitShare follow the same order.
     */
    public static void createShare(Observer<CreateUserResultBean> observer, ShareBodyBean bean) {
        run(() -> HttpModel.createShare(bean), CreateUserResultBean.class, observer);
    }

    public static void editShare(Observer<ShareManagerBean> observer, ShareBodyBean bean) {
        run(() -> HttpModel.editShare(bean), ShareManagerBean.class, observer);
    }

    public static void exitShare(Observer<CreateUserResultBean> observer, OCFile ocFile) {
        run(() -> HttpModel.exitShare(ocFile), CreateUserResultBean.class, observer);
    }

    public static void getonCancelShare(OCFile ocFile, Observer<ExitShareBean> observer) {
        // Cancelling takes the file and replies with ExitShareBean, while exitShare replies with
        // CreateUserResultBean.
        run(() -> HttpModel.getonCancelShare(ocFile), ExitShareBean.class, observer);
    }

    public static void setCreateOnShare(HLCreateShareBean bean, Observer<HLCreateShareResultBean> observer) {
        run(() -> HttpModel.setCreateOnShare(bean), HLCreateShareResultBean.class, observer);
    }

    public static void setUpdateOnShare(ShareUpdateBean bean, Observer<HLupdateShareResultBean> observer) {
        // Create and update here use separate request and reply beans.
        run(() -> HttpModel.setUpdateOnShare(bean), HLupdateShareResultBean.class, observer);
    }
}
