/*
 * Edits one rectification measure as a single-item master form. initView reads the id and any
 * existing bean, installs a PageListSupport that binds the content, responsible-party and date
 * fields, and seeds the list with that bean or a new one. Tapping the responsible field opens
 * UserOrSectionActivity tagged with this class name. The choice comes back through onEvent, which
 * stores it in the master bean and shows it. Saving checks the three required fields, copies them
 * into the master bean, posts it on the default EventBus and finishes.
 */
package com.dalrerio.rmc.home.accident.activity;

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
import com.dalrerio.rmc.home.accident.entity.AccidentReportDetailBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.event.UserChooseEvent;

@Deprecated
public class AccidentEditMeasureActivity extends BaseMasterActivity<AccidentReportDetailBean.RectificationMeasuresBean, AccidentEditMeasureActivity.MyViewHolder> {

    /**
     * Record id from the intent, 0 when absent; a positive value selects the edit title and adds
     * the "id" request parameter.
     */
    int mId;
    /**
     * Existing measure passed in as "ReceivableBean"; null starts a new one.
     */
    AccidentReportDetailBean.RectificationMeasuresBean mbean;

    @Override
    protected void initView(View view) {
        super.initView(view);
        mId = getIntent().getIntExtra("id", 0);
        mbean = getIntent().getParcelableExtra("ReceivableBean");
        setTitle(mId > 0 ? "编辑措施" : "创建措施");
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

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
            public void onBindViewHolder(MyViewHolder holder, final AccidentReportDetailBean.RectificationMeasuresBean bean, int position) {
                // onEvent and onViewClicked read these fields, so they work only after this bind
                // has run.
                mMasterHolder = holder;
                mMaster = bean;

                holder.meDes.setTitle("措施内容").mustInput();
                holder.tePerson.setTitle("责任部门/负责人").mustInput();
                // The date is picked in yyyy-MM-dd form; saving appends a midnight time to it.
                holder.deDate.setFormatType("yyyy-MM-dd").setTitle("预计完成日期").mustInput();

                holder.tePerson.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "USER_ORG");
                        // onEvent drops any event whose tag is not exactly this string, so the two
                        // must stay in step.
                        bundle.putString("tag", "AccidentEditMeasureActivity");
                        ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class, bundle);
                    }
                });

                if (mbean != null) {
                    holder.meDes.setValue(bean.getContent());
                    holder.deDate.setValue(bean.getFinishDate());
                    // Only the display name is restored; it also stands in as the value, because the
                    // bean stores just the display string.
                    holder.tePerson.setValue(bean.getUserOrDept(), bean.getUserOrDept());
                }
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                if (mId > 0)
                    params.put("id", mId);
            }

            @Override
            public int getListViewId() {
                return R.layout.activity_accident_edit_measure;
            }
        });
        if (mbean == null)
            getData().add(new AccidentReportDetailBean.RectificationMeasuresBean());
        else
            getData().add(mbean);

        notifyChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.me_des)
        MemoEdit meDes;
        @BindView(R.id.te_person)
        LabelEdit tePerson;
        @BindView(R.id.de_date)
        DateEdit deDate;

        public MyViewHolder(View view) {
            super(view);
        }

        public boolean checkEmpty(BaseEdit... edits) {
            for (BaseEdit edit : edits) {
                if (StringUtils.isEmpty(edit.getValue()) && edit.isMustInput()) {
                    MessageUtils.showCusToast(getActivity(), String.format("请添加%s", edit.getTitle()));
                    return false;
                }
            }
            return true;
        }

        @OnClick(R.id.btn_save)
        public void onViewClicked() {
            // Validation stops at the first empty required field and shows a toast naming it.
            if (!checkEmpty(meDes, tePerson, deDate))
                return;
            mMaster.setContent(meDes.getValue());
            // A picked day is stored with " 00:00:00" appended after it.
            mMaster.setFinishDate(deDate.getValue() + " 00:00:00");
            // userOrDept keeps the shown name, not the code; the codes go into the department or
            // person fields in onEvent.
            mMaster.setUserOrDept(tePerson.getDisplayValue());
            EventBus.getDefault().post(mMaster);
            finish();
        }
    }

    @Subscribe
    public void onEvent(UserChooseEvent event) {
        if (event.getTag() == null)
            return;
        if (event.getUsers().size() == 0)
            return;
        if (!"AccidentEditMeasureActivity".equals(event.getTag()))
            return;
        UserChooseBean bean = event.getUsers().get(0);
        String strName;
        String strValue;
        // A chosen organisation fills the department; users and anything else fill the person
        if (StringUtils.isEqual(bean.getType(), "ORG")) {
            strName = bean.getOrgName();
            strValue = bean.getOrgCode();
            mMaster.setDepartment(strValue);
            mMaster.setDepartmentName(strName);
        } else if (StringUtils.isEqual(bean.getType(), "user")) {
            strName = bean.getChnName();
            strValue = bean.getUserName();
            mMaster.setPerson(strValue);
            mMaster.setPersonName(strName);
        } else {
            // A type that is neither "ORG" nor "user" is still read as an organisation name and
            // code but is stored in the person fields.
            strName = bean.getOrgName();
            strValue = bean.getOrgCode();
            mMaster.setPerson(strValue);
            mMaster.setPersonName(strName);
        }
        // Shows the name and keeps the code as the field's value.
        mMasterHolder.tePerson.setValue(strName, strValue);
    }
}
