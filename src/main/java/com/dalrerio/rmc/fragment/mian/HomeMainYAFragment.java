/*
 * Fills the inherited moduleBaseBeans with a basic information module of four icons and a risk
 * control module whose icon count depends on the user's roles.
 */
package com.dalrerio.rmc.fragment.mian;

import com.dalrerio.rmc.R;
import ygfx.commons.UserHelper;
import com.dalrerio.rmc.entity.IconBaseBean;
import com.dalrerio.rmc.entity.ModuleBaseBean;

import java.util.ArrayList;
import java.util.List;

public class HomeMainYAFragment extends HomeMainsFragment
{
    @Override
    protected void initData()
    {
        List<IconBaseBean> baseIcons = new ArrayList<>();
        List<IconBaseBean> riskIcons = new ArrayList<>();

        baseIcons.add(new IconBaseBean("Baseinfo", "基本信息", R.drawable.icon_base_info));
        baseIcons.add(new IconBaseBean("CommonInfo", "信息中心", R.drawable.icon_message_center));
        // Uses the same Case key as the other home fragments, with its own label.
        baseIcons.add(new IconBaseBean("Case", "事故案例", R.drawable.icon_accident_case));
        baseIcons.add(new IconBaseBean("Warning", "预警", R.drawable.icon_training_res_center));

        moduleBaseBeans.add(new ModuleBaseBean("基础信息", "BaseModule", baseIcons));

        riskIcons.add(new IconBaseBean("Danger", "隐患排查治理", R.drawable.icon_danger_hidden));
        riskIcons.add(new IconBaseBean("Training", "培训记录", R.drawable.icon_special_training));
        riskIcons.add(new IconBaseBean("Credential", "证书中心", R.drawable.icon_credential));
        // The role checks run in this order, so a user with both roles sees Equipment before
        // Chemical. A user who passes only IsChemicalManager gets four risk icons: Danger,
        // Training, Credential and Chemical. Both checks receive getActivity(), which is null
        // while the fragment is not attached.
        if (UserHelper.IsNorEquManager(getActivity())) riskIcons.add(new IconBaseBean("Equipment", "设备设施", R.drawable.icon_normal_equ_bg));
        if (UserHelper.IsChemicalManager(getActivity())) riskIcons.add(new IconBaseBean("Chemical", "危险化学品", R.drawable.icon_chemical));

        moduleBaseBeans.add(new ModuleBaseBean("风险管控", "RiskModule", riskIcons));

    }
}
