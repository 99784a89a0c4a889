/*
 * Binds IBaseDao to SpecialGoods rows, names their table special_goods, and adds one query
 * returning the rows of a given goodsType ordered by sort.
 */
package com.belnetec.db.entity.goods;

import androidx.room.Dao;
import androidx.room.Query;

import com.belnetec.db.dao.IBaseDao;

import java.util.List;

@Dao
public interface SpecialGoodsDao extends IBaseDao<SpecialGoods> {

    @Override
    default String getTableName() {
        return "special_goods";
    }

    @Query("select * from special_goods where goodsType =:goodsType ORDER BY sort")
    List<SpecialGoods> getSpecialGoods(final String goodsType);
}
