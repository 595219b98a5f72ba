/*
 * Declares the empty MVP model, view and presenter roles that the loading screen plugs into.
 */
package com.ixnonex.ganzhi.activity.loading;

import com.ixnonex.ganzhi.base.mvp.IModel;
import com.ixnonex.ganzhi.base.mvp.IView;

public interface LoadingContract {
    interface Model extends IModel {
    }

    interface View extends IView {
    }

    interface Presenter {
    }
}
