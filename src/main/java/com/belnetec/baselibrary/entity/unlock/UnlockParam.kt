/*
 * Immutable parameter set for an unlock operation on a target user, created only through the
 * nested Builder. The Builder starts from defaults and can copy the target's gender, user type and
 * vote status from a UserDetailInfo. Callers can override each field with chained setters, and
 * build() passes the Builder to a private constructor. That constructor substitutes an empty
 * string for a null target id, so targetId is never null.
 */
package com.belnetec.baselibrary.entity.unlock

import android.os.Bundle
import com.belnetec.db.entity.user.UserDetailInfo

class UnlockParam private constructor(
    val targetId: String,
    val type: Int = 1,
    val excTa: Boolean = false,
    val gender: Int,
    val userType: Int,
    val selectedUser: Boolean,
    val needUnlock: Boolean = true,
    val needVipType: Int = 0,
    val showLoading: Boolean = true,
    val bundle: Bundle? = null
) {

    /**
     *
     * @param targetId      被操作用户的Id
     * @param type          0发送时需要权限判断，1可免费查看的时候
     * @param excTa         当是vip时，不会消耗对方金币
     * @param gender        被操作用户的性别
     * @param userType      被操作用户的类型
     * @param selectedUser  当前登录用户，是否已经得到了被操作用户的投票
     * @param needUnlock    当不是永久免费，或是vip时，是否需要消耗金币
     * @param needVipType   该参数只针对当前操作类型为 1(免费发送) 时，0（无VIP要求），1（是VIP或是女用户）
     * @param showLoading   是否显示加载框
     * @param bundle        额外数据
     * @constructor
     */
    private constructor(builder: Builder) : this(
        builder.targetId ?: "",
        builder.type,
        builder.excTa,
        builder.gender,
        builder.userType,
        builder.selectedUser,
        builder.needUnlock,
        builder.needVipType,
        builder.showLoading,
        builder.bundle
    )


    /**
     * Mutable holder read directly by the private constructor; gender defaults to -1 until it is
     * set or copied from a user.
     */
    class Builder(val targetId: String?) {
        var type = 1
        var excTa = false
        var gender = -1
        var userType = 1
        var selectedUser = false
        var needUnlock = true
        var needVipType = 0
        var showLoading = true
        var bundle: Bundle? = null

        // With a null user the target id stays null and every field keeps its default; a
        // selectVoteStatus of 1 makes selectedUser true, and any other value makes it false.
        constructor(user: UserDetailInfo?) : this(user?.userId) {
            user?.let {
                gender = it.gender
                userType = it.userType
                selectedUser = it.selectVoteStatus == 1
            }
        }

        // Each setter stores its value and returns this, so calls can chain before build().
        fun type(type: Int): Builder {
            this.type = type
            return this
        }

        fun excTa(excTa: Boolean): Builder {
            this.excTa = excTa
            return this
        }

        fun gender(gender: Int): Builder {
            this.gender = gender
            return this
        }

        fun userType(userType: Int): Builder {
            this.userType = userType
            return this
        }

        fun selectedUser(selectedUser: Boolean): Builder {
            this.selectedUser = selectedUser
            return this
        }

        fun needUnlock(needUnlock: Boolean): Builder {
            this.needUnlock = needUnlock
            return this
        }

        fun needVipType(needVipType: Int): Builder {
            this.needVipType = needVipType
            return this
        }

        fun showLoading(showLoading: Boolean): Builder {
            this.showLoading = showLoading
            return this
        }

        fun bundle(bundle: Bundle?): Builder {
            this.bundle = bundle
            return this
        }

        // Can be called repeatedly; each call yields a new UnlockParam from the builder's current
        // fields.
        fun build(): UnlockParam {
            return UnlockParam(this)
        }
    }

}
