/*
 * Carries one visual sign record as read-only data. Codes travel beside their display names
 * (DCode/DName, OrgCode/OrgName), and each single choice keeps its selected code next to the list
 * of options it came from. The picture rows sit in the nested DetailsBean list. The outer class
 * has no setters and no constructor that takes values, so its fields can be filled only by
 * reflective writing such as a JSON mapper. The detail rows have setters and can be edited in
 * place.
 */
package com.dalrerio.rmc.entity;

import com.dalrerio.library.entities.IDNameBean;

import java.io.Serializable;
import java.util.List;

/**
 * 目视化标识：名称、分类、所属部门和风险点、图片标识明细、环境情况、材质要求、张贴位置等。
 * 新增时由 InitNewEntity 返回一条带下拉列表的空记录。
 */
public class RiskIdentificationBean implements Serializable {
    /**
     * 编号
     */
    private String IdentificationCode;
    /**
     * 名称
     */
    private String Name;
    /**
     * 分类编码和名称
     */
    private String DCode;
    /**
     * Paired with DCode, but the two are separate fields, so nothing here keeps them in step.
     */
    private String DName;
    /**
     * 所属部门
     */
    private String OrgCode;
    private String OrgName;
    /**
     * 风险点类型及其可选列表
     */
    private String RPType;
    /**
     * Options for RPType; RPType is a plain string, so whether it matches an entry of this list is
     * not checked here.
     */
    private List<IDNameBean> RPTypeList;
    /**
     * 图片标识明细
     */
    private List<DetailsBean> Details;
    /**
     * 环境情况（选中的编号）、补充说明和可选列表
     */
    private String Environment;
    /**
     * Free text beside the chosen Environment code, separate from the listed options.
     */
    private String EnvironmentDesc;
    private List<IDNameBean> EnvironmentParamList;
    /**
     * 材质要求（选中的编号）、补充说明和可选列表
     */
    private String MaterialRequirements;
    private String MaterialRequirementsDesc;
    private List<IDNameBean> MaterialRequirementsParamList;
    /**
     * 张贴位置
     */
    private String Position;
    /**
     * 安装方式
     */
    private String Installation;
    private String Remarks;
    /**
     * 作业现场图片
     */
    private String JobSceneAttachs;
    /**
     * 尺寸：宽、高
     */
    private String Width;
    /**
     * Width and height are kept as text, so this class neither checks nor converts a size to a
     * number.
     */
    private String Height;

    public String getIdentificationCode() {
        return IdentificationCode;
    }

    public String getName() {
        return Name;
    }

    public String getDCode() {
        return DCode;
    }

    public String getDName() {
        return DName;
    }

    public String getOrgCode() {
        return OrgCode;
    }

    public String getOrgName() {
        return OrgName;
    }

    public String getRPType() {
        return RPType;
    }

    public List<IDNameBean> getRPTypeList() {
        return RPTypeList;
    }

    /**
     * Returns the list itself, not a copy, so a caller that edits it edits this record.
     */
    public List<DetailsBean> getDetails() {
        return Details;
    }

    public String getEnvironment() {
        return Environment;
    }

    public String getEnvironmentDesc() {
        return EnvironmentDesc;
    }

    public List<IDNameBean> getEnvironmentParamList() {
        return EnvironmentParamList;
    }

    public String getMaterialRequirements() {
        return MaterialRequirements;
    }

    public String getMaterialRequirementsDesc() {
        return MaterialRequirementsDesc;
    }

    public List<IDNameBean> getMaterialRequirementsParamList() {
        return MaterialRequirementsParamList;
    }

    public String getPosition() {
        return Position;
    }

    public String getInstallation() {
        return Installation;
    }

    public String getRemarks() {
        return Remarks;
    }

    public String getJobSceneAttachs() {
        return JobSceneAttachs;
    }

    public String getWidth() {
        return Width;
    }

    public String getHeight() {
        return Height;
    }

    /**
     * 一条图片标识：标识图片、图片（标识）名称和对应的管控措施（标识内容）。
     */
    public static class DetailsBean implements Serializable {
        private String Attachs;
        private String AttachsName;
        /**
         * All three fields have setters, so a form can build and fill a new row.
         */
        private String ControlMeasures;

        public String getAttachs() {
            return Attachs;
        }

        public void setAttachs(String attachs) {
            Attachs = attachs;
        }

        public String getAttachsName() {
            return AttachsName;
        }

        public void setAttachsName(String attachsName) {
            AttachsName = attachsName;
        }

        public String getControlMeasures() {
            return ControlMeasures;
        }

        public void setControlMeasures(String controlMeasures) {
            ControlMeasures = controlMeasures;
        }
    }
}
