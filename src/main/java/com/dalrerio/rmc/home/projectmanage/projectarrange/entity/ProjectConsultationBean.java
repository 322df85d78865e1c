package com.dalrerio.rmc.home.projectmanage.projectarrange.entity;

import java.io.Serializable;

public class ProjectConsultationBean implements Serializable {
}
