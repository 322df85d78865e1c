/*
 * Plain event object whose three fields are filled only through setters; Cnt stays 0 and both
 * strings null until set.
 */
package com.dalrerio.rmc.jg.event;

/**
 * 离线检查记录保存后发出：所属检查任务编号、保存的记录数及其检查结果；为空时表示整张检查表已保存。
 */
public class OfflineDangerCheckTaskDetailEvent {
    private String CTCode;
    private int Cnt;
    private String CheckResult;

    public void setCTCode(String CTCode) {
        this.CTCode = CTCode;
    }

    public void setCnt(int cnt) {
        Cnt = cnt;
    }

    public void setCheckResult(String checkResult) {
        CheckResult = checkResult;
    }
}
