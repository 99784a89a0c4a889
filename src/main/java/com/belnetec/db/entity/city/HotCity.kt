/*
 * Row of table hot_city carrying City's fields; the four-argument constructor passes province for
 * both of the last super arguments.
 */
package com.belnetec.db.entity.city

import androidx.room.Entity

@Entity(tableName = "hot_city")
class HotCity : City {
    constructor(id: Int, code: String, city: String?, province: String?) : super(
        id,
        code,
        city,
        province,
        province
    ) {}

    constructor() {}
}
