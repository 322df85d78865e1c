/*
 * Lets the user pick one or more people from a list loaded from the server and hands the picks
 * back through EventBus. initView reads the intent extras, starts the requests that fill the
 * shared UserPickerPagerDialog with filter sources, and installs a PageListSupport whose row
 * binder handles selection. loadData stores the full list in originDatas, and search, dialog
 * filters and group picks each rebuild the shown list from it with setData. mChoosed holds the
 * selection across all of these views, and the overridden notifyChanged keeps the selected-count
 * label in step. In single mode a row tap posts the result and closes; in multi mode the submit
 * button does.
 */
package com.dalrerio.rmc.activity.user;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.TitleBar;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.UserChooseBean;
import com.dalrerio.rmc.entity.UserGroupBean;
import com.dalrerio.rmc.entity.UserPickerBean;
import com.dalrerio.rmc.widget.UserPickerPagerDialog;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.UserChooseEvent;
import ygfx.event.UserChooseEvent2;
import ygfx.event.UserGroupEvent;

/**
 * Rows are UserChooseBean, drawn through MyViewHolder; plmrv, setData, getData, onBindData and
 * notifyChanged come from BaseListActivity.
 */
public class UserChoosePagerListActivity extends BaseListActivity<UserChooseBean, UserChoosePagerListActivity.MyViewHolder> {

    @BindView(R.id.btn_choose_all)
    public Button mBtnChooseAll;

    @BindView(R.id.btn_unchoose_all)
    public Button mBtnUnChooseAll;

    @BindView(R.id.tv_choosed_text)
    public TextView mTvChoosedText;

    @BindView(R.id.btn_submit)
    public Button mBtnSubmit;

    /**
     * Hidden once a load succeeds; on failure it is passed, with the three views below, to
     * initErrorView to show the error state.
     */
    @BindView(R.id.rl_refresh)//加载场景
    public RelativeLayout refresh;
    @BindView(R.id.no_networkview_view)
    public TextView no_networkview_view;//加载场景
    @BindView(R.id.TextError)
    public TextView TextError;//加载场景
    @BindView(R.id.no_networkview_view_image)
    public ImageView no_networkview_view_image;//加载场景

    /**
     * Full list from the last successful load. Search and every filter start from this list rather
     * than the shown one, so narrowing never stacks.
     */
    private List<UserChooseBean> originDatas;
    /**
     * Current selection, kept apart from the shown list so picks survive searching and filtering.
     * Entries are matched by userName, not by object identity, and onActivityResult can replace
     * the whole list.
     */
    private List<UserChooseBean> mChoosed;
    /**
     * Set on the first initChoosed call so the "data" extra seeds the selection once per screen.
     */
    private boolean choosedSeeded;

    /**
     * Sent as the company code with the list request and with all three filter-source requests.
     */
    private String mCompanyCode;
    private String mSelectDCode;

    /**
     * Sent as dataType; the "type" extra replaces this default only when it is not empty.
     */
    private String mType = "List";

    private List<UserPickerBean> orgModels;

    private boolean isMulti;

    /**
     * Raw "type" extra with no default; it is only copied into the multi-select submit event.
     */
    private String type;

    /**
     * The value "WXZY" makes a single-choice result go out as UserChooseEvent2 instead of
     * UserChooseEvent.
     */
    private String typeKey;

    /**
     * Echoed into every posted event so the receiver can match the result to its request.
     */
    private String tag;
    private boolean accounted;
    private int mUserKind;
    /**
     * When true, subordinate units are loaded and the filter dialog gets a third tab.
     */
    private boolean isCompanyNo;

    private List<UserPickerBean> companyModels;
    private List<UserGroupBean> groupModels;
    private UserPickerPagerDialog dialog;

    @BindView(R.id.ll_tools)
    LinearLayout llTools;

    /**
     * Request code for UserSelectedActivity; its result is applied only when the result code is
     * 200.
     */
    private static int REQUEST_CODE = 1;

    @Override
    protected void initTitle() {
        super.initTitle();
        // Each text change filters locally through searchDatas; no request is sent.
        getTitleBar().showSearchInput(getActivity(), "请输入关键字", null, new TitleBar.OnSearchTextChangeListener() {
            @Override
            public void onChange(String text) {
                searchDatas(text);
            }
        });

        textView =getTitleBar().setRightText("筛选", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPickerDialog();
            }
        });

    }
    TextView textView;
    @Override
    protected int getViewLayout() {
        return R.layout.activity_choose_user;
    }

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);

        // Read before loadFilterData and loadGroupData below, which both send it.
        mCompanyCode = getIntent().getStringExtra("companyCode");
        mType = StringUtils.emptyOrDefault(getIntent().getStringExtra("type"), mType);

        loadFilterData();
        loadGroupData();

        originDatas = new ArrayList<>();
        mChoosed = new ArrayList<>();
        type = getIntent().getStringExtra("type");
        typeKey = getIntent().getStringExtra("typeKey");
        tag = getIntent().getStringExtra("tag");
        isMulti = getIntent().getBooleanExtra("isMulti", false);
        mUserKind = getIntent().getIntExtra("userKind", 0);
        accounted = getIntent().getBooleanExtra("accounted", false);
        isCompanyNo = getIntent().getBooleanExtra("isCompanyNo", false);
        if (isCompanyNo) {
            loadCompanyNoData();
        }
        dialog = new UserPickerPagerDialog();

        // The choose-all, clear-all, counter and submit bar only matter in multi mode.
        llTools.setVisibility(isMulti ? View.VISIBLE : View.GONE);
        mBtnChooseAll.setOnClickListener(this);
        mBtnUnChooseAll.setOnClickListener(this);
        mTvChoosedText.setOnClickListener(this);
        mBtnSubmit.setOnClickListener(this);

        // The URL and type given here describe the list endpoint, but loadData below is overridden
        // and calls that endpoint itself.
        setSupport(new PageListSupport<UserChooseBean, MyViewHolder>() {
            @Override
            public int getListViewId() {
                return R.layout.item_userchoose;
            }

            @Override
            public Type getDataType() {
                return new TypeToken<List<UserChooseBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.GetChooseUserList;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final UserChooseBean model, int position) {
                holder.tvName.setText(model.getChnName());
                // Shows "org>post" when both are present, e.g. org "Sales" and post "Manager" give
                // "Sales>Manager"; otherwise whichever one exists, else blank.
                if (!StringUtils.isNullOrWhiteSpace(model.getOrgFullName()) && !StringUtils.isNullOrWhiteSpace(model.getPostName())) {
                    holder.tvPost.setText(String.format("%s>%s", StringUtils.isEmptyValue(model.getOrgFullName()), StringUtils.isEmptyValue(model.getPostName())));
                } else if (!StringUtils.isNullOrWhiteSpace(model.getOrgFullName())) {
                    holder.tvPost.setText(StringUtils.isEmptyValue(model.getOrgFullName()));
                } else if (!StringUtils.isNullOrWhiteSpace(model.getPostName())) {
                    holder.tvPost.setText(StringUtils.isEmptyValue(model.getPostName()));
                } else {
                    holder.tvPost.setText("");
                }
                holder.UserKindName.setText(StringUtils.isEmptyValue(model.getUserKindName()));
                // The often flag picks background, text colour and label together, so the button
                // shows the action a tap will perform.
                holder.tvsisAccouated.setBackground(model.isOften() ? getResources().getDrawable(R.drawable.view_holder_bg_round4) : getResources().getDrawable(R.drawable.view_holder_bg_round2));
                holder.tvsisAccouated.setTextColor(model.isOften() ? getResources().getColor(R.color.blue) : getResources().getColor(R.color.orange_radio));
                holder.tvsisAccouated.setText(model.isOften() ? "取消常用" : "设为常用");
                // Toggles the favourite state on the server, then reloads the whole list.
                // choosedSeeded stops the reload from reseeding, so current picks are kept; they
                // still match the fresh rows because matching is by userName.
                holder.tvsisAccouated.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HttpParams params = new HttpParams();
                        params.put("userName", model.getUserName());
                        HttpUtils.getInstance().get(getActivity(), HttpContent.UserUserUesOftenSet, params, new JsonCallback<String>() {
                            @Override
                            public void onSuccess(String result) {
                                //通知刷新
                                loadData();
                            }
                        });

                    }
                });
                // The checkbox only mirrors mChoosed. Making it unclickable leaves the row
                // listener as the single place that changes the selection, so the box cannot drift
                // out of step.
                holder.cb.setChecked(isChoosed(model.getUserName()));
                holder.cb.setClickable(false);
                holder.fl_cb.setVisibility(isMulti ? View.VISIBLE : View.GONE);
                holder.llItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Multi mode toggles the selection: it removes the first entry with the
                        // same userName, or appends the row.
                        if (isMulti) {
                            if (isChoosed(model.getUserName())) {
                                for (int index = 0; index < mChoosed.size(); index++) {
                                    if (StringUtils.isEqual(mChoosed.get(index).getUserName(), model.getUserName())) {
                                        mChoosed.remove(index);
                                        break;
                                    }
                                }
                            } else {
                                mChoosed.add(model);
                            }
                            notifyChanged();
                        } else {//单选直接保存退出

                            // Single mode replaces the selection with just this row, tagged as
                            // type "user", sends it and closes without a submit step.
                            mChoosed.clear();
                            model.setType("user");
                            mChoosed.add(model);
                            UserChooseEvent mUserChooseEvent = new UserChooseEvent();
                            mUserChooseEvent.setTag(tag);
                            mUserChooseEvent.setUsers(mChoosed);
                            if (StringUtils.isEqual(typeKey, "WXZY")) {
                                UserChooseEvent2 mUserChooseEvent2 = new UserChooseEvent2();
                                mUserChooseEvent2.setTag(tag);
                                mUserChooseEvent2.setUsers(mChoosed);
                                EventBus.getDefault().post(mUserChooseEvent2);
                            } else {
                                EventBus.getDefault().post(mUserChooseEvent);
                            }

                            finish();
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void loadData() {
        // The whole list arrives in one request, so pull and push paging are turned off.
        plmrv.setPullRefreshEnable(false);
        plmrv.setPushRefreshEnable(false);

        HttpParams params = new HttpParams();
        params.put("dataType", mType);
        params.put("accounted", accounted);
        params.put("userKind", mUserKind);
        params.put("companyCode", mCompanyCode);
        HttpUtils.getInstance().get(this, HttpContent.GetChooseUserList, params, new JsonCallback<List<UserChooseBean>>() {
            @Override
            public void onSuccess(List<UserChooseBean> list) {
                if (refresh != null) {
                    refresh.setVisibility(View.GONE);
                }
                // Order matters: originDatas must hold the fresh rows before initChoosed matches
                // the seed users against them, and notifyChanged then updates the count.
                originDatas.clear();
                originDatas.addAll(list);
                initChoosed();
                onBindData(list);
                notifyChanged();
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<List<UserChooseBean>> response) {
                // The error view is only shown when the refresh layout is bound.
                if (refresh != null) {
                    int code = response.code();
                    initErrorView(code, response.getException(), refresh, no_networkview_view, TextError, no_networkview_view_image);
                }
            }
        });
    }

    /**
     * Seeds the selection from the "data" extra only on the first load, so a later
     * reload keeps the user's current picks. Each passed user is matched by userName to the fresh
     * object from originDatas. Passed users that are not in the loaded list are dropped.
     */
    private void initChoosed() {
        if (!choosedSeeded && mChoosed.size() == 0) {
            choosedSeeded = true;
            List<UserChooseBean> data = (List<UserChooseBean>) getIntent().getSerializableExtra("data");
            if (data != null) {
                for (UserChooseBean model : data) {
                    for (UserChooseBean userChooseBean : originDatas) {
                        if (StringUtils.isEqual(model.getUserName(), userChooseBean.getUserName())) {
                            mChoosed.add(userChooseBean);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Linear scan by userName, run once per bound row. The null check guards against a selection
     * replaced by onActivityResult.
     */
    private boolean isChoosed(String userName) {
        if (mChoosed != null) {
            for (UserChooseBean model : mChoosed) {
                if (StringUtils.isEqual(model.getUserName(), userName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 加载部门岗位数据
     */
    private void loadFilterData() {
        // Results reach the dialog only when non-empty; an empty or null response leaves the
        // dialog's earlier org data in place.
        HttpParams params = new HttpParams();
        params.put("CompanyCode", mCompanyCode);
        HttpUtils.getInstance().getLoading(this, HttpContent.GetOrgPostDirs, params, new JsonCallback<List<UserPickerBean>>() {
            @Override
            public void onSuccess(List<UserPickerBean> userPickerBeen) {
                if (userPickerBeen != null && userPickerBeen.size() > 0) {
                    orgModels = userPickerBeen;
                    dialog.setOrgData(orgModels);
                }
            }
        });
    }

    //加载下级单位
    private void loadCompanyNoData() {
        HttpParams params = new HttpParams();
        params.put("CompanyCode", mCompanyCode);
        // Runs only when isCompanyNo is set, and fills the dialog's third tab.
        HttpUtils.getInstance().getLoading(this, HttpContent.UserCompanyOrgGetApiTreeData, params, new JsonCallback<List<UserPickerBean>>() {
            @Override
            public void onSuccess(List<UserPickerBean> userPickerBeen) {
                if (userPickerBeen != null && userPickerBeen.size() > 0) {
                    companyModels = userPickerBeen;
                    dialog.setcompanyNoData(companyModels);
                }
            }
        });
    }

    /**
     * 加载自定义分组
     */
    private void loadGroupData() {
        HttpParams params = new HttpParams();
        params.put("companyCode", mCompanyCode);
        // Also re-run from onEvent, so groups edited elsewhere show up in the dialog.
        HttpUtils.getInstance().getLoading(this, HttpContent.UserGroupGetGroups, params, new JsonCallback<List<UserGroupBean>>() {
            @Override
            public void onSuccess(List<UserGroupBean> userGroupBeen) {
                if (userGroupBeen != null && userGroupBeen.size() > 0) {
                    groupModels = userGroupBeen;
                    dialog.setGroupData(groupModels);
                }
            }
        });
    }

    /**
     * Tabs are set on each open so they follow isCompanyNo, and mSelectDCode is passed as the
     * current selection.
     */
    private void showPickerDialog() {
        if (isCompanyNo) {
            dialog.setData(mSelectDCode, "按部门", "按自定义分组", "下级单位");
        } else {
            dialog.setData(mSelectDCode, "按部门", "按自定义分组");
        }
        dialog.setOnPickerResultListener(new UserPickerPagerDialog.OnPickerResultListener() {
            @Override
            public void onResult(String mtb, Object mBean) {
                // A non-empty mtb means a department or post was picked; an empty one resets the
                // list to every loaded user.
                if (!StringUtils.isEmpty(mtb)) {
                    filterDatas((UserPickerBean) mBean);
                } else {
                    setData(originDatas);
                    notifyChanged();
                }
            }

            @Override
            public void onGroupResult(String selectUserNames) {
                // selectUserNames is a single string, and each loaded user is kept when its
                // userName occurs in it as a substring. A blank string leaves the shown list
                // unchanged.
                if (!StringUtils.isNullOrWhiteSpace(selectUserNames)) {
                    List<UserChooseBean> selectUser = new ArrayList<>();
                    for (UserChooseBean model : originDatas) {
                        if (selectUserNames.contains(model.getUserName())) {
                            selectUser.add(model);
                        }
                    }
                    setData(selectUser);
                    notifyChanged();
                }
            }
        });
        dialog.show(getSupportFragmentManager(), "Picker");
    }

    /**
     * Filters originDatas, so it ignores any active search. Type "D" matches by OrgNo prefix, so a
     * department also takes in units numbered under it, e.g. DNo "01" keeps OrgNo "0103". Any
     * other type needs an exact post-code match.
     */
    private void filterDatas(UserPickerBean mBean) {
        List<UserChooseBean> filterData = new ArrayList<>();
        for (UserChooseBean item : originDatas) {
            if (TextUtils.equals("D", mBean.getDType())) {
                if (!StringUtils.isNullOrWhiteSpace(item.getOrgNo()) && item.getOrgNo().startsWith(mBean.getDNo())) {
                    filterData.add(item);
                }
            } else {
                if (TextUtils.equals(mBean.getDCode(), item.getOrgPostCode())) {
                    filterData.add(item);
                }
            }
        }
        setData(filterData);
        notifyChanged();
    }

    /**
     * An empty key restores the full list. Otherwise a user is kept when the key occurs in their
     * name, org full name or post name.
     */
    private void searchDatas(String key) {
        if (!StringUtils.isEmpty(key)) {
            List<UserChooseBean> serachData = new ArrayList<>();
            for (UserChooseBean model : originDatas) {
                if ((!StringUtils.isNullOrWhiteSpace(model.getChnName()) && model.getChnName().contains(key))
                        || (!StringUtils.isNullOrWhiteSpace(model.getOrgFullName()) && model.getOrgFullName().contains(key))
                        || (!StringUtils.isNullOrWhiteSpace(model.getPostName()) && model.getPostName().contains(key))) {
                    serachData.add(model);
                }
            }
            setData(serachData);
        } else {
            setData(originDatas);
        }
        notifyChanged();
    }

    /**
     * Every list refresh in this screen goes through here, so the selected count never goes stale.
     */
    @Override
    protected void notifyChanged() {
        super.notifyChanged();
        refreshChooseText();
    }

    private void refreshChooseText() {
        int count = mChoosed == null ? 0 : mChoosed.size();
        // With three users picked this reads "已选择3人".
        mTvChoosedText.setText(String.format("已选择%d人", count));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_choose_all) {
            chooseAll();
        } else if (v.getId() == R.id.btn_unchoose_all) {
            unChooseAll();
        } else if (v.getId() == R.id.tv_choosed_text) {
            // Opens the review screen with the current selection, only when at least one user is
            // picked; the reply comes back to onActivityResult.
            if (mChoosed.size() > 0) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", (Serializable) mChoosed);
                ActivityUtils.launchActivityForResult(getActivity(), UserSelectedActivity.class, REQUEST_CODE, bundle);
            }
        } else if (v.getId() == R.id.btn_submit) {
            // With nothing picked, a toast is shown and the screen stays open.
            if (mChoosed.size() > 0) {
                UserChooseEvent mUserChooseEvent = new UserChooseEvent();
                mUserChooseEvent.setType(type);
                mUserChooseEvent.setTag(tag);
                mUserChooseEvent.setMulti(isMulti);
                mUserChooseEvent.setUsers(mChoosed);
                EventBus.getDefault().post(mUserChooseEvent);
                finish();
            } else {
                MessageUtils.showCusToast(this, "请至少选择一人");
            }
        }
    }

    /**
     * Clears the whole selection, including users hidden by the current search or filter.
     */
    private void unChooseAll() {
        if (getData() != null) {
            mChoosed.clear();
            notifyChanged();
        }
    }

    /**
     * Adds only the rows currently shown, after any search or filter, and skips users already
     * picked; earlier picks that are not shown are kept.
     */
    private void chooseAll() {
        if (getData() != null) {
            for (UserChooseBean model : getData()) {
                if (!isChoosed(model.getUserName())) {
                    mChoosed.add(model);
                }
            }
            notifyChanged();
        }
    }

    /**
     * A group change elsewhere reloads the custom groups into the dialog.
     */
    @Subscribe
    public void onEvent(UserGroupEvent event) {
        loadGroupData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The returned list replaces the selection outright, so removals made in the review screen
        // take effect here.
        if (requestCode == REQUEST_CODE && resultCode == 200) {
            mChoosed = (List<UserChooseBean>) data.getSerializableExtra("data");
            notifyChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        orgModels = null;
    }

    /**
     * Holds the views of one item_userchoose row; tvsisAccouated is the favourite toggle and fl_cb
     * wraps the checkbox shown only in multi mode.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_item)
        LinearLayout llItem;

        @BindView(R.id.fl_cb)
        FrameLayout fl_cb;
        @BindView(R.id.cb)
        CheckBox cb;

        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(R.id.tv_post)
        TextView tvPost;

        @BindView(R.id.UserKindName)
        TextView UserKindName;

        @BindView(R.id.tv_isaccouated)
        TextView tvsisAccouated;


        public MyViewHolder(View view) {
            super(view);
        }
    }
}
