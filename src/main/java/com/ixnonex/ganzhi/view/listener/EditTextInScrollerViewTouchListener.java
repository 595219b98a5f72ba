package com.ixnonex.ganzhi.view.listener;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * Lets a multi-line EditText inside a ScrollView scroll its own text: while the text can scroll,
 * the parents are asked not to take the touch.
 */
public class EditTextInScrollerViewTouchListener implements View.OnTouchListener {

    private final EditText editText;

    public EditTextInScrollerViewTouchListener(EditText editText) {
        this.editText = editText;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (editText.canScrollVertically(1) || editText.canScrollVertically(-1)) {
            v.getParent().requestDisallowInterceptTouchEvent(event.getActionMasked() != MotionEvent.ACTION_UP
                    && event.getActionMasked() != MotionEvent.ACTION_CANCEL);
        }
        return false;
    }
}
