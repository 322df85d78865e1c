/*
 * Holds one user's account, profile, organisation and app-setting values as plain mutable fields,
 * each read and written through its own getter and setter with no checks or conversion. Nothing is
 * derived: every getter returns exactly what its setter last stored. Beyond the accessors, the
 * only logic is toString, which joins most of the fields into one debug string. The class sets no
 * defaults of its own, so until a setter runs, String fields are null, int fields 0 and boolean
 * fields false.
 */
package com.dalrerio.rmc.activity.login.entity;

public class UserBean {

    /**
     * Identity, login and contact values are stored exactly as given; any of them may be null,
     * because nothing in the class checks or fills them.
     */
    private String AccountCode;
    private String UserName;
    private String ChnName;
    private String Password;
    private String Head;
    private String Mobile;
    private String Email;
    /**
     * An unset UserKind reads as 0, the same as one explicitly set to 0, so this class cannot tell
     * those two cases apart.
     */
    private int UserKind;
    private String CompanyCode;
    private String OrgName;
    private String PostName;
    private String IDCard;
    private String Sex;
    private String WorkCode;
    private String CompanySysType;
    /**
     * MenuValue, like the other int fields CatalogNum and OtherSet, starts at 0 until its setter
     * runs.
     */
    private int MenuValue;
    private String CompanyType;
    /**
     * The boolean accessors drop the Is prefix from the field name: IsTempUser is read by
     * isTempUser and written by setTempUser, and IsMobileVerify works the same way.
     */
    private boolean ExistJG;
    private boolean NeedChangePassword;
    private boolean IsTempUser;
    private String DeptCode;
    private String UserKindName;
    private String HomeMenuType;// 首页菜单方式
    private String ApplyArea;
    private int CatalogNum;
    private String FWServiceType;
    private boolean IsMobileVerify;
    private boolean IsNotAnnounce;
    /**
     * ServerUrl and UploadUrl are kept as given; nothing here joins them to a base address or
     * checks their form.
     */
    private String ServerUrl;
    private String UploadUrl;
    private int OtherSet;


    public String getUploadUrl() {
        return UploadUrl;
    }

    public void setUploadUrl(String uploadUrl) {
        UploadUrl = uploadUrl;
    }

    public String getServerUrl() {
        return ServerUrl;
    }

    public void setServerUrl(String serverUrl) {
        ServerUrl = serverUrl;
    }

    /**
     * Returns the IsNotAnnounce field directly.
     */
    public boolean isNotAnnounce() {
        return IsNotAnnounce;
    }

    /**
     * The argument goes into IsNotAnnounce unchanged, so after setAnnounceOK(true),
     * isNotAnnounce() returns true; the value is not inverted between the two names.
     */
    public void setAnnounceOK(boolean AnnounceOK) {
        IsNotAnnounce = AnnounceOK;
    }

    public boolean isMobileVerify() {
        return IsMobileVerify;
    }

    public void setMobileVerify(boolean mobileVerify) {
        IsMobileVerify = mobileVerify;
    }

    public String getFWServiceType() {
        return FWServiceType;
    }

    public void setFWServiceType(String FWServiceType) {
        this.FWServiceType = FWServiceType;
    }


    public String getAccountCode() {
        return AccountCode;
    }

    public void setAccountCode(String AccountCode) {
        this.AccountCode = AccountCode;
    }

    public String getUserKindName() {
        return UserKindName;
    }

    public void setUserKindName(String userKindName) {
        UserKindName = userKindName;
    }

    public String getDeptCode() {
        return DeptCode;
    }

    public void setDeptCode(String deptCode) {
        DeptCode = deptCode;
    }

    /**
     * The getter and setter both map to the IsTempUser field, so frameworks that match on the
     * is/set prefix see a property named tempUser.
     */
    public boolean isTempUser() {
        return IsTempUser;
    }

    public void setTempUser(boolean tempUser) {
        IsTempUser = tempUser;
    }

    public boolean isNeedChangePassword() {
        return NeedChangePassword;
    }

    public void setNeedChangePassword(boolean NeedChangePassword) {
        this.NeedChangePassword = NeedChangePassword;
    }

    public boolean isExistJG() {
        return ExistJG;
    }

    public void setExistJG(boolean ExistJG) {
        this.ExistJG = ExistJG;
    }

    public int getMenuValue() {
        return MenuValue;
    }

    public void setMenuValue(int MenuValue) {
        this.MenuValue = MenuValue;
    }

    public String getCompanyType() {
        return CompanyType;
    }

    public void setCompanyType(String CompanyType) {
        this.CompanyType = CompanyType;
    }

    public String getCompanySysType() {
        return CompanySysType;
    }

    /**
     * Stores the value as given; a null or empty string is kept as is.
     */
    public void setCompanySysType(String companySysType) {
        this.CompanySysType = companySysType;
    }

    public String getOrgName() {
        return OrgName;
    }

    public void setOrgName(String OrgName) {
        this.OrgName = OrgName;
    }

    public String getPostName() {
        return PostName;
    }

    public void setPostName(String postName) {
        PostName = postName;
    }

    public String getIDCard() {
        return IDCard;
    }

    public void setIDCard(String IDCard) {
        this.IDCard = IDCard;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String Sex) {
        this.Sex = Sex;
    }

    public String getWorkCode() {
        return WorkCode;
    }

    public void setWorkCode(String WorkCode) {
        this.WorkCode = WorkCode;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getChnName() {
        return ChnName;
    }

    public void setChnName(String ChnName) {
        this.ChnName = ChnName;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String Password) {
        this.Password = Password;
    }

    public String getHead() {
        return Head;
    }

    public void setHead(String Head) {
        this.Head = Head;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String Mobile) {
        this.Mobile = Mobile;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String Email) {
        this.Email = Email;
    }

    public int getUserKind() {
        return UserKind;
    }

    public void setUserKind(int UserKind) {
        this.UserKind = UserKind;
    }

    public String getHomeMenuType() {
        return HomeMenuType;
    }

    public void setHomeMenuType(String HomeMenuType) {
        this.HomeMenuType = HomeMenuType;
    }

    public String getApplyArea() {
        return ApplyArea;
    }

    public void setApplyArea(String ApplyArea) {
        this.ApplyArea = ApplyArea;
    }

    public int getCatalogNum() {
        return CatalogNum;
    }

    public void setCatalogNum(int CatalogNum) {
        this.CatalogNum = CatalogNum;
    }

    /**
     * Lists 25 of the 31 fields, in declaration order as far as CatalogNum. String values are
     * wrapped in single quotes, so a null prints as 'null', while ints and booleans print bare.
     * FWServiceType, IsMobileVerify, IsNotAnnounce, ServerUrl, UploadUrl and OtherSet do not
     * appear in the output.
     */
    @Override
    public String toString() {
        return "UserBean{" +
                "AccountCode='" + AccountCode + '\'' +
                ", UserName='" + UserName + '\'' +
                ", ChnName='" + ChnName + '\'' +
                ", Password='" + Password + '\'' +
                ", Head='" + Head + '\'' +
                ", Mobile='" + Mobile + '\'' +
                ", Email='" + Email + '\'' +
                ", UserKind=" + UserKind +
                ", CompanyCode='" + CompanyCode + '\'' +
                ", OrgName='" + OrgName + '\'' +
                ", PostName='" + PostName + '\'' +
                ", IDCard='" + IDCard + '\'' +
                ", Sex='" + Sex + '\'' +
                ", WorkCode='" + WorkCode + '\'' +
                ", CompanySysType='" + CompanySysType + '\'' +
                ", MenuValue=" + MenuValue +
                ", CompanyType='" + CompanyType + '\'' +
                ", ExistJG=" + ExistJG +
                ", NeedChangePassword=" + NeedChangePassword +
                ", IsTempUser=" + IsTempUser +
                ", DeptCode='" + DeptCode + '\'' +
                ", UserKindName='" + UserKindName + '\'' +
                ", HomeMenuType='" + HomeMenuType + '\'' +
                ", ApplyArea='" + ApplyArea + '\'' +
                ", CatalogNum=" + CatalogNum +
                '}';
    }

    /**
     * OtherSet sits after toString but behaves like the other int fields: it is 0 until set and is
     * not part of the debug string.
     */
    public int getOtherSet() {
        return OtherSet;
    }

    public void setOtherSet(int otherSet) {
        OtherSet = otherSet;
    }
}
