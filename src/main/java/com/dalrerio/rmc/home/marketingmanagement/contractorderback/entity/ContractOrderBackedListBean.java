package com.dalrerio.rmc.home.marketingmanagement.contractorderback.entity;

import java.io.Serializable;

public class ContractOrderBackedListBean implements Serializable {
}
