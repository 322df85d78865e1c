/*
 * Holds one String value, which is null until setValue assigns it.
 */
package ygfx.event.enterprise;

public class EnterpriseRiskEvent {
    private String Value;

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }
}
