/*
 * Holds only a read-only Name string; no other field is kept.
 */
package com.dalrerio.rmc.entity;

import java.io.Serializable;

/**
 * 完整选择页的一项（人员、部门或岗位），按名称显示和筛选；随 Intent 传递，所以可序列化。
 */
public class UserFullChooseBean implements Serializable {
    private String Name;

    public String getName() {
        return Name;
    }
}
