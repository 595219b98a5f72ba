/*
 * Presenter for the road-status screen. Its only behavior of its own is returning a new
 * RoadStatusModel each time createModel is called.
 */
package com.ixnonex.ganzhi.fragment.status;

import com.ixnonex.ganzhi.base.mvp.BasePresenter;

public class RoadStatusPresenter extends BasePresenter<RoadStatusContract.View, RoadStatusContract.Model> implements RoadStatusContract.Presenter {
    @Override
    public RoadStatusModel createModel() {
        return new RoadStatusModel();
    }
}
