/*
 * Room queries over the OrderSummary table, alongside the methods inherited from IBaseDao;
 * getTableName returns the same table name the entity declares.
 */
package com.belnetec.paymentlibrary.db;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

@Dao
public interface OrderSummaryDao extends IBaseDao<OrderSummary> {

    @Override
    default String getTableName() {
        return "OrderSummary";
    }

    @Query("delete from OrderSummary WHERE update_time <:endTime")
    int deleteOrderSummary(long endTime);

    /**
     * Each null argument switches its condition off, so (null, null) returns every row.
     */
    @Query("select * from OrderSummary WHERE (:orderId IS NULL OR order_id=:orderId) AND (:orderType IS NULL OR order_from=:orderType)")
    List<OrderSummary> getAllPaymentOrderList(String orderId, String orderType);

    @Query("select * from OrderSummary WHERE order_id=:orderId")
    OrderSummary getPaymentOrder(int orderId);
}
