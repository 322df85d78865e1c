package ygfx.event;

import com.dalrerio.rmc.activity.login.entity.UserContractorBean;
import com.dalrerio.rmc.entity.UserChooseBean;

import java.util.List;

/**
 * Carries the users, departments or posts picked in a chooser. The tag is the one the opener
 * passed in, so each subscriber can tell whether the pick was meant for it; the type says what was
 * picked (e.g. "USER", "ORG", "POST").
 */
public class UserChooseEvent {
    private String tag;
    private String type;
    private boolean multi;
    /**
     * Kept as passed, not copied.
     */
    private List<UserChooseBean> users;
    /**
     * Contractor users, picked on the exam arrange screen; null when none were picked.
     */
    private List<UserContractorBean> users2;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isMulti() {
        return multi;
    }

    public void setMulti(boolean multi) {
        this.multi = multi;
    }

    public List<UserChooseBean> getUsers() {
        return users;
    }

    public void setUsers(List<UserChooseBean> users) {
        this.users = users;
    }

    public List<UserContractorBean> getUsers2() {
        return users2;
    }

    /**
     * The picked users' names, joined by "," in list order (the display text of a user field).
     */
    public String getChnNames() {
        StringBuilder sb = new StringBuilder();
        for (UserChooseBean user : users) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(user.getChnName());
        }
        return sb.toString();
    }

    /**
     * The picked users' account names, joined by "," in the same order as getChnNames.
     */
    public String getUserNames() {
        StringBuilder sb = new StringBuilder();
        for (UserChooseBean user : users) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(user.getUserName());
        }
        return sb.toString();
    }
}
