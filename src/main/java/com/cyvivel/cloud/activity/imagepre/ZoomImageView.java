/*
 * Pans and zooms a picture with three matrices: mBaseMatrix fits the drawable inside the view,
 * mSuppMatrix holds the user's scale and translation, and mDrawMatrix, their product, is what the
 * view draws. Each gesture changes only mSuppMatrix and then calls applyMatrix, which also
 * corrects mSuppMatrix so the picture stays centred or edge-filled. A new drawable or view size
 * refits the base and clears the zoom; scale checks read mSuppMatrix, so 1 means fitted.
 */
package com.cyvivel.cloud.activity.imagepre;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view of the preview pages: the picture is fitted to the view (base matrix), the user's
 * pinch, drag and double tap go into the supplementary matrix, which the pager adapters reset.
 */
public class ZoomImageView extends AppCompatImageView {

    /**
     * Upper bound of the supplementary scale, relative to the fitted size.
     */
    private static final float MAX_SCALE = 4f;

    private final Matrix mBaseMatrix = new Matrix();
    private final Matrix mSuppMatrix = new Matrix();
    private final Matrix mDrawMatrix = new Matrix();
    private final RectF mRect = new RectF();
    private final float[] mValues = new float[9];
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                // the factor is clamped so the zoom stays between fitted (1) and MAX_SCALE
                float factor = Math.max(1f / scale, Math.min(detector.getScaleFactor(), MAX_SCALE / scale));
                // Example: at scale 3 a pinch factor of 2 is cut to 4/3, reaching exactly 4; at
                // scale 1.5 a factor of 0.5 is raised to 2/3, landing on 1.
                mSuppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // The scroll distances are the finger's last movement reversed, so they are
                // negated to move the picture with the finger.
                mSuppMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (getScale() > 1f) {
                    mSuppMatrix.reset();
                } else {
                    mSuppMatrix.postScale(2f, 2f, e.getX(), e.getY());
                }
                applyMatrix();
                return true;
            }
        });
    }

    public void setDisplayMatrix(Matrix matrix) {
        mSuppMatrix.set(matrix);
        applyMatrix();
    }

    public void setSuppMatrix(Matrix matrix) {
        mSuppMatrix.set(matrix);
        applyMatrix();
    }

    private float getScale() {
        // Only the x scale is read; every gesture here scales uniformly, so x and y stay equal.
        mSuppMatrix.getValues(mValues);
        return mValues[Matrix.MSCALE_X];
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        // The pager may take the swipe only while the picture is not zoomed and one finger is down.
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(getScale() > 1f || event.getPointerCount() > 1);
        }
        // Returning true keeps the whole gesture, including the later move and up events, coming
        // to this view.
        return true;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateBaseMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBaseMatrix();
    }

    private void updateBaseMatrix() {
        Drawable d = getDrawable();
        // mBaseMatrix is still null while the super constructor sets an android:src drawable.
        if (mBaseMatrix == null || d == null || getWidth() == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        // CENTER keeps the aspect ratio: a 2000x1000 picture in a 1000x1000 view is scaled by 0.5
        // to 1000x500 and moved down by 250.
        mBaseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        mSuppMatrix.reset();
        applyMatrix();
    }

    /**
     * Shows base x supp, shifted so a picture smaller than the view stays centred and a larger one
     * leaves no empty border.
     */
    private void applyMatrix() {
        mDrawMatrix.set(mBaseMatrix);
        mDrawMatrix.postConcat(mSuppMatrix);
        Drawable d = getDrawable();
        if (d != null) {
            mRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            mDrawMatrix.mapRect(mRect);
            float dx = offset(mRect.left, mRect.right, getWidth());
            float dy = offset(mRect.top, mRect.bottom, getHeight());
            // The correction is folded into mSuppMatrix as well, so the next gesture starts from
            // the corrected position.
            mSuppMatrix.postTranslate(dx, dy);
            mDrawMatrix.postTranslate(dx, dy);
        }
        setImageMatrix(mDrawMatrix);
    }

    /**
     * Example in a 1000 px view: a 600 px span from 100 to 700 moves by 100 to sit at 200..800; a
     * span from 50 to 2050 moves by -50; one from -500 to 800 moves by 200 so its end meets 1000.
     */
    private static float offset(float start, float end, int size) {
        if (end - start <= size) {
            return (size - (end - start)) / 2 - start;
        } else if (start > 0) {
            return -start;
        } else if (end < size) {
            return size - end;
        }
        return 0;
    }
}
