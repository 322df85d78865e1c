/*
 * Holds one record: its address and coordinates, management, cause and advice texts, counts,
 * contact and map fields, status values, create/edit audit fields, untyped extras, and two child
 * lists. Every field is private. Each getter and setter returns or stores the value unchanged,
 * with no validation, conversion or defaulting. Details holds
 * FGSanFangWaterloggingPointDetailsBean1 rows, the type the add/edit activity fills and posts.
 * Details2 holds FGSanFangWaterloggingPointDetailsBean2 rows. Unlike those two detail beans, this
 * class does not implement Serializable.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangwaterloggingpoint.entity;

import java.util.List;

public class FGSanFangWaterloggingBean {

    private String Address;
    /**
     * Lat and Lng are held as String rather than a number type, so no parsing or range check
     * happens here.
     */
    private String Lat;
    private String Lng;
    private String DailyManager;
    private String BlockReason;
    private String RenovationAdvise;
    private String InfluenceScope;
    /**
     * These counts are Strings too, so a null, empty or non-numeric value passes through
     * unchecked. Callers doing arithmetic must parse them first.
     */
    private String UnderThreatCnt;
    private String EnterpriseUnderThreatCnt;
    private String Attachs;
    private String MainPeople;
    private String MainPhone;
    private String EvacuationRrouteMap;
    private String CompanyCode;
    /**
     * Status and State are separate int fields. Each reads 0 until a setter is called, so an unset
     * value cannot be told apart from an explicit 0.
     */
    private int Status;
    /**
     * The create and edit dates are plain strings; this class parses and enforces no date format.
     */
    private String CreateDate;
    private String CreateUserName;
    private String CreateChnName;
    private String EditDate;
    private String EditUserName;
    private String EditChnName;
    /**
     * Remarks, ExtraValue and Attachments are typed Object and start as null, so callers must
     * check the runtime type before casting.
     */
    private Object Remarks;
    private Object ExtraValue;
    private Object Attachments;
    private int State;
    /**
     * Reads 0 until set, like the other int fields.
     */
    private int ID;
    /**
     * Both lists start as null, not empty, so code that iterates them must check for null first.
     */
    private List<FGSanFangWaterloggingPointDetailsBean2> Details2;
    private List<FGSanFangWaterloggingPointDetailsBean1> Details;

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getLat() {
        return Lat;
    }

    public void setLat(String Lat) {
        this.Lat = Lat;
    }

    public String getLng() {
        return Lng;
    }

    public void setLng(String Lng) {
        this.Lng = Lng;
    }

    public String getDailyManager() {
        return DailyManager;
    }

    public void setDailyManager(String DailyManager) {
        this.DailyManager = DailyManager;
    }

    public String getBlockReason() {
        return BlockReason;
    }

    public void setBlockReason(String BlockReason) {
        this.BlockReason = BlockReason;
    }

    public String getRenovationAdvise() {
        return RenovationAdvise;
    }

    public void setRenovationAdvise(String RenovationAdvise) {
        this.RenovationAdvise = RenovationAdvise;
    }

    public String getInfluenceScope() {
        return InfluenceScope;
    }

    public void setInfluenceScope(String InfluenceScope) {
        this.InfluenceScope = InfluenceScope;
    }

    public String getUnderThreatCnt() {
        return UnderThreatCnt;
    }

    public void setUnderThreatCnt(String UnderThreatCnt) {
        this.UnderThreatCnt = UnderThreatCnt;
    }

    public String getEnterpriseUnderThreatCnt() {
        return EnterpriseUnderThreatCnt;
    }

    public void setEnterpriseUnderThreatCnt(String EnterpriseUnderThreatCnt) {
        this.EnterpriseUnderThreatCnt = EnterpriseUnderThreatCnt;
    }

    public String getAttachs() {
        return Attachs;
    }

    public void setAttachs(String Attachs) {
        this.Attachs = Attachs;
    }

    public String getMainPeople() {
        return MainPeople;
    }

    public void setMainPeople(String MainPeople) {
        this.MainPeople = MainPeople;
    }

    public String getMainPhone() {
        return MainPhone;
    }

    public void setMainPhone(String MainPhone) {
        this.MainPhone = MainPhone;
    }

    public String getEvacuationRrouteMap() {
        return EvacuationRrouteMap;
    }

    public void setEvacuationRrouteMap(String EvacuationRrouteMap) {
        this.EvacuationRrouteMap = EvacuationRrouteMap;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String CompanyCode) {
        this.CompanyCode = CompanyCode;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }

    public String getCreateUserName() {
        return CreateUserName;
    }

    public void setCreateUserName(String CreateUserName) {
        this.CreateUserName = CreateUserName;
    }

    public String getCreateChnName() {
        return CreateChnName;
    }

    public void setCreateChnName(String CreateChnName) {
        this.CreateChnName = CreateChnName;
    }

    public String getEditDate() {
        return EditDate;
    }

    public void setEditDate(String EditDate) {
        this.EditDate = EditDate;
    }

    public String getEditUserName() {
        return EditUserName;
    }

    public void setEditUserName(String EditUserName) {
        this.EditUserName = EditUserName;
    }

    public String getEditChnName() {
        return EditChnName;
    }

    public void setEditChnName(String EditChnName) {
        this.EditChnName = EditChnName;
    }

    public Object getRemarks() {
        return Remarks;
    }

    public void setRemarks(Object Remarks) {
        this.Remarks = Remarks;
    }

    public Object getExtraValue() {
        return ExtraValue;
    }

    public void setExtraValue(Object ExtraValue) {
        this.ExtraValue = ExtraValue;
    }

    public Object getAttachments() {
        return Attachments;
    }

    public void setAttachments(Object Attachments) {
        this.Attachments = Attachments;
    }

    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    /**
     * Returns the stored list itself, so changes made through the result also change this bean's
     * Details2.
     */
    public List<FGSanFangWaterloggingPointDetailsBean2> getDetails2() {
        return Details2;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show up
     * here.
     */
    public void setDetails2(List<FGSanFangWaterloggingPointDetailsBean2> Details2) {
        this.Details2 = Details2;
    }

    /**
     * Returns the stored list itself, so changes made through the result also change this bean's
     * Details.
     */
    public List<FGSanFangWaterloggingPointDetailsBean1> getDetails() {
        return Details;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show up
     * here.
     */
    public void setDetails(List<FGSanFangWaterloggingPointDetailsBean1> Details) {
        this.Details = Details;
    }


}
