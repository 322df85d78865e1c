/*
 * Carries one enterprise record as plain fields, each with a getter and setter, plus a list of
 * FGSanFangEnterpriseDetailsBean rows under Details. The list fragment requests pages of this type
 * through a Gson TypeToken. It reads the fields back when filling a row, and uses ID to open, edit
 * or delete the record. No method does more than read or write its field, so nothing is checked:
 * object fields start as null, numbers as 0 and booleans as false until set.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangenterprise.entity;

import java.util.List;

public class FGSanFangEnterpriseBean
{

    /**
     * Field names keep their capital first letter. Gson matches keys to field names by default, so
     * renaming a field changes which key fills it.
     */
    private String EnterpriseName;
    private String EnterpriseType;
    private String Address;
    /**
     * Coordinates are kept as text, so any numeric use needs parsing and must cope with null or
     * malformed values.
     */
    private String Lat;
    private String Lng;
    /**
     * The fragment appends this double to its label as is, so an area of 1500 shows as 1500.0.
     */
    private double Area;
    /**
     * Being an int, an absent value reads as 0, and the list shows 0 rather than the placeholder
     * used for empty strings.
     */
    private int EmpCnt;
    private String LegalPerson;
    private String LegalPhone;
    private String DutyPerson;
    private String DutyPhone;
    /**
     * Decides whether the fragment shows TeamPeopleCnt at all: when false, the count view is
     * hidden even if TeamPeopleCnt is non-zero.
     */
    private boolean HasTeam;
    private int TeamPeopleCnt;
    private boolean IsRefence;
    private String CompanyCode;
    /**
     * Kept apart from State; this class gives neither int a meaning beyond storing it.
     */
    private int Status;
    /**
     * Audit dates are stored as unparsed strings, so their format is whatever filled the record.
     */
    private String CreateDate;
    private String CreateUserName;
    private String CreateChnName;
    private String EditDate;
    private String EditUserName;
    private String EditChnName;
    /**
     * Remarks, ExtraValue and Attachments are typed Object, so their runtime type depends on how
     * the record was filled, and callers must check before casting.
     */
    private Object Remarks;
    private Object ExtraValue;
    private Object Attachments;
    private int State;
    /**
     * The key the fragment passes on to open, edit and delete this record.
     */
    private int ID;
    /**
     * Stays null until set, so callers should check before iterating.
     */
    private List<FGSanFangEnterpriseDetailsBean> Details;

    public String getEnterpriseName()
    {
        return EnterpriseName;
    }

    public void setEnterpriseName(String EnterpriseName)
    {
        this.EnterpriseName = EnterpriseName;
    }

    public String getEnterpriseType()
    {
        return EnterpriseType;
    }

    public void setEnterpriseType(String EnterpriseType)
    {
        this.EnterpriseType = EnterpriseType;
    }

    public String getAddress()
    {
        return Address;
    }

    public void setAddress(String Address)
    {
        this.Address = Address;
    }

    public String getLat()
    {
        return Lat;
    }

    public void setLat(String Lat)
    {
        this.Lat = Lat;
    }

    public String getLng()
    {
        return Lng;
    }

    public void setLng(String Lng)
    {
        this.Lng = Lng;
    }

    public double getArea()
    {
        return Area;
    }

    public void setArea(double Area)
    {
        this.Area = Area;
    }

    public int getEmpCnt()
    {
        return EmpCnt;
    }

    public void setEmpCnt(int EmpCnt)
    {
        this.EmpCnt = EmpCnt;
    }

    public String getLegalPerson()
    {
        return LegalPerson;
    }

    public void setLegalPerson(String LegalPerson)
    {
        this.LegalPerson = LegalPerson;
    }

    public String getLegalPhone()
    {
        return LegalPhone;
    }

    public void setLegalPhone(String LegalPhone)
    {
        this.LegalPhone = LegalPhone;
    }

    public String getDutyPerson()
    {
        return DutyPerson;
    }

    public void setDutyPerson(String DutyPerson)
    {
        this.DutyPerson = DutyPerson;
    }

    public String getDutyPhone()
    {
        return DutyPhone;
    }

    public void setDutyPhone(String DutyPhone)
    {
        this.DutyPhone = DutyPhone;
    }

    public boolean isHasTeam()
    {
        return HasTeam;
    }

    public void setHasTeam(boolean HasTeam)
    {
        this.HasTeam = HasTeam;
    }

    public int getTeamPeopleCnt()
    {
        return TeamPeopleCnt;
    }

    public void setTeamPeopleCnt(int TeamPeopleCnt)
    {
        this.TeamPeopleCnt = TeamPeopleCnt;
    }

    public boolean isIsRefence()
    {
        return IsRefence;
    }

    public void setIsRefence(boolean IsRefence)
    {
        this.IsRefence = IsRefence;
    }

    public String getCompanyCode()
    {
        return CompanyCode;
    }

    public void setCompanyCode(String CompanyCode)
    {
        this.CompanyCode = CompanyCode;
    }

    public int getStatus()
    {
        return Status;
    }

    public void setStatus(int Status)
    {
        this.Status = Status;
    }

    public String getCreateDate()
    {
        return CreateDate;
    }

    public void setCreateDate(String CreateDate)
    {
        this.CreateDate = CreateDate;
    }

    public String getCreateUserName()
    {
        return CreateUserName;
    }

    public void setCreateUserName(String CreateUserName)
    {
        this.CreateUserName = CreateUserName;
    }

    public String getCreateChnName()
    {
        return CreateChnName;
    }

    public void setCreateChnName(String CreateChnName)
    {
        this.CreateChnName = CreateChnName;
    }

    public String getEditDate()
    {
        return EditDate;
    }

    public void setEditDate(String EditDate)
    {
        this.EditDate = EditDate;
    }

    public String getEditUserName()
    {
        return EditUserName;
    }

    public void setEditUserName(String EditUserName)
    {
        this.EditUserName = EditUserName;
    }

    public String getEditChnName()
    {
        return EditChnName;
    }

    public void setEditChnName(String EditChnName)
    {
        this.EditChnName = EditChnName;
    }

    public Object getRemarks()
    {
        return Remarks;
    }

    public void setRemarks(Object Remarks)
    {
        this.Remarks = Remarks;
    }

    public Object getExtraValue()
    {
        return ExtraValue;
    }

    public void setExtraValue(Object ExtraValue)
    {
        this.ExtraValue = ExtraValue;
    }

    public Object getAttachments()
    {
        return Attachments;
    }

    public void setAttachments(Object Attachments)
    {
        this.Attachments = Attachments;
    }

    public int getState()
    {
        return State;
    }

    public void setState(int State)
    {
        this.State = State;
    }

    public int getID()
    {
        return ID;
    }

    public void setID(int ID)
    {
        this.ID = ID;
    }

    public List<FGSanFangEnterpriseDetailsBean> getDetails()
    {
        return Details;
    }

    public void setDetails(List<FGSanFangEnterpriseDetailsBean> Details)
    {
        this.Details = Details;
    }

}
