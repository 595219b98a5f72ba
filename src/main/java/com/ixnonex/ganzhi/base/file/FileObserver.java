/*
 * Rx observer for file downloads. It opens the view's progress display when subscribed, passes
 * each emitted value to onSuccess, and closes the progress display on completion or on error. An
 * error reaches the subclass only as the throwable's toString text. view may be null, in which
 * case only the abstract callbacks run.
 */
package com.ixnonex.ganzhi.base.file;

import com.ixnonex.ganzhi.base.mvp.IView;

import io.reactivex.observers.DisposableObserver;

/**
 * @descript 文件下载观察者, 收到的是保存后的文件路径
 */
public abstract class FileObserver extends DisposableObserver<Object> {

    protected IView view;

    public FileObserver(IView view) {
        this.view = view;
    }

    @Override
    protected void onStart() {
        if (view != null) {
            view.showProgress();
        }
    }

    @Override
    public void onNext(Object path) {
        onSuccess(path);
    }

    @Override
    public void onError(Throwable e) {
        if (view != null) {
            view.hideProgress();
        }
        onError(e.toString());
    }

    @Override
    public void onComplete() {
        if (view != null) {
            view.hideProgress();
        }
    }

    public abstract void onSuccess(Object path);

    public abstract void onError(String msg);
}
