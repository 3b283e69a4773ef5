package com.cyvivel.cloud.base.comment;
import com.cyvivel.cloud.activity.Search.HlSercherActivity;
import com.cyvivel.cloud.activity.Search.SearchResultIntentActivity;
import com.cyvivel.cloud.activity.Search.SearchResultIntentActivity_MembersInjector;
import com.cyvivel.cloud.activity.Search.SearchResultIntentFragment;
import com.cyvivel.cloud.activity.collect.CollectActivity;
import com.cyvivel.cloud.activity.collect.CollectActivity_MembersInjector;
import com.cyvivel.cloud.activity.collect.YhlCollectFragment;
import com.cyvivel.cloud.activity.home.scan.ScanActivity;
import com.cyvivel.cloud.activity.home.scan.WebLoginResultActivity;
import com.cyvivel.cloud.activity.login.LoginMailVerificationActivity;
import com.cyvivel.cloud.activity.login.LoginPhoneVerificationActivity;
import com.cyvivel.cloud.activity.login.LoginSuccessfulActivity;
import com.cyvivel.cloud.activity.pwdlock.LockPwdActivity;
import com.cyvivel.cloud.activity.sharelink.UserInfoActivity;
import com.cyvivel.cloud.activity.space.LockActivity;
import com.cyvivel.cloud.base.BaseActivity_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Component that fills the fields of the app's activities and fragments. Each screen gets a pair
 * of nested types: a factory that checks the screen object is not null, and a subcomponent whose
 * inject method writes the fields. The nested types are inner classes, not static ones, so they
 * can reach the outer getters through DaggerAppComponent.this. Making them static would cut that
 * link and break every inject method that reads a storage manager.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * For this fragment, inject does nothing, and the constructor ignores its argument. A
   * SearchResultIntentFragment passed in here gets no fields from this component. Anything it
   * needs must come from somewhere else.
   */
  private final class SearchResultIntentFragmentSubcomponentImpl
      implements ComponentsModule_SearchResultIntentFragment.SearchResultIntentFragmentSubcomponent {
    /**
     * The argument is only accepted to match the factory's create signature. It is not stored.
     */
    private SearchResultIntentFragmentSubcomponentImpl(SearchResultIntentFragment searchResultIntentFragment) {}

    @Override
    public void inject(SearchResultIntentFragment searchResultIntentFragment) {}
  }

  private final class SearchResultIntentFragmentSubcomponentFactory
      implements
          ComponentsModule_SearchResultIntentFragment.SearchResultIntentFragmentSubcomponent
              .Factory {
    @Override
    public ComponentsModule_SearchResultIntentFragment.SearchResultIntentFragmentSubcomponent
        create(SearchResultIntentFragment searchResultIntentFragment) {
      // A null fragment makes this call throw a NullPointerException, so no subcomponent is ever
      // built for null. Subcomponents are only created here, because their constructor is private.
      Preconditions.checkNotNull(searchResultIntentFragment);
      return new SearchResultIntentFragmentSubcomponentImpl(searchResultIntentFragment);
    }
  }

  /**
   * Gives SearchResultIntentActivity the eight shared BaseActivity storage managers plus its
   * collect data manager.
   */
  private final class SearchResultIntentActivitySubcomponentImpl
      implements
          ComponentsModule_SearchResultIntentActivity.SearchResultIntentActivitySubcomponent {
    /**
     * The activity is not kept. The inject call receives it again, so one subcomponent could fill
     * any instance of this type.
     */
    private SearchResultIntentActivitySubcomponentImpl(SearchResultIntentActivity searchResultIntentActivity) {}

    @Override
    public void inject(SearchResultIntentActivity searchResultIntentActivity) {
      injectSearchResultIntentActivity(searchResultIntentActivity);
    }

    /**
     * The eight BaseActivity fields are set first and the screen's own field last. This keeps the
     * same order as every other activity subcomponent, so the shared base fields are already set
     * when the screen-specific one is written. The method returns the same instance it was given,
     * not a copy.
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
      // This is the only field beyond the shared eight. It comes from the outer
      // getCollectDataManager, the same source that CollectActivity uses. A change to that getter
      // affects both screens.
      SearchResultIntentActivity_MembersInjector.injectCollectDataManager(
          instance, DaggerAppComponent.this.getCollectDataManager());
      return instance;
    }
  }

  private final class SearchResultIntentActivitySubcomponentFactory
      implements
          ComponentsModule_SearchResultIntentActivity.SearchResultIntentActivitySubcomponent
              .Factory {
    @Override
    public ComponentsModule_SearchResultIntentActivity.SearchResultIntentActivitySubcomponent
        create(SearchResultIntentActivity searchResultIntentActivity) {
      // A null argument throws here, before any subcomponent exists.
      Preconditions.checkNotNull(searchResultIntentActivity);
      return new SearchResultIntentActivitySubcomponentImpl(searchResultIntentActivity);
    }
  }

  /**
   * Gives LoginMailVerificationActivity only the eight shared BaseActivity storage managers.
   */
  private final class LoginMailVerificationActivitySubcomponentImpl
      implements
          ComponentsModule_LoginMailVerificationActivity.LoginMailVerificationActivitySubcomponent {
    private LoginMailVerificationActivitySubcomponentImpl(LoginMailVerificationActivity loginMailVerificationActivity) {}

    @Override
    public void inject(LoginMailVerificationActivity loginMailVerificationActivity) {
      injectLoginMailVerificationActivity(loginMailVerificationActivity);
    }

    /**
     * The list of BaseActivity fields is repeated in every activity subcomponent. If a field is
     * added to or removed from the base class, each of these methods must change together, or some
     * screens will be left with the field unset.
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

  private final class LoginMailVerificationActivitySubcomponentFactory
      implements
          ComponentsModule_LoginMailVerificationActivity.LoginMailVerificationActivitySubcomponent
              .Factory {
    @Override
    public ComponentsModule_LoginMailVerificationActivity.LoginMailVerificationActivitySubcomponent
        create(LoginMailVerificationActivity loginMailVerificationActivity) {
      Preconditions.checkNotNull(loginMailVerificationActivity);
      return new LoginMailVerificationActivitySubcomponentImpl(loginMailVerificationActivity);
    }
  }

  /**
   * Gives LoginPhoneVerificationActivity only the eight shared BaseActivity storage managers.
   */
  private final class LoginPhoneVerificationActivitySubcomponentImpl
      implements
          ComponentsModule_LoginPhoneVerificationActivity.LoginPhoneVerificationActivitySubcomponent {
    private LoginPhoneVerificationActivitySubcomponentImpl(LoginPhoneVerificationActivity loginPhoneVerificationActivity) {}

    @Override
    public void inject(LoginPhoneVerificationActivity loginPhoneVerificationActivity) {
      injectLoginPhoneVerificationActivity(loginPhoneVerificationActivity);
    }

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

  private final class LoginPhoneVerificationActivitySubcomponentFactory
      implements
          ComponentsModule_LoginPhoneVerificationActivity.LoginPhoneVerificationActivitySubcomponent
              .Factory {
    @Override
    public ComponentsModule_LoginPhoneVerificationActivity.LoginPhoneVerificationActivitySubcomponent
        create(LoginPhoneVerificationActivity loginPhoneVerificationActivity) {
      // A null argument throws a NullPointerException instead of returning a subcomponent.
      Preconditions.checkNotNull(loginPhoneVerificationActivity);
      return new LoginPhoneVerificationActivitySubcomponentImpl(loginPhoneVerificationActivity);
    }
  }

  /**
   * Gives WebLoginResultActivity only the eight shared BaseActivity storage managers.
   */
  private final class WebLoginResultActivitySubcomponentImpl
      implements
          ComponentsModule_WebLoginResultActivity.WebLoginResultActivitySubcomponent {
    private WebLoginResultActivitySubcomponentImpl(WebLoginResultActivity webLoginResultActivity) {}

    @Override
    public void inject(WebLoginResultActivity webLoginResultActivity) {
      injectWebLoginResultActivity(webLoginResultActivity);
    }

    /**
     * Each getter is called once per inject call. Whether two screens share one manager object
     * depends on those outer getters, not on this method.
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

  private final class WebLoginResultActivitySubcomponentFactory
      implements
          ComponentsModule_WebLoginResultActivity.WebLoginResultActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_WebLoginResultActivity.WebLoginResultActivitySubcomponent create(
        WebLoginResultActivity webLoginResultActivity) {
      Preconditions.checkNotNull(webLoginResultActivity);
      return new WebLoginResultActivitySubcomponentImpl(webLoginResultActivity);
    }
  }

  /**
   * For ScanActivity, inject does nothing. Its BaseActivity fields are not filled by this
   * component, unlike most other activities here.
   */
  private final class ScanActivitySubcomponentImpl
      implements
          ComponentsModule_ScanActivity.ScanActivitySubcomponent {
    private ScanActivitySubcomponentImpl(ScanActivity scanActivity) {}

    @Override
    public void inject(ScanActivity scanActivity) {}
  }

  private final class ScanActivitySubcomponentFactory
      implements
          ComponentsModule_ScanActivity.ScanActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_ScanActivity.ScanActivitySubcomponent create(
        ScanActivity scanActivity) {
      // A null argument throws here. The subcomponent that results still sets no fields.
      Preconditions.checkNotNull(scanActivity);
      return new ScanActivitySubcomponentImpl(scanActivity);
    }
  }

  /**
   * For LockPwdActivity, inject does nothing. Its BaseActivity fields stay unset by this
   * component.
   */
  private final class LockPwdActivitySubcomponentImpl
      implements
          ComponentsModule_LockPwdActivity.LockPwdActivitySubcomponent {
    private LockPwdActivitySubcomponentImpl(LockPwdActivity lockPwdActivity) {}

    @Override
    public void inject(LockPwdActivity lockPwdActivity) {}
  }

  private final class LockPwdActivitySubcomponentFactory
      implements
          ComponentsModule_LockPwdActivity.LockPwdActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_LockPwdActivity.LockPwdActivitySubcomponent create(
        LockPwdActivity lockPwdActivity) {
      // A null argument throws here. Any other value produces a subcomponent that sets no fields.
      Preconditions.checkNotNull(lockPwdActivity);
      return new LockPwdActivitySubcomponentImpl(lockPwdActivity);
    }
  }

  /**
   * Gives LockActivity only the eight shared BaseActivity storage managers.
   */
  private final class LockActivitySubcomponentImpl
      implements
          ComponentsModule_LockActivity.LockActivitySubcomponent {
    private LockActivitySubcomponentImpl(LockActivity lockActivity) {}

    @Override
    public void inject(LockActivity lockActivity) {
      injectLockActivity(lockActivity);
    }

    /**
     * The fields are set in the same order as for the other activities, and the same instance is
     * returned.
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

  private final class LockActivitySubcomponentFactory
      implements
          ComponentsModule_LockActivity.LockActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_LockActivity.LockActivitySubcomponent create(LockActivity lockActivity) {
      Preconditions.checkNotNull(lockActivity);
      return new LockActivitySubcomponentImpl(lockActivity);
    }
  }

  /**
   * Gives HlSercherActivity only the eight shared BaseActivity storage managers.
   */
  private final class HlSercherActivitySubcomponentImpl
      implements
          ComponentsModule_HlSercherActivity.HlSercherActivitySubcomponent {
    private HlSercherActivitySubcomponentImpl(HlSercherActivity hlSercherActivity) {}

    @Override
    public void inject(HlSercherActivity hlSercherActivity) {
      injectHlSercherActivity(hlSercherActivity);
    }

    /**
     * The fields are set in the same order as for the other activities, and the same instance is
     * returned.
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

  private final class HlSercherActivitySubcomponentFactory
      implements
          ComponentsModule_HlSercherActivity.HlSercherActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_HlSercherActivity.HlSercherActivitySubcomponent create(
        HlSercherActivity hlSercherActivity) {
      Preconditions.checkNotNull(hlSercherActivity);
      return new HlSercherActivitySubcomponentImpl(hlSercherActivity);
    }
  }

  /**
   * For this fragment, inject does nothing. A YhlCollectFragment gets no fields from this
   * component.
   */
  private final class YhlCollectFragmentSubcomponentImpl
      implements
          ComponentsModule_YhlCollectFragment.YhlCollectFragmentSubcomponent {
    private YhlCollectFragmentSubcomponentImpl(YhlCollectFragment yhlCollectFragment) {}

    @Override
    public void inject(YhlCollectFragment yhlCollectFragment) {}
  }

  private final class YhlCollectFragmentSubcomponentFactory
      implements
          ComponentsModule_YhlCollectFragment.YhlCollectFragmentSubcomponent.Factory {
    @Override
    public ComponentsModule_YhlCollectFragment.YhlCollectFragmentSubcomponent create(
        YhlCollectFragment yhlCollectFragment) {
      // A null argument throws here, before any subcomponent is built.
      Preconditions.checkNotNull(yhlCollectFragment);
      return new YhlCollectFragmentSubcomponentImpl(yhlCollectFragment);
    }
  }

  /**
   * Gives CollectActivity the eight shared BaseActivity storage managers plus its collect data
   * manager.
   */
  private final class CollectActivitySubcomponentImpl
      implements
          ComponentsModule_CollectActivity.CollectActivitySubcomponent {
    private CollectActivitySubcomponentImpl(CollectActivity collectActivity) {}

    @Override
    public void inject(CollectActivity collectActivity) {
      injectCollectActivity(collectActivity);
    }

    /**
     * The base class fields are set first and CollectActivity's own field last, as in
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
      // CollectActivity shares getCollectDataManager with SearchResultIntentActivity. Any change
      // to how that getter builds its value reaches both screens.
      CollectActivity_MembersInjector.injectCollectDataManager(
          instance, DaggerAppComponent.this.getCollectDataManager());
      return instance;
    }
  }

  private final class CollectActivitySubcomponentFactory
      implements
          ComponentsModule_CollectActivity.CollectActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_CollectActivity.CollectActivitySubcomponent create(
        CollectActivity collectActivity) {
      Preconditions.checkNotNull(collectActivity);
      return new CollectActivitySubcomponentImpl(collectActivity);
    }
  }

  /**
   * Gives LoginSuccessfulActivity only the eight shared BaseActivity storage managers.
   */
  private final class LoginSuccessfulActivitySubcomponentImpl
      implements
      ComponentsModule_LoginSuccessfulActivity.LoginSuccessfulActivitySubcomponent {
    private LoginSuccessfulActivitySubcomponentImpl(LoginSuccessfulActivity loginSuccessfulActivity) {}

    @Override
    public void inject(LoginSuccessfulActivity loginSuccessfulActivity) {
      injectLoginSuccessfulActivity(loginSuccessfulActivity);
    }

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

  private final class LoginSuccessfulActivitySubcomponentFactory
      implements
      ComponentsModule_LoginSuccessfulActivity.LoginSuccessfulActivitySubcomponent
      .Factory {
    @Override
    public ComponentsModule_LoginSuccessfulActivity.LoginSuccessfulActivitySubcomponent create(
        LoginSuccessfulActivity loginSuccessfulActivity) {
      // A null argument throws a NullPointerException instead of returning a subcomponent.
      Preconditions.checkNotNull(loginSuccessfulActivity);
      return new LoginSuccessfulActivitySubcomponentImpl(loginSuccessfulActivity);
    }
  }

  /**
   * Gives UserInfoActivity only the eight shared BaseActivity storage managers.
   */
  private final class UserInfoActivitySubcomponentImpl
      implements
      ComponentsModule_UserInfoActivity.UserInfoActivitySubcomponent {
    private UserInfoActivitySubcomponentImpl(UserInfoActivity userInfoActivity) {}

    @Override
    public void inject(UserInfoActivity userInfoActivity) {
      injectUserInfoActivity(userInfoActivity);
    }

    /**
     * The fields are set in the same order as for the other activities, and the same instance is
     * returned.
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

  private final class UserInfoActivitySubcomponentFactory
      implements
      ComponentsModule_UserInfoActivity.UserInfoActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_UserInfoActivity.UserInfoActivitySubcomponent create(
        UserInfoActivity userInfoActivity) {
      // A null argument throws here, before any subcomponent is built.
      Preconditions.checkNotNull(userInfoActivity);
      return new UserInfoActivitySubcomponentImpl(userInfoActivity);
    }
  }
}
