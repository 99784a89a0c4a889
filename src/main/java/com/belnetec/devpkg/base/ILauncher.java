/*
 * Shares one activity-result launcher between launches by storing a per-launch callback on its
 * contract. An implementer registers a launcher with registerForActivityResult and exposes it
 * through getActivityResultLauncher. launch then attaches the given callback before starting the
 * intent. Results that have no attached callback go to onActivityResult.
 */
package com.belnetec.devpkg.base;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;

import com.belnetec.devpkg.base.contract.SmartActivityResultCallback;
import com.belnetec.devpkg.base.contract.SmartStartActivityForResult;

public interface ILauncher {

     default ActivityResultLauncher<Intent> registerForActivityResult(@NonNull ActivityResultCaller registry,
                                                              @NonNull SmartStartActivityForResult<Intent, ActivityResult> contract,
                                                              @NonNull final SmartActivityResultCallback<ActivityResult> callback) {
        return registry.registerForActivityResult(contract, callback);
    }

    default void launch(@NonNull Intent intent, @Nullable ActivityOptionsCompat options, ActivityResultCallback<ActivityResult> callback){
        // The default getActivityResultLauncher returns null, in which case launch does nothing,
        // not even store the callback.
        ActivityResultLauncher<Intent> launcher = getActivityResultLauncher();
        if (launcher != null){
            ActivityResultContract<Intent, ?> contract = launcher.getContract();
            // Only SmartStartActivityForResult contracts keep callbacks; with any other contract
            // the intent still launches, but the callback is dropped.
            if (contract instanceof SmartStartActivityForResult){
                ((SmartStartActivityForResult) contract).addCallback(callback);
            }
            launcher.launch(intent, options);
        }
    }

    /**
     * Destroys the contract's callback state; it has no effect without a launcher.
     */
    default void clearCallback(){
        ActivityResultLauncher<Intent> launcher = getActivityResultLauncher();
        if (launcher != null){
            ActivityResultContract<Intent, ?> contract = launcher.getContract();
            if (contract instanceof SmartStartActivityForResult){
                ((SmartStartActivityForResult<Intent, ?>) contract).destroy();
            }
        }
    }


    default ActivityResultLauncher<Intent> getActivityResultLauncher(){
        return null;
    }

    void onActivityResult(ActivityResult result);


    /**
     * When true, BaseMvvmFragment registers a launcher in onCreate.
     */
    default boolean isAutoRegisterForActivityResult() {
        return true;
    }
}
