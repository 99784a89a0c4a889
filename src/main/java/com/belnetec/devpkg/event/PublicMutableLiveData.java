package com.belnetec.devpkg.event;

import androidx.lifecycle.MutableLiveData;

/**
 * LiveData shared between pages, which any holder may set.
 */
public class PublicMutableLiveData<T> extends MutableLiveData<T> {
}
