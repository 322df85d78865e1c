/*
 * Provides an add-or-edit form for one user group, shown as the single item of the base master
 * list. loadData picks the mode from the "data" extra and supplies that one bean. onBindViewHolder
 * fills the form and stores the bean and its holder in mMaster and mMasterHolder, which onEvent
 * and onSave later use. Members are picked in UserChooseListActivity and come back through a
 * UserChooseEvent tagged "usergroup". Saving validates the form, posts the group to the add or
 * edit endpoint, then posts UserGroupEvent and closes.
 */
package com.dalrerio.rmc.activity.danger;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.user.UserChooseListActivity;
import com.dalrerio.rmc.entity.UserChooseBean;
import com.dalrerio.rmc.entity.UserGroupBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.UserChooseEvent;
import ygfx.event.UserGroupEvent;

public class DangerUserGroupActivity extends BaseMasterActivity<UserGroupBean, DangerUserGroupActivity.MyViewHolder> {
    /**
     * True when no group was passed in; it selects the title, the endpoint and the success
     * message.
     */
    private boolean mIsAdd;
    /**
     * Current member selection: seeded from the group's comma-separated names, replaced by each
     * chooser result, and handed back to the chooser as its preselection.
     */
    private List<UserChooseBean> userChooseBeans;

    @Override
    protected void initView(View view) {
        super.initView(view);
        userChooseBeans = new ArrayList<>();
        setSupport(new PageListSupport<UserGroupBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<UserGroupBean>>() {
                }.getType();
            }

            @Override
            public int getListViewId() {
                return R.layout.item_danger_userclass;
            }

            @Override
            public String getDataUrl() {
                return HttpContent.UserGroupGetGroups;
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
            }


            @Override
            public void onBindViewHolder(MyViewHolder holder, UserGroupBean bean, int i) {
                // onEvent and onSave read these two fields, so both depend on this bind having
                // run.
                mMaster = bean;
                mMasterHolder = holder;
                holder.teGroupName.setHint("请输入").
                        setTitle("分组名称").
                        setValue(bean.getGroupName()).
                        mustInput();
                holder.leGroupUser.showArrow().
                        setHint("请选择").
                        setTitle("分组用户").
                        mustInput();
                // Example: userNames "a,b" adds two entries and shows 已选2人; a blank value leaves
                // both the list and the label empty.
                if (!StringUtils.isNullOrWhiteSpace(bean.getUserNames())) {
                    String[] names = bean.getUserNames().split(",");
                    for (int j = 0; j < names.length; j++) {
                        userChooseBeans.add(new UserChooseBean("", names[j]));
                    }
                    holder.leGroupUser.setValue(String.format("已选%d人", names.length));
                }
                // Both views route to this activity's onClick, which dispatches on the view id.
                holder.leGroupUser.setOnClickListener(getActivity());
                holder.btnSubmit.setOnClickListener(getActivity());
            }
        });
    }

    @Override
    protected void loadData() {
        UserGroupBean master;
        // An edit launch passes the existing group as a Serializable "data" extra; without it, a
        // new empty bean is edited.
        if (getIntent().getSerializableExtra("data") != null) {
            mIsAdd = false;
            master = (UserGroupBean) getIntent().getSerializableExtra("data");
        } else {
            mIsAdd = true;
            master = new UserGroupBean();
        }
        setTitle(mIsAdd ? "新增人员分组" : "编辑人员分组");
        // The list holds only this one item, which becomes the master bound in onBindViewHolder.
        getData().add(master);
        notifyChanged();
    }

    @Subscribe
    public void onEvent(UserChooseEvent event) {
        // Only results tagged "usergroup", the tag this screen sends to the chooser, are accepted;
        // any other tag is ignored.
        if (StringUtils.isEqual(event.getTag(), "usergroup")) {
            userChooseBeans = event.getUsers();
            List<String> names = new ArrayList<>();
            List<String> chnNames = new ArrayList<>();
            for (UserChooseBean bean : event.getUsers()) {
                names.add(bean.getUserName());
                chnNames.add(bean.getChnName());
            }
            // The label shows only how many users are chosen, not their names.
            mMasterHolder.leGroupUser.setValue(String.format("已选%d人", userChooseBeans.size()));
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.le_group_user) {
            Bundle data = new Bundle();
            data.putBoolean("isMulti", true);
            data.putBoolean("accounted", true);
            data.putString("tag", "usergroup");
            // The current selection is passed so the chooser starts from it; the cast needs the
            // list object to implement Serializable, as the ArrayList created in initView does.
            data.putSerializable("data", (Serializable) userChooseBeans);
            ActivityUtils.launchActivity(getActivity(), UserChooseListActivity.class, data);
        } else if (view.getId() == R.id.btn_submit) {
            onSave();
        }
    }

    private void onSave() {
        String groupName = mMasterHolder.teGroupName.getValue();
        // Both checks return before any request is made; a name made only of whitespace counts as
        // empty.
        if (StringUtils.isNullOrWhiteSpace(groupName)) {
            MessageUtils.showCusToast(getActivity(), "请先输入分组名称");
            return;
        }
        if (userChooseBeans.size() == 0) {
            MessageUtils.showCusToast(getActivity(), "请先选择分组用户");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("ID", mMaster.getID());
        params.put("GroupName", groupName);
        // Users are sent as indexed form fields, so two users give UserNames[0] and UserNames[1].
        for(int i=0;i<userChooseBeans.size();i++){
            params.put("UserNames["+i+"]", userChooseBeans.get(i).getUserName());

        }

        new HttpUtils()
                .postLoading(getActivity(), mIsAdd ? HttpContent.UserGroupPostAddGroup : HttpContent.UserGroupPostEditGroup
                        , params, new JsonCallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        MessageUtils.showCusToast(getActivity(), mIsAdd ? "保存成功" : "修改成功");
                        // Posted only after a successful save, just before the screen closes.
                        EventBus.getDefault().post(new UserGroupEvent());
                        finish();
                    }
                });
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.te_group_name)
        TextEdit teGroupName;
        @BindView(R.id.le_group_user)
        LabelEdit leGroupUser;
        @BindView(R.id.btn_submit)
        Button btnSubmit;


        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
