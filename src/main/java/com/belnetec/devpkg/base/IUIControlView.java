/*
 * Operations through which a view shows and dismisses dialogs and toasts, finishes its page and
 * exposes its lifecycle model.
 */
package com.belnetec.devpkg.base;

import com.belnetec.devpkg.rx.LifecycleModel;

public interface IUIControlView<E> {

    void showDialogView(IDialog message);

    void dismissDialogView();

    void showToast(String message);

    void showToast(int message);

    void cancelToast();

    void finishPage();



    LifecycleModel<E> getLifecycleModel();
}
