/*
 * Shows a bottom popup with two linked lists and a search box: the first list holds groups, and
 * the second holds the entries found in ApplicationBaseDataUtil.roadSectionMap under the chosen
 * group's code. setSelectorItemsData or refreshData fills the groups and loads the first group's
 * entries into the full list (selectorItemsData) and the shown list (choiceItemsData). Typing
 * rebuilds the shown list from the full list. Tapping an entry can write it into the TextView
 * passed to showSelectorPopWindow, reports the entry's index in the full list to the listener, and
 * dismisses. The activity window is dimmed on show and restored on dismiss.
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
import com.ixnonex.ganzhi.utils.ApplicationBaseDataUtil;
import com.ixnonex.ganzhi.view.adapter.SelectorFirstDataAdapter;
import com.ixnonex.ganzhi.view.adapter.SelectorSecondDataAdapter;

import java.util.ArrayList;
import java.util.List;

public class AppLinkageSelectorWindow extends PopupWindow {
    private Activity context;
    private EditText selectSearchEdit;
    private RecyclerView selectorFirstItem, selectorSecondItem;
    /**
     * The adapters were given baseItemsData and choiceItemsData in the constructor, so these lists
     * are only cleared and refilled, never reassigned, and each change must be followed by
     * notifyDataSetChanged.
     */
    private List<CommonBean> selectorItemsData, baseItemsData, choiceItemsData;
    private SelectorFirstDataAdapter firstDataAdapter;
    private SelectorSecondDataAdapter secondDataAdapter;
    private OnItemSelectedListener onItemSelectedListener;
    private TextView selectorView;
    /**
     * isSetText chooses whether a picked entry is written into selectorView. isSetBackgroundAlpha
     * defaults to true and makes show and dismiss change the window alpha.
     */
    private boolean isSetText, isSetBackgroundAlpha;

    public interface OnItemSelectedListener {
        void onItemSelected(AdapterView<?> parent, View view, int position, long id, TextView selectorView);
    }

    public AppLinkageSelectorWindow(Activity context) {
        this.context = context;
        this.isSetBackgroundAlpha = true;

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The popup is half the display height, for example 960 px on a 1920 px high display.
        setHeight(context.getWindowManager().getDefaultDisplay().getHeight() / 2);
        // 设置点击其他区域能够取消弹窗
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.view_background)));
        setOutsideTouchable(true);
        setFocusable(true);
        setAnimationStyle(R.style.pop_anim);

        View view = LayoutInflater.from(context).inflate(R.layout.activity_device_query_popup_window_linkage_selector, null, false);
        setContentView(view);

        // 控件查找
        selectSearchEdit = view.findViewById(R.id.device_pop_selector_et);
        selectSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit in the search box filters the entry list again.
                compareText(s.toString());

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        baseItemsData = new ArrayList<>();
        selectorItemsData = new ArrayList<>();
        choiceItemsData = new ArrayList<>();

        LinearLayoutManager firstLayoutManager = new LinearLayoutManager(context);
        selectorFirstItem = view.findViewById(R.id.device_pop_selector_first_list);
        selectorFirstItem.setLayoutManager(firstLayoutManager);
        firstDataAdapter = new SelectorFirstDataAdapter(context, baseItemsData);
        selectorFirstItem.setAdapter(firstDataAdapter);
        // A group tap reloads both entry lists with that group's whole entry list, so the current
        // search text is not reapplied until it changes again.
        firstDataAdapter.setSelectorOnItemClickListener((parent, itemView, position, id) -> {
            selectorItemsData.clear();
            // roadSectionMap must have an entry for every group code, because addAll on a null
            // result throws NullPointerException.
            selectorItemsData.addAll(ApplicationBaseDataUtil.roadSectionMap.get(baseItemsData.get(position).getFStr_Code()));
            choiceItemsData.clear();
            choiceItemsData.addAll(ApplicationBaseDataUtil.roadSectionMap.get(baseItemsData.get(position).getFStr_Code()));
            secondDataAdapter.notifyDataSetChanged();
        });

        LinearLayoutManager secondLayoutManager = new LinearLayoutManager(context);
        selectorSecondItem = view.findViewById(R.id.device_pop_selector_second_list);
        selectorSecondItem.setLayoutManager(secondLayoutManager);
        secondDataAdapter = new SelectorSecondDataAdapter(context, choiceItemsData);
        selectorSecondItem.setAdapter(secondDataAdapter);
        secondDataAdapter.setSelectorOnItemClickListener((parent, itemView, position, id) -> {
            // position indexes the filtered choiceItemsData, not the full group.
            if (isSetText) {
                // The plain tag holds the code, and the keyed tag holds the whole bean, so the two
                // tag slots don't overwrite each other.
                selectorView.setTag(choiceItemsData.get(position).getFStr_Code());
                selectorView.setTag(R.id.app_selector_window_selected_bean, choiceItemsData.get(position));
                selectorView.setText(choiceItemsData.get(position).getFStr_Text());
            }
            if (onItemSelectedListener != null) {
                // The filtered position is mapped back to the full list. For entries [A, B, C]
                // with the filter showing only [C], tapping row 0 reports 2.
                onItemSelectedListener.onItemSelected(parent, itemView, returnOriginPosition(choiceItemsData.get(position)), id, selectorView);
            }
            this.dismiss();
        });
    }

    /**
     * 设置数据,设置之前先清空之前的缓存
     */
    public void setSelectorItemsData(List<CommonBean> list) {
        // A null list is ignored and the old data stays. A non-null list must not be empty,
        // because element 0 picks the group whose entries are loaded.
        if (list != null) {
            baseItemsData.clear();
            baseItemsData.addAll(list);

            selectorItemsData.clear();
            selectorItemsData.addAll(ApplicationBaseDataUtil.roadSectionMap.get(baseItemsData.get(0).getFStr_Code()));

            choiceItemsData.clear();
            choiceItemsData.addAll(ApplicationBaseDataUtil.roadSectionMap.get(baseItemsData.get(0).getFStr_Code()));

            // Resets the first list's selected position to the group whose entries were just
            // loaded.
            firstDataAdapter.nowSelectionPosition = 0;
            firstDataAdapter.notifyDataSetChanged();
            secondDataAdapter.notifyDataSetChanged();
        }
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
        // Matching is a case-sensitive substring test on the text, and an empty key restores the
        // whole group.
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
        secondDataAdapter.notifyDataSetChanged();
    }

    /**
     * 背景是否透明
     */
    public void setBackgroundAlpha(boolean backgroundAlpha) {
        // Set this before showing, since show and dismiss each read it separately. Turning it off
        // while the popup is open leaves the window at 0.5 alpha.
        isSetBackgroundAlpha = backgroundAlpha;
    }

    /**
     * 展示
     *
     * @param hintRes      hint名称
     * @param selectorView 需要执行操作的View
     */
    public void showSelectorPopWindow(int hintRes, TextView selectorView) {
        // By default, a picked entry is written into selectorView.
        showSelectorPopWindow(hintRes, selectorView,true);
    }

    /**
     * 展示
     *
     * @param hintRes      hint名称
     * @param selectorView 需要执行操作的View
     */
    public void showSelectorPopWindow(int hintRes, TextView selectorView,boolean isSetText) {
        this.isSetText=isSetText;
        selectSearchEdit.setHint(hintRes);
        // Clearing the search box resets any filter left over from the last time the popup was
        // open.
        selectSearchEdit.setText("");
        showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        if (isSetBackgroundAlpha) {
            WindowManager.LayoutParams lp = context.getWindow().getAttributes();
            // Dims the activity window to half opacity while the popup is open. dismiss sets it
            // back to 1.
            lp.alpha = 0.5f;
            context.getWindow().setAttributes(lp);
        }
        // A null selectorView keeps the previous one, so at least one non-null view must have been
        // passed before an entry is picked with isSetText on.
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
        // The search matches on both code and text and returns the first match. When nothing
        // matches, it returns 0, which can't be told apart from a real match in the first row.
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
     * Loads the same data as setSelectorItemsData, but the first list's selected position is left
     * as it was while the entries are reloaded from group 0.
     */
    public void refreshData(List<CommonBean> list) {
        if (list != null) {
            baseItemsData.clear();
            baseItemsData.addAll(list);

            selectorItemsData.clear();
            selectorItemsData.addAll(ApplicationBaseDataUtil.roadSectionMap.get(baseItemsData.get(0).getFStr_Code()));

            choiceItemsData.clear();
            choiceItemsData.addAll(ApplicationBaseDataUtil.roadSectionMap.get(baseItemsData.get(0).getFStr_Code()));

            firstDataAdapter.notifyDataSetChanged();
            secondDataAdapter.notifyDataSetChanged();
        }
    }

}
