package com.cyvivel.cloud.base.comment;
import com.cyvivel.cloud.activity.classification.SelectionPathActivity;
import com.cyvivel.cloud.activity.classification.SelectionPathFragment;
import com.cyvivel.cloud.activity.classification.album.YHLImageChooseActivity;
import com.cyvivel.cloud.activity.classification.album.YHLImageSplaceChooseActivity;
import com.cyvivel.cloud.activity.classification.doc.YHLchooseDocActivity;
import com.cyvivel.cloud.activity.classification.file.YHLchooseFileActivity;
import com.cyvivel.cloud.activity.classification.music.YHLchooseMusicActivity;
import com.cyvivel.cloud.activity.classification.video.YHLchooseVideoActivity;
import com.cyvivel.cloud.activity.comment.CommentActivity;
import com.cyvivel.cloud.activity.home.YhlOcfileFragment;
import com.cyvivel.cloud.activity.home.YhlfileFragment;
import com.cyvivel.cloud.activity.home.YhlorgFragment;
import com.cyvivel.cloud.activity.home.YhlshareFragment;
import com.cyvivel.cloud.activity.share.LookPermission;
import com.cyvivel.cloud.base.BaseActivity_MembersInjector;
import com.cyvivel.cloud.service.OperationsService;
import com.cyvivel.cloud.service.OperationsService_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Root component. Each target type has a private factory that builds a subcomponent, and that
 * subcomponent's inject method writes the dependencies into the target's fields. All subcomponents
 * share the storage-manager getters of this outer instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Factory for the permission subcomponent. It rejects null and returns a new subcomponent for
   * each call, so two calls never return the same object.
   */
  private final class LookPermissionSubcomponentFactory implements ComponentsModule_YhlLookPermission.LookPermissionSubcomponent.Factory {
    @Override
    public ComponentsModule_YhlLookPermission.LookPermissionSubcomponent create(LookPermission permission) {
      // A null target fails immediately with a NullPointerException from Dagger's Preconditions,
      // instead of producing a subcomponent that would fail later at inject time.
      Preconditions.checkNotNull(permission);
      return new LookPermissionSubcomponentImpl(permission);
    }
  }

  /**
   * Each call checks for null and returns a fresh subcomponent. The factories hold no state
   * between calls.
   */
  private final class CommentActivitySubcomponentFactory implements ComponentsModule_YhlComentActivity.CommentActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_YhlComentActivity.CommentActivitySubcomponent create(CommentActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CommentActivitySubcomponentImpl(activity);
    }
  }

  private final class SelectionPathFragmentSubcomponentFactory implements ComponentsModule_SelectionPathFragment.SelectionPathFragmentSubcomponent.Factory {
    @Override
    public ComponentsModule_SelectionPathFragment.SelectionPathFragmentSubcomponent create(SelectionPathFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SelectionPathFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SelectionPathActivitySubcomponentFactory implements ComponentsModule_SelectionPathActivity.SelectionPathActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_SelectionPathActivity.SelectionPathActivitySubcomponent create(SelectionPathActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SelectionPathActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The service is null-checked like the activities, and a new subcomponent is built on each call.
   */
  private final class OperationsServiceSubcomponentFactory implements ComponentsModule_OperationsService.OperationsServiceSubcomponent.Factory {
    @Override
    public ComponentsModule_OperationsService.OperationsServiceSubcomponent create(OperationsService service) {
      Preconditions.checkNotNull(service);
      return new OperationsServiceSubcomponentImpl(service);
    }
  }

  private final class YHLchooseFileActivitySubcomponentFactory implements ComponentsModule_YhLchooseFileActivity.YHLchooseFileActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_YhLchooseFileActivity.YHLchooseFileActivitySubcomponent create(YHLchooseFileActivity activity) {
      Preconditions.checkNotNull(activity);
      return new YHLchooseFileActivitySubcomponentImpl(activity);
    }
  }

  private final class YHLchooseDocActivitySubcomponentFactory implements ComponentsModule_YhLchooseDocActivity.YHLchooseDocActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_YhLchooseDocActivity.YHLchooseDocActivitySubcomponent create(YHLchooseDocActivity activity) {
      Preconditions.checkNotNull(activity);
      return new YHLchooseDocActivitySubcomponentImpl(activity);
    }
  }

  private final class YHLchooseVideoActivitySubcomponentFactory implements ComponentsModule_YhLchooseVideoActivity.YHLchooseVideoActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_YhLchooseVideoActivity.YHLchooseVideoActivitySubcomponent create(YHLchooseVideoActivity activity) {
      Preconditions.checkNotNull(activity);
      return new YHLchooseVideoActivitySubcomponentImpl(activity);
    }
  }

  private final class YHLchooseMusicActivitySubcomponentFactory implements ComponentsModule_YhLchooseMusicActivity.YHLchooseMusicActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_YhLchooseMusicActivity.YHLchooseMusicActivitySubcomponent create(YHLchooseMusicActivity activity) {
      Preconditions.checkNotNull(activity);
      return new YHLchooseMusicActivitySubcomponentImpl(activity);
    }
  }

  private final class YHLImageChooseActivitySubcomponentFactory implements ComponentsModule_YhlImageChooseActivity.YHLImageChooseActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_YhlImageChooseActivity.YHLImageChooseActivitySubcomponent create(YHLImageChooseActivity activity) {
      Preconditions.checkNotNull(activity);
      return new YHLImageChooseActivitySubcomponentImpl(activity);
    }
  }

  private final class YHLImageSplaceChooseActivitySubcomponentFactory implements ComponentsModule_YhlImageSplaceChooseActivity.YHLImageSplaceChooseActivitySubcomponent.Factory {
    @Override
    public ComponentsModule_YhlImageSplaceChooseActivity.YHLImageSplaceChooseActivitySubcomponent create(YHLImageSplaceChooseActivity activity) {
      Preconditions.checkNotNull(activity);
      return new YHLImageSplaceChooseActivitySubcomponentImpl(activity);
    }
  }

  private final class YhlshareFragmentSubcomponentFactory implements ComponentsModule_YhlshareFragment.YhlshareFragmentSubcomponent.Factory {
    @Override
    public ComponentsModule_YhlshareFragment.YhlshareFragmentSubcomponent create(YhlshareFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new YhlshareFragmentSubcomponentImpl(fragment);
    }
  }

  private final class YhlfileFragmentSubcomponentFactory implements ComponentsModule_YhlfileFragment.YhlfileFragmentSubcomponent.Factory {
    @Override
    public ComponentsModule_YhlfileFragment.YhlfileFragmentSubcomponent create(YhlfileFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new YhlfileFragmentSubcomponentImpl(fragment);
    }
  }

  private final class YhlorgFragmentSubcomponentFactory implements ComponentsModule_YhlorgFragment.YhlorgFragmentSubcomponent.Factory {
    @Override
    public ComponentsModule_YhlorgFragment.YhlorgFragmentSubcomponent create(YhlorgFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new YhlorgFragmentSubcomponentImpl(fragment);
    }
  }

  private final class CommentActivitySubcomponentImpl implements ComponentsModule_YhlComentActivity.CommentActivitySubcomponent {
    /**
     * The activity passed to the factory is not kept. Injection acts only on the instance later
     * passed to inject, which may differ from the one given at creation.
     */
    private CommentActivitySubcomponentImpl(CommentActivity activity) {

    }

    @Override
    public void inject(CommentActivity activity) {
      injectCommentActivity(activity);
    }

    /**
     * Fills the eight storage-manager fields declared on BaseActivity, in the same fixed order
     * used for every activity below. Each value comes from the enclosing component's getter at the
     * moment of injection. If one of these lines is dropped, that manager stays unset on the
     * activity and nothing here reports it.
     */
    private CommentActivity injectCommentActivity(CommentActivity instance) {
      // The storage-manager fields must be set before the activity reads them. The calls run in
      // sequence on the caller's thread and do not depend on one another, so reordering them
      // changes no result.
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

  private final class SelectionPathFragmentSubcomponentImpl implements ComponentsModule_SelectionPathFragment.SelectionPathFragmentSubcomponent {
    private SelectionPathFragmentSubcomponentImpl(SelectionPathFragment fragment) {

    }

    /**
     * The body is empty, so calling inject leaves every field of the fragment as it was. The
     * fragment must obtain whatever it needs by other means.
     */
    @Override
    public void inject(SelectionPathFragment fragment) {

    }

  }

  private final class SelectionPathActivitySubcomponentImpl implements ComponentsModule_SelectionPathActivity.SelectionPathActivitySubcomponent {
    private SelectionPathActivitySubcomponentImpl(SelectionPathActivity activity) {

    }

    @Override
    public void inject(SelectionPathActivity activity) {
      injectSelectionPathActivity(activity);
    }

    /**
     * Same eight-field sequence as the comment activity. All activities deriving from BaseActivity
     * share it, so a manager added to BaseActivity needs a matching line in every helper of this
     * kind.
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

  private final class OperationsServiceSubcomponentImpl implements ComponentsModule_OperationsService.OperationsServiceSubcomponent {
    /**
     * The constructor argument is accepted to satisfy the factory contract and then ignored. Only
     * the instance passed to inject is modified.
     */
    private OperationsServiceSubcomponentImpl(OperationsService service) {

    }

    @Override
    public void inject(OperationsService service) {
      injectOperationsService(service);
    }

    /**
     * The service receives only the doc storage manager through its own members injector. The
     * seven other managers that activities get are not set on it, so service code may rely only on
     * the doc manager being present.
     */
    private OperationsService injectOperationsService(OperationsService instance) {
      OperationsService_MembersInjector.injectDocStorageManager(instance, getDocStorageManager());
      return instance;
    }
  }

  private final class YHLchooseFileActivitySubcomponentImpl implements ComponentsModule_YhLchooseFileActivity.YHLchooseFileActivitySubcomponent {
    private YHLchooseFileActivitySubcomponentImpl(YHLchooseFileActivity activity) {

    }

    @Override
    public void inject(YHLchooseFileActivity activity) {
      injectYHLchooseFileActivity(activity);
    }

    /**
     * Identical sequence to the other BaseActivity helpers. Keep the set of managers here in step
     * with them, or this activity will see unset fields where its siblings do not.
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

  private final class YHLchooseDocActivitySubcomponentImpl implements ComponentsModule_YhLchooseDocActivity.YHLchooseDocActivitySubcomponent {
    private YHLchooseDocActivitySubcomponentImpl(YHLchooseDocActivity activity) {

    }

    @Override
    public void inject(YHLchooseDocActivity activity) {
      injectYHLchooseDocActivity(activity);
    }

    /**
     * Identical BaseActivity sequence. The doc chooser gets all eight managers, not only the doc
     * manager.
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

  private final class YHLchooseVideoActivitySubcomponentImpl implements ComponentsModule_YhLchooseVideoActivity.YHLchooseVideoActivitySubcomponent {
    private YHLchooseVideoActivitySubcomponentImpl(YHLchooseVideoActivity activity) {

    }

    @Override
    public void inject(YHLchooseVideoActivity activity) {
      injectYHLchooseVideoActivity(activity);
    }

    /**
     * Identical BaseActivity sequence. The video chooser gets all eight managers, not only the
     * video manager.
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

  private final class YHLchooseMusicActivitySubcomponentImpl implements ComponentsModule_YhLchooseMusicActivity.YHLchooseMusicActivitySubcomponent {
    private YHLchooseMusicActivitySubcomponentImpl(YHLchooseMusicActivity activity) {

    }

    @Override
    public void inject(YHLchooseMusicActivity activity) {
      injectYHLchooseMusicActivity(activity);
    }

    /**
     * Identical BaseActivity sequence. The music chooser gets all eight managers, not only the
     * music manager.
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

  private final class YHLImageChooseActivitySubcomponentImpl implements ComponentsModule_YhlImageChooseActivity.YHLImageChooseActivitySubcomponent {
    private YHLImageChooseActivitySubcomponentImpl(YHLImageChooseActivity activity) {

    }

    @Override
    public void inject(YHLImageChooseActivity activity) {
      injectYHLImageChooseActivity(activity);
    }

    /**
     * Identical BaseActivity sequence. The image chooser gets all eight managers, not only the
     * images manager.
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

  private final class YHLImageSplaceChooseActivitySubcomponentImpl implements ComponentsModule_YhlImageSplaceChooseActivity.YHLImageSplaceChooseActivitySubcomponent {
    private YHLImageSplaceChooseActivitySubcomponentImpl(YHLImageSplaceChooseActivity activity) {

    }

    @Override
    public void inject(YHLImageSplaceChooseActivity activity) {
      injectYHLImageSplaceChooseActivity(activity);
    }

    /**
     * Identical BaseActivity sequence, applied to the second image chooser activity.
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

  private final class YhlshareFragmentSubcomponentImpl implements ComponentsModule_YhlshareFragment.YhlshareFragmentSubcomponent {
    private YhlshareFragmentSubcomponentImpl(YhlshareFragment fragment) {

    }

    /**
     * Empty body: the share fragment keeps whatever field values it already had.
     */
    @Override
    public void inject(YhlshareFragment fragment) {

    }

  }

  private final class YhlfileFragmentSubcomponentImpl implements ComponentsModule_YhlfileFragment.YhlfileFragmentSubcomponent {
    private YhlfileFragmentSubcomponentImpl(YhlfileFragment fragment) {

    }

    /**
     * Empty body: the file fragment keeps whatever field values it already had.
     */
    @Override
    public void inject(YhlfileFragment fragment) {

    }

  }

  private final class YhlorgFragmentSubcomponentImpl implements ComponentsModule_YhlorgFragment.YhlorgFragmentSubcomponent {
    private YhlorgFragmentSubcomponentImpl(YhlorgFragment fragment) {

    }

    /**
     * Empty body: the org fragment keeps whatever field values it already had.
     */
    @Override
    public void inject(YhlorgFragment fragment) {

    }

  }

  private final class YhlOcfileFragmentSubcomponentImpl implements ComponentsModule_YhlOcfileFragment.YhlOcfileFragmentSubcomponent {
    private YhlOcfileFragmentSubcomponentImpl(YhlOcfileFragment fragment) {

    }

    /**
     * Empty body: no field of this fragment is written here.
     */
    @Override
    public void inject(YhlOcfileFragment fragment) {

    }

  }
}
