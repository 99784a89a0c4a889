/*
 * Main-thread calls deliver at once. Posted values arrive later, and if several posts happen
 * before delivery, only the last value is delivered.
 */
package com.belnetec.devpkg.event;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * MutableLiveData that may be set from any thread: setValue off the main thread goes through
 * postValue instead of throwing.
 */
public class SmartLiveData<T> extends MutableLiveData<T> {

    @Override
    public void setValue(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.setValue(value);
        } else {
            postValue(value);
        }
    }
}
