/*
 * Backs the profile-completion screen: it fetches a random nickname and avatar for a gender and
 * submits the finished AppAccount. Results go to three LiveData fields that the screen observes,
 * each set with postValue. Unlike the other view models here, none of them uses the shared
 * DataWrap channel. completeUserInfo checks its input locally before any request and stops at the
 * first failed check with a toast, and it shows the inherited loading dialog while the request
 * runs.
 */
package com.belnetec.week8.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.belnetec.db.entity.AppAccount;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObservable;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.week8.repository.ApiManager;

import java.util.Map;

/**
 * 完善资料业务逻辑
 */
public class RegisterViewModel extends Week8ViewModel {
    /**
     * Receives a nickname from randNickName; an empty result is not posted, so the last shown
     * nickname stays.
     */
    public MutableLiveData<String> nickNameData = new MutableLiveData<>();
    /**
     * Receives an avatar from randAvatar under the same non-empty rule.
     */
    public MutableLiveData<String> avatarData = new MutableLiveData<>();
    /**
     * Set only when completeUserInfo succeeds and the returned account passes the status and token
     * check.
     */
    public MutableLiveData<AppAccount> completeUserData = new MutableLiveData<>();

    public RegisterViewModel(Application application) {
        super(application);
    }

    //用户完善资料
    public void completeUserInfo(AppAccount appAccount) {
        // Checks run in this order: null, city, avatar, then age. The first failure shows its
        // toast and returns without sending a request; nickname, gender and invite code are not
        // checked here.
        if (appAccount == null) {
            showToast("用户信息不能为空");
            return;
        }
        if (TextUtils.isEmpty(appAccount.getRsdCity())) {
            showToast("请选择你的常住城市");
            return;
        }
        if (TextUtils.isEmpty(appAccount.getAvatar())) {
            showToast("请选择你的头像");
            return;
        }
        // Allowed ages are 18 to 70 inclusive: "17" is rejected as underage, "18" and "70" pass,
        // and "71" is rejected as too old.
        int age = NumberUtil.parseInt(appAccount.getAge());
        if (age < 18) {
            showToast("禁止未成年人注册");
            return;
        } else if (age > 70) {
            showToast("年龄不能大于70");
            return;
        }
        new HttpRxObservable<BaseResponse<AppAccount>>() {}
                .tag("api/completeUserInfo")
                .transformation(ApiManager.completeUserInfo(appAccount.getAvatar(), appAccount.getNickName(), appAccount.getAge(), appAccount.getRsdCity(), appAccount.getInviteCode(), appAccount.getGender()), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<AppAccount>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // A default DialogConfig loading dialog is shown when the request starts.
                        showDialogView(BaseViewModel.DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(BaseResponse<AppAccount> response) {
                        AppAccount userData = response.getData();
                        // The response counts as usable only when the account exists, its
                        // completeStatus is exactly 1 and it has a non-empty IM token. Any other
                        // case shows the same toast and closes the dialog instead of posting.
                        if (userData == null
                                || userData.getCompleteStatus() != 1
                                || TextUtils.isEmpty(userData.getImToken())) {
                            showToast("IM token不能为空");
                            dismissDialogView();
                            return;
                        }
                        // postValue hands the account to the main thread, so observers receive it
                        // after this callback returns rather than during it.
                        completeUserData.postValue(response.getData());
                    }

                    @Override
                    public void onError(ApiException exception) {
                        super.onError(exception);
                        // Closes the loading dialog after the base error handling, so a failed
                        // request does not leave it on screen.
                        dismissDialogView();
                    }
                });
    }

    //随机头像
    public void randAvatar(String gender) {
        new HttpRxObservable<BaseResponse<Map<String, String>>>() {}
                .transformation(ApiManager.getRandAvatar(gender + ""), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<Map<String, String>>>() {

                    @Override
                    public void onSuccess(BaseResponse<Map<String, String>> response) {
                        // Reads the "avatar" key from the returned map; a missing or empty entry
                        // leaves avatarData unchanged.
                        String avatar = response.getData().get("avatar");
                        if (!TextUtils.isEmpty(avatar)) {
                            avatarData.postValue(avatar);
                        }
                    }
                });
    }



    //随机昵称
    public void randNickName(String gender) {
        new HttpRxObservable<BaseResponse<Map<String, String>>>() {}
                .tag("api/getRandNickName")
                .transformation(ApiManager.getRandNickName(gender), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<Map<String, String>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<Map<String, String>> response) {
                        // Reads the "nick_name" key. Unlike randAvatar, this method passes gender
                        // through without conversion and tags the request.
                        String nick = response.getData().get("nick_name");
                        if (!TextUtils.isEmpty(nick)) {
                            nickNameData.postValue(nick);
                        }
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                    }
                });
    }
}
