/*
 * Models one page of a server list and bridges it to the list helper. Gson fills the items and the
 * paging numbers and accepts either naming scheme through alternate keys; getLimit and getPageSize
 * return the same value. Both covertData methods build a PageData with paging only, so a caller
 * can convert the items to another type and set them with setList. convertServerListData turns a
 * page and an optional error into a list-screen builder.
 */
package com.belnetec.baselibrary.entity;

import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.recyclerhelper.entity.ServerListDataResult;
import com.belnetec.recyclerhelper.refreshload.model.IPageData;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a list from the server: the items, the page number, the page size and the total.
 */
public class PageData<T> implements IPageData<T>, Serializable {

    @SerializedName("list")
    private List<T> list;

    /**
     * Gson reads either "page" or "page_num" here but always writes "page". The same holds for
     * limit and total_count below.
     */
    @SerializedName(value = "page", alternate = {"page_num"})
    private int page;

    @SerializedName(value = "limit", alternate = {"page_size"})
    private int limit;

    @SerializedName(value = "total_count", alternate = {"total"})
    private int totalCount;

    @Override
    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    @Override
    public int getPageNum() {
        return page;
    }

    @Override
    public int getLimit() {
        return limit;
    }

    public int getPageSize() {
        return limit;
    }

    @Override
    public int getTotalCount() {
        return totalCount;
    }

    /**
     * A page with the same paging as the given one and no items yet, for a list of another type;
     * an empty page for null.
     */
    public static <T> PageData<T> covertData(PageData<?> pageData) {
        PageData<T> result = new PageData<>();
        if (pageData != null) {
            result.page = pageData.page;
            result.limit = pageData.limit;
            result.totalCount = pageData.totalCount;
        }
        return result;
    }

    /**
     * The paging of a page read as raw JSON, without its items (the caller reads those itself);
     * null when the JSON is not an object.
     */
    public static <T> PageData<T> covertData(JsonElement data) {
        if (data == null || !data.isJsonObject()) {
            return null;
        }
        // Works on a copy, so removing "list" leaves the caller's JSON intact. Dropping the items
        // also means the raw PageData.class below needs no element type. For
        // {"page":2,"page_size":20,"total":45,"list":[...]} the result has page 2, limit 20,
        // totalCount 45 and a null list.
        JsonObject paging = data.getAsJsonObject().deepCopy();
        paging.remove("list");
        @SuppressWarnings("unchecked")
        PageData<T> result = GsonUtils.gsonToBean(paging.toString(), PageData.class);
        return result;
    }

    /**
     * The result a list screen loads: the page (or the error when the request failed) under the
     * request's tag.
     */
    public static <T> ServerListDataResult.Builder<T> convertServerListData(PageData<T> pageData, ApiException exception, String tag) {
        // success is true whenever exception is null, even if pageData is also null. In that case
        // only tag, success and error are set, and list, page, limit and total stay unset on the
        // builder.
        ServerListDataResult.Builder<T> builder = new ServerListDataResult.Builder<T>()
                .tag(tag)
                .success(exception == null)
                .error(exception);
        if (pageData != null) {
            builder.list(pageData.getList())
                    .page(pageData.page)
                    .limit(pageData.limit)
                    .total(pageData.totalCount);
        }
        return builder;
    }
}
