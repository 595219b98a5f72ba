/*
 * Backpressured Flowable counterpart of BaseObserver, built on DisposableSubscriber, for
 * BaseResult responses. On start it shows loading and requests unbounded demand. Each value then
 * hides loading and is routed by ResultCode either to onSuccess or to the view's onErrorCode and
 * the abstract onError(String). Thrown errors are mapped by exception type to codes and then to
 * fixed messages. Unlike BaseObserver, it does no logging and has no separate ApiException branch.
 */
package com.ixnonex.ganzhi.base.mvp;

import com.ixnonex.ganzhi.base.BaseContent;
import com.google.gson.JsonParseException;

import io.reactivex.subscribers.DisposableSubscriber;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * @descript Flowable 基类
 */

public abstract class BaseObserverFlowable<T> extends DisposableSubscriber<BaseResult<T>> {

    /**
     * May be null, so each access checks it first.
     */
    protected IView view;
    /**
     * 网络连接失败
     */
    public static final int NETWORK_ERROR = 100000;

    /**
     * 请求参数错误
     */
    public static final int NOT_TRUE_OVER = 1004;

    /**
     * 连接超时异常
     */
    public static final int CONNECT_TIMEOUT = 1005;

    /**
     * 连接错误异常
     */
    public static final int CONNECT_ERROR = 1006;

    /**
     * 网络错误
     */
    public static final int BAD_NETWORK = 1007;

    /**
     * 数据解析错误
     */
    public static final int PARSE_ERROR = 1008;

    /**
     * The only constructor, so a view reference is always passed, though it may be null.
     */
    public BaseObserverFlowable(IView view) {
        this.view = view;
    }

    /**
     * 开始请求时, 比如弹出对话框
     */
    @Override
    protected void onStart() {
        // The Long.MAX_VALUE request below is treated by RxJava as unbounded demand, so every
        // response is delivered without further request calls.
        if (view != null) {
            view.showLoading();
        }
        // 覆盖了默认实现, 需自行请求上游数据
        request(Long.MAX_VALUE);
    }

    /**
     * Completion is ignored; loading is hidden only by onNext or onError.
     */
    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(@io.reactivex.annotations.NonNull BaseResult<T> value) {
        try {
            if (view != null) {
                view.hideLoading();
            }
            // A null ResultCode throws NullPointerException here. The catch below turns it into
            // onError(String) with that exception's text.
            if (value.getResultCode().intValue() == BaseContent.baseSuccessCode) {

                onSuccess(value);
            } else {
                if (view != null) {
                    view.onErrorCode(value);
                }
                // The subclass receives the server's ResultMessage through NOT_TRUE_OVER.
                onException(NOT_TRUE_OVER,value.getResultMessage());
            }

        } catch (Exception e) {
            e.printStackTrace();
            onError(e.toString());
        }

    }


    @Override
    public void onError(@io.reactivex.annotations.NonNull Throwable e) {

        if (view != null) {
            view.hideLoading();
        }
        // The order of checks decides the message. For example, an UnknownHostException maps to
        // CONNECT_ERROR and the subclass receives 连接错误.
        if (e instanceof HttpException) {//   HTTP错误
            onException(BAD_NETWORK,"");
        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException) {   //   连接错误
            onException(CONNECT_ERROR,"");
        } else if (e instanceof InterruptedIOException) {   //  连接超时
            onException(CONNECT_TIMEOUT,"");
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {   //  解析错误
            onException(PARSE_ERROR,"");
            e.printStackTrace();
        } else {
            // With no ApiException branch, an ApiException lands here and passes its toString
            // text.
            if (e !=null){
                onError(e.toString());
            }else {
                onError("未知错误");
            }

        }

    }

    /**
     * NOT_TRUE_OVER is 1004 in this class, and there is no NO_DATA case. Codes without a case,
     * such as NETWORK_ERROR, produce no callback.
     */
    private void onException(int code,String msg) {
        switch (code) {
            case CONNECT_ERROR:
                onError("连接错误");
                break;

            case CONNECT_TIMEOUT:
                onError("连接超时");
                break;

            case BAD_NETWORK:
                onError("网络超时");
                break;

            case PARSE_ERROR:
                onError("数据解析失败");
                break;

            case NOT_TRUE_OVER:
                onError(msg);
                break;


            default:
                break;
        }
    }

    /**
     * 请求成功,返回数据内容
     * @param content
     */
    public abstract void onSuccess(BaseResult<T> content);

    /**
     * 请求失败
     * @param errorMsg 网络错误或请求参数错误
     */
    public abstract void onError(String errorMsg);

}
