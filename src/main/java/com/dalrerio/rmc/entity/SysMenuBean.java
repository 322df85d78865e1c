package com.dalrerio.rmc.entity;

/**
 * One phone menu of the user, with the rights the user has on it. MenuCode is the right code
 * (e.g. "RentalPlace_List") menus are looked up by; MenuModuleType decides which screen the
 * menu opens, and a non-blank LinkUrl opens that page instead. ModuleName is the group the home
 * screen shows the menu under.
 */
public class SysMenuBean {
    private String MenuCode;
    private String MenuName;
    private String MenuModuleType;
    private String LinkUrl;
    private String ModuleName;
    private boolean AllowEdit;
    private boolean AllowDelete;
    private boolean AllowHigh;

    public String getMenuCode() {
        return MenuCode;
    }

    public String getMenuName() {
        return MenuName;
    }

    public String getMenuModuleType() {
        return MenuModuleType;
    }

    public void setMenuModuleType(String menuModuleType) {
        MenuModuleType = menuModuleType;
    }

    public String getLinkUrl() {
        return LinkUrl;
    }

    public String getModuleName() {
        return ModuleName;
    }

    /**
     * True when this is one of the user's menus; a bean made for a code the user lacks has no
     * menu code.
     */
    public boolean isAre() {
        return MenuCode != null && MenuCode.trim().length() > 0;
    }

    /**
     * The user may add and edit records.
     */
    public boolean allowEdit() {
        return AllowEdit;
    }

    /**
     * The user may delete records.
     */
    public boolean allowDelete() {
        return AllowDelete;
    }

    /**
     * The user has the higher right of the menu (manage others' records, approve, void...).
     */
    public boolean allowHigh() {
        return AllowHigh;
    }
}
