package com.cyvivel.cloud.base.comment;
import com.cyvivel.cloud.activity.Thirtysevensafe.YhlArmFragment;
import com.cyvivel.cloud.activity.centralnode.RegisterActivity;
import com.cyvivel.cloud.activity.centralnode.RegisterNextActivity;
import com.cyvivel.cloud.activity.centralnode.SelectRegionActivity;
import com.cyvivel.cloud.activity.login.FindPwdActivity;
import com.cyvivel.cloud.activity.login.LoginUserFragment;
import com.cyvivel.cloud.activity.login.LoginZzFragment;
import com.cyvivel.cloud.activity.movecopy.MoveOrCopyFragment37;
import com.cyvivel.cloud.activity.movecopy.Moveto37Activity;
import com.cyvivel.cloud.activity.recycle.ReccycleOrgFragment;
import com.cyvivel.cloud.activity.recycle.RecyclefileFragment;
import com.cyvivel.cloud.activity.recycle.YhlRecycleActivity;
import com.cyvivel.cloud.activity.recycle.YhlRecycleFragment;
import com.cyvivel.cloud.activity.space.MailVerificationActivity;
import com.cyvivel.cloud.activity.space.PhoneVerificationActivity;
import com.cyvivel.cloud.base.BaseActivity_MembersInjector;
import dagger.internal.Preconditions;

/*
 * Subcomponent implementations and factories that inject activities and
 * fragments with the storage managers.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Each factory below follows one rule: reject a null target immediately, then wrap it in a fresh
   * subcomponent. A null activity or fragment therefore fails here with a NullPointerException
   * rather than later during member injection.
   */
  private final class PhoneVerificationActivitySubcomponentFactory implements ComponentsModule_PhoneVerificationActivity.PhoneVerificationActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_PhoneVerificationActivity.PhoneVerificationActivitySubcomponent create(
        PhoneVerificationActivity activity) {
      // Fails fast on null; the subcomponent constructor never reads its argument, so without this
      // check a null would pass silently until inject dereferenced it.
      Preconditions.checkNotNull(activity);
      // A new subcomponent is created per call; nothing is cached, so injecting the same activity
      // twice builds two subcomponents.
      return new PhoneVerificationActivitySubcomponentImpl(activity);
    }
  }
  private final class MailVerificationActivitySubcomponentFactory implements ComponentsModule_MailVerificationActivity.MailVerificationActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_MailVerificationActivity.MailVerificationActivitySubcomponent create(
        MailVerificationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MailVerificationActivitySubcomponentImpl(activity);
    }
  }
  private final class FindPwdActivitySubcomponentFactory implements ComponentsModule_FindPwdActivity.FindPwdActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_FindPwdActivity.FindPwdActivitySubcomponent create(FindPwdActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FindPwdActivitySubcomponentImpl(activity);
    }
  }
  private final class LoginUserFragmentSubcomponentFactory implements ComponentsModule_LoginUserFragment.LoginUserFragmentSubcomponent.Factory {
    @Override
    public ComponentsModule_LoginUserFragment.LoginUserFragmentSubcomponent create(LoginUserFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LoginUserFragmentSubcomponentImpl(fragment);
    }
  }
  private final class LoginZzFragmentSubcomponentFactory implements ComponentsModule_LoginZzFragment.LoginZzFragmentSubcomponent.Factory {
    @Override
    public ComponentsModule_LoginZzFragment.LoginZzFragmentSubcomponent create(LoginZzFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LoginZzFragmentSubcomponentImpl(fragment);
    }
  }
  private final class SelectRegionActivitySubcomponentFactory implements ComponentsModule_SelectRegionActivity.SelectRegionActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_SelectRegionActivity.SelectRegionActivitySubcomponent create(
        SelectRegionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SelectRegionActivitySubcomponentImpl(activity);
    }
  }
  private final class RegisterNextActivitySubcomponentFactory implements ComponentsModule_RegisterNextActivity.RegisterNextActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_RegisterNextActivity.RegisterNextActivitySubcomponent create(
        RegisterNextActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RegisterNextActivitySubcomponentImpl(activity);
    }
  }
  private final class RegisterActivitySubcomponentFactory implements ComponentsModule_RegisterActivity.RegisterActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_RegisterActivity.RegisterActivitySubcomponent create(RegisterActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RegisterActivitySubcomponentImpl(activity);
    }
  }
  /**
   * Fragment factories still null-check and create a subcomponent even though the matching inject
   * method does nothing, so the null rule holds the same for fragments and activities.
   */
  private final class RecyclefileFragmentSubcomponentFactory implements ComponentsModule_RecyclefileFragment.RecyclefileFragmentSubcomponent.Factory {
    @Override
    public ComponentsModule_RecyclefileFragment.RecyclefileFragmentSubcomponent create(RecyclefileFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RecyclefileFragmentSubcomponentImpl(fragment);
    }
  }
  private final class ReccycleOrgFragmentSubcomponentFactory implements ComponentsModule_ReccycleOrgFragment.ReccycleOrgFragmentSubcomponent.Factory {
    @Override
    public ComponentsModule_ReccycleOrgFragment.ReccycleOrgFragmentSubcomponent create(ReccycleOrgFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ReccycleOrgFragmentSubcomponentImpl(fragment);
    }
  }
  private final class YhlRecycleFragmentSubcomponentFactory implements ComponentsModule_YhlRecycleFragment.YhlRecycleFragmentSubcomponent.Factory {
    @Override
    public ComponentsModule_YhlRecycleFragment.YhlRecycleFragmentSubcomponent create(YhlRecycleFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new YhlRecycleFragmentSubcomponentImpl(fragment);
    }
  }
  private final class YhlRecycleActivitySubcomponentFactory implements ComponentsModule_YhlRecycleActivity.YhlRecycleActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_YhlRecycleActivity.YhlRecycleActivitySubcomponent create(YhlRecycleActivity activity) {
      Preconditions.checkNotNull(activity);
      return new YhlRecycleActivitySubcomponentImpl(activity);
    }
  }
  private final class MoveOrCopyFragment37SubcomponentFactory implements ComponentsModule_MoveOrCopyFragment37.MoveOrCopyFragment37Subcomponent.Factory {
    @Override
    public ComponentsModule_MoveOrCopyFragment37.MoveOrCopyFragment37Subcomponent create(
        MoveOrCopyFragment37 fragment) {
      Preconditions.checkNotNull(fragment);
      return new MoveOrCopyFragment37SubcomponentImpl(fragment);
    }
  }
  private final class Moveto37ActivitySubcomponentFactory implements ComponentsModule_Moveto37Activity.Moveto37ActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_Moveto37Activity.Moveto37ActivitySubcomponent create(Moveto37Activity activity) {
      Preconditions.checkNotNull(activity);
      return new Moveto37ActivitySubcomponentImpl(activity);
    }
  }
  private final class YhlArmFragmentSubcomponentFactory implements ComponentsModule_YhlArmFragment.YhlArmFragmentSubcomponent.Factory {
    @Override
    public ComponentsModule_YhlArmFragment.YhlArmFragmentSubcomponent create(YhlArmFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new YhlArmFragmentSubcomponentImpl(fragment);
    }
  }
  /**
   * Builds nothing and keeps no reference to the activity; the constructor argument is accepted
   * only to satisfy the factory signature, so the subcomponent is stateless and can be discarded
   * after one inject call.
   */
  private final class PhoneVerificationActivitySubcomponentImpl implements ComponentsModule_PhoneVerificationActivity.PhoneVerificationActivitySubcomponent {
    private PhoneVerificationActivitySubcomponentImpl(PhoneVerificationActivity activity) {

    }

    @Override
    public void inject(PhoneVerificationActivity activity) {
      injectPhoneVerificationActivity(activity);
    }

    /**
     * Sets the eight storage-manager members declared on the base activity, always in this fixed
     * order. Each value is fetched from the enclosing component at call time, so whether two
     * activities share one manager depends on how those getters are scoped, not on this method.
     */
    private PhoneVerificationActivity injectPhoneVerificationActivity(
        PhoneVerificationActivity instance) {
      // Values come from the outer DaggerAppComponent instance through DaggerAppComponent.this, so
      // the subcomponent cannot be used without the component that created it.
      BaseActivity_MembersInjector.injectFileDataStorageManager(instance, DaggerAppComponent.this.getFileDataStorageManager());
      BaseActivity_MembersInjector.injectFileEtagStarageManager(instance, DaggerAppComponent.this.getFileEtagStarageManager());
      BaseActivity_MembersInjector.injectDownloadsStorageManager(instance, DaggerAppComponent.this.getDownloadsStorageManager());
      BaseActivity_MembersInjector.injectUploadsStorageManager(instance, DaggerAppComponent.this.getUploadsStorageManager());
      BaseActivity_MembersInjector.injectImagesStorageManager(instance, DaggerAppComponent.this.getImagesStorageManager());
      BaseActivity_MembersInjector.injectMusicStorageManager(instance, DaggerAppComponent.this.getMusicStorageManager());
      BaseActivity_MembersInjector.injectVideoStorageManager(instance, DaggerAppComponent.this.getVideoStorageManager());
      BaseActivity_MembersInjector.injectDocStorageManager(instance, DaggerAppComponent.this.getDocStorageManager());
      // Returns the same instance it was given; the caller in inject ignores the return value, and
      // the method exists so the injection steps stay in one place.
      return instance;
    }
  }

  /**
   * Same injection shape as the phone verification subcomponent: only the base-activity storage
   * managers are set, nothing specific to this activity.
   */
  private final class MailVerificationActivitySubcomponentImpl implements ComponentsModule_MailVerificationActivity.MailVerificationActivitySubcomponent {
    private MailVerificationActivitySubcomponentImpl(MailVerificationActivity activity) {

    }

    @Override
    public void inject(MailVerificationActivity activity) {
      injectMailVerificationActivity(activity);
    }

    /**
     * Adding a storage manager to the base activity means adding a matching line to every inject
     * method of this shape; activities missed here keep that member null.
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
   * Activity subcomponents all inject the identical set of base-activity members; any activity
   * that extends the base class needs a subcomponent of this form to receive them.
   */
  private final class FindPwdActivitySubcomponentImpl implements ComponentsModule_FindPwdActivity.FindPwdActivitySubcomponent {
    private FindPwdActivitySubcomponentImpl(FindPwdActivity activity) {

    }

    @Override
    public void inject(FindPwdActivity activity) {
      injectFindPwdActivity(activity);
    }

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
   * Fragment subcomponents have an empty inject method: the fragment gets no members from this
   * component, so any field it expects to be injected stays at its default value.
   */
  private final class LoginUserFragmentSubcomponentImpl implements ComponentsModule_LoginUserFragment.LoginUserFragmentSubcomponent {
    private LoginUserFragmentSubcomponentImpl(LoginUserFragment fragment) {

    }

    /**
     * Deliberately does nothing; calling it on a fragment is valid and leaves the fragment
     * unchanged.
     */
    @Override
    public void inject(LoginUserFragment fragment) {
    }
  }

  /**
   * Like the other fragment subcomponents, this one performs no injection; the factory still
   * rejects a null fragment before it is reached.
   */
  private final class LoginZzFragmentSubcomponentImpl implements ComponentsModule_LoginZzFragment.LoginZzFragmentSubcomponent {
    private LoginZzFragmentSubcomponentImpl(LoginZzFragment fragment) {

    }

    @Override
    public void inject(LoginZzFragment fragment) {
    }
  }

  /**
   * Injects the eight base-activity storage managers in the same order as the other activity
   * subcomponents.
   */
  private final class SelectRegionActivitySubcomponentImpl implements ComponentsModule_SelectRegionActivity.SelectRegionActivitySubcomponent {
    private SelectRegionActivitySubcomponentImpl(SelectRegionActivity activity) {

    }

    @Override
    public void inject(SelectRegionActivity activity) {
      injectSelectRegionActivity(activity);
    }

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
   * Injects the eight base-activity storage managers; the constructor argument is not stored.
   */
  private final class RegisterNextActivitySubcomponentImpl implements ComponentsModule_RegisterNextActivity.RegisterNextActivitySubcomponent {
    private RegisterNextActivitySubcomponentImpl(RegisterNextActivity activity) {

    }

    @Override
    public void inject(RegisterNextActivity activity) {
      injectRegisterNextActivity(activity);
    }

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
   * Injects the eight base-activity storage managers; the constructor argument is not stored.
   */
  private final class RegisterActivitySubcomponentImpl implements ComponentsModule_RegisterActivity.RegisterActivitySubcomponent {
    private RegisterActivitySubcomponentImpl(RegisterActivity activity) {

    }

    @Override
    public void inject(RegisterActivity activity) {
      injectRegisterActivity(activity);
    }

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
   * Empty inject: the fragment receives no members from this component.
   */
  private final class RecyclefileFragmentSubcomponentImpl implements ComponentsModule_RecyclefileFragment.RecyclefileFragmentSubcomponent {
    private RecyclefileFragmentSubcomponentImpl(RecyclefileFragment fragment) {

    }

    @Override
    public void inject(RecyclefileFragment fragment) {
    }
  }

  /**
   * Empty inject: the fragment receives no members from this component.
   */
  private final class ReccycleOrgFragmentSubcomponentImpl implements ComponentsModule_ReccycleOrgFragment.ReccycleOrgFragmentSubcomponent {
    private ReccycleOrgFragmentSubcomponentImpl(ReccycleOrgFragment fragment) {

    }

    @Override
    public void inject(ReccycleOrgFragment fragment) {
    }
  }

  /**
   * Empty inject: the fragment receives no members from this component.
   */
  private final class YhlRecycleFragmentSubcomponentImpl implements ComponentsModule_YhlRecycleFragment.YhlRecycleFragmentSubcomponent {
    private YhlRecycleFragmentSubcomponentImpl(YhlRecycleFragment fragment) {

    }

    @Override
    public void inject(YhlRecycleFragment fragment) {
    }
  }

  /**
   * Activity subcomponent in the recycle package; it injects only the shared base-activity storage
   * managers.
   */
  private final class YhlRecycleActivitySubcomponentImpl implements ComponentsModule_YhlRecycleActivity.YhlRecycleActivitySubcomponent {
    private YhlRecycleActivitySubcomponentImpl(YhlRecycleActivity activity) {

    }

    @Override
    public void inject(YhlRecycleActivity activity) {
      injectYhlRecycleActivity(activity);
    }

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
   * Empty inject: the fragment receives no members from this component.
   */
  private final class MoveOrCopyFragment37SubcomponentImpl implements ComponentsModule_MoveOrCopyFragment37.MoveOrCopyFragment37Subcomponent {
    private MoveOrCopyFragment37SubcomponentImpl(MoveOrCopyFragment37 fragment) {

    }

    @Override
    public void inject(MoveOrCopyFragment37 fragment) {
    }
  }

  /**
   * Injects the eight base-activity storage managers; the constructor argument is not stored.
   */
  private final class Moveto37ActivitySubcomponentImpl implements ComponentsModule_Moveto37Activity.Moveto37ActivitySubcomponent {
    private Moveto37ActivitySubcomponentImpl(Moveto37Activity activity) {

    }

    @Override
    public void inject(Moveto37Activity activity) {
      injectMoveto37Activity(activity);
    }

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
   * Empty inject: the fragment receives no members from this component.
   */
  private final class YhlArmFragmentSubcomponentImpl implements ComponentsModule_YhlArmFragment.YhlArmFragmentSubcomponent {
    private YhlArmFragmentSubcomponentImpl(YhlArmFragment fragment) {

    }

    @Override
    public void inject(YhlArmFragment fragment) {
    }
  }
}
