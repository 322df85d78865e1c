/*
 * Read-only page result. With no setters or constructor arguments, TotalCount and Data are filled
 * by deserializing JSON shaped like the sample below.
 */
package com.dalrerio.library.entities;

import java.util.List;

/**
 * 分页数据
 * {
 * "TotalCount":25,
 * "Data":[...]
 * }
 */
@SuppressWarnings("unused")
public class PageBean<T> {
    /**
     * 记录总条数（不是页数）。
     */
    private int TotalCount;
    /**
     * 当前页的记录。
     */
    private List<T> Data;

    public int getTotalCount() {
        return TotalCount;
    }

    public List<T> getData() {
        return Data;
    }
}
