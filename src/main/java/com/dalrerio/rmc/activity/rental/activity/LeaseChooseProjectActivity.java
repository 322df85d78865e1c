/*
 * Paged picker of rental projects loaded from RentalProjectGetPageData, with the search conditions
 * mScreens sent along each page request. Tapping a row posts that project's bean on EventBus and
 * closes the screen. 新增 and a row's 编辑 open LeaseEditProjectActivity, the second with the
 * project's id. 删除 asks for confirmation, deletes on the server and then removes the row locally.
 * A RefeshEventBus tagged with this class's simple name reloads the list, and getData() is the
 * state shared by deletion and reloads.
 */
package com.dalrerio.rmc.activity.rental.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BasePageListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.rentalenterprise.LeaseProjectBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

/**
 * Picker list of rental projects for a place's 项目名称: tapping a row posts the LeaseProjectBean on
 * EventBus and closes; 新增 and a row's 编辑 open LeaseEditProjectActivity, whose save reloads this
 * list, and 删除 removes the project.
 */
public class LeaseChooseProjectActivity extends BasePageListActivity<LeaseProjectBean, LeaseChooseProjectActivity.MyViewHolder> {

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle("请选择项目");
        // Opens the editor with no bundle; an edit from a row passes the project's id instead.
        getTitleBar().setRightText("新增", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.launchActivity(getActivity(), LeaseEditProjectActivity.class);
            }
        });
        // This callback only sets the popup's hint text.
        showSearchPopupWindow(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPopWindowSearchHint("请输入项目名称");
            }
        });
        setSupport(new PageListSupport<LeaseProjectBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // Responses are parsed as one PageBean page of projects, not as a flat list.
                return new TypeToken<PageBean<LeaseProjectBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.RentalProjectGetPageData;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final LeaseProjectBean bean, int position) {
                holder.tvItemTitle.setText(bean.getProjectName());
                // Listeners are set again on every bind, so a recycled holder acts on the bean it
                // currently shows; bean is final so the listeners can capture it.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The bean itself is the event, so subscribers to LeaseProjectBean receive
                        // the picked project before this screen closes.
                        EventBus.getDefault().post(bean);
                        finish();
                    }
                });
                holder.tvEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The project's ID goes under "id" in the launch bundle.
                        bundle.putInt("id", bean.getID());
                        ActivityUtils.launchActivity(getActivity(), LeaseEditProjectActivity.class, bundle);
                    }
                });
                holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delete(bean);
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // mScreens from the base class goes out as "conditions" with every page request,
                // including the first.
                params.put("conditions", mScreens);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_lease_choose_project;
            }
        });
    }

    /**
     * Asks first and deletes only on choice 1; on success the row is removed locally.
     */
    private void delete(final LeaseProjectBean bean) {
        MessageUtils.showConfirm(getSupportFragmentManager(), "确定要删除该项吗？", new MessageDialog.OnChooseMessageListener() {
            @Override
            public boolean onChoose(int which) {
                // Any other choice sends no request.
                if (which == 1) {
                    HttpParams params = new HttpParams();
                    params.put("id", bean.getID());
                    // The project's ID is the only parameter of the delete request.
                    HttpUtils.getInstance().get(getActivity(), HttpContent.RentalProjectDelete, params, new JsonCallback<Object>() {
                        @Override
                        public void onSuccess(Object result) {
                            MessageUtils.showCusToast(getActivity(), "删除成功");
                            // The row is removed locally instead of reloading; if the list was
                            // reloaded meanwhile and holds no equal bean, remove leaves it
                            // unchanged.
                            getData().remove(bean);
                            notifyChanged();
                        }
                    });
                }
                return true;
            }
        });
    }

    /**
     * Reloads when LeaseEditProjectActivity posts this class's simple name after a save.
     */
    @Subscribe
    public void onEvent(RefeshEventBus event) {
        // Example: a tag of "LeaseChooseProjectActivity" reloads and any other tag is ignored; a
        // null tag just compares false, because equals is called on the class name.
        if (this.getClass().getSimpleName().equals(event.getTag()))
            refreshLoadData();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_title)
        TextView tvItemTitle;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        public MyViewHolder(View view) {
            super(view);
        }
    }
}
