/*
 * Holds one disaster point record with the same field names as FgSanFangDisasterPointAddAndBean
 * but looser types. The contact fields, coordinates, hidden-danger attachments, disaster type list
 * and details are Object instead of String or List. Each field has a plain getter and setter that
 * store and return the value unchanged, with no validation.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangdisasterpoint.entity;

public class FgSanFangDisasterPointFragmentBean {
    /**
     * MainPeople and MainPhone are Object, so reading them as text needs a cast or toString, and a
     * null value stays null.
     */
    private Object MainPeople;
    private Object MainPhone;
    private String Address;
    /**
     * Lat and Lng are also Object here, so their runtime type is whatever was assigned.
     */
    private Object Lat;
    private Object Lng;
    private String PointName;
    private String RiskLevel;
    private String DisasterType;
    /**
     * Defaults to 0 until set, like the other int fields.
     */
    private int DangerPeopleCnt;
    private String RetreatRoute;
    private String Responsibility;
    private String RemedialMeasures;

    private String RemedialDate;
    private String Progress;
    private String TransferPlan;
    /**
     * Defaults to false, and its getter keeps the doubled name isIsFormulateTransferPlan.
     */
    private boolean IsFormulateTransferPlan;
    private Object HiddenDangerAttachs;
    /**
     * Unlike the List<IDNameBean> in FgSanFangDisasterPointAddAndBean, this field is untyped, so
     * its elements cannot be read without casting.
     */
    private Object DisasterTypeList;
    private String DisasterTypeName;
    /**
     * Details is an untyped Object, while the add bean holds a List of
     * FgSanFangDisasterPointAddAndDetailsBean.
     */
    private Object Details;
    private String CompanyCode;
    /**
     * Status and State are two independent ints, each 0 until set.
     */
    private int Status;
    private String CreateDate;
    private String CreateUserName;
    private String CreateChnName;
    private String EditDate;
    private String EditUserName;
    private String EditChnName;
    private Object Remarks;
    private Object ExtraValue;
    private Object Attachments;
    private int State;
    /**
     * ID is 0 for a record whose ID was never set.
     */
    private int ID;

    /**
     * Returns the Object exactly as stored; it may be null or of any type.
     */
    public Object getMainPeople() {
        return MainPeople;
    }

    public void setMainPeople(Object mainPeople) {
        MainPeople = mainPeople;
    }

    public Object getMainPhone() {
        return MainPhone;
    }

    public void setMainPhone(Object mainPhone) {
        MainPhone = mainPhone;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    /**
     * Returns the stored Object as is, so callers must check its type before casting.
     */
    public Object getLat() {
        return Lat;
    }

    public void setLat(Object lat) {
        Lat = lat;
    }

    public Object getLng() {
        return Lng;
    }

    public void setLng(Object lng) {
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

    public Object getHiddenDangerAttachs() {
        return HiddenDangerAttachs;
    }

    public void setHiddenDangerAttachs(Object hiddenDangerAttachs) {
        HiddenDangerAttachs = hiddenDangerAttachs;
    }

    /**
     * Returns the stored object itself, so a mutable value read here can be changed in place.
     */
    public Object getDisasterTypeList() {
        return DisasterTypeList;
    }

    public void setDisasterTypeList(Object disasterTypeList) {
        DisasterTypeList = disasterTypeList;
    }

    public String getDisasterTypeName() {
        return DisasterTypeName;
    }

    public void setDisasterTypeName(String disasterTypeName) {
        DisasterTypeName = disasterTypeName;
    }

    /**
     * As with getDisasterTypeList, this returns the reference itself, not a copy.
     */
    public Object getDetails() {
        return Details;
    }

    public void setDetails(Object details) {
        Details = details;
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

    /**
     * Dates are plain strings with no parsing or format check.
     */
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

    /**
     * Remarks accepts any Object, whereas FgSanFangDisasterPointAddAndDetailsBean types its own
     * Remarks as String.
     */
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
        // The parameter shadows the field, so this. is needed for the assignment to reach ID.
        this.ID = ID;
    }
}
