package com.ixnonex.ganzhi.view;

import android.content.Context;
import android.widget.TextView;

import com.ixnonex.ganzhi.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * Marker that shows the touched entry's x as title and its y as content. The layout must hold
 * TextViews tvTitle and tvContent.
 */
public class MyMarkerView extends MarkerView {

    private final TextView tvTitle;
    private final TextView tvContent;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvTitle = findViewById(R.id.tvTitle);
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        tvTitle.setText(String.valueOf((int) e.getX()));
        tvContent.setText(String.valueOf((int) e.getY()));
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
