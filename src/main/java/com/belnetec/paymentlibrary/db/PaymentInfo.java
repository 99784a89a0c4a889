/*
 * Room entity for the PaymentInfo table, holding one row of payment state per order, with plain
 * getters and setters as the only way in. Fields without @ColumnInfo (orderType, orderInfo,
 * describe) use their field names as column names. The Date fields need a type converter
 * registered on the database, and the amount is kept as text exactly as it was set.
 */
package com.belnetec.paymentlibrary.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * The payment state of one order (id is the order's order_id): platform, prepay id, status and
 * whether the result was verified.
 */
@Entity(tableName = "PaymentInfo")
public class PaymentInfo {

    /**
     * The key is not generated: the caller must set it before inserting, and a second row with the
     * same id collides on the primary key.
     */
    @PrimaryKey
    private int id;

    @ColumnInfo(name = "order_no")
    private String orderNo;

    private int orderType;

    @ColumnInfo(name = "user_id")
    private String userId;

    @ColumnInfo(name = "prepay_id")
    private String prepayId;

    private String orderInfo;

    @ColumnInfo(name = "platform_number")
    private String platformNumber;

    @ColumnInfo(name = "pay_platform")
    private int payPlatform;

    @ColumnInfo(name = "pay_type")
    private int payType;

    @ColumnInfo(name = "payment_status")
    private int paymentStatus;

    private String describe;

    /**
     * The schema default only fills rows written without this column. A row inserted through Room
     * stores the field, which starts false until setVerifyStatus(true) is called.
     */
    @ColumnInfo(name = "verify_status", defaultValue = "false")
    private boolean verifyStatus;

    /**
     * The amount is text, not a number: nothing here parses or rounds it, so it is stored exactly
     * as the caller formatted it. Comparing or sorting it in SQL goes by string.
     */
    @ColumnInfo(name = "pay_amount")
    private String payAmount;

    @ColumnInfo(name = "create_time")
    private Date createTime;

    /**
     * Neither createTime nor updateTime is set automatically; callers stamp both themselves.
     */
    @ColumnInfo(name = "update_time")
    private Date updateTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public String getPlatformNumber() {
        return platformNumber;
    }

    public void setPlatformNumber(String platformNumber) {
        this.platformNumber = platformNumber;
    }

    public int getPayPlatform() {
        return payPlatform;
    }

    public void setPayPlatform(int payPlatform) {
        this.payPlatform = payPlatform;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(int paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public boolean isVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(boolean verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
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
}
