/*
 * Ties MainActivity, MainModel and MainPresenter together. The view needs nothing beyond IView,
 * model methods take BaseObserver callbacks, and presenter methods take no callback because
 * results go into static data.
 */
package com.ixnonex.ganzhi.activity.main;

import com.ixnonex.ganzhi.activity.register.baen.FunctionalUnitBean;
import com.ixnonex.ganzhi.base.mvp.BaseObserver;
import com.ixnonex.ganzhi.base.mvp.IModel;
import com.ixnonex.ganzhi.base.mvp.IView;
import com.ixnonex.ganzhi.fragment.map.bean.ApplicationBaseDataBean;

import java.util.List;

public interface MainContract {

    interface View extends IView {
    }

    interface Model extends IModel {
        void getApplicationBaseData(BaseObserver<ApplicationBaseDataBean> callback);

        void getAllFunctionalUnit(BaseObserver<List<FunctionalUnitBean>> callback);
    }

    interface Presenter {
        void getApplicationBaseData();

        void getAllFunctionalUnit();
    }

}
