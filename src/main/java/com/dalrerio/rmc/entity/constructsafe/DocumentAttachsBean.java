package com.dalrerio.rmc.entity.constructsafe;

/**
 * One document slot of a record (a required or optional kind of file): UserAttachs holds the JSON
 * array of the files uploaded for it, IsMust 1 marks a required slot and StageName the stage the
 * slot belongs to.
 */
public class DocumentAttachsBean {
    private int ID;
    private String FileName;
    private String UserAttachs;
    private String StageName;
    private int IsMust;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public String getUserAttachs() {
        return UserAttachs;
    }

    public void setUserAttachs(String userAttachs) {
        UserAttachs = userAttachs;
    }

    public String getStageName() {
        return StageName;
    }

    public void setStageName(String stageName) {
        StageName = stageName;
    }

    public int getIsMust() {
        return IsMust;
    }
}
