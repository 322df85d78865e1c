/*
 * Plain data holder for one common message record: thirteen private fields, each exposed through a
 * getter and a setter that return or replace it with no validation or conversion. Dates are kept
 * as strings, so any format checking or parsing falls to the code that reads them.
 */
package com.dalrerio.rmc.home.basicinformation.commonmessageearlywarning.entity;

public class CommonMessageBean {

    private int ID;
    private String TemplateCode;
    private String Content;
    private String OverdueDate;
    /**
     * Primitive int, so an unset value reads as 0 rather than null; nothing in this class ties it
     * to OverdueDate or CreateDate.
     */
    private int ExpireDays;
    private String Title;
    private String CreateDate;
    private String TemplateName;
    /**
     * RecordID and RecordCode are stored independently; the class does not keep the two consistent
     * with each other.
     */
    private int RecordID;
    private String RecordCode;
    /**
     * Defaults to false until setRead is called.
     */
    private boolean IsRead;
    private String Controller;
    private String MobileUrl;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getTemplateCode() {
        return TemplateCode;
    }

    public void setTemplateCode(String TemplateCode) {
        this.TemplateCode = TemplateCode;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public String getOverdueDate() {
        return OverdueDate;
    }

    public void setOverdueDate(String OverdueDate) {
        this.OverdueDate = OverdueDate;
    }

    public int getExpireDays() {
        return ExpireDays;
    }

    public void setExpireDays(int ExpireDays) {
        this.ExpireDays = ExpireDays;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }

    public String getTemplateName() {
        return TemplateName;
    }

    public void setTemplateName(String TemplateName) {
        this.TemplateName = TemplateName;
    }

    public int getRecordID() {
        return RecordID;
    }

    public void setRecordID(int RecordID) {
        this.RecordID = RecordID;
    }

    public String getRecordCode() {
        return RecordCode;
    }

    public void setRecordCode(String RecordCode) {
        this.RecordCode = RecordCode;
    }

    /**
     * The flag is exposed as isRead and setRead rather than getIsRead and setIsRead, so
     * JavaBeans-style introspection sees a property named read, not IsRead.
     */
    public boolean isRead() {
        return IsRead;
    }

    public void setRead(boolean readStatus) {
        this.IsRead = readStatus;
    }

    public String getController() {
        return Controller;
    }

    public void setController(String addClasses) {
        this.Controller = addClasses;
    }

    public String getMobileUrl() {
        return MobileUrl;
    }

    public void setMobileUrl(String personLimit) {
        this.MobileUrl = personLimit;
    }
}
