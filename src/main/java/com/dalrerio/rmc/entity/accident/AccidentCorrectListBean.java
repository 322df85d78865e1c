/*
 * A read-only row for one rectification measure: its code, the accident name, the measure text,
 * the responsible department and person, a due date as text, and an int status.
 */
package com.dalrerio.rmc.entity.accident;

/**
 * One rectification measure (整改措施) in the wait/had corrective or accept lists.
 */
public class AccidentCorrectListBean {
    private String MeasuresCode;
    private String AccidentName;
    private String Content;
    private String DepartmentName;
    private String PersonName;
    private String FinishDate;
    /**
     * 5 待批准, 10 整改中, 50 待验收, 100 验收通过
     */
    private int Status;

    public String getMeasuresCode() {
        return MeasuresCode;
    }

    public String getAccidentName() {
        return AccidentName;
    }

    public String getContent() {
        return Content;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public String getPersonName() {
        return PersonName;
    }

    public String getFinishDate() {
        return FinishDate;
    }

    /**
     * Returns the raw int code; turning it into a label is left to the caller.
     */
    public int getStatus() {
        return Status;
    }
}
