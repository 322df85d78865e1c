/*
 * Lets the user pick one exam paper from a paged, searchable list and hands the choice back over
 * EventBus. initView starts an asynchronous fetch of paper categories, reads the optional dataType
 * extra, then installs a PageListSupport that gives the base class the URL, result type, row
 * layout, row binding and query parameters. The search keyword and the category picked in the
 * filter dialog are kept in fields that addExtraParams reads on every loadData call. Tapping a row
 * posts the chosen bean and closes the screen.
 */
package com.dalrerio.rmc.activity.training.exam;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BasePageListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.TitleBar;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.ExamQuestionLibraryBean;
import com.dalrerio.rmc.entity.PickerBean;
import com.dalrerio.rmc.widget.PickerDialog2;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ygfx.content.HttpContent;

/**
 * @Describe: 在线考试：题库选择
 */

public class ExamQuestionLibChooseActivity extends BasePageListActivity<ExamQuestionLibraryBean, ExamQuestionLibChooseActivity.MyViewHolder> {

    private String mKeywords;
    /**
     * Read from the launching intent; when it is null or blank, requests send "Window" instead.
     */
    private String dataType;

    @Override
    protected void initView(View v) {
        super.initView(v);
        initData();
        dataType = getIntent().getStringExtra("dataType");
        setSupport(new PageListSupport<ExamQuestionLibraryBean, MyViewHolder>() {

            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic argument, so the JSON page is
                // parsed as PageBean<ExamQuestionLibraryBean> rather than as a raw type.
                return new TypeToken<PageBean<ExamQuestionLibraryBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.GetExPaperPageData;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final ExamQuestionLibraryBean model, int position) {
                holder.tvName.setText(model.getPaperName());
                // The row layout's check box is hidden and made unclickable, so tapping the row
                // itself is the only way to pick a paper.
                holder.cb.setChecked(false);
                holder.cb.setVisibility(View.GONE);
                holder.cb.setClickable(false);
                holder.tvPost.setText("包含试题数:" + String.valueOf(model.getTotalQuestions()));
                holder.tvTotalScore.setText(String.format("总分：%s分", model.getTotalScore()));
                holder.tvPass.setText(String.format("及格：%s分", model.getEvaluationValue()));

                holder.llItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The whole model is posted, so any subscriber for ExamQuestionLibraryBean
                        // receives the picked paper, and the screen closes right after posting.
                        ExamQuestionLibChooseActivity.this.notifyChanged();
                        EventBus.getDefault().post(model);
                        ExamQuestionLibChooseActivity.this.finish();
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // All four values are read at request time, so a changed keyword or category takes
                // effect on the next loadData; dCode stays null until a category is picked, and
                // mScreens comes from the base class.
                params.put("dataType", StringUtils.isNullOrWhiteSpace(dataType) ? "Window" : dataType);
                params.put("dCode", dCode);
                params.put("keywords", mKeywords);
                params.put("conditions", mScreens);
            }

            @Override
            public int getListViewId() {
                // Reuses the item_recommender row layout, whose ids must match the fields bound in
                // MyViewHolder.
                return R.layout.item_recommender;
            }
        });

    }

    /**
     * Category options for the filter dialog; set only in the onSuccess callback of initData, so
     * it is null until that request succeeds.
     */
    private List<PickerBean> mDirList;

    /**
     * 加载题库分类数据
     */
    private void initData() {
        //获取题库分类数据
        HttpParams params = new HttpParams();
        HttpUtils.getInstance().get(this, HttpContent.GetExPaperDirectories, params, new JsonCallback<List<PickerBean>>() {
            @Override
            public void onSuccess(List<PickerBean> data) {
                mDirList = data;
            }
        });
    }

    /**
     * Category code sent as the dCode parameter; mSelectDCode keeps the picked title, which the
     * dialog receives as its current selection the next time it opens.
     */
    private String dCode;
    private String mSelectDCode;

    @Override
    protected void initTitle() {
        super.initTitle();
        getTitleBar().showSearchInput(getActivity(), "请输入关键字", new TitleBar.OnSearchListener() {
            @Override
            public void onSearch(String keyword) {
                // A blank or whitespace-only keyword clears the keyword instead of searching for
                // spaces; in both cases the list reloads.
                if (!StringUtils.isNullOrWhiteSpace(keyword)) {
                    mKeywords = keyword;
                } else {
                    mKeywords = null;
                }
                loadData();
            }
        });
        getTitleBar().setRightImg(R.drawable.icon_filter_white, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showPostDialog();
            }
        });
    }

    private void showPostDialog() {
        // Until the category request has succeeded, the filter icon does nothing because the
        // dialog would have no options.
        if (mDirList != null) {
            PickerDialog2 pickerDialog = new PickerDialog2();
            pickerDialog.setData(mDirList, mSelectDCode, "题库分类");
            pickerDialog.setOnPickerResultListener(new PickerDialog2.OnPickerResultListener() {
                @Override
                public void onResult(String title, PickerBean bean, List<PickerBean> beanList) {
                    mSelectDCode = title;
                    dCode = bean.getDCode();
                    loadData();
                }
            });
            pickerDialog.show(getActivity().getSupportFragmentManager(), "");
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb)
        CheckBox cb;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_post)
        TextView tvPost;
        @BindView(R.id.tv_total_score)
        TextView tvTotalScore;
        @BindView(R.id.tv_pass)
        TextView tvPass;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.ll_content)
        LinearLayout llContent;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
