package com.dalrerio.rmc.home.marketingmanagement.customermanager.entity;

import java.io.Serializable;

public class CustomerContactBean implements Serializable {
}
