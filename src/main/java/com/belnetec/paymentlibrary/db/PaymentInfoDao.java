/*
 * Declares the read queries for payment records and inherits the write operations from BaseDao.
 */
package com.belnetec.paymentlibrary.db;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

@Dao
public interface PaymentInfoDao  extends BaseDao<PaymentInfo>{


    @Query("SELECT * FROM PaymentInfo WHERE user_id = :userId AND order_no = :orderNo")
    List<PaymentInfo> getAllPaymentInfoList(String userId, String orderNo);


    /**
     * id is the primary key, so this matches at most one row.
     */
    @Query("SELECT * FROM PaymentInfo WHERE id = :id")
    PaymentInfo getPaymentInfo(int id);
}
