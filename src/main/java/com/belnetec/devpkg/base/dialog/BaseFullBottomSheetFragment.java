/*
 * Base bottom-sheet dialog fragment that inflates a data-binding layout, creates a view model,
 * relays view-model UI events and drives the sheet's BottomSheetBehavior. Setup follows the
 * lifecycle. onAttach builds mDialogConfigUtil from createDialogConfig. onCreate registers a
 * result launcher and the view model. onCreateView inflates and wraps the content. onViewCreated
 * applies the config and subscribes to view-model events. onStart hooks the behavior. Listeners
 * set by callers are stored in mDialogListenersProxy and read only when each dialog event fires,
 * so they may be set before or after showing.
 */
package com.belnetec.devpkg.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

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
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.MVVMUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.trello.rxlifecycle4.android.FragmentEvent;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 描述:        可指定弹出弹窗高度的BottomSheetDialogFragment
 */
public abstract class BaseFullBottomSheetFragment<D extends ViewDataBinding, VM extends BaseViewModel> extends RxBottomSheetDialogFragment implements IViewControl, ILauncher {


    /**
     * Both behavior and bottomSheet are assigned in onStart and stay null before then, or when the
     * dialog is not a BottomSheetDialog or has no design_bottom_sheet view.
     */
    private BottomSheetBehavior<FrameLayout> behavior;
    private FrameLayout bottomSheet;
    /**
     * Null when getDataBindingConfig returns null; otherwise set in onCreateLazyView and unbound
     * in onDestroyView.
     */
    protected D mBinding;
    protected VM mViewModel;
    /**
     * Created in onAttach, so onCreateView, onViewCreated and getPeekHeight must not run before
     * attach.
     */
    protected DialogConfigUtil mDialogConfigUtil;
    /**
     * Ends at FragmentEvent.DESTROY; it is passed to the view model in initViewModel.
     */
    protected LifecycleModel<FragmentEvent> lifecycleModel = new LifecycleModel<>(this, FragmentEvent.DESTROY);


    //顶部预留出来的高度
    private int topOffset = 0;

    /**
     * Read by createDialogConfig, which runs only in onAttach, so changing it after attach does
     * not alter the built config.
     */
    protected boolean mCancelableOutside = true;


    private final ViewModelScope mViewModelScope = new ViewModelScope();

    /**
     * Default tag used by show(FragmentManager) and by the state log in the sheet callback.
     */
    protected String TAG = getClass().getSimpleName();


    /**
     * Resolves a view model through mViewModelScope, keyed to this fragment.
     */
    protected <T extends ViewModel> T getFragmentScopeViewModel(Class<T> modelClass) {
        return mViewModelScope.getFragmentScopeViewModel(this, modelClass);
    }

    /**
     * Uses getActivity(), which is null while the fragment is detached.
     */
    protected <T extends ViewModel> T getActivityScopeViewModel(Class<T> modelClass) {
        return mViewModelScope.getActivityScopeViewModel(getActivity(), modelClass);
    }

    protected <T extends ViewModel> T getApplicationScopeViewModel(Class<T> modelClass) {
        return mViewModelScope.getApplicationScopeViewModel(modelClass);
    }


    /**
     * Keeps the returned launcher in launcherResult. getActivityResultLauncher hands it out, and
     * onCreate skips auto-registration when it is already set.
     */
    @Override
    public ActivityResultLauncher<Intent> registerForActivityResult(@NonNull ActivityResultCaller activityResultCaller, @NonNull SmartStartActivityForResult<Intent, ActivityResult> callback, @NonNull SmartActivityResultCallback<ActivityResult> target){
        launcherResult = super.registerForActivityResult(activityResultCaller, callback, target);
        return launcherResult;
    }

    @Override
    public ActivityResultLauncher<Intent> getActivityResultLauncher() {
        return launcherResult;
    }

    /**
     * Fallback for results whose launch carried no per-call callback; empty by default.
     */
    @Override
    public void onActivityResult(ActivityResult activityResult) {

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        DialogConfig.Builder builder = createDialogConfig();
        // A null builder produces a DialogConfigUtil with a null config.
        mDialogConfigUtil = new DialogConfigUtil(this, builder!=null?builder.build():null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Auto-registers only once, and only when the subclass opts in. A result goes to the
        // callback stored on the contract if there is one, otherwise to this fragment's
        // onActivityResult. The stored callback is then removed with removeCallback.
        if (launcherResult == null && isAutoRegisterForActivityResult()){
            SmartStartActivityForResult<Intent, ActivityResult> startActivityForResult = new SmartStartActivityForResult<Intent, ActivityResult>(){};
            launcherResult = registerForActivityResult(this, startActivityForResult, new SmartActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    super.onActivityResult(result);
                    ActivityResultCallback<ActivityResult> callback = startActivityForResult.getCallback();
                    if (callback!=null){
                        callback.onActivityResult(result);
                    } else {
                        BaseFullBottomSheetFragment.this.onActivityResult(result);
                    }
                    startActivityForResult.removeCallback();
                }
            });
        }
        // initViewModel must run here, before onViewCreated, because
        // registerUIChangeLiveDataCallBack dereferences mViewModel.
        initDataBeforeView(savedInstanceState);
        initViewModel();
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState){}

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog bottomDialog;
        if (getContext()==null){
            bottomDialog = new BottomSheetDialog(getContext(), getTheme());
        } else {
            bottomDialog = super.onCreateDialog(savedInstanceState);
        }
        // The show, key and cancel/dismiss handlers look up mDialogListenersProxy at event time
        // and skip when it is null, which it is after onDestroy.
        bottomDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                if (mDialogListenersProxy!=null && mDialogListenersProxy.getShowListener()!=null){
                    mDialogListenersProxy.getShowListener().onShow(dialog);
                }
            }
        });
        bottomDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the ACTION_DOWN of BACK is offered to the proxy's OnKeyBackListener. Its
                // return value consumes the key; returning false lets the dialog handle back
                // normally.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (mDialogListenersProxy!=null && mDialogListenersProxy.getOnKeyBackListener()!=null){
                        return mDialogListenersProxy.getOnKeyBackListener().onKeyBack();
                    }
                }
                return false;
            }
        });
        return bottomDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The data-binding view takes precedence; the superclass view is used only when no binding
        // was inflated.
        View contentView = onCreateLazyView(inflater, container, savedInstanceState);
        if (contentView==null){
            contentView = super.onCreateView(inflater, container, savedInstanceState);
        }
        // The chosen view, possibly null, is passed to mDialogConfigUtil to be wrapped before it
        // becomes the fragment's view.
        return mDialogConfigUtil.wrapDialogContentView(this, inflater, contentView, null);
    }

    /**
     * Returns null when getDataBindingConfig is null, which leaves mBinding null. Otherwise it
     * inflates the layout, binds the view model variable only if both its id and its value are
     * set, and then copies every key/value in bindingParams into binding variables.
     */
    protected View onCreateLazyView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DataBindingConfig dataBindingConfig = getDataBindingConfig();
        if (dataBindingConfig != null) {
            int layoutId = dataBindingConfig.getLayoutId();
            mBinding = DataBindingUtil.inflate(inflater, layoutId, container, false);
            // Binds to the view lifecycle, so LiveData updates stop after onDestroyView.
            mBinding.setLifecycleOwner(getLifecycleOwner());
            if (dataBindingConfig.getVmVariableId() != null && dataBindingConfig.getStateViewModel()!=null){
                mBinding.setVariable(dataBindingConfig.getVmVariableId(), dataBindingConfig.getStateViewModel());
            }
            SparseArray<Object> bindingParams = dataBindingConfig.getBindingParams();
            int size = bindingParams.size();
            for (int index=0; index<size; index++){
                mBinding.setVariable(bindingParams.keyAt(index), bindingParams.valueAt(index));
            }
        }
        return mBinding != null ? mBinding.getRoot() : null;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs before the view-model subscriptions and the subclass init hooks, so those see the
        // configured dialog.
        mDialogConfigUtil.applyConfigToDialog(null);
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
        // Order matters: UI event observers first, then initMvvmView, initViewObservable and
        // initMvvmData, so events raised during data init have observers.
        registerUIChangeLiveDataCallBack();
        initMvvmView(view);
        initViewObservable();
        initMvvmData();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() instanceof BottomSheetDialog) {
            // The sheet container is the material design_bottom_sheet view in the dialog's
            // delegate; the behavior is taken from its layout params.
            bottomSheet = ((BottomSheetDialog) getDialog()).getDelegate().findViewById(com.google.android.material.R.id.design_bottom_sheet);
            if (bottomSheet!=null){
                behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.addBottomSheetCallback(bottomSheetCallback);
                // Dragging follows isCanDrop(); the callback also snaps a drag back to expanded
                // when dropping is off.
                behavior.setDraggable(isCanDrop());
                // Peek height comes from getPeekHeight, which is the config height, and is applied
                // without animation.
                behavior.setPeekHeight(getPeekHeight(), false);
            }
        }
    }

    protected int getWindowType(){
        return WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
    }

    protected void initImmersionBar() {

    }

    protected boolean isImmersionBarEnabled() {
        return false;
    }



    @Override
    public void initMvvmView(@NonNull View root) {

    }

    @Override
    public void initMvvmData() {

    }




    /**
     * False whenever the dialog has not been created or has been released.
     */
    public boolean isShowing(){
        Dialog dialog = getDialog();
        return dialog!=null && dialog.isShowing();
    }

    /**
     * If the manager already holds a fragment of the same class under this tag, a visible one
     * makes this call a no-op and a hidden one is dismissed first. The reflection sets
     * DialogFragment's private mDismissed and mShownByMe as DialogFragment.show would. Any
     * reflection failure is swallowed, and the finally block still adds the fragment, committing
     * with state loss allowed so it works after onSaveInstanceState.
     */
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag){
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment!=null && fragment.getClass()==getClass()){
            BaseFullBottomSheetFragment dialogFragment = (BaseFullBottomSheetFragment) fragment;
            if (dialogFragment.isShowing()){
                return;
            } else {
                dialogFragment.dismiss();
            }
        }
        try {
            Field mDismissed = DialogFragment.class.getDeclaredField("mDismissed");
            mDismissed.setAccessible(true);
            mDismissed.set(this, false);
            Field mShownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            mShownByMe.setAccessible(true);
            mShownByMe.set(this, true);
        } catch (Exception ignored) {
        } finally {
            FragmentTransaction transaction = manager.beginTransaction().add(this, tag);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Does nothing when the context resolves to no FragmentActivity or the activity is destroyed.
     */
    public void show(@NonNull Context context){
        FragmentActivity fragmentActivity = ContextUtil.getFragmentActivity(context);
        if (fragmentActivity!=null && !fragmentActivity.isDestroyed()){
            show(fragmentActivity.getSupportFragmentManager());
        }
    }

    /**
     * getParentFragmentManager throws IllegalStateException when the fragment is not attached;
     * that case is caught and only printed.
     */
    public void show(Fragment fragment) {
        try {
            if (fragment != null) {
                show(fragment.getParentFragmentManager());
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void show(@NonNull FragmentManager manager){
        // Falls back to the canonical class name when TAG is null.
        show(manager, TAG==null?getClass().getCanonicalName():TAG);
    }

    /**
     * With cancelAble true and a live dialog, Dialog.cancel runs the cancel path, so onCancel and
     * the cancel listener fire before dismissal; otherwise it is a plain dismiss.
     */
    public void dismiss(boolean cancelAble){
        if (cancelAble){
            Dialog dialog = getDialog();
            if (dialog!=null){
                dialog.cancel();
            } else {
                dismiss();
            }
        } else {
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        // Uses the state-loss variant so dismissing after onSaveInstanceState does not throw.
        super.dismissAllowingStateLoss();
    }

    /**
     * Called once, during construction, through the bottomSheetCallback field initializer. An
     * override therefore runs before the subclass's own fields are initialized.
     */
    protected BottomSheetBehavior.BottomSheetCallback getBottomSheetCallback() {
        return new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                LogUtil.e(TAG, "newState="+newState);
                // DRAGGING while dropping is disabled forces EXPANDED. COLLAPSED dismisses only
                // when no part of the sheet is visible on screen (getGlobalVisibleRect returns
                // false). HIDDEN always dismisses.
                switch (newState) {
                    case BottomSheetBehavior.STATE_DRAGGING:
                        if (!isCanDrop()){
                            // Uses the behavior field set in onStart, not the callback's
                            // bottomSheet parameter, which shadows the field.
                            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        }
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        if (!bottomSheet.getGlobalVisibleRect(new Rect())){
                            dismiss();
                        }
                        break;
                    case BottomSheetBehavior.STATE_HIDDEN:
                        dismiss();
                        break;
                    default:
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        };
    }

    protected void showDialogView(IDialog dialog){

    }

    protected void dismissDialogView(){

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

        // The proxy is released, so every later setOn...Listener call and dialog event handler
        // sees null and does nothing.
        if (mDialogListenersProxy!=null){
            mDialogListenersProxy.onDestroy();
        }

        mDialogListenersProxy = null;

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Takes effect only if called before onAttach, because createDialogConfig reads the value
     * there.
     */
    public void setCanceledOnTouchOutside(boolean mCancelableOutside) {
        this.mCancelableOutside = mCancelableOutside;
    }


    protected boolean isCancelableOutside() {
        return mCancelableOutside;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the same callback instance added in onStart, so a recreated view does not leave
        // the old one registered.
        if (behavior != null) {
            behavior.removeBottomSheetCallback(bottomSheetCallback);
        }
        if (mBinding!=null){
            mBinding.unbind();
        }
    }

    protected abstract DataBindingConfig getDataBindingConfig();


    /**
     * Default config: full width, wrap-content height, bottom animation, dimming disabled, and
     * wrapping of the content view enabled. Cancelable, outside-touch cancel and dragging are
     * captured from the current values at onAttach. Subclasses can return a modified builder or
     * null.
     */
    protected DialogConfig.Builder createDialogConfig(){
        return DialogConfig.createBottomDialogConfig()
                .width(ViewGroup.LayoutParams.MATCH_PARENT)
                .height(ViewGroup.LayoutParams.WRAP_CONTENT)
                .them(com.belnetec.devpkg.R.style.CustomDialog)
                .windowAnimations(com.belnetec.devpkg.R.style.BottomAnimation)
                .backgroundDimEnabled(false)
                .backgroundDimAmount(0.6f)
                .enableWrapDialogContentView(true)
                .backgroundColor(Color.parseColor("#4D000000"))
                .cancelable(isCancelable())
                .canceledOnTouchOutside(mCancelableOutside)
                .canDragDrop(isCanDrop());
    }

    public int getTopOffset() {
        return topOffset;
    }

    public int getPeekHeight(){
        // Returns the built config's height. With the default createDialogConfig the builder
        // receives ViewGroup.LayoutParams.WRAP_CONTENT.
        return mDialogConfigUtil.getDialogConfig().height;
    }

    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
    }

    public BottomSheetBehavior<FrameLayout> getBehavior() {
        return behavior;
    }

    public FrameLayout getBottomSheet() {
        return bottomSheet;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (mDialogListenersProxy!=null && mDialogListenersProxy.getCancelListener()!=null){
            mDialogListenersProxy.getCancelListener().onCancel(dialog);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mDialogListenersProxy!=null && mDialogListenersProxy.getDismissListener()!=null){
            mDialogListenersProxy.getDismissListener().onDismiss(dialog);
        }
    }

    public boolean isCanDrop() {
        return false;
    }

    public boolean onKeyBack() {
        return false;
    }

    /**
     * Holds all caller-supplied dialog listeners until onDestroy sets it to null.
     */
    protected DialogListenersProxy mDialogListenersProxy = new DialogListenersProxy();

    public void setOnKeyBackListener(OnKeyBackListener onKeyBackListener) {
        if (mDialogListenersProxy!=null){
            mDialogListenersProxy.setOnKeyBackListener(onKeyBackListener);
        }
    }

    public void setOnConfirmListener(DialogListenersProxy.OnConfirmListener onConfirmListener) {
        if (mDialogListenersProxy!=null){
            mDialogListenersProxy.setOnConfirmListener(onConfirmListener);
        }
    }

    public void setOnShowListener(DialogInterface.OnShowListener onShowListener) {
        if (mDialogListenersProxy!=null){
            mDialogListenersProxy.setOnShowListener(onShowListener);
        }
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener onCancelListener){
        if (mDialogListenersProxy!=null){
            mDialogListenersProxy.setOnCancelListener(onCancelListener);
        }
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener){
        if (mDialogListenersProxy!=null){
            mDialogListenersProxy.setOnDismissListener(onDismissListener);
        }
    }

    public <M> void setOnMsgListener(DialogListenersProxy.OnMsgListener<M> onMsgListener){
        if (mDialogListenersProxy!=null){
            mDialogListenersProxy.setOnMsgListener(onMsgListener);
        }
    }

    /**
     * The window background has two layers: a plain GradientDrawable and a white rectangle inset
     * from the top by the display height in pixels, so the white layer starts only below the
     * reported screen height.
     */
    private void setWhiteNavigationBar(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            DisplayMetrics dm = new DisplayMetrics();
            Display defaultDisplay = window.getWindowManager().getDefaultDisplay();
            defaultDisplay.getMetrics(dm);
            Drawable dimDrawable = new GradientDrawable();
            GradientDrawable navigationBarDrawable = new GradientDrawable();
            navigationBarDrawable.setShape(GradientDrawable.RECTANGLE);
            navigationBarDrawable.setColor(Color.WHITE);
            Drawable[] layers = {dimDrawable, navigationBarDrawable};
            LayerDrawable windowBackground = new LayerDrawable(layers);
            windowBackground.setLayerInsetTop(1, dm.heightPixels);
            window.setBackgroundDrawable(windowBackground);
        }
    }

    private void registerUIChangeLiveDataCallBack() {
        // Every observer is bound to the view lifecycle, so the subscriptions end at onDestroyView
        // and are made again if the view is recreated.
        mViewModel.getUC().getShowDialogEvent().observe(getLifecycleOwner(), this::showDialogView);
        mViewModel.getUC().getDismissDialogEvent().observe(getLifecycleOwner(), s -> dismissDialogView());
        mViewModel.getUC().getShowToastEvent().observe(getLifecycleOwner(), this::showToast);
        mViewModel.getUC().getShowResToastEvent().observe(getLifecycleOwner(), this::showToast);
        mViewModel.getUC().getCancelToastEvent().observe(getLifecycleOwner(), s->cancelToast());
        // 跳转界面
        mViewModel.getUC().getStartActivityEvent().observe(getLifecycleOwner(), params -> {
            Class<? extends Activity> cls = params.get(BaseViewModel.ParameterField.CLASS);
            // The LAUNCH flag picks LaunchManager.launch, with a null final argument, over a plain
            // LaunchManager.startActivity. Both receive the target class and bundle taken from the
            // event map.
            boolean launch = params.get(BaseViewModel.ParameterField.LAUNCH);
            Bundle bundle = params.get(BaseViewModel.ParameterField.BUNDLE);
            if (launch){
                LaunchManager.launch(this, cls, bundle, null);
            } else {
                LaunchManager.startActivity(this, cls, bundle);
            }

        });
        // 跳转容器页面
        mViewModel.getUC().getStartContainerActivityEvent().observe(getLifecycleOwner(), params -> {
            String canonicalName = params.get(BaseViewModel.ParameterField.CANONICAL_NAME);
            Bundle bundle = params.get(BaseViewModel.ParameterField.BUNDLE);

        });
        // 关闭界面
        mViewModel.getUC().getFinishEvent().observe(getLifecycleOwner(), s ->{
            // Finish and back events act on the host activity, not on this dialog.
            LaunchManager.finishActivity(getActivity());
        });
        // 返回界面
        mViewModel.getUC().getOnBackPressedEvent().observe(getLifecycleOwner(), s ->{
            LaunchManager.onBackPressed(getActivity());
        });

        // 显示隐藏fragment
        mViewModel.getUC().getVisibleToUserEvent().observe(getLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
            }
        });

    }
    private void cancelToast() {
        ToastUtils.cancel();
    }

    private void showToast(String text) {
        ToastUtils.show(getContext(), true, text);
    }

    private void showToast(int textId) {
        ToastUtils.show(getContext(), true, textId);
    }


    public LifecycleModel<FragmentEvent> getLifecycleModel() {
        return lifecycleModel;
    }

    //注册ViewModel与View
    protected void initViewModel() {
        // The createViewModel hook wins. Only when it returns null is the type resolved by
        // reflection. Either way the model gets this fragment's lifecycleModel, so its work is
        // tied to the fragment's DESTROY event.
        VM vm = createViewModel();
        if (vm==null){
            vm = createDefaultViewModel();
        }
        mViewModel = vm;
        vm.injectLifecycleProvider(this, lifecycleModel);
    }

    /**
     * Lazily creates the model if accessed before onCreate. On that path injectLifecycleProvider
     * is not called, and initViewModel later replaces the instance.
     */
    public VM getViewModel(){
        if (mViewModel==null){
            mViewModel = createViewModel();
        }
        if (mViewModel==null){
            mViewModel = createDefaultViewModel();
        }
        return mViewModel;
    }

    private VM createDefaultViewModel(){
        // Reads the second type argument of the direct generic superclass. For example, class A
        // extends BaseFullBottomSheetFragment<ABinding, AViewModel> yields AViewModel. A
        // non-parameterized superclass, or an argument that is a type variable, falls back to
        // BaseViewModel.
        Type superclass = getClass().getGenericSuperclass();
        Class<?> tClass = null;
        if (superclass instanceof ParameterizedType) { // 判断是否带有泛型
            Type actualTypeArgument = ((ParameterizedType) superclass).getActualTypeArguments()[1];
            if (actualTypeArgument instanceof Class) {
                tClass = (Class<?>) actualTypeArgument;
            }
        }
        if (tClass == null){
            tClass = BaseViewModel.class;
        }
        // The model is created through MVVMUtils with this fragment as owner and the application
        // from AppUtils.
        return (VM) MVVMUtils.createViewModel(this, tClass, AppUtils.getApp());
    }

    public LifecycleOwner getLifecycleOwner(){
        // Only valid between onCreateView and onDestroyView; the view lifecycle owner is not
        // available outside that window.
        return super.getViewLifecycleOwner();
    }

    public VM createViewModel(){
        return null;
    }

    /**
     * Single instance shared by onStart (add) and onDestroyView (remove); it is created when the
     * fragment is constructed.
     */
    private final BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = getBottomSheetCallback();

    @Override
    public void initViewObservable() {

    }

}
