package com.cyvivel.cloud.base.comment;
import com.cyvivel.cloud.activity.Thirtysevensafe.HlsafeDataActivity;
import com.cyvivel.cloud.activity.Thirtysevensafe.YhlArmingFragment;
import com.cyvivel.cloud.activity.Thirtysevensafe.YhlsafetyFragment;
import com.cyvivel.cloud.activity.home.YhlmyFragment;
import com.cyvivel.cloud.activity.share.ShareSetPermissActivity;
import com.cyvivel.cloud.activity.share.add.HLAddmanagerfragment;
import com.cyvivel.cloud.activity.space.HLAccountInfoActivity;
import com.cyvivel.cloud.activity.space.HLMysetActivity;
import com.cyvivel.cloud.activity.space.HLaboutActivity;
import com.cyvivel.cloud.activity.space.HLspaceActivity;
import com.cyvivel.cloud.activity.space.HlorganizationActivity;
import com.cyvivel.cloud.activity.space.HlsafeActitity;
import com.cyvivel.cloud.activity.space.YhlModifyPwdActivity;
import com.cyvivel.cloud.base.BaseActivity_MembersInjector;
import dagger.internal.Preconditions;

/*
 * Nested subcomponent implementations and factories for several activities and
 * fragments. Each activity injector hands the component's storage managers to
 * the base activity members injector.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every factory in this class follows one pattern. It rejects a null argument through Dagger's
   * Preconditions.checkNotNull, which throws NullPointerException, and only then builds the
   * matching subcomponent. A null fragment therefore fails at create time, not later when inject
   * runs.
   */
  private final class YhlArmingFragmentSubcomponentFactory implements ComponentsModule_YhlArmingFragment.YhlArmingFragmentSubcomponent.Factory {
    @Override
    public ComponentsModule_YhlArmingFragment.YhlArmingFragmentSubcomponent create(YhlArmingFragment yhlArmingFragment) {
      // This check is the only use of the argument. The subcomponent constructor ignores it, so
      // removing the check would let a null pass silently.
      Preconditions.checkNotNull(yhlArmingFragment);
      return new YhlArmingFragmentSubcomponentImpl(yhlArmingFragment);
    }
  }

  /**
   * This subcomponent keeps no state and injects nothing. Its inject method returns without
   * touching the fragment, so no field of YhlArmingFragment is filled through this path.
   */
  private final class YhlArmingFragmentSubcomponentImpl implements ComponentsModule_YhlArmingFragment.YhlArmingFragmentSubcomponent {
    private YhlArmingFragmentSubcomponentImpl(YhlArmingFragment yhlArmingFragment) {
    }

    /**
     * This does nothing, so the fragment must not expect any member to be set after this call.
     * Adding injected fields to the fragment needs matching work here.
     */
    @Override
    public void inject(YhlArmingFragment yhlArmingFragment) {
    }
  }

  private final class YhlsafetyFragmentSubcomponentFactory implements ComponentsModule_YhlsafetyFragment.YhlsafetyFragmentSubcomponent.Factory {
    @Override
    public ComponentsModule_YhlsafetyFragment.YhlsafetyFragmentSubcomponent create(
        YhlsafetyFragment yhlsafetyFragment) {
      // A null fragment stops here with NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(yhlsafetyFragment);
      return new YhlsafetyFragmentSubcomponentImpl(yhlsafetyFragment);
    }
  }

  /**
   * Like the arming fragment subcomponent, this holds no state, and inject leaves the fragment
   * untouched.
   */
  private final class YhlsafetyFragmentSubcomponentImpl implements ComponentsModule_YhlsafetyFragment.YhlsafetyFragmentSubcomponent {
    private YhlsafetyFragmentSubcomponentImpl(YhlsafetyFragment yhlsafetyFragment) {
    }

    /**
     * This does nothing: no member of YhlsafetyFragment is set by calling it.
     */
    @Override
    public void inject(YhlsafetyFragment yhlsafetyFragment) {
    }
  }

  private final class HlsafeDataActivitySubcomponentFactory implements ComponentsModule_HlsafeDataActivity.HlsafeDataActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_HlsafeDataActivity.HlsafeDataActivitySubcomponent create(
        HlsafeDataActivity activity) {
      // A null activity is rejected here, so injectHlsafeDataActivity never sees null.
      Preconditions.checkNotNull(activity);
      return new HlsafeDataActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The constructor keeps nothing from the activity. All work happens in inject, which hands the
   * enclosing component's eight storage managers to the base activity members injector.
   */
  private final class HlsafeDataActivitySubcomponentImpl implements ComponentsModule_HlsafeDataActivity.HlsafeDataActivitySubcomponent {
    private HlsafeDataActivitySubcomponentImpl(HlsafeDataActivity activity) {
      // Intentionally empty.
    }

    /**
     * This sets the eight storage manager members that the base activity declares, in a fixed
     * order: file data, file etag, downloads, uploads, images, music, video, doc. Each getter of
     * the enclosing component is called once per injection. Whether the same instance is shared
     * across activities depends on those getters. The instance is returned only so the call can be
     * chained; inject drops the result.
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

    /**
     * Calling inject twice on the same activity runs every setter again and replaces the earlier
     * values.
     */
    @Override
    public void inject(HlsafeDataActivity activity) {
      injectHlsafeDataActivity(activity);
    }
  }

  /**
   * A null argument throws NullPointerException here, before the subcomponent exists.
   */
  private final class HlsafeActititySubcomponentFactory implements ComponentsModule_HlsafeActitity.HlsafeActititySubcomponent.Factory {
    @Override
    public ComponentsModule_HlsafeActitity.HlsafeActititySubcomponent create(
        HlsafeActitity actitity) {
      Preconditions.checkNotNull(actitity);
      return new HlsafeActititySubcomponentImpl(actitity);
    }
  }

  /**
   * The constructor stores nothing. Inject fills the same eight storage managers as the other
   * activity subcomponents.
   */
  private final class HlsafeActititySubcomponentImpl implements ComponentsModule_HlsafeActitity.HlsafeActititySubcomponent {
    private HlsafeActititySubcomponentImpl(HlsafeActitity actitity) {
      // Intentionally empty.
    }

    /**
     * The order and set of storage managers matches every other activity injector in this class. A
     * manager added to the base activity must be added to each of them, or some activities will be
     * left without it.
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
      injectHlsafeActitity(actitity);
    }
  }

  /**
   * The null check runs before construction, so injection never receives a null activity.
   */
  private final class YhlModifyPwdActivitySubcomponentFactory implements ComponentsModule_YhlModifyPwdActivity.YhlModifyPwdActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_YhlModifyPwdActivity.YhlModifyPwdActivitySubcomponent create(
        YhlModifyPwdActivity yhlModifyPwdActivity) {
      Preconditions.checkNotNull(yhlModifyPwdActivity);
      return new YhlModifyPwdActivitySubcomponentImpl(yhlModifyPwdActivity);
    }
  }

  /**
   * This keeps no reference to the activity. Inject does the full base activity injection.
   */
  private final class YhlModifyPwdActivitySubcomponentImpl implements ComponentsModule_YhlModifyPwdActivity.YhlModifyPwdActivitySubcomponent {
    private YhlModifyPwdActivitySubcomponentImpl(
        YhlModifyPwdActivity yhlModifyPwdActivity) {
      // Intentionally empty.
    }

    /**
     * This sets the same eight storage managers, in the same order, as the other activity
     * injectors.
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
      injectYhlModifyPwdActivity(yhlModifyPwdActivity);
    }
  }

  /**
   * A null activity fails fast here with NullPointerException.
   */
  private final class HlorganizationActivitySubcomponentFactory implements ComponentsModule_HlorganizationActivity.HlorganizationActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_HlorganizationActivity.HlorganizationActivitySubcomponent create(
        HlorganizationActivity hlorganizationActivity) {
      Preconditions.checkNotNull(hlorganizationActivity);
      return new HlorganizationActivitySubcomponentImpl(hlorganizationActivity);
    }
  }

  /**
   * Stateless. All work is in inject.
   */
  private final class HlorganizationActivitySubcomponentImpl implements ComponentsModule_HlorganizationActivity.HlorganizationActivitySubcomponent {
    private HlorganizationActivitySubcomponentImpl(
        HlorganizationActivity hlorganizationActivity) {
      // Intentionally empty.
    }

    /**
     * This sets the same eight storage managers as the other activity injectors and returns the
     * instance unchanged.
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
      injectHlorganizationActivity(hlorganizationActivity);
    }
  }

  /**
   * A null activity is rejected before the subcomponent is built.
   */
  private final class HLMysetActivitySubcomponentFactory implements ComponentsModule_HlMysetActivity.HLMysetActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_HlMysetActivity.HLMysetActivitySubcomponent create(
        HLMysetActivity hlMysetActivity) {
      Preconditions.checkNotNull(hlMysetActivity);
      return new HLMysetActivitySubcomponentImpl(hlMysetActivity);
    }
  }

  /**
   * The constructor discards its argument. Only inject touches the activity.
   */
  private final class HLMysetActivitySubcomponentImpl implements ComponentsModule_HlMysetActivity.HLMysetActivitySubcomponent {
    private HLMysetActivitySubcomponentImpl(HLMysetActivity hlMysetActivity) {
      // Intentionally empty.
    }

    /**
     * This sets the same eight storage managers, in the same order, as the other activity
     * injectors.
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
      injectHLMysetActivity(hlMysetActivity);
    }
  }

  /**
   * A null activity is rejected with NullPointerException.
   */
  private final class HLaboutActivitySubcomponentFactory implements ComponentsModule_HLaboutActivity.HLaboutActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_HLaboutActivity.HLaboutActivitySubcomponent create(
        HLaboutActivity hLaboutActivity) {
      Preconditions.checkNotNull(hLaboutActivity);
      return new HLaboutActivitySubcomponentImpl(hLaboutActivity);
    }
  }

  /**
   * Stateless. Inject fills the base activity storage managers.
   */
  private final class HLaboutActivitySubcomponentImpl implements ComponentsModule_HLaboutActivity.HLaboutActivitySubcomponent {
    private HLaboutActivitySubcomponentImpl(HLaboutActivity hLaboutActivity) {
      // Intentionally empty.
    }

    /**
     * This sets the same eight storage managers, in the same order, as the other activity
     * injectors.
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
      injectHLaboutActivity(hLaboutActivity);
    }
  }

  /**
   * A null activity fails here, before any injection.
   */
  private final class HLAccountInfoActivitySubcomponentFactory implements ComponentsModule_HlAccountInfoActivity.HLAccountInfoActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_HlAccountInfoActivity.HLAccountInfoActivitySubcomponent create(
        HLAccountInfoActivity hlAccountInfoActivity) {
      Preconditions.checkNotNull(hlAccountInfoActivity);
      return new HLAccountInfoActivitySubcomponentImpl(hlAccountInfoActivity);
    }
  }

  /**
   * The constructor keeps nothing from the activity.
   */
  private final class HLAccountInfoActivitySubcomponentImpl implements ComponentsModule_HlAccountInfoActivity.HLAccountInfoActivitySubcomponent {
    private HLAccountInfoActivitySubcomponentImpl(
        HLAccountInfoActivity hlAccountInfoActivity) {
      // Intentionally empty.
    }

    /**
     * This sets the same eight storage managers, in the same order, as the other activity
     * injectors.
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
      injectHLAccountInfoActivity(hlAccountInfoActivity);
    }
  }

  /**
   * A null activity is rejected with NullPointerException.
   */
  private final class HLspaceActivitySubcomponentFactory implements ComponentsModule_HLspaceActivity.HLspaceActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_HLspaceActivity.HLspaceActivitySubcomponent create(
        HLspaceActivity hLspaceActivity) {
      Preconditions.checkNotNull(hLspaceActivity);
      return new HLspaceActivitySubcomponentImpl(hLspaceActivity);
    }
  }

  /**
   * Stateless. Inject fills the base activity storage managers.
   */
  private final class HLspaceActivitySubcomponentImpl implements ComponentsModule_HLspaceActivity.HLspaceActivitySubcomponent {
    private HLspaceActivitySubcomponentImpl(HLspaceActivity hLspaceActivity) {
      // Intentionally empty.
    }

    /**
     * This sets the same eight storage managers, in the same order, as the other activity
     * injectors.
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
      injectHLspaceActivity(hLspaceActivity);
    }
  }

  /**
   * A null fragment is rejected here, although inject would not use it anyway.
   */
  private final class YhlmyFragmentSubcomponentFactory implements ComponentsModule_YhlmyFragment.YhlmyFragmentSubcomponent.Factory {
    @Override
    public ComponentsModule_YhlmyFragment.YhlmyFragmentSubcomponent create(
        YhlmyFragment yhlmyFragment) {
      Preconditions.checkNotNull(yhlmyFragment);
      return new YhlmyFragmentSubcomponentImpl(yhlmyFragment);
    }
  }

  /**
   * This holds no state, and inject leaves YhlmyFragment untouched.
   */
  private final class YhlmyFragmentSubcomponentImpl implements ComponentsModule_YhlmyFragment.YhlmyFragmentSubcomponent {
    private YhlmyFragmentSubcomponentImpl(YhlmyFragment yhlmyFragment) {
    }

    /**
     * This does nothing: no field of the fragment is set.
     */
    @Override
    public void inject(YhlmyFragment yhlmyFragment) {
    }
  }

  /**
   * A null activity fails fast before construction.
   */
  private final class ShareSetPermissActivitySubcomponentFactory implements ComponentsModule_ShareSetPermissActivity.ShareSetPermissActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_ShareSetPermissActivity.ShareSetPermissActivitySubcomponent create(
        ShareSetPermissActivity shareSetPermissActivity) {
      Preconditions.checkNotNull(shareSetPermissActivity);
      return new ShareSetPermissActivitySubcomponentImpl(shareSetPermissActivity);
    }
  }

  /**
   * The constructor discards its argument. Only inject touches the activity.
   */
  private final class ShareSetPermissActivitySubcomponentImpl implements ComponentsModule_ShareSetPermissActivity.ShareSetPermissActivitySubcomponent {
    private ShareSetPermissActivitySubcomponentImpl(
        ShareSetPermissActivity shareSetPermissActivity) {
      // Intentionally empty.
    }

    /**
     * This sets the same eight storage managers, in the same order, as the other activity
     * injectors.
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
      injectShareSetPermissActivity(shareSetPermissActivity);
    }
  }

  /**
   * A null fragment throws NullPointerException here.
   */
  private final class HLAddmanagerfragmentSubcomponentFactory implements ComponentsModule_HlAddmanagerfragment.HLAddmanagerfragmentSubcomponent.Factory {
    @Override
    public ComponentsModule_HlAddmanagerfragment.HLAddmanagerfragmentSubcomponent create(
        HLAddmanagerfragment hlAddmanagerfragment) {
      Preconditions.checkNotNull(hlAddmanagerfragment);
      return new HLAddmanagerfragmentSubcomponentImpl(hlAddmanagerfragment);
    }
  }

  /**
   * This holds no state, and inject sets nothing on HLAddmanagerfragment.
   */
  private final class HLAddmanagerfragmentSubcomponentImpl implements ComponentsModule_HlAddmanagerfragment.HLAddmanagerfragmentSubcomponent {
    private HLAddmanagerfragmentSubcomponentImpl(HLAddmanagerfragment hlAddmanagerfragment) {
    }

    /**
     * This does nothing, so the fragment gets no injected members through this path.
     */
    @Override
    public void inject(HLAddmanagerfragment hlAddmanagerfragment) {
    }
  }
}
