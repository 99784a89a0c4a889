/*
 * Decides whether the current user may open another user's profile and reports the result through
 * ILookCallback. lookUser first runs the view model's local check and stops there on refusal.
 * Otherwise it asks the server through UnlockManager.getUserLookStatus, bound to the view model's
 * lifecycle, and passes on either the returned user or the error.
 */
package com.belnetec.week8.logic.lookuser;

import android.content.Context;
import android.text.TextUtils;

import com.belnetec.common.repository.UnlockManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;

/**
 * 查看用户资料：先做本地的会员/认证检查，再向服务端登记一次查看（每日次数、同性限制等由
 * UnlockManager.getUserLookStatus 判断），结果通过 ILookCallback 告知。
 */
public class LookUserHelp {

    /**
     * @param permissionType 需要的会员类型（VipHelper.getNeedVipType）
     * @param sceneType      查看场景，如 "Data details"、"Picture Preview"
     */
    public static void lookUser(Context context, Week8ViewModel viewModel, int permissionType, OtherUserInfo beUser,
                                String sceneType, ILookCallback callback) {
        callback.onLookStart();
        if (!viewModel.checkCanLookUser(sceneType, permissionType, beUser)) {
            // A local refusal carries a newly created ApiException, and the server is not
            // contacted.
            callback.onLookFinish(false, beUser, ApiException.create());
            return;
        }
        // The third argument is true only for the "Data details" scene, so picture previews and
        // any other scene send false.
        RetrofitClient.get(new ResponseConverter<OtherUserInfo>() {})
                .transformation(UnlockManager.getUserLookStatus(beUser.getUserId(), beUser.getGender(),
                        TextUtils.equals(sceneType, "Data details"), beUser.getUserType(), true, sceneType),
                        RxHelper.lifecycle(viewModel.getLifecycleModel()))
                .subscribe(new HttpRxObserver<OtherUserInfo>() {
                    @Override
                    public void onSuccess(OtherUserInfo response) {
                        // On success the server's copy of the user is handed on, not the beUser
                        // passed in.
                        callback.onLookFinish(true, response, null);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // super.onError runs first so the base observer's own error handling still
                        // applies before the callback hears of it.
                        super.onError(e);
                        callback.onLookFinish(false, beUser, e);
                    }
                });
    }
}
