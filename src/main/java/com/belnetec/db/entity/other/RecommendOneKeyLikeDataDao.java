/*
 * Declares Room data-access operations for RecommendOneKeyLikeData rows: insert overwrites a
 * conflicting row and returns its row id, deletes go by entity id or by userId, and lookup fetches
 * the row for a userId.
 */
package com.belnetec.db.entity.other;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

public interface RecommendOneKeyLikeDataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(RecommendOneKeyLikeData recommendOneKeyLikeData);

    @Delete
    void delete(RecommendOneKeyLikeData recommendOneKeyLikeData);

    @Query("delete from RecommendOneKeyLikeData where userId =?")
    void deleteByUserId(String userId);

    @Query("select * from RecommendOneKeyLikeData where userId =?")
    RecommendOneKeyLikeData getRecommendOneKeyLikeData(String userId);
}
