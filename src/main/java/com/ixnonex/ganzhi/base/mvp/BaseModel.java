/*
 * Runs API and file-download observables on the io scheduler, delivers their events on the Android
 * main thread, and keeps every resulting subscription in one CompositeDisposable.
 * removeDisposable, which BasePresenter.detachView calls, cancels them all at once so that no
 * callback arrives for a detached view.
 */
package com.ixnonex.ganzhi.base.mvp;

import com.ixnonex.ganzhi.base.file.FileObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * @descript 基类Model: 请求在io线程执行, 结果回到主线程
 */
public class BaseModel implements IModel {

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @SuppressWarnings("unchecked")
    @Override
    public void addDisposable(Observable<?> observable, BaseObserver observer) {
        compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void addFileDisposable(Observable<?> observable, FileObserver observer) {
        compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    @Override
    public void removeDisposable() {
        // clear, unlike dispose, leaves the container usable, so the same model can take new
        // subscriptions after a view attaches again.
        compositeDisposable.clear();
    }
}
