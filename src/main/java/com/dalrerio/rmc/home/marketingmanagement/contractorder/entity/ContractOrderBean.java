/*
 * Holds a contract order record as a flat set of fields, each with a getter and a setter. The
 * fields carry codes with their display names, amounts, dates, attachment fields, option lists and
 * detail rows. No accessor validates or converts anything: every getter returns the stored value
 * or reference as it is, and every setter stores its argument unchanged. Because the class is
 * Serializable, instances can be written to a stream, but that succeeds only if the lists present
 * at run time and their elements are serializable too.
 */
package com.dalrerio.rmc.home.marketingmanagement.contractorder.entity;

import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.rmc.entity.customer.ContractOrderDetailBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the shape of the class. Adding,
 * removing or retyping a field changes that value and makes earlier serialized instances
 * unreadable.
 */
public class ContractOrderBean implements Serializable {

    /**
     * Field names keep their capitalized spelling. A mapper that binds by field name, as Gson does
     * by default, would match each field to a key of exactly this spelling, so renaming a field
     * changes the key it reads and writes.
     */
    private String DisableRemarks;
    private String PartnerName;
    private String OrderCode;
    private String OrderNo;
    private String OrderName;
    /**
     * Code fields such as CustomerCode pair with a matching Name field for display. Each is set on
     * its own, and nothing here keeps a pair consistent.
     */
    private String CustomerCode;
    private String CustomerName;
    private String AreaCode;
    private String AreaName;
    private String ServiceCode;
    private String ServiceName;
    private String PartnerCode;
    private String PayeeName;
    private String BankAccount;
    private String TaxNumber;
    private String IntentionOrderCode;
    private String IntentionOrderNo;
    private String InvoiceAdsTel;
    /**
     * These amounts are kept as text, unlike ReceivePrice and NewTotalPrice, which are doubles.
     * Arithmetic on them needs parsing first, and a missing value stays null rather than zero.
     */
    private String TotalPrice;
    private String InvoicePrice;
    private String ContractPrice;
    private String LastPrice;
    /**
     * As a primitive it reads 0.0 when never set, so a missing amount cannot be told apart from a
     * real zero.
     */
    private double ReceivePrice;
    /**
     * Numeric statuses such as this one read 0 when never set, and this class gives the numbers no
     * meaning of its own.
     */
    private int RenewStatus;
    private String SaleChnName;
    private String SaleUserName;
    private String MainUserName;
    private String ProjectContact;
    private String ProjectMobile;
    private String Category;
    private String CategoryName;
    private String TaxType;
    private String TaxTypeName;
    private String Method;
    private String MethodName;
    private String InvoiceStatus;
    private int BackStatus;
    private String BackStatusName;
    private int ProjectStatus;
    private String CompanyCode;
    /**
     * Dates are plain strings, and no format is enforced or parsed here.
     */
    private String StartDate;
    private String EndDate;
    private String Remarks;
    private String ExtraValue;
    private int Status;
    private String CreateDate;
    private String CreateUserName;
    private String CreateChnName;
    private String EditDate;
    private String EditUserName;
    private String EditChnName;
    /**
     * A primitive int, so an order whose id was never set reads as 0 rather than null.
     */
    private int ID;
    private int State;
    /**
     * Typed as Object, so any value can be stored and callers must check its runtime type before
     * casting. RenewStatusList is typed the same way.
     */
    private Object Attachments;
    private int Version;
    private String BackWarningDate;
    /**
     * Its accessors are named isRenewalWarn and setRenewalWarn without the Is prefix, so
     * bean-property tools see a property named renewalWarn, while field-based mapping uses
     * IsRenewalWarn.
     */
    private boolean IsRenewalWarn;
    /**
     * Each IDNameBean list stays null until it is set, because nothing here initializes it to an
     * empty list; callers that iterate must handle null.
     */
    private List<IDNameBean> PartnerList;
    private List<IDNameBean> ProjectAreaList;
    private List<IDNameBean> CategoryList;
    private List<IDNameBean> TaxTypeList;
    private List<IDNameBean> MethodList;
    private List<IDNameBean> BackStatusList;
    private Object RenewStatusList;
    /**
     * Has the same name as the request parameter that the renewal screen posts with its remarks.
     */
    private String UnRenewRemarks;
    private String ParentOrderCode;
    private String FilingDate;
    private String SynProject;
    private String InvoiceAttach;
    private String Attachs2;
    private String Attachs;
    /**
     * Its accessors are isHasPrj and setHasPrj, so the bean property is named hasPrj, while the
     * field keeps the IsHasPrj spelling. It reads false when never set.
     */
    private boolean IsHasPrj;
    /**
     * Held as a double while TotalPrice is text, so the two can be compared only after TotalPrice
     * is parsed.
     */
    private double NewTotalPrice;
    private String OldIntentionOrderCode;
    private String AutoProjectOpportunity;
    private String InvoiceRemark;
    /**
     * Rows of ContractOrderDetailBean. Serializing this bean needs each row to be serializable as
     * well.
     */
    private List<ContractOrderDetailBean> Details;

    private String ProjectCode;

    public String getAutoProjectOpportunity() {
        return AutoProjectOpportunity;
    }

    public void setAutoProjectOpportunity(String autoProjectOpportunity) {
        AutoProjectOpportunity = autoProjectOpportunity;
    }

    /**
     * Returns false when nothing has been set, because the field is a primitive boolean.
     */
    public boolean isHasPrj() {
        return IsHasPrj;
    }

    public void setHasPrj(boolean hasPrj) {
        IsHasPrj = hasPrj;
    }

    public String getIntentionOrderNo() {
        return IntentionOrderNo;
    }

    public String getInvoiceRemark() {
        return InvoiceRemark;
    }

    public void setInvoiceRemark(String invoiceRemark) {
        InvoiceRemark = invoiceRemark;
    }

    public void setIntentionOrderNo(String intentionOrderNo) {
        IntentionOrderNo = intentionOrderNo;
    }

    public String getProjectCode() {
        return ProjectCode;
    }

    public void setProjectCode(String projectCode) {
        ProjectCode = projectCode;
    }

    public double getNewTotalPrice() {
        return NewTotalPrice;
    }

    public void setNewTotalPrice(double newTotalPrice) {
        NewTotalPrice = newTotalPrice;
    }

    public String getOldIntentionOrderCode() {
        return OldIntentionOrderCode;
    }

    public void setOldIntentionOrderCode(String oldIntentionOrderCode) {
        OldIntentionOrderCode = oldIntentionOrderCode;
    }

    public String getPartnerCode() {
        return PartnerCode;
    }

    public void setPartnerCode(String partnerCode) {
        PartnerCode = partnerCode;
    }

    public String getTaxType() {
        return TaxType;
    }

    public void setTaxType(String taxType) {
        TaxType = taxType;
    }

    public String getPayeeName() {
        return PayeeName;
    }

    public void setPayeeName(String payeeName) {
        PayeeName = payeeName;
    }

    public String getTaxNumber() {
        return TaxNumber;
    }

    public void setTaxNumber(String taxNumber) {
        TaxNumber = taxNumber;
    }

    public String getDisableRemarks() {
        return DisableRemarks;
    }

    public void setDisableRemarks(String disableRemarks) {
        DisableRemarks = disableRemarks;
    }

    /**
     * Reads a field declared further down. Where a field is declared in the class does not affect
     * access, so the late placement of OtherAttachs and PlanAttachs changes no behavior. Like the
     * other attachment strings, the value is never parsed here.
     */
    public String getOtherAttachs() {
        return OtherAttachs;
    }

    public void setOtherAttachs(String otherAttachs) {
        OtherAttachs = otherAttachs;
    }

    private String OtherAttachs;
    private String PlanAttachs;

    public String getPlanAttachs() {
        return PlanAttachs;
    }

    public void setPlanAttachs(String planAttachs) {
        PlanAttachs = planAttachs;
    }

    public String getContractPrice() {
        return ContractPrice;
    }

    public void setContractPrice(String contractPrice) {
        ContractPrice = contractPrice;
    }

    public String getMainUserName() {
        return MainUserName;
    }

    public void setMainUserName(String mainUserName) {
        MainUserName = mainUserName;
    }

    public int getVersion() {
        return Version;
    }

    public void setVersion(int version) {
        Version = version;
    }

    public String getMethod() {
        return Method;
    }

    public void setMethod(String method) {
        Method = method;
    }

    public String getMethodName() {
        return MethodName;
    }

    public void setMethodName(String methodName) {
        MethodName = methodName;
    }

    public String getTaxTypeName() {
        return TaxTypeName;
    }

    public void setTaxTypeName(String taxTypeName) {
        TaxTypeName = taxTypeName;
    }

    public String getBackWarningDate() {
        return BackWarningDate;
    }

    public void setBackWarningDate(String backWarningDate) {
        BackWarningDate = backWarningDate;
    }

    public boolean isRenewalWarn() {
        return IsRenewalWarn;
    }

    public void setRenewalWarn(boolean renewalWarn) {
        IsRenewalWarn = renewalWarn;
    }

    public String getInvoiceAdsTel() {
        return InvoiceAdsTel;
    }

    public void setInvoiceAdsTel(String invoiceAdsTel) {
        InvoiceAdsTel = invoiceAdsTel;
    }

    public String getBankAccount() {
        return BankAccount;
    }

    public void setBankAccount(String bankAccount) {
        BankAccount = bankAccount;
    }

    public String getCategory() {
        return Category;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    public String getAreaCode() {
        return AreaCode;
    }

    public void setAreaCode(String areaCode) {
        AreaCode = areaCode;
    }

    public String getLastPrice() {
        return LastPrice;
    }

    public void setLastPrice(String lastPrice) {
        LastPrice = lastPrice;
    }

    public String getSynProject() {
        return SynProject;
    }

    public void setSynProject(String synProject) {
        SynProject = synProject;
    }

    public String getInvoiceAttach() {
        return InvoiceAttach;
    }

    public void setInvoiceAttach(String invoiceAttach) {
        InvoiceAttach = invoiceAttach;
    }

    public String getUnRenewRemarks() {
        return UnRenewRemarks;
    }

    public void setUnRenewRemarks(String unRenewRemarks) {
        UnRenewRemarks = unRenewRemarks;
    }

    public String getParentOrderCode() {
        return ParentOrderCode;
    }

    public void setParentOrderCode(String parentOrderCode) {
        ParentOrderCode = parentOrderCode;
    }

    public String getPartnerName() {
        return PartnerName;
    }

    public void setPartnerName(String partnerName) {
        PartnerName = partnerName;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;
    }

    /**
     * Returns whatever object was stored, or null, so the caller decides how to interpret its
     * type.
     */
    public Object getRenewStatusList() {
        return RenewStatusList;
    }

    public void setRenewStatusList(Object renewStatusList) {
        RenewStatusList = renewStatusList;
    }

    public String getBackStatusName() {
        return BackStatusName;
    }

    public void setBackStatusName(String backStatusName) {
        BackStatusName = backStatusName;
    }

    public String getFilingDate() {
        return FilingDate;
    }

    public void setFilingDate(String filingDate) {
        FilingDate = filingDate;
    }

    /**
     * Returns the stored list itself, so changes a caller makes through it show up in this bean.
     * The setter likewise keeps the caller's own list rather than a copy.
     */
    public List<IDNameBean> getTaxTypeList() {
        return TaxTypeList;
    }

    public void setTaxTypeList(List<IDNameBean> taxTypeList) {
        TaxTypeList = taxTypeList;
    }

    public List<IDNameBean> getMethodList() {
        return MethodList;
    }

    public void setMethodList(List<IDNameBean> methodList) {
        MethodList = methodList;
    }

    public List<IDNameBean> getBackStatusList() {
        return BackStatusList;
    }

    public void setBackStatusList(List<IDNameBean> backStatusList) {
        BackStatusList = backStatusList;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public void setOrderCode(String orderCode) {
        OrderCode = orderCode;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getCustomerCode() {
        return CustomerCode;
    }

    public void setCustomerCode(String customerCode) {
        CustomerCode = customerCode;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String customerName) {
        CustomerName = customerName;
    }

    public String getServiceCode() {
        return ServiceCode;
    }

    public void setServiceCode(String serviceCode) {
        ServiceCode = serviceCode;
    }

    public String getServiceName() {
        return ServiceName;
    }

    public void setServiceName(String serviceName) {
        ServiceName = serviceName;
    }

    public String getSaleChnName() {
        return SaleChnName;
    }

    public void setSaleChnName(String saleChnName) {
        SaleChnName = saleChnName;
    }

    public String getSaleUserName() {
        return SaleUserName;
    }

    public void setSaleUserName(String saleUserName) {
        SaleUserName = saleUserName;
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

    public String getAttachs() {
        return Attachs;
    }

    public void setAttachs(String attachs) {
        Attachs = attachs;
    }

    public String getAttachs2() {
        return Attachs2;
    }

    public void setAttachs2(String attachs2) {
        Attachs2 = attachs2;
    }

    public String getIntentionOrderCode() {
        return IntentionOrderCode;
    }

    public void setIntentionOrderCode(String intentionOrderCode) {
        IntentionOrderCode = intentionOrderCode;
    }

    public String getTotalPrice() {
        return TotalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        TotalPrice = totalPrice;
    }

    public double getReceivePrice() {
        return ReceivePrice;
    }

    public void setReceivePrice(double receivePrice) {
        ReceivePrice = receivePrice;
    }

    public String getInvoicePrice() {
        return InvoicePrice;
    }

    public void setInvoicePrice(String invoicePrice) {
        InvoicePrice = invoicePrice;
    }

    public String getOrderName() {
        return OrderName;
    }

    public void setOrderName(String orderName) {
        OrderName = orderName;
    }

    public String getInvoiceStatus() {
        return InvoiceStatus;
    }

    public void setInvoiceStatus(String invoiceStatus) {
        InvoiceStatus = invoiceStatus;
    }

    /**
     * Returns only the number; BackStatusName is a separate text field set on its own, so the two
     * can disagree.
     */
    public int getBackStatus() {
        return BackStatus;
    }

    public void setBackStatus(int backStatus) {
        BackStatus = backStatus;
    }

    public int getRenewStatus() {
        return RenewStatus;
    }

    public void setRenewStatus(int renewStatus) {
        RenewStatus = renewStatus;
    }

    public int getProjectStatus() {
        return ProjectStatus;
    }

    public void setProjectStatus(int projectStatus) {
        ProjectStatus = projectStatus;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getCreateUserName() {
        return CreateUserName;
    }

    public void setCreateUserName(String createUserName) {
        CreateUserName = createUserName;
    }

    public String getCreateChnName() {
        return CreateChnName;
    }

    public void setCreateChnName(String createChnName) {
        CreateChnName = createChnName;
    }

    public String getEditDate() {
        return EditDate;
    }

    public void setEditDate(String editDate) {
        EditDate = editDate;
    }

    public String getEditUserName() {
        return EditUserName;
    }

    public void setEditUserName(String editUserName) {
        EditUserName = editUserName;
    }

    public String getEditChnName() {
        return EditChnName;
    }

    public void setEditChnName(String editChnName) {
        EditChnName = editChnName;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getExtraValue() {
        return ExtraValue;
    }

    public void setExtraValue(String extraValue) {
        ExtraValue = extraValue;
    }

    public Object getAttachments() {
        return Attachments;
    }

    public void setAttachments(Object attachments) {
        Attachments = attachments;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public int getID() {
        return ID;
    }

    /**
     * The this qualifier is needed because the parameter has the same name as the field and hides
     * it. The other setters avoid this by using lowercase parameter names.
     */
    public void setID(int ID) {
        this.ID = ID;
    }

    public List<IDNameBean> getPartnerList() {
        return PartnerList;
    }

    public void setPartnerList(List<IDNameBean> partnerList) {
        PartnerList = partnerList;
    }

    public List<IDNameBean> getProjectAreaList() {
        return ProjectAreaList;
    }

    public void setProjectAreaList(List<IDNameBean> projectAreaList) {
        ProjectAreaList = projectAreaList;
    }

    public List<IDNameBean> getCategoryList() {
        return CategoryList;
    }

    public void setCategoryList(List<IDNameBean> categoryList) {
        CategoryList = categoryList;
    }

    /**
     * Returns the stored list or null, and rows added through the returned list go straight into
     * this bean's Details.
     */
    public List<ContractOrderDetailBean> getDetails() {
        return Details;
    }

    public void setDetails(List<ContractOrderDetailBean> details) {
        Details = details;
    }

    /**
     * The mobile number is returned exactly as stored, and no format or length check is made on
     * read or write.
     */
    public String getProjectMobile() {
        return ProjectMobile;
    }

    public void setProjectMobile(String projectMobile) {
        ProjectMobile = projectMobile;
    }

    public String getProjectContact() {
        return ProjectContact;
    }

    public void setProjectContact(String projectContact) {
        ProjectContact = projectContact;
    }
}
