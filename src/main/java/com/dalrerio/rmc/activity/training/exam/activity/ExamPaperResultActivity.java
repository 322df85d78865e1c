/*
 * Shows a finished exam paper or a set of mistakes for one ID taken from the intent. Intent flags
 * choose the endpoint and the title, and two display flags are passed straight on to the list
 * adapter. Once the request succeeds, bindView sets the exam name and fills the list with the
 * returned exam.
 */
package com.dalrerio.rmc.activity.training.exam.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.training.exam.adapter.ExamPagerResultAdapter;
import com.dalrerio.rmc.entity.ExamBean;
import com.dalrerio.rmc.entity.ExamResultAnswerBean;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

import ygfx.content.HttpContent;

/**
 * 考试结果
 */

public class ExamPaperResultActivity extends BaseActivity {

    @BindView(R.id.tv_name)
    protected TextView mTvName;
    @BindView(R.id.lv_list)
    protected RecyclerView mLvList;

    private int mId;
    private boolean mIsMistake;
    private ExamBean mDetail;
    private List<ExamResultAnswerBean> mAnswers;
    /**
     * Stays false unless the caller passes true. The exam-detail screen passes true.
     */
    private Boolean isShowSocre=false;//从考试详情进来时传入
    private Boolean isYess;
    private String Title;

    @Override
    protected int getViewLayout() {
        return R.layout.activity_exam_paper_result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mId = getIntent().getIntExtra("id", 0);
        mIsMistake = getIntent().getBooleanExtra("isMistake", false);
        isShowSocre=getIntent().getBooleanExtra("isShowSocre", false);
        // Defaults to true when the caller does not pass it.
        isYess=getIntent().getBooleanExtra("isYess",true);
        Title=getIntent().getStringExtra("Title");
        initData();
        // A non-blank Title extra takes priority. Otherwise the title follows mIsMistake. The
        // request is started before this, but its result is only applied later in the callback.
        if (!StringUtils.isNullOrWhiteSpace(Title)){
            setTitle(Title);
        }else {
            if (!mIsMistake) {
                setTitle("考试结果");
            } else {
                setTitle("错题结果");
            }
        }
    }

    private void initData() {
        String url = HttpContent.GetExamUserPaperResult;
        // The mistake flag swaps in the mistakes-collection detail endpoint, and the same id
        // parameter is sent to either endpoint.
        if (mIsMistake) {
            url = HttpContent.EXAMMISTAKESCOLLECTIONDETAIL;
        }
        HttpParams params = new HttpParams();
        // The ID is sent as a string here, whereas the exam-detail request puts it as an int.
        params.put("id", String.valueOf(mId));
        HttpUtils.getInstance().getLoading(this, url, params, new JsonCallback<ExamBean>() {

            @Override
            public void onSuccess(ExamBean exam) {
                mDetail = exam;
                bindView();
            }
        });
    }

    /**
     * Runs only from the success callback, so mDetail is set by then. A new adapter and layout
     * manager are created on each call.
     */
    private void bindView() {
        mTvName.setText(mDetail.getExamName());
        ExamPagerResultAdapter examPagerResultAdapter = new ExamPagerResultAdapter(this, mDetail, isShowSocre,isYess);
        mLvList.setLayoutManager(new LinearLayoutManager(ExamPaperResultActivity.this));
        mLvList.setAdapter(examPagerResultAdapter);

    }
}
