/*
 * Describes one construction company as flat fields: codes, name, address, service and economic
 * types, legal representative and manager with phones, a security period given as start and end
 * text, and an approval state with a reason when not approved. Three lists of IDNameBean sit
 * beside the approval, economic nature and not-approved-reason values, and two more lists hold
 * attached documents and per-certificate DetailBean rows. All accessors store and return the given
 * references without copying, so a list read from one bean and changed elsewhere changes the bean
 * as well.
 */
package com.dalrerio.rmc.entity.constructsafe;

import com.dalrerio.library.entities.IDNameBean;

import java.util.List;

public class ConstructSafeCompanyBean
{
    private int ID;
    private String EnerpriseCode;
    private String CompanyName;
    /**
     * CompanyCode has a getter but no setter, and nothing in the class assigns it, so it stays
     * null unless filled by field-level access such as a reflection-based JSON parser.
     */
    private String CompanyCode;
    /**
     * The business record the company stands for when it is picked as an accident's related party
     */
    private String BusinessID;
    private String Address;
    private String ServiceType;
    private String EconomicType;
    private String Corporation;
    private String CorporationTel;
    private String Manager;
    private String ManagerTel;
    /**
     * Both ends of the security period are plain strings, so no ordering between start and end is
     * checked.
     */
    private String SecurityStart;
    private String SecurityEnd;
    /**
     * Held as text rather than a boolean, so callers compare strings; the allowed values are not
     * fixed here.
     */
    private String IsApprove;
    private String NotApproveResult;
    /**
     * Each list is stored as given, including null; setting a new list replaces the old reference
     * rather than merging into it.
     */
    private List<IDNameBean> IsApproveList;
    private List<IDNameBean> EconomicNatureList;
    private List<IDNameBean> NotApproveResultList;
    private List<DocumentAttachsBean> DocumentList;
    private List<DetailBean> Details;

    public int getID()
    {
        return ID;
    }

    public void setID(int ID)
    {
        this.ID = ID;
    }

    public String getEnerpriseCode()
    {
        return EnerpriseCode;
    }

    public void setEnerpriseCode(String EnerpriseCode)
    {
        this.EnerpriseCode = EnerpriseCode;
    }

    public String getCompanyName()
    {
        return CompanyName;
    }

    public void setCompanyName(String CompanyName)
    {
        this.CompanyName = CompanyName;
    }

    public String getCompanyCode()
    {
        return CompanyCode;
    }

    /**
     * Like CompanyCode, this has no setter, so code that builds a company in memory cannot give it
     * a business ID.
     */
    public String getBusinessID()
    {
        return BusinessID;
    }

    public String getAddress()
    {
        return Address;
    }

    public void setAddress(String Address)
    {
        this.Address = Address;
    }

    public String getServiceType()
    {
        return ServiceType;
    }

    public void setServiceType(String ServiceType)
    {
        this.ServiceType = ServiceType;
    }

    public String getEconomicType()
    {
        return EconomicType;
    }

    public void setEconomicType(String EconomicType)
    {
        this.EconomicType = EconomicType;
    }

    public String getCorporation()
    {
        return Corporation;
    }

    public void setCorporation(String Corporation)
    {
        this.Corporation = Corporation;
    }

    public String getCorporationTel()
    {
        return CorporationTel;
    }

    public void setCorporationTel(String CorporationTel)
    {
        this.CorporationTel = CorporationTel;
    }

    public String getManager()
    {
        return Manager;
    }

    public void setManager(String Manager)
    {
        this.Manager = Manager;
    }

    public String getManagerTel()
    {
        return ManagerTel;
    }

    public void setManagerTel(String ManagerTel)
    {
        this.ManagerTel = ManagerTel;
    }

    public String getSecurityStart()
    {
        return SecurityStart;
    }

    public void setSecurityStart(String SecurityStart)
    {
        this.SecurityStart = SecurityStart;
    }

    public String getSecurityEnd()
    {
        return SecurityEnd;
    }

    public void setSecurityEnd(String SecurityEnd)
    {
        this.SecurityEnd = SecurityEnd;
    }

    public String getIsApprove()
    {
        return IsApprove;
    }

    public void setIsApprove(String isApprove)
    {
        IsApprove = isApprove;
    }

    public List<IDNameBean> getIsApproveList()
    {
        return IsApproveList;
    }

    public void setIsApproveList(List<IDNameBean> isApproveList)
    {
        IsApproveList = isApproveList;
    }

    public List<IDNameBean> getEconomicNatureList()
    {
        return EconomicNatureList;
    }

    public void setEconomicNatureList(List<IDNameBean> economicNatureList)
    {
        EconomicNatureList = economicNatureList;
    }

    public List<IDNameBean> getNotApproveResultList()
    {
        return NotApproveResultList;
    }

    public void setNotApproveResultList(List<IDNameBean> notApproveResultList)
    {
        NotApproveResultList = notApproveResultList;
    }

    public String getNotApproveResult()
    {
        return NotApproveResult;
    }

    public void setNotApproveResult(String NotApproveResult)
    {
        this.NotApproveResult = NotApproveResult;
    }

    public List<DocumentAttachsBean> getDocumentList()
    {
        return DocumentList;
    }

    public void setDocumentList(List<DocumentAttachsBean> DocumentList)
    {
        this.DocumentList = DocumentList;
    }

    public List<DetailBean> getDetails()
    {
        return Details;
    }

    public void setDetails(List<DetailBean> Details)
    {
        this.Details = Details;
    }

    /**
     * One certificate row for the company: name, validity start and end as text, sequence,
     * remarks, ID, an int type and an attachment string.
     */
    public static class DetailBean
    {
        /**
         * Typed Object, so whatever value was stored comes back unchanged and callers must check
         * its runtime type before casting; the same holds for Order.
         */
        private Object CompanyID;
        private String CertificateName;
        private String StartDate;
        private String EndDate;
        /**
         * Primitive ints default to 0 when never set, so a row with SEQ, ID or type of 0 can mean
         * either an explicit zero or a missing value.
         */
        private int SEQ;
        private Object Order;
        private String Remarks;
        private int ID;
        /**
         * The lowercase field is exposed as getType and setType, giving a bean property named
         * type.
         */
        private int type;
        private String Attach;

        public Object getCompanyID()
        {
            return CompanyID;
        }

        public void setCompanyID(Object CompanyID)
        {
            this.CompanyID = CompanyID;
        }

        public String getCertificateName()
        {
            return CertificateName;
        }

        public void setCertificateName(String CertificateName)
        {
            this.CertificateName = CertificateName;
        }

        public String getStartDate()
        {
            return StartDate;
        }

        public void setStartDate(String StartDate)
        {
            this.StartDate = StartDate;
        }

        public String getEndDate()
        {
            return EndDate;
        }

        public void setEndDate(String EndDate)
        {
            this.EndDate = EndDate;
        }

        public int getSEQ()
        {
            return SEQ;
        }

        public void setSEQ(int SEQ)
        {
            this.SEQ = SEQ;
        }

        public Object getOrder()
        {
            return Order;
        }

        public void setOrder(Object Order)
        {
            this.Order = Order;
        }

        public String getRemarks()
        {
            return Remarks;
        }

        public void setRemarks(String Remarks)
        {
            this.Remarks = Remarks;
        }

        public int getID()
        {
            return ID;
        }

        public void setID(int ID)
        {
            this.ID = ID;
        }

        public int getType()
        {
            return type;
        }

        public void setType(int type)
        {
            this.type = type;
        }

        /**
         * Attach can be written but has no getter, so once set it is reachable only through direct
         * field access.
         */
        public void setAttach(String Attach)
        {
            this.Attach = Attach;
        }
    }
}
