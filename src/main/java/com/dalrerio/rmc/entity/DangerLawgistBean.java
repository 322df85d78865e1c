/*
 * Holds one check basis entry as read-only data. Every field is read through getters, and
 * Collected is the only one that can change after the bean is filled, through setCollected.
 */
package com.dalrerio.rmc.entity;

/**
 * 一条检查依据(隐患依据)：所属检查对象、隐患描述、整改建议、依据来源、适用地区/行业、
 * 法律责任与原文，以及隐患分类(D*)和隐患性质。TextList 为关联法律法规的 JSON 文本
 * ([{ID, Name}])。Collected 表示当前用户已收藏。
 */
public class DangerLawgistBean {
    private String LGCode;
    private String CFullName;
    private String HiddenDangerDesc;
    private String CorrectiveAdvise;
    private String GistSource;
    private String Keyword;
    private String ApplyArea;
    private String ApplyProfessionName;
    private String LegalLiability;
    private String OriginalText;
    /**
     * Kept as raw JSON text; this class does not parse it, so readers have to decode it
     * themselves.
     */
    private String TextList;
    /**
     * DCode through DFullName repeat the fields of DangerCheckHiddenTypeBean, so the entry carries
     * its hidden danger type's code, name, parent and names itself.
     */
    private String DCode;
    private String DName;
    private String DType;
    private String DTypeName;
    private String DFullName;
    private String HiddenDangerType;
    private boolean Collected;

    public String getLGCode() {
        return LGCode;
    }

    public String getCFullName() {
        return CFullName;
    }

    public String getHiddenDangerDesc() {
        return HiddenDangerDesc;
    }

    public String getCorrectiveAdvise() {
        return CorrectiveAdvise;
    }

    public String getGistSource() {
        return GistSource;
    }

    public String getKeyword() {
        return Keyword;
    }

    public String getApplyArea() {
        return ApplyArea;
    }

    public String getApplyProfessionName() {
        return ApplyProfessionName;
    }

    public String getLegalLiability() {
        return LegalLiability;
    }

    public String getOriginalText() {
        return OriginalText;
    }

    public String getTextList() {
        return TextList;
    }

    public String getDCode() {
        return DCode;
    }

    public String getDName() {
        return DName;
    }

    public String getDType() {
        return DType;
    }

    public String getDTypeName() {
        return DTypeName;
    }

    public String getDFullName() {
        return DFullName;
    }

    public String getHiddenDangerType() {
        return HiddenDangerType;
    }

    public boolean isCollected() {
        return Collected;
    }

    /**
     * Only sets the local flag; nothing in this method contacts the server.
     */
    public void setCollected(boolean collected) {
        Collected = collected;
    }
}
