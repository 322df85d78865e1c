package com.dalrerio.rmc.entity.customer;

import java.io.Serializable;

/**
 * A service type a contract order can cover (服务类型), as picked in the service type chooser.
 * IsRenewalWarn marks types whose contracts get a renewal reminder.
 */
public class ProjectServiceTypeBean implements Serializable {
    private boolean IsRenewalWarn;//是否续签提醒

    public boolean isRenewalWarn() {
        return IsRenewalWarn;
    }
}
