/*
 * Presenter for the loading screen whose only own code returns a new LoadingModel from
 * createModel.
 */
package com.ixnonex.ganzhi.activity.loading;

import com.ixnonex.ganzhi.base.mvp.BasePresenter;

class LoadingPresenter extends BasePresenter<LoadingContract.View, LoadingContract.Model> implements LoadingContract.Presenter {

    @Override
    public LoadingModel createModel() {
        return new LoadingModel();
    }
}
