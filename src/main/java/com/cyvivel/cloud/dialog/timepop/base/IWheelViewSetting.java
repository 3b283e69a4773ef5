/*
 * Settings contract for a wheel view: horizontal offset, visible row count, row spacing, items,
 * text size and color, selection with optional smooth scrolling, a selection listener, and a
 * scrolling query.
 */
package com.cyvivel.cloud.dialog.timepop.base;

public interface IWheelViewSetting {

    void setTotalOffsetX(int totalOffsetX);

    void setShowCount(int showCount);

    void setItemVerticalSpace(int itemVerticalSpace);

    void setSelectedIndex(int selectedIndex);

    void setSelectedIndex(int selectedIndex, boolean smooth);

    void setItems(IWheel[] items);

    void setOnSelectedListener(WheelView.OnSelectedListener listener);

    int getSelectedIndex();

    void setTextSize(float size);

    void setTextColor(int textColor);

    boolean isScrolling();

}
