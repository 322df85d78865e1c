/*
 * Pairs a type bean with either a single chosen bean or a list of chosen beans, depending on which
 * constructor builds it. The field that constructor leaves out stays null, so readers must check
 * whether getBean or getChoosed holds the data.
 */
package ygfx.event;

import com.dalrerio.rmc.entity.common.InfoApplyProfessionBean;

import java.util.List;

public class InfoApplyProfessionEvent {
    private InfoApplyProfessionBean beanType;
    private InfoApplyProfessionBean bean;
    private List<InfoApplyProfessionBean> choosed;

    /**
     * List form: bean remains null unless set later.
     */
    public InfoApplyProfessionEvent(InfoApplyProfessionBean beanType, List<InfoApplyProfessionBean> choosed) {
        this.beanType = beanType;
        this.choosed = choosed;
    }

    /**
     * Single-bean form: choosed remains null unless set later.
     */
    public InfoApplyProfessionEvent(InfoApplyProfessionBean beanType, InfoApplyProfessionBean bean) {
        this.beanType = beanType;
        this.bean = bean;
    }

    public List<InfoApplyProfessionBean> getChoosed() {
        return choosed;
    }

    public void setChoosed(List<InfoApplyProfessionBean> choosed) {
        this.choosed = choosed;
    }

    public InfoApplyProfessionBean getBeanType() {
        return beanType;
    }

    public void setBeanType(InfoApplyProfessionBean beanType) {
        this.beanType = beanType;
    }

    public InfoApplyProfessionBean getBean() {
        return bean;
    }

    public void setBean(InfoApplyProfessionBean bean) {
        this.bean = bean;
    }
}
