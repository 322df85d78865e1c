package com.dalrerio.rmc.home.marketingmanagement.customermanager.entity;

import java.io.Serializable;

/**
 * One contact row (联系人) of a project customer, held in ProjectCustomerBean's Details list. No
 * screen in this tree reads its fields, so it only has to travel with the customer record.
 */
public class CustomerContactBean implements Serializable {
}
