/*
 * Groups the empty Model, View and Presenter interfaces that the road-status screen's MVP classes
 * implement.
 */
package com.ixnonex.ganzhi.fragment.status;

import com.ixnonex.ganzhi.base.mvp.IModel;
import com.ixnonex.ganzhi.base.mvp.IView;

public interface RoadStatusContract {
    interface Model extends IModel {

    }

    interface View extends IView {

    }

    interface Presenter {

    }
}
