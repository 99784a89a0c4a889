/*
 * Room DAO for the province table: a keyword search over two columns, and a listing sorted by
 * sortId.
 */
package com.belnetec.db.entity.city;

import androidx.room.Dao;
import androidx.room.Query;

import com.belnetec.db.dao.IBaseDao;

import java.util.List;

@Dao
public interface ProvinceDao extends IBaseDao<ProvinceTable> {

    @Override
    default String getTableName() {
        return "province";
    }

    /**
     * The keyword is wrapped in % on both sides, so an empty keyword matches every row whose
     * pinyin or name is not null.
     */
    @Query("SELECT * FROM province WHERE pinyin LIKE '%' || :keyword || '%' OR name LIKE '%' || :keyword || '%'")
    List<ProvinceTable> searchProvince(String keyword);

    @Query("select * from province ORDER BY sortId ASC")
    List<ProvinceTable> getProvinceTable();
}
