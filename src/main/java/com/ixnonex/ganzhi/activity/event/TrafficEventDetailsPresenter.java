/*
 * Presenter for the event details screen; its only own step is createModel, which hands
 * BasePresenter a new TrafficEventDetailsModel.
 */
package com.ixnonex.ganzhi.activity.event;

import com.ixnonex.ganzhi.base.mvp.BasePresenter;

public class TrafficEventDetailsPresenter extends
        BasePresenter<TrafficEventDetailsContract.View, TrafficEventDetailsContract.Model> implements  TrafficEventDetailsContract.Presenter{

    @Override
    public TrafficEventDetailsModel createModel() {
        return new TrafficEventDetailsModel();
    }
}
