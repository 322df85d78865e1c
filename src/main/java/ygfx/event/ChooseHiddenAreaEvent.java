/*
 * A mutable holder with one getter and one setter per field. Nothing is validated or derived here:
 * every field stays null until its setter runs, and each getter returns exactly what was last set.
 */
package ygfx.event;

import com.dalrerio.rmc.entity.EquipmentBean;
import com.dalrerio.rmc.entity.risk.RiskPointBean;

/**
 * The check area picked for a hidden danger, with the unit that corrects dangers found there.
 * The server also returns it for a scanned area number, so the fields keep the server's
 * PascalCase names.
 */
public class ChooseHiddenAreaEvent {
    /**
     * The field names keep their capitals, so each setter assigns by bare name without this. If a
     * parameter were renamed to match its field's exact case, it would shadow the field and the
     * assignment would write the parameter to itself.
     */
    private String Type;
    private String AreaCode;
    private String AreaName;
    private String AreaNo;
    private String AreaType;
    private String CorrectiveUserOrDept;
    private String CorrectiveDeptCode;
    private String CorrectiveDeptName;
    private String CorrectiveUserName;
    private String CorrectiveChnName;
    /**
     * These two fields share their names with their types. Inside this class, a bare EquipmentBean
     * or RiskPointBean in an expression therefore means the field, not the type, so reaching a
     * static member of either type needs the package-qualified name.
     */
    private EquipmentBean EquipmentBean;
    private RiskPointBean RiskPointBean;

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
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

    public String getAreaNo() {
        return AreaNo;
    }

    public void setAreaNo(String areaNo) {
        AreaNo = areaNo;
    }

    public String getAreaType() {
        return AreaType;
    }

    public void setAreaType(String areaType) {
        AreaType = areaType;
    }

    public String getCorrectiveUserOrDept() {
        return CorrectiveUserOrDept;
    }

    public void setCorrectiveUserOrDept(String correctiveUserOrDept) {
        CorrectiveUserOrDept = correctiveUserOrDept;
    }

    public String getCorrectiveDeptCode() {
        return CorrectiveDeptCode;
    }

    public void setCorrectiveDeptCode(String correctiveDeptCode) {
        CorrectiveDeptCode = correctiveDeptCode;
    }

    public String getCorrectiveDeptName() {
        return CorrectiveDeptName;
    }

    public void setCorrectiveDeptName(String correctiveDeptName) {
        CorrectiveDeptName = correctiveDeptName;
    }

    public String getCorrectiveUserName() {
        return CorrectiveUserName;
    }

    public void setCorrectiveUserName(String correctiveUserName) {
        CorrectiveUserName = correctiveUserName;
    }

    public String getCorrectiveChnName() {
        return CorrectiveChnName;
    }

    public void setCorrectiveChnName(String correctiveChnName) {
        CorrectiveChnName = correctiveChnName;
    }

    public EquipmentBean getEquipmentBean() {
        return EquipmentBean;
    }

    /**
     * Stores the reference it is given, null included. No copy is made, so later changes to that
     * bean show through this event, and the same holds for the risk point setter.
     */
    public void setEquipmentBean(EquipmentBean equipmentBean) {
        EquipmentBean = equipmentBean;
    }

    public RiskPointBean getRiskPointBean() {
        return RiskPointBean;
    }

    public void setRiskPointBean(RiskPointBean riskPointBean) {
        RiskPointBean = riskPointBean;
    }
}
