/*
 * Extends IBaseDao with a vararg insert that replaces on conflict and routes insertAll through it,
 * so both give the same row ids.
 */
package com.belnetec.db.dao

import androidx.room.Insert
import androidx.room.OnConflictStrategy

/**
 * IBaseDao whose vararg insert is named insert; insertAll hands over to it.
 */
interface BaseDao<T> : IBaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg t: T): LongArray

    override fun insertAll(vararg t: T): LongArray {
        // The spread operator passes the array as the varargs, not as one element.
        return insert(*t)
    }
}
