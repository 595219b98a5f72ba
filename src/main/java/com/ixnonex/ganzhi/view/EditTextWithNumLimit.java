/*
 * A text box with an optional character counter and an optional "habit" text view, set up from XML
 * attributes. The constructor reads the attributes, then applies the length filter and the
 * counter, then wires focus changes and habit clicks to listeners that callers set later. Each
 * callback checks its listener for null when the event happens, so listeners can be set in any
 * order after construction.
 */
package com.ixnonex.ganzhi.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnonex.ganzhi.R;
import com.ixnonex.ganzhi.view.listener.EditTextInScrollerViewTouchListener;
import com.hjq.toast.ToastUtils;

/**
 * 文本输入框带数目限制
 */
public class EditTextWithNumLimit extends RelativeLayout {

    private int mDescNumLimit = 50;
    private EditText mEditTextContent;
    private TextView mTextViewNumLimit;
    private TextView mTextViewHabit;
    /**
     * Attributes are read by raw name from this namespace rather than through a styleable array.
     */
    private final String mNameSpace = "http://schemas.android.com/apk/res-auto";

    private boolean isShowHabit;
    private boolean isLimitNum;
    private OnHabitClickListener mOnHabitClickListener;
    private OnEditTextFocusChangedListener mOnEditTextFocusChangedListener;

    public EditTextWithNumLimit(Context context) {
        this(context, null);
    }

    public EditTextWithNumLimit(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditTextWithNumLimit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = inflate(context, R.layout.edit_text_with_num_limit, this);
        mEditTextContent = view.findViewById(R.id.edit_text_content);
        mTextViewNumLimit = view.findViewById(R.id.text_view_num_limit);
        mTextViewHabit = view.findViewById(R.id.text_view_habit);
        // 代码中创建时attrs为null，使用默认值
        isShowHabit = attrs != null && attrs.getAttributeBooleanValue(mNameSpace, "showHabit", false);
        isLimitNum = attrs == null || attrs.getAttributeBooleanValue(mNameSpace, "numLimit", true); // 默认限制字数
        mTextViewNumLimit.setVisibility(isLimitNum ? VISIBLE : GONE);
        mTextViewHabit.setVisibility(isShowHabit ? VISIBLE : GONE);
        if (attrs != null) {
            // maxNum has to be read before the filter and the counter below, which both use
            // mDescNumLimit; a missing attribute keeps 50.
            mDescNumLimit = attrs.getAttributeIntValue(mNameSpace, "maxNum", mDescNumLimit);
            // 设置默认提示内容
            setHint(attrs.getAttributeValue(mNameSpace, "hint"));
        }
        mEditTextContent.setOnTouchListener(new EditTextInScrollerViewTouchListener(mEditTextContent));
        if (isLimitNum) {
            // The LengthFilter caps input at the limit, so typing stops at, e.g., 50 characters.
            mEditTextContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mDescNumLimit)});
            // The counter starts at 0 of the limit and is refreshed after each edit with the
            // current length.
            mTextViewNumLimit.setText(context.getString(R.string.report_desc_limit, 0, mDescNumLimit));
            mEditTextContent.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The counter only changes while the length is within the limit; past it, a
                    // toast is shown and the counter keeps its last value.
                    if (editable.length() <= mDescNumLimit) {
                        mTextViewNumLimit.setText(context.getString(R.string.report_desc_limit, editable.length(), mDescNumLimit));
                    } else {
                        ToastUtils.show(R.string.report_desc_limit_notice);
                    }
                }
            });
        }
        // The focus and habit listeners are attached whether numLimit is on or off.
        mEditTextContent.setOnFocusChangeListener((v, hasFocus) -> {
            if (null != mOnEditTextFocusChangedListener) {
                mOnEditTextFocusChangedListener.onFocusChanged(v, hasFocus);
            }
        });
        mTextViewHabit.setOnClickListener(v -> {
            if (null != mOnHabitClickListener) {
                mOnHabitClickListener.onHabitClick(v);
            }
        });
    }

    public void setText(String text) {
        // null is ignored, leaving the current text.
        if (null != text) {
            mEditTextContent.setText(text);
        }
    }

    public String getText() {
        return mEditTextContent.getText().toString();
    }

    public void setOnHabitClickListener(OnHabitClickListener onHabitClickListener) {
        // The click handler reads this field when the click happens, so a listener set after
        // construction still works.
        mOnHabitClickListener = onHabitClickListener;
    }

    public interface OnHabitClickListener {
        void onHabitClick(View v);
    }

    private void setHint(String hint) {
        mEditTextContent.setHint(hint);
    }

    private void setHint(int resId) {
        mEditTextContent.setHint(resId);
    }

    public interface OnEditTextFocusChangedListener {
        /**
         * 焦点发生变化监听
         */
        void onFocusChanged(View v, boolean b);
    }

    public void setOnEditTextFocusChangedListener(OnEditTextFocusChangedListener listener) {
        // The focus handler reads this field when focus changes, so a listener can be set at any
        // time.
        this.mOnEditTextFocusChangedListener = listener;
    }

}
