/*
 * Turns stored user settings, company-type codes and server status values into UI decisions: which
 * channels are enabled, which title and home fragment to show, and which Chinese label or action
 * code fits a given key. The menu checks read an int from UserHelper.getMenuValue on every call
 * and test one bit each, and the Has*Model methods OR two of those checks together. The
 * context-based title and fragment choosers test channels in a fixed order, so the first match
 * wins. The string constants declared throughout are the keys the label, operation-code and tab
 * methods compare against. The class keeps no state beyond these constants.
 */
package com.dalrerio.rmc.commons;

import android.content.Context;

import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.rmc.fragment.mian.HomeMainJGFragment;
import com.dalrerio.rmc.fragment.mian.HomeMainsFragment;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * All members are static, so callers use it directly without an instance.
 */
public class TypeUtils {
    public final static String CTYPE_QY = "1";
    public final static String CTYPE_JG = "2";
    public final static String COMPANY = "Company";

    /**
     * Tests bit 0x01 of the menu value; for example a value of 0x05 makes this and
     * isTrainRaChannel true and the other four channel checks false.
     */
    public static boolean isDangerRaChannel(Context context) {
        int value = UserHelper.getMenuValue(context);
        return (value & 0x01) > 0;
    }

    /**
     * Same pattern as the previous check but for bit 0x02; each channel check reads the menu value
     * again rather than caching it.
     */
    public static boolean isDangerYaChannel(Context context) {
        int value = UserHelper.getMenuValue(context);
        return (value & 0x02) > 0;
    }

    public static boolean isTrainRaChannel(Context context) {
        int value = UserHelper.getMenuValue(context);
        return (value & 0x04) > 0;
    }

    public static boolean isTrainYaChannel(Context context) {
        int value = UserHelper.getMenuValue(context);
        return (value & 0x08) > 0;
    }

    public static boolean isRiskRaChannel(Context context) {
        int value = UserHelper.getMenuValue(context);
        return (value & 0x10) > 0;
    }

    public static boolean isRiskYaChannel(Context context) {
        int value = UserHelper.getMenuValue(context);
        return (value & 0x20) > 0;
    }

    /**
     * True when either bit 0x01 or 0x02 is set, so a menu value of 0x02 alone is enough.
     */
    public static boolean isHasDangerModel(Context context) {
        return isDangerRaChannel(context) || isDangerYaChannel(context);
    }

    /**
     * Combines bits 0x04 and 0x08 the same way.
     */
    public static boolean isHasTrainModel(Context context) {
        return isTrainRaChannel(context) || isTrainYaChannel(context);
    }

    /**
     * Combines bits 0x10 and 0x20 the same way.
     */
    public static boolean isHasRiskModel(Context context) {
        return isRiskRaChannel(context) || isRiskYaChannel(context);
    }


    /**
     * Compares the stored company type code against "QY"; the comparison is delegated to
     * StringUtils.isEqual.
     */
    public static boolean isQyChannel(Context context) {
        return StringUtils.isEqual("QY", UserHelper.getCompanyType(context));
    }

    /**
     * Two codes, "JG" and "JGB", both count as this channel; the company type is read once for
     * each comparison.
     */
    public static boolean isJgChannel(Context context) {
        return StringUtils.isEqual("JG", UserHelper.getCompanyType(context)) || StringUtils.isEqual("JGB", UserHelper.getCompanyType(context));
    }

    public static boolean isJtbChannel(Context context) {
        return StringUtils.isEqual("JTB", UserHelper.getCompanyType(context));
    }

    public static  boolean isJyChannel(Context context) {
        return StringUtils.isEqual("JY", UserHelper.getCompanyType(context));
    }


    /**
     * Menu bits are checked before the company type, so a JG company whose menu value has bit 0x01
     * set gets the first title, not the JG one. QY and JTB companies without those bits fall
     * through to the plain default title.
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

            return "益戈风险管控";
        }
    }

    /**
     * Only a JG or JGB company with neither bit 0x01 nor bit 0x02 set gets HomeMainJGFragment;
     * every other branch returns HomeMainsFragment. For example, a JG company with menu value 0x02
     * still gets HomeMainsFragment.
     */
    public static Class<?> getHomeFragmentByType(Context context) {
        if (isDangerRaChannel(context)) {
            return HomeMainsFragment.class;
        } else if (isDangerYaChannel(context)) {
            return HomeMainsFragment.class;
        } else if (isJgChannel(context)) {
            return HomeMainJGFragment.class;
        } else {
            return HomeMainsFragment.class;
        }

    }

    /**
     * Reads the actual type argument at the given position from the generic superclass. For class
     * A extends Base<String, Integer>, position 1 yields Integer. The argument must be
     * parameterized on the direct superclass or on the one above it; otherwise the casts throw
     * ClassCastException. A position outside the argument list throws
     * ArrayIndexOutOfBoundsException.
     */
    public static Type getArgumentType(Class clazz, int position) {
        Type superType = clazz.getGenericSuperclass();
        ParameterizedType parameterized = null;
        if (superType instanceof ParameterizedType) {
            parameterized = (ParameterizedType) superType;
        } else {
            // A non-parameterized superclass is a plain Class, so it is cast and asked for its own
            // generic superclass, looking exactly one level higher.
            parameterized =
                    (ParameterizedType) ((Class) clazz.getGenericSuperclass()).getGenericSuperclass();
        }
        return parameterized.getActualTypeArguments()[position];
    }

    /**
     * Workflow state keys shared by getTitleByType(String), getCanOpByType and getTabByType.
     */
    public final static String NOT_SUBMIT = "NoSubmit";
    public final static String BE_SUBMITED = "BeSubmited";
    public final static String TO_BE_FORMULATED = "ToBeFormulated";
    public final static String BE_FORMULATED = "BeFormulated";
    public final static String TO_BE_CORRECTIVED = "ToBeCorrectived";
    public final static String BE_CORRECTIVED = "BeCorrectived";
    public final static String EXCEED_DATE_TO_BE_CORRECTIVED = "ExceedDateToBeCorrectived";
    public final static String TO_BE_ASSIGNED = "ToBeAssigned";
    public final static String BE_ASSIGNED = "BeAssigned";
    public final static String TO_BE_REASSIGNED = "ToBeReAssigned";
    public final static String TO_BE_APPROVED = "ToBeApproved";
    public final static String BE_APPROVED = "BeApproved";
    public final static String TO_BE_VERIFIED = "ToBeVerified";
    public final static String BE_VERIFIED = "BeVerified";
    public final static String BE_CONFIRMED = "BeConfirmed";

    /**
     * Picks a detail-page title by exact key match; any key not listed, including BeConfirmed's
     * neighbours that are not handled, falls back to the generic hazard-detail title.
     */
    public static String getTitleByType(String type) {
        if (StringUtils.isEqual(type, NOT_SUBMIT)) {
            return "未提交检查记录详情";
        } else if (StringUtils.isEqual(type, BE_SUBMITED)) {
            return "已提交检查记录详情";
        } else if (StringUtils.isEqual(type, BE_CONFIRMED)) {
            return "已确认隐患详情";
        } else if (StringUtils.isEqual(type, TO_BE_FORMULATED)) {
            return "待制定措施隐患详情";
        } else if (StringUtils.isEqual(type, BE_FORMULATED)) {
            return "已制定措施隐患详情";
        } else if (StringUtils.isEqual(type, TO_BE_CORRECTIVED)) {
            return "待整改隐患详情";
        } else if (StringUtils.isEqual(type, BE_CORRECTIVED)) {
            return "已整改隐患详情";
        } else if (StringUtils.isEqual(type, EXCEED_DATE_TO_BE_CORRECTIVED)) {
            return "超期未完成隐患详情";
        } else if (StringUtils.isEqual(type, TO_BE_ASSIGNED)) {
            return "待指派隐患详情";
        } else if (StringUtils.isEqual(type, TO_BE_REASSIGNED)) {
            return "待重新指派隐患详情";
        } else if (StringUtils.isEqual(type, BE_ASSIGNED)) {
            return "已指派隐患详情";

        } else if (StringUtils.isEqual(type, TO_BE_APPROVED)) {
            return "待审批隐患详情";
        } else if (StringUtils.isEqual(type, BE_APPROVED)) {
            return "已审批隐患详情";

        } else if (StringUtils.isEqual(type, TO_BE_VERIFIED)) {
            return "待验收隐患详情";
        } else if (StringUtils.isEqual(type, BE_VERIFIED)) {
            return "验收通过隐患详情";
        }
        return "隐患详情";
    }

    /**
     * Maps only the states that still wait for an action to a non-zero code. Both corrective
     * states share 4. Finished states such as BeAssigned, and unknown keys, return 0.
     */
    public static int getCanOpByType(String type) {
        if (StringUtils.isEqual(type, TO_BE_FORMULATED)) {
            return 3;
        } else if (StringUtils.isEqual(type, TO_BE_CORRECTIVED)) {
            return 4;
        } else if (StringUtils.isEqual(type, EXCEED_DATE_TO_BE_CORRECTIVED)) {
            return 4;
        } else if (StringUtils.isEqual(type, TO_BE_ASSIGNED)) {
            return 1;
        } else if (StringUtils.isEqual(type, TO_BE_REASSIGNED)) {
            return 2;
        } else if (StringUtils.isEqual(type, TO_BE_APPROVED)) {
            return 5;
        } else if (StringUtils.isEqual(type, TO_BE_VERIFIED)) {
            return 6;
        }
        return 0;
    }

    /**
     * ToBeAssigned and any unmatched key both give tab 0, so a caller cannot tell them apart from
     * the result.
     */
    public static int getTabByType(String type) {
        if (StringUtils.isEqual(type, TO_BE_ASSIGNED)) {
            return 0;
        } else if (StringUtils.isEqual(type, TO_BE_REASSIGNED)) {
            return 1;
        } else if (StringUtils.isEqual(type, BE_ASSIGNED)) {
            return 2;
        }

        return 0;
    }


    /**
     * Switching on a String dereferences it, so a null nature throws NullPointerException. An
     * unlisted code returns an empty string.
     */
    public static String getCompanyNature(String nature) {
        switch (nature) {
            case "A":
                return "国有";
            case "B":
                return "民营";
            case "C":
                return "外资";
            case "D":
                return "其他";
            case "E":
                return "合资";

            default:
                return "";
        }

    }

    /**
     * Same switch pattern: A or B gives a label, null throws, and any other value gives an empty
     * string.
     */
    public static String getEHSType(String type) {

        switch (type) {
            case "A":
                return "专职";
            case "B":
                return "兼职";

            default:
                return "";
        }

    }

    /**
     * Builds one comma-joined label for each of the letters A to F found anywhere in the input.
     * The output always follows A-to-F order whatever the input order, so "C,A" yields the
     * level-one label followed by the level-three label. The check is case-sensitive and ignores
     * separators.
     */
    public static String getSystemCertificate(String certificate) {
        if (!StringUtils.isNullOrWhiteSpace(certificate)) {

            StringBuilder builder = new StringBuilder();
            if (certificate.contains("A")) {
                builder.append("一级安全生产标准化");
            }
            if (certificate.contains("B")) {
                // A comma is added only once something has already been appended, so the result
                // never starts with a comma.
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append("二级安全生产标准化");
            }
            if (certificate.contains("C")) {
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append("三级安全生产标准");
            }
            if (certificate.contains("D")) {
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append("ISO45001职业健康安全管理体系");
            }
            if (certificate.contains("E")) {
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append("其他体系");
            }
            if (certificate.contains("F")) {
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append("未建立体系");
            }

            // With a non-blank input that contains none of A to F, the builder is still empty and
            // an empty string is returned.
            return builder.toString();
        }
        return "";

    }

    /**
     * Section keys for getEnterpriseTitle; a switch needs them to be compile-time constants.
     */
    public final static String BASE_INFO = "BaseInfo";
    public final static String RISK_POINT = "RiskPoint";
    public final static String OPERATION_STAFF = "OperationStaff";
    public final static String EQU_STAFF = "EquStaff";
    public final static String EQU = "Equ";

    /**
     * An unknown section gives an empty title, and a null type throws NullPointerException.
     */
    public static String getEnterpriseTitle(String type) {
        switch (type) {
            case BASE_INFO:
                return "编辑基本信息";
            case RISK_POINT:
                return "编辑关键风险点";
            case OPERATION_STAFF:
                return "编辑特种作业人员";
            case EQU_STAFF:
                return "编辑特种设备作业人员";
            case EQU:
                return "编辑特种设备";
            default:
                return "";
        }
    }

    /**
     * Accepts only the single letters L, M and H; lowercase letters or longer strings give an
     * empty string.
     */
    public static String getEmergencyLevel(String level) {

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
     * Decodes a bitmask into labels in ascending bit order from 0x01 to 0x800. For example, 0x81
     * gives the confined-space label followed by the major-hazard-source label. A value of 0 gives
     * an empty list, and bits above 0x800 are ignored.
     */
    public static List<String> getRiskDatas(int value) {
        List<String> datas = new ArrayList<>();
        if ((value & 0x01) > 0) {
            datas.add("受限空间场所");
        }
        if ((value & 0x02) > 0) {
            datas.add("喷涂作业");
        }
        if ((value & 0x04) > 0) {
            datas.add("涉爆粉尘场所");
        }
        if ((value & 0x08) > 0) {
            datas.add("涉氨制冷场所");
        }
        if ((value & 0x10) > 0) {
            datas.add("危化品仓库");
        }
        if ((value & 0x20) > 0) {
            datas.add("重点监管危化品");
        }
        if ((value & 0x40) > 0) {
            datas.add("危险化工工艺");
        }
        if ((value & 0x80) > 0) {
            datas.add("重大危险源");
        }
        if ((value & 0x100) > 0) {
            datas.add("剧毒品");
        }
        if ((value & 0x200) > 0) {
            datas.add("易制毒品");
        }
        if ((value & 0x400) > 0) {
            datas.add("易制爆化学品");
        }
        if ((value & 0x800) > 0) {
            datas.add("易制爆化学品");
        }
        return datas;
    }

    /**
     * Unlike the other lookups, an unknown template type falls back to the company-level label
     * instead of an empty string. A null argument still throws.
     */
    public static String getTemplateLevel(String templateType) {
        switch (templateType) {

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
     * Action keys for the add-analysis, add-measure and add-operation screens.
     */
    public final static String ADD_ANALYZE = "addAnalyze";
    public final static String ADD_MEASURE = "addMeasure";
    public final static String ADD_OPERATION = "addOperation";

    /**
     * 作业类型标题
     */
    public static String getOperationTitleByType(String type) {
        // The case labels refer to constants declared further down, which Java allows because they
        // are compile-time constant strings. Unknown or mismatched-case keys give an empty title.
        switch (type) {
            case OPERATION_FIRE: // 动火作业
                return "动火作业";
            case OPERATION_LIMITED_SPACE: // 有限空间作业
                return "有限空间作业";
            case OPERATION_HIGH_PLACE: // 高处作业
                return "高处作业";
            case OPERATION_LIFTING: // 吊装作业
                return "吊装作业";
            case OPERATION_TEMPORARY_ELECTRICITY: // 临时用电作业
                return "临时用电作业";
            case OPERATION_BREAK_GROUND: // 动土作业
                return "动土作业";
            case OPERATION_BREAK_ROAD: // 断路作业
                return "断路作业";
            case OPERATION_BLIND_PLATE: // 盲板抽堵作业
                return "盲板抽堵作业";
            default:
                return "";
        }
    }


    /**
     * Keys for total-check, user-checked and special-task views.
     */
    public final static String TOTAL_CHECK = "TOTAL_CHECK";
    public final static String USER_CHECKED = "USER_CHECKED";
    public final static String SPECIAL_TASK = "SpecialTask";

    public final static String OPERATION_FIRE = "Fire"; // 动火作业
    public final static String OPERATION_LIMITED_SPACE = "LimitedSpace"; // 有限空间作业
    public final static String OPERATION_BLIND_PLATE = "BlindPlate"; // 盲板抽堵作业
    public final static String OPERATION_HIGH_PLACE = "HighPlace"; // 高处作业
    public final static String OPERATION_LIFTING = "Lifting"; // 吊装作业
    public final static String OPERATION_TEMPORARY_ELECTRICITY = "TemporaryElectricity"; // 临时用电作业
    public final static String OPERATION_BREAK_GROUND = "BreakGround"; // 动土作业
    public final static String OPERATION_BREAK_ROAD = "BreakRoad"; // 断路作业

    /**
     * The two categories of operation work.
     */
    public final static String TYPE_SPECIAL = "Special"; //特种作业
    public final static String TYPE_RISK = "Risk"; //风险作业

    public final static String TYPE_IS_BLOCK = "IsBlock"; // 是否走 流程 true:流程 false：普通

    public final static String TYPE_MASTER = "Master"; // 主档案

    public final static String GUI_SHANG = "GS"; // 归档
    public final static String SYS = "Sys"; // 体系

    public final static String ZHONG_DIAN = "ZD";

    /**
     * Keys matched by getResponsibilityTitle.
     */
    public final static String TYPE_RESPONSIBILITY_GRID = "responsibilityGridManager";
    public final static String TYPE_RESPONSIBILITY_ORG = "responsibilityOrgManager";
    public final static String TYPE_RESPONSIBILITY_ORG_POST = "responsibilityOrgPostManager";

    /**
     * Maps the three responsibility keys to page titles; anything else gives an empty string, and
     * null throws.
     */
    public static String getResponsibilityTitle(String type) {
        switch (type) {
            case TYPE_RESPONSIBILITY_GRID:
                return "网格化管理";
            case TYPE_RESPONSIBILITY_ORG:
                return "部门安全责任制";
            case TYPE_RESPONSIBILITY_ORG_POST:
                return "岗位安全责任制";
            default:
                return "";
        }

    }

    /**
     * This status set differs from getStatusText: 10 maps to a different label here, and 15,
     * 20-style confirmation, 30 and 45 are absent. Any unlisted code, such as 30, returns an empty
     * string.
     */
    public static String getJGStatusText(int status) {
        if (status == 10) {
            return "未结束";
        }

        if (status == 20) {
            return "待提交";
        }

        if (status == 40) {
            return "待制定措施";
        }

        if (status == 50) {
            return "待整改";
        }

        if (status == 60) {
            return "待验收";
        }

        if (status == 100) {
            return "验收通过";
        }
        return "";
    }

    /**
     * Any code other than 5, 10 or 20 shows the draft label, so 0 and an unexpected value like 15
     * look the same.
     */
    public static String getOperationStatus(int status) {
        if (status == 0) {
            return "草稿";
        }
        if (status == 5) {
            return "审批中";
        }
        if (status == 10) {
            return "审批通过";
        }
        if (status == 20) {
            return "作业结束";
        }
        return "草稿";
    }

    /**
     * Only -1, 0 and 10 are recognised; all other codes give an empty label.
     */
    public static String getResponsibilityStatus(int status) {
        if (status == -1) {
            return "废止";
        }
        if (status == 0) {
            return "未发型";
        }
        if (status == 10) {
            return "现行";
        }

        return "";
    }


    /**
     * Covers the full workflow codes from 10 to 100, including the returned-record code 15 and the
     * approval code 45. Gaps such as 70 return an empty string.
     */
    public static String getStatusText(int status) {
        if (status == 10) {
            return "待提交";
        }
        if (status == 15) {
            return "退回的检查记录";
        }
        if (status == 20) {
            return "待确认";
        }
        if (status == 30) {
            return "待指派";
        }

        if (status == 40) {
            return "待制定措施";
        }

        if (status == 45) {
            return "待审批";
        }
        if (status == 50) {
            return "待整改";
        }

        if (status == 60) {
            return "待验收";
        }

        if (status == 100) {
            return "验收通过";
        }
        return "";
    }
}
