/*
 * Keeps the logged-in user's profile in shared preferences through PreferenceUtils, with one fixed
 * string key per field; string getters default to "", ints to 0 and booleans to false. The stored
 * userKind is a bit mask, and the Is... methods test its bits, many of them also granting the
 * right to anyone isCompanyManager accepts. getUserRole turns a given mask into a comma-separated
 * list of role names.
 */
package com.dalrerio.rmc.commons;

import android.content.Context;

import com.dalrerio.library.commons.PreferenceUtils;

public class UserHelper {
    /**
     * Writes every profile field as its own preference entry; originAccount, originPassword and
     * isEnterInLower are not touched here and keep their earlier values.
     */
    public static void record(Context context, String account, String mobile, String userName, String chnName, String password, String head, int userKind, String channel, int menuValue, String companyType, String companyCode, boolean existJG, boolean isTempUser, String deptCode) {
        setAccount(context, account);
        setMobile(context, mobile);
        PreferenceUtils.setPrefString(context, "userName", userName);
        PreferenceUtils.setPrefString(context, "chnName", chnName);
        recordHead(context, head);
        setPassword(context, password);
        PreferenceUtils.setPrefInt(context, "userKind", userKind);
        recordChannel(context, channel);
        setMenuValue(context, menuValue);
        setCompanyType(context, companyType);
        setCompanyCode(context, companyCode);
        setExistJG(context, existJG);
        setIsTempUser(context, isTempUser);
        setDeptCode(context, deptCode);
    }

    public static void setDeptCode(Context context, String value) {
        PreferenceUtils.setPrefString(context, "deptCode", value);
    }

    public static String getDeptCode(Context context) {
        return PreferenceUtils.getPrefString(context, "deptCode", "");
    }

    public static void setIsTempUser(Context context, boolean value) {
        PreferenceUtils.setPrefBoolean(context, "isTempUser", value);
    }

    public static boolean getIsTempUser(Context context) {
        return PreferenceUtils.getPrefBoolean(context, "isTempUser", false);
    }

    public static void setCompanyCode(Context context, String value) {
        PreferenceUtils.setPrefString(context, "companyCode", value);
    }

    public static String getCompanyCode(Context context) {
        return PreferenceUtils.getPrefString(context, "companyCode", "");
    }

    public static void setExistJG(Context context, boolean value) {
        PreferenceUtils.setPrefBoolean(context, "existJG", value);
    }

    public static boolean getExistJG(Context context) {
        return PreferenceUtils.getPrefBoolean(context, "existJG", false);
    }

    public static void setCompanyType(Context context, String value) {
        PreferenceUtils.setPrefString(context, "companyType", value);
    }

    public static String getCompanyType(Context context) {
        return PreferenceUtils.getPrefString(context, "companyType", "");
    }

    public static void setMenuValue(Context context, int value) {
        PreferenceUtils.setPrefInt(context, "menuValue", value);
    }

    public static int getMenuValue(Context context) {
        return PreferenceUtils.getPrefInt(context, "menuValue", 0);
    }

    /**
     * Writes the same "channel" key as setChannel.
     */
    public static void recordChannel(Context context, String value) {
        PreferenceUtils.setPrefString(context, "channel", value);
    }

    public static void setChannel(Context context, String value) {
        PreferenceUtils.setPrefString(context, "channel", value);
    }

    public static String getChannel(Context context) {
        return PreferenceUtils.getPrefString(context, "channel", "");
    }

    public static void setMobile(Context context, String value) {
        PreferenceUtils.setPrefString(context, "mobile", value);
    }

    public static String getMobile(Context context) {
        return PreferenceUtils.getPrefString(context, "mobile", "");
    }

    public static void recordHead(Context context, String value) {
        PreferenceUtils.setPrefString(context, "head", value);
    }

    public static void setPassword(Context context, String value) {
        PreferenceUtils.setPrefString(context, "password", value);
    }

    public static void setAccount(Context context, String value) {
        PreferenceUtils.setPrefString(context, "account", value);
    }

    public static String getAccount(Context context) {
        return PreferenceUtils.getPrefString(context, "account", "");
    }

    public static String getHead(Context context) {
        return PreferenceUtils.getPrefString(context, "head", "");
    }

    public static String getPassword(Context context) {
        return PreferenceUtils.getPrefString(context, "password", "");
    }

    public static String getUserName(Context context) {
        return PreferenceUtils.getPrefString(context, "userName", "");
    }

    public static String getChnName(Context context) {
        return PreferenceUtils.getPrefString(context, "chnName", "");
    }

    public static int getUserKind(Context context) {
        return PreferenceUtils.getPrefInt(context, "userKind", 0);
    }

    public static void setOriginAccount(Context context, String value) {
        PreferenceUtils.setPrefString(context, "originAccount", value);
    }

    public static String getOriginAccount(Context context) {
        return PreferenceUtils.getPrefString(context, "originAccount", "");
    }

    public static void setOriginPassword(Context context, String value) {
        PreferenceUtils.setPrefString(context, "originPassword", value);
    }

    public static String getOriginPassword(Context context) {
        return PreferenceUtils.getPrefString(context, "originPassword", "");
    }

    public static void setIsEnterInLower(Context context, boolean value) {
        PreferenceUtils.setPrefBoolean(context, "isEnterInLower", value);
    }

    public static boolean getIsEnterInLower(Context context) {
        return PreferenceUtils.getPrefBoolean(context, "isEnterInLower", false);
    }

    /**
     * True for bit 1, bit 2 or any bit that isCompanyManager accepts; a user with only bit 8
     * (platform) is not counted.
     */
    public static boolean IsManager(Context context) {
        int userKind = getUserKind(context);
        return (userKind & 1) > 0   //EHS
                || (userKind & 2) > 0//部门
                || isCompanyManager(context);//单位
    }

    public static boolean IsEhsManager(Context context) {
        return (getUserKind(context) & 1) > 0;//EHS
    }

    public static boolean IsSectionManager(Context context) {
        return (getUserKind(context) & 2) > 0;//部门
    }

    /**
     * Any one of bits 4, 0x100 or 0x8000 is enough.
     */
    public static boolean isCompanyManager(Context context) {
        int userKind = getUserKind(context);
        return (userKind & 4) > 0  //单位管理员
                || (userKind & 0x100) > 0//主要负责人
                || (userKind & 0x8000) > 0;
    }

    public static boolean IsPlatManager(Context context) {
        return (getUserKind(context) & 8) > 0;
    }

    /**
     * Gives the same result as IsNorEquManager, since that method already includes
     * isCompanyManager.
     */
    public static boolean IsEquManager(Context context) {
        return IsNorEquManager(context) || isCompanyManager(context);
    }

    public static boolean IsCredentialManager(Context context) {
        return (getUserKind(context) & 0x10) > 0 || isCompanyManager(context);
    }

    public static boolean IsNorEquManager(Context context) {
        return (getUserKind(context) & 0x20) > 0 || isCompanyManager(context);
    }

    public static boolean IsTrainingManager(Context context) {
        return (getUserKind(context) & 0x40) > 0 || isCompanyManager(context);
    }

    /**
     * Unlike the neighbouring checks, this one falls back to bits 1 and 2 rather than to
     * isCompanyManager.
     */
    public static boolean IsDeptTrainManager(Context context) {
        return (getUserKind(context) & 0x200) > 0 || IsEhsManager(context) || IsSectionManager(context);
    }

    public static boolean IsChemicalManager(Context context) {
        return (getUserKind(context) & 0x80) > 0 || isCompanyManager(context);
    }

    /**
     * True if any of bits 1, 2, 4, 0x10, 0x20, 0x40, 0x80, 0x100, 0x200 or 0x8000 is set; for
     * example userKind 8 alone gives false, and userKind 0x40 gives true through
     * IsTrainingManager.
     */
    public static boolean IsAdviserManager(Context context) {
        return IsEquManager(context) || IsCredentialManager(context) || IsNorEquManager(context) || IsTrainingManager(context) || IsDeptTrainManager(context) || IsChemicalManager(context);
    }

    /**
     * Uses the userKind argument, not the stored value, and never reads context.
     */
    public static String getUserRole(Context context, int userKind) {
        StringBuilder roleName = new StringBuilder();
        // Only an exact 0 yields the plain-employee name; a non-zero mask whose set bits are only
        // 0x200 or 0x8000 yields an empty string.
        if (userKind == 0) {
            roleName.append("普通员工");
        } else {
            // Names are appended in fixed order with a comma before every name except the first,
            // e.g. 0x105 (0x100 | 4 | 1) gives "主要负责人,单位管理员,部门管理员".
            if ((userKind & 0x100) > 0) {//主要负责人
                if (roleName.length() > 0) {
                    roleName.append(",");
                }
                roleName.append("主要负责人");
            }
            if ((userKind & 4) > 0) {
                if (roleName.length() > 0) {
                    roleName.append(",");
                }
                roleName.append("单位管理员");
            }
            if ((userKind & 2) > 0) {
                if (roleName.length() > 0) {
                    roleName.append(",");
                }
                roleName.append("部门负责人");
            }
            if ((userKind & 1) > 0) {
                if (roleName.length() > 0) {
                    roleName.append(",");
                }
                roleName.append("部门管理员");
            }
            if ((userKind & 8) > 0) {
                if (roleName.length() > 0) {
                    roleName.append(",");
                }
                roleName.append("平台管理员");
            }
            if ((userKind & 0x10) > 0) {
                if (roleName.length() > 0) {
                    roleName.append(",");
                }
                roleName.append("证书管理员");
            }
            if ((userKind & 0x20) > 0) {
                if (roleName.length() > 0) {
                    roleName.append(",");
                }
                roleName.append("设备管理员");
            }
            if ((userKind & 0x40) > 0) {
                if (roleName.length() > 0) {
                    roleName.append(",");
                }
                roleName.append("单位培训管理员");
            }
            if ((userKind & 0x80) > 0) {
                if (roleName.length() > 0) {
                    roleName.append(",");
                }
                roleName.append("危险化学品管理员");
            }
        }
        return roleName.toString();
    }

    /**
     * Clears only userName and password; account, mobile, userKind and the other fields stay
     * stored, so getAccount still returns the last account.
     */
    public static void logout(Context context) {
        PreferenceUtils.setPrefString(context, "userName", "");
        PreferenceUtils.setPrefString(context, "password", "");
    }
}
