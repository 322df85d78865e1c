/*
 * Immutable event whose four string fields are set once by a constructor and read through getters.
 * The three-argument constructor leaves Value2 null, so a receiver that needs the second code
 * needs the sender to use the four-argument form.
 */
package com.dalrerio.library.events;

/**
 * 选择页面把选中的一项发回筛选弹窗（CustomPopWindow）或发起页面。
 * Type 是发起方给的标记（筛选项的 tag 或查询字段），Value 是查询用的值，Display 是显示的文字，
 * Value2 是另一个编号（例如选单位时 Value 为 CompanyNo，Value2 为 CompanyCode）。
 */
@SuppressWarnings("unused")
public class CustomPopSingleEvent {
    private String Type;
    private String Value;
    private String Value2;
    private String Display;

    /**
     * Value2 stays null here.
     */
    public CustomPopSingleEvent(String type, String value, String display) {
        this.Type = type;
        this.Value = value;
        this.Display = display;
    }

    public CustomPopSingleEvent(String type, String value, String value2, String display) {
        this.Type = type;
        this.Value = value;
        this.Value2 = value2;
        this.Display = display;
    }

    public String getType() {
        return Type;
    }

    public String getValue() {
        return Value;
    }

    public String getValue2() {
        return Value2;
    }

    public String getDisplay() {
        return Display;
    }
}
