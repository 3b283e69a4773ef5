package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.MainApp;
import com.cyvivel.cloud.MainApp_MembersInjector;
import com.cyvivel.cloud.activity.centralnode.DownApkService;
import com.cyvivel.cloud.activity.imagepre.YHLPreviewImageActivity;
import com.cyvivel.cloud.activity.imagepre.YHLPreviewImageActivity2;
import com.cyvivel.cloud.activity.imagepre.YHLPreviewImageFragment;
import com.cyvivel.cloud.activity.imagepre.YHLPreviewImageFragment2;
import com.cyvivel.cloud.activity.login.GuidepageActivity;
import com.cyvivel.cloud.activity.movecopy.MoveOrCopyShareActivity;
import com.cyvivel.cloud.activity.movecopy.MoveOrCopyShareFragment;
import com.cyvivel.cloud.activity.preview.YHLMyVideoActivity;
import com.cyvivel.cloud.activity.preview.YHLMyVideoActivity2;
import com.cyvivel.cloud.activity.preview.YHLOtherFilePreviewActivity;
import com.cyvivel.cloud.activity.space.ExternalSiteWebView;
import com.cyvivel.cloud.base.BaseActivity_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Component for the app graph. MainApp gets its fields from injectMainApp; each activity, fragment
 * or service reaches its members through the matching subcomponent factory and subcomponent below.
 * These all follow the dagger.android pattern: a factory is picked by class, builds a subcomponent
 * for one instance, and that subcomponent's inject fills the fields.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Entry point for the application object. It fills the six media and transfer storage managers
   * and the five dispatching injectors on the given MainApp.
   */
  @Override
  public void inject(MainApp app) {
    injectMainApp(app);
  }

  /**
   * Sets each field through MainApp_MembersInjector and returns the same instance for chaining.
   * The storage managers are set before the dispatching injectors, so MainApp has its managers by
   * the time any component is dispatched through it. The getters are called once per field here;
   * whether they return shared or fresh objects is decided in those getters, not here.
   */
  private MainApp injectMainApp(MainApp instance) {
    MainApp_MembersInjector.injectUploadsStorageManager(instance, getUploadsStorageManager());
    MainApp_MembersInjector.injectDownloadsStorageManager(instance, getDownloadsStorageManager());
    MainApp_MembersInjector.injectImagesStorageManager(instance, getImagesStorageManager());
    MainApp_MembersInjector.injectDocStorageManager(instance, getDocStorageManager());
    MainApp_MembersInjector.injectMusicStorageManager(instance, getMusicStorageManager());
    MainApp_MembersInjector.injectVideoStorageManager(instance, getVideoStorageManager());
    // The five dispatching injectors route inject calls by component type: activity, fragment,
    // service, content provider and broadcast receiver. A type with no entry in the matching
    // dispatcher cannot be injected through MainApp.
    MainApp_MembersInjector.injectDispatchingActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    MainApp_MembersInjector.injectDispatchingFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    MainApp_MembersInjector.injectDispatchingServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    MainApp_MembersInjector.injectDispatchingContentProviderInjector(instance, getDispatchingAndroidInjectorOfContentProvider());
    MainApp_MembersInjector.injectDispatchingBroadcastReceiverInjector(instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    return instance;
  }

  /**
   * Subcomponent for one GuidepageActivity. The constructor argument is not stored, so this object
   * keeps no reference to the activity it was built for. It can fill any GuidepageActivity passed
   * to inject.
   */
  private final class GuidepageActivitySubcomponentImpl implements ComponentsModule_GuidepageActivity.GuidepageActivitySubcomponent {
    
    private GuidepageActivitySubcomponentImpl(GuidepageActivity guidepageActivity) {
    }
    
    @Override
    public void inject(GuidepageActivity guidepageActivity) {
      injectGuidepageActivity(guidepageActivity);
    }
    
    /**
     * Fills the eight BaseActivity storage manager fields, the same set and order every
     * BaseActivity subtype in this class gets. If a manager is added to BaseActivity, each of
     * these inject methods needs the matching line.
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
   * Factory the activity dispatcher uses to build a subcomponent per GuidepageActivity instance.
   */
  private final class GuidepageActivitySubcomponentFactory implements ComponentsModule_GuidepageActivity.GuidepageActivitySubcomponent.Factory {
    
    @Override
    public ComponentsModule_GuidepageActivity.GuidepageActivitySubcomponent create(GuidepageActivity guidepageActivity) {
      // A null activity fails here with a NullPointerException, before any subcomponent exists,
      // rather than later inside inject.
      Preconditions.checkNotNull(guidepageActivity);
      return new GuidepageActivitySubcomponentImpl(guidepageActivity);
    }
  }

  /**
   * Subcomponent for DownApkService. The constructor argument is not stored.
   */
  private final class DownApkServiceSubcomponentImpl implements ComponentsModule_DownApkService.DownApkServiceSubcomponent {
    
    private DownApkServiceSubcomponentImpl(DownApkService downApkService) {
    }
    
    /**
     * Sets no fields, so DownApkService receives nothing through this path. Any members it uses
     * must be set up some other way.
     */
    @Override
    public void inject(DownApkService downApkService) {
    }
  }

  private final class DownApkServiceSubcomponentFactory implements ComponentsModule_DownApkService.DownApkServiceSubcomponent.Factory {
    
    @Override
    public ComponentsModule_DownApkService.DownApkServiceSubcomponent create(DownApkService downApkService) {
      // Rejects null at creation, the same as every factory in this class.
      Preconditions.checkNotNull(downApkService);
      return new DownApkServiceSubcomponentImpl(downApkService);
    }
  }

  /**
   * Subcomponent for YHLPreviewImageFragment2. The constructor argument is not stored.
   */
  private final class YHLPreviewImageFragment2SubcomponentImpl implements ComponentsModule_YhlPreviewImageFragment2.YHLPreviewImageFragment2Subcomponent {
    
    private YHLPreviewImageFragment2SubcomponentImpl(YHLPreviewImageFragment2 yHLPreviewImageFragment2) {
    }
    
    /**
     * Sets no fields on the fragment. It takes none of the BaseActivity managers; it would have to
     * reach them through its host, if at all.
     */
    @Override
    public void inject(YHLPreviewImageFragment2 yHLPreviewImageFragment2) {
    }
  }

  private final class YHLPreviewImageFragment2SubcomponentFactory implements ComponentsModule_YhlPreviewImageFragment2.YHLPreviewImageFragment2Subcomponent.Factory {
    
    @Override
    public ComponentsModule_YhlPreviewImageFragment2.YHLPreviewImageFragment2Subcomponent create(YHLPreviewImageFragment2 yHLPreviewImageFragment2) {
      // Null is rejected before the subcomponent is built.
      Preconditions.checkNotNull(yHLPreviewImageFragment2);
      return new YHLPreviewImageFragment2SubcomponentImpl(yHLPreviewImageFragment2);
    }
  }

  /**
   * Subcomponent for YHLPreviewImageActivity2. The constructor argument is not stored.
   */
  private final class YHLPreviewImageActivity2SubcomponentImpl implements ComponentsModule_YhlPreviewImageActivity2.YHLPreviewImageActivity2Subcomponent {
    
    private YHLPreviewImageActivity2SubcomponentImpl(YHLPreviewImageActivity2 yHLPreviewImageActivity2) {
    }
    
    @Override
    public void inject(YHLPreviewImageActivity2 yHLPreviewImageActivity2) {
      injectYHLPreviewImageActivity2(yHLPreviewImageActivity2);
    }
    
    /**
     * Same eight BaseActivity storage managers, in the same order as the other activity
     * subcomponents.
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

  private final class YHLPreviewImageActivity2SubcomponentFactory implements ComponentsModule_YhlPreviewImageActivity2.YHLPreviewImageActivity2Subcomponent.Factory {
    
    @Override
    public ComponentsModule_YhlPreviewImageActivity2.YHLPreviewImageActivity2Subcomponent create(YHLPreviewImageActivity2 yHLPreviewImageActivity2) {
      // Null is rejected before the subcomponent is built.
      Preconditions.checkNotNull(yHLPreviewImageActivity2);
      return new YHLPreviewImageActivity2SubcomponentImpl(yHLPreviewImageActivity2);
    }
  }

  /**
   * Subcomponent for YHLOtherFilePreviewActivity. The constructor argument is not stored.
   */
  private final class YHLOtherFilePreviewActivitySubcomponentImpl implements ComponentsModule_YhlOtherFilePreviewActivity.YHLOtherFilePreviewActivitySubcomponent {
    
    private YHLOtherFilePreviewActivitySubcomponentImpl(YHLOtherFilePreviewActivity yHLOtherFilePreviewActivity) {
    }
    
    @Override
    public void inject(YHLOtherFilePreviewActivity yHLOtherFilePreviewActivity) {
      injectYHLOtherFilePreviewActivity(yHLOtherFilePreviewActivity);
    }
    
    /**
     * Fills the eight BaseActivity storage manager fields. This activity gets no extra fields of
     * its own here.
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

  private final class YHLOtherFilePreviewActivitySubcomponentFactory implements ComponentsModule_YhlOtherFilePreviewActivity.YHLOtherFilePreviewActivitySubcomponent.Factory {
    
    @Override
    public ComponentsModule_YhlOtherFilePreviewActivity.YHLOtherFilePreviewActivitySubcomponent create(
        YHLOtherFilePreviewActivity yHLOtherFilePreviewActivity) {
      // Null is rejected before the subcomponent is built.
      Preconditions.checkNotNull(yHLOtherFilePreviewActivity);
      return new YHLOtherFilePreviewActivitySubcomponentImpl(yHLOtherFilePreviewActivity);
    }
  }

  /**
   * Subcomponent for YHLMyVideoActivity2, bound through ComponentsModule_MyVideoActivity2. Note
   * that the module name drops the YHL prefix.
   */
  private final class YHLMyVideoActivity2SubcomponentImpl implements ComponentsModule_MyVideoActivity2.YHLMyVideoActivity2Subcomponent {
    
    private YHLMyVideoActivity2SubcomponentImpl(YHLMyVideoActivity2 yHLMyVideoActivity2) {
    }
    
    @Override
    public void inject(YHLMyVideoActivity2 yHLMyVideoActivity2) {
      injectYHLMyVideoActivity2(yHLMyVideoActivity2);
    }
    
    /**
     * Same eight BaseActivity storage managers as the other activities.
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

  private final class YHLMyVideoActivity2SubcomponentFactory implements ComponentsModule_MyVideoActivity2.YHLMyVideoActivity2Subcomponent.Factory {
    
    @Override
    public ComponentsModule_MyVideoActivity2.YHLMyVideoActivity2Subcomponent create(
        YHLMyVideoActivity2 yHLMyVideoActivity2) {
      // Null is rejected before the subcomponent is built.
      Preconditions.checkNotNull(yHLMyVideoActivity2);
      return new YHLMyVideoActivity2SubcomponentImpl(yHLMyVideoActivity2);
    }
  }

  /**
   * Subcomponent for YHLMyVideoActivity, bound through ComponentsModule_MyVideoActivity. It is
   * separate from the "2" variant above, so changing one does not affect the other.
   */
  private final class YHLMyVideoActivitySubcomponentImpl implements ComponentsModule_MyVideoActivity.YHLMyVideoActivitySubcomponent {
    
    private YHLMyVideoActivitySubcomponentImpl(YHLMyVideoActivity yHLMyVideoActivity) {
    }
    
    @Override
    public void inject(YHLMyVideoActivity yHLMyVideoActivity) {
      injectYHLMyVideoActivity(yHLMyVideoActivity);
    }
    
    /**
     * Same eight BaseActivity storage managers as the other activities.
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

  private final class YHLMyVideoActivitySubcomponentFactory implements ComponentsModule_MyVideoActivity.YHLMyVideoActivitySubcomponent.Factory {
    
    @Override
    public ComponentsModule_MyVideoActivity.YHLMyVideoActivitySubcomponent create(
        YHLMyVideoActivity yHLMyVideoActivity) {
      // Null is rejected before the subcomponent is built.
      Preconditions.checkNotNull(yHLMyVideoActivity);
      return new YHLMyVideoActivitySubcomponentImpl(yHLMyVideoActivity);
    }
  }

  /**
   * Subcomponent for ExternalSiteWebView. The constructor argument is not stored.
   */
  private final class ExternalSiteWebViewSubcomponentImpl implements ComponentsModule_ExternalSiteWebView.ExternalSiteWebViewSubcomponent {
    
    private ExternalSiteWebViewSubcomponentImpl(ExternalSiteWebView externalSiteWebView) {
    }
    
    @Override
    public void inject(ExternalSiteWebView externalSiteWebView) {
      injectExternalSiteWebView(externalSiteWebView);
    }
    
    /**
     * Fills the BaseActivity storage managers on the web view activity, the same as the other
     * activities.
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

  private final class ExternalSiteWebViewSubcomponentFactory implements ComponentsModule_ExternalSiteWebView.ExternalSiteWebViewSubcomponent.Factory {
    
    @Override
    public ComponentsModule_ExternalSiteWebView.ExternalSiteWebViewSubcomponent create(
        ExternalSiteWebView externalSiteWebView) {
      // Null is rejected before the subcomponent is built.
      Preconditions.checkNotNull(externalSiteWebView);
      return new ExternalSiteWebViewSubcomponentImpl(externalSiteWebView);
    }
  }

  /**
   * Subcomponent for YHLPreviewImageActivity. The constructor argument is not stored.
   */
  private final class YHLPreviewImageActivitySubcomponentImpl implements ComponentsModule_YhlPreviewImageActivity.YHLPreviewImageActivitySubcomponent {
    
    private YHLPreviewImageActivitySubcomponentImpl(YHLPreviewImageActivity yHLPreviewImageActivity) {
    }
    
    @Override
    public void inject(YHLPreviewImageActivity yHLPreviewImageActivity) {
      injectYHLPreviewImageActivity(yHLPreviewImageActivity);
    }
    
    /**
     * Same eight BaseActivity storage managers as the other activities.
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

  private final class YHLPreviewImageActivitySubcomponentFactory implements ComponentsModule_YhlPreviewImageActivity.YHLPreviewImageActivitySubcomponent.Factory {
    
    @Override
    public ComponentsModule_YhlPreviewImageActivity.YHLPreviewImageActivitySubcomponent create(
        YHLPreviewImageActivity yHLPreviewImageActivity) {
      // Null is rejected before the subcomponent is built.
      Preconditions.checkNotNull(yHLPreviewImageActivity);
      return new YHLPreviewImageActivitySubcomponentImpl(yHLPreviewImageActivity);
    }
  }

  /**
   * Subcomponent for YHLPreviewImageFragment. The constructor argument is not stored.
   */
  private final class YHLPreviewImageFragmentSubcomponentImpl implements ComponentsModule_YhlPreviewImageFragment.YHLPreviewImageFragmentSubcomponent {
    
    private YHLPreviewImageFragmentSubcomponentImpl(YHLPreviewImageFragment yHLPreviewImageFragment) {
    }
    
    /**
     * Sets no fields on the fragment; injecting it leaves the instance unchanged.
     */
    @Override
    public void inject(YHLPreviewImageFragment yHLPreviewImageFragment) {
    }
  }

  private final class YHLPreviewImageFragmentSubcomponentFactory implements ComponentsModule_YhlPreviewImageFragment.YHLPreviewImageFragmentSubcomponent.Factory {
    
    @Override
    public ComponentsModule_YhlPreviewImageFragment.YHLPreviewImageFragmentSubcomponent create(
        YHLPreviewImageFragment yHLPreviewImageFragment) {
      // Null is rejected before the subcomponent is built.
      Preconditions.checkNotNull(yHLPreviewImageFragment);
      return new YHLPreviewImageFragmentSubcomponentImpl(yHLPreviewImageFragment);
    }
  }

  /**
   * Subcomponent for MoveOrCopyShareActivity. The constructor argument is not stored.
   */
  private final class MoveOrCopyShareActivitySubcomponentImpl implements ComponentsModule_MoveOrCopyShareActivity.MoveOrCopyShareActivitySubcomponent {
    
    private MoveOrCopyShareActivitySubcomponentImpl(MoveOrCopyShareActivity moveOrCopyShareActivity) {
    }
    
    @Override
    public void inject(MoveOrCopyShareActivity moveOrCopyShareActivity) {
      injectMoveOrCopyShareActivity(moveOrCopyShareActivity);
    }
    
    /**
     * Same eight BaseActivity storage managers as the other activities.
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

  private final class MoveOrCopyShareActivitySubcomponentFactory implements ComponentsModule_MoveOrCopyShareActivity.MoveOrCopyShareActivitySubcomponent.Factory {
    
    @Override
    public ComponentsModule_MoveOrCopyShareActivity.MoveOrCopyShareActivitySubcomponent create(
        MoveOrCopyShareActivity moveOrCopyShareActivity) {
      // Null is rejected before the subcomponent is built.
      Preconditions.checkNotNull(moveOrCopyShareActivity);
      return new MoveOrCopyShareActivitySubcomponentImpl(moveOrCopyShareActivity);
    }
  }

  /**
   * Subcomponent for MoveOrCopyShareFragment. The constructor argument is not stored.
   */
  private final class MoveOrCopyShareFragmentSubcomponentImpl implements ComponentsModule_MoveOrCopyShareFragment.MoveOrCopyShareFragmentSubcomponent {
    
    private MoveOrCopyShareFragmentSubcomponentImpl(MoveOrCopyShareFragment moveOrCopyShareFragment) {
    }
    
    /**
     * Sets no fields on the fragment; injecting it leaves the instance unchanged.
     */
    @Override
    public void inject(MoveOrCopyShareFragment moveOrCopyShareFragment) {
    }
  }

  private final class MoveOrCopyShareFragmentSubcomponentFactory implements ComponentsModule_MoveOrCopyShareFragment.MoveOrCopyShareFragmentSubcomponent.Factory {
    
    @Override
    public ComponentsModule_MoveOrCopyShareFragment.MoveOrCopyShareFragmentSubcomponent create(
        MoveOrCopyShareFragment moveOrCopyShareFragment) {
      // Null is rejected before the subcomponent is built.
      Preconditions.checkNotNull(moveOrCopyShareFragment);
      return new MoveOrCopyShareFragmentSubcomponentImpl(moveOrCopyShareFragment);
    }
  }
}
