/*
 * Screen for starting a temporary check task. It loads a prefilled DangerCheckTaskBean from the
 * init URL, using enterprise and source values taken from the intent, and binds it into one form
 * holder. It then posts the edited values to the add-temp URL. onBindViewHolder stores that holder
 * in mMasterHolder, which onClick, save and both event handlers read and write, so these rely on
 * the form having been bound first. The company and user pickers are separate activities that
 * report back through EventBus events. After a successful save the screen posts
 * DangerCheckTaskCreateEvent and finishes, and when type is 0 it first opens the new task's view.
 */
package com.dalrerio.rmc.jg.activity.supervise;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.dialog.SelectDialog;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import ygfx.content.HttpContent;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.company.CompanyChooseListActivity;
import com.dalrerio.rmc.activity.user.UserChooseListActivity;
import com.dalrerio.rmc.entity.CompanyBean;
import com.dalrerio.rmc.home.projectmanage.projectarrange.entity.DangerCheckTaskBean;
import ygfx.event.DangerCheckTaskCreateEvent;
import com.dalrerio.rmc.entity.UserChooseBean;
import com.dalrerio.rmc.home.functioncenter.supervise.activity.SuperviseCheckTaskViewActivity;
import ygfx.event.CompanyChooseEvent;
import ygfx.event.UserChooseEvent;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SuperviseTemCheckPlanAddActivity extends BaseMasterActivity<DangerCheckTaskBean, SuperviseTemCheckPlanAddActivity.MyViewHolder> {

    /**
     * From the intent extra "type", defaulting to 0; the created task's view is opened after
     * saving only when the value is 0.
     */
    private int mType;
    /**
     * Sent as a load parameter only when not blank; save reads a local variable of the same name
     * from the company field instead.
     */
    private String enterpriseCode;
    /**
     * Defaults to 0 and is sent only together with sourceType, in both the load request and the
     * save request.
     */
    private int sourceID;
    /**
     * When not blank, the company field gets no click listener, so the enterprise that came with
     * the loaded entity stays fixed; SourceType and SourceID are then added to the save request.
     */
    private String sourceType;
    /**
     * Latest picker selections, passed back as "data" so a reopened picker receives them; they are
     * null until the first event arrives.
     */
    private List<UserChooseBean> userChooseBeans;
    private List<CompanyBean> companyBeans;

    @Override
    protected void initView(View view) {
        super.initView(view);

        setTitle("发起临时监查");

        if (getIntent() != null) {
            mType = getIntent().getIntExtra("type", 0);
            enterpriseCode = getIntent().getStringExtra("enterpriseCode");
            sourceID = getIntent().getIntExtra("sourceID", 0);
            sourceType = getIntent().getStringExtra("sourceType");
        }

        setSupport(new PageListSupport<DangerCheckTaskBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic type, so the response parses
                // as a PageBean of DangerCheckTaskBean.
                return new TypeToken<PageBean<DangerCheckTaskBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.DangerCheckTaskJGInitNewEntity;
            }

            @Override
            public int getListViewId() {
                return R.layout.item_supervise_temcheckplanadd;
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // Blank values are left out of the request rather than sent as empty parameters.
                if (!StringUtils.isNullOrWhiteSpace(enterpriseCode)) {
                    params.put("enterpriseCode", enterpriseCode);
                }
                if (!StringUtils.isNullOrWhiteSpace(sourceType)) {
                    params.put("sourceType", sourceType);
                    params.put("sourceID", sourceID);
                }
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, DangerCheckTaskBean entity, int position) {
                // The bound holder becomes the form used by every later handler; if more than one
                // item were bound, the last one would be kept.
                mMasterHolder = holder;

                // setValue takes the display text first and the stored value second; here the
                // check type's label is derived from its id.
                holder.leCheckType.setValue(getCheckTypeName(entity.getCheckType()), entity.getCheckType()).showArrow().setHint("请选择").setTitle("检查类型").mustInput();
                holder.leCheckCompany.setValue(entity.getEnterpriseName(), entity.getEnterpriseCode()).setHint("请选择").setTitle("检查企业").mustInput();
                holder.teTaskName.setHint("请输入").setTitle("任务名称").mustInput().setValue(entity.getCheckTaskName());
                holder.leCheckUser.showArrow().setHint("请选择").setValue(entity.getCheckNames(), entity.getCheckCodes()).setTitle("检查人").mustInput();
                holder.deStartDate.setHint("请选择").setTitle("开始时间").setValue(entity.getStartDate());
                holder.deEndDate.setHint("请选择").setTitle("截止时间").setValue(entity.getEndDate());
                holder.meCheckRequire.setHint("请输入检查要求").setTopTitle("检查要求").setValue(entity.getCheckRequirement());

                holder.leCheckType.setOnClickListener(SuperviseTemCheckPlanAddActivity.this);
                holder.leCheckUser.setOnClickListener(SuperviseTemCheckPlanAddActivity.this);
                holder.btnSave.setOnClickListener(SuperviseTemCheckPlanAddActivity.this);
                // The company picker is reachable only when no source was given, matching the rule
                // on sourceType.
                if (StringUtils.isNullOrWhiteSpace(sourceType)) {
                    holder.leCheckCompany.setOnClickListener(SuperviseTemCheckPlanAddActivity.this);
                }
            }

        });

    }

    /**
     * Returns "" for a blank id. For a custom id it strips the 7-character "Custom-" prefix, so
     * "Custom-Fire" gives "Fire". Otherwise it looks up the id in mMaster's check type list and
     * returns the matching name, or "" when nothing matches.
     */
    private String getCheckTypeName(String id) {
        if (StringUtils.isNullOrWhiteSpace(id)) {
            return "";
        }
        // custom check types carry their display name after the "Custom-" prefix
        if (id.startsWith("Custom-")) {
            return id.substring(7);
        } else {
            for (IDNameBean idNameBean : mMaster.getCheckTypes()) {
                if (StringUtils.isEqual(id, idNameBean.getID())) {
                    return idNameBean.getName();
                }
            }
        }
        return "";
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        Bundle bundle;
        // super.onClick runs first, then the view id selects the action.
        switch (v.getId()) {
            case R.id.btn_save:
                save();
                break;
            case R.id.le_checktype:
                SelectDialog selectDialog = new SelectDialog();
                selectDialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
                    @Override
                    public boolean onSelect(IDNameBean selectItem) {
                        mMasterHolder.leCheckType.setValue(selectItem.getName(), selectItem.getID());
                        return true;
                    }
                });
                // The list shown is the same one getCheckTypeName searches, and the current value
                // is passed along with it; the chosen item's name and ID then replace the field.
                selectDialog.show(getSupportFragmentManager(), "选择检查类型", mMasterHolder.leCheckType.getValue(), mMaster.getCheckTypes(), true);
                break;
            case R.id.le_checkCompany:
                bundle = new Bundle();
                // Only a single company can be chosen, while several inspectors are allowed below.
                bundle.putBoolean("isMulti", false);
                bundle.putSerializable("data", (Serializable) companyBeans);
                ActivityUtils.launchActivity(getActivity(), CompanyChooseListActivity.class, bundle);
                break;
            case R.id.le_checkuser:
                bundle = new Bundle();
                bundle.putBoolean("isMulti", true);
                bundle.putBoolean("accounted", true);
                bundle.putSerializable("data", (Serializable) userChooseBeans);
                ActivityUtils.launchActivity(getActivity(), UserChooseListActivity.class, bundle);
                break;
        }
    }

    private void save() {
        // Values are read straight from the bound form widgets, not from the loaded entity.
        String checkType = mMasterHolder.leCheckType.getValue();
        String enterpriseName = mMasterHolder.leCheckCompany.getDisplayValue();
        // This local variable shadows the enterpriseCode field, so the saved code is the form's
        // current choice.
        String enterpriseCode = mMasterHolder.leCheckCompany.getValue();
        String checkTaskName = mMasterHolder.teTaskName.getValue();
        String checkDisplay = mMasterHolder.leCheckUser.getDisplayValue();
        String checkCodes = mMasterHolder.leCheckUser.getValue();
        String startDate = mMasterHolder.deStartDate.getValue();
        String endDate = mMasterHolder.deEndDate.getValue();
        String checkRequirement = mMasterHolder.meCheckRequire.getValue();

        // The checks run in this order: type, company (tested through its display name), task
        // name, then inspectors (tested through their codes). The first failure shows a toast and
        // stops, and the dates and requirement are never checked. For example, a form with a type
        // and company but no task name stops at the task-name prompt.
        if (StringUtils.isNullOrWhiteSpace(checkType)) {
            MessageUtils.showCusToast(getActivity(), "请选择检查类型");
            return;
        } else if (StringUtils.isNullOrWhiteSpace(enterpriseName)) {
            MessageUtils.showCusToast(getActivity(), "请选择企业");
            return;
        } else if (StringUtils.isNullOrWhiteSpace(checkTaskName)) {
            MessageUtils.showCusToast(getActivity(), "请输入任务名称");
            return;
        } else if (StringUtils.isNullOrWhiteSpace(checkCodes)) {
            MessageUtils.showCusToast(getActivity(), "请选择检查人");
            return;
        }

        HttpParams params = new HttpParams();
        // The save keys are capitalised, unlike the parameter names used by the load request.
        params.put("CheckType", checkType);
        params.put("CheckTaskName", checkTaskName);
        params.put("EnterpriseCode", enterpriseCode);
        params.put("EnterpriseName", enterpriseName);
        params.put("CheckNames", checkDisplay);
        params.put("CheckCodes", checkCodes);
        params.put("StartDate", startDate);
        params.put("EndDate", endDate);
        params.put("CheckRequirement", checkRequirement);
        if (!StringUtils.isNullOrWhiteSpace(sourceType)) {
            params.put("SourceType", sourceType);
            params.put("SourceID", sourceID);
        }

        // postLoading shows progress under the "保存中..." title, and only the success callback is
        // handled here.
        new HttpUtils().withPostTitle("保存中...").postLoading(getActivity(), HttpContent.DangerCheckTaskJGAddTemp, params, new JsonCallback<DangerCheckTaskBean>() {
            @Override
            public void onSuccess(DangerCheckTaskBean t) {
                MessageUtils.showCusToast(getActivity(),"保存成功");
                if(mType == 0){
                    // Opens the view screen with the id returned for the newly created task.
                    ActivityUtils.launchActivity(getActivity(), SuperviseCheckTaskViewActivity.class,"id", t.getID());
                }
                // Tells subscribers that a task was created before this screen closes.
                EventBus.getDefault().post(new DangerCheckTaskCreateEvent());
                finish();
            }
        });

    }

    @Subscribe
    public void onEvent(UserChooseEvent event) {
        // The list is kept so the picker can reopen with it. Real names become the display text
        // and user names become the value, both joined with commas in the same order: users (u1,
        // Name1) and (u2, Name2) give "Name1,Name2" and "u1,u2". An empty list leaves empty codes,
        // which save rejects.
        userChooseBeans = event.getUsers();
        List<String> userNames = new ArrayList<>();
        List<String> realNames = new ArrayList<>();
        for (UserChooseBean userChooseBean : event.getUsers()) {
            userNames.add(userChooseBean.getUserName());
            realNames.add(userChooseBean.getChnName());
        }
        mMasterHolder.leCheckUser.setValue(TextUtils.join(",", realNames), TextUtils.join(",", userNames));
    }

    @Subscribe
    public void onEvent(CompanyChooseEvent event) {
        // The list is stored even when empty. Only the first company is applied, and a null or
        // empty list leaves the field unchanged.
        companyBeans = event.getCompanyBeans();
        if (companyBeans != null && companyBeans.size() > 0) {
            CompanyBean companyBean = companyBeans.get(0);
            mMasterHolder.leCheckCompany.setValue(companyBean.getCompanyName(), companyBean.getCompanyCode());
        }
    }

    /**
     * Holds the form's widgets for the single item layout; its fields are filled by the binding
     * class from the view ids named in the annotations.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.le_checktype)
        LabelEdit leCheckType;
        @BindView(R.id.le_checkCompany)
        LabelEdit leCheckCompany;
        @BindView(R.id.te_taskname)
        TextEdit teTaskName;
        @BindView(R.id.le_checkuser)
        LabelEdit leCheckUser;
        @BindView(R.id.de_startdate)
        DateEdit deStartDate;
        @BindView(R.id.de_enddate)
        DateEdit deEndDate;
        @BindView(R.id.me_check_require)
        MemoEdit meCheckRequire;
        @BindView(R.id.btn_save)
        Button btnSave;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
