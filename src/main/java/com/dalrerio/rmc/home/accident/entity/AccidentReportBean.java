/*
 * Describes one accident report as the server sends it: the bulletin's header fields, casualty
 * counts, losses, dates and lessons, the option lists the edit form picks from, and five child
 * lists. Scalar and option fields are getter-only and arrive by JSON parsing on their exact names,
 * while the child lists and most row fields have setters. Each Parcelable nested class writes its
 * fields to a Parcel and reads them back in one fixed order through its protected Parcel
 * constructor and CREATOR. RectificationMeasuresBean also derives its two display lines from
 * names.
 */
package com.dalrerio.rmc.home.accident.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * An accident report (事故报告) with its child lists and the option lists of the edit screen.
 * The option and child beans are Parcelable because the report screen hands them to the row
 * edit screens in a Bundle.
 */
public class AccidentReportBean {
    /**
     * An int, so a response without it leaves 0; IsHaveReport below is a String flag instead,
     * compared as text.
     */
    private int AccidentBulletinID;
    private String StatusName;
    /**
     * "0" 否 / "1" 是: a report exists already, so only part of the form is filled in
     */
    private String IsHaveReport;
    /**
     * These fields share their names with AccidentQuickDetailBean, but here every code, name and
     * date stays a String, and nothing in this class parses the dates.
     */
    private String AccidentName;
    private String HappenDate;
    private String Address;
    private String AccidentType;
    private String AccidentHappenSide;
    private String AccidentDepartmentSelf;
    private String AccidentDepartmentSelfName;
    private String AccidentSideInterestedName;
    private String AccidentDepartmentInterested;
    private String AccidentDepartmentInterestedName;
    private String AccidentBriefDes;
    private String Attachs;
    private String AccidentLevel;
    /**
     * The counts are ints, so an absent one becomes 0. The own side has four counts including
     * SelfMissNum, the related side three, and LostWorkDays is a separate int.
     */
    private int SelfDeathNum;
    private int SelfSeriousNum;
    private int SelfMinorNum;
    private int SelfMissNum;
    private int InterestedDeathNum;
    private int InterestedSeriousNum;
    private int InterestedMinorNum;
    private int LostWorkDays;
    /**
     * Two Establish dates, kept as server strings; no format is checked here.
     */
    private String EstablishBuildDate;
    private String EstablishStartDate;
    /**
     * Direct and indirect loss each come as a String flag, amount and description; AllEconomicLoss
     * is a separate String, not summed from the others anywhere in this class. The bulletin bean
     * holds DirectEconomicLoss as a double, so moving a value between the two needs parsing.
     */
    private String IsDirectEconomicLoss;
    private String DirectEconomicLoss;
    private String DirectEconomicLossDes;
    private String IsIndirectEconomicLoss;
    private String IndirectEconomicLoss;
    private String IndirectEconomicLossDes;
    private String AllEconomicLoss;
    /**
     * Lesson texts for the department, main manager, manager and worker, each a free String.
     */
    private String AccidentDepartmentLesson;
    private String AccidentMainManagerLesson;
    private String AccidentManagerLesson;
    private String AccidentWorkerLesson;
    /**
     * ArrayList rather than List, because Bundle.putParcelableArrayList takes an ArrayList of
     * Parcelable, which is how these lists reach the row screens.
     */
    private ArrayList<AccidentTypeParamListBean> AccidentTypeParamList;
    private ArrayList<AccidentHappenSideParamListBean> AccidentHappenSideParamList;
    /**
     * Its element type does not implement Parcelable, so unlike the other option lists it cannot
     * go into a Bundle as a Parcelable list.
     */
    private ArrayList<AccidentLevelListBean> AccidentLevelList;
    private ArrayList<CasualtyTypeParamListBean> CasualtyTypeParamList;
    private ArrayList<EducationParamListBean> EducationParamList;
    private ArrayList<ProfessionParamListBean> ProfessionParamList;
    /**
     * LiabilityTypeParamList and EstablishDutyParamList reuse AccidentTypeParamListBean, whose
     * only content is an ID and a Name, as general option entries.
     */
    private ArrayList<AccidentTypeParamListBean> LiabilityTypeParamList;
    private ArrayList<AccidentTypeParamListBean> EstablishDutyParamList;
    /**
     * 伤亡人员
     */
    private ArrayList<CasusltyInfosBean> CasusltyInfos;
    /**
     * 事故原因
     */
    private ArrayList<ReasonsBean> Reasons;
    /**
     * 事故防范和整改措施
     */
    private ArrayList<RectificationMeasuresBean> RectificationMeasures;
    /**
     * 责任认定
     */
    private ArrayList<LiabilitsBean> Liabilits;
    /**
     * 调查小组成员
     */
    private ArrayList<EstablishUsersBean> EstablishUsers;

    public int getAccidentBulletinID() {
        return AccidentBulletinID;
    }

    /** The report's state (审批中, 审批通过...), which its detail's status line shows. */
    public String getStatusName() {
        return StatusName;
    }

    /**
     * Returns the raw text, so callers compare with "1" or "0" as strings; null if the response
     * omits it.
     */
    public String getIsHaveReport() {
        return IsHaveReport;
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

    public String getAccidentBriefDes() {
        return AccidentBriefDes;
    }

    public String getAttachs() {
        return Attachs;
    }

    public String getAccidentLevel() {
        return AccidentLevel;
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

    public int getSelfMissNum() {
        return SelfMissNum;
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

    public int getLostWorkDays() {
        return LostWorkDays;
    }

    public String getEstablishBuildDate() {
        return EstablishBuildDate;
    }

    public String getEstablishStartDate() {
        return EstablishStartDate;
    }

    public String getIsDirectEconomicLoss() {
        return IsDirectEconomicLoss;
    }

    public String getDirectEconomicLoss() {
        return DirectEconomicLoss;
    }

    public String getDirectEconomicLossDes() {
        return DirectEconomicLossDes;
    }

    public String getIsIndirectEconomicLoss() {
        return IsIndirectEconomicLoss;
    }

    public String getIndirectEconomicLoss() {
        return IndirectEconomicLoss;
    }

    public String getIndirectEconomicLossDes() {
        return IndirectEconomicLossDes;
    }

    public String getAllEconomicLoss() {
        return AllEconomicLoss;
    }

    public String getAccidentDepartmentLesson() {
        return AccidentDepartmentLesson;
    }

    public String getAccidentMainManagerLesson() {
        return AccidentMainManagerLesson;
    }

    public String getAccidentManagerLesson() {
        return AccidentManagerLesson;
    }

    public String getAccidentWorkerLesson() {
        return AccidentWorkerLesson;
    }

    public ArrayList<AccidentTypeParamListBean> getAccidentTypeParamList() {
        return AccidentTypeParamList;
    }

    public ArrayList<AccidentHappenSideParamListBean> getAccidentHappenSideParamList() {
        return AccidentHappenSideParamList;
    }

    public ArrayList<AccidentLevelListBean> getAccidentLevelList() {
        return AccidentLevelList;
    }

    public ArrayList<CasualtyTypeParamListBean> getCasualtyTypeParamList() {
        return CasualtyTypeParamList;
    }

    public ArrayList<EducationParamListBean> getEducationParamList() {
        return EducationParamList;
    }

    public ArrayList<ProfessionParamListBean> getProfessionParamList() {
        return ProfessionParamList;
    }

    public ArrayList<AccidentTypeParamListBean> getLiabilityTypeParamList() {
        return LiabilityTypeParamList;
    }

    public ArrayList<AccidentTypeParamListBean> getEstablishDutyParamList() {
        return EstablishDutyParamList;
    }

    public ArrayList<CasusltyInfosBean> getCasusltyInfos() {
        return CasusltyInfos;
    }

    /**
     * The child lists have setters and the option lists do not; each setter stores the given list
     * itself, so later changes to that list show in this bean.
     */
    public void setCasusltyInfos(ArrayList<CasusltyInfosBean> casusltyInfos) {
        CasusltyInfos = casusltyInfos;
    }

    public ArrayList<ReasonsBean> getReasons() {
        return Reasons;
    }

    public void setReasons(ArrayList<ReasonsBean> reasons) {
        Reasons = reasons;
    }

    public ArrayList<RectificationMeasuresBean> getRectificationMeasures() {
        return RectificationMeasures;
    }

    public void setRectificationMeasures(ArrayList<RectificationMeasuresBean> rectificationMeasures) {
        RectificationMeasures = rectificationMeasures;
    }

    public ArrayList<LiabilitsBean> getLiabilits() {
        return Liabilits;
    }

    public void setLiabilits(ArrayList<LiabilitsBean> liabilits) {
        Liabilits = liabilits;
    }

    public ArrayList<EstablishUsersBean> getEstablishUsers() {
        return EstablishUsers;
    }

    public void setEstablishUsers(ArrayList<EstablishUsersBean> establishUsers) {
        EstablishUsers = establishUsers;
    }

    /**
     * One choice of accident type, liability type or duty: a string ID and its display Name.
     */
    public static class AccidentTypeParamListBean implements Parcelable {
        private String ID;
        private String Name;

        public String getID() {
            return ID;
        }

        public String getName() {
            return Name;
        }

        /**
         * Declared because writing the Parcel constructor removes Java's implicit no-argument
         * constructor, which a plain new or JSON parsing may need.
         */
        public AccidentTypeParamListBean() {
        }

        /**
         * Reads ID then Name, the order writeToParcel writes them; a Parcel stores no field names,
         * so swapping the two lines would swap the values.
         */
        protected AccidentTypeParamListBean(Parcel in) {
            ID = in.readString();
            Name = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes ID then Name; Parcel keeps null strings, so a missing Name comes back null
            // rather than empty.
            dest.writeString(ID);
            dest.writeString(Name);
        }

        @Override
        public int describeContents() {
            // 0: the flattened form holds no file descriptors.
            return 0;
        }

        /**
         * Android looks up a public static field named CREATOR to rebuild instances from a Parcel;
         * createFromParcel delegates to the protected constructor above.
         */
        public static final Creator<AccidentTypeParamListBean> CREATOR = new Creator<AccidentTypeParamListBean>() {
            @Override
            public AccidentTypeParamListBean createFromParcel(Parcel in) {
                return new AccidentTypeParamListBean(in);
            }

            @Override
            public AccidentTypeParamListBean[] newArray(int size) {
                // Gives an array of the requested size with every slot null, for reading typed
                // arrays.
                return new AccidentTypeParamListBean[size];
            }
        };
    }

    /**
     * Same two strings and Parcel order (ID, Name) as AccidentTypeParamListBean, kept as a
     * separate class for the happening-side choices.
     */
    public static class AccidentHappenSideParamListBean implements Parcelable {
        private String ID;
        private String Name;

        public String getID() {
            return ID;
        }

        public String getName() {
            return Name;
        }

        public AccidentHappenSideParamListBean() {
        }

        /**
         * Reads in the order writeToParcel writes: ID, then Name.
         */
        protected AccidentHappenSideParamListBean(Parcel in) {
            ID = in.readString();
            Name = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // ID must stay before Name to match the constructor above.
            dest.writeString(ID);
            dest.writeString(Name);
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, hence 0.
            return 0;
        }

        /**
         * A public static final CREATOR under this exact name is what Android's Parcel reading
         * looks up for this class.
         */
        public static final Creator<AccidentHappenSideParamListBean> CREATOR = new Creator<AccidentHappenSideParamListBean>() {
            @Override
            public AccidentHappenSideParamListBean createFromParcel(Parcel in) {
                return new AccidentHappenSideParamListBean(in);
            }

            @Override
            public AccidentHappenSideParamListBean[] newArray(int size) {
                return new AccidentHappenSideParamListBean[size];
            }
        };
    }

    /**
     * A plain ID and Name pair with no Parcel support and no declared constructors, so only the
     * implicit no-argument one exists.
     */
    public static class AccidentLevelListBean {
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
     * Casualty type choice; ID and Name travel through the Parcel in that order.
     */
    public static class CasualtyTypeParamListBean implements Parcelable {
        private String ID;
        private String Name;

        public String getID() {
            return ID;
        }

        public String getName() {
            return Name;
        }

        public CasualtyTypeParamListBean() {
        }

        protected CasualtyTypeParamListBean(Parcel in) {
            ID = in.readString();
            Name = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order ID, Name; the Parcel constructor reads them back in that order.
            dest.writeString(ID);
            dest.writeString(Name);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Entry point Android uses to unparcel casualty type choices.
         */
        public static final Creator<CasualtyTypeParamListBean> CREATOR = new Creator<CasualtyTypeParamListBean>() {
            @Override
            public CasualtyTypeParamListBean createFromParcel(Parcel in) {
                return new CasualtyTypeParamListBean(in);
            }

            @Override
            public CasualtyTypeParamListBean[] newArray(int size) {
                return new CasualtyTypeParamListBean[size];
            }
        };
    }

    /**
     * Education choice with the same ID-then-Name Parcel layout.
     */
    public static class EducationParamListBean implements Parcelable {
        private String ID;
        private String Name;

        public String getID() {
            return ID;
        }

        public String getName() {
            return Name;
        }

        public EducationParamListBean() {
        }

        /**
         * Reads the two strings in writing order.
         */
        protected EducationParamListBean(Parcel in) {
            ID = in.readString();
            Name = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(ID);
            dest.writeString(Name);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<EducationParamListBean> CREATOR = new Creator<EducationParamListBean>() {
            @Override
            public EducationParamListBean createFromParcel(Parcel in) {
                return new EducationParamListBean(in);
            }

            @Override
            public EducationParamListBean[] newArray(int size) {
                return new EducationParamListBean[size];
            }
        };
    }

    /**
     * Profession choice, again two strings written and read as ID then Name.
     */
    public static class ProfessionParamListBean implements Parcelable {
        private String ID;
        private String Name;

        public String getID() {
            return ID;
        }

        public String getName() {
            return Name;
        }

        public ProfessionParamListBean() {
        }

        /**
         * Restores ID and Name in the order they were written.
         */
        protected ProfessionParamListBean(Parcel in) {
            ID = in.readString();
            Name = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(ID);
            dest.writeString(Name);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Static CREATOR used when profession choices are read back from a Parcel or Bundle.
         */
        public static final Creator<ProfessionParamListBean> CREATOR = new Creator<ProfessionParamListBean>() {
            @Override
            public ProfessionParamListBean createFromParcel(Parcel in) {
                return new ProfessionParamListBean(in);
            }

            @Override
            public ProfessionParamListBean[] newArray(int size) {
                return new ProfessionParamListBean[size];
            }
        };
    }

    /**
     * One casualty row. ID and SEQ have getters only, so a row made with the no-argument
     * constructor keeps 0 for both; every other field has a setter.
     */
    public static class CasusltyInfosBean implements Parcelable {
        private int ID;
        private int SEQ;
        private String Name;
        /**
         * "1" 男, "2" 女
         */
        private String Sex;
        /**
         * Age and StationYears are ints, so an unknown value and a value of 0 look the same.
         */
        private int Age;
        private String CasualtyType;
        private String Station;
        private int StationYears;
        private String CasualtyDes;
        /**
         * The side this person belongs to, as a String code like the report's own
         * AccidentHappenSide.
         */
        private String AccidentHappenSide;
        private String Education;
        private String Profession;

        public int getID() {
            return ID;
        }

        public int getSEQ() {
            return SEQ;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getSex() {
            return Sex;
        }

        public void setSex(String sex) {
            Sex = sex;
        }

        public int getAge() {
            return Age;
        }

        public void setAge(int age) {
            Age = age;
        }

        public String getCasualtyType() {
            return CasualtyType;
        }

        public void setCasualtyType(String casualtyType) {
            CasualtyType = casualtyType;
        }

        public String getStation() {
            return Station;
        }

        public void setStation(String station) {
            Station = station;
        }

        public int getStationYears() {
            return StationYears;
        }

        public void setStationYears(int stationYears) {
            StationYears = stationYears;
        }

        public String getCasualtyDes() {
            return CasualtyDes;
        }

        public void setCasualtyDes(String casualtyDes) {
            CasualtyDes = casualtyDes;
        }

        public String getAccidentHappenSide() {
            return AccidentHappenSide;
        }

        public void setAccidentHappenSide(String accidentHappenSide) {
            AccidentHappenSide = accidentHappenSide;
        }

        public String getEducation() {
            return Education;
        }

        public void setEducation(String education) {
            Education = education;
        }

        public String getProfession() {
            return Profession;
        }

        public void setProfession(String profession) {
            Profession = profession;
        }

        public CasusltyInfosBean() {
        }

        /**
         * Read order must mirror writeToParcel: ID, SEQ, Name, Sex, Age, CasualtyType, Station,
         * StationYears, CasualtyDes, AccidentHappenSide, Education, Profession. Ints and Strings
         * are stored differently, so one read taken out of order misplaces every value after it.
         */
        protected CasusltyInfosBean(Parcel in) {
            ID = in.readInt();
            SEQ = in.readInt();
            Name = in.readString();
            Sex = in.readString();
            Age = in.readInt();
            CasualtyType = in.readString();
            Station = in.readString();
            StationYears = in.readInt();
            CasualtyDes = in.readString();
            AccidentHappenSide = in.readString();
            Education = in.readString();
            Profession = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Adding a field means adding it here and in the Parcel constructor at the same
            // position.
            dest.writeInt(ID);
            dest.writeInt(SEQ);
            dest.writeString(Name);
            dest.writeString(Sex);
            dest.writeInt(Age);
            dest.writeString(CasualtyType);
            dest.writeString(Station);
            dest.writeInt(StationYears);
            dest.writeString(CasualtyDes);
            dest.writeString(AccidentHappenSide);
            dest.writeString(Education);
            dest.writeString(Profession);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Creates casualty rows from a Parcel; newArray below gives arrays of the requested length
         * with null slots.
         */
        public static final Creator<CasusltyInfosBean> CREATOR = new Creator<CasusltyInfosBean>() {
            @Override
            public CasusltyInfosBean createFromParcel(Parcel in) {
                return new CasusltyInfosBean(in);
            }

            @Override
            public CasusltyInfosBean[] newArray(int size) {
                return new CasusltyInfosBean[size];
            }
        };
    }

    /**
     * One accident reason. Unlike the other child rows it has setters for both ID and SEQ, so both
     * can be set in the app.
     */
    public static class ReasonsBean implements Parcelable {
        private int ID;
        private int SEQ;
        private String Reason;
        /**
         * MainAttach is an attachment string kept as sent; nothing here splits or checks it.
         */
        private String MainAttach;
        private String Remarks;

        public int getID() {
            return ID;
        }

        public void setID(int iD) {
            ID = iD;
        }

        public int getSEQ() {
            return SEQ;
        }

        public void setSEQ(int sEQ) {
            SEQ = sEQ;
        }

        public String getReason() {
            return Reason;
        }

        public void setReason(String reason) {
            Reason = reason;
        }

        public String getMainAttach() {
            return MainAttach;
        }

        public void setMainAttach(String mainAttach) {
            MainAttach = mainAttach;
        }

        public String getRemarks() {
            return Remarks;
        }

        public void setRemarks(String remarks) {
            Remarks = remarks;
        }

        public ReasonsBean() {
        }

        /**
         * Order: ID, SEQ, Reason, MainAttach, Remarks, matching writeToParcel.
         */
        protected ReasonsBean(Parcel in) {
            ID = in.readInt();
            SEQ = in.readInt();
            Reason = in.readString();
            MainAttach = in.readString();
            Remarks = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // ID and SEQ go first as ints, then the three strings; the constructor above mirrors
            // this.
            dest.writeInt(ID);
            dest.writeInt(SEQ);
            dest.writeString(Reason);
            dest.writeString(MainAttach);
            dest.writeString(Remarks);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Rebuilds reason rows through the protected Parcel constructor.
         */
        public static final Creator<ReasonsBean> CREATOR = new Creator<ReasonsBean>() {
            @Override
            public ReasonsBean createFromParcel(Parcel in) {
                return new ReasonsBean(in);
            }

            @Override
            public ReasonsBean[] newArray(int size) {
                return new ReasonsBean[size];
            }
        };
    }

    /**
     * One liability finding: type, person, department, post, identity and handling text. ID has a
     * setter, SEQ does not.
     */
    public static class LiabilitsBean implements Parcelable {
        private int ID;
        private int SEQ;
        private String LiabilityType;
        private String PersonName;
        private String DeptName;
        private String PostName;
        private String LiabilityIdentity;
        private String LiabilityHandling;

        public int getID() {
            return ID;
        }

        public void setID(int iD) {
            ID = iD;
        }

        public int getSEQ() {
            return SEQ;
        }

        public String getLiabilityType() {
            return LiabilityType;
        }

        public void setLiabilityType(String liabilityType) {
            LiabilityType = liabilityType;
        }

        public String getPersonName() {
            return PersonName;
        }

        public void setPersonName(String personName) {
            PersonName = personName;
        }

        public String getDeptName() {
            return DeptName;
        }

        public void setDeptName(String deptName) {
            DeptName = deptName;
        }

        public String getPostName() {
            return PostName;
        }

        public void setPostName(String postName) {
            PostName = postName;
        }

        public String getLiabilityIdentity() {
            return LiabilityIdentity;
        }

        public void setLiabilityIdentity(String liabilityIdentity) {
            LiabilityIdentity = liabilityIdentity;
        }

        public String getLiabilityHandling() {
            return LiabilityHandling;
        }

        public void setLiabilityHandling(String liabilityHandling) {
            LiabilityHandling = liabilityHandling;
        }

        public LiabilitsBean() {
        }

        /**
         * Reads two ints then six strings: ID, SEQ, LiabilityType, PersonName, DeptName, PostName,
         * LiabilityIdentity, LiabilityHandling.
         */
        protected LiabilitsBean(Parcel in) {
            ID = in.readInt();
            SEQ = in.readInt();
            LiabilityType = in.readString();
            PersonName = in.readString();
            DeptName = in.readString();
            PostName = in.readString();
            LiabilityIdentity = in.readString();
            LiabilityHandling = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Must stay in step with the LiabilitsBean Parcel constructor field by field.
            dest.writeInt(ID);
            dest.writeInt(SEQ);
            dest.writeString(LiabilityType);
            dest.writeString(PersonName);
            dest.writeString(DeptName);
            dest.writeString(PostName);
            dest.writeString(LiabilityIdentity);
            dest.writeString(LiabilityHandling);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Rebuilds liability rows when a Parcel or Bundle is read.
         */
        public static final Creator<LiabilitsBean> CREATOR = new Creator<LiabilitsBean>() {
            @Override
            public LiabilitsBean createFromParcel(Parcel in) {
                return new LiabilitsBean(in);
            }

            @Override
            public LiabilitsBean[] newArray(int size) {
                return new LiabilitsBean[size];
            }
        };
    }

    /**
     * One member of the investigation group: display name, user name, duty, and both code and name
     * of the member's organisation and post. As in LiabilitsBean, ID can be set and SEQ cannot.
     */
    public static class EstablishUsersBean implements Parcelable {
        private int ID;
        private int SEQ;
        private String ChnName;
        private String UserName;
        private String Duty;
        /**
         * OrgCode and PostCode hold codes while OrgName and PostName hold the text shown; setting
         * one does not update the other.
         */
        private String OrgCode;
        private String OrgName;
        private String PostCode;
        private String PostName;

        public int getID() {
            return ID;
        }

        public void setID(int iD) {
            ID = iD;
        }

        public int getSEQ() {
            return SEQ;
        }

        public String getChnName() {
            return ChnName;
        }

        public void setChnName(String chnName) {
            ChnName = chnName;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }

        public String getDuty() {
            return Duty;
        }

        public void setDuty(String duty) {
            Duty = duty;
        }

        public String getOrgCode() {
            return OrgCode;
        }

        public void setOrgCode(String orgCode) {
            OrgCode = orgCode;
        }

        public String getOrgName() {
            return OrgName;
        }

        public void setOrgName(String orgName) {
            OrgName = orgName;
        }

        public String getPostCode() {
            return PostCode;
        }

        public void setPostCode(String postCode) {
            PostCode = postCode;
        }

        public String getPostName() {
            return PostName;
        }

        public void setPostName(String postName) {
            PostName = postName;
        }

        public EstablishUsersBean() {
        }

        /**
         * Two ints (ID, SEQ), then seven strings from ChnName to PostName, in the order
         * writeToParcel writes them.
         */
        protected EstablishUsersBean(Parcel in) {
            ID = in.readInt();
            SEQ = in.readInt();
            ChnName = in.readString();
            UserName = in.readString();
            Duty = in.readString();
            OrgCode = in.readString();
            OrgName = in.readString();
            PostCode = in.readString();
            PostName = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order ID, SEQ, ChnName, UserName, Duty, OrgCode, OrgName, PostCode, PostName, as the
            // constructor reads it.
            dest.writeInt(ID);
            dest.writeInt(SEQ);
            dest.writeString(ChnName);
            dest.writeString(UserName);
            dest.writeString(Duty);
            dest.writeString(OrgCode);
            dest.writeString(OrgName);
            dest.writeString(PostCode);
            dest.writeString(PostName);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Rebuilds group members from a Parcel through the protected constructor.
         */
        public static final Creator<EstablishUsersBean> CREATOR = new Creator<EstablishUsersBean>() {
            @Override
            public EstablishUsersBean createFromParcel(Parcel in) {
                return new EstablishUsersBean(in);
            }

            @Override
            public EstablishUsersBean[] newArray(int size) {
                return new EstablishUsersBean[size];
            }
        };
    }

    /**
     * One rectification measure with a responsible side (department and person, each a code plus a
     * name) and an accepting side (ReceiveDepartment and ReceivePerson). The two display getters
     * build their text from the names through named, and the stored UserOrDept and
     * ReceiveUserOrDept are only the fallback.
     */
    public static class RectificationMeasuresBean implements Parcelable {
        private int ID;
        private int SEQ;
        /**
         * MeasuresCode, ID and SEQ have no setters, so a measure created in the app keeps null and
         * 0 for them.
         */
        private String MeasuresCode;
        private String Content;
        private String Department;
        private String DepartmentName;
        /**
         * Person and Department are codes; the display getters use only PersonName and
         * DepartmentName.
         */
        private String Person;
        private String PersonName;
        /**
         * 责任部门/负责人 as shown
         */
        private String UserOrDept;
        /**
         * Kept as the server's string; no date format is checked.
         */
        private String FinishDate;
        private String ReceiveDepartment;
        private String ReceiveDepartmentName;
        /**
         * Setting ReceivePerson alone does not change getReceiveUserOrDept, which reads only the
         * Name fields.
         */
        private String ReceivePerson;
        private String ReceivePersonName;
        /**
         * 验收部门/验收人 as shown
         */
        private String ReceiveUserOrDept;

        public int getID() {
            return ID;
        }

        public int getSEQ() {
            return SEQ;
        }

        public String getMeasuresCode() {
            return MeasuresCode;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String content) {
            Content = content;
        }

        public String getDepartment() {
            return Department;
        }

        public void setDepartment(String department) {
            Department = department;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String departmentName) {
            DepartmentName = departmentName;
        }

        public String getPerson() {
            return Person;
        }

        public void setPerson(String person) {
            Person = person;
        }

        public String getPersonName() {
            return PersonName;
        }

        public void setPersonName(String personName) {
            PersonName = personName;
        }

        /**
         * Recomputed on each call, so setting DepartmentName or PersonName changes the result at
         * once.
         */
        public String getUserOrDept() {
            return named(DepartmentName, PersonName, UserOrDept);
        }

        /**
         * Shows through the getter only while both DepartmentName and PersonName are null or
         * empty.
         */
        public void setUserOrDept(String userOrDept) {
            UserOrDept = userOrDept;
        }

        public String getFinishDate() {
            return FinishDate;
        }

        public void setFinishDate(String finishDate) {
            FinishDate = finishDate;
        }

        public String getReceiveDepartment() {
            return ReceiveDepartment;
        }

        public void setReceiveDepartment(String receiveDepartment) {
            ReceiveDepartment = receiveDepartment;
        }

        public String getReceiveDepartmentName() {
            return ReceiveDepartmentName;
        }

        public void setReceiveDepartmentName(String receiveDepartmentName) {
            ReceiveDepartmentName = receiveDepartmentName;
        }

        public String getReceivePerson() {
            return ReceivePerson;
        }

        public void setReceivePerson(String receivePerson) {
            ReceivePerson = receivePerson;
        }

        public String getReceivePersonName() {
            return ReceivePersonName;
        }

        public void setReceivePersonName(String receivePersonName) {
            ReceivePersonName = receivePersonName;
        }

        /**
         * Same rule on the accepting side: ReceiveDepartmentName "D" with ReceivePersonName "P"
         * gives "D/P"; only "P" gives "P".
         */
        public String getReceiveUserOrDept() {
            return named(ReceiveDepartmentName, ReceivePersonName, ReceiveUserOrDept);
        }

        /**
         * Shows through getReceiveUserOrDept only while both receiving names are null or empty.
         */
        public void setReceiveUserOrDept(String receiveUserOrDept) {
            ReceiveUserOrDept = receiveUserOrDept;
        }

        /**
         * Declared beside the Parcel constructor so a measure can still be made empty; all Strings
         * start null and ID and SEQ 0.
         */
        public RectificationMeasuresBean() {
        }

        /** The names the department and person make ("安全管理部/演示用户"), else the shown text kept. */
        private static String named(String department, String person, String shown) {
            // An empty or missing department yields the person alone, or the stored shown text
            // when there is no person either: (null, "P", "S") gives "P", ("", null, "S") gives
            // "S", which may itself be null.
            if (department == null || department.isEmpty()) {
                return person == null || person.isEmpty() ? shown : person;
            }
            // With a department, the person is appended after a slash when present: ("D", "", "S")
            // gives "D", ("D", "P", "S") gives "D/P"; the shown text is ignored.
            return person == null || person.isEmpty() ? department : department + "/" + person;
        }

        /**
         * Reads the raw UserOrDept and ReceiveUserOrDept fields, not the derived text, in the same
         * fifteen-value order writeToParcel uses.
         */
        protected RectificationMeasuresBean(Parcel in) {
            ID = in.readInt();
            SEQ = in.readInt();
            MeasuresCode = in.readString();
            Content = in.readString();
            Department = in.readString();
            DepartmentName = in.readString();
            Person = in.readString();
            PersonName = in.readString();
            UserOrDept = in.readString();
            FinishDate = in.readString();
            ReceiveDepartment = in.readString();
            ReceiveDepartmentName = in.readString();
            ReceivePerson = in.readString();
            ReceivePersonName = in.readString();
            ReceiveUserOrDept = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the stored fields, so after a round trip the getters derive the same text
            // again from the restored names.
            dest.writeInt(ID);
            dest.writeInt(SEQ);
            dest.writeString(MeasuresCode);
            dest.writeString(Content);
            dest.writeString(Department);
            dest.writeString(DepartmentName);
            dest.writeString(Person);
            dest.writeString(PersonName);
            dest.writeString(UserOrDept);
            dest.writeString(FinishDate);
            dest.writeString(ReceiveDepartment);
            dest.writeString(ReceiveDepartmentName);
            dest.writeString(ReceivePerson);
            dest.writeString(ReceivePersonName);
            dest.writeString(ReceiveUserOrDept);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Rebuilds measures on the receiving screen through the protected Parcel constructor.
         */
        public static final Creator<RectificationMeasuresBean> CREATOR = new Creator<RectificationMeasuresBean>() {
            @Override
            public RectificationMeasuresBean createFromParcel(Parcel in) {
                return new RectificationMeasuresBean(in);
            }

            @Override
            public RectificationMeasuresBean[] newArray(int size) {
                return new RectificationMeasuresBean[size];
            }
        };
    }
}
