/*
 * A bottom popup that lists CommonBean entries, narrows them by the text typed in its search box,
 * and writes the picked entry back to a target TextView. The full list lives in selectorItemsData
 * and the shown subset in choiceItemsData, which is the list the adapter was built on, so every
 * change refills choiceItemsData in place and then notifies the adapter. A show call sets the
 * hint, resets the search, remembers the target view and can dim the activity window. A tap on an
 * entry updates the target, reports the entry's index in the full list to the listener and
 * dismisses, and dismiss restores the window alpha.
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
import com.ixnonex.ganzhi.view.adapter.SelectorDataAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局popup selectorWindow
 */
public class AppSelectorWindow extends PopupWindow {

    /**
     * Activity whose window is used for showing, dimming and keyboard hiding, and whose resources
     * supply strings.
     */
    private Activity context;
    private EditText selectSearchEdit;
    private RecyclerView selectorItem;
    /**
     * 被选择数据的view
     */
    private TextView selectorView;

    /**
     * When true, every data load puts a synthetic entry with code "-1" and the "all" string at
     * index 0 of the full list.
     */
    private boolean isContainItemAll;
    /** 所有数据 */
    private List<CommonBean> selectorItemsData;
    /** 筛选后数据 */
    private List<CommonBean> choiceItemsData;
    /**
     * Bound to choiceItemsData, so that list must be changed in place rather than replaced, or the
     * adapter would keep showing the old one.
     */
    private SelectorDataAdapter dataAdapter;
    private boolean isSetBackgroundAlpha; // 是否设置背景为半透明
    /**
     * Set by each show call; when false, a pick only goes to the listener and the target view is
     * left unchanged.
     */
    private boolean isSetText; // 是否设置文本值
    private TextView mOperation; // 附加操作

    /** item点击监听 */
    public interface OnItemSelectedListener {
        void onItemSelected(AdapterView<?> parent, View view, int position, long id, TextView selectorView);
    }

    public AppSelectorWindow(Activity context) {
        this(context, true);
    }

    /**
     * @param isContainItemAll 是否包含"全部"，默认为true
     */
    public AppSelectorWindow(final Activity context, boolean isContainItemAll) {
        this.context = context;
        this.isSetBackgroundAlpha = true;
        this.isContainItemAll = isContainItemAll;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Half the display height in pixels, e.g. 960 on a 1920-pixel-high screen.
        setHeight(context.getWindowManager().getDefaultDisplay().getHeight() / 2);
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.view_background)));
        setOutsideTouchable(true);
        setFocusable(true);
        setAnimationStyle(R.style.pop_anim);
        View selectorWindowContentView = LayoutInflater.from(context).inflate(R.layout.activity_device_query_popup_window_selector, null, false);
        setContentView(selectorWindowContentView);
        selectSearchEdit = selectorWindowContentView.findViewById(R.id.device_pop_selector_et);
        mOperation = selectorWindowContentView.findViewById(R.id.device_pop_operation);
        // 搜索框更新监听
        selectSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                compareText(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        selectorItem = selectorWindowContentView.findViewById(R.id.device_pop_selector_list);
        selectorItem.setLayoutManager(new LinearLayoutManager(context));
        selectorItemsData = new ArrayList<>();
        choiceItemsData = new ArrayList<>();
        dataAdapter = new SelectorDataAdapter(context, choiceItemsData);
        // position indexes the filtered list, so the bean is read from choiceItemsData, while the
        // listener receives that bean's index in the full list.
        dataAdapter.setSelectorOnItemClickListener((parent, view, position, id) -> {
            if (isSetText) {
                // The target keeps the picked code as its plain tag and the whole bean under the
                // app_selector_window_selected_bean key, so callers can read back either one
                // later.
                selectorView.setTag(choiceItemsData.get(position).getFStr_Code());
                selectorView.setTag(R.id.app_selector_window_selected_bean, choiceItemsData.get(position));
                selectorView.setText(choiceItemsData.get(position).getFStr_Text());
            }
            if (null != onItemSelectedListener) {
                onItemSelectedListener.onItemSelected(parent, view, returnOriginPosition(choiceItemsData.get(position)), id, selectorView);
            }
            // Going through the overridden dismiss also restores the window alpha.
            dismiss();
        });
        selectorItem.setAdapter(dataAdapter);
    }

    /**
     * 设置选择器的条目
     *
     * @param items items
     */
    public void setSelectorItemsData(List<CommonBean> items) {
        // Replaces the full list and resets the shown list to all of it, which drops any current
        // filter result. A null argument leaves only the "all" entry, or nothing when that entry
        // is disabled.
        selectorItemsData.clear();
        if (null != items) {
            selectorItemsData.addAll(items);
        }
        if (isContainItemAll) {
            selectorItemsData.add(0, new CommonBean("-1", context.getString(R.string.all)));
        }
        choiceItemsData.clear();
        choiceItemsData.addAll(selectorItemsData);
        dataAdapter.notifyDataSetChanged();
    }

    /** item被选中的监听器 */
    private OnItemSelectedListener onItemSelectedListener;

    /**
     * 设置数据被选中的监听
     *
     * @param onItemSelectedListener onItemSelectedListener
     */
    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        // A null listener is ignored, so once a listener is set it cannot be cleared through this
        // method.
        if (null != onItemSelectedListener) {
            this.onItemSelectedListener = onItemSelectedListener;
        }
    }

    /**
     * 按输入内容筛选条目
     *
     * @param inputedContent inputContent
     */
    private void compareText(String inputedContent) {
        // Filtering is a case-sensitive substring match on the display text, kept in full-list
        // order, and the "all" entry is tested like any other. For example, entries "Pump 1",
        // "Pump 2" and "Valve" with the input "Pump" leave the first two.
        choiceItemsData.clear();
        if (TextUtils.isEmpty(inputedContent)) {
            choiceItemsData.addAll(selectorItemsData);
        } else {
            for (CommonBean bean : selectorItemsData) {
                if (bean.getFStr_Text().contains(inputedContent)) {
                    choiceItemsData.add(bean);
                }
            }
        }
        dataAdapter.notifyDataSetChanged();
    }

    /**
     * 设置是否背景变暗，默认为变暗
     *
     * @param isSetBackgroundAlpha isSetBackgroundAlpha
     */
    public void setBackgroundAlpha(boolean isSetBackgroundAlpha) {
        // dismiss reads this flag too, so changing it while the window is open decides whether the
        // alpha is restored.
        this.isSetBackgroundAlpha = isSetBackgroundAlpha;
    }

    /**
     * 显示属性选择框
     *
     * @param resId        hint id
     * @param selectorView 被选择数据的view
     */
    public void showSelectorPopWindow(int resId, TextView selectorView) {
        showSelectorPopWindow(resId, selectorView, true);
    }

    /**
     * 弹出选框的显示
     *
     * @param resId        设置选框的提示提示文字
     * @param selectorView window指向的更新的view
     * @param isSetText    是否设置文本值
     */
    public void showSelectorPopWindow(int resId, TextView selectorView, boolean isSetText) {
        // Hides the soft keyboard before the popup opens at the bottom of the activity's decor
        // view.
        KeyBoardUtils.hideInputForce(context);
        this.isSetText = isSetText;
        // 刷新数据，和提示的更新
        selectSearchEdit.setHint(resId);
        // Clearing the search text calls compareText with an empty string, which refills the shown
        // list from the full list.
        selectSearchEdit.setText("");
        showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        if (isSetBackgroundAlpha) {
            WindowManager.LayoutParams params = context.getWindow().getAttributes();
            // Lowers the activity window's alpha to half and sets the dim flag; dismiss puts the
            // alpha back to 1.0.
            params.alpha = 0.5f;
            context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            context.getWindow().setAttributes(params);
        }
        // A null argument keeps the target from the previous show call.
        if (null != selectorView) {
            this.selectorView = selectorView;
        }
    }

    /**
     * 设置选框提示+指向的view（window在该view所在窗口的底部显示）
     */
    public void showSelectorPopWindow(int resId, TextView selectorView, View anchorView) {
        KeyBoardUtils.hideInputForce(context);
        // Always writes the pick into the target view, and places the popup through anchorView's
        // window instead of the activity's decor view.
        this.isSetText = true;
        // 刷新数据，和提示的更新
        selectSearchEdit.setHint(resId);
        selectSearchEdit.setText("");
        showAtLocation(anchorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        if (isSetBackgroundAlpha) {
            WindowManager.LayoutParams params = context.getWindow().getAttributes();
            params.alpha = 0.5f;
            context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            context.getWindow().setAttributes(params);
        }
        if (null != selectorView) {
            this.selectorView = selectorView;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (isSetBackgroundAlpha) {
            WindowManager.LayoutParams params = context.getWindow().getAttributes();
            params.alpha = 1.0f;
            context.getWindow().setAttributes(params);
        }
    }

    /**
     * 返回元数据对应position
     *
     * @return 位置
     */
    private int returnOriginPosition(CommonBean bean) {
        // Returns the first full-list entry whose code and text both equal the bean's. Example:
        // with "all" enabled the full list is [all, A, B]; filtering to [B] and tapping row 0
        // reports 2. Falls back to 0 when nothing matches, which is also the index of the "all"
        // entry.
        for (int i = 0; i < selectorItemsData.size(); i++) {
            if (selectorItemsData.get(i).getFStr_Code().equals(bean.getFStr_Code()) && selectorItemsData.get(i).getFStr_Text().equals(bean.getFStr_Text())) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 返回当前view的id
     *
     * @return 默认0，可以用于区分selectorView
     */
    public int getCurrentSelectorView() {
        // Returns 0 until a show call has set a target, so callers that share one window can tell
        // their targets apart by view id.
        if (null != selectorView) {
            return selectorView.getId();
        }
        return 0;
    }

    /**
     * 刷新数据
     *
     * @param data 设置被筛选的值
     */
    public void refreshData(List<CommonBean> data) {
        // Unlike setSelectorItemsData, a null list is ignored and the current entries stay;
        // otherwise both lists are rebuilt the same way.
        if (null != data) {
            selectorItemsData.clear();
            selectorItemsData.addAll(data);
            if (isContainItemAll) {
                selectorItemsData.add(0, new CommonBean("-1", context.getString(R.string.all)));
            }
            choiceItemsData.clear();
            choiceItemsData.addAll(selectorItemsData);
            dataAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 是否显示附加操作view
     *
     * @param isShow true：显示
     */
    public void showOperationView(boolean isShow) {
        // GONE takes the operation view out of the layout, not just out of sight.
        mOperation.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * 附加操作view的点击事件
     *
     * @param listener 点击事件
     */
    public void setOperationViewOnClickListener(View.OnClickListener listener) {
        // A null listener is ignored, leaving any earlier one in place.
        if (null != listener) {
            mOperation.setOnClickListener(listener);
        }
    }
}
