/*
 * Completes a new user's profile on the server and fetches a random avatar and nickname,
 * publishing results on three LiveData fields with postValue. completeUserInfo shows a dialog on
 * start. It posts the user only if the reply passes three checks; otherwise, or on error, it
 * toasts or dismisses the dialog itself. The avatar and nickname requests post only a non-empty
 * value and show no dialog, so a failed or empty reply leaves their LiveData unchanged.
 */
package com.belnetec.week8.logic.login_or_register.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.event.SmartLiveData;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;

import java.util.Map;

public class RegisterViewModel extends Week8ViewModel {

    //注册资料数据
    public MutableLiveData<Pair<Integer,String>> nickNameData = new MutableLiveData<>();
    /**
     * The tag holds the requested gender and the extra data holds the defAvatar flag, so observers
     * can tell which request a value answers.
     */
    public MutableLiveData<DataWrap<String>> avatarData = new MutableLiveData<>();
    /**
     * Receives only users that passed the null, completeness and IM token checks in
     * completeUserInfo.
     */
    public SmartLiveData<UserDetailInfo> completeUserData = new SmartLiveData<>();


    public RegisterViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 完善用户信息
     */
    public void completeUserInfo(UserDetailInfo userInfo){
        // A null argument only shows a toast and sends no request.
        if(userInfo == null){
            showToast("用户信息不能为空");
        } else {
            RetrofitClient
                    .get(new ResponseConverter<BaseResponse<UserDetailInfo>>() {
                    })
                    .tag("api/completeUserInfo")
                    .transformation(ApiManager.completeUserInfo(
                            userInfo.getAvatar(),
                            userInfo.getNickName(),
                            userInfo.getAge(),
                            userInfo.getRsdCity(),
                            userInfo.getInviteCode(),
                            userInfo.getGender())
                            , RxHelper.lifecycle(getLifecycleModel()))
                    .subscribe(new HttpRxObserver<BaseResponse<UserDetailInfo>>() {

                        @Override
                        public void onStart() {
                            super.onStart();
                            showDialogView(BaseViewModel.DialogConfig.create());
                        }

                        @Override
                        public void onSuccess(BaseResponse<UserDetailInfo> response) {
                            UserDetailInfo data = response.getData();
                            // Any failing check leads to the same toast. For example, data that is
                            // complete but has an empty IM token, and data that is null, both end
                            // in the else branch.
                            if (data != null && UserUtil.isCompleteInfo(data) && !TextUtils.isEmpty(data.getImToken())){
                                    // The dialog is not dismissed on this path, unlike the else
                                    // branch and onError.
                                    completeUserData.postValue(response.getData());
                            }else {
                                showToast("IM token不能为空");
                                dismissDialogView();
                            }
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            dismissDialogView();
                        }

                    });
        }
    }


    /**
     * 随机用户头像
     */
    public void randAvatar(String gender, boolean defAvatar) {
        // No tag and no dialog. Gender is sent as a String here but as an int in randNickName.
        RetrofitClient.get(new ResponseConverter<BaseResponse<Map<String, String>>>() {})
                .transformation(ApiManager.getRandAvatar(gender,defAvatar), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Map<String, String>>>() {

                    @Override
                    public void onSuccess(BaseResponse<Map<String, String>> response) {
                        String avatar = response.getData().get("avatar");
                        // An empty or missing "avatar" entry posts nothing.
                        if(!TextUtils.isEmpty(avatar)){
                            avatarData.postValue(DataWrap.create(true, avatar).setTag(gender).setExaData(defAvatar));
                        }
                    }
                });


    }

    /**
     * 获取随机昵称
     */
    public void randNickName(int gender) {
        // The requested gender is paired with the returned name so observers can tell which
        // request the value answers.
        RetrofitClient
                .get(new ResponseConverter<BaseResponse<Map<String, String>>>() {
                })
                .tag("api/getRandNickName")
                .transformation(ApiManager.getRandNickName(gender)
                        , RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Map<String, String>>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<Map<String, String>> response) {
                        String nickName = response.getData().get("nick_name");
                        // An empty or missing "nick_name" entry posts nothing.
                        if(!TextUtils.isEmpty(nickName)){
                            nickNameData.postValue(Pair.create(gender,nickName));
                        }

                    }



                    @Override
                    public void onFinish(boolean isSuccess, ApiException apiException) {
                        super.onFinish(isSuccess, apiException);
                    }
                });
    }
}
