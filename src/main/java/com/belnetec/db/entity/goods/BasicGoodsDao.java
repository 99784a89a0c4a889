package com.belnetec.db.entity.goods;

import androidx.room.Dao;
import androidx.room.Query;

import com.belnetec.db.dao.IBaseDao;

import java.util.List;

/**
 * Queries for the BasicGoods table. Inserts, updates and generic lookups come from IBaseDao.
 */
@Dao
public interface BasicGoodsDao extends IBaseDao<BasicGoods> {

    @Override
    default String getTableName() {
        // Must match the entity's table name, because IBaseDao builds its generic queries from
        // this string.
        return "BasicGoods";
    }

    /**
     * Results are ordered by the text value of sort, not by its numeric value.
     */
    @Query("select * from BasicGoods where goodsType =:goodsType and goodsChannel =:goodsChannel ORDER BY sort")
    List<BasicGoods> getGoodsList(final String goodsType, String goodsChannel);

    /**
     * Removes the rows of this goods type and channel, as BasicGoodsDao_Impl does.
     * Returns the number of rows removed.
     */
    @Query("delete from " + "BasicGoods" + " where goodsType =:goodsType and goodsChannel =:goodsChannel")
    int delete(final String goodsType,String goodsChannel);

}
