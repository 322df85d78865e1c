package ygfx.event;

import com.dalrerio.rmc.entity.PatrolRouteBean;

import java.util.List;

/**
 * Carries the patrol routes picked for a check plan.
 */
public class DangerPollingEvent {
    private List<PatrolRouteBean> patrolRouteBeans;

    public List<PatrolRouteBean> getPatrolRouteBeans() {
        return patrolRouteBeans;
    }

    public void setPatrolRouteBeans(List<PatrolRouteBean> patrolRouteBeans) {
        this.patrolRouteBeans = patrolRouteBeans;
    }
}
