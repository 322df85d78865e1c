/*
 * Read-only query condition. No constructor or setter assigns the fields, so they are filled by
 * deserializing JSON like the sample below and read back through getters.
 */
package com.dalrerio.library.entities;

/**
 * 一个查询条件，列表接口的 conditions 参数是它的 JSON 数组
 * {
 * "Name":"CreateDate",
 * "DisplayName":"2020-01-01",
 * "Value":"2020-01-01",
 * "Operator":">=",
 * "DataType":"String"
 * }
 */
@SuppressWarnings("unused")
public class SearchValueBean {
    /**
     * 查询字段
     */
    private String Name;
    /**
     * 显示在搜索栏中的文字
     */
    private String DisplayName;
    /**
     * Value is what the query compares against, while DisplayName is only shown. The two can
     * differ even though the sample keeps them equal.
     */
    private String Value;
    /**
     * "="、"like"、">="、"<=" 等
     */
    private String Operator;
    private String DataType;

    public String getName() {
        return Name;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public String getValue() {
        return Value;
    }

    public String getOperator() {
        return Operator;
    }

    public String getDataType() {
        return DataType;
    }
}
