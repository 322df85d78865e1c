/*
 * Shows a one-row form to add or edit a single rectification measure and returns the result over
 * EventBus. initView reads an optional id and bean from the intent, installs a PageListSupport
 * whose binder sets up the three fields, and then adds either the passed bean or a new empty one
 * as the only item. The bound holder and bean are stored in mMasterHolder and mMaster, and both
 * onEvent and the save handler read them, so the row must be bound before either runs. Tapping the
 * person field opens UserOrSectionActivity with this class's tag. The UserChooseEvent that comes
 * back fills the department and person fields on mMaster. Saving checks the required fields,
 * copies the values into mMaster, posts it and finishes.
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
import com.dalrerio.rmc.entity.accident.AccidentReportBean;
import ygfx.event.UserChooseEvent;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AccidentMeasureEditActivity extends BaseMasterActivity<AccidentReportBean.RectificationMeasuresBean, AccidentMeasureEditActivity.MyViewHolder> {

    int mId;
    AccidentReportBean.RectificationMeasuresBean mbean;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Defaults to 0 when the intent has no id extra. The code below tests mId > 0 to decide
        // whether an id is sent.
        mId = getIntent().getIntExtra("id", 0);
        mbean = getIntent().getParcelableExtra("bean");

        // A passed bean selects the edit title, and no bean selects the add title.
        setTitle(mbean != null ? "编辑整改措施" : "添加整改措施");
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setSupport(new PageListSupport<AccidentReportBean.RectificationMeasuresBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<AccidentReportBean.RectificationMeasuresBean>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return mId > 0 ? "" : "";
            }

            @Override
            public int getListViewId() {
                return R.layout.activity_accident_edit_measure;
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // The id parameter is added only for positive ids, so a new record's request
                // carries no id.
                if (mId > 0)
                    params.put("id", mId);
            }

            @Override
            public void onBindViewHolder(final MyViewHolder holder, final AccidentReportBean.RectificationMeasuresBean bean, int position) {
                // Keeps the bound holder and bean so that onEvent and onViewClicked can reach them
                // outside the adapter callback.
                mMasterHolder = holder;
                mMaster = bean;
                holder.meDes.setHint("请输入").setTitle("措施内容").mustInput();
                holder.tePerson.setHint("请选择").setTitle("责任部门/负责人").mustInput();
                holder.deDate.setFormatType("yyyy-MM-dd").setHint("请选择").setTitle("预计完成日期").mustInput();


                holder.tePerson.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "USER_ORG");
                        bundle.putString("tag", "AccidentMeasureEditActivity");
                        ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class, bundle);
                    }
                });
                // 初始化值
                if (mbean != null) {
                    // When a bean was passed, bean here is that same object, because it is the
                    // only item added below.
                    holder.meDes.setValue(bean.getContent());
                    holder.deDate.setHint("请选择").setValue(bean.getFinishDate());
                    holder.tePerson.setHint("请选择").setValue(bean.getUserOrDept());
                }
            }
        });
        // Exactly one item goes into the list, so the screen shows one form row whether adding or
        // editing.
        if (mbean == null)
            getData().add(new AccidentReportBean.RectificationMeasuresBean());
        else getData().add(mbean);
        notifyChanged();
    }

    /**
     * 选择人回调事件
     */
    @Subscribe
    public void onEvent(UserChooseEvent event) {
        // Ignores events with no tag, with no chosen users, or tagged for another screen. Only the
        // first chosen user or section is used.
        if (event.getTag() == null)
            return;
        if (event.getUsers().size() == 0)
            return;
        if (!"AccidentMeasureEditActivity".equals(event.getTag()))
            return;
        String people = "";

        UserChooseBean user = event.getUsers().get(0);
        // A section choice sets only the department and clears the person fields. A user choice
        // sets the user's organisation as the department as well as the person. Any other type
        // leaves people empty, which then blanks the field.
        if (StringUtils.isEqual(user.getType(), "section")) {
            String orgName = user.getOrgName();
            String orgCode = user.getOrgCode();
            mMaster.setDepartment(orgCode);
            mMaster.setDepartmentName(orgName);
            mMaster.setPerson(null);
            mMaster.setPersonName(null);
            people = mMaster.getUserOrDept();
        } else if (StringUtils.isEqual(user.getType(), "user")) {
            String name = user.getChnName();
            String id = user.getUserName();
            mMaster.setDepartment(user.getOrgCode());
            mMaster.setDepartmentName(user.getOrgName());
            mMaster.setPerson(id);
            mMaster.setPersonName(name);
            people = mMaster.getUserOrDept();
        }
        ((MyViewHolder) mMasterHolder).tePerson.setValue(people);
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

        /**
         * Stops at the first empty required field. Otherwise it writes the edited values into the
         * same mMaster object that onEvent has been updating.
         */
        @OnClick(R.id.btn_save)
        public void onViewClicked() {
            if (!checkEmpty(meDes, tePerson, deDate))
                return;

            mMaster.setContent(meDes.getValue());
            // Appends a midnight time to the picked day, so a yyyy-MM-dd value is stored as
            // "yyyy-MM-dd 00:00:00".
            mMaster.setFinishDate(deDate.getValue()+" 00:00:00");
            mMaster.setUserOrDept(tePerson.getDisplayValue());

            // Posts the mMaster object itself to subscribers of RectificationMeasuresBean, and
            // then closes the screen.
            EventBus.getDefault().post(mMaster);
            finish();
        }

        /**
         * Checks the fields in the order given and shows a toast naming the title of the first one
         * that is both required and empty, then returns false. Fields not marked as required may
         * stay empty. A call with no fields returns true.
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
