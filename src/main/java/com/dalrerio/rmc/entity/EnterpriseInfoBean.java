package com.dalrerio.rmc.entity;

import java.io.Serializable;

/**
 * The enterprise record behind the "新增下级企业" form. The form starts from an empty one and sends
 * its own fields, so no field of the record is read here.
 */
public class EnterpriseInfoBean implements Serializable {
}
