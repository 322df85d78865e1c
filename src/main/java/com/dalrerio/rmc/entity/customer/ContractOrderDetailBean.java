package com.dalrerio.rmc.entity.customer;

import java.io.Serializable;

public class ContractOrderDetailBean implements Serializable {
}
