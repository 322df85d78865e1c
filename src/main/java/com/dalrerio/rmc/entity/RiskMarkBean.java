/*
 * A read-only sign library entry holding an int ID, a name and an image reference. There are no
 * setters, so all three are filled from outside.
 */
package com.dalrerio.rmc.entity;

import java.io.Serializable;

/**
 * 标识库中的一个标识：名称和标识图片。
 */
public class RiskMarkBean implements Serializable {
    private int ID;
    /**
     * 标识名称
     */
    private String MarkName;
    /**
     * 标识图片
     */
    private String MarkAttach;

    public int getID() {
        return ID;
    }

    public String getMarkName() {
        return MarkName;
    }

    public String getMarkAttach() {
        return MarkAttach;
    }
}
