/*
 * Gives the shared DAO contract the EmojiInfo table name and adds two list queries, one taking a
 * group id.
 */
package com.belnetec.db.entity.emoji;

import com.belnetec.db.dao.IBaseDao;

import java.util.List;

public interface EmojiInfoDao extends IBaseDao<EmojiInfo> {

    @Override
    default String getTableName() {
        return "EmojiInfo";
    }

    List<EmojiInfo> getEmojiListByGroupId(int groupId);

    List<EmojiInfo> getEmojiList();
}
