/*
 * Holds one user account's identity, company, organisation and permission-related values as
 * mutable fields with get/set pairs and no other logic. Nothing ties related fields together:
 * UserKindName is not derived from UserKind, nor CompanySysType from CompanyType, so whatever
 * fills the object must set each pair consistently. Until set, flags read as false, ints as 0 and
 * text as null.
 */
package com.dalrerio.rmc.entity;

public class UserBean {
    private String AccountCode;
    private String CompanyCode;
    private String UserName;
    private String ChnName;
    /**
     * Password is stored and returned exactly as given; this class does no encoding, comparison or
     * length check.
     */
    private String Password;
    private String Head;
    private String Mobile;
    private String Email;
    private int UserKind;
    /**
     * MenuValue is a bare int with no range or meaning enforced here, and it reads 0 until set.
     */
    private int MenuValue;
    private String CompanyType;
    private String CompanySysType;
    private String OrgName;
    private String PostName;
    private String UserKindName;
    private String IDCard;//身份证号
    private String Sex;//员工性别
    /**
     * 人员编号
     */
    private String WorkCode;
    /**
     * 部门
     */
    private String DeptCode;

    /**
     * 是否需要强制改密
     */
    private boolean NeedChangePassword;

    /**
     * 是否临时账号
     */
    private boolean IsTempUser;

    /**
     * 是否有建管模块权限
     */
    private boolean ExistJG;

    /**
     * 首页菜单类型
     */
    private String HomeMenuType;

    public String getAccountCode() {
        return AccountCode;
    }

    public void setAccountCode(String accountCode) {
        AccountCode = accountCode;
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
     * The field is IsTempUser but its accessors are isTempUser and setTempUser, dropping the "Is";
     * it defaults to false.
     */
    public boolean isTempUser() {
        return IsTempUser;
    }

    public void setTempUser(boolean tempUser) {
        IsTempUser = tempUser;
    }

    /**
     * Reads false unless a caller sets it; the class never raises this flag itself, for example
     * when the password changes.
     */
    public boolean isNeedChangePassword() {
        return NeedChangePassword;
    }

    public void setNeedChangePassword(boolean needChangePassword) {
        NeedChangePassword = needChangePassword;
    }

    /**
     * ExistJG is stored only; it defaults to false and is not computed from MenuValue or UserKind.
     */
    public boolean isExistJG() {
        return ExistJG;
    }

    public void setExistJG(boolean existJG) {
        ExistJG = existJG;
    }

    public int getMenuValue() {
        return MenuValue;
    }

    public void setMenuValue(int menuValue) {
        MenuValue = menuValue;
    }

    public String getCompanyType() {
        return CompanyType;
    }

    public void setCompanyType(String companyType) {
        CompanyType = companyType;
    }

    public String getCompanySysType() {
        return CompanySysType;
    }

    public void setCompanySysType(String companySysType) {
        CompanySysType = companySysType;
    }

    public String getOrgName() {
        return OrgName;
    }

    public void setOrgName(String orgName) {
        OrgName = orgName;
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

    /**
     * this. is required because the parameter shadows the field of the same name.
     */
    public void setIDCard(String IDCard) {
        this.IDCard = IDCard;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String sex) {
        Sex = sex;
    }

    public String getWorkCode() {
        return WorkCode;
    }

    public void setWorkCode(String workCode) {
        WorkCode = workCode;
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

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getChnName() {
        return ChnName;
    }

    public void setChnName(String chnName) {
        ChnName = chnName;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getHead() {
        return Head;
    }

    public void setHead(String head) {
        Head = head;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    /**
     * UserKind is a bare int, and setting it does not update UserKindName, which callers keep in
     * step themselves.
     */
    public int getUserKind() {
        return UserKind;
    }

    public void setUserKind(int userKind) {
        UserKind = userKind;
    }

    public String getHomeMenuType() {
        return HomeMenuType;
    }

    public void setHomeMenuType(String homeMenuType) {
        HomeMenuType = homeMenuType;
    }
}
