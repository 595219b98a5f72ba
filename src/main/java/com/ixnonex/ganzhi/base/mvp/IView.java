package com.ixnonex.ganzhi.base.mvp;

/**
 *  @descript BaseView 基类接口View
 */

public interface IView  {

    /**
     * 显示加载等待框
     */
     void showLoading();

    /**
     * 隐藏加载等待框
     */
     void hideLoading();

    /**
     * 显示错误信息
     * @param msg
     */
    void showError(String msg);


    /**
     * 返回码非成功时回调
     */
     void onErrorCode(BaseResult baseResult);

    /**
     * The request observers call only showLoading, hideLoading and onErrorCode. The progress
     * callbacks serve file downloads (FileObserver and ApiRetrofit.getFileInstance); nothing calls
     * requestSuccessNoData or requestBindFailed.
     */
    void showProgress();

    void onProgress(int progress);

    void hideProgress();

    void requestSuccessNoData();

    void requestBindFailed();

}
