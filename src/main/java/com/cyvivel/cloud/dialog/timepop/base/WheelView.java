/*
 * Renders and scrolls a list of IWheel rows by tracking its own pixel offset, scrollPos, rather
 * than the View's scroll state. While a finger is down, onTouchEvent moves scrollPos directly. On
 * release, either an OverScroller fling or settle() takes over, and computeScroll copies the
 * scroller's position back on each frame. When motion stops, settle() snaps to the nearest row and
 * updates selectedIndex and the listener only once exactly aligned. Setters that change the row
 * height or the items recompute scrollPos from selectedIndex, so the same row stays in the middle.
 */
package com.cyvivel.cloud.dialog.timepop.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

/**
 * Vertical wheel of text rows: drag or fling it, and it settles with one row in the middle, which
 * becomes the selected one. Rows farther from the middle are drawn fainter. A WheelMaskView laid
 * over it (updateMask(showCount, getItemHeight())) frames the middle row.
 */
public class WheelView extends View implements IWheelViewSetting {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private VelocityTracker velocityTracker;
    private IWheel[] items = new IWheel[0];
    /**
     * Number of row slots tall the view measures to; setShowCount keeps it at least 1.
     */
    private int showCount = 5;
    private int itemVerticalSpace;
    /**
     * Horizontal shift in px added to the text centre when drawing.
     */
    private int totalOffsetX;
    /**
     * Changed by setSelectedIndex, by the clamping in setItems, and by settle; only settle
     * notifies the listener.
     */
    private int selectedIndex;
    /** Scroll position in px: selectedIndex * itemHeight when settled. */
    private int scrollPos;
    private float lastY;
    private boolean dragging;
    private OnSelectedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        // 12 dp of gap between rows, converted to px; at density 2 this is 24 px.
        itemVerticalSpace = (int) (12 * getResources().getDisplayMetrics().density);
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(16);
        setTextColor(0xff333333);
    }

    public int getItemHeight() {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Row height is the font's line height rounded up, plus the spacing. For example, ascent
        // -15.2 and descent 4.1 give ceil(19.3) = 20, and 20 + 24 = 44 px.
        return (int) Math.ceil(fm.descent - fm.ascent) + itemVerticalSpace;
    }

    @Override
    public void setTotalOffsetX(int totalOffsetX) {
        this.totalOffsetX = totalOffsetX;
        invalidate();
    }

    @Override
    public void setShowCount(int showCount) {
        this.showCount = Math.max(1, showCount);
        requestLayout();
        invalidate();
    }

    @Override
    public void setItemVerticalSpace(int itemVerticalSpace) {
        this.itemVerticalSpace = itemVerticalSpace;
        // A new row height moves every row, so scrollPos is realigned to the selected row.
        scrollPos = selectedIndex * getItemHeight();
        requestLayout();
        invalidate();
    }

    @Override
    public void setSelectedIndex(int selectedIndex) {
        setSelectedIndex(selectedIndex, false);
    }

    @Override
    public void setSelectedIndex(int selectedIndex, boolean smooth) {
        // The index is stored at once, even for a smooth scroll. When that scroll ends, settle
        // finds the same index, so no callback fires for programmatic selection.
        this.selectedIndex = clampIndex(selectedIndex);
        int target = this.selectedIndex * getItemHeight();
        // Stops any running fling so computeScroll cannot overwrite the new position.
        scroller.forceFinished(true);
        if (smooth) {
            // Animates from the current offset to the target row over 250 ms.
            scroller.startScroll(0, scrollPos, 0, target - scrollPos, 250);
        } else {
            scrollPos = target;
        }
        invalidate();
    }

    @Override
    public void setItems(IWheel[] items) {
        // Null becomes an empty array. clampIndex then yields 0, and onDraw draws nothing.
        this.items = items == null ? new IWheel[0] : items;
        scroller.forceFinished(true);
        selectedIndex = clampIndex(selectedIndex);
        scrollPos = selectedIndex * getItemHeight();
        invalidate();
    }

    @Override
    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getSelectedIndex() {
        return selectedIndex;
    }

    /** Size in sp, as TextView.setTextSize. */
    @Override
    public void setTextSize(float size) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                getResources().getDisplayMetrics()));
        scrollPos = selectedIndex * getItemHeight();
        requestLayout();
        invalidate();
    }

    @Override
    public void setTextColor(int textColor) {
        paint.setColor(textColor);
        invalidate();
    }

    @Override
    public boolean isScrolling() {
        // True while a finger is down or the scroller is still moving.
        return dragging || !scroller.isFinished();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // Height covers showCount rows plus padding; resolveSize then applies the parent's limits.
        int height = getItemHeight() * showCount + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int itemHeight = getItemHeight();
        if (items.length == 0 || itemHeight <= 0) {
            return;
        }
        int color = paint.getColor();
        float centerX = getWidth() / 2f + totalOffsetX;
        // Centre of the middle slot. With showCount 5 and rows of 44 px, this is paddingTop + 2*44
        // + 22 = paddingTop + 110. An even count, such as 4, uses slot 2, which lies below the
        // true centre.
        float middle = getPaddingTop() + (showCount / 2) * itemHeight + itemHeight / 2f;
        // Moves the baseline so the glyphs are vertically centred on y.
        float textOffset = -(paint.descent() + paint.ascent()) / 2f;
        // Only rows near the visible window are drawn, with one extra row on each side. At
        // scrollPos 220 with 44 px rows, the centre row is 5, so rows 2 to 8 are drawn, clipped to
        // the item range.
        int first = scrollPos / itemHeight - showCount / 2 - 1;
        int last = scrollPos / itemHeight + showCount / 2 + 1;
        for (int i = Math.max(0, first); i <= Math.min(items.length - 1, last); i++) {
            // Row i sits exactly in the middle when scrollPos equals i * itemHeight.
            float y = middle + i * itemHeight - scrollPos;
            float distance = Math.abs(y - middle) / itemHeight;
            // Scales the colour's own alpha by 1 - 0.3 * distance, with a floor of 0.2. For
            // 0xff333333, a row one slot away gets 255 * 0.7 = 178; from about 2.67 slots away it
            // stays at 51.
            paint.setAlpha((int) ((color >>> 24) * Math.max(0.2f, 1f - distance * 0.3f)));
            String text = items[i] == null ? "" : items[i].getShowText();
            canvas.drawText(text == null ? "" : text, centerX, y + textOffset, paint);
        }
        // setAlpha changed the paint colour, so the full colour is restored for the next draw and
        // for later reads.
        paint.setColor(color);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The tracker is obtained on the first event of a gesture and recycled on up or cancel.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                dragging = true;
                lastY = event.getY();
                if (getParent() != null) {
                    // Keeps scrolling parents from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up (lastY > y) raises scrollPos and shows later rows. The result
                // is clamped to 0..(n-1)*itemHeight.
                scrollPos = clampScroll(scrollPos + (int) (lastY - event.getY()));
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Velocity is in px per second, capped at the system maximum.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                // A slow release skips the fling and snaps straight to a row.
                if (Math.abs(velocity) > minFlingVelocity) {
                    // The velocity is negated because a downward finger (positive velocity) must
                    // lower scrollPos. clampScroll(Integer.MAX_VALUE) gives the largest allowed
                    // offset as the fling's upper bound.
                    scroller.fling(0, scrollPos, 0, -velocity, 0, 0, 0, clampScroll(Integer.MAX_VALUE));
                    invalidate();
                } else {
                    settle();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // When the fling or snap ends, settle runs. It may start another short snap, which
            // this method then keeps driving.
            scrollPos = clampScroll(scroller.getCurrY());
            if (scroller.isFinished()) {
                settle();
            }
            invalidate();
        }
    }

    /** Snaps to the nearest row, then selects it once there. */
    private void settle() {
        int itemHeight = getItemHeight();
        // Rounds to the nearest row. For example, scrollPos 230 with 44 px rows gives 5.23, so row
        // 5 at target 220.
        int index = clampIndex(Math.round((float) scrollPos / itemHeight));
        int target = index * itemHeight;
        // If not yet aligned, this animates over 200 ms and returns. computeScroll calls settle
        // again when it finishes, and the index check then runs.
        if (target != scrollPos) {
            scroller.startScroll(0, scrollPos, 0, target - scrollPos, 200);
            invalidate();
            return;
        }
        if (index != selectedIndex) {
            selectedIndex = index;
            if (listener != null) {
                listener.onSelected(this, index);
            }
        }
    }

    private int clampIndex(int index) {
        // With no items, this returns 0.
        return Math.max(0, Math.min(items.length - 1, index));
    }

    private int clampScroll(int pos) {
        // Upper bound is (n-1) rows; with zero or one item it is 0.
        return Math.max(0, Math.min(Math.max(0, items.length - 1) * getItemHeight(), pos));
    }

    public interface OnSelectedListener {
        void onSelected(WheelView wheelView, int selectedIndex);
    }
}
