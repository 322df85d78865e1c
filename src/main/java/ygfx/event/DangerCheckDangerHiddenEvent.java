package ygfx.event;

import com.dalrerio.rmc.entity.DangerCheckHiddenTypeBean;

/**
 * Carries the hidden danger type picked in the type grid.
 */
public class DangerCheckDangerHiddenEvent {
    private DangerCheckHiddenTypeBean dangerCheckHiddenTypeBean;

    public DangerCheckHiddenTypeBean getDangerCheckHiddenTypeBean() {
        return dangerCheckHiddenTypeBean;
    }

    public void setDangerCheckHiddenTypeBean(DangerCheckHiddenTypeBean dangerCheckHiddenTypeBean) {
        this.dangerCheckHiddenTypeBean = dangerCheckHiddenTypeBean;
    }
}
