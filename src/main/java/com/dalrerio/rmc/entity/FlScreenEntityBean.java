/*
 * Holds one classification statistics reply as four lists, each with its own nested row type and
 * getters only. Three lists give an enterprise count per label (industry, locality, system), and
 * the fourth lists checkers with an account, a display name and a count. Every count is a string,
 * so totals or charts built from them need parsing, and a count that does not parse has to be
 * handled by the caller.
 */
package com.dalrerio.rmc.entity;

import java.util.List;

/**
 * 分类统计：某一期间内按行业、属地、体系分组的企业数，以及每个检查人员检查的企业数。
 */
public class FlScreenEntityBean {
    private List<HYListBean> HYList;
    private List<OrgListBean> OrgList;
    private List<TXListBean> TXList;
    private List<UserListBean> UserList;

    public List<HYListBean> getHYList() {
        return HYList;
    }

    public List<OrgListBean> getOrgList() {
        return OrgList;
    }

    public List<TXListBean> getTXList() {
        return TXList;
    }

    public List<UserListBean> getUserList() {
        return UserList;
    }

    /**
     * 行业分类
     */
    public static class HYListBean {
        private String ApplyProfessionTypeName;
        /**
         * Count kept as text, for example "12"; parse it before summing.
         */
        private String TotalEnterpriseCnt;

        public String getApplyProfessionTypeName() {
            return ApplyProfessionTypeName;
        }

        public String getTotalEnterpriseCnt() {
            return TotalEnterpriseCnt;
        }
    }

    /**
     * 属地分类
     */
    public static class OrgListBean {
        private String CompanyPName;
        private String TotalEnterpriseCnt;

        public String getCompanyPName() {
            return CompanyPName;
        }

        public String getTotalEnterpriseCnt() {
            return TotalEnterpriseCnt;
        }
    }

    /**
     * 体系情况
     */
    public static class TXListBean {
        private String TXName;
        private String TotalEnterpriseCnt;

        public String getTXName() {
            return TXName;
        }

        public String getTotalEnterpriseCnt() {
            return TotalEnterpriseCnt;
        }
    }

    /**
     * 检查人员：账号（下钻用）、姓名和检查的企业数
     */
    public static class UserListBean {
        /**
         * Unlike the other three row types, this row carries two identifiers: the account for
         * drilling down and CheckChnName for display.
         */
        private String CheckUserName;
        private String CheckChnName;
        private String TotalEnterpriseCnt;

        public String getCheckUserName() {
            return CheckUserName;
        }

        public String getCheckChnName() {
            return CheckChnName;
        }

        public String getTotalEnterpriseCnt() {
            return TotalEnterpriseCnt;
        }
    }
}
