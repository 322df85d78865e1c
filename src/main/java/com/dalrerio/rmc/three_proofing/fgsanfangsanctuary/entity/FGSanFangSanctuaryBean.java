/*
 * Plain data holder for one sanctuary record, with a getter and setter per field and no logic of
 * its own. The list fragment reads it in two ways. It asks for a Gson TypeToken of PageBean over
 * this class to describe page results. It reads the getters when filling each row, and passes
 * getID to the edit, detail and delete actions. There are no @SerializedName annotations, so with
 * Gson's default naming each capitalised field name must match its JSON key exactly. Renaming a
 * field would therefore leave it unfilled.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangsanctuary.entity;

import com.dalrerio.library.entities.IDNameBean;

import java.util.List;

public class FGSanFangSanctuaryBean {

    /**
     * Record key. The fragment sends it as "ID" to the add/modify activity and as "id" to the
     * delete request.
     */
    private int ID;
    private String CompanyCode;
    private String SanctuaryName;
    private String SanctuaryType;
    private String Address;
    /**
     * Coordinates are kept as strings, so nothing here checks that they are numeric.
     */
    private String Lat;
    private String Lng;
    /**
     * Shown by plain string concatenation, so a whole number appears with a trailing ".0", for
     * example 12 shows as "12.0".
     */
    private double Area;
    /**
     * Primitive counts stay 0 when the server leaves them out, and the row then shows 0 rather
     * than "无".
     */
    private int PeopleCnt;
    private int MaxPeopleCnt;
    /**
     * Raw date string that the fragment hands to TimeUtil.dateFormat for display.
     */
    private String BuildDate;
    private String DailyManager;
    private String MainPeople;
    private String MainPhone;
    /**
     * Typed Object, so it holds whatever JSON value arrives; callers must check its runtime type
     * before use.
     */
    private Object SanctuaryTypeName;
    /**
     * Status and State below are separate integers; nothing in this class links them.
     */
    private int Status;
    private String CreateDate;
    private String CreateUserName;
    private String CreateChnName;
    private String EditDate;
    private String EditUserName;
    private String EditChnName;
    /**
     * Remarks, ExtraValue and Attachments are also untyped Objects, with the same runtime-type
     * caveat as SanctuaryTypeName.
     */
    private Object Remarks;
    private Object ExtraValue;
    private Object Attachments;
    private int State;
    /**
     * May be null when the response carries no list; nothing here defaults it to an empty list.
     */
    private List<IDNameBean> SanctuaryTypeList;

    public String getSanctuaryName() {
        return SanctuaryName;
    }

    public void setSanctuaryName(String sanctuaryName) {
        SanctuaryName = sanctuaryName;
    }

    public String getSanctuaryType() {
        return SanctuaryType;
    }

    public void setSanctuaryType(String sanctuaryType) {
        SanctuaryType = sanctuaryType;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getLat() {
        return Lat;
    }

    public void setLat(String lat) {
        Lat = lat;
    }

    public String getLng() {
        return Lng;
    }

    public void setLng(String lng) {
        Lng = lng;
    }

    public double getArea() {
        return Area;
    }

    public void setArea(double area) {
        Area = area;
    }

    public int getPeopleCnt() {
        return PeopleCnt;
    }

    public void setPeopleCnt(int peopleCnt) {
        PeopleCnt = peopleCnt;
    }

    public int getMaxPeopleCnt() {
        return MaxPeopleCnt;
    }

    public void setMaxPeopleCnt(int maxPeopleCnt) {
        MaxPeopleCnt = maxPeopleCnt;
    }

    public String getBuildDate() {
        return BuildDate;
    }

    public void setBuildDate(String buildDate) {
        BuildDate = buildDate;
    }

    public String getDailyManager() {
        return DailyManager;
    }

    public void setDailyManager(String dailyManager) {
        DailyManager = dailyManager;
    }

    public String getMainPeople() {
        return MainPeople;
    }

    public void setMainPeople(String mainPeople) {
        MainPeople = mainPeople;
    }

    public String getMainPhone() {
        return MainPhone;
    }

    public void setMainPhone(String mainPhone) {
        MainPhone = mainPhone;
    }

    public Object getSanctuaryTypeName() {
        return SanctuaryTypeName;
    }

    public void setSanctuaryTypeName(Object sanctuaryTypeName) {
        SanctuaryTypeName = sanctuaryTypeName;
    }

    public List<IDNameBean> getSanctuaryTypeList() {
        return SanctuaryTypeList;
    }

    public void setSanctuaryTypeList(List<IDNameBean> sanctuaryTypeList) {
        SanctuaryTypeList = sanctuaryTypeList;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getCreateUserName() {
        return CreateUserName;
    }

    public void setCreateUserName(String createUserName) {
        CreateUserName = createUserName;
    }

    public String getCreateChnName() {
        return CreateChnName;
    }

    public void setCreateChnName(String createChnName) {
        CreateChnName = createChnName;
    }

    public String getEditDate() {
        return EditDate;
    }

    public void setEditDate(String editDate) {
        EditDate = editDate;
    }

    public String getEditUserName() {
        return EditUserName;
    }

    public void setEditUserName(String editUserName) {
        EditUserName = editUserName;
    }

    public String getEditChnName() {
        return EditChnName;
    }

    public void setEditChnName(String editChnName) {
        EditChnName = editChnName;
    }

    public Object getRemarks() {
        return Remarks;
    }

    public void setRemarks(Object remarks) {
        Remarks = remarks;
    }

    public Object getExtraValue() {
        return ExtraValue;
    }

    public void setExtraValue(Object extraValue) {
        ExtraValue = extraValue;
    }

    public Object getAttachments() {
        return Attachments;
    }

    public void setAttachments(Object attachments) {
        Attachments = attachments;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }


    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

}
