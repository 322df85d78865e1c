package com.dalrerio.rmc.entity.rentalenterprise;

/**
 * One document set of a record's attachment list; Attachs is the JSON array of its files.
 */
public class LeaseAttachBean {
    private String SetName;
    private String StageNameText;
    private String Attachs;

    public String getSetName() {
        return SetName;
    }

    public String getStageNameText() {
        return StageNameText;
    }

    public String getAttachs() {
        return Attachs;
    }
}
