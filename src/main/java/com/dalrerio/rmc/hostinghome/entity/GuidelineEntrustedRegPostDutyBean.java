/*
 * Holds three signature attachment strings from the server. There are getters only, so each string
 * is null when its key is absent.
 */
package com.dalrerio.rmc.hostinghome.entity;

/**
 * 规章制度的签名信息：编制人、审核人、批准人的签名（附件 JSON）。
 */
public class GuidelineEntrustedRegPostDutyBean {

    private String MarkSignAttach;
    private String AuditSignAttach;
    private String ApproveSignAttach;

    public String getMarkSignAttach() {
        return MarkSignAttach;
    }

    public String getAuditSignAttach() {
        return AuditSignAttach;
    }

    public String getApproveSignAttach() {
        return ApproveSignAttach;
    }
}
