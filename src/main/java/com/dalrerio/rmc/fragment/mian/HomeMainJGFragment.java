/*
 * Fills the inherited moduleBaseBeans list with three home screen modules for this role: basic
 * information with five icons, a supervision check module with seven and a data module with four.
 * Each icon pairs a string key, a Chinese label and a drawable resource, and each module pairs a
 * title, a module key and its icon list.
 */
package com.dalrerio.rmc.fragment.mian;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.IconBaseBean;
import com.dalrerio.rmc.entity.ModuleBaseBean;

import java.util.ArrayList;
import java.util.List;

public class HomeMainJGFragment extends HomeMainsFragment
{

    /**
     * Appends without clearing moduleBaseBeans, so each call adds three more modules after
     * whatever the list already holds.
     */
    @Override
    protected void initData()
    {
        List<IconBaseBean> baseIcons = new ArrayList<>();
        List<IconBaseBean> checksIcons = new ArrayList<>();
        List<IconBaseBean> analyzeIcons = new ArrayList<>();

        baseIcons.add(new IconBaseBean("CommonInfo", "信息中心", R.drawable.icon_message_center));
        baseIcons.add(new IconBaseBean("Case", "案例中心", R.drawable.icon_accident_case));
        baseIcons.add(new IconBaseBean("SubUnit", "下级单位", R.drawable.icon_sub_unit));
        baseIcons.add(new IconBaseBean("Template", "检查表", R.drawable.icon_template));
        baseIcons.add(new IconBaseBean("Lawgist", "检查依据", R.drawable.icon_lawgist));

        moduleBaseBeans.add(new ModuleBaseBean("基础信息", "BaseModule", baseIcons));


        checksIcons.add(new IconBaseBean("StartPlan", "创建督查计划", R.drawable.icon_start_check));
        checksIcons.add(new IconBaseBean("PLANLIST", "督查计划清单", R.drawable.icon_check_list));
        checksIcons.add(new IconBaseBean("StartTask", "发起临时督查", R.drawable.icon_create_task));
        // JGDangerPlanTask, JGDangerSubmitTask and JGDangerVerify equal the DANGER_JGPLANTASK,
        // DANGER_JGSUBMITTASK and DANGER_JGVERIFYTASK values in UpdateNoticeEvent, but they are
        // written as literals here.
        checksIcons.add(new IconBaseBean("JGDangerPlanTask", "我的督查任务", R.drawable.icon_check_tasks));
        checksIcons.add(new IconBaseBean("JGDangerSubmitTask", "提交督查隐患", R.drawable.icon_submit_hidden));
        checksIcons.add(new IconBaseBean("JGDangerVerify", "验收督查隐患", R.drawable.icon_acceptance_hidden));
        checksIcons.add(new IconBaseBean("HiddenReport", "检查报告", R.drawable.icon_hidden_report));

        moduleBaseBeans.add(new ModuleBaseBean("监查中心", "MonitorModule", checksIcons));

        analyzeIcons.add(new IconBaseBean("Analyze", "企业隐患分析", R.drawable.icon_hidden_analyze));
        analyzeIcons.add(new IconBaseBean("Monitor", "重大隐患监控", R.drawable.icon_training_res_center));
        analyzeIcons.add(new IconBaseBean("Statistics", "企业分类统计", R.drawable.icon_statistics));
        analyzeIcons.add(new IconBaseBean("TailAfter", "工作跟踪", R.drawable.icon_tail_after));

        moduleBaseBeans.add(new ModuleBaseBean("数据中心", "DataModule", analyzeIcons));
    }
}
