/*
 * Read-only row for the Details list of RiskNotifyCardBean. The two evaluation fields are display
 * strings like the sample in their comment, not numeric levels, so any ordering of risk has to be
 * done by the caller; with no setters each field stays null unless filled from outside.
 */
package com.dalrerio.rmc.entity.risk;

import java.io.Serializable;

/**
 * 告知卡的一条较大危险因素：可能的后果、事故类型和固有/现状风险评价。
 */
public class RiskNotifyCardDetailBean implements Serializable {
    private String DangerFactor;
    private String LatentConsequencesName;
    private String AccidentName;
    /**
     * 固有风险评价（如“重大风险”）
     */
    private String EvaluationName;
    /**
     * 现状风险评价
     */
    private String EvaluationResultName;

    public String getDangerFactor() {
        return DangerFactor;
    }

    public String getLatentConsequencesName() {
        return LatentConsequencesName;
    }

    public String getAccidentName() {
        return AccidentName;
    }

    public String getEvaluationName() {
        return EvaluationName;
    }

    public String getEvaluationResultName() {
        return EvaluationResultName;
    }
}
