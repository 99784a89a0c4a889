/*
 * Turns a goods-list response into BasicGoods records, for use as an RxJava map step. A failed
 * response is thrown as ServerException. Otherwise each Goods goes through
 * DbCovertUtil.covertGoods with the construction-time channel and its list position as a string,
 * so the server's order is carried into the converted records. A null or empty data list gives an
 * empty list, never null.
 */
package com.belnetec.common.net;

import com.belnetec.baselibrary.entity.Goods;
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
public class GoodsCovertFunction implements Function<BaseResponse<List<Goods>>,List<BasicGoods>> {

    private static final String TAG="GoodsCovertFunction";

    private final String goodsType;
    private final String goodsChannel;

    /**
     *
     * @param goodsType          产品栏目
     * @param goodsChannel           产品渠道
     */
    public GoodsCovertFunction(String goodsType, String goodsChannel) {
        this.goodsType = goodsType;
        this.goodsChannel = goodsChannel;
    }

    @Override
    public List<BasicGoods> apply(BaseResponse<List<Goods>> response) throws Throwable {
        if (!response.isSuccessful()) {
            // Throwing here ends the stream with an error, so subscribers never get a list built
            // from a failed response.
            throw new ServerException(response);
        }
        List<BasicGoods> basicGoodsList = new ArrayList<>();
        List<Goods> goodsList = response.getData();
        if(goodsList != null && goodsList.size() > 0) {
            for (int i = 0; i < goodsList.size(); i++) {
                Goods goods = goodsList.get(i);
                // The sort argument is the zero-based index as text. For a three-item response the
                // values are "0", "1" and "2", in the order the server sent them.
                BasicGoods basicGoods = DbCovertUtil.covertGoods(goods, goodsChannel, String.valueOf(i));
                basicGoodsList.add(basicGoods);
            }
        }
        return basicGoodsList;
    }
}
