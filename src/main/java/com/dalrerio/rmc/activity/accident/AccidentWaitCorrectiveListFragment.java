/*
 * Lists rectification measures page by page for one of four list kinds, chosen by the "type"
 * argument. addExtraParams sends keywords and screening conditions, and maps the type to a
 * dataType parameter so the server returns the matching list. Each row shows the accident name,
 * the measure content, the responsible department and person, the finish date and a status label.
 * Its detail link opens AccidentEditAcceptActivity with the measure code and the current type. A
 * RefeshEventBus event tagged with this class's simple name reloads the list.
 */
package com.dalrerio.rmc.activity.accident;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import ygfx.content.HttpContent;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.accident.AccidentCorrectListBean;
import com.dalrerio.rmc.home.accident.activity.AccidentEditAcceptActivity;
import ygfx.event.RefeshEventBus;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

public class AccidentWaitCorrectiveListFragment extends BasePageListFragment<AccidentCorrectListBean, AccidentWaitCorrectiveListFragment.MyViewHolder> {
    private String mDCode;
    private String mType;

    @Override
    protected void initView(View mainView) {
        super.initView(mainView);
        // mType is read once here. A missing or unknown value sends no dataType, and its detail
        // link does nothing.
        mType = getArguments().getString("type");
        setSupport(new PageListSupport<AccidentCorrectListBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The response is parsed as a PageBean page wrapping the items, not as a bare
                // list.
                return new TypeToken<PageBean<AccidentCorrectListBean>>() {
                }.getType();

            }

            @Override
            public String getDataUrl() {
                return HttpContent.AccidentGetPageData;
            }


            @Override
            public int getListViewId() {
                return R.layout.activity_accident_corrective_manage;
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("keywords", mKeywords);
                params.put("conditions", mScreens);
                params.put("dCode", mDCode);
                // Each of the four known type strings maps to one dataType value, for example
                // "waitAccept" sends "RMVerifyingList".
                if ("waitCorrective".equals(mType)) {
                    params.put("dataType", "RMCorrectivingList");
                } else if ("hadCorrective".equals(mType)) {
                    params.put("dataType", "RMCorrectivedList");
                } else if ("waitAccept".equals(mType)) {
                    params.put("dataType", "RMVerifyingList");
                } else if ("hadAccept".equals(mType)) {
                    params.put("dataType", "RMVerifyedList");
                }

            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final AccidentCorrectListBean bean, int position) {
                // This label shows the accident name from getAccidentName.
                holder.tvItemTitle.setText(String.format("事故名称：%s", bean.getAccidentName()));
                holder.ibCorrectContext.setText(String.format("措施内容：%s", bean.getContent()));
                holder.ibCorrectOrg.setText(String.format("责任部门：%s", StringUtils.emptyOrDefault(bean.getDepartmentName(), "")));
                holder.ibManager.setText(String.format("责任负责人：%s", StringUtils.emptyOrDefault(bean.getPersonName(), "")));
                holder.ibDate.setText(String.format("完成日期：%s", StringUtils.emptyOrDefault(bean.getFinishDate(),
                        TimeUtil.dateFormatYMDHMStoYMD(bean.getFinishDate()), "")));
                // The numeric status is turned into display text through getStatsName, so unknown
                // codes show an empty label.
                holder.tvStatus.setText(getStatsName(bean.getStatus()));
                holder.tvDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // All four known types launch the same screen with the measure code and
                        // the type. Only the type value passed on differs, and that screen decides
                        // what to show from it.
                        if ("waitCorrective".equals(mType)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("code", bean.getMeasuresCode());
                            bundle.putString("type", mType);
                            ActivityUtils.launchActivity(getActivity(), AccidentEditAcceptActivity.class, bundle);
                        } else if ("hadCorrective".equals(mType)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("code", bean.getMeasuresCode());
                            bundle.putString("type", mType);
                            ActivityUtils.launchActivity(getActivity(), AccidentEditAcceptActivity.class, bundle);
                        } else if ("waitAccept".equals(mType)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("code", bean.getMeasuresCode());
                            bundle.putString("type", mType);
                            ActivityUtils.launchActivity(getActivity(), AccidentEditAcceptActivity.class, bundle);
                        } else if ("hadAccept".equals(mType)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("code", bean.getMeasuresCode());
                            bundle.putString("type", mType);
                            ActivityUtils.launchActivity(getActivity(), AccidentEditAcceptActivity.class, bundle);
                        }
                    }
                });

            }


        });
    }

    @Subscribe
    public void onEvent(RefeshEventBus event) {
        // The tag must equal the simple class name, "AccidentWaitCorrectiveListFragment". Each
        // subscribed instance then reloads, whichever list kind it shows.
        if (getClass().getSimpleName().equals(event.getTag())) {
            refreshLoadData();
        }
    }

    /**
     * Maps a status code to its label. Only 5, 10, 50 and 100 have labels, so for example 50
     * returns the waiting-for-acceptance text and 7 returns an empty string.
     */
    public static String getStatsName(int status) {
        switch (status) {
            case 5:
                return "待批准";
            case 10:
                return "整改中";
            case 50:
                return "待验收";
            case 100:
                return "验收通过";
        }
        return "";
    }

    /**
     * Holds the row views found by id. The binder fills every field except llTool and uses
     * tvDetail as the tap target.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_title)
        TextView tvItemTitle;
        @BindView(R.id.tv_detail)
        TextView tvDetail;
        @BindView(R.id.ib_correct_context)
        ImageButton ibCorrectContext;
        @BindView(R.id.ib_correct_org)
        ImageButton ibCorrectOrg;
        @BindView(R.id.ib_manager)
        ImageButton ibManager;
        @BindView(R.id.ib_date)
        ImageButton ibDate;
        @BindView(R.id.ll_tool)
        LinearLayout llTool;
        @BindView(R.id.tv_status)
        TextView tvStatus;

        public MyViewHolder(View itemView) {
            super(itemView);
        }

    }

}
