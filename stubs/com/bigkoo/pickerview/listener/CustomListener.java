// Stand-in for Android-PickerView's CustomListener (com.bigkoo.pickerview.listener): given the
// picker's custom layout once it is inflated, to fill in titles and wire its buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
