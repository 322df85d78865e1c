package com.dalrerio.rmc.activity.common.activity;

/**
 * 审批: the audit notice's screen, AuditHistoryFragment with its editable form (ishead false) for
 * the audit the notice's id names.
 */
public class AuditActivity extends AuditHistoryActivity {

    @Override
    protected boolean isHead() {
        return false;
    }
}
