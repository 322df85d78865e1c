package com.dalrerio.rmc.entity.rentalenterprise;

import com.dalrerio.rmc.entity.risk.RiskPointBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A rental place as its edit screen loads it, with its use-type options, document rows and risk
 * points. Details starts empty so risk points can be added to a new place.
 */
public class RentalPlaceDetail {
    private String ProjectCode;
    private String ProjectName;
    private String PlaceNo;
    private String PlaceName;
    private String Address;
    private String Area;
    private String Amount;
    private String UseType;
    private List<UseTypeListBean> UseTypeList;
    private String Description;
    private List<DocumentListBean> DocumentList;
    private List<RiskPointBean> Details = new ArrayList<>();

    public String getProjectCode() {
        return ProjectCode;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public String getPlaceNo() {
        return PlaceNo;
    }

    public String getPlaceName() {
        return PlaceName;
    }

    public String getAddress() {
        return Address;
    }

    public String getArea() {
        return Area;
    }

    public String getAmount() {
        return Amount;
    }

    public String getUseType() {
        return UseType;
    }

    public List<UseTypeListBean> getUseTypeList() {
        return UseTypeList;
    }

    public String getDescription() {
        return Description;
    }

    public List<DocumentListBean> getDocumentList() {
        return DocumentList;
    }

    public List<RiskPointBean> getDetails() {
        return Details;
    }

    /**
     * A use-type option.
     */
    public static class UseTypeListBean {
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
     * One document slot of the place; IsMust 1 marks a required one.
     */
    public static class DocumentListBean {
        private int ID;
        private String FileName;
        private String UserAttachs;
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
