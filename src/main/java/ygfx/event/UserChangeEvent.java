package ygfx.event;

/**
 * Sent after a user field (key "email" or "mobile") was changed, with the new value.
 */
public class UserChangeEvent {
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
