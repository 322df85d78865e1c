/*
 * Shows a list of users fetched from the server and lets the user narrow it by keyword or by a
 * department/post picker. It collects a selection that is posted as a UserChooseEvent on EventBus,
 * after which the activity finishes. Intent extras configure both the request and the mode.
 * loadData keeps the full response in originDatas, restores preselected users into mChoosed, then
 * reapplies any active filter or search, so the displayed data is a subset of originDatas.
 * mChoosed is shared by row taps, the select-all and clear buttons, the selected-users screen and
 * submit; notifyChanged also refreshes the selected count.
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
import com.dalrerio.rmc.entity.UserPickerBean;
import com.dalrerio.rmc.widget.UserPickerDialog;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ygfx.content.HttpContent;
import ygfx.event.UserChooseEvent;

public class UserChooseListActivity extends BaseListActivity<UserChooseBean, UserChooseListActivity.MyViewHolder> {

    private String type;
    private String tag;
    private boolean isMulti;
    private List<UserChooseBean> originDatas;
    private List<UserChooseBean> mChoosed;
    @BindView(R.id.btn_choose_all)
    public Button mBtnChooseAll;
    @BindView(R.id.btn_unchoose_all)
    public Button mBtnUnChooseAll;
    @BindView(R.id.tv_choosed_text)
    public TextView mTvChoosedText;
    @BindView(R.id.btn_submit)
    public Button mBtnSubmit;
    @BindView(R.id.ll_tools)
    LinearLayout llTools;
    private String mSelectDCode;
    private String mCompanyCode;
    private static int REQUEST_CODE = 1;
    /**
     * Static, so the picker tree fetched by initFilterData is shared by every instance of this
     * activity in the process until onDestroy clears it.
     */
    private static List<UserPickerBean> filterModels;
    /**
     * Sent as the dataType request parameter; stays "List" unless the intent carries a non-null
     * "dataType" extra.
     */
    private String mType = "List";
    private boolean accounted;
    private boolean allDefault;
    private int mUserKind;
    private String mSearchText;
    /**
     * The active department/post filter; loadData reapplies it in preference to mSearchText, and
     * searchDatas clears it, so only one of the two narrows the list at a time.
     */
    private UserPickerBean mFilterBean;

    @Override
    protected void initTitle() {
        super.initTitle();
        // Each text change filters the already loaded originDatas locally; no request is made
        // while typing.
        getTitleBar().showSearchInput(getActivity(), "请输入关键字", null, new TitleBar.OnSearchTextChangeListener() {
            @Override
            public void onChange(String text) {
                searchDatas(text);
            }
        });
        getTitleBar().setRightText("筛选", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initFilterData();
            }
        });
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_choose_user;
    }

    @Override
    protected void initView(View root) {
        super.initView(root);
        // Both lists are created before any row binds, because onBindViewHolder calls isChoosed
        // and row taps add to mChoosed.
        originDatas = new ArrayList<>();
        mChoosed = new ArrayList<>();
        type = getIntent().getStringExtra("type");
        if (getIntent().getStringExtra("dataType") != null) {
            mType = getIntent().getStringExtra("dataType");
        }
        tag = getIntent().getStringExtra("tag");
        // Defaults when extras are absent: single selection, userKind 0, accounted false and
        // allDefault true.
        isMulti = getIntent().getBooleanExtra("isMulti", false);
        mUserKind = getIntent().getIntExtra("userKind", 0);
        accounted = getIntent().getBooleanExtra("accounted", false);
        allDefault = getIntent().getBooleanExtra("allDefault", true);
        mCompanyCode = getIntent().getStringExtra("CompanyCode");
        // The select-all, clear, count and submit tools only make sense with multiple selection,
        // so they are hidden in single mode.
        llTools.setVisibility(isMulti ? View.VISIBLE : View.GONE);
        mBtnChooseAll.setOnClickListener(this);
        mBtnUnChooseAll.setOnClickListener(this);
        mTvChoosedText.setOnClickListener(this);
        mBtnSubmit.setOnClickListener(this);
        setSupport(new PageListSupport<UserChooseBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic element type, which Gson
                // needs to build a List of UserChooseBean.
                return new TypeToken<List<UserChooseBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.GetChooseUserList;
            }

            @Override
            public int getListViewId() {
                return R.layout.item_userchoose;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final UserChooseBean model, int position) {
                holder.tvName.setText(model.getChnName());
                // Builds the secondary line: with both values it reads "Org>Post" (for example
                // "Sales>Manager"); with only one it shows that one, and with neither it is empty.
                if (!StringUtils.isNullOrWhiteSpace(model.getOrgFullName())
                        && !StringUtils.isNullOrWhiteSpace(model.getPostName())) {
                    holder.tvPost.setText(String.format("%s>%s",
                            StringUtils.isEmptyValue(model.getOrgFullName()),
                            StringUtils.isEmptyValue(model.getPostName())));
                } else if (!StringUtils.isNullOrWhiteSpace(model.getOrgFullName())) {
                    holder.tvPost.setText(StringUtils.isEmptyValue(model.getOrgFullName()));
                } else if (!StringUtils.isNullOrWhiteSpace(model.getPostName())) {
                    holder.tvPost.setText(StringUtils.isEmptyValue(model.getPostName()));
                } else
                    holder.tvPost.setText("");
                holder.UserKindName.setText(StringUtils.isEmptyValue(model.getUserKindName()));
                // isOften chooses the badge style, colour and label together, so the badge acts as
                // a toggle for the user's frequent-use mark.
                holder.tvsisAccouated.setBackground(model.isOften() ? getResources().getDrawable(R.drawable.view_holder_bg_round4) :
                        getResources().getDrawable(R.drawable.view_holder_bg_round2));
                holder.tvsisAccouated.setTextColor(model.isOften() ? getResources().getColor(R.color.blue) :
                        getResources().getColor(R.color.orange_radio));
                holder.tvsisAccouated.setText(model.isOften() ? "取消常用" : "设为常用");
                holder.tvsisAccouated.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The server is sent only the userName; on success loadData refetches the
                        // whole list, which brings back the new flag and reapplies the current
                        // filter or search.
                        HttpParams params = new HttpParams();
                        params.put("userName", model.getUserName());
                        HttpUtils.getInstance().get(getActivity(), HttpContent.UserUserUesOftenSet, params, new JsonCallback<String>() {
                            @Override
                            public void onSuccess(String data) {
                                loadData();
                            }
                        });
                    }
                });
                // The check state is matched by userName, not by object identity, because mChoosed
                // may hold instances from an earlier load or from the selected-users screen.
                holder.cb.setChecked(isChoosed(model.getUserName()));
                // The checkbox ignores taps so that every toggle goes through the row click
                // handler below.
                holder.cb.setClickable(false);
                holder.fl_cb.setVisibility(isMulti ? View.VISIBLE : View.GONE);
                holder.llItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isMulti) {
                            if (isChoosed(model.getUserName())) {
                                // Removes only the first entry with a matching userName, then
                                // stops.
                                for (int i = 0; i < mChoosed.size(); i++) {
                                    if (StringUtils.isEqual(mChoosed.get(i).getUserName(), model.getUserName())) {
                                        mChoosed.remove(i);
                                        break;
                                    }
                                }
                            } else {
                                mChoosed.add(model);
                            }
                            notifyChanged();
                        } else {
                            // Single mode: the tapped user is appended unless already chosen and
                            // posted immediately, so any preselected users from the "data" extra
                            // are sent along with it.
                            model.setType("user");
                            if (!isChoosed(model.getUserName()))
                                mChoosed.add(model);
                            UserChooseEvent event = new UserChooseEvent();
                            event.setTag(tag);
                            event.setType(type);
                            event.setUsers(mChoosed);
                            EventBus.getDefault().post(event);
                            finish();
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void loadData() {
        // Both pull and push paging are turned off; the whole list arrives in one request.
        plmrv.setPullRefreshEnable(false);
        plmrv.setPushRefreshEnable(false);
        HttpParams params = new HttpParams();
        params.put("dataType", mType);
        params.put("accounted", accounted);
        params.put("allDefault", allDefault);
        params.put("userKind", mUserKind);
        params.put("CompanyCode", mCompanyCode);
        // The request is built here with its own parameters instead of going through the support's
        // getDataUrl.
        HttpUtils.getInstance().get(this, HttpContent.GetChooseUserList, params, new JsonCallback<List<UserChooseBean>>() {
            @Override
            public void onSuccess(List<UserChooseBean> models) {
                if (refresh != null)
                    refresh.setVisibility(View.GONE);
                originDatas.clear();
                originDatas.addAll(models);
                // Preselection is restored before binding so that checkboxes are correct on the
                // first draw.
                initChoosed();
                // The full list is bound first; a filter or search below then replaces it with its
                // subset.
                onBindData(models);
                // The filter wins over the search: if a department was picked and a keyword typed,
                // the reload shows the department's users.
                if (mFilterBean != null)
                    filterDatas(mFilterBean);
                else if (!StringUtils.isEmpty(mSearchText))
                    searchDatas(mSearchText);
                notifyChanged();
            }

            @Override
            public void onError(Response<List<UserChooseBean>> response) {
                if (refresh != null) {
                    int statecode = response.code();
                    initErrorView(statecode, response.getException(), refresh, no_networkview_view, TextError, no_networkview_view_image);
                }
            }
        });
    }

    //初始化已选择人员
    private void initChoosed() {
        // Runs only while nothing is chosen, so a reload after toggling the frequent mark keeps
        // the current selection.
        if (mChoosed.size() == 0) {
            List<UserChooseBean> users = (List<UserChooseBean>) getIntent().getSerializableExtra("data");
            if (users != null) {
                for (UserChooseBean bean : users) {
                    for (UserChooseBean origin : originDatas) {
                        if (StringUtils.isEqual(bean.getUserName(), origin.getUserName())) {
                            // The fetched instance is stored rather than the passed one;
                            // preselected users missing from the response are dropped.
                            mChoosed.add(origin);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Linear scan by userName, so chooseAll costs roughly visible rows times chosen users.
     */
    private boolean isChoosed(String userName) {
        if (mChoosed != null) {
            for (UserChooseBean bean : mChoosed) {
                if (StringUtils.isEqual(bean.getUserName(), userName)) {
                    return true;
                }
            }
        }
        return false;
    }


    private void initFilterData() {
        // Reuses the cached tree when present; an empty or null response neither opens the dialog
        // nor fills the cache.
        if (filterModels != null)
            showPickerDialog(filterModels);
        else {
            HttpParams params = new HttpParams();
            params.put("CompanyCode", mCompanyCode);
            HttpUtils.getInstance().getLoading(this, HttpContent.GetOrgPostDirs, params, new JsonCallback<List<UserPickerBean>>() {
                @Override
                public void onSuccess(List<UserPickerBean> models) {
                    if (models != null && models.size() > 0) {
                        filterModels = models;
                        showPickerDialog(filterModels);
                    }
                }
            });
        }
    }

    private void showPickerDialog(List<UserPickerBean> models) {
        UserPickerDialog dialog = new UserPickerDialog();
        // The previous pick's DCode is passed so the dialog can show the current selection.
        dialog.setData(models, mSelectDCode, "部门岗位目录");
        dialog.setOnPickerResultListener(new UserPickerDialog.OnPickerResultListener() {
            @Override
            public void onResult(String tag, Object obj) {
                // A non-empty tag means a node was picked; an empty one resets the filter, the
                // search and the picked code, and shows every loaded user.
                if (!StringUtils.isEmpty(tag)) {
                    UserPickerBean pickerbean = (UserPickerBean) obj;
                    mSelectDCode = pickerbean.getDCode();
                    filterDatas(pickerbean);
                } else {
                    mSelectDCode = null;
                    mFilterBean = null;
                    mSearchText = null;
                    setData(originDatas);
                    notifyChanged();
                }
            }
        });
        dialog.show(getSupportFragmentManager(), "Picker");
    }

    private void filterDatas(UserPickerBean bean) {
        // Stored so that loadData can reapply this filter after a reload.
        mFilterBean = bean;
        List<UserChooseBean> chooseUsers = new ArrayList<>();
        for (UserChooseBean origin : originDatas) {
            // Type "D" nodes match by orgNo prefix, so the department also takes in sub-units: DNo
            // "01" matches orgNo "01" and "0103". Other nodes must equal orgPostCode exactly.
            if (TextUtils.equals("D", bean.getDType())) {
                if (!StringUtils.isNullOrWhiteSpace(origin.getOrgNo()) && origin.getOrgNo().startsWith(bean.getDNo())) {
                    chooseUsers.add(origin);
                }
            } else {
                if (TextUtils.equals(bean.getDCode(), origin.getOrgPostCode()))
                    chooseUsers.add(origin);
            }
        }
        setData(chooseUsers);
        notifyChanged();
    }

    private void searchDatas(String input) {
        mSearchText = input;
        // Typing replaces any picker filter. An empty input restores the full list; otherwise
        // users whose name, org name or post name contains the input as a case-sensitive substring
        // are kept.
        mFilterBean = null;
        if (!StringUtils.isEmpty(input)) {
            List<UserChooseBean> chooseUsers = new ArrayList<>();
            for (UserChooseBean origin : originDatas) {
                if ((!StringUtils.isNullOrWhiteSpace(origin.getChnName()) && origin.getChnName().contains(input))
                        || (!StringUtils.isNullOrWhiteSpace(origin.getOrgFullName()) && origin.getOrgFullName().contains(input))
                        || (!StringUtils.isNullOrWhiteSpace(origin.getPostName()) && origin.getPostName().contains(input))) {
                    chooseUsers.add(origin);
                }
            }
            setData(chooseUsers);
        } else {
            setData(originDatas);
        }
        notifyChanged();
    }

    @Override
    protected void notifyChanged() {
        // Every list refresh also updates the selected-count label, so selection changes only need
        // to call notifyChanged.
        super.notifyChanged();
        refreshChooseText();
    }

    private void refreshChooseText() {
        int iSize = mChoosed == null ? 0 : mChoosed.size();
        mTvChoosedText.setText(String.format("已选择%d人", iSize));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_choose_all) {
            chooseAll();
        } else if (v.getId() == R.id.btn_unchoose_all) {
            unChooseAll();
        } else if (v.getId() == R.id.tv_choosed_text) {
            // The selected-users screen opens only when something is chosen. mChoosed is passed
            // in, and the list returned in onActivityResult replaces it.
            if (mChoosed.size() > 0) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", (Serializable) mChoosed);
                ActivityUtils.launchActivityForResult(getActivity(), UserSelectedActivity.class, REQUEST_CODE, bundle);
            }
        } else if (v.getId() == R.id.btn_submit) {
            // Submitting needs at least one user; unlike the single-mode event, this one also
            // carries the multi flag.
            if (mChoosed.size() > 0) {
                UserChooseEvent event = new UserChooseEvent();
                event.setType(type);
                event.setTag(tag);
                event.setMulti(isMulti);
                event.setUsers(mChoosed);
                EventBus.getDefault().post(event);
                finish();
            } else {
                MessageUtils.showCusToast(this, "请至少选择一人");
            }
        }
    }

    private void unChooseAll() {
        if (getData() != null) {
            // Clears the whole selection, including users hidden by the current filter or search.
            mChoosed.clear();
            notifyChanged();
        }
    }

    private void chooseAll() {
        if (getData() != null) {
            // Only the currently displayed rows are added, so after filtering only that subset is
            // selected; users already chosen are not added twice.
            for (UserChooseBean bean : getData()) {
                if (!isChoosed(bean.getUserName()))
                    mChoosed.add(bean);
            }
            notifyChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 200 for this request code replaces the selection with the list the
        // selected-users screen returned.
        if (requestCode == REQUEST_CODE && resultCode == 200) {
            mChoosed = (List<UserChooseBean>) data.getSerializableExtra("data");
            notifyChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static cache makes the next instance fetch the picker tree again.
        filterModels = null;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_post)
        TextView tvPost;
        @BindView(R.id.UserKindName)
        TextView UserKindName;
        @BindView(R.id.tv_isaccouated)
        TextView tvsisAccouated;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.fl_cb)
        FrameLayout fl_cb;
        @BindView(R.id.cb)
        CheckBox cb;

        public MyViewHolder(View v) {
            super(v);
        }
    }

    /**
     * Error-state views passed to initErrorView when loading fails; refresh is hidden when a load
     * succeeds.
     */
    @BindView(R.id.rl_refresh)
    public RelativeLayout refresh;
    @BindView(R.id.no_networkview_view)
    public TextView no_networkview_view;
    @BindView(R.id.no_networkview_view_image)
    public ImageView no_networkview_view_image;
    @BindView(R.id.TextError)
    public TextView TextError;
}
