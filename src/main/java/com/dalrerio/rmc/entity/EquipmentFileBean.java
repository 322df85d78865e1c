/*
 * Holds one attachment document of an equipment item as read-only fields; ID and SEQ must be kept
 * together to address it, since neither alone identifies the attachment.
 */
package com.dalrerio.rmc.entity;

import java.io.Serializable;

/**
 * 设备（或安全附件、危化品）的一个附件文档。服务端以 ID 和 SEQ 确定一个附件。
 */
public class EquipmentFileBean implements Serializable {
    private int ID;
    /**
     * Not unique on its own; always pass it together with ID.
     */
    private int SEQ;
    /**
     * 附件名称
     */
    private String ResName;
    /**
     * 附件类型名称
     */
    private String EquFileTypeName;
    /**
     * 封面图片
     */
    private String Cover;
    /**
     * 转换后的文件路径，打开附件用
     */
    private String AttMiddelPath;
    /**
     * 状态：0 转换中，10 有效
     */
    private int Status;
    private String CreateDate;

    public int getID() {
        return ID;
    }

    public int getSEQ() {
        return SEQ;
    }

    public String getResName() {
        return ResName;
    }

    public String getEquFileTypeName() {
        return EquFileTypeName;
    }

    public String getCover() {
        return Cover;
    }

    public String getAttMiddelPath() {
        return AttMiddelPath;
    }

    /**
     * Returned unchanged as an int; nothing here maps values other than 0 and 10.
     */
    public int getStatus() {
        return Status;
    }

    public String getCreateDate() {
        return CreateDate;
    }
}
