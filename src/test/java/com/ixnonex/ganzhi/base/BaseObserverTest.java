package com.ixnonex.ganzhi.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.ixnonex.ganzhi.TestServer;
import com.ixnonex.ganzhi.activity.register.baen.FunctionalUnitBean;
import com.ixnonex.ganzhi.api.ApiRetrofit;
import com.ixnonex.ganzhi.base.mvp.BaseModel;
import com.ixnonex.ganzhi.base.mvp.BaseObserver;
import com.ixnonex.ganzhi.base.mvp.BaseResult;
import com.ixnonex.ganzhi.bean.LoginMsg;

import java.net.ConnectException;
import java.util.List;

import io.reactivex.Observable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** BaseObserver's routing of answers from ApiRetrofit, through BaseModel as the app's models use it. */
@RunWith(RobolectricTestRunner.class)
public class BaseObserverTest {

    private final BaseModel model = new BaseModel();
    private Object success;
    private String error;

    private <T> BaseObserver<T> observer() {
        return new BaseObserver<T>() {
            @Override
            public void onSuccess(BaseResult<T> result) {
                success = result.getResultContent();
            }

            @Override
            public void onError(String errorMsg) {
                error = errorMsg;
            }
        };
    }

    @Before
    public void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void successCodeReachesOnSuccess() {
        model.addDisposable(ApiRetrofit.getInstance().getApiService().getAllFunctionalUnit(), this.<List<FunctionalUnitBean>>observer());
        TestServer.await(() -> success != null || error != null);
        assertNull(error);
        assertEquals(String.class, ((List<FunctionalUnitBean>) success).get(0).getFInt_ID().getClass());
    }

    @Test
    public void otherCodeGivesTheServersMessage() {
        model.addDisposable(ApiRetrofit.getInstance().getApiService().login("someone", null), this.<LoginMsg>observer());
        TestServer.await(() -> success != null || error != null);
        assertNull(success);
        assertNotNull(error);
        assertEquals(false, error.isEmpty());
    }

    @Test
    public void connectionFailureIsNamed() {
        model.addDisposable(Observable.error(new ConnectException()), observer());
        TestServer.await(() -> error != null);
        assertEquals("连接错误", error);
    }
}
