package ygfx.event;

/**
 * Sent after an equipment record was saved; the type is the list type to reload.
 */
public class EquipmentEvent {
    private String type;

    public EquipmentEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
