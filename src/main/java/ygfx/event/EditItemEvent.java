package ygfx.event;

/**
 * Returns a value edited on the number item screen, under the key the opener passed in.
 */
public class EditItemEvent {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
