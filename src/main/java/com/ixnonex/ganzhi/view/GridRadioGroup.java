package com.ixnonex.ganzhi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.GridLayout;
import android.widget.RadioButton;

/**
 * Single choice over its RadioButton children, laid out as a grid (android:columnCount, else 3).
 * Children without an id get a generated one when added.
 */
public class GridRadioGroup extends GridLayout {

    private int checkedId = View.NO_ID;

    private final CompoundButton.OnCheckedChangeListener childListener = (button, isChecked) -> {
        if (isChecked) {
            int previous = checkedId;
            checkedId = button.getId();
            if (previous != View.NO_ID && previous != checkedId) {
                View view = findViewById(previous);
                if (view instanceof RadioButton) {
                    ((RadioButton) view).setChecked(false);
                }
            }
        } else if (button.getId() == checkedId) {
            checkedId = View.NO_ID;
        }
    };

    public GridRadioGroup(Context context) {
        this(context, null);
    }

    public GridRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without android:columnCount (and with no children yet) the count reads 0.
        if (getColumnCount() == 0) {
            setColumnCount(3);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof RadioButton) {
            RadioButton button = (RadioButton) child;
            if (button.getId() == View.NO_ID) {
                button.setId(View.generateViewId());
            }
            button.setOnCheckedChangeListener(childListener);
        }
        super.addView(child, index, params);
    }

    /**
     * @return the id of the checked button, -1 when none is checked
     */
    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    public RadioButton getCheckRadioButton() {
        return checkedId == View.NO_ID ? null : findViewById(checkedId);
    }

    public void clearCheck() {
        RadioButton button = getCheckRadioButton();
        if (button != null) {
            button.setChecked(false);
        }
    }
}
