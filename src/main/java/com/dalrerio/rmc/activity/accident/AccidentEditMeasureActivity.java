/*
 * Lets the user create or edit one rectification measure for an accident report and hands the
 * result back through EventBus. initView reads an id and an optional bean from the intent and sets
 * up the base master activity with a single item: the passed bean, or a new empty one. Binding
 * stores that item in mMaster, makes the three fields mandatory and opens a user/department picker
 * when the person field is tapped. The picker's answer arrives in onEvent, which writes it into
 * mMaster and the field. Saving validates the fields, copies them into mMaster, posts it and
 * finishes.
 */
package com.dalrerio.rmc.activity.accident;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.user.UserOrSectionActivity;
import com.dalrerio.rmc.entity.UserChooseBean;
import com.dalrerio.rmc.entity.accident.AccidentReportDetailBean;
import ygfx.event.UserChooseEvent;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 事故处理-编辑措施
 */

public class AccidentEditMeasureActivity extends BaseMasterActivity<AccidentReportDetailBean.RectificationMeasuresBean, AccidentEditMeasureActivity.MyViewHolder> {

    /**
     * A positive value selects the edit title and adds an "id" request parameter; it is 0 when the
     * intent has no "id" extra.
     */
    int mId;

    /**
     * The measure passed in for editing; null when creating, and when non-null its values prefill
     * the fields.
     */
    AccidentReportDetailBean.RectificationMeasuresBean mbean;

    @Override
    protected void initView(View headView) {
        super.initView(headView);
        mId = getIntent().getIntExtra("id", 0);
        mbean = getIntent().getParcelableExtra("bean");

        setTitle(mId > 0 ? "编辑措施" : "创建措施");
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);//软键盘顶起布局
        setSupport(new PageListSupport<AccidentReportDetailBean.RectificationMeasuresBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<AccidentReportDetailBean.RectificationMeasuresBean>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                if (mId > 0) {
                    return "";
                } else {
                    return "";
                }
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, AccidentReportDetailBean.RectificationMeasuresBean data, int position) {
                mMasterHolder = holder;
                mMaster = data;
                // mustInput on all three fields makes checkEmpty in onViewClicked reject a save
                // while any of them is empty.
                holder.meDes.setTitle("措施内容").mustInput();
                holder.tePerson.setTitle("责任部门/负责人").mustInput();
                holder.deDate.setFormatType("yyyy-MM-dd").setTitle("预计完成日期").mustInput();
                holder.tePerson.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // This tag must equal the string onEvent compares against, otherwise the
                        // picker's answer is ignored.
                        bundle.putString("type", "USER_ORG");
                        bundle.putString("tag", "AccidentEditMeasureActivity");
                        ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class, bundle);
                    }
                });
                // Fields are prefilled only when a bean was passed in; otherwise they start empty.
                if (mbean != null) {
                    holder.meDes.setValue(data.getContent());
                    holder.deDate.setValue(data.getFinishDate());
                    holder.tePerson.setValue(data.getUserOrDept(), "");
                }
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                if (mId > 0) {
                    params.put("id", mId);
                }
            }

            @Override
            public int getListViewId() {
                return R.layout.activity_accident_edit_measure;
            }
        });
        // Seeds exactly one item so the page shows a single holder; when creating, a fresh empty
        // bean is used, so mMaster refers to an object once it is bound.
        if (mbean == null) {
            getData().add(new AccidentReportDetailBean.RectificationMeasuresBean());
        } else {
            getData().add(mbean);
        }
        notifyChanged();
    }

    @Subscribe
    public void onEvent(UserChooseEvent event) {
        // Drops untagged events, empty selections and events meant for another screen; only the
        // first selected entry is used.
        if (event.getTag() == null) return;
        if (event.getUsers().size() == 0) return;
        if (!"AccidentEditMeasureActivity".equals(event.getTag())) return;
        UserChooseBean bean = event.getUsers().get(0);
        String name, id;
        // Type "ORG" fills the department fields, "user" fills the person fields, and any other
        // type also puts the org name and code into the person fields.
        if (StringUtils.isEqual(bean.getType(), "ORG")) {
            name = bean.getOrgName();
            id = bean.getOrgCode();
            mMaster.setDepartment(id);
            mMaster.setDepartmentName(name);
        } else if (StringUtils.isEqual(bean.getType(), "user")) {
            name = bean.getChnName();
            id = bean.getUserName();
            mMaster.setPerson(id);
            mMaster.setPersonName(name);
        } else {
            name = bean.getOrgName();
            id = bean.getOrgCode();
            mMaster.setPerson(id);
            mMaster.setPersonName(name);
        }
        ((MyViewHolder) mMasterHolder).tePerson.setValue(name, id);

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.me_des)
        MemoEdit meDes;
        @BindView(R.id.te_person)
        LabelEdit tePerson;
        @BindView(R.id.de_date)
        DateEdit deDate;

        public MyViewHolder(View itemView) {
            super(itemView);
        }

        @OnClick(R.id.btn_save)
        public void onViewClicked() {
            // Stops at the first empty mandatory field, which shows a toast, and leaves mMaster
            // untouched.
            if (!checkEmpty(meDes, tePerson, deDate)) return;
            mMaster.setContent(meDes.getValue());
            // The date field uses the yyyy-MM-dd format, so appending the time gives a full
            // timestamp; a picked day becomes that day followed by 00:00:00.
            mMaster.setFinishDate(deDate.getValue() + " 00:00:00");
            mMaster.setUserOrDept(tePerson.getDisplayValue());
            // Posts the edited bean itself as the event, so subscribers to
            // RectificationMeasuresBean receive it before this screen closes.
            EventBus.getDefault().post(mMaster);
            finish();
        }

        /**
         * Returns false at the first field that is both empty and mandatory, after a toast naming
         * its title; otherwise returns true.
         */
        public boolean checkEmpty(BaseEdit... edits) {
            for (BaseEdit edit : edits) {
                if (StringUtils.isEmpty(edit.getValue()) && edit.isMustInput()) {
                    MessageUtils.showCusToast(getActivity(), String.format("请输入'%s'", edit.getTitle()));
                    return false;
                }
            }
            return true;
        }
    }
}
