package com.ixnonex.ganzhi.activity.web;

import android.webkit.WebView;

import butterknife.BindView;

import com.ixnonex.ganzhi.R;
import com.ixnonex.ganzhi.base.BaseActivity;
import com.ixnonex.ganzhi.base.mvp.BasePresenter;

/**
 * Shows one agreement page from the app's assets. The subclasses name the title and the page.
 */
public abstract class AgreementWebActivity extends BaseActivity {

    @BindView(R.id.web_view_agreement)
    WebView webViewAgreement;

    protected abstract int getTitleId();

    protected abstract String getUrl();

    /**
     * The page is local, so no presenter is created.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView() {
        showToolBarBack(true);
        setCustomToolBarTitle(getTitleId());
    }

    @Override
    protected void initData() {
        webViewAgreement.loadUrl(getUrl());
    }
}
