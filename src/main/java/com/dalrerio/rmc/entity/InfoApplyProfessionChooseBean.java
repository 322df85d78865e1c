package com.dalrerio.rmc.entity;

import java.util.List;

/**
 * One applicable profession (适用行业). Top level entries have PID "-1"; the chooser hangs the
 * entries whose PID is an entry's ID under that entry's Childs, and counts the checked ones.
 */
public class InfoApplyProfessionChooseBean {
    private String ID;
    private String PID;
    private String Name;
    private String Note;
    private String Logo;
    private boolean Checked;
    private int ChoosedCnt;
    private List<InfoApplyProfessionChooseBean> Childs;

    public String getID() {
        return ID;
    }

    public String getPID() {
        return PID;
    }

    public String getName() {
        return Name;
    }

    public String getNote() {
        return Note;
    }

    public String getLogo() {
        return Logo;
    }

    public boolean isChecked() {
        return Checked;
    }

    public void setChecked(boolean checked) {
        Checked = checked;
    }

    public int getChoosedCnt() {
        return ChoosedCnt;
    }

    public void setChoosedCnt(int choosedCnt) {
        ChoosedCnt = choosedCnt;
    }

    public List<InfoApplyProfessionChooseBean> getChilds() {
        return Childs;
    }

    public void setChilds(List<InfoApplyProfessionChooseBean> childs) {
        Childs = childs;
    }
}
