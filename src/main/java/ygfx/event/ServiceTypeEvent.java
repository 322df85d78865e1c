package ygfx.event;

import com.dalrerio.rmc.entity.customer.ProjectServiceTypeBean;

import java.util.List;

/**
 * Carries the service types picked for a contract order: the beans, and their full names and
 * codes joined in the same order.
 */
public class ServiceTypeEvent {
    private List<ProjectServiceTypeBean> projectServiceTypeBeanList;
    private String serviceTypeFullNames;
    private String serviceTypeCodes;

    public List<ProjectServiceTypeBean> getProjectServiceTypeBeanList() {
        return projectServiceTypeBeanList;
    }

    public void setProjectServiceTypeBeanList(List<ProjectServiceTypeBean> projectServiceTypeBeanList) {
        this.projectServiceTypeBeanList = projectServiceTypeBeanList;
    }

    public String getServiceTypeFullNames() {
        return serviceTypeFullNames;
    }

    public void setServiceTypeFullNames(String serviceTypeFullNames) {
        this.serviceTypeFullNames = serviceTypeFullNames;
    }

    public String getServiceTypeCodes() {
        return serviceTypeCodes;
    }

    public void setServiceTypeCodes(String serviceTypeCodes) {
        this.serviceTypeCodes = serviceTypeCodes;
    }
}
