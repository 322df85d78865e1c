/*
 * Holds one decoration record for a leased place: place, project and enterprise, the renovation
 * company and dates, and fire-safety counts. Use type and building structure are each kept as a
 * chosen value beside an option list, and the record ends with document slots. The three nested
 * classes are the row types of those lists. Every field is read-only here.
 */
package com.dalrerio.rmc.entity.rentalenterprise;


import java.util.List;

/**
 * The decoration (装修) record of a lease order with its fire-safety counts. The counts are
 * Integer so that a count never entered stays empty on the form.
 */
public class LeaseDecorationDetailBean {
    private int ID;
    private String PlaceName;
    private String ProjectName;
    private String EnterpriseName;
    private String OrderRenovationManager;
    /**
     * Chosen use type as text; UseTypeList holds the options as ID and Name pairs, and this class
     * does not link the two.
     */
    private String UseType;
    private List<UseTypeListBean> UseTypeList;
    private String RenovationCompanyName;
    /**
     * The start and end dates are strings and their order is not checked, so an end before the
     * start is kept as given.
     */
    private String RenovationStartDate;
    private String RenovationEndDate;
    private String BuildingStructure;
    private List<BuildingStructureListBean> BuildingStructureList;
    /**
     * Integer, not int, so a missing value is null rather than 0. A caller unboxing it into an int
     * must check for null first or get a NullPointerException.
     */
    private Integer SafeExportsNum;
    private Integer ClosedFireDoorNum;
    private Integer OpenFireDoorNum;
    /**
     * The number of groups and the total number of extinguishers are separate counts; neither is
     * derived from the other.
     */
    private Integer FireExtinguisherGroup;
    private Integer FireExtinguisherNum;
    private Integer Hydrant;
    private Integer SmokeDetectorNum;
    private Integer TemperatureProbe;
    private String OtherFireFightingFacilities;
    private String FireDutyRoomLocation;
    private List<DocumentListBean> DocumentList;

    public int getID() {
        return ID;
    }

    public String getPlaceName() {
        return PlaceName;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public String getEnterpriseName() {
        return EnterpriseName;
    }

    public String getOrderRenovationManager() {
        return OrderRenovationManager;
    }

    public String getUseType() {
        return UseType;
    }

    public List<UseTypeListBean> getUseTypeList() {
        return UseTypeList;
    }

    public String getRenovationCompanyName() {
        return RenovationCompanyName;
    }

    public String getRenovationStartDate() {
        return RenovationStartDate;
    }

    public String getRenovationEndDate() {
        return RenovationEndDate;
    }

    public String getBuildingStructure() {
        return BuildingStructure;
    }

    public List<BuildingStructureListBean> getBuildingStructureList() {
        return BuildingStructureList;
    }

    public Integer getSafeExportsNum() {
        return SafeExportsNum;
    }

    public Integer getClosedFireDoorNum() {
        return ClosedFireDoorNum;
    }

    public Integer getOpenFireDoorNum() {
        return OpenFireDoorNum;
    }

    public Integer getFireExtinguisherGroup() {
        return FireExtinguisherGroup;
    }

    public Integer getFireExtinguisherNum() {
        return FireExtinguisherNum;
    }

    public Integer getHydrant() {
        return Hydrant;
    }

    public Integer getSmokeDetectorNum() {
        return SmokeDetectorNum;
    }

    public Integer getTemperatureProbe() {
        return TemperatureProbe;
    }

    public String getOtherFireFightingFacilities() {
        return OtherFireFightingFacilities;
    }

    public String getFireDutyRoomLocation() {
        return FireDutyRoomLocation;
    }

    public List<DocumentListBean> getDocumentList() {
        // Returns the list itself; changes a caller makes show in this record.
        return DocumentList;
    }

    /**
     * A use-type option.
     */
    public static class UseTypeListBean {
        /**
         * A String ID, unlike the int IDs of DocumentListBean and the outer record.
         */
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
     * A building-structure option.
     */
    public static class BuildingStructureListBean {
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
     * One document slot of the decoration; IsMust 1 marks a required one.
     */
    public static class DocumentListBean {
        private int ID;
        private String FileName;
        private String UserAttachs;
        /**
         * Kept as an int flag, not a boolean, so checks compare it with a number.
         */
        private int IsMust;

        public int getID() {
            return ID;
        }

        public String getFileName() {
            return FileName;
        }

        public String getUserAttachs() {
            return UserAttachs;
        }

        public int getIsMust() {
            return IsMust;
        }
    }
}
