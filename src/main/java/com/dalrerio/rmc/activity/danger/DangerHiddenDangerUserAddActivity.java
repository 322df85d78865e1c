/*
 * Shows a one-row form for adding a manual legal-basis entry, saves it to the server and notifies
 * other screens when it is saved. loadData puts one blank DangerCheckTaskDetailBean in the list,
 * and the PageListSupport binds that row into MyViewHolder, setting titles, hints and required
 * markers. Tapping the category field opens DangerHiddenGridTypeActivity, and the
 * DangerCheckDangerHiddenEvent it posts comes back through onEvent to fill that field. The save
 * button reaches onClick and then saveTaskDetail, which reads the form through mMasterHolder,
 * checks the required fields, posts them and, on success, broadcasts DangerUserAddEvent and
 * closes.
 */
package com.dalrerio.rmc.activity.danger;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.DangerCheckHiddenTypeBean;
import com.dalrerio.rmc.entity.DangerCheckTaskDetailBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.DangerCheckDangerHiddenEvent;
import ygfx.event.DangerUserAddEvent;

/**
 * 手动依据编辑界面
 */
public class DangerHiddenDangerUserAddActivity extends BaseMasterActivity<DangerCheckTaskDetailBean, DangerHiddenDangerUserAddActivity.MyViewHolder> {

    /**
     * Record id from the launching intent's "id" extra, 0 when the extra is absent; it is sent as
     * the "id" parameter of the list request.
     */
    private int mID;

    @Override
    protected void initView(View view) {
        super.initView(view);
        mID = getIntent().getIntExtra("id", 0);
        setTitle();
        // The support object tells the base list how to parse the response, which URL to call,
        // which row layout to use and how to bind the row.
        setSupport(new PageListSupport<DangerCheckTaskDetailBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<DangerCheckTaskDetailBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.DangerCheckTaskDetailDetail;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, DangerCheckTaskDetailBean bean, int position) {
                // mustInput marks the fields that saveTaskDetail later requires: source, common
                // hidden danger, corrective advice and category. The other fields are sent as
                // typed, even when blank.
                holder.meGistSource.setHint("请输入").setTitle("依据来源").setValue(bean.getHiddenDangerDesc()).mustInput();
                holder.meOriginalText.setHint("请输入").setTitle("法律原文").setValue(bean.getCorrectiveAdvise());
                holder.meCommonHiddenDanger.setHint("请输入").setTitle("常见隐患").setValue(bean.getHiddenDangerArea()).mustInput();
                holder.meCorrectiveAdvice.setHint("请输入").setTitle("整改建议").setValue(bean.getCorrectiveMethod()).mustInput();
                holder.meLegalLiability.setHint("请输入").setTitle("法律责任").setValue(bean.getCorrectiveMethod());
                // The category field starts with no value and gets one only through onEvent, after
                // a pick in the grid screen.
                holder.leHiddendangerType.setHint("请选择").showArrow().setTitle("隐患分类").mustInput();
                holder.meKeyword.setHint("请输入").setTitle("关键词").setValue(bean.getCorrectiveMethod());
                holder.meOrder.setHint("请输入").setTitle("序号").setValue(bean.getCorrectiveMethod());
                holder.leHiddendangerType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.launchActivity(getActivity(), DangerHiddenGridTypeActivity.class);
                    }
                });
                // The activity itself is the listener, so onClick below can dispatch on
                // R.id.btn_save.
                holder.btnSave.setOnClickListener(DangerHiddenDangerUserAddActivity.this);
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // mID is added after the base parameters have been put.
                params.put("id", mID);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_danger_hiddendanger_user_add;
            }
        });
    }

    private void setTitle() {
        setTitle("添加手动依据");
    }

    @Override
    protected void loadData() {
        // With refresh disabled, the list keeps the single blank row added below, and
        // notifyChanged then draws that row as the form.
        plmrv.setPullRefreshEnable(false);
        getData().add(new DangerCheckTaskDetailBean());
        notifyChanged();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the save button is handled here; any other id has already gone to the base handler
        // called above.
        switch (v.getId()) {
            case R.id.btn_save:
                saveTaskDetail();
                break;
        }
    }

    /**
     * Reads every field from mMasterHolder. Checks run in this order: category, source, common
     * hidden danger, corrective advice. The first one that is null or whitespace-only shows a
     * toast and returns before any request is sent. For example, a filled source with no category
     * shows only "请选择隐患分类".
     */
    private void saveTaskDetail() {


        String gistSource = mMasterHolder.meGistSource.getValue();
        String originalText = mMasterHolder.meOriginalText.getValue();
        String commonHiddenDanger = mMasterHolder.meCommonHiddenDanger.getValue();
        String correctiveAdvice = mMasterHolder.meCorrectiveAdvice.getValue();
        String legalLiability = mMasterHolder.meLegalLiability.getValue();
        String hiddenDangerTypeCode = mMasterHolder.leHiddendangerType.getValue();
        String keyword = mMasterHolder.meKeyword.getValue();
        String order = mMasterHolder.meOrder.getValue();

        if (StringUtils.isNullOrWhiteSpace(hiddenDangerTypeCode)) {
            MessageUtils.showCusToast(getActivity(), "请选择隐患分类");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(gistSource)) {
            MessageUtils.showCusToast(getActivity(), "请输入依据来源");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(commonHiddenDanger)) {
            MessageUtils.showCusToast(getActivity(), "请输入常见隐患");
            return;

        }
        if (StringUtils.isNullOrWhiteSpace(correctiveAdvice)) {
            MessageUtils.showCusToast(getActivity(), "请输入整改建议");
            return;

        }
        // Keys are the server's field names, and the optional fields are put even when they are
        // blank.
        HttpParams params = new HttpParams();
        params.put("DCode", hiddenDangerTypeCode);
        params.put("GistSource", gistSource);
        params.put("OriginalText", originalText);
        params.put("HiddenDangerDesc", commonHiddenDanger);
        params.put("CorrectiveAdvise", correctiveAdvice);
        params.put("LegalLiability", legalLiability);
        params.put("Keyword", keyword);
        params.put("Order", order);
        // This callback closes the screen only in onSuccess, so if the save does not succeed the
        // form and its input stay on screen.
        HttpUtils.getInstance().postLoading(getActivity(), HttpContent.DangerLawGistAddClassifys, params, new JsonCallback<DangerCheckTaskDetailBean>() {
            @Override
            public void onSuccess(DangerCheckTaskDetailBean dangerCheckTaskDetailBean) {

                DangerUserAddEvent dangerUserAddEvent = new DangerUserAddEvent();
                // Subscribers to DangerUserAddEvent receive the "Company" type before finish
                // closes this screen.
                dangerUserAddEvent.setType("Company");
                EventBus.getDefault().post(dangerUserAddEvent);
                finish();
            }
        });
    }

    /**
     * Receives the pick made in DangerHiddenGridTypeActivity's single-select mode and stores both
     * the category name and its code in the field.
     */
    @Subscribe
    public void onEvent(DangerCheckDangerHiddenEvent event) {
        DangerCheckHiddenTypeBean bean = event.getDangerCheckHiddenTypeBean();
        mMasterHolder.leHiddendangerType.setValue(bean.getDName(), bean.getDCode());
    }


    /**
     * Holds the form row's widgets, which ButterKnife binds by id. saveTaskDetail and onEvent
     * reach these same fields through mMasterHolder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.me_gistSource)
        MemoEdit meGistSource;

        @BindView(R.id.me_originalText)
        MemoEdit meOriginalText;

        @BindView(R.id.me_commonhiddendanger)
        MemoEdit meCommonHiddenDanger;

        @BindView(R.id.me_correctiveadvice)
        MemoEdit meCorrectiveAdvice;

        @BindView(R.id.me_legalLiability)
        MemoEdit meLegalLiability;

        @BindView(R.id.le_hiddendangertype)
        LabelEdit leHiddendangerType;

        @BindView(R.id.me_keyword)
        MemoEdit meKeyword;

        @BindView(R.id.me_order)
        TextEdit meOrder;

        @BindView(R.id.btn_save)
        Button btnSave;

        public MyViewHolder(View view) {
            super(view);
        }
    }
}
