/*
 * Holds one row's control type, title, value and lookup key. Only Value can change after
 * construction, through setValue. That lets the dialog write the entered text back into the same
 * object the caller keeps and later finds by Key.
 */
package com.dalrerio.library.entities;

/**
 * MixViewDialog 的一行：Type 决定控件（"TextEdit"、"LabelEdit"、"MemoEdit"、"DateEdit"），
 * Title 为标题，Value 为初始值并回写输入结果，Key 供调用方取回对应的值。
 */
@SuppressWarnings("unused")
public class MixBaseBean {
    private String Type;
    private String Title;
    private String Value;
    private String Key;

    public MixBaseBean(String type, String title, String value, String key) {
        this.Type = type;
        this.Title = title;
        this.Value = value;
        this.Key = key;
    }

    public String getType() {
        return Type;
    }

    public String getTitle() {
        return Title;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }

    public String getKey() {
        return Key;
    }
}
