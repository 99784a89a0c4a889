/*
 * Exposes one shared presenter that forwards every database call to a DataBaseModel and, after
 * each write, calls onDataBaseChange on its view. The installed view ignores every notification,
 * so results reach callers only through return values. Each method calls the inherited
 * checkViewAttach before touching the model.
 */
package com.belnetec.db.database;

import com.belnetec.db.greendao.gen.DaoSession;
import com.belnetec.devpkg.mvp.BasePresenter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.WhereCondition;

public class DataBasePresenter extends BasePresenter<DataBaseModel, DataBaseContract.IDataBaseView> implements DataBaseContract.IDataBasePresenter{

    private static class DataBaseHolder {
        /**
         * Created on the first getInstance call. By then the outer class is initialised, so the
         * static dataBaseView passed here is already set.
         */
        private static final DataBasePresenter mDataBasePresenter = new DataBasePresenter(new DataBaseModel(), dataBaseView);
    }

    private DataBasePresenter(DataBaseModel dataBaseModel, DataBaseContract.IDataBaseView iDataBaseView) {
        super(dataBaseModel, iDataBaseView);
    }

    /**
     * Both callbacks have empty bodies, so every change notification sent by the write methods
     * ends here.
     */
    private static DataBaseContract.IDataBaseView dataBaseView = new DataBaseContract.IDataBaseView() {

        @Override
        public <T> void onDataBaseChange(List<T> list, DataBaseContract.DataBaseChange dataBaseChange) {

        }

        @Override
        public <T> void onDataBaseChange(T t, DataBaseContract.DataBaseChange dataBaseChange) {

        }
    };

    public static DataBasePresenter getInstance(){
        return DataBaseHolder.mDataBasePresenter;
    }

    /**
     * 获取所有Dao
     * @return daoSession
     */
    public DaoSession getDaoSession() {
        checkViewAttach();
        return getModel().getDaoSession();
    }

    /**
     * 根据Class获取对应的Dao
     * @param tClass entity.class
     */
    public <T> AbstractDao<T, ?> getDao(Class<T> tClass) {
        checkViewAttach();
        return getModel().getDao(tClass);
    }


    /**
     * Reads send no notification, and an exception from the model's query propagates to the
     * caller.
     */
    public <T> T query(Class<T> tClass, WhereCondition where, WhereCondition ... whereCondition) {
        checkViewAttach();
        return getModel().query(tClass, where,whereCondition);
    }

    public <T> List<T> queryPage(Class<T> tClass,  int page, int limit, Property orderByDescProperty, WhereCondition where, WhereCondition ... whereConditions) {
        checkViewAttach();
        return getModel().queryPage(tClass, page,limit,orderByDescProperty, where,whereConditions);
    }

    public <T> long insertOrReplace(T t) {
        checkViewAttach();
        long result = getModel().insertOrReplace(t);
        // The view is notified after the model returns, whether the write succeeded or the model
        // returned -1, because the model catches its own exceptions; null input is reported too.
        getView().onDataBaseChange(t, DataBaseContract.DataBaseChange.insertOrReplace);
        return result;
    }

    public <T> long insert(T t) {
        checkViewAttach();
        long result = getModel().insert(t);
        getView().onDataBaseChange(t, DataBaseContract.DataBaseChange.ADD);
        return result;
    }

    public <T> void insertOrReplaceInTx(List<T> list) {
        checkViewAttach();
        getModel().insertOrReplaceInTx(list);
        // Batch notifications pass the whole list, including an empty or null list that the model
        // skipped.
        getView().onDataBaseChange(list, DataBaseContract.DataBaseChange.insertOrReplace);
    }

    public <T> void insertInTx(List<T> list) {
        checkViewAttach();
        getModel().insertInTx(list);
        getView().onDataBaseChange(list, DataBaseContract.DataBaseChange.ADD);
    }

    public <T> void delete(T t) {
        checkViewAttach();
        getModel().delete(t);
        getView().onDataBaseChange(t, DataBaseContract.DataBaseChange.DELETE);
    }

    public <T> void deleteInTx(List<T> list) {
        checkViewAttach();
        getModel().deleteInTx(list);
        getView().onDataBaseChange(list, DataBaseContract.DataBaseChange.DELETE);
    }

    public <T> void update(T t) {
        checkViewAttach();
        getModel().update(t);
        getView().onDataBaseChange(t, DataBaseContract.DataBaseChange.UPDATE);
    }

    public <T> void updateInTx(List<T> list) {
        checkViewAttach();
        getModel().updateInTx(list);
        getView().onDataBaseChange(list, DataBaseContract.DataBaseChange.UPDATE);
    }

}
