/*
 * Wraps a list of chosen InfoApplyProfessionChooseBean entries; the constructor and setChoosed
 * store the reference as passed and getChoosed returns that same list, so no copy is taken.
 */
package com.dalrerio.rmc.event;

import com.dalrerio.rmc.entity.InfoApplyProfessionChooseBean;

import java.util.List;

public class InfoApplyProfessionChooseEvent
{
    private List<InfoApplyProfessionChooseBean> choosed;

    public InfoApplyProfessionChooseEvent(List<InfoApplyProfessionChooseBean> choosed)
    {
        this.choosed = choosed;
    }

    public List<InfoApplyProfessionChooseBean> getChoosed()
    {
        return choosed;
    }

    public void setChoosed(List<InfoApplyProfessionChooseBean> choosed)
    {
        this.choosed = choosed;
    }
}
