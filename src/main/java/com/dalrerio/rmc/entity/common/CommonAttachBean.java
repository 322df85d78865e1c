/*
 * Describes one stored attachment: name, extension, cover image, original file path, a converted
 * path and an int Status. The cover, converted path and status have setters, so a screen can
 * change them locally, while the code, name, paths and date stay as they were filled.
 */
package com.dalrerio.rmc.entity.common;

import java.io.Serializable;

/**
 * One attachment of the common attachment library. Status 1 means still converting, -1 failed
 * and 10 ready; AttMiddlePath is the converted file the viewers open.
 */
public class CommonAttachBean implements Serializable {
    private int ID;
    private String AttCode;
    private String AttName;
    private String AttExt;
    private String AttCover;
    private String AttFilePath;
    private String AttMiddlePath;
    private String CreateDate;
    /**
     * Plain int, so codes other than those in the class comment are not rejected here.
     */
    private int Status;

    public int getID() {
        return ID;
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

    public String getAttCover() {
        return AttCover;
    }

    public void setAttCover(String attCover) {
        AttCover = attCover;
    }

    public String getAttFilePath() {
        return AttFilePath;
    }

    public String getAttMiddlePath() {
        return AttMiddlePath;
    }

    public void setAttMiddlePath(String attMiddlePath) {
        // Changing this path locally leaves AttFilePath untouched; the two paths are independent
        // fields.
        AttMiddlePath = attMiddlePath;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
