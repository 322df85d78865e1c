package com.dalrerio.rmc.event;

/**
 * Carries the enterprise info configuration template (企业信息配置模板) the user picked: its name
 * to show and its code to save.
 */
public class EnterpriseTempEvent {
    private String configCode;
    private String configName;

    public EnterpriseTempEvent(String configCode, String configName) {
        this.configCode = configCode;
        this.configName = configName;
    }

    public String getConfigCode() {
        return configCode;
    }

    public String getConfigName() {
        return configName;
    }
}
