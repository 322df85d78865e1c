/*
 * Read-only record of one risk point: its identity and type, the area, organization, post and team
 * it belongs to, names of equipment, chemicals and hazards, and four lists of related items. Three
 * of the lists share RiskPointPropertyBean, so identifications, operating regulations and post
 * templates are told apart only by which list holds them; notify cards use CommonAttachBean
 * instead. The class has only getters, so fields keep Java defaults unless filled from outside.
 * RentalPlaceDetail collects instances of it in its Details list.
 */
package com.dalrerio.rmc.entity.risk;

import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.rmc.entity.common.CommonAttachBean;

import java.io.Serializable;
import java.util.List;

/**
 * A risk point (风险点) with its identifications, operating rules, post templates and notify cards.
 */
public class RiskPointBean implements Serializable {
    private int ID;
    private String RPCode;
    private String RiskPointName;
    private String CompanyCode;
    /**
     * Selected type code, with RPTypeName as its display text and RPTypeList as the ID/name
     * options it can take; this class does not check that the code appears among those options.
     */
    private String RPType;
    private String RPTypeName;
    private List<IDNameBean> RPTypeList;
    private String AreaCode;
    private String AreaName;
    private String AreaType;
    /**
     * Organization, post and team each come as a code/name pair; nothing here ties a name to its
     * code.
     */
    private String OrgCode;
    private String OrgName;
    private String OrgPostCode;
    private String OrgPostName;
    private String TeamCode;
    private String TeamName;
    private String EquipmentName;
    private String ChemName;
    private String HazardName;
    private String EditChnName;
    private String EditDate;
    /**
     * Identification items; this list, OpReglationList, TemplatePostList and NotifyCardList may
     * each be null when not supplied.
     */
    private List<RiskPointPropertyBean> IdentificationList;
    private List<RiskPointPropertyBean> OpReglationList;
    private List<RiskPointPropertyBean> TemplatePostList;
    private List<CommonAttachBean> NotifyCardList;

    public int getID() {
        return ID;
    }

    public String getRPCode() {
        return RPCode;
    }

    public String getRiskPointName() {
        return RiskPointName;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public String getRPType() {
        return RPType;
    }

    public String getRPTypeName() {
        return RPTypeName;
    }

    public List<IDNameBean> getRPTypeList() {
        return RPTypeList;
    }

    public String getAreaCode() {
        return AreaCode;
    }

    public String getAreaName() {
        return AreaName;
    }

    public String getAreaType() {
        return AreaType;
    }

    public String getOrgCode() {
        return OrgCode;
    }

    public String getOrgName() {
        return OrgName;
    }

    public String getOrgPostCode() {
        return OrgPostCode;
    }

    public String getOrgPostName() {
        return OrgPostName;
    }

    public String getTeamCode() {
        return TeamCode;
    }

    public String getTeamName() {
        return TeamName;
    }

    public String getEquipmentName() {
        return EquipmentName;
    }

    public String getChemName() {
        return ChemName;
    }

    public String getHazardName() {
        return HazardName;
    }

    public String getEditChnName() {
        return EditChnName;
    }

    public String getEditDate() {
        return EditDate;
    }

    public List<RiskPointPropertyBean> getIdentificationList() {
        return IdentificationList;
    }

    public List<RiskPointPropertyBean> getOpReglationList() {
        return OpReglationList;
    }

    public List<RiskPointPropertyBean> getTemplatePostList() {
        return TemplatePostList;
    }

    public List<CommonAttachBean> getNotifyCardList() {
        return NotifyCardList;
    }
}
