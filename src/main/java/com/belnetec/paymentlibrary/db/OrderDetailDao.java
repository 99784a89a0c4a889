/*
 * A Room DAO for OrderDetail rows that reuses IBaseDao's operations and fixes its table name here.
 */
package com.belnetec.paymentlibrary.db;

import androidx.room.Dao;

@Dao
public interface OrderDetailDao extends IBaseDao<OrderDetail> {

    @Override
    default String getTableName() {
        return "OrderDetail";
    }
}
