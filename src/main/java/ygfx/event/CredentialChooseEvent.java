package ygfx.event;

import com.dalrerio.rmc.entity.CredentialChooseBean;

import java.util.List;

/**
 * Carries the credential types picked in the credential chooser.
 */
public class CredentialChooseEvent {
    private List<CredentialChooseBean> beans;

    public List<CredentialChooseBean> getBeans() {
        return beans;
    }

    public void setBeans(List<CredentialChooseBean> beans) {
        this.beans = beans;
    }
}
