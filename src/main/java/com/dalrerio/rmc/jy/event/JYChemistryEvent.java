/*
 * Carries one JyChemistryBean as an event payload, set by the constructor and replaceable later
 * through the setter.
 */
package com.dalrerio.rmc.jy.event;

import com.dalrerio.rmc.jy.entity.JyChemistryBean;

public class JYChemistryEvent {
    private JyChemistryBean data;

    public JYChemistryEvent(JyChemistryBean data) {
        this.data = data;
    }

    public JyChemistryBean getData() {
        return data;
    }

    public void setData(JyChemistryBean data) {
        this.data = data;
    }
}
