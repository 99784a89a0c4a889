/*
 * Room entity for the OrderSummary table. Each field maps to the column named by its @ColumnInfo,
 * or to the field name where none is given (postage), and plain getters and setters are the only
 * way in. OrderSummaryDao looks rows up by order_id, filters them by order_id and order_from, and
 * deletes them by update_time, so those three columns carry the queries. The Date fields can be
 * stored only through a type converter registered on the database, and money values are kept as
 * text exactly as they were set.
 */
package com.belnetec.paymentlibrary.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * A local record of one payment order, written when the order is placed and updated as it moves
 * on; order_id is unique, and the order's details and payment info hang off it.
 */
@Entity(tableName = "OrderSummary")
public class OrderSummary {

    /**
     * Room fills this row key in on insert while the field is 0. It is separate from orderId,
     * which is the key the DAO queries use.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    @ColumnInfo(name = "order_id")
    private int orderId;

    @ColumnInfo(name = "order_no")
    private String orderNo;

    @ColumnInfo(name = "user_id")
    private String userId;

    @ColumnInfo(name = "merchant_id")
    private String merchantID;

    /**
     * This amount, payment_amount and postage are text, so SQL comparison or sorting on them is by
     * string, not by value: '10.00' sorts before '9.00'.
     */
    @ColumnInfo(name = "product_amount_total")
    private String productAmountTotal;

    @ColumnInfo(name = "payment_amount")
    private String paymentAmount;

    private String postage;

    @ColumnInfo(name = "order_status")
    private int orderStatus;

    @ColumnInfo(name = "create_time")
    private Date createTime;

    /**
     * deleteOrderSummary compares this column with a long. The date converter therefore has to
     * store it as a number, in the same unit the caller passes as endTime.
     */
    @ColumnInfo(name = "update_time")
    private Date updateTime;

    @ColumnInfo(name = "delivery_time")
    private Date deliveryTime;

    @ColumnInfo(name = "completion_time")
    private Date completionTime;

    @ColumnInfo(name = " closure_time")
    private Date closureTime;

    @ColumnInfo(name = "payment_time")
    private Date paymentTime;

    @ColumnInfo(name = "customer_remarks")
    private String customerRemarks;

    /**
     * This column is matched by the orderType argument of getAllPaymentOrderList.
     */
    @ColumnInfo(name = "order_from")
    private int orderFrom;

    @ColumnInfo(name = "payment_method")
    private int paymentMethod;

    /**
     * The default of 1 belongs to the column definition only. It fills rows that SQL adds without
     * this column, such as existing rows when a migration adds it. An entity inserted through Room
     * writes the field, which is 0 unless set.
     */
    @ColumnInfo(name = "payment_type", defaultValue = "1")
    private int paymentType;

    public int getId() {
        return id;
    }

    /**
     * Leave this at 0 before inserting a new row, so that Room generates the key.
     */
    public void setId(int id) {
        this.id = id;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMerchantID() {
        return merchantID;
    }

    public void setMerchantID(String merchantID) {
        this.merchantID = merchantID;
    }

    public String getProductAmountTotal() {
        return productAmountTotal;
    }

    public void setProductAmountTotal(String productAmountTotal) {
        this.productAmountTotal = productAmountTotal;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public String getPostage() {
        return postage;
    }

    public void setPostage(String postage) {
        this.postage = postage;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public Date getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(Date deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public Date getCompletionTime() {
        return completionTime;
    }

    public void setCompletionTime(Date completionTime) {
        this.completionTime = completionTime;
    }

    public Date getClosureTime() {
        return closureTime;
    }

    public void setClosureTime(Date closureTime) {
        this.closureTime = closureTime;
    }

    public Date getPaymentTime() {
        return paymentTime;
    }

    public void setPaymentTime(Date paymentTime) {
        this.paymentTime = paymentTime;
    }

    public String getCustomerRemarks() {
        return customerRemarks;
    }

    public void setCustomerRemarks(String customerRemarks) {
        this.customerRemarks = customerRemarks;
    }

    public int getOrderFrom() {
        return orderFrom;
    }

    public void setOrderFrom(int orderFrom) {
        this.orderFrom = orderFrom;
    }

    public int getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(int paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }
}
