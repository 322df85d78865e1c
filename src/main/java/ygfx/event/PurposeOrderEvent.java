package ygfx.event;

import com.dalrerio.rmc.home.marketingmanagement.purposeorder.entity.ProjectIntentionOrderBean;

/**
 * Carries the purpose order a contract order is made from.
 */
public class PurposeOrderEvent {
    private ProjectIntentionOrderBean bean;

    public PurposeOrderEvent(ProjectIntentionOrderBean bean) {
        this.bean = bean;
    }

    public ProjectIntentionOrderBean getBean() {
        return bean;
    }
}
