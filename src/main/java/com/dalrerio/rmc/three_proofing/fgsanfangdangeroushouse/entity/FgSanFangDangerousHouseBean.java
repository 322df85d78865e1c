/*
 * Holds one house record as plain mutable fields, each with a getter and setter. The list fragment
 * reads the address, room count, area, the three yes/no flags and the responsible person to fill a
 * row. It reads the ID to open, edit or delete that record. The list asks for pages of these
 * objects through a Gson TypeToken, so the capitalized field names are kept exactly as written,
 * and renaming one would change the key a reflection-based mapper matches.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangdangeroushouse.entity;

public class FgSanFangDangerousHouseBean {

    /**
     * Record key that the list passes to the detail screen, the edit screen and the delete
     * request. As an int it reads 0 when never set, not null.
     */
    private int ID;
    private String Address;
    /**
     * Coordinates are kept as text, so nothing here parses them or checks their range.
     */
    private String Lat;
    private String Lng;
    private int RoomCnt;
    /**
     * The list shows this by string concatenation, so a whole value such as 12 appears as "12.0"
     * and 12.5 as "12.5".
     */
    private double Area;
    /**
     * Primitive flags and counts default to false and 0 when left unset, so a row then shows 否 or
     * 0 rather than a blank.
     */
    private boolean IsLiving;
    private int LivingCnt;
    private boolean IsWarning;
    private boolean IsTransfer;
    private int TransferCnt;
    private String MainPeople;
    private String MainPhone;
    private String Attachs;
    private String CompanyCode;
    private int Status;
    private String CreateDate;
    private String CreateUserName;
    private String CreateChnName;
    private String EditDate;
    private String EditUserName;
    private String EditChnName;
    /**
     * These three are typed as Object, so a caller must check the runtime type before using them
     * as anything specific.
     */
    private Object Remarks;
    private Object ExtraValue;
    private Object Attachments;
    private int State;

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

    public int getRoomCnt() {
        return RoomCnt;
    }

    public void setRoomCnt(int roomCnt) {
        RoomCnt = roomCnt;
    }

    public double getArea() {
        return Area;
    }

    public void setArea(double area) {
        Area = area;
    }

    /**
     * Boolean getters follow the is-plus-field pattern, which gives isIsLiving; the list row reads
     * it to print 是 for true and 否 for false.
     */
    public boolean isIsLiving() {
        return IsLiving;
    }

    public void setIsLiving(boolean isLiving) {
        IsLiving = isLiving;
    }

    public int getLivingCnt() {
        return LivingCnt;
    }

    public void setLivingCnt(int livingCnt) {
        LivingCnt = livingCnt;
    }

    public boolean isIsWarning() {
        return IsWarning;
    }

    public void setIsWarning(boolean isWarning) {
        IsWarning = isWarning;
    }

    public boolean isIsTransfer() {
        return IsTransfer;
    }

    public void setIsTransfer(boolean isTransfer) {
        IsTransfer = isTransfer;
    }

    public int getTransferCnt() {
        return TransferCnt;
    }

    public void setTransferCnt(int transferCnt) {
        TransferCnt = transferCnt;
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

    public String getAttachs() {
        return Attachs;
    }

    public void setAttachs(String attachs) {
        Attachs = attachs;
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
     * Only this setter needs "this.", because its parameter has the same name as the field; in the
     * others the parameter differs from the field by the case of its first letter.
     */
    public void setID(int ID) {
        this.ID = ID;
    }
}
