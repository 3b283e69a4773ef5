/*
 * A RecyclerView whose measured height is capped by a maxHeight value read from the
 * MaxHeightRecyclerView styleable. Without attributes, or when the value is not positive, it
 * measures the way a plain RecyclerView does.
 */
package com.cyvivel.cloud.activity.sharelink;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvivel.cloud.R;

/**
 * 可设置最大高度的rv
 */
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

        // Index 0 of the styleable is read, with 0 as the default so the cap stays off.
        // match_parent and wrap_content come back as negative values, which the > 0 test also
        // ignores.
        mMaxHeight = a.getLayoutDimension(0, mMaxHeight);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int resultHeightSpec = heightSpec;

        if (mMaxHeight > 0) {
            // Override heightSpec based on the max height
            resultHeightSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        }

        super.onMeasure(widthSpec, resultHeightSpec);
    }


}
