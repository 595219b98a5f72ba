package com.ixnonex.ganzhi.base.mvp;

/**
 * @descript 基类IPresenter接口类
 */

public interface IPresenter<T extends IView> {

    /**
     * 关联IView视图层
     * @param view
     */
    void attachView(T view);

    /**
     * 解除IView视图层
     */
    void detachView();

    /**
     * IView是否被关联了
     * @return
     */
    boolean isViewAttach();


}
