/*
 * Registers activities, fragments and other Android types for member injection through Dagger's
 * Android extension. Each abstract method annotated with @ContributesAndroidInjector makes Dagger
 * create a subcomponent for the method's return type and put that subcomponent's
 * AndroidInjector.Factory into a map keyed by the type's class. The methods themselves are never
 * called. When an instance asks to be injected, the dispatching injector looks up a factory by the
 * instance's class, builds a new subcomponent and injects the instance's fields. None of this
 * takes effect until some component includes this module.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.Search.HlSercherActivity;
import com.cyvivel.cloud.activity.Search.SearchResultIntentActivity;
import com.cyvivel.cloud.activity.Search.SearchResultIntentFragment;
import com.cyvivel.cloud.activity.Thirtysevensafe.HlsafeDataActivity;
import com.cyvivel.cloud.activity.Thirtysevensafe.YhlArmFragment;
import com.cyvivel.cloud.activity.Thirtysevensafe.YhlArmingFragment;
import com.cyvivel.cloud.activity.Thirtysevensafe.YhlsafetyFragment;
import com.cyvivel.cloud.activity.WelcomeActivity;
import com.cyvivel.cloud.activity.centralnode.DownApkService;
import com.cyvivel.cloud.activity.centralnode.RegisterActivity;
import com.cyvivel.cloud.activity.centralnode.RegisterNextActivity;
import com.cyvivel.cloud.activity.centralnode.SelectRegionActivity;
import com.cyvivel.cloud.activity.classification.SelectionPathActivity;
import com.cyvivel.cloud.activity.classification.SelectionPathFragment;
import com.cyvivel.cloud.activity.classification.YHLNewFileActivity;
import com.cyvivel.cloud.activity.classification.album.YHLImageChooseActivity;
import com.cyvivel.cloud.activity.classification.album.YHLImageSplaceChooseActivity;
import com.cyvivel.cloud.activity.classification.doc.YHLchooseDocActivity;
import com.cyvivel.cloud.activity.classification.file.YHLchooseFileActivity;
import com.cyvivel.cloud.activity.classification.music.YHLchooseMusicActivity;
import com.cyvivel.cloud.activity.classification.video.YHLchooseVideoActivity;
import com.cyvivel.cloud.activity.collect.CollectActivity;
import com.cyvivel.cloud.activity.collect.YhlCollectFragment;
import com.cyvivel.cloud.activity.comment.CommentActivity;
import com.cyvivel.cloud.activity.comment.YhlCommentFragment;
import com.cyvivel.cloud.activity.downloadmanager.YHLDownloadedFragment;
import com.cyvivel.cloud.activity.history.YhlHistoryFragment;
import com.cyvivel.cloud.activity.home.MainActivity;
import com.cyvivel.cloud.activity.home.YhlOcfileFragment;
import com.cyvivel.cloud.activity.home.YhlfileFragment;
import com.cyvivel.cloud.activity.home.YhlmyFragment;
import com.cyvivel.cloud.activity.home.YhlorgFragment;
import com.cyvivel.cloud.activity.home.YhlshareFragment;
import com.cyvivel.cloud.activity.home.scan.ScanActivity;
import com.cyvivel.cloud.activity.home.scan.WebLoginResultActivity;
import com.cyvivel.cloud.activity.imagepre.YHLPreviewImageActivity;
import com.cyvivel.cloud.activity.imagepre.YHLPreviewImageActivity2;
import com.cyvivel.cloud.activity.imagepre.YHLPreviewImageFragment;
import com.cyvivel.cloud.activity.imagepre.YHLPreviewImageFragment2;
import com.cyvivel.cloud.activity.login.FindPwdActivity;
import com.cyvivel.cloud.activity.login.GuidepageActivity;
import com.cyvivel.cloud.activity.login.LoginActivity;
import com.cyvivel.cloud.activity.login.LoginMailVerificationActivity;
import com.cyvivel.cloud.activity.login.LoginPhoneVerificationActivity;
import com.cyvivel.cloud.activity.login.LoginSuccessfulActivity;
import com.cyvivel.cloud.activity.login.LoginUserFragment;
import com.cyvivel.cloud.activity.login.LoginZzFragment;
import com.cyvivel.cloud.activity.movecopy.MoveOrCopyActivity;
import com.cyvivel.cloud.activity.movecopy.MoveOrCopyFragment;
import com.cyvivel.cloud.activity.movecopy.MoveOrCopyFragment37;
import com.cyvivel.cloud.activity.movecopy.MoveOrCopyShareActivity;
import com.cyvivel.cloud.activity.movecopy.MoveOrCopyShareFragment;
import com.cyvivel.cloud.activity.movecopy.Moveto37Activity;
import com.cyvivel.cloud.activity.preview.YHLMyVideoActivity;
import com.cyvivel.cloud.activity.preview.YHLMyVideoActivity2;
import com.cyvivel.cloud.activity.preview.YHLOtherFilePreviewActivity;
import com.cyvivel.cloud.activity.pwdlock.LockPwdActivity;
import com.cyvivel.cloud.activity.recycle.ReccycleOrgFragment;
import com.cyvivel.cloud.activity.recycle.RecyclefileFragment;
import com.cyvivel.cloud.activity.recycle.YhlRecycleActivity;
import com.cyvivel.cloud.activity.recycle.YhlRecycleFragment;
import com.cyvivel.cloud.activity.share.HLmanagerfragment;
import com.cyvivel.cloud.activity.share.Hlmemberfragment;
import com.cyvivel.cloud.activity.share.HlshareManagerActivity;
import com.cyvivel.cloud.activity.share.LookPermission;
import com.cyvivel.cloud.activity.share.ShareSetPermissActivity;
import com.cyvivel.cloud.activity.share.add.HLAddmanagerfragment;
import com.cyvivel.cloud.activity.share.add.HLAddshareMangerAndMemberActivity;
import com.cyvivel.cloud.activity.share.add.HLAddshareMemberActivity;
import com.cyvivel.cloud.activity.share.add.HlAddmemberfragment;
import com.cyvivel.cloud.activity.sharelink.SetShareActivity;
import com.cyvivel.cloud.activity.sharelink.UserInfoActivity;
import com.cyvivel.cloud.activity.space.ExternalSiteWebView;
import com.cyvivel.cloud.activity.space.HLAccountInfoActivity;
import com.cyvivel.cloud.activity.space.HLMysetActivity;
import com.cyvivel.cloud.activity.space.HLaboutActivity;
import com.cyvivel.cloud.activity.space.HLspaceActivity;
import com.cyvivel.cloud.activity.space.HlorganizationActivity;
import com.cyvivel.cloud.activity.space.HlsafeActitity;
import com.cyvivel.cloud.activity.space.LockActivity;
import com.cyvivel.cloud.activity.space.MailVerificationActivity;
import com.cyvivel.cloud.activity.space.PhoneVerificationActivity;
import com.cyvivel.cloud.activity.space.YhlModifyPwdActivity;
import com.cyvivel.cloud.activity.state.StateActivity;
import com.cyvivel.cloud.activity.state.YhlStateFragment;
import com.cyvivel.cloud.activity.uploadmanager.YhlUploadFragment;
import com.cyvivel.cloud.service.OperationsService;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Abstract and package-private because Dagger only reads the annotated abstract methods and never
 * creates an instance. The component that includes it must therefore sit in this same package, or
 * Java access rules would stop it from referencing the module.
 */
@Module
abstract class ComponentsModule {
    // 全部使用ContributesAndroidInjector注解的方式。

    // ===========Activity注入===========
    @ContributesAndroidInjector()
    abstract MainActivity mainActivity();

    /**
     * Empty parentheses here and bare annotations further down mean the same thing: no modules are
     * attached to the subcomponent. Each contributed type can then be injected only with bindings
     * that the enclosing component already provides. Adding a module list to one entry affects
     * only that type's subcomponent.
     */
    @ContributesAndroidInjector()
    abstract MoveOrCopyActivity moveOrCopyActivity();

    @ContributesAndroidInjector()
    abstract MoveOrCopyShareActivity moveOrCopyShareActivity();

    @ContributesAndroidInjector()
    abstract GuidepageActivity guidepageActivity();

    @ContributesAndroidInjector()
    abstract LoginActivity loginActivity();

    @ContributesAndroidInjector()
    abstract FindPwdActivity findPwdActivity();

    @ContributesAndroidInjector()
    abstract CollectActivity collectActivity();

    /**
     * Only the return type counts. The map key is CommentActivity.class and the method name is
     * never used, so the name can differ from the type as it does here. Changing the return type
     * would move the binding to a different class.
     */
    @ContributesAndroidInjector()
    abstract CommentActivity yhlComentActivity();

    @ContributesAndroidInjector()
    abstract YHLOtherFilePreviewActivity yhlOtherFilePreviewActivity();

    @ContributesAndroidInjector()
    abstract YhlRecycleActivity yhlRecycleActivity();

    @ContributesAndroidInjector()
    abstract HlsafeActitity hlsafeActitity();

    @ContributesAndroidInjector()
    abstract LockPwdActivity lockPwdActivity();

    @ContributesAndroidInjector()
    abstract HLspaceActivity hLspaceActivity();

    @ContributesAndroidInjector()
    abstract HlSercherActivity hlSercherActivity();

    @ContributesAndroidInjector()
    abstract HlshareManagerActivity hlshareManagerActivity();

    @ContributesAndroidInjector()
    abstract HLaboutActivity hLaboutActivity();

    @ContributesAndroidInjector()
    abstract HLAccountInfoActivity hlAccountInfoActivity();

    @ContributesAndroidInjector()
    abstract HlorganizationActivity hlorganizationActivity();

    @ContributesAndroidInjector()
    abstract WelcomeActivity welcomeActivity();

    /**
     * This entry and the next must stay separate even if one preview activity extended the other.
     * The lookup uses the exact class of the instance being injected, so an unlisted subclass gets
     * no factory from its superclass's entry.
     */
    @ContributesAndroidInjector()
    abstract YHLPreviewImageActivity yhlPreviewImageActivity();

    @ContributesAndroidInjector()
    abstract YHLPreviewImageActivity2 yhlPreviewImageActivity2();

    @ContributesAndroidInjector()
    abstract YHLMyVideoActivity myVideoActivity();

    @ContributesAndroidInjector()
    abstract YHLMyVideoActivity2 myVideoActivity2();


    @ContributesAndroidInjector
    abstract Moveto37Activity moveto37Activity();

    @ContributesAndroidInjector
    abstract LockActivity lockActivity();

    @ContributesAndroidInjector
    abstract HLMysetActivity hlMysetActivity();

    @ContributesAndroidInjector
    abstract ShareSetPermissActivity shareSetPermissActivity();

    @ContributesAndroidInjector()
    abstract YhlModifyPwdActivity yhlModifyPwdActivity();

    @ContributesAndroidInjector()
    abstract MailVerificationActivity mailVerificationActivity();

    @ContributesAndroidInjector()
    abstract PhoneVerificationActivity phoneVerificationActivity();

    @ContributesAndroidInjector()
    abstract LoginMailVerificationActivity loginMailVerificationActivity();

    @ContributesAndroidInjector()
    abstract LoginPhoneVerificationActivity loginPhoneVerificationActivity();


    @ContributesAndroidInjector()
    abstract LoginSuccessfulActivity loginSuccessfulActivity();

    /**
     * Headings in this class only group entries for reading. This fragment, listed among the
     * activities, is bound exactly as it would be in the fragment section, and the order of the
     * methods has no effect either.
     */
    @ContributesAndroidInjector()
    abstract LoginZzFragment loginZzFragment();

    @ContributesAndroidInjector()
    abstract LoginUserFragment loginUserFragment();


    @ContributesAndroidInjector()
    abstract YHLchooseFileActivity yhLchooseFileActivity();

    @ContributesAndroidInjector()
    abstract YHLchooseDocActivity yhLchooseDocActivity();

    @ContributesAndroidInjector()
    abstract YHLchooseVideoActivity yhLchooseVideoActivity();

    @ContributesAndroidInjector()
    abstract YHLchooseMusicActivity yhLchooseMusicActivity();

    @ContributesAndroidInjector()
    abstract HlsafeDataActivity hlsafeDataActivity();

    @ContributesAndroidInjector()
    abstract YHLImageChooseActivity yhlImageChooseActivity();

    @ContributesAndroidInjector()
    abstract YHLImageSplaceChooseActivity yhlImageSplaceChooseActivity();

    @ContributesAndroidInjector
    abstract YHLNewFileActivity yhlNewFileActivity();

    @ContributesAndroidInjector
    abstract YHLPreviewImageFragment yhlPreviewImageFragment();

    @ContributesAndroidInjector
    abstract YHLPreviewImageFragment2 yhlPreviewImageFragment2();

    @ContributesAndroidInjector
    abstract ExternalSiteWebView externalSiteWebView();

    @ContributesAndroidInjector()
    abstract ScanActivity scanActivity();

    @ContributesAndroidInjector
    abstract SetShareActivity setShareActivity();

    /**
     * A service is found in the same class-keyed map as activities and fragments. Its subcomponent
     * has no activity subcomponent as a parent, so only bindings from the enclosing component
     * reach it.
     */
    @ContributesAndroidInjector
    abstract OperationsService operationsService();

    /**
     * A fresh subcomponent is built for every instance injected. Two RegisterActivity instances,
     * or a RegisterActivity and a RegisterNextActivity, therefore share only what the enclosing
     * component holds as scoped objects, and unscoped dependencies are created anew for each
     * injection.
     */
    @ContributesAndroidInjector
    abstract RegisterActivity registerActivity();

    @ContributesAndroidInjector
    abstract RegisterNextActivity registerNextActivity();

    @ContributesAndroidInjector
    abstract SelectRegionActivity selectRegionActivity();

    @ContributesAndroidInjector
    abstract WebLoginResultActivity webLoginResultActivity();

    @ContributesAndroidInjector
    abstract UserInfoActivity userInfoActivity();

    @ContributesAndroidInjector
    abstract SelectionPathActivity selectionPathActivity();

    // ==============Fragment注入=================
    @ContributesAndroidInjector()
    abstract YhlfileFragment yhlfileFragment();

    /**
     * Fragment subcomponents are declared beside the activity ones rather than from inside an
     * activity subcomponent, so they are siblings of those subcomponents, not children. A fragment
     * here cannot receive objects bound only inside its host activity's subcomponent. Since no
     * entry in this class attaches modules, every one of them draws on the enclosing component
     * alone.
     */
    @ContributesAndroidInjector()
    abstract YhlmyFragment yhlmyFragment();

    @ContributesAndroidInjector()
    abstract YhlshareFragment yhlshareFragment();

    @ContributesAndroidInjector()
    abstract YhlOcfileFragment yhlOcfileFragment();

    @ContributesAndroidInjector()
    abstract YhlorgFragment yhlorgFragment();

    @ContributesAndroidInjector()
    abstract YhlCollectFragment yhlCollectFragment();

    @ContributesAndroidInjector()
    abstract YhlHistoryFragment yhlHistoryFragment();

    @ContributesAndroidInjector()
    abstract YHLDownloadedFragment yhlDownloadedFragment();

    @ContributesAndroidInjector()
    abstract YhlUploadFragment yhlUploadFragment();

    @ContributesAndroidInjector()
    abstract YhlCommentFragment yhlCommentFragment();

    @ContributesAndroidInjector()
    abstract YhlsafetyFragment yhlsafetyFragment();

    @ContributesAndroidInjector()
    abstract YhlArmFragment yhlArmFragment();

    @ContributesAndroidInjector()
    abstract YhlArmingFragment yhlArmingFragment();

    @ContributesAndroidInjector()
    abstract YhlRecycleFragment yhlRecycleFragment();

    @ContributesAndroidInjector()
    abstract RecyclefileFragment recyclefileFragment();

    @ContributesAndroidInjector()
    abstract ReccycleOrgFragment reccycleOrgFragment();

    @ContributesAndroidInjector()
    abstract YhlStateFragment yhlStateFragment();

    /**
     * The key is StateActivity.class. Its place among the fragments and its method name play no
     * part in the lookup.
     */
    @ContributesAndroidInjector()
    abstract StateActivity yhlStateActivity();

    @ContributesAndroidInjector()
    abstract SearchResultIntentActivity searchResultIntentActivity();

    @ContributesAndroidInjector()
    abstract SearchResultIntentFragment searchResultIntentFragment();

    /**
     * Each class appears as a return type only once in this module. A second method returning the
     * same type would add a second map entry under one key, which Dagger rejects at build time, so
     * check the list before adding a type.
     */
    @ContributesAndroidInjector()
    abstract MoveOrCopyFragment moveOrCopyFragment();

    @ContributesAndroidInjector
    abstract MoveOrCopyShareFragment moveOrCopyShareFragment();

    @ContributesAndroidInjector
    abstract MoveOrCopyFragment37 moveOrCopyFragment37();

    @ContributesAndroidInjector
    abstract Hlmemberfragment hlmemberfragment();

    @ContributesAndroidInjector
    abstract HLmanagerfragment hLmanagerfragment();

    @ContributesAndroidInjector
    abstract HlAddmemberfragment hlAddmemberfragment();

    @ContributesAndroidInjector
    abstract HLAddmanagerfragment hlAddmanagerfragment();

    @ContributesAndroidInjector
    abstract HLAddshareMangerAndMemberActivity hlAddshareMangerAndMemberActivity();

    /**
     * This binds HLAddshareMemberActivity, a different key from the entry above, so the two
     * activities get separate subcomponents. The method name does not match the type, and that
     * does not change which class is bound.
     */
    @ContributesAndroidInjector
    abstract HLAddshareMemberActivity hlAddshareMangerActivity();


    @ContributesAndroidInjector
    abstract SelectionPathFragment selectionPathFragment();

    @ContributesAndroidInjector
    abstract LookPermission yhlLookPermission();

    /**
     * A new injectable type is added by appending one more annotated abstract method like this
     * one. A type that asks for injection but is bound nowhere in the component makes the
     * dispatching injector throw an IllegalArgumentException at runtime, because no factory exists
     * for its class.
     */
    @ContributesAndroidInjector
    abstract DownApkService downApkService();


}
