/*
 * Loads one paper result by id and shows its exam name and answer list. onCreate reads the id,
 * mode and display flags from the intent, starts initData and sets the title. initData picks the
 * mistakes endpoint or the normal result endpoint from mIsMistake. On success it stores the
 * ExamBean and lets bindView build the adapter from it with the two display flags.
 */
package com.dalrerio.rmc.activity.training.exam;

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
 * 类介绍：考试结果，错题结果
 */
public class ExamPaperResultActivity extends BaseActivity {

    @BindView(R.id.tv_name)
    protected TextView mTvName;
    @BindView(R.id.lv_list)
    protected RecyclerView mLvList;
    private ExamBean mDetail;
    private int mId;
    private boolean mIsMistake;
    private Boolean isShowSocre = false;
    private List<ExamResultAnswerBean> mAnswers;
    /**
     * Defaults to true when the extra is missing, unlike isShowSocre and mIsMistake, which default
     * to false.
     */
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
        isShowSocre = getIntent().getBooleanExtra("isShowSocre", false);
        isYess = getIntent().getBooleanExtra("isYess", true);
        Title = getIntent().getStringExtra("Title");
        initData();

        // A non-blank Title extra wins; otherwise the title follows mIsMistake.
        if (!StringUtils.isNullOrWhiteSpace(Title)) {
            setTitle(Title);
        } else {
            if (!mIsMistake) {
                setTitle("考试结果");
            } else {
                setTitle("错题结果");
            }
        }
    }

    private void initData() {
        String url = HttpContent.GetExamUserPaperResult;
        if (mIsMistake) {
            url = HttpContent.EXAMMISTAKESCOLLECTIONDETAIL;
        }
        HttpParams params = new HttpParams();
        // The id is sent as a string here, while ExamDetailActivity sends its id as an int.
        params.put("id", String.valueOf(mId));

        HttpUtils.getInstance().getLoading(this, url, params,
                new JsonCallback<ExamBean>() {

                    @Override
                    public void onSuccess(ExamBean item) {
                        mDetail = item;
                        bindView();
                    }
                });
    }

    /**
     * Runs only from the success callback, so mDetail is non-null here; each call sets a new
     * adapter and layout manager.
     */
    private void bindView() {
        mTvName.setText(mDetail.getExamName());
        ExamPagerResultAdapter adapter = new ExamPagerResultAdapter(this, mDetail, isShowSocre, isYess);
        mLvList.setLayoutManager(new LinearLayoutManager(this));
        mLvList.setAdapter(adapter);
    }
}
