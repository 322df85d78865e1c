/*
 * Builds the screen that creates or edits a danger check plan. The base master activity loads one
 * DangerCheckPlanBean, from the detail URL when an id above zero is passed or from the new-entity
 * URL otherwise, and onBindViewHolder fills the form widgets from it. Pickers opened from the form
 * report back through EventBus, and the onEvent handlers write the chosen values into the cached
 * view holder, the master bean or the area fields. savePlan reads every widget, checks the
 * required fields in a fixed order, flattens the area list into indexed Details3 parameters, posts
 * to the add or edit URL, broadcasts the saved bean and closes.
 */
package com.dalrerio.rmc.activity.danger;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.IAction;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.dialog.EditDialog;
import com.dalrerio.library.dialog.SelectDialog;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.events.CustomPopSingleEvent;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.FlowRadioEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.common.activity.CommonIDNameListChooseActivity;
import com.dalrerio.rmc.activity.user.UserChoosePagerListActivity;
import com.dalrerio.rmc.entity.DangerCheckAreaBean;
import com.dalrerio.rmc.entity.DangerCheckPlanBean;
import com.dalrerio.rmc.entity.DangerTemplateBean;
import com.dalrerio.rmc.entity.PatrolRouteBean;
import com.dalrerio.rmc.entity.UserChooseBean;
import com.dalrerio.rmc.widget.CustomCheckAreaItemListView;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.ListUtils;
import ygfx.commons.TypeUtils;
import ygfx.content.HttpContent;
import ygfx.event.ChooseHiddenAreaEvent;
import ygfx.event.ConstructSafeProjectChooseEvent;
import ygfx.event.DangerCheckAreaEvent;
import ygfx.event.DangerCheckPlanAddEvent;
import ygfx.event.DangerPollingEvent;
import ygfx.event.DangerTemplateChooseEvent;
import ygfx.event.SignEvent;
import ygfx.event.UserChooseEvent;

/**
 * 创建检查计划
 */
public class DangerCheckPlanAddActivity extends BaseMasterActivity<DangerCheckPlanBean, DangerCheckPlanAddActivity.MyViewHolder> {

    /**
     * Plan id from the intent, 0 when the extra is absent; any value above zero switches the
     * title, the load URL, the load parameters and the save URL to edit mode.
     */
    private int mId;
    /**
     * Id of the record the plan is created from. It is sent on the new-entity load and on save,
     * and the project choose event replaces it. A nonzero value makes a successful save post a
     * SignEvent.
     */
    private int mSourceID;
    /**
     * Sent with mSourceID on load and save; the project choose event sets it to
     * "ConstructSafeProject".
     */
    private String mSourceType;
    /**
     * Set when opened from a plan detail screen: onBack then sets result 200, and a successful
     * save takes the SignEvent path.
     */
    private boolean mFromPlanDetail;
    /**
     * Optional check type from the intent, sent only when loading a new entity and only when it is
     * not blank.
     */
    private String mCheckType;
    /**
     * Sent on the new-entity load and on save, and handed to the area list view. A nonblank value
     * also sends a successful save down the SignEvent path.
     */
    private String mCompanyCode;
    /**
     * The area name, code and type move together: ChooseHiddenAreaEvent sets all three, and edit
     * mode copies them from the bean. They are all cleared when the typed area text no longer
     * equals mCheckArea, so hand-typed text is never saved with a stale code or type.
     */
    private String mCheckArea;
    private String mCheckAreaType;
    private String mCheckAreaCode;
    /**
     * Current checkers. They are seeded at binding from the bean's names and codes, replaced by
     * UserChooseEvent, and handed to the user picker as its preselection.
     */
    private List<UserChooseBean> userChooseBeans;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // A missing "id" extra yields 0, so the screen runs in create mode.
        mId = getIntent().getIntExtra("id", 0);
        mSourceID = getIntent().getIntExtra("sourceID", 0);
        mSourceType = getIntent().getStringExtra("sourceType");
        mFromPlanDetail = getIntent().getBooleanExtra("fromPlanDetail", false);
        mCheckType = getIntent().getStringExtra("checkType");
        mCompanyCode = getIntent().getStringExtra("CompanyCode");
        if (mId > 0) {
            setTitle("编辑检查计划");
        } else {
            setTitle("创建检查计划");

        }

        // The support object gives the base activity the response type, the load URL, the item
        // layout, the binding logic and the extra request parameters.
        setSupport(new PageListSupport<DangerCheckPlanBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic PageBean<DangerCheckPlanBean>
                // type at runtime, so Gson can parse the nested bean despite type erasure.
                return new TypeToken<PageBean<DangerCheckPlanBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                if (mId > 0) {
                    return HttpContent.DangerCheckPlanDetail;
                } else {
                    return HttpContent.DangerCheckPlanNewEntity;
                }
            }

            @Override
            public int getListViewId() {
                return R.layout.item_danger_checkplanadd;
            }

            @Override
            public void onBindViewHolder(final MyViewHolder holder, final DangerCheckPlanBean bean, int position) {
                // Cached so the event handlers, onClick, showInputDay and savePlan can reach the
                // widgets. They dereference it without a null check, so they rely on binding
                // having run first.
                mMasterHolder = holder;
                userChooseBeans = ListUtils.parseUserData(bean.getCheckNames(), bean.getCheckCodes());
                // Only edit mode seeds the area fields from the bean; in create mode they stay
                // null until an area is picked, and savePlan sends them as they are.
                if (mId > 0) {
                    mCheckArea = bean.getCheckArea();
                    mCheckAreaCode = bean.getCheckAreaCode();
                    mCheckAreaType = bean.getCheckAreaType();
                }

                holder.teCheckPlanName.setHint("请输入计划名称").setTitle("计划名称").mustInput().setValue(bean.getCheckPlanName());
                // The project row is shown and filled only on this channel. savePlan still reads
                // leProject and sends its value as ProjectName either way.
                if (TypeUtils.isSGFChannel(getActivity())) {
                    holder.leProject.setVisibility(View.VISIBLE);
                    holder.leProject.setHint("请选择检查的项目").setTitle("检查项目").setValue(bean.getProjectName());
                    holder.leProject.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "ListProject");
                        }
                    });
                }
                holder.meCheckPlanDesc.setHint("请输入检查要求").setTopTitle("检查要求").setValue(bean.getCheckRequirement());
                holder.leCheckType.showArrow().setHint("请选择检查类型").setTitle("检查类型").mustInput();
                holder.leItemType.showArrow().setHint("请选择专项类型").setTitle("专项类型").mustInput();
                holder.leCheckUser.showArrow().setHint("请选择检查人").setTitle("检查人").mustInput();
                holder.leTemplate.showArrow().setHint("请选择检查表").setTitle("检查表");
                holder.deStartDate.setAfterCurrentDate(true).setTitle("开始时间").mustInput();
                holder.deEndDate.setAfterCurrentDate(true).setTitle("结束时间").mustInput();
                holder.leFrequency.showArrow().setHint("请选择计划重复").setTitle("计划重复").mustInput();
                // The frequency id is turned back into its name; a name containing "小时" (hour)
                // shows the two time-range rows. Binding only ever shows them; the frequency
                // dialog in onClick can hide them again.
                String CheckFrequency = ListUtils.getNameByID(bean.getCheckFrequencies(), bean.getCheckFrequency());
                if (!StringUtils.isNullOrWhiteSpace(CheckFrequency) && CheckFrequency.contains("小时")) {
                    holder.StartTime.setVisibility(View.VISIBLE);
                    holder.EndTime.setVisibility(View.VISIBLE);
                }
                // setValue takes a display name and an id. getValue later returns the id, which
                // savePlan parses with Integer.valueOf.
                holder.StartTime.showArrow().setValue(bean.getStartTimeName(), bean.getStartTime()).setHint("请选择时间段").setTitle("时间段(起)");
                holder.EndTime.showArrow().setValue(bean.getEndTimeName(), bean.getEndTime()).setHint("请选择时间段").setTitle("时间段(止)");
                holder.leAdvance.showArrow().setTitle("提前生成");
                // The start and end pickers both offer the bean's getTimes() list. A choice writes
                // both the name and the id into the row that opened the dialog.
                holder.StartTime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SelectDialog dialog = new SelectDialog();
                        dialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
                            @Override
                            public boolean onSelect(IDNameBean item) {
                                holder.StartTime.setValue(item.getName(), item.getID());
                                return true;
                            }
                        });
                        dialog.show(getSupportFragmentManager(), "选择时间段", "0", bean.getTimes(),false);
                    }
                });
                holder.EndTime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SelectDialog dialog = new SelectDialog();
                        dialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
                            @Override
                            public boolean onSelect(IDNameBean item) {
                                holder.EndTime.setValue(item.getName(), item.getID());
                                return true;
                            }
                        });
                        dialog.show(getSupportFragmentManager(), "选择时间段", "0", bean.getTimes(),false);
                    }
                });

                // The free-text area field is set up with a select button and then hidden with
                // GONE, but savePlan still reads its value as CheckArea.
                holder.teHiddenDangerArea.setHint("请输入检查区域").setTopTitle("检查区域").addSelectItem("选择检查区域", getResources().getDrawable(R.drawable.icon_danger_select)).setValue(bean.getCheckArea()).setVisibility(View.GONE);
                holder.teHiddenDangerArea.setOnValueChangedListener(new BaseEdit.OnValueChangedListener() {
                    @Override
                    public void onChanged(String item) {
                        // Example: an area "A" picked from the list sets mCheckArea to "A". If the
                        // user then types "A1", the name, code and type are all cleared.
                        // ChooseHiddenAreaEvent sets mCheckArea before it sets this text, so the
                        // change it causes compares equal and keeps the code.
                        if (!StringUtils.isEqual(item, mCheckArea)) {
                            mCheckArea = "";
                            mCheckAreaCode = "";
                            mCheckAreaType = "";
                        }
                    }
                });

                holder.teHiddenDangerArea.setOnClickedListener(new BaseEdit.OnClickedListener() {
                    @Override
                    public void onClick(View v) {
                        // The picked area comes back through ChooseHiddenAreaEvent.
                        ActivityUtils.launchActivity(getActivity(), DangerSelectHiddenAreaListActivity.class, "type", "checkArea");
                    }
                });

                // The hasInited guard stops the options from being added a second time when the
                // holder is bound again.
                if (!holder.reIncludingWeekEnd.hasInited()) {
                    // The value "1;2" combines the Saturday and Sunday options into one choice.
                    holder.reIncludingWeekEnd.addItem("1", "包含周六").addItem("2", "包含周日").addItem("1;2", "包含周六日").addItem("0", "不包含");
                }
                holder.reIncludingWeekEnd.setTitle("包含周末").mustInput().setValue(bean.getIncludingWeekend());
                if (!holder.reJointInspection.hasInited()) {
                    holder.reJointInspection.addItem("1", "联合一起检查").addItem("0", "各自独立检查");
                }
                // The mode defaults to "1" when the bean's value is blank, so this field usually
                // passes the check in savePlan even while the row is hidden.
                holder.reJointInspection.setTitle("检查模式").mustInput().setValue(StringUtils.emptyOrDefault(bean.getJointInspection(), "1"));
                // The row is shown only when the checker codes contain a comma, which means at
                // least two checkers. UserChooseEvent keeps it in step by counting users.
                holder.reJointInspection.setVisibility(!StringUtils.isNullOrWhiteSpace(bean.getCheckCodes()) && bean.getCheckCodes().contains(",") ? View.VISIBLE : View.GONE);
                if (TypeUtils.isQYFull_bChannel(getActivity())) {
                    // The event tag "CheckPlanTemplate" is the one the DangerCheckAreaEvent
                    // handler filters on. Off this channel the list is hidden, but savePlan still
                    // sends its contents as Details3.
                    holder.ccaListView.setEventTag("CheckPlanTemplate").setPratrolTag("template").setTitle("检查区域").setCheckBoxVisible(true).setValue(mCompanyCode, bean.getDetails3());
                } else {
                    holder.ccaListView.setVisibility(View.GONE);
                }

                holder.leCheckUser.setValue(bean.getCheckNames(), bean.getCheckCodes());
                holder.deStartDate.setValue(TimeUtil.dateFormat(bean.getStartDate()));
                holder.deEndDate.setValue(TimeUtil.dateFormat(bean.getEndDate()));
                // Example: TNames "A,B,C" splits into 3 parts, so the label reads "已选3个检查表" and
                // the stored value is the TCodes string.
                if (!StringUtils.isNullOrWhiteSpace(bean.getTNames())) {
                    int length = bean.getTNames().split(",").length;
                    holder.leTemplate.setValue(String.format("已选%d个检查表", length), bean.getTCodes());
                } else {
                    holder.leTemplate.setValue("", "");
                }
                holder.leCheckType.setValue(ListUtils.getNameByID(bean.getCheckTypes(), bean.getCheckType()), bean.getCheckType());
                holder.leItemType.setValue(ListUtils.getNameByID(bean.getItemTypes(), bean.getItemType()), bean.getItemType());
                // The item type row is shown only for check type "ZCLX0002". savePlan also
                // requires an item type for that type, and onClick toggles the row when the type
                // changes.
                holder.leItemType.setVisibility(StringUtils.isEqual(bean.getCheckType(), "ZCLX0002") ? View.VISIBLE : View.GONE); //专项检查
                holder.leFrequency.setValue(ListUtils.getNameByID(bean.getCheckFrequencies(), bean.getCheckFrequency()), bean.getCheckFrequency());
                // The advance label is built from mMaster, not from the bound bean, as "<n>天".
                holder.leAdvance.setValue(String.format("%d天", mMaster.getAdvance()));
                // The activity is the listener for these rows and buttons; onClick dispatches on
                // the view id.
                holder.leFrequency.setOnClickListener(getActivity());
                holder.leCheckType.setOnClickListener(getActivity());
                holder.leCheckUser.setOnClickListener(getActivity());
                holder.leTemplate.setOnClickListener(getActivity());
                holder.btnSave.setOnClickListener(getActivity());
                holder.btnSubmit.setOnClickListener(getActivity());
                holder.leAdvance.setOnClickListener(getActivity());
                // The single-choice picker returns its result through CustomPopSingleEvent with
                // type "ItemType".
                holder.leItemType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "选择专项类型");
                        bundle.putString("type", "ItemType");
                        bundle.putBoolean("multi", false);
                        bundle.putString("value", holder.leItemType.getValue());
                        // The cast requires the bean's item type list to really be an ArrayList;
                        // any other List type fails here with ClassCastException.
                        bundle.putSerializable("list", (ArrayList<IDNameBean>) bean.getItemTypes());
                        ActivityUtils.launchActivity(getActivity(), CommonIDNameListChooseActivity.class, bundle);
                    }
                });

            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // In edit mode only the id is sent; the return skips the create-only parameters.
                if (mId > 0) {
                    params.put("id", mId);
                    return;
                }

                params.put("SourceID", mSourceID);
                params.put("SourceType", mSourceType);
                params.put("CompanyCode", mCompanyCode);
                if (!StringUtils.isNullOrWhiteSpace(mCheckType)) {
                    params.put("CheckType", mCheckType);
                }
            }
        });
    }


    @Subscribe()
    public void onEvent(CustomPopSingleEvent event) {
        // Only events typed "ItemType", the type put in the item-type picker bundle, are taken;
        // other CustomPopSingleEvent posts are ignored.
        if (StringUtils.isEqual(event.getType(), "ItemType")) {
            mMasterHolder.leItemType.setValue(event.getDisplay(), event.getValue());
        }
    }

    @Subscribe()
    public void onEvent(ConstructSafeProjectChooseEvent event) {
        // Choosing a project makes it the plan's source, so savePlan sends its id and
        // "ConstructSafeProject" as SourceID and SourceType. A nonzero id also switches the
        // post-save path to SignEvent.
        mMasterHolder.leProject.setValue(event.getBean().getProjectName());
        mSourceID = event.getBean().getID();
        mSourceType = "ConstructSafeProject";
    }

    @Subscribe
    public void onEvent(UserChooseEvent event) {
        // The "planadd" tag matches the one put in the picker bundle, so user choices meant for
        // other screens are ignored.
        if (StringUtils.isEqual(event.getTag(), "planadd")) {
            userChooseBeans = event.getUsers();
            List<String> userCodes = new ArrayList<>();
            List<String> userNames = new ArrayList<>();
            // Codes come from getUserName and names from getChnName, appended in the same pass so
            // both joined strings line up. Example: two users give "u1,u2" and the joint mode row
            // is shown.
            for (UserChooseBean user : event.getUsers()) {
                userCodes.add(user.getUserName());
                userNames.add(user.getChnName());
            }

            // Turning the user list into the row visibility: more than one checker shows it. An
            // empty choice hides it and leaves the codes blank, which savePlan then rejects.
            mMasterHolder.reJointInspection.setVisibility(userCodes.size() > 1 ? View.VISIBLE : View.GONE);
            mMasterHolder.leCheckUser.setValue(TextUtils.join(",", userNames), TextUtils.join(",", userCodes));
        }
    }

    @Subscribe
    public void onEvent(DangerTemplateChooseEvent event) {

        // There are three event types: "checkPlan" for the plan-level picker opened from
        // le_template, "template" for a single area in the area list, and "batchCheck" for every
        // chosen area.
        if (StringUtils.isEqual(event.getType(), "checkPlan")) {
            List<String> tCodes = new ArrayList<>();
            List<String> tNames = new ArrayList<>();
            for (DangerTemplateBean template : event.getTemplates()) {
                tCodes.add(template.getTCode());
                tNames.add(template.getTitle());
            }
            String TCodes = TextUtils.join(",", tCodes);
            String TNames = TextUtils.join(",", tNames);
            // The names are kept on mMaster because the widget holds only the count label and the
            // codes; savePlan and the next picker launch read them back from mMaster. An empty
            // choice joins to "".
            mMaster.setTNames(TNames);
            if (event.getTemplates().size() > 0) {
                mMasterHolder.leTemplate.setValue(String.format("已选%d个检查表", event.getTemplates().size()), TCodes);
            } else {
                mMasterHolder.leTemplate.setValue("");
            }

        } else if (StringUtils.isEqual(event.getType(), "template")) {
            List<String> tCodes = new ArrayList<>();
            List<String> tNames = new ArrayList<>();
            for (DangerTemplateBean template : event.getTemplates()) {
                tCodes.add(template.getTCode());
                tNames.add(template.getTitle());
            }
            String TCodes = TextUtils.join(",", tCodes);
            String TNames = TextUtils.join(",", tNames);
            // Only the first area whose code equals the event's check area code gets its templates
            // replaced. If none matches, nothing changes and the list is not refreshed.
            List<DangerCheckAreaBean> arealist = mMasterHolder.ccaListView.getValue();
            for (DangerCheckAreaBean areabean : arealist) {
                if (StringUtils.isEqual(areabean.getCheckAreaCode(), event.getCheckAreaCode())) {
                    areabean.setTCodes(TCodes);
                    areabean.setTNames(TNames);
                    mMasterHolder.ccaListView.setNotifyDataCheanged();
                    break;
                }
            }
        } else if (StringUtils.isEqual(event.getType(), "batchCheck")) {
            // A template already present in any chosen area is left out for all of them; the rest
            // are appended to every chosen area. Example: chosen X with "T1" and Y with none, and
            // an event with T1,T2: T1 is skipped, so X becomes "T1,T2" and Y becomes "T2".
            List<DangerCheckAreaBean> choosed = mMasterHolder.ccaListView.getChoosed();
            List<String> tCodes = new ArrayList<>();
            List<String> tNames = new ArrayList<>();
            for (DangerTemplateBean template : event.getTemplates()) {
                boolean contain = false;
                for (DangerCheckAreaBean bean : choosed) {
                    // StringUtils.isContain decides whether the template code is in the area's
                    // comma-separated code string.
                    if (!StringUtils.isNullOrWhiteSpace(bean.getTCodes()) && StringUtils.isContain(bean.getTCodes(), template.getTCode())) {
                        contain = true;
                        break;
                    }
                }
                if (!contain) {
                    tCodes.add(template.getTCode());
                    tNames.add(template.getTitle());
                }
            }

            String TCodes = TextUtils.join(",", tCodes);
            String TNames = TextUtils.join(",", tNames);
            for (DangerCheckAreaBean bean : choosed) {
                bean.setTCodes(StringUtils.isNullOrWhiteSpace(bean.getTCodes()) ? TCodes : String.format("%s,%s", bean.getTCodes(), TCodes));
                bean.setTNames(StringUtils.isNullOrWhiteSpace(bean.getTNames()) ? TNames : String.format("%s,%s", bean.getTNames(), TNames));
            }
            mMasterHolder.ccaListView.setNotifyDataCheanged();
        }
    }

    @Subscribe()
    public void onEvent(ChooseHiddenAreaEvent event) {
        // The three fields are set before the text so the change listener sees an equal name and
        // keeps the code and type.
        mCheckAreaCode = event.getAreaCode();
        mCheckArea = event.getAreaName();
        mCheckAreaType = event.getAreaType();
        mMasterHolder.teHiddenDangerArea.setValue(mCheckArea);
    }

    @Subscribe()
    public void onEvent(DangerCheckAreaEvent event) {
        // The tag filter matches the tag given to ccaListView at binding; a null or empty area
        // list is ignored.
        if (StringUtils.isEqual("CheckPlanTemplate", event.getEventTag())) {
            if (event.getCheckAreaBeans() != null && event.getCheckAreaBeans().size() > 0) {
                List<DangerCheckAreaBean> list = mMasterHolder.ccaListView.getValue();

                // An incoming area is appended only when no entry in the list from getValue has
                // the same check area code; the view is notified once after the loop.
                for (DangerCheckAreaBean areaBean : event.getCheckAreaBeans()) {
                    boolean isContain = false;

                    for (DangerCheckAreaBean item : list) {
                        if (StringUtils.isEqual(areaBean.getCheckAreaCode(), item.getCheckAreaCode())) {
                            isContain = true;
                            break;
                        }
                    }

                    if (!isContain) {
                        list.add(areaBean);
                    }
                }
                mMasterHolder.ccaListView.setNotifyDataCheanged();
            }
        }
    }

    @Subscribe
    public void onEvent(DangerPollingEvent event) {
        // Only the first route's ID is used for the detail request; a null or empty route list
        // does nothing.
        if (event.getPatrolRouteBeans() != null && event.getPatrolRouteBeans().size() > 0) {
            List<PatrolRouteBean> patrolRouteBeans = event.getPatrolRouteBeans();
            HttpParams params = new HttpParams();
            params.put("id", patrolRouteBeans.get(0).getID());
            // The fetched route areas are appended when their code is not yet in the area list,
            // then the list is refreshed.
            HttpUtils.getInstance().getLoading(getActivity(), HttpContent.DangerPatrolRouteGetPatrolRouteDetail, params, new JsonCallback<List<DangerCheckAreaBean>>() {
                @Override
                public void onSuccess(List<DangerCheckAreaBean> beans) {
                    List<DangerCheckAreaBean> list = mMasterHolder.ccaListView.getValue();
                    for (DangerCheckAreaBean bean : beans) {
                        if (!isChoosed(bean.getCheckAreaCode())) {
                            list.add(bean);
                        }
                    }
                    mMasterHolder.ccaListView.setNotifyDataCheanged();
                }

            });
        }
    }

    /**
     * A linear scan of the current area list by check area code; it is true at the first match.
     */
    private boolean isChoosed(String checkAreaCode) {
        List<DangerCheckAreaBean> list = mMasterHolder.ccaListView.getValue();
        for (DangerCheckAreaBean bean : list) {
            if (StringUtils.isEqual(bean.getCheckAreaCode(), checkAreaCode)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // The superclass handles the click first, then the id picks the action; tv_right_text just
        // closes the screen.
        super.onClick(v);
        if (v.getId() == R.id.le_frequency) {//检查周期
            SelectDialog dialog = new SelectDialog();
            dialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
                @Override
                public boolean onSelect(IDNameBean item) {
                    mMasterHolder.leFrequency.setValue(item.getName(), item.getID());
                    // An hour-based frequency shows the time-range rows and any other frequency
                    // hides them. Example: a name containing "小时" makes both rows visible.
                    if (item.getName().contains("小时")) {
                        mMasterHolder.StartTime.setVisibility(View.VISIBLE);
                        mMasterHolder.EndTime.setVisibility(View.VISIBLE);
                    } else {
                        mMasterHolder.StartTime.setVisibility(View.GONE);
                        mMasterHolder.EndTime.setVisibility(View.GONE);
                    }
                    return true;
                }
            });
            // The current frequency id is passed as the preselected entry.
            dialog.show(getSupportFragmentManager(), "选择计划重复频率", mMasterHolder.leFrequency.getValue(), mMaster.getCheckFrequencies(), false);

        } else if (v.getId() == R.id.le_checktype) {
            SelectDialog dialog = new SelectDialog();
            dialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
                @Override
                public boolean onSelect(IDNameBean item) {
                    mMasterHolder.leCheckType.setValue(item.getName(), item.getID());
                    // Changing the type shows or hides the item type row to match; a value already
                    // chosen there stays in the widget.
                    mMasterHolder.leItemType.setVisibility(StringUtils.isEqual(item.getID(), "ZCLX0002") ? View.VISIBLE : View.GONE);//专项检查
                    return true;
                }
            });
            dialog.show(getSupportFragmentManager(), "选择检查类型", mMasterHolder.leCheckType.getValue(), mMaster.getCheckTypes());

        } else if (v.getId() == R.id.le_checkuser) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isMulti", true);
            bundle.putBoolean("accounted", true);
            // The picker is limited to the user's own department when the master bean's flag is
            // set, and "" is sent otherwise.
            bundle.putString("type", mMaster.isDangerUserOnlyOwnDept() ? "OwnDeptList" : "");
            bundle.putSerializable("data", (Serializable) userChooseBeans);
            // This tag comes back on UserChooseEvent and is the one the handler filters on.
            bundle.putString("tag", "planadd");
            ActivityUtils.launchActivity(getActivity(), UserChoosePagerListActivity.class, bundle);

        } else if (v.getId() == R.id.le_template) {
            Bundle bundle = new Bundle();
            // The picker gets the current type id and the current template codes and names, and
            // returns through DangerTemplateChooseEvent with type "checkPlan".
            bundle.putString("checkType", mMasterHolder.leCheckType.getValue());
            bundle.putString("type", "checkPlan");
            String tCodes = mMasterHolder.leTemplate.getValue();
            String tNames = mMaster.getTNames();
            bundle.putString("tCodes", tCodes);
            bundle.putString("tNames", tNames);
            ActivityUtils.launchActivity(getActivity(), DangerTemplateChooseActivity.class, bundle);

        } else if (v.getId() == R.id.btn_submit) {
            // Submit publishes the plan (isPublish true); save stores it as a draft, which the
            // loading and success texts call 暂存.
            savePlan(true);
        } else if (v.getId() == R.id.btn_save) {
            savePlan(false);
        } else if (v.getId() == R.id.tv_right_text) {
            finish();
        } else if (v.getId() == R.id.le_advance) {
            showInputDay();
        }
    }

    private void showInputDay() {
        // The numeric dialog opens with the current advance days.
        EditDialog dialog = new EditDialog();
        dialog.setTitle("提前几天生成");
        dialog.setMessage(String.valueOf(mMaster.getAdvance()));
        dialog.setInputNumber(true);
        dialog.setOnEditListener(new EditDialog.OnEditListener() {
            @Override
            public boolean onEdit(String s) {
                // The dialog refuses an empty entry before this is called, and it is set to
                // numeric input; Integer.parseInt throws only on an oversized entry.
                mMaster.setAdvance(Integer.parseInt(s));
                // The label shows the raw string s, so an entry "03" displays "03天" while mMaster
                // holds 3.
                mMasterHolder.leAdvance.setValue(String.format("%s天", s));
                return true;
            }
        });
        dialog.show(getSupportFragmentManager(), "advice");
    }

    /**
     * 保存创建检查计划
     */
    private void savePlan(final boolean isPublish) {
        // All values are read before any check. On label rows getValue gives the stored id or
        // code, and getDisplayValue gives the shown names.
        String CheckPlanName = mMasterHolder.teCheckPlanName.getValue();
        String CheckType = mMasterHolder.leCheckType.getValue();
        String CheckArea = mMasterHolder.teHiddenDangerArea.getValue();
        String CheckRequirement = mMasterHolder.meCheckPlanDesc.getValue();
        String CheckCodes = mMasterHolder.leCheckUser.getValue();
        String CheckNames = mMasterHolder.leCheckUser.getDisplayValue();
        String StartDate = mMasterHolder.deStartDate.getValue();
        String EndDate = mMasterHolder.deEndDate.getValue();
        String CheckFrequency = mMasterHolder.leFrequency.getValue();
        String JointInspection = mMasterHolder.reJointInspection.getValue();
        String IncludingWeekend = mMasterHolder.reIncludingWeekEnd.getValue();
        String ItemType = mMasterHolder.leItemType.getValue();
        String TCodes = mMasterHolder.leTemplate.getValue();
        String TNames = mMaster.getTNames();
        String StartTime = mMasterHolder.StartTime.getValue();
        String EndTime = mMasterHolder.EndTime.getValue();
        String ProjectName = mMasterHolder.leProject.getValue();

        List<DangerCheckAreaBean> areaList = mMasterHolder.ccaListView.getValue();
        // The checks run in this order: name, type, item type, checkers, start and end date,
        // frequency, time range, weekend, mode, then date order. The first failure shows a toast
        // and returns before anything is sent.
        if (StringUtils.isNullOrWhiteSpace(CheckPlanName)) {
            MessageUtils.showCusToast(getActivity(), "请输入计划名称");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(CheckType)) {
            MessageUtils.showCusToast(getActivity(), "请选择检查类型");
            return;
        }
        // Item type is required only for check type "ZCLX0002".
        if (StringUtils.isEqual(CheckType, "ZCLX0002") && StringUtils.isNullOrWhiteSpace(ItemType)) {
            MessageUtils.showCusToast(getActivity(), "请选择专项类型");
            return;
        }

        if (StringUtils.isNullOrWhiteSpace(CheckCodes)) {
            MessageUtils.showCusToast(getActivity(), "请选择检查人");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(StartDate)) {
            MessageUtils.showCusToast(getActivity(), "请选择开始时间");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(EndDate)) {
            MessageUtils.showCusToast(getActivity(), "请选择结束时间");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(CheckFrequency)) {
            MessageUtils.showCusToast(getActivity(), "请选择计划重复");
            return;
        }
        // Both times blank passes, since no time range is set, and exactly one blank is rejected.
        // When both are set they are compared as integers, e.g. start "8" and end "6" gives 8 > 6
        // and is rejected, while equal values pass. A non-numeric id throws NumberFormatException.
        if (StringUtils.isNullOrWhiteSpace(StartTime) && StringUtils.isNullOrWhiteSpace(EndTime)) {

        } else if (StringUtils.isNullOrWhiteSpace(StartTime)) {
            MessageUtils.showCusToast(getActivity(), "请选择时间段(起)");
            return;
        } else if (StringUtils.isNullOrWhiteSpace(EndTime)) {
            MessageUtils.showCusToast(getActivity(), "请选择时间段(止)");
            return;
        } else if (Integer.valueOf(StartTime) > Integer.valueOf(EndTime)) {
            MessageUtils.showCusToast(getActivity(), "时间段(起)不能晚于时间段(止)");
                return;
        } else if( Integer.valueOf(EndTime) < Integer.valueOf(StartTime)){
            MessageUtils.showCusToast(getActivity(), "时间段(止)不能早于时间段(起)");
            return;

        }

        // The weekend choice has no default at binding, so it must have been picked or come from
        // the loaded bean.
        if (StringUtils.isNullOrWhiteSpace(IncludingWeekend)) {
            MessageUtils.showCusToast(getActivity(), "请选择是否包含周末");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(JointInspection)) {
            MessageUtils.showCusToast(getActivity(), "请选择检查模式");
            return;
        }

        // 确保开始时间不会大于结束时间
        try {
            // Equal dates pass and only a start after the end is rejected. A parse failure is
            // logged and the save goes on.
            if (TimeUtil.compareDate(TimeUtil.parseDateFormat(StartDate), TimeUtil.parseDateFormat(EndDate)) > 0) {
                MessageUtils.showCusToast(getActivity(), "开始时间不能大于结束时间");
                return;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            // 即使解析出错，也允许继续提交，不阻止用户操作
        }

        HttpParams params = new HttpParams();
        // ID is 0 in create mode, the same value that picks the add URL below.
        params.put("ID", mId);
        params.put("StartTime", StartTime);
        params.put("EndTime", EndTime);

        params.put("CompanyCode", mCompanyCode);
        params.put("SourceID", mSourceID);
        params.put("SourceType", mSourceType);

        params.put("IsPublish", isPublish);
        params.put("CheckPlanName", CheckPlanName);
        params.put("CheckType", CheckType);
        // These can be null in create mode when no area was picked, or "" after the change
        // listener cleared them.
        params.put("CheckAreaType", mCheckAreaType);
        params.put("CheckAreaCode", mCheckAreaCode);
        params.put("CheckRequirement", CheckRequirement);
        params.put("TCodes", TCodes);
        params.put("TNames", TNames);
        params.put("CheckCodes", CheckCodes);
        params.put("CheckNames", CheckNames);
        params.put("ItemType", ItemType);
        params.put("CheckArea", CheckArea);
        params.put("StartDate", StartDate);
        params.put("EndDate", EndDate);
        params.put("CheckFrequency", CheckFrequency);
        // Advance comes from mMaster as set by showInputDay. AdvanceFrequency cannot be edited
        // here and is sent as loaded.
        params.put("Advance", mMaster.getAdvance());
        params.put("AdvanceFrequency", mMaster.getAdvanceFrequency());
        params.put("IncludingWeekend", IncludingWeekend);
        params.put("JointInspection", JointInspection);

        // 项目名称
        params.put("ProjectName", ProjectName);
        // 巡检区域
        for (int i = 0; i < areaList.size(); i++) {
            params.put("Details3[" + i + "].CheckObjectsType", 2);
            params.put("Details3[" + i + "].CheckAreaType", areaList.get(i).getCheckAreaType());
            params.put("Details3[" + i + "].CheckAreaCode", areaList.get(i).getCheckAreaCode());
            params.put("Details3[" + i + "].CheckArea", areaList.get(i).getCheckArea());
            params.put("Details3[" + i + "].TCodes", areaList.get(i).getTCodes());
            params.put("Details3[" + i + "].TNames", areaList.get(i).getTNames());
        }
        // The URL follows mId, in step with the ID parameter above.
        String url = HttpContent.DangerCheckPlanAdd;
        if (mId > 0) {
            url = HttpContent.DangerCheckPlanEdit;
        }
        // The loading text reads 提交中 for submit and 暂存中 for draft.
        new HttpUtils().withTimeOut(100).withPostTitle(isPublish ? "提交中" : "暂存中").postLoading(getActivity(), url, params, new JsonCallback<DangerCheckPlanBean>() {
            @Override
            public void onSuccess(DangerCheckPlanBean bean) {
                // Every successful save broadcasts the returned bean, whichever branch follows.
                DangerCheckPlanAddEvent event = new DangerCheckPlanAddEvent();
                event.setBean(bean);
                EventBus.getDefault().post(event);
                // A nonzero source, a nonblank company code or the plan-detail flag posts a
                // SignEvent with createPlan true and source type "CommonInfo" and shows a success
                // toast. Otherwise no toast is shown. Both paths close the screen.
                if (mSourceID != 0 || !StringUtils.isNullOrWhiteSpace(mCompanyCode) || mFromPlanDetail) {
                    //从其他功能跳转过来，创建计划成功后，返回到其他相关功能
                    SignEvent signEvent = new SignEvent();
                    signEvent.setCreatePlan(true);
                    signEvent.setSourceType("CommonInfo");
                    EventBus.getDefault().post(signEvent);
                    MessageUtils.showCusToast(getActivity(), (isPublish ? "提交" : "暂存") + "检查计划成功");
                } else {
                    if (mId == 0) {//新增计划，跳转到检查计划列表
                    }
                }
                finish();
            }
        });
    }

    @Override
    protected void onBack(IAction action) {
        // Result 200 is set only when opened from a plan detail, and before the superclass
        // finishes the back action.
        if (mFromPlanDetail) {
            setResult(200);
        }
        super.onBack(action);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.te_checkplanname)
        TextEdit teCheckPlanName;
        @BindView(R.id.le_project)
        LabelEdit leProject;
        @BindView(R.id.me_checkplandesc)
        MemoEdit meCheckPlanDesc;
        @BindView(R.id.le_checktype)
        LabelEdit leCheckType;
        @BindView(R.id.le_itemtype)
        LabelEdit leItemType;
        @BindView(R.id.le_checkuser)
        LabelEdit leCheckUser;
        @BindView(R.id.le_template)
        LabelEdit leTemplate;
        @BindView(R.id.de_startdate)
        DateEdit deStartDate;
        @BindView(R.id.de_enddate)
        DateEdit deEndDate;
        @BindView(R.id.le_advance)
        LabelEdit leAdvance;

        @BindView(R.id.le_frequency)
        LabelEdit leFrequency;
        @BindView(R.id.re_joint_inspection)
        FlowRadioEdit reJointInspection;
        @BindView(R.id.re_including_weekend)
        FlowRadioEdit reIncludingWeekEnd;
        @BindView(R.id.te_hiddendangerarea)
        TextEdit teHiddenDangerArea;
        @BindView(R.id.StartTime)
        LabelEdit StartTime; //时间段(起)
        @BindView(R.id.EndTime)
        LabelEdit EndTime; //时间段(止)
        /**
         * The area list edited by the DangerCheckAreaEvent, DangerPollingEvent and template
         * events, and sent as Details3.
         */
        @BindView(R.id.cca_list)
        CustomCheckAreaItemListView ccaListView;

        @BindView(R.id.btn_submit)
        Button btnSubmit;
        @BindView(R.id.btn_save)
        Button btnSave;


        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
