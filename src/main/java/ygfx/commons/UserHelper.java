/*
 * Keeps the signed-in user's profile, credentials, company data and server addresses in
 * preferences, and derives role checks from the stored userKind bit mask. record copies a login
 * response into those keys and also sets the shared HttpUtils.WebUrl and the upload endpoints in
 * HttpContent and ImageChooseView, so it must run before code that reads them. The get and set
 * methods each read or write one key. The Is... methods combine bit tests on userKind, and
 * IsDangerManager also consults a menu permission. enterInLower switches the session to another
 * company's user and restarts at StartActivity, while logout blanks the name and password.
 */
package ygfx.commons;

import android.content.Context;

import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.PreferenceUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.ImageChooseView;
import com.dalrerio.rmc.activity.login.activity.StartActivity;
import com.dalrerio.rmc.activity.login.entity.UserBean;
import com.dalrerio.rmc.entity.SysMenuBean;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import ygfx.content.HttpContent;
import ygfx.util.ActivityManagerUtils;

public class UserHelper {

    /**
     * Writes the login response's fields under their preference keys, taking the account and
     * password from the caller rather than from the bean. A blank server URL leaves
     * HttpUtils.WebUrl as it was, so the cookie lookup below then uses the earlier base address.
     */
    public static void record(Context context, UserBean loginBean, String username, String password) {
        PreferenceUtils.setPrefString(context, "account", username);
        PreferenceUtils.setPrefString(context, "mobile", loginBean.getMobile());
        PreferenceUtils.setPrefString(context, "userName", loginBean.getUserName());
        PreferenceUtils.setPrefString(context, "chnName", loginBean.getChnName());
        PreferenceUtils.setPrefString(context, "head", loginBean.getHead());
        PreferenceUtils.setPrefString(context, "password", password);
        PreferenceUtils.setPrefInt(context, "userKind", loginBean.getUserKind());
        PreferenceUtils.setPrefString(context, "channel", loginBean.getCompanySysType());
        PreferenceUtils.setPrefInt(context, "menuValue", loginBean.getMenuValue());
        PreferenceUtils.setPrefString(context, "companyType", loginBean.getCompanyType());
        PreferenceUtils.setPrefString(context, "companyCode", loginBean.getCompanyCode());
        PreferenceUtils.setPrefBoolean(context, "existJG", loginBean.isExistJG());
        PreferenceUtils.setPrefBoolean(context, "isTempUser", loginBean.isTempUser());
        PreferenceUtils.setPrefString(context, "deptCode", loginBean.getDeptCode());
        PreferenceUtils.setPrefString(context, "applyArea", loginBean.getApplyArea());
        PreferenceUtils.setPrefInt(context, "catalogNum", loginBean.getCatalogNum());
        PreferenceUtils.setPrefInt(context, "otherSet", loginBean.getOtherSet());
        PreferenceUtils.setFWServiceType(context, "FWServiceType", loginBean.getFWServiceType());
        PreferenceUtils.IsNotAnnounce(context, "IsNotAnnounce", loginBean.isNotAnnounce());
        PreferenceUtils.setOtherSet(context, "OtherSet", loginBean.getOtherSet());
        PreferenceUtils.setWebUrl(context,"WebUrl",loginBean.getServerUrl());
        PreferenceUtils.setUploadUrl(context,"UploadUrl",loginBean.getUploadUrl());
        if (!StringUtils.isNullOrWhiteSpace(loginBean.getServerUrl()))
        {
            HttpUtils.WebUrl=loginBean.getServerUrl();
        }
        if (!StringUtils.isNullOrWhiteSpace(loginBean.getUploadUrl())){
            // Reads the cookies stored for the current WebUrl. The loop keeps only the last
            // cookie's value as the token, so with cookies a=1 and b=2 the token is 2, and with no
            // cookies it stays empty.
            List<Cookie> cookies = HttpUtils.getInstance().getCookie(context, HttpUrl.parse(HttpUtils.WebUrl));
            String webToken="";
            for (Cookie cookie:cookies) {
                webToken=cookie.value();
            }
            // With upload host H and token T this gives H/api/Attachment/UploadFiles?token=T. The
            // host is joined as given, so its trailing slash or lack of one carries straight into
            // the URL.
            HttpContent.UploadFiles=loginBean.getUploadUrl()+ "/api/Attachment/UploadFiles?token="+webToken;
            HttpContent.CommonAttachUploadFile=loginBean.getUploadUrl()+ "/api/CommonAttach/UploadFile?token="+webToken;
            ImageChooseView.setUploadUrl(HttpContent.UploadFiles);
        }else{
            // Without an upload host, both endpoints fall back to relative paths with no token,
            // and ImageChooseView is overwritten to match, replacing any absolute URL set by an
            // earlier call.
            HttpContent.UploadFiles= "api/Attachment/UploadFiles";
            HttpContent.CommonAttachUploadFile= "api/CommonAttach/UploadFile";
            ImageChooseView.setUploadUrl(HttpContent.UploadFiles);
        }
    }

    /**
     * Manual overload that writes only the basic profile keys. applyArea, catalogNum, otherSet,
     * FWServiceType and the server URLs keep their previous values, and no HTTP settings change.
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

    /**
     * Returns the host saved by record, or the empty-string default if nothing was saved;
     * getWebUrl below works the same way for the server address.
     */
    public static String getUploadUrl(Context context){
        return PreferenceUtils.getUploadUrl(context,"UploadUrl","");
    }
    public static String getWebUrl(Context context){
        return PreferenceUtils.getWebUrl(context,"WebUrl","");
    }

    /**
     * Writes through setPrefString, while record stores this key through
     * PreferenceUtils.setFWServiceType; getFWServiceType reads it back with getPrefString.
     */
    public static void setFWServiceType(Context context, String value) {
        PreferenceUtils.setPrefString(context, "FWServiceType", value);
    }
    /**
     * Reads the flag that record stored through PreferenceUtils.IsNotAnnounce, and gives false
     * when it was never stored.
     */
    public static boolean getIsNotAnnounce(Context context){
        return PreferenceUtils.getIsNotAnnounce(context, "IsNotAnnounce", false);
    }
    public static String getFWServiceType(Context context){
        return PreferenceUtils.getPrefString(context, "FWServiceType", "");
    }

    public static void setDeptCode(Context context, String value) {
        PreferenceUtils.setPrefString(context, "deptCode", value);
    }


    public static String getDeptCode(Context context) {
        return PreferenceUtils.getPrefString(context, "deptCode", "");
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

    public static void setCompanyType(Context context, String type) {
        PreferenceUtils.setPrefString(context, "companyType", type);
    }

    public static String getCompanyType(Context context) {
        return PreferenceUtils.getPrefString(context, "companyType", "");
    }

    /**
     * recordChannel and setChannel write the same key, which record fills from the company system
     * type.
     */
    public static void recordChannel(Context context, String channel) {
        PreferenceUtils.setPrefString(context, "channel", channel);
    }

    public static void setChannel(Context context, String channel) {
        PreferenceUtils.setPrefString(context, "channel", channel);
    }

    public static String getChannel(Context context) {
        return PreferenceUtils.getPrefString(context, "channel", "");
    }

    public static void setMobile(Context context, String mobile) {
        PreferenceUtils.setPrefString(context, "mobile", mobile);
    }

    public static String getMobile(Context context) {
        return PreferenceUtils.getPrefString(context, "mobile", "");
    }

    public static void recordHead(Context context, String head) {
        PreferenceUtils.setPrefString(context, "head", head);
    }

    public static void setPassword(Context context, String password) {
        PreferenceUtils.setPrefString(context, "password", password);
    }

    public static void setAccount(Context context, String account) {
        PreferenceUtils.setPrefString(context, "account", account);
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

    /**
     * The origin account and password hold the user's own credentials while enterInLower has
     * switched the session to another company.
     */
    public static void setOriginAccount(Context context, String account) {
        PreferenceUtils.setPrefString(context, "originAccount", account);
    }

    public static String getOriginAccount(Context context) {
        return PreferenceUtils.getPrefString(context, "originAccount", "");
    }

    public static void setOriginPassword(Context context, String password) {
        PreferenceUtils.setPrefString(context, "originPassword", password);
    }

    public static String getOriginPassword(Context context) {
        return PreferenceUtils.getPrefString(context, "originPassword", "");
    }

    /**
     * Set to true by enterInLower after a successful switch. Nothing in this class resets it,
     * logout included.
     */
    public static void setIsEnterInLower(Context context, boolean isEnterInLower) {
        PreferenceUtils.setPrefBoolean(context, "isEnterInLower", isEnterInLower);
    }

    public static boolean getIsEnterInLower(Context context) {
        return PreferenceUtils.getPrefBoolean(context, "isEnterInLower", false);
    }

    public static String getApplyArea(Context context) {
        return PreferenceUtils.getPrefString(context, "applyArea", "");
    }

    public static int getCatalogNum(Context context) {
        return PreferenceUtils.getPrefInt(context, "catalogNum", 0);
    }

    /**
     * Reads the lower-case otherSet key that record writes with setPrefInt. record also writes an
     * OtherSet key through PreferenceUtils.setOtherSet, which this method does not read.
     */
    public static int getOtherSet(Context context) {
        return PreferenceUtils.getPrefInt(context, "otherSet", 0);
    }

    public static void setIsTempUser(Context context, boolean value) {
        PreferenceUtils.setPrefBoolean(context, "isTempUser", value);
    }

    public static void setMenuValue(Context context, int value) {
        PreferenceUtils.setPrefInt(context, "menuValue", value);
    }

    public static int getMenuValue(Context context) {
        return PreferenceUtils.getPrefInt(context, "menuValue", 0);
    }

    /**
     * True for userKind bit 0x1, bit 0x2 or any company-manager bit. For example, kind 0x6 passes
     * on 0x2, and kind 0x8 fails because 0x8 is none of the tested bits.
     */
    public static boolean IsManager(Context context) {
        int kind = getUserKind(context);
        return (kind & 0x1) > 0 || (kind & 0x2) > 0 || isCompanyManager(context);
    }

    public static boolean IsDangerManager(Context context) {
        boolean isSectionManager = IsManager(context);
        // fall back to the high-level permission on the danger check task menu
        if (isSectionManager == false) {
            // Only a stored menu entry can raise the result; when DangerCheckTask_List is absent,
            // a non-manager stays false.
            SysMenuBean menuBean = RoleUtils.getMenu(context, "DangerCheckTask_List");
            if (menuBean != null) {
                isSectionManager = menuBean.allowHigh();
            }
        }
        return isSectionManager;
    }

    /**
     * These are single-bit tests on userKind: 0x1 here, 0x400000 for role name, 0x2 for section
     * and 0x40000 for leader. An unset userKind of 0 fails all of them.
     */
    public static boolean IsEhsManager(Context context) {
        return (getUserKind(context) & 0x1) > 0;
    }

    public static boolean IsRoleName(Context context) {
        return (getUserKind(context) & 0x400000) > 0;
    }

    public static boolean IsSectionManager(Context context) {
        return (getUserKind(context) & 0x2) > 0;
    }

    public static boolean IsLeaderManager(Context context) {
        return (getUserKind(context) & 0x40000) > 0;
    }

    /**
     * Unlike IsManager, this ignores the company-manager bits, so kind 0x4 alone makes IsManager
     * true but isLeader false.
     */
    public static boolean isLeader(Context context) {
        return IsSectionManager(context) || IsEhsManager(context) || IsLeaderManager(context);
    }

    public static boolean isCompanyManager(Context context) {
        int kind = getUserKind(context);
        // Any of bits 0x4, 0x100 or 0x8000 counts. Kind 0x8100 passes on two of them and kind 0x8
        // on none. Many role checks below accept these bits as well.
        return (kind & 0x4) > 0 || (kind & 0x100) > 0 || (kind & 0x8000) > 0;
    }

    public static boolean IsEquManager(Context context) {
        // IsNorEquManager already accepts company managers, so this returns the same value as
        // IsNorEquManager.
        return IsNorEquManager(context) || isCompanyManager(context);
    }

    /**
     * 上岗证管理员的判断
     *
     */
    public static boolean IsCredentialManager(Context c) {
        boolean result = false;
        // Bit 0x10 or any company-manager bit. Kind 0x10 passes and kind 0x20 does not.
        if (((getUserKind(c) & 0x10) > 0) || isCompanyManager(c) ) {
            result = true;;
        }
        return result;
    }

    /**
     * 普通设备管理员的判断
     *
     */
    public static boolean IsNorEquManager(Context c) {
        boolean result = false;
        // Bit 0x20 or any company-manager bit.
        if (((getUserKind(c) & 0x20) > 0) || isCompanyManager(c) ) {
            result = true;;
        }
        return result;
    }

    /**
     * 展示企业是否委托了咨询单
     */
    public static boolean IsEntrusted(Context context) {
        int catalogNum = getCatalogNum(context);
        // Tests catalogNum, not userKind: bit 0x200000 set, as in 0x200001, means entrusted.
        return (catalogNum & 0x200000) > 0;
    }


    /**
     * 是否是可以建立培训计划的角色
     * @param context
     * @return
     */
    public static boolean IsDeptTrainManager(Context context) {
        // Accepts bit 0x200, EHS (0x1) or section (0x2), but not the company-manager bits, so kind
        // 0x4 alone fails here.
        return (getUserKind(context) & 0x200) > 0 || IsEhsManager(context) || IsSectionManager(context);
    }


    /**
     * 是否是可以建立化学品管理计划的角色
     * @param context
     * @return
     */
    public static boolean IsChemicalManager(Context context) {
        int kind = getUserKind(context);
        // Bit 0x80 or any company-manager bit.
        return (kind & 0x80) > 0 || isCompanyManager(context);
    }

    public static boolean IsTrainingManager(Context context) {
        // Bit 0x40 or any company-manager bit.
        return (getUserKind(context) & 0x40) > 0 || isCompanyManager(context);
    }

    public static boolean IsAdviserManager(Context context) {
        // True if any listed check passes, so any of bits 0x1, 0x2, 0x10, 0x20, 0x40, 0x80 or
        // 0x200, or a company-manager bit, is enough.
        return IsEquManager(context) || IsCredentialManager(context) || IsNorEquManager(context) || IsTrainingManager(context) || IsDeptTrainManager(context) || IsChemicalManager(context);
    }


    /**
     * 咨询管理员的判断
     *
     * @param context
     * @return
     */
    public static boolean isConsultationManager(Context context) {
        boolean result = false;
        // Bit 0x2000 or any company-manager bit. The else branch only restores the initial false.
        if ((getUserKind(context) & 0x2000) > 0 || UserHelper.isCompanyManager(context)) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * 部门管理
     */
    public static boolean isdepartment(Context context) {
        boolean result = false;
        // The same test as IsSectionManager, widened by the company-manager bits.
        if ((getUserKind(context) & 0x2) > 0 || UserHelper.isCompanyManager(context)) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * 财务管理员的判断
     *
     * @param context
     * @return
     */
    public static boolean isinancialManager(Context context) {
        boolean result = false;
        // Bit 0x4000 or any company-manager bit.
        if ((getUserKind(context) & 0x4000) > 0 || UserHelper.isCompanyManager(context)) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * 营销员的判断
     *
     * @param context
     * @return
     */
    public static boolean isMarketingManager(Context context) {
        boolean result = false;
        // Bit 0x800 or any company-manager bit.
        if ((getUserKind(context) & 0x800) > 0 || UserHelper.isCompanyManager(context)) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }


    /**
     * 防范责任人的判断
     *
     * @param context
     * @return
     */
    public static boolean isPrincipalResponsiblePersonManager(Context context) {
        boolean result = false;
        // 0x100 is itself a company-manager bit, so this returns exactly what isCompanyManager
        // returns.
        if ((getUserKind(context) & 0x100) > 0 || UserHelper.isCompanyManager(context)) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * 监管员的判断
     */
    public static boolean isUnitManagerManager(Context context) {
        boolean result = false;
        // 0x4 is itself a company-manager bit, so this returns exactly what isCompanyManager
        // returns.
        if ((getUserKind(context) & 0x4) > 0 || UserHelper.isCompanyManager(context)) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }


    /**
     * 业务员的判断
     *
     * @param context
     * @return
     */
    public static boolean issalesManager(Context context) {
        boolean result = false;
        // Bit 0x400 or any company-manager bit.
        if ((getUserKind(context) & 0x400) > 0 || UserHelper.isCompanyManager(context)) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Posts the target companyCode to PostPublicEnterInLower with a loading title. Only onSuccess
     * is overridden here, so the stored session changes only when the request succeeds.
     */
    public static void enterInLower(final Context context, final String companyCode) {
        HttpParams params = new HttpParams();
        params.put("companyCode", companyCode);
        new HttpUtils()
                .withPostTitle("加载中…")
                .postLoading(context, HttpContent.PostPublicEnterInLower, params, new JsonCallback<UserBean>() {
                    @Override
                    public void onSuccess(UserBean bean) {
                        UserHelper.setIsEnterInLower(context, true);
                        // The origin credentials must be saved before record overwrites the
                        // account and password with the target user's; reversed, the originals
                        // would be lost.
                        UserHelper.setOriginAccount(context, UserHelper.getAccount(context));
                        UserHelper.setOriginPassword(context, UserHelper.getPassword(context));
                        // record also resets WebUrl and the upload endpoints from the new user's
                        // response.
                        UserHelper.record(context, bean, bean.getAccountCode(), bean.getPassword());
                        // Launches StartActivity under the new session, then calls
                        // finishAllActivityOnlyOne with that same class.
                        ActivityUtils.launchActivity(context, StartActivity.class);
                        ActivityManagerUtils.getInstance().finishAllActivityOnlyOne(StartActivity.class);
                    }
                });
    }

    /**
     * Blanks only userName and password. The account, profile and company keys, URLs, origin
     * credentials and isEnterInLower stay stored.
     */
    public static void logout(Context context) {
        PreferenceUtils.setPrefString(context, "userName", "");
        PreferenceUtils.setPrefString(context, "password", "");
    }
}
