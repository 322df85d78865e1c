/*
 * Screen for creating a new lease project or editing an existing one, chosen by the integer "id"
 * extra. initView installs a PageListSupport. When editing, it loads the project detail by id;
 * when creating, it seeds one empty bean. onBindViewHolder sets up the seven form fields, fills
 * them from the bean and keeps the holder in mMasterHolder. Each of the five manager fields opens
 * a user picker tagged with that field's name. onEvent takes a UserChooseEvent with a matching
 * tag, stores the chosen users and writes their names into the field. The holder's submit checks
 * the required fields, posts everything to the save endpoint, then closes the screen and posts a
 * refresh event.
 */
package com.dalrerio.rmc.activity.rental.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.user.UserChoosePagerListActivity;
import com.dalrerio.rmc.entity.DangerCheckTaskDetailBean;
import com.dalrerio.rmc.entity.UserChooseBean;
import com.dalrerio.rmc.entity.rentalenterprise.LeaseProjectDetailBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;
import ygfx.event.UserChooseEvent;

public class LeaseEditProjectActivity extends BaseMasterActivity<LeaseProjectDetailBean, LeaseEditProjectActivity.MyViewHolder> {

    /**
     * This is the project id from the intent, and it defaults to 0 when the extra is absent. 0
     * means create and a value above 0 means edit. It chooses the title, the detail URL, the
     * request params, whether the save sends an ID, and the wording of the progress and toast
     * texts.
     */
    private int mId;
    //招租管理人员
    private List<UserChooseBean> userChooseFinderBeans;
    //装修施工管理人员
    private List<UserChooseBean> userChooseWorkerBeans;
    //开业管理人员
    private List<UserChooseBean> userChooseOpenBeans;
    //日常管理人员
    private List<UserChooseBean> userChooseDailyBeans;
    //退租管理人员
    private List<UserChooseBean> userChooseReturnBeans;

    @Override
    protected void initView(View view) {
        super.initView(view);
        mId = getIntent().getIntExtra("id", 0);
        setTitle(mId > 0 ? "编辑项目" :"创建项目");
        // ADJUST_PAN pans the window instead of resizing it, so the focused field stays visible
        // above the soft keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setSupport(new PageListSupport<LeaseProjectDetailBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<LeaseProjectDetailBean>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // Only an edit has a saved project to load. A create returns an empty string here
                // and gets its single row from the empty bean added at the end of initView.
                if (mId > 0) {
                    return HttpContent.RentalProjectGetDetail;
                }
                return "";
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
                return R.layout.activity_lease_edit_project;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, LeaseProjectDetailBean bean, int position) {
                // The holder is kept so that onEvent can write picker results into the fields.
                // onEvent reads this field, so it relies on a bind having happened first.
                mMasterHolder = holder;
                // mustInput marks the field as required, which is what makes checkEmpty reject
                // submit while it is empty.
                holder.teLeaseProjectName.setTitle("项目名称").setTitleWidth(105).mustInput();
                holder.teLeaseLocationName.setTitle("位置").setTitleWidth(105).mustInput();
                holder.leFindManagerName.setHint("请选择").setTitle("招租管理人").setTitleWidth(105).mustInput();
                holder.leWorkManagerName.setHint("请选择").setTitle("装修施工管理人").setTitleWidth(105).mustInput();
                holder.leOpenManagerName.setHint("请选择").setTitle("开业管理人").setTitleWidth(105).mustInput();
                holder.leDailyManagerName.setHint("请选择").setTitle("日常管理人").setTitleWidth(105).mustInput();
                holder.leReturnManagerName.setHint("请选择").setTitle("退租管理人").setTitleWidth(105).mustInput();

                // One listener serves all five manager fields. The id of the tapped view chooses
                // which stored selection is passed and which tag is set, and these are the same
                // tag strings that onEvent switches on.
                View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isMulti", true);
                        bundle.putBoolean("accounted", true);
                        switch (view.getId()) {
                            case R.id.le_find_manager_name:
                                // This passes the selection made earlier on this screen. It is
                                // null until the user has picked at least once, even when editing,
                                // because these lists are only set in onEvent.
                                bundle.putSerializable("data", (Serializable) userChooseFinderBeans);
                                bundle.putString("tag", "le_find_manager_name");
                                break;
                            case R.id.le_work_manager_name:
                                bundle.putSerializable("data", (Serializable) userChooseWorkerBeans);
                                bundle.putString("tag", "le_work_manager_name");
                                break;
                            case R.id.le_open_manager_name:
                                bundle.putSerializable("data", (Serializable) userChooseOpenBeans);
                                bundle.putString("tag", "le_open_manager_name");
                                break;
                            case R.id.le_daily_manager_name:
                                bundle.putSerializable("data", (Serializable) userChooseDailyBeans);
                                bundle.putString("tag", "le_daily_manager_name");
                                break;
                            case R.id.le_return_manager_name:
                                bundle.putSerializable("data", (Serializable) userChooseReturnBeans);
                                bundle.putString("tag", "le_return_manager_name");
                                break;
                        }
                        ActivityUtils.launchActivity(getActivity(), UserChoosePagerListActivity.class, bundle);

                    }
                };
                holder.leFindManagerName.setOnClickListener(listener);
                holder.leWorkManagerName.setOnClickListener(listener);
                holder.leOpenManagerName.setOnClickListener(listener);
                holder.leDailyManagerName.setOnClickListener(listener);
                holder.leReturnManagerName.setOnClickListener(listener);
                // A LabelEdit takes the display text first and the stored value second. Submit
                // reads them back through getDisplayValue and getValue.
                holder.teLeaseProjectName.setValue(bean.getProjectName());
                holder.teLeaseLocationName.setValue(bean.getAddress());
                holder.leFindManagerName.setValue(bean.getAddOrderManagerName(), bean.getAddOrderManager());
                holder.leWorkManagerName.setValue(bean.getOrderRenovationManagerName(), bean.getOrderRenovationManager());
                holder.leOpenManagerName.setValue(bean.getOpenManagerName(), bean.getOpenManager());
                holder.leDailyManagerName.setValue(bean.getDayManagerName(), bean.getDayManager());
                holder.leReturnManagerName.setValue(bean.getCancelManagerName(), bean.getCancelManager());
            }
        });
        // Only a create needs the placeholder row, because getDataUrl gives it no detail to load.
        if (mId == 0) {
            //新建项目时放入一条空数据
            getData().add(new LeaseProjectDetailBean());
            notifyChanged();
        }
    }

    @Subscribe
    public void onEvent(UserChooseEvent event) {
        // Builds two comma-joined strings from the chosen users. For example, users with userName
        // "u1" and "u2" and chnName "One" and "Two" give the display "One,Two" and the value
        // "u1,u2". An empty list gives two empty strings, which checkEmpty will then reject.
        List<UserChooseBean> users = event.getUsers();
        List<String> name = new ArrayList<>();
        List<String> chnName = new ArrayList<>();
        for (UserChooseBean user : event.getUsers()) {
            name.add(user.getUserName());
            chnName.add(user.getChnName());
        }
        // A tag that matches no case is ignored. A null tag would throw, because switching on a
        // null String throws a NullPointerException.
        switch (event.getTag()) {
            case "le_find_manager_name":
                // Storing the list lets the next tap on this field reopen the picker with these
                // users passed in.
                userChooseFinderBeans = users;
                mMasterHolder.leFindManagerName.setValue(TextUtils.join(",", chnName), TextUtils.join(",", name));
                break;
            case "le_work_manager_name":
                userChooseWorkerBeans = users;
                mMasterHolder.leWorkManagerName.setValue(TextUtils.join(",", chnName), TextUtils.join(",", name));
                break;
            case "le_open_manager_name":
                userChooseOpenBeans = users;
                mMasterHolder.leOpenManagerName.setValue(TextUtils.join(",", chnName), TextUtils.join(",", name));
                break;
            case "le_daily_manager_name":
                userChooseDailyBeans = users;
                mMasterHolder.leDailyManagerName.setValue(TextUtils.join(",", chnName), TextUtils.join(",", name));
                break;
            case "le_return_manager_name":
                userChooseReturnBeans = users;
                mMasterHolder.leReturnManagerName.setValue(TextUtils.join(",", chnName), TextUtils.join(",", name));
                break;

        }
    }

    /**
     * This is an inner class, not a static one, so submit can read mId and call getActivity and
     * finish on the enclosing activity.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.te_lease_project_name)
        TextEdit teLeaseProjectName;
        @BindView(R.id.te_lease_location_name)
        TextEdit teLeaseLocationName;
        @BindView(R.id.le_find_manager_name)
        LabelEdit leFindManagerName;
        @BindView(R.id.le_work_manager_name)
        LabelEdit leWorkManagerName;
        @BindView(R.id.le_open_manager_name)
        LabelEdit leOpenManagerName;
        @BindView(R.id.le_daily_manager_name)
        LabelEdit leDailyManagerName;
        @BindView(R.id.le_return_manager_name)
        LabelEdit leReturnManagerName;

        /**
         * Runs from the submit button, once the binding has set up its debounced click.
         */
        @OnClick(R.id.btn_submit)
        public void onViewClicked() {
            final HttpParams params = new HttpParams();
            // The ID is sent only when editing an existing project.
            if (mId != 0) params.put("ID", mId);
            // Nothing is posted if a required field is empty. checkEmpty has already shown the
            // toast for it.
            if (!checkEmpty(teLeaseProjectName,teLeaseLocationName,leFindManagerName,leWorkManagerName,leOpenManagerName,leDailyManagerName,leReturnManagerName)) {
                return;
            }
            // Each manager is sent twice: the joined user names as the value and the joined
            // display names under the matching "...Name" key.
            params.put("ProjectName", teLeaseProjectName.getValue());
            params.put("Address", teLeaseLocationName.getValue());
            params.put("AddOrderManager", leFindManagerName.getValue());
            params.put("AddOrderManagerName", leFindManagerName.getDisplayValue());
            params.put("OrderRenovationManager", leWorkManagerName.getValue());
            params.put("OrderRenovationManagerName", leWorkManagerName.getDisplayValue());
            params.put("OpenManager", leOpenManagerName.getValue());
            params.put("OpenManagerName", leOpenManagerName.getDisplayValue());
            params.put("DayManager", leDailyManagerName.getValue());
            params.put("DayManagerName", leDailyManagerName.getDisplayValue());
            params.put("CancelManager", leReturnManagerName.getValue());
            params.put("CancelManagerName", leReturnManagerName.getDisplayValue());
            // The progress text depends on mode: "提交中..." when creating and "保存中..." when editing.
            HttpUtils httpUtils = new HttpUtils().withPostTitle(mId == 0 ? "提交中..." : "保存中...");
            httpUtils.postLoading(getActivity(), HttpContent.RentalProjectSave, params, new JsonCallback<DangerCheckTaskDetailBean>() {

                @Override
                public void onSuccess(DangerCheckTaskDetailBean bean) {
                    // The screen closes only after a successful save. On success it shows a toast
                    // and posts a RefeshEventBus tagged "LeaseChooseProjectActivity".
                    finish();
                    MessageUtils.showCusToast(getActivity(), (mId == 0 ? "提交" : "保存") + "成功");
                    EventBus.getDefault().post(new RefeshEventBus("LeaseChooseProjectActivity"));
                }
            });
        }

        /**
         * Checks the fields in argument order and stops at the first one that is both empty and
         * required, showing its title in the toast. For example, with both name and address empty,
         * only "请添加项目名称" is shown. Fields not marked required pass even when empty.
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

        /**
         * The field references stay null until a MyViewHolder_ViewBinding is built for this
         * holder.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
        }

    }
}
