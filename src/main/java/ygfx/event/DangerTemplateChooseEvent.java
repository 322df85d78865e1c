package ygfx.event;

import com.dalrerio.rmc.entity.DangerTemplateBean;

import java.util.List;

/**
 * Carries the check templates picked in the template chooser. The type is the tag the opener
 * passed in; the check area code says which area the templates are for.
 */
public class DangerTemplateChooseEvent {
    private List<DangerTemplateBean> templates;
    private String type;
    private String checkAreaCode;

    public List<DangerTemplateBean> getTemplates() {
        return templates;
    }

    public void setTemplates(List<DangerTemplateBean> templates) {
        this.templates = templates;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCheckAreaCode() {
        return checkAreaCode;
    }

    public void setCheckAreaCode(String checkAreaCode) {
        this.checkAreaCode = checkAreaCode;
    }
}
