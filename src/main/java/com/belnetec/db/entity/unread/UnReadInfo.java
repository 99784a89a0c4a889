package com.belnetec.db.entity.unread;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * The unread counters of one user; the counters are stored as one JSON text column through
 * UnReadConverter.
 */
@Entity(tableName = "UnReadInfo")
public class UnReadInfo {

    /**
     * The insert binds this id through nullif(?, 0). An entity with id 0 gets a new id from
     * SQLite, while a nonzero id such as 7 replaces row 7.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    /**
     * userId has no unique constraint. getUnRead(userId) returns only the first matching row when
     * several rows exist.
     */
    private String userId;

    private UnRead unRead;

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

    public UnRead getUnRead() {
        return unRead;
    }

    public void setUnRead(UnRead unRead) {
        this.unRead = unRead;
    }

    /**
     * The counters as the server sends them; a missing counter stays null.
     */
    public static class UnRead {
        /**
         * No setters are declared, so these values come in only through Gson parsing or the
         * converter.
         */
        @SerializedName("new_user_count")
        private Integer newUserCount;

        @SerializedName("new_unlock_count")
        private Integer newUnlockCount;

        @SerializedName("new_earn_add_count")
        private Integer newEarnAddCount;

        @SerializedName("new_be_view_count")
        private Integer newBeViewCount;

        @SerializedName("new_dynamic_be_like_count")
        private Integer newDynamicBeLikeCount;

        public Integer getNewUserCount() {
            return newUserCount;
        }

        public Integer getNewUnlockCount() {
            return newUnlockCount;
        }

        public Integer getNewEarnAddCount() {
            return newEarnAddCount;
        }

        public Integer getNewBeViewCount() {
            return newBeViewCount;
        }

        public Integer getNewDynamicBeLikeCount() {
            return newDynamicBeLikeCount;
        }
    }
}
