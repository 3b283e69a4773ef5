/*
 * Builds and holds the app's dagger.android injection graph. Builder.build creates an AppModule
 * and passes it, with the Application, to the constructor, which fills one Provider field per
 * injectable class. Each provider hands out a fresh inner factory, and each factory makes a
 * subcomponent whose inject sets the members of one object. inject(MainApp) gives the application
 * six storage managers and five DispatchingAndroidInjector objects built from one
 * class-to-provider map; those dispatchers later route each Activity, Fragment or Service to its
 * subcomponent. Storage managers and the Context behind them come from AppModule factory methods
 * on every use, because the component keeps no cached copies. Most activity subcomponents set the
 * same eight BaseActivity members, a few classes get extra or different ones, and many fragments
 * and a few activities get none.
 */
package com.cyvivel.cloud.base.comment;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;

import androidx.fragment.app.Fragment;
import com.cyvivel.cloud.MainApp;
import com.cyvivel.cloud.MainApp_MembersInjector;
import com.cyvivel.cloud.activity.Search.HlSercherActivity;
import com.cyvivel.cloud.activity.Search.SearchResultIntentActivity;
import com.cyvivel.cloud.activity.Search.SearchResultIntentActivity_MembersInjector;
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
import com.cyvivel.cloud.activity.collect.CollectActivity_MembersInjector;
import com.cyvivel.cloud.activity.collect.CollectDataManager;
import com.cyvivel.cloud.activity.collect.YhlCollectFragment;
import com.cyvivel.cloud.activity.comment.CommentActivity;
import com.cyvivel.cloud.activity.comment.YhlCommentFragment;
import com.cyvivel.cloud.activity.downloadmanager.YHLDownloadedFragment;
import com.cyvivel.cloud.activity.downloadmanager.YHLDownloadedFragment_MembersInjector;
import com.cyvivel.cloud.activity.history.YhlHistoryFragment;
import com.cyvivel.cloud.activity.home.MainActivity;
import com.cyvivel.cloud.activity.home.YhlOcfileFragment;
import com.cyvivel.cloud.activity.home.YhlfileFragment;
import com.cyvivel.cloud.activity.home.YhlmyFragment;
import com.cyvivel.cloud.activity.home.YhlorgFragment;
import com.cyvivel.cloud.activity.home.YhlshareFragment;
import com.cyvivel.cloud.activity.home.scan.ScanActivity;
import com.cyvivel.cloud.activity.home.scan.WebLoginResultActivity;
import com.cyvivel.cloud.activity.imagepre.YHLPreviewImageActivity2;
import com.cyvivel.cloud.activity.imagepre.YHLPreviewImageActivity;
import com.cyvivel.cloud.activity.imagepre.YHLPreviewImageFragment2;
import com.cyvivel.cloud.activity.imagepre.YHLPreviewImageFragment;
import com.cyvivel.cloud.activity.login.FindPwdActivity;
import com.cyvivel.cloud.activity.login.GuidepageActivity;
import com.cyvivel.cloud.activity.login.LoginActivity;
import com.cyvivel.cloud.activity.login.LoginActivity_MembersInjector;
import com.cyvivel.cloud.activity.login.LoginMailVerificationActivity;
import com.cyvivel.cloud.activity.login.LoginPhoneVerificationActivity;
import com.cyvivel.cloud.activity.login.LoginSuccessfulActivity;
import com.cyvivel.cloud.activity.login.LoginUserFragment;
import com.cyvivel.cloud.activity.login.LoginZzFragment;
import com.cyvivel.cloud.activity.movecopy.MoveOrCopyActivity;
import com.cyvivel.cloud.activity.movecopy.MoveOrCopyFragment37;
import com.cyvivel.cloud.activity.movecopy.MoveOrCopyFragment;
import com.cyvivel.cloud.activity.movecopy.MoveOrCopyShareActivity;
import com.cyvivel.cloud.activity.movecopy.MoveOrCopyShareFragment;
import com.cyvivel.cloud.activity.movecopy.Moveto37Activity;
import com.cyvivel.cloud.activity.preview.YHLMyVideoActivity2;
import com.cyvivel.cloud.activity.preview.YHLMyVideoActivity;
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
import com.cyvivel.cloud.base.BaseActivity_MembersInjector;
import com.cyvivel.cloud.base.manager.DocStorageManager;
import com.cyvivel.cloud.base.manager.ImagesStorageManager;
import com.cyvivel.cloud.base.manager.MusicStorageManager;
import com.cyvivel.cloud.base.manager.VideoStorageManager;
import com.cyvivel.cloud.model.datamodel.DownloadsStorageManager;
import com.cyvivel.cloud.model.datamodel.FileDataStorageManager;
import com.cyvivel.cloud.model.datamodel.FileEtagStarageManager;
import com.cyvivel.cloud.model.datamodel.UploadsStorageManager;
import com.cyvivel.cloud.service.OperationsService;
import com.cyvivel.cloud.service.OperationsService_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Suppresses the unchecked conversions that arise when each typed provider field is cast to a raw
 * Provider. That cast is what lets it go into the map of Provider<AndroidInjector.Factory<?>>
 * values.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
    /**
     * The Application passed to Builder.application. Together with appModule it is the input to
     * every getContext call, so every storage manager handed out by this component is derived from
     * it.
     */
    private final Application application;

  /**
   * The single AppModule created in Builder.build. Every AppModule_*Factory call in the getters
   * receives this same object, so all injections from one component go through one module
   * instance.
   */
  private final AppModule appModule;

  /**
   * Map value for MainActivity.class. The factory it yields builds a subcomponent that sets the
   * eight BaseActivity storage-manager members on the MainActivity it is given.
   */
  private Provider<ComponentsModule_MainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  /**
   * Map value for WelcomeActivity.class. Its subcomponent's inject is empty, so a WelcomeActivity
   * leaves injection unchanged. The entry still matters: without it the Activity dispatcher would
   * reject the class.
   */
  private Provider<ComponentsModule_WelcomeActivity.WelcomeActivitySubcomponent.Factory> welcomeActivitySubcomponentFactoryProvider;

  /**
   * Map value for YhlUploadFragment.class. The subcomponent reached through it sets no members on
   * the fragment.
   */
  private Provider<ComponentsModule_YhlUploadFragment.YhlUploadFragmentSubcomponent.Factory> yhlUploadFragmentSubcomponentFactoryProvider;

  /**
   * Map value for YHLDownloadedFragment.class. Of the keys whose class names end in Fragment or
   * fragment, this is the only one whose subcomponent sets a member, the DownloadsStorageManager.
   */
  private Provider<ComponentsModule_YhlDownloadedFragment.YHLDownloadedFragmentSubcomponent.Factory> yHLDownloadedFragmentSubcomponentFactoryProvider;

  /**
   * Map value for YhlOcfileFragment.class. Its factory is declared near the end of the class, and
   * the subcomponent it builds has an empty inject.
   */
  private Provider<ComponentsModule_YhlOcfileFragment.YhlOcfileFragmentSubcomponent.Factory> yhlOcfileFragmentSubcomponentFactoryProvider;

  /**
   * Map value for YhlorgFragment.class. Lookup succeeds, but the resulting inject call sets
   * nothing.
   */
  private Provider<ComponentsModule_YhlorgFragment.YhlorgFragmentSubcomponent.Factory> yhlorgFragmentSubcomponentFactoryProvider;

  /**
   * Map value for YhlfileFragment.class. Injection through it leaves every field of the fragment
   * as it was.
   */
  private Provider<ComponentsModule_YhlfileFragment.YhlfileFragmentSubcomponent.Factory> yhlfileFragmentSubcomponentFactoryProvider;

  /**
   * Map value for YhlshareFragment.class. Like YhlfileFragment and YhlorgFragment, its
   * subcomponent injects no members.
   */
  private Provider<ComponentsModule_YhlshareFragment.YhlshareFragmentSubcomponent.Factory> yhlshareFragmentSubcomponentFactoryProvider;

  /**
   * Map value for YHLImageSplaceChooseActivity.class. Its subcomponent fills the eight storage
   * managers that BaseActivity_MembersInjector sets.
   */
  private Provider<ComponentsModule_YhlImageSplaceChooseActivity.YHLImageSplaceChooseActivitySubcomponent.Factory> yHLImageSplaceChooseActivitySubcomponentFactoryProvider;

  /**
   * Map value for YHLImageChooseActivity.class. It is injected with the same eight storage
   * managers as the other chooser activities listed after it.
   */
  private Provider<ComponentsModule_YhlImageChooseActivity.YHLImageChooseActivitySubcomponent.Factory> yHLImageChooseActivitySubcomponentFactoryProvider;

  /**
   * Map value for YHLchooseMusicActivity.class. Its subcomponent sets all eight base members,
   * including the MusicStorageManager obtained from the same getter MainApp uses.
   */
  private Provider<ComponentsModule_YhLchooseMusicActivity.YHLchooseMusicActivitySubcomponent.Factory> yHLchooseMusicActivitySubcomponentFactoryProvider;

  /**
   * Map value for YHLchooseVideoActivity.class. It receives the eight base members in the fixed
   * FileData-to-Doc order shared by every base-activity injection here.
   */
  private Provider<ComponentsModule_YhLchooseVideoActivity.YHLchooseVideoActivitySubcomponent.Factory> yHLchooseVideoActivitySubcomponentFactoryProvider;

  /**
   * Map value for YHLchooseDocActivity.class. The DocStorageManager it receives comes from
   * getDocStorageManager, which is called once more per injection.
   */
  private Provider<ComponentsModule_YhLchooseDocActivity.YHLchooseDocActivitySubcomponent.Factory> yHLchooseDocActivitySubcomponentFactoryProvider;

  /**
   * Map value for YHLchooseFileActivity.class, the last of the six chooser keys. All six go
   * through identical eight-member injection.
   */
  private Provider<ComponentsModule_YhLchooseFileActivity.YHLchooseFileActivitySubcomponent.Factory> yHLchooseFileActivitySubcomponentFactoryProvider;

  /**
   * Map value for OperationsService.class. Its subcomponent sets only the DocStorageManager, and
   * does so through OperationsService_MembersInjector rather than the base-activity injector.
   */
  private Provider<ComponentsModule_OperationsService.OperationsServiceSubcomponent.Factory> operationsServiceSubcomponentFactoryProvider;

  /**
   * Map value for SelectionPathActivity.class. It gets the eight base members; the matching
   * SelectionPathFragment key gets none.
   */
  private Provider<ComponentsModule_SelectionPathActivity.SelectionPathActivitySubcomponent.Factory> selectionPathActivitySubcomponentFactoryProvider;

  /**
   * Map value for SelectionPathFragment.class. Its subcomponent's inject body is empty.
   */
  private Provider<ComponentsModule_SelectionPathFragment.SelectionPathFragmentSubcomponent.Factory> selectionPathFragmentSubcomponentFactoryProvider;

  /**
   * Map value for LookPermission.class. Its name has no Activity suffix, but its subcomponent
   * still injects it through BaseActivity_MembersInjector with the same eight managers.
   */
  private Provider<ComponentsModule_YhlLookPermission.LookPermissionSubcomponent.Factory> lookPermissionSubcomponentFactoryProvider;

  /**
   * Map value for YhlCommentFragment.class. It is dispatchable, but nothing is injected.
   */
  private Provider<ComponentsModule_YhlCommentFragment.YhlCommentFragmentSubcomponent.Factory> yhlCommentFragmentSubcomponentFactoryProvider;

  /**
   * Map value for YhlHistoryFragment.class. Its subcomponent's inject sets no members.
   */
  private Provider<ComponentsModule_YhlHistoryFragment.YhlHistoryFragmentSubcomponent.Factory> yhlHistoryFragmentSubcomponentFactoryProvider;

  /**
   * Map value for StateActivity.class. The provider type names a ComponentsModule_YhlStateActivity
   * class, but dispatch keys on StateActivity.class alone.
   */
  private Provider<ComponentsModule_YhlStateActivity.StateActivitySubcomponent.Factory> stateActivitySubcomponentFactoryProvider;

  /**
   * Map value for YhlStateFragment.class. Its injection is a no-op.
   */
  private Provider<ComponentsModule_YhlStateFragment.YhlStateFragmentSubcomponent.Factory> yhlStateFragmentSubcomponentFactoryProvider;

  /**
   * Map value for MoveOrCopyActivity.class. It gets the eight base storage managers.
   */
  private Provider<ComponentsModule_MoveOrCopyActivity.MoveOrCopyActivitySubcomponent.Factory> moveOrCopyActivitySubcomponentFactoryProvider;

  /**
   * Map value for MoveOrCopyFragment.class. Its subcomponent injects nothing.
   */
  private Provider<ComponentsModule_MoveOrCopyFragment.MoveOrCopyFragmentSubcomponent.Factory> moveOrCopyFragmentSubcomponentFactoryProvider;

  /**
   * Map value for YHLNewFileActivity.class. Its subcomponent fills the eight base members.
   */
  private Provider<ComponentsModule_YhlNewFileActivity.YHLNewFileActivitySubcomponent.Factory> yHLNewFileActivitySubcomponentFactoryProvider;

  /**
   * Map value for SetShareActivity.class. It gets the eight base members.
   */
  private Provider<ComponentsModule_SetShareActivity.SetShareActivitySubcomponent.Factory> setShareActivitySubcomponentFactoryProvider;

  /**
   * Map value for ShareSetPermissActivity.class. It gets the eight base members; its injector
   * helper is declared before its inject method.
   */
  private Provider<ComponentsModule_ShareSetPermissActivity.ShareSetPermissActivitySubcomponent.Factory> shareSetPermissActivitySubcomponentFactoryProvider;

  /**
   * Map value for YhlmyFragment.class. Nothing is injected.
   */
  private Provider<ComponentsModule_YhlmyFragment.YhlmyFragmentSubcomponent.Factory> yhlmyFragmentSubcomponentFactoryProvider;

  /**
   * Map value for YhlModifyPwdActivity.class. It gets the eight base members.
   */
  private Provider<ComponentsModule_YhlModifyPwdActivity.YhlModifyPwdActivitySubcomponent.Factory> yhlModifyPwdActivitySubcomponentFactoryProvider;

  /**
   * Map value for YhlsafetyFragment.class. Its subcomponent's inject is empty.
   */
  private Provider<ComponentsModule_YhlsafetyFragment.YhlsafetyFragmentSubcomponent.Factory> yhlsafetyFragmentSubcomponentFactoryProvider;

  /**
   * Map value for YhlArmingFragment.class. Its subcomponent's inject is empty.
   */
  private Provider<ComponentsModule_YhlArmingFragment.YhlArmingFragmentSubcomponent.Factory> yhlArmingFragmentSubcomponentFactoryProvider;

  /**
   * Map value for YhlArmFragment.class. Its subcomponent's inject is empty.
   */
  private Provider<ComponentsModule_YhlArmFragment.YhlArmFragmentSubcomponent.Factory> yhlArmFragmentSubcomponentFactoryProvider;

  /**
   * Map value for Moveto37Activity.class. It gets the eight base members.
   */
  private Provider<ComponentsModule_Moveto37Activity.Moveto37ActivitySubcomponent.Factory> moveto37ActivitySubcomponentFactoryProvider;

  /**
   * Map value for MoveOrCopyFragment37.class. Nothing is injected.
   */
  private Provider<ComponentsModule_MoveOrCopyFragment37.MoveOrCopyFragment37Subcomponent.Factory> moveOrCopyFragment37SubcomponentFactoryProvider;

  /**
   * Map value for YhlRecycleActivity.class. It gets the eight base members, while its three
   * fragment keys get none.
   */
  private Provider<ComponentsModule_YhlRecycleActivity.YhlRecycleActivitySubcomponent.Factory> yhlRecycleActivitySubcomponentFactoryProvider;

  /**
   * Map value for YhlRecycleFragment.class. Its injection is a no-op.
   */
  private Provider<ComponentsModule_YhlRecycleFragment.YhlRecycleFragmentSubcomponent.Factory> yhlRecycleFragmentSubcomponentFactoryProvider;

  /**
   * Map value for ReccycleOrgFragment.class, spelled as the class is. Its injection is a no-op.
   */
  private Provider<ComponentsModule_ReccycleOrgFragment.ReccycleOrgFragmentSubcomponent.Factory> reccycleOrgFragmentSubcomponentFactoryProvider;

  /**
   * Map value for RecyclefileFragment.class. Its injection is a no-op.
   */
  private Provider<ComponentsModule_RecyclefileFragment.RecyclefileFragmentSubcomponent.Factory> recyclefileFragmentSubcomponentFactoryProvider;

  /**
   * Map value for RegisterActivity.class. It gets the eight base members.
   */
  private Provider<ComponentsModule_RegisterActivity.RegisterActivitySubcomponent.Factory> registerActivitySubcomponentFactoryProvider;

  /**
   * Map value for RegisterNextActivity.class. It gets the eight base members.
   */
  private Provider<ComponentsModule_RegisterNextActivity.RegisterNextActivitySubcomponent.Factory> registerNextActivitySubcomponentFactoryProvider;

  /**
   * Map value for SelectRegionActivity.class. It gets the eight base members.
   */
  private Provider<ComponentsModule_SelectRegionActivity.SelectRegionActivitySubcomponent.Factory> selectRegionActivitySubcomponentFactoryProvider;

  /**
   * Map value for MailVerificationActivity.class. This key is separate from
   * LoginMailVerificationActivity.class; both inject the same eight members.
   */
  private Provider<ComponentsModule_MailVerificationActivity.MailVerificationActivitySubcomponent.Factory> mailVerificationActivitySubcomponentFactoryProvider;

  /**
   * Map value for PhoneVerificationActivity.class. This key is separate from
   * LoginPhoneVerificationActivity.class; both inject the same eight members.
   */
  private Provider<ComponentsModule_PhoneVerificationActivity.PhoneVerificationActivitySubcomponent.Factory> phoneVerificationActivitySubcomponentFactoryProvider;

  /**
   * Map value for UserInfoActivity.class. It gets the eight base members.
   */
  private Provider<ComponentsModule_UserInfoActivity.UserInfoActivitySubcomponent.Factory> userInfoActivitySubcomponentFactoryProvider;

  /**
   * Map value for YhlCollectFragment.class. Unlike CollectActivity, it receives no
   * CollectDataManager or any other member.
   */
  private Provider<ComponentsModule_YhlCollectFragment.YhlCollectFragmentSubcomponent.Factory> yhlCollectFragmentSubcomponentFactoryProvider;

  /**
   * Map value for ScanActivity.class. It is one of three keys ending in Activity whose inject is
   * empty, with WelcomeActivity and LockPwdActivity.
   */
  private Provider<ComponentsModule_ScanActivity.ScanActivitySubcomponent.Factory> scanActivitySubcomponentFactoryProvider;

  /**
   * Map value for WebLoginResultActivity.class. It gets the eight base members.
   */
  private Provider<ComponentsModule_WebLoginResultActivity.WebLoginResultActivitySubcomponent.Factory> webLoginResultActivitySubcomponentFactoryProvider;

  /**
   * Map value for SearchResultIntentActivity.class. Its subcomponent sets the eight base members
   * and then a CollectDataManager, nine members in all.
   */
  private Provider<ComponentsModule_SearchResultIntentActivity.SearchResultIntentActivitySubcomponent.Factory> searchResultIntentActivitySubcomponentFactoryProvider;

  /**
   * Map value for SearchResultIntentFragment.class. Nothing is injected.
   */
  private Provider<ComponentsModule_SearchResultIntentFragment.SearchResultIntentFragmentSubcomponent.Factory> searchResultIntentFragmentSubcomponentFactoryProvider;

  /**
   * Map value for MoveOrCopyShareFragment.class. Nothing is injected.
   */
  private Provider<ComponentsModule_MoveOrCopyShareFragment.MoveOrCopyShareFragmentSubcomponent.Factory> moveOrCopyShareFragmentSubcomponentFactoryProvider;

  /**
   * Map value for MoveOrCopyShareActivity.class. It gets the eight base members.
   */
  private Provider<ComponentsModule_MoveOrCopyShareActivity.MoveOrCopyShareActivitySubcomponent.Factory> moveOrCopyShareActivitySubcomponentFactoryProvider;

  /**
   * Map value for YHLPreviewImageFragment.class. Nothing is injected.
   */
  private Provider<ComponentsModule_YhlPreviewImageFragment.YHLPreviewImageFragmentSubcomponent.Factory> yHLPreviewImageFragmentSubcomponentFactoryProvider;

  /**
   * Map value for YHLPreviewImageActivity.class. It gets the eight base members.
   */
  private Provider<ComponentsModule_YhlPreviewImageActivity.YHLPreviewImageActivitySubcomponent.Factory> yHLPreviewImageActivitySubcomponentFactoryProvider;

  /**
   * Map value for YHLMyVideoActivity.class. Its module type is named
   * ComponentsModule_MyVideoActivity; the key is still YHLMyVideoActivity.class.
   */
  private Provider<ComponentsModule_MyVideoActivity.YHLMyVideoActivitySubcomponent.Factory> yHLMyVideoActivitySubcomponentFactoryProvider;

  /**
   * Map value for YHLMyVideoActivity2.class. It is a distinct key from YHLMyVideoActivity, with
   * identical eight-member injection.
   */
  private Provider<ComponentsModule_MyVideoActivity2.YHLMyVideoActivity2Subcomponent.Factory> yHLMyVideoActivity2SubcomponentFactoryProvider;

  /**
   * Map value for YHLOtherFilePreviewActivity.class. It gets the eight base members.
   */
  private Provider<ComponentsModule_YhlOtherFilePreviewActivity.YHLOtherFilePreviewActivitySubcomponent.Factory> yHLOtherFilePreviewActivitySubcomponentFactoryProvider;

  /**
   * Map value for YHLPreviewImageActivity2.class. It gets the eight base members.
   */
  private Provider<ComponentsModule_YhlPreviewImageActivity2.YHLPreviewImageActivity2Subcomponent.Factory> yHLPreviewImageActivity2SubcomponentFactoryProvider;

  /**
   * Map value for YHLPreviewImageFragment2.class. Nothing is injected.
   */
  private Provider<ComponentsModule_YhlPreviewImageFragment2.YHLPreviewImageFragment2Subcomponent.Factory> yHLPreviewImageFragment2SubcomponentFactoryProvider;

  /**
   * Map value for LoginActivity.class. Its subcomponent sets the eight base members and then calls
   * LoginActivity_MembersInjector with a further FileDataStorageManager.
   */
  private Provider<ComponentsModule_LoginActivity.LoginActivitySubcomponent.Factory>
      loginActivitySubcomponentFactoryProvider;

  /**
   * Map value for CommentActivity.class. The provider type names
   * ComponentsModule_YhlComentActivity, spelled as it stands.
   */
  private Provider<ComponentsModule_YhlComentActivity.CommentActivitySubcomponent.Factory>
      commentActivitySubcomponentFactoryProvider;

  /**
   * Map value for HlshareManagerActivity.class. It gets the eight base members.
   */
  private Provider<ComponentsModule_HlshareManagerActivity.HlshareManagerActivitySubcomponent.Factory>
      hlshareManagerActivitySubcomponentFactoryProvider;

  /**
   * Map value for Hlmemberfragment.class. Nothing is injected.
   */
  private Provider<ComponentsModule_Hlmemberfragment.HlmemberfragmentSubcomponent.Factory>
      hlmemberfragmentSubcomponentFactoryProvider;

  /**
   * Map value for HLmanagerfragment.class. Nothing is injected.
   */
  private Provider<ComponentsModule_HLmanagerfragment.HLmanagerfragmentSubcomponent.Factory>
      hLmanagerfragmentSubcomponentFactoryProvider;

  /**
   * Map value for HLAddshareMangerAndMemberActivity.class. It gets the eight base members.
   */
  private Provider<ComponentsModule_HlAddshareMangerAndMemberActivity.HLAddshareMangerAndMemberActivitySubcomponent.Factory>
      hLAddshareMangerAndMemberActivitySubcomponentFactoryProvider;

  /**
   * Map value for HLAddshareMemberActivity.class. The provider type is declared in
   * ComponentsModule_HlAddshareMangerActivity, but the map key is HLAddshareMemberActivity.class.
   */
  private Provider<ComponentsModule_HlAddshareMangerActivity.HLAddshareMemberActivitySubcomponent.Factory>
      hLAddshareMemberActivitySubcomponentFactoryProvider;

  /**
   * Map value for HlAddmemberfragment.class. Nothing is injected.
   */
  private Provider<ComponentsModule_HlAddmemberfragment.HlAddmemberfragmentSubcomponent.Factory>
      hlAddmemberfragmentSubcomponentFactoryProvider;

  /**
   * Map value for HLAddmanagerfragment.class. Nothing is injected.
   */
  private Provider<ComponentsModule_HlAddmanagerfragment.HLAddmanagerfragmentSubcomponent.Factory>
      hLAddmanagerfragmentSubcomponentFactoryProvider;

  /**
   * Map value for HLspaceActivity.class. It gets the eight base members.
   */
  private Provider<ComponentsModule_HLspaceActivity.HLspaceActivitySubcomponent.Factory>
      hLspaceActivitySubcomponentFactoryProvider;

  /**
   * Map value for HLAccountInfoActivity.class. It gets the eight base members.
   */
  private Provider<ComponentsModule_HlAccountInfoActivity.HLAccountInfoActivitySubcomponent.Factory>
      hLAccountInfoActivitySubcomponentFactoryProvider;

  /**
   * Map value for HLaboutActivity.class. It gets the eight base members.
   */
  private Provider<ComponentsModule_HLaboutActivity.HLaboutActivitySubcomponent.Factory>
      hLaboutActivitySubcomponentFactoryProvider;

  /**
   * Map value for HLMysetActivity.class. It gets the eight base members.
   */
  private Provider<ComponentsModule_HlMysetActivity.HLMysetActivitySubcomponent.Factory>
      hLMysetActivitySubcomponentFactoryProvider;

  /**
   * Map value for HlorganizationActivity.class. It gets the eight base members.
   */
  private Provider<ComponentsModule_HlorganizationActivity.HlorganizationActivitySubcomponent.Factory>
      hlorganizationActivitySubcomponentFactoryProvider;

  /**
   * Map value for HlsafeActitity.class, spelled as the class is. It gets the eight base members.
   */
  private Provider<ComponentsModule_HlsafeActitity.HlsafeActititySubcomponent.Factory>
      hlsafeActititySubcomponentFactoryProvider;

  /**
   * Map value for HlsafeDataActivity.class. It gets the eight base members.
   */
  private Provider<ComponentsModule_HlsafeDataActivity.HlsafeDataActivitySubcomponent.Factory>
      hlsafeDataActivitySubcomponentFactoryProvider;

  /**
   * Map value for LoginZzFragment.class. Nothing is injected.
   */
  private Provider<ComponentsModule_LoginZzFragment.LoginZzFragmentSubcomponent.Factory>
      loginZzFragmentSubcomponentFactoryProvider;

  /**
   * Map value for LoginUserFragment.class. Nothing is injected.
   */
  private Provider<ComponentsModule_LoginUserFragment.LoginUserFragmentSubcomponent.Factory>
      loginUserFragmentSubcomponentFactoryProvider;

  /**
   * Map value for FindPwdActivity.class. It gets the eight base members.
   */
  private Provider<ComponentsModule_FindPwdActivity.FindPwdActivitySubcomponent.Factory>
      findPwdActivitySubcomponentFactoryProvider;

  /**
   * Map value for LoginSuccessfulActivity.class. It gets the eight base members.
   */
  private Provider<ComponentsModule_LoginSuccessfulActivity.LoginSuccessfulActivitySubcomponent.Factory>
      loginSuccessfulActivitySubcomponentFactoryProvider;

  /**
   * Map value for CollectActivity.class. Its subcomponent sets the eight base members and then
   * CollectDataManager through CollectActivity_MembersInjector.
   */
  private Provider<ComponentsModule_CollectActivity.CollectActivitySubcomponent.Factory>
      collectActivitySubcomponentFactoryProvider;

  /**
   * Map value for HlSercherActivity.class. It gets the eight base members.
   */
  private Provider<ComponentsModule_HlSercherActivity.HlSercherActivitySubcomponent.Factory>
      hlSercherActivitySubcomponentFactoryProvider;

  /**
   * Map value for LockActivity.class. It gets the eight base members, unlike LockPwdActivity,
   * which gets none.
   */
  private Provider<ComponentsModule_LockActivity.LockActivitySubcomponent.Factory>
      lockActivitySubcomponentFactoryProvider;

  /**
   * Map value for LockPwdActivity.class. Its subcomponent's inject is empty.
   */
  private Provider<ComponentsModule_LockPwdActivity.LockPwdActivitySubcomponent.Factory>
      lockPwdActivitySubcomponentFactoryProvider;

  /**
   * Map value for LoginPhoneVerificationActivity.class. It gets the eight base members.
   */
  private Provider<ComponentsModule_LoginPhoneVerificationActivity.LoginPhoneVerificationActivitySubcomponent.Factory>
      loginPhoneVerificationActivitySubcomponentFactoryProvider;

  /**
   * Map value for LoginMailVerificationActivity.class. It gets the eight base members.
   */
  private Provider<ComponentsModule_LoginMailVerificationActivity.LoginMailVerificationActivitySubcomponent.Factory>
      loginMailVerificationActivitySubcomponentFactoryProvider;

  /**
   * Map value for ExternalSiteWebView.class. It gets the eight base members.
   */
  private Provider<ComponentsModule_ExternalSiteWebView.ExternalSiteWebViewSubcomponent.Factory>
      externalSiteWebViewSubcomponentFactoryProvider;

  /**
   * Map value for DownApkService.class. Its subcomponent sets nothing, whereas the
   * OperationsService key sets the DocStorageManager.
   */
  private Provider<ComponentsModule_DownApkService.DownApkServiceSubcomponent.Factory>
      downApkServiceSubcomponentFactoryProvider;

  /**
   * Map value for GuidepageActivity.class, the last entry put into the map. It gets the eight base
   * members.
   */
  private Provider<ComponentsModule_GuidepageActivity.GuidepageActivitySubcomponent.Factory>
      guidepageActivitySubcomponentFactoryProvider;

  /**
   * Assigns all 87 provider fields. The module and application parameters are not read here,
   * because each provider only constructs an inner factory. No provider refers to another, so the
   * order of assignments has no effect. All fields must be set before
   * getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf runs, since it reads every one of them.
   */
  private void initialize(AppModule module, Application application) {
    // Every provider below follows this pattern: get() allocates a new stateless factory, so
    // nothing is cached between lookups and each injection builds its own subcomponent.
    this.mainActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_MainActivity.MainActivitySubcomponent.Factory>() {
          // Provider.get, called by a dispatcher once for each instance it injects through the
          // MainActivity key.
          @Override
          public ComponentsModule_MainActivity.MainActivitySubcomponent.Factory get() {
            // The factory is an inner class, so the subcomponent it creates can call this
            // component's storage-manager getters without holding a field for them.
            return new MainActivitySubcomponentFactory();
          }
        };
    // Assignment order here differs from both field order and map order; as none of these
    // providers reads another, that mismatch is harmless.
    this.welcomeActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_WelcomeActivity.WelcomeActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_WelcomeActivity.WelcomeActivitySubcomponent.Factory get() {
            // A fresh factory each time, although its subcomponent will inject nothing into the
            // WelcomeActivity.
            return new WelcomeActivitySubcomponentFactory();
          }
        };
    // The LoginActivity provider. The subcomponent behind it is the only one that also runs
    // LoginActivity_MembersInjector.
    this.loginActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_LoginActivity.LoginActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_LoginActivity.LoginActivitySubcomponent.Factory get() {
            // New factory per lookup; its create rejects a null LoginActivity before building a
            // subcomponent.
            return new LoginActivitySubcomponentFactory();
          }
        };
    // The provider for YhlUploadFragment, whose final inject call is empty.
    this.yhlUploadFragmentSubcomponentFactoryProvider =
        new Provider<ComponentsModule_YhlUploadFragment.YhlUploadFragmentSubcomponent.Factory>() {
          @Override
          public ComponentsModule_YhlUploadFragment.YhlUploadFragmentSubcomponent.Factory get() {
            return new YhlUploadFragmentSubcomponentFactory();
          }
        };
    // The provider for YHLDownloadedFragment, the one fragment path that sets a member.
    this.yHLDownloadedFragmentSubcomponentFactoryProvider =
        new Provider<ComponentsModule_YhlDownloadedFragment.YHLDownloadedFragmentSubcomponent.Factory>() {
          @Override
          public ComponentsModule_YhlDownloadedFragment.YHLDownloadedFragmentSubcomponent.Factory get() {
            return new YHLDownloadedFragmentSubcomponentFactory();
          }
        };
    // The provider for YhlOcfileFragment; its factory class is defined after the builder-facing
    // code near the end of the class.
    this.yhlOcfileFragmentSubcomponentFactoryProvider =
        new Provider<ComponentsModule_YhlOcfileFragment.YhlOcfileFragmentSubcomponent.Factory>() {
          @Override
          public ComponentsModule_YhlOcfileFragment.YhlOcfileFragmentSubcomponent.Factory get() {
            return new YhlOcfileFragmentSubcomponentFactory();
          }
        };
    // The provider for YhlorgFragment; dispatch through it ends in an empty inject.
    this.yhlorgFragmentSubcomponentFactoryProvider =
        new Provider<ComponentsModule_YhlorgFragment.YhlorgFragmentSubcomponent.Factory>() {
          @Override
          public ComponentsModule_YhlorgFragment.YhlorgFragmentSubcomponent.Factory get() {
            return new YhlorgFragmentSubcomponentFactory();
          }
        };
    // The provider for YhlfileFragment; dispatch through it ends in an empty inject.
    this.yhlfileFragmentSubcomponentFactoryProvider =
        new Provider<ComponentsModule_YhlfileFragment.YhlfileFragmentSubcomponent.Factory>() {
          @Override
          public ComponentsModule_YhlfileFragment.YhlfileFragmentSubcomponent.Factory get() {
            return new YhlfileFragmentSubcomponentFactory();
          }
        };
    // The provider for YhlshareFragment; dispatch through it ends in an empty inject.
    this.yhlshareFragmentSubcomponentFactoryProvider =
        new Provider<ComponentsModule_YhlshareFragment.YhlshareFragmentSubcomponent.Factory>() {
          @Override
          public ComponentsModule_YhlshareFragment.YhlshareFragmentSubcomponent.Factory get() {
            return new YhlshareFragmentSubcomponentFactory();
          }
        };
    // First of six chooser-activity providers assigned in a row; each leads to the same
    // eight-member base injection.
    this.yHLImageSplaceChooseActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_YhlImageSplaceChooseActivity.YHLImageSplaceChooseActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_YhlImageSplaceChooseActivity.YHLImageSplaceChooseActivitySubcomponent.Factory get(
              ) {
            return new YHLImageSplaceChooseActivitySubcomponentFactory();
          }
        };
    // The chooser provider for YHLImageChooseActivity.
    this.yHLImageChooseActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_YhlImageChooseActivity.YHLImageChooseActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_YhlImageChooseActivity.YHLImageChooseActivitySubcomponent.Factory get(
              ) {
            return new YHLImageChooseActivitySubcomponentFactory();
          }
        };
    // The chooser provider for YHLchooseMusicActivity.
    this.yHLchooseMusicActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_YhLchooseMusicActivity.YHLchooseMusicActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_YhLchooseMusicActivity.YHLchooseMusicActivitySubcomponent.Factory get(
              ) {
            return new YHLchooseMusicActivitySubcomponentFactory();
          }
        };
    // The chooser provider for YHLchooseVideoActivity.
    this.yHLchooseVideoActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_YhLchooseVideoActivity.YHLchooseVideoActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_YhLchooseVideoActivity.YHLchooseVideoActivitySubcomponent.Factory get(
              ) {
            return new YHLchooseVideoActivitySubcomponentFactory();
          }
        };
    // The chooser provider for YHLchooseDocActivity.
    this.yHLchooseDocActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_YhLchooseDocActivity.YHLchooseDocActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_YhLchooseDocActivity.YHLchooseDocActivitySubcomponent.Factory get(
              ) {
            return new YHLchooseDocActivitySubcomponentFactory();
          }
        };
    // The chooser provider for YHLchooseFileActivity, last of the six.
    this.yHLchooseFileActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_YhLchooseFileActivity.YHLchooseFileActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_YhLchooseFileActivity.YHLchooseFileActivitySubcomponent.Factory get(
              ) {
            return new YHLchooseFileActivitySubcomponentFactory();
          }
        };
    // The provider used when the Service dispatcher injects an OperationsService; its chain ends
    // in a single DocStorageManager assignment.
    this.operationsServiceSubcomponentFactoryProvider =
        new Provider<ComponentsModule_OperationsService.OperationsServiceSubcomponent.Factory>() {
          @Override
          public ComponentsModule_OperationsService.OperationsServiceSubcomponent.Factory get() {
            return new OperationsServiceSubcomponentFactory();
          }
        };
    // The SelectionPathActivity provider, leading to eight-member injection.
    this.selectionPathActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_SelectionPathActivity.SelectionPathActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_SelectionPathActivity.SelectionPathActivitySubcomponent.Factory get(
              ) {
            return new SelectionPathActivitySubcomponentFactory();
          }
        };
    // The SelectionPathFragment provider, leading to an empty inject.
    this.selectionPathFragmentSubcomponentFactoryProvider =
        new Provider<ComponentsModule_SelectionPathFragment.SelectionPathFragmentSubcomponent.Factory>() {
          @Override
          public ComponentsModule_SelectionPathFragment.SelectionPathFragmentSubcomponent.Factory get(
              ) {
            return new SelectionPathFragmentSubcomponentFactory();
          }
        };
    // Assigns the CommentActivity provider; its field is declared among the later, two-line
    // declarations.
    this.commentActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_YhlComentActivity.CommentActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_YhlComentActivity.CommentActivitySubcomponent.Factory get() {
            return new CommentActivitySubcomponentFactory();
          }
        };
    // The LookPermission provider; its subcomponent uses the base-activity injector.
    this.lookPermissionSubcomponentFactoryProvider =
        new Provider<ComponentsModule_YhlLookPermission.LookPermissionSubcomponent.Factory>() {
          @Override
          public ComponentsModule_YhlLookPermission.LookPermissionSubcomponent.Factory get() {
            return new LookPermissionSubcomponentFactory();
          }
        };
    // The YhlCommentFragment provider, leading to an empty inject.
    this.yhlCommentFragmentSubcomponentFactoryProvider =
        new Provider<ComponentsModule_YhlCommentFragment.YhlCommentFragmentSubcomponent.Factory>() {
          @Override
          public ComponentsModule_YhlCommentFragment.YhlCommentFragmentSubcomponent.Factory get() {
            return new YhlCommentFragmentSubcomponentFactory();
          }
        };
    // The YhlHistoryFragment provider, leading to an empty inject.
    this.yhlHistoryFragmentSubcomponentFactoryProvider =
        new Provider<ComponentsModule_YhlHistoryFragment.YhlHistoryFragmentSubcomponent.Factory>() {
          @Override
          public ComponentsModule_YhlHistoryFragment.YhlHistoryFragmentSubcomponent.Factory get() {
            return new YhlHistoryFragmentSubcomponentFactory();
          }
        };
    // The StateActivity provider, leading to eight-member injection.
    this.stateActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_YhlStateActivity.StateActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_YhlStateActivity.StateActivitySubcomponent.Factory get() {
            return new StateActivitySubcomponentFactory();
          }
        };
    // The YhlStateFragment provider, leading to an empty inject.
    this.yhlStateFragmentSubcomponentFactoryProvider =
        new Provider<ComponentsModule_YhlStateFragment.YhlStateFragmentSubcomponent.Factory>() {
          @Override
          public ComponentsModule_YhlStateFragment.YhlStateFragmentSubcomponent.Factory get() {
            return new YhlStateFragmentSubcomponentFactory();
          }
        };
    // The MoveOrCopyActivity provider, leading to eight-member injection.
    this.moveOrCopyActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_MoveOrCopyActivity.MoveOrCopyActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_MoveOrCopyActivity.MoveOrCopyActivitySubcomponent.Factory get() {
            return new MoveOrCopyActivitySubcomponentFactory();
          }
        };
    // The MoveOrCopyFragment provider, leading to an empty inject.
    this.moveOrCopyFragmentSubcomponentFactoryProvider =
        new Provider<ComponentsModule_MoveOrCopyFragment.MoveOrCopyFragmentSubcomponent.Factory>() {
          @Override
          public ComponentsModule_MoveOrCopyFragment.MoveOrCopyFragmentSubcomponent.Factory get() {
            return new MoveOrCopyFragmentSubcomponentFactory();
          }
        };
    // The YHLNewFileActivity provider, leading to eight-member injection.
    this.yHLNewFileActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_YhlNewFileActivity.YHLNewFileActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_YhlNewFileActivity.YHLNewFileActivitySubcomponent.Factory get() {
            return new YHLNewFileActivitySubcomponentFactory();
          }
        };
    // The SetShareActivity provider, leading to eight-member injection.
    this.setShareActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_SetShareActivity.SetShareActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_SetShareActivity.SetShareActivitySubcomponent.Factory get() {
            return new SetShareActivitySubcomponentFactory();
          }
        };
    // Start of the share-management providers: one activity and two fragments, then the two
    // add-screens and their fragments.
    this.hlshareManagerActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_HlshareManagerActivity.HlshareManagerActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_HlshareManagerActivity.HlshareManagerActivitySubcomponent.Factory get(
              ) {
            return new HlshareManagerActivitySubcomponentFactory();
          }
        };
    // The Hlmemberfragment provider; the fragment receives nothing.
    this.hlmemberfragmentSubcomponentFactoryProvider =
        new Provider<ComponentsModule_Hlmemberfragment.HlmemberfragmentSubcomponent.Factory>() {
          @Override
          public ComponentsModule_Hlmemberfragment.HlmemberfragmentSubcomponent.Factory get() {
            return new HlmemberfragmentSubcomponentFactory();
          }
        };
    // The HLmanagerfragment provider; the fragment receives nothing.
    this.hLmanagerfragmentSubcomponentFactoryProvider =
        new Provider<ComponentsModule_HLmanagerfragment.HLmanagerfragmentSubcomponent.Factory>() {
          @Override
          public ComponentsModule_HLmanagerfragment.HLmanagerfragmentSubcomponent.Factory get() {
            return new HLmanagerfragmentSubcomponentFactory();
          }
        };
    // The HLAddshareMangerAndMemberActivity provider; eight base members.
    this.hLAddshareMangerAndMemberActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_HlAddshareMangerAndMemberActivity.HLAddshareMangerAndMemberActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_HlAddshareMangerAndMemberActivity.HLAddshareMangerAndMemberActivitySubcomponent.Factory get(
              ) {
            return new HLAddshareMangerAndMemberActivitySubcomponentFactory();
          }
        };
    // The HLAddshareMemberActivity provider; eight base members.
    this.hLAddshareMemberActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_HlAddshareMangerActivity.HLAddshareMemberActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_HlAddshareMangerActivity.HLAddshareMemberActivitySubcomponent.Factory get(
              ) {
            return new HLAddshareMemberActivitySubcomponentFactory();
          }
        };
    // The HlAddmemberfragment provider; the fragment receives nothing.
    this.hlAddmemberfragmentSubcomponentFactoryProvider =
        new Provider<ComponentsModule_HlAddmemberfragment.HlAddmemberfragmentSubcomponent.Factory>() {
          @Override
          public ComponentsModule_HlAddmemberfragment.HlAddmemberfragmentSubcomponent.Factory get() {
            return new HlAddmemberfragmentSubcomponentFactory();
          }
        };
    // The HLAddmanagerfragment provider; the fragment receives nothing.
    this.hLAddmanagerfragmentSubcomponentFactoryProvider =
        new Provider<ComponentsModule_HlAddmanagerfragment.HLAddmanagerfragmentSubcomponent.Factory>() {
          @Override
          public ComponentsModule_HlAddmanagerfragment.HLAddmanagerfragmentSubcomponent.Factory get(
              ) {
            return new HLAddmanagerfragmentSubcomponentFactory();
          }
        };
    // The ShareSetPermissActivity provider; eight base members.
    this.shareSetPermissActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_ShareSetPermissActivity.ShareSetPermissActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_ShareSetPermissActivity.ShareSetPermissActivitySubcomponent.Factory get(
              ) {
            return new ShareSetPermissActivitySubcomponentFactory();
          }
        };
    // The YhlmyFragment provider; the fragment receives nothing.
    this.yhlmyFragmentSubcomponentFactoryProvider =
        new Provider<ComponentsModule_YhlmyFragment.YhlmyFragmentSubcomponent.Factory>() {
          @Override
          public ComponentsModule_YhlmyFragment.YhlmyFragmentSubcomponent.Factory get() {
            return new YhlmyFragmentSubcomponentFactory();
          }
        };
    // Start of a run of settings-style activity providers (space, account info, about, myset,
    // organization, modify password, safe, safe data); each ends in eight-member injection.
    this.hLspaceActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_HLspaceActivity.HLspaceActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_HLspaceActivity.HLspaceActivitySubcomponent.Factory get() {
            return new HLspaceActivitySubcomponentFactory();
          }
        };
    // The HLAccountInfoActivity provider.
    this.hLAccountInfoActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_HlAccountInfoActivity.HLAccountInfoActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_HlAccountInfoActivity.HLAccountInfoActivitySubcomponent.Factory get(
              ) {
            return new HLAccountInfoActivitySubcomponentFactory();
          }
        };
    // The HLaboutActivity provider.
    this.hLaboutActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_HLaboutActivity.HLaboutActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_HLaboutActivity.HLaboutActivitySubcomponent.Factory get() {
            return new HLaboutActivitySubcomponentFactory();
          }
        };
    // The HLMysetActivity provider.
    this.hLMysetActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_HlMysetActivity.HLMysetActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_HlMysetActivity.HLMysetActivitySubcomponent.Factory get() {
            return new HLMysetActivitySubcomponentFactory();
          }
        };
    // The HlorganizationActivity provider.
    this.hlorganizationActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_HlorganizationActivity.HlorganizationActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_HlorganizationActivity.HlorganizationActivitySubcomponent.Factory get(
              ) {
            return new HlorganizationActivitySubcomponentFactory();
          }
        };
    // The YhlModifyPwdActivity provider.
    this.yhlModifyPwdActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_YhlModifyPwdActivity.YhlModifyPwdActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_YhlModifyPwdActivity.YhlModifyPwdActivitySubcomponent.Factory get(
              ) {
            return new YhlModifyPwdActivitySubcomponentFactory();
          }
        };
    // The HlsafeActitity provider.
    this.hlsafeActititySubcomponentFactoryProvider =
        new Provider<ComponentsModule_HlsafeActitity.HlsafeActititySubcomponent.Factory>() {
          @Override
          public ComponentsModule_HlsafeActitity.HlsafeActititySubcomponent.Factory get() {
            return new HlsafeActititySubcomponentFactory();
          }
        };
    // The HlsafeDataActivity provider.
    this.hlsafeDataActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_HlsafeDataActivity.HlsafeDataActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_HlsafeDataActivity.HlsafeDataActivitySubcomponent.Factory get() {
            return new HlsafeDataActivitySubcomponentFactory();
          }
        };
    // The first of three consecutive fragment providers (safety, arming, arm) whose inject bodies
    // are empty.
    this.yhlsafetyFragmentSubcomponentFactoryProvider =
        new Provider<ComponentsModule_YhlsafetyFragment.YhlsafetyFragmentSubcomponent.Factory>() {
          @Override
          public ComponentsModule_YhlsafetyFragment.YhlsafetyFragmentSubcomponent.Factory get() {
            return new YhlsafetyFragmentSubcomponentFactory();
          }
        };
    // The YhlArmingFragment provider.
    this.yhlArmingFragmentSubcomponentFactoryProvider =
        new Provider<ComponentsModule_YhlArmingFragment.YhlArmingFragmentSubcomponent.Factory>() {
          @Override
          public ComponentsModule_YhlArmingFragment.YhlArmingFragmentSubcomponent.Factory get() {
            return new YhlArmingFragmentSubcomponentFactory();
          }
        };
    // The YhlArmFragment provider.
    this.yhlArmFragmentSubcomponentFactoryProvider =
        new Provider<ComponentsModule_YhlArmFragment.YhlArmFragmentSubcomponent.Factory>() {
          @Override
          public ComponentsModule_YhlArmFragment.YhlArmFragmentSubcomponent.Factory get() {
            return new YhlArmFragmentSubcomponentFactory();
          }
        };
    // The Moveto37Activity provider; eight base members.
    this.moveto37ActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_Moveto37Activity.Moveto37ActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_Moveto37Activity.Moveto37ActivitySubcomponent.Factory get() {
            return new Moveto37ActivitySubcomponentFactory();
          }
        };
    // The MoveOrCopyFragment37 provider; nothing injected.
    this.moveOrCopyFragment37SubcomponentFactoryProvider =
        new Provider<ComponentsModule_MoveOrCopyFragment37.MoveOrCopyFragment37Subcomponent.Factory>() {
          @Override
          public ComponentsModule_MoveOrCopyFragment37.MoveOrCopyFragment37Subcomponent.Factory get(
              ) {
            return new MoveOrCopyFragment37SubcomponentFactory();
          }
        };
    // The YhlRecycleActivity provider; eight base members.
    this.yhlRecycleActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_YhlRecycleActivity.YhlRecycleActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_YhlRecycleActivity.YhlRecycleActivitySubcomponent.Factory get() {
            return new YhlRecycleActivitySubcomponentFactory();
          }
        };
    // The YhlRecycleFragment provider; nothing injected.
    this.yhlRecycleFragmentSubcomponentFactoryProvider =
        new Provider<ComponentsModule_YhlRecycleFragment.YhlRecycleFragmentSubcomponent.Factory>() {
          @Override
          public ComponentsModule_YhlRecycleFragment.YhlRecycleFragmentSubcomponent.Factory get() {
            return new YhlRecycleFragmentSubcomponentFactory();
          }
        };
    // The ReccycleOrgFragment provider; nothing injected.
    this.reccycleOrgFragmentSubcomponentFactoryProvider =
        new Provider<ComponentsModule_ReccycleOrgFragment.ReccycleOrgFragmentSubcomponent.Factory>() {
          @Override
          public ComponentsModule_ReccycleOrgFragment.ReccycleOrgFragmentSubcomponent.Factory get() {
            return new ReccycleOrgFragmentSubcomponentFactory();
          }
        };
    // The RecyclefileFragment provider; nothing injected.
    this.recyclefileFragmentSubcomponentFactoryProvider =
        new Provider<ComponentsModule_RecyclefileFragment.RecyclefileFragmentSubcomponent.Factory>() {
          @Override
          public ComponentsModule_RecyclefileFragment.RecyclefileFragmentSubcomponent.Factory get() {
            return new RecyclefileFragmentSubcomponentFactory();
          }
        };
    // The RegisterActivity provider; eight base members.
    this.registerActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_RegisterActivity.RegisterActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_RegisterActivity.RegisterActivitySubcomponent.Factory get() {
            return new RegisterActivitySubcomponentFactory();
          }
        };
    // The RegisterNextActivity provider; eight base members.
    this.registerNextActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_RegisterNextActivity.RegisterNextActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_RegisterNextActivity.RegisterNextActivitySubcomponent.Factory get(
              ) {
            return new RegisterNextActivitySubcomponentFactory();
          }
        };
    // The SelectRegionActivity provider; eight base members.
    this.selectRegionActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_SelectRegionActivity.SelectRegionActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_SelectRegionActivity.SelectRegionActivitySubcomponent.Factory get(
              ) {
            return new SelectRegionActivitySubcomponentFactory();
          }
        };
    // The LoginZzFragment provider; nothing injected.
    this.loginZzFragmentSubcomponentFactoryProvider =
        new Provider<ComponentsModule_LoginZzFragment.LoginZzFragmentSubcomponent.Factory>() {
          @Override
          public ComponentsModule_LoginZzFragment.LoginZzFragmentSubcomponent.Factory get() {
            return new LoginZzFragmentSubcomponentFactory();
          }
        };
    // The LoginUserFragment provider; nothing injected.
    this.loginUserFragmentSubcomponentFactoryProvider =
        new Provider<ComponentsModule_LoginUserFragment.LoginUserFragmentSubcomponent.Factory>() {
          @Override
          public ComponentsModule_LoginUserFragment.LoginUserFragmentSubcomponent.Factory get() {
            return new LoginUserFragmentSubcomponentFactory();
          }
        };
    // The FindPwdActivity provider; eight base members.
    this.findPwdActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_FindPwdActivity.FindPwdActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_FindPwdActivity.FindPwdActivitySubcomponent.Factory get() {
            return new FindPwdActivitySubcomponentFactory();
          }
        };
    // The MailVerificationActivity provider; eight base members.
    this.mailVerificationActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_MailVerificationActivity.MailVerificationActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_MailVerificationActivity.MailVerificationActivitySubcomponent.Factory get(
              ) {
            return new MailVerificationActivitySubcomponentFactory();
          }
        };
    // The PhoneVerificationActivity provider; eight base members.
    this.phoneVerificationActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_PhoneVerificationActivity.PhoneVerificationActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_PhoneVerificationActivity.PhoneVerificationActivitySubcomponent.Factory get(
              ) {
            return new PhoneVerificationActivitySubcomponentFactory();
          }
        };
    // The UserInfoActivity provider; eight base members.
    this.userInfoActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_UserInfoActivity.UserInfoActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_UserInfoActivity.UserInfoActivitySubcomponent.Factory get() {
            return new UserInfoActivitySubcomponentFactory();
          }
        };
    // The LoginSuccessfulActivity provider; eight base members.
    this.loginSuccessfulActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_LoginSuccessfulActivity.LoginSuccessfulActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_LoginSuccessfulActivity.LoginSuccessfulActivitySubcomponent.Factory get(
              ) {
            return new LoginSuccessfulActivitySubcomponentFactory();
          }
        };
    // The CollectActivity provider; its chain adds a CollectDataManager after the base members.
    this.collectActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_CollectActivity.CollectActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_CollectActivity.CollectActivitySubcomponent.Factory get() {
            return new CollectActivitySubcomponentFactory();
          }
        };
    // The YhlCollectFragment provider; nothing injected.
    this.yhlCollectFragmentSubcomponentFactoryProvider =
        new Provider<ComponentsModule_YhlCollectFragment.YhlCollectFragmentSubcomponent.Factory>() {
          @Override
          public ComponentsModule_YhlCollectFragment.YhlCollectFragmentSubcomponent.Factory get() {
            return new YhlCollectFragmentSubcomponentFactory();
          }
        };
    // The HlSercherActivity provider; eight base members.
    this.hlSercherActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_HlSercherActivity.HlSercherActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_HlSercherActivity.HlSercherActivitySubcomponent.Factory get() {
            return new HlSercherActivitySubcomponentFactory();
          }
        };
    // The LockActivity provider; eight base members.
    this.lockActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_LockActivity.LockActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_LockActivity.LockActivitySubcomponent.Factory get() {
            return new LockActivitySubcomponentFactory();
          }
        };
    // The LockPwdActivity provider; its subcomponent sets nothing.
    this.lockPwdActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_LockPwdActivity.LockPwdActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_LockPwdActivity.LockPwdActivitySubcomponent.Factory get() {
            return new LockPwdActivitySubcomponentFactory();
          }
        };
    // The ScanActivity provider; its subcomponent sets nothing.
    this.scanActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_ScanActivity.ScanActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_ScanActivity.ScanActivitySubcomponent.Factory get() {
            return new ScanActivitySubcomponentFactory();
          }
        };
    // The WebLoginResultActivity provider; eight base members.
    this.webLoginResultActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_WebLoginResultActivity.WebLoginResultActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_WebLoginResultActivity.WebLoginResultActivitySubcomponent.Factory get(
              ) {
            return new WebLoginResultActivitySubcomponentFactory();
          }
        };
    // The LoginPhoneVerificationActivity provider; eight base members.
    this.loginPhoneVerificationActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_LoginPhoneVerificationActivity.LoginPhoneVerificationActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_LoginPhoneVerificationActivity.LoginPhoneVerificationActivitySubcomponent.Factory get(
              ) {
            return new LoginPhoneVerificationActivitySubcomponentFactory();
          }
        };
    // The LoginMailVerificationActivity provider; eight base members.
    this.loginMailVerificationActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_LoginMailVerificationActivity.LoginMailVerificationActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_LoginMailVerificationActivity.LoginMailVerificationActivitySubcomponent.Factory get(
              ) {
            return new LoginMailVerificationActivitySubcomponentFactory();
          }
        };
    // The SearchResultIntentActivity provider; eight base members plus a CollectDataManager.
    this.searchResultIntentActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_SearchResultIntentActivity.SearchResultIntentActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_SearchResultIntentActivity.SearchResultIntentActivitySubcomponent.Factory get(
              ) {
            return new SearchResultIntentActivitySubcomponentFactory();
          }
        };
    // The SearchResultIntentFragment provider; nothing injected.
    this.searchResultIntentFragmentSubcomponentFactoryProvider =
        new Provider<ComponentsModule_SearchResultIntentFragment.SearchResultIntentFragmentSubcomponent.Factory>() {
          @Override
          public ComponentsModule_SearchResultIntentFragment.SearchResultIntentFragmentSubcomponent.Factory get(
              ) {
            return new SearchResultIntentFragmentSubcomponentFactory();
          }
        };
    // The MoveOrCopyShareFragment provider; nothing injected.
    this.moveOrCopyShareFragmentSubcomponentFactoryProvider =
        new Provider<ComponentsModule_MoveOrCopyShareFragment.MoveOrCopyShareFragmentSubcomponent.Factory>() {
          @Override
          public ComponentsModule_MoveOrCopyShareFragment.MoveOrCopyShareFragmentSubcomponent.Factory get(
              ) {
            return new MoveOrCopyShareFragmentSubcomponentFactory();
          }
        };
    // The MoveOrCopyShareActivity provider; eight base members.
    this.moveOrCopyShareActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_MoveOrCopyShareActivity.MoveOrCopyShareActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_MoveOrCopyShareActivity.MoveOrCopyShareActivitySubcomponent.Factory get(
              ) {
            return new MoveOrCopyShareActivitySubcomponentFactory();
          }
        };
    // The YHLPreviewImageFragment provider; nothing injected.
    this.yHLPreviewImageFragmentSubcomponentFactoryProvider =
        new Provider<ComponentsModule_YhlPreviewImageFragment.YHLPreviewImageFragmentSubcomponent.Factory>() {
          @Override
          public ComponentsModule_YhlPreviewImageFragment.YHLPreviewImageFragmentSubcomponent.Factory get(
              ) {
            return new YHLPreviewImageFragmentSubcomponentFactory();
          }
        };
    // The YHLPreviewImageActivity provider; eight base members.
    this.yHLPreviewImageActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_YhlPreviewImageActivity.YHLPreviewImageActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_YhlPreviewImageActivity.YHLPreviewImageActivitySubcomponent.Factory get(
              ) {
            return new YHLPreviewImageActivitySubcomponentFactory();
          }
        };
    // The ExternalSiteWebView provider; eight base members.
    this.externalSiteWebViewSubcomponentFactoryProvider =
        new Provider<ComponentsModule_ExternalSiteWebView.ExternalSiteWebViewSubcomponent.Factory>() {
          @Override
          public ComponentsModule_ExternalSiteWebView.ExternalSiteWebViewSubcomponent.Factory get(
              ) {
            return new ExternalSiteWebViewSubcomponentFactory();
          }
        };
    // The YHLMyVideoActivity provider; eight base members.
    this.yHLMyVideoActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_MyVideoActivity.YHLMyVideoActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_MyVideoActivity.YHLMyVideoActivitySubcomponent.Factory get() {
            return new YHLMyVideoActivitySubcomponentFactory();
          }
        };
    // The YHLMyVideoActivity2 provider; eight base members.
    this.yHLMyVideoActivity2SubcomponentFactoryProvider =
        new Provider<ComponentsModule_MyVideoActivity2.YHLMyVideoActivity2Subcomponent.Factory>() {
          @Override
          public ComponentsModule_MyVideoActivity2.YHLMyVideoActivity2Subcomponent.Factory get() {
            return new YHLMyVideoActivity2SubcomponentFactory();
          }
        };
    // The YHLOtherFilePreviewActivity provider; eight base members.
    this.yHLOtherFilePreviewActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_YhlOtherFilePreviewActivity.YHLOtherFilePreviewActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_YhlOtherFilePreviewActivity.YHLOtherFilePreviewActivitySubcomponent.Factory get(
              ) {
            return new YHLOtherFilePreviewActivitySubcomponentFactory();
          }
        };
    // The YHLPreviewImageActivity2 provider; eight base members.
    this.yHLPreviewImageActivity2SubcomponentFactoryProvider =
        new Provider<ComponentsModule_YhlPreviewImageActivity2.YHLPreviewImageActivity2Subcomponent.Factory>() {
          @Override
          public ComponentsModule_YhlPreviewImageActivity2.YHLPreviewImageActivity2Subcomponent.Factory get(
              ) {
            return new YHLPreviewImageActivity2SubcomponentFactory();
          }
        };
    // The YHLPreviewImageFragment2 provider; nothing injected.
    this.yHLPreviewImageFragment2SubcomponentFactoryProvider =
        new Provider<ComponentsModule_YhlPreviewImageFragment2.YHLPreviewImageFragment2Subcomponent.Factory>() {
          @Override
          public ComponentsModule_YhlPreviewImageFragment2.YHLPreviewImageFragment2Subcomponent.Factory get(
              ) {
            return new YHLPreviewImageFragment2SubcomponentFactory();
          }
        };
    // The DownApkService provider; its subcomponent sets nothing.
    this.downApkServiceSubcomponentFactoryProvider =
        new Provider<ComponentsModule_DownApkService.DownApkServiceSubcomponent.Factory>() {
          @Override
          public ComponentsModule_DownApkService.DownApkServiceSubcomponent.Factory get() {
            return new DownApkServiceSubcomponentFactory();
          }
        };
    // Last assignment. After it every provider field is non-null, which the map method depends on.
    this.guidepageActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_GuidepageActivity.GuidepageActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_GuidepageActivity.GuidepageActivitySubcomponent.Factory get() {
            return new GuidepageActivitySubcomponentFactory();
          }
        };
  }

  /**
   * Private, so instances come only from Builder.build. Both fields are stored before initialize
   * runs. initialize does not read them, but every storage-manager getter reached later through
   * getContext does.
   */
  private DaggerAppComponent(AppModule appModuleParam, Application applicationParam) {
    this.application = applicationParam;
    this.appModule = appModuleParam;
    // Completes construction. From here on inject(MainApp) can be called, and the subcomponent
    // factories may be handed out.
    initialize(appModuleParam, applicationParam);
  }

  /**
   * Entry point for callers: chain application(...) and then build(). Each call returns a fresh
   * Builder with no Application set yet.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Requests a Context from AppModule_ContextFactory using the stored module and Application on
   * every call. The component keeps no Context field, so each storage-manager getter triggers
   * exactly one such request.
   */
  private Context getContext() {
    return AppModule_ContextFactory.context(appModule, application);
  }

  /**
   * Builds the class-to-provider map that all five dispatchers use. newMapBuilder(87) sizes it for
   * the 87 put calls that follow, one per provider field. Each call builds a new map, so a single
   * injectMainApp, which asks for five dispatchers, performs 5 × 87 = 435 puts. Keys are exact
   * classes: dagger.android looks up an instance's own runtime class, so a subclass of a listed
   * class finds no entry unless it is listed itself.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The raw (Provider) casts let each typed provider stand in as
    // Provider<AndroidInjector.Factory<?>>. Adding a key means adding its field, its initialize
    // assignment and a put here; the 87 only sets initial capacity, so a mismatch changes sizing,
    // not contents.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(87).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(YhlUploadFragment.class, (Provider) yhlUploadFragmentSubcomponentFactoryProvider).put(YHLDownloadedFragment.class, (Provider) yHLDownloadedFragmentSubcomponentFactoryProvider).put(YhlOcfileFragment.class, (Provider) yhlOcfileFragmentSubcomponentFactoryProvider).put(YhlorgFragment.class, (Provider) yhlorgFragmentSubcomponentFactoryProvider).put(YhlfileFragment.class, (Provider) yhlfileFragmentSubcomponentFactoryProvider).put(YhlshareFragment.class, (Provider) yhlshareFragmentSubcomponentFactoryProvider).put(YHLImageSplaceChooseActivity.class, (Provider) yHLImageSplaceChooseActivitySubcomponentFactoryProvider).put(YHLImageChooseActivity.class, (Provider) yHLImageChooseActivitySubcomponentFactoryProvider).put(YHLchooseMusicActivity.class, (Provider) yHLchooseMusicActivitySubcomponentFactoryProvider).put(YHLchooseVideoActivity.class, (Provider) yHLchooseVideoActivitySubcomponentFactoryProvider).put(YHLchooseDocActivity.class, (Provider) yHLchooseDocActivitySubcomponentFactoryProvider).put(YHLchooseFileActivity.class, (Provider) yHLchooseFileActivitySubcomponentFactoryProvider).put(OperationsService.class, (Provider) operationsServiceSubcomponentFactoryProvider).put(SelectionPathActivity.class, (Provider) selectionPathActivitySubcomponentFactoryProvider).put(SelectionPathFragment.class, (Provider) selectionPathFragmentSubcomponentFactoryProvider).put(CommentActivity.class, (Provider) commentActivitySubcomponentFactoryProvider).put(LookPermission.class, (Provider) lookPermissionSubcomponentFactoryProvider).put(YhlCommentFragment.class, (Provider) yhlCommentFragmentSubcomponentFactoryProvider).put(YhlHistoryFragment.class, (Provider) yhlHistoryFragmentSubcomponentFactoryProvider).put(StateActivity.class, (Provider) stateActivitySubcomponentFactoryProvider).put(YhlStateFragment.class, (Provider) yhlStateFragmentSubcomponentFactoryProvider).put(MoveOrCopyActivity.class, (Provider) moveOrCopyActivitySubcomponentFactoryProvider).put(MoveOrCopyFragment.class, (Provider) moveOrCopyFragmentSubcomponentFactoryProvider).put(YHLNewFileActivity.class, (Provider) yHLNewFileActivitySubcomponentFactoryProvider).put(SetShareActivity.class, (Provider) setShareActivitySubcomponentFactoryProvider).put(HlshareManagerActivity.class, (Provider) hlshareManagerActivitySubcomponentFactoryProvider).put(Hlmemberfragment.class, (Provider) hlmemberfragmentSubcomponentFactoryProvider).put(HLmanagerfragment.class, (Provider) hLmanagerfragmentSubcomponentFactoryProvider).put(HLAddshareMangerAndMemberActivity.class, (Provider) hLAddshareMangerAndMemberActivitySubcomponentFactoryProvider).put(HLAddshareMemberActivity.class, (Provider) hLAddshareMemberActivitySubcomponentFactoryProvider).put(HlAddmemberfragment.class, (Provider) hlAddmemberfragmentSubcomponentFactoryProvider).put(HLAddmanagerfragment.class, (Provider) hLAddmanagerfragmentSubcomponentFactoryProvider).put(ShareSetPermissActivity.class, (Provider) shareSetPermissActivitySubcomponentFactoryProvider).put(YhlmyFragment.class, (Provider) yhlmyFragmentSubcomponentFactoryProvider).put(HLspaceActivity.class, (Provider) hLspaceActivitySubcomponentFactoryProvider).put(HLAccountInfoActivity.class, (Provider) hLAccountInfoActivitySubcomponentFactoryProvider).put(HLaboutActivity.class, (Provider) hLaboutActivitySubcomponentFactoryProvider).put(HLMysetActivity.class, (Provider) hLMysetActivitySubcomponentFactoryProvider).put(HlorganizationActivity.class, (Provider) hlorganizationActivitySubcomponentFactoryProvider).put(YhlModifyPwdActivity.class, (Provider) yhlModifyPwdActivitySubcomponentFactoryProvider).put(HlsafeActitity.class, (Provider) hlsafeActititySubcomponentFactoryProvider).put(HlsafeDataActivity.class, (Provider) hlsafeDataActivitySubcomponentFactoryProvider).put(YhlsafetyFragment.class, (Provider) yhlsafetyFragmentSubcomponentFactoryProvider).put(YhlArmingFragment.class, (Provider) yhlArmingFragmentSubcomponentFactoryProvider).put(YhlArmFragment.class, (Provider) yhlArmFragmentSubcomponentFactoryProvider).put(Moveto37Activity.class, (Provider) moveto37ActivitySubcomponentFactoryProvider).put(MoveOrCopyFragment37.class, (Provider) moveOrCopyFragment37SubcomponentFactoryProvider).put(YhlRecycleActivity.class, (Provider) yhlRecycleActivitySubcomponentFactoryProvider).put(YhlRecycleFragment.class, (Provider) yhlRecycleFragmentSubcomponentFactoryProvider).put(ReccycleOrgFragment.class, (Provider) reccycleOrgFragmentSubcomponentFactoryProvider).put(RecyclefileFragment.class, (Provider) recyclefileFragmentSubcomponentFactoryProvider).put(RegisterActivity.class, (Provider) registerActivitySubcomponentFactoryProvider).put(RegisterNextActivity.class, (Provider) registerNextActivitySubcomponentFactoryProvider).put(SelectRegionActivity.class, (Provider) selectRegionActivitySubcomponentFactoryProvider).put(LoginZzFragment.class, (Provider) loginZzFragmentSubcomponentFactoryProvider).put(LoginUserFragment.class, (Provider) loginUserFragmentSubcomponentFactoryProvider).put(FindPwdActivity.class, (Provider) findPwdActivitySubcomponentFactoryProvider).put(MailVerificationActivity.class, (Provider) mailVerificationActivitySubcomponentFactoryProvider).put(PhoneVerificationActivity.class, (Provider) phoneVerificationActivitySubcomponentFactoryProvider).put(UserInfoActivity.class, (Provider) userInfoActivitySubcomponentFactoryProvider).put(LoginSuccessfulActivity.class, (Provider) loginSuccessfulActivitySubcomponentFactoryProvider).put(CollectActivity.class, (Provider) collectActivitySubcomponentFactoryProvider).put(YhlCollectFragment.class, (Provider) yhlCollectFragmentSubcomponentFactoryProvider).put(HlSercherActivity.class, (Provider) hlSercherActivitySubcomponentFactoryProvider).put(LockActivity.class, (Provider) lockActivitySubcomponentFactoryProvider).put(LockPwdActivity.class, (Provider) lockPwdActivitySubcomponentFactoryProvider).put(ScanActivity.class, (Provider) scanActivitySubcomponentFactoryProvider).put(WebLoginResultActivity.class, (Provider) webLoginResultActivitySubcomponentFactoryProvider).put(LoginPhoneVerificationActivity.class, (Provider) loginPhoneVerificationActivitySubcomponentFactoryProvider).put(LoginMailVerificationActivity.class, (Provider) loginMailVerificationActivitySubcomponentFactoryProvider).put(SearchResultIntentActivity.class, (Provider) searchResultIntentActivitySubcomponentFactoryProvider).put(SearchResultIntentFragment.class, (Provider) searchResultIntentFragmentSubcomponentFactoryProvider).put(MoveOrCopyShareFragment.class, (Provider) moveOrCopyShareFragmentSubcomponentFactoryProvider).put(MoveOrCopyShareActivity.class, (Provider) moveOrCopyShareActivitySubcomponentFactoryProvider).put(YHLPreviewImageFragment.class, (Provider) yHLPreviewImageFragmentSubcomponentFactoryProvider).put(YHLPreviewImageActivity.class, (Provider) yHLPreviewImageActivitySubcomponentFactoryProvider).put(ExternalSiteWebView.class, (Provider) externalSiteWebViewSubcomponentFactoryProvider).put(YHLMyVideoActivity.class, (Provider) yHLMyVideoActivitySubcomponentFactoryProvider).put(YHLMyVideoActivity2.class, (Provider) yHLMyVideoActivity2SubcomponentFactoryProvider).put(YHLOtherFilePreviewActivity.class, (Provider) yHLOtherFilePreviewActivitySubcomponentFactoryProvider).put(YHLPreviewImageActivity2.class, (Provider) yHLPreviewImageActivity2SubcomponentFactoryProvider).put(YHLPreviewImageFragment2.class, (Provider) yHLPreviewImageFragment2SubcomponentFactoryProvider).put(DownApkService.class, (Provider) downApkServiceSubcomponentFactoryProvider).put(GuidepageActivity.class, (Provider) guidepageActivitySubcomponentFactoryProvider).build();
  }

  /**
   * The Activity dispatcher. Its first argument is the class-keyed map; the second is an empty map
   * of string-keyed providers, so only the class entries take part in lookup. An Activity whose
   * class is absent makes inject throw IllegalArgumentException.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * The Fragment dispatcher for androidx Fragment types, built from a separate but equal map.
   * Fragment keys such as YHLDownloadedFragment are reached through this one.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * The Service dispatcher, again from a freshly built map. The OperationsService and
   * DownApkService keys are matched here.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Built the same way as the other dispatchers from a new copy of the 87-entry map. A
   * ContentProvider whose class is not a key makes its inject throw IllegalArgumentException.
   */
  private DispatchingAndroidInjector<ContentProvider> getDispatchingAndroidInjectorOfContentProvider(
      ) {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * The fifth and last dispatcher, for BroadcastReceiver types, and the fifth map build of one
   * injectMainApp call.
   */
  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver(
      ) {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Gets a fresh Context, then asks AppModule's factory for the manager. Only activity injection
   * uses it here: as the first of the eight base members, and a second time for LoginActivity.
   * MainApp never receives one.
   */
  private FileDataStorageManager getFileDataStorageManager() {
    return AppModule_FileDataStorageManagerFactory.fileDataStorageManager(appModule, getContext());
  }

  /**
   * Used only for the second base-activity member. Neither MainApp nor any fragment or service
   * injection requests it.
   */
  private FileEtagStarageManager getFileEtagStarageManager() {
    return AppModule_FileEtagStarageManagerFactory.fileEtagStarageManager(appModule, getContext());
  }

  /**
   * Requested by just two injectors: SearchResultIntentActivity's and CollectActivity's. In both,
   * it is set after the eight base members.
   */
  private CollectDataManager getCollectDataManager() {
    return AppModule_CollectDataManagerFactory.CollectDataManager(appModule, getContext());
  }

  /**
   * Has the widest set of callers after the Doc manager: MainApp, every base-activity injection
   * and YHLDownloadedFragment.
   */
  private DownloadsStorageManager getDownloadsStorageManager() {
    return AppModule_DownloadsStorageManagerFactory.downloadsStorageManager(appModule, getContext());
  }

  /**
   * Used by MainApp and, as the fourth member, by each base-activity injection.
   */
  private UploadsStorageManager getUploadsStorageManager() {
    return AppModule_UploadsStorageManagerFactory.uploadsStorageManager(appModule, getContext());
  }

  /**
   * Used by MainApp and, as the fifth member, by each base-activity injection.
   */
  private ImagesStorageManager getImagesStorageManager() {
    return AppModule_ImagesStorageManagerFactory.imagesStorageManager(appModule, getContext());
  }

  /**
   * Used by MainApp and, as the sixth member, by each base-activity injection.
   */
  private MusicStorageManager getMusicStorageManager() {
    return AppModule_MusicStorageManagerFactory.musicStorageManager(appModule, getContext());
  }

  /**
   * Used by MainApp and, as the seventh member, by each base-activity injection.
   */
  private VideoStorageManager getVideoStorageManager() {
    return AppModule_VideoStorageManagerFactory.videoStorageManager(appModule, getContext());
  }

  /**
   * The most widely used getter: MainApp, the last of the eight base-activity members, and the
   * only member OperationsService receives.
   */
  private DocStorageManager getDocStorageManager() {
    return AppModule_DocStorageManagerFactory.docStorageManager(appModule, getContext());
  }


  /**
   * The component's inject entry for the application object. It must run before any Activity,
   * Fragment or Service is dispatched, because the dispatchers that route those injections are
   * installed by this call.
   */
  @Override
  public void inject(MainApp app) {
    injectMainApp(app);
  }

  /**
   * Sets six storage managers and then five dispatchers. Worked count for one call: six getter
   * calls mean six getContext calls, and five dispatcher getters build five maps of 87 entries
   * each. FileData, FileEtag and CollectData managers are not given to MainApp.
   */
  private MainApp injectMainApp(MainApp instance) {
    // Storage managers are injected first. The order matters to nothing shown here, since no
    // injector reads another member.
    MainApp_MembersInjector.injectUploadsStorageManager(instance, getUploadsStorageManager());
    MainApp_MembersInjector.injectDownloadsStorageManager(instance, getDownloadsStorageManager());
    MainApp_MembersInjector.injectImagesStorageManager(instance, getImagesStorageManager());
    MainApp_MembersInjector.injectDocStorageManager(instance, getDocStorageManager());
    MainApp_MembersInjector.injectMusicStorageManager(instance, getMusicStorageManager());
    MainApp_MembersInjector.injectVideoStorageManager(instance, getVideoStorageManager());
    // From here each dispatcher getter builds its own map, so MainApp ends up holding five
    // distinct dispatchers over equal contents.
    MainApp_MembersInjector.injectDispatchingActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    MainApp_MembersInjector.injectDispatchingFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    MainApp_MembersInjector.injectDispatchingServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    MainApp_MembersInjector.injectDispatchingContentProviderInjector(instance, getDispatchingAndroidInjectorOfContentProvider());
    MainApp_MembersInjector.injectDispatchingBroadcastReceiverInjector(instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    // The injected object is returned so the helper can be chained; inject(MainApp) discards it.
    return instance;
  }

  /**
   * Subcomponent for one GuidepageActivity injection. It keeps no state, so the one object per
   * create call can be thrown away after inject.
   */
  private final class GuidepageActivitySubcomponentImpl implements ComponentsModule_GuidepageActivity.GuidepageActivitySubcomponent {
    
    /**
     * The activity passed to create is not stored; inject acts only on its own argument, which the
     * dispatcher supplies as the same object.
     */
    private GuidepageActivitySubcomponentImpl(GuidepageActivity guidepageActivity) {
    }
    
    @Override
    public void inject(GuidepageActivity guidepageActivity) {
      // Delegates to the helper and drops its return value.
      injectGuidepageActivity(guidepageActivity);
    }
    
    /**
     * Sets the eight BaseActivity members in fixed order, FileData first and Doc last. Each comes
     * from its own getter call, so one GuidepageActivity injection calls getContext eight times.
     */
    private GuidepageActivity injectGuidepageActivity(GuidepageActivity instance) {
      BaseActivity_MembersInjector.injectFileDataStorageManager(instance, getFileDataStorageManager());
      BaseActivity_MembersInjector.injectFileEtagStarageManager(instance, getFileEtagStarageManager());
      BaseActivity_MembersInjector.injectDownloadsStorageManager(instance, getDownloadsStorageManager());
      BaseActivity_MembersInjector.injectUploadsStorageManager(instance, getUploadsStorageManager());
      BaseActivity_MembersInjector.injectImagesStorageManager(instance, getImagesStorageManager());
      BaseActivity_MembersInjector.injectMusicStorageManager(instance, getMusicStorageManager());
      BaseActivity_MembersInjector.injectVideoStorageManager(instance, getVideoStorageManager());
      BaseActivity_MembersInjector.injectDocStorageManager(instance, getDocStorageManager());
      return instance;
    }
  }

  /**
   * The factory the GuidepageActivity provider returns. It is stateless, so building one per
   * lookup costs only an allocation.
   */
  private final class GuidepageActivitySubcomponentFactory implements ComponentsModule_GuidepageActivity.GuidepageActivitySubcomponent.Factory {
    
    @Override
    public ComponentsModule_GuidepageActivity.GuidepageActivitySubcomponent create(GuidepageActivity guidepageActivity) {
      // A null activity fails here with NullPointerException, before any subcomponent is made.
      Preconditions.checkNotNull(guidepageActivity);
      return new GuidepageActivitySubcomponentImpl(guidepageActivity);
    }
  }

  /**
   * Subcomponent for DownApkService. Neither its constructor nor its inject touches the service.
   */
  private final class DownApkServiceSubcomponentImpl implements ComponentsModule_DownApkService.DownApkServiceSubcomponent {
    
    private DownApkServiceSubcomponentImpl(DownApkService downApkService) {
    }
    
    /**
     * Empty by design of this subcomponent: no members are set, and the call returns at once.
     */
    @Override
    public void inject(DownApkService downApkService) {
    }
  }

  /**
   * DownApkService factory. Null is still rejected even though the subcomponent would ignore the
   * instance.
   */
  private final class DownApkServiceSubcomponentFactory implements ComponentsModule_DownApkService.DownApkServiceSubcomponent.Factory {
    
    @Override
    public ComponentsModule_DownApkService.DownApkServiceSubcomponent create(DownApkService downApkService) {
      Preconditions.checkNotNull(downApkService);
      return new DownApkServiceSubcomponentImpl(downApkService);
    }
  }

  /**
   * Subcomponent for YHLPreviewImageFragment2; it injects nothing.
   */
  private final class YHLPreviewImageFragment2SubcomponentImpl implements ComponentsModule_YhlPreviewImageFragment2.YHLPreviewImageFragment2Subcomponent {
    
    private YHLPreviewImageFragment2SubcomponentImpl(YHLPreviewImageFragment2 yHLPreviewImageFragment2) {
    }
    
    /**
     * The fragment passes through unchanged.
     */
    @Override
    public void inject(YHLPreviewImageFragment2 yHLPreviewImageFragment2) {
    }
  }

  /**
   * Factory for the YHLPreviewImageFragment2 key.
   */
  private final class YHLPreviewImageFragment2SubcomponentFactory implements ComponentsModule_YhlPreviewImageFragment2.YHLPreviewImageFragment2Subcomponent.Factory {
    
    @Override
    public ComponentsModule_YhlPreviewImageFragment2.YHLPreviewImageFragment2Subcomponent create(YHLPreviewImageFragment2 yHLPreviewImageFragment2) {
      // Null check happens even though no member is ever set on this fragment.
      Preconditions.checkNotNull(yHLPreviewImageFragment2);
      return new YHLPreviewImageFragment2SubcomponentImpl(yHLPreviewImageFragment2);
    }
  }

  /**
   * Subcomponent for YHLPreviewImageActivity2; it applies the eight-member base injection.
   */
  private final class YHLPreviewImageActivity2SubcomponentImpl implements ComponentsModule_YhlPreviewImageActivity2.YHLPreviewImageActivity2Subcomponent {
    
    private YHLPreviewImageActivity2SubcomponentImpl(YHLPreviewImageActivity2 yHLPreviewImageActivity2) {
    }
    
    @Override
    public void inject(YHLPreviewImageActivity2 yHLPreviewImageActivity2) {
      // Hands the activity to the helper; the returned reference is ignored.
      injectYHLPreviewImageActivity2(yHLPreviewImageActivity2);
    }
    
    /**
     * Eight BaseActivity members, each from a separate getter. The manager objects are whatever
     * AppModule returns for each call.
     */
    private YHLPreviewImageActivity2 injectYHLPreviewImageActivity2(YHLPreviewImageActivity2 instance) {
      BaseActivity_MembersInjector.injectFileDataStorageManager(instance, getFileDataStorageManager());
      BaseActivity_MembersInjector.injectFileEtagStarageManager(instance, getFileEtagStarageManager());
      BaseActivity_MembersInjector.injectDownloadsStorageManager(instance, getDownloadsStorageManager());
      BaseActivity_MembersInjector.injectUploadsStorageManager(instance, getUploadsStorageManager());
      BaseActivity_MembersInjector.injectImagesStorageManager(instance, getImagesStorageManager());
      BaseActivity_MembersInjector.injectMusicStorageManager(instance, getMusicStorageManager());
      BaseActivity_MembersInjector.injectVideoStorageManager(instance, getVideoStorageManager());
      BaseActivity_MembersInjector.injectDocStorageManager(instance, getDocStorageManager());
      return instance;
    }
  }

  /**
   * Factory for the YHLPreviewImageActivity2 key.
   */
  private final class YHLPreviewImageActivity2SubcomponentFactory implements ComponentsModule_YhlPreviewImageActivity2.YHLPreviewImageActivity2Subcomponent.Factory {
    
    @Override
    public ComponentsModule_YhlPreviewImageActivity2.YHLPreviewImageActivity2Subcomponent create(YHLPreviewImageActivity2 yHLPreviewImageActivity2) {
      // A null activity stops here with NullPointerException.
      Preconditions.checkNotNull(yHLPreviewImageActivity2);
      return new YHLPreviewImageActivity2SubcomponentImpl(yHLPreviewImageActivity2);
    }
  }

  /**
   * Subcomponent for YHLOtherFilePreviewActivity, using eight-member base injection.
   */
  private final class YHLOtherFilePreviewActivitySubcomponentImpl implements ComponentsModule_YhlOtherFilePreviewActivity.YHLOtherFilePreviewActivitySubcomponent {
    
    private YHLOtherFilePreviewActivitySubcomponentImpl(YHLOtherFilePreviewActivity yHLOtherFilePreviewActivity) {
    }
    
    @Override
    public void inject(YHLOtherFilePreviewActivity yHLOtherFilePreviewActivity) {
      // Delegates to the helper below.
      injectYHLOtherFilePreviewActivity(yHLOtherFilePreviewActivity);
    }
    
    /**
     * Same eight-member sequence as every other base-activity injector; the order FileData,
     * FileEtag, Downloads, Uploads, Images, Music, Video, Doc is kept.
     */
    private YHLOtherFilePreviewActivity injectYHLOtherFilePreviewActivity(
        YHLOtherFilePreviewActivity instance) {
      BaseActivity_MembersInjector.injectFileDataStorageManager(instance, getFileDataStorageManager());
      BaseActivity_MembersInjector.injectFileEtagStarageManager(instance, getFileEtagStarageManager());
      BaseActivity_MembersInjector.injectDownloadsStorageManager(instance, getDownloadsStorageManager());
      BaseActivity_MembersInjector.injectUploadsStorageManager(instance, getUploadsStorageManager());
      BaseActivity_MembersInjector.injectImagesStorageManager(instance, getImagesStorageManager());
      BaseActivity_MembersInjector.injectMusicStorageManager(instance, getMusicStorageManager());
      BaseActivity_MembersInjector.injectVideoStorageManager(instance, getVideoStorageManager());
      BaseActivity_MembersInjector.injectDocStorageManager(instance, getDocStorageManager());
      return instance;
    }
  }

  /**
   * Factory for the YHLOtherFilePreviewActivity key.
   */
  private final class YHLOtherFilePreviewActivitySubcomponentFactory implements ComponentsModule_YhlOtherFilePreviewActivity.YHLOtherFilePreviewActivitySubcomponent.Factory {
    
    @Override
    public ComponentsModule_YhlOtherFilePreviewActivity.YHLOtherFilePreviewActivitySubcomponent create(
        YHLOtherFilePreviewActivity yHLOtherFilePreviewActivity) {
      // Rejects null before construction.
      Preconditions.checkNotNull(yHLOtherFilePreviewActivity);
      return new YHLOtherFilePreviewActivitySubcomponentImpl(yHLOtherFilePreviewActivity);
    }
  }

  /**
   * Subcomponent for YHLMyVideoActivity2.
   */
  private final class YHLMyVideoActivity2SubcomponentImpl implements ComponentsModule_MyVideoActivity2.YHLMyVideoActivity2Subcomponent {
    
    private YHLMyVideoActivity2SubcomponentImpl(YHLMyVideoActivity2 yHLMyVideoActivity2) {
    }
    
    @Override
    public void inject(YHLMyVideoActivity2 yHLMyVideoActivity2) {
      // Delegates to the helper below.
      injectYHLMyVideoActivity2(yHLMyVideoActivity2);
    }
    
    /**
     * Eight base members; a single injection of this activity makes eight getContext calls.
     */
    private YHLMyVideoActivity2 injectYHLMyVideoActivity2(YHLMyVideoActivity2 instance) {
      BaseActivity_MembersInjector.injectFileDataStorageManager(instance, getFileDataStorageManager());
      BaseActivity_MembersInjector.injectFileEtagStarageManager(instance, getFileEtagStarageManager());
      BaseActivity_MembersInjector.injectDownloadsStorageManager(instance, getDownloadsStorageManager());
      BaseActivity_MembersInjector.injectUploadsStorageManager(instance, getUploadsStorageManager());
      BaseActivity_MembersInjector.injectImagesStorageManager(instance, getImagesStorageManager());
      BaseActivity_MembersInjector.injectMusicStorageManager(instance, getMusicStorageManager());
      BaseActivity_MembersInjector.injectVideoStorageManager(instance, getVideoStorageManager());
      BaseActivity_MembersInjector.injectDocStorageManager(instance, getDocStorageManager());
      return instance;
    }
  }

  /**
   * Factory for the YHLMyVideoActivity2 key.
   */
  private final class YHLMyVideoActivity2SubcomponentFactory implements ComponentsModule_MyVideoActivity2.YHLMyVideoActivity2Subcomponent.Factory {
    
    @Override
    public ComponentsModule_MyVideoActivity2.YHLMyVideoActivity2Subcomponent create(
        YHLMyVideoActivity2 yHLMyVideoActivity2) {
      // Rejects null before construction.
      Preconditions.checkNotNull(yHLMyVideoActivity2);
      return new YHLMyVideoActivity2SubcomponentImpl(yHLMyVideoActivity2);
    }
  }

  /**
   * Subcomponent for YHLMyVideoActivity.
   */
  private final class YHLMyVideoActivitySubcomponentImpl implements ComponentsModule_MyVideoActivity.YHLMyVideoActivitySubcomponent {
    
    private YHLMyVideoActivitySubcomponentImpl(YHLMyVideoActivity yHLMyVideoActivity) {
    }
    
    @Override
    public void inject(YHLMyVideoActivity yHLMyVideoActivity) {
      // Delegates to the helper below.
      injectYHLMyVideoActivity(yHLMyVideoActivity);
    }
    
    /**
     * Eight base members, identical to the YHLMyVideoActivity2 path above.
     */
    private YHLMyVideoActivity injectYHLMyVideoActivity(YHLMyVideoActivity instance) {
      BaseActivity_MembersInjector.injectFileDataStorageManager(instance, getFileDataStorageManager());
      BaseActivity_MembersInjector.injectFileEtagStarageManager(instance, getFileEtagStarageManager());
      BaseActivity_MembersInjector.injectDownloadsStorageManager(instance, getDownloadsStorageManager());
      BaseActivity_MembersInjector.injectUploadsStorageManager(instance, getUploadsStorageManager());
      BaseActivity_MembersInjector.injectImagesStorageManager(instance, getImagesStorageManager());
      BaseActivity_MembersInjector.injectMusicStorageManager(instance, getMusicStorageManager());
      BaseActivity_MembersInjector.injectVideoStorageManager(instance, getVideoStorageManager());
      BaseActivity_MembersInjector.injectDocStorageManager(instance, getDocStorageManager());
      return instance;
    }
  }

  /**
   * Factory for the YHLMyVideoActivity key.
   */
  private final class YHLMyVideoActivitySubcomponentFactory implements ComponentsModule_MyVideoActivity.YHLMyVideoActivitySubcomponent.Factory {
    
    @Override
    public ComponentsModule_MyVideoActivity.YHLMyVideoActivitySubcomponent create(
        YHLMyVideoActivity yHLMyVideoActivity) {
      // Rejects null before construction.
      Preconditions.checkNotNull(yHLMyVideoActivity);
      return new YHLMyVideoActivitySubcomponentImpl(yHLMyVideoActivity);
    }
  }

  /**
   * Subcomponent for ExternalSiteWebView, which is injected through BaseActivity_MembersInjector.
   */
  private final class ExternalSiteWebViewSubcomponentImpl implements ComponentsModule_ExternalSiteWebView.ExternalSiteWebViewSubcomponent {
    
    private ExternalSiteWebViewSubcomponentImpl(ExternalSiteWebView externalSiteWebView) {
    }
    
    @Override
    public void inject(ExternalSiteWebView externalSiteWebView) {
      // Delegates to the helper below.
      injectExternalSiteWebView(externalSiteWebView);
    }
    
    /**
     * Eight base members in the standard order.
     */
    private ExternalSiteWebView injectExternalSiteWebView(ExternalSiteWebView instance) {
      BaseActivity_MembersInjector.injectFileDataStorageManager(instance, getFileDataStorageManager());
      BaseActivity_MembersInjector.injectFileEtagStarageManager(instance, getFileEtagStarageManager());
      BaseActivity_MembersInjector.injectDownloadsStorageManager(instance, getDownloadsStorageManager());
      BaseActivity_MembersInjector.injectUploadsStorageManager(instance, getUploadsStorageManager());
      BaseActivity_MembersInjector.injectImagesStorageManager(instance, getImagesStorageManager());
      BaseActivity_MembersInjector.injectMusicStorageManager(instance, getMusicStorageManager());
      BaseActivity_MembersInjector.injectVideoStorageManager(instance, getVideoStorageManager());
      BaseActivity_MembersInjector.injectDocStorageManager(instance, getDocStorageManager());
      return instance;
    }
  }

  /**
   * Factory for the ExternalSiteWebView key.
   */
  private final class ExternalSiteWebViewSubcomponentFactory implements ComponentsModule_ExternalSiteWebView.ExternalSiteWebViewSubcomponent.Factory {
    
    @Override
    public ComponentsModule_ExternalSiteWebView.ExternalSiteWebViewSubcomponent create(
        ExternalSiteWebView externalSiteWebView) {
      // Rejects null before construction.
      Preconditions.checkNotNull(externalSiteWebView);
      return new ExternalSiteWebViewSubcomponentImpl(externalSiteWebView);
    }
  }

  /**
   * Subcomponent for YHLPreviewImageActivity.
   */
  private final class YHLPreviewImageActivitySubcomponentImpl implements ComponentsModule_YhlPreviewImageActivity.YHLPreviewImageActivitySubcomponent {
    
    private YHLPreviewImageActivitySubcomponentImpl(YHLPreviewImageActivity yHLPreviewImageActivity) {
    }
    
    @Override
    public void inject(YHLPreviewImageActivity yHLPreviewImageActivity) {
      // Delegates to the helper below.
      injectYHLPreviewImageActivity(yHLPreviewImageActivity);
    }
    
    /**
     * Eight base members in the standard order.
     */
    private YHLPreviewImageActivity injectYHLPreviewImageActivity(YHLPreviewImageActivity instance) {
      BaseActivity_MembersInjector.injectFileDataStorageManager(instance, getFileDataStorageManager());
      BaseActivity_MembersInjector.injectFileEtagStarageManager(instance, getFileEtagStarageManager());
      BaseActivity_MembersInjector.injectDownloadsStorageManager(instance, getDownloadsStorageManager());
      BaseActivity_MembersInjector.injectUploadsStorageManager(instance, getUploadsStorageManager());
      BaseActivity_MembersInjector.injectImagesStorageManager(instance, getImagesStorageManager());
      BaseActivity_MembersInjector.injectMusicStorageManager(instance, getMusicStorageManager());
      BaseActivity_MembersInjector.injectVideoStorageManager(instance, getVideoStorageManager());
      BaseActivity_MembersInjector.injectDocStorageManager(instance, getDocStorageManager());
      return instance;
    }
  }

  /**
   * Factory for the YHLPreviewImageActivity key.
   */
  private final class YHLPreviewImageActivitySubcomponentFactory implements ComponentsModule_YhlPreviewImageActivity.YHLPreviewImageActivitySubcomponent.Factory {
    
    @Override
    public ComponentsModule_YhlPreviewImageActivity.YHLPreviewImageActivitySubcomponent create(
        YHLPreviewImageActivity yHLPreviewImageActivity) {
      // Rejects null before construction.
      Preconditions.checkNotNull(yHLPreviewImageActivity);
      return new YHLPreviewImageActivitySubcomponentImpl(yHLPreviewImageActivity);
    }
  }

  /**
   * Subcomponent for YHLPreviewImageFragment; no members are injected.
   */
  private final class YHLPreviewImageFragmentSubcomponentImpl implements ComponentsModule_YhlPreviewImageFragment.YHLPreviewImageFragmentSubcomponent {
    
    private YHLPreviewImageFragmentSubcomponentImpl(YHLPreviewImageFragment yHLPreviewImageFragment) {
    }
    
    /**
     * Returns without touching the fragment.
     */
    @Override
    public void inject(YHLPreviewImageFragment yHLPreviewImageFragment) {
    }
  }

  /**
   * Factory for the YHLPreviewImageFragment key.
   */
  private final class YHLPreviewImageFragmentSubcomponentFactory implements ComponentsModule_YhlPreviewImageFragment.YHLPreviewImageFragmentSubcomponent.Factory {
    
    @Override
    public ComponentsModule_YhlPreviewImageFragment.YHLPreviewImageFragmentSubcomponent create(
        YHLPreviewImageFragment yHLPreviewImageFragment) {
      // Rejects null even though nothing will be injected.
      Preconditions.checkNotNull(yHLPreviewImageFragment);
      return new YHLPreviewImageFragmentSubcomponentImpl(yHLPreviewImageFragment);
    }
  }

  /**
   * Subcomponent for MoveOrCopyShareActivity.
   */
  private final class MoveOrCopyShareActivitySubcomponentImpl implements ComponentsModule_MoveOrCopyShareActivity.MoveOrCopyShareActivitySubcomponent {
    
    private MoveOrCopyShareActivitySubcomponentImpl(MoveOrCopyShareActivity moveOrCopyShareActivity) {
    }
    
    @Override
    public void inject(MoveOrCopyShareActivity moveOrCopyShareActivity) {
      // Delegates to the helper below.
      injectMoveOrCopyShareActivity(moveOrCopyShareActivity);
    }
    
    /**
     * Eight base members in the standard order.
     */
    private MoveOrCopyShareActivity injectMoveOrCopyShareActivity(MoveOrCopyShareActivity instance) {
      BaseActivity_MembersInjector.injectFileDataStorageManager(instance, getFileDataStorageManager());
      BaseActivity_MembersInjector.injectFileEtagStarageManager(instance, getFileEtagStarageManager());
      BaseActivity_MembersInjector.injectDownloadsStorageManager(instance, getDownloadsStorageManager());
      BaseActivity_MembersInjector.injectUploadsStorageManager(instance, getUploadsStorageManager());
      BaseActivity_MembersInjector.injectImagesStorageManager(instance, getImagesStorageManager());
      BaseActivity_MembersInjector.injectMusicStorageManager(instance, getMusicStorageManager());
      BaseActivity_MembersInjector.injectVideoStorageManager(instance, getVideoStorageManager());
      BaseActivity_MembersInjector.injectDocStorageManager(instance, getDocStorageManager());
      return instance;
    }
  }

  /**
   * Factory for the MoveOrCopyShareActivity key.
   */
  private final class MoveOrCopyShareActivitySubcomponentFactory implements ComponentsModule_MoveOrCopyShareActivity.MoveOrCopyShareActivitySubcomponent.Factory {
    
    @Override
    public ComponentsModule_MoveOrCopyShareActivity.MoveOrCopyShareActivitySubcomponent create(
        MoveOrCopyShareActivity moveOrCopyShareActivity) {
      // Rejects null before construction.
      Preconditions.checkNotNull(moveOrCopyShareActivity);
      return new MoveOrCopyShareActivitySubcomponentImpl(moveOrCopyShareActivity);
    }
  }

  /**
   * Subcomponent for MoveOrCopyShareFragment; no members are injected.
   */
  private final class MoveOrCopyShareFragmentSubcomponentImpl implements ComponentsModule_MoveOrCopyShareFragment.MoveOrCopyShareFragmentSubcomponent {
    
    private MoveOrCopyShareFragmentSubcomponentImpl(MoveOrCopyShareFragment moveOrCopyShareFragment) {
    }
    
    /**
     * Returns without changing the fragment.
     */
    @Override
    public void inject(MoveOrCopyShareFragment moveOrCopyShareFragment) {
    }
  }

  /**
   * Factory for the MoveOrCopyShareFragment key.
   */
  private final class MoveOrCopyShareFragmentSubcomponentFactory implements ComponentsModule_MoveOrCopyShareFragment.MoveOrCopyShareFragmentSubcomponent.Factory {
    
    @Override
    public ComponentsModule_MoveOrCopyShareFragment.MoveOrCopyShareFragmentSubcomponent create(
        MoveOrCopyShareFragment moveOrCopyShareFragment) {
      // Rejects null before construction.
      Preconditions.checkNotNull(moveOrCopyShareFragment);
      return new MoveOrCopyShareFragmentSubcomponentImpl(moveOrCopyShareFragment);
    }
  }


  /**
   * Subcomponent for SearchResultIntentFragment; empty injection.
   */
  private final class SearchResultIntentFragmentSubcomponentImpl
      implements ComponentsModule_SearchResultIntentFragment.SearchResultIntentFragmentSubcomponent {
    private SearchResultIntentFragmentSubcomponentImpl(SearchResultIntentFragment searchResultIntentFragment) {}

    /**
     * The fragment is left as it was.
     */
    @Override
    public void inject(SearchResultIntentFragment searchResultIntentFragment) {}
  }

  /**
   * Factory for the SearchResultIntentFragment key.
   */
  private final class SearchResultIntentFragmentSubcomponentFactory
      implements
          ComponentsModule_SearchResultIntentFragment.SearchResultIntentFragmentSubcomponent
              .Factory {
    @Override
    public ComponentsModule_SearchResultIntentFragment.SearchResultIntentFragmentSubcomponent
        create(SearchResultIntentFragment searchResultIntentFragment) {
      // Rejects null before construction.
      Preconditions.checkNotNull(searchResultIntentFragment);
      return new SearchResultIntentFragmentSubcomponentImpl(searchResultIntentFragment);
    }
  }

  /**
   * Subcomponent for SearchResultIntentActivity, one of two that add a member beyond the base
   * eight.
   */
  private final class SearchResultIntentActivitySubcomponentImpl
      implements
          ComponentsModule_SearchResultIntentActivity.SearchResultIntentActivitySubcomponent {
    private SearchResultIntentActivitySubcomponentImpl(SearchResultIntentActivity searchResultIntentActivity) {}

    @Override
    public void inject(SearchResultIntentActivity searchResultIntentActivity) {
      // Delegates to the helper below.
      injectSearchResultIntentActivity(searchResultIntentActivity);
    }

    /**
     * Base members are set first, then the CollectDataManager. The DaggerAppComponent.this
     * qualifier names the same outer getters the unqualified calls elsewhere reach. Worked count:
     * nine getter calls, one of them getCollectDataManager, and nine getContext calls per
     * injection.
     */
    private SearchResultIntentActivity injectSearchResultIntentActivity(
        SearchResultIntentActivity instance) {
      BaseActivity_MembersInjector.injectFileDataStorageManager(
          instance, DaggerAppComponent.this.getFileDataStorageManager());
      BaseActivity_MembersInjector.injectFileEtagStarageManager(
          instance, DaggerAppComponent.this.getFileEtagStarageManager());
      BaseActivity_MembersInjector.injectDownloadsStorageManager(
          instance, DaggerAppComponent.this.getDownloadsStorageManager());
      BaseActivity_MembersInjector.injectUploadsStorageManager(
          instance, DaggerAppComponent.this.getUploadsStorageManager());
      BaseActivity_MembersInjector.injectImagesStorageManager(
          instance, DaggerAppComponent.this.getImagesStorageManager());
      BaseActivity_MembersInjector.injectMusicStorageManager(
          instance, DaggerAppComponent.this.getMusicStorageManager());
      BaseActivity_MembersInjector.injectVideoStorageManager(
          instance, DaggerAppComponent.this.getVideoStorageManager());
      BaseActivity_MembersInjector.injectDocStorageManager(
          instance, DaggerAppComponent.this.getDocStorageManager());
      // Set last, through the activity's own members injector rather than the base one.
      SearchResultIntentActivity_MembersInjector.injectCollectDataManager(
          instance, DaggerAppComponent.this.getCollectDataManager());
      return instance;
    }
  }

  /**
   * Factory for the SearchResultIntentActivity key.
   */
  private final class SearchResultIntentActivitySubcomponentFactory
      implements
          ComponentsModule_SearchResultIntentActivity.SearchResultIntentActivitySubcomponent
              .Factory {
    @Override
    public ComponentsModule_SearchResultIntentActivity.SearchResultIntentActivitySubcomponent
        create(SearchResultIntentActivity searchResultIntentActivity) {
      // Rejects null before construction.
      Preconditions.checkNotNull(searchResultIntentActivity);
      return new SearchResultIntentActivitySubcomponentImpl(searchResultIntentActivity);
    }
  }

  /**
   * Subcomponent for LoginMailVerificationActivity.
   */
  private final class LoginMailVerificationActivitySubcomponentImpl
      implements
          ComponentsModule_LoginMailVerificationActivity.LoginMailVerificationActivitySubcomponent {
    private LoginMailVerificationActivitySubcomponentImpl(LoginMailVerificationActivity loginMailVerificationActivity) {}

    @Override
    public void inject(LoginMailVerificationActivity loginMailVerificationActivity) {
      // Delegates to the helper below.
      injectLoginMailVerificationActivity(loginMailVerificationActivity);
    }

    /**
     * Eight base members through explicitly qualified outer getters.
     */
    private LoginMailVerificationActivity injectLoginMailVerificationActivity(
        LoginMailVerificationActivity instance) {
      BaseActivity_MembersInjector.injectFileDataStorageManager(
          instance, DaggerAppComponent.this.getFileDataStorageManager());
      BaseActivity_MembersInjector.injectFileEtagStarageManager(
          instance, DaggerAppComponent.this.getFileEtagStarageManager());
      BaseActivity_MembersInjector.injectDownloadsStorageManager(
          instance, DaggerAppComponent.this.getDownloadsStorageManager());
      BaseActivity_MembersInjector.injectUploadsStorageManager(
          instance, DaggerAppComponent.this.getUploadsStorageManager());
      BaseActivity_MembersInjector.injectImagesStorageManager(
          instance, DaggerAppComponent.this.getImagesStorageManager());
      BaseActivity_MembersInjector.injectMusicStorageManager(
          instance, DaggerAppComponent.this.getMusicStorageManager());
      BaseActivity_MembersInjector.injectVideoStorageManager(
          instance, DaggerAppComponent.this.getVideoStorageManager());
      BaseActivity_MembersInjector.injectDocStorageManager(
          instance, DaggerAppComponent.this.getDocStorageManager());
      return instance;
    }
  }

  /**
   * Factory for the LoginMailVerificationActivity key.
   */
  private final class LoginMailVerificationActivitySubcomponentFactory
      implements
          ComponentsModule_LoginMailVerificationActivity.LoginMailVerificationActivitySubcomponent
              .Factory {
    @Override
    public ComponentsModule_LoginMailVerificationActivity.LoginMailVerificationActivitySubcomponent
        create(LoginMailVerificationActivity loginMailVerificationActivity) {
      // Rejects null before construction.
      Preconditions.checkNotNull(loginMailVerificationActivity);
      return new LoginMailVerificationActivitySubcomponentImpl(loginMailVerificationActivity);
    }
  }

  /**
   * Subcomponent for LoginPhoneVerificationActivity.
   */
  private final class LoginPhoneVerificationActivitySubcomponentImpl
      implements
          ComponentsModule_LoginPhoneVerificationActivity.LoginPhoneVerificationActivitySubcomponent {
    private LoginPhoneVerificationActivitySubcomponentImpl(LoginPhoneVerificationActivity loginPhoneVerificationActivity) {}

    @Override
    public void inject(LoginPhoneVerificationActivity loginPhoneVerificationActivity) {
      // Delegates to the helper below.
      injectLoginPhoneVerificationActivity(loginPhoneVerificationActivity);
    }

    /**
     * Eight base members through explicitly qualified outer getters.
     */
    private LoginPhoneVerificationActivity injectLoginPhoneVerificationActivity(
        LoginPhoneVerificationActivity instance) {
      BaseActivity_MembersInjector.injectFileDataStorageManager(
          instance, DaggerAppComponent.this.getFileDataStorageManager());
      BaseActivity_MembersInjector.injectFileEtagStarageManager(
          instance, DaggerAppComponent.this.getFileEtagStarageManager());
      BaseActivity_MembersInjector.injectDownloadsStorageManager(
          instance, DaggerAppComponent.this.getDownloadsStorageManager());
      BaseActivity_MembersInjector.injectUploadsStorageManager(
          instance, DaggerAppComponent.this.getUploadsStorageManager());
      BaseActivity_MembersInjector.injectImagesStorageManager(
          instance, DaggerAppComponent.this.getImagesStorageManager());
      BaseActivity_MembersInjector.injectMusicStorageManager(
          instance, DaggerAppComponent.this.getMusicStorageManager());
      BaseActivity_MembersInjector.injectVideoStorageManager(
          instance, DaggerAppComponent.this.getVideoStorageManager());
      BaseActivity_MembersInjector.injectDocStorageManager(
          instance, DaggerAppComponent.this.getDocStorageManager());
      return instance;
    }
  }

  /**
   * Factory for the LoginPhoneVerificationActivity key.
   */
  private final class LoginPhoneVerificationActivitySubcomponentFactory
      implements
          ComponentsModule_LoginPhoneVerificationActivity.LoginPhoneVerificationActivitySubcomponent
              .Factory {
    @Override
    public ComponentsModule_LoginPhoneVerificationActivity.LoginPhoneVerificationActivitySubcomponent
        create(LoginPhoneVerificationActivity loginPhoneVerificationActivity) {
      // Rejects null before construction.
      Preconditions.checkNotNull(loginPhoneVerificationActivity);
      return new LoginPhoneVerificationActivitySubcomponentImpl(loginPhoneVerificationActivity);
    }
  }

  /**
   * Subcomponent for WebLoginResultActivity.
   */
  private final class WebLoginResultActivitySubcomponentImpl
      implements
          ComponentsModule_WebLoginResultActivity.WebLoginResultActivitySubcomponent {
    private WebLoginResultActivitySubcomponentImpl(WebLoginResultActivity webLoginResultActivity) {}

    @Override
    public void inject(WebLoginResultActivity webLoginResultActivity) {
      // Delegates to the helper below.
      injectWebLoginResultActivity(webLoginResultActivity);
    }

    /**
     * Eight base members in the standard order.
     */
    private WebLoginResultActivity injectWebLoginResultActivity(WebLoginResultActivity instance) {
      BaseActivity_MembersInjector.injectFileDataStorageManager(
          instance, DaggerAppComponent.this.getFileDataStorageManager());
      BaseActivity_MembersInjector.injectFileEtagStarageManager(
          instance, DaggerAppComponent.this.getFileEtagStarageManager());
      BaseActivity_MembersInjector.injectDownloadsStorageManager(
          instance, DaggerAppComponent.this.getDownloadsStorageManager());
      BaseActivity_MembersInjector.injectUploadsStorageManager(
          instance, DaggerAppComponent.this.getUploadsStorageManager());
      BaseActivity_MembersInjector.injectImagesStorageManager(
          instance, DaggerAppComponent.this.getImagesStorageManager());
      BaseActivity_MembersInjector.injectMusicStorageManager(
          instance, DaggerAppComponent.this.getMusicStorageManager());
      BaseActivity_MembersInjector.injectVideoStorageManager(
          instance, DaggerAppComponent.this.getVideoStorageManager());
      BaseActivity_MembersInjector.injectDocStorageManager(
          instance, DaggerAppComponent.this.getDocStorageManager());
      return instance;
    }
  }

  /**
   * Factory for the WebLoginResultActivity key.
   */
  private final class WebLoginResultActivitySubcomponentFactory
      implements
          ComponentsModule_WebLoginResultActivity.WebLoginResultActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_WebLoginResultActivity.WebLoginResultActivitySubcomponent create(
        WebLoginResultActivity webLoginResultActivity) {
      // Rejects null before construction.
      Preconditions.checkNotNull(webLoginResultActivity);
      return new WebLoginResultActivitySubcomponentImpl(webLoginResultActivity);
    }
  }

  /**
   * Subcomponent for ScanActivity. Unlike most activity subcomponents, it has no injector helper.
   */
  private final class ScanActivitySubcomponentImpl
      implements
          ComponentsModule_ScanActivity.ScanActivitySubcomponent {
    private ScanActivitySubcomponentImpl(ScanActivity scanActivity) {}

    /**
     * No base members are set, so ScanActivity's storage-manager fields keep whatever value they
     * had before dispatch.
     */
    @Override
    public void inject(ScanActivity scanActivity) {}
  }

  /**
   * Factory for the ScanActivity key.
   */
  private final class ScanActivitySubcomponentFactory
      implements
          ComponentsModule_ScanActivity.ScanActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_ScanActivity.ScanActivitySubcomponent create(
        ScanActivity scanActivity) {
      // Rejects null before construction.
      Preconditions.checkNotNull(scanActivity);
      return new ScanActivitySubcomponentImpl(scanActivity);
    }
  }

  /**
   * Subcomponent for LockPwdActivity, with no injector helper.
   */
  private final class LockPwdActivitySubcomponentImpl
      implements
          ComponentsModule_LockPwdActivity.LockPwdActivitySubcomponent {
    private LockPwdActivitySubcomponentImpl(LockPwdActivity lockPwdActivity) {}

    /**
     * Sets nothing on the activity.
     */
    @Override
    public void inject(LockPwdActivity lockPwdActivity) {}
  }

  /**
   * Factory for the LockPwdActivity key.
   */
  private final class LockPwdActivitySubcomponentFactory
      implements
          ComponentsModule_LockPwdActivity.LockPwdActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_LockPwdActivity.LockPwdActivitySubcomponent create(
        LockPwdActivity lockPwdActivity) {
      // Rejects null before construction.
      Preconditions.checkNotNull(lockPwdActivity);
      return new LockPwdActivitySubcomponentImpl(lockPwdActivity);
    }
  }

  /**
   * Subcomponent for LockActivity, which does get the base members.
   */
  private final class LockActivitySubcomponentImpl
      implements
          ComponentsModule_LockActivity.LockActivitySubcomponent {
    private LockActivitySubcomponentImpl(LockActivity lockActivity) {}

    @Override
    public void inject(LockActivity lockActivity) {
      // Delegates to the helper below.
      injectLockActivity(lockActivity);
    }

    /**
     * Eight base members in the standard order.
     */
    private LockActivity injectLockActivity(LockActivity instance) {
      BaseActivity_MembersInjector.injectFileDataStorageManager(
          instance, DaggerAppComponent.this.getFileDataStorageManager());
      BaseActivity_MembersInjector.injectFileEtagStarageManager(
          instance, DaggerAppComponent.this.getFileEtagStarageManager());
      BaseActivity_MembersInjector.injectDownloadsStorageManager(
          instance, DaggerAppComponent.this.getDownloadsStorageManager());
      BaseActivity_MembersInjector.injectUploadsStorageManager(
          instance, DaggerAppComponent.this.getUploadsStorageManager());
      BaseActivity_MembersInjector.injectImagesStorageManager(
          instance, DaggerAppComponent.this.getImagesStorageManager());
      BaseActivity_MembersInjector.injectMusicStorageManager(
          instance, DaggerAppComponent.this.getMusicStorageManager());
      BaseActivity_MembersInjector.injectVideoStorageManager(
          instance, DaggerAppComponent.this.getVideoStorageManager());
      BaseActivity_MembersInjector.injectDocStorageManager(
          instance, DaggerAppComponent.this.getDocStorageManager());
      return instance;
    }
  }

  /**
   * Factory for the LockActivity key.
   */
  private final class LockActivitySubcomponentFactory
      implements
          ComponentsModule_LockActivity.LockActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_LockActivity.LockActivitySubcomponent create(LockActivity lockActivity) {
      // Rejects null before construction.
      Preconditions.checkNotNull(lockActivity);
      return new LockActivitySubcomponentImpl(lockActivity);
    }
  }

  /**
   * Subcomponent for HlSercherActivity.
   */
  private final class HlSercherActivitySubcomponentImpl
      implements
          ComponentsModule_HlSercherActivity.HlSercherActivitySubcomponent {
    private HlSercherActivitySubcomponentImpl(HlSercherActivity hlSercherActivity) {}

    @Override
    public void inject(HlSercherActivity hlSercherActivity) {
      // Delegates to the helper below.
      injectHlSercherActivity(hlSercherActivity);
    }

    /**
     * Eight base members in the standard order.
     */
    private HlSercherActivity injectHlSercherActivity(HlSercherActivity instance) {
      BaseActivity_MembersInjector.injectFileDataStorageManager(
          instance, DaggerAppComponent.this.getFileDataStorageManager());
      BaseActivity_MembersInjector.injectFileEtagStarageManager(
          instance, DaggerAppComponent.this.getFileEtagStarageManager());
      BaseActivity_MembersInjector.injectDownloadsStorageManager(
          instance, DaggerAppComponent.this.getDownloadsStorageManager());
      BaseActivity_MembersInjector.injectUploadsStorageManager(
          instance, DaggerAppComponent.this.getUploadsStorageManager());
      BaseActivity_MembersInjector.injectImagesStorageManager(
          instance, DaggerAppComponent.this.getImagesStorageManager());
      BaseActivity_MembersInjector.injectMusicStorageManager(
          instance, DaggerAppComponent.this.getMusicStorageManager());
      BaseActivity_MembersInjector.injectVideoStorageManager(
          instance, DaggerAppComponent.this.getVideoStorageManager());
      BaseActivity_MembersInjector.injectDocStorageManager(
          instance, DaggerAppComponent.this.getDocStorageManager());
      return instance;
    }
  }

  /**
   * Factory for the HlSercherActivity key.
   */
  private final class HlSercherActivitySubcomponentFactory
      implements
          ComponentsModule_HlSercherActivity.HlSercherActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_HlSercherActivity.HlSercherActivitySubcomponent create(
        HlSercherActivity hlSercherActivity) {
      // Rejects null before construction.
      Preconditions.checkNotNull(hlSercherActivity);
      return new HlSercherActivitySubcomponentImpl(hlSercherActivity);
    }
  }

  /**
   * Subcomponent for YhlCollectFragment; no members are injected.
   */
  private final class YhlCollectFragmentSubcomponentImpl
      implements
          ComponentsModule_YhlCollectFragment.YhlCollectFragmentSubcomponent {
    private YhlCollectFragmentSubcomponentImpl(YhlCollectFragment yhlCollectFragment) {}

    /**
     * Leaves the fragment unchanged.
     */
    @Override
    public void inject(YhlCollectFragment yhlCollectFragment) {}
  }

  /**
   * Factory for the YhlCollectFragment key.
   */
  private final class YhlCollectFragmentSubcomponentFactory
      implements
          ComponentsModule_YhlCollectFragment.YhlCollectFragmentSubcomponent.Factory {
    @Override
    public ComponentsModule_YhlCollectFragment.YhlCollectFragmentSubcomponent create(
        YhlCollectFragment yhlCollectFragment) {
      // Rejects null before construction.
      Preconditions.checkNotNull(yhlCollectFragment);
      return new YhlCollectFragmentSubcomponentImpl(yhlCollectFragment);
    }
  }

  /**
   * Subcomponent for CollectActivity, the second class that receives a CollectDataManager.
   */
  private final class CollectActivitySubcomponentImpl
      implements
          ComponentsModule_CollectActivity.CollectActivitySubcomponent {
    private CollectActivitySubcomponentImpl(CollectActivity collectActivity) {}

    @Override
    public void inject(CollectActivity collectActivity) {
      // Delegates to the helper below.
      injectCollectActivity(collectActivity);
    }

    /**
     * Eight base members, then the CollectDataManager; nine getter calls in all, the same count as
     * SearchResultIntentActivity.
     */
    private CollectActivity injectCollectActivity(CollectActivity instance) {
      BaseActivity_MembersInjector.injectFileDataStorageManager(
          instance, DaggerAppComponent.this.getFileDataStorageManager());
      BaseActivity_MembersInjector.injectFileEtagStarageManager(
          instance, DaggerAppComponent.this.getFileEtagStarageManager());
      BaseActivity_MembersInjector.injectDownloadsStorageManager(
          instance, DaggerAppComponent.this.getDownloadsStorageManager());
      BaseActivity_MembersInjector.injectUploadsStorageManager(
          instance, DaggerAppComponent.this.getUploadsStorageManager());
      BaseActivity_MembersInjector.injectImagesStorageManager(
          instance, DaggerAppComponent.this.getImagesStorageManager());
      BaseActivity_MembersInjector.injectMusicStorageManager(
          instance, DaggerAppComponent.this.getMusicStorageManager());
      BaseActivity_MembersInjector.injectVideoStorageManager(
          instance, DaggerAppComponent.this.getVideoStorageManager());
      BaseActivity_MembersInjector.injectDocStorageManager(
          instance, DaggerAppComponent.this.getDocStorageManager());
      // The extra member goes through CollectActivity_MembersInjector after the base injector has
      // run.
      CollectActivity_MembersInjector.injectCollectDataManager(
          instance, DaggerAppComponent.this.getCollectDataManager());
      return instance;
    }
  }

  /**
   * Factory for the CollectActivity key.
   */
  private final class CollectActivitySubcomponentFactory
      implements
          ComponentsModule_CollectActivity.CollectActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_CollectActivity.CollectActivitySubcomponent create(
        CollectActivity collectActivity) {
      // Rejects null before construction.
      Preconditions.checkNotNull(collectActivity);
      return new CollectActivitySubcomponentImpl(collectActivity);
    }
  }

  /**
   * Subcomponent for LoginSuccessfulActivity.
   */
  private final class LoginSuccessfulActivitySubcomponentImpl
      implements
      ComponentsModule_LoginSuccessfulActivity.LoginSuccessfulActivitySubcomponent {
    private LoginSuccessfulActivitySubcomponentImpl(LoginSuccessfulActivity loginSuccessfulActivity) {}

    @Override
    public void inject(LoginSuccessfulActivity loginSuccessfulActivity) {
      // Delegates to the helper below.
      injectLoginSuccessfulActivity(loginSuccessfulActivity);
    }

    /**
     * Eight base members in the standard order.
     */
    private LoginSuccessfulActivity injectLoginSuccessfulActivity(
        LoginSuccessfulActivity instance) {
      BaseActivity_MembersInjector.injectFileDataStorageManager(
          instance, DaggerAppComponent.this.getFileDataStorageManager());
      BaseActivity_MembersInjector.injectFileEtagStarageManager(
          instance, DaggerAppComponent.this.getFileEtagStarageManager());
      BaseActivity_MembersInjector.injectDownloadsStorageManager(
          instance, DaggerAppComponent.this.getDownloadsStorageManager());
      BaseActivity_MembersInjector.injectUploadsStorageManager(
          instance, DaggerAppComponent.this.getUploadsStorageManager());
      BaseActivity_MembersInjector.injectImagesStorageManager(
          instance, DaggerAppComponent.this.getImagesStorageManager());
      BaseActivity_MembersInjector.injectMusicStorageManager(
          instance, DaggerAppComponent.this.getMusicStorageManager());
      BaseActivity_MembersInjector.injectVideoStorageManager(
          instance, DaggerAppComponent.this.getVideoStorageManager());
      BaseActivity_MembersInjector.injectDocStorageManager(
          instance, DaggerAppComponent.this.getDocStorageManager());
      return instance;
    }
  }

  /**
   * Factory for the LoginSuccessfulActivity key.
   */
  private final class LoginSuccessfulActivitySubcomponentFactory
      implements
      ComponentsModule_LoginSuccessfulActivity.LoginSuccessfulActivitySubcomponent
      .Factory {
    @Override
    public ComponentsModule_LoginSuccessfulActivity.LoginSuccessfulActivitySubcomponent create(
        LoginSuccessfulActivity loginSuccessfulActivity) {
      // Rejects null before construction.
      Preconditions.checkNotNull(loginSuccessfulActivity);
      return new LoginSuccessfulActivitySubcomponentImpl(loginSuccessfulActivity);
    }
  }

  /**
   * Subcomponent for UserInfoActivity.
   */
  private final class UserInfoActivitySubcomponentImpl
      implements
      ComponentsModule_UserInfoActivity.UserInfoActivitySubcomponent {
    private UserInfoActivitySubcomponentImpl(UserInfoActivity userInfoActivity) {}

    @Override
    public void inject(UserInfoActivity userInfoActivity) {
      // Delegates to the helper below.
      injectUserInfoActivity(userInfoActivity);
    }

    /**
     * Eight base members in the standard order.
     */
    private UserInfoActivity injectUserInfoActivity(UserInfoActivity instance) {
      BaseActivity_MembersInjector.injectFileDataStorageManager(
          instance, DaggerAppComponent.this.getFileDataStorageManager());
      BaseActivity_MembersInjector.injectFileEtagStarageManager(
          instance, DaggerAppComponent.this.getFileEtagStarageManager());
      BaseActivity_MembersInjector.injectDownloadsStorageManager(
          instance, DaggerAppComponent.this.getDownloadsStorageManager());
      BaseActivity_MembersInjector.injectUploadsStorageManager(
          instance, DaggerAppComponent.this.getUploadsStorageManager());
      BaseActivity_MembersInjector.injectImagesStorageManager(
          instance, DaggerAppComponent.this.getImagesStorageManager());
      BaseActivity_MembersInjector.injectMusicStorageManager(
          instance, DaggerAppComponent.this.getMusicStorageManager());
      BaseActivity_MembersInjector.injectVideoStorageManager(
          instance, DaggerAppComponent.this.getVideoStorageManager());
      BaseActivity_MembersInjector.injectDocStorageManager(
          instance, DaggerAppComponent.this.getDocStorageManager());
      return instance;
    }
  }

  /**
   * Factory for the UserInfoActivity key.
   */
  private final class UserInfoActivitySubcomponentFactory
      implements
      ComponentsModule_UserInfoActivity.UserInfoActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_UserInfoActivity.UserInfoActivitySubcomponent create(
        UserInfoActivity userInfoActivity) {
      // Rejects null before construction.
      Preconditions.checkNotNull(userInfoActivity);
      return new UserInfoActivitySubcomponentImpl(userInfoActivity);
    }
  }

  /*
   * Subcomponent implementations and factories that inject activities and
   * fragments with the storage managers.
   */

  private final class PhoneVerificationActivitySubcomponentFactory implements ComponentsModule_PhoneVerificationActivity.PhoneVerificationActivitySubcomponent.Factory {
    /**
     * Factory for the PhoneVerificationActivity key. Its subcomponent class is declared further
     * down, which Java allows for inner classes.
     */
    @Override
    public ComponentsModule_PhoneVerificationActivity.PhoneVerificationActivitySubcomponent create(
        PhoneVerificationActivity activity) {
      // Rejects null before construction.
      Preconditions.checkNotNull(activity);
      return new PhoneVerificationActivitySubcomponentImpl(activity);
    }
  }
  /**
   * Factory for the MailVerificationActivity key; its subcomponent is defined later.
   */
  private final class MailVerificationActivitySubcomponentFactory implements ComponentsModule_MailVerificationActivity.MailVerificationActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_MailVerificationActivity.MailVerificationActivitySubcomponent create(
        MailVerificationActivity activity) {
      // Rejects null before construction.
      Preconditions.checkNotNull(activity);
      return new MailVerificationActivitySubcomponentImpl(activity);
    }
  }
  /**
   * Factory for the FindPwdActivity key.
   */
  private final class FindPwdActivitySubcomponentFactory implements ComponentsModule_FindPwdActivity.FindPwdActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_FindPwdActivity.FindPwdActivitySubcomponent create(FindPwdActivity activity) {
      // Rejects null before construction.
      Preconditions.checkNotNull(activity);
      return new FindPwdActivitySubcomponentImpl(activity);
    }
  }
  /**
   * Factory for the LoginUserFragment key; its subcomponent injects nothing.
   */
  private final class LoginUserFragmentSubcomponentFactory implements ComponentsModule_LoginUserFragment.LoginUserFragmentSubcomponent.Factory {
    @Override
    public ComponentsModule_LoginUserFragment.LoginUserFragmentSubcomponent create(LoginUserFragment fragment) {
      // Rejects null before construction.
      Preconditions.checkNotNull(fragment);
      return new LoginUserFragmentSubcomponentImpl(fragment);
    }
  }
  /**
   * Factory for the LoginZzFragment key; its subcomponent injects nothing.
   */
  private final class LoginZzFragmentSubcomponentFactory implements ComponentsModule_LoginZzFragment.LoginZzFragmentSubcomponent.Factory {
    @Override
    public ComponentsModule_LoginZzFragment.LoginZzFragmentSubcomponent create(LoginZzFragment fragment) {
      // Rejects null before construction.
      Preconditions.checkNotNull(fragment);
      return new LoginZzFragmentSubcomponentImpl(fragment);
    }
  }
  /**
   * Factory for the SelectRegionActivity key.
   */
  private final class SelectRegionActivitySubcomponentFactory implements ComponentsModule_SelectRegionActivity.SelectRegionActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_SelectRegionActivity.SelectRegionActivitySubcomponent create(
        SelectRegionActivity activity) {
      // Rejects null before construction.
      Preconditions.checkNotNull(activity);
      return new SelectRegionActivitySubcomponentImpl(activity);
    }
  }
  /**
   * Factory for the RegisterNextActivity key.
   */
  private final class RegisterNextActivitySubcomponentFactory implements ComponentsModule_RegisterNextActivity.RegisterNextActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_RegisterNextActivity.RegisterNextActivitySubcomponent create(
        RegisterNextActivity activity) {
      // Rejects null before construction.
      Preconditions.checkNotNull(activity);
      return new RegisterNextActivitySubcomponentImpl(activity);
    }
  }
  /**
   * Factory for the RegisterActivity key.
   */
  private final class RegisterActivitySubcomponentFactory implements ComponentsModule_RegisterActivity.RegisterActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_RegisterActivity.RegisterActivitySubcomponent create(RegisterActivity activity) {
      // Rejects null before construction.
      Preconditions.checkNotNull(activity);
      return new RegisterActivitySubcomponentImpl(activity);
    }
  }
  /**
   * Factory for the RecyclefileFragment key.
   */
  private final class RecyclefileFragmentSubcomponentFactory implements ComponentsModule_RecyclefileFragment.RecyclefileFragmentSubcomponent.Factory {
    @Override
    public ComponentsModule_RecyclefileFragment.RecyclefileFragmentSubcomponent create(RecyclefileFragment fragment) {
      // Rejects null before construction.
      Preconditions.checkNotNull(fragment);
      return new RecyclefileFragmentSubcomponentImpl(fragment);
    }
  }
  /**
   * Factory for the ReccycleOrgFragment key.
   */
  private final class ReccycleOrgFragmentSubcomponentFactory implements ComponentsModule_ReccycleOrgFragment.ReccycleOrgFragmentSubcomponent.Factory {
    @Override
    public ComponentsModule_ReccycleOrgFragment.ReccycleOrgFragmentSubcomponent create(ReccycleOrgFragment fragment) {
      // Rejects null before construction.
      Preconditions.checkNotNull(fragment);
      return new ReccycleOrgFragmentSubcomponentImpl(fragment);
    }
  }
  /**
   * Factory for the YhlRecycleFragment key.
   */
  private final class YhlRecycleFragmentSubcomponentFactory implements ComponentsModule_YhlRecycleFragment.YhlRecycleFragmentSubcomponent.Factory {
    @Override
    public ComponentsModule_YhlRecycleFragment.YhlRecycleFragmentSubcomponent create(YhlRecycleFragment fragment) {
      // Rejects null before construction.
      Preconditions.checkNotNull(fragment);
      return new YhlRecycleFragmentSubcomponentImpl(fragment);
    }
  }
  /**
   * Factory for the YhlRecycleActivity key.
   */
  private final class YhlRecycleActivitySubcomponentFactory implements ComponentsModule_YhlRecycleActivity.YhlRecycleActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_YhlRecycleActivity.YhlRecycleActivitySubcomponent create(YhlRecycleActivity activity) {
      // Rejects null before construction.
      Preconditions.checkNotNull(activity);
      return new YhlRecycleActivitySubcomponentImpl(activity);
    }
  }
  /**
   * Factory for the MoveOrCopyFragment37 key.
   */
  private final class MoveOrCopyFragment37SubcomponentFactory implements ComponentsModule_MoveOrCopyFragment37.MoveOrCopyFragment37Subcomponent.Factory {
    @Override
    public ComponentsModule_MoveOrCopyFragment37.MoveOrCopyFragment37Subcomponent create(
        MoveOrCopyFragment37 fragment) {
      // Rejects null before construction.
      Preconditions.checkNotNull(fragment);
      return new MoveOrCopyFragment37SubcomponentImpl(fragment);
    }
  }
  /**
   * Factory for the Moveto37Activity key.
   */
  private final class Moveto37ActivitySubcomponentFactory implements ComponentsModule_Moveto37Activity.Moveto37ActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_Moveto37Activity.Moveto37ActivitySubcomponent create(Moveto37Activity activity) {
      // Rejects null before construction.
      Preconditions.checkNotNull(activity);
      return new Moveto37ActivitySubcomponentImpl(activity);
    }
  }
  /**
   * Factory for the YhlArmFragment key.
   */
  private final class YhlArmFragmentSubcomponentFactory implements ComponentsModule_YhlArmFragment.YhlArmFragmentSubcomponent.Factory {
    @Override
    public ComponentsModule_YhlArmFragment.YhlArmFragmentSubcomponent create(YhlArmFragment fragment) {
      // Rejects null before construction.
      Preconditions.checkNotNull(fragment);
      return new YhlArmFragmentSubcomponentImpl(fragment);
    }
  }
  /**
   * Subcomponent for PhoneVerificationActivity, created by the factory declared above.
   */
  private final class PhoneVerificationActivitySubcomponentImpl implements ComponentsModule_PhoneVerificationActivity.PhoneVerificationActivitySubcomponent {
    private PhoneVerificationActivitySubcomponentImpl(PhoneVerificationActivity activity) {

    }

    @Override
    public void inject(PhoneVerificationActivity activity) {
      // Delegates to the helper below.
      injectPhoneVerificationActivity(activity);
    }

    /**
     * Eight base members in the standard order.
     */
    private PhoneVerificationActivity injectPhoneVerificationActivity(
        PhoneVerificationActivity instance) {
      BaseActivity_MembersInjector.injectFileDataStorageManager(instance, DaggerAppComponent.this.getFileDataStorageManager());
      BaseActivity_MembersInjector.injectFileEtagStarageManager(instance, DaggerAppComponent.this.getFileEtagStarageManager());
      BaseActivity_MembersInjector.injectDownloadsStorageManager(instance, DaggerAppComponent.this.getDownloadsStorageManager());
      BaseActivity_MembersInjector.injectUploadsStorageManager(instance, DaggerAppComponent.this.getUploadsStorageManager());
      BaseActivity_MembersInjector.injectImagesStorageManager(instance, DaggerAppComponent.this.getImagesStorageManager());
      BaseActivity_MembersInjector.injectMusicStorageManager(instance, DaggerAppComponent.this.getMusicStorageManager());
      BaseActivity_MembersInjector.injectVideoStorageManager(instance, DaggerAppComponent.this.getVideoStorageManager());
      BaseActivity_MembersInjector.injectDocStorageManager(instance, DaggerAppComponent.this.getDocStorageManager());
      return instance;
    }
  }

  /**
   * Subcomponent for MailVerificationActivity.
   */
  private final class MailVerificationActivitySubcomponentImpl implements ComponentsModule_MailVerificationActivity.MailVerificationActivitySubcomponent {
    private MailVerificationActivitySubcomponentImpl(MailVerificationActivity activity) {

    }

    @Override
    public void inject(MailVerificationActivity activity) {
      // Delegates to the helper below.
      injectMailVerificationActivity(activity);
    }

    /**
     * Eight base members in the standard order.
     */
    private MailVerificationActivity injectMailVerificationActivity(
        MailVerificationActivity instance) {
      BaseActivity_MembersInjector.injectFileDataStorageManager(instance, DaggerAppComponent.this.getFileDataStorageManager());
      BaseActivity_MembersInjector.injectFileEtagStarageManager(instance, DaggerAppComponent.this.getFileEtagStarageManager());
      BaseActivity_MembersInjector.injectDownloadsStorageManager(instance, DaggerAppComponent.this.getDownloadsStorageManager());
      BaseActivity_MembersInjector.injectUploadsStorageManager(instance, DaggerAppComponent.this.getUploadsStorageManager());
      BaseActivity_MembersInjector.injectImagesStorageManager(instance, DaggerAppComponent.this.getImagesStorageManager());
      BaseActivity_MembersInjector.injectMusicStorageManager(instance, DaggerAppComponent.this.getMusicStorageManager());
      BaseActivity_MembersInjector.injectVideoStorageManager(instance, DaggerAppComponent.this.getVideoStorageManager());
      BaseActivity_MembersInjector.injectDocStorageManager(instance, DaggerAppComponent.this.getDocStorageManager());
      return instance;
    }
  }

  /**
   * Subcomponent for FindPwdActivity.
   */
  private final class FindPwdActivitySubcomponentImpl implements ComponentsModule_FindPwdActivity.FindPwdActivitySubcomponent {
    private FindPwdActivitySubcomponentImpl(FindPwdActivity activity) {

    }

    @Override
    public void inject(FindPwdActivity activity) {
      // Delegates to the helper below.
      injectFindPwdActivity(activity);
    }

    /**
     * Eight base members in the standard order.
     */
    private FindPwdActivity injectFindPwdActivity(FindPwdActivity instance) {
      BaseActivity_MembersInjector.injectFileDataStorageManager(instance, DaggerAppComponent.this.getFileDataStorageManager());
      BaseActivity_MembersInjector.injectFileEtagStarageManager(instance, DaggerAppComponent.this.getFileEtagStarageManager());
      BaseActivity_MembersInjector.injectDownloadsStorageManager(instance, DaggerAppComponent.this.getDownloadsStorageManager());
      BaseActivity_MembersInjector.injectUploadsStorageManager(instance, DaggerAppComponent.this.getUploadsStorageManager());
      BaseActivity_MembersInjector.injectImagesStorageManager(instance, DaggerAppComponent.this.getImagesStorageManager());
      BaseActivity_MembersInjector.injectMusicStorageManager(instance, DaggerAppComponent.this.getMusicStorageManager());
      BaseActivity_MembersInjector.injectVideoStorageManager(instance, DaggerAppComponent.this.getVideoStorageManager());
      BaseActivity_MembersInjector.injectDocStorageManager(instance, DaggerAppComponent.this.getDocStorageManager());
      return instance;
    }
  }

  /**
   * Subcomponent for LoginUserFragment.
   */
  private final class LoginUserFragmentSubcomponentImpl implements ComponentsModule_LoginUserFragment.LoginUserFragmentSubcomponent {
    private LoginUserFragmentSubcomponentImpl(LoginUserFragment fragment) {

    }

    /**
     * Sets no members on the fragment.
     */
    @Override
    public void inject(LoginUserFragment fragment) {
    }
  }

  /**
   * Subcomponent for LoginZzFragment.
   */
  private final class LoginZzFragmentSubcomponentImpl implements ComponentsModule_LoginZzFragment.LoginZzFragmentSubcomponent {
    private LoginZzFragmentSubcomponentImpl(LoginZzFragment fragment) {

    }

    /**
     * Sets no members on the fragment.
     */
    @Override
    public void inject(LoginZzFragment fragment) {
    }
  }

  /**
   * Subcomponent for SelectRegionActivity.
   */
  private final class SelectRegionActivitySubcomponentImpl implements ComponentsModule_SelectRegionActivity.SelectRegionActivitySubcomponent {
    private SelectRegionActivitySubcomponentImpl(SelectRegionActivity activity) {

    }

    @Override
    public void inject(SelectRegionActivity activity) {
      // Delegates to the helper below.
      injectSelectRegionActivity(activity);
    }

    /**
     * Eight base members in the standard order.
     */
    private SelectRegionActivity injectSelectRegionActivity(SelectRegionActivity instance) {
      BaseActivity_MembersInjector.injectFileDataStorageManager(instance, DaggerAppComponent.this.getFileDataStorageManager());
      BaseActivity_MembersInjector.injectFileEtagStarageManager(instance, DaggerAppComponent.this.getFileEtagStarageManager());
      BaseActivity_MembersInjector.injectDownloadsStorageManager(instance, DaggerAppComponent.this.getDownloadsStorageManager());
      BaseActivity_MembersInjector.injectUploadsStorageManager(instance, DaggerAppComponent.this.getUploadsStorageManager());
      BaseActivity_MembersInjector.injectImagesStorageManager(instance, DaggerAppComponent.this.getImagesStorageManager());
      BaseActivity_MembersInjector.injectMusicStorageManager(instance, DaggerAppComponent.this.getMusicStorageManager());
      BaseActivity_MembersInjector.injectVideoStorageManager(instance, DaggerAppComponent.this.getVideoStorageManager());
      BaseActivity_MembersInjector.injectDocStorageManager(instance, DaggerAppComponent.this.getDocStorageManager());
      return instance;
    }
  }

  /**
   * Subcomponent for RegisterNextActivity.
   */
  private final class RegisterNextActivitySubcomponentImpl implements ComponentsModule_RegisterNextActivity.RegisterNextActivitySubcomponent {
    private RegisterNextActivitySubcomponentImpl(RegisterNextActivity activity) {

    }

    @Override
    public void inject(RegisterNextActivity activity) {
      // Delegates to the helper below.
      injectRegisterNextActivity(activity);
    }

    /**
     * Eight base members in the standard order.
     */
    private RegisterNextActivity injectRegisterNextActivity(RegisterNextActivity instance) {
      BaseActivity_MembersInjector.injectFileDataStorageManager(instance, DaggerAppComponent.this.getFileDataStorageManager());
      BaseActivity_MembersInjector.injectFileEtagStarageManager(instance, DaggerAppComponent.this.getFileEtagStarageManager());
      BaseActivity_MembersInjector.injectDownloadsStorageManager(instance, DaggerAppComponent.this.getDownloadsStorageManager());
      BaseActivity_MembersInjector.injectUploadsStorageManager(instance, DaggerAppComponent.this.getUploadsStorageManager());
      BaseActivity_MembersInjector.injectImagesStorageManager(instance, DaggerAppComponent.this.getImagesStorageManager());
      BaseActivity_MembersInjector.injectMusicStorageManager(instance, DaggerAppComponent.this.getMusicStorageManager());
      BaseActivity_MembersInjector.injectVideoStorageManager(instance, DaggerAppComponent.this.getVideoStorageManager());
      BaseActivity_MembersInjector.injectDocStorageManager(instance, DaggerAppComponent.this.getDocStorageManager());
      return instance;
    }
  }

  /**
   * Subcomponent for RegisterActivity.
   */
  private final class RegisterActivitySubcomponentImpl implements ComponentsModule_RegisterActivity.RegisterActivitySubcomponent {
    private RegisterActivitySubcomponentImpl(RegisterActivity activity) {

    }

    @Override
    public void inject(RegisterActivity activity) {
      // Delegates to the helper below.
      injectRegisterActivity(activity);
    }

    /**
     * Eight base members in the standard order.
     */
    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      BaseActivity_MembersInjector.injectFileDataStorageManager(instance, DaggerAppComponent.this.getFileDataStorageManager());
      BaseActivity_MembersInjector.injectFileEtagStarageManager(instance, DaggerAppComponent.this.getFileEtagStarageManager());
      BaseActivity_MembersInjector.injectDownloadsStorageManager(instance, DaggerAppComponent.this.getDownloadsStorageManager());
      BaseActivity_MembersInjector.injectUploadsStorageManager(instance, DaggerAppComponent.this.getUploadsStorageManager());
      BaseActivity_MembersInjector.injectImagesStorageManager(instance, DaggerAppComponent.this.getImagesStorageManager());
      BaseActivity_MembersInjector.injectMusicStorageManager(instance, DaggerAppComponent.this.getMusicStorageManager());
      BaseActivity_MembersInjector.injectVideoStorageManager(instance, DaggerAppComponent.this.getVideoStorageManager());
      BaseActivity_MembersInjector.injectDocStorageManager(instance, DaggerAppComponent.this.getDocStorageManager());
      return instance;
    }
  }

  /**
   * Subcomponent for RecyclefileFragment.
   */
  private final class RecyclefileFragmentSubcomponentImpl implements ComponentsModule_RecyclefileFragment.RecyclefileFragmentSubcomponent {
    private RecyclefileFragmentSubcomponentImpl(RecyclefileFragment fragment) {

    }

    /**
     * Sets no members on the fragment.
     */
    @Override
    public void inject(RecyclefileFragment fragment) {
    }
  }

  /**
   * Subcomponent for ReccycleOrgFragment.
   */
  private final class ReccycleOrgFragmentSubcomponentImpl implements ComponentsModule_ReccycleOrgFragment.ReccycleOrgFragmentSubcomponent {
    private ReccycleOrgFragmentSubcomponentImpl(ReccycleOrgFragment fragment) {

    }

    /**
     * Sets no members on the fragment.
     */
    @Override
    public void inject(ReccycleOrgFragment fragment) {
    }
  }

  /**
   * Subcomponent for YhlRecycleFragment.
   */
  private final class YhlRecycleFragmentSubcomponentImpl implements ComponentsModule_YhlRecycleFragment.YhlRecycleFragmentSubcomponent {
    private YhlRecycleFragmentSubcomponentImpl(YhlRecycleFragment fragment) {

    }

    /**
     * Sets no members on the fragment.
     */
    @Override
    public void inject(YhlRecycleFragment fragment) {
    }
  }

  /**
   * Subcomponent for YhlRecycleActivity.
   */
  private final class YhlRecycleActivitySubcomponentImpl implements ComponentsModule_YhlRecycleActivity.YhlRecycleActivitySubcomponent {
    private YhlRecycleActivitySubcomponentImpl(YhlRecycleActivity activity) {

    }

    @Override
    public void inject(YhlRecycleActivity activity) {
      // Delegates to the helper below.
      injectYhlRecycleActivity(activity);
    }

    /**
     * Eight base members in the standard order.
     */
    private YhlRecycleActivity injectYhlRecycleActivity(YhlRecycleActivity instance) {
      BaseActivity_MembersInjector.injectFileDataStorageManager(instance, DaggerAppComponent.this.getFileDataStorageManager());
      BaseActivity_MembersInjector.injectFileEtagStarageManager(instance, DaggerAppComponent.this.getFileEtagStarageManager());
      BaseActivity_MembersInjector.injectDownloadsStorageManager(instance, DaggerAppComponent.this.getDownloadsStorageManager());
      BaseActivity_MembersInjector.injectUploadsStorageManager(instance, DaggerAppComponent.this.getUploadsStorageManager());
      BaseActivity_MembersInjector.injectImagesStorageManager(instance, DaggerAppComponent.this.getImagesStorageManager());
      BaseActivity_MembersInjector.injectMusicStorageManager(instance, DaggerAppComponent.this.getMusicStorageManager());
      BaseActivity_MembersInjector.injectVideoStorageManager(instance, DaggerAppComponent.this.getVideoStorageManager());
      BaseActivity_MembersInjector.injectDocStorageManager(instance, DaggerAppComponent.this.getDocStorageManager());
      return instance;
    }
  }

  /**
   * Subcomponent for MoveOrCopyFragment37.
   */
  private final class MoveOrCopyFragment37SubcomponentImpl implements ComponentsModule_MoveOrCopyFragment37.MoveOrCopyFragment37Subcomponent {
    private MoveOrCopyFragment37SubcomponentImpl(MoveOrCopyFragment37 fragment) {

    }

    /**
     * Sets no members on the fragment.
     */
    @Override
    public void inject(MoveOrCopyFragment37 fragment) {
    }
  }

  /**
   * Subcomponent for Moveto37Activity.
   */
  private final class Moveto37ActivitySubcomponentImpl implements ComponentsModule_Moveto37Activity.Moveto37ActivitySubcomponent {
    private Moveto37ActivitySubcomponentImpl(Moveto37Activity activity) {

    }

    @Override
    public void inject(Moveto37Activity activity) {
      // Delegates to the helper below.
      injectMoveto37Activity(activity);
    }

    /**
     * Eight base members in the standard order.
     */
    private Moveto37Activity injectMoveto37Activity(Moveto37Activity instance) {
      BaseActivity_MembersInjector.injectFileDataStorageManager(instance, DaggerAppComponent.this.getFileDataStorageManager());
      BaseActivity_MembersInjector.injectFileEtagStarageManager(instance, DaggerAppComponent.this.getFileEtagStarageManager());
      BaseActivity_MembersInjector.injectDownloadsStorageManager(instance, DaggerAppComponent.this.getDownloadsStorageManager());
      BaseActivity_MembersInjector.injectUploadsStorageManager(instance, DaggerAppComponent.this.getUploadsStorageManager());
      BaseActivity_MembersInjector.injectImagesStorageManager(instance, DaggerAppComponent.this.getImagesStorageManager());
      BaseActivity_MembersInjector.injectMusicStorageManager(instance, DaggerAppComponent.this.getMusicStorageManager());
      BaseActivity_MembersInjector.injectVideoStorageManager(instance, DaggerAppComponent.this.getVideoStorageManager());
      BaseActivity_MembersInjector.injectDocStorageManager(instance, DaggerAppComponent.this.getDocStorageManager());
      return instance;
    }
  }

  /**
   * Subcomponent for YhlArmFragment.
   */
  private final class YhlArmFragmentSubcomponentImpl implements ComponentsModule_YhlArmFragment.YhlArmFragmentSubcomponent {
    private YhlArmFragmentSubcomponentImpl(YhlArmFragment fragment) {

    }

    /**
     * Sets no members on the fragment.
     */
    @Override
    public void inject(YhlArmFragment fragment) {
    }
  }

  /*
   * Nested subcomponent implementations and factories for several activities and
   * fragments. Each activity injector hands the component's storage managers to
   * the base activity members injector.
   */
  private final class YhlArmingFragmentSubcomponentFactory implements ComponentsModule_YhlArmingFragment.YhlArmingFragmentSubcomponent.Factory {
    /**
     * Factory for the YhlArmingFragment key; the subcomponent it returns injects nothing.
     */
    @Override
    public ComponentsModule_YhlArmingFragment.YhlArmingFragmentSubcomponent create(YhlArmingFragment yhlArmingFragment) {
      // Rejects null before construction.
      Preconditions.checkNotNull(yhlArmingFragment);
      return new YhlArmingFragmentSubcomponentImpl(yhlArmingFragment);
    }
  }

  /**
   * Subcomponent for YhlArmingFragment.
   */
  private final class YhlArmingFragmentSubcomponentImpl implements ComponentsModule_YhlArmingFragment.YhlArmingFragmentSubcomponent {
    private YhlArmingFragmentSubcomponentImpl(YhlArmingFragment yhlArmingFragment) {
    }

    /**
     * Sets no members on the fragment.
     */
    @Override
    public void inject(YhlArmingFragment yhlArmingFragment) {
    }
  }

  /**
   * Factory for the YhlsafetyFragment key.
   */
  private final class YhlsafetyFragmentSubcomponentFactory implements ComponentsModule_YhlsafetyFragment.YhlsafetyFragmentSubcomponent.Factory {
    @Override
    public ComponentsModule_YhlsafetyFragment.YhlsafetyFragmentSubcomponent create(
        YhlsafetyFragment yhlsafetyFragment) {
      // Rejects null before construction.
      Preconditions.checkNotNull(yhlsafetyFragment);
      return new YhlsafetyFragmentSubcomponentImpl(yhlsafetyFragment);
    }
  }

  /**
   * Subcomponent for YhlsafetyFragment.
   */
  private final class YhlsafetyFragmentSubcomponentImpl implements ComponentsModule_YhlsafetyFragment.YhlsafetyFragmentSubcomponent {
    private YhlsafetyFragmentSubcomponentImpl(YhlsafetyFragment yhlsafetyFragment) {
    }

    /**
     * Sets no members on the fragment.
     */
    @Override
    public void inject(YhlsafetyFragment yhlsafetyFragment) {
    }
  }

  /**
   * Factory for the HlsafeDataActivity key.
   */
  private final class HlsafeDataActivitySubcomponentFactory implements ComponentsModule_HlsafeDataActivity.HlsafeDataActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_HlsafeDataActivity.HlsafeDataActivitySubcomponent create(
        HlsafeDataActivity activity) {
      // Rejects null before construction.
      Preconditions.checkNotNull(activity);
      return new HlsafeDataActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for HlsafeDataActivity. Here the helper comes before inject; declaration order
   * inside the class does not affect behaviour.
   */
  private final class HlsafeDataActivitySubcomponentImpl implements ComponentsModule_HlsafeDataActivity.HlsafeDataActivitySubcomponent {
    private HlsafeDataActivitySubcomponentImpl(HlsafeDataActivity activity) {
      // Intentionally empty.
    }

    /**
     * Eight base members; the unqualified getters resolve to the enclosing component's methods.
     */
    private HlsafeDataActivity injectHlsafeDataActivity(HlsafeDataActivity instance) {
      BaseActivity_MembersInjector.injectFileDataStorageManager(instance, getFileDataStorageManager());
      BaseActivity_MembersInjector.injectFileEtagStarageManager(instance, getFileEtagStarageManager());
      BaseActivity_MembersInjector.injectDownloadsStorageManager(instance, getDownloadsStorageManager());
      BaseActivity_MembersInjector.injectUploadsStorageManager(instance, getUploadsStorageManager());
      BaseActivity_MembersInjector.injectImagesStorageManager(instance, getImagesStorageManager());
      BaseActivity_MembersInjector.injectMusicStorageManager(instance, getMusicStorageManager());
      BaseActivity_MembersInjector.injectVideoStorageManager(instance, getVideoStorageManager());
      BaseActivity_MembersInjector.injectDocStorageManager(instance, getDocStorageManager());
      return instance;
    }

    @Override
    public void inject(HlsafeDataActivity activity) {
      // Delegates to the helper above.
      injectHlsafeDataActivity(activity);
    }
  }

  /**
   * Factory for the HlsafeActitity key.
   */
  private final class HlsafeActititySubcomponentFactory implements ComponentsModule_HlsafeActitity.HlsafeActititySubcomponent.Factory {
    @Override
    public ComponentsModule_HlsafeActitity.HlsafeActititySubcomponent create(
        HlsafeActitity actitity) {
      // Rejects null before construction.
      Preconditions.checkNotNull(actitity);
      return new HlsafeActititySubcomponentImpl(actitity);
    }
  }

  /**
   * Subcomponent for HlsafeActitity.
   */
  private final class HlsafeActititySubcomponentImpl implements ComponentsModule_HlsafeActitity.HlsafeActititySubcomponent {
    private HlsafeActititySubcomponentImpl(HlsafeActitity actitity) {
      // Intentionally empty.
    }

    /**
     * Eight base members in the standard order.
     */
    private HlsafeActitity injectHlsafeActitity(HlsafeActitity instance) {
      BaseActivity_MembersInjector.injectFileDataStorageManager(instance, getFileDataStorageManager());
      BaseActivity_MembersInjector.injectFileEtagStarageManager(instance, getFileEtagStarageManager());
      BaseActivity_MembersInjector.injectDownloadsStorageManager(instance, getDownloadsStorageManager());
      BaseActivity_MembersInjector.injectUploadsStorageManager(instance, getUploadsStorageManager());
      BaseActivity_MembersInjector.injectImagesStorageManager(instance, getImagesStorageManager());
      BaseActivity_MembersInjector.injectMusicStorageManager(instance, getMusicStorageManager());
      BaseActivity_MembersInjector.injectVideoStorageManager(instance, getVideoStorageManager());
      BaseActivity_MembersInjector.injectDocStorageManager(instance, getDocStorageManager());
      return instance;
    }

    @Override
    public void inject(HlsafeActitity actitity) {
      // Delegates to the helper above.
      injectHlsafeActitity(actitity);
    }
  }

  /**
   * Factory for the YhlModifyPwdActivity key.
   */
  private final class YhlModifyPwdActivitySubcomponentFactory implements ComponentsModule_YhlModifyPwdActivity.YhlModifyPwdActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_YhlModifyPwdActivity.YhlModifyPwdActivitySubcomponent create(
        YhlModifyPwdActivity yhlModifyPwdActivity) {
      // Rejects null before construction.
      Preconditions.checkNotNull(yhlModifyPwdActivity);
      return new YhlModifyPwdActivitySubcomponentImpl(yhlModifyPwdActivity);
    }
  }

  /**
   * Subcomponent for YhlModifyPwdActivity.
   */
  private final class YhlModifyPwdActivitySubcomponentImpl implements ComponentsModule_YhlModifyPwdActivity.YhlModifyPwdActivitySubcomponent {
    private YhlModifyPwdActivitySubcomponentImpl(
        YhlModifyPwdActivity yhlModifyPwdActivity) {
      // Intentionally empty.
    }

    /**
     * Eight base members in the standard order.
     */
    private YhlModifyPwdActivity injectYhlModifyPwdActivity(YhlModifyPwdActivity instance) {
      BaseActivity_MembersInjector.injectFileDataStorageManager(instance, getFileDataStorageManager());
      BaseActivity_MembersInjector.injectFileEtagStarageManager(instance, getFileEtagStarageManager());
      BaseActivity_MembersInjector.injectDownloadsStorageManager(instance, getDownloadsStorageManager());
      BaseActivity_MembersInjector.injectUploadsStorageManager(instance, getUploadsStorageManager());
      BaseActivity_MembersInjector.injectImagesStorageManager(instance, getImagesStorageManager());
      BaseActivity_MembersInjector.injectMusicStorageManager(instance, getMusicStorageManager());
      BaseActivity_MembersInjector.injectVideoStorageManager(instance, getVideoStorageManager());
      BaseActivity_MembersInjector.injectDocStorageManager(instance, getDocStorageManager());
      return instance;
    }

    @Override
    public void inject(YhlModifyPwdActivity yhlModifyPwdActivity) {
      // Delegates to the helper above.
      injectYhlModifyPwdActivity(yhlModifyPwdActivity);
    }
  }

  /**
   * Factory for the HlorganizationActivity key.
   */
  private final class HlorganizationActivitySubcomponentFactory implements ComponentsModule_HlorganizationActivity.HlorganizationActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_HlorganizationActivity.HlorganizationActivitySubcomponent create(
        HlorganizationActivity hlorganizationActivity) {
      // Rejects null before construction.
      Preconditions.checkNotNull(hlorganizationActivity);
      return new HlorganizationActivitySubcomponentImpl(hlorganizationActivity);
    }
  }

  /**
   * Subcomponent for HlorganizationActivity.
   */
  private final class HlorganizationActivitySubcomponentImpl implements ComponentsModule_HlorganizationActivity.HlorganizationActivitySubcomponent {
    private HlorganizationActivitySubcomponentImpl(
        HlorganizationActivity hlorganizationActivity) {
      // Intentionally empty.
    }

    /**
     * Eight base members in the standard order.
     */
    private HlorganizationActivity injectHlorganizationActivity(
        HlorganizationActivity instance) {
      BaseActivity_MembersInjector.injectFileDataStorageManager(instance, getFileDataStorageManager());
      BaseActivity_MembersInjector.injectFileEtagStarageManager(instance, getFileEtagStarageManager());
      BaseActivity_MembersInjector.injectDownloadsStorageManager(instance, getDownloadsStorageManager());
      BaseActivity_MembersInjector.injectUploadsStorageManager(instance, getUploadsStorageManager());
      BaseActivity_MembersInjector.injectImagesStorageManager(instance, getImagesStorageManager());
      BaseActivity_MembersInjector.injectMusicStorageManager(instance, getMusicStorageManager());
      BaseActivity_MembersInjector.injectVideoStorageManager(instance, getVideoStorageManager());
      BaseActivity_MembersInjector.injectDocStorageManager(instance, getDocStorageManager());
      return instance;
    }

    @Override
    public void inject(HlorganizationActivity hlorganizationActivity) {
      // Delegates to the helper above.
      injectHlorganizationActivity(hlorganizationActivity);
    }
  }

  /**
   * Factory for the HLMysetActivity key.
   */
  private final class HLMysetActivitySubcomponentFactory implements ComponentsModule_HlMysetActivity.HLMysetActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_HlMysetActivity.HLMysetActivitySubcomponent create(
        HLMysetActivity hlMysetActivity) {
      // Rejects null before construction.
      Preconditions.checkNotNull(hlMysetActivity);
      return new HLMysetActivitySubcomponentImpl(hlMysetActivity);
    }
  }

  /**
   * Subcomponent for HLMysetActivity.
   */
  private final class HLMysetActivitySubcomponentImpl implements ComponentsModule_HlMysetActivity.HLMysetActivitySubcomponent {
    private HLMysetActivitySubcomponentImpl(HLMysetActivity hlMysetActivity) {
      // Intentionally empty.
    }

    /**
     * Eight base members in the standard order.
     */
    private HLMysetActivity injectHLMysetActivity(HLMysetActivity instance) {
      BaseActivity_MembersInjector.injectFileDataStorageManager(instance, getFileDataStorageManager());
      BaseActivity_MembersInjector.injectFileEtagStarageManager(instance, getFileEtagStarageManager());
      BaseActivity_MembersInjector.injectDownloadsStorageManager(instance, getDownloadsStorageManager());
      BaseActivity_MembersInjector.injectUploadsStorageManager(instance, getUploadsStorageManager());
      BaseActivity_MembersInjector.injectImagesStorageManager(instance, getImagesStorageManager());
      BaseActivity_MembersInjector.injectMusicStorageManager(instance, getMusicStorageManager());
      BaseActivity_MembersInjector.injectVideoStorageManager(instance, getVideoStorageManager());
      BaseActivity_MembersInjector.injectDocStorageManager(instance, getDocStorageManager());
      return instance;
    }

    @Override
    public void inject(HLMysetActivity hlMysetActivity) {
      // Delegates to the helper above.
      injectHLMysetActivity(hlMysetActivity);
    }
  }

  /**
   * Factory for the HLaboutActivity key.
   */
  private final class HLaboutActivitySubcomponentFactory implements ComponentsModule_HLaboutActivity.HLaboutActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_HLaboutActivity.HLaboutActivitySubcomponent create(
        HLaboutActivity hLaboutActivity) {
      // Rejects null before construction.
      Preconditions.checkNotNull(hLaboutActivity);
      return new HLaboutActivitySubcomponentImpl(hLaboutActivity);
    }
  }

  /**
   * Subcomponent for HLaboutActivity.
   */
  private final class HLaboutActivitySubcomponentImpl implements ComponentsModule_HLaboutActivity.HLaboutActivitySubcomponent {
    private HLaboutActivitySubcomponentImpl(HLaboutActivity hLaboutActivity) {
      // Intentionally empty.
    }

    /**
     * Eight base members in the standard order.
     */
    private HLaboutActivity injectHLaboutActivity(HLaboutActivity instance) {
      BaseActivity_MembersInjector.injectFileDataStorageManager(instance, getFileDataStorageManager());
      BaseActivity_MembersInjector.injectFileEtagStarageManager(instance, getFileEtagStarageManager());
      BaseActivity_MembersInjector.injectDownloadsStorageManager(instance, getDownloadsStorageManager());
      BaseActivity_MembersInjector.injectUploadsStorageManager(instance, getUploadsStorageManager());
      BaseActivity_MembersInjector.injectImagesStorageManager(instance, getImagesStorageManager());
      BaseActivity_MembersInjector.injectMusicStorageManager(instance, getMusicStorageManager());
      BaseActivity_MembersInjector.injectVideoStorageManager(instance, getVideoStorageManager());
      BaseActivity_MembersInjector.injectDocStorageManager(instance, getDocStorageManager());
      return instance;
    }

    @Override
    public void inject(HLaboutActivity hLaboutActivity) {
      // Delegates to the helper above.
      injectHLaboutActivity(hLaboutActivity);
    }
  }

  /**
   * Factory for the HLAccountInfoActivity key.
   */
  private final class HLAccountInfoActivitySubcomponentFactory implements ComponentsModule_HlAccountInfoActivity.HLAccountInfoActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_HlAccountInfoActivity.HLAccountInfoActivitySubcomponent create(
        HLAccountInfoActivity hlAccountInfoActivity) {
      // Rejects null before construction.
      Preconditions.checkNotNull(hlAccountInfoActivity);
      return new HLAccountInfoActivitySubcomponentImpl(hlAccountInfoActivity);
    }
  }

  /**
   * Subcomponent for HLAccountInfoActivity.
   */
  private final class HLAccountInfoActivitySubcomponentImpl implements ComponentsModule_HlAccountInfoActivity.HLAccountInfoActivitySubcomponent {
    private HLAccountInfoActivitySubcomponentImpl(
        HLAccountInfoActivity hlAccountInfoActivity) {
      // Intentionally empty.
    }

    /**
     * Eight base members in the standard order.
     */
    private HLAccountInfoActivity injectHLAccountInfoActivity(HLAccountInfoActivity instance) {
      BaseActivity_MembersInjector.injectFileDataStorageManager(instance, getFileDataStorageManager());
      BaseActivity_MembersInjector.injectFileEtagStarageManager(instance, getFileEtagStarageManager());
      BaseActivity_MembersInjector.injectDownloadsStorageManager(instance, getDownloadsStorageManager());
      BaseActivity_MembersInjector.injectUploadsStorageManager(instance, getUploadsStorageManager());
      BaseActivity_MembersInjector.injectImagesStorageManager(instance, getImagesStorageManager());
      BaseActivity_MembersInjector.injectMusicStorageManager(instance, getMusicStorageManager());
      BaseActivity_MembersInjector.injectVideoStorageManager(instance, getVideoStorageManager());
      BaseActivity_MembersInjector.injectDocStorageManager(instance, getDocStorageManager());
      return instance;
    }

    @Override
    public void inject(HLAccountInfoActivity hlAccountInfoActivity) {
      // Delegates to the helper above.
      injectHLAccountInfoActivity(hlAccountInfoActivity);
    }
  }

  /**
   * Factory for the HLspaceActivity key.
   */
  private final class HLspaceActivitySubcomponentFactory implements ComponentsModule_HLspaceActivity.HLspaceActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_HLspaceActivity.HLspaceActivitySubcomponent create(
        HLspaceActivity hLspaceActivity) {
      // Rejects null before construction.
      Preconditions.checkNotNull(hLspaceActivity);
      return new HLspaceActivitySubcomponentImpl(hLspaceActivity);
    }
  }

  /**
   * Subcomponent for HLspaceActivity.
   */
  private final class HLspaceActivitySubcomponentImpl implements ComponentsModule_HLspaceActivity.HLspaceActivitySubcomponent {
    private HLspaceActivitySubcomponentImpl(HLspaceActivity hLspaceActivity) {
      // Intentionally empty.
    }

    /**
     * Eight base members in the standard order.
     */
    private HLspaceActivity injectHLspaceActivity(HLspaceActivity instance) {
      BaseActivity_MembersInjector.injectFileDataStorageManager(instance, getFileDataStorageManager());
      BaseActivity_MembersInjector.injectFileEtagStarageManager(instance, getFileEtagStarageManager());
      BaseActivity_MembersInjector.injectDownloadsStorageManager(instance, getDownloadsStorageManager());
      BaseActivity_MembersInjector.injectUploadsStorageManager(instance, getUploadsStorageManager());
      BaseActivity_MembersInjector.injectImagesStorageManager(instance, getImagesStorageManager());
      BaseActivity_MembersInjector.injectMusicStorageManager(instance, getMusicStorageManager());
      BaseActivity_MembersInjector.injectVideoStorageManager(instance, getVideoStorageManager());
      BaseActivity_MembersInjector.injectDocStorageManager(instance, getDocStorageManager());
      return instance;
    }

    @Override
    public void inject(HLspaceActivity hLspaceActivity) {
      // Delegates to the helper above.
      injectHLspaceActivity(hLspaceActivity);
    }
  }

  /**
   * Factory for the YhlmyFragment key.
   */
  private final class YhlmyFragmentSubcomponentFactory implements ComponentsModule_YhlmyFragment.YhlmyFragmentSubcomponent.Factory {
    @Override
    public ComponentsModule_YhlmyFragment.YhlmyFragmentSubcomponent create(
        YhlmyFragment yhlmyFragment) {
      // Rejects null before construction.
      Preconditions.checkNotNull(yhlmyFragment);
      return new YhlmyFragmentSubcomponentImpl(yhlmyFragment);
    }
  }

  /**
   * Subcomponent for YhlmyFragment.
   */
  private final class YhlmyFragmentSubcomponentImpl implements ComponentsModule_YhlmyFragment.YhlmyFragmentSubcomponent {
    private YhlmyFragmentSubcomponentImpl(YhlmyFragment yhlmyFragment) {
    }

    /**
     * Sets no members on the fragment.
     */
    @Override
    public void inject(YhlmyFragment yhlmyFragment) {
    }
  }

  /**
   * Factory for the ShareSetPermissActivity key.
   */
  private final class ShareSetPermissActivitySubcomponentFactory implements ComponentsModule_ShareSetPermissActivity.ShareSetPermissActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_ShareSetPermissActivity.ShareSetPermissActivitySubcomponent create(
        ShareSetPermissActivity shareSetPermissActivity) {
      // Rejects null before construction.
      Preconditions.checkNotNull(shareSetPermissActivity);
      return new ShareSetPermissActivitySubcomponentImpl(shareSetPermissActivity);
    }
  }

  /**
   * Subcomponent for ShareSetPermissActivity.
   */
  private final class ShareSetPermissActivitySubcomponentImpl implements ComponentsModule_ShareSetPermissActivity.ShareSetPermissActivitySubcomponent {
    private ShareSetPermissActivitySubcomponentImpl(
        ShareSetPermissActivity shareSetPermissActivity) {
      // Intentionally empty.
    }

    /**
     * Eight base members in the standard order.
     */
    private ShareSetPermissActivity injectShareSetPermissActivity(
        ShareSetPermissActivity instance) {
      BaseActivity_MembersInjector.injectFileDataStorageManager(instance, getFileDataStorageManager());
      BaseActivity_MembersInjector.injectFileEtagStarageManager(instance, getFileEtagStarageManager());
      BaseActivity_MembersInjector.injectDownloadsStorageManager(instance, getDownloadsStorageManager());
      BaseActivity_MembersInjector.injectUploadsStorageManager(instance, getUploadsStorageManager());
      BaseActivity_MembersInjector.injectImagesStorageManager(instance, getImagesStorageManager());
      BaseActivity_MembersInjector.injectMusicStorageManager(instance, getMusicStorageManager());
      BaseActivity_MembersInjector.injectVideoStorageManager(instance, getVideoStorageManager());
      BaseActivity_MembersInjector.injectDocStorageManager(instance, getDocStorageManager());
      return instance;
    }

    @Override
    public void inject(ShareSetPermissActivity shareSetPermissActivity) {
      // Delegates to the helper above.
      injectShareSetPermissActivity(shareSetPermissActivity);
    }
  }

  /**
   * Factory for the HLAddmanagerfragment key.
   */
  private final class HLAddmanagerfragmentSubcomponentFactory implements ComponentsModule_HlAddmanagerfragment.HLAddmanagerfragmentSubcomponent.Factory {
    @Override
    public ComponentsModule_HlAddmanagerfragment.HLAddmanagerfragmentSubcomponent create(
        HLAddmanagerfragment hlAddmanagerfragment) {
      // Rejects null before construction.
      Preconditions.checkNotNull(hlAddmanagerfragment);
      return new HLAddmanagerfragmentSubcomponentImpl(hlAddmanagerfragment);
    }
  }

  /**
   * Subcomponent for HLAddmanagerfragment.
   */
  private final class HLAddmanagerfragmentSubcomponentImpl implements ComponentsModule_HlAddmanagerfragment.HLAddmanagerfragmentSubcomponent {
    private HLAddmanagerfragmentSubcomponentImpl(HLAddmanagerfragment hlAddmanagerfragment) {
    }

    /**
     * Sets no members on the fragment.
     */
    @Override
    public void inject(HLAddmanagerfragment hlAddmanagerfragment) {
    }
  }


  /**
   * Factory for the HlAddmemberfragment key.
   */
  private final class HlAddmemberfragmentSubcomponentFactory
      implements ComponentsModule_HlAddmemberfragment.HlAddmemberfragmentSubcomponent.Factory {
    @Override
    public ComponentsModule_HlAddmemberfragment.HlAddmemberfragmentSubcomponent create(HlAddmemberfragment fragment) {
      // Rejects null before construction.
      Preconditions.checkNotNull(fragment);
      return new HlAddmemberfragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for HlAddmemberfragment.
   */
  private final class HlAddmemberfragmentSubcomponentImpl implements ComponentsModule_HlAddmemberfragment.HlAddmemberfragmentSubcomponent {

    private HlAddmemberfragmentSubcomponentImpl(HlAddmemberfragment fragment) {}


    /**
     * Sets no members on the fragment.
     */
    @Override
    public void inject(HlAddmemberfragment fragment) {

    }
  }

  /**
   * Factory whose create accepts a HLAddshareMemberActivity, though its interface lives in
   * ComponentsModule_HlAddshareMangerActivity.
   */
  private final class HLAddshareMemberActivitySubcomponentFactory
      implements ComponentsModule_HlAddshareMangerActivity.HLAddshareMemberActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_HlAddshareMangerActivity.HLAddshareMemberActivitySubcomponent create(HLAddshareMemberActivity activity) {
      // Rejects null before construction.
      Preconditions.checkNotNull(activity);
      return new HLAddshareMemberActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for HLAddshareMemberActivity.
   */
  private final class HLAddshareMemberActivitySubcomponentImpl implements ComponentsModule_HlAddshareMangerActivity.HLAddshareMemberActivitySubcomponent {

    private HLAddshareMemberActivitySubcomponentImpl(HLAddshareMemberActivity activity) {}


    @Override
    public void inject(HLAddshareMemberActivity activity) {
      // Delegates to the helper below.
      injectHLAddshareMemberActivity(activity);
    }

    /**
     * Eight base members in the standard order.
     */
    private HLAddshareMemberActivity injectHLAddshareMemberActivity(HLAddshareMemberActivity instance) {
      BaseActivity_MembersInjector.injectFileDataStorageManager(instance, getFileDataStorageManager());
      BaseActivity_MembersInjector.injectFileEtagStarageManager(instance, getFileEtagStarageManager());
      BaseActivity_MembersInjector.injectDownloadsStorageManager(instance, getDownloadsStorageManager());
      BaseActivity_MembersInjector.injectUploadsStorageManager(instance, getUploadsStorageManager());
      BaseActivity_MembersInjector.injectImagesStorageManager(instance, getImagesStorageManager());
      BaseActivity_MembersInjector.injectMusicStorageManager(instance, getMusicStorageManager());
      BaseActivity_MembersInjector.injectVideoStorageManager(instance, getVideoStorageManager());
      BaseActivity_MembersInjector.injectDocStorageManager(instance, getDocStorageManager());
      return instance;
    }
  }

  /**
   * Factory for the HLAddshareMangerAndMemberActivity key.
   */
  private final class HLAddshareMangerAndMemberActivitySubcomponentFactory
      implements ComponentsModule_HlAddshareMangerAndMemberActivity.HLAddshareMangerAndMemberActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_HlAddshareMangerAndMemberActivity.HLAddshareMangerAndMemberActivitySubcomponent create(HLAddshareMangerAndMemberActivity activity) {
      // Rejects null before construction.
      Preconditions.checkNotNull(activity);
      return new HLAddshareMangerAndMemberActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for HLAddshareMangerAndMemberActivity.
   */
  private final class HLAddshareMangerAndMemberActivitySubcomponentImpl implements ComponentsModule_HlAddshareMangerAndMemberActivity.HLAddshareMangerAndMemberActivitySubcomponent {

    private HLAddshareMangerAndMemberActivitySubcomponentImpl(HLAddshareMangerAndMemberActivity activity) {}


    @Override
    public void inject(HLAddshareMangerAndMemberActivity activity) {
      // Delegates to the helper below.
      injectHLAddshareMangerAndMemberActivity(activity);
    }

    /**
     * Eight base members in the standard order.
     */
    private HLAddshareMangerAndMemberActivity injectHLAddshareMangerAndMemberActivity(HLAddshareMangerAndMemberActivity instance) {
      BaseActivity_MembersInjector.injectFileDataStorageManager(instance, getFileDataStorageManager());
      BaseActivity_MembersInjector.injectFileEtagStarageManager(instance, getFileEtagStarageManager());
      BaseActivity_MembersInjector.injectDownloadsStorageManager(instance, getDownloadsStorageManager());
      BaseActivity_MembersInjector.injectUploadsStorageManager(instance, getUploadsStorageManager());
      BaseActivity_MembersInjector.injectImagesStorageManager(instance, getImagesStorageManager());
      BaseActivity_MembersInjector.injectMusicStorageManager(instance, getMusicStorageManager());
      BaseActivity_MembersInjector.injectVideoStorageManager(instance, getVideoStorageManager());
      BaseActivity_MembersInjector.injectDocStorageManager(instance, getDocStorageManager());
      return instance;
    }
  }

  /**
   * Factory for the HLmanagerfragment key.
   */
  private final class HLmanagerfragmentSubcomponentFactory
      implements ComponentsModule_HLmanagerfragment.HLmanagerfragmentSubcomponent.Factory {
    @Override
    public ComponentsModule_HLmanagerfragment.HLmanagerfragmentSubcomponent create(HLmanagerfragment fragment) {
      // Rejects null before construction.
      Preconditions.checkNotNull(fragment);
      return new HLmanagerfragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for HLmanagerfragment.
   */
  private final class HLmanagerfragmentSubcomponentImpl implements ComponentsModule_HLmanagerfragment.HLmanagerfragmentSubcomponent {

    private HLmanagerfragmentSubcomponentImpl(HLmanagerfragment fragment) {}


    /**
     * Sets no members on the fragment.
     */
    @Override
    public void inject(HLmanagerfragment fragment) {

    }
  }

  /**
   * Factory for the Hlmemberfragment key.
   */
  private final class HlmemberfragmentSubcomponentFactory
      implements ComponentsModule_Hlmemberfragment.HlmemberfragmentSubcomponent.Factory {
    @Override
    public ComponentsModule_Hlmemberfragment.HlmemberfragmentSubcomponent create(Hlmemberfragment fragment) {
      // Rejects null before construction.
      Preconditions.checkNotNull(fragment);
      return new HlmemberfragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for Hlmemberfragment.
   */
  private final class HlmemberfragmentSubcomponentImpl implements ComponentsModule_Hlmemberfragment.HlmemberfragmentSubcomponent {

    private HlmemberfragmentSubcomponentImpl(Hlmemberfragment fragment) {}


    /**
     * Sets no members on the fragment.
     */
    @Override
    public void inject(Hlmemberfragment fragment) {

    }
  }

  /**
   * Factory for the HlshareManagerActivity key.
   */
  private final class HlshareManagerActivitySubcomponentFactory
      implements ComponentsModule_HlshareManagerActivity.HlshareManagerActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_HlshareManagerActivity.HlshareManagerActivitySubcomponent create(HlshareManagerActivity activity) {
      // Rejects null before construction.
      Preconditions.checkNotNull(activity);
      return new HlshareManagerActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for HlshareManagerActivity.
   */
  private final class HlshareManagerActivitySubcomponentImpl implements ComponentsModule_HlshareManagerActivity.HlshareManagerActivitySubcomponent {

    private HlshareManagerActivitySubcomponentImpl(HlshareManagerActivity activity) {}


    @Override
    public void inject(HlshareManagerActivity activity) {
      // Delegates to the helper below.
      injectHlshareManagerActivity(activity);
    }

    /**
     * Eight base members in the standard order.
     */
    private HlshareManagerActivity injectHlshareManagerActivity(HlshareManagerActivity instance) {
      BaseActivity_MembersInjector.injectFileDataStorageManager(instance, getFileDataStorageManager());
      BaseActivity_MembersInjector.injectFileEtagStarageManager(instance, getFileEtagStarageManager());
      BaseActivity_MembersInjector.injectDownloadsStorageManager(instance, getDownloadsStorageManager());
      BaseActivity_MembersInjector.injectUploadsStorageManager(instance, getUploadsStorageManager());
      BaseActivity_MembersInjector.injectImagesStorageManager(instance, getImagesStorageManager());
      BaseActivity_MembersInjector.injectMusicStorageManager(instance, getMusicStorageManager());
      BaseActivity_MembersInjector.injectVideoStorageManager(instance, getVideoStorageManager());
      BaseActivity_MembersInjector.injectDocStorageManager(instance, getDocStorageManager());
      return instance;
    }
  }

  /**
   * Factory for the SetShareActivity key.
   */
  private final class SetShareActivitySubcomponentFactory
      implements ComponentsModule_SetShareActivity.SetShareActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_SetShareActivity.SetShareActivitySubcomponent create(SetShareActivity activity) {
      // Rejects null before construction.
      Preconditions.checkNotNull(activity);
      return new SetShareActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for SetShareActivity.
   */
  private final class SetShareActivitySubcomponentImpl implements ComponentsModule_SetShareActivity.SetShareActivitySubcomponent {

    private SetShareActivitySubcomponentImpl(SetShareActivity activity) {}


    @Override
    public void inject(SetShareActivity activity) {
      // Delegates to the helper below.
      injectSetShareActivity(activity);
    }

    /**
     * Eight base members in the standard order.
     */
    private SetShareActivity injectSetShareActivity(SetShareActivity instance) {
      BaseActivity_MembersInjector.injectFileDataStorageManager(instance, getFileDataStorageManager());
      BaseActivity_MembersInjector.injectFileEtagStarageManager(instance, getFileEtagStarageManager());
      BaseActivity_MembersInjector.injectDownloadsStorageManager(instance, getDownloadsStorageManager());
      BaseActivity_MembersInjector.injectUploadsStorageManager(instance, getUploadsStorageManager());
      BaseActivity_MembersInjector.injectImagesStorageManager(instance, getImagesStorageManager());
      BaseActivity_MembersInjector.injectMusicStorageManager(instance, getMusicStorageManager());
      BaseActivity_MembersInjector.injectVideoStorageManager(instance, getVideoStorageManager());
      BaseActivity_MembersInjector.injectDocStorageManager(instance, getDocStorageManager());
      return instance;
    }
  }

  /**
   * Factory for the YHLNewFileActivity key.
   */
  private final class YHLNewFileActivitySubcomponentFactory
      implements ComponentsModule_YhlNewFileActivity.YHLNewFileActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_YhlNewFileActivity.YHLNewFileActivitySubcomponent create(YHLNewFileActivity activity) {
      // Rejects null before construction.
      Preconditions.checkNotNull(activity);
      return new YHLNewFileActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for YHLNewFileActivity.
   */
  private final class YHLNewFileActivitySubcomponentImpl implements ComponentsModule_YhlNewFileActivity.YHLNewFileActivitySubcomponent {

    private YHLNewFileActivitySubcomponentImpl(YHLNewFileActivity activity) {}


    @Override
    public void inject(YHLNewFileActivity activity) {
      // Delegates to the helper below.
      injectYHLNewFileActivity(activity);
    }

    /**
     * Eight base members in the standard order.
     */
    private YHLNewFileActivity injectYHLNewFileActivity(YHLNewFileActivity instance) {
      BaseActivity_MembersInjector.injectFileDataStorageManager(instance, getFileDataStorageManager());
      BaseActivity_MembersInjector.injectFileEtagStarageManager(instance, getFileEtagStarageManager());
      BaseActivity_MembersInjector.injectDownloadsStorageManager(instance, getDownloadsStorageManager());
      BaseActivity_MembersInjector.injectUploadsStorageManager(instance, getUploadsStorageManager());
      BaseActivity_MembersInjector.injectImagesStorageManager(instance, getImagesStorageManager());
      BaseActivity_MembersInjector.injectMusicStorageManager(instance, getMusicStorageManager());
      BaseActivity_MembersInjector.injectVideoStorageManager(instance, getVideoStorageManager());
      BaseActivity_MembersInjector.injectDocStorageManager(instance, getDocStorageManager());
      return instance;
    }
  }

  /**
   * Factory for the MoveOrCopyFragment key.
   */
  private final class MoveOrCopyFragmentSubcomponentFactory
      implements ComponentsModule_MoveOrCopyFragment.MoveOrCopyFragmentSubcomponent.Factory {
    @Override
    public ComponentsModule_MoveOrCopyFragment.MoveOrCopyFragmentSubcomponent create(MoveOrCopyFragment fragment) {
      // Rejects null before construction.
      Preconditions.checkNotNull(fragment);
      return new MoveOrCopyFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for MoveOrCopyFragment.
   */
  private final class MoveOrCopyFragmentSubcomponentImpl implements ComponentsModule_MoveOrCopyFragment.MoveOrCopyFragmentSubcomponent {

    private MoveOrCopyFragmentSubcomponentImpl(MoveOrCopyFragment fragment) {}


    /**
     * Sets no members on the fragment.
     */
    @Override
    public void inject(MoveOrCopyFragment fragment) {

    }
  }

  /**
   * Factory for the MoveOrCopyActivity key.
   */
  private final class MoveOrCopyActivitySubcomponentFactory
      implements ComponentsModule_MoveOrCopyActivity.MoveOrCopyActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_MoveOrCopyActivity.MoveOrCopyActivitySubcomponent create(MoveOrCopyActivity activity) {
      // Rejects null before construction.
      Preconditions.checkNotNull(activity);
      return new MoveOrCopyActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for MoveOrCopyActivity.
   */
  private final class MoveOrCopyActivitySubcomponentImpl implements ComponentsModule_MoveOrCopyActivity.MoveOrCopyActivitySubcomponent {

    private MoveOrCopyActivitySubcomponentImpl(MoveOrCopyActivity activity) {}


    @Override
    public void inject(MoveOrCopyActivity activity) {
      // Delegates to the helper below.
      injectMoveOrCopyActivity(activity);
    }

    /**
     * Eight base members in the standard order.
     */
    private MoveOrCopyActivity injectMoveOrCopyActivity(MoveOrCopyActivity instance) {
      BaseActivity_MembersInjector.injectFileDataStorageManager(instance, getFileDataStorageManager());
      BaseActivity_MembersInjector.injectFileEtagStarageManager(instance, getFileEtagStarageManager());
      BaseActivity_MembersInjector.injectDownloadsStorageManager(instance, getDownloadsStorageManager());
      BaseActivity_MembersInjector.injectUploadsStorageManager(instance, getUploadsStorageManager());
      BaseActivity_MembersInjector.injectImagesStorageManager(instance, getImagesStorageManager());
      BaseActivity_MembersInjector.injectMusicStorageManager(instance, getMusicStorageManager());
      BaseActivity_MembersInjector.injectVideoStorageManager(instance, getVideoStorageManager());
      BaseActivity_MembersInjector.injectDocStorageManager(instance, getDocStorageManager());
      return instance;
    }
  }

  /**
   * Factory for the YhlStateFragment key.
   */
  private final class YhlStateFragmentSubcomponentFactory
      implements ComponentsModule_YhlStateFragment.YhlStateFragmentSubcomponent.Factory {
    @Override
    public ComponentsModule_YhlStateFragment.YhlStateFragmentSubcomponent create(YhlStateFragment fragment) {
      // Rejects null before construction.
      Preconditions.checkNotNull(fragment);
      return new YhlStateFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for YhlStateFragment.
   */
  private final class YhlStateFragmentSubcomponentImpl implements ComponentsModule_YhlStateFragment.YhlStateFragmentSubcomponent {

    private YhlStateFragmentSubcomponentImpl(YhlStateFragment fragment) {}


    /**
     * Sets no members on the fragment.
     */
    @Override
    public void inject(YhlStateFragment fragment) {

    }
  }

  /**
   * Factory for the StateActivity key; its interface is nested in
   * ComponentsModule_YhlStateActivity.
   */
  private final class StateActivitySubcomponentFactory
      implements ComponentsModule_YhlStateActivity.StateActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_YhlStateActivity.StateActivitySubcomponent create(StateActivity activity) {
      // Rejects null before construction.
      Preconditions.checkNotNull(activity);
      return new StateActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for StateActivity.
   */
  private final class StateActivitySubcomponentImpl implements ComponentsModule_YhlStateActivity.StateActivitySubcomponent {

    private StateActivitySubcomponentImpl(StateActivity activity) {}


    @Override
    public void inject(StateActivity activity) {
      // Delegates to the helper below.
      injectStateActivity(activity);
    }

    /**
     * Eight base members in the standard order.
     */
    private StateActivity injectStateActivity(StateActivity instance) {
      BaseActivity_MembersInjector.injectFileDataStorageManager(instance, getFileDataStorageManager());
      BaseActivity_MembersInjector.injectFileEtagStarageManager(instance, getFileEtagStarageManager());
      BaseActivity_MembersInjector.injectDownloadsStorageManager(instance, getDownloadsStorageManager());
      BaseActivity_MembersInjector.injectUploadsStorageManager(instance, getUploadsStorageManager());
      BaseActivity_MembersInjector.injectImagesStorageManager(instance, getImagesStorageManager());
      BaseActivity_MembersInjector.injectMusicStorageManager(instance, getMusicStorageManager());
      BaseActivity_MembersInjector.injectVideoStorageManager(instance, getVideoStorageManager());
      BaseActivity_MembersInjector.injectDocStorageManager(instance, getDocStorageManager());
      return instance;
    }
  }

  /**
   * Factory for the YhlHistoryFragment key.
   */
  private final class YhlHistoryFragmentSubcomponentFactory
      implements ComponentsModule_YhlHistoryFragment.YhlHistoryFragmentSubcomponent.Factory {
    @Override
    public ComponentsModule_YhlHistoryFragment.YhlHistoryFragmentSubcomponent create(YhlHistoryFragment fragment) {
      // Rejects null before construction.
      Preconditions.checkNotNull(fragment);
      return new YhlHistoryFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for YhlHistoryFragment.
   */
  private final class YhlHistoryFragmentSubcomponentImpl implements ComponentsModule_YhlHistoryFragment.YhlHistoryFragmentSubcomponent {

    private YhlHistoryFragmentSubcomponentImpl(YhlHistoryFragment fragment) {}


    /**
     * Sets no members on the fragment.
     */
    @Override
    public void inject(YhlHistoryFragment fragment) {

    }
  }

  /**
   * Factory for the YhlCommentFragment key.
   */
  private final class YhlCommentFragmentSubcomponentFactory
      implements ComponentsModule_YhlCommentFragment.YhlCommentFragmentSubcomponent.Factory {
    @Override
    public ComponentsModule_YhlCommentFragment.YhlCommentFragmentSubcomponent create(YhlCommentFragment fragment) {
      // Rejects null before construction.
      Preconditions.checkNotNull(fragment);
      return new YhlCommentFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for YhlCommentFragment.
   */
  private final class YhlCommentFragmentSubcomponentImpl implements ComponentsModule_YhlCommentFragment.YhlCommentFragmentSubcomponent {

    private YhlCommentFragmentSubcomponentImpl(YhlCommentFragment fragment) {}


    /**
     * Sets no members on the fragment.
     */
    @Override
    public void inject(YhlCommentFragment fragment) {

    }
  }

  /**
   * Subcomponent for LookPermission. It is declared before its factory, which is legal because
   * both are inner classes of the same component.
   */
  private final class LookPermissionSubcomponentImpl implements ComponentsModule_YhlLookPermission.LookPermissionSubcomponent {

    private LookPermissionSubcomponentImpl(LookPermission permission) {}


    @Override
    public void inject(LookPermission permission) {
      // Delegates to the helper below.
      injectLookPermission(permission);
    }

    /**
     * Eight base members: LookPermission goes through BaseActivity_MembersInjector exactly like
     * the activity keys.
     */
    private LookPermission injectLookPermission(LookPermission instance) {
      BaseActivity_MembersInjector.injectFileDataStorageManager(instance, getFileDataStorageManager());
      BaseActivity_MembersInjector.injectFileEtagStarageManager(instance, getFileEtagStarageManager());
      BaseActivity_MembersInjector.injectDownloadsStorageManager(instance, getDownloadsStorageManager());
      BaseActivity_MembersInjector.injectUploadsStorageManager(instance, getUploadsStorageManager());
      BaseActivity_MembersInjector.injectImagesStorageManager(instance, getImagesStorageManager());
      BaseActivity_MembersInjector.injectMusicStorageManager(instance, getMusicStorageManager());
      BaseActivity_MembersInjector.injectVideoStorageManager(instance, getVideoStorageManager());
      BaseActivity_MembersInjector.injectDocStorageManager(instance, getDocStorageManager());
      return instance;
    }
  }

  /**
   * Factory for the LookPermission key.
   */
  private final class LookPermissionSubcomponentFactory implements ComponentsModule_YhlLookPermission.LookPermissionSubcomponent.Factory {
    @Override
    public ComponentsModule_YhlLookPermission.LookPermissionSubcomponent create(LookPermission permission) {
      // Rejects null before construction.
      Preconditions.checkNotNull(permission);
      return new LookPermissionSubcomponentImpl(permission);
    }
  }

  /**
   * Factory for the CommentActivity key; its subcomponent is defined a little further down.
   */
  private final class CommentActivitySubcomponentFactory implements ComponentsModule_YhlComentActivity.CommentActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_YhlComentActivity.CommentActivitySubcomponent create(CommentActivity activity) {
      // Rejects null before construction.
      Preconditions.checkNotNull(activity);
      return new CommentActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Factory for the SelectionPathFragment key.
   */
  private final class SelectionPathFragmentSubcomponentFactory implements ComponentsModule_SelectionPathFragment.SelectionPathFragmentSubcomponent.Factory {
    @Override
    public ComponentsModule_SelectionPathFragment.SelectionPathFragmentSubcomponent create(SelectionPathFragment fragment) {
      // Rejects null before construction.
      Preconditions.checkNotNull(fragment);
      return new SelectionPathFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Factory for the SelectionPathActivity key.
   */
  private final class SelectionPathActivitySubcomponentFactory implements ComponentsModule_SelectionPathActivity.SelectionPathActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_SelectionPathActivity.SelectionPathActivitySubcomponent create(SelectionPathActivity activity) {
      // Rejects null before construction.
      Preconditions.checkNotNull(activity);
      return new SelectionPathActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Factory for the OperationsService key.
   */
  private final class OperationsServiceSubcomponentFactory implements ComponentsModule_OperationsService.OperationsServiceSubcomponent.Factory {
    @Override
    public ComponentsModule_OperationsService.OperationsServiceSubcomponent create(OperationsService service) {
      // A null service fails here with NullPointerException.
      Preconditions.checkNotNull(service);
      return new OperationsServiceSubcomponentImpl(service);
    }
  }

  /**
   * Factory for the YHLchooseFileActivity key.
   */
  private final class YHLchooseFileActivitySubcomponentFactory implements ComponentsModule_YhLchooseFileActivity.YHLchooseFileActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_YhLchooseFileActivity.YHLchooseFileActivitySubcomponent create(YHLchooseFileActivity activity) {
      // Rejects null before construction.
      Preconditions.checkNotNull(activity);
      return new YHLchooseFileActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Factory for the YHLchooseDocActivity key.
   */
  private final class YHLchooseDocActivitySubcomponentFactory implements ComponentsModule_YhLchooseDocActivity.YHLchooseDocActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_YhLchooseDocActivity.YHLchooseDocActivitySubcomponent create(YHLchooseDocActivity activity) {
      // Rejects null before construction.
      Preconditions.checkNotNull(activity);
      return new YHLchooseDocActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Factory for the YHLchooseVideoActivity key.
   */
  private final class YHLchooseVideoActivitySubcomponentFactory implements ComponentsModule_YhLchooseVideoActivity.YHLchooseVideoActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_YhLchooseVideoActivity.YHLchooseVideoActivitySubcomponent create(YHLchooseVideoActivity activity) {
      // Rejects null before construction.
      Preconditions.checkNotNull(activity);
      return new YHLchooseVideoActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Factory for the YHLchooseMusicActivity key.
   */
  private final class YHLchooseMusicActivitySubcomponentFactory implements ComponentsModule_YhLchooseMusicActivity.YHLchooseMusicActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_YhLchooseMusicActivity.YHLchooseMusicActivitySubcomponent create(YHLchooseMusicActivity activity) {
      // Rejects null before construction.
      Preconditions.checkNotNull(activity);
      return new YHLchooseMusicActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Factory for the YHLImageChooseActivity key.
   */
  private final class YHLImageChooseActivitySubcomponentFactory implements ComponentsModule_YhlImageChooseActivity.YHLImageChooseActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_YhlImageChooseActivity.YHLImageChooseActivitySubcomponent create(YHLImageChooseActivity activity) {
      // Rejects null before construction.
      Preconditions.checkNotNull(activity);
      return new YHLImageChooseActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Factory for the YHLImageSplaceChooseActivity key.
   */
  private final class YHLImageSplaceChooseActivitySubcomponentFactory implements ComponentsModule_YhlImageSplaceChooseActivity.YHLImageSplaceChooseActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_YhlImageSplaceChooseActivity.YHLImageSplaceChooseActivitySubcomponent create(YHLImageSplaceChooseActivity activity) {
      // Rejects null before construction.
      Preconditions.checkNotNull(activity);
      return new YHLImageSplaceChooseActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Factory for the YhlshareFragment key.
   */
  private final class YhlshareFragmentSubcomponentFactory implements ComponentsModule_YhlshareFragment.YhlshareFragmentSubcomponent.Factory {
    @Override
    public ComponentsModule_YhlshareFragment.YhlshareFragmentSubcomponent create(YhlshareFragment fragment) {
      // Rejects null before construction.
      Preconditions.checkNotNull(fragment);
      return new YhlshareFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Factory for the YhlfileFragment key.
   */
  private final class YhlfileFragmentSubcomponentFactory implements ComponentsModule_YhlfileFragment.YhlfileFragmentSubcomponent.Factory {
    @Override
    public ComponentsModule_YhlfileFragment.YhlfileFragmentSubcomponent create(YhlfileFragment fragment) {
      // Rejects null before construction.
      Preconditions.checkNotNull(fragment);
      return new YhlfileFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Factory for the YhlorgFragment key.
   */
  private final class YhlorgFragmentSubcomponentFactory implements ComponentsModule_YhlorgFragment.YhlorgFragmentSubcomponent.Factory {
    @Override
    public ComponentsModule_YhlorgFragment.YhlorgFragmentSubcomponent create(YhlorgFragment fragment) {
      // Rejects null before construction.
      Preconditions.checkNotNull(fragment);
      return new YhlorgFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for CommentActivity.
   */
  private final class CommentActivitySubcomponentImpl implements ComponentsModule_YhlComentActivity.CommentActivitySubcomponent {
    private CommentActivitySubcomponentImpl(CommentActivity activity) {

    }

    @Override
    public void inject(CommentActivity activity) {
      // Delegates to the helper below.
      injectCommentActivity(activity);
    }

    /**
     * Eight base members in the standard order.
     */
    private CommentActivity injectCommentActivity(CommentActivity instance) {
      BaseActivity_MembersInjector.injectFileDataStorageManager(instance, getFileDataStorageManager());
      BaseActivity_MembersInjector.injectFileEtagStarageManager(instance, getFileEtagStarageManager());
      BaseActivity_MembersInjector.injectDownloadsStorageManager(instance, getDownloadsStorageManager());
      BaseActivity_MembersInjector.injectUploadsStorageManager(instance, getUploadsStorageManager());
      BaseActivity_MembersInjector.injectImagesStorageManager(instance, getImagesStorageManager());
      BaseActivity_MembersInjector.injectMusicStorageManager(instance, getMusicStorageManager());
      BaseActivity_MembersInjector.injectVideoStorageManager(instance, getVideoStorageManager());
      BaseActivity_MembersInjector.injectDocStorageManager(instance, getDocStorageManager());
      return instance;
    }
  }

  /**
   * Subcomponent for SelectionPathFragment.
   */
  private final class SelectionPathFragmentSubcomponentImpl implements ComponentsModule_SelectionPathFragment.SelectionPathFragmentSubcomponent {
    private SelectionPathFragmentSubcomponentImpl(SelectionPathFragment fragment) {

    }

    /**
     * Sets no members on the fragment.
     */
    @Override
    public void inject(SelectionPathFragment fragment) {

    }

  }

  /**
   * Subcomponent for SelectionPathActivity.
   */
  private final class SelectionPathActivitySubcomponentImpl implements ComponentsModule_SelectionPathActivity.SelectionPathActivitySubcomponent {
    private SelectionPathActivitySubcomponentImpl(SelectionPathActivity activity) {

    }

    @Override
    public void inject(SelectionPathActivity activity) {
      // Delegates to the helper below.
      injectSelectionPathActivity(activity);
    }

    /**
     * Eight base members in the standard order.
     */
    private SelectionPathActivity injectSelectionPathActivity(SelectionPathActivity instance) {
      BaseActivity_MembersInjector.injectFileDataStorageManager(instance, getFileDataStorageManager());
      BaseActivity_MembersInjector.injectFileEtagStarageManager(instance, getFileEtagStarageManager());
      BaseActivity_MembersInjector.injectDownloadsStorageManager(instance, getDownloadsStorageManager());
      BaseActivity_MembersInjector.injectUploadsStorageManager(instance, getUploadsStorageManager());
      BaseActivity_MembersInjector.injectImagesStorageManager(instance, getImagesStorageManager());
      BaseActivity_MembersInjector.injectMusicStorageManager(instance, getMusicStorageManager());
      BaseActivity_MembersInjector.injectVideoStorageManager(instance, getVideoStorageManager());
      BaseActivity_MembersInjector.injectDocStorageManager(instance, getDocStorageManager());
      return instance;
    }
  }

  /**
   * Subcomponent for OperationsService. It is the only one here that uses
   * OperationsService_MembersInjector, and it sets a single member.
   */
  private final class OperationsServiceSubcomponentImpl implements ComponentsModule_OperationsService.OperationsServiceSubcomponent {
    private OperationsServiceSubcomponentImpl(OperationsService service) {

    }

    @Override
    public void inject(OperationsService service) {
      // Delegates to the helper below.
      injectOperationsService(service);
    }

    /**
     * One getter call, and so one getContext call, per injected service. That contrasts with eight
     * calls for a base activity.
     */
    private OperationsService injectOperationsService(OperationsService instance) {
      OperationsService_MembersInjector.injectDocStorageManager(instance, getDocStorageManager());
      return instance;
    }
  }

  /**
   * Subcomponent for YHLchooseFileActivity.
   */
  private final class YHLchooseFileActivitySubcomponentImpl implements ComponentsModule_YhLchooseFileActivity.YHLchooseFileActivitySubcomponent {
    private YHLchooseFileActivitySubcomponentImpl(YHLchooseFileActivity activity) {

    }

    @Override
    public void inject(YHLchooseFileActivity activity) {
      // Delegates to the helper below.
      injectYHLchooseFileActivity(activity);
    }

    /**
     * Eight base members in the standard order.
     */
    private YHLchooseFileActivity injectYHLchooseFileActivity(YHLchooseFileActivity instance) {
      BaseActivity_MembersInjector.injectFileDataStorageManager(instance, getFileDataStorageManager());
      BaseActivity_MembersInjector.injectFileEtagStarageManager(instance, getFileEtagStarageManager());
      BaseActivity_MembersInjector.injectDownloadsStorageManager(instance, getDownloadsStorageManager());
      BaseActivity_MembersInjector.injectUploadsStorageManager(instance, getUploadsStorageManager());
      BaseActivity_MembersInjector.injectImagesStorageManager(instance, getImagesStorageManager());
      BaseActivity_MembersInjector.injectMusicStorageManager(instance, getMusicStorageManager());
      BaseActivity_MembersInjector.injectVideoStorageManager(instance, getVideoStorageManager());
      BaseActivity_MembersInjector.injectDocStorageManager(instance, getDocStorageManager());
      return instance;
    }
  }

  /**
   * Subcomponent for YHLchooseDocActivity.
   */
  private final class YHLchooseDocActivitySubcomponentImpl implements ComponentsModule_YhLchooseDocActivity.YHLchooseDocActivitySubcomponent {
    private YHLchooseDocActivitySubcomponentImpl(YHLchooseDocActivity activity) {

    }

    @Override
    public void inject(YHLchooseDocActivity activity) {
      // Delegates to the helper below.
      injectYHLchooseDocActivity(activity);
    }

    /**
     * Eight base members in the standard order.
     */
    private YHLchooseDocActivity injectYHLchooseDocActivity(YHLchooseDocActivity instance) {
      BaseActivity_MembersInjector.injectFileDataStorageManager(instance, getFileDataStorageManager());
      BaseActivity_MembersInjector.injectFileEtagStarageManager(instance, getFileEtagStarageManager());
      BaseActivity_MembersInjector.injectDownloadsStorageManager(instance, getDownloadsStorageManager());
      BaseActivity_MembersInjector.injectUploadsStorageManager(instance, getUploadsStorageManager());
      BaseActivity_MembersInjector.injectImagesStorageManager(instance, getImagesStorageManager());
      BaseActivity_MembersInjector.injectMusicStorageManager(instance, getMusicStorageManager());
      BaseActivity_MembersInjector.injectVideoStorageManager(instance, getVideoStorageManager());
      BaseActivity_MembersInjector.injectDocStorageManager(instance, getDocStorageManager());
      return instance;
    }
  }

  /**
   * Subcomponent for YHLchooseVideoActivity.
   */
  private final class YHLchooseVideoActivitySubcomponentImpl implements ComponentsModule_YhLchooseVideoActivity.YHLchooseVideoActivitySubcomponent {
    private YHLchooseVideoActivitySubcomponentImpl(YHLchooseVideoActivity activity) {

    }

    @Override
    public void inject(YHLchooseVideoActivity activity) {
      // Delegates to the helper below.
      injectYHLchooseVideoActivity(activity);
    }

    /**
     * Eight base members in the standard order.
     */
    private YHLchooseVideoActivity injectYHLchooseVideoActivity(YHLchooseVideoActivity instance) {
      BaseActivity_MembersInjector.injectFileDataStorageManager(instance, getFileDataStorageManager());
      BaseActivity_MembersInjector.injectFileEtagStarageManager(instance, getFileEtagStarageManager());
      BaseActivity_MembersInjector.injectDownloadsStorageManager(instance, getDownloadsStorageManager());
      BaseActivity_MembersInjector.injectUploadsStorageManager(instance, getUploadsStorageManager());
      BaseActivity_MembersInjector.injectImagesStorageManager(instance, getImagesStorageManager());
      BaseActivity_MembersInjector.injectMusicStorageManager(instance, getMusicStorageManager());
      BaseActivity_MembersInjector.injectVideoStorageManager(instance, getVideoStorageManager());
      BaseActivity_MembersInjector.injectDocStorageManager(instance, getDocStorageManager());
      return instance;
    }
  }

  /**
   * Subcomponent for YHLchooseMusicActivity.
   */
  private final class YHLchooseMusicActivitySubcomponentImpl implements ComponentsModule_YhLchooseMusicActivity.YHLchooseMusicActivitySubcomponent {
    private YHLchooseMusicActivitySubcomponentImpl(YHLchooseMusicActivity activity) {

    }

    @Override
    public void inject(YHLchooseMusicActivity activity) {
      // Delegates to the helper below.
      injectYHLchooseMusicActivity(activity);
    }

    /**
     * Eight base members in the standard order.
     */
    private YHLchooseMusicActivity injectYHLchooseMusicActivity(YHLchooseMusicActivity instance) {
      BaseActivity_MembersInjector.injectFileDataStorageManager(instance, getFileDataStorageManager());
      BaseActivity_MembersInjector.injectFileEtagStarageManager(instance, getFileEtagStarageManager());
      BaseActivity_MembersInjector.injectDownloadsStorageManager(instance, getDownloadsStorageManager());
      BaseActivity_MembersInjector.injectUploadsStorageManager(instance, getUploadsStorageManager());
      BaseActivity_MembersInjector.injectImagesStorageManager(instance, getImagesStorageManager());
      BaseActivity_MembersInjector.injectMusicStorageManager(instance, getMusicStorageManager());
      BaseActivity_MembersInjector.injectVideoStorageManager(instance, getVideoStorageManager());
      BaseActivity_MembersInjector.injectDocStorageManager(instance, getDocStorageManager());
      return instance;
    }
  }

  /**
   * Subcomponent for YHLImageChooseActivity.
   */
  private final class YHLImageChooseActivitySubcomponentImpl implements ComponentsModule_YhlImageChooseActivity.YHLImageChooseActivitySubcomponent {
    private YHLImageChooseActivitySubcomponentImpl(YHLImageChooseActivity activity) {

    }

    @Override
    public void inject(YHLImageChooseActivity activity) {
      // Delegates to the helper below.
      injectYHLImageChooseActivity(activity);
    }

    /**
     * Eight base members in the standard order.
     */
    private YHLImageChooseActivity injectYHLImageChooseActivity(YHLImageChooseActivity instance) {
      BaseActivity_MembersInjector.injectFileDataStorageManager(instance, getFileDataStorageManager());
      BaseActivity_MembersInjector.injectFileEtagStarageManager(instance, getFileEtagStarageManager());
      BaseActivity_MembersInjector.injectDownloadsStorageManager(instance, getDownloadsStorageManager());
      BaseActivity_MembersInjector.injectUploadsStorageManager(instance, getUploadsStorageManager());
      BaseActivity_MembersInjector.injectImagesStorageManager(instance, getImagesStorageManager());
      BaseActivity_MembersInjector.injectMusicStorageManager(instance, getMusicStorageManager());
      BaseActivity_MembersInjector.injectVideoStorageManager(instance, getVideoStorageManager());
      BaseActivity_MembersInjector.injectDocStorageManager(instance, getDocStorageManager());
      return instance;
    }
  }

  /**
   * Subcomponent for YHLImageSplaceChooseActivity.
   */
  private final class YHLImageSplaceChooseActivitySubcomponentImpl implements ComponentsModule_YhlImageSplaceChooseActivity.YHLImageSplaceChooseActivitySubcomponent {
    private YHLImageSplaceChooseActivitySubcomponentImpl(YHLImageSplaceChooseActivity activity) {

    }

    @Override
    public void inject(YHLImageSplaceChooseActivity activity) {
      // Delegates to the helper below.
      injectYHLImageSplaceChooseActivity(activity);
    }

    /**
     * Eight base members in the standard order.
     */
    private YHLImageSplaceChooseActivity injectYHLImageSplaceChooseActivity(YHLImageSplaceChooseActivity instance) {
      BaseActivity_MembersInjector.injectFileDataStorageManager(instance, getFileDataStorageManager());
      BaseActivity_MembersInjector.injectFileEtagStarageManager(instance, getFileEtagStarageManager());
      BaseActivity_MembersInjector.injectDownloadsStorageManager(instance, getDownloadsStorageManager());
      BaseActivity_MembersInjector.injectUploadsStorageManager(instance, getUploadsStorageManager());
      BaseActivity_MembersInjector.injectImagesStorageManager(instance, getImagesStorageManager());
      BaseActivity_MembersInjector.injectMusicStorageManager(instance, getMusicStorageManager());
      BaseActivity_MembersInjector.injectVideoStorageManager(instance, getVideoStorageManager());
      BaseActivity_MembersInjector.injectDocStorageManager(instance, getDocStorageManager());
      return instance;
    }
  }

  /**
   * Subcomponent for YhlshareFragment.
   */
  private final class YhlshareFragmentSubcomponentImpl implements ComponentsModule_YhlshareFragment.YhlshareFragmentSubcomponent {
    private YhlshareFragmentSubcomponentImpl(YhlshareFragment fragment) {

    }

    /**
     * Sets no members on the fragment.
     */
    @Override
    public void inject(YhlshareFragment fragment) {

    }

  }

  /**
   * Subcomponent for YhlfileFragment.
   */
  private final class YhlfileFragmentSubcomponentImpl implements ComponentsModule_YhlfileFragment.YhlfileFragmentSubcomponent {
    private YhlfileFragmentSubcomponentImpl(YhlfileFragment fragment) {

    }

    /**
     * Sets no members on the fragment.
     */
    @Override
    public void inject(YhlfileFragment fragment) {

    }

  }

  /**
   * Subcomponent for YhlorgFragment.
   */
  private final class YhlorgFragmentSubcomponentImpl implements ComponentsModule_YhlorgFragment.YhlorgFragmentSubcomponent {
    private YhlorgFragmentSubcomponentImpl(YhlorgFragment fragment) {

    }

    /**
     * Sets no members on the fragment.
     */
    @Override
    public void inject(YhlorgFragment fragment) {

    }

  }

  /**
   * Subcomponent for YhlOcfileFragment; its factory is declared after the LoginActivity and
   * fragment blocks below.
   */
  private final class YhlOcfileFragmentSubcomponentImpl implements ComponentsModule_YhlOcfileFragment.YhlOcfileFragmentSubcomponent {
    private YhlOcfileFragmentSubcomponentImpl(YhlOcfileFragment fragment) {

    }

    /**
     * Sets no members on the fragment.
     */
    @Override
    public void inject(YhlOcfileFragment fragment) {

    }

  }


    /**
     * Factory for the MainActivity key, the first key put into the dispatch map.
     */
    private final class MainActivitySubcomponentFactory implements ComponentsModule_MainActivity.MainActivitySubcomponent.Factory {
        @Override
        public ComponentsModule_MainActivity.MainActivitySubcomponent create(MainActivity instance) {
            // Rejects a null MainActivity before construction.
            Preconditions.checkNotNull(instance);
            return new MainActivitySubcomponentImpl(instance);
        }
    }

    /**
     * Subcomponent for MainActivity.
     */
    private final class MainActivitySubcomponentImpl implements ComponentsModule_MainActivity.MainActivitySubcomponent {
        private MainActivitySubcomponentImpl(MainActivity instance) {

        }

        @Override
        public void inject(MainActivity mainActivity) {
            // Delegates to the helper below.
            injectMainActivity(mainActivity);

        }
        /**
         * Eight base members in the standard order. MainActivity gets no members beyond the base
         * set.
         */
        private MainActivity injectMainActivity(MainActivity instance) {
            BaseActivity_MembersInjector.injectFileDataStorageManager(instance, getFileDataStorageManager());

            BaseActivity_MembersInjector.injectFileEtagStarageManager(instance, getFileEtagStarageManager());

            BaseActivity_MembersInjector.injectDownloadsStorageManager(instance, getDownloadsStorageManager());

            BaseActivity_MembersInjector.injectUploadsStorageManager(instance, getUploadsStorageManager());

            BaseActivity_MembersInjector.injectImagesStorageManager(instance, getImagesStorageManager());

            BaseActivity_MembersInjector.injectMusicStorageManager(instance, getMusicStorageManager());

            BaseActivity_MembersInjector.injectVideoStorageManager(instance, getVideoStorageManager());

            BaseActivity_MembersInjector.injectDocStorageManager(instance, getDocStorageManager());
            return instance;
        }
    }

    /**
     * Factory for the WelcomeActivity key.
     */
    private final class WelcomeActivitySubcomponentFactory implements ComponentsModule_WelcomeActivity.WelcomeActivitySubcomponent.Factory {
        @Override
        public ComponentsModule_WelcomeActivity.WelcomeActivitySubcomponent create(WelcomeActivity instance) {
            // Rejects null before construction.
            Preconditions.checkNotNull(instance);
            return new WelcomeActivitySubcomponentImpl(instance);
        }
    }

    /**
     * Subcomponent for WelcomeActivity, with no injector helper.
     */
    private final class WelcomeActivitySubcomponentImpl implements ComponentsModule_WelcomeActivity.WelcomeActivitySubcomponent {
        private WelcomeActivitySubcomponentImpl(WelcomeActivity instance) {

        }

        /**
         * Sets nothing on the activity, so its storage-manager fields are not filled by this
         * component.
         */
        @Override
        public void inject(WelcomeActivity welcomeActivity) {

        }
    }

    /**
     * Factory for the LoginActivity key.
     */
    private final class LoginActivitySubcomponentFactory implements ComponentsModule_LoginActivity.LoginActivitySubcomponent.Factory {
        @Override
        public ComponentsModule_LoginActivity.LoginActivitySubcomponent create(LoginActivity instance) {
            // Rejects null before construction.
            Preconditions.checkNotNull(instance);
            return new LoginActivitySubcomponentImpl(instance);
        }
    }

    /**
     * Subcomponent for LoginActivity, the only one that runs LoginActivity_MembersInjector.
     */
    private final class LoginActivitySubcomponentImpl implements ComponentsModule_LoginActivity.LoginActivitySubcomponent {
        private LoginActivitySubcomponentImpl(LoginActivity instance) {

        }

        @Override
        public void inject(LoginActivity loginActivity) {
            // Delegates to the helper below.
            injectLoginActivity(loginActivity);

        }
        /**
         * Eight base members first, then one more member through LoginActivity_MembersInjector.
         * Worked count: nine getter calls per injection, two of them to getFileDataStorageManager.
         */
        private LoginActivity injectLoginActivity(LoginActivity instance) {
            BaseActivity_MembersInjector.injectFileDataStorageManager(instance, getFileDataStorageManager());

            BaseActivity_MembersInjector.injectFileEtagStarageManager(instance, getFileEtagStarageManager());

            BaseActivity_MembersInjector.injectDownloadsStorageManager(instance, getDownloadsStorageManager());

            BaseActivity_MembersInjector.injectUploadsStorageManager(instance, getUploadsStorageManager());

            BaseActivity_MembersInjector.injectImagesStorageManager(instance, getImagesStorageManager());

            BaseActivity_MembersInjector.injectMusicStorageManager(instance, getMusicStorageManager());

            BaseActivity_MembersInjector.injectVideoStorageManager(instance, getVideoStorageManager());

            BaseActivity_MembersInjector.injectDocStorageManager(instance, getDocStorageManager());
            // Calls getFileDataStorageManager a second time instead of reusing the value passed to
            // the base injector. Whether both calls return the same object depends on AppModule,
            // not on this component.
            LoginActivity_MembersInjector.injectFileDataStorageManager(instance, getFileDataStorageManager());
            return instance;
        }
    }

    /**
     * Factory for the YhlUploadFragment key.
     */
    private final class YhlUploadFragmentSubcomponentFactory implements ComponentsModule_YhlUploadFragment.YhlUploadFragmentSubcomponent.Factory {
        @Override
        public ComponentsModule_YhlUploadFragment.YhlUploadFragmentSubcomponent create(YhlUploadFragment instance) {
            // Rejects null before construction.
            Preconditions.checkNotNull(instance);
            return new YhlUploadFragmentSubcomponentImpl(instance);
        }
    }

    /**
     * Subcomponent for YhlUploadFragment.
     */
    private final class YhlUploadFragmentSubcomponentImpl implements ComponentsModule_YhlUploadFragment.YhlUploadFragmentSubcomponent {
        private YhlUploadFragmentSubcomponentImpl(YhlUploadFragment instance) {

        }

        /**
         * Sets no members on the fragment.
         */
        @Override
        public void inject(YhlUploadFragment yhlUploadFragment) {

        }
    }

    /**
     * Factory for the YHLDownloadedFragment key.
     */
    private final class YHLDownloadedFragmentSubcomponentFactory implements ComponentsModule_YhlDownloadedFragment.YHLDownloadedFragmentSubcomponent.Factory {
        @Override
        public ComponentsModule_YhlDownloadedFragment.YHLDownloadedFragmentSubcomponent create(YHLDownloadedFragment instance) {
            // Rejects null before construction.
            Preconditions.checkNotNull(instance);
            return new YHLDownloadedFragmentSubcomponentImpl(instance);
        }
    }

    /**
     * Subcomponent for YHLDownloadedFragment; it uses the fragment's own members injector rather
     * than the base-activity one.
     */
    private final class YHLDownloadedFragmentSubcomponentImpl implements ComponentsModule_YhlDownloadedFragment.YHLDownloadedFragmentSubcomponent {
        private YHLDownloadedFragmentSubcomponentImpl(YHLDownloadedFragment instance) {

        }

        @Override
        public void inject(YHLDownloadedFragment yhlDownloadedFragment) {
            // Delegates to the helper below.
            injectYHLDownloadedFragment(yhlDownloadedFragment);

        }
        /**
         * Sets only the DownloadsStorageManager, from one getter call and one getContext call.
         */
        private YHLDownloadedFragment injectYHLDownloadedFragment(YHLDownloadedFragment instance) {
            YHLDownloadedFragment_MembersInjector.injectDownloadsStorageManager(instance, getDownloadsStorageManager());
            return instance;
        }
    }

    /**
     * Factory for the YhlOcfileFragment key; its subcomponent class appears earlier in this class.
     */
    private final class YhlOcfileFragmentSubcomponentFactory implements ComponentsModule_YhlOcfileFragment.YhlOcfileFragmentSubcomponent.Factory {
        @Override
        public ComponentsModule_YhlOcfileFragment.YhlOcfileFragmentSubcomponent create(YhlOcfileFragment instance) {
            // Rejects null before construction.
            Preconditions.checkNotNull(instance);
            return new YhlOcfileFragmentSubcomponentImpl(instance);
        }
    }

    /**
     * Static, so it carries no outer component. It collects the Application and then constructs
     * the component in build.
     */
    private static final class Builder implements AppComponent.Builder {
        /**
         * Null until application(...) is called; build checks it.
         */
        private Application application;

        @Override
        public Builder application(Application application) {
            // A null Application fails here with NullPointerException. Calling this twice keeps
            // the later value.
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public AppComponent build() {
            // Throws IllegalStateException if application(...) was never called, so a component is
            // never built without its Application.
            Preconditions.checkBuilderRequirement(this.application, Application.class);
            // A new AppModule per build, so two components built from builders never share a
            // module object.
            return new DaggerAppComponent(new AppModule(),this.application);
        }
    }
}
