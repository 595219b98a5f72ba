/*
 * An ExpandableListView that measures to the full height of its rows, so a parent ScrollView does
 * the scrolling instead of the list.
 */
package com.ixnonex.ganzhi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

public class ExpandableListViewInScrollView extends ExpandableListView {

    public ExpandableListViewInScrollView(Context context) {
        super(context);
    }

    public ExpandableListViewInScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableListViewInScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 让列表在ScrollView中展开全部高度
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

}
