/*
 * Holds one construction project, with almost every field exposed only through a getter; the only
 * setters are for EnterpriseCode, CompanyID, Details, Details2 and the task fields. Reference
 * fields start null and int fields start at 0 until filled. Every list getter returns the field
 * itself, so a caller that adds to the returned list changes the bean.
 */
package com.dalrerio.rmc.activity.constructsafe.entity;

import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.rmc.entity.DangerousOperationApplyBean;
import com.dalrerio.rmc.entity.constructsafe.DocumentAttachsBean;

import java.util.List;

/**
 * A construction project (施工项目) of the construct-safe module, from its application through
 * approval and the construction process to acceptance. Status 10 is a draft application, 11
 * under way, 12 paused, 13 delayed, 14 finished; Details are the node tasks and Details2 the
 * people working on site.
 */
public class ConstructSafeProjectBean {
    private int ID;
    private String ProjectCode;
    private String ProjectName;
    private String ProjectType;
    private String ProjectTypeName;
    private String ProjectTypeOther;
    /**
     * ProjectType is kept both as one string and as this list of IDNameBean choices; they are
     * separate fields, and nothing here keeps them in step.
     */
    private List<IDNameBean> ProjectTypeList;
    private String ProjectStart;
    private String ProjectEnd;
    private String ProjectAddress;
    private String EnterpriseCode;
    private String EnterpriseName;
    private int CompanyID;
    private String CompanyCode;
    private String CompanyName;
    private String ControlCompany;
    private String ManagerCompanyName;
    private String ManagerCompanyTel;
    private String ManagerProject;
    private String ManagerProjectTel;
    private String SupervisorProtect;
    private String SupervisorProtectTel;
    private String ManagerOrgCode;
    private String ManagerOrgName;
    private String AddressOrgCode;
    private String AddressOrgName;
    /**
     * A String, unlike the int AccidentCount and ConstructCount, so a caller that wants a number
     * must parse it and handle null or non-numeric text.
     */
    private String ConstructSafeCount;
    private String ContractAttach;
    /**
     * Paired the same way as ProjectType: a single string plus DangerOperateTypeList, each set
     * independently.
     */
    private String DangerOperateType;
    private List<IDNameBean> DangerOperateTypeList;
    /**
     * Two more IDNameBean choice lists, of the element type the person-add screen expects for its
     * userType and ActivityType extras.
     */
    private List<IDNameBean> ActivityTypeList;
    private List<IDNameBean> UserTypeList;
    private String Remarks;
    /**
     * An int that defaults to 0, which is none of the codes 10 to 14, so a bean whose Status was
     * never filled matches no listed state.
     */
    private int Status;
    /**
     * Display text kept beside Status; nothing here derives one from the other.
     */
    private String StatusName;
    private String ResultName;
    private String Detail;
    private int AccidentCount;
    private int ConstructCount;
    private List<DocumentAttachsBean> DocumentList;
    /**
     * Its elements are the nested Detail type, not the String field Detail above; the two only
     * share a name.
     */
    private List<Detail> Details;
    /**
     * Its element type matches the list the person-add screen posts, so that list can be stored
     * here with setDetails2 as it is.
     */
    private List<DangerousOperationApplyBean.DetailsBean2> Details2;

    public int getID() {
        return ID;
    }

    public String getProjectCode() {
        return ProjectCode;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public String getProjectType() {
        return ProjectType;
    }

    public String getProjectTypeName() {
        return ProjectTypeName;
    }

    public String getProjectTypeOther() {
        return ProjectTypeOther;
    }

    public List<IDNameBean> getProjectTypeList() {
        return ProjectTypeList;
    }

    public String getProjectStart() {
        return ProjectStart;
    }

    public String getProjectEnd() {
        return ProjectEnd;
    }

    public String getProjectAddress() {
        return ProjectAddress;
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

    public int getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(int companyID) {
        CompanyID = companyID;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public String getControlCompany() {
        return ControlCompany;
    }

    public String getManagerCompanyName() {
        return ManagerCompanyName;
    }

    public String getManagerCompanyTel() {
        return ManagerCompanyTel;
    }

    public String getManagerProject() {
        return ManagerProject;
    }

    public String getManagerProjectTel() {
        return ManagerProjectTel;
    }

    public String getSupervisorProtect() {
        return SupervisorProtect;
    }

    public String getSupervisorProtectTel() {
        return SupervisorProtectTel;
    }

    public String getManagerOrgCode() {
        return ManagerOrgCode;
    }

    public String getManagerOrgName() {
        return ManagerOrgName;
    }

    public String getAddressOrgCode() {
        return AddressOrgCode;
    }

    public String getAddressOrgName() {
        return AddressOrgName;
    }

    public String getConstructSafeCount() {
        return ConstructSafeCount;
    }

    public String getContractAttach() {
        return ContractAttach;
    }

    public String getDangerOperateType() {
        return DangerOperateType;
    }

    public List<IDNameBean> getDangerOperateTypeList() {
        return DangerOperateTypeList;
    }

    public List<IDNameBean> getActivityTypeList() {
        return ActivityTypeList;
    }

    public List<IDNameBean> getUserTypeList() {
        return UserTypeList;
    }

    public String getRemarks() {
        return Remarks;
    }

    public int getStatus() {
        return Status;
    }

    public String getStatusName() {
        return StatusName;
    }

    public String getResultName() {
        return ResultName;
    }

    public String getDetail() {
        return Detail;
    }

    public int getAccidentCount() {
        return AccidentCount;
    }

    public int getConstructCount() {
        return ConstructCount;
    }

    public List<DocumentAttachsBean> getDocumentList() {
        return DocumentList;
    }

    /**
     * Returns the stored list, possibly null; code that appends to it modifies this bean directly.
     */
    public List<Detail> getDetails() {
        return Details;
    }

    public void setDetails(List<Detail> details) {
        Details = details;
    }

    public List<DangerousOperationApplyBean.DetailsBean2> getDetails2() {
        return Details2;
    }

    /**
     * Replaces the whole list reference; the previous list is neither copied nor merged.
     */
    public void setDetails2(List<DangerousOperationApplyBean.DetailsBean2> details2) {
        Details2 = details2;
    }

    /**
     * A node task of the project. Remarks holds a random key given to a task added on the phone,
     * so it can be found again before it has an ID.
     */
    public static class Detail {
        /**
         * An int, so every task that has no ID yet reads 0 here; a search by ID would match all
         * such tasks at once.
         */
        private int ID;
        /**
         * SEQ has only a getter, so nothing in this class sets it.
         */
        private int SEQ;
        private String TaskName;
        /**
         * Dates are plain strings; no format is checked or parsed here.
         */
        private String StartDate;
        private String EndDate;
        private String Remarks;

        public int getID() {
            return ID;
        }

        public int getSEQ() {
            return SEQ;
        }

        public String getTaskName() {
            return TaskName;
        }

        public void setTaskName(String taskName) {
            TaskName = taskName;
        }

        public String getStartDate() {
            return StartDate;
        }

        public void setStartDate(String startDate) {
            StartDate = startDate;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String endDate) {
            EndDate = endDate;
        }

        public String getRemarks() {
            return Remarks;
        }

        /**
         * Overwriting Remarks on a task added on the phone loses the key used to find that task
         * again.
         */
        public void setRemarks(String remarks) {
            Remarks = remarks;
        }
    }
}
