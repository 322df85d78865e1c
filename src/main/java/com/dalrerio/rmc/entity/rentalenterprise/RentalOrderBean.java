/*
 * Holds one lease order across its stages: identity and status, project and place, use type with
 * options, the lessee enterprise, the rental period, counts, opening fields, close-check items,
 * places and documents. Most fields have only getters. Setters exist for the six enterprise fields
 * and the two detail lists, so those are the parts a caller can change once the bean is filled.
 * Lists are returned as the same objects, so edits through a getter change the bean, and unset
 * lists are null.
 */
package com.dalrerio.rmc.entity.rentalenterprise;

import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.rmc.entity.constructsafe.DocumentAttachsBean;

import java.util.List;

/**
 * A lease order (租赁订单): one lessee renting one or more places, followed from letting through
 * decoration and opening to daily management. Enterprise type "1" is a trading enterprise, any
 * other value an industrial one; the IsNeed* flags are "1" for yes and "0" for no.
 */
public class RentalOrderBean {
    private int ID;
    private String OrderNo;
    private String OrderStatus;
    private String OrderStatusName;
    private String ProjectCode;
    private String ProjectName;
    private String PlaceName;
    private String Address;
    /**
     * Area is a double while Amount is text; RentalPlaceBean and RentalOrderPlaceBean keep Amount
     * as a double, so moving an amount between them needs a parse or a format.
     */
    private double Area;
    private String Amount;
    private String UseType;
    private String UseTypeName;
    /**
     * UseTypeList holds IDNameBean options beside the chosen UseType and its UseTypeName.
     */
    private List<IDNameBean> UseTypeList;
    /**
     * EnterpriseID through ApplyProfessionName each have a setter that matches a getter of
     * RentalEnterprise1Bean, so a picked enterprise can be copied here one field at a time.
     * EnterpriseTypeName and EconomicNatureName have no field here to receive them.
     */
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
     * ChildrenRentalCnt and ContractCnt are ints and read 0 when unset, while PenaltyRecordCnt and
     * AccidentCnt are text and must be parsed before any arithmetic.
     */
    private int ChildrenRentalCnt;
    private int ContractCnt;
    private String VerifyAndDanger;
    private String PenaltyRecordCnt;
    private String AccidentCnt;
    /**
     * IsNeedRenovation, IsNeedHealthLicenseNo, IsNeedOpenInspect and IsNeedShopClosed are text
     * flags; test them with equals on "1" or "0", since a null flag matches neither.
     */
    private String IsNeedRenovation;
    private String OpenStatus;
    private String OpenDate;
    private String OpenManager;
    private String OrganizationalCode;
    private String IsNeedHealthLicenseNo;
    private String HealthLicenseNo;
    private String IsNeedOpenInspect;
    private String OpenInspectNo;
    private String PhysicalExamination;
    private String IsNeedShopClosed;
    /**
     * Details holds close-check items and Details3 the order's places; both have setters, so a
     * caller can replace either list as a whole, for example with the places picked for the order.
     */
    private List<LeaseShopCloseCheckItemBean> Details;
    private List<RentalOrderPlaceBean> Details3;
    /**
     * DocumentList reuses DocumentAttachsBean from the constructsafe package and has no setter.
     */
    private List<DocumentAttachsBean> DocumentList;
    private String Remarks;
    /**
     * IsOrderManager is read through isOrderManager, not isIsOrderManager; as a primitive it reads
     * false when never set.
     */
    private boolean IsOrderManager;

    public int getID() {
        return ID;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public String getOrderStatus() {
        return OrderStatus;
    }

    public String getOrderStatusName() {
        return OrderStatusName;
    }

    public String getProjectCode() {
        return ProjectCode;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public String getPlaceName() {
        return PlaceName;
    }

    public String getAddress() {
        return Address;
    }

    public double getArea() {
        return Area;
    }

    public String getAmount() {
        return Amount;
    }

    public String getUseType() {
        return UseType;
    }

    public String getUseTypeName() {
        return UseTypeName;
    }

    public List<IDNameBean> getUseTypeList() {
        return UseTypeList;
    }

    public int getEnterpriseID() {
        return EnterpriseID;
    }

    public void setEnterpriseID(int enterpriseID) {
        EnterpriseID = enterpriseID;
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

    public String getEnterpriseType() {
        return EnterpriseType;
    }

    public void setEnterpriseType(String enterpriseType) {
        EnterpriseType = enterpriseType;
    }

    public String getApplyProfession() {
        return ApplyProfession;
    }

    public void setApplyProfession(String applyProfession) {
        ApplyProfession = applyProfession;
    }

    public String getApplyProfessionName() {
        return ApplyProfessionName;
    }

    public void setApplyProfessionName(String applyProfessionName) {
        ApplyProfessionName = applyProfessionName;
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

    public int getChildrenRentalCnt() {
        return ChildrenRentalCnt;
    }

    public int getContractCnt() {
        return ContractCnt;
    }

    public String getVerifyAndDanger() {
        return VerifyAndDanger;
    }

    public String getPenaltyRecordCnt() {
        return PenaltyRecordCnt;
    }

    public String getAccidentCnt() {
        return AccidentCnt;
    }

    public String getIsNeedRenovation() {
        return IsNeedRenovation;
    }

    public String getOpenStatus() {
        return OpenStatus;
    }

    public String getOpenDate() {
        return OpenDate;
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

    public String getIsNeedShopClosed() {
        return IsNeedShopClosed;
    }

    public List<LeaseShopCloseCheckItemBean> getDetails() {
        return Details;
    }

    public void setDetails(List<LeaseShopCloseCheckItemBean> details) {
        Details = details;
    }

    public List<RentalOrderPlaceBean> getDetails3() {
        return Details3;
    }

    public void setDetails3(List<RentalOrderPlaceBean> details3) {
        Details3 = details3;
    }

    public List<DocumentAttachsBean> getDocumentList() {
        return DocumentList;
    }

    public String getRemarks() {
        return Remarks;
    }

    public boolean isOrderManager() {
        return IsOrderManager;
    }
}
