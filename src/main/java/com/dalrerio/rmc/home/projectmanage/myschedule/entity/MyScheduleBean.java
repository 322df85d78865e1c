package com.dalrerio.rmc.home.projectmanage.myschedule.entity;

import java.io.Serializable;

public class MyScheduleBean implements Serializable {
}
