/*
 * Turns a goods-list response into BasicGoods records, for use as an RxJava map step. A failed
 * response is thrown as ServerException, which ends the stream with an error instead of emitting a
 * list. Otherwise each ExchangeGoods is passed to DbCovertUtil.covertGoods with the channel given
 * at construction and the item's own sort value, and the results keep the response order. A null
 * data list gives an empty list, never null.
 */
package com.belnetec.common.net;

import com.belnetec.baselibrary.entity.ExchangeGoods;
import com.belnetec.db.entity.goods.BasicGoods;
import com.belnetec.db.util.DbCovertUtil;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.exception.ServerException;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 商品数据转换，一般用于获取商品列表
 */
public class ExchangeGoodsCovertFunction implements Function<BaseResponse<List<ExchangeGoods>>,List<BasicGoods>> {

    private static final String TAG="ExchangeGoodsCovertFunction";

    private final String goodsType;
    /**
     * Passed unchanged as the channel argument of every conversion in apply.
     */
    private final String goodsChannel;

    /**
     *
     * @param goodsType          产品栏目
     * @param goodsChannel           产品渠道
     */
    public ExchangeGoodsCovertFunction(String goodsType, String goodsChannel) {
        this.goodsType = goodsType;
        this.goodsChannel = goodsChannel;
    }

    @Override
    public List<BasicGoods> apply(BaseResponse<List<ExchangeGoods>> response) throws Throwable {
        // Must run before getData, so a failed response is never converted into an empty or
        // partial list.
        if (!response.isSuccessful()) {
            throw new ServerException(response);
        }
        List<BasicGoods> basicGoodsList = new ArrayList<>();
        List<ExchangeGoods> goodsList = response.getData();
        if(goodsList != null) {
            for (int i = 0; i < goodsList.size(); i++) {
                ExchangeGoods goods = goodsList.get(i);
                // The sort value comes from each item, unlike GoodsCovertFunction, which uses the
                // position in the list.
                BasicGoods basicGoods = DbCovertUtil.covertGoods(goods, goodsChannel, goods.getSort());
                basicGoodsList.add(basicGoods);
            }
        }
        return basicGoodsList;
    }
}
