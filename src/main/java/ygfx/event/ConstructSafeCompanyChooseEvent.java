package ygfx.event;

import com.dalrerio.rmc.entity.constructsafe.ConstructSafeCompanyBean;

/**
 * Carries the construction company picked in the company chooser.
 */
public class ConstructSafeCompanyChooseEvent {
    private ConstructSafeCompanyBean bean;

    public ConstructSafeCompanyBean getBean() {
        return bean;
    }

    public void setBean(ConstructSafeCompanyBean bean) {
        this.bean = bean;
    }
}
