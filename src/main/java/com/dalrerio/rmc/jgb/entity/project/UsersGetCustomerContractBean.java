package com.dalrerio.rmc.jgb.entity.project;

/**
 * The contact person of a customer (客户对接人) as the server returns it for a contract order.
 */
public class UsersGetCustomerContractBean {
    private String Contact;//对接人
    private String Mobile;//对接人电话

    public String getContact() {
        return Contact;
    }

    public String getMobile() {
        return Mobile;
    }
}
