package ygfx.event;

import com.dalrerio.rmc.entity.UserChooseBean;

import java.util.List;

/**
 * Carries the users picked on the paged user chooser, under the tag the opener passed in.
 */
public class UserChooseEvent2 {
    private String tag;
    private List<UserChooseBean> users;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public List<UserChooseBean> getUsers() {
        return users;
    }

    public void setUsers(List<UserChooseBean> users) {
        this.users = users;
    }
}
