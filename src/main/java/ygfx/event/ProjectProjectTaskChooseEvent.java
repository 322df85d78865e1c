package ygfx.event;

import com.dalrerio.rmc.home.projectmanage.projectarrange.entity.ProjectConsultationBean;

/**
 * Carries the project picked as the source of a check plan.
 */
public class ProjectProjectTaskChooseEvent {
    private ProjectConsultationBean projectConsultationBean;

    public ProjectConsultationBean getProjectConsultationBean() {
        return projectConsultationBean;
    }

    public void setProjectConsultationBean(ProjectConsultationBean projectConsultationBean) {
        this.projectConsultationBean = projectConsultationBean;
    }
}
