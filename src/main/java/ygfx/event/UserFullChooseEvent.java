package ygfx.event;

import com.dalrerio.rmc.entity.UserFullChooseBean;

import java.util.List;

/**
 * Carries the users picked on the full user chooser (possibly none, when clearing is allowed).
 */
public class UserFullChooseEvent {
    private List<UserFullChooseBean> users;

    public void setUsers(List<UserFullChooseBean> users) {
        this.users = users;
    }
}
