/*
 * Shows a bottom popup for picking several entries, with a search box, cancel and confirm buttons,
 * an optional operation view, and, if enabled, an "all" row with code "-1" placed first. The
 * checked entries are tracked as two sets, one of texts and one of codes. setSelectorItemsData
 * fills these sets from beans already marked selected, and the adapter's check callbacks update
 * them. Confirm writes the joined codes as selectorView's tag and the joined names as its text,
 * syncs the beans' selected flags, notifies the listener, and dismisses. Taps outside the popup
 * don't dismiss it, because the overridden setOutsideTouchable routes touches to the content view
 * instead.
 */
package com.ixnonex.ganzhi.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnonex.ganzhi.R;
import com.ixnonex.ganzhi.bean.CommonBean;
import com.ixnonex.ganzhi.utils.KeyBoardUtils;
import com.ixnonex.ganzhi.view.adapter.AppMultiSelectorWindowDataAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AppMultiSelectorWindow extends PopupWindow {
    private Activity context;
    private EditText selectSearchEdit;
    private TextView cancel, confirm, mOperation;
    private RecyclerView selectorItem;
    private List<CommonBean> selectorItemsData, choiceItemsData;
    private AppMultiSelectorWindowDataAdapter dataAdapter;
    private OnItemSelectedListener onItemSelectedListener;
    private TextView selectorView;
    private boolean isSetText, isSetBackgroundAlpha;
    /**
     * Both are HashSets, so equal texts collapse into one name, and the joined strings follow hash
     * order rather than list order.
     */
    private Set<String> checkedItemName, checkedItemCode;
    /**
     * When true, every load puts a new "all" row with code "-1" at index 0.
     */
    private boolean isContainItemAll;

    public interface OnItemSelectedListener {
        void onItemSelected(AdapterView<?> parent, View view, int position, long id, TextView selectorView);
    }

    public AppMultiSelectorWindow(Activity context) {
        // Includes the "all" row by default.
        this(context, true);
    }

    public AppMultiSelectorWindow(Activity context, boolean isContainItemAll) {
        this.context = context;
        this.isSetBackgroundAlpha = true;
        this.isContainItemAll = isContainItemAll;

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(context.getWindowManager().getDefaultDisplay().getHeight() / 2);
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.view_background)));
        // Calls the override at the end of the class, which also installs the touch interceptor.
        setOutsideTouchable(false);
        setFocusable(true);
        setAnimationStyle(R.style.pop_anim);

        View view = LayoutInflater.from(context).inflate(R.layout.popup_window_multi_selector, null, false);
        setContentView(view);

        // 控件查找
        selectSearchEdit = view.findViewById(R.id.popup_window_multi_selector_query);
        mOperation = view.findViewById(R.id.device_pop_operation);
        cancel = view.findViewById(R.id.popup_window_multi_selector_cancel);
        confirm = view.findViewById(R.id.popup_window_multi_selector_confirm);
        selectSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                compareText(s.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Cancel only closes the popup. Check changes made while it was open stay in the sets and
        // on the beans.
        cancel.setOnClickListener(v -> this.dismiss());
        selectorItem = view.findViewById(R.id.popup_window_multi_selector_list);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        selectorItem.setLayoutManager(manager);
        selectorItemsData = new ArrayList<>();
        choiceItemsData = new ArrayList<>();
        checkedItemName = new HashSet<>();
        checkedItemCode = new HashSet<>();
        dataAdapter = new AppMultiSelectorWindowDataAdapter(context, choiceItemsData);
        dataAdapter.setSelectorOnItemClickListener(new AppMultiSelectorWindowDataAdapter.SelectorOnItemClickListener() {
            // Row taps do nothing. Selection changes only through the check callback.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onCheckClick(int position, boolean isChecked) {
                // position indexes the filtered choiceItemsData, so the bean is read from that
                // list.
                if (isChecked) {
                    checkedItemName.add(choiceItemsData.get(position).getFStr_Text());
                    checkedItemCode.add(choiceItemsData.get(position).getFStr_Code());
                } else {
                    checkedItemName.remove(choiceItemsData.get(position).getFStr_Text());
                    checkedItemCode.remove(choiceItemsData.get(position).getFStr_Code());
                }
                // The same bean objects sit in both lists, so the flag set here keeps a row's
                // check state when it is filtered out and shown again.
                choiceItemsData.get(position).setSelected(isChecked);
            }
        });
        confirm.setOnClickListener(v -> {
            if (isSetText) {
                // The tag is the codes joined by ", ": {"3","7"} gives Arrays.toString "[3, 7]"
                // and then "3, 7". With nothing checked, the tag is "-1".
                selectorView.setTag(checkedItemCode.isEmpty() ? "-1" : Arrays.toString(checkedItemCode.toArray()).replace("[", "").replace("]", ""));
                // With no names checked, the text is emptied.
                selectorView.setText(!checkedItemName.isEmpty() ? Arrays.toString(checkedItemName.toArray()).replace("[", "").replace("]", "") : "");
            }
            // Only the rows in the current filtered list are synced with the code set.
            for (CommonBean commonBean : choiceItemsData) {
                commonBean.setSelected(checkedItemCode.contains(commonBean.getFStr_Code()));
            }
            // A confirmed choice has no single row; the caller reads it from selectorView.
            if (null != onItemSelectedListener) {
                onItemSelectedListener.onItemSelected(null, v, AdapterView.INVALID_POSITION, AdapterView.INVALID_ROW_ID, selectorView);
            }
            this.dismiss();
        });
        selectorItem.setAdapter(dataAdapter);
    }


    /**
     * 设置数据,设置之前先清空之前的缓存
     */
    public void setSelectorItemsData(List<CommonBean> list) {
        // All previous data and checks are cleared first, even when the list is null. In that case
        // only the "all" row, if enabled, remains.
        selectorItemsData.clear();
        checkedItemName.clear();
        checkedItemCode.clear();
        if (list != null) {
            for (CommonBean bean : list) {
                if (bean.isSelected()) {
                    checkedItemName.add(bean.getFStr_Text());
                    checkedItemCode.add(bean.getFStr_Code());
                }
            }
            selectorItemsData.addAll(list);
        }
        if (isContainItemAll) {
            // A new "all" row is created on every load, so exactly one of them is at the top of
            // the full list.
            selectorItemsData.add(0, new CommonBean("-1", context.getString(R.string.all)));
        }
        choiceItemsData.clear();
        // The shown list starts unfiltered.
        choiceItemsData.addAll(selectorItemsData);
        dataAdapter.notifyDataSetChanged();

    }

    /**
     * 设置点击时回调
     */
    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        // A null listener is ignored, so a listener once set can't be removed.
        if (onItemSelectedListener != null) {
            this.onItemSelectedListener = onItemSelectedListener;
        }
    }

    /**
     * 按关键字过滤（String.contains）
     */
    private void compareText(String key) {
        // Matching is a case-sensitive substring test on the text, so the "all" row is hidden too
        // when its text doesn't contain the key.
        choiceItemsData.clear();
        if (TextUtils.isEmpty(key)) {
            choiceItemsData.addAll(selectorItemsData);
        } else {
            for (CommonBean bean : selectorItemsData) {
                if (bean.getFStr_Text().contains(key)) {
                    choiceItemsData.add(bean);
                }
            }
        }
        dataAdapter.notifyDataSetChanged();
    }

    /**
     * 背景是否透明
     */
    public void setBackgroundAlpha(boolean backgroundAlpha) {
        // Set this before showing, since show and dismiss each read it separately.
        isSetBackgroundAlpha = backgroundAlpha;

    }

    /**
     * 展示
     *
     * @param hintRes      hint名称
     * @param selectorView 需要执行操作的View
     */
    public void showSelectorPopWindow(int hintRes, TextView selectorView) {
        // By default, the confirmed choice is written into selectorView.
        showSelectorPopWindow(hintRes, selectorView, true);
    }

    /**
     * 展示
     *
     * @param hintRes      hint名称
     * @param selectorView 需要执行操作的View
     */
    public void showSelectorPopWindow(int hintRes, TextView selectorView, boolean isSetText) {
        // 隐藏软键盘
        KeyBoardUtils.hideInputForce(context);
        this.isSetText = isSetText;
        selectSearchEdit.setHint(hintRes);
        // Clearing the search box resets any filter left over from the last time the popup was
        // open.
        selectSearchEdit.setText("");
        showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        if (isSetBackgroundAlpha) {
            WindowManager.LayoutParams lp = context.getWindow().getAttributes();
            lp.alpha = 0.5f;
            // FLAG_DIM_BEHIND is added along with the 0.5 alpha. dismiss resets only the alpha.
            context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            context.getWindow().setAttributes(lp);
        }
        // A null selectorView keeps the previous one. Confirm with isSetText on needs one to have
        // been set.
        if (selectorView != null) {
            this.selectorView = selectorView;
        }
    }

    /**
     * 展示
     *
     * @param hintRes      hint名称
     * @param selectorView 需要执行操作的View
     */
    public void showSelectorPopWindow(int hintRes, TextView selectorView, View anchor) {
        // 隐藏软键盘
        KeyBoardUtils.hideInputForce(context);
        // This variant always writes the result into selectorView.
        this.isSetText = true;
        selectSearchEdit.setHint(hintRes);
        selectSearchEdit.setText("");
        // The anchor only provides the window to attach to. The gravity still places the popup at
        // the bottom centre.
        showAtLocation(anchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        if (isSetBackgroundAlpha) {
            WindowManager.LayoutParams lp = context.getWindow().getAttributes();
            lp.alpha = 0.5f;
            context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            context.getWindow().setAttributes(lp);
        }
        if (selectorView != null) {
            this.selectorView = selectorView;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (isSetBackgroundAlpha) {
            WindowManager.LayoutParams lp = context.getWindow().getAttributes();
            lp.alpha = 1.0f;
            context.getWindow().setAttributes(lp);
        }
    }

    /**
     * 获取点击项在原始数据中的位置
     */
    private int returnOriginPosition(CommonBean bean) {
        for (int i = 0; i < selectorItemsData.size(); i++) {
            if (selectorItemsData.get(i).getFStr_Code().equals(bean.getFStr_Code())
                    && selectorItemsData.get(i).getFStr_Text().equals(bean.getFStr_Text())) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 获取现在需要操作的View的id，对应调用{@link #showSelectorPopWindow(int, TextView)}
     */
    public int getCurrentSelectorView() {
        // Returns 0 when no view has been set yet.
        int result = 0;
        if (selectorView != null) {
            result = selectorView.getId();
        }
        return result;
    }

    /**
     * Unlike setSelectorItemsData, this ignores a null list and keeps the checked sets, so codes
     * that are no longer listed can still be written on confirm.
     */
    public void refreshData(List<CommonBean> list) {
        if (list != null) {
            selectorItemsData.clear();
            selectorItemsData.addAll(list);
            if (isContainItemAll) {
                selectorItemsData.add(0, new CommonBean("-1", context.getString(R.string.all)));
            }
            choiceItemsData.clear();
            choiceItemsData.addAll(selectorItemsData);
            dataAdapter.notifyDataSetChanged();
        }
    }

    public void showOperationView(boolean isShow) {
        // GONE removes the operation view from the layout entirely instead of leaving an empty
        // space.
        mOperation.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void setOperationViewOnClickListener(View.OnClickListener listener) {
        // A null listener is ignored, so the existing click handler stays.
        if (listener != null) {
            mOperation.setOnClickListener(listener);
        }
    }

    @Override
    public void setOutsideTouchable(boolean touchable) {
        super.setOutsideTouchable(touchable);
        // Each call installs a new interceptor. The interceptor reads the current flags on every
        // touch, so later calls change its behaviour.
        setTouchInterceptor((v, event) -> {
            // 不允许外部点击时，把事件转交给内容视图
            if (!isOutsideTouchable()) {
                View contentView = getContentView();
                if (contentView != null) {
                    // Returning true below skips the popup's own touch handling, so this dispatch
                    // is what lets the list and buttons still receive taps.
                    contentView.dispatchTouchEvent(event);
                }
            }
            // 可获取焦点且不允许外部点击时消费该事件
            return isFocusable() && !isOutsideTouchable();
        });
    }
}
