package com.dalrerio.rmc.jgb.entity.project;

import java.io.Serializable;

public class UsersGetCustomerContractBean implements Serializable {
}
