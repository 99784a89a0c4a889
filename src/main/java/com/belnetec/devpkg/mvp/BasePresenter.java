/*
 * Model and view are fixed at construction and exposed only to subclasses. Nothing here detaches
 * the view, so checkViewAttach fails only when the view was null from the start.
 */
package com.belnetec.devpkg.mvp;

/**
 * Presenter holding its model and view; operations call checkViewAttach before using the view.
 */
public class BasePresenter<M extends IBaseModel, V extends IBaseView> {

    private final M mModel;
    private final V mView;

    public BasePresenter(M model, V view) {
        this.mModel = model;
        this.mView = view;
    }

    protected M getModel() {
        return mModel;
    }

    protected V getView() {
        return mView;
    }

    /**
     * @throws IllegalStateException when the presenter has no view
     */
    protected void checkViewAttach() {
        if (mView == null) {
            // The message names the concrete subclass, through getClass.
            throw new IllegalStateException("view is not attached to " + getClass().getSimpleName());
        }
    }
}
