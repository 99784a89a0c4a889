/*
 * Declares the common Room DAO operations for an entity type T. Room implements the annotated
 * insert, delete and update methods. The default methods at the end build SQL text around
 * getTableName(), which each DAO supplies. They pass it to the matching @RawQuery method, whose
 * implementation maps cursor rows back to T.
 */
package com.belnetec.db.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

/**
 * Shared Room DAO base: inserts and updates replace rows on conflict; the generic lookups build
 * their SQL from getTableName() and run it through the raw-query methods the generated DAO
 * implements.
 */
interface IBaseDao<T> {

    /**
     * REPLACE deletes any row holding the same primary key before inserting, then returns the new
     * row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(t: T): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(tList: List<T>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg t: T): LongArray

    @Delete
    fun delete(t: T)

    @Delete
    fun delete(vararg t: T)

    @Delete
    fun delete(tList: List<T>)

    /**
     * Returns the number of rows matched by primary key. REPLACE resolves unique conflicts that
     * the new values cause.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(vararg t: T): Int

    /**
     * Rows are mapped by column name, so a query selecting only some columns leaves the other
     * fields at their defaults.
     */
    @RawQuery
    fun doQueryByLimit(query: SupportSQLiteQuery): List<T>

    @RawQuery
    fun doQueryByOrder(query: SupportSQLiteQuery): List<T>

    @RawQuery
    fun doFindAll(query: SupportSQLiteQuery): List<T>

    /**
     * Null when the query yields no row; with several rows only the first is used.
     */
    @RawQuery
    fun doFind(query: SupportSQLiteQuery): T?

    @RawQuery
    fun doDeleteAll(query: SupportSQLiteQuery): Int

    @RawQuery
    fun doDeleteByParams(query: SupportSQLiteQuery): Int

    /**
     * Must be the exact table name, since every default query pastes it unquoted into the SQL.
     */
    fun getTableName(): String

    fun deleteAll(): Int {
        return doDeleteAll(SimpleSQLiteQuery("DELETE FROM ${getTableName()}"))
    }

    fun findAll(): List<T> {
        return doFindAll(SimpleSQLiteQuery("SELECT * FROM ${getTableName()}"))
    }

    /**
     * Looks the row up by its rowid, which is the integer primary key where the table has one.
     */
    fun find(id: Long): T? {
        // The id is bound rather than pasted. For example, find(7) on the area DAO runs SELECT *
        // FROM area WHERE rowid = ? with 7.
        return doFind(SimpleSQLiteQuery("SELECT * FROM ${getTableName()} WHERE rowid = ?", arrayOf<Any>(id)))
    }

    /**
     * params is a column name of the table; value is bound as an argument.
     */
    fun deleteByParams(params: String, value: String): Int {
        return doDeleteByParams(SimpleSQLiteQuery("DELETE FROM ${getTableName()} WHERE $params = ?", arrayOf<Any>(value)))
    }

    /**
     * string names the columns to read (all when empty).
     */
    fun doQueryByLimit(string: Array<String>, limit: Int, offset: Int): List<T> {
        // For example, ["id","name"] with limit 10 and offset 20 gives SELECT id,name FROM area
        // LIMIT ? OFFSET ? bound to 10 and 20, the third page of ten rows.
        val columns = if (string.isEmpty()) "*" else string.joinToString(",")
        return doQueryByLimit(SimpleSQLiteQuery("SELECT $columns FROM ${getTableName()} LIMIT ? OFFSET ?", arrayOf<Any>(limit, offset)))
    }

    /**
     * string names the columns to order by.
     */
    fun doQueryByOrder(string: Array<String>, limit: Int, offset: Int): List<T> {
        // An empty array drops the ORDER BY clause, leaving row order to SQLite. The leading space
        // keeps the clause apart from the table name: ["sortId"] yields SELECT * FROM area ORDER
        // BY sortId LIMIT ? OFFSET ?.
        val order = if (string.isEmpty()) "" else " ORDER BY " + string.joinToString(",")
        return doQueryByOrder(SimpleSQLiteQuery("SELECT * FROM ${getTableName()}$order LIMIT ? OFFSET ?", arrayOf<Any>(limit, offset)))
    }
}
