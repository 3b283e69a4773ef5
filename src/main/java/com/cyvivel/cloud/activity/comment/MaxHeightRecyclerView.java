/*
 * RecyclerView that caps its measured height at a size read from the MaxHeightRecyclerView
 * styleable. With no positive cap it measures like a plain RecyclerView.
 */
package com.cyvivel.cloud.activity.comment;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvivel.cloud.R;

public class MaxHeightRecyclerView extends RecyclerView {

    private int mMaxHeight;
    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // Reads the styleable's first attribute as a layout dimension, keeping 0 when it is
        // absent; match_parent or wrap_content come back negative, so they leave the cap off.
        mMaxHeight = a.getLayoutDimension(0, mMaxHeight);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST lets smaller content stay small: with a 300px cap, 120px of rows measures 120px,
        // while 500px of rows measures 300px and scrolls.
        heightMeasureSpec = mMaxHeight > 0 ? MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST) : heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
