/*
 * initView reads the "type" argument before installing a PageListSupport. That support gives the
 * base page list the request URL, the Gson type each page is parsed into, the extra query
 * parameters and the row binding. The paper ID travels to ExamMarkingTaskDetailActivity under the
 * key "id", and the ExExamMarkingEvent handler reloads through plmrv.
 */
package com.dalrerio.rmc.fragment.exam;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.training.exam.ExamMarkingTaskDetailActivity;
import com.dalrerio.rmc.entity.ex.ExamUserPaperBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.ExExamMarkingEvent;

/**
 * 阅卷列表: the submitted papers of the "type" argument (UnMark to mark, Marked marked); a row opens
 * its marking screen, and the list reloads once a paper is marked.
 */
public class ExamMarkingTaskListFragment extends BasePageListFragment<ExamUserPaperBean, ExamMarkingTaskListFragment.MyViewHolder> {

    /**
     * The "type" argument, sent to the server as dataType with every page request.
     */
    private String mType;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // mType is set before setSupport, so it is already in place whenever addExtraParams reads
        // it.
        mType = getArguments().getString("type");
        setSupport(new PageListSupport<ExamUserPaperBean, MyViewHolder>() {

            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the full generic type
                // PageBean<ExamUserPaperBean>, which a plain class literal would lose to erasure.
                return new TypeToken<PageBean<ExamUserPaperBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.GetExExamUserPaperPageData;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final ExamUserPaperBean bean, int position) {
                holder.tvExamName.setText(bean.getExamName());
                holder.ibChnName.setText("考试人：" + bean.getChnName());
                holder.tvOrg.setText(bean.getOrgName());
                holder.tvPost.setText(bean.getPostName());
                holder.ibTime.setText("交卷时间：" + TimeUtil.dateMinuteFormat(bean.getEndTime()));
                // A new listener is set on each bind, so a recycled row opens the paper it now
                // shows rather than the one it showed before.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.launchActivity(getActivity(), ExamMarkingTaskDetailActivity.class, "id", bean.getID());
                    }
                });
            }

            @Override
            public int getListViewId() {
                // Returns a layout resource (R.layout), not a view ID, despite the method name.
                return R.layout.item_exam_marking_detail_header;
            }

            @Override
            public void addExtraParams(HttpParams params) {
                // super runs first, so the base parameters go in before dataType, keywords and
                // conditions; mKeywords and mScreens are read at request time, so a changed search
                // takes effect on the next load.
                super.addExtraParams(params);
                params.put("dataType", mType);
                params.put("keywords", mKeywords);
                params.put("conditions", mScreens);
            }
        });
    }

    /**
     * Any posted ExExamMarkingEvent refreshes the whole list; the handler reads nothing from the
     * event.
     */
    @Subscribe
    public void onEvent(ExExamMarkingEvent event) {
        plmrv.refresh();
    }

    /**
     * A paper's row: the exam, the examinee with department and post, and when it was handed in.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * These fields are filled by MyViewHolder's ViewBinding class; the constructor below binds
         * nothing itself.
         */
        @BindView(R.id.tv_examname)
        TextView tvExamName;
        @BindView(R.id.ib_chnname)
        ImageButton ibChnName;
        @BindView(R.id.tv_org)
        TextView tvOrg;
        @BindView(R.id.tv_post)
        TextView tvPost;
        @BindView(R.id.ib_time)
        ImageButton ibTime;

        public MyViewHolder(View view) {
            super(view);
        }
    }
}
