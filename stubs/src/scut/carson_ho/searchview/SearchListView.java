// Stand-in for the SearchView library (scut.carson_ho.searchview), which no registry serves.
// Own code written from HlSercherActivity's layout: a ListView that shows all its rows inside a scroll view.
package scut.carson_ho.searchview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class SearchListView extends ListView {

    public SearchListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
