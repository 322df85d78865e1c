/*
 * Carries seven string fields describing one user and declares only getters. Nothing in this class
 * assigns the fields, so a newly constructed instance returns null from every getter. Serializable
 * lets it be written with Java serialization, for example into an Intent or Bundle.
 */
package com.dalrerio.rmc.activity.login.entity;

import java.io.Serializable;

/**
 * A contractor (相关方) user picked as examinee or trainee.
 */
public class UserContractorBean implements Serializable {
    private String UserName;
    private String ChnName;
    private String OrgCode;
    private String OrgName;
    private String OrgPostCode;
    private String PostCode;
    private String PostName;

    public String getUserName() {
        return UserName;
    }

    public String getChnName() {
        return ChnName;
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

    public String getPostCode() {
        return PostCode;
    }

    public String getPostName() {
        return PostName;
    }
}
