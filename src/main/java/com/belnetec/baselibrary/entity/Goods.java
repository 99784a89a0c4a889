/*
 * Describes a goods entry that Gson fills from JSON. Prices are kept as strings and counts as
 * ints. Besides plain accessors, the class derives two flags: showDiscount comes from the discount
 * value, and isSelect comes from the is_use value stored as an int. The fields are read-write, and
 * no method checks one field against another.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Goods {
    private static final long serialVersionUID = -8000358907243891635L;
    /**
     * goods_id : 商品id
     * goods_name : 商品名称
     * money : 商品价格
     * original_price : 原价
     * goods_type : 商品类型
     * goods_num : 商品数量
     * gift_num : 赠送数量
     */

    @SerializedName("goods_id")
    private String goodsId;
    @SerializedName("goods_name")
    private String goodsName;
    @SerializedName("money")
    private String money;
    @SerializedName("original_price")
    private String originalPrice;
    @SerializedName("goods_type")
    private String goodsType;
    @SerializedName("goods_num")
    private int goodsNum;
    private double discount;
    @SerializedName("goods_label")
    private String goodsLabel;
    /**
     * The JSON key is_use is stored as select. Only the value 1 counts as selected.
     */
    @SerializedName("is_use")
    private int select;
    @SerializedName("gift_num")
    private int giftNum;
    @SerializedName("goods_label_bottom")
    private String goodBottomLabel;
    /**
     * Gson leaves this null when exchange_desc is missing, so callers check for null before they
     * iterate.
     */
    @SerializedName("exchange_desc")
    private List<String> exchangeDesc;
    @SerializedName("button_label")
    private String buttonLabel;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getGoodsLabel() {
        return goodsLabel;
    }

    public void setGoodsLabel(String goodsLabel) {
        this.goodsLabel = goodsLabel;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public double getDiscount() {
        return discount;
    }

    /**
     * True only when the value is strictly between 0 and 10. For example, 8.5 shows a discount,
     * but 0 (unset), 10 and 12 do not.
     */
    public boolean showDiscount(){
        return discount > 0 && discount < 10;
    }

    /**
     * Writes 1 for true and 0 for false, so isSelect returns the same boolean that was written.
     */
    public void setSelect(boolean select) {
        this.select = select ? 1 : 0;
    }

    public boolean isSelect() {
        return select == 1;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public int getSelect() {
        return select;
    }

    /**
     * Stores the raw value without any check. A value such as 2 makes isSelect return false even
     * though it is not zero.
     */
    public void setSelect(int select) {
        this.select = select;
    }

    public String getGoodBottomLabel() {
        return goodBottomLabel;
    }

    public void setGoodBottomLabel(String goodBottomLabel) {
        this.goodBottomLabel = goodBottomLabel;
    }

    /**
     * Returns the stored list reference, or null when the JSON had no exchange_desc.
     */
    public List<String> getExchangeDesc() {
        return exchangeDesc;
    }

    public void setExchangeDesc(List<String> exchangeDesc) {
        this.exchangeDesc = exchangeDesc;
    }

    public String getButtonLabel() {
        return buttonLabel;
    }

    public void setButtonLabel(String buttonLabel) {
        this.buttonLabel = buttonLabel;
    }
}
