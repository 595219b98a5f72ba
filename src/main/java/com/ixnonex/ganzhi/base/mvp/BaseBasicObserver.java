/*
 * Base RxJava observer for responses wrapped in BaseBasicResult. On subscription it shows the
 * view's loading indicator, and it hides it again before handing each value or error to the
 * subclass. Unlike BaseObserver, every emitted value goes straight to onSuccess without any
 * result-code check. Transport and parsing errors are sorted by exception type into the code
 * constants, and onException turns each code into a fixed message for the abstract
 * onError(String). Subclasses implement only onSuccess and that string callback.
 */
package com.ixnonex.ganzhi.base.mvp;

import com.ixnonex.ganzhi.base.ApiException;
import com.ixnonex.ganzhi.utils.L;
import com.google.gson.JsonParseException;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * @descript 基类Observable
 */
public abstract class BaseBasicObserver<T>  extends DisposableObserver<BaseBasicResult<T>> {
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
    public static final int NOT_TRUE_OVER = 1003;

    /**
     * 无数据返回
     */
    public static final int NO_DATA = 1004;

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

    public BaseBasicObserver(IView view) {
        this.view = view;
    }

    /**
     * Leaves view null, so the loading callbacks are skipped.
     */
    public BaseBasicObserver() {

    }

    /**
     * 开始请求时, 比如弹出对话框
     */
    @Override
    protected void onStart() {
        if (view != null) {
            view.showLoading();
        }
        L.e("onStart");
    }

    @Override
    public void onNext(@NonNull BaseBasicResult<T> value) {
        L.e("onNext");
        // A failure inside onSuccess is caught here and passed to onError(String) as its toString
        // text, so it does not escape onNext.
        try {
            if (view != null) {
                view.hideLoading();
            }
            onSuccess(value);

        } catch (Exception e) {
            e.printStackTrace();
            onError(e.toString());
        }
    }


    @Override
    public void onError(@NonNull Throwable e) {
       L.e("onError");
        if (view != null) {
            view.hideLoading();
        }
        // The order of these checks decides the message. For example, a socket timeout is an
        // InterruptedIOException, so it maps to CONNECT_TIMEOUT and the subclass receives 连接超时.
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
        }else if (e instanceof ApiException) {   //  均为  Api 错误
            onException(PARSE_ERROR,"");
            e.printStackTrace();
        }else {
           // Any other throwable passes its own toString text to the subclass.
           if (e !=null){
            onError(e.toString());
            }else {
            onError("未知错误");
           }

        }
    }

    /**
     * Maps a code to a message for onError(String). msg is read only for NOT_TRUE_OVER, and a code
     * with no case, such as NETWORK_ERROR, produces no callback at all.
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

            case NO_DATA:
                onError("无数据");
                break;

            case NOT_TRUE_OVER:
                onError(msg);
                break;


            default:
                break;
        }
    }

    @Override
    public void onComplete() {
        // Completion only logs; loading was already hidden by onNext.
        L.e("onComplete");
    }

    /**
     * 请求成功,返回所有数据内容
     * @param content
     */
    public abstract void onSuccess(BaseBasicResult<T> content);

    /**
     * 请求失败
     * @param errorMsg 网络错误或请求参数错误
     */
    public abstract void onError(String errorMsg);



}
