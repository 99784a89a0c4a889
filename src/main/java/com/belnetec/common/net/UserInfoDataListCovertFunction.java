/*
 * Converts a response holding a list of accounts into one holding OtherUserInfo entries. The
 * current user id is read from ProfileManager each time apply runs. This converter does not check
 * isSuccessful, so a failed response is still wrapped and passed on with whatever list the
 * conversion returns.
 */
package com.belnetec.common.net;

import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.db.util.DbCovertUtil;
import com.belnetec.httputil.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public class UserInfoDataListCovertFunction implements Function<BaseResponse<List<AppAccount>>, BaseResponse<List<OtherUserInfo>>> {


    private final boolean isSelf;

    public UserInfoDataListCovertFunction() {
        // The only constructor sets this to true, so apply always takes the first branch below.
        this.isSelf = true;
    }

    @Override
    public BaseResponse<List<OtherUserInfo>> apply(BaseResponse<List<AppAccount>> response) throws Throwable {
        BaseResponse<List<OtherUserInfo>> baseResponse = BaseResponse.newData(response );
        // Read at apply time, not at construction, so a user switch between subscription and
        // response is reflected.
        String switchUserId = ProfileManager.getInstance().getUserId();
        // With isSelf true, null goes as the second argument and the current id goes only as the
        // first.
        List<OtherUserInfo> data = isSelf ? DbCovertUtil.covertUserInfoDataList(switchUserId, null, response.getData()) : DbCovertUtil.covertUserInfoDataList(switchUserId, switchUserId, response.getData());
        baseResponse.setData(data);
        return baseResponse;
    }

}
