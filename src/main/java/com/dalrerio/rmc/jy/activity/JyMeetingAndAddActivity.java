/*
 * Shows one safety production meeting record as a single form item and posts edits back to the
 * server. initView reads the isData and id extras, sets the title, and gives BaseMasterActivity a
 * PageListSupport describing the load URL, parameters, result type and item layout.
 * onBindViewHolder fills the form and stores holder and bean in inherited fields, which postData
 * later validates and uploads. On success the screen broadcasts a refresh for JyMeetingFragment
 * and finishes.
 */
package com.dalrerio.rmc.jy.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.jy.entity.JyMeetingBean;
import com.dalrerio.rmc.jy.fragment.JyMeetingFragment;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

public class JyMeetingAndAddActivity extends BaseMasterActivity<JyMeetingBean, JyMeetingAndAddActivity.MyViewHolder> {
    /**
     * Set from the intent; when true the form is read-only and the submit button is hidden.
     */
    private boolean isData;
    /**
     * Intent id, or -1 if missing; only values above 0 load an existing record.
     */
    private int mID;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Date)
        DateEdit Date;
        @BindView(R.id.Address)
        TextEdit Address;
        @BindView(R.id.HostMan)
        TextEdit HostMan;
        @BindView(R.id.PartMain)
        TextEdit PartMain;
        @BindView(R.id.Topic)
        TextEdit Topic;
        @BindView(R.id.Content)
        MemoEdit Content;
        @BindView(R.id.RecordUser)
        TextEdit RecordUser;
        @BindView(R.id.btn_sign)
        Button btnSign;

        public MyViewHolder(View itemView) {
            super(itemView);
        }

    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        isData = getIntent().getBooleanExtra("isData", false);
        mID = getIntent().getIntExtra("id", -1);
        // For example, isData true shows details regardless of id, id 12 shows edit, and no id
        // shows new. An id of 0 shows the edit title yet loads through the init URL, since the
        // checks below use mID > 0.
        if (isData) {
            setTitle("安全生产会议记录[详情]");
        } else if (mID > -1) {
            setTitle("安全生产会议记录[编辑]");
        } else {
            setTitle("安全生产会议记录[新增]");
        }
        setSupport(new PageListSupport<JyMeetingBean, JyMeetingAndAddActivity.MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<JyMeetingBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                if (mID > 0) {
                    return HttpContent.JYMeetingGetDetail;
                }
                return HttpContent.JYMeetingInitEntity;
            }

            @Override
            public void onBindViewHolder(JyMeetingAndAddActivity.MyViewHolder holder, JyMeetingBean bean, int position) {
                // postData reads these inherited fields. The button listener is set in this same
                // bind, so they are assigned before any tap can reach postData.
                mMasterHolder = holder;
                mMaster = bean;
                holder.btnSign.setVisibility(isData ? View.GONE : View.VISIBLE);
                holder.btnSign.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        postData();
                    }
                });

                // View-only mode disables each editor; the values are still loaded into them
                // below.
                if (isData) {
                    holder.Date.setEnabled(false);
                    holder.Address.setEnabled(false);
                    holder.PartMain.setEnabled(false);
                    holder.HostMan.setEnabled(false);
                    holder.Topic.setEnabled(false);
                    holder.RecordUser.setEnabled(false);
                    holder.Content.setEnabled(false);
                }

                holder.Date.setFormatType("yyyy-MM-dd HH:mm").setHint("请选择").setTitle("时间").setValue(StringUtils.emptyOrDefault(bean.getDate(), "")).mustInput();
                holder.Address.setHint("请输入").setTitle("地点").setValue(StringUtils.emptyOrDefault(bean.getAddress(), "")).mustInput();
                holder.HostMan.setHint("请输入").setTitle("主持人").setValue(StringUtils.emptyOrDefault(bean.getHostMan(), "")).mustInput();
                holder.PartMain.setHint("请输入").setTitle("参加人员").setValue(StringUtils.emptyOrDefault(bean.getPartMain(), "")).mustInput();
                holder.Topic.setHint("请输入").setTitle("议题").mustInput().setValue(StringUtils.emptyOrDefault(bean.getTopic(), ""));
                holder.Content.setHint("请输入").setTopTitle("会议内容").setValue(StringUtils.emptyOrDefault(bean.getContent(), ""));
                holder.RecordUser.setHint("请输入").setTitle("记录人").setValue(StringUtils.emptyOrDefault(bean.getRecordUser(), "")).mustInput();
            }

            @Override
            public void addExtraParams(HttpParams params) {
                // An existing record is requested by id; any id at or below 0 sends parentId 0 to
                // the init URL instead.
                if (mID > 0) {
                    params.put("id", mID);
                } else {
                    params.put("parentId", 0);
                }
            }

            @Override
            public int getListViewId() {
                return R.layout.item_jymeeting_add;
            }
        });
    }


    /**
     * Checks date, place, host, participants and recorder in that order, and stops at the first
     * blank one with its toast, so each tap names one missing field. Topic and content are sent
     * without a check.
     */
    private void postData() {
        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.Date.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请选择时间");
            return;
        } else if (StringUtils.isNullOrWhiteSpace(mMasterHolder.Address.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入地点");
            return;
        } else if (StringUtils.isNullOrWhiteSpace(mMasterHolder.HostMan.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入主持人");
            return;
        } else if (StringUtils.isNullOrWhiteSpace(mMasterHolder.PartMain.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入参加人员");
            return;
        } else if (StringUtils.isNullOrWhiteSpace(mMasterHolder.RecordUser.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入记录人");
            return;
        }

        HttpParams httpParams = new HttpParams();
        // The ID is taken from the loaded bean rather than mID, so a new record sends the ID of
        // the entity the init URL returned.
        httpParams.put("ID", mMaster.getID());
        httpParams.put("Date", mMasterHolder.Date.getValue());
        httpParams.put("Address", mMasterHolder.Address.getValue());
        httpParams.put("HostMan", mMasterHolder.HostMan.getValue());
        httpParams.put("PartMain", mMasterHolder.PartMain.getValue());
        httpParams.put("Topic", mMasterHolder.Topic.getValue());
        httpParams.put("Content", mMasterHolder.Content.getValue());
        httpParams.put("RecordUser", mMasterHolder.RecordUser.getValue());
        new HttpUtils().withPostTitle("上传中…").postLoading(getActivity(), HttpContent.JYMeetingEdit, httpParams, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                // The refresh event is tagged with JyMeetingFragment's simple class name. finish
                // sits inside onSuccess, so if the upload fails the form stays open with its
                // values.
                EventBus.getDefault().post(new RefeshEventBus(JyMeetingFragment.class.getSimpleName()));
                finish();
            }
        });

    }
}
