package com.dalrerio.rmc.jgb.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One attachment of a consultation project. Top-level attachments (IsChild false) carry the ones whose
 * ParentCode is their AttachCode in Attachs; Index and Index2 are the display numbers (3.2 is the
 * second child of the third attachment), worked out on the phone.
 */
public class ProjectConsultationAttachsBean implements Serializable {
    private String AttachCode;
    private String ParentCode;
    private String AttCode;//附件编码，打开附件用
    private String AttName;
    private String AttExt;//扩展名，如 .pdf
    private boolean IsChild;
    private int Index;
    private int Index2;
    private List<ProjectConsultationAttachsBean> Attachs;

    public String getAttachCode() {
        return AttachCode;
    }

    public String getParentCode() {
        return ParentCode;
    }

    public String getAttCode() {
        return AttCode;
    }

    public String getAttName() {
        return AttName;
    }

    public String getAttExt() {
        return AttExt;
    }

    public boolean isChild() {
        return IsChild;
    }

    public int getIndex() {
        return Index;
    }

    public void setIndex(int index) {
        Index = index;
    }

    public int getIndex2() {
        return Index2;
    }

    public void setIndex2(int index2) {
        Index2 = index2;
    }

    public List<ProjectConsultationAttachsBean> getAttachs() {
        return Attachs;
    }

    public void setAttachs(List<ProjectConsultationAttachsBean> attachs) {
        Attachs = attachs;
    }
}
