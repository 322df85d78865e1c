package ygfx.event;

import com.dalrerio.rmc.entity.customer.ContractOrderDetailBean;

/**
 * Returns one payment row of a contract order. Type 1 means the row at position was edited;
 * any other type means a new row.
 */
public class ContractOrderDetailEvent {
    private int type;
    private int position;
    private ContractOrderDetailBean customerContactBean;

    public ContractOrderDetailEvent(int type, int position, ContractOrderDetailBean customerContactBean) {
        this.type = type;
        this.position = position;
        this.customerContactBean = customerContactBean;
    }

    public int getType() {
        return type;
    }

    public ContractOrderDetailBean getCustomerContactBean() {
        return customerContactBean;
    }
}
