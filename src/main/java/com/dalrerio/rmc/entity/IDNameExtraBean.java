package com.dalrerio.rmc.entity;

import java.io.Serializable;

/**
 * An id and name pair with one extra text (for enterprise info options, e.g. an image kind).
 */
public class IDNameExtraBean implements Serializable {
    private String ID;
    private String Name;
    private String Extra;

    public String getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public String getExtra() {
        return Extra;
    }
}
