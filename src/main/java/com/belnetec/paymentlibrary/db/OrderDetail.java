/*
 * Maps one row of the OrderDetail table, each field to a column through its getter and setter
 * pair. Prices are BigDecimal and times are Date. The DAO writes both as strings through
 * BigDecimalConverter and DateConverter.
 */
package com.belnetec.paymentlibrary.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.math.BigDecimal;
import java.util.Date;

/**
 * One product line of a payment order; removed with its OrderSummary.
 */
@Entity(tableName = "OrderDetail")
public class OrderDetail {

    /**
     * An id of 0 is bound through nullif(?, 0) on insert, so SQLite assigns the key and an unsaved
     * entity can keep the default 0.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    /**
     * Both the numeric order id and the order number are stored, and nothing here ties them
     * together or checks that they match.
     */
    @ColumnInfo(name = "order_id")
    private int orderId;

    @ColumnInfo(name = "order_no")
    private String orderNo;

    @ColumnInfo(name = "user_id")
    private String userId;

    @ColumnInfo(name = "product_id")
    private String productId;

    @ColumnInfo(name = "product_name")
    private String productName;

    @ColumnInfo(name = "product_image")
    private String productImage;

    @ColumnInfo(name = "current_unit_price")
    private BigDecimal currentUnitPrice;

    /**
     * The column default applies only to inserts that leave the column out. The DAO's insert
     * always binds this field, so an entity whose quantity was never set is saved with 0.
     */
    @ColumnInfo(defaultValue = "1")
    private int quantity;

    /**
     * Not derived from unit price and quantity here; whatever the caller sets is stored.
     */
    @ColumnInfo(name = "total_price")
    private BigDecimal totalPrice;

    @ColumnInfo(name = "create_time")
    private Date createTime;

    @ColumnInfo(name = "update_time")
    private Date updateTime;

    public int getId() {
        return id;
    }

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

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public BigDecimal getCurrentUnitPrice() {
        return currentUnitPrice;
    }

    public void setCurrentUnitPrice(BigDecimal currentUnitPrice) {
        this.currentUnitPrice = currentUnitPrice;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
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
