/*
 * Holds one accident bulletin as the server returns it for viewing or editing, together with the
 * choice lists the edit form offers. Scalar fields are getter-only and come from JSON by field
 * name; only the receiver list and the receivers' own fields have setters, so the receivers are
 * the part a screen can rebuild before sending. Every option entry pairs a string ID with a
 * display Name.
 */
package com.dalrerio.rmc.home.accident.entity;

import java.util.List;

/**
 * Detail of an accident bulletin (事故快报) with the option lists of the edit screen and the
 * receivers (Details) it is sent to.
 */
public class AccidentQuickDetailBean {
    /**
     * lessee / constructsafe when the record belongs to a rental enterprise or construct safety unit
     */
    private String BusinessType;
    private String ProjectCode;
    private String EnterpriseCode;
    /**
     * 当事人姓名及岗位
     */
    private String ChnName;
    private String AccidentName;
    private String HappenDate;
    private String Address;
    private String AccidentType;
    /**
     * "1" 本方, "2" 相关方; both may be set, e.g. "1,2"
     */
    private String AccidentHappenSide;
    /**
     * Each side keeps a code and a display name: AccidentDepartmentSelf for the own side and
     * AccidentDepartmentInterested for the related side, while AccidentSideInterestedName has a
     * name only.
     */
    private String AccidentDepartmentSelf;
    private String AccidentDepartmentSelfName;
    private String AccidentSideInterestedName;
    private String AccidentDepartmentInterested;
    private String AccidentDepartmentInterestedName;
    /**
     * Casualty counts per side: deaths, serious and minor injuries, for the own side (Self) and
     * the related side (Interested); the fields are ints, so an absent count reads as 0.
     */
    private int SelfDeathNum;
    private int SelfSeriousNum;
    private int SelfMinorNum;
    private int InterestedDeathNum;
    private int InterestedSeriousNum;
    private int InterestedMinorNum;
    /**
     * A double here, while AccidentReportBean carries the same loss as a String; absent, it reads
     * 0.0.
     */
    private double DirectEconomicLoss;
    private String PersonalInjuryDes;
    private String AccidentBriefDes;
    private String AccidentMeasuresDes;
    private String AccidentSocialInfluence;
    private String AccidentOtherDes;
    private String Attachs;
    /**
     * Choices for AccidentType; the same ID-and-Name class also serves InfoObjectTypeParamList
     * below.
     */
    private List<AccidentTypeParamListBean> AccidentTypeParamList;
    /**
     * Choices for AccidentHappenSide, whose value may list more than one of these IDs.
     */
    private List<AccidentHappenSideParamListBean> AccidentHappenSideParamList;
    /**
     * Receiver types (ID = ReceiverType) and their names
     */
    private List<AccidentTypeParamListBean> InfoObjectTypeParamList;
    /**
     * 下发对象
     */
    private List<DetailsBean> Details;

    public String getBusinessType() {
        return BusinessType;
    }

    public String getProjectCode() {
        return ProjectCode;
    }

    public String getEnterpriseCode() {
        return EnterpriseCode;
    }

    public String getChnName() {
        return ChnName;
    }

    public String getAccidentName() {
        return AccidentName;
    }

    public String getHappenDate() {
        return HappenDate;
    }

    public String getAddress() {
        return Address;
    }

    public String getAccidentType() {
        return AccidentType;
    }

    public String getAccidentHappenSide() {
        return AccidentHappenSide;
    }

    public String getAccidentDepartmentSelf() {
        return AccidentDepartmentSelf;
    }

    public String getAccidentDepartmentSelfName() {
        return AccidentDepartmentSelfName;
    }

    public String getAccidentSideInterestedName() {
        return AccidentSideInterestedName;
    }

    public String getAccidentDepartmentInterested() {
        return AccidentDepartmentInterested;
    }

    public String getAccidentDepartmentInterestedName() {
        return AccidentDepartmentInterestedName;
    }

    public int getSelfDeathNum() {
        return SelfDeathNum;
    }

    public int getSelfSeriousNum() {
        return SelfSeriousNum;
    }

    public int getSelfMinorNum() {
        return SelfMinorNum;
    }

    public int getInterestedDeathNum() {
        return InterestedDeathNum;
    }

    public int getInterestedSeriousNum() {
        return InterestedSeriousNum;
    }

    public int getInterestedMinorNum() {
        return InterestedMinorNum;
    }

    public double getDirectEconomicLoss() {
        return DirectEconomicLoss;
    }

    public String getPersonalInjuryDes() {
        return PersonalInjuryDes;
    }

    public String getAccidentBriefDes() {
        return AccidentBriefDes;
    }

    public String getAccidentMeasuresDes() {
        return AccidentMeasuresDes;
    }

    public String getAccidentSocialInfluence() {
        return AccidentSocialInfluence;
    }

    public String getAccidentOtherDes() {
        return AccidentOtherDes;
    }

    public String getAttachs() {
        return Attachs;
    }

    public List<AccidentTypeParamListBean> getAccidentTypeParamList() {
        return AccidentTypeParamList;
    }

    public List<AccidentHappenSideParamListBean> getAccidentHappenSideParamList() {
        return AccidentHappenSideParamList;
    }

    public List<AccidentTypeParamListBean> getInfoObjectTypeParamList() {
        return InfoObjectTypeParamList;
    }

    public List<DetailsBean> getDetails() {
        return Details;
    }

    /**
     * Stores the given list itself, so later changes to that list show in this bean.
     */
    public void setDetails(List<DetailsBean> details) {
        Details = details;
    }

    /**
     * An option entry: ID is a string code and Name its label; the receiver types use it too.
     */
    public static class AccidentTypeParamListBean {
        private String ID;
        private String Name;

        public String getID() {
            return ID;
        }

        public String getName() {
            return Name;
        }
    }

    /**
     * Same shape as AccidentTypeParamListBean but a separate class, used only for the
     * happening-side choices.
     */
    public static class AccidentHappenSideParamListBean {
        private String ID;
        private String Name;

        public String getID() {
            return ID;
        }

        public String getName() {
            return Name;
        }
    }

    /**
     * A receiver of the bulletin: a user (ReceiverType "U") or a subordinate company ("C").
     */
    public static class DetailsBean {
        /**
         * ID is a String in this bean, unlike the int IDs of the other accident beans.
         */
        private String ID;
        private String ReceiverCode;
        private String ReceiverName;
        private String ReceiverType;
        private String ReadChnName;

        public String getID() {
            return ID;
        }

        public String getReceiverCode() {
            return ReceiverCode;
        }

        /**
         * Every receiver field except ID has a setter, so a receiver can be built in the app with
         * its ID left null.
         */
        public void setReceiverCode(String receiverCode) {
            ReceiverCode = receiverCode;
        }

        public String getReceiverName() {
            return ReceiverName;
        }

        public void setReceiverName(String receiverName) {
            ReceiverName = receiverName;
        }

        public String getReceiverType() {
            return ReceiverType;
        }

        public void setReceiverType(String receiverType) {
            ReceiverType = receiverType;
        }

        public String getReadChnName() {
            return ReadChnName;
        }

        public void setReadChnName(String readChnName) {
            ReadChnName = readChnName;
        }
    }
}
