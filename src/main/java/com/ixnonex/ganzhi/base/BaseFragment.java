/*
 * Base fragment for MVP screens. onCreateView inflates the layout, binds views and attaches the
 * presenter, and onViewCreated then stores the saved state and calls initToolbar, initView and
 * initData in that order. Loading and progress calls are forwarded to the host activity when it is
 * a BaseActivity and silently dropped otherwise, so a fragment uses its activity's single dialog.
 * The presenter and the view bindings are released only in onDetach.
 */
package com.ixnonex.ganzhi.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hjq.toast.ToastUtils;
import com.ixnonex.ganzhi.base.mvp.BasePresenter;
import com.ixnonex.ganzhi.base.mvp.BaseResult;
import com.ixnonex.ganzhi.base.mvp.IView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * @descript 基类Fragment: 布局, ButterKnife 绑定, Presenter 关联; 加载和提示交给宿主 Activity
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements IView {

    protected P mPresenter;
    protected Context mContext;
    protected Bundle savedInstanceState;
    private Unbinder unbinder;

    protected abstract P createPresenter();

    protected abstract int getLayoutId();

    protected abstract void initToolbar(Bundle savedInstanceState);

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept from onAttach for the startActivity helpers. It is null before the first attach.
        mContext = context;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binds against the inflated view, because the fragment's views live in that view rather
        // than in the activity's content.
        unbinder = ButterKnife.bind(this, view);
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stored for subclasses that need the saved state after onViewCreated. It is null when the
        // fragment is created fresh.
        this.savedInstanceState = savedInstanceState;
        initToolbar(savedInstanceState);
        initView();
        initData();
    }

    /**
     * Unbinds after onDestroy, so that a subclass's onDestroy still has its views.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (mPresenter != null) {
            // Detaching clears the model's subscriptions, so responses arriving afterwards do not
            // reach this fragment.
            mPresenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
            // Nulled so that a later onDetach skips a binding that has already been released.
            unbinder = null;
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        startActivity(new Intent(mContext, cls).putExtras(bundle));
    }

    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        startActivityForResult(new Intent(mContext, cls).putExtras(bundle), requestCode);
    }

    private BaseActivity host() {
        // Returns null when the fragment has no activity or the activity is not a BaseActivity,
        // which turns the forwarding methods below into no-ops.
        return getActivity() instanceof BaseActivity ? (BaseActivity) getActivity() : null;
    }

    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    public void showToast(int resId) {
        ToastUtils.show(resId);
    }

    @Override
    public void showLoading() {
        if (host() != null) host().showLoading();
    }

    @Override
    public void hideLoading() {
        if (host() != null) host().hideLoading();
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void onErrorCode(BaseResult baseResult) {
    }

    @Override
    public void showProgress() {
        if (host() != null) host().showProgress();
    }

    @Override
    public void onProgress(int progress) {
        if (host() != null) host().onProgress(progress);
    }

    @Override
    public void hideProgress() {
        if (host() != null) host().hideProgress();
    }

    @Override
    public void requestSuccessNoData() {
    }

    @Override
    public void requestBindFailed() {
    }
}
