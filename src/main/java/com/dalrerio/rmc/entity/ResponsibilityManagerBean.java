/*
 * Holds one responsibility record as read-only fields shared by several lists. Three groups travel
 * together: the file (AttName, AttExt, AttFilePath), the version link (SourceCode, VersionType)
 * used to look up history, and the validity window from BeginDate to EndDate. All dates are
 * strings, and nothing here checks that EndDate follows BeginDate.
 */
package com.dalrerio.rmc.entity;

import java.io.Serializable;

/**
 * 安全责任制记录：网格化管理、部门安全责任制或岗位安全责任（员工签字）共用，各列表只用到其中一部分字段。
 */
public class ResponsibilityManagerBean implements Serializable {
    private int ID;
    /**
     * 网格化管理名称
     */
    private String GridManageName;
    /**
     * 状态：0 未发行，10 现行，-10 废止
     */
    private int Status;
    /**
     * 部门、岗位、员工
     */
    private String OrgName;
    private String PostName;
    private String UserName;
    private String ChnName;
    /**
     * 员工状态说明
     */
    private String UserStausDesc;
    private String SignDate;
    /**
     * 有效期
     */
    private String BeginDate;
    private String EndDate;
    private String CreateChnName;
    private String EditChnName;
    private String EditDate;
    /**
     * 文件：名称、扩展名和地址
     */
    private String AttName;
    private String AttExt;
    private String AttFilePath;
    /**
     * 历史版本里显示的主文件名称和扩展名
     */
    private String MainAttName;
    private String MainAttExt;
    /**
     * 同一文件各版本共用的来源编号和版本类型，查历史版本用
     */
    private String SourceCode;
    /**
     * Look up history by this pair together with SourceCode, not by ID, since every version shares
     * the same SourceCode.
     */
    private String VersionType;

    public int getID() {
        return ID;
    }

    public String getGridManageName() {
        return GridManageName;
    }

    public int getStatus() {
        return Status;
    }

    public String getOrgName() {
        return OrgName;
    }

    public String getPostName() {
        return PostName;
    }

    public String getUserName() {
        return UserName;
    }

    public String getChnName() {
        return ChnName;
    }

    public String getUserStausDesc() {
        return UserStausDesc;
    }

    public String getSignDate() {
        return SignDate;
    }

    public String getBeginDate() {
        return BeginDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public String getCreateChnName() {
        return CreateChnName;
    }

    public String getEditChnName() {
        return EditChnName;
    }

    public String getEditDate() {
        return EditDate;
    }

    public String getAttName() {
        return AttName;
    }

    public String getAttExt() {
        return AttExt;
    }

    public String getAttFilePath() {
        return AttFilePath;
    }

    public String getMainAttName() {
        return MainAttName;
    }

    public String getMainAttExt() {
        return MainAttExt;
    }

    public String getSourceCode() {
        return SourceCode;
    }

    public String getVersionType() {
        return VersionType;
    }
}
