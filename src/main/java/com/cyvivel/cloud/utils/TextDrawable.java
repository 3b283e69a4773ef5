/*
 * Draws a name avatar: createNamedAvatar turns a name into a hue from its MD5 digest and an
 * upper-cased first character, then the instance paints a filled circle in that colour with the
 * character centred in white. The constructor radius sets the text size and intrinsic size, while
 * draw fits the circle to the bounds.
 */
package com.cyvivel.cloud.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * A coloured circle with the first letter of a name, used as a member avatar.
 */
public class TextDrawable extends Drawable {

    private final String text;
    private final float radius;
    private final Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextDrawable(String text, int color, float radius) {
        this.text = text;
        this.radius = radius;
        background.setColor(color);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(radius);
    }

    /**
     * The colour comes from the MD5 of the name, so a name always gets the same colour.
     */
    public static TextDrawable createNamedAvatar(String name, float radiusInPx) throws NoSuchAlgorithmException {
        String value = name == null ? "" : name.trim();
        byte[] hash = MessageDigest.getInstance("MD5").digest(value.getBytes(StandardCharsets.UTF_8));
        // The first digest byte, 0 to 255, maps linearly onto 0 to 358.6 degrees; byte 0x80 gives
        // 128 * 360 / 256 = 180.
        float hue = (hash[0] & 0xff) * 360f / 256f;
        int color = Color.HSVToColor(new float[]{hue, 0.55f, 0.8f});
        // Taking charCount of the first code point keeps a surrogate pair, such as an emoji,
        // whole; a null or blank name gives an empty initial.
        String initial = value.isEmpty() ? "" : value.substring(0, Character.charCount(value.codePointAt(0)))
                .toUpperCase(Locale.getDefault());
        return new TextDrawable(initial, color, radiusInPx);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float r = Math.min(bounds.width(), bounds.height()) / 2f;
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), r, background);
        // Centres the glyph vertically: ascent is negative, so with ascent -30 and descent 8 the
        // baseline sits 11 px below the centre.
        float baseline = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(text, bounds.exactCenterX(), baseline, textPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        // The cast truncates: radius 24.7 gives 49.
        return (int) (2 * radius);
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) (2 * radius);
    }

    @Override
    public void setAlpha(int alpha) {
        background.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        background.setColorFilter(colorFilter);
        textPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent because the corners outside the circle stay transparent and setAlpha can
        // fade it.
        return PixelFormat.TRANSLUCENT;
    }
}
