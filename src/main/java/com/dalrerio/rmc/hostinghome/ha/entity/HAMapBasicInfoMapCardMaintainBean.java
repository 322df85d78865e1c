/*
 * Holds one map or card entry as received from the server, with a plain getter and setter for each
 * field. It mirrors the risk identification bean's naming and audit fields but has no risk counts.
 * It types Category as a String and adds a DataClass int. If the data is parsed by Gson with
 * default naming, the capitalized field names must match the JSON keys exactly.
 */
package com.dalrerio.rmc.hostinghome.ha.entity;

import com.dalrerio.library.entities.IDNameBean;

import java.util.List;

public class HAMapBasicInfoMapCardMaintainBean {

    private String Name;
    /**
     * A String here, unlike the int Category of the risk identification bean, so the two beans
     * cannot share code that reads this field as a number.
     */
    private String Category;
    /**
     * Integer classifier with no range enforced; it is 0 when absent or never set.
     */
    private int DataClass;
    /**
     * Kept as a single string, in the same form the risk list hands to LabelFileEdit.setValue.
     */
    private String Attachs;
    private String SourceCode;
    private String OperateDesc;
    private String CategoryName;
    private String CompanyCode;
    private int Status;
    private String CreateDate;
    private String CreateUserName;
    private String CreateChnName;
    private String EditDate;
    private String EditUserName;
    private String EditChnName;
    private String Remarks;
    /**
     * Typed Object, so readers must check or cast what they get back; Attachments below is typed
     * the same way.
     */
    private Object ExtraValue;
    private Object Attachments;
    /**
     * Kept alongside Status as an independent int; neither setter validates or links the two.
     */
    private int State;
    private int ID;
    /**
     * Null until set; the setter stores the caller's list reference without copying it.
     */
    private List<IDNameBean> CategoryList;

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getCategory() {
        return Category;
    }

    public void setCategory(String Category) {
        this.Category = Category;
    }

    public int getDataClass() {
        return DataClass;
    }

    public void setDataClass(int DataClass) {
        this.DataClass = DataClass;
    }

    public String getAttachs() {
        return Attachs;
    }

    public void setAttachs(String Attachs) {
        this.Attachs = Attachs;
    }

    public String getSourceCode() {
        return SourceCode;
    }

    public void setSourceCode(String SourceCode) {
        this.SourceCode = SourceCode;
    }

    public String getOperateDesc() {
        return OperateDesc;
    }

    public void setOperateDesc(String OperateDesc) {
        this.OperateDesc = OperateDesc;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String CategoryName) {
        this.CategoryName = CategoryName;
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

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String Remarks) {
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
     * Returns the stored reference, so changes made through it alter this bean's list.
     */
    public List<IDNameBean> getCategoryList() {
        return CategoryList;
    }

    public void setCategoryList(List<IDNameBean> CategoryList) {
        this.CategoryList = CategoryList;
    }

}
