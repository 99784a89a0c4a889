/*
 * Dispatches a contract's output: a LauncherResult is unwrapped and its inner result goes to the
 * callback it carries, while a plain ActivityResult or any other value produces no call.
 */
package com.belnetec.devpkg.base.contract;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public class SmartActivityResultCallback<O> implements ActivityResultCallback<O> {
    @Override
    public void onActivityResult(O result) {
        if (result instanceof ActivityResult){

        }else if(result instanceof LauncherResult){
            LauncherResult<?> launcherResult = (LauncherResult<?>) result;
            // These casts are unchecked: the carried callback is typed for the inner result, not
            // for the wrapper O.
            ActivityResultCallback<O> activityResultCallback = (ActivityResultCallback<O>)launcherResult.resultCallback;
            if (activityResultCallback != null){
                activityResultCallback.onActivityResult((O) launcherResult.result);
            }
        }
    }
}
