/*
 * Shows a screen to add or edit one rectification measure of an accident report. initView reads an
 * optional id and bean from the intent and installs a PageListSupport, then adds exactly one item:
 * the passed bean, or a new empty one. Binding that item configures four input widgets and stores
 * the holder and bean in mMasterHolder and mMaster. The two person fields open
 * UserOrSectionActivity with a tag, and the choice returns over EventBus to onEvent, which writes
 * department and person data into mMaster. Save checks the required fields, copies the values into
 * mMaster, posts it on EventBus and closes the screen.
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
import com.dalrerio.library.commons.PLog;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.user.UserOrSectionActivity;
import com.dalrerio.rmc.entity.UserChooseBean;
import com.dalrerio.rmc.home.accident.entity.AccidentReportBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.event.UserChooseEvent;

public class AccidentMeasureEditActivity extends BaseMasterActivity<AccidentReportBean.RectificationMeasuresBean, AccidentMeasureEditActivity.MyViewHolder> {

    /**
     * Read from the "id" extra with 0 as default; only a positive value is sent as a request
     * parameter.
     */
    int mId;
    /**
     * Non-null means edit mode: it selects the title, becomes the single list item and turns on
     * prefilling in onBindViewHolder.
     */
    AccidentReportBean.RectificationMeasuresBean mbean;

    @Override
    protected void initView(View view) {
        super.initView(view);

        mId = getIntent().getIntExtra("id", 0);
        mbean = getIntent().getParcelableExtra("ReceivableBean");

        setTitle(mbean != null ? "编辑整改措施" : "添加整改措施");
        // ADJUST_PAN pans the window to keep the focused field above the soft keyboard instead of
        // resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setSupport(new PageListSupport<AccidentReportBean.RectificationMeasuresBean, MyViewHolder>() {

            @Override
            public int getListViewId() {
                return R.layout.activity_accident_edit_measure;
            }

            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the full generic type past erasure so
                // Gson can use it.
                return new TypeToken<AccidentReportBean.RectificationMeasuresBean>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return mId > 0 ? "" : "";
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // With the default id of 0 no id parameter is added.
                if (mId > 0)
                    params.put("id", mId);
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, AccidentReportBean.RectificationMeasuresBean bean, int position) {
                // Stored in the base class fields because onEvent and onViewClicked run later,
                // outside this callback, and need both the widgets and the bean being edited.
                mMasterHolder = holder;
                mMaster = bean;

                // The setters return the widget, so they chain; mustInput marks the field as
                // required, which onViewClicked checks before saving.
                holder.meDes.setHint("请输入").setTitle("措施内容").mustInput();
                holder.tePerson.setHint("请选择").setTitle("责任部门/负责人").mustInput();
                holder.Receive.setHint("请选择").setTitle("验收部门/验收人").mustInput();
                // A value picked in yyyy-MM-dd form gets " 00:00:00" appended on save.
                holder.deDate.setFormatType("yyyy-MM-dd").setHint("请选择").setTitle("预计完成日期").mustInput();

                holder.Receive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "USER_ORG");
                        // The tag travels back on the UserChooseEvent and makes onEvent fill the
                        // receive fields rather than the responsible ones.
                        bundle.putString("tag", "ReceiveEdit");
                        ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class, bundle);
                    }
                });

                holder.tePerson.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "USER_ORG");
                        // This tag selects the second branch of onEvent.
                        bundle.putString("tag", "AccidentMeasureEditActivity");
                        ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class, bundle);
                    }
                });
                // Only in edit mode; there bean is mbean, since that is the single item added
                // below.
                if (mbean != null) {
                    holder.meDes.setValue(bean.getContent());
                    holder.deDate.setHint("请选择").setValue(bean.getFinishDate());
                    holder.tePerson.setHint("请选择").setValue(bean.getUserOrDept());
                    holder.Receive.setHint("请选择").setValue(bean.getReceiveUserOrDept());
                }
            }
        });
        // Exactly one item is added, so exactly one holder is bound and mMaster/mMasterHolder
        // refer to it.
        if (mbean == null) {
            getData().add(new AccidentReportBean.RectificationMeasuresBean());
        } else {
            getData().add(mbean);
        }
        notifyChanged();
    }

    @Subscribe
    public void onEvent(UserChooseEvent event) {
        // Events with no tag or an empty user list are ignored; otherwise only the first chosen
        // entry is used.
        if (event.getTag() == null)
            return;
        if (event.getUsers().size() == 0)
            return;
        PLog.e("http=========>", event.getTag() + "===" + event.getUsers().get(0).getType());
        // Matching on the tag lets selections made for other screens or for the other field leave
        // these receive fields untouched.
        if ("ReceiveEdit".equals(event.getTag())) {
            String showName = "";
            UserChooseBean chooseBean = event.getUsers().get(0);
            // A section choice sets the department and clears the person, so a person picked
            // earlier does not linger.
            if (StringUtils.isEqual(chooseBean.getType(), "section")) {
                String deptName = chooseBean.getOrgName();
                String deptId = chooseBean.getOrgCode();
                mMaster.setReceiveDepartment(deptId);
                mMaster.setReceiveDepartmentName(deptName);
                mMaster.setReceivePerson(null);
                mMaster.setReceivePersonName(null);
                showName =  mMaster.getReceiveUserOrDept();
            } else if (StringUtils.isEqual(chooseBean.getType(), "user")) {
                String personName = chooseBean.getChnName();
                String personId = chooseBean.getUserName();
                mMaster.setReceiveDepartment(chooseBean.getOrgCode());
                mMaster.setReceiveDepartmentName(chooseBean.getOrgName());
                mMaster.setReceivePerson(personId);
                mMaster.setReceivePersonName(personName);

                showName = mMaster.getReceiveUserOrDept();
            }

            // If the type is neither "section" nor "user", showName stays empty and the field is
            // set to "".
            mMasterHolder.Receive.setValue(showName);
        }

        // Same steps as above, applied to the responsible department and person fields.
        if ("AccidentMeasureEditActivity".equals(event.getTag())) {
            String showName = "";
            UserChooseBean chooseBean = event.getUsers().get(0);
            if (StringUtils.isEqual(chooseBean.getType(), "section")) {
                String deptName = chooseBean.getOrgName();
                String deptId = chooseBean.getOrgCode();
                mMaster.setDepartment(deptId);
                mMaster.setDepartmentName(deptName);
                mMaster.setPerson(null);
                mMaster.setPersonName(null);
                showName =  mMaster.getUserOrDept();
            } else if (StringUtils.isEqual(chooseBean.getType(), "user")) {
                String personName = chooseBean.getChnName();
                String persionId = chooseBean.getUserName();
                mMaster.setDepartment(chooseBean.getOrgCode());
                mMaster.setDepartmentName(chooseBean.getOrgName());
                mMaster.setPerson(persionId);
                mMaster.setPersonName(personName);

                showName = mMaster.getUserOrDept();
            }

            mMasterHolder.tePerson.setValue(showName);
        }
    }

    /**
     * A non-static inner class, so it can reach the activity's mMaster and getActivity.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.me_des)
        MemoEdit meDes;
        @BindView(R.id.te_person)
        LabelEdit tePerson;
        @BindView(R.id.Receive)
        LabelEdit Receive;
        @BindView(R.id.de_date)
        DateEdit deDate;

        public MyViewHolder(View itemView) {
            super(itemView);
        }

        @OnClick(R.id.btn_save)
        public void onViewClicked() {
            // Checks run in on-screen order and stop at the first required field left empty,
            // showing one toast with that field's title.
            if (StringUtils.isEmpty(meDes.getValue()) && meDes.isMustInput()) {
                MessageUtils.showCusToast(getActivity(), String.format("请输入%s", meDes.getTitle()));
                return;
            }
            if (StringUtils.isEmpty(tePerson.getValue()) && tePerson.isMustInput()) {
                MessageUtils.showCusToast(getActivity(), String.format("请选择%s", tePerson.getTitle()));
                return;
            }
            if (StringUtils.isEmpty(Receive.getValue()) && Receive.isMustInput()) {
                MessageUtils.showCusToast(getActivity(), String.format("请选择%s", Receive.getTitle()));
                return;
            }
            if (StringUtils.isEmpty(deDate.getValue()) && deDate.isMustInput()) {
                MessageUtils.showCusToast(getActivity(), String.format("请选择%s", deDate.getTitle()));
                return;
            }
            mMaster.setContent(meDes.getValue());
            // Turns the date-only value into a date-time string by appending a midnight time.
            mMaster.setFinishDate(deDate.getValue() + " 00:00:00");
            // The display texts are stored next to the ids and names that onEvent already set.
            mMaster.setUserOrDept(tePerson.getDisplayValue());
            mMaster.setReceiveUserOrDept(Receive.getDisplayValue());
            // Posts the same mMaster instance to any subscriber of its type before the screen
            // closes.
            EventBus.getDefault().post(mMaster);
            finish();
        }

        /**
         * Applies the same empty-required test to any widgets passed in, toasting the first
         * failure and returning false; with no arguments it returns true.
         */
        public boolean checkEmpty(BaseEdit... edits) {
            for (BaseEdit edit : edits) {
                if (StringUtils.isEmpty(edit.getValue()) && edit.isMustInput()) {
                    MessageUtils.showCusToast(getActivity(), String.format("请添加%s", edit.getTitle()));
                    return false;
                }
            }
            return true;
        }
    }
}
