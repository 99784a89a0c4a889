/*
 * Holds one goods row of the BasicGoods table stored through Room, along with the string codes
 * that its type and channel columns take. Room reads and fills the row through the getters and
 * setters. The two-argument constructor sets only goodsId and goodsName, so every other field
 * stays null or 0 until a setter runs. BasicGoodsDao selects and deletes by the goodsType and
 * goodsChannel pair, so a row is found only when both strings equal the codes passed in.
 */
package com.belnetec.db.entity.goods;

import androidx.annotation.StringDef;
import androidx.room.ColumnInfo;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class BasicGoods implements Serializable {
    /**
     * Pins the Java serialization version: copies serialized earlier read back only while this
     * number stays the same, and changing it makes them fail to deserialize.
     */
    private static final long serialVersionUID = 4154092536926926909L;

    /**
     * 商品类型
     */
    //超级会员
    public static final String SUP_VIP_GOODS_TYPE = "1";
    //钻石
    public static final String DIAMONDS_GOODS_TYPE = "2";
    //会员
    public static final String VIP_GOODS_TYPE = "3";

    @StringDef({SUP_VIP_GOODS_TYPE, DIAMONDS_GOODS_TYPE, VIP_GOODS_TYPE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface GoodsType {
    }

    /**
     * 商品渠道
     */
    //拼歉宝
    public static final String PAYMENT_BOX_CHANNEL = "0";

    //普通支付渠道
    public static final String PAYMENT_NORMAL_CHANNEL = "1";

    //预支付渠道
    public static final String PREPAY_GOODS_CHANNEL = "2";

    /**
     * Channel code "3" equals VIP_GOODS_TYPE, and the two never clash only because type and
     * channel sit in separate columns and are compared separately.
     */
    public static final String EXCHANGE_GOODS_LIST = "3";

    /**
     * Same lint-only check as GoodsType, here for the four channel codes.
     */
    @StringDef({PAYMENT_BOX_CHANNEL, PAYMENT_NORMAL_CHANNEL, PREPAY_GOODS_CHANNEL, EXCHANGE_GOODS_LIST})
    @Retention(RetentionPolicy.SOURCE)
    public @interface GoodsChannel {
    }
    /**
     * 自增主键 即商品key
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * 商品id
     */
    @ColumnInfo(name = "goodsId")
    private String goodsId;
    /**
     * 商品名字
     */
    @ColumnInfo(name = "goodsName")
    private String goodsName;
    /**
     * 原价
     */
    @ColumnInfo(name = "originalPrice")
    private String originalPrice;
    /**
     * 现价
     */
    @ColumnInfo(name = "presentPrice")
    private String presentPrice;
    /**
     * 折扣
     */
    @ColumnInfo(name = "discount")
    private String discount;
    /**
     * 商品类型 超级vip  钻石 vip
     *
     * @See GoodsType
     */
    @ColumnInfo(name = "goodsType")
    private String goodsType;
    /**
     * 商品渠道
     *
     * @See {@link GoodsChannel}
     */
    @ColumnInfo(name = "goodsChannel")
    private String goodsChannel;

    /**
     * 商品数量
     */
    @ColumnInfo(name = "goodsNum")
    private int goodsNum;
    /**
     * 商品 顶部 气泡属性
     */
    @ColumnInfo(name = "goodsLabel")
    private String goodsLabel;

    /**
     * 商品库存
     */
    @ColumnInfo(name = "goodsInventory")
    private String goodsInventory;
    /**
     * 商品配送礼品
     */
    @ColumnInfo(name = "gift")
    private String gift;
    /**
     * 商品选中
     */
    @ColumnInfo(name = "selected")
    private int selected;

    @ColumnInfo(name = "buttonLabel")
    private String buttonLabel;

    /**
     * Room cannot store a List column directly, so saving this field depends on a type converter
     * registered for List<String>.
     */
    @ColumnInfo(name = "exchangeDesc")
    private List<String> exchangeDesc;

    /**
     * 底部的换楞提示
     */
    @ColumnInfo(name = "goodBottomLabel")
    private String goodBottomLabel;

    /**
     * The sort value is kept as a String, so ORDER BY sort compares text and not numbers: "10"
     * comes before "9".
     */
    @ColumnInfo(name = "sort")
    private String sort;

    /**
     * Leaves id at 0, which Room reads as unset for an autoGenerate key, so inserting assigns a
     * fresh id.
     */
    public BasicGoods(String goodsId, String goodsName) {
        this.goodsId = goodsId;
        this.goodsName = goodsName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getPresentPrice() {
        return presentPrice;
    }

    public void setPresentPrice(String presentPrice) {
        this.presentPrice = presentPrice;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getGoodsChannel() {
        return goodsChannel;
    }

    public void setGoodsChannel(String goodsChannel) {
        this.goodsChannel = goodsChannel;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getGoodsInventory() {
        return goodsInventory;
    }

    public void setGoodsInventory(String goodsInventory) {
        this.goodsInventory = goodsInventory;
    }

    public String getGift() {
        return gift;
    }

    public void setGift(String gift) {
        this.gift = gift;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public String getGoodsLabel() {
        return goodsLabel;
    }

    public void setGoodsLabel(String goodsLabel) {
        this.goodsLabel = goodsLabel;
    }

    public String getButtonLabel() {
        return buttonLabel;
    }

    public void setButtonLabel(String buttonLabel) {
        this.buttonLabel = buttonLabel;
    }

    public String getGoodBottomLabel() {
        return goodBottomLabel;
    }

    public void setGoodBottomLabel(String goodBottomLabel) {
        this.goodBottomLabel = goodBottomLabel;
    }

    /**
     * Returns the held list itself, so a caller changing it changes this object too.
     */
    public List<String> getExchangeDesc() {
        return exchangeDesc;
    }

    public void setExchangeDesc(List<String> exchangeDesc) {
        this.exchangeDesc = exchangeDesc;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getSort() {
        return sort;
    }
}
