/*
 * Read-only row for Details3 of RiskOpRegulationBean, except that Attachs has a setter, so the
 * image string is the one value that can be changed on an existing instance.
 */
package com.dalrerio.rmc.entity.risk;

import java.io.Serializable;

/**
 * 作业规程的一条安全作业步骤：作业活动、危险源、潜在后果、操作要点（HTML 文本）和现场图片。
 * 保存时按 ID 和 SEQ 提交图片。
 */
public class RiskOpRegulationDetail3Bean implements Serializable {
    private int ID;
    private int SEQ;
    private String Activity;
    private String DangerousSource;
    private String LatentConsequencesName;
    private String OperatePoint;
    private String Attachs;

    public int getID() {
        return ID;
    }

    public int getSEQ() {
        return SEQ;
    }

    public String getActivity() {
        return Activity;
    }

    public String getDangerousSource() {
        return DangerousSource;
    }

    public String getLatentConsequencesName() {
        return LatentConsequencesName;
    }

    public String getOperatePoint() {
        return OperatePoint;
    }

    public String getAttachs() {
        return Attachs;
    }

    /**
     * The only mutator here: replaces the image string on this row while ID and SEQ, which
     * identify the row when its images are saved, stay fixed.
     */
    public void setAttachs(String attachs) {
        Attachs = attachs;
    }
}
