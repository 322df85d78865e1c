/*
 * Statement summary screen for one reporting period, showing enterprise counts grouped by
 * industry, by locality and by system, plus a list of checking users. The period starts from the
 * dateType argument. It is replaced whenever the QuarterView reports a change, and each change
 * triggers a fresh request. loadData sends the period as the type parameter. The success callback
 * turns each returned group into IDNameBean rows for its section and hides any section that comes
 * back empty.
 */
package com.dalrerio.rmc.jg.fragment.supervise.statement;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.fragment.base.BaseFragment;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import ygfx.content.HttpContent;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.FlScreenEntityBean;
import com.dalrerio.rmc.widget.CustomIDNameListView;
import com.dalrerio.rmc.widget.CustomUserListView;
import com.dalrerio.rmc.widget.QuarterView;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class StatementGuiShangListFragment extends BaseFragment {
    @BindView(R.id.quarter_view)
    QuarterView quarterView;
    @BindView(R.id.cid_profession)
    CustomIDNameListView cidProfession;
    @BindView(R.id.cid_colony)
    CustomIDNameListView cidColony;
    @BindView(R.id.cid_system)
    CustomIDNameListView cidSystem;
    @BindView(R.id.cu_listview)
    CustomUserListView userListView;

    /**
     * Current period code: set from the arguments, overwritten by QuarterView changes, sent as
     * type on each load and copied into the user click bundle.
     */
    private String mDateType;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // getArguments must be non-null here, or this line throws NullPointerException.
        mDateType=getArguments().getString("dateType");

        quarterView.setData(mDateType);
        quarterView.setValue(getChildFragmentManager(), new QuarterView.OnChangedListener() {
            @Override
            public void onChanged(String dataType) {
                // The new period is stored before reloading so that loadData sends it.
                mDateType=dataType;
                loadData();
            }
        });
        // Each section gets its heading and column captions; in all three sections the count
        // column holds the enterprise count.
        cidProfession.setTitle("行业分类").setName("行业名称").setCount("企业数量");
        cidColony.setTitle("属地分类").setName("属地名称").setCount("企业数量");
        cidSystem.setTitle("体系情况").setName("体系名称").setCount("企业数量");
    }

    @Override
    protected void loadData() {
        HttpParams params = new HttpParams();
        params.put("type", mDateType);
        HttpUtils.getInstance().getLoading(getActivity(), HttpContent.GetDangerFGFLScreenEntity, params, new JsonCallback<FlScreenEntityBean>() {
            @Override
            public void onSuccess(FlScreenEntityBean model) {
                // A null model leaves every section as the previous load left it.
                if (model != null) {
                    if (model.getHYList() != null && model.getHYList().size() > 0) {
                        List<IDNameBean> dataInfoList = new ArrayList<>();
                        for (FlScreenEntityBean.HYListBean item : model.getHYList()) {
                            // Each row is built as IDNameBean(enterprise count, group name).
                            dataInfoList.add(new IDNameBean(item.getTotalEnterpriseCnt(), item.getApplyProfessionTypeName()));
                        }
                        cidProfession.setValue(dataInfoList);
                        cidProfession.setVisibility(View.VISIBLE);
                    } else {
                        // A null or empty list hides the section instead of leaving the rows from
                        // an earlier period on screen.
                        cidProfession.setVisibility(View.GONE);
                    }


                    if (model.getOrgList() != null && model.getOrgList().size() > 0) {
                        List<IDNameBean> dataInfoList = new ArrayList<>();
                        for (FlScreenEntityBean.OrgListBean item : model.getOrgList()) {
                            // Locality rows take their name from getCompanyPName.
                            dataInfoList.add(new IDNameBean(item.getTotalEnterpriseCnt(), item.getCompanyPName()));
                        }
                        cidColony.setValue(dataInfoList);
                        cidColony.setVisibility(View.VISIBLE);
                    } else {
                        cidColony.setVisibility(View.GONE);
                    }

                    if (model.getTXList() != null && model.getTXList().size() > 0) {
                        List<IDNameBean> dataInfoList = new ArrayList<>();
                        for (FlScreenEntityBean.TXListBean item : model.getTXList()) {
                            dataInfoList.add(new IDNameBean(item.getTotalEnterpriseCnt(), item.getTXName()));
                        }
                        cidSystem.setValue(dataInfoList);
                        cidSystem.setVisibility(View.VISIBLE);
                    } else {
                        cidSystem.setVisibility(View.GONE);
                    }

                    // User rows are passed to the view as returned, and the click listener is
                    // attached again on every successful load that has users.
                    if(model.getUserList()!=null&&model.getUserList().size()>0){
                        userListView.setValue(model.getUserList());
                        userListView.setVisibility(View.VISIBLE);
                        userListView.setOnItemClickListener(new CustomUserListView.OnItemClickListener() {
                            @Override
                            public void onClick(int position) {
                                Bundle bundle = new Bundle();
                                bundle.putString("dateType", mDateType);
                                // position indexes into the user list of the load that attached
                                // this listener.
                                bundle.putString("checkUserName", model.getUserList().get(position).getCheckUserName());
                                bundle.putString("type","USER_CHECKED");
                            }
                        });
                    }else{
                        userListView.setVisibility(View.GONE);
                    }

                }
            }
        });
    }

    @Override
    protected int getViewLayout() {
        // The layout must contain the quarter view, the three group list views and the user list
        // view bound above.
        return R.layout.item_statement_gs_list;
    }
}
