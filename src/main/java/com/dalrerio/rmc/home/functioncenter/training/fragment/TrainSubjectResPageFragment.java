/*
 * Shows the learning resources of one training subject for one user as a paged list with
 * per-resource progress. initView reads subjectCode and userName from the arguments, and
 * PageListSupport supplies them, the URL, the item type and the row layout to the base paged-list
 * fragment. Each row shows the name, standard minutes, class hours, hours earned and a percentage,
 * both as text and as a progress bar. Tapping a row opens the resource through ResCenterHelper. A
 * detail button, shown only when the bean allows it, opens TrainSubjectResStudyListActivity with
 * the subject, user and resource codes. The list reloads on TrainRecordEvent, and refreshes on a
 * RefeshEventBus tagged with this class's simple name.
 */
package com.dalrerio.rmc.home.functioncenter.training.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.training.ResCenterHelper;
import com.dalrerio.rmc.home.functioncenter.training.activity.TrainSubjectResStudyListActivity;
import com.dalrerio.rmc.home.functioncenter.training.event.TrainSubjectResPageBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;
import ygfx.event.TrainRecordEvent;

public class TrainSubjectResPageFragment
        extends BasePageListFragment<TrainSubjectResPageBean, TrainSubjectResPageFragment.MyViewHolder> {

    private String subjectCode;
    private String userName;

    @Override
    protected void initView(View view) {
        super.initView(view);

        subjectCode = getArguments().getString("subjectCode");
        userName = getArguments().getString("userName");

        setSupport(new PageListSupport<TrainSubjectResPageBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                //拿到泛型的类型
                return new TypeToken<PageBean<TrainSubjectResPageBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.TrainSubjectGetUserTrainSubjectResPageData;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final TrainSubjectResPageBean bean, int position) {

                holder.ResName.setText(StringUtils.isEmptyValue(bean.getResName()));
                holder.StandardStudyHours.setText(String.format("课时(分钟)：%s", bean.getStandardStudyHours()));
                holder.ClassHour.setText(String.format("学时：%s", bean.getClassHour()));
                holder.StudyClassHour.setText(String.format("已得学时：%s", bean.getStudyClassHour()));
                // Appends a literal percent sign to the raw value; for example, 42.5 shows
                // "42.5%".
                holder.tv_CurrentProgress.setText(String.format("%s%s", bean.getCurrentProgress(), "%"));

                // The cast truncates toward zero, so 42.5 sets the bar to 42; ProgressBar clamps
                // values outside its range.
                holder.pb_CurrentProgress.setProgress((int) bean.getCurrentProgress());

                // Visibility is set in both branches because holders are recycled; otherwise a
                // button shown for one row would stay on a reused row.
                if (bean.isAllowShowDetail()) {
                    holder.ib_new_contract.setVisibility(View.VISIBLE);
                } else {
                    holder.ib_new_contract.setVisibility(View.GONE);
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The third argument is passed as an empty string; the ID, type and cover
                        // come from the row's bean.
                        ResCenterHelper.openKnowledge(getActivity(),
                                bean.getID(), bean.getType(),
                                "", bean.getCover());
                    }
                });

                holder.ib_new_contract.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // The keys come from the bean, not from this fragment's fields, and match
                        // the argument names TrainSubjectResFragment reads.
                        bundle.putString("subjectCode", bean.getSubjectCode());
                        bundle.putString("userName", bean.getUserName());
                        bundle.putString("resCode", bean.getResCode());
                        ActivityUtils.launchActivity(getActivity(), TrainSubjectResStudyListActivity.class, bundle);
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams httpParams) {
                // The base parameters are kept, and the subject and user are added to filter the
                // page.
                super.addExtraParams(httpParams);
                httpParams.put("subjectCode", subjectCode);
                httpParams.put("userName", userName);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_train_subject_res_page_list;
            }
        });
    }

    @Subscribe
    public void onEvent(TrainRecordEvent event) {
        // Every TrainRecordEvent triggers loadData, with no tag check.
        loadData();
    }

    @Subscribe
    public void onEvent(RefeshEventBus event) {
        // Only a tag equal to "TrainSubjectResPageFragment" counts; matching events call
        // refreshLoadData rather than loadData.
        if (StringUtils.isEqual(event.getTag(), this.getClass().getSimpleName())) {
            refreshLoadData();
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ResName)
        public TextView ResName;
        @BindView(R.id.StandardStudyHours)
        public ImageButton StandardStudyHours;
        @BindView(R.id.ClassHour)
        public ImageButton ClassHour;
        @BindView(R.id.StudyClassHour)
        public ImageButton StudyClassHour;
        @BindView(R.id.tv_CurrentProgress)
        public TextView tv_CurrentProgress;
        @BindView(R.id.pb_CurrentProgress)
        public ProgressBar pb_CurrentProgress;
        @BindView(R.id.ib_new_contract)
        public ImageButton ib_new_contract;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
