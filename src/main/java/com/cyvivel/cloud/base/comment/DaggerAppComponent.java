package com.cyvivel.cloud.base.comment;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import androidx.fragment.app.Fragment;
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
import com.cyvivel.cloud.activity.collect.CollectDataManager;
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
import com.cyvivel.cloud.model.datamodel.FileDataStorageManager;
import com.cyvivel.cloud.model.datamodel.FileEtagStarageManager;
import com.cyvivel.cloud.service.OperationsService;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Component that wires the app's activities, fragments and services to their per-class
 * subcomponent factories and hands out the storage managers from the app module.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each factory provider below is looked up by the class key in the map built further down;
   * renaming a screen class means updating both its key and the field it maps to.
   */
  private Provider<ComponentsModule_FindPwdActivity.FindPwdActivitySubcomponent.Factory> findPwdActivitySubcomponentFactoryProvider;

  private Provider<ComponentsModule_LoginSuccessfulActivity.LoginSuccessfulActivitySubcomponent.Factory> loginSuccessfulActivitySubcomponentFactoryProvider;

  private Provider<ComponentsModule_LoginZzFragment.LoginZzFragmentSubcomponent.Factory> loginZzFragmentSubcomponentFactoryProvider;

  private Provider<ComponentsModule_LoginUserFragment.LoginUserFragmentSubcomponent.Factory> loginUserFragmentSubcomponentFactoryProvider;

  private Provider<ComponentsModule_LoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  /**
   * This field is registered under the CommentActivity key even though its module type carries a
   * different spelling, so the key, not the module name, decides which class it injects.
   */
  private Provider<ComponentsModule_YhlComentActivity.CommentActivitySubcomponent.Factory> commentActivitySubcomponentFactoryProvider;

  private Provider<ComponentsModule_HlshareManagerActivity.HlshareManagerActivitySubcomponent.Factory> hlshareManagerActivitySubcomponentFactoryProvider;

  private Provider<ComponentsModule_Hlmemberfragment.HlmemberfragmentSubcomponent.Factory> hlmemberfragmentSubcomponentFactoryProvider;

  private Provider<ComponentsModule_HLmanagerfragment.HLmanagerfragmentSubcomponent.Factory> hLmanagerfragmentSubcomponentFactoryProvider;

  private Provider<ComponentsModule_HlAddshareMangerAndMemberActivity.HLAddshareMangerAndMemberActivitySubcomponent.Factory> hLAddshareMangerAndMemberActivitySubcomponentFactoryProvider;

  /**
   * Despite the module name mentioning a manager, this factory is registered for
   * HLAddshareMemberActivity in the map.
   */
  private Provider<ComponentsModule_HlAddshareMangerActivity.HLAddshareMemberActivitySubcomponent.Factory> hLAddshareMemberActivitySubcomponentFactoryProvider;

  private Provider<ComponentsModule_HlAddmemberfragment.HlAddmemberfragmentSubcomponent.Factory> hlAddmemberfragmentSubcomponentFactoryProvider;

  private Provider<ComponentsModule_HlAddmanagerfragment.HLAddmanagerfragmentSubcomponent.Factory> hLAddmanagerfragmentSubcomponentFactoryProvider;

  private Provider<ComponentsModule_HLspaceActivity.HLspaceActivitySubcomponent.Factory> hLspaceActivitySubcomponentFactoryProvider;

  private Provider<ComponentsModule_HlAccountInfoActivity.HLAccountInfoActivitySubcomponent.Factory> hLAccountInfoActivitySubcomponentFactoryProvider;

  private Provider<ComponentsModule_HLaboutActivity.HLaboutActivitySubcomponent.Factory> hLaboutActivitySubcomponentFactoryProvider;

  private Provider<ComponentsModule_HlMysetActivity.HLMysetActivitySubcomponent.Factory> hLMysetActivitySubcomponentFactoryProvider;

  private Provider<ComponentsModule_HlorganizationActivity.HlorganizationActivitySubcomponent.Factory> hlorganizationActivitySubcomponentFactoryProvider;

  private Provider<ComponentsModule_HlsafeActitity.HlsafeActititySubcomponent.Factory> hlsafeActititySubcomponentFactoryProvider;

  private Provider<ComponentsModule_HlsafeDataActivity.HlsafeDataActivitySubcomponent.Factory> hlsafeDataActivitySubcomponentFactoryProvider;

  private Provider<ComponentsModule_CollectActivity.CollectActivitySubcomponent.Factory> collectActivitySubcomponentFactoryProvider;

  private Provider<ComponentsModule_HlSercherActivity.HlSercherActivitySubcomponent.Factory> hlSercherActivitySubcomponentFactoryProvider;

  private Provider<ComponentsModule_LockActivity.LockActivitySubcomponent.Factory> lockActivitySubcomponentFactoryProvider;

  private Provider<ComponentsModule_LockPwdActivity.LockPwdActivitySubcomponent.Factory> lockPwdActivitySubcomponentFactoryProvider;

  private Provider<ComponentsModule_LoginPhoneVerificationActivity.LoginPhoneVerificationActivitySubcomponent.Factory> loginPhoneVerificationActivitySubcomponentFactoryProvider;

  private Provider<ComponentsModule_LoginMailVerificationActivity.LoginMailVerificationActivitySubcomponent.Factory> loginMailVerificationActivitySubcomponentFactoryProvider;

  private Provider<ComponentsModule_ExternalSiteWebView.ExternalSiteWebViewSubcomponent.Factory> externalSiteWebViewSubcomponentFactoryProvider;

  private Provider<ComponentsModule_DownApkService.DownApkServiceSubcomponent.Factory> downApkServiceSubcomponentFactoryProvider;

  private Provider<ComponentsModule_GuidepageActivity.GuidepageActivitySubcomponent.Factory> guidepageActivitySubcomponentFactoryProvider;

  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The map is built anew on every call and holds one entry per injectable class, 87 in all,
    // sized up front so the builder does not grow. Each class key must appear only once; a second
    // put for the same class would clash when the map is built. A class left out here cannot be
    // injected through the dispatching injectors, so a new screen, fragment or service needs both
    // its provider field and an entry in this chain.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(87).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(YhlUploadFragment.class, (Provider) yhlUploadFragmentSubcomponentFactoryProvider).put(YHLDownloadedFragment.class, (Provider) yHLDownloadedFragmentSubcomponentFactoryProvider).put(YhlOcfileFragment.class, (Provider) yhlOcfileFragmentSubcomponentFactoryProvider).put(YhlorgFragment.class, (Provider) yhlorgFragmentSubcomponentFactoryProvider).put(YhlfileFragment.class, (Provider) yhlfileFragmentSubcomponentFactoryProvider).put(YhlshareFragment.class, (Provider) yhlshareFragmentSubcomponentFactoryProvider).put(YHLImageSplaceChooseActivity.class, (Provider) yHLImageSplaceChooseActivitySubcomponentFactoryProvider).put(YHLImageChooseActivity.class, (Provider) yHLImageChooseActivitySubcomponentFactoryProvider).put(YHLchooseMusicActivity.class, (Provider) yHLchooseMusicActivitySubcomponentFactoryProvider).put(YHLchooseVideoActivity.class, (Provider) yHLchooseVideoActivitySubcomponentFactoryProvider).put(YHLchooseDocActivity.class, (Provider) yHLchooseDocActivitySubcomponentFactoryProvider).put(YHLchooseFileActivity.class, (Provider) yHLchooseFileActivitySubcomponentFactoryProvider).put(OperationsService.class, (Provider) operationsServiceSubcomponentFactoryProvider).put(SelectionPathActivity.class, (Provider) selectionPathActivitySubcomponentFactoryProvider).put(SelectionPathFragment.class, (Provider) selectionPathFragmentSubcomponentFactoryProvider).put(CommentActivity.class, (Provider) commentActivitySubcomponentFactoryProvider).put(LookPermission.class, (Provider) lookPermissionSubcomponentFactoryProvider).put(YhlCommentFragment.class, (Provider) yhlCommentFragmentSubcomponentFactoryProvider).put(YhlHistoryFragment.class, (Provider) yhlHistoryFragmentSubcomponentFactoryProvider).put(StateActivity.class, (Provider) stateActivitySubcomponentFactoryProvider).put(YhlStateFragment.class, (Provider) yhlStateFragmentSubcomponentFactoryProvider).put(MoveOrCopyActivity.class, (Provider) moveOrCopyActivitySubcomponentFactoryProvider).put(MoveOrCopyFragment.class, (Provider) moveOrCopyFragmentSubcomponentFactoryProvider).put(YHLNewFileActivity.class, (Provider) yHLNewFileActivitySubcomponentFactoryProvider).put(SetShareActivity.class, (Provider) setShareActivitySubcomponentFactoryProvider).put(HlshareManagerActivity.class, (Provider) hlshareManagerActivitySubcomponentFactoryProvider).put(Hlmemberfragment.class, (Provider) hlmemberfragmentSubcomponentFactoryProvider).put(HLmanagerfragment.class, (Provider) hLmanagerfragmentSubcomponentFactoryProvider).put(HLAddshareMangerAndMemberActivity.class, (Provider) hLAddshareMangerAndMemberActivitySubcomponentFactoryProvider).put(HLAddshareMemberActivity.class, (Provider) hLAddshareMemberActivitySubcomponentFactoryProvider).put(HlAddmemberfragment.class, (Provider) hlAddmemberfragmentSubcomponentFactoryProvider).put(HLAddmanagerfragment.class, (Provider) hLAddmanagerfragmentSubcomponentFactoryProvider).put(ShareSetPermissActivity.class, (Provider) shareSetPermissActivitySubcomponentFactoryProvider).put(YhlmyFragment.class, (Provider) yhlmyFragmentSubcomponentFactoryProvider).put(HLspaceActivity.class, (Provider) hLspaceActivitySubcomponentFactoryProvider).put(HLAccountInfoActivity.class, (Provider) hLAccountInfoActivitySubcomponentFactoryProvider).put(HLaboutActivity.class, (Provider) hLaboutActivitySubcomponentFactoryProvider).put(HLMysetActivity.class, (Provider) hLMysetActivitySubcomponentFactoryProvider).put(HlorganizationActivity.class, (Provider) hlorganizationActivitySubcomponentFactoryProvider).put(YhlModifyPwdActivity.class, (Provider) yhlModifyPwdActivitySubcomponentFactoryProvider).put(HlsafeActitity.class, (Provider) hlsafeActititySubcomponentFactoryProvider).put(HlsafeDataActivity.class, (Provider) hlsafeDataActivitySubcomponentFactoryProvider).put(YhlsafetyFragment.class, (Provider) yhlsafetyFragmentSubcomponentFactoryProvider).put(YhlArmingFragment.class, (Provider) yhlArmingFragmentSubcomponentFactoryProvider).put(YhlArmFragment.class, (Provider) yhlArmFragmentSubcomponentFactoryProvider).put(Moveto37Activity.class, (Provider) moveto37ActivitySubcomponentFactoryProvider).put(MoveOrCopyFragment37.class, (Provider) moveOrCopyFragment37SubcomponentFactoryProvider).put(YhlRecycleActivity.class, (Provider) yhlRecycleActivitySubcomponentFactoryProvider).put(YhlRecycleFragment.class, (Provider) yhlRecycleFragmentSubcomponentFactoryProvider).put(ReccycleOrgFragment.class, (Provider) reccycleOrgFragmentSubcomponentFactoryProvider).put(RecyclefileFragment.class, (Provider) recyclefileFragmentSubcomponentFactoryProvider).put(RegisterActivity.class, (Provider) registerActivitySubcomponentFactoryProvider).put(RegisterNextActivity.class, (Provider) registerNextActivitySubcomponentFactoryProvider).put(SelectRegionActivity.class, (Provider) selectRegionActivitySubcomponentFactoryProvider).put(LoginZzFragment.class, (Provider) loginZzFragmentSubcomponentFactoryProvider).put(LoginUserFragment.class, (Provider) loginUserFragmentSubcomponentFactoryProvider).put(FindPwdActivity.class, (Provider) findPwdActivitySubcomponentFactoryProvider).put(MailVerificationActivity.class, (Provider) mailVerificationActivitySubcomponentFactoryProvider).put(PhoneVerificationActivity.class, (Provider) phoneVerificationActivitySubcomponentFactoryProvider).put(UserInfoActivity.class, (Provider) userInfoActivitySubcomponentFactoryProvider).put(LoginSuccessfulActivity.class, (Provider) loginSuccessfulActivitySubcomponentFactoryProvider).put(CollectActivity.class, (Provider) collectActivitySubcomponentFactoryProvider).put(YhlCollectFragment.class, (Provider) yhlCollectFragmentSubcomponentFactoryProvider).put(HlSercherActivity.class, (Provider) hlSercherActivitySubcomponentFactoryProvider).put(LockActivity.class, (Provider) lockActivitySubcomponentFactoryProvider).put(LockPwdActivity.class, (Provider) lockPwdActivitySubcomponentFactoryProvider).put(ScanActivity.class, (Provider) scanActivitySubcomponentFactoryProvider).put(WebLoginResultActivity.class, (Provider) webLoginResultActivitySubcomponentFactoryProvider).put(LoginPhoneVerificationActivity.class, (Provider) loginPhoneVerificationActivitySubcomponentFactoryProvider).put(LoginMailVerificationActivity.class, (Provider) loginMailVerificationActivitySubcomponentFactoryProvider).put(SearchResultIntentActivity.class, (Provider) searchResultIntentActivitySubcomponentFactoryProvider).put(SearchResultIntentFragment.class, (Provider) searchResultIntentFragmentSubcomponentFactoryProvider).put(MoveOrCopyShareFragment.class, (Provider) moveOrCopyShareFragmentSubcomponentFactoryProvider).put(MoveOrCopyShareActivity.class, (Provider) moveOrCopyShareActivitySubcomponentFactoryProvider).put(YHLPreviewImageFragment.class, (Provider) yHLPreviewImageFragmentSubcomponentFactoryProvider).put(YHLPreviewImageActivity.class, (Provider) yHLPreviewImageActivitySubcomponentFactoryProvider).put(ExternalSiteWebView.class, (Provider) externalSiteWebViewSubcomponentFactoryProvider).put(YHLMyVideoActivity.class, (Provider) yHLMyVideoActivitySubcomponentFactoryProvider).put(YHLMyVideoActivity2.class, (Provider) yHLMyVideoActivity2SubcomponentFactoryProvider).put(YHLOtherFilePreviewActivity.class, (Provider) yHLOtherFilePreviewActivitySubcomponentFactoryProvider).put(YHLPreviewImageActivity2.class, (Provider) yHLPreviewImageActivity2SubcomponentFactoryProvider).put(YHLPreviewImageFragment2.class, (Provider) yHLPreviewImageFragment2SubcomponentFactoryProvider).put(DownApkService.class, (Provider) downApkServiceSubcomponentFactoryProvider).put(GuidepageActivity.class, (Provider) guidepageActivitySubcomponentFactoryProvider).build();
  }

  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    // All five dispatching injectors share the same class-keyed map, so one table serves
    // activities, fragments, services, content providers and receivers alike. Lookup by class name
    // is not used, which is why the string-keyed map is always empty.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    // The Fragment type here is the androidx one, so only androidx fragments resolve through this
    // injector; a platform fragment class would not match these keys.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private DispatchingAndroidInjector<ContentProvider> getDispatchingAndroidInjectorOfContentProvider(
      ) {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver(
      ) {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private FileDataStorageManager getFileDataStorageManager() {
    // The storage manager is obtained from the app module on each call with the current context,
    // so callers should not assume two calls return the same instance unless the module itself
    // caches it.
    return AppModule_FileDataStorageManagerFactory.fileDataStorageManager(appModule, getContext());
  }

  private FileEtagStarageManager getFileEtagStarageManager() {
    // Same pattern as the file storage manager: built through the app module with the current
    // context on every call.
    return AppModule_FileEtagStarageManagerFactory.fileEtagStarageManager(appModule, getContext());
  }

  private CollectDataManager getCollectDataManager() {
    // The collect data manager follows the same per-call construction through the app module.
    return AppModule_CollectDataManagerFactory.CollectDataManager(appModule, getContext());
  }
}
