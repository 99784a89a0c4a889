/*
 * Runs greenDAO queries and writes against the DaoSession taken from GreenDaoManager at
 * construction, choosing each entity's DAO from its class. Single and batch writes return early on
 * null or empty input and print errors instead of throwing; the single inserts then return -1.
 * query and queryPage let exceptions through.
 */
package com.belnetec.db.database;

import com.belnetec.db.greendao.gen.DaoSession;
import com.belnetec.db.util.GreenDaoManager;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class DataBaseModel implements DataBaseContract.IDataBaseModel {

    private final DaoSession daoSession;

    /**
     * The session is fetched once and reused by every method. The static QueryBuilder flags set
     * here switch off SQL and value logging for every query builder in the process, not only for
     * this model.
     */
    public DataBaseModel(){
        daoSession = GreenDaoManager.getInstance().getDaoSession();
        //stop logging of SQL statements
        QueryBuilder.LOG_SQL = false;
        //stop logging of parameters of SQL statements
        QueryBuilder.LOG_VALUES = false;
    }

    public <T> List<T> queryPage(Class<T> tClass, int page, int limit, Property orderByDescProperty, WhereCondition where, WhereCondition ... whereConditions) {
        QueryBuilder<T> builder = getDao(tClass).queryBuilder();
        if (orderByDescProperty != null){
            builder.orderDesc(orderByDescProperty);
        }
        // page is zero-based, and paging applies only when page >= 0 and limit > 0. For example,
        // page 2 with limit 20 gives offset 40 and limit 20, while page -1 returns all matching
        // rows.
        if (page > -1 && limit > 0) {
            builder.offset(page * limit).limit(limit);
        }
        builder.where(where,whereConditions);
        return builder.list();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    @SuppressWarnings("unchecked")
    public <T> AbstractDao<T,?> getDao(Class<T> tClass) {
        return (AbstractDao<T,?>) daoSession.getDao(tClass);
    }

    @SuppressWarnings("unchecked")
    public <T> T query(Class<T> tClass, WhereCondition where, WhereCondition ... whereConditions) {
        // unique() returns null when nothing matches and throws greenDAO's DaoException when more
        // than one row matches; unlike the write methods, nothing is caught here.
        return (T) daoSession.getDao(tClass).queryBuilder().where(where,whereConditions).build().unique();
    }

    @SuppressWarnings("unchecked")
    public <T> long insertOrReplace(T t) {
        try {
            if (t == null) {
                return -1L;
            }
            // The DAO is looked up from the runtime class, so t must be a registered entity type;
            // an unknown class fails inside the try and the method returns -1.
            AbstractDao dao = daoSession.getDao(t.getClass());
            return dao.insertOrReplace(t);
        }catch (Exception e){
            e.printStackTrace();
            return -1;
        }
    }

    @SuppressWarnings("unchecked")
    public <T> long insert(T t) {
        try {
            if (t == null) {
                return -1L;
            }
            AbstractDao dao = daoSession.getDao(t.getClass());
            // Returns the row id greenDAO assigns, or -1 for null input or for any failure such as
            // a constraint violation.
            return dao.insert(t);
        }catch (Exception e){
            e.printStackTrace();
            return -1;
        }
    }

    public <T> void insertOrReplaceInTx(List<T> list) {
        try {
            if (list == null || list.size() == 0){
                return;
            }
            // The DAO comes from the first element's class, so every element must be of that same
            // entity class.
            T t = list.get(0);
            AbstractDao dao = daoSession.getDao(t.getClass());
            dao.insertOrReplaceInTx(list);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public <T> void insertInTx(List<T> list) {
        try {
            if (list == null || list.size() == 0){
                return;
            }
            T t = list.get(0);
            AbstractDao dao = daoSession.getDao(t.getClass());
            dao.insertInTx(list);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public <T> void delete(T t) {
        try {
            if (t == null){
                return;
            }
            AbstractDao dao = daoSession.getDao(t.getClass());
            dao.delete(t);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public <T> void deleteInTx(List<T> list) {
        try {
            if (list == null || list.size() == 0){
                return;
            }
            T t = list.get(0);
            AbstractDao dao = daoSession.getDao(t.getClass());
            dao.deleteInTx(list);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public <T> void update(T t) {
        try {
            if (t == null){
                return;
            }
            AbstractDao dao = daoSession.getDao(t.getClass());
            dao.update(t);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public <T> void updateInTx(List<T> list) {
        try {
            if (list == null || list.size() == 0){
                return;
            }
            T t = list.get(0);
            AbstractDao dao = daoSession.getDao(t.getClass());
            dao.updateInTx(list);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
