/*
 * Fills the inherited moduleBaseBeans with two modules for this role: four basic information icons
 * and a supervised hidden danger rectification module with two icons. The rectification module
 * reuses the key MonitorModule that HomeMainJGFragment gives its check module, under a different
 * title.
 */
package com.dalrerio.rmc.fragment.mian;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.IconBaseBean;
import com.dalrerio.rmc.entity.ModuleBaseBean;

import java.util.ArrayList;
import java.util.List;

public class HomeMainJYFragment extends HomeMainsFragment
{

    @Override
    protected void initData()
    {
        List<IconBaseBean> baseIcons = new ArrayList<>();
        List<IconBaseBean> checksIcons = new ArrayList<>();

        baseIcons.add(new IconBaseBean("Baseinfo", "基本信息", R.drawable.icon_base_info));
        baseIcons.add(new IconBaseBean("CommonInfo", "信息中心", R.drawable.icon_message_center));
        baseIcons.add(new IconBaseBean("Case", "案例中心", R.drawable.icon_accident_case));
        baseIcons.add(new IconBaseBean("Warning", "预警", R.drawable.icon_training_res_center));

        moduleBaseBeans.add(new ModuleBaseBean("基础信息", "BaseModule", baseIcons));


        // These two keys equal the DANGER_JGFORMULATE and DANGER_JGCORRECTIVE values in
        // UpdateNoticeEvent.
        checksIcons.add(new IconBaseBean("JGDangerFormulate", "制定隐患措施", R.drawable.icon_acceptance_hidden));
        checksIcons.add(new IconBaseBean("JGDangerCorrective", "隐患整改记录", R.drawable.icon_submit_hidden));

        moduleBaseBeans.add(new ModuleBaseBean("监管隐患整改", "MonitorModule", checksIcons));

    }
}
