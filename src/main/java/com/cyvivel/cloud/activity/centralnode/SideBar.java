/*
 * Draws a vertical column of index letters and reports which letter the finger is on. setB
 * supplies the letters. onDraw lays them out and stores startY and singleHeight, which
 * dispatchTouchEvent then uses to map a touch's y coordinate to an index. On a down event, or on a
 * move onto a new index, it notifies the listener, updates the optional popup TextView and redraws
 * the column with the chosen letter circled. choose persists between touches and can also be set
 * through chooseCharacter.
 */
package com.cyvivel.cloud.activity.centralnode;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

public class SideBar extends View {
    // 触摸事件
    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    /**
     * Replaced wholesale by setB; both onDraw and touch handling index into it.
     */
    public ArrayList<String> characters = new ArrayList<>();// 索引字母
    /**
     * Index of the highlighted letter. It is not reset when setB changes the list, which is why
     * getSelectedLetter checks the range.
     */
    private int choose = 0;// 选中
    private Paint paint = new Paint();
    private float circleR = 0;
    /**
     * Caps the per-letter height so a short list stays compact instead of spreading over the whole
     * view.
     */
    private int maxH = 56;//每项最大高度
    /**
     * Written by onDraw; a touch before the first draw uses these defaults of 0 and 56.
     */
    private int startY = 0;//items第一项开始绘制位置
    private int singleHeight = 56;//每项的高度
    private int textSize = 30;//字号
    /**
     * Font metrics: top is negative and bottom positive relative to the baseline, and h is the
     * full line height.
     */
    private float top = 0;
    private float bottom = 0;
    private float h = 0;
    private TextView mTextDialog;


    public void setB(ArrayList<String> b) {
        this.characters = b;
        // postInvalidate lets the letters be replaced from any thread.
        postInvalidate();
    }

    public void setTextView(TextView mTextDialog) {
        this.mTextDialog = mTextDialog;
    }


    /**
     * sp转换为px
     */
    public static int sp2px(Context context,float sp){
        float scale=context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before truncating rounds to the nearest pixel. Example: 10 sp at
        // scaledDensity 2.0 gives 20.5, which becomes 20.
        return (int)(sp*scale+0.5f);
    }

    private void init() {

        textSize = sp2px(getContext(), 10);

        paint.setTypeface(Typeface.DEFAULT);
        paint.setAntiAlias(true);
        paint.setTextSize(textSize);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        top = fontMetrics.top;
        bottom = fontMetrics.bottom;
        h = Math.abs(bottom - top);
        // The highlight circle's radius is half the line height plus 2 px, so it encloses the
        // letter.
        circleR = (h) / 2f + 2;
    }

    public SideBar(Context context) {
        super(context);
        init();
    }

    // 重写onDraw方法
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 6 px is kept back from the height as a margin.
        int height = getHeight() - (3 * 2);// 获取对应高度
        int width = getWidth(); // 获取对应宽度
        int size = characters.size();
        if (size <= 0) {
            return;
        }
        // Example: 1000 px high with 26 letters gives height 994 and 994/26 = 38 px, under the 56
        // cap, and startY = (994 - 988) / 2 = 3 centres the column.
        singleHeight = height / size;
        singleHeight = singleHeight > maxH ? maxH : singleHeight;

        startY = (height - singleHeight * size) / 2;
        for (int i = 0; i < size; i++) {
            paint.setTypeface(Typeface.DEFAULT);
            paint.setAntiAlias(true);
            paint.setTextSize(textSize);

            int centerx = width / 2;// x坐标中心
            float widthCenter = (centerx - ((paint.measureText(characters.get(i))) / 2));// 指定了字符串起点的x坐标
            // Baseline of letter i, at the bottom of its slot: singleHeight * (i + 1) + startY.
            float y = singleHeight * i + singleHeight + startY;// 计算y坐标
            if (i == choose) {
                paint.setColor(Color.parseColor("#0178E0"));
                // Centres the circle on the glyph box: baseline plus (top + bottom) / 2, which
                // equals bottom - h/2.
                float h1 = y + (bottom - h / 2);
                canvas.drawCircle(centerx, h1, circleR, paint);
                paint.setColor(Color.WHITE);
            } else
                paint.setColor(Color.parseColor("#797979"));
            // 画出字母
            canvas.drawText(characters.get(i), widthCenter, y, paint);
            paint.measureText(characters.get(i));
            // reset clears the colour and text settings, so the top of the loop applies them again
            // for each letter.
            paint.reset();// 重置画笔
        }
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float y = event.getY();// 点击y坐标
        int oldChoose = choose;
        final OnTouchingLetterChangedListener listener = onTouchingLetterChangedListener;
        if (characters.size() <= 0) {
            return true;
        }

        int c = choose;
        // A touch above or below the column keeps c at the current choice. Example: startY 3 and
        // singleHeight 38 map y = 80 to (80 - 3) / 38 = 2, the third letter.
        if (y > startY && y <= startY + singleHeight * characters.size()) {
            c = (int) ((y - startY) / singleHeight);
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:

                if (c >= 0 && c < characters.size()) {
                    if (listener != null) {
                        listener.onTouchingLetterChanged(characters.get(c));
                    }
                    if (mTextDialog != null) {
                        mTextDialog.setText(characters.get(c));
                        mTextDialog.setVisibility(View.VISIBLE);
                    }

                    choose = c;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // On lift or cancel the popup is hidden, but choose keeps the last letter.
                setBackgroundDrawable(new ColorDrawable(0x00000000));
                invalidate();
                if (mTextDialog != null) {
                    mTextDialog.setVisibility(View.INVISIBLE);
                }
                break;
            default:
                // Move events notify only when the index changes, so the listener is not called
                // again while the finger stays inside one letter.
                if (oldChoose != c) {
                    if (c >= 0 && c < characters.size()) {
                        if (listener != null) {
                            listener.onTouchingLetterChanged(characters.get(c));
                        }
                        if (mTextDialog != null) {
                            mTextDialog.setText(characters.get(c));
                            mTextDialog.setVisibility(View.VISIBLE);
                        }

                        choose = c;
                        invalidate();
                    }
                }
                break;
        }
        // Returning true consumes every event, so touches on the bar never reach the views beneath
        // it.
        return true;
    }

    /**
     * 向外公开的方法
     */
    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    /**
     * 接口
     */
    public interface OnTouchingLetterChangedListener {
        public void onTouchingLetterChanged(String s);
    }

    public void chooseCharacter(String firstLetter) {
        // Selects the first letter equal to firstLetter and redraws only when the choice changes;
        // a letter that is not in the list leaves the selection as it is.
        if (characters != null && characters.size() > 0) {
            for (int i = 0, size = characters.size(); i < size; i++) {
                String character = characters.get(i);
                if (character.equals(firstLetter)) {
                    if (choose != i) {
                        choose = i;
                        invalidate();
                    }
                    break;
                }
            }
        }
    }

    public String getSelectedLetter() {
        // Guards a choose index left over from a longer list, returning null instead of throwing.
        if (characters != null && characters.size() > choose) {
            return characters.get(choose);
        }
        return null;
    }
}
