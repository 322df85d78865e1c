/*
 * Carries a list of EnterpriseDangerTypeBean supplied at construction; the same list reference is
 * kept, so later changes to it show through getBeans.
 */
package ygfx.event;

import com.dalrerio.library.entities.EnterpriseDangerTypeBean;

import java.util.List;

public class EnterpriseDangerTypeEvent {
    private List<EnterpriseDangerTypeBean> beans;

    /**
     * Null is accepted and stored unchanged.
     */
    public EnterpriseDangerTypeEvent(List<EnterpriseDangerTypeBean> beans) {
        this.beans = beans;
    }

    public List<EnterpriseDangerTypeBean> getBeans() {
        return beans;
    }

    public void setBeans(List<EnterpriseDangerTypeBean> beans) {
        this.beans = beans;
    }
}
