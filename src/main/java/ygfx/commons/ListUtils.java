/*
 * Static helpers that turn delimited strings and ID lists into display values and beans. The
 * helpers return an empty string or an empty list when given null or blank input, so callers need
 * no null checks.
 */
package ygfx.commons;

import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.rmc.entity.CompanyBean;
import com.dalrerio.rmc.entity.UserChooseBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ListUtils {

    /**
     * Returns the name of the first bean whose ID matches. It returns "" when the list is null or
     * nothing matches.
     */
    public static String getNameByID(List<IDNameBean> list, String ID) {
        if (list != null) {
            for (IDNameBean obj : list) {
                if (StringUtils.isEqual(obj.getID(), ID))
                    return obj.getName();
            }
        }
        return "";
    }

    /**
     * Only inputs containing "Custom" are handled. For example, "Custom-abc" gives "abc".
     * "XCustom" contains no "Custom-", so it comes back unchanged.
     */
    public static String getNameById(String idName) {
        if (idName != null && idName.contains("Custom")) {
            return idName.replace("Custom-", "");
        } else {
            return "";
        }
    }

    /**
     * Returns the first non-blank piece: ";;a.jpg;b.jpg" gives "a.jpg". Input without ";", or
     * where every piece is blank, comes back whole.
     */
    public static String splitAttachs(String attachs) {
        if (attachs != null) {
            if (attachs.contains(";")) {
                String[] array = attachs.split(";");
                for (String str : array) {
                    if (!StringUtils.isNullOrWhiteSpace(str)) {
                        return str;
                    }
                }
            }
            return attachs;
        }
        return "";
    }

    /**
     * Pairs entries by index, driven by the name count. For example, "1,2" with "x,y" gives two
     * beans. id must have at least as many comma parts as name, or idArray[i] throws
     * ArrayIndexOutOfBoundsException. split also drops trailing empty parts, so "1,2," counts as
     * 2.
     */
    public static List<UserChooseBean> parseUserData(String id, String name) {
        List<UserChooseBean> userBeanList = new ArrayList<>();
        if (!StringUtils.isNullOrWhiteSpace(name) && !StringUtils.isNullOrWhiteSpace(id)) {
            String[] idArray = id.split(",");
            String[] nameArray = name.split(",");
            for (int i = 0; i < nameArray.length; i++) {
                userBeanList.add(new UserChooseBean(idArray[i], nameArray[i]));
            }
        }
        return userBeanList;
    }

    /**
     * This loop is driven by the id count instead, so here name needs at least as many parts as
     * id.
     */
    public static List<CompanyBean> parseCompanyData(String id, String name){
        List<CompanyBean> companyBeans = new ArrayList<>();
        if (!StringUtils.isNullOrWhiteSpace(id) && !StringUtils.isNullOrWhiteSpace(name)) {
           String[] idArray = id.split(",");
            String[] nameArray = name.split(",");
            for (int i = 0; i < idArray.length; i++) {
                companyBeans.add(new CompanyBean(idArray[i], nameArray[i]));
            }
        }
        return companyBeans;
    }

    /**
     * Appends the array's elements to the list in order, e.g. "a.jpg;b.jpg".split(";") adds two
     * names.
     */
    public static void addAll(List<String> list, String[] array) {
        Collections.addAll(list, array);
    }
}
