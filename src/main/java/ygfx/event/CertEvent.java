package ygfx.event;

import com.dalrerio.rmc.home.functioncenter.training.entity.TrainingCredentialBean;

/**
 * Carries the certificate picked in the certificate chooser.
 */
public class CertEvent {
    private TrainingCredentialBean bean;

    public CertEvent(TrainingCredentialBean bean) {
        this.bean = bean;
    }

    public TrainingCredentialBean getBean() {
        return bean;
    }
}
