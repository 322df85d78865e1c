/*
 * Holds one int identifier with a plain getter and setter; it is zero until set.
 */
package ygfx.event;

public class CommonInfoPlanCreatedEvent {
    private int CIID;

    public int getCIID() {
        return CIID;
    }

    public void setCIID(int CIID) {
        this.CIID = CIID;
    }
}
