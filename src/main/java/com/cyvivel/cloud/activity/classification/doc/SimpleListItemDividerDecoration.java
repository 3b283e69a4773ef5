package com.cyvivel.cloud.activity.classification.doc;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView Item decoration: draws a bottom line for each item, to divide the items in a list.
 *
 */
public class SimpleListItemDividerDecoration extends DividerItemDecoration {

    /**
     * Single theme attribute; index 0 in obtainStyledAttributes matches this position.
     */
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    private final Rect bounds = new Rect();

    private Drawable divider;

    /**
     * Left padding, in pixels. For a divider in a list, you typically want to leave some space for the item icon.
     * This way, the line distracts less from the content.
     */
    private int leftPadding;

    public SimpleListItemDividerDecoration(final Context context) {
        super(context, LinearLayoutManager.VERTICAL);

        TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);

        float dpi = context.getResources().getDisplayMetrics().xdpi;
        // Uses xdpi against the 160 baseline rather than density: at xdpi 320, 72 * 2 = 144 px.
        leftPadding = Math.round(72f * (dpi / 160f)); // 72dp

        // The drawable is read before recycling, since the TypedArray must not be used afterwards.
        a.recycle();
    }

    /**
     * Draws the dividers with some left padding.
     */
    @Override
    public void onDraw(final Canvas c, final RecyclerView recyclerView, final RecyclerView.State state) {
        // Paired with restore below, so the clip does not leak to later drawing on the same
        // canvas.
        c.save();
        int right;
        if (recyclerView.getClipToPadding()) {
            right = recyclerView.getWidth() - recyclerView.getPaddingRight();
            // The clip's left edge is leftPadding, not the view's left padding; when clipToPadding
            // is off, nothing is clipped and the line runs to the full width.
            c.clipRect(
                    leftPadding, recyclerView.getPaddingTop(),
                    right, recyclerView.getHeight() - recyclerView.getPaddingBottom());
        } else {
            right = recyclerView.getWidth();
        }

        final int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = recyclerView.getChildAt(i);

            recyclerView.getDecoratedBoundsWithMargins(child, bounds);

            // Translation is added so the line follows items that are animating.
            final int bottom = bounds.bottom + Math.round(child.getTranslationY());
            // The divider is always 1 px tall, whatever the drawable's own height.
            final int top = bottom - 1;

            divider.setBounds(leftPadding, top, right, bottom);
            divider.draw(c);
        }

        c.restore();
    }
}
