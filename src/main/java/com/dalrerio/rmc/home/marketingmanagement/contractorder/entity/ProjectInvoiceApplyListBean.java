/*
 * Holds one invoice application row from a paged list response, exposed through plain getters and
 * setters. ProjectInvoiceApplyListFragment asks for a PageBean of these through a Gson TypeToken
 * and reads Status, the two prices, CreateDate, CreateChnName and Remarks when it fills a row. It
 * sends ID back as "id" when it deletes the application. With Gson's default field naming, each
 * JSON key fills the field of exactly the same name, so renaming a field here breaks that mapping.
 */
package com.dalrerio.rmc.home.marketingmanagement.contractorder.entity;

public class ProjectInvoiceApplyListBean {
    /**
     * Kept as text, not a number; the list row adds it to a label as it is, with no formatting.
     */
    private String RealInvoicePrice;
    private Object ApplyCode;
    private String InvoicePrice;
    private Object OrderCode;
    private Object OrderName;
    private String Code;
    private Object CompanyCode;
    /**
     * The list switches on 5, 100 and -10 to choose the badge text and background, and shows the
     * delete button only for 5.
     */
    private int Status;
    /**
     * Kept as the raw string and passed through TimeUtil.dateFormat before it is shown.
     */
    private String CreateDate;
    private Object CreateUserName;
    /**
     * Shown as the applicant on the row.
     */
    private String CreateChnName;
    private Object EditDate;
    private Object EditUserName;
    private Object EditChnName;
    private String Remarks;
    private Object ExtraValue;
    private Object Attachments;
    private int State;
    /**
     * Sent as the "id" parameter of the delete request, so it must identify the record on the
     * server.
     */
    private int ID;

    public String getRealInvoicePrice() {
        return RealInvoicePrice;
    }

    public void setRealInvoicePrice(String RealInvoicePrice) {
        this.RealInvoicePrice = RealInvoicePrice;
    }

    public Object getApplyCode() {
        return ApplyCode;
    }

    public void setApplyCode(Object ApplyCode) {
        this.ApplyCode = ApplyCode;
    }

    public String getInvoicePrice() {
        return InvoicePrice;
    }

    public void setInvoicePrice(String InvoicePrice) {
        this.InvoicePrice = InvoicePrice;
    }

    public Object getOrderCode() {
        return OrderCode;
    }

    public void setOrderCode(Object OrderCode) {
        this.OrderCode = OrderCode;
    }

    public Object getOrderName() {
        return OrderName;
    }

    public void setOrderName(Object OrderName) {
        this.OrderName = OrderName;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public Object getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(Object CompanyCode) {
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

    public Object getCreateUserName() {
        return CreateUserName;
    }

    public void setCreateUserName(Object CreateUserName) {
        this.CreateUserName = CreateUserName;
    }

    public String getCreateChnName() {
        return CreateChnName;
    }

    public void setCreateChnName(String CreateChnName) {
        this.CreateChnName = CreateChnName;
    }

    public Object getEditDate() {
        return EditDate;
    }

    public void setEditDate(Object EditDate) {
        this.EditDate = EditDate;
    }

    public Object getEditUserName() {
        return EditUserName;
    }

    public void setEditUserName(Object EditUserName) {
        this.EditUserName = EditUserName;
    }

    public Object getEditChnName() {
        return EditChnName;
    }

    public void setEditChnName(Object EditChnName) {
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
}
