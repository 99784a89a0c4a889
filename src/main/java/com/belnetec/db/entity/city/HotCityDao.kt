/*
 * Room DAO for hot_city. Inserts skip conflicting rows, the full list comes as an RxJava Single,
 * and search returns synchronously.
 */
package com.belnetec.db.entity.city

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.rxjava3.core.Single

@Dao
interface HotCityDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAll(vararg cities: HotCity):LongArray

    /**
     * With no ORDER BY, rows come back in whatever order SQLite scans them.
     */
    @Query("SELECT * FROM hot_city")
    fun hotCityList(): Single<List<HotCity>>

    @Query("SELECT * FROM hot_city WHERE city  LIKE '%'||:keyword||'%';")
    fun searchCity(keyword:String):List<HotCity>

    @Delete
    fun deleteCities(vararg cities: HotCity)

    @Query("DELETE FROM hot_city")
    fun deleteAll()
}
