/*
 * Adds, edits or displays one rescue team together with its list of members. initView picks the
 * mode from the "isData" and "ID" extras and installs a PageListSupport. That support loads either
 * an existing team or a new blank team, then binds it into MyViewHolder. Binding stores the bean
 * and holder in mMaster and mMasterHolder, which later code relies on. onEvent merges member rows
 * returned from FGSanFangTeamDetailsAddActivity into that bean. postData sends the form and all
 * members in a single request, asks the list fragment to refresh and closes the screen. Both need
 * a master row to have been bound first.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangteam.activity;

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
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.DetailEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.three_proofing.fgsanfangteam.entity.FGSanFangTeamAddAndModifyBean;
import com.dalrerio.rmc.three_proofing.fgsanfangteam.entity.FGSanFangTeamAddDetailsBean;
import com.dalrerio.rmc.three_proofing.fgsanfangteam.fragment.FGSanFangTeamFragment;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

public class FGSanFangTeamAddAndModifyActivity extends BaseMasterActivity<FGSanFangTeamAddAndModifyBean, FGSanFangTeamAddAndModifyActivity.MyViewHolder> {

    /**
     * Sent as "parentID" only when creating a team; defaults to 0 when the extra is absent.
     */
    private int parentID;
    /**
     * -1 means a new team; any value above -1 selects the detail URL and is sent as "id".
     */
    private int mID;
    /**
     * True opens the screen read-only: fields are locked and the add, edit, delete and submit
     * controls are hidden.
     */
    private boolean isData;

    @Override
    protected void initView(View view) {
        super.initView(view);

        parentID = this.getIntent().getIntExtra("parentID", 0);
        mID = this.getIntent().getIntExtra("ID", -1);
        isData = this.getIntent().getBooleanExtra("isData", false);

        // isData is checked first, so a read-only launch that also carries an ID still gets the
        // details title.
        if (isData)
            setTitle("三防抢险队管理[详情]");
        else if (mID > -1)
            setTitle("三防抢险队管理[编辑]");
        else
            setTitle("三防抢险队管理[新增]");

        setSupport(new PageListSupport<FGSanFangTeamAddAndModifyBean, MyViewHolder>() {

            @Override
            public Type getDataType() {
                // A TypeToken subclass keeps the generic PageBean type so the response can be
                // parsed into FGSanFangTeamAddAndModifyBean.
                return new TypeToken<PageBean<FGSanFangTeamAddAndModifyBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // With ID 7 the existing team is fetched. With the default -1 the new-entity
                // endpoint supplies a blank bean.
                if (mID > -1) {
                    return HttpContent.FGSanFangTeamGetDetail;
                } else {
                    return HttpContent.FGSanFangTeamInitNewEntity;
                }
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final FGSanFangTeamAddAndModifyBean bean, int position) {
                // These two fields are what onEvent, postData and the delete confirmation work on.
                // Calling any of them before this bind would find null.
                mMasterHolder = holder;
                mMaster = bean;

                if (isData) {
                    holder.TeamName.setEditEnable(false);
                    holder.BelongTo.setEditEnable(false);
                    holder.Leader.setEditEnable(false);
                    holder.TelPhone.setEditEnable(false);
                } else {
                    // In edit or add mode the member list gets an add entry. Its click opens the
                    // member screen with an empty Bundle.
                    holder.deDetails.addSelectItem("新增队员信息");
                    holder.deDetails.setOnClickedListener(new BaseEdit.OnClickedListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            ActivityUtils.launchActivity(getActivity(), FGSanFangTeamDetailsAddActivity.class, bundle);
                        }
                    });
                }

                // mustInput marks the team name as required; postData enforces the same rule
                // before sending.
                holder.TeamName.setHint("请输入").setTitle("抢险队名称").setValue(bean.getTeamName()).mustInput();
                holder.BelongTo.setHint("请输入").setTitle("隶属单位").setValue(bean.getBelongTo());
                holder.Leader.setHint("请输入").setTitle("负责人").setValue(bean.getLeader());
                holder.TelPhone.setHint("请选择").setMoney3().setTitle("联系电话").setValue(bean.getTelPhone());

                holder.deDetails
                        .setSupport(new DetailEdit.DetailSupport<FGSanFangTeamAddDetailsBean, ContractOrderDetailViewHolder>() {

                            @Override
                            public List<FGSanFangTeamAddDetailsBean> getDetails() {
                                // Supplies an empty list when the bean has none, so the member
                                // list can render and onEvent can append to the bean's own list.
                                if (bean.getDetails() == null) {
                                    List<FGSanFangTeamAddDetailsBean> list = new ArrayList<>();
                                    bean.setDetails(list);
                                }
                                return bean.getDetails();
                            }

                            @Override
                            public void onBindViewHolder(ContractOrderDetailViewHolder holder, final FGSanFangTeamAddDetailsBean bean, final int position) {
                                // The row index is stored on the member bean so it survives the
                                // round trip through the edit screen. Editing row 2 returns a bean
                                // with position 2, and onEvent replaces index 2.
                                bean.setPosition(position);

                                if (isData) {
                                    holder.btnEdit.setVisibility(View.GONE);
                                    holder.deletes.setVisibility(View.GONE);
                                }

                                holder.ChnName.setText("姓名：" + StringUtils.emptyOrDefault(bean.getChnName(), "未填写"));
                                holder.Sex.setText("性别：" + StringUtils.emptyOrDefault(bean.getSex(), "未填写"));
                                holder.Age.setText("年龄：" + bean.getAge());
                                holder.Mobile.setText("手机：" + StringUtils.emptyOrDefault(bean.getPhone(), "未填写"));
                                // The identity-card view is hidden on every row, whatever the
                                // mode.
                                holder.IdentityCard.setVisibility(View.GONE);

                                holder.btnEdit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Bundle bundle = new Bundle();
                                        // The member being edited, including its stored position,
                                        // goes to the detail screen under "data".
                                        bundle.putSerializable("data", bean);
                                        bundle.putSerializable("ID", 100);
                                        ActivityUtils.launchActivity(getActivity(), FGSanFangTeamDetailsAddActivity.class, bundle);
                                    }
                                });

                                holder.deletes.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        MessageUtils.showConfirm(getSupportFragmentManager(), "您确定要移除本条登记人员吗？", new MessageDialog.OnChooseMessageListener() {
                                            @Override
                                            public boolean onChoose(int which) {
                                                // Only choice 1 removes the row; every choice
                                                // returns true.
                                                if (which == 1) {
                                                    // Removes by the position captured when this row was
                                                    // bound. notifyChanged then rebinds the rows and
                                                    // renumbers the positions.
                                                    mMaster.getDetails().remove(position);
                                                    mMasterHolder.deDetails.notifyChanged();
                                                }
                                                return true;
                                            }
                                        });
                                    }
                                });
                            }

                            @Override
                            public int getListViewId() {
                                return R.layout.item_fg_sanfang_disaster_poin_details;
                            }
                        })
                        .setTitle("三防抢险队员维护")
                        .setTitleWidth(200);

                // The submit button only exists outside read-only mode; its click runs postData.
                holder.btnSign.setVisibility(isData ? View.GONE : View.VISIBLE);
                holder.btnSign.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        postData();
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                // An existing team is identified by "id". A new one is created under "parentID"
                // instead.
                if (mID > -1)
                    params.put("id", mID);
                else
                    params.put("parentID", parentID);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_fg_sanfang_team_add;
            }
        });
    }

    @Subscribe
    public void onEvent(FGSanFangTeamAddDetailsBean bean) {
        // A position above -1 replaces the member at that index. Any other value appends the bean
        // as a new member.
        if (bean.getPosition() > -1) {
            mMaster.getDetails().remove(bean.getPosition());
            mMaster.getDetails().add(bean.getPosition(), bean);
        } else
            mMaster.getDetails().add(bean);

        // Redraws the member list so added or replaced rows show without reloading.
        mMasterHolder.deDetails.notifyChanged();
    }

    private void postData() {
        // An empty or whitespace team name stops the save with a toast and nothing is sent.
        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.TeamName.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入抢险队名称");
            return;
        }

        HttpParams params = new HttpParams();
        // ID and CompanyCode come from the loaded bean. The other team fields are read back from
        // the edited inputs.
        params.put("ID", mMaster.getID());
        params.put("TeamName", mMasterHolder.TeamName.getValue());
        params.put("CompanyCode", mMaster.getCompanyCode());
        params.put("BelongTo", mMasterHolder.BelongTo.getValue());
        params.put("Leader", mMasterHolder.Leader.getValue());
        params.put("TelPhone", mMasterHolder.TelPhone.getValue());

        if (mMaster.getDetails() != null && mMaster.getDetails().size() > 0) {
            // Each member is flattened into indexed keys. With two members this gives
            // Details[0].ChnName through Details[0].ID, then the same seven keys for index 1. With
            // no members, no Details keys are sent.
            for (int i = 0; i < mMaster.getDetails().size(); i++) {
                params.put(String.format("Details[%s].ChnName", i), mMaster.getDetails().get(i).getChnName());
                params.put(String.format("Details[%s].Sex", i), mMaster.getDetails().get(i).getSex());
                params.put(String.format("Details[%s].Age", i), mMaster.getDetails().get(i).getAge());
                params.put(String.format("Details[%s].Phone", i), mMaster.getDetails().get(i).getPhone());
                params.put(String.format("Details[%s].SEQ", i), mMaster.getDetails().get(i).getSEQ());
                params.put(String.format("Details[%s].Order", i), mMaster.getDetails().get(i).getOrder());
                params.put(String.format("Details[%s].ID", i), mMaster.getDetails().get(i).getID());

            }
        }

        new HttpUtils().withPostTitle("上传中…").postLoading(getActivity(), HttpContent.FGSanFangTeamSave, params, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object response) {
                // Only on success: a refresh event tagged with FGSanFangTeamFragment's simple name
                // is posted, then the screen closes.
                EventBus.getDefault().post(new RefeshEventBus(FGSanFangTeamFragment.class.getSimpleName()));
                finish();
            }
        });
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.TeamName)
        TextEdit TeamName;
        @BindView(R.id.BelongTo)
        TextEdit BelongTo;
        @BindView(R.id.Leader)
        TextEdit Leader;
        @BindView(R.id.TelPhone)
        TextEdit TelPhone;
        @BindView(R.id.de_details)
        DetailEdit deDetails;
        @BindView(R.id.btn_sign)
        Button btnSign;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds one member row's views. The ImageButton fields carry the label text, and the two
     * buttons edit or delete the row.
     */
    public class ContractOrderDetailViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ChnName)
        ImageButton ChnName;
        @BindView(R.id.Sex)
        ImageButton Sex;
        @BindView(R.id.Age)
        ImageButton Age;
        @BindView(R.id.Mobile)
        ImageButton Mobile;
        @BindView(R.id.IdentityCard)
        ImageButton IdentityCard;

        @BindView(R.id.deletes)
        Button deletes;
        @BindView(R.id.btn_edit)
        Button btnEdit;

        public ContractOrderDetailViewHolder(View itemView) {
            super(itemView);
        }
    }
}
