/*
 * Holds one appointment record parsed from server JSON into private fields with getters only.
 * Nothing here changes a value after parsing.
 */
package com.dalrerio.rmc.hostinghome.entity;

import com.dalrerio.library.entities.IDNameBean;

import java.util.List;

/**
 * 安全管理机构人员任命书（承诺书列表也用它），字段名与服务端 JSON 一致。
 */
public class SiteAppointmentBean {

    private int ID;
    private String CompanyCode;
    private String Name;
    private String ChnName;
    private String AppointmentType;
    /**
     * AppointmentType and AppointmentTypeName are independent Strings. The class does not look the
     * name up in AppointmentTypeList.
     */
    private String AppointmentTypeName;
    /**
     * 任命书类别的可选项，随实体一起返回
     */
    private List<IDNameBean> AppointmentTypeList;
    /**
     * Attachs is a single String, and this class does not split it into files.
     */
    private String Attachs;
    /**
     * 10 为现行，负数为废止
     */
    private int Status;
    private String EditChnName;
    private String EditDate;

    public int getID() {
        return ID;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public String getName() {
        return Name;
    }

    public String getChnName() {
        return ChnName;
    }

    public String getAppointmentType() {
        return AppointmentType;
    }

    public String getAppointmentTypeName() {
        return AppointmentTypeName;
    }

    public List<IDNameBean> getAppointmentTypeList() {
        return AppointmentTypeList;
    }

    public String getAttachs() {
        return Attachs;
    }

    /**
     * A missing key leaves Status at 0, which is neither 10 nor negative.
     */
    public int getStatus() {
        return Status;
    }

    public String getEditChnName() {
        return EditChnName;
    }

    public String getEditDate() {
        return EditDate;
    }
}
