/*
 * Declares empty View, Presenter and Model interfaces linking the AI video screen's MVP classes.
 */
package com.ixnonex.ganzhi.fragment.ai;

import com.ixnonex.ganzhi.base.mvp.IModel;
import com.ixnonex.ganzhi.base.mvp.IView;

public interface AiVideoContract {
    interface View extends IView{

    }

    interface Presenter{

    }

    interface Model extends IModel{

    }
}
