package com.dalrerio.rmc.home.accident.entity;

/**
 * A row of the accident bulletin (事故公告) list. DirectEconomicLoss is in 10 000 yuan and may be
 * missing.
 */
public class AccidentBulletinBean {
    private int ID;
    private String AccidentName;
    private String HappenDate;
    private String AccidentHappenContext;
    private String ChnName;
    private String AccidentTypeName;
    private Double DirectEconomicLoss;

    public int getID() {
        return ID;
    }

    public String getAccidentName() {
        return AccidentName;
    }

    public String getHappenDate() {
        return HappenDate;
    }

    public String getAccidentHappenContext() {
        return AccidentHappenContext;
    }

    public String getChnName() {
        return ChnName;
    }

    public String getAccidentTypeName() {
        return AccidentTypeName;
    }

    public Double getDirectEconomicLoss() {
        return DirectEconomicLoss;
    }
}
