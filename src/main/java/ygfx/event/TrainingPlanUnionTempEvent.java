package ygfx.event;

import com.dalrerio.rmc.home.functioncenter.training.entity.TrainingPlanUnionBean;

/**
 * Returns a department or team sub-plan, which the parent plan saves with its own save. The
 * train level says which of the two it is.
 */
public class TrainingPlanUnionTempEvent {
    private TrainingPlanUnionBean bean;
    private String trainLevel;

    public TrainingPlanUnionBean getBean() {
        return bean;
    }

    public void setBean(TrainingPlanUnionBean bean) {
        this.bean = bean;
    }

    public String getTrainLevel() {
        return trainLevel;
    }

    public void setTrainLevel(String trainLevel) {
        this.trainLevel = trainLevel;
    }
}
