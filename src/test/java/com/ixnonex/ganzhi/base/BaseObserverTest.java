/*
 * Checks two error paths of the app's base observers without any server call. A ConnectException
 * fed through BaseModel.addDisposable must reach onError as "连接错误", and a BaseResult with code 500
 * passed to BaseObserverFlowable must hand its own message to onError. Each anonymous observer
 * stores what onError receives in the error field for the assertion to read.
 */
package com.ixnonex.ganzhi.base;

import static org.junit.Assert.assertEquals;

import com.ixnonex.ganzhi.TestServer;
import com.ixnonex.ganzhi.base.mvp.BaseModel;
import com.ixnonex.ganzhi.base.mvp.BaseObserver;
import com.ixnonex.ganzhi.base.mvp.BaseObserverFlowable;
import com.ixnonex.ganzhi.base.mvp.BaseResult;

import java.net.ConnectException;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** BaseObserver's naming of a failed connection, through BaseModel as the app's models use it; BaseObserverFlowable's refusal. */
@RunWith(RobolectricTestRunner.class)
public class BaseObserverTest {

    /**
     * JUnit builds a new instance per test method, so each test starts with a fresh model and a
     * null error.
     */
    private final BaseModel model = new BaseModel();
    private String error;

    private <T> BaseObserver<T> observer() {
        // Success is ignored; only the message given to onError is recorded.
        return new BaseObserver<T>() {
            @Override
            public void onSuccess(BaseResult<T> result) {
            }

            @Override
            public void onError(String errorMsg) {
                error = errorMsg;
            }
        };
    }

    @Test
    public void connectionFailureIsNamed() {
        model.addDisposable(Observable.error(new ConnectException()), observer());
        // Waits for error to be set instead of reading it at once, which allows for delivery on
        // another thread.
        TestServer.await(() -> error != null);
        assertEquals("连接错误", error);
    }

    @Test
    public void aFlowableRefusalPassesOnTheServersMessage() {
        BaseResult<String> refusal = new BaseResult<>();
        refusal.setResultCode(500);
        refusal.setResultMessage("原密码错误");
        // Flowable.just emits on subscribe in the calling thread, so error is set by the time
        // subscribe returns and no wait is needed.
        Flowable.just(refusal).subscribe(new BaseObserverFlowable<String>(null) {
            @Override
            public void onSuccess(BaseResult<String> result) {
            }

            @Override
            public void onError(String errorMsg) {
                error = errorMsg;
            }
        });
        assertEquals("原密码错误", error);
    }
}
