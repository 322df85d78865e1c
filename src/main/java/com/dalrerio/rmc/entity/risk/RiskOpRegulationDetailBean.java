/*
 * Read-only row for the Details list of RiskOpRegulationBean; InducedCause is kept as HTML text,
 * so a caller has to render or strip the markup before showing it as plain text.
 */
package com.dalrerio.rmc.entity.risk;

import java.io.Serializable;

/**
 * 作业规程的一条重要危险因素：作业活动、危险源、潜在后果和诱发原因（HTML 文本）。
 */
public class RiskOpRegulationDetailBean implements Serializable {
    private String Activity;
    private String DangerousSource;
    private String LatentConsequencesName;
    private String InducedCause;

    public String getActivity() {
        return Activity;
    }

    public String getDangerousSource() {
        return DangerousSource;
    }

    public String getLatentConsequencesName() {
        return LatentConsequencesName;
    }

    public String getInducedCause() {
        return InducedCause;
    }
}
