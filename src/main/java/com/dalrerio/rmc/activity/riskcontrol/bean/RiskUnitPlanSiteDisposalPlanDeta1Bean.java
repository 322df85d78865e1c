/*
 * One step row of a disposal plan, held as four Strings with getters only. No is a String rather
 * than a number, so any numeric use of it needs parsing first.
 */
package com.dalrerio.rmc.activity.riskcontrol.bean;

import java.io.Serializable;

/**
 * 现场处置方案的一个处置步骤：序号、步骤、执行人和解释。
 */
public class RiskUnitPlanSiteDisposalPlanDeta1Bean implements Serializable {
    private String No;
    private String Step;
    private String Executor;
    private String Explanation;

    public String getNo() {
        return No;
    }

    public String getStep() {
        return Step;
    }

    public String getExecutor() {
        return Executor;
    }

    public String getExplanation() {
        return Explanation;
    }
}
