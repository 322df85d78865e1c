package com.dalrerio.rmc.entity.rentalenterprise;

import com.dalrerio.rmc.entity.constructsafe.DocumentAttachsBean;

import java.util.List;

/**
 * One contract period of a lease order (new lease, renewal or change), with the documents of that
 * period.
 */
public class RentalOrderPeriodBean {
    private String StartDate;
    private String EndDate;
    private String OperateTypeDesc;
    private String Amount;
    private List<DocumentAttachsBean> DocumentList;

    public String getStartDate() {
        return StartDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public String getOperateTypeDesc() {
        return OperateTypeDesc;
    }

    public String getAmount() {
        return Amount;
    }

    public List<DocumentAttachsBean> getDocumentList() {
        return DocumentList;
    }
}
