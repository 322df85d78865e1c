package ygfx.event;

import com.dalrerio.rmc.home.functioncenter.training.entity.TrainingCredentialBean;

/**
 * Sent after a training certificate was added or edited, with the saved certificate; the
 * certificate lists reload on it.
 */
public class TrainingCredentialAddEvent {
    private TrainingCredentialBean bean;

    public void setBean(TrainingCredentialBean bean) {
        this.bean = bean;
    }
}
