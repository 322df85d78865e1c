/*
 * Plain data holder for one unstable-factor record: company, a type code and its name, description
 * text, creator and creation date kept as strings, a numeric ID, and a list of selectable types.
 * Getters and setters store and return the fields with no checks or conversion.
 */
package com.dalrerio.rmc.activity.fg.entity;

import com.dalrerio.library.entities.IDNameBean;

import java.util.List;

public class FGUnstableFactorsBean {
    private String CompanyName;
    private String CompanyCode;
    /**
     * Type and TypeName are separate fields; setting one never updates the other.
     */
    private String Type;
    private String TypeName;
    private String Introduce;
    private String CreateChnName;
    private String CreateDate;
    /**
     * Primitive int, so a record whose setID was never called reports 0.
     */
    private int ID;
    private String CreateUserName;
    /**
     * Held by reference: getTypes returns this same list, so changes made through it show up in
     * the bean.
     */
    private List<IDNameBean> Types;

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getIntroduce() {
        return Introduce;
    }

    public void setIntroduce(String introduce) {
        Introduce = introduce;
    }

    public String getCreateChnName() {
        return CreateChnName;
    }

    public void setCreateChnName(String createChnName) {
        CreateChnName = createChnName;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        // The parameter has the same name as the field, so this. is required here; the other
        // setters' parameters differ by letter case and assign directly.
        this.ID = ID;
    }

    public String getCreateUserName() {
        return CreateUserName;
    }

    public void setCreateUserName(String createUserName) {
        CreateUserName = createUserName;
    }

    public List<IDNameBean> getTypes() {
        return Types;
    }

    public void setTypes(List<IDNameBean> types) {
        Types = types;
    }

    public String getTypeName() {
        return TypeName;
    }
    public void setTypeName(String typeName) {
        TypeName = typeName;
    }

}
