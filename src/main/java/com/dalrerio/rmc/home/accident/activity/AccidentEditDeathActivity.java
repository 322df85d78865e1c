/*
 * Edits one casualty record as a single-item master form. initView reads the id, the casualty type
 * options and any existing bean from the intent. It then installs a PageListSupport that binds the
 * form, seeds the list with that bean or a new empty one, and refreshes it. Binding sets up the
 * fields, fills the casualty-type choices and restores a passed-in bean's values. Saving checks
 * the required fields and numbers, writes the values into the bean, posts it on the default
 * EventBus and finishes.
 */
package com.dalrerio.rmc.home.accident.activity;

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
import com.dalrerio.rmc.home.accident.entity.AccidentReportDetailBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public class AccidentEditDeathActivity extends BaseMasterActivity<AccidentReportDetailBean.CasusltyInfosBean, AccidentEditDeathActivity.MyViewHolder> {

    /**
     * Record id from the intent, 0 when absent; a positive value switches the title to edit mode
     * and adds an "id" request parameter.
     */
    private int mId;
    /**
     * Casualty type options; when null, the casualty choice gets no items and no preselection.
     */
    private ArrayList<AccidentReportDetailBean.CasualtyTypeParamListBean> clist;
    /**
     * Existing casualty passed in as "ReceivableBean"; null means a new record is being created.
     */
    AccidentReportDetailBean.CasusltyInfosBean mbean;

    @Override
    protected void initView(View view) {
        super.initView(view);
        mId = getIntent().getIntExtra("id", 0);
        clist = getIntent().getParcelableArrayListExtra("clist");
        mbean = getIntent().getParcelableExtra("ReceivableBean");
        setTitle(mId > 0 ? "编辑伤亡人员" : "创建伤亡人员");
        // Pans the window instead of resizing it when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        setSupport(new PageListSupport<AccidentReportDetailBean.CasusltyInfosBean, MyViewHolder>() {

            @Override
            public Type getDataType() {
                return new TypeToken<AccidentReportDetailBean.CasusltyInfosBean>() {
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
            public void onBindViewHolder(MyViewHolder holder, final AccidentReportDetailBean.CasusltyInfosBean bean, int position) {
                // Keeps the bound holder and bean in the base class's master fields, since the
                // list holds a single item.
                mMasterHolder = holder;
                mMaster = bean;

                holder.teName.setTitle("伤亡人员姓名").mustInput();
                holder.freSex.setTitle("性别").mustInput();
                // Sex codes are "1" for male and "2" for female, with male preselected below.
                holder.freSex.addItem("1", "男");
                holder.freSex.addItem("2", "女");
                holder.freSex.setValue("1");
                holder.teAge.setMobile().setTitle("年纪");
                holder.freDeath.setTitle("伤亡情况").mustInput();

                if ((clist != null)) {
                    for (AccidentReportDetailBean.CasualtyTypeParamListBean caslist : clist) {

                        holder.freDeath.addItem(caslist.getID(), caslist.getName());

                    }

                    // Preselects the option whose id is "1"; restoring an existing bean further
                    // down replaces it.
                    holder.freDeath.setValue("1");
                }
                holder.teStation.setTitle("岗位");
                holder.teStationYears.setMobile().setTitle("从事本岗位年限");
                holder.meDes.setTitle("受伤情况描述");

                holder.btnSave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the name and the casualty type are checked here, and each blocks
                        // saving only because it was marked mustInput above.
                        if (!holder.checkEmpty(holder.teName, holder.freDeath))
                            return;
                        int age;
                        int stationYears;
                        // An empty age becomes 0; non-numeric text, which setMobile() does not
                        // keep out, is rejected with a message.
                        try {
                            age = StringUtils.isEmpty(holder.teAge.getValue()) ? 0 : Integer.parseInt(holder.teAge.getValue());
                            stationYears = StringUtils.isEmpty(holder.teStationYears.getValue()) ? 0 : Integer.parseInt(holder.teStationYears.getValue());
                        } catch (NumberFormatException e) {
                            MessageUtils.showCusToast(getActivity(), "请输入有效的数字");
                            return;
                        }
                        bean.setName(holder.teName.getValue());
                        bean.setAge(age);
                        bean.setCasualtyDes(holder.meDes.getValue());
                        bean.setCasualtyType(holder.freDeath.getValue());
                        bean.setStation(holder.teStation.getValue());
                        bean.setStationYears(stationYears);
                        bean.setSex(holder.freSex.getValue());

                        // The bound bean, now holding the form values, is posted on the default
                        // EventBus before the screen closes.
                        EventBus.getDefault().post(bean);
                        finish();
                    }
                });
                // This runs after the defaults above, so an existing bean's sex and casualty type
                // replace the preselected "1".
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
                // Only an existing record sends its id as a request parameter.
                if (mId > 0)
                    params.put("id", mId);
            }

            @Override
            public int getListViewId() {
                return R.layout.activity_accident_edit_death;
            }
        });
        // Exactly one item is added, so the form binds once, either for the passed-in bean or for
        // an empty new one.
        if (mbean == null)
            getData().add(new AccidentReportDetailBean.CasusltyInfosBean());
        else
            getData().add(mbean);

        notifyChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.te_name)
        TextEdit teName;
        @BindView(R.id.fre_sex)
        FlowRadioEdit freSex;
        @BindView(R.id.te_age)
        TextEdit teAge;
        @BindView(R.id.fre_death)
        FlowRadioEdit freDeath;
        @BindView(R.id.te_station)
        TextEdit teStation;
        @BindView(R.id.te_station_years)
        TextEdit teStationYears;
        @BindView(R.id.me_des)
        MemoEdit meDes;
        @BindView(R.id.btn_save)
        Button btnSave;

        public MyViewHolder(View view) {
            super(view);
        }

        /**
         * Stops at the first edit that is both empty and marked mustInput, shows a toast naming
         * its title and returns false. With no arguments, or none failing, it returns true.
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
