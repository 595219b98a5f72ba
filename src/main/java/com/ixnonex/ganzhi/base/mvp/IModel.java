/*
 * Model contract that registers Observable subscriptions with a BaseObserver or FileObserver and
 * later removes them.
 */
package com.ixnonex.ganzhi.base.mvp;

import com.ixnonex.ganzhi.base.file.FileObserver;

import io.reactivex.Observable;

public interface IModel {


    void addDisposable(Observable<?> observable, BaseObserver observer);

    void addFileDisposable(Observable<?> observable, FileObserver observer);

    void removeDisposable();


}
