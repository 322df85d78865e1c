package com.dalrerio.rmc.activity.common.activity;

import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.activity.BaseFragmentActivity;
import com.dalrerio.library.activity.HeaderAndFooterWrapper;
import com.dalrerio.rmc.activity.common.bean.AuditHistoryBean;
import com.dalrerio.rmc.activity.common.fragment.AuditHistoryFragment;

import java.util.List;

/**
 * Hosts AuditHistoryFragment read-only (ishead true) with the launch's extras: id and isDeta from
 * the audit notices, controller, operate and recordID from a record's 历史. AuditActivity hosts it
 * as the editable 审批 form.
 */
public class AuditHistoryActivity extends BaseFragmentActivity {

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle(isHead() ? "审核历史" : "审批");
        Bundle bundle = new Bundle();
        if (getIntent().getExtras() != null) {
            bundle.putAll(getIntent().getExtras());
        }
        bundle.putBoolean("ishead", isHead());
        addFragment(AuditHistoryFragment.class, bundle);
    }

    /**
     * False puts the 审批 form above the history.
     */
    protected boolean isHead() {
        return true;
    }

    /**
     * Called by the fragment once its history has loaded; the fragment shows it, the host adds
     * nothing.
     */
    public void onHistoryLoaded(HeaderAndFooterWrapper wrapper, List<AuditHistoryBean> data) {
    }
}
