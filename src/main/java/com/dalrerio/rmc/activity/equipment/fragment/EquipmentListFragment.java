/*
 * Shows a paged list of equipment records loaded from the server into a RecyclerView, and lets the
 * "type" argument and the user's menu rights decide what each row can do. initView reads the
 * arguments, installs a PageListSupport that supplies the page URL, the Gson type, the request
 * parameters and the row binding, and starts loading the equipment-type filter options. Each
 * loaded page passes through onBindData, which first merges any preselected codes into mChoosed.
 * That selection list is shared by the row checkboxes, the row click toggle and getChoosed, while
 * EventBus events refresh the list or fill the department filter picked in a separate screen.
 */
package com.dalrerio.rmc.activity.equipment.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.filterBar.FilterBar;
import com.dalrerio.library.widget.filterBar.FilterBarBlockItem;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.equipment.activity.EquipmentDetailActivity;
import com.dalrerio.rmc.activity.equipment.activity.EquipmentEditActivity;
import com.dalrerio.rmc.activity.equipment.activity.EquipmentSafeFileListActivity;
import com.dalrerio.rmc.activity.equipment.activity.EquipmentVerifyLogActivity;
import com.dalrerio.rmc.activity.user.UserOrSectionActivity;
import com.dalrerio.rmc.entity.EquipmentBean;
import com.dalrerio.rmc.entity.EquipmentDetailBean;
import com.dalrerio.rmc.entity.SysMenuBean;
import com.dalrerio.rmc.entity.UserChooseBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.dalrerio.rmc.widget.OuterTimeTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.RoleUtils;
import ygfx.content.HttpContent;
import ygfx.event.ChooseHiddenAreaEvent;
import ygfx.event.EquipmentEvent;
import ygfx.event.RefeshEventBus;
import ygfx.event.UserChooseEvent;

//设备安全-设备档案-设备档案
public class EquipmentListFragment extends BasePageListFragment<EquipmentBean, EquipmentListFragment.MyViewHolder> {
    /**
     * Request code passed when loadEquDetailInfo launches the edit screen for a result.
     */
    private static final int REQUEST_CODE = 1;
    /**
     * Menu rights for the equipment list; its allowEdit and allowDelete decide which row buttons
     * show.
     */
    private SysMenuBean rightBean;
    /**
     * Value of the "type" argument; it is sent as dataType with each page request and selects row
     * behaviour, with "DangerHiddenArea" turning rows into an area picker and "MyList" showing the
     * row tools.
     */
    private String mType;
    /**
     * When true, rows show checkboxes and a row click toggles selection instead of picking one
     * item.
     */
    private boolean mIsMulti;
    /**
     * Equipment selected in multi mode; membership is by ID, so two beans with the same ID count
     * as one.
     */
    private List<EquipmentBean> mChoosed;
    /**
     * IDs already preselected from the "choosed" argument, so a reload does not select them again.
     */
    private List<Integer> mPreselectedIds;
    /**
     * Codes passed in the "choosed" argument; rows whose code is one of them are preselected as
     * pages load.
     */
    private String checkAreaChoosed;
    private String mCompanyCode;
    private String mEventTag;

    @Override
    protected void initView(View v) {
        super.initView(v);
        // Must be read before any row binds, since onBindViewHolder reads rightBean's rights for
        // every row.
        rightBean = RoleUtils.getMenu(getActivity(), "EquEquipment_List");
        mType = getArguments().getString("type");
        if (StringUtils.isEqual("DangerHiddenArea", mType)) {
            // Opening the department block launches the org picker, whose choice comes back as a
            // UserChooseEvent carrying the tag set here and is handled in onEvent below; true is
            // returned only for that block.
            fbFilter.setOnOpenFilterListener(new FilterBar.OnOpenFilterListener() {
                @Override
                public boolean onOpen(FilterBarBlockItem item) {
                    if (StringUtils.isEqual(item.getFieldName(), "OperateOrgCode")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "ORG");
                        bundle.putString("tag", "equipmentListOperateOrg");
                        bundle.putBoolean("showAll", true);
                        ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class, bundle);
                        return true;
                    }
                    return false;
                }
            });
            // Both blocks start with an empty value, which is the all-departments and all-types
            // state; the type options are filled later by loadEquType.
            fbFilter.addFilterBlock(new FilterBarBlockItem("OperateOrgCode").withValue("所有部门", ""));
            fbFilter.addFilterBlock(new FilterBarBlockItem("EquipmentType").withValue("所有类型", ""));
            fbFilter.setVisibility(View.VISIBLE);
        }
        mIsMulti = getArguments().getBoolean("isMulti");
        checkAreaChoosed = getArguments().getString("choosed");
        mCompanyCode = getArguments().getString("CompanyCode");
        mEventTag = getArguments().getString("eventTag");
        // Selection state starts empty on each initView; initChoosed fills it from
        // checkAreaChoosed as pages arrive.
        mChoosed = new ArrayList<>();
        mPreselectedIds = new ArrayList<>();

        setSupport(new PageListSupport<EquipmentBean, MyViewHolder>() {


            @Override
            public Type getDataType() {
                // An anonymous TypeToken subclass keeps the generic argument, so Gson can parse a
                // response into PageBean<EquipmentBean>.
                return new TypeToken<PageBean<EquipmentBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.EquEquipmentGetPageData;
            }

            @Override
            public void onBindViewHolder(final MyViewHolder holder, final EquipmentBean bean, int position) {
                holder.tvName.setText(bean.getEquipmentName());
                holder.ibEquNumber.setText(String.format("编号：%s", bean.getEquipmentNo()));
                holder.ibEquType.setText(String.format("类型：%s", bean.getEquipmentTypeName()));
                holder.ibUseOrg.setText(String.format("使用部门：%s", bean.getOrgName()));
                // Rows that need no check show a fixed text instead of a date, and the overdue
                // indicator below is hidden for them.
                holder.ibNextDate.setText(bean.isNeedCheck() ? String.format("下次检验日期：%s", TimeUtil.dateFormat(bean.getNextCheckDay())) : "无需检验");
                holder.ottvOutertime.setVisibility(bean.isNeedCheck() ? View.VISIBLE : View.GONE);
                holder.ottvOutertime.setValue(bean.getExpireDays());
                // In area-picker mode rows hide the next-check date, attachment and edit controls.
                holder.ibNextDate.setVisibility(StringUtils.isEqual("DangerHiddenArea", mType) ? View.GONE : View.VISIBLE);
                holder.llTemplate.setVisibility(StringUtils.isEqual("DangerHiddenArea", mType) ? View.GONE : View.GONE);
                holder.ib_attachment.setVisibility(StringUtils.isEqual("DangerHiddenArea", mType) ? View.GONE : View.VISIBLE);
                holder.ib_edit.setVisibility(StringUtils.isEqual("DangerHiddenArea", mType) ? View.GONE : View.VISIBLE);
                holder.ib_attachment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The attachment screen gets the equipment code, the manager's user name
                        // and the list type.
                        bundle.putString("equipmentCode", bean.getEquipmentCode());
                        bundle.putString("manager", bean.getEquManagerUserName());
                        bundle.putString("mtype", mType);
                        ActivityUtils.launchActivity(getActivity(), EquipmentSafeFileListActivity.class, bundle);
                    }
                });

                // Only "MyList" rows show the tool bar; the buttons inside it still depend on the
                // rights below.
                holder.llTools.setVisibility(StringUtils.isEqual(mType, "MyList") ? View.VISIBLE : View.GONE);
                holder.ibCheck.setVisibility(rightBean.allowEdit() && bean.isNeedCheck() ? View.VISIBLE : View.GONE);
                // This runs after the type-based setting above, so the edit right alone decides
                // ib_edit's final visibility.
                holder.ib_edit.setVisibility(rightBean.allowEdit() ? View.VISIBLE : View.GONE);
                holder.ib_delete.setVisibility(rightBean.allowDelete() ? View.VISIBLE : View.GONE);
                holder.ibCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.launchActivity(getActivity(), EquipmentVerifyLogActivity.class, "equpimentCode", bean.getEquipmentCode());
                    }
                });
                holder.ib_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageUtils.showConfirm(getFragmentManager(), "确定要删除该数据吗？", new MessageDialog.OnChooseMessageListener() {
                            @Override
                            public boolean onChoose(int which) {
                                // Only choice 1 deletes; on success the list is refreshed so the
                                // removed record disappears.
                                if (which == 1) {
                                    HttpParams params = new HttpParams();
                                    params.put("id", bean.getID());
                                    HttpUtils.getInstance().getLoading(getActivity(),HttpContent.EquEquipmentDelete, params, new JsonCallback<Object>() {
                                        @Override
                                        public void onSuccess(Object data) {
                                            MessageUtils.showCusToast(getActivity(), "删除成功");
                                            plmrv.refresh();
                                        }
                                    });
                                }
                                return true;
                            }
                        });
                    }
                });
                holder.ib_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The edit screen is opened only after the detail fetch succeeds.
                        loadEquDetailInfo(bean.getEquipmentCode());
                    }
                });
                // TCodesList holds a JSON array parsed into IDNameBean entries; only their names
                // are shown, joined by listToString2, and a blank value shows the placeholder
                // instead.
                if (!StringUtils.isNullOrWhiteSpace(bean.getTCodesList())) {
                    Gson gson = new Gson();
                    List<IDNameBean> data = gson.fromJson(bean.getTCodesList(), new TypeToken<List<IDNameBean>>() {
                    }.getType());
                    if (data != null) {
                        if (data.size() > 0) {
                            List<String> endList = new ArrayList<>();
                            for (IDNameBean beans : data) {
                                endList.add(beans.getName());
                            }
                            holder.tvTemplate.setText(String.format("检查表：%s", StringUtils.listToString2(endList)));
                        }
                    }
                } else {
                    holder.tvTemplate.setText(String.format("检查表：%s", "暂无"));
                }

                // Checkbox state is recomputed from mChoosed on every bind, so recycled rows show
                // the right state after notifyChanged.
                if (mIsMulti) {
                    holder.cb.setChecked(isChoosed(bean.getID()));
                } else {
                    holder.cb.setVisibility(View.GONE);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (StringUtils.isEqual("DangerHiddenArea", mType)) {
                            // Single pick: the area of the tapped equipment is posted as a
                            // ChooseHiddenAreaEvent and the host activity closes.
                            if (!mIsMulti) {
                                ChooseHiddenAreaEvent event = new ChooseHiddenAreaEvent();
                                event.setAreaCode(bean.getAreaCode());
                                event.setAreaName(bean.getAreaName());
                                event.setAreaType(bean.getAreaType());
                                EventBus.getDefault().post(event);
                                getActivity().finish();
                            } else {
                                // Membership is tested by ID, and so is removal.
                                if (isChoosed(bean.getID())) {
                                    // Walking backwards keeps remove(i) from shifting entries not
                                    // yet visited, and every entry with this ID is removed.
                                    for (int i = mChoosed.size() - 1; i >= 0; i--) {
                                        if (mChoosed.get(i).getID() == bean.getID()) {
                                            mChoosed.remove(i);
                                        }
                                    }
                                } else {
                                    mChoosed.add(bean);
                                }
                                // Redraws rows so the checkboxes reflect the toggled selection.
                                notifyChanged();
                            }
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("code", bean.getEquipmentCode());
                            bundle.putString("type", mType);
                            ActivityUtils.launchActivity(getActivity(), EquipmentDetailActivity.class, "equipmentCode", bean.getEquipmentCode());
                        }
                    }
                });

            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // Sent with each page request: the list type, the search keywords, the company and
                // the filter bar's current conditions merged with mScreens.
                params.put("dataType", mType);
                params.put("keywords", mKeywords);
                params.put("CompanyCode", mCompanyCode);
                params.put("conditions", fbFilter.updateConditions(mScreens));
            }

            @Override
            public int getListViewId() {
                return R.layout.item_equipment_list;
            }
        });
        // Runs asynchronously; the type options reach the filter only when the request succeeds.
        loadEquType();
    }

    //分页加载数据
    @Override
    protected void onBindData(List<EquipmentBean> list) {
        // Preselection runs before the base class binds, so the checkboxes on the first draw
        // already show the incoming choice. It runs on every page load but adds each bean to
        // mChoosed only the first time it is seen.
        initChoosed(list);
        super.onBindData(list);
    }

    //选择使用部门
    @Subscribe
    public void onEvent(UserChooseEvent event) {
        if (StringUtils.isEqual(event.getTag(), "equipmentListOperateOrg")) {
            // Only the first chosen entry is used, supplying the block's display name and its org
            // code value.
            fbFilter.setFieldNameValue("OperateOrgCode", (event.getUsers().get(0)).getOrgName(), (event.getUsers().get(0)).getOrgCode());
        }
    }

    //已选
    private void initChoosed(List<EquipmentBean> list) {
        // Does nothing when no codes were passed. mPreselectedIds stops a bean seen on an earlier
        // load from being added again, so a refresh does not duplicate it in mChoosed, and a bean
        // the user unchecked is not rechecked either.
        if (list != null && !StringUtils.isNullOrWhiteSpace(checkAreaChoosed)) {
            for (EquipmentBean bean : list) {
                // Whole codes only, so a code contained inside a longer one does not count.
                if (StringUtils.isSplitContainer(checkAreaChoosed, bean.getEquipmentCode()) && !mPreselectedIds.contains(bean.getID())) {
                    mPreselectedIds.add(bean.getID());
                    mChoosed.add(bean);
                }
            }
        }
    }

    //接收事件
    @Subscribe
    public void onEvent(EquipmentEvent event) {
        // Only events whose type matches this list's type trigger a refresh, so lists of other
        // types ignore it.
        if (StringUtils.isEqual(event.getType(), mType)) {
            plmrv.refresh();
        }
    }

    @Subscribe
    public void onEvent(RefeshEventBus eventBus) {
        // The tag is compared with this class's simple name, so senders address this list by that
        // name.
        if (StringUtils.isEqual(eventBus.getTag(), getClass().getSimpleName())) {
            refreshLoadData();
        }
    }

    //是否选中
    private boolean isChoosed(int id) {
        // Linear scan by ID; its cost grows with the selection size, and it runs for every bound
        // row in multi mode.
        for (int i = 0; i < mChoosed.size(); i++) {
            if (mChoosed.get(i).getID() == id) {
                return true;
            }
        }
        return false;
    }

    //已选
    public List<EquipmentBean> getChoosed() {
        // Returns the live list, not a copy, so callers see later toggles.
        return mChoosed;
    }

    //设备种类
    private void loadEquType() {
        HttpParams params = new HttpParams();
        // The returned options feed the EquipmentType filter block added in initView.
        HttpUtils.getInstance().get(getActivity(), HttpContent.EquEquipmentGetEquipmentTypeParams, params, new JsonCallback<List<IDNameBean>>() {
            @Override
            public void onSuccess(List<IDNameBean> list) {
                fbFilter.withParams("EquipmentType", list);
            }

        });
    }

    //加载设备档案部分字段数据
    private void loadEquDetailInfo(String equipmentcode) {
        HttpParams params = new HttpParams();
        params.put("equipmentCode", equipmentcode);
        HttpUtils.getInstance().getLoading(getActivity(), HttpContent.GetEquEquipmentDetailEquipment, params, new JsonCallback<EquipmentDetailBean>() {
            @Override
            public void onSuccess(EquipmentDetailBean bean) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", bean);
                // The fetched detail is passed whole as a Serializable under "data".
                ActivityUtils.launchActivityForResult(getActivity(), EquipmentEditActivity.class, REQUEST_CODE, bundle);
            }

            @Override
            public void onError(Response<EquipmentDetailBean> response) {
                // Without the refresh view there is nowhere to show the error, so it is skipped;
                // otherwise the HTTP code and the exception are passed to initErrorView.
                if (refresh != null) {//判断是否刷新显示网络断开连接
                    int code = response.code();
                    initErrorView(code, response.getException(), refresh, no_networkview_view, TextError, no_networkview_view_image);
                }
            }
        });
    }

    /**
     * Row holder whose annotated fields are assigned by
     * EquipmentListFragment$MyViewHolder_ViewBinding; the fields are public or package-visible so
     * that class can set them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.ib_equ_number)
        public ImageButton ibEquNumber;
        @BindView(R.id.ib_equ_type)
        public ImageButton ibEquType;
        @BindView(R.id.ib_use_org)
        public ImageButton ibUseOrg;
        @BindView(R.id.ib_nextdate)
        public ImageButton ibNextDate;
        @BindView(R.id.ib_attachment)
        public ImageButton ib_attachment;
        @BindView(R.id.ib_check)
        public ImageButton ibCheck;
        @BindView(R.id.ib_edit)
        public ImageButton ib_edit;
        @BindView(R.id.ib_delete)
        public ImageButton ib_delete;
        @BindView(R.id.tv_template)
        public TextView tvTemplate;
        @BindView(R.id.ottv_outertime)
        public OuterTimeTextView ottvOutertime;
        @BindView(R.id.cb)
        public CheckBox cb;
        @BindView(R.id.ll_template)
        LinearLayout llTemplate;
        @BindView(R.id.ll_tools)
        public LinearLayout llTools;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
