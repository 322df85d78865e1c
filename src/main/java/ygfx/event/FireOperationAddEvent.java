package ygfx.event;

import com.dalrerio.rmc.entity.DangerousOperationApplyBean;

import java.util.List;

/**
 * Returns the operation personnel added for a construction project. A non-empty list replaces
 * the project's personnel; otherwise the single person in the add bean is appended. The type is
 * the tag the opener passed in ("addOperation").
 */
public class FireOperationAddEvent {
    private String type;
    private List<DangerousOperationApplyBean.DetailsBean2> detailsBean2ListBean;
    private FireOperationAddBean fireOperationAddBean;

    /**
     * The list (may be empty) and the one person, as the add screen answers them.
     */
    public FireOperationAddEvent(String type, List<DangerousOperationApplyBean.DetailsBean2> list, DangerousOperationApplyBean.DetailsBean2 person) {
        this.type = type;
        this.detailsBean2ListBean = list;
        this.fireOperationAddBean = new FireOperationAddBean();
        this.fireOperationAddBean.details2Bean = person;
    }

    public String getType() {
        return type;
    }

    public List<DangerousOperationApplyBean.DetailsBean2> getDetailsBean2ListBean() {
        return detailsBean2ListBean;
    }

    public FireOperationAddBean getFireOperationAddBean() {
        return fireOperationAddBean;
    }

    /**
     * One added person, in the form the project's personnel list holds.
     */
    public static class FireOperationAddBean {
        private DangerousOperationApplyBean.DetailsBean2 details2Bean;

        public DangerousOperationApplyBean.DetailsBean2 getDetails2Bean() {
            return details2Bean;
        }
    }
}
