/*
 * Holds one disaster point record: contact person and phone, address and coordinates, risk and
 * disaster type, retreat route, remedial and transfer-plan data, audit fields, and a Details list
 * of threatened-person beans. Each field is private and is reached only through a plain getter and
 * setter pair with no checks or conversion. Any value, including null, is stored exactly as given.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangdisasterpoint.entity;

import com.dalrerio.library.entities.IDNameBean;

import java.util.List;

/**
 * 添加实体类
 */

public class FgSanFangDisasterPointAddAndBean {
    /**
     * MainPeople and MainPhone are plain strings, and no format check is made on the phone number.
     */
    private String MainPeople;
    private String MainPhone;
    private String Address;
    /**
     * Latitude and longitude are kept as strings here, whereas FgSanFangDisasterPointFragmentBean
     * types them as Object; no numeric parsing happens in this class.
     */
    private String Lat;
    private String Lng;
    private String PointName;
    private String RiskLevel;
    private String DisasterType;
    /**
     * This is an int, so it reads 0 until set; nothing here ties it to the size of Details.
     */
    private int DangerPeopleCnt;
    private String RetreatRoute;
    private String Responsibility;
    private String RemedialMeasures;
    /**
     * RemedialDate and the audit dates are plain strings; no date format is checked or parsed
     * here.
     */
    private String RemedialDate;
    private String Progress;
    private String TransferPlan;
    /**
     * This primitive boolean defaults to false, and its getter is named isIsFormulateTransferPlan.
     */
    private boolean IsFormulateTransferPlan;
    private String HiddenDangerAttachs;
    private String DisasterTypeName;
    private String CompanyCode;
    /**
     * Status and State are separate int fields, and both are 0 until set.
     */
    private int Status;
    private String CreateDate;
    private String CreateUserName;
    private String CreateChnName;
    private String EditDate;
    private String EditUserName;
    private String EditChnName;
    /**
     * Remarks, ExtraValue and Attachments are typed Object, so they accept any value and callers
     * must cast what they read.
     */
    private Object Remarks;
    private Object ExtraValue;
    private Object Attachments;
    private int State;
    /**
     * ID defaults to 0 for a bean that never had one set.
     */
    private int ID;
    /**
     * Both lists are null until their setter is called.
     */
    private List<IDNameBean> DisasterTypeList;
    /**
     * Each entry is a FgSanFangDisasterPointAddAndDetailsBean, the same type the threatened-person
     * form edits and posts.
     */
    private List<FgSanFangDisasterPointAddAndDetailsBean> Details;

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

    public String getPointName() {
        return PointName;
    }

    public void setPointName(String pointName) {
        PointName = pointName;
    }

    public String getRiskLevel() {
        return RiskLevel;
    }

    public void setRiskLevel(String riskLevel) {
        RiskLevel = riskLevel;
    }

    public String getDisasterType() {
        return DisasterType;
    }

    public void setDisasterType(String disasterType) {
        DisasterType = disasterType;
    }

    public int getDangerPeopleCnt() {
        return DangerPeopleCnt;
    }

    public void setDangerPeopleCnt(int dangerPeopleCnt) {
        DangerPeopleCnt = dangerPeopleCnt;
    }

    public String getRetreatRoute() {
        return RetreatRoute;
    }

    public void setRetreatRoute(String retreatRoute) {
        RetreatRoute = retreatRoute;
    }

    public String getResponsibility() {
        return Responsibility;
    }

    public void setResponsibility(String responsibility) {
        Responsibility = responsibility;
    }

    public String getRemedialMeasures() {
        return RemedialMeasures;
    }

    public void setRemedialMeasures(String remedialMeasures) {
        RemedialMeasures = remedialMeasures;
    }

    public String getRemedialDate() {
        return RemedialDate;
    }

    public void setRemedialDate(String remedialDate) {
        RemedialDate = remedialDate;
    }

    public String getProgress() {
        return Progress;
    }

    public void setProgress(String progress) {
        Progress = progress;
    }

    public String getTransferPlan() {
        return TransferPlan;
    }

    public void setTransferPlan(String transferPlan) {
        TransferPlan = transferPlan;
    }

    public boolean isIsFormulateTransferPlan() {
        return IsFormulateTransferPlan;
    }

    public void setIsFormulateTransferPlan(boolean isFormulateTransferPlan) {
        IsFormulateTransferPlan = isFormulateTransferPlan;
    }

    public String getHiddenDangerAttachs() {
        return HiddenDangerAttachs;
    }

    public void setHiddenDangerAttachs(String hiddenDangerAttachs) {
        HiddenDangerAttachs = hiddenDangerAttachs;
    }

    public String getDisasterTypeName() {
        return DisasterTypeName;
    }

    public void setDisasterTypeName(String disasterTypeName) {
        DisasterTypeName = disasterTypeName;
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

    /**
     * The parameter is the lower-case id, so it does not shadow the field and the plain assignment
     * reaches ID.
     */
    public void setID(int id) {
        ID = id;
    }

    /**
     * Returns the stored list object without copying it.
     */
    public List<IDNameBean> getDisasterTypeList() {
        return DisasterTypeList;
    }

    public void setDisasterTypeList(List<IDNameBean> disasterTypeList) {
        DisasterTypeList = disasterTypeList;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this bean's Details.
     */
    public List<FgSanFangDisasterPointAddAndDetailsBean> getDetails() {
        return Details;
    }

    /**
     * Stores the given list by reference, so later changes the caller makes to that list show up
     * in this bean.
     */
    public void setDetails(List<FgSanFangDisasterPointAddAndDetailsBean> details) {
        Details = details;
    }
}
