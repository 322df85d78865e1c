/*
 * Manages the verifying users of one task, identified by the "taskID" intent extra, shown as a
 * paged list fetched with that ID. Each row can be marked or unmarked as appointed, and some rows
 * can be removed. New users are added through UserChoosePagerListActivity with tag "verifyUser",
 * and the answer comes back as a UserChooseEvent that onEvent posts to the server before
 * refreshing. Marking reloads the list from the server, deleting removes the row locally, and
 * searching filters only mOrgUserData, the data last passed to onBindData. isDate fetches a server
 * option in the background that, once it arrives, forces the appoint views visible on rows bound
 * afterwards.
 */
package com.dalrerio.rmc.home.functioncenter.supervise.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.activity.BasePageListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.user.UserChoosePagerListActivity;
import com.dalrerio.rmc.entity.UserChooseBean;
import com.dalrerio.rmc.entity.VerifyUserBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.UserChooseEvent;

public class SuperviseVerifyUserManagerActivity extends BasePageListActivity<VerifyUserBean, SuperviseVerifyUserManagerActivity.MyViewHolder> {

    private String mTaskID;
    private String mKeywords;
    private List<VerifyUserBean> mOrgUserData;
    /**
     * Becomes true only when the IsAppointVerify option comes back as "1" or "True"; nothing sets
     * it back to false.
     */
    boolean isBool;
    /**
     * Holds whichever row holder was bound last; only onBindViewHolder reads it.
     */
    MyViewHolder myViewHolder;

    @Override
    protected void initView(View view) {
        // The option request is sent before the base view and list are set up; its reply arrives
        // later, so rows bound before it do not get the forced visibility until they are bound
        // again.
        isDate();
        super.initView(view);

        mTaskID = getIntent().getStringExtra("taskID");
        setSupport(new PageListSupport<VerifyUserBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<VerifyUserBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.DangerCheckTaskJGGetApiVerifyUserPageData;
            }

            @Override
            public void addExtraParams(HttpParams httpParams) {
                super.addExtraParams(httpParams);
                httpParams.put("taskID", mTaskID);
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final VerifyUserBean model, int pos) {
                myViewHolder = holder;
                // The model-based step below resets IsAppointVerify anyway, so what this block
                // leaves in effect is AppointVerify being visible.
                if (isBool) {
                    myViewHolder.IsAppointVerify.setVisibility(View.VISIBLE);
                    myViewHolder.AppointVerify.setVisibility(View.VISIBLE);
                }
                holder.tvName.setText(model.getChnName());
                // The appointed marker and the button's background, text color and label all
                // follow model.isAppoint(), so the button reads as a cancel action for appointed
                // users and as a mark action otherwise.
                holder.IsAppointVerify.setVisibility(model.isAppoint() ? View.VISIBLE : View.GONE);
                holder.AppointVerify.setBackground(model.isAppoint() ? getResources().getDrawable(R.drawable.view_holder_bg_round4) : getResources().getDrawable(R.drawable.view_holder_bg_round2));
                holder.AppointVerify.setTextColor(model.isAppoint() ? getResources().getColor(R.color.blue) : getResources().getColor(R.color.orange_radio));
                holder.AppointVerify.setText(model.isAppoint() ? "取消验收人" : "标记为验收人");
                holder.AppointVerify.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HttpParams httpParams = new HttpParams();
                        httpParams.put("ID", mTaskID);
                        httpParams.put("UserName", model.getUserName());
                        // Sends the opposite of the current state, "1" to appoint a user who is
                        // not appointed and "0" to withdraw an appointment; the reload on success
                        // redraws the row with the server's new state.
                        httpParams.put("IsAppoint", !model.isAppoint() ? "1" : "0");
                        HttpUtils.getInstance().post(getActivity(), HttpContent.DangerCheckTaskJGAppointVerifyUser, httpParams, new JsonCallback<String>() {
                            @Override
                            public void onSuccess(String s) {
                                loadData();
                            }
                        });
                    }
                });
                // Only users whose type is "20" get a delete button.
                holder.btnDelte.setVisibility(StringUtils.isEqual(model.getUserType(), "20") ? View.VISIBLE : View.GONE);
                holder.btnDelte.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delete(model);
                    }
                });
            }

            @Override
            public int getListViewId() {
                return R.layout.item_verify_user_manager;
            }
        });
    }

    @Override
    protected void onBindData(List<VerifyUserBean> data) {
        // mOrgUserData is assigned after the base class has bound the data, and it becomes the
        // source for the keyword filter.
        super.onBindData(data);
        mOrgUserData = data;
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        getTitleBar().setTitle("验收人员列表");
        // Opens the user chooser in multi-select mode; its tag is what onEvent checks to recognise
        // the answer.
        getTitleBar().setRightText("添加验收人", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle extras = new Bundle();
                extras.putBoolean("isMulti", true);
                extras.putBoolean("accounted", true);
                extras.putString("tag", "verifyUser");
                ActivityUtils.launchActivity(getActivity(), UserChoosePagerListActivity.class, extras);

            }
        });

        showSearchPopupWindow(new BaseActivity.OnSearchPopWindowListener() {
            @Override
            public void onPopSearch(String keywords, String kind) {
                // Filtering is local: it replaces the shown data with the matching subset of
                // mOrgUserData without a server request.
                mKeywords = keywords;
                setData(getKeywordData());
                notifyChanged();
            }
        });

    }

    /**
     * Calls the remove endpoint with the task ID and user name; on success the row is dropped from
     * the current data and the list is redrawn without a server reload.
     */
    private void delete(final VerifyUserBean model) {
        HttpParams params = new HttpParams();
        params.put("taskID", mTaskID);
        params.put("userName", model.getUserName());
        HttpUtils.getInstance().get(getActivity(), HttpContent.DangerCheckTaskJGGetRemoveVerifyUser, params, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                MessageUtils.showCusToast(getActivity(), "删除成功");
                getData().remove(model);
                notifyChanged();
            }
        });
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.btn_delete)
        Button btnDelte;
        @BindView(R.id.IsAppointVerify)
        TextView IsAppointVerify;
        @BindView(R.id.AppointVerify)
        TextView AppointVerify;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    // asynchronously loads the "IsAppointVerify" option into isBool
    private boolean isDate() {
        HttpParams params = new HttpParams();
        params.put("key", "IsAppointVerify");
        HttpUtils.getInstance().
                get(getActivity(), HttpContent.ParamOptionGetOptionKeyValue, params,
                        new JsonCallback<String>() {
                            @Override
                            public void onSuccess(String s) {
                                if (StringUtils.isEqual(s, "1") || StringUtils.isEqual(s, "True")) {
                                    isBool = true;
                                }
                            }
                        });
        // Returns before the callback runs, so the value is whatever isBool held at call time,
        // false on the first call; initView ignores it.
        return isBool;
    }

    @Subscribe
    public void onEvent(UserChooseEvent event) {
        // Events from choosers opened with other tags are ignored.
        if (StringUtils.isEqual(event.getTag(), "verifyUser")) {
            List<String> userNames = new ArrayList<>();
            List<String> chnNames = new ArrayList<>();
            for (UserChooseBean userChooseBean : event.getUsers()) {
                userNames.add(userChooseBean.getUserName());
                chnNames.add(userChooseBean.getChnName());
            }
            // Both lists are built in the same loop, so the i-th name in each comma-joined string
            // refers to the same user; an empty selection sends two empty strings.
            setVerifyAccredit(TextUtils.join(",", chnNames), TextUtils.join(",", userNames));
        }
    }

    /**
     * Posts the chosen users for this task; on success it shows a toast and calls refreshLoadData
     * so the new users appear.
     */
    private void setVerifyAccredit(String chnNames, String userNames) {
        HttpParams params = new HttpParams();
        params.put("taskId", mTaskID);
        params.put("chnNames", chnNames);
        params.put("userNames", userNames);
        HttpUtils.getInstance().post(getActivity(), HttpContent.DangerCheckTaskJGPostGrantVerify, params, new JsonCallback<String>() {
            @Override
            public void onSuccess(String o) {
                MessageUtils.showCusToast(getActivity(), "添加验收人成功");
                refreshLoadData();
            }
        });
    }

    private List<VerifyUserBean> getKeywordData() {
        // A blank keyword returns mOrgUserData itself, which may be null. Otherwise a new list
        // holds the entries whose ChnName contains the keyword, skipping null names, and a null
        // mOrgUserData gives an empty list. For keyword "ab", "xaby" is kept and "xyz" is dropped.
        if (StringUtils.isNullOrWhiteSpace(mKeywords)) {
            return mOrgUserData;
        } else {
            List<VerifyUserBean> data = new ArrayList<>();
            if (mOrgUserData == null) {
                return data;
            }
            for (VerifyUserBean userBean : mOrgUserData) {
                if (userBean.getChnName() != null && userBean.getChnName().contains(mKeywords)) {
                    data.add(userBean);
                }
            }
            return data;
        }
    }
}
