/*
 * A read-only paper for marking: who sat it (name, department, post), when it ended, an int status
 * and its questions. Questions is returned as the list itself, so scores set through each
 * question's setUserScore stay on the objects this paper holds.
 */
package com.dalrerio.rmc.entity.ex;

import java.util.List;

/**
 * A submitted paper waiting to be marked (试卷批阅). Status 20 can be marked.
 */
public class ExamUserPaperBean {
    private int ID;
    private String ExamName;
    private String ChnName;
    private String OrgName;
    private String PostName;
    private String EndTime;
    private int Status;
    private List<ExamUserPaperQuestionBean> Questions;

    public int getID() {
        return ID;
    }

    public String getExamName() {
        return ExamName;
    }

    public String getChnName() {
        return ChnName;
    }

    public String getOrgName() {
        return OrgName;
    }

    public String getPostName() {
        return PostName;
    }

    public String getEndTime() {
        return EndTime;
    }

    public int getStatus() {
        return Status;
    }

    public List<ExamUserPaperQuestionBean> getQuestions() {
        return Questions;
    }
}
