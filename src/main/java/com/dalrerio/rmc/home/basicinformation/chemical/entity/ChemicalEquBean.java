/*
 * Holds one hazardous chemical record: scalar details such as name, item number, supplier,
 * storage, manager and last editor, plus two lists of nested rows. Every class here is
 * Serializable, so Java serialization writes a record and its lists as one object graph. The only
 * setters are ElementBean's Component and CASNo. Apart from those two, the class offers no method
 * that changes a value.
 */
package com.dalrerio.rmc.home.basicinformation.chemical.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A hazardous chemical record (危险化学品) with its elements and the departments using it.
 */
public class ChemicalEquBean implements Serializable {
    /**
     * ID is an int, so an unset value reads as 0. Every String and both lists read as null until
     * set, so callers of getDetails() and getDetails2() must handle null.
     */
    private int ID;
    private String ChemName;
    private String ItemNo;
    /**
     * 使用量
     */
    private String UseNum;
    private String Supplier;
    private String SupolierTel;
    private String UseOrgCode;
    private String UseOrgName;
    private String UsePlace;
    private String Storage;
    private String Location;
    private String Purpose;
    private String Remarks;
    private String ChemManagerUserName;
    private String ChemManagerChnName;
    /**
     * 化学品属性, comma separated codes
     */
    private String ChemistryProp;
    private String ChemistryPropName;
    /**
     * Exposed through isDanger() rather than a get-prefixed getter, and false when unset.
     */
    private boolean IsDanger;
    private String EditChnName;
    private String EditDate;
    /**
     * Details holds ElementBean rows and Details2 holds OrgBean rows. The getters return these
     * lists themselves, so a caller that changes a returned list changes this record.
     */
    private List<ElementBean> Details;
    private List<OrgBean> Details2;

    public int getID() {
        return ID;
    }

    public String getChemName() {
        return ChemName;
    }

    public String getItemNo() {
        return ItemNo;
    }

    public String getUseNum() {
        return UseNum;
    }

    public String getSupplier() {
        return Supplier;
    }

    public String getSupolierTel() {
        return SupolierTel;
    }

    public String getUseOrgCode() {
        return UseOrgCode;
    }

    public String getUseOrgName() {
        return UseOrgName;
    }

    public String getUsePlace() {
        return UsePlace;
    }

    public String getStorage() {
        return Storage;
    }

    public String getLocation() {
        return Location;
    }

    public String getPurpose() {
        return Purpose;
    }

    public String getRemarks() {
        return Remarks;
    }

    public String getChemManagerUserName() {
        return ChemManagerUserName;
    }

    public String getChemManagerChnName() {
        return ChemManagerChnName;
    }

    public String getChemistryProp() {
        return ChemistryProp;
    }

    public String getChemistryPropName() {
        return ChemistryPropName;
    }

    public boolean isDanger() {
        return IsDanger;
    }

    public String getEditChnName() {
        return EditChnName;
    }

    public String getEditDate() {
        return EditDate;
    }

    public List<ElementBean> getDetails() {
        return Details;
    }

    public List<OrgBean> getDetails2() {
        return Details2;
    }

    /**
     * One element (component) of the chemical.
     */
    public class ElementBean implements Serializable {
        /**
         * ElementBean is a non-static inner class, so each instance keeps a hidden reference to
         * its enclosing ChemicalEquBean. Serializing one row therefore also serializes that whole
         * record, and creating a row needs an existing ChemicalEquBean. SEQ and Order are separate
         * ints that both default to 0.
         */
        private int ID;
        private int SEQ;
        private int Order;
        private String Component;
        private String CASNo;
        private String Remarks;

        public int getID() {
            return ID;
        }

        public int getSEQ() {
            return SEQ;
        }

        public int getOrder() {
            return Order;
        }

        public String getComponent() {
            return Component;
        }

        public void setComponent(String component) {
            Component = component;
        }

        public String getCASNo() {
            return CASNo;
        }

        public void setCASNo(String CASNo) {
            this.CASNo = CASNo;
        }

        public String getRemarks() {
            return Remarks;
        }
    }

    /**
     * A training resource linked to the chemical.
     */
    public class OrgBean implements Serializable {
        /**
         * OrgBean is also non-static: each row is tied to its enclosing record and serialized
         * together with it. ResID defaults to 0, and ResName and ResType default to null.
         */
        private int ResID;
        private String ResName;
        private String ResType;

        public int getResID() {
            return ResID;
        }

        public String getResName() {
            return ResName;
        }

        public String getResType() {
            return ResType;
        }
    }
}
