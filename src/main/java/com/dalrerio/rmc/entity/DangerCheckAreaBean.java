/*
 * Turns the objects picked under each tab of an area chooser into check areas of one common shape.
 * Each public list method passes the picked item's name, code and type to create together with a
 * fixed type label. The equipment and department/team lists also pass each item's linked checklist
 * JSON, so those areas start with checklists filled in, while risk point, risk unit, risk area and
 * rental place areas start with none. create parses that JSON with Gson and stores the codes and
 * the names as two parallel joined strings. The enterprise fields are set only through their
 * setters.
 */
package com.dalrerio.rmc.entity;

import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.rmc.entity.rentalenterprise.RentalPlaceBean;
import com.dalrerio.rmc.entity.risk.RiskPointBean;
import com.dalrerio.rmc.entity.risk.RiskUnitAreaBean;
import com.dalrerio.rmc.entity.risk.RiskUnitBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 检查计划的一个检查区域(检查点)：区域名称、编码、类型，以及在该区域使用的检查表
 * (TCodes/TNames，逗号分隔)。监督检查计划中还带有被检查企业。
 * 各 parse 方法把选择区域页各标签下选中的对象转成检查区域，区域类型名称取标签名。
 */
public class DangerCheckAreaBean {
    /**
     * CheckArea has no setter and is set only in create.
     */
    private String CheckArea;
    private String CheckAreaCode;
    private String CheckAreaType;
    private String CheckAreaTypeName;
    /**
     * TCodes and TNames are parallel: the nth code belongs to the nth name, so an edit must change
     * both together.
     */
    private String TCodes;
    private String TNames;
    /**
     * Left null by every list method here; only setEnterpriseCode and setEnterpriseName fill them.
     */
    private String EnterpriseCode;
    private String EnterpriseName;

    public String getCheckArea() {
        return CheckArea;
    }

    public String getCheckAreaCode() {
        return CheckAreaCode;
    }

    public void setCheckAreaCode(String checkAreaCode) {
        CheckAreaCode = checkAreaCode;
    }

    public String getCheckAreaType() {
        return CheckAreaType;
    }

    public void setCheckAreaType(String checkAreaType) {
        CheckAreaType = checkAreaType;
    }

    public String getCheckAreaTypeName() {
        return CheckAreaTypeName;
    }

    public void setCheckAreaTypeName(String checkAreaTypeName) {
        CheckAreaTypeName = checkAreaTypeName;
    }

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

    public String getEnterpriseCode() {
        return EnterpriseCode;
    }

    public void setEnterpriseCode(String enterpriseCode) {
        EnterpriseCode = enterpriseCode;
    }

    public String getEnterpriseName() {
        return EnterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        EnterpriseName = enterpriseName;
    }

    /**
     * 设备设施
     */
    public static List<DangerCheckAreaBean> parseEquData(List<EquipmentBean> list) {
        // The input must not be null; an empty list gives an empty result, and the output keeps
        // the input order with one area per item.
        List<DangerCheckAreaBean> beans = new ArrayList<>();
        for (EquipmentBean item : list) {
            beans.add(create(item.getAreaName(), item.getAreaCode(), item.getAreaType(), "设备设施", item.getTCodesList()));
        }
        return beans;
    }

    /**
     * 风险点
     */
    public static List<DangerCheckAreaBean> parseRiskData(List<RiskPointBean> list) {
        List<DangerCheckAreaBean> beans = new ArrayList<>();
        for (RiskPointBean item : list) {
            // Risk points pass null for the checklist JSON, so their TCodes and TNames stay null.
            beans.add(create(item.getAreaName(), item.getAreaCode(), item.getAreaType(), "风险点", null));
        }
        return beans;
    }

    /**
     * 部门/班组
     */
    public static List<DangerCheckAreaBean> UserOrgData(List<EquipmentUserOrgListBean> list) {
        List<DangerCheckAreaBean> beans = new ArrayList<>();
        for (EquipmentUserOrgListBean item : list) {
            // Like equipment, each department or team passes its linked checklist JSON, so the
            // area starts with those checklists.
            beans.add(create(item.getAreaName(), item.getAreaCode(), item.getAreaType(), "部门/班组", item.getTCodesList()));
        }
        return beans;
    }

    /**
     * 风险位置
     */
    public static List<DangerCheckAreaBean> RiskUnitData(List<RiskUnitBean> list) {
        List<DangerCheckAreaBean> beans = new ArrayList<>();
        for (RiskUnitBean item : list) {
            beans.add(create(item.getAreaName(), item.getAreaCode(), item.getAreaType(), "风险位置", null));
        }
        return beans;
    }

    /**
     * 风险区域
     */
    public static List<DangerCheckAreaBean> RiskUnitAreaData(List<RiskUnitAreaBean> list) {
        List<DangerCheckAreaBean> beans = new ArrayList<>();
        for (RiskUnitAreaBean item : list) {
            beans.add(create(item.getAreaName(), item.getAreaCode(), item.getAreaType(), "风险区域", null));
        }
        return beans;
    }

    /**
     * 出租场所：场所编号为区域编码
     */
    public static List<DangerCheckAreaBean> RentalPlaceBean(List<RentalPlaceBean> list) {
        List<DangerCheckAreaBean> beans = new ArrayList<>();
        for (RentalPlaceBean item : list) {
            // The type is the fixed string RentalPlace rather than a value from the item, and the
            // place number is used as the area code.
            beans.add(create(item.getPlaceName(), item.getPlaceNo(), "RentalPlace", "出租场所", null));
        }
        return beans;
    }

    /**
     * tCodesList 为该区域已关联的检查表(JSON [{ID, Name}])，作为区域的初始检查表。
     */
    private static DangerCheckAreaBean create(String area, String code, String type, String typeName, String tCodesList) {
        DangerCheckAreaBean bean = new DangerCheckAreaBean();
        bean.CheckArea = area;
        bean.CheckAreaCode = code;
        bean.CheckAreaType = type;
        bean.CheckAreaTypeName = typeName;
        // Null or blank JSON skips parsing and leaves both checklist fields null.
        if (!StringUtils.isNullOrWhiteSpace(tCodesList)) {
            // Malformed JSON makes Gson throw, and the exception leaves the calling list method,
            // so no list is returned at all.
            List<IDNameBean> templates = new Gson().fromJson(tCodesList, new TypeToken<List<IDNameBean>>() {
            }.getType());
            // An empty array also leaves the fields null rather than setting empty strings.
            if (templates != null && templates.size() > 0) {
                List<String> codes = new ArrayList<>();
                List<String> names = new ArrayList<>();
                // Codes and names are collected in the same loop so their positions line up; for
                // [{ID:"1",Name:"x"},{ID:"2",Name:"y"}] the codes are 1 then 2 and the names x
                // then y, each list joined by listToString2.
                for (IDNameBean t : templates) {
                    codes.add(t.getID());
                    names.add(t.getName());
                }
                bean.TCodes = StringUtils.listToString2(codes);
                bean.TNames = StringUtils.listToString2(names);
            }
        }
        return bean;
    }
}
