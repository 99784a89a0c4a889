package com.belnetec.paymentlibrary.db

/**
 * The payment DAOs' base: the shared Room DAO base of the db module.
 */
interface IBaseDao<T> : com.belnetec.db.dao.IBaseDao<T>
