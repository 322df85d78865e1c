/*
 * Shows the paged study log for one resource of a training subject for one user. The subject, user
 * and resource codes come from fragment arguments and are added to each page request after the
 * base parameters. Each row shows start time, end time, duration in minutes, device and IP. The
 * fragment has no event subscriptions, so it loads only through the base class.
 */
package com.dalrerio.rmc.home.functioncenter.training.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.home.functioncenter.training.entity.GetUserTrainSubjectResBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import ygfx.content.HttpContent;

public class TrainSubjectResFragment extends BasePageListFragment<GetUserTrainSubjectResBean, TrainSubjectResFragment.MyViewHolder> {

    /**
     * The three keys are read once in initView and sent unchanged with every page request; a
     * missing argument is sent as null.
     */
    private String subjectCode;
    private String userName;
    private String resCode;

    @Override
    protected void initView(View view) {
        super.initView(view);

        subjectCode = getArguments().getString("subjectCode");
        userName = getArguments().getString("userName");
        resCode = getArguments().getString("resCode");

        setSupport(new PageListSupport<GetUserTrainSubjectResBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                //拿到泛型的类型
                return new TypeToken<PageBean<GetUserTrainSubjectResBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.TrainSubjectGetUserTrainSubjectResStudyLogPageData;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, GetUserTrainSubjectResBean bean, int position) {

                // The start date passes through StringUtils.isEmptyValue before it is put into the
                // label.
                holder.StartDate.setText(String.format("开始时间：%s", StringUtils.isEmptyValue(bean.getStartDate())));
                // The "end time" label is filled from the record's edit date.
                holder.EndDate.setText(String.format("本次结束时间：%s", StringUtils.isEmptyValue(bean.getEditDate())));
                // Concatenated rather than formatted; the duration is printed exactly as the
                // getter returns it.
                holder.StudyHours.setText("学习时长(分钟)：" + bean.getStudyHours());
                // If the device type or IP is a null object, String.valueOf turns it into the text
                // "null".
                holder.DeviceType.setText(String.format("学习设备：%s", String.valueOf(bean.getDeviceType())));
                holder.IP.setText(String.format("IP：%s", String.valueOf(bean.getIP())));
            }

            @Override
            public void addExtraParams(HttpParams httpParams) {
                super.addExtraParams(httpParams);
                httpParams.put("subjectCode", subjectCode);
                httpParams.put("userName", userName);
                httpParams.put("resCode", resCode);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_train_subject_res_list;
            }
        });
    }

    /**
     * The fields use the project's ImageButton widget, on which setText is called during binding.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.StartDate)
        ImageButton StartDate;
        @BindView(R.id.EndDate)
        ImageButton EndDate;
        @BindView(R.id.StudyHours)
        ImageButton StudyHours;
        @BindView(R.id.DeviceType)
        ImageButton DeviceType;
        @BindView(R.id.IP)
        ImageButton IP;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
