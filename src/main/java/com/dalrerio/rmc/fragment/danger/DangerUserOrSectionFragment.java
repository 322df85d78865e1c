/*
 * Shows a paged, server-loaded list of users, departments, teams or posts, chosen by the "type"
 * argument, and lets the user pick one or several of them. initView reads the arguments and
 * installs a PageListSupport that supplies the request URL, extra parameters and row binding.
 * onBindData keeps the full loaded list so that KeyWordEvent posts can filter it locally without a
 * new request. Picked rows are held in mChoosed, which both row binding and row clicks read, and
 * additions are passed to the hosting UserOrSectionActivity. User and department rows also toggle
 * a "frequently used" flag on the server and then reload the list.
 */
package com.dalrerio.rmc.fragment.danger;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.PLog;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.fragment.base.BaseListFragment;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.user.UserOrSectionActivity;
import com.dalrerio.rmc.entity.UserChooseBean;
import com.dalrerio.rmc.entity.UserPickerBean;
import com.dalrerio.rmc.widget.UserPickerPagerDialog2;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.KeyWordEvent;

/**
 * Rows are UserChooseBean items shown through MyHolder; paging, loading and the adapter come from
 * BaseListFragment.
 */
public class DangerUserOrSectionFragment extends
        BaseListFragment<UserChooseBean, DangerUserOrSectionFragment.MyHolder> {
    /**
     * Current selection. A row matches an entry by user name when the type is "user", by org code
     * for "section", and by org post code for any other type; both loops that scan this list use
     * that same rule.
     */
    private List<UserChooseBean> mChoosed;
    /**
     * Expected to be "user", "section" or "team"; any other value, including null, is handled as a
     * post list everywhere in this class.
     */
    private String mType;
    private String mOrgCode;
    private String mOrgType;
    private boolean mIsMulti;
    private boolean mShowMyDept;
    private boolean mOnlyMyDept;
    /**
     * Full list from the last load, before keyword filtering. getKeywordData always filters this
     * list, never a previous result, so clearing the keyword brings every row back.
     */
    private List<UserChooseBean> mOrgUserData;
    private String mOperateType;
    private boolean mAccounted;
    private String CompanyCode;
    private List<UserPickerBean> orgModels;
    /**
     * Last result reported by the picker dialog, handed back to dialog.setData each time the
     * dialog opens.
     */
    private String mResult;
    private UserPickerPagerDialog2 dialog;

    /**
     * Requests the department directory for CompanyCode with a loading indicator. A null or empty
     * reply leaves orgModels and the dialog's data unchanged.
     */
    private void loadFilterData() {
        String url = HttpContent.UserGetOrgDirs;
        HttpParams params = new HttpParams();
        params.put("CompanyCode", CompanyCode);
        HttpUtils.getInstance().getLoading(getActivity(), url, params, new JsonCallback<List<UserPickerBean>>() {
            @Override
            public void onSuccess(List<UserPickerBean> result) {
                if (result != null && result.size() > 0) {
                    orgModels = result;
                    dialog.setOrgData(orgModels);
                }
            }
        });
    }

    private void showPickerDialog() {
        int[] location = new int[2];
        fbFilter.getLocationInWindow(location); //获取在当前窗口内的绝对坐标
        fbFilter.getLocationOnScreen(location);
        // The dialog's height value is the filter bar's top on screen plus its own height, minus
        // the system status bar height; for example 300 px + 120 px − 60 px gives 360 px.
        int resourceId = Resources.getSystem().getIdentifier("status_bar_height",
                "dimen", "android");
        int result = Resources.getSystem()
                .getDimensionPixelSize(resourceId);
        dialog.setview(fbFilter);
        dialog.setviewHeight(location[1] + fbFilter.getHeight() - result);
        dialog.show(R.style.myDialogAnim);

        dialog.setData(mResult, "按部门");
        dialog.setOnPickerResultListener(new UserPickerPagerDialog2.OnPickerResultListener() {

            @Override
            public void onResult(String result, Object pickBean) {
                // The result is stored for the next opening and written to the "OrgCode" filter
                // field; a blank department name is displayed as "所有部门".
                mResult = result;
                UserPickerBean pickerBean = (UserPickerBean) pickBean;
                fbFilter.setFieldNameValue("OrgCode", StringUtils.isNullOrWhiteSpace(pickerBean.getDName()) ? "所有部门" : pickerBean.getDName(), result);
            }

            @Override
            public void onGroupResult(String result) {

            }
        });
        dialog.show(getFragmentManager(), "Picker");
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // getArguments() must be non-null here. Missing flags default to false for isMulti,
        // showMyDept and onlyMyDept, and to true for Accounted.
        Bundle bundle = getArguments();
        mType = bundle.getString("type");
        mOrgCode = bundle.getString("orgCode");
        mOrgType = bundle.getString("orgType");
        mOperateType = bundle.getString("operateType");
        mIsMulti = bundle.getBoolean("isMulti", false);
        mShowMyDept = bundle.getBoolean("showMyDept", false);
        mOnlyMyDept = bundle.getBoolean("onlyMyDept", false);
        mAccounted = bundle.getBoolean("Accounted", true);
        CompanyCode = bundle.getString("CompanyCode");
        mChoosed = new ArrayList<>();
        setSupport(new PageListSupport<UserChooseBean, MyHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<List<UserChooseBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // Any type other than "user", "section" or "team" falls through to the post list
                // URL.
                String url;
                if (StringUtils.isEqual(mType, "user")) {
                    url = HttpContent.GetChooseUserList;
                } else if (StringUtils.isEqual(mType, "section")) {
                    url = HttpContent.GetChooseSectionList;
                } else if (StringUtils.isEqual(mType, "team")) {
                    url = HttpContent.GetChooseTeamList;
                } else {
                    url = HttpContent.GetChoosePostList;
                }
                return url;
            }

            @Override
            public void onBindViewHolder(MyHolder holder, final UserChooseBean model, int position) {
                // Writes the list type into the bean, so beans that reach mChoosed and the
                // activity carry the type they were picked under.
                model.setType(mType);
                holder.tvPost.setText(model.getOrgFullName());
                if (StringUtils.isEqual(mType, "user")) {
                    holder.tvName.setText(model.getChnName());
                    holder.tvsCommonly.setVisibility(model.isOften() ? View.VISIBLE : View.GONE);
                    holder.tvsisAccouated.setVisibility(View.VISIBLE);
                    // A frequently used row gets the round4 background, blue text and "取消常用"; any
                    // other row gets round2, orange text and "设为常用".
                    holder.tvsisAccouated.setBackground(model.isOften() ? getResources().getDrawable(R.drawable.view_holder_bg_round4) : getResources().getDrawable(R.drawable.view_holder_bg_round2));
                    holder.tvsisAccouated.setTextColor(model.isOften() ? getResources().getColor(R.color.blue) : getResources().getColor(R.color.orange_radio));
                    holder.tvsisAccouated.setText(model.isOften() ? "取消常用" : "设为常用");
                    holder.UserKindName.setVisibility(StringUtils.isNullOrWhiteSpace(model.getUserKindName()) ? View.GONE : View.VISIBLE);
                    // Sends the user name to the toggle endpoint. On success, loadData refetches
                    // the list, so the frequently used state shown always comes from the server
                    // reply rather than from a local change.
                    holder.tvsisAccouated.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HttpParams httpParams = new HttpParams();
                            httpParams.put("userName", model.getUserName());
                            HttpUtils.getInstance().get(DangerUserOrSectionFragment.this.getActivity(), HttpContent.UserUserUesOftenSet, httpParams, new JsonCallback<String>() {
                                @Override
                                public void onSuccess(String result) {
                                    loadData();
                                }
                            });
                        }
                    });
                    holder.UserKindName.setText(model.getUserKindName());
                } else if (StringUtils.isEqual(mType, "section")) {
                    holder.tvName.setText(model.getOrgName());
                    holder.tvsCommonly.setVisibility(model.isOften() ? View.VISIBLE : View.GONE);
                    holder.tvsisAccouated.setVisibility(View.VISIBLE);
                    holder.tvsisAccouated.setBackground(model.isOften() ? getResources().getDrawable(R.drawable.view_holder_bg_round4) : getResources().getDrawable(R.drawable.view_holder_bg_round2));
                    holder.tvsisAccouated.setTextColor(model.isOften() ? getResources().getColor(R.color.blue) : getResources().getColor(R.color.orange_radio));
                    holder.tvsisAccouated.setText(model.isOften() ? "取消常用" : "设为常用");

                    // Same toggle as for users, keyed by org code on the department endpoint.
                    holder.tvsisAccouated.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HttpParams httpParams = new HttpParams();
                            httpParams.put("orgCode", model.getOrgCode());
                            HttpUtils.getInstance().get(DangerUserOrSectionFragment.this.getActivity(), HttpContent.UserOrgUesOftenSet, httpParams, new JsonCallback<String>() {
                                @Override
                                public void onSuccess(String result) {
                                    loadData();
                                }
                            });
                        }
                    });
                    holder.UserKindName.setVisibility(View.GONE);
                } else if (StringUtils.isEqual(mType, "team")) {
                    holder.tvName.setText(model.getOrgName());
                    holder.tvsCommonly.setVisibility(View.GONE);
                    holder.tvsisAccouated.setVisibility(View.GONE);
                    holder.UserKindName.setVisibility(View.GONE);

                } else {
                    holder.UserKindName.setVisibility(View.GONE);
                    holder.tvsisAccouated.setVisibility(View.GONE);
                    holder.tvsCommonly.setVisibility(View.GONE);
                    holder.tvName.setText(model.getOrgPostName());

                }
                // The checked state is worked out again on every bind by a linear scan of
                // mChoosed, because recycled holders keep the state of their previous row.
                boolean checked = false;
                for (int i = 0, size = mChoosed.size(); i < size; i++) {
                    if (StringUtils.isEqual(mType, "user") ? StringUtils.isEqual(mChoosed.get(i).getUserName(), model.getUserName()) :
                            (StringUtils.isEqual(mType, "section") ? StringUtils.isEqual(mChoosed.get(i).getOrgCode(), model.getOrgCode()) :
                                    StringUtils.isEqual(mChoosed.get(i).getOrgPostCode(), model.getOrgPostCode()))) {
                        checked = true;
                        break;
                    }
                }
                holder.cb.setChecked(checked);
                // The checkbox itself cannot be clicked, so a tap on the row is the only way to
                // change the selection; in single mode the box is hidden.
                holder.cb.setClickable(false);
                holder.cb.setVisibility(mIsMulti ? View.VISIBLE : View.GONE);
                holder.llItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggles the tapped row. In single mode with A selected, tapping B finds
                        // no match, clears the list and adds B, giving [B]; tapping B again
                        // removes it, giving []. The activity receives the list only after an
                        // addition.
                        boolean isChoosed = true;
                        for (int i = 0, size = mChoosed.size(); i < size; i++) {
                            if (StringUtils.isEqual(mType, "user") ? StringUtils.isEqual(mChoosed.get(i).getUserName(), model.getUserName()) :
                                    (StringUtils.isEqual(mType, "section") ? StringUtils.isEqual(mChoosed.get(i).getOrgCode(), model.getOrgCode()) :
                                            StringUtils.isEqual(mChoosed.get(i).getOrgPostCode(), model.getOrgPostCode()))) {
                                mChoosed.remove(i);
                                isChoosed = false;
                                break;
                            }
                        }
                        if (isChoosed) {
                            if (!mIsMulti) {
                                mChoosed.clear();
                            }
                            mChoosed.add(model);
                            getUserOrSectionActivity().setChooseBeanList(mChoosed);
                        }
                        // Redraws the rows so every checkbox matches mChoosed again.
                        notifyChanged();
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                // Added to each page request after the base parameters; the same org, company,
                // accounted, orgType and operateType values go with every page.
                super.addExtraParams(params);
                params.put("orgCode", mOrgCode);
                params.put("companyCode", CompanyCode);
                params.put("accounted", mAccounted);
                params.put("orgType", mOrgType);
                params.put("operateType", mOperateType);
            }

            @Override
            public void onDataLoaded(List<UserChooseBean> data) {
                super.onDataLoaded(data);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_userchoose;
            }
        });
    }

    private UserOrSectionActivity getUserOrSectionActivity() {
        return (UserOrSectionActivity) getActivity();
    }

    @Override
    protected void onBindData(List<UserChooseBean> data) {
        // When the activity was started with "showAll", a "所有部门" entry with an empty org code is
        // inserted first. It is inserted into the loaded list itself, so it is also kept in
        // mOrgUserData and can appear in keyword results.
        if (StringUtils.isEqual(mType, "section") && getActivity().getIntent().getBooleanExtra("showAll", false)) {
            UserChooseBean userChooseBean = new UserChooseBean();
            userChooseBean.setOrgCode("");
            userChooseBean.setOrgName("所有部门");
            data.add(0, userChooseBean);
        }
        mOrgUserData = data;
        // A blank keyword returns mOrgUserData itself, so the base class receives the full list
        // rather than a copy.
        data = getKeywordData("");
        super.onBindData(data);
    }

    @Subscribe
    public void onEvent(KeyWordEvent keyWordEvent) {
        // Replaces the displayed rows with the keyword subset of the last loaded list and redraws
        // them.
        String keyWord = keyWordEvent.getKeyWord();
        PLog.e("http==========>", keyWord + "===");
        setData(getKeywordData(keyWord));
        notifyChanged();
    }

    /**
     * Substring match on the raw text, case-sensitive, with null fields skipped. Users match on
     * Chinese name or full org name, departments and teams on org name or full org name, and posts
     * only on post name. For example, in section mode the keyword "安全" keeps a bean whose full org
     * name contains "安全" even if its short name does not.
     */
    private List<UserChooseBean> getKeywordData(String keyWord) {
        if (!StringUtils.isNullOrWhiteSpace(keyWord)) {
            List<UserChooseBean> temp = new ArrayList<>();
            for (UserChooseBean bean : mOrgUserData) {
                if (StringUtils.isEqual(mType, "user")) {
                    if ((null != bean.getChnName() && bean.getChnName().contains(keyWord)) || (null != bean.getOrgFullName() && bean.getOrgFullName().contains(keyWord))) {
                        temp.add(bean);
                    }
                } else if (StringUtils.isEqual(mType, "section")) {
                    if ((null != bean.getOrgName() && bean.getOrgName().contains(keyWord)) || (null != bean.getOrgFullName() && bean.getOrgFullName().contains(keyWord))) {
                        temp.add(bean);
                    }
                } else if (StringUtils.isEqual(mType, "team")) {
                    if ((null != bean.getOrgName() && bean.getOrgName().contains(keyWord)) || (null != bean.getOrgFullName() && bean.getOrgFullName().contains(keyWord))) {
                        temp.add(bean);
                    }
                } else {
                    if ((null != bean.getOrgPostName() && bean.getOrgPostName().contains(keyWord))) {
                        temp.add(bean);
                    }
                }
            }
            return temp;
        }
        return mOrgUserData;
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.UserKindName)
        TextView UserKindName;
        @BindView(R.id.cb)
        CheckBox cb;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_post)
        TextView tvPost;
        @BindView(R.id.tv_isCommonly)
        TextView tvsCommonly;
        @BindView(R.id.tv_isaccouated)
        TextView tvsisAccouated;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public MyHolder(View itemView) {
            super(itemView);
        }
    }
}
