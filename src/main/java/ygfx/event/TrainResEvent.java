package ygfx.event;

/**
 * Carries the code of the resource directory picked for a training resource.
 */
public class TrainResEvent {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
