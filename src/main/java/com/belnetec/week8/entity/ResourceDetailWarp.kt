/*
 * Plain mutable holder for a resource detail screen's state: a resource flag, a URL, the page
 * number, the dynamic count, another user's info, album resources and dynamic beans.
 */
package com.belnetec.week8.entity

import com.belnetec.baselibrary.entity.DynamicBean
import com.belnetec.db.entity.source.UserResource
import com.belnetec.db.entity.user.OtherUserInfo

class ResourceDetailWarp(
        var isResource: Boolean,
        var url: String,
        var pageNum: Int,
        var dynamicCount: Int,
        var otherUser: OtherUserInfo,
        var albumData: List<UserResource>,
        var dynamicBeanList: List<DynamicBean>
)
