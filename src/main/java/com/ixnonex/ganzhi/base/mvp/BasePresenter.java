/*
 * Links one view to one model. The view is set by attachView and cleared by detachView, which also
 * cancels the model's running requests. showError ignores calls made after detach, and other
 * callers can test isViewAttach first.
 */
package com.ixnonex.ganzhi.base.mvp;

/**
 * @descript 基类Presenter: 持有视图和它的Model
 */
public abstract class BasePresenter<V extends IView, M extends IModel> implements IPresenter<V> {

    protected M model;
    private V view;

    public BasePresenter() {
        // createModel runs inside the superclass constructor, before subclass field initializers,
        // so it must not rely on subclass fields.
        model = createModel();
    }

    public abstract M createModel();

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
        if (model != null) {
            model.removeDisposable();
        }
    }

    @Override
    public boolean isViewAttach() {
        return view != null;
    }

    public V getView() {
        return view;
    }

    public void showError(String msg) {
        if (view != null) {
            view.showError(msg);
        }
    }
}
