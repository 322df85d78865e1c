/*
 * One emergency contact row of a disposal plan, held as five Strings readable only through
 * getters. The two contact fields are set independently, and either may be null when it was not
 * filled.
 */
package com.dalrerio.rmc.activity.riskcontrol.bean;

import java.io.Serializable;

/**
 * 现场处置方案的一名应急人员：职能、姓名、两个联系方式和公共应急资源。
 */
public class RiskUnitPlanSiteDisposalPlanDeta2Bean implements Serializable {
    private String Function;
    private String ChnName;
    private String Contact;
    private String Contact2;
    private String Emergency;

    public String getFunction() {
        return Function;
    }

    public String getChnName() {
        return ChnName;
    }

    public String getContact() {
        return Contact;
    }

    public String getContact2() {
        return Contact2;
    }

    public String getEmergency() {
        return Emergency;
    }
}
