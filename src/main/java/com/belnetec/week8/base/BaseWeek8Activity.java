/*
 * Generic base activity that, when its view model is a Week8ViewModel, observes that model's
 * app-wide LiveData in onCreate and answers each post with a dialog, sheet, chat or preview
 * screen. Static helpers find the top app screen or the screen behind a Context, so callers
 * outside a screen can reach the notice and prompt methods. Each notice method returns early on a
 * finishing screen.
 */
package com.belnetec.week8.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.baselibrary.connector.CustomMessageType;
import com.belnetec.baselibrary.connector.IUser;
import com.belnetec.baselibrary.connector.VipChangeState;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.base.BaseIRefreshActivity;
import com.belnetec.common.manager.CertificationManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.common.wallet.WalletManager;
import com.belnetec.db.entity.certification.CertificationInfo;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.db.entity.wallet.UserWallet;
import com.belnetec.devpkg.base.BaseMvvmActivity;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.rx.LifecycleModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.picture.lib.entity.PicturePreview;
import com.belnetec.week8.logic.certification.CertificationFragment;
import com.belnetec.week8.logic.certification.dialog.GetGoddessCertificationDialogFragment;
import com.belnetec.week8.logic.certification.dialog.GoddessAuthResultDialogFragment;
import com.belnetec.week8.logic.certification.realpersonauthentication.ui.AuthenticationDialogFragment;
import com.belnetec.week8.logic.mine.personal_information.preview.PersonalInformationDialogFragment;
import com.belnetec.week8.logic.picture.PictureDynamicPreviewActivity;
import com.belnetec.week8.logic.picture.PicturePreviewActivity;
import com.belnetec.week8.logic.vip.ShowVipDialogFragment;
import com.belnetec.week8.logic.vip.VIPSuccessfullyOpenedDialogFragment;
import com.belnetec.week8.logic.vip.activatevip.VipPromptActivateDialogFragment;
import com.belnetec.week8.logic.wallet.ecurrency.ECoinsGetDialogFragment;
import com.belnetec.week8.utils.ActivityRouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base of the app's screens: the refresh/list support of BaseIRefreshActivity with no list by
 * default, and what any screen shows for the app (certification and VIP prompts, E-coins gained,
 * the IM notices ApplicationViewModel hands to the top screen, customer service, what a look opens).
 */
public class BaseWeek8Activity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseIRefreshActivity<V, VM> {

    /**
     * The top activity of the stack when it is one of the app's screens, else null. Raw, as the
     * callers take it with the binding and view model types they know the screen to have.
     */
    @SuppressWarnings("rawtypes")
    public static BaseWeek8Activity getWeek8Activity() {
        // Any other kind of top activity gives null, so callers must check.
        Activity activity = AppManager.getInstance().currentActivity();
        return activity instanceof BaseWeek8Activity ? (BaseWeek8Activity) activity : null;
    }

    /**
     * The screen the context belongs to when it is one of the app's screens, else null.
     */
    @SuppressWarnings("rawtypes")
    public static BaseWeek8Activity getWeek8Activity(Context context) {
        // ContextUtil.getActivity is asked for the Activity behind the context; a null context
        // skips that call.
        Activity activity = context == null ? null : ContextUtil.getActivity(context);
        return activity instanceof BaseWeek8Activity ? (BaseWeek8Activity) activity : null;
    }

    /**
     * The lifecycle of the screen the context belongs to; null (nothing to bind to) when the
     * context is no such screen.
     */
    public static LifecycleModel<?> getLifecycleModel(Context context) {
        Activity activity = context == null ? null : ContextUtil.getActivity(context);
        // Any BaseMvvmActivity counts here, not only the app's screens, so this helper is wider
        // than getWeek8Activity(Context).
        return activity instanceof BaseMvvmActivity ? ((BaseMvvmActivity<?, ?>) activity).getLifecycleModel() : null;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        // All three return null: this base has no refresh layout, list or adapter, and a screen
        // with a list overrides them.
        return null;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return null;
    }

    @Override
    public RecyclerView.Adapter<?> createDefaultAdapter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model exists once super.onCreate has run, with or without a layout.
        if (mViewModel instanceof Week8ViewModel) {
            Week8ViewModel week8ViewModel = (Week8ViewModel) mViewModel;
            // A permission check that fails on certification asks the user to certify.
            week8ViewModel.needCertification.observe(this, new Observer<Void>() {
                @Override
                public void onChanged(Void unused) {
                    showCertificationFragment();
                }
            });
            week8ViewModel.customerServiceData.observe(this, new Observer<DataWrap<OtherUserInfo>>() {
                @Override
                public void onChanged(DataWrap<OtherUserInfo> dataWrap) {
                    // A failed or empty lookup opens nothing.
                    if (dataWrap == null || !dataWrap.isSuccess() || dataWrap.getData() == null) {
                        return;
                    }
                    // A non-empty String in exaData is shown as a toast before the chat opens.
                    Object toast = dataWrap.getExaData();
                    if (toast instanceof String && !TextUtils.isEmpty((String) toast)) {
                        ToastUtils.show((String) toast);
                    }
                    OtherUserInfo service = dataWrap.getData();
                    // The chat is opened with the service account's id, name, avatar and user type
                    // from the returned OtherUserInfo.
                    ActivityRouter.startChat(BaseWeek8Activity.this, 1, service.getUserId(), service.getNickName(), service.getAvatar(), service.getUserType(), null);
                }
            });
            // A permission check that fails on VIP offers it; the dialog type rides in exaData.
            week8ViewModel.showVipDialogData.observe(this, new Observer<DataWrap<IUser>>() {
                @Override
                public void onChanged(DataWrap<IUser> dataWrap) {
                    // Checked on every post, so a screen that overrides showVip to false ignores
                    // the offer entirely.
                    if (!showVip()) {
                        return;
                    }
                    Object type = dataWrap != null ? dataWrap.getExaData() : null;
                    // A missing or non-Integer type falls back to 0.
                    VipPromptActivateDialogFragment.showVipDialog(type instanceof Integer ? (Integer) type : 0, getSupportFragmentManager());
                }
            });
            // ActivityRouter.showPicturePreview's look: a picture preview opens the pictures, a
            // dynamic's in the dynamic's preview; "Data details", and a refused look, open the
            // user's sheet, which shows why (the daily limit with its VIP offer) as from a card.
            week8ViewModel.lookData.observe(this, new Observer<DataWrap>() {
                @Override
                public void onChanged(DataWrap dataWrap) {
                    if (dataWrap.isSuccess() && dataWrap.getData() instanceof PicturePreview) {
                        PicturePreview preview = (PicturePreview) dataWrap.getData();
                        // Only the exact tag "Dynamic preview" goes to the dynamic preview; a
                        // preview with any other tag, or none, opens the plain picture preview.
                        if (dataWrap.equalsTag("Dynamic preview")) {
                            PictureDynamicPreviewActivity.startWithElement(BaseWeek8Activity.this, preview.getMediaList(), preview);
                        } else {
                            PicturePreviewActivity.startActivityPreview(BaseWeek8Activity.this, false, preview.getMediaList(), preview);
                        }
                    } else if (dataWrap.getExaData() instanceof OtherUserInfo) {
                        PersonalInformationDialogFragment.showUserDetailInfo((OtherUserInfo) dataWrap.getExaData(), getSupportFragmentManager());
                    }
                }
            });
            // WalletManager posts a wallet whose E-coins went up, with the gain in exaData.
            week8ViewModel.eCoinsData.observe(this, new Observer<DataWrap<UserWallet>>() {
                @Override
                public void onChanged(DataWrap<UserWallet> dataWrap) {
                    // Needs a wallet; a gain that is not an Integer shows as 0.
                    if (dataWrap == null || dataWrap.getData() == null) {
                        return;
                    }
                    Object num = dataWrap.getExaData();
                    ECoinsGetDialogFragment.newInstance(dataWrap.getData(), num instanceof Integer ? (Integer) num : 0).show(getSupportFragmentManager());
                }
            });
        }
    }

    /**
     * Whether this screen offers VIP when a VIP-only action is refused; the payment screens turn it
     * off.
     */
    public boolean showVip() {
        // True by default; only an override turns it off.
        return true;
    }

    /**
     * The sheet telling what a real-person certification gives, with its way to certify.
     */
    public void showCertificationFragment() {
        // A new sheet on each call, with no check for one already showing.
        new CertificationFragment().show(getSupportFragmentManager());
    }

    /**
     * Loads the user's certification state and shows the certification dialog for it.
     */
    public void getCertificationInfo() {
        // Runs on IO, delivers on the main thread and is bound to this screen's lifecycle model;
        // errors go to HttpRxObserver's own handling, since only onSuccess is overridden here.
        CertificationManager.getCertificationInfo(CacheMode.REQUEST_FAILED_READ_CACHE, null)
                .compose(RxHelper.lifecycle(getLifecycleModel()))
                .compose(RxHelper.flowableIO2Main())
                .subscribe(new HttpRxObserver<CertificationInfo>() {
                    @Override
                    public void onSuccess(CertificationInfo info) {
                        // The request may end after the screen has started closing, and then no
                        // dialog is shown.
                        if (isFinishing()) {
                            return;
                        }
                        AuthenticationDialogFragment.newInstance(getAuthenticationType(info)).show(getSupportFragmentManager());
                    }
                });
    }

    /**
     * Real-person certification type 2 is certified, 4 under review, 5 rejected; any other type
     * has still to be done.
     */
    private static int getAuthenticationType(CertificationInfo info) {
        // For example, a type of 4 shows the under-review state, and 0 or 3 shows the way to
        // certify.
        switch (info.getRealCertType()) {
            case 2:
                return AuthenticationDialogFragment.AUTH_SUCCESS;
            case 4:
                return AuthenticationDialogFragment.AUTH_AUDIT;
            case 5:
                return AuthenticationDialogFragment.AUTH_FAIL;
            default:
                return AuthenticationDialogFragment.GO_TO_AUTH;
        }
    }

    /**
     * A goddess-certification notice (ApplicationViewModel, after the cached certification row is
     * updated): submitted, passed or rejected shows the result; eligible offers the certification.
     */
    public void checkNotifyGoddessCertState(String messageKey, ImMessage message) {
        // A finishing screen shows nothing, and the notice is not kept for another screen.
        if (isFinishing()) {
            return;
        }
        // Keys other than these four do nothing.
        switch (messageKey) {
            case CustomMessageType.SUBMIT_GODDESS_CERT:
                GoddessAuthResultDialogFragment.newInstance(0).show(getSupportFragmentManager());
                break;
            case CustomMessageType.GODDESS_CERT_SUCCESS:
                GoddessAuthResultDialogFragment.newInstance(1).show(getSupportFragmentManager());
                break;
            case CustomMessageType.GODDESS_CERT_REJECTED:
                GoddessAuthResultDialogFragment.newInstance(3).show(getSupportFragmentManager());
                break;
            case CustomMessageType.GODDESS_CERT_ELIGIBLE:
                new GetGoddessCertificationDialogFragment().show(getSupportFragmentManager());
                break;
        }
    }

    /**
     * A notice of VIP, SVIP or E-coins given to the user: VIP and SVIP show what was given (days
     * from the message); E-coins reload the wallet, whose gain then shows through eCoinsData.
     */
    public void checkNotifyState(String messageKey, ImMessage message) {
        if (isFinishing()) {
            return;
        }
        switch (messageKey) {
            case CustomMessageType.SEND_VIP:
            case CustomMessageType.SEND_SVIP:
                // Needs the Week8ViewModel for the user's own info; other screens skip VIP
                // notices.
                if (mViewModel instanceof Week8ViewModel) {
                    // SEND_SVIP maps to ACTIVATE_SVIP, and SEND_VIP, the only other key reaching
                    // this case, maps to ACTIVATE_VIP.
                    int vipChangeState = CustomMessageType.SEND_SVIP.equals(messageKey) ? VipChangeState.ACTIVATE_SVIP : VipChangeState.ACTIVATE_VIP;
                    VIPSuccessfullyOpenedDialogFragment fragment = VIPSuccessfullyOpenedDialogFragment.newInstance(((Week8ViewModel) mViewModel).getSelfInfo(), vipChangeState);
                    fragment.setImMessage(message);
                    fragment.show(getSupportFragmentManager());
                }
                break;
            case CustomMessageType.SEND_E_B:
                // Reloads the wallet from the server without cache, so the new balance is fetched;
                // no dialog is opened from here.
                WalletManager.getUserWallet(null, CacheMode.NO_CACHE, 2, false)
                        .compose(RxHelper.lifecycle(getLifecycleModel()))
                        .compose(RxHelper.flowableIO2Main())
                        .subscribe(new HttpRxObserver<UserWallet>() {
                            @Override
                            public void onSuccess(UserWallet userWallet) {
                                // The gain is posted by WalletManager to eCoinsData, observed above.
                            }
                        });
                break;
        }
    }

    /**
     * The VIP expiry notice, with the days left from the message.
     */
    public void showVipDialog(ImMessage message) {
        // Shows nothing on a finishing screen; otherwise a new dialog opens for each notice.
        if (isFinishing()) {
            return;
        }
        ShowVipDialogFragment.newInstance(message).show(getSupportFragmentManager());
    }

    /**
     * Opens the chat with customer service; the toast, when given, is shown as it opens.
     */
    public void startCustomerService(String toast) {
        // Only a Week8ViewModel can fetch the customer service account; the chat itself opens from
        // the customerServiceData observer in onCreate when the answer arrives.
        if (mViewModel instanceof Week8ViewModel) {
            ((Week8ViewModel) mViewModel).getKfUserInfo(toast);
        }
    }
}
