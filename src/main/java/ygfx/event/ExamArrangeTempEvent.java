package ygfx.event;

import com.dalrerio.rmc.entity.ExExamSelfEvaluationBean;

/**
 * Returns the exam arranged for a training plan before the plan itself is saved.
 */
public class ExamArrangeTempEvent {
    private ExExamSelfEvaluationBean bean;

    public ExExamSelfEvaluationBean getBean() {
        return bean;
    }

    public void setBean(ExExamSelfEvaluationBean bean) {
        this.bean = bean;
    }
}
