/*
 * Converts a paged account response into a paged OtherUserInfo response. PageData.covertData
 * builds the new page, and its list is then replaced with entries from
 * DbCovertUtil.covertUserInfoDataList. The caller's isSelf flag decides whether the current user
 * id is also passed as the second argument. There is no isSuccessful check, so failed responses
 * are converted too.
 */
package com.belnetec.common.net;

import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.db.util.DbCovertUtil;
import com.belnetec.httputil.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public class UserInfoDataPageDataCovertFunction implements Function<BaseResponse<PageData<AppAccount>>, BaseResponse<PageData<OtherUserInfo>>> {


    private final boolean isSelf;

    /**
     * True sends null as the second conversion argument; false sends the current user id in both
     * positions.
     */
    public UserInfoDataPageDataCovertFunction(boolean isSelf) {
        this.isSelf = isSelf;
    }

    @Override
    public BaseResponse<PageData<OtherUserInfo>> apply(BaseResponse<PageData<AppAccount>> response) throws Throwable {
        BaseResponse<PageData<OtherUserInfo>> baseResponse = BaseResponse.newData(response );
        PageData<AppAccount> pageData = response.getData();
        // The page produced here is kept, but its list is overwritten below, so only the converted
        // entries reach the caller.
        PageData<OtherUserInfo> userInfoPageData = PageData.covertData(pageData);
        String switchUserId = ProfileManager.getInstance().getUserId();
        // A null page leads to null being passed as the source list rather than a dereference. For
        // example, isSelf false with user id "7" calls the converter with "7", "7", null.
        List<OtherUserInfo> data = isSelf ? DbCovertUtil.covertUserInfoDataList(switchUserId, null, pageData != null? pageData.getList() : null) : DbCovertUtil.covertUserInfoDataList(switchUserId, switchUserId, pageData != null? pageData.getList() : null);
        userInfoPageData.setList(data);
        baseResponse.setData(userInfoPageData);
        return baseResponse;
    }

}
