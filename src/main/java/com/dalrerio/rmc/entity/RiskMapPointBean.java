/*
 * One named point of a risk map, with X and Y as doubles; read-only, with getters only.
 */
package com.dalrerio.rmc.entity;

import java.io.Serializable;

/**
 * 风险地图上标出的一个点：名称和它在图片上的位置（X、Y 为占图片宽、高的比例，0～1）。
 */
public class RiskMapPointBean implements Serializable {
    private String Name;
    private double X;
    private double Y;

    public String getName() {
        return Name;
    }

    public double getX() {
        return X;
    }

    public double getY() {
        return Y;
    }
}
