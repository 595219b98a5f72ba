/*
 * Base activity for the MVP screens. onCreate sets the layout, binds views, creates and attaches
 * the presenter, and only then calls initView and initData, so both can use bound views and
 * mPresenter. onDestroy dismisses the dialog, detaches the presenter (which calls its model's
 * removeDisposable) and unbinds the views. The IView calls for loading and for download progress
 * share one lazily created, non-cancelable ProgressDialog, and errors are shown as toasts.
 */
package com.ixnonex.ganzhi.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.hjq.toast.ToastUtils;
import com.ixnonex.ganzhi.base.mvp.BasePresenter;
import com.ixnonex.ganzhi.base.mvp.BaseResult;
import com.ixnonex.ganzhi.base.mvp.IView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * @descript 基类Activity: 布局, ButterKnife 绑定, Presenter 关联, 标题栏
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements IView {

    protected P mPresenter;
    private Unbinder unbinder;
    private ProgressDialog progressDialog;

    protected abstract P createPresenter();

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding comes before initView so that subclasses see the injected views there.
        unbinder = ButterKnife.bind(this);
        // createPresenter may return null for a screen without a presenter, and each use of
        // mPresenter in this class checks for that.
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed here so that a dialog still showing does not outlive the activity's window.
        hideLoading();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    protected void showToolBarBack(boolean show) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(show);
        }
    }

    protected void setCustomToolBarTitle(int resId) {
        setCustomToolBarTitle(getString(resId));
    }

    protected void setCustomToolBarTitle(String title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow turned on by showToolBarBack arrives as android.R.id.home and is handled as
        // a back press.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    public void showToast(int resId) {
        ToastUtils.show(resId);
    }

    @Override
    public void showLoading() {
        // One dialog per activity, reused by every showLoading and showProgress call. Because it
        // is non-cancelable, a back press cannot close it while a request runs.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        // A finishing activity can no longer show a window, so the dialog is created but not shown
        // then.
        if (!isFinishing()) {
            progressDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    /**
     * The empty hooks are defaults, and subclasses override only those they need.
     */
    @Override
    public void onErrorCode(BaseResult baseResult) {
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void onProgress(int progress) {
        if (progressDialog != null) {
            // Writes the percent, for example 42 as "42%", into the dialog opened by showLoading
            // or showProgress. If no dialog was ever created, the update is dropped.
            progressDialog.setMessage(progress + "%");
        }
    }

    @Override
    public void hideProgress() {
        hideLoading();
    }

    @Override
    public void requestSuccessNoData() {
    }

    @Override
    public void requestBindFailed() {
    }
}
