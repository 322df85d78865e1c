/*
 * Holds one lessee enterprise's numeric ID, code, name, type, profession, economic nature, address
 * and BusinessID, each with a getter and no setter. RentalOrderBean has setters for the ID, code,
 * name, type and both profession fields, so these values can be copied onto an order one field at
 * a time.
 */
package com.dalrerio.rmc.entity.rentalenterprise;

/**
 * A lessee enterprise of the rental module. EnterpriseType "1" is a trading enterprise, any
 * other value an industrial one.
 */
public class RentalEnterprise1Bean {
    private int ID;
    private String EnterpriseCode;
    private String EnterpriseName;
    /**
     * EnterpriseType is text, so the "1" test must use equals on the string; EnterpriseTypeName
     * carries the text shown for it.
     */
    private String EnterpriseType;
    private String EnterpriseTypeName;
    private String ApplyProfession;
    private String ApplyProfessionName;
    private String EconomicNatureName;
    private String Address;
    private String BusinessID;

    public int getID() {
        return ID;
    }

    public String getEnterpriseCode() {
        return EnterpriseCode;
    }

    public String getEnterpriseName() {
        return EnterpriseName;
    }

    public String getEnterpriseType() {
        return EnterpriseType;
    }

    public String getEnterpriseTypeName() {
        return EnterpriseTypeName;
    }

    public String getApplyProfession() {
        return ApplyProfession;
    }

    public String getApplyProfessionName() {
        return ApplyProfessionName;
    }

    public String getEconomicNatureName() {
        return EconomicNatureName;
    }

    public String getAddress() {
        return Address;
    }

    public String getBusinessID() {
        return BusinessID;
    }
}
