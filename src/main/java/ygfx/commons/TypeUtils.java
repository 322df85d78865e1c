/*
 * Turns the signed-in user's stored settings into feature flags, screen choices and display text,
 * and holds the string keys the app uses for tabs, hazard states and operation kinds. The channel
 * checks read UserHelper each time they are called: a menu bit mask, a catalog bit mask, a company
 * type string and a channel string. Nothing is cached, so a result always reflects the current
 * stored value. The title and home-fragment methods combine several checks in a fixed order. The
 * remaining methods map a status key or an integer code to a label or a number, with a fallback
 * for unknown input.
 */
package ygfx.commons;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.rmc.fragment.mian.HomeMainJGFragment;
import com.dalrerio.rmc.fragment.mian.HomeMainsFragment;

public class TypeUtils {
    /*区分所有 底部导航*/
    public static final String GUI_SHANG = "GS";
    public static final String ZHONG_DIAN = "ZD";
    public static final String SYS = "Sys";
    /*三大类隐患*/
    public static final String TYPE_RISK = "Risk";
    public static final String TYPE_SPECIAL = "Special";
    public static final String TYPE_IS_BLOCK = "IsBlock";
    /*企业相关*/
    public static final String COMPANY = "Company";
    public static final String BASE_INFO = "BaseInfo";
    public static final String EQU = "Equ";
    public static final String RISK_POINT = "RiskPoint";
    public static final String EQU_STAFF = "EquStaff";
    public static final String OPERATION_STAFF = "OperationStaff";


    /**
     * These numeric codes are separate from the "QY", "JG" and "JGB" strings that isQyChannel and
     * isJgChannel compare against. Changing one set does not change the other.
     */
    public static final String CTYPE_QY = "1";
    public static final String CTYPE_JG = "2";

    public static final String SPECIAL_TASK = "SpecialTask";
    /**
     * These OPERATION_ values are the case labels in getOperationTitleByType. A new operation kind
     * needs both a constant here and a case there, or it gets an empty title.
     */
    public static final String OPERATION_FIRE = "Fire";
    public static final String OPERATION_LIMITED_SPACE = "LimitedSpace";
    public static final String OPERATION_HIGH_PLACE = "HighPlace";
    public static final String OPERATION_LIFTING = "Lifting";
    public static final String OPERATION_TEMPORARY_ELECTRICITY = "TemporaryElectricity";
    public static final String OPERATION_BREAK_ROAD = "BreakRoad";
    public static final String OPERATION_BREAK_GROUND = "BreakGround";
    public static final String OPERATION_BLIND_PLATE = "BlindPlate";

    public static final String TOTAL_CHECK = "TOTAL_CHECK";
    public static final String USER_CHECKED = "USER_CHECKED";

    /*未提交检查记录*/
    public final static String NOT_SUBMIT = "NoSubmit";
    /*已提交检查记录*/
    public final static String BE_SUBMITED = "BeSubmited";
    /*已确认隐患*/
    public final static String BE_CONFIRMED = "BeConfirmed";
    /*待制定措施隐患*/
    public final static String TO_BE_FORMULATED = "ToBeFormulated";
    /*已制定措施隐患*/
    public final static String BE_FORMULATED = "BeFormulated";
    /*待整改隐患*/
    public final static String TO_BE_CORRECTIVED = "ToBeCorrectived";
    /*已整改隐患*/
    public final static String BE_CORRECTIVED = "BeCorrectived";
    /*超期未完成隐患*/
    public final static String EXCEED_DATE_TO_BE_CORRECTIVED = "ExceedDateToBeCorrectived";
    /*待指派隐患*/
    public final static String TO_BE_ASSIGNED = "ToBeAssigned";
    /*待重新指派隐患*/
    public final static String TO_BE_REASSIGNED = "ToBeReAssigned";
    /*已指派隐患*/
    public final static String BE_ASSIGNED = "BeAssigned";
    /*待审批隐患*/
    public final static String TO_BE_APPROVED = "ToBeApproved";
    /*已审批隐患*/
    public final static String BE_APPROVED = "BeApproved";
    /*待验收隐患*/
    public final static String TO_BE_VERIFIED = "ToBeVerified";
    /*验收通过隐患*/
    public final static String BE_VERIFIED = "BeVerified";
    /*出租场所隐患*/
    public final static String BE_RENTALPLACE = "RentalPlace";

    //tab类型
    /*底部tab导航*/
    public static final String TYPE_MASTER = "Master";
    /*责任管理*/
    public static final String TYPE_RESPONSIBILITY_ORG = "responsibilityOrgManager";
    /**
     * These two keys and TYPE_RESPONSIBILITY_ORG are the only inputs getResponsibilityTitle
     * recognises.
     */
    public static final String TYPE_RESPONSIBILITY_ORG_POST = "responsibilityOrgPostManager";
    public static final String TYPE_RESPONSIBILITY_GRID = "responsibilityGridManager";

    public final static String ADD_MEASURE = "addMeasure";
    public final static String ADD_ANALYZE = "addAnalyze";
    public final static String ADD_OPERATION = "addOperation";
    public final static String ADD_OPERATIONUNIT = "addOperationUnit";

    /**
     * The menu value is a bit mask, and each channel check tests one bit. A value of 0x05 turns on
     * the Danger Ra bit (0x01) and the Train Ra bit (0x04) and nothing else.
     */
    public static boolean isDangerRaChannel(Context context) {
        // The "> 0" test on a single low bit is the same as a non-zero test. For example, 0x06
        // makes this false and the Ya and Train checks true.
        int value = UserHelper.getMenuValue(context);
        return (value & 0x01) > 0;
    }

    public static boolean isDangerYaChannel(Context context) {
        int value = UserHelper.getMenuValue(context);
        return (value & 0x02) > 0;
    }

    public static boolean isTrainRaChannel(Context context) {
        int value = UserHelper.getMenuValue(context);
        return (value & 0x04) > 0;
    }

    /**
     * A module is present when either its Ra bit or its Ya bit is set. For danger that is bit 0x01
     * or 0x02.
     */
    public static boolean isHasDangerModel(Context context) {
        return isDangerRaChannel(context) || isDangerYaChannel(context);
    }

    /**
     * This check and the three after it each test one bit of the catalog number, which is separate
     * from the menu value. A catalog of 36 (32 + 4) enables both the risk and the equipment
     * modules, and neither the rental nor the construct-safe module.
     */
    public static boolean isHasRiskModel(Context context) {
        return (UserHelper.getCatalogNum(context) & 4) > 0;
    }

    public static boolean isHasEquModel(Context context) {
        return (UserHelper.getCatalogNum(context) & 32) > 0;
    }

    public static boolean isHasRentalModel(Context context) {
        return (UserHelper.getCatalogNum(context) & 1024) > 0;
    }

    public static boolean isHasConstructSafeModel(Context context) {
        return (UserHelper.getCatalogNum(context) & 2048) > 0;
    }

    /**
     * The QY, JG, JGB and JTB checks read the company type, while the JY, RA, AJX, AQX, JT, SGF
     * and FW checks read the channel. A value put in the wrong field never matches.
     */
    public static boolean isQyChannel(Context context) {
        return StringUtils.isEqual("QY", UserHelper.getCompanyType(context));
    }

    public static boolean isJgChannel(Context context) {
        // This accepts both "JG" and "JGB". Use isJgChannelOnly to exclude "JGB". "JTB" matches
        // neither method.
        return StringUtils.isEqual("JG", UserHelper.getCompanyType(context)) || StringUtils.isEqual("JGB", UserHelper.getCompanyType(context));
    }

    public static boolean isJgChannelOnly(Context context) {
        return StringUtils.isEqual("JG", UserHelper.getCompanyType(context));
    }

    public static boolean isJgbChannel(Context context) {
        return StringUtils.isEqual("JGB", UserHelper.getCompanyType(context));
    }

    public static boolean isJtbChannel(Context context) {
        return StringUtils.isEqual("JTB", UserHelper.getCompanyType(context));
    }

    public static boolean isJyChannel(Context context) {
        return StringUtils.isEqual("JY", UserHelper.getChannel(context));
    }

    public static boolean isRAbChannel(Context context) {
        return StringUtils.isEqual("RA", UserHelper.getChannel(context));
    }

    public static boolean isAJX_bChannel(Context context) {
        return StringUtils.isEqual("AJX", UserHelper.getChannel(context));
    }

    public static boolean isAQX_bChannel(Context context) {
        return StringUtils.isEqual("AQX", UserHelper.getChannel(context));
    }

    public static boolean isJTChannel(Context context) {
        return StringUtils.isEqual("JT", UserHelper.getChannel(context));
    }

    public static boolean isSGFChannel(Context context) {
        return StringUtils.isEqual("SGF", UserHelper.getChannel(context));
    }

    /**
     * This mixes sources: three of the tests read the channel and isJtbChannel reads the company
     * type. A user counts if either field matches.
     */
    public static boolean isQYFull_bChannel(Context context) {
        return isAQX_bChannel(context) || isAJX_bChannel(context) || isRAbChannel(context) || isJtbChannel(context);
    }

    public static boolean isFWChannel(Context context) {
        return StringUtils.isEqual("FW", UserHelper.getChannel(context));
    }

    /**
     * The checks run in order, so a danger menu bit wins over the company type. A JG company with
     * bit 0x01 set gets the Ra title and not the supervision title.
     */
    public static String getTitleByType(Context context) {
        if (isDangerRaChannel(context)) {
            return "益戈风险管控-睿安版";
        } else if (isDangerYaChannel(context)) {
            return "益戈风险管控-益安版";
        } else if (isJgChannel(context)) {
            return "益戈风险管控-监管版";
        } else if (isJyChannel(context)) {
            return "益戈风险管控-简易版";
        } else {

            // This is the base title with no suffix, used when no bit is set and neither the JG
            // nor the JY test matches.
            return "益戈风险管控";
        }
    }

    /**
     * Only the supervision channel gets HomeMainJGFragment. The checks run in the same order as
     * the title method, so a set danger bit still leads to HomeMainsFragment.
     */
    public static Class<?> getHomeFragmentByType(Context context) {
        if (isDangerRaChannel(context)) {
            return HomeMainsFragment.class;
        } else if (isDangerYaChannel(context)) {
            return HomeMainsFragment.class;
        } else if (isJgChannel(context)) {
            return HomeMainJGFragment.class;
        } else {
            // Every case without a danger bit and without a JG or JGB company type lands here,
            // including JY-channel users.
            return HomeMainsFragment.class;
        }

    }

    /**
     * This overload takes a hazard or record state key and returns the detail-page title for it.
     * Each key is compared in turn, and the first match wins. For example, "ToBeVerified" matches
     * TO_BE_VERIFIED and gives "待验收隐患详情". Any key not listed, such as TYPE_RISK, gets the generic
     * "隐患详情".
     */
    public static String getTitleByType(String type) {
        if (StringUtils.isEqual(type, TypeUtils.NOT_SUBMIT)) {
            return "未提交检查记录详情";
        } else if (StringUtils.isEqual(type, TypeUtils.BE_SUBMITED)) {
            return "已提交检查记录详情";
        } else if (StringUtils.isEqual(type, TypeUtils.BE_CONFIRMED)) {
            return "已确认隐患详情";
        } else if (StringUtils.isEqual(type, TypeUtils.TO_BE_FORMULATED)) {
            return "待制定措施隐患详情";
        } else if (StringUtils.isEqual(type, TypeUtils.BE_FORMULATED)) {
            return "已制定措施隐患详情";
        } else if (StringUtils.isEqual(type, TypeUtils.TO_BE_CORRECTIVED)) {
            return "待整改隐患详情";
        } else if (StringUtils.isEqual(type, TypeUtils.BE_CORRECTIVED)) {
            return "已整改隐患详情";
        } else if (StringUtils.isEqual(type, TypeUtils.EXCEED_DATE_TO_BE_CORRECTIVED)) {
            return "超期未完成隐患详情";
        } else if (StringUtils.isEqual(type, TypeUtils.TO_BE_ASSIGNED)) {
            return "待指派隐患详情";
        } else if (StringUtils.isEqual(type, TypeUtils.TO_BE_REASSIGNED)) {
            return "待重新指派隐患详情";
        } else if (StringUtils.isEqual(type, TypeUtils.BE_ASSIGNED)) {
            return "已指派隐患详情";
        } else if (StringUtils.isEqual(type, TypeUtils.TO_BE_APPROVED)) {
            return "待审批隐患详情";
        } else if (StringUtils.isEqual(type, TypeUtils.BE_APPROVED)) {
            return "已审批隐患详情";
        } else if (StringUtils.isEqual(type, TypeUtils.TO_BE_VERIFIED)) {
            return "待验收隐患详情";
        } else if (StringUtils.isEqual(type, TypeUtils.BE_VERIFIED)) {
            return "验收通过隐患详情";
        } else if (StringUtils.isEqual(type, TypeUtils.BE_RENTALPLACE)) {
            return "出租场所隐患详情";
        }

        return "隐患详情";
    }

    /**
     * Only pending states get a non-zero code: TO_BE_ASSIGNED 1, TO_BE_REASSIGNED 2,
     * TO_BE_FORMULATED 3, TO_BE_APPROVED 5 and TO_BE_VERIFIED 6. TO_BE_CORRECTIVED and
     * EXCEED_DATE_TO_BE_CORRECTIVED both give 4, so the caller cannot tell those two apart from
     * this value. Completed states and unknown keys give 0.
     */
    public static int getCanOpByType(String type) {

        if (StringUtils.isEqual(type, TypeUtils.TO_BE_FORMULATED)) {
            return 3;
        } else if (StringUtils.isEqual(type, TypeUtils.TO_BE_CORRECTIVED)) {
            return 4;
        } else if (StringUtils.isEqual(type, TypeUtils.EXCEED_DATE_TO_BE_CORRECTIVED)) {
            return 4;
        } else if (StringUtils.isEqual(type, TypeUtils.TO_BE_ASSIGNED)) {
            return 1;
        } else if (StringUtils.isEqual(type, TypeUtils.TO_BE_REASSIGNED)) {
            return 2;
        } else if (StringUtils.isEqual(type, TypeUtils.TO_BE_APPROVED)) {
            return 5;
        } else if (StringUtils.isEqual(type, TypeUtils.TO_BE_VERIFIED)) {
            return 6;
        }
        return 0;
    }

    /**
     * Maps the three assignment states to tab indexes 0, 1 and 2. Any other key also returns 0, so
     * an unknown key opens the same tab as TO_BE_ASSIGNED.
     */
    public static int getTabByType(String type) {
        if (StringUtils.isEqual(type, TypeUtils.TO_BE_ASSIGNED)) {
            return 0;
        } else if (StringUtils.isEqual(type, TypeUtils.TO_BE_REASSIGNED)) {
            return 1;
        } else if (StringUtils.isEqual(type, TypeUtils.BE_ASSIGNED)) {
            return 2;
        }
        return 0;
    }

    /**
     * 应急状态
     */
    public static String getEmergencyLevel(String level) {
        // A switch on a String dereferences it, so a null level throws NullPointerException. A
        // non-null value other than "L", "M" or "H" gives an empty string.
        switch (level) {
            case "L":
                return "低";
            case "M":
                return "中";
            case "H":
                return "高";
            default:
                return "";
        }
    }
    /**
     * 获取模板等级
     */
    public static String getTemplateLevel(String level) {
        // An unrecognised non-null level falls back to the company-level label, the same result as
        // "CompanyLevel". A null level throws NullPointerException.
        switch (level) {
            case "CompanyLevel":
                return "公司级检查表";
            case "DeptLevel":
                return "部门或车间级检查表";
            case "TeamLevel":
                return "班组级检查表";
            case "PostLevel":
                return "岗位级检查表";
            default:
                return "公司级检查表";
        }
    }
    /**
     * 作业类型标题
     */
    public static String getOperationTitleByType(String type) {
        // The case labels are the static final String constants above, which Java accepts as
        // compile-time constants. A null type throws, and an unlisted type, such as SPECIAL_TASK,
        // gives an empty string.
        switch (type) {
            case TypeUtils.OPERATION_FIRE:
                return "动火作业";
            case TypeUtils.OPERATION_LIMITED_SPACE:
                return "有限空间作业";
            case TypeUtils.OPERATION_HIGH_PLACE:
                return "高处作业";
            case TypeUtils.OPERATION_LIFTING:
                return "吊装作业";
            case TypeUtils.OPERATION_TEMPORARY_ELECTRICITY:
                return "临时用电作业";
            case TypeUtils.OPERATION_BREAK_GROUND:
                return "动土作业";
            case TypeUtils.OPERATION_BREAK_ROAD:
                return "断路作业";
            case TypeUtils.OPERATION_BLIND_PLATE:
                return "盲板抽堵作业";
            default:
                return "";
        }
    }

    /**
     * 权责制
     */
    public static String getResponsibilityTitle(String type) {
        // With no default branch, any unmatched type falls out of the switch to the empty string
        // below. A null type throws NullPointerException.
        switch (type) {
            case TypeUtils.TYPE_RESPONSIBILITY_ORG: {
                return "部门安全责任制";
            }
            case TypeUtils.TYPE_RESPONSIBILITY_ORG_POST: {
                return "岗位安全责任制";
            }
            case TypeUtils.TYPE_RESPONSIBILITY_GRID: {
                return "网格化管理";
            }
        }

        return "";

    }
    /**
     * Reads the label of this app's own package through PackageManager. Any exception, including
     * an unknown package name, is printed and turned into a null return, so callers must handle
     * null. Being static synchronized, calls are serialised on the TypeUtils class lock.
     */
    public static synchronized String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            packageInfo.applicationInfo.loadLabel(packageManager).toString();
            return packageInfo.applicationInfo.loadLabel(packageManager).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * This table differs from getStatusText for the same code: 10 reads "未结束" here but "待提交"
     * there, and 20 reads "待提交" here. Codes 15, 30 and 45 have no label in this table and give an
     * empty string.
     */
    public static String getJGStatusText(int status) {
        String statusStr = "";
        switch (status) {
            case 10:
                statusStr = "未结束";
                break;
            case 20:
                statusStr = "待提交";
                break;
            case 40:
                statusStr = "待制定措施";
                break;
            case 50:
                statusStr = "待整改";
                break;
            case 60:
                statusStr = "待验收";
                break;
            case 100:
                statusStr = "验收通过";
                break;
        }
        return statusStr;
    }

    /**
     * 责任制状态
     */
    public static String getResponsibilityStatus(int status) {
        // Only 0, -10 and 10 are mapped. Every other code, including positive codes above 10,
        // returns an empty string.
        String statusStr = "";
        switch (status) {
            case 0:
                statusStr = "未发行";
                break;
            case -10:
                statusStr = "废止";
                break;
            case 10:
                statusStr = "现行";
                break;
        }
        return statusStr;
    }

    /**
     * 隐患状态
     */
    public static String getStatusText(int status) {
        // Case order does not matter in a switch, so 30 listed after 45 is still matched directly.
        // For example, 45 gives "待审批", and an unlisted code such as 90 gives an empty string.
        String statusStr = "";
        switch (status) {
            case 10:
                statusStr = "待提交";
                break;
            case 15:
                statusStr = "退回的检查记录";
                break;
            case 20:
                statusStr = "待确认";
                break;
            case 40:
                statusStr = "待制定措施";
                break;
            case 45:
                statusStr = "待审批";
                break;
            case 30:
                statusStr = "待指派";
                break;
            case 60:
                statusStr = "待验收";
                break;
            case 50:
                statusStr = "待整改";
                break;
            case 100:
                statusStr = "验收通过";
                break;
        }
        return statusStr;
    }
}
