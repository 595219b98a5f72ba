package com.ixnonex.ganzhi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * Holds RadioButtons declared inside it (also in nested layouts) as independent toggles: a tap on
 * a checked button unchecks it. Every check and uncheck, from a tap or from code, is reported.
 */
public class GridRadioGroupChecked extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(GridRadioGroupChecked group, int id, boolean checked);
    }

    private OnCheckedChangeListener onCheckedChangeListener;
    /**
     * The button whose state changed last, until the next looper turn. A click that finds its
     * button here was the one that checked it; otherwise the button was checked already.
     */
    private View changedButton;

    private final CompoundButton.OnCheckedChangeListener childListener = (button, isChecked) -> {
        changedButton = button;
        post(() -> changedButton = null);
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, button.getId(), isChecked);
        }
    };

    private final View.OnClickListener childClickListener = view -> {
        // RadioButton.toggle never unchecks, so a tap on a checked button is turned off here.
        if (changedButton != view) {
            ((RadioButton) view).setChecked(false);
        }
        changedButton = null;
    };

    public GridRadioGroupChecked(Context context) {
        super(context);
    }

    public GridRadioGroupChecked(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        attach(this);
    }

    private void attach(ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof RadioButton) {
                ((RadioButton) child).setOnCheckedChangeListener(childListener);
                child.setOnClickListener(childClickListener);
            } else if (child instanceof ViewGroup) {
                attach((ViewGroup) child);
            }
        }
    }
}
