package com.cyvivel.cloud.base.comment;

import android.app.Application;

import javax.inject.Provider;

/**
 * One Provider field per activity, fragment or service, each yielding the Factory that builds that
 * screen's subcomponent. Every field starts as null and is set only in initialize, so nothing may
 * call get() on one of these before initialize has run.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The field type names both the ComponentsModule holder and the nested Subcomponent.Factory. The
   * later assignment in initialize must build an anonymous Provider of this exact generic type, or
   * the code will not compile.
   */
  private Provider<ComponentsModule_LoginActivity.LoginActivitySubcomponent.Factory>
      loginActivitySubcomponentFactoryProvider;

  /**
   * The holder is ComponentsModule_YhlComentActivity, but the nested type is
   * CommentActivitySubcomponent. Keep both names as they stand when editing this field, the
   * matching assignment in initialize, and the Factory class that get() returns.
   */
  private Provider<ComponentsModule_YhlComentActivity.CommentActivitySubcomponent.Factory>
      commentActivitySubcomponentFactoryProvider;

  private Provider<ComponentsModule_HlshareManagerActivity.HlshareManagerActivitySubcomponent.Factory>
      hlshareManagerActivitySubcomponentFactoryProvider;

  private Provider<ComponentsModule_Hlmemberfragment.HlmemberfragmentSubcomponent.Factory>
      hlmemberfragmentSubcomponentFactoryProvider;

  private Provider<ComponentsModule_HLmanagerfragment.HLmanagerfragmentSubcomponent.Factory>
      hLmanagerfragmentSubcomponentFactoryProvider;

  /**
   * This Provider and the one below wrap different subcomponents of two holders with similar
   * names. Edit both as a pair so that neither ends up returning the other's Factory.
   */
  private Provider<ComponentsModule_HlAddshareMangerAndMemberActivity.HLAddshareMangerAndMemberActivitySubcomponent.Factory>
      hLAddshareMangerAndMemberActivitySubcomponentFactoryProvider;

  /**
   * The holder is ComponentsModule_HlAddshareMangerActivity, but the subcomponent is
   * HLAddshareMemberActivitySubcomponent. The assignment in initialize uses the same pairing, and
   * get() returns HLAddshareMemberActivitySubcomponentFactory.
   */
  private Provider<ComponentsModule_HlAddshareMangerActivity.HLAddshareMemberActivitySubcomponent.Factory>
      hLAddshareMemberActivitySubcomponentFactoryProvider;

  private Provider<ComponentsModule_HlAddmemberfragment.HlAddmemberfragmentSubcomponent.Factory>
      hlAddmemberfragmentSubcomponentFactoryProvider;

  private Provider<ComponentsModule_HlAddmanagerfragment.HLAddmanagerfragmentSubcomponent.Factory>
      hLAddmanagerfragmentSubcomponentFactoryProvider;

  private Provider<ComponentsModule_HLspaceActivity.HLspaceActivitySubcomponent.Factory>
      hLspaceActivitySubcomponentFactoryProvider;

  private Provider<ComponentsModule_HlAccountInfoActivity.HLAccountInfoActivitySubcomponent.Factory>
      hLAccountInfoActivitySubcomponentFactoryProvider;

  private Provider<ComponentsModule_HLaboutActivity.HLaboutActivitySubcomponent.Factory>
      hLaboutActivitySubcomponentFactoryProvider;

  private Provider<ComponentsModule_HlMysetActivity.HLMysetActivitySubcomponent.Factory>
      hLMysetActivitySubcomponentFactoryProvider;

  private Provider<ComponentsModule_HlorganizationActivity.HlorganizationActivitySubcomponent.Factory>
      hlorganizationActivitySubcomponentFactoryProvider;

  private Provider<ComponentsModule_HlsafeActitity.HlsafeActititySubcomponent.Factory>
      hlsafeActititySubcomponentFactoryProvider;

  private Provider<ComponentsModule_HlsafeDataActivity.HlsafeDataActivitySubcomponent.Factory>
      hlsafeDataActivitySubcomponentFactoryProvider;

  /**
   * LoginZzFragment and LoginUserFragment each have their own Provider. Both are assigned next to
   * each other in initialize and never share a Factory instance.
   */
  private Provider<ComponentsModule_LoginZzFragment.LoginZzFragmentSubcomponent.Factory>
      loginZzFragmentSubcomponentFactoryProvider;

  private Provider<ComponentsModule_LoginUserFragment.LoginUserFragmentSubcomponent.Factory>
      loginUserFragmentSubcomponentFactoryProvider;

  private Provider<ComponentsModule_FindPwdActivity.FindPwdActivitySubcomponent.Factory>
      findPwdActivitySubcomponentFactoryProvider;

  private Provider<ComponentsModule_LoginSuccessfulActivity.LoginSuccessfulActivitySubcomponent.Factory>
      loginSuccessfulActivitySubcomponentFactoryProvider;

  private Provider<ComponentsModule_CollectActivity.CollectActivitySubcomponent.Factory>
      collectActivitySubcomponentFactoryProvider;

  private Provider<ComponentsModule_HlSercherActivity.HlSercherActivitySubcomponent.Factory>
      hlSercherActivitySubcomponentFactoryProvider;

  private Provider<ComponentsModule_LockActivity.LockActivitySubcomponent.Factory>
      lockActivitySubcomponentFactoryProvider;

  private Provider<ComponentsModule_LockPwdActivity.LockPwdActivitySubcomponent.Factory>
      lockPwdActivitySubcomponentFactoryProvider;

  private Provider<ComponentsModule_LoginPhoneVerificationActivity.LoginPhoneVerificationActivitySubcomponent.Factory>
      loginPhoneVerificationActivitySubcomponentFactoryProvider;

  private Provider<ComponentsModule_LoginMailVerificationActivity.LoginMailVerificationActivitySubcomponent.Factory>
      loginMailVerificationActivitySubcomponentFactoryProvider;

  /**
   * Most entries here are activities, fragments or services. ExternalSiteWebView follows the same
   * Provider-to-Factory shape, and its type names are used as they stand.
   */
  private Provider<ComponentsModule_ExternalSiteWebView.ExternalSiteWebViewSubcomponent.Factory>
      externalSiteWebViewSubcomponentFactoryProvider;

  /**
   * DownApkService is a service, not an activity. Its Factory is handed out the same way as the
   * activity and fragment factories.
   */
  private Provider<ComponentsModule_DownApkService.DownApkServiceSubcomponent.Factory>
      downApkServiceSubcomponentFactoryProvider;

  private Provider<ComponentsModule_GuidepageActivity.GuidepageActivitySubcomponent.Factory>
      guidepageActivitySubcomponentFactoryProvider;

  /**
   * Fills every Provider field, one after another. No Provider reads another field or the module
   * or application arguments when it is created, so the order of these assignments can change
   * without effect. Any new field declared above needs its own assignment here, or it stays null.
   */
  private void initialize(AppModule module, Application application) {
    // Each Provider is an anonymous inner class created inside an instance method. It therefore
    // holds a reference to this component for as long as the Provider is reachable.
    this.mainActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_MainActivity.MainActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_MainActivity.MainActivitySubcomponent.Factory get() {
            // get() builds a fresh Factory on every call and caches nothing. Two calls return two
            // distinct objects, so callers must not rely on identity or on state kept between
            // calls.
            return new MainActivitySubcomponentFactory();
          }
        };
    this.welcomeActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_WelcomeActivity.WelcomeActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_WelcomeActivity.WelcomeActivitySubcomponent.Factory get() {
            return new WelcomeActivitySubcomponentFactory();
          }
        };
    this.loginActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_LoginActivity.LoginActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_LoginActivity.LoginActivitySubcomponent.Factory get() {
            return new LoginActivitySubcomponentFactory();
          }
        };
    this.yhlUploadFragmentSubcomponentFactoryProvider =
        new Provider<ComponentsModule_YhlUploadFragment.YhlUploadFragmentSubcomponent.Factory>() {
          @Override
          public ComponentsModule_YhlUploadFragment.YhlUploadFragmentSubcomponent.Factory get() {
            return new YhlUploadFragmentSubcomponentFactory();
          }
        };
    this.yHLDownloadedFragmentSubcomponentFactoryProvider =
        new Provider<ComponentsModule_YhlDownloadedFragment.YHLDownloadedFragmentSubcomponent.Factory>() {
          @Override
          public ComponentsModule_YhlDownloadedFragment.YHLDownloadedFragmentSubcomponent.Factory get() {
            return new YHLDownloadedFragmentSubcomponentFactory();
          }
        };
    this.yhlOcfileFragmentSubcomponentFactoryProvider =
        new Provider<ComponentsModule_YhlOcfileFragment.YhlOcfileFragmentSubcomponent.Factory>() {
          @Override
          public ComponentsModule_YhlOcfileFragment.YhlOcfileFragmentSubcomponent.Factory get() {
            return new YhlOcfileFragmentSubcomponentFactory();
          }
        };
    this.yhlorgFragmentSubcomponentFactoryProvider =
        new Provider<ComponentsModule_YhlorgFragment.YhlorgFragmentSubcomponent.Factory>() {
          @Override
          public ComponentsModule_YhlorgFragment.YhlorgFragmentSubcomponent.Factory get() {
            return new YhlorgFragmentSubcomponentFactory();
          }
        };
    this.yhlfileFragmentSubcomponentFactoryProvider =
        new Provider<ComponentsModule_YhlfileFragment.YhlfileFragmentSubcomponent.Factory>() {
          @Override
          public ComponentsModule_YhlfileFragment.YhlfileFragmentSubcomponent.Factory get() {
            return new YhlfileFragmentSubcomponentFactory();
          }
        };
    this.yhlshareFragmentSubcomponentFactoryProvider =
        new Provider<ComponentsModule_YhlshareFragment.YhlshareFragmentSubcomponent.Factory>() {
          @Override
          public ComponentsModule_YhlshareFragment.YhlshareFragmentSubcomponent.Factory get() {
            return new YhlshareFragmentSubcomponentFactory();
          }
        };
    // The body of get() keeps its usual single statement, even where the signature wraps onto the
    // next line after the opening parenthesis.
    this.yHLImageSplaceChooseActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_YhlImageSplaceChooseActivity.YHLImageSplaceChooseActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_YhlImageSplaceChooseActivity.YHLImageSplaceChooseActivitySubcomponent.Factory get(
              ) {
            return new YHLImageSplaceChooseActivitySubcomponentFactory();
          }
        };
    this.yHLImageChooseActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_YhlImageChooseActivity.YHLImageChooseActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_YhlImageChooseActivity.YHLImageChooseActivitySubcomponent.Factory get(
              ) {
            return new YHLImageChooseActivitySubcomponentFactory();
          }
        };
    this.yHLchooseMusicActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_YhLchooseMusicActivity.YHLchooseMusicActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_YhLchooseMusicActivity.YHLchooseMusicActivitySubcomponent.Factory get(
              ) {
            return new YHLchooseMusicActivitySubcomponentFactory();
          }
        };
    this.yHLchooseVideoActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_YhLchooseVideoActivity.YHLchooseVideoActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_YhLchooseVideoActivity.YHLchooseVideoActivitySubcomponent.Factory get(
              ) {
            return new YHLchooseVideoActivitySubcomponentFactory();
          }
        };
    this.yHLchooseDocActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_YhLchooseDocActivity.YHLchooseDocActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_YhLchooseDocActivity.YHLchooseDocActivitySubcomponent.Factory get(
              ) {
            return new YHLchooseDocActivitySubcomponentFactory();
          }
        };
    this.yHLchooseFileActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_YhLchooseFileActivity.YHLchooseFileActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_YhLchooseFileActivity.YHLchooseFileActivitySubcomponent.Factory get(
              ) {
            return new YHLchooseFileActivitySubcomponentFactory();
          }
        };
    this.operationsServiceSubcomponentFactoryProvider =
        new Provider<ComponentsModule_OperationsService.OperationsServiceSubcomponent.Factory>() {
          @Override
          public ComponentsModule_OperationsService.OperationsServiceSubcomponent.Factory get() {
            return new OperationsServiceSubcomponentFactory();
          }
        };
    this.selectionPathActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_SelectionPathActivity.SelectionPathActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_SelectionPathActivity.SelectionPathActivitySubcomponent.Factory get(
              ) {
            return new SelectionPathActivitySubcomponentFactory();
          }
        };
    this.selectionPathFragmentSubcomponentFactoryProvider =
        new Provider<ComponentsModule_SelectionPathFragment.SelectionPathFragmentSubcomponent.Factory>() {
          @Override
          public ComponentsModule_SelectionPathFragment.SelectionPathFragmentSubcomponent.Factory get(
              ) {
            return new SelectionPathFragmentSubcomponentFactory();
          }
        };
    // The anonymous Provider repeats the CommentActivitySubcomponent pairing from the field
    // declaration. Changing one name without the other breaks the type match.
    this.commentActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_YhlComentActivity.CommentActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_YhlComentActivity.CommentActivitySubcomponent.Factory get() {
            return new CommentActivitySubcomponentFactory();
          }
        };
    this.lookPermissionSubcomponentFactoryProvider =
        new Provider<ComponentsModule_YhlLookPermission.LookPermissionSubcomponent.Factory>() {
          @Override
          public ComponentsModule_YhlLookPermission.LookPermissionSubcomponent.Factory get() {
            return new LookPermissionSubcomponentFactory();
          }
        };
    this.yhlCommentFragmentSubcomponentFactoryProvider =
        new Provider<ComponentsModule_YhlCommentFragment.YhlCommentFragmentSubcomponent.Factory>() {
          @Override
          public ComponentsModule_YhlCommentFragment.YhlCommentFragmentSubcomponent.Factory get() {
            return new YhlCommentFragmentSubcomponentFactory();
          }
        };
    this.yhlHistoryFragmentSubcomponentFactoryProvider =
        new Provider<ComponentsModule_YhlHistoryFragment.YhlHistoryFragmentSubcomponent.Factory>() {
          @Override
          public ComponentsModule_YhlHistoryFragment.YhlHistoryFragmentSubcomponent.Factory get() {
            return new YhlHistoryFragmentSubcomponentFactory();
          }
        };
    this.stateActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_YhlStateActivity.StateActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_YhlStateActivity.StateActivitySubcomponent.Factory get() {
            return new StateActivitySubcomponentFactory();
          }
        };
    this.yhlStateFragmentSubcomponentFactoryProvider =
        new Provider<ComponentsModule_YhlStateFragment.YhlStateFragmentSubcomponent.Factory>() {
          @Override
          public ComponentsModule_YhlStateFragment.YhlStateFragmentSubcomponent.Factory get() {
            return new YhlStateFragmentSubcomponentFactory();
          }
        };
    this.moveOrCopyActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_MoveOrCopyActivity.MoveOrCopyActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_MoveOrCopyActivity.MoveOrCopyActivitySubcomponent.Factory get() {
            return new MoveOrCopyActivitySubcomponentFactory();
          }
        };
    this.moveOrCopyFragmentSubcomponentFactoryProvider =
        new Provider<ComponentsModule_MoveOrCopyFragment.MoveOrCopyFragmentSubcomponent.Factory>() {
          @Override
          public ComponentsModule_MoveOrCopyFragment.MoveOrCopyFragmentSubcomponent.Factory get() {
            return new MoveOrCopyFragmentSubcomponentFactory();
          }
        };
    this.yHLNewFileActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_YhlNewFileActivity.YHLNewFileActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_YhlNewFileActivity.YHLNewFileActivitySubcomponent.Factory get() {
            return new YHLNewFileActivitySubcomponentFactory();
          }
        };
    this.setShareActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_SetShareActivity.SetShareActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_SetShareActivity.SetShareActivitySubcomponent.Factory get() {
            return new SetShareActivitySubcomponentFactory();
          }
        };
    this.hlshareManagerActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_HlshareManagerActivity.HlshareManagerActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_HlshareManagerActivity.HlshareManagerActivitySubcomponent.Factory get(
              ) {
            return new HlshareManagerActivitySubcomponentFactory();
          }
        };
    this.hlmemberfragmentSubcomponentFactoryProvider =
        new Provider<ComponentsModule_Hlmemberfragment.HlmemberfragmentSubcomponent.Factory>() {
          @Override
          public ComponentsModule_Hlmemberfragment.HlmemberfragmentSubcomponent.Factory get() {
            return new HlmemberfragmentSubcomponentFactory();
          }
        };
    this.hLmanagerfragmentSubcomponentFactoryProvider =
        new Provider<ComponentsModule_HLmanagerfragment.HLmanagerfragmentSubcomponent.Factory>() {
          @Override
          public ComponentsModule_HLmanagerfragment.HLmanagerfragmentSubcomponent.Factory get() {
            return new HLmanagerfragmentSubcomponentFactory();
          }
        };
    this.hLAddshareMangerAndMemberActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_HlAddshareMangerAndMemberActivity.HLAddshareMangerAndMemberActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_HlAddshareMangerAndMemberActivity.HLAddshareMangerAndMemberActivitySubcomponent.Factory get(
              ) {
            return new HLAddshareMangerAndMemberActivitySubcomponentFactory();
          }
        };
    // This assignment keeps the HlAddshareMangerActivity holder together with the member
    // subcomponent. It must stay distinct from the assignment just above, which uses the
    // MangerAndMember types.
    this.hLAddshareMemberActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_HlAddshareMangerActivity.HLAddshareMemberActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_HlAddshareMangerActivity.HLAddshareMemberActivitySubcomponent.Factory get(
              ) {
            return new HLAddshareMemberActivitySubcomponentFactory();
          }
        };
    this.hlAddmemberfragmentSubcomponentFactoryProvider =
        new Provider<ComponentsModule_HlAddmemberfragment.HlAddmemberfragmentSubcomponent.Factory>() {
          @Override
          public ComponentsModule_HlAddmemberfragment.HlAddmemberfragmentSubcomponent.Factory get() {
            return new HlAddmemberfragmentSubcomponentFactory();
          }
        };
    this.hLAddmanagerfragmentSubcomponentFactoryProvider =
        new Provider<ComponentsModule_HlAddmanagerfragment.HLAddmanagerfragmentSubcomponent.Factory>() {
          @Override
          public ComponentsModule_HlAddmanagerfragment.HLAddmanagerfragmentSubcomponent.Factory get(
              ) {
            return new HLAddmanagerfragmentSubcomponentFactory();
          }
        };
    this.shareSetPermissActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_ShareSetPermissActivity.ShareSetPermissActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_ShareSetPermissActivity.ShareSetPermissActivitySubcomponent.Factory get(
              ) {
            return new ShareSetPermissActivitySubcomponentFactory();
          }
        };
    this.yhlmyFragmentSubcomponentFactoryProvider =
        new Provider<ComponentsModule_YhlmyFragment.YhlmyFragmentSubcomponent.Factory>() {
          @Override
          public ComponentsModule_YhlmyFragment.YhlmyFragmentSubcomponent.Factory get() {
            return new YhlmyFragmentSubcomponentFactory();
          }
        };
    this.hLspaceActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_HLspaceActivity.HLspaceActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_HLspaceActivity.HLspaceActivitySubcomponent.Factory get() {
            return new HLspaceActivitySubcomponentFactory();
          }
        };
    this.hLAccountInfoActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_HlAccountInfoActivity.HLAccountInfoActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_HlAccountInfoActivity.HLAccountInfoActivitySubcomponent.Factory get(
              ) {
            return new HLAccountInfoActivitySubcomponentFactory();
          }
        };
    this.hLaboutActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_HLaboutActivity.HLaboutActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_HLaboutActivity.HLaboutActivitySubcomponent.Factory get() {
            return new HLaboutActivitySubcomponentFactory();
          }
        };
    this.hLMysetActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_HlMysetActivity.HLMysetActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_HlMysetActivity.HLMysetActivitySubcomponent.Factory get() {
            return new HLMysetActivitySubcomponentFactory();
          }
        };
    this.hlorganizationActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_HlorganizationActivity.HlorganizationActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_HlorganizationActivity.HlorganizationActivitySubcomponent.Factory get(
              ) {
            return new HlorganizationActivitySubcomponentFactory();
          }
        };
    this.yhlModifyPwdActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_YhlModifyPwdActivity.YhlModifyPwdActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_YhlModifyPwdActivity.YhlModifyPwdActivitySubcomponent.Factory get(
              ) {
            return new YhlModifyPwdActivitySubcomponentFactory();
          }
        };
    this.hlsafeActititySubcomponentFactoryProvider =
        new Provider<ComponentsModule_HlsafeActitity.HlsafeActititySubcomponent.Factory>() {
          @Override
          public ComponentsModule_HlsafeActitity.HlsafeActititySubcomponent.Factory get() {
            return new HlsafeActititySubcomponentFactory();
          }
        };
    this.hlsafeDataActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_HlsafeDataActivity.HlsafeDataActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_HlsafeDataActivity.HlsafeDataActivitySubcomponent.Factory get() {
            return new HlsafeDataActivitySubcomponentFactory();
          }
        };
    this.yhlsafetyFragmentSubcomponentFactoryProvider =
        new Provider<ComponentsModule_YhlsafetyFragment.YhlsafetyFragmentSubcomponent.Factory>() {
          @Override
          public ComponentsModule_YhlsafetyFragment.YhlsafetyFragmentSubcomponent.Factory get() {
            return new YhlsafetyFragmentSubcomponentFactory();
          }
        };
    this.yhlArmingFragmentSubcomponentFactoryProvider =
        new Provider<ComponentsModule_YhlArmingFragment.YhlArmingFragmentSubcomponent.Factory>() {
          @Override
          public ComponentsModule_YhlArmingFragment.YhlArmingFragmentSubcomponent.Factory get() {
            return new YhlArmingFragmentSubcomponentFactory();
          }
        };
    this.yhlArmFragmentSubcomponentFactoryProvider =
        new Provider<ComponentsModule_YhlArmFragment.YhlArmFragmentSubcomponent.Factory>() {
          @Override
          public ComponentsModule_YhlArmFragment.YhlArmFragmentSubcomponent.Factory get() {
            return new YhlArmFragmentSubcomponentFactory();
          }
        };
    // The digits in Moveto37Activity and MoveOrCopyFragment37 are part of the type names. They are
    // kept exactly as written and do not stand for a count or an index.
    this.moveto37ActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_Moveto37Activity.Moveto37ActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_Moveto37Activity.Moveto37ActivitySubcomponent.Factory get() {
            return new Moveto37ActivitySubcomponentFactory();
          }
        };
    this.moveOrCopyFragment37SubcomponentFactoryProvider =
        new Provider<ComponentsModule_MoveOrCopyFragment37.MoveOrCopyFragment37Subcomponent.Factory>() {
          @Override
          public ComponentsModule_MoveOrCopyFragment37.MoveOrCopyFragment37Subcomponent.Factory get(
              ) {
            return new MoveOrCopyFragment37SubcomponentFactory();
          }
        };
    this.yhlRecycleActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_YhlRecycleActivity.YhlRecycleActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_YhlRecycleActivity.YhlRecycleActivitySubcomponent.Factory get() {
            return new YhlRecycleActivitySubcomponentFactory();
          }
        };
    this.yhlRecycleFragmentSubcomponentFactoryProvider =
        new Provider<ComponentsModule_YhlRecycleFragment.YhlRecycleFragmentSubcomponent.Factory>() {
          @Override
          public ComponentsModule_YhlRecycleFragment.YhlRecycleFragmentSubcomponent.Factory get() {
            return new YhlRecycleFragmentSubcomponentFactory();
          }
        };
    this.reccycleOrgFragmentSubcomponentFactoryProvider =
        new Provider<ComponentsModule_ReccycleOrgFragment.ReccycleOrgFragmentSubcomponent.Factory>() {
          @Override
          public ComponentsModule_ReccycleOrgFragment.ReccycleOrgFragmentSubcomponent.Factory get() {
            return new ReccycleOrgFragmentSubcomponentFactory();
          }
        };
    this.recyclefileFragmentSubcomponentFactoryProvider =
        new Provider<ComponentsModule_RecyclefileFragment.RecyclefileFragmentSubcomponent.Factory>() {
          @Override
          public ComponentsModule_RecyclefileFragment.RecyclefileFragmentSubcomponent.Factory get() {
            return new RecyclefileFragmentSubcomponentFactory();
          }
        };
    this.registerActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_RegisterActivity.RegisterActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_RegisterActivity.RegisterActivitySubcomponent.Factory get() {
            return new RegisterActivitySubcomponentFactory();
          }
        };
    this.registerNextActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_RegisterNextActivity.RegisterNextActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_RegisterNextActivity.RegisterNextActivitySubcomponent.Factory get(
              ) {
            return new RegisterNextActivitySubcomponentFactory();
          }
        };
    this.selectRegionActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_SelectRegionActivity.SelectRegionActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_SelectRegionActivity.SelectRegionActivitySubcomponent.Factory get(
              ) {
            return new SelectRegionActivitySubcomponentFactory();
          }
        };
    this.loginZzFragmentSubcomponentFactoryProvider =
        new Provider<ComponentsModule_LoginZzFragment.LoginZzFragmentSubcomponent.Factory>() {
          @Override
          public ComponentsModule_LoginZzFragment.LoginZzFragmentSubcomponent.Factory get() {
            return new LoginZzFragmentSubcomponentFactory();
          }
        };
    this.loginUserFragmentSubcomponentFactoryProvider =
        new Provider<ComponentsModule_LoginUserFragment.LoginUserFragmentSubcomponent.Factory>() {
          @Override
          public ComponentsModule_LoginUserFragment.LoginUserFragmentSubcomponent.Factory get() {
            return new LoginUserFragmentSubcomponentFactory();
          }
        };
    this.findPwdActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_FindPwdActivity.FindPwdActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_FindPwdActivity.FindPwdActivitySubcomponent.Factory get() {
            return new FindPwdActivitySubcomponentFactory();
          }
        };
    this.mailVerificationActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_MailVerificationActivity.MailVerificationActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_MailVerificationActivity.MailVerificationActivitySubcomponent.Factory get(
              ) {
            return new MailVerificationActivitySubcomponentFactory();
          }
        };
    this.phoneVerificationActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_PhoneVerificationActivity.PhoneVerificationActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_PhoneVerificationActivity.PhoneVerificationActivitySubcomponent.Factory get(
              ) {
            return new PhoneVerificationActivitySubcomponentFactory();
          }
        };
    this.userInfoActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_UserInfoActivity.UserInfoActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_UserInfoActivity.UserInfoActivitySubcomponent.Factory get() {
            return new UserInfoActivitySubcomponentFactory();
          }
        };
    this.loginSuccessfulActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_LoginSuccessfulActivity.LoginSuccessfulActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_LoginSuccessfulActivity.LoginSuccessfulActivitySubcomponent.Factory get(
              ) {
            return new LoginSuccessfulActivitySubcomponentFactory();
          }
        };
    this.collectActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_CollectActivity.CollectActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_CollectActivity.CollectActivitySubcomponent.Factory get() {
            return new CollectActivitySubcomponentFactory();
          }
        };
    this.yhlCollectFragmentSubcomponentFactoryProvider =
        new Provider<ComponentsModule_YhlCollectFragment.YhlCollectFragmentSubcomponent.Factory>() {
          @Override
          public ComponentsModule_YhlCollectFragment.YhlCollectFragmentSubcomponent.Factory get() {
            return new YhlCollectFragmentSubcomponentFactory();
          }
        };
    this.hlSercherActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_HlSercherActivity.HlSercherActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_HlSercherActivity.HlSercherActivitySubcomponent.Factory get() {
            return new HlSercherActivitySubcomponentFactory();
          }
        };
    this.lockActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_LockActivity.LockActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_LockActivity.LockActivitySubcomponent.Factory get() {
            return new LockActivitySubcomponentFactory();
          }
        };
    this.lockPwdActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_LockPwdActivity.LockPwdActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_LockPwdActivity.LockPwdActivitySubcomponent.Factory get() {
            return new LockPwdActivitySubcomponentFactory();
          }
        };
    this.scanActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_ScanActivity.ScanActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_ScanActivity.ScanActivitySubcomponent.Factory get() {
            return new ScanActivitySubcomponentFactory();
          }
        };
    this.webLoginResultActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_WebLoginResultActivity.WebLoginResultActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_WebLoginResultActivity.WebLoginResultActivitySubcomponent.Factory get(
              ) {
            return new WebLoginResultActivitySubcomponentFactory();
          }
        };
    this.loginPhoneVerificationActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_LoginPhoneVerificationActivity.LoginPhoneVerificationActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_LoginPhoneVerificationActivity.LoginPhoneVerificationActivitySubcomponent.Factory get(
              ) {
            return new LoginPhoneVerificationActivitySubcomponentFactory();
          }
        };
    this.loginMailVerificationActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_LoginMailVerificationActivity.LoginMailVerificationActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_LoginMailVerificationActivity.LoginMailVerificationActivitySubcomponent.Factory get(
              ) {
            return new LoginMailVerificationActivitySubcomponentFactory();
          }
        };
    this.searchResultIntentActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_SearchResultIntentActivity.SearchResultIntentActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_SearchResultIntentActivity.SearchResultIntentActivitySubcomponent.Factory get(
              ) {
            return new SearchResultIntentActivitySubcomponentFactory();
          }
        };
    this.searchResultIntentFragmentSubcomponentFactoryProvider =
        new Provider<ComponentsModule_SearchResultIntentFragment.SearchResultIntentFragmentSubcomponent.Factory>() {
          @Override
          public ComponentsModule_SearchResultIntentFragment.SearchResultIntentFragmentSubcomponent.Factory get(
              ) {
            return new SearchResultIntentFragmentSubcomponentFactory();
          }
        };
    this.moveOrCopyShareFragmentSubcomponentFactoryProvider =
        new Provider<ComponentsModule_MoveOrCopyShareFragment.MoveOrCopyShareFragmentSubcomponent.Factory>() {
          @Override
          public ComponentsModule_MoveOrCopyShareFragment.MoveOrCopyShareFragmentSubcomponent.Factory get(
              ) {
            return new MoveOrCopyShareFragmentSubcomponentFactory();
          }
        };
    this.moveOrCopyShareActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_MoveOrCopyShareActivity.MoveOrCopyShareActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_MoveOrCopyShareActivity.MoveOrCopyShareActivitySubcomponent.Factory get(
              ) {
            return new MoveOrCopyShareActivitySubcomponentFactory();
          }
        };
    this.yHLPreviewImageFragmentSubcomponentFactoryProvider =
        new Provider<ComponentsModule_YhlPreviewImageFragment.YHLPreviewImageFragmentSubcomponent.Factory>() {
          @Override
          public ComponentsModule_YhlPreviewImageFragment.YHLPreviewImageFragmentSubcomponent.Factory get(
              ) {
            return new YHLPreviewImageFragmentSubcomponentFactory();
          }
        };
    this.yHLPreviewImageActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_YhlPreviewImageActivity.YHLPreviewImageActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_YhlPreviewImageActivity.YHLPreviewImageActivitySubcomponent.Factory get(
              ) {
            return new YHLPreviewImageActivitySubcomponentFactory();
          }
        };
    this.externalSiteWebViewSubcomponentFactoryProvider =
        new Provider<ComponentsModule_ExternalSiteWebView.ExternalSiteWebViewSubcomponent.Factory>() {
          @Override
          public ComponentsModule_ExternalSiteWebView.ExternalSiteWebViewSubcomponent.Factory get(
              ) {
            return new ExternalSiteWebViewSubcomponentFactory();
          }
        };
    // The holder is ComponentsModule_MyVideoActivity, but the subcomponent carries the YHL prefix.
    // The same pattern repeats for MyVideoActivity2 just below.
    this.yHLMyVideoActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_MyVideoActivity.YHLMyVideoActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_MyVideoActivity.YHLMyVideoActivitySubcomponent.Factory get() {
            return new YHLMyVideoActivitySubcomponentFactory();
          }
        };
    // MyVideoActivity2 has its own Provider and Factory. It does not reuse the one for
    // MyVideoActivity.
    this.yHLMyVideoActivity2SubcomponentFactoryProvider =
        new Provider<ComponentsModule_MyVideoActivity2.YHLMyVideoActivity2Subcomponent.Factory>() {
          @Override
          public ComponentsModule_MyVideoActivity2.YHLMyVideoActivity2Subcomponent.Factory get() {
            return new YHLMyVideoActivity2SubcomponentFactory();
          }
        };
    this.yHLOtherFilePreviewActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_YhlOtherFilePreviewActivity.YHLOtherFilePreviewActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_YhlOtherFilePreviewActivity.YHLOtherFilePreviewActivitySubcomponent.Factory get(
              ) {
            return new YHLOtherFilePreviewActivitySubcomponentFactory();
          }
        };
    // The preview image activity and fragment each come in two variants, with and without a
    // trailing 2. Every variant has its own Provider, so all four must be assigned.
    this.yHLPreviewImageActivity2SubcomponentFactoryProvider =
        new Provider<ComponentsModule_YhlPreviewImageActivity2.YHLPreviewImageActivity2Subcomponent.Factory>() {
          @Override
          public ComponentsModule_YhlPreviewImageActivity2.YHLPreviewImageActivity2Subcomponent.Factory get(
              ) {
            return new YHLPreviewImageActivity2SubcomponentFactory();
          }
        };
    this.yHLPreviewImageFragment2SubcomponentFactoryProvider =
        new Provider<ComponentsModule_YhlPreviewImageFragment2.YHLPreviewImageFragment2Subcomponent.Factory>() {
          @Override
          public ComponentsModule_YhlPreviewImageFragment2.YHLPreviewImageFragment2Subcomponent.Factory get(
              ) {
            return new YHLPreviewImageFragment2SubcomponentFactory();
          }
        };
    // This is the same Provider shape used for the service declared above, and like the others it
    // returns a new Factory on every get().
    this.downApkServiceSubcomponentFactoryProvider =
        new Provider<ComponentsModule_DownApkService.DownApkServiceSubcomponent.Factory>() {
          @Override
          public ComponentsModule_DownApkService.DownApkServiceSubcomponent.Factory get() {
            return new DownApkServiceSubcomponentFactory();
          }
        };
    // This is the last assignment, and every field declared in the class is set once initialize
    // finishes.
    this.guidepageActivitySubcomponentFactoryProvider =
        new Provider<ComponentsModule_GuidepageActivity.GuidepageActivitySubcomponent.Factory>() {
          @Override
          public ComponentsModule_GuidepageActivity.GuidepageActivitySubcomponent.Factory get() {
            return new GuidepageActivitySubcomponentFactory();
          }
        };
  }
}
