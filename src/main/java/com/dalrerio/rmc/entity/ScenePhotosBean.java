/*
 * A photo URL with an editable remark; only Remarks has a setter, so the URL is fixed once set.
 */
package com.dalrerio.rmc.entity;

/**
 * 检查任务的一张现场照片及其说明。
 */
public class ScenePhotosBean {
    private String Url;
    private String Remarks;

    /**
     * Leaves Url null, and no setter can fill it later.
     */
    public ScenePhotosBean() {
    }

    public ScenePhotosBean(String url) {
        Url = url;
    }

    public String getUrl() {
        return Url;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }
}
