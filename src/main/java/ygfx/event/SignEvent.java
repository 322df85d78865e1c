package ygfx.event;

/**
 * Sent after a sign-in or after a plan was made from a notice. sourceType names the screen the
 * plan came from.
 */
public class SignEvent {
    private boolean sign;
    private boolean createPlan;
    private String sourceType;

    public boolean isSign() {
        return sign;
    }

    public void setSign(boolean sign) {
        this.sign = sign;
    }

    public boolean isCreatePlan() {
        return createPlan;
    }

    public void setCreatePlan(boolean createPlan) {
        this.createPlan = createPlan;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }
}
