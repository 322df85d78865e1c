/*
 * Holds one warehouse record together with its material lines and the list of selectable material
 * names, and implements Serializable so it can be carried as an Intent extra. The field names
 * start with capitals, and with Gson's default naming a field's name is its JSON key, so renaming
 * a field changes which key it reads and writes. FGSanFangMaterialWarehouseBean has the same
 * scalar fields. Here, though, ItemNameList and Details are typed lists, so their elements come
 * back as IDNameBean and detail beans rather than as untyped objects.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangmaterialwarehouse.entity;

import com.dalrerio.library.entities.IDNameBean;

import java.io.Serializable;
import java.util.List;

public class FGSanFangMaterialWarehouseAddAndModifyBean implements Serializable {

    private String WarehouseName;
    private String Address;
    private String Lat;
    private String Lng;
    private String MainPeople;
    private String MainPhone;
    private String CompanyCode;
    /**
     * Status and State are separate ints, and each reads 0 when it is never set or when its key is
     * missing from parsed input.
     */
    private int Status;
    private String CreateDate;
    private String CreateUserName;
    private String CreateChnName;
    private String EditDate;
    private String EditUserName;
    private String EditChnName;
    /**
     * These three are typed Object, so their runtime type depends on whatever filled them, and a
     * caller must check it before casting.
     */
    private Object Remarks;
    private Object ExtraValue;
    private Object Attachments;
    private int State;
    /**
     * ID is a primitive int, so a record that was never given an ID reports 0.
     */
    private int ID;
    /**
     * Writing this bean through Java serialization succeeds only if the list implementation and
     * every element in it are serializable; otherwise it throws NotSerializableException.
     */
    private List<IDNameBean> ItemNameList;
    private List<FGSanFangMaterialWarehouseAddDetailsBean> Details;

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
     * Coordinates are kept as text, so any numeric use needs parsing that also handles null.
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
     * Returns the stored list itself rather than a copy, so changes made through the returned
     * reference alter this bean.
     */
    public List<IDNameBean> getItemNameList() {
        return ItemNameList;
    }

    public void setItemNameList(List<IDNameBean> ItemNameList) {
        this.ItemNameList = ItemNameList;
    }

    public List<FGSanFangMaterialWarehouseAddDetailsBean> getDetails() {
        return Details;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up in this bean.
     */
    public void setDetails(List<FGSanFangMaterialWarehouseAddDetailsBean> Details) {
        this.Details = Details;
    }
}
