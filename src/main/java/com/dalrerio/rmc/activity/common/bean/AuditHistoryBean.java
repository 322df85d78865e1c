/*
 * Holds one entry of an audit history: the step name and level, the operation and controller,
 * whether it was transferred, the record and definition IDs, the receivers, the description and
 * the signature image. It is a plain data object with one getter and one setter per field and no
 * logic. Fields that are never set stay null, 0 or false.
 */
package com.dalrerio.rmc.activity.common.bean;

public class AuditHistoryBean {

    /**
     * 标题
     */
    private String LevelName;

    /**
     * 操作
     */
    private String Operate;

    /**
     * 控制器
     */
    private String Controller;

    /**
     * 是否转办
     */
    private boolean IsTrans;

    /**
     * 操作标记
     */
    private int Level;

    /**
     * 记录ID
     */
    private int ID;

    /**
     * 控制器ID
     */
    private int RecordID;

    /**
     * 流程中定义的ID
     */
    private int DefineID;

    /**
     * 流程中定义的类型
     */
    private String DefineType;

    /**
     * 接收人
     */
    private String ReceiveUserNames;

    /**
     * 描述
     */
    private String OperateContent;

    /**
     * 签字图片
     */
    private String OperateSignAttach;


    /**
     * The boolean uses is/set accessors named after "trans", so bean-style property access sees a
     * property called trans rather than the field name IsTrans.
     */
    public boolean isTrans() {
        return IsTrans;
    }

    public void setTrans(boolean trans) {
        IsTrans = trans;
    }

    public String getOperate() {
        return Operate;
    }

    public void setOperate(String operate) {
        Operate = operate;
    }

    public String getController() {
        return Controller;
    }

    public void setController(String controller) {
        Controller = controller;
    }

    public int getRecordID() {
        return RecordID;
    }

    public void setRecordID(int recordID) {
        RecordID = recordID;
    }

    public int getLevel() {
        return Level;
    }

    public void setLevel(int level) {
        Level = level;
    }

    public String getLevelName() {
        return LevelName;
    }

    public void setLevelName(String levelName) {
        LevelName = levelName;
    }

    public String getReceiveUserNames() {
        return ReceiveUserNames;
    }

    public void setReceiveUserNames(String receiveUserNames) {
        ReceiveUserNames = receiveUserNames;
    }

    public String getOperateContent() {
        return OperateContent;
    }

    public void setOperateContent(String operateContent) {
        OperateContent = operateContent;
    }

    public String getOperateSignAttach() {
        return OperateSignAttach;
    }

    public void setOperateSignAttach(String operateSignAttach) {
        OperateSignAttach = operateSignAttach;
    }

    public int getDefineID() {
        return DefineID;
    }

    public void setDefineID(int defineID) {
        DefineID = defineID;
    }

    public String getDefineType() {
        return DefineType;
    }

    public void setDefineType(String defineType) {
        DefineType = defineType;
    }

    public int getID() {
        return ID;
    }

    /**
     * The parameter has the same name as the field, so this.ID is needed to assign the field. The
     * other setters avoid this by lower-casing the parameter name.
     */
    public void setID(int ID) {
        this.ID = ID;
    }
}
