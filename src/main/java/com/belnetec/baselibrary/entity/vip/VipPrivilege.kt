/*
 * Holds one VIP privilege entry as Gson maps it from the JSON keys named in the annotations. Each
 * entry carries display text, image references and colour strings for its title and descriptions.
 * It is Serializable, so whole instances can be put into Java serialization.
 */
package com.belnetec.baselibrary.entity.vip

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class VipPrivilege : Serializable {
	@SerializedName("type")
    var type = 0

	@SerializedName("title")
    var title: String? = null

	@SerializedName("quick_description")
    var quickDescription: String? = null

	@SerializedName("detail_description")
    var detailDescription: String? = null

	@SerializedName("icon")
    var icon: String? = null

	@SerializedName("banner_image")
    var bannerImage: String? = null

	@SerializedName("titleColor")
    var titleColor: String? = null

	@SerializedName("quickDesColor")
    var quickDesColor: String? = null

	@SerializedName("detailDesColor")
    var detailDesColor: String? = null
	/**
	 * 1,男，2，女，3，所有人
	 */
	@SerializedName("gender")
	var gender: Int = 1


    companion object {
        /**
         * A fixed id keeps serialized instances matching this class across builds.
         */
        private const val serialVersionUID = -3924787916043012748L
    }
}
