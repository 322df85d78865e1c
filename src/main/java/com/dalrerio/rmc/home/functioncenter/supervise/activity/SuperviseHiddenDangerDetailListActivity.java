package com.dalrerio.rmc.home.functioncenter.supervise.activity;

import com.dalrerio.rmc.jg.activity.supervise.SuperviseCheckTaskDetailListActivity;

/**
 * A supervision task's hidden-danger records (its 待提交 and 待验收隐患记录): the task's records
 * as the check record list shows them, each opening its view with the list's type (NotSubmit,
 * NotVerify: the 验收 panel).
 */
public class SuperviseHiddenDangerDetailListActivity extends SuperviseCheckTaskDetailListActivity {
}
