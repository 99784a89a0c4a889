/*
 * Room DAO for the city table. It covers bulk inserts that skip conflicting rows, two full
 * listings as RxJava Singles that differ only in sort key, deletes, and a synchronous substring
 * search on city names.
 */
package com.belnetec.db.entity.city

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.rxjava3.core.Single

@Dao
interface CityDao {
    /**
     * The returned array holds one row id per argument, with -1 wherever a conflict caused the row
     * to be ignored.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAll(vararg cities: City):LongArray

    @Query("SELECT * FROM city ORDER BY code ASC")
    fun cityList(): Single<List<City>>

    @Query("SELECT * FROM city ORDER BY id ASC")
    fun getCityList(): Single<List<City>>

    @Delete
    fun deleteCities(vararg cities: City)

    @Query("DELETE FROM city")
    fun deleteAll()

    @Query("SELECT * FROM city WHERE city  LIKE '%'||:keyword||'%';")
    fun searchCity(keyword:String):List<City>
}
