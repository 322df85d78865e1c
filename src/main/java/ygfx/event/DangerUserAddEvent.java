package ygfx.event;

/**
 * Sent after a law item was entered by hand; the type names the list to reload.
 */
public class DangerUserAddEvent {
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
