/*
 * Holds three Parcelable row types: a casualty type option with an ID and a name, one casualty's
 * personal and injury details, and one rectification measure with its owner and finish date. Each
 * type writes its fields to a Parcel in declaration order. Its CREATOR rebuilds an instance
 * through the protected Parcel constructor, which reads the fields back in that same order. The
 * enclosing class has no fields or methods of its own and only groups the three.
 */
package com.dalrerio.rmc.home.accident.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The casualty and measure rows of an accident report as the older report detail screens edit
 * them; Parcelable because they are passed to those screens in a Bundle.
 */
public class AccidentReportDetailBean {

    /**
     * A selectable casualty type with getters only. In this class the Parcel constructor is the
     * only code that sets ID and Name, and the no-argument constructor leaves both null.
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

        /**
         * Reads ID and then Name, the same order writeToParcel writes them. Swapping either side
         * would put the name into ID and the ID into Name.
         */
        protected CasualtyTypeParamListBean(Parcel in) {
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
            // Zero declares that the parcel holds no file descriptors or other special objects.
            return 0;
        }

        /**
         * Android rebuilds instances from a Bundle or Intent through this field, so it must stay
         * public, static, final and named CREATOR.
         */
        public static final Creator<CasualtyTypeParamListBean> CREATOR = new Creator<CasualtyTypeParamListBean>() {
            @Override
            public CasualtyTypeParamListBean createFromParcel(Parcel in) {
                return new CasualtyTypeParamListBean(in);
            }

            @Override
            public CasualtyTypeParamListBean[] newArray(int size) {
                // Returns an array of nulls of the requested size, which the framework fills when
                // it unparcels an array of these.
                return new CasualtyTypeParamListBean[size];
            }
        };
    }

    /**
     * One casualty row. Age and StationYears are ints, so a row that was never set reports 0 for
     * them, while the five String fields report null.
     */
    public static class CasusltyInfosBean implements Parcelable {
        private String Name;
        private String Sex;
        private int Age;
        private String CasualtyType;
        private String Station;
        private int StationYears;
        private String CasualtyDes;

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

        public CasusltyInfosBean() {
        }

        /**
         * Reads the seven fields in write order, mixing readString and readInt exactly as
         * writeToParcel does. A new field must go at the same position in both methods, or every
         * later field is read from the wrong slot.
         */
        protected CasusltyInfosBean(Parcel in) {
            Name = in.readString();
            Sex = in.readString();
            Age = in.readInt();
            CasualtyType = in.readString();
            Station = in.readString();
            StationYears = in.readInt();
            CasualtyDes = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Null strings are allowed here: Parcel.writeString records the null, and readString
            // returns it again on the other side.
            dest.writeString(Name);
            dest.writeString(Sex);
            dest.writeInt(Age);
            dest.writeString(CasualtyType);
            dest.writeString(Station);
            dest.writeInt(StationYears);
            dest.writeString(CasualtyDes);
        }

        @Override
        public int describeContents() {
            return 0;
        }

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
     * One rectification measure. UserOrDept sits beside a department pair and a person pair, and
     * FinishDate is kept as text, not parsed. All seven values are plain strings that cross the
     * parcel unchanged.
     */
    public static class RectificationMeasuresBean implements Parcelable {
        private String Content;
        private String Department;
        private String DepartmentName;
        private String Person;
        private String PersonName;
        private String UserOrDept;
        private String FinishDate;

        public String getContent() {
            return Content;
        }

        public void setContent(String content) {
            Content = content;
        }

        public void setDepartment(String department) {
            Department = department;
        }

        public void setDepartmentName(String departmentName) {
            DepartmentName = departmentName;
        }

        public void setPerson(String person) {
            Person = person;
        }

        public void setPersonName(String personName) {
            PersonName = personName;
        }

        public String getUserOrDept() {
            return UserOrDept;
        }

        public void setUserOrDept(String userOrDept) {
            UserOrDept = userOrDept;
        }

        public String getFinishDate() {
            return FinishDate;
        }

        public void setFinishDate(String finishDate) {
            FinishDate = finishDate;
        }

        public RectificationMeasuresBean() {
        }

        /**
         * Seven readString calls in the order writeToParcel writes them. Reordering one side alone
         * would shift values into the wrong fields.
         */
        protected RectificationMeasuresBean(Parcel in) {
            Content = in.readString();
            Department = in.readString();
            DepartmentName = in.readString();
            Person = in.readString();
            PersonName = in.readString();
            UserOrDept = in.readString();
            FinishDate = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(Content);
            dest.writeString(Department);
            dest.writeString(DepartmentName);
            dest.writeString(Person);
            dest.writeString(PersonName);
            dest.writeString(UserOrDept);
            dest.writeString(FinishDate);
        }

        @Override
        public int describeContents() {
            return 0;
        }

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
