/*
 * Holds one contract invoice record as plain mutable data: the outer type carries the invoice's
 * own fields and one nested contract object, and that contract holds a list of detail rows plus
 * five typed lists of ID/Name pairs. Nothing here computes, validates or converts; every getter
 * returns its field as stored, and every setter overwrites it. Instances come from the implicit
 * no-argument constructors and are filled through setters, so any field that is never set keeps
 * its Java default of null, 0 or false. Most amounts and dates are kept as text, so any arithmetic
 * or ordering on them happens in calling code after parsing.
 */
package com.dalrerio.rmc.report.entity;

import java.util.List;

/**
 * No constructor is declared, so Java supplies a public no-argument one. No equals, hashCode or
 * toString is declared either, so two instances with identical field values compare unequal, and a
 * HashSet keeps both of them.
 */
public class ContractInvoiceBeans {

    /**
     * An OrderCode also exists on the nested contract. Nothing here keeps the two in step, and
     * setting one leaves the other as it was.
     */
    private String OrderCode;
    private String Code;
    private String ApplyCode;
    /**
     * This amount is held as a double, while the nested contract keeps its InvoicePrice as a
     * String. Comparing the two therefore needs a conversion, for example Double.parseDouble on
     * the nested text. Sums of doubles also carry binary rounding: 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double InvoicePrice;
    /**
     * Dates here are stored as text with no format check. Sorting by them uses lexicographic
     * string order, which matches date order only when every value has the same fixed-width
     * layout.
     */
    private String InvoiceDate;
    /**
     * Attachs is a single String, and Attachments further down is a separate List. Setting one
     * leaves the other untouched.
     */
    private String Attachs;
    /**
     * This stays null until setContractEntity is called. A chained read such as
     * getContractEntity().getOrderCode() throws NullPointerException when it is unset.
     */
    private ContractEntityBean ContractEntity;
    /**
     * Fields typed Object accept any value. Readers should test with instanceof before casting,
     * because a cast to the wrong type throws ClassCastException.
     */
    private Object ApplyRemarks;
    /**
     * Status and State are both ints that default to 0, so an unset value cannot be told apart
     * from an explicit 0.
     */
    private int Status;
    private String CreateDate;
    private String CreateUserName;
    private String CreateChnName;
    /**
     * EditDate, EditUserName and EditChnName are Object here but String in the nested contract.
     * Copying them from one level to the other needs a cast or conversion.
     */
    private Object EditDate;
    private Object EditUserName;
    private Object EditChnName;
    private Object Remarks;
    private Object ExtraValue;
    private int State;
    private int ID;
    /**
     * Because of the wildcard, a list of any element type can be stored. Elements read back only
     * as Object, and through this type add accepts nothing but null.
     */
    private List<?> Attachments;

    public String getOrderCode() {
        return OrderCode;
    }

    public void setOrderCode(String OrderCode) {
        this.OrderCode = OrderCode;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getApplyCode() {
        return ApplyCode;
    }

    public void setApplyCode(String ApplyCode) {
        this.ApplyCode = ApplyCode;
    }

    public double getInvoicePrice() {
        return InvoicePrice;
    }

    public void setInvoicePrice(double InvoicePrice) {
        this.InvoicePrice = InvoicePrice;
    }

    public String getInvoiceDate() {
        return InvoiceDate;
    }

    public void setInvoiceDate(String InvoiceDate) {
        this.InvoiceDate = InvoiceDate;
    }

    public String getAttachs() {
        return Attachs;
    }

    public void setAttachs(String Attachs) {
        this.Attachs = Attachs;
    }

    public ContractEntityBean getContractEntity() {
        return ContractEntity;
    }

    public void setContractEntity(ContractEntityBean ContractEntity) {
        this.ContractEntity = ContractEntity;
    }

    public Object getApplyRemarks() {
        return ApplyRemarks;
    }

    public void setApplyRemarks(Object ApplyRemarks) {
        this.ApplyRemarks = ApplyRemarks;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }

    public String getCreateUserName() {
        return CreateUserName;
    }

    public void setCreateUserName(String CreateUserName) {
        this.CreateUserName = CreateUserName;
    }

    public String getCreateChnName() {
        return CreateChnName;
    }

    public void setCreateChnName(String CreateChnName) {
        this.CreateChnName = CreateChnName;
    }

    public Object getEditDate() {
        return EditDate;
    }

    public void setEditDate(Object EditDate) {
        this.EditDate = EditDate;
    }

    public Object getEditUserName() {
        return EditUserName;
    }

    public void setEditUserName(Object EditUserName) {
        this.EditUserName = EditUserName;
    }

    public Object getEditChnName() {
        return EditChnName;
    }

    public void setEditChnName(Object EditChnName) {
        this.EditChnName = EditChnName;
    }

    public Object getRemarks() {
        return Remarks;
    }

    public void setRemarks(Object Remarks) {
        this.Remarks = Remarks;
    }

    public Object getExtraValue() {
        return ExtraValue;
    }

    public void setExtraValue(Object ExtraValue) {
        this.ExtraValue = ExtraValue;
    }

    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }

    /**
     * Under java.beans introspection, this pair names the property ID rather than iD, because a
     * name whose first two letters are capitals keeps its case. getOrderCode, by contrast, yields
     * orderCode.
     */
    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    /**
     * Returns the very list held in the field, not a copy. Changes made through the returned list
     * alter this bean.
     */
    public List<?> getAttachments() {
        return Attachments;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * show through getAttachments.
     */
    public void setAttachments(List<?> Attachments) {
        this.Attachments = Attachments;
    }

    /**
     * Because this class is static, it can be created without an outer instance: new
     * ContractInvoiceBeans.ContractEntityBean(). The outer bean refers to one of these only
     * through setContractEntity.
     */
    public static class ContractEntityBean {

        /**
         * The contract ID is an int, while the ID in each lookup bean below is a String. Matching
         * across them needs a conversion, for example String.valueOf(getID()).
         */
        private int ID;
        private Object ParentOrderCode;
        private String OrderCode;
        private String OrderName;
        private String OrderNo;
        private Object IntentionOrderCode;
        private Object IntentionOrderNo;
        private Object OldIntentionOrderCode;
        private String CustomerCode;
        private String CustomerName;
        private String ServiceCode;
        private String ServiceName;
        private String SaleUserName;
        private String SaleChnName;
        private String PartnerCode;
        private String TaxType;
        private String PayeeName;
        private String TaxNumber;
        private String TaxTypeName;
        private Object InvoiceRemark;
        private Object DisableRemarks;
        private Object EntrustedBigCatalogCode;
        private String Method;
        private String MethodName;
        private String BankAccount;
        private String Category;
        private String CategoryName;
        private Object Attachments;
        private Object AreaCode;
        private Object AreaName;
        private String ProjectContact;
        private String ProjectMobile;
        private int BackStatus;
        private Object BackWarningDate;
        private String BackStatusName;
        private Object RenewStatus;
        private Object UnRenewRemarks;
        private String PartnerName;
        /**
         * LastPrice is typed Object, unlike the String price fields that follow it.
         */
        private Object LastPrice;
        /**
         * InvoicePrice, ReceivePrice and TotalPrice are Strings, so they must be parsed before
         * arithmetic. Applying + to "300.00" and "200.00" concatenates them into "300.00200.00",
         * whereas new BigDecimal on each and then add gives 500.00. Parsing a null throws.
         */
        private String InvoicePrice;
        private String ReceivePrice;
        private String TotalPrice;
        /**
         * A boolean that defaults to false, so an unset flag reads as false.
         */
        private boolean IsRenewalWarn;
        private String StartDate;
        private String EndDate;
        private String Version;
        private Object Attachs;
        private Object OtherAttachs;
        private Object Attachs2;
        private Object PlanAttachs;
        private String InvoiceAdsTel;
        private String FilingDate;
        private String InvoiceAttach;
        private String ProjectCode;
        private String CompanyCode;
        private int Status;
        private String CreateDate;
        private String CreateUserName;
        private String CreateChnName;
        private String EditDate;
        private String EditUserName;
        private String EditChnName;
        private Object Remarks;
        private Object ExtraValue;
        private int State;
        /**
         * Every list field is null until its setter runs. Iterating over one without a null check
         * throws NullPointerException.
         */
        private List<TaxTypeListBean> TaxTypeList;
        private List<MethodListBean> MethodList;
        private List<BackStatusListBean> BackStatusList;
        /**
         * ProjectAreaList uses a wildcard element type, unlike its typed siblings, so its elements
         * come back as Object.
         */
        private List<?> ProjectAreaList;
        private List<CategoryListBean> CategoryList;
        private List<PartnerListBean> PartnerList;
        /**
         * Holds the DetailsBean rows belonging to this contract. Their order is whatever order the
         * list was given in, because nothing here sorts them.
         */
        private List<DetailsBean> Details;

        /**
         * These accessors come before the field's declaration further down. Java allows this
         * because an instance field is in scope throughout the class body.
         */
        public Object getNewTotalPrice() {
            return NewTotalPrice;
        }

        /**
         * The assignment has no this. prefix because the parameter name differs from the field
         * only in case. If the parameter were renamed NewTotalPrice, this line would assign the
         * parameter to itself and leave the field unchanged.
         */
        public void setNewTotalPrice(Object newTotalPrice) {
            NewTotalPrice = newTotalPrice;
        }

        /**
         * NewTotalPrice is Object, while TotalPrice is a String, so code that compares them must
         * convert at least one.
         */
        private Object NewTotalPrice;

        public String getOrderCode() {
            return OrderCode;
        }

        public void setOrderCode(String OrderCode) {
            this.OrderCode = OrderCode;
        }

        public String getOrderName() {
            return OrderName;
        }

        public void setOrderName(String OrderName) {
            this.OrderName = OrderName;
        }

        public String getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(String OrderNo) {
            this.OrderNo = OrderNo;
        }

        public Object getIntentionOrderCode() {
            return IntentionOrderCode;
        }

        public void setIntentionOrderCode(Object IntentionOrderCode) {
            this.IntentionOrderCode = IntentionOrderCode;
        }

        public Object getIntentionOrderNo() {
            return IntentionOrderNo;
        }

        public void setIntentionOrderNo(Object IntentionOrderNo) {
            this.IntentionOrderNo = IntentionOrderNo;
        }

        public Object getOldIntentionOrderCode() {
            return OldIntentionOrderCode;
        }

        public void setOldIntentionOrderCode(Object OldIntentionOrderCode) {
            this.OldIntentionOrderCode = OldIntentionOrderCode;
        }

        public String getCustomerCode() {
            return CustomerCode;
        }

        public void setCustomerCode(String CustomerCode) {
            this.CustomerCode = CustomerCode;
        }

        public String getCustomerName() {
            return CustomerName;
        }

        public void setCustomerName(String CustomerName) {
            this.CustomerName = CustomerName;
        }

        public String getServiceCode() {
            return ServiceCode;
        }

        public void setServiceCode(String ServiceCode) {
            this.ServiceCode = ServiceCode;
        }

        public String getServiceName() {
            return ServiceName;
        }

        public void setServiceName(String ServiceName) {
            this.ServiceName = ServiceName;
        }

        public String getSaleUserName() {
            return SaleUserName;
        }

        public void setSaleUserName(String SaleUserName) {
            this.SaleUserName = SaleUserName;
        }

        public String getSaleChnName() {
            return SaleChnName;
        }

        public void setSaleChnName(String SaleChnName) {
            this.SaleChnName = SaleChnName;
        }

        public String getPartnerCode() {
            return PartnerCode;
        }

        public void setPartnerCode(String PartnerCode) {
            this.PartnerCode = PartnerCode;
        }

        public String getTaxType() {
            return TaxType;
        }

        public void setTaxType(String TaxType) {
            this.TaxType = TaxType;
        }

        public String getPayeeName() {
            return PayeeName;
        }

        public void setPayeeName(String PayeeName) {
            this.PayeeName = PayeeName;
        }

        public String getTaxNumber() {
            return TaxNumber;
        }

        public void setTaxNumber(String TaxNumber) {
            this.TaxNumber = TaxNumber;
        }

        public Object getInvoiceRemark() {
            return InvoiceRemark;
        }

        public void setInvoiceRemark(Object InvoiceRemark) {
            this.InvoiceRemark = InvoiceRemark;
        }

        public Object getDisableRemarks() {
            return DisableRemarks;
        }

        public void setDisableRemarks(Object DisableRemarks) {
            this.DisableRemarks = DisableRemarks;
        }

        public String getProjectContact() {
            return ProjectContact;
        }

        public void setProjectContact(String ProjectContact) {
            this.ProjectContact = ProjectContact;
        }

        public String getProjectMobile() {
            return ProjectMobile;
        }

        public void setProjectMobile(String ProjectMobile) {
            this.ProjectMobile = ProjectMobile;
        }

        public Object getEntrustedBigCatalogCode() {
            return EntrustedBigCatalogCode;
        }

        public void setEntrustedBigCatalogCode(Object EntrustedBigCatalogCode) {
            this.EntrustedBigCatalogCode = EntrustedBigCatalogCode;
        }

        public Object getAttachs() {
            return Attachs;
        }

        public void setAttachs(Object Attachs) {
            this.Attachs = Attachs;
        }

        public Object getOtherAttachs() {
            return OtherAttachs;
        }

        public void setOtherAttachs(Object OtherAttachs) {
            this.OtherAttachs = OtherAttachs;
        }

        public Object getAttachs2() {
            return Attachs2;
        }

        public void setAttachs2(Object Attachs2) {
            this.Attachs2 = Attachs2;
        }

        public Object getPlanAttachs() {
            return PlanAttachs;
        }

        public void setPlanAttachs(Object PlanAttachs) {
            this.PlanAttachs = PlanAttachs;
        }

        public String getStartDate() {
            return StartDate;
        }

        public void setStartDate(String StartDate) {
            this.StartDate = StartDate;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String EndDate) {
            this.EndDate = EndDate;
        }

        /**
         * Returns the stored text unchanged, for example "1000.00", with no numeric normalisation.
         */
        public String getTotalPrice() {
            return TotalPrice;
        }

        public void setTotalPrice(String TotalPrice) {
            this.TotalPrice = TotalPrice;
        }

        public String getReceivePrice() {
            return ReceivePrice;
        }

        public void setReceivePrice(String ReceivePrice) {
            this.ReceivePrice = ReceivePrice;
        }

        public String getInvoicePrice() {
            return InvoicePrice;
        }

        public void setInvoicePrice(String InvoicePrice) {
            this.InvoicePrice = InvoicePrice;
        }

        public String getVersion() {
            return Version;
        }

        /**
         * Follows the same case-difference pattern as setNewTotalPrice: the parameter version and
         * the field Version are distinct names.
         */
        public void setVersion(String version) {
            Version = version;
        }

        public String getMethod() {
            return Method;
        }

        public void setMethod(String Method) {
            this.Method = Method;
        }

        public String getMethodName() {
            return MethodName;
        }

        public void setMethodName(String MethodName) {
            this.MethodName = MethodName;
        }

        public String getTaxTypeName() {
            return TaxTypeName;
        }

        public void setTaxTypeName(String TaxTypeName) {
            this.TaxTypeName = TaxTypeName;
        }

        /**
         * BackStatus is an int and BackStatusName is a separately set String. Nothing here derives
         * one from the other or checks that they agree.
         */
        public int getBackStatus() {
            return BackStatus;
        }

        public void setBackStatus(int BackStatus) {
            this.BackStatus = BackStatus;
        }

        public Object getBackWarningDate() {
            return BackWarningDate;
        }

        public void setBackWarningDate(Object BackWarningDate) {
            this.BackWarningDate = BackWarningDate;
        }

        /**
         * The getter is called isIsRenewalWarn because the field name already starts with Is.
         * JavaBeans introspection reads this pair as the property isRenewalWarn.
         */
        public boolean isIsRenewalWarn() {
            return IsRenewalWarn;
        }

        public void setIsRenewalWarn(boolean IsRenewalWarn) {
            this.IsRenewalWarn = IsRenewalWarn;
        }

        public String getInvoiceAdsTel() {
            return InvoiceAdsTel;
        }

        public void setInvoiceAdsTel(String InvoiceAdsTel) {
            this.InvoiceAdsTel = InvoiceAdsTel;
        }

        public String getBankAccount() {
            return BankAccount;
        }

        public void setBankAccount(String BankAccount) {
            this.BankAccount = BankAccount;
        }

        public String getCategory() {
            return Category;
        }

        public void setCategory(String Category) {
            this.Category = Category;
        }

        public String getCategoryName() {
            return CategoryName;
        }

        public void setCategoryName(String CategoryName) {
            this.CategoryName = CategoryName;
        }

        public Object getAreaCode() {
            return AreaCode;
        }

        public void setAreaCode(Object AreaCode) {
            this.AreaCode = AreaCode;
        }

        public Object getLastPrice() {
            return LastPrice;
        }

        public void setLastPrice(Object LastPrice) {
            this.LastPrice = LastPrice;
        }

        public String getInvoiceAttach() {
            return InvoiceAttach;
        }

        public void setInvoiceAttach(String InvoiceAttach) {
            this.InvoiceAttach = InvoiceAttach;
        }

        public Object getRenewStatus() {
            return RenewStatus;
        }

        public void setRenewStatus(Object RenewStatus) {
            this.RenewStatus = RenewStatus;
        }

        public Object getUnRenewRemarks() {
            return UnRenewRemarks;
        }

        public void setUnRenewRemarks(Object UnRenewRemarks) {
            this.UnRenewRemarks = UnRenewRemarks;
        }

        public String getFilingDate() {
            return FilingDate;
        }

        public void setFilingDate(String FilingDate) {
            this.FilingDate = FilingDate;
        }

        public Object getParentOrderCode() {
            return ParentOrderCode;
        }

        public void setParentOrderCode(Object ParentOrderCode) {
            this.ParentOrderCode = ParentOrderCode;
        }

        public String getPartnerName() {
            return PartnerName;
        }

        public void setPartnerName(String PartnerName) {
            this.PartnerName = PartnerName;
        }

        public Object getAreaName() {
            return AreaName;
        }

        public void setAreaName(Object AreaName) {
            this.AreaName = AreaName;
        }

        public String getBackStatusName() {
            return BackStatusName;
        }

        public void setBackStatusName(String BackStatusName) {
            this.BackStatusName = BackStatusName;
        }

        public String getProjectCode() {
            return ProjectCode;
        }

        public void setProjectCode(String ProjectCode) {
            this.ProjectCode = ProjectCode;
        }

        public String getCompanyCode() {
            return CompanyCode;
        }

        public void setCompanyCode(String CompanyCode) {
            this.CompanyCode = CompanyCode;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        public void setCreateUserName(String CreateUserName) {
            this.CreateUserName = CreateUserName;
        }

        public String getCreateChnName() {
            return CreateChnName;
        }

        public void setCreateChnName(String CreateChnName) {
            this.CreateChnName = CreateChnName;
        }

        public String getEditDate() {
            return EditDate;
        }

        public void setEditDate(String EditDate) {
            this.EditDate = EditDate;
        }

        public String getEditUserName() {
            return EditUserName;
        }

        public void setEditUserName(String EditUserName) {
            this.EditUserName = EditUserName;
        }

        public String getEditChnName() {
            return EditChnName;
        }

        public void setEditChnName(String EditChnName) {
            this.EditChnName = EditChnName;
        }

        public Object getRemarks() {
            return Remarks;
        }

        public void setRemarks(Object Remarks) {
            this.Remarks = Remarks;
        }

        public Object getExtraValue() {
            return ExtraValue;
        }

        public void setExtraValue(Object ExtraValue) {
            this.ExtraValue = ExtraValue;
        }

        /**
         * Attachments is Object at this level but List<?> in the outer bean, so values cannot move
         * between the two without a cast.
         */
        public Object getAttachments() {
            return Attachments;
        }

        public void setAttachments(Object Attachments) {
            this.Attachments = Attachments;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        /**
         * Returns the stored list reference itself, so adding to the result changes this
         * contract's list.
         */
        public List<TaxTypeListBean> getTaxTypeList() {
            return TaxTypeList;
        }

        public void setTaxTypeList(List<TaxTypeListBean> TaxTypeList) {
            this.TaxTypeList = TaxTypeList;
        }

        public List<MethodListBean> getMethodList() {
            return MethodList;
        }

        public void setMethodList(List<MethodListBean> MethodList) {
            this.MethodList = MethodList;
        }

        public List<BackStatusListBean> getBackStatusList() {
            return BackStatusList;
        }

        public void setBackStatusList(List<BackStatusListBean> BackStatusList) {
            this.BackStatusList = BackStatusList;
        }

        public List<?> getProjectAreaList() {
            return ProjectAreaList;
        }

        public void setProjectAreaList(List<?> ProjectAreaList) {
            this.ProjectAreaList = ProjectAreaList;
        }

        public List<CategoryListBean> getCategoryList() {
            return CategoryList;
        }

        public void setCategoryList(List<CategoryListBean> CategoryList) {
            this.CategoryList = CategoryList;
        }

        public List<PartnerListBean> getPartnerList() {
            return PartnerList;
        }

        public void setPartnerList(List<PartnerListBean> PartnerList) {
            this.PartnerList = PartnerList;
        }

        public List<DetailsBean> getDetails() {
            return Details;
        }

        /**
         * Keeps the caller's list rather than a copy, so the caller and this bean share one list
         * afterwards.
         */
        public void setDetails(List<DetailsBean> Details) {
            this.Details = Details;
        }

        /**
         * One detail row of the contract. Ordering rows by SEQ or by Order is up to callers:
         * sorting rows whose SEQ values are 3, 1 and 2 with
         * Comparator.comparingInt(DetailsBean::getSEQ) yields 1, 2, 3. Both ints default to 0 when
         * unset, so unset rows sort first.
         */
        public static class DetailsBean {

            private int ID;
            private String Code;
            private String PayDate;
            /**
             * ApplyPrice is a String while GetPrice is Object, so they need different handling
             * before they can be compared or summed.
             */
            private String ApplyPrice;
            private Object GetPrice;
            private int SEQ;
            /**
             * Rate is kept as text; converting it to a number for any calculation is left to the
             * code that reads it.
             */
            private String Rate;
            private int Order;
            private String Remarks;
            /**
             * IsFinish is typed Object rather than boolean, so it may hold null or any wrapper
             * type. Test it with instanceof Boolean before treating it as a flag.
             */
            private Object IsFinish;
            private Object OrderTotalPrice;
            /**
             * Status defaults to 0 when unset, the same as an explicit 0.
             */
            private int Status;
            private String TotalPrice;
            private String ReceivePrice;
            private String InvoicePrice;

            public String getRate() {
                return Rate;
            }

            /**
             * Assigns the field without this. because the parameter name differs in case. The
             * other setters in this class that use lowercase parameters rely on the same
             * difference.
             */
            public void setRate(String rate) {
                Rate = rate;
            }

            public String getTotalPrice() {
                return TotalPrice;
            }

            public void setTotalPrice(String totalPrice) {
                TotalPrice = totalPrice;
            }

            public String getReceivePrice() {
                return ReceivePrice;
            }

            public void setReceivePrice(String receivePrice) {
                ReceivePrice = receivePrice;
            }

            public String getInvoicePrice() {
                return InvoicePrice;
            }

            public void setInvoicePrice(String invoicePrice) {
                InvoicePrice = invoicePrice;
            }

            public String getPayDate() {
                return PayDate;
            }

            public void setPayDate(String payDate) {
                PayDate = payDate;
            }

            public int getStatus() {
                return Status;
            }

            public void setStatus(int status) {
                Status = status;
            }

            public String getCode() {
                return Code;
            }

            public void setCode(String code) {
                Code = code;
            }

            public Object getGetPrice() {
                return GetPrice;
            }

            public void setGetPrice(Object getPrice) {
                GetPrice = getPrice;
            }

            public Object getIsFinish() {
                return IsFinish;
            }

            public void setIsFinish(Object isFinish) {
                IsFinish = isFinish;
            }

            public Object getOrderTotalPrice() {
                return OrderTotalPrice;
            }

            public void setOrderTotalPrice(Object orderTotalPrice) {
                OrderTotalPrice = orderTotalPrice;
            }

            public String getApplyPrice() {
                return ApplyPrice;
            }

            public void setApplyPrice(String applyPrice) {
                ApplyPrice = applyPrice;
            }

            /**
             * Introspection names this property SEQ, since its leading capitals are kept.
             */
            public int getSEQ() {
                return SEQ;
            }

            public void setSEQ(int SEQ) {
                this.SEQ = SEQ;
            }

            /**
             * Introspection names this property order, because only its first letter is a capital.
             */
            public int getOrder() {
                return Order;
            }

            public void setOrder(int order) {
                Order = order;
            }

            public String getRemarks() {
                return Remarks;
            }

            public void setRemarks(String remarks) {
                Remarks = remarks;
            }

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }
        }

        /**
         * Holds a String ID and a Name. This class has the same shape as the four lookup classes
         * below but is a separate type, so a List<PartnerListBean> cannot be passed to
         * setCategoryList.
         */
        public static class PartnerListBean {

            private String ID;
            private String Name;

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }
        }

        /**
         * Holds an ID and Name pair for the CategoryList field. Both values are Strings and
         * default to null.
         */
        public static class CategoryListBean {

            private String ID;
            private String Name;

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }
        }

        /**
         * Holds an ID and Name pair for the BackStatusList field. Its String ID differs from the
         * int BackStatus on the contract, so matching the two needs a conversion such as
         * Integer.parseInt.
         */
        public static class BackStatusListBean {

            private String ID;
            private String Name;

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }
        }

        /**
         * Holds an ID and Name pair for the MethodList field. It stores both values as given, with
         * no trimming or checks.
         */
        public static class MethodListBean {

            private String ID;
            private String Name;

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }
        }

        /**
         * Holds an ID and Name pair for the TaxTypeList field. Like the other lookup beans, it has
         * no equals method, so list.contains matches only the same instance.
         */
        public static class TaxTypeListBean {

            private String ID;
            private String Name;

            public String getID() {
                return ID;
            }

            /**
             * Overwrites the ID without checks, so a null or a duplicate of another entry's ID is
             * accepted as is.
             */
            public void setID(String ID) {
                this.ID = ID;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }
        }
    }
}
