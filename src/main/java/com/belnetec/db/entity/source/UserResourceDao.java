/*
 * Adds UserResource queries to the generic IBaseDao operations: one resource of a given type for a
 * user, a user's resources newest first by time, and a delete by id.
 */
package com.belnetec.db.entity.source;

import androidx.room.Dao;
import androidx.room.Query;

import com.belnetec.db.dao.IBaseDao;

import java.util.List;

@Dao
public interface UserResourceDao extends IBaseDao<UserResource> {
    /**
     * With limit 1, one arbitrary row is returned when several rows match, and null is returned
     * when none do.
     */
    @Query("select * from UserResource where userId=:userId and resourceType =:resourceType limit 1")
    UserResource getUserResource(String userId,int resourceType);


    @Query("select * from UserResource where userId=:userId order by time desc")
    List<UserResource> getUserResourceList(String userId);

    /**
     * Returns the number of rows deleted.
     */
    @Query("delete from UserResource where id=:id")
    int delete(String id);

    @Override
    default String getTableName() {
        return "UserResource";
    }
}
