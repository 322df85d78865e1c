/*
 * Wraps a single read-only attachment string returned by the server.
 */
package com.dalrerio.rmc.entity;

import java.io.Serializable;

/**
 * 服务端返回的附件地址（如导出生成的文件）。
 */
public class IDAttachsBean implements Serializable {
    private String Attachs;

    public String getAttachs() {
        return Attachs;
    }
}
