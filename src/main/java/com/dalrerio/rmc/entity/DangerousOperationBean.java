/*
 * Carries the nested rows of one dangerous operation: safety measure groups in DetailsBean and
 * hazard analyses in Details3Bean, each with its own GrandsonsBean item class. The outer class
 * declares no fields of its own. The two GrandsonsBean types share a name but are separate
 * classes, so code must qualify them by their parent. All members are read through getters only.
 */
package com.dalrerio.rmc.entity;

import java.util.List;

/**
 * A dangerous operation (危险作业) with its hazard analysis (Details) and safety measures
 * (Details2), each row holding its sub rows (Grandsons).
 */
public class DangerousOperationBean {
    /**
     * One safety measure group of the operation; its items are the grandsons.
     */
    public static class DetailsBean {
        private int ID;
        private String MeasureType;
        private String DetailTitle;
        /**
         * This list holds DetailsBean.GrandsonsBean items, not the analysis items in Details3Bean;
         * the getter returns the stored list itself.
         */
        private List<GrandsonsBean> Grandsons;

        public int getID() {
            return ID;
        }

        public String getMeasureType() {
            return MeasureType;
        }

        public String getDetailTitle() {
            return DetailTitle;
        }

        public List<GrandsonsBean> getGrandsons() {
            return Grandsons;
        }

        /**
         * One safety measure item and how it was carried out (result "Y"/"N", signature, photos).
         */
        public static class GrandsonsBean {
            /**
             * The item repeats the group's MeasureType field; the two are stored apart and nothing
             * here keeps them equal.
             */
            private String MeasureType;
            private String ItemName;
            /**
             * Kept as a string, so values other than "Y" or "N", null included, are not rejected
             * here.
             */
            private String MeasureResult;
            /**
             * SignAttachs holds the signature and Attachs the photos, each as one string.
             */
            private String SignAttachs;
            private String Attachs;
            private String Desc;
            /**
             * CPCode and CPName are a code and name pair, both read-only here.
             */
            private String CPCode;
            private String CPName;

            public String getMeasureType() {
                return MeasureType;
            }

            public String getItemName() {
                return ItemName;
            }

            public String getMeasureResult() {
                return MeasureResult;
            }

            public String getSignAttachs() {
                return SignAttachs;
            }

            public String getAttachs() {
                return Attachs;
            }

            public String getDesc() {
                return Desc;
            }

            public String getCPCode() {
                return CPCode;
            }

            public String getCPName() {
                return CPName;
            }
        }
    }

    /**
     * One hazard analysis of the operation, with the analysed points as grandsons.
     */
    public static class Details3Bean {
        private int ID;
        private String ActivityType;
        /**
         * Kept as text; no date parsing happens in this class.
         */
        private String AnalysisDate;
        private String AnalysisResult;
        private String AnalysisUserName;
        private String AnalysisChnName;
        /**
         * Holds Details3Bean.GrandsonsBean items, one per analysed point, separate from the
         * measure items.
         */
        private List<GrandsonsBean> Grandsons;

        public int getID() {
            return ID;
        }

        public String getActivityType() {
            return ActivityType;
        }

        public String getAnalysisDate() {
            return AnalysisDate;
        }

        public String getAnalysisResult() {
            return AnalysisResult;
        }

        public String getAnalysisUserName() {
            return AnalysisUserName;
        }

        public String getAnalysisChnName() {
            return AnalysisChnName;
        }

        public List<GrandsonsBean> getGrandsons() {
            return Grandsons;
        }

        /**
         * One analysed point with its standard and what was found.
         */
        public static class GrandsonsBean {
            private String AnalysisName;
            private String AnalysisStandard;
            private String AnalysisDescription;
            private String AnalysisPointName;

            public String getAnalysisName() {
                return AnalysisName;
            }

            public String getAnalysisStandard() {
                return AnalysisStandard;
            }

            public String getAnalysisDescription() {
                return AnalysisDescription;
            }

            public String getAnalysisPointName() {
                return AnalysisPointName;
            }
        }
    }
}
