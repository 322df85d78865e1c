/*
 * Single image string for one Details3 entry of RiskNotifyCardBean, exposed read-only.
 */
package com.dalrerio.rmc.entity.risk;

import java.io.Serializable;

/**
 * 告知卡的一个安全标示图片。
 */
public class RiskNotifyCardDetail3Bean implements Serializable {
    private String Attachs;

    public String getAttachs() {
        return Attachs;
    }
}
