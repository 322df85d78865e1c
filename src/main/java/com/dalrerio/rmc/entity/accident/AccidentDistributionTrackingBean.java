/*
 * Records one receiver's distribution entry: who the receiver is and what type they are, whether
 * and when it was read and by whom, plus sequence, order and remark values, as plain mutable
 * fields with get/set pairs. No field is derived from another, so a reader name or read time can
 * be present while IsRead is false or null.
 */
package com.dalrerio.rmc.entity.accident;

public class AccidentDistributionTrackingBean {
    private String ReceiverCode;
    private String ReceiverName;
    private String ReceiverType;
    private String ReceiverTypeName;
    private String ReadUserName;
    private String ReadChnName;
    /**
     * IsRead is a Boolean object, so it stays null until set; unboxing getIsRead() into a boolean
     * then throws NullPointerException.
     */
    private Boolean IsRead;
    /**
     * ReadTime is kept as text and is not cleared or filled when IsRead changes.
     */
    private String ReadTime;
    private int SEQ;
    /**
     * Order and Remarks are typed Object, so any value fits; readers must check the actual type
     * before casting.
     */
    private Object Order;
    private Object Remarks;
    private int ID;

    public String getReceiverCode() {
        return ReceiverCode;
    }

    public void setReceiverCode(String receiverCode) {
        ReceiverCode = receiverCode;
    }

    public String getReceiverName() {
        return ReceiverName;
    }

    public void setReceiverName(String receiverName) {
        ReceiverName = receiverName;
    }

    public String getReceiverType() {
        return ReceiverType;
    }

    public void setReceiverType(String receiverType) {
        ReceiverType = receiverType;
    }

    public String getReceiverTypeName() {
        return ReceiverTypeName;
    }

    public void setReceiverTypeName(String receiverTypeName) {
        ReceiverTypeName = receiverTypeName;
    }

    public String getReadUserName() {
        return ReadUserName;
    }

    public void setReadUserName(String readUserName) {
        ReadUserName = readUserName;
    }

    public String getReadChnName() {
        return ReadChnName;
    }

    public void setReadChnName(String readChnName) {
        ReadChnName = readChnName;
    }

    public Boolean getIsRead() {
        return IsRead;
    }

    public void setIsRead(Boolean read) {
        IsRead = read;
    }

    public String getReadTime() {
        return ReadTime;
    }

    public void setReadTime(String readTime) {
        ReadTime = readTime;
    }

    public int getSEQ() {
        return SEQ;
    }

    public void setSEQ(int SEQ) {
        // this. separates the field from the same-named parameter.
        this.SEQ = SEQ;
    }

    public Object getOrder() {
        return Order;
    }

    public void setOrder(Object order) {
        Order = order;
    }

    public Object getRemarks() {
        return Remarks;
    }

    public void setRemarks(Object remarks) {
        Remarks = remarks;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

}
