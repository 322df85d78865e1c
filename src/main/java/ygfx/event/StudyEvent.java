package ygfx.event;

/**
 * Reports how far the user got in a training resource: its ID and the progress in percent.
 */
public class StudyEvent {
    private int ID;
    private double currentProgress;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public double getCurrentProgress() {
        return currentProgress;
    }

    public void setCurrentProgress(double currentProgress) {
        this.currentProgress = currentProgress;
    }
}
