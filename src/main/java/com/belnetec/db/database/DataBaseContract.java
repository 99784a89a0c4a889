/*
 * Defines the contract between DataBasePresenter, DataBaseModel and a listening view for greenDAO
 * entity storage. The presenter and model interfaces list the same operations. The presenter
 * forwards each call to the model, then reports writes to the view through onDataBaseChange,
 * tagged with a DataBaseChange value; reads produce no notification.
 */
package com.belnetec.db.database;

import com.belnetec.db.greendao.gen.DaoSession;
import com.belnetec.devpkg.mvp.IBaseModel;
import com.belnetec.devpkg.mvp.IBaseView;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.WhereCondition;

public interface DataBaseContract {

    /**
     * Receives a list from the batch write methods and a single entity from the others; T is the
     * entity type as passed to the presenter.
     */
    interface IDataBaseView extends IBaseView{

        <T> void onDataBaseChange(List<T> list, DataBaseChange dataBaseChange);

        <T> void onDataBaseChange(T t, DataBaseChange dataBaseChange);
    }

    interface IDataBasePresenter {

        DaoSession getDaoSession();

        <T> AbstractDao<T, ?> getDao(Class<T> tClass);

        <T> T query(Class<T> tClass, WhereCondition where, WhereCondition... whereConditions);

        <T> List<T> queryPage(Class<T> tClass, int page, int limit, Property orderByDescProperty, WhereCondition where, WhereCondition... whereConditions);

        <T> long insertOrReplace(T t);

        <T> long insert(T t);

        <T> void insertOrReplaceInTx(List<T> list);

        <T> void insertInTx(List<T> list);

        <T> void delete(T t);

        <T> void deleteInTx(List<T> list);

        <T> void update(T t);

        <T> void updateInTx(List<T> list);
    }

    interface IDataBaseModel extends IBaseModel{

        DaoSession getDaoSession();

        <T> AbstractDao<T, ?> getDao(Class<T> tClass);

        <T> T query(Class<T> tClass, WhereCondition where, WhereCondition... whereConditions);

        <T> List<T> queryPage(Class<T> tClass, int page, int limit, Property orderByDescProperty, WhereCondition where, WhereCondition... whereConditions);

        <T> long insertOrReplace(T t);

        <T> long insert(T t);

        <T> void insertOrReplaceInTx(List<T> list);

        <T> void insertInTx(List<T> list);

        <T> void delete(T t);

        <T> void deleteInTx(List<T> list);

        <T> void update(T t);

        <T> void updateInTx(List<T> list);
    }

    /**
     * ADD is sent for insert, insertOrReplace for the insert-or-replace methods, and DELETE and
     * UPDATE for the matching methods.
     */
    enum DataBaseChange{
        ADD,
        DELETE,
        UPDATE,
        insertOrReplace
    }

}
