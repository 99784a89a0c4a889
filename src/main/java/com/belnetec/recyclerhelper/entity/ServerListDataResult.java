/*
 * Immutable result of a server list load, carrying the items, paging figures, success flag and any
 * error. It is built only through the nested Builder, which the private constructor copies field
 * by field. Any value the caller never sets keeps the builder default: NO_SIZE for the numbers,
 * false for success, and null for the list, finished and error. Callers can tell "not provided"
 * apart from real values by comparing against NO_SIZE or null.
 */
package com.belnetec.recyclerhelper.entity;

import java.io.Serializable;
import java.util.List;

public class ServerListDataResult<T> implements Serializable {

    private static final long serialVersionUID = -4059173773387292895L;

    /**
     * Marks a paging number or sequence that was not provided, so real values are expected to be
     * zero or more.
     */
    public static final int NO_SIZE = -1;

    private final long nextSeq;
    private final List<T> list;
    /**
     * Boxed on purpose so null can mean "unknown", separate from true or false.
     */
    private final Boolean finished;
    private final boolean success;

    private final Throwable error;

    private final int total;
    private final int pageCount;
    private final int page;
    private final int limit;
    private final String tag;

    /**
     * Reachable only from Builder.build(), so every instance reflects one builder's state at that
     * moment.
     */
    private ServerListDataResult(Builder<T> builder) {
        tag = builder.tag;
        nextSeq = builder.nextSeq;
        list = builder.list;
        finished = builder.finished;
        success = builder.success;
        error = builder.error;
        total = builder.total;
        pageCount = builder.pageCount;
        page = builder.page;
        limit = builder.limit;
    }

    public String getTag() {
        return tag;
    }

    public long getNextSeq() {
        return nextSeq;
    }

    public List<T> getList() {
        return list;
    }

    public Boolean isFinished() {
        return finished;
    }

    public boolean isSuccess() {
        return success;
    }

    public Throwable getError() {
        return error;
    }

    public int getTotal() {
        return total;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getPage() {
        return page;
    }

    public int getLimit() {
        return limit;
    }

    /**
     * Each setter returns the same builder for chaining, so calls may come in any order and a
     * later call to the same setter overwrites an earlier one.
     */
    public static class Builder<T> {
        private String tag;
        private long nextSeq = NO_SIZE;
        private List<T> list = null;
        private Boolean finished = null;
        private boolean success = false;
        private Throwable error = null;
        private int total = NO_SIZE;
        private int pageCount = NO_SIZE;
        private int page = NO_SIZE;
        private int limit = NO_SIZE;

        public Builder<T> tag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder<T> nextSeq(long nextSeq) {
            this.nextSeq = nextSeq;
            return this;
        }

        /**
         * The reference is kept as passed, and the result built from it holds that same list.
         */
        public Builder<T> list(List<T> list) {
            this.list = list;
            return this;
        }

        public Builder<T> finished(Boolean finished) {
            this.finished = finished;
            return this;
        }

        public Builder<T> success(boolean success) {
            this.success = success;
            return this;
        }

        public Builder<T> error(Throwable error) {
            this.error = error;
            return this;
        }

        public Builder<T> total(int total) {
            this.total = total;
            return this;
        }

        public Builder<T> pageCount(int pageCount) {
            this.pageCount = pageCount;
            return this;
        }

        public Builder<T> page(int page) {
            this.page = page;
            return this;
        }

        public Builder<T> limit(int limit) {
            this.limit = limit;
            return this;
        }

        /**
         * Each call creates a new result, so one builder can produce several snapshots as it is
         * changed between calls.
         */
        public ServerListDataResult<T> build() {
            return new ServerListDataResult<>(this);
        }
    }


}
