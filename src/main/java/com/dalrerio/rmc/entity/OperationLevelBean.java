package com.dalrerio.rmc.entity;

/**
 * A level (作业等级) of a dangerous operation type with its validity in hours.
 */
public class OperationLevelBean {
    private String OperationLevelName;
    private int ValidityPeriod;
    private String OperationDefinition;

    public String getOperationLevelName() {
        return OperationLevelName;
    }

    public int getValidityPeriod() {
        return ValidityPeriod;
    }

    public String getOperationDefinition() {
        return OperationDefinition;
    }
}
