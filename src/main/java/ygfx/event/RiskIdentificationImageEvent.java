package ygfx.event;

import com.dalrerio.rmc.entity.RiskIdentificationBean;

/**
 * Carries one detail row (label and mark image) built for a risk identification.
 */
public class RiskIdentificationImageEvent {
    private RiskIdentificationBean.DetailsBean detailsBeans;

    public RiskIdentificationBean.DetailsBean getDetailsBeans() {
        return detailsBeans;
    }

    public void setDetailsBeans(RiskIdentificationBean.DetailsBean detailsBeans) {
        this.detailsBeans = detailsBeans;
    }
}
