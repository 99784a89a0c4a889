/*
 * Base fragment that wires a data-binding layout to a view model and sends the view model's UI
 * events to the screen. In onCreate it installs a back-press callback and registers one
 * activity-result launcher. It then runs initDataBeforeView and builds mViewModel, either from
 * createViewModel or by reflecting on the VM type argument. When a view is created, the layout is
 * inflated from getDataBindingConfig and the view model's UI events are observed on the view
 * lifecycle. The one-time view, observer and data hooks then run in that order. Subclasses supply
 * the layout config and override the empty hooks.
 */
package com.belnetec.devpkg.base;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.base.contract.SmartActivityResultCallback;
import com.belnetec.devpkg.base.contract.SmartStartActivityForResult;
import com.belnetec.devpkg.common.IViewControl;
import com.belnetec.devpkg.common.Immersion;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.rx.LifecycleModel;
import com.belnetec.devpkg.ui.scope.ViewModelScope;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.MVVMUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.trello.rxlifecycle4.android.FragmentEvent;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

@SuppressWarnings("unused")
public abstract class BaseMvvmFragment<V extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseLifecycleFragment implements IViewControl, ILauncher, Immersion {

    /**
     * Binding of the current view; it is null until onCreateLazyView inflates a config, and
     * onDestroyView unbinds it but does not clear it.
     */
    public V mBinding;
    /**
     * Delegate that resolves the view models returned by the fragment, activity and application
     * scope helpers below.
     */
    private final ViewModelScope mViewModelScope = new ViewModelScope();
    /**
     * Set in onCreate by initViewModel; registerUIChangeLiveDataCallBack dereferences it, so it
     * must be non-null before any view is created.
     */
    protected VM mViewModel;

    /**
     * 视图初始化流程是否已执行，为true时不再重复执行
     */
    protected boolean isInitData = false;

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
    }

    /**
     * Created disabled in onCreate, so back presses reach onBackPressed only after a subclass
     * calls setOnBackPressedEnabled(true).
     */
    protected OnBackPressedCallback mOnBackPressedCallback;

    public void setOnBackPressedEnabled(boolean enable) {
        // Calls made before onCreate find no callback and are ignored.
        if (mOnBackPressedCallback != null) {
            mOnBackPressedCallback.setEnabled(enable);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mOnBackPressedCallback = new OnBackPressedCallback(false) {
            @Override
            public void handleOnBackPressed() {
                onBackPressed();
            }
        };
        // Passing this as the owner ties the callback to the fragment lifecycle, so the dispatcher
        // drops it when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, mOnBackPressedCallback);
        // Activity-result launchers must be registered before the fragment is started, which is
        // why this happens here. The null check keeps a launcher that is already set, and
        // subclasses can opt out through isAutoRegisterForActivityResult.
        if (launcherResult == null && isAutoRegisterForActivityResult()) {
            SmartStartActivityForResult<Intent, ActivityResult> startActivityForResult = new SmartStartActivityForResult<Intent, ActivityResult>() {

            };
            launcherResult = registerForActivityResult(this, startActivityForResult, new SmartActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(@NonNull ActivityResult result) {
                    super.onActivityResult(result);
                    // A callback passed to ILauncher.launch takes precedence; without one, the
                    // result goes to this fragment's onActivityResult.
                    ActivityResultCallback<ActivityResult> activityResultCallback = startActivityForResult.getCallback();
                    if (activityResultCallback != null) {
                        activityResultCallback.onActivityResult(result);
                    } else {
                        BaseMvvmFragment.this.onActivityResult(result);
                    }
                    // Cleared after each result, so a later launch without its own callback falls
                    // back to onActivityResult instead of reusing this one.
                    startActivityForResult.removeCallback();
                }
            });
        }
        // Runs before initViewModel, so this hook cannot use mViewModel yet.
        initDataBeforeView(savedInstanceState);
        initViewModel();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected View onCreateLazyView(@NonNull LayoutInflater inflater,
                                @Nullable ViewGroup container,
                                Bundle savedInstanceState) {
        // With no config nothing is inflated, and null is returned unless a binding is left over
        // from an earlier view.
        DataBindingConfig dataBindingConfig = getDataBindingConfig();
        if (dataBindingConfig != null) {
            int layoutId = dataBindingConfig.getLayoutId();
            mBinding = DataBindingUtil.inflate(inflater, layoutId, container, false);
            // Uses the view lifecycle, so LiveData bound in the layout stops updating when this
            // view is destroyed.
            mBinding.setLifecycleOwner(getLifecycleOwner());
            //关联ViewModel
            if (dataBindingConfig.getVmVariableId() != null && dataBindingConfig.getStateViewModel() != null) {
                mBinding.setVariable(dataBindingConfig.getVmVariableId(), dataBindingConfig.getStateViewModel());
            }
            //其他参数也通过DataBinding关联
            SparseArray<Object> bindingParams = dataBindingConfig.getBindingParams();
            // Each key of the sparse array is a binding variable id; the values are set in key
            // order, after the view-model variable.
            int size = bindingParams.size();
            for (int i = 0; i < size; i++) {
                mBinding.setVariable(bindingParams.keyAt(i), bindingParams.valueAt(i));
            }
        }
        if (mBinding != null) {
            return mBinding.getRoot();
        }
        return null;
    }

    @CallSuper
    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reapplies the immersion setup for each new view, as onConfigurationChanged does.
        fitsLayoutOverlap();
        //注册ViewModel与View的契约UI回调事件
        // Registered for every view: these observers are bound to the view lifecycle, which ends
        // with each view.
        registerUIChangeLiveDataCallBack();
        // The guard keeps view setup, the subclass observers and initial loading from running
        // twice; after the view is destroyed and recreated on a retained instance, these steps are
        // skipped for the new view.
        if (!isInitData) {
            //初始化视图
            initMvvmView(view);
            initViewObservable();
            //加载初始化数据
            initMvvmData();
            isInitData = true;
        }
    }

    @Override
    public void initImmersionBar() {

    }


    @CallSuper
    @Override
    public void onStart() {
        super.onStart();
    }

    @CallSuper
    @Override
    public void onResume() {
        super.onResume();
    }

    @CallSuper
    @Override
    public void onPause() {
        super.onPause();
    }

    @CallSuper
    @Override
    public void onStop() {
        super.onStop();
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding detaches the binding from the data it observes; the field keeps the old
        // instance until the next inflate.
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    @CallSuper
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @CallSuper
    @Override
    public void onDetach() {
        super.onDetach();
    }

    public void finishActivity(){
        LaunchManager.finishActivity(getActivity());
    }

    /**
     * 配置改变时的逻辑处理
     * @param newConfig       The new device configuration.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        fitsLayoutOverlap();
    }

    private void fitsLayoutOverlap(){
        // immersionBarEnabled defaults to true and initImmersionBar to a no-op, so this does
        // nothing until a subclass overrides initImmersionBar.
        if (immersionBarEnabled()){
            initImmersionBar();
        }
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    protected ActivityResultLauncher<Intent> launcherResult;

    @Override
    public ActivityResultLauncher<Intent> registerForActivityResult(@NonNull ActivityResultCaller registry, @NonNull SmartStartActivityForResult<Intent, ActivityResult> contract, @NonNull final SmartActivityResultCallback<ActivityResult> callback) {
        // Stores the launcher as well as returning it, so getActivityResultLauncher and
        // ILauncher.launch use whichever registration ran last.
        launcherResult = ILauncher.super.registerForActivityResult(registry, contract, callback);
        return launcherResult;
    }

    @Override
    public ActivityResultLauncher<Intent> getActivityResultLauncher() {
        return launcherResult;
    }

    @Override
    public void onActivityResult(ActivityResult result) {

    }

    /**
     * Built at construction with the fragment itself and the DESTROY event; initViewModel hands it
     * to the view model.
     */
    protected LifecycleModel<FragmentEvent> lifecycleModel = new LifecycleModel<>(this, FragmentEvent.DESTROY);

    public LifecycleModel<FragmentEvent> getLifecycleModel() {
        return lifecycleModel;
    }

    /**
     * layout 对应的 DataBinding配置文件
     */
    protected abstract DataBindingConfig getDataBindingConfig();

    /**
     * 初始化业务
     */
    @Override
    public void initDataBeforeView(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initMvvmView(@NonNull View view) {

    }

    /**
     * 初始化 ViewModel，优先使用 createViewModel()，否则按泛型参数创建，并注入生命周期
     */
    protected void initViewModel() {
        // createViewModel returns null by default, which selects the reflective fallback.
        VM model = createViewModel();
        if (model == null) {
            model = createDefaultViewModel();
        }
        mViewModel = model;
        // Only this path injects the lifecycle provider; when getViewModel creates a model lazily,
        // it skips this step.
        model.injectLifecycleProvider(this, lifecycleModel);
    }

    public VM getViewModel(){
        // Builds the model the same way as initViewModel when it is called before onCreate has
        // run.
        if (mViewModel == null){
            mViewModel = createViewModel();
        }
        if (mViewModel == null){
            mViewModel = createDefaultViewModel();
        }
        return mViewModel;
    }
    /**
     * Hook for a custom view model; returning null lets initViewModel and getViewModel create one
     * from the type argument.
     */
    public VM createViewModel(){
        return null;
    }

    private VM createDefaultViewModel(){
        // A subclass of a base that names no type arguments takes them from the nearest
        // superclass that does.
        Class<?> cls = getClass();
        // Example: B extends A, and A extends BaseMvvmFragment<ABinding, AViewModel>. For B the
        // generic superclass is the plain class A, so the loop moves to A, whose generic
        // superclass is parameterized. The loop also stops once the next superclass is no longer a
        // BaseMvvmFragment.
        while (!(cls.getGenericSuperclass() instanceof ParameterizedType) && BaseMvvmFragment.class.isAssignableFrom(cls.getSuperclass())) {
            cls = cls.getSuperclass();
        }
        Type superclass = cls.getGenericSuperclass();
        Class<?> modelClass;
        if (superclass instanceof ParameterizedType) {
            // Index 1 is the VM argument of BaseMvvmFragment<V, VM>; this only works when that
            // superclass is given its arguments in this order.
            Type type = ((ParameterizedType) superclass).getActualTypeArguments()[1];
            // A type variable, as in a generic intermediate base, is not a Class, so it yields
            // BaseViewModel.
            if (type instanceof Class<?>) {
                modelClass = (Class<?>) type;
            } else {
                //如果没有指定泛型参数，则默认使用BaseViewModel
                modelClass = BaseViewModel.class;
            }
        } else {
            modelClass = BaseViewModel.class;
        }
        // The unchecked cast relies on the resolved class actually being VM; the model is created
        // through MVVMUtils with this fragment and the application.
        return (VM) MVVMUtils.createViewModel(this, modelClass, AppUtils.getApp());
    }

    /**
     * 注入所有想被管理的 ViewModel
     */
    protected <T extends ViewModel> T getFragmentScopeViewModel(Class<T> modelClass) {
        return mViewModelScope.getFragmentScopeViewModel(this, modelClass);
    }

    protected <T extends ViewModel> T getActivityScopeViewModel(Class<T> modelClass) {
        return mViewModelScope.getActivityScopeViewModel(getActivity(), modelClass);
    }

    protected <T extends ViewModel> T getApplicationScopeViewModel(Class<T> modelClass) {
        return mViewModelScope.getApplicationScopeViewModel(modelClass);
    }


    /**
     * Invoked by the back-press callback only while that callback is enabled; empty by default.
     */
    protected void onBackPressed() {

    }


    /**
     * 请求网络数据刷新界面
     */
    @Override
    @CallSuper
    public void initMvvmData() {

    }

    @Override
    public void initViewObservable() {

    }

    protected void showDialogView(IDialog dialog) {

    }

    protected void dismissDialogView() {

    }


    /**
     * 注册ViewModel与View的契约UI回调事件
     */
    private void registerUIChangeLiveDataCallBack() {
        //加载对话框显示
        mViewModel.getUC().getShowDialogEvent().observe(getLifecycleOwner(), this::showDialogView);
        //加载对话框消失
        mViewModel.getUC().getDismissDialogEvent().observe(getLifecycleOwner(), v -> dismissDialogView());
        //显示Toast
        mViewModel.getUC().getShowToastEvent().observe(getLifecycleOwner(), this::showToast);
        //显示Toast
        mViewModel.getUC().getShowResToastEvent().observe(getLifecycleOwner(), this::showToast);
        mViewModel.getUC().getCancelToastEvent()
                .observe(getLifecycleOwner(), v -> cancelToast());
        //跳入新页面
        mViewModel.getUC().getStartActivityEvent().observe(getLifecycleOwner(), params -> {
            // The event's map carries the target class, the launch flag and the bundle under
            // ParameterField keys.
            Class<? extends Activity> clz = params.get(BaseViewModel.ParameterField.CLASS);
            boolean isLaunch = (Boolean) params.get(BaseViewModel.ParameterField.LAUNCH);
            Bundle bundle = params.get(BaseViewModel.ParameterField.BUNDLE);
            // A true flag starts the activity through LaunchManager.launch with this fragment as
            // caller; false starts it plainly from the context with the bundle.
            if (isLaunch){
                LaunchManager.launch(BaseMvvmFragment.this, clz, bundle, null);
            }else {
                LaunchManager.startActivity(getContext(), clz, bundle);
            }

        });

        mViewModel.getUC().getStartContainerActivityEvent().observe(getLifecycleOwner(), params -> {
            String className = params.get(BaseViewModel.ParameterField.CANONICAL_NAME);
            Bundle bundle = params.get(BaseViewModel.ParameterField.BUNDLE);
        });

        //关闭界面
        mViewModel.getUC().getFinishEvent().observe(getLifecycleOwner(),o -> getActivity().finish());
        //关闭上一层
        mViewModel.getUC().getOnBackPressedEvent().observe(getLifecycleOwner(), o -> getActivity().onBackPressed());
        //可见了
        mViewModel.getUC().getVisibleToUserEvent().observe(getLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isRefresh) {

            }
        });
    }

    /**
     * 取消Toast
     */
    private void cancelToast(){
        ToastUtils.cancel();
    }

    private void showToast(String message) {
        // Serves plain-text toast events; the method references above pick this overload or the
        // int one by the event's value type.
        ToastUtils.show(getContext(), true, message);
    }

    /**
     * 显示Toast
     */
    private void showToast(int id) {
        // Takes a string resource id rather than text.
        ToastUtils.show(getContext(), true, id);
    }


    public LifecycleOwner getLifecycleOwner() {
        // Returns the view lifecycle owner, which androidx rejects with an exception when no view
        // exists, so the observers above must be registered while a view is present; they are
        // removed when that view is destroyed.
        return super.getViewLifecycleOwner();
    }
}
