/*
 * Draws two horizontal lines that frame the selected row of a wheel. updateMask works out the
 * band's top and bottom from the visible row count and the row height, placing it on the middle
 * row, then redraws. onDraw draws nothing until both edges are positive. The line color comes from
 * the view's styled attributes, falls back to a default, and can be changed with setLineColor.
 */
package com.cyvivel.cloud.dialog.timepop.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.cyvivel.cloud.R;

public class WheelMaskView extends View {
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int top = 0;
    private int bottom = 0;
    /**
     * Default line color; the same value is the fallback when the styled attribute is not set.
     */
    private int lineColor = 0x8f0000ff;


    public WheelMaskView(Context context) {
        super(context);
        initAttr(context, null, 0);
    }

    public WheelMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttr(context, attrs, 0);
    }

    public WheelMaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttr(context, attrs, defStyleAttr);
    }


    public void initAttr(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.WheelMaskView, defStyleAttr, 0);
        // Index 0 is the first attribute declared in the WheelMaskView styleable.
        lineColor = array.getColor(0, 0x8f0000ff);
        array.recycle();
        // 设置paint类型
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
    }


    public void updateMask(int rows, int textSingleLineHeight) {
        if (rows > 0) {
            // Integer division selects the middle row: with 5 rows of 40 px, top = 40 × 2 = 80 and
            // bottom = 120. With 4 rows, the band still starts at row index 2, just below the
            // centre.
            this.top = textSingleLineHeight * (rows / 2);
            this.bottom = top + textSingleLineHeight;
        } else {
            this.top = 0;
            this.bottom = 0;
        }
        invalidate();
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A single row gives top = 0, and zero or negative sizes give the same result, so no lines
        // are drawn in those cases.
        if (top <= 0 || bottom <= 0) {
            return;
        }
        // 绘制两条线
        paint.setColor(lineColor);
        canvas.drawLine(0, top, getWidth(), top, paint);
        canvas.drawLine(0, bottom, getWidth(), bottom, paint);
    }
}
