/*
 * Callback contract through which a receivable-status list screen gets either a loaded page of
 * contract invoices or the failed response.
 */
package com.dalrerio.rmc.report.view;

import com.dalrerio.library.entities.PageBean;
import com.dalrerio.rmc.report.entity.ContractInvoiceBean;
import com.lzy.okgo.model.Response;

public interface ReceivableStatusListView {

    void onSuccess(PageBean<ContractInvoiceBean> result);

    void onError(Response<PageBean<ContractInvoiceBean>> response);

}
