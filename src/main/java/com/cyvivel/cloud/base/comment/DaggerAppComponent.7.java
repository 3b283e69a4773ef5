package com.cyvivel.cloud.base.comment;
import com.cyvivel.cloud.activity.classification.YHLNewFileActivity;
import com.cyvivel.cloud.activity.comment.YhlCommentFragment;
import com.cyvivel.cloud.activity.history.YhlHistoryFragment;
import com.cyvivel.cloud.activity.movecopy.MoveOrCopyActivity;
import com.cyvivel.cloud.activity.movecopy.MoveOrCopyFragment;
import com.cyvivel.cloud.activity.share.HLmanagerfragment;
import com.cyvivel.cloud.activity.share.Hlmemberfragment;
import com.cyvivel.cloud.activity.share.HlshareManagerActivity;
import com.cyvivel.cloud.activity.share.LookPermission;
import com.cyvivel.cloud.activity.share.add.HLAddshareMangerAndMemberActivity;
import com.cyvivel.cloud.activity.share.add.HLAddshareMemberActivity;
import com.cyvivel.cloud.activity.share.add.HlAddmemberfragment;
import com.cyvivel.cloud.activity.sharelink.SetShareActivity;
import com.cyvivel.cloud.activity.state.StateActivity;
import com.cyvivel.cloud.activity.state.YhlStateFragment;
import com.cyvivel.cloud.base.BaseActivity_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Holds one factory/implementation pair per screen registered in ComponentsModule; each factory
 * builds a subcomponent bound to a single activity or fragment instance, and the enclosing class
 * supplies the storage managers that the activity subcomponents hand out.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Factories are inner, not static, classes so the subcomponents they build can reach the
   * enclosing component's storage manager getters.
   */
  private final class HlAddmemberfragmentSubcomponentFactory
      implements ComponentsModule_HlAddmemberfragment.HlAddmemberfragmentSubcomponent.Factory {
    @Override
    public ComponentsModule_HlAddmemberfragment.HlAddmemberfragmentSubcomponent create(HlAddmemberfragment fragment) {
      // Fails fast on a null fragment here, so the subcomponent never holds or injects a null
      // target.
      Preconditions.checkNotNull(fragment);
      return new HlAddmemberfragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The inject method is empty, so this fragment receives no fields from this component; adding an
   * injected field to the fragment needs a matching call here or it stays null.
   */
  private final class HlAddmemberfragmentSubcomponentImpl implements ComponentsModule_HlAddmemberfragment.HlAddmemberfragmentSubcomponent {

    /**
     * The constructor argument is accepted only to match the factory contract; nothing is stored,
     * so one subcomponent can inject any instance of the type.
     */
    private HlAddmemberfragmentSubcomponentImpl(HlAddmemberfragment fragment) {}


    @Override
    public void inject(HlAddmemberfragment fragment) {

    }
  }

  private final class HLAddshareMemberActivitySubcomponentFactory
      implements ComponentsModule_HlAddshareMangerActivity.HLAddshareMemberActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_HlAddshareMangerActivity.HLAddshareMemberActivitySubcomponent create(HLAddshareMemberActivity activity) {
      // A null activity is rejected here rather than surfacing later inside the member injection
      // calls.
      Preconditions.checkNotNull(activity);
      return new HLAddshareMemberActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Activity subcomponents fill the BaseActivity storage manager fields; every activity type here
   * uses the same eight calls, so a new manager field in BaseActivity has to be added to each
   * inject method below.
   */
  private final class HLAddshareMemberActivitySubcomponentImpl implements ComponentsModule_HlAddshareMangerActivity.HLAddshareMemberActivitySubcomponent {

    private HLAddshareMemberActivitySubcomponentImpl(HLAddshareMemberActivity activity) {}


    @Override
    public void inject(HLAddshareMemberActivity activity) {
      // Delegates to the private helper, whose return value is discarded; the activity is changed
      // in place.
      injectHLAddshareMemberActivity(activity);
    }

    /**
     * Sets all eight BaseActivity storage managers on the instance before it is used. Each getter
     * is called once per injection, so whether activities share one manager or get fresh ones
     * depends on how the enclosing component builds them. The order of the calls carries no
     * dependency between the fields.
     */
    private HLAddshareMemberActivity injectHLAddshareMemberActivity(HLAddshareMemberActivity instance) {
      BaseActivity_MembersInjector.injectFileDataStorageManager(instance, getFileDataStorageManager());
      // The method name keeps the "Starage" spelling; it must match the generated
      // BaseActivity_MembersInjector method exactly.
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
   * Same pattern as the other activity factories: rejects null, then wraps the activity in a new
   * subcomponent.
   */
  private final class HLAddshareMangerAndMemberActivitySubcomponentFactory
      implements ComponentsModule_HlAddshareMangerAndMemberActivity.HLAddshareMangerAndMemberActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_HlAddshareMangerAndMemberActivity.HLAddshareMangerAndMemberActivitySubcomponent create(HLAddshareMangerAndMemberActivity activity) {
      Preconditions.checkNotNull(activity);
      return new HLAddshareMangerAndMemberActivitySubcomponentImpl(activity);
    }
  }

  private final class HLAddshareMangerAndMemberActivitySubcomponentImpl implements ComponentsModule_HlAddshareMangerAndMemberActivity.HLAddshareMangerAndMemberActivitySubcomponent {

    private HLAddshareMangerAndMemberActivitySubcomponentImpl(HLAddshareMangerAndMemberActivity activity) {}


    @Override
    public void inject(HLAddshareMangerAndMemberActivity activity) {
      injectHLAddshareMangerAndMemberActivity(activity);
    }

    /**
     * Identical field set to the other BaseActivity subclasses, because the injection comes only
     * from BaseActivity_MembersInjector; this type gets no fields of its own.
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

  private final class HLmanagerfragmentSubcomponentFactory
      implements ComponentsModule_HLmanagerfragment.HLmanagerfragmentSubcomponent.Factory {
    @Override
    public ComponentsModule_HLmanagerfragment.HLmanagerfragmentSubcomponent create(HLmanagerfragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new HLmanagerfragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Like the other fragment subcomponents, injects nothing.
   */
  private final class HLmanagerfragmentSubcomponentImpl implements ComponentsModule_HLmanagerfragment.HLmanagerfragmentSubcomponent {

    private HLmanagerfragmentSubcomponentImpl(HLmanagerfragment fragment) {}


    @Override
    public void inject(HLmanagerfragment fragment) {

    }
  }

  private final class HlmemberfragmentSubcomponentFactory
      implements ComponentsModule_Hlmemberfragment.HlmemberfragmentSubcomponent.Factory {
    @Override
    public ComponentsModule_Hlmemberfragment.HlmemberfragmentSubcomponent create(Hlmemberfragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new HlmemberfragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * No fields are injected for this fragment; the subcomponent exists only so the binding in
   * ComponentsModule resolves.
   */
  private final class HlmemberfragmentSubcomponentImpl implements ComponentsModule_Hlmemberfragment.HlmemberfragmentSubcomponent {

    private HlmemberfragmentSubcomponentImpl(Hlmemberfragment fragment) {}


    @Override
    public void inject(Hlmemberfragment fragment) {

    }
  }

  private final class HlshareManagerActivitySubcomponentFactory
      implements ComponentsModule_HlshareManagerActivity.HlshareManagerActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_HlshareManagerActivity.HlshareManagerActivitySubcomponent create(HlshareManagerActivity activity) {
      Preconditions.checkNotNull(activity);
      return new HlshareManagerActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Injects only the inherited BaseActivity managers.
   */
  private final class HlshareManagerActivitySubcomponentImpl implements ComponentsModule_HlshareManagerActivity.HlshareManagerActivitySubcomponent {

    private HlshareManagerActivitySubcomponentImpl(HlshareManagerActivity activity) {}


    @Override
    public void inject(HlshareManagerActivity activity) {
      injectHlshareManagerActivity(activity);
    }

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

  private final class SetShareActivitySubcomponentFactory
      implements ComponentsModule_SetShareActivity.SetShareActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_SetShareActivity.SetShareActivitySubcomponent create(SetShareActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SetShareActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Injects only the BaseActivity storage managers; any field declared in SetShareActivity itself
   * is left unset by this component.
   */
  private final class SetShareActivitySubcomponentImpl implements ComponentsModule_SetShareActivity.SetShareActivitySubcomponent {

    private SetShareActivitySubcomponentImpl(SetShareActivity activity) {}


    @Override
    public void inject(SetShareActivity activity) {
      injectSetShareActivity(activity);
    }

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
   * The class and factory names differ in capitalisation from the ComponentsModule member
   * (YHLNewFileActivity versus YhlNewFileActivity); both must be kept as they are for the
   * references to resolve.
   */
  private final class YHLNewFileActivitySubcomponentFactory
      implements ComponentsModule_YhlNewFileActivity.YHLNewFileActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_YhlNewFileActivity.YHLNewFileActivitySubcomponent create(YHLNewFileActivity activity) {
      Preconditions.checkNotNull(activity);
      return new YHLNewFileActivitySubcomponentImpl(activity);
    }
  }

  private final class YHLNewFileActivitySubcomponentImpl implements ComponentsModule_YhlNewFileActivity.YHLNewFileActivitySubcomponent {

    private YHLNewFileActivitySubcomponentImpl(YHLNewFileActivity activity) {}


    @Override
    public void inject(YHLNewFileActivity activity) {
      injectYHLNewFileActivity(activity);
    }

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

  private final class MoveOrCopyFragmentSubcomponentFactory
      implements ComponentsModule_MoveOrCopyFragment.MoveOrCopyFragmentSubcomponent.Factory {
    @Override
    public ComponentsModule_MoveOrCopyFragment.MoveOrCopyFragmentSubcomponent create(MoveOrCopyFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MoveOrCopyFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Empty inject: the fragment gets nothing from this component, unlike MoveOrCopyActivity below.
   */
  private final class MoveOrCopyFragmentSubcomponentImpl implements ComponentsModule_MoveOrCopyFragment.MoveOrCopyFragmentSubcomponent {

    private MoveOrCopyFragmentSubcomponentImpl(MoveOrCopyFragment fragment) {}


    @Override
    public void inject(MoveOrCopyFragment fragment) {

    }
  }

  private final class MoveOrCopyActivitySubcomponentFactory
      implements ComponentsModule_MoveOrCopyActivity.MoveOrCopyActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_MoveOrCopyActivity.MoveOrCopyActivitySubcomponent create(MoveOrCopyActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MoveOrCopyActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The activity counterpart of MoveOrCopyFragment; it receives the eight storage managers.
   */
  private final class MoveOrCopyActivitySubcomponentImpl implements ComponentsModule_MoveOrCopyActivity.MoveOrCopyActivitySubcomponent {

    private MoveOrCopyActivitySubcomponentImpl(MoveOrCopyActivity activity) {}


    @Override
    public void inject(MoveOrCopyActivity activity) {
      injectMoveOrCopyActivity(activity);
    }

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

  private final class YhlStateFragmentSubcomponentFactory
      implements ComponentsModule_YhlStateFragment.YhlStateFragmentSubcomponent.Factory {
    @Override
    public ComponentsModule_YhlStateFragment.YhlStateFragmentSubcomponent create(YhlStateFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new YhlStateFragmentSubcomponentImpl(fragment);
    }
  }

  private final class YhlStateFragmentSubcomponentImpl implements ComponentsModule_YhlStateFragment.YhlStateFragmentSubcomponent {

    private YhlStateFragmentSubcomponentImpl(YhlStateFragment fragment) {}


    @Override
    public void inject(YhlStateFragment fragment) {

    }
  }

  /**
   * The factory is built from ComponentsModule_YhlStateActivity but creates the StateActivity
   * subcomponent; the names differ on purpose to match the module member.
   */
  private final class StateActivitySubcomponentFactory
      implements ComponentsModule_YhlStateActivity.StateActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_YhlStateActivity.StateActivitySubcomponent create(StateActivity activity) {
      Preconditions.checkNotNull(activity);
      return new StateActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Injects the inherited storage managers only.
   */
  private final class StateActivitySubcomponentImpl implements ComponentsModule_YhlStateActivity.StateActivitySubcomponent {

    private StateActivitySubcomponentImpl(StateActivity activity) {}


    @Override
    public void inject(StateActivity activity) {
      injectStateActivity(activity);
    }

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

  private final class YhlHistoryFragmentSubcomponentFactory
      implements ComponentsModule_YhlHistoryFragment.YhlHistoryFragmentSubcomponent.Factory {
    @Override
    public ComponentsModule_YhlHistoryFragment.YhlHistoryFragmentSubcomponent create(YhlHistoryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new YhlHistoryFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Another no-op fragment subcomponent; nothing is set on YhlHistoryFragment.
   */
  private final class YhlHistoryFragmentSubcomponentImpl implements ComponentsModule_YhlHistoryFragment.YhlHistoryFragmentSubcomponent {

    private YhlHistoryFragmentSubcomponentImpl(YhlHistoryFragment fragment) {}


    @Override
    public void inject(YhlHistoryFragment fragment) {

    }
  }

  private final class YhlCommentFragmentSubcomponentFactory
      implements ComponentsModule_YhlCommentFragment.YhlCommentFragmentSubcomponent.Factory {
    @Override
    public ComponentsModule_YhlCommentFragment.YhlCommentFragmentSubcomponent create(YhlCommentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new YhlCommentFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Another no-op fragment subcomponent; nothing is set on YhlCommentFragment.
   */
  private final class YhlCommentFragmentSubcomponentImpl implements ComponentsModule_YhlCommentFragment.YhlCommentFragmentSubcomponent {

    private YhlCommentFragmentSubcomponentImpl(YhlCommentFragment fragment) {}


    @Override
    public void inject(YhlCommentFragment fragment) {

    }
  }

  /**
   * Unlike every other entry, this subcomponent has no factory in this class, so nothing here
   * constructs it; the injection calls treat LookPermission like any BaseActivity subclass.
   */
  private final class LookPermissionSubcomponentImpl implements ComponentsModule_YhlLookPermission.LookPermissionSubcomponent {

    private LookPermissionSubcomponentImpl(LookPermission permission) {}


    @Override
    public void inject(LookPermission permission) {
      injectLookPermission(permission);
    }

    /**
     * Same eight assignments as the other activities, which only compiles if LookPermission is
     * assignable to the type BaseActivity_MembersInjector expects.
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
}
