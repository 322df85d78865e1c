/*
 * Carries one check record for a piece of equipment: the item checked (number, name, code), the
 * check date and next check date, two integer status fields, creation and edit stamps with user
 * code and name, remarks, an extra value and a list of attachments. Each field is reached only
 * through a plain getter and setter pair with no validation or conversion, and the class keeps no
 * derived values.
 */
package com.dalrerio.rmc.entity;

import java.util.List;

/**
 * No constructor is declared, so a new instance has ID, Status and State at 0 and every reference
 * field, including Attachments, at null until set.
 */
public class EquipmentCheckBean {
    /**
     * 设备/容器编号
     */
    private String EquipmentNo;
    /**
     * 器具名称
     */
    private String EquipmentName;
    /**
     * 器具代号
     */
    private String EquipmentCode;

    /**
     * 检查日期
     */
    private String CheckDate;
    /**
     * 下次检查日期
     */
    private String NextCheckDate;
    /**
     * 状态
     */
    private int Status;
    /**
     * 创建时间
     */
    private String CreateDate;
    /**
     * 创建人编码
     */
    private String CreateUserName;
    /**
     * 创建人姓名
     */
    private String CreateChnName;
    /**
     * 编辑时间
     */
    private String EditDate;
    /**
     * 编辑人编码
     */
    private String EditUserName;
    /**
     * 编辑人姓名
     */
    private String EditChnName;
    /**
     * 备注
     */
    private String Remarks;
    /**
     * 扩展值
     */
    private String ExtraValue;
    /**
     * 状态
     */
    private int State;
    /**
     * ID
     */
    private int ID;
    /**
     * 附件集合
     */
    private List<?> Attachments;

    public String getEquipmentNo() {
        return EquipmentNo;
    }

    public void setEquipmentNo(String equipmentNo) {
        EquipmentNo = equipmentNo;
    }

    public String getEquipmentName() {
        return EquipmentName;
    }

    public void setEquipmentName(String equipmentName) {
        EquipmentName = equipmentName;
    }

    public String getEquipmentCode() {
        return EquipmentCode;
    }

    public void setEquipmentCode(String equipmentCode) {
        EquipmentCode = equipmentCode;
    }

    /**
     * CheckDate and NextCheckDate are stored as free text; this class neither compares them nor
     * computes one from the other.
     */
    public String getCheckDate() {
        return CheckDate;
    }

    public void setCheckDate(String checkDate) {
        CheckDate = checkDate;
    }

    public String getNextCheckDate() {
        return NextCheckDate;
    }

    public void setNextCheckDate(String nextCheckDate) {
        NextCheckDate = nextCheckDate;
    }

    /**
     * Status and State are separate ints with the same description; each setter writes only its
     * own field, so callers must set whichever one the reader of this bean uses.
     */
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

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getExtraValue() {
        return ExtraValue;
    }

    public void setExtraValue(String extraValue) {
        ExtraValue = extraValue;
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
        this.ID = ID;
    }

    /**
     * Attachments is typed List<?>, so callers can read elements only as Object and cannot add
     * anything but null through this reference; the setter stores the given list itself, so later
     * changes to that list show through this bean.
     */
    public List<?> getAttachments() {
        return Attachments;
    }

    public void setAttachments(List<?> attachments) {
        Attachments = attachments;
    }
}
