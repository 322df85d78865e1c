package com.dalrerio.rmc.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * Extra data kept with a download task: what the download list shows for the file.
 */
public class DownloadExtraBean implements Serializable {
    private int ID;
    private String Name;
    private String Cover;
    /**
     * 扩展名, with the dot, e.g. ".pdf"
     */
    private String AttExt;
    private Date Date;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getCover() {
        return Cover;
    }

    public void setCover(String cover) {
        Cover = cover;
    }

    public String getAttExt() {
        return AttExt;
    }

    public void setAttExt(String attExt) {
        AttExt = attExt;
    }

    public void setDate(Date date) {
        Date = date;
    }
}
