/*
 * Every step has an empty default body, so a page overrides only what it needs. Only the first
 * step receives the saved state, and only the second receives the inflated view.
 */
package com.belnetec.devpkg.common;

import android.os.Bundle;
import android.view.View;

/**
 * The set-up steps of an MVVM page, called by the base classes in this order: data before the view,
 * the view, the observers of the view model, then the initial data.
 */
public interface IViewControl {

    default void initDataBeforeView(Bundle savedInstanceState) {
    }

    default void initMvvmView(View view) {
    }

    default void initViewObservable() {
    }

    default void initMvvmData() {
    }
}
