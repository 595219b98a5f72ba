/*
 * Groups the event details screen's Presenter, View and Model interfaces, all empty; View and
 * Model extend the base MVP types.
 */
package com.ixnonex.ganzhi.activity.event;

import com.ixnonex.ganzhi.base.mvp.IModel;
import com.ixnonex.ganzhi.base.mvp.IView;

public interface TrafficEventDetailsContract {

    interface Presenter {

    }

    interface View extends IView {

    }

    interface Model extends IModel {

    }
}
