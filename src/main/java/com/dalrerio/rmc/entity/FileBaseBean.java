package com.dalrerio.rmc.entity;

/**
 * An attachment of a training record: file name and server path.
 */
public class FileBaseBean {
    private String FileName;
    private String FilePath;

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }
}
