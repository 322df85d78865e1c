package ygfx.event;

import java.util.List;

/**
 * Carries the departments picked in the department chooser, under the tag the opener passed in.
 */
public class UserChooseOrgEvent {
    private String tag;
    private List<Object> org;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public List<Object> getOrg() {
        return org;
    }

    public void setOrg(List<Object> org) {
        this.org = org;
    }
}
