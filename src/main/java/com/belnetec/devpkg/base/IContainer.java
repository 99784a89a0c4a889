/*
 * Contract for a host that launches an Intent with activity options and receives the resulting
 * ActivityResult back.
 */
package com.belnetec.devpkg.base;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.core.app.ActivityOptionsCompat;

public interface IContainer {
    void launch(Intent intent, ActivityOptionsCompat options);

    void onActivityResult(ActivityResult result);
}
