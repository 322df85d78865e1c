/*
 * Plain data holder for an attachment's file path and file name, with a getter and setter for
 * each.
 */
package com.dalrerio.library.entities;

/**
 * 附件
 */
@SuppressWarnings("unused")
public class AttachmentBean {
    private String FilePath;
    private String FileName;

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }
}
