/*
 * Holds one piece of equipment as a flat set of mutable properties: number, name, code, type name,
 * status code and text, specification, area, the person responsible for checks, operator and
 * operating post, next check day, an overdue count, and TCodes, TCodesList and TNames. Every field
 * has a plain getter and setter that read or write it with no checks, so null strings and zero
 * ints pass through unchanged. The one derived value, getCheckArea, reads three of these
 * properties through their getters to build a display label.
 */
package com.dalrerio.rmc.entity;

import com.dalrerio.library.commons.StringUtils;

/**
 * Not Serializable and with no declared constructor, so it is built by the implicit no-argument
 * constructor and then filled through the setters; until a setter runs, ID and ExpireDays read as
 * 0, IsNeedCheck as false and every String as null.
 */
public class EquipmentBean {
    //监察区域ID
    private int ID;

    /**
     * 区域Code
     */
    private String AreaCode;

    /**
     * 区域描述
     */
    private String AreaName;

    /**
     * 区域类型
     */
    private String AreaType;

    /**
     * 检查责任人姓名
     */
    private String EquManagerChnName;

    /**
     * 检查责任人编号
     */
    private String EquManagerUserName;

    /**
     * 器具状态
     */
    private String EquStatus;

    /**
     * 器具状态
     */
    private String EquStatusText;

    /**
     * 器具代号
     */
    private String EquipmentCode;

    /**
     * 器具名称
     */
    private String EquipmentName;

    /**
     * 器具编号
     */
    private String EquipmentNo;

    /**
     * 器具类型
     */
    private String EquipmentTypeName;

    /**
     * 逾期天数
     */
    private int ExpireDays;

    /**
     * 是否本次需检查
     */
    private boolean IsNeedCheck;

    /**
     * 下次检查时间
     */
    private String NextCheckDay;

    /**
     * 操作人
     */
    private String OperateChnName;

    /**
     * 操作岗
     */
    private String OperateOrgName;

    /**
     * 操作岗位简称
     */
    private String OperateOrgPostName;

    /**
     * 机构名称
     */
    private String OrgName;

    /**
     * 额定规格
     */
    private String SpecificationType;

    /**
     * 项目编码
     */
    private String TCodes;

    /**
     * 项目编码集合
     */
    private String TCodesList;

    /**
     * 工程项目
     */
    private String TNames;

    public String getOrgName() {
        return OrgName;
    }

    public void setOrgName(String orgName) {
        OrgName = orgName;
    }

    /**
     * TCodes and TCodesList are both plain strings; nothing here splits TCodesList or keeps it in
     * step with TCodes, so each must be set on its own.
     */
    public String getTCodes() {
        return TCodes;
    }

    public void setTCodes(String TCodes) {
        this.TCodes = TCodes;
    }

    public String getTNames() {
        return TNames;
    }

    public void setTNames(String TNames) {
        this.TNames = TNames;
    }

    public String getTCodesList() {
        return TCodesList;
    }

    public void setTCodesList(String TCodesList) {
        this.TCodesList = TCodesList;
    }

    /**
     * NextCheckDay is kept as text in whatever form the setter receives; no date parsing or
     * validation happens in this class.
     */
    public String getNextCheckDay() {
        return NextCheckDay;
    }

    public void setNextCheckDay(String nextCheckDay) {
        NextCheckDay = nextCheckDay;
    }

    public int getExpireDays() {
        return ExpireDays;
    }

    public void setExpireDays(int expireDays) {
        ExpireDays = expireDays;
    }

    /**
     * The accessors are named isNeedCheck and setNeedCheck, so JavaBeans-style introspection
     * exposes this property as needCheck, not under the field name IsNeedCheck.
     */
    public boolean isNeedCheck() {
        return IsNeedCheck;
    }

    public void setNeedCheck(boolean needCheck) {
        IsNeedCheck = needCheck;
    }

    public String getEquManagerChnName() {
        return EquManagerChnName;
    }

    public void setEquManagerChnName(String equManagerChnName) {
        EquManagerChnName = equManagerChnName;
    }

    public String getEquManagerUserName() {
        return EquManagerUserName;
    }

    public void setEquManagerUserName(String equManagerUserName) {
        EquManagerUserName = equManagerUserName;
    }

    public String getEquipmentNo() {
        return EquipmentNo;
    }

    public void setEquipmentNo(String equipmentNo) {
        EquipmentNo = equipmentNo;
    }

    public String getOperateOrgName() {
        return OperateOrgName;
    }

    public void setOperateOrgName(String operateOrgName) {
        OperateOrgName = operateOrgName;
    }

    public String getOperateOrgPostName() {
        return OperateOrgPostName;
    }

    public void setOperateOrgPostName(String operateOrgPostName) {
        OperateOrgPostName = operateOrgPostName;
    }

    public String getOperateChnName() {
        return OperateChnName;
    }

    public void setOperateChnName(String operateChnName) {
        OperateChnName = operateChnName;
    }

    public String getSpecificationType() {
        return SpecificationType;
    }

    public void setSpecificationType(String specificationType) {
        SpecificationType = specificationType;
    }

    public String getEquStatus() {
        return EquStatus;
    }

    public void setEquStatus(String equStatus) {
        EquStatus = equStatus;
    }

    /**
     * EquStatus and EquStatusText are stored independently; changing one through its setter does
     * not update the other.
     */
    public String getEquStatusText() {
        return EquStatusText;
    }

    public void setEquStatusText(String equStatusText) {
        EquStatusText = equStatusText;
    }

    public String getEquipmentCode() {
        return EquipmentCode;
    }

    public void setEquipmentCode(String equipmentCode) {
        EquipmentCode = equipmentCode;
    }

    public String getEquipmentName() {
        return EquipmentName;
    }

    public void setEquipmentName(String equipmentName) {
        EquipmentName = equipmentName;
    }

    public String getEquipmentTypeName() {
        return EquipmentTypeName;
    }

    public void setEquipmentTypeName(String equipmentTypeName) {
        EquipmentTypeName = equipmentTypeName;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    /**
     * Fills the pattern name(post-number) from the equipment name, operating post name and
     * equipment number, each first passed through StringUtils.isEmptyValue; helper results "Pump",
     * "Post A" and "07" give "Pump(Post A-07)". A hyphen inside a value makes the label ambiguous,
     * since post "A-1" and number "07" give "Pump(A-1-07)". Nothing is cached, so the label
     * reflects the fields at call time.
     */
    public String getCheckArea() {
        return String.format("%s(%s-%s)", StringUtils.isEmptyValue(getEquipmentName()),
                StringUtils.isEmptyValue(getOperateOrgName()),
                StringUtils.isEmptyValue(getEquipmentNo()));
    }

    public String getAreaCode() {
        return AreaCode;
    }

    public void setAreaCode(String areaCode) {
        AreaCode = areaCode;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;
    }

    public String getAreaType() {
        return AreaType;
    }

    public void setAreaType(String areaType) {
        AreaType = areaType;
    }
}
