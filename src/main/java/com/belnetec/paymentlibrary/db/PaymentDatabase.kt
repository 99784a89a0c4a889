/*
 * Room database holding order detail, order summary and payment info tables, exposed through one
 * lazily built process-wide instance whose DAO accessors callers use for all reads and writes.
 */
package com.belnetec.paymentlibrary.db

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.belnetec.devpkg.utils.AppUtils

@Database(entities = [OrderDetail::class, OrderSummary::class, PaymentInfo::class],
    version = 1, exportSchema = false)
abstract class PaymentDatabase : RoomDatabase() {

    abstract fun orderDetailDao(): OrderDetailDao
    abstract fun orderSummaryDao(): OrderSummaryDao
    abstract fun paymentInfoDao(): PaymentInfoDao

    companion object {
        private const val DATABASE_NAME: String = "xq8_payment_v1"
        @Volatile
        private var instance: PaymentDatabase ?= null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context?): PaymentDatabase{
            if(instance == null){
                // Built once under the class lock; a null context falls back to AppUtils.getApp(),
                // queries may run on the main thread, and a version change with no migration drops
                // and recreates the tables.
                instance = Room.databaseBuilder(
                    (if (context != null) context.applicationContext else AppUtils.getApp())!!,
                    PaymentDatabase::class.java,
                    DATABASE_NAME
                ).allowMainThreadQueries().fallbackToDestructiveMigration().build()
            }
            return instance!!
        }
    }
}
