package com.ixnonex.ganzhi.view;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * Divider between RecyclerView rows, drawn with the theme's listDivider.
 */
public class MyDividerItemDecoration extends DividerItemDecoration {

    /**
     * @param orientation {@link #HORIZONTAL} (0) or {@link #VERTICAL} (1)
     */
    public MyDividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
