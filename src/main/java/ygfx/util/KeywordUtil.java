/*
 * Builds a styled string for search results. An optional title is prepended in its own color, and
 * every occurrence of each space-separated keyword is colored in the highlight color. Keywords are
 * regex-escaped first so that they match literally.
 */
package ygfx.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.dalrerio.library.commons.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class KeywordUtil {

    /**
     * 处理搜索显示
     *
     * @param titleColor   前缀文字颜色
     * @param title        可带前缀文字
     * @param keywordColor 关键字高亮颜色
     * @param targetText   待显示字
     * @param keyword      关键字
     */
    public static SpannableString matcherSearchTitle(int titleColor, String title, int keywordColor,
                                                     String targetText, String keyword) {

        String matchedTargetText;
        if (!StringUtils.isEmpty(title)) {
            // Because the title is prepended, keyword matches are searched across the title as
            // well as the text.
            matchedTargetText = String.format("%s%s", title, targetText);
        } else {
            matchedTargetText = targetText;
        }

        SpannableString spannableString = new SpannableString(matchedTargetText);
        if (!StringUtils.isEmpty(title)) {
            ForegroundColorSpan span = new ForegroundColorSpan(titleColor);
            spannableString.setSpan(span, 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        keyword = escapeExprSpecialWord(keyword);

        // The escaped text is used only in the emptiness check; the displayed text is the
        // unescaped version.
        targetText = escapeExprSpecialWord(targetText);
        if (TextUtils.isEmpty(keyword) || StringUtils.isNullOrWhiteSpace(targetText))
            return spannableString;


        // Splits on single spaces; a failure while matching or styling one token is swallowed, and
        // the next token is still tried.
        String[] kds = keyword.split(" ");
        for (int j = 0; j < kds.length; j++) {

            try {
                Pattern pattern = Pattern.compile(kds[j]);
                Matcher matcher = pattern.matcher(spannableString);
                while (matcher.find()) {

                    ForegroundColorSpan span = new ForegroundColorSpan(keywordColor);
                    spannableString.setSpan(span, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } catch (Exception ex) {
            }
        }

        return spannableString;
    }

    /**
     * 转义正则表达式特殊字符
     */
    public static String escapeExprSpecialWord(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            // The backslash is escaped first so that backslashes added for the other characters
            // are not doubled; for example, "a.b" becomes "a\.b".
            String[] fbsArr = {"\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|"};
            for (String key : fbsArr) {
                if (keyword.contains(key)) {
                    keyword = keyword.replace(key, "\\" + key);
                }
            }
        }
        return keyword;
    }

}
