/*
 * Supplies getTableName by reflection, so a DAO interface extending BaseDao needs no hand-written
 * table name.
 */
package com.belnetec.paymentlibrary.db

import java.lang.reflect.ParameterizedType

/**
 * A payment DAO whose table is named after its entity class: getTableName reads the entity from
 * the DAO interface's BaseDao type argument.
 */
interface BaseDao<T> : IBaseDao<T> {

    override fun getTableName(): String {
        // Only the runtime class's direct interfaces and their direct generic supertypes are
        // checked, so FooDao_Impl implementing FooDao extends BaseDao<Foo> yields "Foo".
        for (dao in javaClass.interfaces) {
            for (type in dao.genericInterfaces) {
                if (type is ParameterizedType && type.rawType == BaseDao::class.java) {
                    return (type.actualTypeArguments[0] as Class<*>).simpleName
                }
            }
        }
        throw IllegalStateException(javaClass.name + " does not implement BaseDao of an entity")
    }
}
