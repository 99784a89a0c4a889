/*
 * Turns an Intent, or a LauncherIntent wrapping one, into the Intent to launch, and builds the
 * output type chosen by the subclass's second type argument. createIntent must run before
 * parseResult, because it stores the input that parseResult later reads to find the fallback
 * callback. Callbacks added here are kept newest first and take precedence over the one inside a
 * LauncherIntent.
 */
package com.belnetec.devpkg.base.contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.devpkg.utils.GenericTypeUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 这个类可以当作StartActivityForResult的替换
 * 输入可以是Intent，也可以是包装了Intent和回调的LauncherIntent
 * 输出类型由第二个泛型参数决定：ActivityResult 或 携带回调的 LauncherResult
 * 回调保存为list，最后添加的callback排在第一个，getCallback取第一个
 * 如果没有设置callback，会使用LauncherIntent中的ActivityResultCallback作为回调
 */
public class SmartStartActivityForResult<I,O> extends ActivityResultContract<I, O> {
    /**
     * Holds the last input passed to createIntent; one contract instance keeps only one, so a
     * second launch replaces the input of the first.
     */
    private I input;
    private List<ActivityResultCallback<ActivityResult>> mCallbacks;

    protected SmartStartActivityForResult(){

    }

    @CallSuper
    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, I input) {
        this.input = input;
        Intent intent = null;
        if (input instanceof Intent){
            intent = (Intent) input;
        }else if(input instanceof LauncherIntent){
            LauncherIntent<?,?> launcherIntent = (LauncherIntent<?,?>) input;
            if (launcherIntent.intent instanceof Intent){
                intent = (Intent) launcherIntent.intent;
            }
        }
        // Input that is neither an Intent nor a LauncherIntent holding one, including null, yields
        // an empty Intent limited to this app's package.
        if (intent == null) {
            intent = new Intent();
            intent.setPackage(context.getPackageName());
        }
        return intent;
    }

    @SuppressWarnings("unchecked")
    @Override
    public O parseResult(int resultCode, @Nullable Intent intent) {
        // Index 1 asks for the second type argument, O, as declared on the concrete subclass; a
        // parameterized type is reduced to its raw class so that LauncherResult<X> still matches.
        Type genericType = GenericTypeUtils.getGenericType(getClass(), 1);
        Class<?> cls = null;
        if(genericType instanceof Class){
            cls = (Class<?>) genericType;
        }else if(genericType instanceof ParameterizedType){
            Type type = ((ParameterizedType) genericType).getRawType();
            cls = (Class<?>) type;
        }
        if (cls == ActivityResult.class){
            return (O) new ActivityResult(resultCode, intent);
        }else if(cls == LauncherResult.class){
            if (input instanceof LauncherIntent<?,?>) {
                LauncherIntent<?, ?> launcherIntent = (LauncherIntent<?,?>)input;
                ActivityResultCallback<ActivityResult> callback = getCallback();
                callback = callback != null ? callback : (ActivityResultCallback<ActivityResult>) launcherIntent.getResultCallback();
                return (O) LauncherResult.create(new ActivityResult(resultCode, intent), callback);
            }
        }
        // Reached for any other output class, or for LauncherResult when the stored input is not a
        // LauncherIntent.
        return null;
    }

    public I getInput() {
        return input;
    }

    public ActivityResultCallback<ActivityResult> getCallback() {
        return mCallbacks != null && !mCallbacks.isEmpty() ? mCallbacks.get(0) : null;
    }

    public void addCallback(ActivityResultCallback<ActivityResult> callback) {
        if (callback == null){
            return;
        }
        if (mCallbacks == null){
            mCallbacks = new ArrayList<>();
        }
        if (mCallbacks.contains(callback)){
            return;
        }
        // Inserting at index 0 keeps the newest callback first: after adding A then B, getCallback
        // returns B, and removeCallback drops B so that A is returned again.
        mCallbacks.add(0, callback);
    }

    public void removeCallback(){
        if (mCallbacks == null || mCallbacks.isEmpty()){
            return;
        }
        mCallbacks.remove(0);
    }

    public void destroy(){
        if (mCallbacks != null){
            mCallbacks.clear();
            mCallbacks = null;
        }
    }
}
