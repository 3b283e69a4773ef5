/*
 * Draws the current drawable as a circle that fills the smaller side of the padded area. A bitmap
 * shader whose matrix scales and centres the image so it covers the circle supplies the pixels.
 * Drawables that are not bitmaps are rasterised on every draw. With no image or no room, drawing
 * falls back to the normal ImageView path.
 */
package com.cyvivel.cloud.utils.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that shows its bitmap center-cropped inside a circle.
 */
public class CircleImageView extends ImageView {

    /**
     * Reused on every draw rather than allocated per frame. onDraw replaces the shader and resets
     * the matrix with setScale each time.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Bitmap bitmap = toBitmap(getDrawable());
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (bitmap == null || w <= 0 || h <= 0) {
            super.onDraw(canvas);
            return;
        }
        // The diameter is the smaller padded side, so a wide view gets a circle as tall as the
        // view.
        float size = Math.min(w, h);
        // Taking the larger ratio makes the image cover the circle (center crop). Example: a
        // 200x100 bitmap in a 100 px circle gives max(0.5, 1.0) = 1.0, so it is drawn at 200x100
        // and the extra width falls outside the circle.
        float scale = Math.max(size / bitmap.getWidth(), size / bitmap.getHeight());
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        matrix.setScale(scale, scale);
        // Moves the scaled image so its centre lands on the circle's centre. With the example
        // above, the x offset is cx - 100 and the y offset is cy - 50.
        matrix.postTranslate(cx - bitmap.getWidth() * scale / 2f, cy - bitmap.getHeight() * scale / 2f);
        // CLAMP would repeat the edge pixels outside the bitmap, but because the scale covers the
        // circle, the circle never reaches them.
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        canvas.drawCircle(cx, cy, size / 2f, paint);
    }

    private Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size, such as a plain colour, report -1. They yield null
        // here, so onDraw uses the default drawing.
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        if (w <= 0 || h <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }
}
