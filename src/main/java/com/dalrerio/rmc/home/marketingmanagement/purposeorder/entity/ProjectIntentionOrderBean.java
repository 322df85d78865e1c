package com.dalrerio.rmc.home.marketingmanagement.purposeorder.entity;

import java.io.Serializable;

public class ProjectIntentionOrderBean implements Serializable {
}
