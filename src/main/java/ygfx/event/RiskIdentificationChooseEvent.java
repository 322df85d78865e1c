package ygfx.event;

import com.dalrerio.rmc.entity.RiskMarkBean;

import java.util.List;

/**
 * Carries the risk marks picked in the mark chooser. The tag and order are the ones the opener
 * passed in, so the result goes back to the row it was picked for.
 */
public class RiskIdentificationChooseEvent {
    private List<RiskMarkBean> riskMarkBeans;
    private String tag;
    private int order;

    public List<RiskMarkBean> getRiskMarkBeans() {
        return riskMarkBeans;
    }

    public void setRiskMarkBeans(List<RiskMarkBean> riskMarkBeans) {
        this.riskMarkBeans = riskMarkBeans;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
