/*
 * Turns a successful account response into a response carrying UserDetailInfo built by
 * DbCovertUtil. When requested, it also attaches the user's resources, read from the local Room
 * database by user id. A failed response is thrown as ServerException before any conversion or
 * database work.
 */
package com.belnetec.common.net;

import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.util.DbCovertUtil;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.exception.ServerException;

import io.reactivex.rxjava3.functions.Function;

/**
 * @描述 用户数据转换，一般用于获取用户信息
 */
public class UserCovertFunction implements Function<BaseResponse<AppAccount>, BaseResponse<UserDetailInfo>>{

    /**
     * When true, apply queries the local user-resource table for the converted user.
     */
    boolean needAlbum;

    public UserCovertFunction(boolean needAlbum){
        super();
        this.needAlbum = needAlbum;
    }

    @Override
    public BaseResponse<UserDetailInfo> apply(BaseResponse<AppAccount> response) throws Throwable {
        if (!response.isSuccessful()) {
            throw new ServerException(response);
        }
        // The result can be null, which the next check handles by skipping the album lookup.
        UserDetailInfo userDetailInfo = DbCovertUtil.newUserDetail(response.getData(), null);
        if(needAlbum && userDetailInfo != null) {
            // The DAO query runs inside apply, so it blocks whichever scheduler thread the stream
            // uses for this step.
            userDetailInfo.setUserResourceList(MyRoomDatabase.getInstance(null).getUserResourceDao().getUserResourceList(userDetailInfo.getUserId()));
        }
        // The outgoing response is built from the incoming one. Its data is then replaced with the
        // converted detail.
        BaseResponse<UserDetailInfo> baseResponse=BaseResponse.newData(response);
        baseResponse.setData(userDetailInfo);
        return baseResponse;
    }
}
