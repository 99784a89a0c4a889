/*
 * Room entity storing one list of OtherUserInfo per row. The key is an int id assigned by the
 * caller, and userId is a plain column that is not the key.
 */
package com.belnetec.db.entity.other;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.belnetec.db.entity.user.OtherUserInfo;

import java.util.List;

/**
 * The users last offered to one user for one-click liking; the list is stored as JSON text through
 * AppAccountConverter.
 */
@Entity(tableName = "RecommendOneKeyLikeData")
public class RecommendOneKeyLikeData {

    /**
     * Not generated, so the same id in two rows conflicts. An id left unset is 0, so every such
     * row shares key 0.
     */
    @PrimaryKey
    private int id;

    private String userId;

    /**
     * The whole list is one column value, so each write replaces it entirely; nothing merges old
     * and new entries.
     */
    private List<OtherUserInfo> recommendOneKeyList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<OtherUserInfo> getRecommendOneKeyList() {
        return recommendOneKeyList;
    }

    public void setRecommendOneKeyList(List<OtherUserInfo> recommendOneKeyList) {
        this.recommendOneKeyList = recommendOneKeyList;
    }
}
