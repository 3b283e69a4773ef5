/*
 * Keeps a progress value clamped to 0..100. On each draw, after the parent View has drawn its
 * background, it strokes an arc proportional to that value, starting at 12 o'clock. Colour and
 * width live on one paint, and every setter requests a redraw.
 */
package com.cyvivel.cloud.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Progress ring drawn over the view's background (the transfer state icon), clockwise from the
 * top.
 */
public class CircularProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.BLUE);
        // The default width is 2 dp, which the setter converts to pixels using the screen density
        // (2 dp is 6 px at density 3).
        setProgWidth(2);
    }

    /** 0..100. */
    public void setProgress(int progress) {
        // Out-of-range values are clamped: 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    /** Colour resource of the ring, e.g. R.color.bottom_blue. */
    public void setProgColor(int colorRes) {
        paint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    /** Ring width in dp. */
    public void setProgWidth(int widthDp) {
        paint.setStrokeWidth(widthDp * getResources().getDisplayMetrics().density);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // At zero only the background is shown.
        if (progress <= 0) {
            return;
        }
        // A stroke is centred on the oval's edge, so the oval is inset by half the width. This
        // keeps the whole ring inside the padded bounds.
        float half = paint.getStrokeWidth() / 2f;
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        // An angle of -90 is the top. The sweep is 3.6 degrees per percent, so 25 gives 90
        // degrees, a quarter ring ending at 3 o'clock.
        canvas.drawArc(oval, -90, 360f * progress / 100f, false, paint);
    }
}
