/*
 * Gson maps the JSON keys id, show_type, show_data and time onto this Serializable record's
 * fields.
 */
package com.belnetec.baselibrary.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SimpleDynamic : Serializable {
    /**
     * id : 872
     * show_type : 1
     */

    @SerializedName("id")
    var id = 0

    @SerializedName("show_type")
    var showType = 0

    @SerializedName("show_data")
    var showPhoto: String? = null

    //时间戳
    @SerializedName("time")
    var time: Long = 0

    companion object {
        /**
         * Fixed so that Java serialization does not derive a UID from the class shape.
         */
        private const val serialVersionUID = 718044531868722994L
    }
}
