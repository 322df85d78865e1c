/*
 * Holds one dangerous operation application together with the option lists an edit screen picks
 * from: operation types, levels, activity types, related operation types, expiry settings and
 * person types. Two nested types carry its rows: DetailsBean holds one unit involved with a
 * contact, and DetailsBean2 holds one person with a certificate. Setters exist only for the cross
 * flag, the two detail lists, activity type, construction unit, enterprise code, construction
 * mobile, and operation org code and name. Every other field is read through getters only.
 */
package com.dalrerio.rmc.entity;

import com.dalrerio.library.entities.IDNameBean;

import java.io.Serializable;
import java.util.List;

/**
 * An application for a dangerous operation (危险作业申请) with the choice lists of the edit screen.
 * Details holds the units involved, Details2 the operation personnel.
 */
public class DangerousOperationApplyBean {
    private String OperationName;
    private String OperationType;
    private List<IDNameBean> OperationTypes;
    private String OperationLevel;
    private List<IDNameBean> OperationLevels;
    /**
     * The chosen activity type, picked from ActivityTypes; each DetailsBean2 person row also keeps
     * its own ActivityType, stored apart from this one.
     */
    private String ActivityType;
    private List<IDNameBean> ActivityTypes;
    private String RelatedOperationType;
    private String RelatedOtherOperationType;
    private List<IDNameBean> RelatedOperationTypes;
    private List<IDNameBean> ExpirySets;
    private String ApplyDate;
    /**
     * PlaceOrgCode and PlaceOrgName form a code and name pair, both without setters, so they are
     * read as given.
     */
    private String PlaceOrgCode;
    private String PlaceOrgName;
    private String Place;
    /**
     * A plain boolean, false by Java default until setIsCross runs; its getter is named isIsCross
     * after the field.
     */
    private boolean IsCross;
    /**
     * Changed through setOperationOrgName; its code, OperationOrgCode, has a separate setter, so
     * the two must be set together to stay a matching pair.
     */
    private String OperationOrgName;
    private String ConstructionUnit;
    private String EnterpriseCode;
    private String ProjectCode;
    private String TicketNo;
    private String ConstructionMobile;
    private String OperationContent;
    /**
     * PowerPoint, WorkingVoltage and ElectricalEquipmentPower are kept as text; this class does no
     * number parsing or unit check on them.
     */
    private String PowerPoint;
    private String WorkingVoltage;
    private String ElectricalEquipmentPower;
    /**
     * Start and end are plain strings; nothing here checks that the end comes after the start.
     */
    private String ConstructionStartTime;
    private String ConstructionEndTime;
    /**
     * The three attachment fields are single strings with no setters, read exactly as they were
     * filled.
     */
    private String ApplyAttach;
    private String ConstructionPlanAttach;
    private String OperatingRangeAttach;
    /**
     * Replaced as a whole through setDetails; getDetails returns this same list, not a copy.
     */
    private List<DetailsBean> Details;
    private List<DetailsBean2> Details2;
    private String CompanyCode;
    private String ODCode;
    private String OperationOrgCode;
    private String ApplyUserName;
    private String ApplyChnName;
    private String ApplyOrgCode;
    private String ApplyOrgName;
    /**
     * An int status with no setter and no named values in this class.
     */
    private int Status;
    /**
     * The create and edit fields each hold a date, a user name and a display name, and all are
     * read-only here.
     */
    private String CreateDate;
    private String CreateUserName;
    private String CreateChnName;
    private String EditDate;
    private String EditUserName;
    private String EditChnName;
    /**
     * Person types of the operation personnel; Extra holds the operation type each one belongs to
     */
    private List<IDNameBean> UserTypes;

    public String getOperationName() {
        return OperationName;
    }

    public String getOperationType() {
        return OperationType;
    }

    public List<IDNameBean> getOperationTypes() {
        return OperationTypes;
    }

    public String getOperationLevel() {
        return OperationLevel;
    }

    public List<IDNameBean> getOperationLevels() {
        return OperationLevels;
    }

    public String getActivityType() {
        return ActivityType;
    }

    public List<IDNameBean> getActivityTypes() {
        return ActivityTypes;
    }

    public String getRelatedOperationType() {
        return RelatedOperationType;
    }

    public String getRelatedOtherOperationType() {
        return RelatedOtherOperationType;
    }

    public List<IDNameBean> getRelatedOperationTypes() {
        return RelatedOperationTypes;
    }

    public List<IDNameBean> getExpirySets() {
        return ExpirySets;
    }

    public String getApplyDate() {
        return ApplyDate;
    }

    public String getPlaceOrgCode() {
        return PlaceOrgCode;
    }

    public String getPlaceOrgName() {
        return PlaceOrgName;
    }

    public String getPlace() {
        return Place;
    }

    public boolean isIsCross() {
        return IsCross;
    }

    public void setIsCross(boolean isCross) {
        IsCross = isCross;
    }

    public String getOperationOrgName() {
        return OperationOrgName;
    }

    public String getConstructionUnit() {
        return ConstructionUnit;
    }

    public String getEnterpriseCode() {
        return EnterpriseCode;
    }

    public String getProjectCode() {
        return ProjectCode;
    }

    public String getTicketNo() {
        return TicketNo;
    }

    public String getConstructionMobile() {
        return ConstructionMobile;
    }

    public String getOperationContent() {
        return OperationContent;
    }

    public String getPowerPoint() {
        return PowerPoint;
    }

    public String getWorkingVoltage() {
        return WorkingVoltage;
    }

    public String getElectricalEquipmentPower() {
        return ElectricalEquipmentPower;
    }

    public String getConstructionStartTime() {
        return ConstructionStartTime;
    }

    public String getConstructionEndTime() {
        return ConstructionEndTime;
    }

    public String getApplyAttach() {
        return ApplyAttach;
    }

    public String getConstructionPlanAttach() {
        return ConstructionPlanAttach;
    }

    public String getOperatingRangeAttach() {
        return OperatingRangeAttach;
    }

    public List<DetailsBean> getDetails() {
        return Details;
    }

    /**
     * Stores the list it is given, not a copy, so later changes by the caller show through; null
     * is accepted.
     */
    public void setDetails(List<DetailsBean> details) {
        Details = details;
    }

    /**
     * Works like setDetails, for the personnel list that getDetails2 returns.
     */
    public void setDetails2(List<DetailsBean2> details2) {
        Details2 = details2;
    }

    public void setActivityType(String activityType) {
        ActivityType = activityType;
    }

    public void setConstructionUnit(String constructionUnit) {
        ConstructionUnit = constructionUnit;
    }

    public void setEnterpriseCode(String enterpriseCode) {
        EnterpriseCode = enterpriseCode;
    }

    public void setConstructionMobile(String constructionMobile) {
        ConstructionMobile = constructionMobile;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public String getODCode() {
        return ODCode;
    }

    public String getOperationOrgCode() {
        return OperationOrgCode;
    }

    /**
     * Changes only the code; call setOperationOrgName as well so the shown name still matches it.
     */
    public void setOperationOrgCode(String operationOrgCode) {
        OperationOrgCode = operationOrgCode;
    }

    public void setOperationOrgName(String operationOrgName) {
        OperationOrgName = operationOrgName;
    }

    public String getApplyUserName() {
        return ApplyUserName;
    }

    public String getApplyChnName() {
        return ApplyChnName;
    }

    public String getApplyOrgCode() {
        return ApplyOrgCode;
    }

    public String getApplyOrgName() {
        return ApplyOrgName;
    }

    public int getStatus() {
        return Status;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public String getCreateUserName() {
        return CreateUserName;
    }

    public String getCreateChnName() {
        return CreateChnName;
    }

    public String getEditDate() {
        return EditDate;
    }

    public String getEditUserName() {
        return EditUserName;
    }

    public String getEditChnName() {
        return EditChnName;
    }

    public List<IDNameBean> getUserTypes() {
        return UserTypes;
    }

    public List<DetailsBean2> getDetails2() {
        return Details2;
    }

    /**
     * A unit involved in the operation, with its contact person.
     */
    public static class DetailsBean {
        private String OperationUnit;
        /**
         * The unit's own operation content, stored apart from the application's OperationContent
         * field.
         */
        private String OperationContent;
        private String ChnName;
        private String Mobile;

        public String getOperationUnit() {
            return OperationUnit;
        }

        public String getOperationContent() {
            return OperationContent;
        }

        public String getChnName() {
            return ChnName;
        }

        public String getMobile() {
            return Mobile;
        }
    }

    /**
     * One person of the operation personnel, with the certificate the person holds; Serializable,
     * as the personnel list goes to the add screen as an extra.
     */
    public static class DetailsBean2 implements Serializable {
        /**
         * No setter, so a row created with new keeps ID 0 unless the data that fills it supplies
         * one.
         */
        private int ID;
        /**
         * Picked from the outer UserTypes list, but setUserType accepts any string without
         * checking it against that list.
         */
        private String UserType;
        private String ActivityType;
        /**
         * Unlike ChnName, UserName has no setter, so a row made with new has a null UserName even
         * after its name is set.
         */
        private String UserName;
        private String ChnName;
        private String Mobile;
        /**
         * Certificate and CertificateNumber are set by separate setters; nothing here keeps them
         * consistent.
         */
        private String Certificate;
        private String CertificateNumber;

        public int getID() {
            return ID;
        }

        public String getUserType() {
            return UserType;
        }

        public String getActivityType() {
            return ActivityType;
        }

        public String getUserName() {
            return UserName;
        }

        public String getChnName() {
            return ChnName;
        }

        public String getMobile() {
            return Mobile;
        }

        public String getCertificate() {
            return Certificate;
        }

        public String getCertificateNumber() {
            return CertificateNumber;
        }

        /**
         * Setters cover type, activity type, display name, mobile and certificate data; ID and
         * UserName can only come from the data that fills the row.
         */
        public void setUserType(String userType) {
            UserType = userType;
        }

        public void setActivityType(String activityType) {
            ActivityType = activityType;
        }

        public void setChnName(String chnName) {
            ChnName = chnName;
        }

        public void setMobile(String mobile) {
            Mobile = mobile;
        }

        public void setCertificate(String certificate) {
            Certificate = certificate;
        }

        public void setCertificateNumber(String certificateNumber) {
            CertificateNumber = certificateNumber;
        }
    }
}
