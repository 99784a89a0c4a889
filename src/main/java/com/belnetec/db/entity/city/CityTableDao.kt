/*
 * Room DAO over the cityLocation table that CityTable maps. Inserts skip conflicting rows.
 * Listings come either as an RxJava Single ordered by sortId or id, or synchronously filtered by
 * province id.
 */
package com.belnetec.db.entity.city

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.rxjava3.core.Single

@Dao
interface CityTableDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(vararg cities: CityTable):LongArray

    @Query("SELECT * FROM cityLocation ORDER BY sortId ASC")
    fun cityList(): Single<List<CityTable>>

    /**
     * A null pid binds SQL NULL, and because "pid = NULL" is never true, the result is then empty.
     */
    @Query("SELECT * FROM cityLocation WHERE pid = :pid ORDER BY id ASC")
    fun cityListByProvince(pid: Int?): List<CityTable>

    @Query("SELECT * FROM cityLocation ORDER BY id ASC")
    fun getCityList(): Single<List<CityTable>>

    @Delete
    fun deleteCities(vararg cities: CityTable)

    @Query("DELETE FROM cityLocation")
    fun deleteAll()

    /**
     * The keyword is wrapped in % on both sides, so "an" matches any cityName containing "an"; a %
     * or _ inside the keyword also acts as a wildcard.
     */
    @Query("SELECT * FROM cityLocation WHERE cityName  LIKE '%'||:keyword||'%';")
    fun searchCity(keyword:String):List<CityTable>
}
