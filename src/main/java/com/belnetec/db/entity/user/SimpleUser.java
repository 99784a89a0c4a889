/*
 * The one-argument constructor sets only userId. Every other inherited field keeps its default,
 * and id stays null until setId is called.
 */
package com.belnetec.db.entity.user;

/**
 * A user known only by its id (and the shared user fields), with an optional local row id.
 */
public class SimpleUser extends BaseUser {

    private Integer id;

    public SimpleUser() {
    }

    public SimpleUser(String userId) {
        this.userId = userId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
