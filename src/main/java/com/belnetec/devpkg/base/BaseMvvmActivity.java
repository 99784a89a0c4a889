/*
 * Base activity that wires a data-binding layout to a view model and routes view-model events to
 * the screen. onCreate runs in a fixed order. First it may register an activity-result launcher,
 * then it runs initDataBeforeView and resolves a child fragment. Next it creates mViewModel,
 * inflates the layout from getDataBindingConfig, and only when a binding exists registers the
 * UI-event observers and calls initMvvmView, initViewObservable and initMvvmData. Back presses and
 * touches are first offered to the current fragment, found through getCurrentFragment. The start
 * helpers build Intents, some for a container activity that hosts a fragment named in the extras.
 */
package com.belnetec.devpkg.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.base.contract.SmartActivityResultCallback;
import com.belnetec.devpkg.base.contract.SmartStartActivityForResult;
import com.belnetec.devpkg.common.FragmentKeyEvent;
import com.belnetec.devpkg.common.IViewControl;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.rx.LifecycleModel;
import com.belnetec.devpkg.utils.MVVMUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.devpkg.utils.keyboard.SoftKeyboardHelper;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * V is the binding type and VM the view model type; createDefaultViewModel reads VM from the
 * generic superclass, so concrete subclasses should name both type arguments in this order.
 */
public class BaseMvvmActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseLifecycleActivity implements IViewControl,ILauncher {

    /**
     * Set in onCreate; getTag fills it lazily if it is read before that.
     */
    protected String TAG;
    /**
     * 对DataBinding的引用
     */
    protected V mBinding;
    /**
     * 对ViewModel的引用
     */
    protected VM mViewModel;
    /**
     * When above zero, getCurrentFragment looks fragments up by this id instead of by the root
     * view's id.
     */
    protected int currentFragmentId;
    /**
     * 代理LifecycleProvider
     */
    private final LifecycleModel<ActivityEvent> lifecycleModel = new LifecycleModel<>(this, ActivityEvent.DESTROY);
    /**
     * Holds the fragment restored from saved state or built from the Intent; initMvvmView places
     * it and onSaveInstanceState saves it again.
     */
    protected WeakReference<Fragment> mFragment;
    /**
     * Opaque value for callers, stored and returned by setExt and getExt.
     */
    protected Object ext;

    /**
     * Stays null unless onCreate registers it, or a subclass assigns it before onCreate runs,
     * which skips the automatic registration.
     */
    protected ActivityResultLauncher<Intent> launcherResult;


    /**
     * 初始化根布局
     *
     * @return 布局的DataBinding配置
     */
    protected DataBindingConfig getDataBindingConfig() {
        // Returning null makes onCreate set no content view and skip the UI-event observers and
        // the three init hooks.
        return null;
    }


    /**
     * 给ViewModel的UI事件添加监听
     * 处理一些与UI相关的通用事件，例如Dialog显示隐藏、页面跳转等
     */
    protected void registerUIChangeLiveDataCallBack() {
        //加载对话框显示
        mViewModel.getUC().getShowDialogEvent().observe(this, s -> showDialogView(s));
        //加载对话框消失
        mViewModel.getUC().getDismissDialogEvent().observe(this, v -> dismissDialogView());
        //Toast
        mViewModel.getUC().getShowToastEvent().observe(this, s -> showToast(s));
        //Toast
        mViewModel.getUC().getShowResToastEvent().observe(this, s -> showToast(s));
        mViewModel.getUC().getCancelToastEvent().observe(this, v -> cancelToast());
        //跳入新页面
        mViewModel.getUC().getStartActivityEvent().observe(this, params -> {
            // The event map must hold a Class under CLASS and a Boolean under LAUNCH, since LAUNCH
            // is unboxed directly.
            Class clz = (Class) params.get(BaseViewModel.ParameterField.CLASS);
            boolean launch = (boolean) params.get(BaseViewModel.ParameterField.LAUNCH);
            Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
            // true routes through LaunchManager.launch; false goes through this class's
            // startActivity(Class, Bundle), which also calls LaunchManager.
            if(launch){
                LaunchManager.launch(this, clz, bundle, null);
            } else {
                startActivity(clz, bundle);
            }
        });

        //跳入新页面
        mViewModel.getUC().getStartContainerActivityEvent().observe(this, params -> {
            String canonicalName = (String) params.get(BaseViewModel.ParameterField.CANONICAL_NAME);
            Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
            // getContainerClass returns null here, so a subclass that sends this event must
            // override it to name the container activity.
            startContainerActivity(this, getContainerClass(), canonicalName, bundle);
        });

        //关闭界面
        mViewModel.getUC().getFinishEvent().observe(this, v -> finish());
        // Goes through the override below, so a FragmentKeyEvent fragment can still consume it.
        mViewModel.getUC().getOnBackPressedEvent().observe(this, v -> onBackPressed());

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = getClass().getSimpleName();
        // Registration must happen during onCreate, before the activity is started, as the
        // Activity Result API requires.
        if (launcherResult == null && isAutoRegisterForActivityResult()) {
            SmartStartActivityForResult<Intent, ActivityResult> startActivityForResult;
            startActivityForResult = new SmartStartActivityForResult<Intent, ActivityResult>() {
            };
            // Routed through this class's override, which also stores the launcher in
            // launcherResult.
            launcherResult = registerForActivityResult(this, startActivityForResult, new SmartActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    super.onActivityResult(result);
                    // A callback set on the contract for one launch takes precedence; without one
                    // the result goes to this activity's onActivityResult.
                    ActivityResultCallback<ActivityResult> callback = startActivityForResult.getCallback();
                    if(callback != null){
                        callback.onActivityResult(result);
                    } else {
                        BaseMvvmActivity.this.onActivityResult(result);
                    }
                    // The callback is cleared after each result, so a later launch without its own
                    // callback falls back to the activity.
                    startActivityForResult.removeCallback();
                }
            });
        }
        //页面数据初始化方法
        initDataBeforeView(savedInstanceState);
        //子类Activity中的Fragment
        initChildFragment(savedInstanceState);
        //初始化ViewModel
        initViewModel();

        // Read after initViewModel, so a subclass can put mViewModel into the config.
        DataBindingConfig bindingConfig = getDataBindingConfig();

        if (bindingConfig != null) {
            mBinding = DataBindingUtil.setContentView(this, bindingConfig.getLayoutId());
            // Lets LiveData bound in the layout update while the activity is active.
            mBinding.setLifecycleOwner(this);

            // The view-model variable is set only when both the variable id and the object are
            // given.
            if (bindingConfig.getVmVariableId() != null && bindingConfig.getStateViewModel() != null) {
                mBinding.setVariable(bindingConfig.getVmVariableId(), bindingConfig.getStateViewModel());

            }

            SparseArray<Object> bindingParams = bindingConfig.getBindingParams();
            // Each extra binding variable is set by its id, in the SparseArray's key order.
            for (int i = 0, length = bindingParams.size(); i < length; i++) {
                mBinding.setVariable(bindingParams.keyAt(i), bindingParams.valueAt(i));
            }
        }

        //私有的ViewModel与View的契约事件回调逻辑
        if (mBinding != null) {
            // Needs mViewModel, which initViewModel has already set.
            registerUIChangeLiveDataCallBack();
            //页面视图初始化方法
            initMvvmView(mBinding.getRoot());
            //页面事件监听的方法，一般用于ViewModel层转到View层的事件注册
            initViewObservable();
            //页面数据初始化方法
            initMvvmData();
        }
    }

    /**
     * The FragmentManager's restored instance is preferred, so a recreated activity reuses it
     * rather than building a new one from the Intent.
     */
    private void initChildFragment(Bundle savedInstanceState){
        Fragment child = null;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        if (savedInstanceState != null) {
            child = supportFragmentManager.getFragment(savedInstanceState, "content_fragment_tag");
        }
        if (child == null) {
            child = ContainerUtils.getFragmentFromIntent(getIntent());
        }
        if (child != null) {
            mFragment = new WeakReference<>(child);
        }
    }

    /**
     * Default receiver for launcher results that have no per-launch callback; does nothing unless
     * overridden.
     */
    @Override
    public void onActivityResult(ActivityResult result) {

    }

    @Override
    public ActivityResultLauncher<Intent> registerForActivityResult(ActivityResultCaller resultCaller, SmartStartActivityForResult<Intent, ActivityResult> startActivityForResult, SmartActivityResultCallback<ActivityResult> callback) {
        launcherResult = ILauncher.super.registerForActivityResult(resultCaller, startActivityForResult, callback);
        return launcherResult;
    }

    @Override
    public ActivityResultLauncher<Intent> getActivityResultLauncher() {
        return launcherResult;
    }

    public void setExt(Object ext) {
        this.ext = ext;
    }

    public Object getExt() {
        return ext;
    }

    @Override
    public void onBackPressed() {
        // A fragment implementing FragmentKeyEvent consumes the press by returning true from
        // isBackPressed; otherwise default handling runs.
        Fragment fragment = getCurrentFragment();

        if (fragment instanceof FragmentKeyEvent) {
            if (!((FragmentKeyEvent) fragment).isBackPressed()) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on ACTION_DOWN, so the keyboard is hidden at most once per gesture.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v);
            }
        }

        Fragment fragment = getCurrentFragment();

        if (fragment instanceof FragmentKeyEvent) {
            // When the fragment reports it handled the event, it is not passed on to the window
            // and false is returned.
            if (((FragmentKeyEvent) fragment).dispatchTouchEvent(ev)) {
                return false;
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Return whether the touch is outside the focused EditText.
     *
     * @param v     The view.
     * @param event The touch event.
     * @return {@code true}: yes<br>{@code false}: no
     */
    protected boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Only a focused EditText can trigger hiding; a null or other view returns false.
        if (v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            // Example: an EditText at window position (100, 200) sized 300 by 80 spans x 100 to
            // 400 and y 200 to 280; a touch at (150, 250) returns false, one at (50, 250) returns
            // true.
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getX() >= left && event.getX() < right
                    && event.getY() >= top && event.getY() < bottom);
        }
        return false;
    }

    private void hideKeyboard(View v) {
        SoftKeyboardHelper.hideSoftInput(v,this,null);
    }


    public String getTag(){
        // Covers calls made before onCreate assigned TAG.
        if(TextUtils.isEmpty(TAG)){
            TAG = this.getClass().getSimpleName();
        }
        return TAG;
    }

    public int getCurrentFragmentId() {
        return currentFragmentId;
    }

    public void setCurrentFragmentId(int currentFragmentId) {
        this.currentFragmentId = currentFragmentId;
    }

    /**
     * Lookup order: primary navigation fragment, then getFragmentTag, else an id lookup, then the
     * first visible fragment; may return null.
     */
    public Fragment getCurrentFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.getPrimaryNavigationFragment();
        if (fragment != null) {
            return fragment;
        }

        String tag = getFragmentTag();

        if(!TextUtils.isEmpty(tag)){
            fragment = fragmentManager.findFragmentByTag(tag);
        } else {
            int fragmentId = 0;
            // Without an explicit id the root view's id is used; a root with no id gives
            // View.NO_ID, which is negative, so the id lookup is skipped.
            if(currentFragmentId <= 0){
                if (mBinding != null) {
                    fragmentId = mBinding.getRoot().getId();
                }
            } else {
                fragmentId = currentFragmentId;
            }

            if(fragmentId > 0){
                fragment = fragmentManager.findFragmentById(fragmentId);
            }

        }

        if(fragment != null)
            return fragment;

        // Fallback takes the first visible fragment in the FragmentManager's list order.
        List<Fragment> fragmentList = fragmentManager.getFragments();
        for (Fragment itemFragment : fragmentList) {
            if (itemFragment.isVisible()) {
                fragment = itemFragment;
                break;
            }
        }
        return fragment;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBinding != null) {
            // Releases the binding's references to the views when the activity is destroyed.
            mBinding.unbind();
        }
    }

    /**
     * For subclasses whose getDataBindingConfig returns null; call after super.onCreate so
     * mViewModel exists, since the observers read it.
     */
    @Deprecated
    public void setContentViewDataBinding(@LayoutRes int layoutId) {
        mBinding = DataBindingUtil.setContentView(this, layoutId);
        //私有的ViewModel与View的契约事件回调逻辑
        registerUIChangeLiveDataCallBack();
        //页面视图初始化方法
        initMvvmView(mBinding != null ? mBinding.getRoot() : null);
        //页面事件监听的方法，一般用于ViewModel层转到View层的事件注册
        initViewObservable();
        //页面数据初始化方法
        initMvvmData();
    }

    /**
     * 获取DataBinding
     */
    public V getBinding() {
        return mBinding;
    }

    /**
     * 获得子类BaseActivity自己的ViewModel
     */
    public VM getViewModel() {
        return mViewModel;
    }

    public LifecycleModel<ActivityEvent> getLifecycleModel() {
        return lifecycleModel;
    }

    /**
     * A non-null createViewModel result takes precedence; otherwise the class is resolved
     * reflectively.
     */
    protected void initViewModel() {
        VM viewModel = createViewModel();
        if (viewModel == null) {
            viewModel = createDefaultViewModel();
        }
        mViewModel = viewModel;
        /* 使ViewModel拥有View的生命周期感应 */
        viewModel.injectLifecycleProvider(this, lifecycleModel);
    }

    /**
     * 创建默认的 ViewModel
     */
    @SuppressWarnings("unchecked")
    private VM createDefaultViewModel() {
        // A subclass of a base that names no type arguments takes them from the nearest
        // superclass that does.
        Class<?> cls = getClass();
        // Example: with A extends BaseMvvmActivity<ABinding, AViewModel> and B extends A, B's
        // generic superclass is a plain Class, so the loop moves to A and reads AViewModel.
        while (!(cls.getGenericSuperclass() instanceof ParameterizedType) && BaseMvvmActivity.class.isAssignableFrom(cls.getSuperclass())) {
            cls = cls.getSuperclass();
        }
        Type genType = cls.getGenericSuperclass();
        Class<VM> modelClass;
        if (genType instanceof ParameterizedType) {
            // Index 1 is the second type argument of that superclass, i.e. VM in
            // BaseMvvmActivity<V, VM>. It only resolves when that superclass is given concrete
            // types in this order; a subclass that is itself generic gets BaseViewModel instead.
            Type type = ((ParameterizedType) genType).getActualTypeArguments()[1];
            if (type instanceof Class) {
                modelClass = (Class<VM>) type;
            } else {
                //如果没有指定泛型参数，则默认使用BaseViewModel
                modelClass = (Class<VM>) BaseViewModel.class;
            }
        } else {
            //父类不带泛型参数时，默认使用BaseViewModel
            modelClass = (Class<VM>) BaseViewModel.class;
        }
        return MVVMUtils.createViewModel(this, modelClass, getApplication());
    }

    /**
     * 创建ViewModel
     *
     *
     * @return VM
     */
    public VM createViewModel() {
        // null selects createDefaultViewModel.
        return null;
    }

    protected void showToast(String msg) {
        ToastUtils.show(msg);
    }

    protected void showToast(@StringRes int resId) {
        ToastUtils.show(resId);
    }
    protected void cancelToast() {
        ToastUtils.cancel();
    }

    /**
     * No-op hook for the view model's show-dialog event; subclasses supply the dialog UI.
     */
    public void showDialogView(IDialog dialog){

    }

    /**
     * Used for the view model's container event; the default null leaves no container class.
     */
    public Class<? extends ILauncher> getContainerClass() {
        return null;
    }

    public void dismissDialogView(){

    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
    }

    @Override
    public void initMvvmView(View root) {
        // Puts the child fragment into the root view's container; it needs both a live fragment
        // reference and a binding.
        if(mFragment != null && mFragment.get() != null && mBinding != null){
            getSupportFragmentManager().beginTransaction().replace(mBinding.getRoot().getId(),mFragment.get()).commit();
        }
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Fragment child = mFragment != null ? mFragment.get() : null;
        // FragmentManager.putFragment throws for a fragment not currently added, hence the isAdded
        // check.
        if (child != null && child.isAdded()) {
            getSupportFragmentManager().putFragment(outState, "content_fragment_tag", child);
        }
    }

    /**
     * null makes getCurrentFragment skip the tag lookup and search by id.
     */
    public String getFragmentTag() {
        return null;
    }

    public void startActivity(Class<? extends Activity> clz) {
        startActivity(clz,null);
    }

    public void startActivity(Context context, String clz, Bundle bundle){
        Intent intent = new Intent();
        // clz must be a fully qualified class name inside this app's package.
        intent.setClassName(context.getPackageName(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        LaunchManager.startActivity(context, intent, null);
    }

    public void startActivity(Class<? extends Activity> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        LaunchManager.startActivity(this, intent, null);
    }

    public void startContainerActivity(Context context, Class<? extends ILauncher> container, Class<? extends Fragment> canonicalName){
        startContainerActivity(context,container,canonicalName,null);
    }

    public void startContainerActivity(Context context, Class<? extends ILauncher> container, Class<? extends Fragment> canonicalName, Bundle bundle) {
        Intent intent = new Intent(context, container);
        // The Fragment class goes under "fragment_class" as a Serializable extra, while the String
        // overload uses "fragment"; both put the arguments under "bundle".
        intent.putExtra("fragment_class", canonicalName);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        LaunchManager.startActivity(this, intent, null);
    }

    public void startContainerActivity(Context context, Class<? extends ILauncher> container, String canonicalName){
        startContainerActivity(context,container,canonicalName,null);
    }

    public void startContainerActivity(Context context, Class<? extends ILauncher> container,String canonicalName, Bundle bundle) {
        try {
            Intent intent = new Intent(context, container);
            intent.putExtra("fragment", canonicalName);
            if (bundle != null) {
                intent.putExtra("bundle", bundle);
            }
            LaunchManager.startActivity(context, intent, null);
        }catch (Exception e){
            // Any exception while building or starting the Intent is printed and the call returns
            // normally.
            e.printStackTrace();
        }
    }

}
