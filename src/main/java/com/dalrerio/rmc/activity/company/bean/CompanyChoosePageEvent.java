package com.dalrerio.rmc.activity.company.bean;

import com.dalrerio.rmc.home.projectmanage.enterprisesubunit.entity.EnterpriseBean;

import java.util.List;

/**
 * Carries the enterprises picked on the paged company chooser. The list is passed on as it is,
 * not copied.
 */
public class CompanyChoosePageEvent {
    private List<EnterpriseBean> companyBeans;

    public List<EnterpriseBean> getCompanyBeans() {
        return companyBeans;
    }

    public void setCompanyBeans(List<EnterpriseBean> companyBeans) {
        this.companyBeans = companyBeans;
    }
}
