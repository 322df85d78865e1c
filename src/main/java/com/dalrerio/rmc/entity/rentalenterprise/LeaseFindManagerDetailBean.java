/*
 * Holds one lease order's detail in flat fields spanning the letting, opening and return stages,
 * plus two nested row types for use-type options and document slots. The outer class has getters
 * only and no constructor, so outside the class its fields can be filled only by reflection. Unset
 * references read as null and the int fields as 0. DocumentListBean is also the row type of
 * RentalPenaltyRecordDetailBean's document list, so a change to it reaches both classes.
 */
package com.dalrerio.rmc.entity.rentalenterprise;


import java.util.List;

/**
 * Detail of a lease order as the old edit screens load it (letting, opening, return), with its
 * use-type options and document rows.
 */
public class LeaseFindManagerDetailBean {
    /**
     * ID is an Integer and can be null, unlike PlaceID and EnterpriseID, which are int and read 0
     * when no value was set; check ID for null before unboxing it.
     */
    private Integer ID;
    private int PlaceID;
    private String PlaceNo;
    private String PlaceName;
    private String ProjectName;
    private String Address;
    /**
     * Area and Amount are kept as text here, while RentalPlaceBean holds both as double; moving a
     * value between the two needs a parse, and text that is not a number fails it.
     */
    private String Area;
    private String Amount;
    /**
     * UseType is text beside the options in UseTypeList; because UseTypeListBean.ID is also a
     * String, any lookup of one in the other compares strings, not numbers.
     */
    private String UseType;
    private List<UseTypeListBean> UseTypeList;
    private String AddOrderManager;
    private int EnterpriseID;
    private String EnterpriseCode;
    private String EnterpriseName;
    private String EnterpriseType;
    private String ApplyProfession;
    private String ApplyProfessionName;
    private String ShopName;
    private String RentalStartDate;
    private String RentalEndDate;
    /**
     * IsNeedRenovation and the other IsNeed* fields are String flags, not booleans, so a test must
     * use equals on the literal rather than ==; an unset flag is null.
     */
    private String IsNeedRenovation;
    private String OpenManager;
    private String OrganizationalCode;
    private String IsNeedHealthLicenseNo;
    private String HealthLicenseNo;
    private String IsNeedOpenInspect;
    private String OpenInspectNo;
    private String PhysicalExamination;
    private String CancelManager;
    private String CancelPic;
    private String CancelRentalDate;
    private String PlaceRecoveryInfo;
    private String CancelRentalRemark;
    /**
     * The getter hands back the same list object, so a caller that edits it edits this bean's
     * list; it is null if never set.
     */
    private List<DocumentListBean> DocumentList;

    public Integer getID() {
        return ID;
    }

    public int getPlaceID() {
        return PlaceID;
    }

    public String getPlaceNo() {
        return PlaceNo;
    }

    public String getPlaceName() {
        return PlaceName;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public String getAddress() {
        return Address;
    }

    public String getArea() {
        return Area;
    }

    public String getAmount() {
        return Amount;
    }

    public String getUseType() {
        return UseType;
    }

    public List<UseTypeListBean> getUseTypeList() {
        return UseTypeList;
    }

    public String getAddOrderManager() {
        return AddOrderManager;
    }

    public int getEnterpriseID() {
        return EnterpriseID;
    }

    public String getEnterpriseCode() {
        return EnterpriseCode;
    }

    public String getEnterpriseName() {
        return EnterpriseName;
    }

    public String getEnterpriseType() {
        return EnterpriseType;
    }

    public String getApplyProfession() {
        return ApplyProfession;
    }

    public String getApplyProfessionName() {
        return ApplyProfessionName;
    }

    public String getShopName() {
        return ShopName;
    }

    public String getRentalStartDate() {
        return RentalStartDate;
    }

    public String getRentalEndDate() {
        return RentalEndDate;
    }

    public String getIsNeedRenovation() {
        return IsNeedRenovation;
    }

    public String getOpenManager() {
        return OpenManager;
    }

    public String getOrganizationalCode() {
        return OrganizationalCode;
    }

    public String getIsNeedHealthLicenseNo() {
        return IsNeedHealthLicenseNo;
    }

    public String getHealthLicenseNo() {
        return HealthLicenseNo;
    }

    public String getIsNeedOpenInspect() {
        return IsNeedOpenInspect;
    }

    public String getOpenInspectNo() {
        return OpenInspectNo;
    }

    public String getPhysicalExamination() {
        return PhysicalExamination;
    }

    public String getCancelManager() {
        return CancelManager;
    }

    public String getCancelPic() {
        return CancelPic;
    }

    public String getCancelRentalDate() {
        return CancelRentalDate;
    }

    public String getPlaceRecoveryInfo() {
        return PlaceRecoveryInfo;
    }

    public String getCancelRentalRemark() {
        return CancelRentalRemark;
    }

    public List<DocumentListBean> getDocumentList() {
        return DocumentList;
    }

    /**
     * A use-type option.
     */
    public static class UseTypeListBean {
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
     * One document slot: the files uploaded for it are the JSON in UserAttachs; IsMust 1
     * marks a required slot.
     */
    public static class DocumentListBean {
        /**
         * Unlike the outer class, this row has setters for ID, StageName, FileName and
         * UserAttachs, so a slot can be changed in place, for example by replacing UserAttachs
         * with new JSON text.
         */
        private Integer ID;
        private String StageName;
        private String FileName;
        private String UserAttachs;
        /**
         * IsMust has no setter and is an int, so a slot never filled with a value reads 0, which
         * is not 1, and counts as optional.
         */
        private int IsMust;

        public Integer getID() {
            return ID;
        }

        public void setID(Integer ID) {
            this.ID = ID;
        }

        public String getStageName() {
            return StageName;
        }

        public void setStageName(String stageName) {
            StageName = stageName;
        }

        public String getFileName() {
            return FileName;
        }

        public void setFileName(String fileName) {
            FileName = fileName;
        }

        public String getUserAttachs() {
            return UserAttachs;
        }

        public void setUserAttachs(String userAttachs) {
            UserAttachs = userAttachs;
        }

        public int getIsMust() {
            return IsMust;
        }
    }
}
