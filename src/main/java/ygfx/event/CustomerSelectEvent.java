package ygfx.event;

import com.dalrerio.rmc.home.marketingmanagement.customermanager.entity.ProjectCustomerBean;

/**
 * Carries the customer picked for a contract order; null when none was picked.
 */
public class CustomerSelectEvent {
    private ProjectCustomerBean bean;

    public ProjectCustomerBean getBean() {
        return bean;
    }

    public void setBean(ProjectCustomerBean bean) {
        this.bean = bean;
    }
}
