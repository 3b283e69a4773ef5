/*
 * Places five WheelViews side by side, each in a FrameLayout cell with a WheelMaskView of the same
 * height on top, and fills them with labelled rows. This view listens to every wheel. Whenever one
 * settles on a new row, onSelected rebuilds the Calendar from all wheel indices, refits the day
 * wheel to the chosen month and passes the time on. The constructor ends with
 * setViewType(TYPE_PICK_DATE), so the hour and minute cells start hidden.
 */
package com.cyvivel.cloud.dialog.timepop.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cyvivel.cloud.dialog.timepop.base.IWheel;
import com.cyvivel.cloud.dialog.timepop.base.WheelMaskView;
import com.cyvivel.cloud.dialog.timepop.base.WheelView;

import java.util.Calendar;
import java.util.Locale;

/**
 * Date (and time) picker made of wheels for year, month, day, hour and minute, each framed by a
 * WheelMaskView. It starts at the current time; every change is reported in milliseconds.
 * TYPE_PICK_DATE shows only year, month and day; any other type shows the time wheels too.
 */
public class PickTimeView extends LinearLayout implements WheelView.OnSelectedListener {

    public static final int TYPE_PICK_DATE = 1;
    private static final int SHOW_COUNT = 5;
    /**
     * The year wheel runs from 50 years before to 50 years after the current year, giving 101
     * rows.
     */
    private static final int YEARS_AROUND = 50;
    private static final String[] UNITS = {"年", "月", "日", "时", "分"};

    private final WheelView[] wheels = new WheelView[UNITS.length];
    private final Calendar calendar = Calendar.getInstance();
    /**
     * Fixed at construction; a year row's index is year - minYear.
     */
    private final int minYear = calendar.get(Calendar.YEAR) - YEARS_AROUND;
    private onSelectedChangeListener listener;

    public PickTimeView(Context context) {
        this(context, null);
    }

    public PickTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        for (int i = 0; i < wheels.length; i++) {
            WheelView wheel = new WheelView(context);
            wheel.setShowCount(SHOW_COUNT);
            // Cell height is five rows at the wheel's default text size, fixed here.
            int height = wheel.getItemHeight() * SHOW_COUNT;
            WheelMaskView mask = new WheelMaskView(context);
            mask.updateMask(SHOW_COUNT, wheel.getItemHeight());
            FrameLayout cell = new FrameLayout(context);
            cell.addView(wheel, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, height));
            cell.addView(mask, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, height));
            // Zero width with weight 1 splits the width equally among the visible cells.
            addView(cell, new LayoutParams(0, height, 1));
            wheel.setOnSelectedListener(this);
            wheels[i] = wheel;
        }
        wheels[0].setItems(range(minYear, minYear + 2 * YEARS_AROUND, 0));
        wheels[1].setItems(range(1, 12, 1));
        // The day rows first match the current month's length.
        wheels[2].setItems(range(1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), 2));
        wheels[3].setItems(range(0, 23, 3));
        wheels[4].setItems(range(0, 59, 4));
        wheels[0].setSelectedIndex(calendar.get(Calendar.YEAR) - minYear);
        // Calendar.MONTH is 0-based, so it is already the month wheel's index.
        wheels[1].setSelectedIndex(calendar.get(Calendar.MONTH));
        wheels[2].setSelectedIndex(calendar.get(Calendar.DAY_OF_MONTH) - 1);
        wheels[3].setSelectedIndex(calendar.get(Calendar.HOUR_OF_DAY));
        wheels[4].setSelectedIndex(calendar.get(Calendar.MINUTE));
        setViewType(TYPE_PICK_DATE);
    }

    public void setViewType(int type) {
        // Hides the FrameLayout cell, so the wheel and its mask disappear together.
        int timeVisibility = type == TYPE_PICK_DATE ? View.GONE : View.VISIBLE;
        ((View) wheels[3].getParent()).setVisibility(timeVisibility);
        ((View) wheels[4].getParent()).setVisibility(timeVisibility);
    }

    public void setOnSelectedChangeListener(onSelectedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSelected(WheelView wheelView, int selectedIndex) {
        // clear() zeroes seconds and milliseconds, so the reported time has none.
        calendar.clear();
        // Day 1 is set first so that getActualMaximum reports the chosen month's length without
        // rolling into the next month.
        calendar.set(minYear + wheels[0].getSelectedIndex(), wheels[1].getSelectedIndex(), 1,
                wheels[3].getSelectedIndex(), wheels[4].getSelectedIndex());
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // A day past the month's end is capped; for example, day 31 in a 30-day month becomes 30.
        int day = Math.min(wheels[2].getSelectedIndex() + 1, maxDay);
        // When the day wheel itself changed, its rows already fit. Its setItems and
        // setSelectedIndex do not call back here.
        if (wheelView != wheels[2]) {
            wheels[2].setItems(range(1, maxDay, 2));
            wheels[2].setSelectedIndex(day - 1);
        }
        calendar.set(Calendar.DAY_OF_MONTH, day);
        if (listener != null) {
            listener.onSelected(this, calendar.getTimeInMillis());
        }
    }

    /** Rows from..to with the unit, e.g. "2024年", "03月". */
    private static IWheel[] range(int from, int to, int unit) {
        IWheel[] rows = new IWheel[to - from + 1];
        for (int i = 0; i < rows.length; i++) {
            // Years are unpadded; the other units use two digits, for example "07时".
            final String text = String.format(Locale.getDefault(), unit == 0 ? "%d%s" : "%02d%s", from + i, UNITS[unit]);
            // Each row is a lambda returning its fixed text as the IWheel show text.
            rows[i] = () -> text;
        }
        return rows;
    }

    public interface onSelectedChangeListener {
        void onSelected(PickTimeView view, long timeMillis);
    }
}
