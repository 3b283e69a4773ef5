/*
 * Shows a full-screen popup menu over a blurred, shrunken snapshot of the host activity's window,
 * with seven actions that either start a chooser activity for a result or call the camera
 * callback. Callers size it with init(), then showMoreWindow() inflates the layout, routes every
 * action view's touches to this object, staggers the rows' slide-in and shows the popup at the
 * bottom of the given view. A press scales the touched view up and a release scales it down; a
 * release inside the view runs its action 150 ms later and then dismisses the popup, unless the
 * fast-click check stops it. The path from the constructor or setPath() goes out as the "path"
 * extra of every started activity, always with request code 1.
 */
package com.cyvivel.cloud.utils.view.mywindow;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.classification.YHLNewFileActivity;
import com.cyvivel.cloud.activity.classification.album.YHLImageSplaceChooseActivity;
import com.cyvivel.cloud.activity.classification.doc.YHLchooseDocActivity;
import com.cyvivel.cloud.activity.classification.file.YHLchooseFileActivity;
import com.cyvivel.cloud.activity.classification.music.YHLchooseMusicActivity;
import com.cyvivel.cloud.activity.classification.video.YHLchooseVideoActivity;
import com.cyvivel.cloud.interfaces.YhlopenCameraInterface;
import com.cyvivel.cloud.model.datamodel.FileDataStorageManager;
import com.cyvivel.cloud.utils.FastClickUtil;

import javax.inject.Inject;

/**
 * Description
 * <ul>
 * <li>初步新建 {@link #MoreWindow(Activity, String)}</li>
 * <li>截取当前窗口，获取到Bitmap</li>
 * <li>通过Bitmap获取到一个模糊的处理的bitmap</li>
 * <li>根据这个模糊的处理的图片显示</li>
 * </ul>
 */
public class MoreWindow extends PopupWindow implements View.OnTouchListener, PopupWindow.OnDismissListener {
    /**
     * One scale-up animation per action view, each loaded on its own in showMoreWindow; onTouch
     * starts the one that matches the pressed view's id.
     */
    private Animation mButtonScaleLargeAnimation;
    private Animation mButtonScaleLargeAnimation2;
    private Animation mButtonScaleLargeAnimation3;
    private Animation mButtonScaleLargeAnimation4;
    private Animation mButtonScaleLargeAnimation5;
    private Animation mButtonScaleLargeAnimation6;
    private Animation mButtonScaleLargeAnimation7;
    /**
     * Matching scale-down animations, started on release or cancel of the same view.
     */
    private Animation mButtonScaleSmallAnimation;
    private Animation mButtonScaleSmallAnimation2;
    private Animation mButtonScaleSmallAnimation3;
    private Animation mButtonScaleSmallAnimation4;
    private Animation mButtonScaleSmallAnimation5;
    private Animation mButtonScaleSmallAnimation6;
    private Animation mButtonScaleSmallAnimation7;
    /**
     * Action views, filled by showMoreWindow from a freshly inflated layout and null before its
     * first call.
     */
    private LinearLayout ll_up_photo, ll_up_video, ll_up_document, ll_up_file;//添加图片 ，添加视频
    private LinearLayout ll_new_file, ll_add_camera, ll_add_music;
    /**
     * Drawing cache of the decor view, captured by blur() as the source of the shrunken copy.
     */
    private Bitmap mBitmap = null;
    /**
     * Display size in pixels as measured by init(), applied as the popup's width and height.
     */
    private int mWidth;
    private int mHeight;
    /**
     * Cached blurred background; once it is built, blur() returns it at once, so every later show
     * reuses the first snapshot.
     */
    private Bitmap overlay = null;
    /**
     * Top edge of the window's visible display frame, recorded by init().
     */
    private int statusBarHeight;
    /**
     * Bound to the looper of the thread that constructs this window; runs the staggered show,
     * close and dismiss steps.
     */
    private Handler mHandler = new Handler();
    Activity mContext;
    /**
     * Sent as the "path" extra; the constructor always overwrites this default.
     */
    private String path = "org/";
    /**
     * Optional; when it is null the camera action only closes the popup.
     */
    private YhlopenCameraInterface yhlopenCameraInterface;
    /**
     * Set by MoreWindow_MembersInjector when members injection is run on this instance.
     */
    @Inject
    protected FileDataStorageManager fileDataStorageManager;

    /**
     * Stores only the activity and the path; no views exist until showMoreWindow and no size is
     * set until init.
     */
    public MoreWindow(Activity context, String path) {
        mContext = context;
        this.path = path;
    }

    public void setYhlopenCameraInterface(YhlopenCameraInterface yhlopenCameraInterface) {
        this.yhlopenCameraInterface = yhlopenCameraInterface;
    }


    /**
     * Each intent reads path when it is built, so a change affects only actions started after this
     * call.
     */
    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Sizes the popup to the whole display; call it before showMoreWindow so the popup covers the
     * screen. frame.top matches the status bar height only when the bar sits above the window.
     */
    public void init() {
        Rect frame = new Rect();
        mContext.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        statusBarHeight = frame.top;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        mContext.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        mWidth = displayMetrics.widthPixels;
        mHeight = displayMetrics.heightPixels;
        this.setWidth(mWidth);
        this.setHeight(mHeight);
    }

    /**
     * Shrinks the window snapshot by 8 in each direction and blurs it with radius 10. Example: a
     * 1080x1920 capture becomes a 135x240 bitmap, which the BitmapDrawable stretches back over the
     * popup, so the blur looks eight times wider on screen.
     */
    private Bitmap blur() {
        if (null != overlay) {
            return overlay;
        }
        long startMs = System.currentTimeMillis();
        View view = mContext.getWindow().getDecorView();
        //允许当前窗口保存缓存信息，两次getDrawingCache()调用之间的内容发生更新时，将会自动调用destoryDrawingCache()方法。如果不开启，第二次调用的时候获取到的是第一次缓存下来的图片
        view.setDrawingCacheEnabled(true);
        // Builds the cache now, so the getDrawingCache call below returns the window's current
        // content.
        view.buildDrawingCache(true);
        //绘出当前View的图像，保存在一个Bitmap对象中
        mBitmap = view.getDrawingCache();
        // The target is one eighth of the capture in each dimension, cut to whole pixels: a width
        // of 1081 gives 135.
        overlay = Bitmap.createBitmap((int) (mBitmap.getWidth() / 8f),
                (int) (mBitmap.getHeight() / 8f),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(overlay);
        // With the canvas scaled by 1/8, drawing the full-size capture at 0,0 fills the small
        // bitmap exactly.
        canvas.scale(1 / 8f, 1 / 8f);
        Paint paint = new Paint();
        // Filtering blends source pixels while shrinking instead of picking single ones, which
        // gives the blur a smoother base.
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(mBitmap, 0, 0, paint);
        float radius = 10;
        // The blur runs on the small bitmap, so radius 10 spans about 80 screen pixels once
        // stretched back.
        overlay = FastBlur.doBlur(overlay, (int) radius, true);
        return overlay;
    }

    /**
     * Inflates a new layout on every call, so the action fields and animations are replaced each
     * time; the anchor view only provides the window to show over.
     */
    public void showMoreWindow(View view) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        final RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.more_window, null);
        setContentView(layout);
        ll_add_camera = (LinearLayout) layout.findViewById(R.id.ll_add_camera);
        ll_up_photo = (LinearLayout) layout.findViewById(R.id.ll_up_photo);
        ll_up_video = (LinearLayout) layout.findViewById(R.id.ll_up_video);
        ll_up_document = (LinearLayout) layout.findViewById(R.id.ll_up_document);
        ll_add_music = (LinearLayout) layout.findViewById(R.id.ll_add_music);
        ll_up_file = (LinearLayout) layout.findViewById(R.id.ll_up_file);
        ll_new_file = (LinearLayout) layout.findViewById(R.id.ll_new_file);

        // Each view gets its own instance, so two views animating at once don't share one
        // Animation's state.
        mButtonScaleLargeAnimation = AnimationUtils.loadAnimation(mContext, R.anim.button_scale_to_large);
        mButtonScaleLargeAnimation2 = AnimationUtils.loadAnimation(mContext, R.anim.button_scale_to_large);
        mButtonScaleLargeAnimation3 = AnimationUtils.loadAnimation(mContext, R.anim.button_scale_to_large);
        mButtonScaleLargeAnimation4 = AnimationUtils.loadAnimation(mContext, R.anim.button_scale_to_large);
        mButtonScaleLargeAnimation5 = AnimationUtils.loadAnimation(mContext, R.anim.button_scale_to_large);
        mButtonScaleLargeAnimation6 = AnimationUtils.loadAnimation(mContext, R.anim.button_scale_to_large);
        mButtonScaleLargeAnimation7 = AnimationUtils.loadAnimation(mContext, R.anim.button_scale_to_large);
        // 获取动画
        mButtonScaleSmallAnimation = AnimationUtils.loadAnimation(mContext, R.anim.button_scale_to_small);
        mButtonScaleSmallAnimation2 = AnimationUtils.loadAnimation(mContext, R.anim.button_scale_to_small);
        mButtonScaleSmallAnimation3 = AnimationUtils.loadAnimation(mContext, R.anim.button_scale_to_small);
        mButtonScaleSmallAnimation4 = AnimationUtils.loadAnimation(mContext, R.anim.button_scale_to_small);
        mButtonScaleSmallAnimation5 = AnimationUtils.loadAnimation(mContext, R.anim.button_scale_to_small);
        mButtonScaleSmallAnimation6 = AnimationUtils.loadAnimation(mContext, R.anim.button_scale_to_small);
        mButtonScaleSmallAnimation7 = AnimationUtils.loadAnimation(mContext, R.anim.button_scale_to_small);

        // This object's onTouch handles both the press feedback and the action for all seven
        // views; none of them has a click listener.
        ll_add_camera.setOnTouchListener(this);
        ll_up_photo.setOnTouchListener(this);
        ll_up_video.setOnTouchListener(this);
        ll_up_document.setOnTouchListener(this);
        ll_add_music.setOnTouchListener(this);
        ll_up_file.setOnTouchListener(this);
        ll_new_file.setOnTouchListener(this);

        RelativeLayout center_music_window_close = (RelativeLayout) layout.findViewById(R.id.center_music_window_close);
        // Ignored when the popup is not showing; otherwise the close animation ends by dismissing
        // it.
        center_music_window_close.setOnClickListener(view1 -> {
            if (isShowing()) {
                closeAnimation(layout);
            }
        });
        LinearLayout ll_1 = (LinearLayout) layout.findViewById(R.id.ll_1);
        LinearLayout ll_2 = (LinearLayout) layout.findViewById(R.id.ll_2);
        // The entry animation is queued before the popup is shown; even its zero-delay step runs
        // on a later handler pass, after showAtLocation.
        showAnimation(ll_1, ll_2);
        // blur() is called before showAtLocation, so the snapshot holds the activity without the
        // popup on top.
        setBackgroundDrawable(new BitmapDrawable(mContext.getResources(), blur()));
        this.setOutsideTouchable(true);
        // Focusable so the popup takes key input such as the back key.
        this.setFocusable(true);
        this.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /*设置背景颜色的透透明度*/
    public void setBackgroundAlpha(float alpha) {
        // The alpha applies to the whole activity window, from 0 transparent to 1 opaque, and
        // stays until it is set again.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = alpha;
        mContext.getWindow().setAttributes(lp);
    }

    /**
     * 显示动画  ll_2 在 layout 之后延迟显示
     */
    private void showAnimation(final ViewGroup layout, final ViewGroup ll_2) {
        // Each child of the first row except the close button is hidden and then slides up from
        // 600 px below, 50 ms apart: child 0 at 0 ms, child 1 at 50 ms, child 2 at 100 ms.
        final int childCount = layout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = layout.getChildAt(i);
            if (child.getId() == R.id.center_music_window_close) {
                continue;
            }
            // Hiding first stops the child from appearing in its final place before its slide
            // begins.
            child.setVisibility(View.INVISIBLE);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    child.setVisibility(View.VISIBLE);
                    // translationY runs from 600 to 0 over 300 ms, with a KickBackAnimator as the
                    // evaluator that maps progress to the offset.
                    ValueAnimator fadeAnim = ObjectAnimator.ofFloat(child, "translationY", 600, 0);
                    fadeAnim.setDuration(300);
                    KickBackAnimator kickAnimator = new KickBackAnimator();
                    kickAnimator.setDuration(150);
                    fadeAnim.setEvaluator(kickAnimator);
                    fadeAnim.start();
                }
            }, i * 50);
        }
        // Second-row children are hidden at once, so they stay invisible through the 200 ms wait
        // before their own slide-in.
        int childCount2 = ll_2.getChildCount();
        for (int i = 0; i < childCount2; i++) {
            View child = ll_2.getChildAt(i);
            child.setVisibility(View.INVISIBLE);
        }
        // The second row starts 200 ms after the first and then uses the same 50 ms stagger, so
        // its child 1 starts at 250 ms.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showAnimation(ll_2);
            }
        }, 200);

    }

    /**
     * Same slide-in as the two-row version, applied to a single group; used for the second row.
     */
    private void showAnimation(final ViewGroup layout) {
        int childCount = layout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = layout.getChildAt(i);
            if (child.getId() == R.id.center_music_window_close) {
                continue;
            }
            child.setVisibility(View.INVISIBLE);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    child.setVisibility(View.VISIBLE);
                    ValueAnimator fadeAnim = ObjectAnimator.ofFloat(child, "translationY", 600, 0);
                    fadeAnim.setDuration(300);
                    KickBackAnimator kickAnimator = new KickBackAnimator();
                    kickAnimator.setDuration(150);
                    fadeAnim.setEvaluator(kickAnimator);
                    fadeAnim.start();
                }
            }, i * 50);
        }
    }

    /**
     * Slides each child except the close button down 1200 px over 200 ms in reverse order, 30 ms
     * apart, and posts one dismiss per child. With 3 children, child 2 starts at 0 ms, child 1 at
     * 30 and child 0 at 60; the dismisses are posted for 320, 240 and 160 ms, so the popup closes
     * at 160 ms.
     */
    private void closeAnimation(final ViewGroup layout) {
        int childCount = layout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = layout.getChildAt(i);
            if (child.getId() == R.id.center_music_window_close) {
                continue;
            }
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Made visible first, since a close that comes before the entry stagger has
                    // finished can find children still hidden.
                    child.setVisibility(View.VISIBLE);
                    ValueAnimator fadeAnim = ObjectAnimator.ofFloat(child, "translationY", 0, 1200);
                    fadeAnim.setDuration(200);
                    KickBackAnimator kickAnimator = new KickBackAnimator();
                    kickAnimator.setDuration(100);
                    fadeAnim.setEvaluator(kickAnimator);
                    fadeAnim.start();
                    fadeAnim.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            // Hidden once the slide reaches its end, so the child stays out of
                            // view.
                            child.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {

                        }
                    });
                }
            }, (childCount - i - 1) * 30);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, (childCount - i) * 80 + 80);
        }
    }

    /**
     * Returns true for every event so the view keeps getting the gesture through ACTION_UP; a
     * press starts the view's scale-up, and a release or cancel starts its scale-down.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (v.getId() == R.id.ll_add_camera) {
                    // findViewById on v returns v itself when its id matches, so this is the
                    // touched view.
                    LinearLayout linearLayout = (LinearLayout) v.findViewById(R.id.ll_add_camera);
                    linearLayout.startAnimation(mButtonScaleLargeAnimation);
                } else if (v.getId() == R.id.ll_up_photo) {
                    LinearLayout linearLayout2 = (LinearLayout) v.findViewById(R.id.ll_up_photo);
                    linearLayout2.startAnimation(mButtonScaleLargeAnimation2);
                } else if (v.getId() == R.id.ll_up_video) {
                    LinearLayout linearLayout3 = (LinearLayout) v.findViewById(R.id.ll_up_video);
                    linearLayout3.startAnimation(mButtonScaleLargeAnimation3);
                } else if (v.getId() == R.id.ll_up_document) {
                    LinearLayout linearLayout4 = (LinearLayout) v.findViewById(R.id.ll_up_document);
                    linearLayout4.startAnimation(mButtonScaleLargeAnimation4);
                } else if (v.getId() == R.id.ll_add_music) {
                    LinearLayout linearLayout5 = (LinearLayout) v.findViewById(R.id.ll_add_music);
                    linearLayout5.startAnimation(mButtonScaleLargeAnimation5);
                } else if (v.getId() == R.id.ll_up_file) {
                    LinearLayout linearLayout6 = (LinearLayout) v.findViewById(R.id.ll_up_file);
                    linearLayout6.startAnimation(mButtonScaleLargeAnimation6);
                } else if (v.getId() == R.id.ll_new_file) {
                    LinearLayout linearLayout7 = (LinearLayout) v.findViewById(R.id.ll_new_file);
                    linearLayout7.startAnimation(mButtonScaleLargeAnimation7);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (v.getId() == R.id.ll_add_camera) {
                    LinearLayout linearLayout = (LinearLayout) v.findViewById(R.id.ll_add_camera);
                    linearLayout.startAnimation(mButtonScaleSmallAnimation);
                } else if (v.getId() == R.id.ll_up_photo) {
                    LinearLayout linearLayout2 = (LinearLayout) v.findViewById(R.id.ll_up_photo);
                    linearLayout2.startAnimation(mButtonScaleSmallAnimation2);
                } else if (v.getId() == R.id.ll_up_video) {
                    LinearLayout linearLayout3 = (LinearLayout) v.findViewById(R.id.ll_up_video);
                    linearLayout3.startAnimation(mButtonScaleSmallAnimation3);
                } else if (v.getId() == R.id.ll_up_document) {
                    LinearLayout linearLayout4 = (LinearLayout) v.findViewById(R.id.ll_up_document);
                    linearLayout4.startAnimation(mButtonScaleSmallAnimation4);
                } else if (v.getId() == R.id.ll_add_music) {
                    LinearLayout linearLayout5 = (LinearLayout) v.findViewById(R.id.ll_add_music);
                    linearLayout5.startAnimation(mButtonScaleSmallAnimation5);
                } else if (v.getId() == R.id.ll_up_file) {
                    LinearLayout linearLayout6 = (LinearLayout) v.findViewById(R.id.ll_up_file);
                    linearLayout6.startAnimation(mButtonScaleSmallAnimation6);
                } else if (v.getId() == R.id.ll_new_file) {
                    LinearLayout linearLayout7 = (LinearLayout) v.findViewById(R.id.ll_new_file);
                    linearLayout7.startAnimation(mButtonScaleSmallAnimation7);
                }
                // A cancel, or a release outside the view's bounds such as x of -3 or y beyond
                // getHeight(), only plays the scale-down and runs no action.
                if (event.getAction() == MotionEvent.ACTION_CANCEL
                        || event.getX() < 0 || event.getY() < 0
                        || event.getX() > v.getWidth() || event.getY() > v.getHeight()) {
                    break;
                }
                // The 150 ms delay lets the scale-down play before the action; clearAnimation then
                // stops it on the view.
                v.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        v.clearAnimation();
                        switch (v.getId()) {
                            case R.id.ll_up_photo:

                                // When FastClickUtil reports a fast click, this returns before the
                                // action and the dismiss, so the popup stays open.
                                if (FastClickUtil.isFastClick()) {
                                    return;
                                }
                                toImageActivity();
                                dismiss();
                                break;
                            case R.id.ll_up_video:

                                if (FastClickUtil.isFastClick()) {
                                    return;
                                }
                                toVideoActivity();
                                dismiss();
                                break;
                            case R.id.ll_up_document:

                                if (FastClickUtil.isFastClick()) {
                                    return;
                                }
                                toDocActivity();
                                dismiss();
                                break;
                            case R.id.ll_up_file:

                                if (FastClickUtil.isFastClick()) {
                                    return;
                                }
                                toActivityFile();
                                dismiss();
                                break;
                            case R.id.ll_add_camera:

                                if (FastClickUtil.isFastClick()) {
                                    return;
                                }
                                // Without a camera callback the tap only closes the popup.
                                if (yhlopenCameraInterface != null) {
                                    yhlopenCameraInterface.openCamera();
                                }
                                dismiss();
                                break;
                            case R.id.ll_add_music:

                                if (FastClickUtil.isFastClick()) {
                                    return;
                                }
                                toMusicActivity();
                                dismiss();
                                break;
                            case R.id.ll_new_file:

                                if (FastClickUtil.isFastClick()) {
                                    return;
                                }
                                toActivityNewFile();
                                dismiss();
                                break;
                        }


                    }
                }, 150);
                break;
        }
        return true;
    }


    /*打开新建文件夹界面*/
    private void toActivityNewFile() {
        Intent intent = new Intent(mContext, YHLNewFileActivity.class);
        intent.putExtra("path", path);
        // The host activity gets the result in onActivityResult with request code 1, the same code
        // every action here uses.
        mContext.startActivityForResult(intent, 1);
    }

    /**
     * Public, so callers can start the image chooser without showing the popup; path is read when
     * this is called.
     */
    public void toImageActivity() {
        Intent intent = new Intent(mContext, YHLImageSplaceChooseActivity.class);
        intent.putExtra("path", path);
        //申请的值为1的请求码
        mContext.startActivityForResult(intent, 1);
    }

    /**
     * Same pattern as the other choosers: the current path as the extra, request code 1.
     */
    public void toVideoActivity() {
        Intent intent = new Intent(mContext, YHLchooseVideoActivity.class);
        intent.putExtra("path", path);
        mContext.startActivityForResult(intent, 1);
    }

    public void toMusicActivity() {
        Intent intent = new Intent(mContext, YHLchooseMusicActivity.class);
        intent.putExtra("path", path);
        mContext.startActivityForResult(intent, 1);
    }

    public void toDocActivity() {
        Intent intent = new Intent(mContext, YHLchooseDocActivity.class);
        intent.putExtra("path", path);
        mContext.startActivityForResult(intent, 1);
    }

    private void toActivityFile() {
        Intent intent = new Intent(mContext, YHLchooseFileActivity.class);
        intent.putExtra("path", path);
        mContext.startActivityForResult(intent, 1);
    }

    @Override
    public void onDismiss() {

    }
}
