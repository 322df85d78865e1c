/*
 * Read-only record of one risk unit for its detail page. Plain fields give its codes and names,
 * where it sits (area, organization, post, team, equipment), its two risk levels and who corrects
 * its dangers, and five IsShow flags gate the matching blocks. Each responsible role appears as a
 * value field, a Name field and an ID/name list, with nothing in the class keeping the three in
 * step. Related records come as lists of the nested types or of CommonAttachBean, and the nested
 * DangerCheck bundles the hidden danger figures; with no setters, fields keep Java defaults unless
 * filled from outside.
 */
package com.dalrerio.rmc.entity.risk;

import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.rmc.entity.common.CommonAttachBean;

import java.util.List;

/**
 * A risk unit (风险单元) with everything its detail page shows: the people in charge, the
 * blocks of related records (each shown only when its Show flag is set) and the hidden danger
 * check figures. People are kept as codes and names, with the same people as ID/name lists.
 */
public class RiskUnitBean {
    /**
     * Numeric key; RUCode and RUNo are separate string identifiers and this class does not derive
     * one from another.
     */
    private int ID;
    private String RUCode;
    private String RUNo;
    private String RiskUnitName;
    /**
     * Risk point code and name; ListRelationRP carries risk points too, and nothing here checks
     * that this one is among them.
     */
    private String RPCode;
    private String RiskPointName;
    private String CompanyCode;
    private String CheckArea;
    private String AreaCode;
    private String AreaName;
    private String AreaType;
    private String OrgCode;
    private String OrgName;
    private String OrgPostCode;
    private String OrgPostName;
    private String TeamCode;
    private String TeamName;
    /**
     * Single equipment code and name, alongside ListEquipment, whose entries carry the code as
     * their ID.
     */
    private String EquipmentCode;
    private String EquipmentName;
    private String AccidentName;
    /**
     * Inherent level, with EvaluationResultValue as the current one; both are strings that this
     * class never parses or compares.
     */
    private String EvaluationValue;
    private String EvaluationResultValue;
    /**
     * Each role (operator, superintendent, manager, leader, technical director) is held as a value
     * field plus a Name field, and again as the matching List field of ID/name pairs; a change to
     * one form is not reflected in the others.
     */
    private String Operator;
    private String OperatorName;
    private String Superintendent;
    private String SuperintendentName;
    private String Manager;
    private String ManagerName;
    private String Leader;
    private String LeaderName;
    private String TechDirector;
    private String TechDirectorName;
    /**
     * Chooses between the department pair and the user pair that follow; the class stores all four
     * regardless and leaves the choice to the caller.
     */
    private String CorrectiveUserOrDept;
    private String CorrectiveDeptCode;
    private String CorrectiveDeptName;
    private String CorrectiveUserName;
    private String CorrectiveChnName;
    private String EditChnName;
    private String EditDate;
    /**
     * 计划任务数
     */
    private int PlanTaskCnt;
    /**
     * Display switches for the operating rule, SDPlan, equipment, chemical and accident blocks; as
     * primitives they read false when absent, so a block stays hidden unless its flag is set true.
     */
    private boolean IsShowOpRule;
    private boolean IsShowSDPlan;
    private boolean IsShowEqu;
    private boolean IsShowChem;
    private boolean IsShowAccident;
    private List<IDNameBean> ListOperator;
    private List<IDNameBean> ListSuperintendent;
    private List<IDNameBean> ListManager;
    private List<IDNameBean> ListLeader;
    private List<IDNameBean> ListTechDirector;
    /**
     * Plans covering the unit and tasks done on it; each task row carries its own danger and
     * corrected counts, separate from the totals in DangerCheck.
     */
    private List<DangerCheckPlan> ListCheckPlan;
    private List<DangerCheckTask> ListCheckRecord;
    /**
     * Entries for the blocks gated by IsShowOpRule, IsShowSDPlan and IsShowAccident; the class
     * does not empty a list when its flag is false.
     */
    private List<CommonAttachBean> ListOpRegulation;
    private List<CommonAttachBean> ListSDPlan;
    private List<CommonAttachBean> ListAccident;
    private List<RiskIdentifyBean> ListRelationRP;
    private List<EquipmentBean> ListEquipment;
    /**
     * Chemicals and equipment templates as plain ID/name pairs, unlike ListEquipment, which uses
     * the nested EquipmentBean with a string ID.
     */
    private List<IDNameBean> ListChem;
    private List<IDNameBean> ListEquipmentTemplate;
    /**
     * Field and nested type share the name DangerCheck; inside this class a bare DangerCheck in an
     * expression resolves to the field, while in a type position it means the nested class.
     */
    private DangerCheck DangerCheck;

    public int getID() {
        return ID;
    }

    public String getRUCode() {
        return RUCode;
    }

    public String getRUNo() {
        return RUNo;
    }

    public String getRiskUnitName() {
        return RiskUnitName;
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

    public String getCheckArea() {
        return CheckArea;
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

    public String getEquipmentCode() {
        return EquipmentCode;
    }

    public String getEquipmentName() {
        return EquipmentName;
    }

    public String getAccidentName() {
        return AccidentName;
    }

    public String getEvaluationValue() {
        return EvaluationValue;
    }

    public String getEvaluationResultValue() {
        return EvaluationResultValue;
    }

    public String getOperator() {
        return Operator;
    }

    public String getOperatorName() {
        return OperatorName;
    }

    public String getSuperintendent() {
        return Superintendent;
    }

    public String getSuperintendentName() {
        return SuperintendentName;
    }

    public String getManager() {
        return Manager;
    }

    public String getManagerName() {
        return ManagerName;
    }

    public String getLeader() {
        return Leader;
    }

    public String getLeaderName() {
        return LeaderName;
    }

    public String getTechDirector() {
        return TechDirector;
    }

    public String getTechDirectorName() {
        return TechDirectorName;
    }

    public String getCorrectiveUserOrDept() {
        return CorrectiveUserOrDept;
    }

    public String getCorrectiveDeptCode() {
        return CorrectiveDeptCode;
    }

    public String getCorrectiveDeptName() {
        return CorrectiveDeptName;
    }

    public String getCorrectiveUserName() {
        return CorrectiveUserName;
    }

    public String getCorrectiveChnName() {
        return CorrectiveChnName;
    }

    public String getEditChnName() {
        return EditChnName;
    }

    public String getEditDate() {
        return EditDate;
    }

    public int getPlanTaskCnt() {
        return PlanTaskCnt;
    }

    /**
     * Named isShowOpRule rather than isIsShowOpRule, so tools that derive property names from
     * getters see a property called showOpRule; the other flag getters follow the same pattern.
     */
    public boolean isShowOpRule() {
        return IsShowOpRule;
    }

    public boolean isShowSDPlan() {
        return IsShowSDPlan;
    }

    public boolean isShowEqu() {
        return IsShowEqu;
    }

    public boolean isShowChem() {
        return IsShowChem;
    }

    public boolean isShowAccident() {
        return IsShowAccident;
    }

    public List<IDNameBean> getListOperator() {
        return ListOperator;
    }

    public List<IDNameBean> getListSuperintendent() {
        return ListSuperintendent;
    }

    public List<IDNameBean> getListManager() {
        return ListManager;
    }

    public List<IDNameBean> getListLeader() {
        return ListLeader;
    }

    public List<IDNameBean> getListTechDirector() {
        return ListTechDirector;
    }

    public List<DangerCheckPlan> getListCheckPlan() {
        return ListCheckPlan;
    }

    public List<DangerCheckTask> getListCheckRecord() {
        return ListCheckRecord;
    }

    public List<CommonAttachBean> getListOpRegulation() {
        return ListOpRegulation;
    }

    public List<CommonAttachBean> getListSDPlan() {
        return ListSDPlan;
    }

    public List<CommonAttachBean> getListAccident() {
        return ListAccident;
    }

    public List<RiskIdentifyBean> getListRelationRP() {
        return ListRelationRP;
    }

    public List<EquipmentBean> getListEquipment() {
        return ListEquipment;
    }

    public List<IDNameBean> getListChem() {
        return ListChem;
    }

    public List<IDNameBean> getListEquipmentTemplate() {
        return ListEquipmentTemplate;
    }

    public DangerCheck getDangerCheck() {
        return DangerCheck;
    }

    /**
     * A check plan covering the unit.
     */
    public static class DangerCheckPlan {
        private int ID;
        private String CheckPlanName;
        private String CheckFrequencyName;

        public int getID() {
            return ID;
        }

        public String getCheckPlanName() {
            return CheckPlanName;
        }

        public String getCheckFrequencyName() {
            return CheckFrequencyName;
        }
    }

    /**
     * A check task done on the unit: its checkers (comma separated names) and the dangers found
     * and corrected.
     */
    public static class DangerCheckTask {
        private String CTCode;
        /**
         * Held as one string, so listing single checkers means splitting it on commas.
         */
        private String CheckNames;
        private String StartDate;
        /**
         * Counts for this task alone; 5 found and 3 corrected would mean 2 still open, though the
         * class neither computes nor checks that difference.
         */
        private int HiddenDangerCnt;
        private int CorrectivedCnt;

        public String getCTCode() {
            return CTCode;
        }

        public String getCheckNames() {
            return CheckNames;
        }

        public String getStartDate() {
            return StartDate;
        }

        public int getHiddenDangerCnt() {
            return HiddenDangerCnt;
        }

        public int getCorrectivedCnt() {
            return CorrectivedCnt;
        }
    }

    /**
     * An equipment of the unit; its ID is the equipment code.
     */
    public static class EquipmentBean {
        /**
         * A String unlike the int IDs elsewhere in this class, so it can be matched against
         * EquipmentCode.
         */
        private String ID;
        private String Name;

        public String getID() {
            return ID;
        }

        public String getName() {
            return Name;
        }
    }

    /**
     * A risk point of the unit with its identifications and notify cards.
     */
    public static class RiskIdentifyBean {
        private String RPCode;
        private String RiskPointName;
        /**
         * Identification and notify card entries of this risk point, as CommonAttachBean rather
         * than the RiskPointPropertyBean used by RiskPointBean.
         */
        private List<CommonAttachBean> ListRPIdentify;
        private List<CommonAttachBean> ListNotifyCard;

        public String getRPCode() {
            return RPCode;
        }

        public String getRiskPointName() {
            return RiskPointName;
        }

        public List<CommonAttachBean> getListRPIdentify() {
            return ListRPIdentify;
        }

        public List<CommonAttachBean> getListNotifyCard() {
            return ListNotifyCard;
        }
    }

    /**
     * The hidden danger check figures of the unit and the users who check it.
     */
    public static class DangerCheck {
        private List<IDNameBean> ListCheckUser;
        /**
         * Month, year and total danger counts as supplied figures; the class does not check that
         * month is at most year and year at most total.
         */
        private int MonthDangerCnt;
        private int YearDangerCnt;
        private int TotalDangerCnt;
        /**
         * 未整改(一般)
         */
        private int NotCorrectiveCnt1;
        /**
         * 未整改(重大)
         */
        private int NotCorrectiveCnt2;
        /**
         * With NotCorrectiveCnt1 and NotCorrectiveCnt2 this splits dangers into corrected, open
         * general and open major, e.g. 2 + 1 + 7 = 10, but nothing here checks the sum against
         * TotalDangerCnt.
         */
        private int CorrectivedCnt;

        public List<IDNameBean> getListCheckUser() {
            return ListCheckUser;
        }

        public int getMonthDangerCnt() {
            return MonthDangerCnt;
        }

        public int getYearDangerCnt() {
            return YearDangerCnt;
        }

        public int getTotalDangerCnt() {
            return TotalDangerCnt;
        }

        public int getNotCorrectiveCnt1() {
            return NotCorrectiveCnt1;
        }

        public int getNotCorrectiveCnt2() {
            return NotCorrectiveCnt2;
        }

        public int getCorrectivedCnt() {
            return CorrectivedCnt;
        }
    }
}
