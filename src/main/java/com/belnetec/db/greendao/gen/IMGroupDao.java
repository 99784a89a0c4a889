/*
 * Maps IMGroup objects to rows of the IMGROUP SQLite table for greenDAO. It creates and drops the
 * table, binds entity fields to statement parameters for insert and update, and builds entities
 * back from cursor rows. The column order must agree in four places: the Properties ordinals, the
 * createTable column list, the bind positions and the cursor offsets. Bind positions are one-based
 * and equal ordinal plus one, while cursor offsets are zero-based and equal the ordinal. A cached
 * join query returns the groups linked to a user id through JoinUserWithGroup rows.
 */
package com.belnetec.db.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belnetec.db.entity.IMGroup;
import com.belnetec.db.entity.JoinUserWithGroup;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * The Long key type is the nullable _id column, so an unsaved entity can carry a null id until
 * insert assigns one.
 */
public class IMGroupDao extends AbstractDao<IMGroup, Long> {

    /**
     * Used as the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "IMGROUP";

    /**
     * Properties of entity IMGroup.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag mark this as the primary key. readKey and
         * updateKeyAfterInsert rely on it being the first column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * GROUP_ID is NOT NULL and also has a unique index, so two groups cannot share a groupId
         * value.
         */
        public final static Property GroupId = new Property(1, String.class, "groupId", false, "GROUP_ID");
        public final static Property GroupType = new Property(2, String.class, "groupType", false, "GROUP_TYPE");
        public final static Property GroupName = new Property(3, String.class, "groupName", false, "GROUP_NAME");
        public final static Property GroupAvatar = new Property(4, String.class, "groupAvatar", false, "GROUP_AVATAR");
        /**
         * Properties of Java type int or boolean map to NOT NULL INTEGER columns, and readEntity
         * reads them without a null check.
         */
        public final static Property GroupNum = new Property(5, int.class, "groupNum", false, "GROUP_NUM");
        public final static Property AdminId = new Property(6, String.class, "adminId", false, "ADMIN_ID");
        /**
         * Stored as the integer 1 or 0, not as text.
         */
        public final static Property IsAdmind = new Property(7, boolean.class, "isAdmind", false, "IS_ADMIND");
        public final static Property CreatedBy = new Property(8, String.class, "createdBy", false, "CREATED_BY");
        public final static Property CreatedDate = new Property(9, String.class, "createdDate", false, "CREATED_DATE");
        public final static Property UpdatedBy = new Property(10, String.class, "updatedBy", false, "UPDATED_BY");
        public final static Property UpdatedDate = new Property(11, String.class, "updatedDate", false, "UPDATED_DATE");
        public final static Property Notification = new Property(12, String.class, "notification", false, "NOTIFICATION");
        public final static Property GroupDec = new Property(13, String.class, "groupDec", false, "GROUP_DEC");
        public final static Property GroupLable = new Property(14, String.class, "groupLable", false, "GROUP_LABLE");
        public final static Property OwnerId = new Property(15, int.class, "ownerId", false, "OWNER_ID");
        public final static Property GroupMaxNum = new Property(16, int.class, "groupMaxNum", false, "GROUP_MAX_NUM");
        public final static Property GroupNotice = new Property(17, String.class, "groupNotice", false, "GROUP_NOTICE");
        public final static Property GroupCover = new Property(18, String.class, "groupCover", false, "GROUP_COVER");
        public final static Property AddWay = new Property(19, int.class, "addWay", false, "ADD_WAY");
        public final static Property IsProhibit = new Property(20, int.class, "isProhibit", false, "IS_PROHIBIT");
        public final static Property Sort = new Property(21, int.class, "sort", false, "SORT");
        public final static Property Lang = new Property(22, String.class, "lang", false, "LANG");
        public final static Property DelFlag = new Property(23, int.class, "delFlag", false, "DEL_FLAG");
        public final static Property CreateBy = new Property(24, String.class, "createBy", false, "CREATE_BY");
        public final static Property CreateTime = new Property(25, String.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateBy = new Property(26, String.class, "updateBy", false, "UPDATE_BY");
        public final static Property UpdateTime = new Property(27, String.class, "updateTime", false, "UPDATE_TIME");
        public final static Property Remark = new Property(28, String.class, "remark", false, "REMARK");
    }

    /**
     * Set only by the two-argument constructor. With the one-argument constructor it stays null,
     * and attachEntity passes that null on to the entity.
     */
    private DaoSession daoSession;

    /**
     * Built on first use by _queryAppAccount_Groups and then reused for every later user id. Only
     * the bound parameter changes between calls.
     */
    private Query<IMGroup> appAccount_GroupsQuery;

    /**
     * This form leaves daoSession null.
     */
    public IMGroupDao(DaoConfig config) {
        super(config);
    }

    public IMGroupDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes on both the table and the index, so a call with ifNotExists true
        // can be repeated on an existing schema without failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Columns are declared in ordinal order. AUTOINCREMENT on _id makes SQLite assign ids that
        // are not reused after deletes.
        db.execSQL("CREATE TABLE " + constraint + "\"IMGROUP\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"GROUP_ID\" TEXT NOT NULL ," + // 1: groupId
                "\"GROUP_TYPE\" TEXT," + // 2: groupType
                "\"GROUP_NAME\" TEXT," + // 3: groupName
                "\"GROUP_AVATAR\" TEXT," + // 4: groupAvatar
                "\"GROUP_NUM\" INTEGER NOT NULL ," + // 5: groupNum
                "\"ADMIN_ID\" TEXT," + // 6: adminId
                "\"IS_ADMIND\" INTEGER NOT NULL ," + // 7: isAdmind
                "\"CREATED_BY\" TEXT," + // 8: createdBy
                "\"CREATED_DATE\" TEXT," + // 9: createdDate
                "\"UPDATED_BY\" TEXT," + // 10: updatedBy
                "\"UPDATED_DATE\" TEXT," + // 11: updatedDate
                "\"NOTIFICATION\" TEXT," + // 12: notification
                "\"GROUP_DEC\" TEXT," + // 13: groupDec
                "\"GROUP_LABLE\" TEXT," + // 14: groupLable
                "\"OWNER_ID\" INTEGER NOT NULL ," + // 15: ownerId
                "\"GROUP_MAX_NUM\" INTEGER NOT NULL ," + // 16: groupMaxNum
                "\"GROUP_NOTICE\" TEXT," + // 17: groupNotice
                "\"GROUP_COVER\" TEXT," + // 18: groupCover
                "\"ADD_WAY\" INTEGER NOT NULL ," + // 19: addWay
                "\"IS_PROHIBIT\" INTEGER NOT NULL ," + // 20: isProhibit
                "\"SORT\" INTEGER NOT NULL ," + // 21: sort
                "\"LANG\" TEXT," + // 22: lang
                "\"DEL_FLAG\" INTEGER NOT NULL ," + // 23: delFlag
                "\"CREATE_BY\" TEXT," + // 24: createBy
                "\"CREATE_TIME\" TEXT," + // 25: createTime
                "\"UPDATE_BY\" TEXT," + // 26: updateBy
                "\"UPDATE_TIME\" TEXT," + // 27: updateTime
                "\"REMARK\" TEXT);"); // 28: remark
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_IMGROUP_GROUP_ID ON \"IMGROUP\"" +
                " (\"GROUP_ID\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IMGROUP\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, IMGroup entity) {
        // The statement is reused across entities, and null fields are skipped rather than bound.
        // Without clearing, a value from an earlier entity would stay bound. For example, after
        // binding groupName "A", a next entity with a null groupName would also get "A"; after
        // clearing it gets NULL.
        stmt.clearBindings();

        // When id is null, parameter 1 stays unbound and is NULL, so SQLite assigns the next
        // AUTOINCREMENT id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // There is no null check here because GROUP_ID is NOT NULL. The entity must have a groupId
        // before it is inserted or updated.
        stmt.bindString(2, entity.getGroupId());

        String groupType = entity.getGroupType();
        if (groupType != null) {
            stmt.bindString(3, groupType);
        }

        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(4, groupName);
        }

        String groupAvatar = entity.getGroupAvatar();
        if (groupAvatar != null) {
            stmt.bindString(5, groupAvatar);
        }
        // Primitive int fields are always bound, so their columns never receive NULL.
        stmt.bindLong(6, entity.getGroupNum());

        String adminId = entity.getAdminId();
        if (adminId != null) {
            stmt.bindString(7, adminId);
        }
        // The boolean is turned into 1 or 0. readEntity turns it back with getShort(...) != 0, so
        // any nonzero stored value reads as true.
        stmt.bindLong(8, entity.getIsAdmind() ? 1L: 0L);

        String createdBy = entity.getCreatedBy();
        if (createdBy != null) {
            stmt.bindString(9, createdBy);
        }

        String createdDate = entity.getCreatedDate();
        if (createdDate != null) {
            stmt.bindString(10, createdDate);
        }

        String updatedBy = entity.getUpdatedBy();
        if (updatedBy != null) {
            stmt.bindString(11, updatedBy);
        }

        String updatedDate = entity.getUpdatedDate();
        if (updatedDate != null) {
            stmt.bindString(12, updatedDate);
        }

        String notification = entity.getNotification();
        if (notification != null) {
            stmt.bindString(13, notification);
        }

        String groupDec = entity.getGroupDec();
        if (groupDec != null) {
            stmt.bindString(14, groupDec);
        }

        String groupLable = entity.getGroupLable();
        if (groupLable != null) {
            stmt.bindString(15, groupLable);
        }
        // OWNER_ID and GROUP_MAX_NUM are consecutive positions 16 and 17, matching ordinals 15 and
        // 16.
        stmt.bindLong(16, entity.getOwnerId());
        stmt.bindLong(17, entity.getGroupMaxNum());

        String groupNotice = entity.getGroupNotice();
        if (groupNotice != null) {
            stmt.bindString(18, groupNotice);
        }

        String groupCover = entity.getGroupCover();
        if (groupCover != null) {
            stmt.bindString(19, groupCover);
        }
        // Positions 20 to 22 hold addWay, isProhibit and sort, which are ordinals 19 to 21.
        stmt.bindLong(20, entity.getAddWay());
        stmt.bindLong(21, entity.getIsProhibit());
        stmt.bindLong(22, entity.getSort());

        String lang = entity.getLang();
        if (lang != null) {
            stmt.bindString(23, lang);
        }
        // Position 24 is delFlag, ordinal 23, the last primitive column. The rest are optional
        // strings.
        stmt.bindLong(24, entity.getDelFlag());

        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(25, createBy);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(26, createTime);
        }

        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(27, updateBy);
        }

        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(28, updateTime);
        }

        // Position 29 is the last parameter and matches the final REMARK column.
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(29, remark);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, IMGroup entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bound without a null check, as in the other overload.
        stmt.bindString(2, entity.getGroupId());

        String groupType = entity.getGroupType();
        if (groupType != null) {
            stmt.bindString(3, groupType);
        }

        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(4, groupName);
        }

        String groupAvatar = entity.getGroupAvatar();
        if (groupAvatar != null) {
            stmt.bindString(5, groupAvatar);
        }
        stmt.bindLong(6, entity.getGroupNum());

        String adminId = entity.getAdminId();
        if (adminId != null) {
            stmt.bindString(7, adminId);
        }
        // Same 1 or 0 encoding of isAdmind as above.
        stmt.bindLong(8, entity.getIsAdmind() ? 1L: 0L);

        String createdBy = entity.getCreatedBy();
        if (createdBy != null) {
            stmt.bindString(9, createdBy);
        }

        String createdDate = entity.getCreatedDate();
        if (createdDate != null) {
            stmt.bindString(10, createdDate);
        }

        String updatedBy = entity.getUpdatedBy();
        if (updatedBy != null) {
            stmt.bindString(11, updatedBy);
        }

        String updatedDate = entity.getUpdatedDate();
        if (updatedDate != null) {
            stmt.bindString(12, updatedDate);
        }

        String notification = entity.getNotification();
        if (notification != null) {
            stmt.bindString(13, notification);
        }

        String groupDec = entity.getGroupDec();
        if (groupDec != null) {
            stmt.bindString(14, groupDec);
        }

        String groupLable = entity.getGroupLable();
        if (groupLable != null) {
            stmt.bindString(15, groupLable);
        }
        stmt.bindLong(16, entity.getOwnerId());
        stmt.bindLong(17, entity.getGroupMaxNum());

        String groupNotice = entity.getGroupNotice();
        if (groupNotice != null) {
            stmt.bindString(18, groupNotice);
        }

        String groupCover = entity.getGroupCover();
        if (groupCover != null) {
            stmt.bindString(19, groupCover);
        }
        // These three int columns are bound directly, as in the other overload.
        stmt.bindLong(20, entity.getAddWay());
        stmt.bindLong(21, entity.getIsProhibit());
        stmt.bindLong(22, entity.getSort());

        String lang = entity.getLang();
        if (lang != null) {
            stmt.bindString(23, lang);
        }
        stmt.bindLong(24, entity.getDelFlag());

        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(25, createBy);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(26, createTime);
        }

        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(27, updateBy);
        }

        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(28, updateTime);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(29, remark);
        }
    }

    @Override
    protected final void attachEntity(IMGroup entity) {
        // The base class attaches the entity first. Then the entity receives this DAO's session,
        // which is null if the one-argument constructor was used.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset plus 0. A NULL _id gives a null key rather than 0, which getLong
        // would return.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public IMGroup readEntity(Cursor cursor, int offset) {
        // The offset lets this read a row where the IMGROUP columns begin partway through the
        // cursor, as in a joined result. Column i is read at offset + i, so with offset 3 groupId
        // comes from cursor column 4.
        IMGroup entity = new IMGroup( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getString(offset + 1), // groupId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // groupType
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // groupName
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // groupAvatar
                cursor.getInt(offset + 5), // groupNum
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // adminId
                cursor.getShort(offset + 7) != 0, // isAdmind
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // createdBy
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // createdDate
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // updatedBy
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // updatedDate
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // notification
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // groupDec
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // groupLable
                cursor.getInt(offset + 15), // ownerId
                cursor.getInt(offset + 16), // groupMaxNum
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // groupNotice
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // groupCover
                cursor.getInt(offset + 19), // addWay
                cursor.getInt(offset + 20), // isProhibit
                cursor.getInt(offset + 21), // sort
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // lang
                cursor.getInt(offset + 23), // delFlag
                cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // createBy
                cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // createTime
                cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // updateBy
                cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // updateTime
                cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28) // remark
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, IMGroup entity, int offset) {
        // Overwrites every field of an existing entity from the row, including setting nullable
        // fields back to null. It uses the same offsets as the constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGroupId(cursor.getString(offset + 1));
        entity.setGroupType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGroupName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGroupAvatar(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGroupNum(cursor.getInt(offset + 5));
        entity.setAdminId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIsAdmind(cursor.getShort(offset + 7) != 0);
        entity.setCreatedBy(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCreatedDate(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUpdatedBy(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUpdatedDate(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setNotification(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setGroupDec(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setGroupLable(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setOwnerId(cursor.getInt(offset + 15));
        entity.setGroupMaxNum(cursor.getInt(offset + 16));
        entity.setGroupNotice(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setGroupCover(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setAddWay(cursor.getInt(offset + 19));
        entity.setIsProhibit(cursor.getInt(offset + 20));
        entity.setSort(cursor.getInt(offset + 21));
        entity.setLang(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setDelFlag(cursor.getInt(offset + 23));
        entity.setCreateBy(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setCreateTime(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setUpdateBy(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setUpdateTime(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setRemark(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
    }

    @Override
    protected final Long updateKeyAfterInsert(IMGroup entity, long rowId) {
        // After an insert, the new row id is stored in the entity. For an INTEGER PRIMARY KEY
        // column, the SQLite rowid is the _id value itself.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(IMGroup entity) {
        // Returns null for a null entity, and also for an entity that has not been inserted yet.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(IMGroup entity) {
        // Requires a non-null entity. An unsaved entity with a null id reports false.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run update statements for this entity type.
        return true;
    }

    /** Internal query to resolve the "groups" to-many relationship of AppAccount. */
    public List<IMGroup> _queryAppAccount_Groups(Long userId) {
        // Locking on the DAO means only one thread builds and assigns the cached query. Threads
        // that arrive later see it as non-null.
        synchronized (this) {
            if (appAccount_GroupsQuery == null) {
                QueryBuilder<IMGroup> queryBuilder = queryBuilder();
                // This joins the JoinUserWithGroup rows whose GroupId equals IMGROUP's primary
                // key, then filters on UserId. The userId given here is only the first value, and
                // later calls replace it through setParameter.
                queryBuilder.join(JoinUserWithGroup.class, JoinUserWithGroupDao.Properties.GroupId)
                        .where(JoinUserWithGroupDao.Properties.UserId.eq(userId));
                appAccount_GroupsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own copy of the shared query. Setting the
        // parameter on that copy does not change what other threads bind.
        Query<IMGroup> query = appAccount_GroupsQuery.forCurrentThread();
        // Index 0 is the only parameter, the UserId value from the where clause.
        query.setParameter(0, userId);
        // Runs the query now and returns every matching group. The list is empty when the user has
        // no linked groups.
        return query.list();
    }

}
