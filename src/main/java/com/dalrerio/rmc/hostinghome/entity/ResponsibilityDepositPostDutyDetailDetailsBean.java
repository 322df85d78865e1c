/*
 * Wraps the Data list of a paged response. Each item is a DataBean with getters only.
 */
package com.dalrerio.rmc.hostinghome.entity;

import java.util.List;

/**
 * 责任书/规章制度的历史版本清单（分页接口的返回）。
 */
public class ResponsibilityDepositPostDutyDetailDetailsBean {

    /**
     * Data is null when the response lacks the key, and it may also be empty. The getter returns
     * the list itself.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * 一个历史版本的文件
     */
    public static class DataBean {
        private String MainAttach;
        private String MainAttName;
        /**
         * MainAttExt holds the extension separately from MainAttName. Nothing here joins the two.
         */
        private String MainAttExt;
        private String FileName;
        private String FilePath;

        public String getMainAttach() {
            return MainAttach;
        }

        public String getMainAttName() {
            return MainAttName;
        }

        public String getMainAttExt() {
            return MainAttExt;
        }

        public String getFileName() {
            return FileName;
        }

        public String getFilePath() {
            return FilePath;
        }
    }
}
