package com.dalrerio.rmc.jgb.entity;

import java.io.Serializable;

public class ProjectConsultationAttachsBean implements Serializable {
}
