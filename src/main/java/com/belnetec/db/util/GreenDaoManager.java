/*
 * Keeps one shared greenDAO setup for the live_im database. init opens it through DbOpenHelper,
 * wraps the writable connection in a DaoMaster, starts a DaoSession and stores a copy of the given
 * DAO classes. Until init runs, the getters return null and getNewSession throws a
 * NullPointerException.
 */
package com.belnetec.db.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.belnetec.db.greendao.gen.DaoMaster;
import com.belnetec.db.greendao.gen.DaoSession;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class GreenDaoManager {

    private final List<Class<? extends AbstractDao<?,?>>> daoClazzList;

    private static final String DB_NAME = "live_im";

    private DaoMaster mDaoMaster;

    private DaoSession mDaoSession;

    /**
     * The holder defers creating the instance until getInstance first runs, and JVM class
     * initialization creates it only once.
     */
    private static class SingleInstanceHolder {
        private static final GreenDaoManager INSTANCE = new GreenDaoManager();
    }

    private GreenDaoManager() {
        daoClazzList = new ArrayList<>();
    }

    public static GreenDaoManager getInstance() {
        return SingleInstanceHolder.INSTANCE;
    }

    /**
     * 获取所有的表类
     */
    public List<Class<? extends AbstractDao<?, ?>>> getDaoClazzList() {
        return daoClazzList;
    }


    /**
     * 初始化
     *
     * @param context      上下文
     * @param daoClazzList 所有的表类对象
     */
    public void init(Context context, List<Class<? extends AbstractDao<?, ?>>> daoClazzList) {
        // Clearing first makes a repeated init replace the class list rather than append to it.
        this.daoClazzList.clear();
        this.daoClazzList.addAll(daoClazzList);
        DbOpenHelper devOpenHelper = new DbOpenHelper(context.getApplicationContext(), DB_NAME, null);
        SQLiteDatabase database = devOpenHelper.getWritableDatabase();
        mDaoMaster = new DaoMaster(database);
        mDaoSession = mDaoMaster.newSession();
    }
    /**
     * 获取DaoMaster
     * @return DaoMaster
     */
    public DaoMaster getDaoMaster() {
        return mDaoMaster;
    }
    /**
     * 获取DaoSession
     * @return DaoSession
     */
    public DaoSession getDaoSession() {
        return mDaoSession;
    }

    /**
     * 创建新的 DaoSession
     */
    public DaoSession getNewSession() {
        // Overwrites the shared session, so later getDaoSession calls return this one.
        mDaoSession = mDaoMaster.newSession();
        return mDaoSession;
    }

}
