/*
 * Serializable data holder for one user's wallet record, whose Gson @SerializedName annotations
 * map snake_case JSON keys onto the properties, with some keys differing from the property names.
 * Coin balances and running totals are strings defaulting to "0". The id and the two remaining-use
 * counters are Ints defaulting to 0.
 */
package com.belnetec.db.entity.wallet

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 用户钱包
 *
 */
class UserWallet : Serializable {
    /**
     * 数据ID
     */
    var id = 0

    /**
     * 用户ID
     */
    @SerializedName("user_id")
    var userId: String = ""

    /**
     * E币
     */
    @SerializedName("eb_num")
    var ebNum = "0"

    /**
     * 累计充值E币
     */
    @SerializedName("add_eb_num")
    var addEbNum = "0"

    /**
     * 累计消费E币
     */
    @SerializedName("minus_eb_num")
    var minusEbNum = "0"

    // 已审核通过的E币转入总数
    @SerializedName("audit_earn_num")
    var auditEarnNum = "0"

    /**
     * 收益币
     */
    @SerializedName("earn_num")
    var earnNum = "0"

    /**
     * 累计收益
     */
    @SerializedName("add_earn_num")
    var addEarnMoney = "0"

    /**
     * 累计消费收益币
     */
    @SerializedName("minus_earn_num")
    var minusEarnMoney = "0"

    /**
     * 剩余一键打招呼次数
     */
    @SerializedName("okm_num")
    var oneClickRemainingTimes = 0

    /**
     * 剩余超级曝光次数
     */
    @SerializedName("sup_num")
    var superExposureRemainingTimes = 0

    companion object {
        /**
         * Keeping this fixed lets Java serialization read earlier serialized instances, as long as
         * the fields stay compatible; changing it makes those instances fail to deserialize with
         * InvalidClassException.
         */
        private const val serialVersionUID = -2508543909048357345L
    }
}
