/*
 * A serializable holder with one list of ResponsibilityManagerBean records. The setter keeps the
 * caller's list object itself and the getter hands back that same object, so both sides share one
 * list.
 */
package com.dalrerio.rmc.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 文件变更日志的一行：把一次取回的全部历史版本包成一条记录显示。
 */
public class ResponsibilityManagerLogBean implements Serializable {
    private List<ResponsibilityManagerBean> ResponsibilityManagerBeans;

    public List<ResponsibilityManagerBean> getResponsibilityManagerBeans() {
        return ResponsibilityManagerBeans;
    }

    public void setResponsibilityManagerBeans(List<ResponsibilityManagerBean> responsibilityManagerBeans) {
        ResponsibilityManagerBeans = responsibilityManagerBeans;
    }
}
