/*
 * Declares the data-access contract for wallet records in the user_wallet table, with a
 * synchronous lookup of one user's wallet, a city search, and two list queries delivered as RxJava
 * Singles.
 */
package com.belnetec.db.entity.wallet;

import com.belnetec.db.dao.IBaseDao;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * description: 钱包信息维护
 *
 */
public interface UserWalletDao  extends IBaseDao<UserWallet> {

    @Override
    default String getTableName() {
        return "user_wallet";
    }

    /**根据用户的id获取钱包信息*/
    UserWallet getWallet(String userId);

    /**
     * 获取钱包信息集合
     * */
    Single<List<UserWallet>> walletList();

    Single<List<UserWallet>> getWalletList();

    /**
     * 查询一个城市
     * */
    List<UserWallet> searchCity(String city);
}
