/*
 * A read-only Gson model of one exchangeable good, with every field, including price, stock and
 * sort, kept as a string. Callers that compare isUse with "1", or that sort or total these goods,
 * must parse the strings themselves. A missing key leaves its field null.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Goods bought with earnings instead of money. isUse is "1" for the goods selected by default.
 */
public class ExchangeGoods {
    @SerializedName("exchange_goods_id")
    private String exchangeGoodsId;
    @SerializedName("goods_name")
    private String goodsName;
    /**
     * A string, so nothing here rounds it; parse it before any arithmetic.
     */
    @SerializedName("goods_price")
    private String goodsPrice;
    @SerializedName("goods_stock")
    private String goodsStock;
    @SerializedName("goods_type")
    private String goodsType;
    @SerializedName("is_use")
    private String isUse;
    @SerializedName("sort")
    private String sort;

    public String getExchangeGoodsId() {
        return exchangeGoodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public String getGoodsStock() {
        return goodsStock;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public String getIsUse() {
        return isUse;
    }

    public String getSort() {
        return sort;
    }
}
