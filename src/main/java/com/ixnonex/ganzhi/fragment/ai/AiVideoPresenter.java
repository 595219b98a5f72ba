/*
 * Presenter for the AI video screen; createModel gives BasePresenter a new AiVideoModel.
 */
package com.ixnonex.ganzhi.fragment.ai;

import com.ixnonex.ganzhi.base.mvp.BasePresenter;

public class AiVideoPresenter extends BasePresenter<AiVideoContract.View, AiVideoContract.Model> implements AiVideoContract.Presenter{
    @Override
    public AiVideoModel createModel() {
        return new AiVideoModel();
    }
}
