/*
 * Shows a fixed layout with a toolbar back button; it has no presenter and loads no data.
 */
package com.ixnonex.ganzhi.activity.building;

import com.ixnonex.ganzhi.R;
import com.ixnonex.ganzhi.base.BaseActivity;
import com.ixnonex.ganzhi.base.mvp.BasePresenter;

/**
 * 建设中的功能activity
 */
public class BuildingActivity extends BaseActivity {

    @Override
    protected void initView() {
        showToolBarBack(true);
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returning null leaves this screen with no presenter, since initData does nothing that
        // needs one.
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_building;
    }
}
