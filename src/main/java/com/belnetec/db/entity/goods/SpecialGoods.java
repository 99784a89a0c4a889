/*
 * Room entity that is also the Gson model for the goods list. @SerializedName maps each snake_case
 * JSON key to a field, and the table stores the rows unchanged. The key field is minusGoodsId, but
 * its column is named goodsId.
 */
package com.belnetec.db.entity.goods;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * A goods item bought with E-coins (api/getMinusGoodsList), cached per goods type in the
 * special_goods table; select is only the list's current choice and is not stored.
 */
@Entity(tableName = "special_goods")
public class SpecialGoods {

    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "goodsId")
    @SerializedName("minus_goods_id")
    private String minusGoodsId;

    @SerializedName("goods_name")
    private String goodsName;

    @SerializedName("goods_type")
    private String goodsType;

    /**
     * Price, count, use flag and sort are all kept as Strings exactly as received. Ordered as
     * text, "10" comes before "9", so convert them before comparing numbers.
     */
    @SerializedName("goods_price")
    private String goodsPrice;

    @SerializedName("goods_num")
    private String goodsNum;

    @SerializedName("is_use")
    private String isUse;

    @SerializedName("sort")
    private String sort;

    /**
     * Never stored in the table, so rows read back always start false. Gson fills it only if the
     * JSON has a select key.
     */
    @Ignore
    private boolean select;

    public String getMinusGoodsId() {
        return minusGoodsId;
    }

    public void setMinusGoodsId(String minusGoodsId) {
        this.minusGoodsId = minusGoodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getIsUse() {
        return isUse;
    }

    public void setIsUse(String isUse) {
        this.isUse = isUse;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
