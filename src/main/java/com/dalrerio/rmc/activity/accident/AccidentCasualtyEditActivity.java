/*
 * Edits one casualty record in a list that holds a single item and reports the result back through
 * EventBus. initView reads three intent extras: an id, the casualty-type options, and an optional
 * existing record. It seeds the list with that record or a new empty one, and notifyChanged then
 * triggers binding. Binding sets up the form fields, fills them from the record when editing, and
 * wires the save button. Save validates the form, parses the numbers, writes the values into the
 * same bound record, posts it on the default EventBus, and closes the screen.
 */
package com.dalrerio.rmc.activity.accident;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.FlowRadioEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.home.accident.entity.AccidentReportBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * The value type is the casualty record. The holder binds the casualty form layout named in
 * getListViewId.
 */
public class AccidentCasualtyEditActivity extends BaseMasterActivity<AccidentReportBean.CasusltyInfosBean, AccidentCasualtyEditActivity.MyViewHolder> {

    /**
     * This is 0 when the "id" extra is absent. In that case no id parameter is sent with requests.
     */
    private int mId;
    private ArrayList<AccidentReportBean.CasualtyTypeParamListBean> clist;
    /**
     * A non-null value means edit mode. It decides the title, whether the form is prefilled, and
     * which object is put in the list.
     */
    AccidentReportBean.CasusltyInfosBean mbean;

    @Override
    protected void initView(View view) {
        super.initView(view);
        mId = getIntent().getIntExtra("id", 0);
        clist = getIntent().getParcelableArrayListExtra("clist");
        mbean = getIntent().getParcelableExtra("bean");
        setTitle(mbean != null ? "编辑伤亡人员" : "添加伤亡人员");
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setSupport(new PageListSupport<AccidentReportBean.CasusltyInfosBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<AccidentReportBean.CasusltyInfosBean>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                if (mId > 0)
                    return "";

                return "";
            }

            @Override
            public void onBindViewHolder(final MyViewHolder holder, final AccidentReportBean.CasusltyInfosBean bean, final int position) {
                // The holder and record are stored in the base class's shared fields, so
                // base-class code can reach the single bound form.
                mMasterHolder = holder;
                mMaster = bean;

                holder.teName.setTitle("伤亡人员姓名").mustInput();
                holder.freSex.setTitle("性别").mustInput();
                holder.freSex.addItem("1", "男");
                holder.freSex.addItem("2", "女");
                // Sex defaults to the "1" option. In edit mode the prefill block below overrides
                // this.
                holder.freSex.setValue("1");

                holder.teAge.setMobile().setTitle("年纪");
                holder.freDeath.setTitle("伤亡情况").mustInput();
                // Casualty-type options come only from the "clist" extra. Without it the choice
                // has no options and no default value.
                if (clist != null) {
                    for (AccidentReportBean.CasualtyTypeParamListBean accidentDptBean : clist) {
                        holder.freDeath.addItem(accidentDptBean.getID(), accidentDptBean.getName());
                    }
                    holder.freDeath.setValue("1");
                }

                holder.teStation.setTitle("岗位");
                holder.teStationYears.setMobile().setTitle("从事本岗位年限");

                holder.meDes.setTitle("受伤情况描述");


                // The listener captures this holder and this bound record, so saving changes the
                // same object that was put in the list.
                holder.btnSave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only name and casualty type are checked here. Each one fails only if it
                        // is both empty and marked as required.
                        if (!holder.checkEmpty(holder.teName, holder.freDeath))
                            return;

                        int age;
                        int stationYears;
                        // A blank entry is stored as 0. Any non-numeric text, or a number outside
                        // int range, is rejected with a message, because the field is only set to
                        // a mobile input style.
                        try {
                            age = StringUtils.isEmpty(holder.teAge.getValue()) ? 0 : Integer.parseInt(holder.teAge.getValue());
                            stationYears = StringUtils.isEmpty(holder.teStationYears.getValue()) ? 0 : Integer.parseInt(holder.teStationYears.getValue());
                        } catch (NumberFormatException e) {
                            MessageUtils.showCusToast(getActivity(), "请输入有效的数字");
                            return;
                        }
                        // These values are copied into the bean only after both numbers have
                        // parsed. A rejected number therefore leaves the bean unchanged.
                        bean.setName(holder.teName.getValue());
                        bean.setAge(age);
                        bean.setCasualtyDes(holder.meDes.getValue());
                        bean.setCasualtyType(holder.freDeath.getValue());
                        bean.setStation(holder.teStation.getValue());
                        bean.setStationYears(stationYears);
                        bean.setSex(holder.freSex.getValue());
                        // Receivers get the same object that was added to the list: the new empty
                        // bean in add mode, or the bean from the extra in edit mode.
                        EventBus.getDefault().post(bean);
                        finish();
                    }
                });
                // This runs after the defaults above, so the record's stored sex and casualty type
                // replace the preset "1" values.
                if (mbean != null) {
                    holder.teName.setValue(bean.getName());
                    holder.freSex.setValue(bean.getSex());
                    holder.teAge.setValue(bean.getAge());
                    holder.freDeath.setValue(bean.getCasualtyType());
                    holder.teStation.setValue(bean.getStation());
                    holder.meDes.setValue(bean.getCasualtyDes());
                    holder.teStationYears.setValue(bean.getStationYears());
                }
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // The id is sent only when positive. For example, id 7 adds id=7, while a missing
                // extra (0) adds nothing.
                if (mId > 0)
                    params.put("id", mId);
            }

            @Override
            public int getListViewId() {
                return R.layout.activity_accident_edit_death;
            }
        });
        // The list always holds exactly one record. The empty bean is what a new casualty's values
        // are written into on save.
        if (mbean == null) {
            getData().add(new AccidentReportBean.CasusltyInfosBean());
        } else {
            getData().add(mbean);
        }

        // Binding happens after the record is added, so onBindViewHolder sees either the new bean
        // or the passed one.
        notifyChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.te_name)
        TextEdit teName;
        @BindView(R.id.te_age)
        TextEdit teAge;
        @BindView(R.id.fre_sex)
        FlowRadioEdit freSex;
        @BindView(R.id.te_station)
        TextEdit teStation;
        @BindView(R.id.fre_death)
        FlowRadioEdit freDeath;
        @BindView(R.id.te_station_years)
        TextEdit teStationYears;

        @BindView(R.id.me_des)
        MemoEdit meDes;
        @BindView(R.id.btn_save)
        Button btnSave;

        public MyViewHolder(View itemView) {
            super(itemView);
        }


        //验证不能为空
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
