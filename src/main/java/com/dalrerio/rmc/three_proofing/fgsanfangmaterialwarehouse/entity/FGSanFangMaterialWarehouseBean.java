/*
 * Holds the same warehouse fields as FGSanFangMaterialWarehouseAddAndModifyBean, but ItemNameList
 * and Details are typed Object and the class does not implement Serializable. When Gson fills
 * Object-typed fields, it produces generic maps, lists, strings or doubles, so reading material
 * lines through this bean requires converting them first. Because the class is not Serializable,
 * it cannot be put into an Intent as a Serializable extra.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangmaterialwarehouse.entity;

public class FGSanFangMaterialWarehouseBean {

    private String WarehouseName;
    private String Address;
    private String Lat;
    private String Lng;
    private String MainPeople;
    private String MainPhone;
    /**
     * Typed Object, so the caller must inspect the runtime type; an unchecked cast to a list of
     * IDNameBean compiles but does not convert the elements it holds.
     */
    private Object ItemNameList;
    private Object Details;
    private String CompanyCode;
    /**
     * Status and State are both ints that default to 0, and nothing in this class ties one to the
     * other.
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
     * A primitive int, so an unsaved or unparsed record reports ID 0.
     */
    private int ID;

    public String getWarehouseName() {
        return WarehouseName;
    }

    public void setWarehouseName(String WarehouseName) {
        this.WarehouseName = WarehouseName;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    /**
     * Latitude and longitude are stored as strings, so any caller doing arithmetic must parse them
     * and handle null.
     */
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

    /**
     * Returns the stored object exactly as set, with no conversion or copying.
     */
    public Object getItemNameList() {
        return ItemNameList;
    }

    public void setItemNameList(Object ItemNameList) {
        this.ItemNameList = ItemNameList;
    }

    public Object getDetails() {
        return Details;
    }

    /**
     * Accepts any object, so nothing here guarantees that Details holds a list at all.
     */
    public void setDetails(Object Details) {
        this.Details = Details;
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

    /**
     * Remarks, ExtraValue and Attachments are Object as well, so the same runtime-type check
     * applies before they are used.
     */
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

    /**
     * Returns 0 unless an ID has been set or filled in from input.
     */
    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }
}
