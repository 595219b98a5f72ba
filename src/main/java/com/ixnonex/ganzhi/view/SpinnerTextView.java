package com.ixnonex.ganzhi.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that shows a selector's choice. Selectors set the code as the plain tag and then the
 * text; every setText is reported with the tag current at that moment.
 */
public class SpinnerTextView extends AppCompatTextView {

    public interface OnTextChangeListener {
        /**
         * @param text     the new text
         * @param tag      the plain tag as a string, null when there is none
         * @param selected true when a tag is set, as selectors do before setting the text
         */
        void onTextChange(String text, String tag, boolean selected);
    }

    private OnTextChangeListener onTextChangeListener;

    public SpinnerTextView(Context context) {
        super(context);
    }

    public SpinnerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpinnerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        onTextChangeListener = listener;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // Null during construction, when TextView sets its initial text.
        if (onTextChangeListener != null) {
            Object tag = getTag();
            onTextChangeListener.onTextChange(text == null ? "" : text.toString(), tag == null ? null : tag.toString(), tag != null);
        }
    }
}
