package com.belnetec.db.entity.emoji;

import com.belnetec.db.dao.IBaseDao;

public interface EmojiGroupDao extends IBaseDao<EmojiGroup> {

    @Override
    default String getTableName() {
        // The table name must match the EmojiGroup table named in the SQL of EmojiGroupDao_Impl,
        // or base queries built from it hit a missing table.
        return "EmojiGroup";
    }
}
