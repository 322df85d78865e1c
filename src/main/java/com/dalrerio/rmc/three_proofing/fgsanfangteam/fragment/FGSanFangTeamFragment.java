/*
 * Shows a paged list of flood-control teams fetched from a server and lets the user open, edit or
 * delete each one. initView reads dataType and companyCode from the fragment arguments and gives
 * the base list fragment a PageListSupport that supplies the URL, the Gson page type, the row
 * layout, the extra request params and the row binding. A delete confirmed in a dialog calls
 * Delete, and its success reloads the list. A RefeshEventBus event whose tag equals this class's
 * simple name triggers refreshLoadData. A non-blank dataType hides the rows' edit/delete tools and
 * is sent in place of "List".
 */
package com.dalrerio.rmc.three_proofing.fgsanfangteam.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.three_proofing.fgsanfangteam.activity.FGSanFangTeamAddAndModifyActivity;
import com.dalrerio.rmc.three_proofing.fgsanfangteam.entity.FGSanFangTeamBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

/**
 * 防汛三防组织
 */
public class FGSanFangTeamFragment extends BasePageListFragment<FGSanFangTeamBean, FGSanFangTeamFragment.MyViewHolder> {

    /**
     * Both are assigned only in initView; a blank dataType means list mode with the row tools
     * shown.
     */
    private String dataType, companyCode;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The fragment must be created with an arguments Bundle, otherwise getArguments() returns
        // null and this line throws NullPointerException.
        dataType = getArguments().getString("dataType");
        companyCode = getArguments().getString("companyCode");
        setSupport(new PageListSupport<FGSanFangTeamBean, MyViewHolder>() {
            @Override
            public String getDataUrl() {
                return HttpContent.FGSanFangTeamGetPageData;
            }

            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic argument, so Gson can parse
                // the response as a page of team beans.
                return new TypeToken<PageBean<FGSanFangTeamBean>>() {
                }.getType();
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final FGSanFangTeamBean bean, int position) {
                holder.TeamName.setText(StringUtils.emptyOrDefault(bean.getTeamName(), "无"));
                holder.BelongTo.setText("隶属单位：" + StringUtils.emptyOrDefault(bean.getBelongTo()));
                holder.Leader.setText("负责人：" + StringUtils.emptyOrDefault(bean.getLeader()));
                holder.TelPhone.setText("联系电话：" + StringUtils.emptyOrDefault(bean.getTelPhone()));
                // Tools are only ever hidden, never re-shown, which stays consistent on recycled
                // holders because dataType does not change after initView.
                if (!StringUtils.isNullOrWhiteSpace(dataType))
                    holder.ll_tools.setVisibility(View.GONE);
                // A row tap opens the add/modify screen with isData=true and the bean's ID, while
                // the edit button below opens the same screen with only the ID.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isData", true);
                        bundle.putInt("ID", bean.getID());
                        ActivityUtils.launchActivity(getActivity(), FGSanFangTeamAddAndModifyActivity.class, bundle);
                    }
                });
                holder.ib_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.launchActivity(getActivity(), FGSanFangTeamAddAndModifyActivity.class, "ID", bean.getID());
                    }
                });
                holder.ibDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageUtils.showConfirm(getFragmentManager(), "您确定删除本条信息吗？", new MessageDialog.OnChooseMessageListener() {
                            @Override
                            public boolean onChoose(int which) {
                                // Only the choice value 1 deletes; any other value leaves the
                                // record untouched.
                                if (which == 1) {
                                    Delete(bean.getID());
                                }
                                return true;
                            }
                        });
                    }
                });
            }

            @Override
            public int getListViewId() {
                return R.layout.item_fg_sanfang_team_list;
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // A blank dataType falls back to "List": null or "  " sends dataType=List, while
                // "X" sends X unchanged.
                params.put("dataType", StringUtils.isNullOrWhiteSpace(dataType) ? "List" : dataType);
                params.put("companyCode", companyCode);
                // mScreens comes from the base class and is sent as the conditions param as is.
                params.put("conditions", mScreens);
            }
        });
    }

    @Subscribe
    public void onEvent(RefeshEventBus eventBus) {
        // Only events tagged exactly with this class's simple name refresh this list; events with
        // other tags are ignored.
        if (StringUtils.isEqual(eventBus.getTag(), this.getClass().getSimpleName())) {
            refreshLoadData();
        }
    }

    @Override
    protected void loadData() {
        // Delegates to the base load; Delete's success callback calls this to fetch the list again
        // after a removal.
        super.loadData();
    }

    /**
     * 删除防汛队伍
     */
    public void Delete(int id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id);
        // The id goes out as a GET parameter, and the list reloads only from onSuccess.
        HttpUtils.getInstance().get(getActivity(), HttpContent.FGSanFangTeamDelete, httpParams, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                loadData();
            }
        });
    }

    /**
     * Row holder whose fields are filled by the matching _ViewBinding class, so each field's type
     * must match its view in item_fg_sanfang_team_list.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.TeamName)
        TextView TeamName;
        @BindView(R.id.BelongTo)
        ImageButton BelongTo;
        @BindView(R.id.Leader)
        ImageButton Leader;
        @BindView(R.id.TelPhone)
        ImageButton TelPhone;
        @BindView(R.id.ll_tools)
        LinearLayout ll_tools;

        @BindView(R.id.ib_edit)
        ImageButton ib_edit;
        @BindView(R.id.ib_Delete)
        ImageButton ibDelete;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

}
