/*
 * Base dialog fragment that joins a data-bound layout, a ViewModel and RxLifecycle into one
 * dialog. onAttach builds the dialog config and may register an activity-result launcher. onCreate
 * runs initDataBeforeView and then creates the ViewModel and injects the lifecycle into it.
 * onCreateView inflates the binding from getDataBindingConfig and wraps it through
 * mDialogConfigUtil. onViewCreated applies the config, subscribes to the ViewModel's UI events and
 * then calls the three init hooks in order. Dialog callbacks are forwarded to a shared listener
 * proxy that is nulled in onDestroy, and the show methods skip a duplicate dialog of the same
 * class under the same tag.
 */
package com.belnetec.devpkg.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.base.IDialog;
import com.belnetec.devpkg.base.ILauncher;
import com.belnetec.devpkg.base.contract.SmartActivityResultCallback;
import com.belnetec.devpkg.base.contract.SmartStartActivityForResult;
import com.belnetec.devpkg.common.IViewControl;
import com.belnetec.devpkg.common.OnKeyBackListener;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.rx.LifecycleModel;
import com.belnetec.devpkg.ui.scope.ViewModelScope;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.MVVMUtils;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.trello.rxlifecycle4.android.FragmentEvent;
import com.trello.rxlifecycle4.components.support.RxAppCompatDialogFragment;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * T is the generated binding class and VM the ViewModel type; createDefaultViewModel reads VM from
 * the second type argument of the subclass's direct superclass.
 */
public abstract class BaseDialogFragment<T extends ViewDataBinding, VM extends BaseViewModel> extends RxAppCompatDialogFragment implements ILauncher, IViewControl {

    /**
     * Holds the caller's listeners so that the dialog's fixed callbacks can forward to them; it is
     * set to null in onDestroy, after which every setter and forwarder here does nothing.
     */
    protected DialogListenersProxy mDialogListenersProxy = new DialogListenersProxy();
    /**
     * Created in onAttach; onCreateView and onViewCreated dereference it, so they depend on attach
     * having run first.
     */
    protected DialogConfigUtil mDialogConfigUtil;
    /**
     * 在onCreate中注入到ViewModel的LifecycleProvider，以DESTROY_VIEW作为结束事件
     */
    private final LifecycleModel<FragmentEvent> lifecycleModel = new LifecycleModel<>(this, FragmentEvent.DESTROY_VIEW);

    /**
     * Returns the same instance that initViewModel injects, so Rx streams bound through it end at
     * DESTROY_VIEW.
     */
    public LifecycleModel<FragmentEvent> getLifecycleModel() {
        return lifecycleModel;
    }

    private final ViewModelScope mViewModelScope = new ViewModelScope();

    /**
     * Fragment, activity and application scopes are resolved by ViewModelScope; the activity
     * variant passes getActivity(), so call it only while attached.
     */
    protected <T extends ViewModel> T getFragmentScopeViewModel(Class<T> tClass) {
        return mViewModelScope.getFragmentScopeViewModel(this, tClass);
    }

    protected <T extends ViewModel> T getActivityScopeViewModel(Class<T> tClass) {
        return mViewModelScope.getActivityScopeViewModel(getActivity(), tClass);
    }

    protected <T extends ViewModel> T getApplicationScopeViewModel(Class<T> tClass) {
        return mViewModelScope.getApplicationScopeViewModel(tClass);
    }

    protected ActivityResultLauncher<Intent> launcherResult;

    /**
     * 注册ActivityResult回调，并保存返回的ActivityResultLauncher
     *
     * @param caller   {@link Fragment},{@link FragmentActivity} ActivityResultCaller
     * @param callback ActivityResultCallback<ActivityResult>
     * @return ActivityResultLauncher<Intent>
     */
    @Override
    public ActivityResultLauncher<Intent> registerForActivityResult(@NonNull ActivityResultCaller caller, @NonNull SmartStartActivityForResult<Intent, ActivityResult> smartStartActivityForResult, @NonNull SmartActivityResultCallback<ActivityResult> callback) {
        // Keeps the launcher so that getActivityResultLauncher returns the one registered here,
        // whether it was registered automatically or by a subclass.
        launcherResult = ILauncher.super.registerForActivityResult(caller, smartStartActivityForResult, callback);
        return launcherResult;
    }

    /**
     * 获取ActivityResultLauncher
     *
     * @return ActivityResultLauncher<Intent>
     */
    @Override
    public ActivityResultLauncher<Intent> getActivityResultLauncher() {
        return launcherResult;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Built after super.onAttach so getContext() is available for the screen-width
        // calculation; a null builder passes a null config to DialogConfigUtil.
        DialogConfig.Builder builder = createDialogConfig();
        mDialogConfigUtil = new DialogConfigUtil(this, builder == null ? null : builder.build());
        // The null check stops a second registration when a launcher already exists; registering
        // in onAttach meets the AndroidX rule that registration happens before the fragment is
        // created.
        if (launcherResult == null && isAutoRegisterForActivityResult()) {
            // Register ActivityResultCallback
            SmartStartActivityForResult<Intent, ActivityResult> startActivityForResult = new SmartStartActivityForResult<Intent, ActivityResult>() {
            };
            // Routes each result to the callback attached for that launch if there is one, and
            // otherwise to this fragment's onActivityResult.
            launcherResult = registerForActivityResult(this, startActivityForResult, new SmartActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    super.onActivityResult(result);
                    ActivityResultCallback<ActivityResult> callback = startActivityForResult.getCallback();
                    if (callback != null) {
                        callback.onActivityResult(result);
                    } else {
                        BaseDialogFragment.this.onActivityResult(result);
                    }
                    // Clearing after dispatch makes a per-launch callback one-shot, so a later
                    // launch without a callback falls back to onActivityResult.
                    startActivityForResult.removeCallback();
                }
            });
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before initViewModel, so data prepared here is already in place when
        // createViewModel is called.
        initDataBeforeView(savedInstanceState);
        initViewModel();
    }

    protected VM mViewModel;

    protected void initViewModel() {
        BaseViewModel baseViewModel = createViewModel();
        if (baseViewModel == null) {
            baseViewModel = createDefaultViewModel();
        }
        mViewModel = (VM) baseViewModel;
        // Binds the ViewModel to this fragment with lifecycleModel, so its subscriptions end at
        // DESTROY_VIEW.
        baseViewModel.injectLifecycleProvider(this, lifecycleModel);
    }

    /**
     * 获取ViewModel，为空时创建
     *
     * @return V extends BaseViewModel
     */
    public VM getViewModel() {
        // Lazy path for calls made before onCreate: same fallback order as initViewModel, but no
        // lifecycle provider is injected here.
        if (mViewModel == null) {
            mViewModel = createViewModel();
        }
        if (mViewModel == null) {
            mViewModel = createDefaultViewModel();
        }
        return mViewModel;
    }

    /**
     * 创建ViewModel
     * 可重写该方法
     *
     * @return V extends BaseViewModel
     */
    public VM createViewModel() {
        return null;
    }

    /**
     * 创建默认的ViewModel
     *
     * @return VM
     */
    private VM createDefaultViewModel() {
        // Example: for class MyDialog extends BaseDialogFragment<MyBinding, MyVM>, argument index
        // 1 is MyVM. When the direct superclass is not parameterized (an extra level of
        // subclassing) or the argument is not a Class, BaseViewModel is used.
        Type genericSuperclass = getClass().getGenericSuperclass();
        Class<VM> vmClass = (Class<VM>) BaseViewModel.class;
        if (genericSuperclass instanceof ParameterizedType) {
            Type actualTypeArgument = ((ParameterizedType) genericSuperclass).getActualTypeArguments()[1];
            if (actualTypeArgument instanceof Class) {
                vmClass = (Class<VM>) actualTypeArgument;
            }
        }
        return (VM) MVVMUtils.createViewModel(this, vmClass, AppUtils.getApp());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        //设置可分离的取消监听
        dialog.setOnCancelListener(DetachableDialogCancelListener.wrap(this));
        // The proxy is read when the dialog shows, so a listener set after the dialog was created
        // still fires; the null check covers the proxy being cleared in onDestroy.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                if (mDialogListenersProxy != null && mDialogListenersProxy.getShowListener() != null) {
                    mDialogListenersProxy.getShowListener().onShow(dialog);
                }
            }
        });
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only back-key ACTION_DOWN reaches the proxy; its return value decides whether
                // the key is consumed, and returning false leaves the dialog's default back
                // handling in place.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (mDialogListenersProxy != null && mDialogListenersProxy.getOnKeyBackListener() != null) {
                        return mDialogListenersProxy.getOnKeyBackListener().onKeyBack();
                    }
                }
                return false;
            }
        });
        return dialog;
    }

    protected T mBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = null;
        // A non-null binding root replaces the default view; without a DataBindingConfig it falls
        // back to super.onCreateView.
        View lazyView = onCreateLazyView(inflater, container, savedInstanceState);
        if (lazyView == null) {
            rootView = super.onCreateView(inflater, container, savedInstanceState);
        } else {
            rootView = lazyView;
        }
        // The chosen root, which may be null, is passed to the config util to wrap into the final
        // dialog content.
        return mDialogConfigUtil.wrapDialogContentView(this, inflater, rootView, null);
    }

    protected View onCreateLazyView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DataBindingConfig dataBindingConfig = getDataBindingConfig();
        if (dataBindingConfig != null) {
            int layoutId = dataBindingConfig.getLayoutId();
            // attachToRoot is false because the fragment framework adds the returned view itself.
            mBinding = DataBindingUtil.inflate(inflater, layoutId, container, false);
            // Ties binding updates to the view lifecycle, so bound LiveData stops updating when
            // the view is destroyed.
            mBinding.setLifecycleOwner(getLifecycleOwner());
            // The ViewModel variable is set only when both the variable id and the state ViewModel
            // are given.
            if (dataBindingConfig.getVmVariableId() != null && dataBindingConfig.getStateViewModel() != null)
                mBinding.setVariable(dataBindingConfig.getVmVariableId(), dataBindingConfig.getStateViewModel());
            SparseArray<Object> bindingParams = dataBindingConfig.getBindingParams();
            // Each extra id/value pair is applied in order; a later pair with the same id
            // overwrites the earlier value.
            for (int i = 0, length = bindingParams.size(); i < length; i++) {
                mBinding.setVariable(bindingParams.keyAt(i), bindingParams.valueAt(i));
            }
        }
        // Returns null when no config was provided, which makes onCreateView take the super path.
        return mBinding == null ? null : mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Applied here, after the view exists, rather than in onAttach where only the config was
        // built.
        mDialogConfigUtil.applyConfigToDialog(null);

        // Defaults to true, but the default initImmersionBar is empty, so nothing changes unless a
        // subclass overrides it.
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
        // LiveData注册回调事件
        registerUIChangeLiveDataCallBack();

        // Hooks run after the UI-event observers are registered, so events posted from them are
        // observed.
        initMvvmView(view);
        initViewObservable();
        initMvvmData();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    // --------------------------------- LiveData start--------------------------------------------

    /**
     * 注册ViewModel与View的契约UI回调事件
     * 1.可以在该方法里处理公共的逻辑作为本类的逻辑模板
     * 2.在这里拦截处理了Dialog和Activity跳转的需求
     */
    private void registerUIChangeLiveDataCallBack() {
        // Without a ViewModel no UI events are observed, but the init hooks still run.
        if (mViewModel == null) {
            return;
        }
        //加载对话框显示
        mViewModel.getUC().getShowDialogEvent().observe(getLifecycleOwner(), ((dialog) -> {
            showDialogView(dialog);
        }));
        //加载对话框消失
        mViewModel.getUC().getDismissDialogEvent().observe(getLifecycleOwner(), (v) -> {
            dismissDialogView();
        });
        //显示消息吐司
        mViewModel.getUC().getShowToastEvent().observe(getLifecycleOwner(), (msg) -> {
            showToast(msg);
        });
        //显示消息吐司
        mViewModel.getUC().getShowResToastEvent().observe(getLifecycleOwner(), (resId) -> {
            showToast(resId);
        });
        //取消吐司
        mViewModel.getUC().getCancelToastEvent().observe(getLifecycleOwner(), (v) -> {
            cancelToast();
        });
        //跳入新页面
        mViewModel.getUC().getStartActivityEvent().observe(getLifecycleOwner(), params -> {
            // The event map is keyed by ParameterField; LAUNCH must be present because it is
            // unboxed to a primitive boolean.
            Class<Activity> clz = (Class<Activity>) params.get(BaseViewModel.ParameterField.CLASS);
            boolean launch = (boolean) params.get(BaseViewModel.ParameterField.LAUNCH);
            Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
            // true goes through LaunchManager.launch with this fragment; false starts the activity
            // from the plain context.
            if (launch) {
                LaunchManager.launch(this, clz, bundle, null);
            } else {
                LaunchManager.startActivity(getContext(), clz, bundle);
            }
        });
        mViewModel.getUC().getStartContainerActivityEvent().observe(getLifecycleOwner(), params -> {
            String canonicalName = (String) params.get(BaseViewModel.ParameterField.CANONICAL_NAME);
            Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
        });
        // Finishes the hosting activity, not just the dialog.
        mViewModel.getUC().getFinishEvent().observe(getLifecycleOwner(), (v) -> {
            getActivity().finish();
        });
        mViewModel.getUC().getOnBackPressedEvent().observe(getLifecycleOwner(), (v) -> {
            getActivity().onBackPressed();
        });
        mViewModel.getUC().getVisibleToUserEvent().observe(getLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
            }
        });
    }

    /**
     * 取消吐司调用
     */
    private void cancelToast() {
        ToastUtils.cancel();
    }

    /**
     * 吐司
     */
    private void showToast(String msg) {
        ToastUtils.show(getContext(), true, msg);
    }

    /**
     * 吐司
     */
    private void showToast(int resId) {
        ToastUtils.show(getContext(), true, resId);
    }

    /**
     * 处理显示对话框
     */
    protected void showDialogView(IDialog iDialog) {

    }

    /**
     * 处理销毁对话框
     */
    protected void dismissDialogView() {

    }

    /**
     * 提供DataBinding 配置
     *
     * @return DataBindingConfig
     */
    protected abstract DataBindingConfig getDataBindingConfig();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mBinding != null) {
            // Releases the binding's observers when the view goes away.
            mBinding.unbind();
        }
    }

    // --------------------------------- LiveData end    ----------------------------------------

    //------------------------------------show and dismiss start--------------------------------------
    private String tag;

    public void tag(String tag) {
        this.tag = tag;
    }

    public boolean isShowing() {
        Dialog dialog = getDialog();
        return dialog != null ? dialog.isShowing() : false;
    }

    public void show(FragmentManager manager) {
        // Uses the tag set by tag(), or the class's canonical name when none was set, so dialogs
        // of one class share a tag by default.
        show(manager, tag == null ? getClass().getCanonicalName() : tag);
    }

    public void show(Context context) {
        // Does nothing when the context resolves to no FragmentActivity or the activity is already
        // destroyed.
        FragmentActivity activity = ContextUtil.getFragmentActivity(context);
        if (activity != null && !activity.isDestroyed()) {
            show(activity.getSupportFragmentManager());
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        Fragment fragment = manager.findFragmentByTag(tag);
        // Exact class match: an instance of this class already showing under the tag makes this
        // call return; a non-showing one is dismissed and replaced by this instance.
        if (fragment != null && fragment.getClass() == getClass()) {
            boolean showing = ((BaseDialogFragment<?, ?>) fragment).isShowing();
            if (showing) {
                return;
            } else {
                //清除当前对话框
                ((BaseDialogFragment<?, ?>) fragment).dismiss();
            }
        }
        try {
            // Sets the same two DialogFragment flags its own show sets before committing; if
            // reflection fails the exception is ignored and the finally block still adds and
            // commits the fragment.
            Field mDismissed = DialogFragment.class.getDeclaredField("mDismissed");
            mDismissed.setAccessible(true);
            mDismissed.set(this, false);
            Field mShownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            mShownByMe.setAccessible(true);
            mShownByMe.set(this, true);
        } catch (Exception e) {

        } finally {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            // Allowing state loss avoids the IllegalStateException thrown when committing after
            // the host saved its state.
            transaction.commitAllowingStateLoss();
        }
    }

    public void dismiss(boolean immediately) {
        // cancel() runs the cancel path (the cancel listener, then dismissal); without a dialog it
        // falls back to a normal dismiss.
        if (immediately) {
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.cancel();
                return;
            }
        }
        dismiss();
    }

    @Override
    public void dismiss() {
        try {
            // Dismisses without the state-loss check, and any other exception is caught and
            // printed.
            super.dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //------------------------------------show and dismiss end--------------------------------------


    // --------------------------------- life cycle start-----------------------------------------

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDialogListenersProxy != null) {
            // Lets the proxy release its listeners before the field is nulled.
            mDialogListenersProxy.onDestroy();
        }
        mDialogListenersProxy = null;
    }

    // --------------------------------- life cycle end-----------------------------------------

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    protected int getLayoutRes() {
        return 0;
    }

    /**
     * 点击外部是否可取消
     */
    private boolean mCancelableOutside = true;

    /**
     * Read only by createDialogConfig, which runs in onAttach, so it must be set before the
     * fragment is attached to take effect.
     */
    public void setCanceledOnTouchOutside(boolean canceledOutside) {
        mCancelableOutside = canceledOutside;
    }

    protected Drawable BackgroundDrawable() {
        return new ColorDrawable(Color.TRANSPARENT);
    }

    /**
     * 创建默认的对话框配置
     *
     * @return DialogConfig.Builder
     */
    protected DialogConfig.Builder createDialogConfig() {
        // Example: a 1080-pixel-wide screen gives 1080 / 360 * 302 = 906 pixels of dialog width.
        int screenWidth = ScreenUtils.getScreenWidth(getContext());
        // Cancelable comes from isCancelable() and touch-outside from mCancelableOutside, both
        // read at attach time.
        DialogConfig.Builder config = DialogConfig.createDefaultDialogConfig()
                .width((int) (screenWidth / 360f * 302f))
                .them(com.belnetec.devpkg.R.style.FullScreenDialog) //单独设置对话框的主题
                .windowAnimations(com.belnetec.devpkg.R.style.BottomAnimation)//设置窗口动画
                .backgroundDimAmount(0.6f)
                .cancelable(isCancelable()) //设置是否可以cancel
                .canceledOnTouchOutside(mCancelableOutside);
        return config;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // Forwards after the framework's own cancel handling, and only while the proxy exists.
        if (mDialogListenersProxy != null && mDialogListenersProxy.getCancelListener() != null) {
            mDialogListenersProxy.getCancelListener().onCancel(dialog);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Same pattern for dismissal: the framework handles it first, then the user listener runs.
        if (mDialogListenersProxy != null && mDialogListenersProxy.getDismissListener() != null) {
            mDialogListenersProxy.getDismissListener().onDismiss(dialog);
        }
    }

    // ---------------------------------Listener start---------------------------------------------

    public void setOnKeyBackListener(OnKeyBackListener keyBackListener) {
        // Each setter stores into the proxy and silently does nothing after onDestroy.
        if (mDialogListenersProxy != null) {
            mDialogListenersProxy.setOnKeyBackListener(keyBackListener);
        }
    }

    public void setOnConfirmListener(DialogListenersProxy.OnConfirmListener onConfirmListener) {
        if (mDialogListenersProxy != null) {
            mDialogListenersProxy.setOnConfirmListener(onConfirmListener);
        }
    }

    public void setOnShowListener(DialogInterface.OnShowListener onShowListener) {
        if (mDialogListenersProxy != null) {
            mDialogListenersProxy.setOnShowListener(onShowListener);
        }
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener cancelListener) {
        if (mDialogListenersProxy != null) {
            mDialogListenersProxy.setOnCancelListener(cancelListener);
        }
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        if (mDialogListenersProxy != null) {
            mDialogListenersProxy.setOnDismissListener(onDismissListener);
        }
    }

    public <M> void setOnMsgListener(DialogListenersProxy.OnMsgListener<M> onMsgListener) {
        if (mDialogListenersProxy != null) {
            mDialogListenersProxy.setOnMsgListener(onMsgListener);
        }
    }


    // --------------------------------- Listener end     ----------------------------------------


    /**
     * @return 返回ViewDataBinding的LifecycleOwner
     */
    public LifecycleOwner getLifecycleOwner() {
        // The view lifecycle owner is only valid between onCreateView and onDestroyView; AndroidX
        // throws IllegalStateException outside that window.
        return super.getViewLifecycleOwner();
    }

    /**
     * 初始化沉浸式的statusbar
     */
    protected void initImmersionBar() {

    }

    /**
     * 接收ActivityResult回调
     *
     * @param result 回调结果
     */
    @Override
    public void onActivityResult(ActivityResult result) {

    }

    //------------------------------ interface start --------------------------------------------

    /**
     * 在创建View之前初始化数据
     */
    @Override
    public void initDataBeforeView(Bundle bundle) {
    }

    /**
     * 在onViewCreated()中初始化Fragment的View.
     *
     * @param view v
     */
    @Override
    public void initMvvmView(View view) {
    }

    /**
     * 初始化订阅的ViewModel事件
     */
    @Override
    public void initViewObservable() {
    }

    /**
     * 初始化数据
     */
    @Override
    public void initMvvmData() {
    }

    /**
     * 是否开启沉浸式模式
     */
    protected boolean isImmersionBarEnabled() {
        // Returns true by default, but that has no effect unless initImmersionBar is also
        // overridden.
        return true;
    }

    //------------------------------ interface end --------------------------------------------
}
