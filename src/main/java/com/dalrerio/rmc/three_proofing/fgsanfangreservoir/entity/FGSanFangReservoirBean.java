/*
 * Plain data holder for one reservoir record, filled by Gson from the paged list response that
 * FGSanFangReservoirFragment requests and then read back through getters to fill each list row.
 * Gson matches JSON keys to these fields by their exact capitalised names, so the fields carry the
 * state and the getters and setters only copy values in and out. The ID read back from a row is
 * what the fragment sends for delete and passes on when it opens the edit screen.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangreservoir.entity;

public class FGSanFangReservoirBean {

    /**
     * Gson maps JSON keys to field names as written, so renaming any of these fields, even to
     * lower camel case, silently leaves that value at its default.
     */
    private String ReservoirName;
    private String Address;
    /**
     * Coordinates are kept as text, so they reach this object exactly as the server sent them,
     * with no parsing to numbers.
     */
    private String Lat;
    private String Lng;
    /**
     * The numeric fields default to 0.0 when the key is absent, and the list row shows that as
     * "0.0" because the fragment concatenates the raw double.
     */
    private double WaterLevel;
    /**
     * The fragment passes this string to TimeUtil.dateFormatYMDHMStoYMDHM, so it has to be in the
     * full date-and-time form that method expects.
     */
    private String ModifyDate;
    private double WaterLevel2;
    private double Volume;
    private String Dispatch;
    private String MainPeople;
    private String MainPhone;
    private String DailyManager;
    private String DailyManagePhone;
    private String CompanyCode;
    /**
     * Status and State are separate ints, and both default to 0 when missing from the JSON.
     */
    private int Status;
    private String CreateDate;
    private String CreateUserName;
    private String CreateChnName;
    private String EditDate;
    private String EditUserName;
    private String EditChnName;
    /**
     * Declared as Object, so Gson keeps whatever JSON shape arrives; a JSON object becomes a map,
     * a number becomes a Double and null stays null.
     */
    private Object Remarks;
    private Object ExtraValue;
    private Object Attachments;
    private int State;
    /**
     * The fragment uses this key both in its delete request and in the bundle for the detail and
     * edit activity, so a record missing it gets 0.
     */
    private int ID;

    public String getReservoirName() {
        return ReservoirName;
    }

    public void setReservoirName(String reservoirName) {
        ReservoirName = reservoirName;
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

    public double getWaterLevel() {
        return WaterLevel;
    }

    public void setWaterLevel(double waterLevel) {
        WaterLevel = waterLevel;
    }

    public String getModifyDate() {
        return ModifyDate;
    }

    public void setModifyDate(String modifyDate) {
        ModifyDate = modifyDate;
    }

    public double getWaterLevel2() {
        return WaterLevel2;
    }

    public void setWaterLevel2(double waterLevel2) {
        WaterLevel2 = waterLevel2;
    }

    public double getVolume() {
        return Volume;
    }

    public void setVolume(double volume) {
        Volume = volume;
    }

    public String getDispatch() {
        return Dispatch;
    }

    public void setDispatch(String dispatch) {
        Dispatch = dispatch;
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

    public String getDailyManager() {
        return DailyManager;
    }

    public void setDailyManager(String dailyManager) {
        DailyManager = dailyManager;
    }

    public String getDailyManagePhone() {
        return DailyManagePhone;
    }

    public void setDailyManagePhone(String dailyManagePhone) {
        DailyManagePhone = dailyManagePhone;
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
     * Uses this.ID because the parameter has the same name as the field.
     */
    public void setID(int ID) {
        this.ID = ID;
    }
}
