/*
 * Carries a password change from the screen to the model and turns the reply into a view call. A
 * success reply still fails unless its content reports an update result of 1. Both refusals and
 * errors go through showError.
 */
package com.ixnonex.ganzhi.activity.account.change;

import com.ixnonex.ganzhi.activity.account.change.bean.ChangePasswordResultBean;
import com.ixnonex.ganzhi.base.mvp.BaseObserver;
import com.ixnonex.ganzhi.base.mvp.BasePresenter;
import com.ixnonex.ganzhi.base.mvp.BaseResult;

public class ChangePasswordPresenter extends BasePresenter<ChangePasswordContract.View, ChangePasswordContract.Model>
        implements ChangePasswordContract.Presenter {
    @Override
    public ChangePasswordModel createModel() {
        // Each call returns a new model; it holds no state between requests.
        return new ChangePasswordModel();
    }

    @Override
    public void updatePassword(String oldPassword, String newPassword) {
        // The observer is built with the view that is current when the request starts.
        model.updatePassword(oldPassword, newPassword, new BaseObserver<ChangePasswordResultBean>(getView()) {
            @Override
            public void onSuccess(BaseResult<ChangePasswordResultBean> result) {
                // Only an update result of 1 counts as changed; otherwise the server's message is shown.
                if (1 == result.getResultContent().getFInt_UpdateResult()) {
                    getView().changePasswordSuccess();
                } else {
                    // The server's message is shown as given, for example when the old password is
                    // refused.
                    showError(result.getResultMessage());
                }
            }

            @Override
            public void onError(String errorMsg) {
                // The error message is passed on unchanged.
                showError(errorMsg);
            }
        });
    }
}
