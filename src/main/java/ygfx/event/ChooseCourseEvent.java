package ygfx.event;

import com.dalrerio.rmc.home.functioncenter.training.entity.TrainingResBean;

import java.util.List;

/**
 * Carries the training resources picked as course content.
 */
public class ChooseCourseEvent {
    private List<TrainingResBean> beans;

    public List<TrainingResBean> getBeans() {
        return beans;
    }
}
