/*
 * Describes one page of results: its page number, size, total count and item list.
 */
package com.belnetec.recyclerhelper.refreshload.model;

import java.util.List;

public interface IPageData<D> {


    /**
     * <p>当前页码</p>
     * */
    int getPageNum();

    /**
     * <p>当前集合大小</p>
     * */
    int getLimit();

    /**
     * <p>总数量</p>
     * */
    int getTotalCount();

    /**
     * <p>获取当前界面数据集合</p>
     * */
    List<D> getList();

}
