/*
 * Shows a single-record form for adding or editing a risk position (风险位置) and posts the form to
 * the server. initView reads the record id and company code from the intent. It then installs a
 * PageListSupport whose URL and id parameter load either a blank new entity (id 0) or the existing
 * record, and whose onBindViewHolder fills the form and wires its pickers. Each picker opens
 * UserOrSectionActivity, and the choice comes back as a UserChooseEvent to onEvent, which routes
 * it by the event's tag or, for untagged pickers, by mSelectType. save reads every field from
 * mMasterHolder, checks the name and department, posts the values, and on success broadcasts a
 * RefeshEventBus for RiskUnitFragment and finishes.
 */
package com.dalrerio.rmc.activity.riskcontrol;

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
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.danger.DangerCheckAreaCheckTaskListActivity;
import com.dalrerio.rmc.activity.danger.DangerCheckTaskDetailEditActivity;
import com.dalrerio.rmc.activity.user.UserOrSectionActivity;
import com.dalrerio.rmc.entity.UserChooseBean;
import com.dalrerio.rmc.entity.risk.RiskUnitBean;
import com.dalrerio.rmc.hostinghome.fragment.RiskUnitFragment;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;
import ygfx.event.UserChooseEvent;

public class RiskUnitEditActivity extends BaseMasterActivity<RiskUnitBean, RiskUnitEditActivity.MyViewHolder> {
    /**
     * Record id from the intent extra "id". A value of 0 means a new record and selects the add
     * title, the init URL for loading, and the id sent with the load request.
     */
    private int mId;
    /**
     * Records which untagged picker was opened last: "ORG", "TEAM" or "POST". onEvent uses it to
     * route replies from pickers that put no tag in their bundle (department and post). It stays
     * null until one of the department, team or post pickers is clicked.
     */
    private String mSelectType;
    /**
     * Company code from the intent. It is forwarded to every picker and sent with the save
     * request.
     */
    private String mCompanyCode;

    /**
     * Holds the form widgets for one RiskUnitBean. Its fields are filled by the _ViewBinding class
     * from the same resource ids.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.RiskUnitName)
        TextEdit RiskUnitName;
        @BindView(R.id.OrgName)
        LabelEdit OrgName;
        @BindView(R.id.le_team)
        LabelEdit leTeam;
        @BindView(R.id.le_post)
        LabelEdit lePost;
        @BindView(R.id.Operator)
        LabelEdit Operator;
        @BindView(R.id.Superintendent)
        LabelEdit Superintendent;
        @BindView(R.id.Manager)
        LabelEdit Manager;
        @BindView(R.id.Leader)
        LabelEdit Leader;
        @BindView(R.id.TechDirector)
        LabelEdit TechDirector;
        @BindView(R.id.btn_save)
        Button btnSave;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);

        // getIntExtra falls back to 0, so a launch without an "id" extra opens the add form and
        // loads the blank entity.
        mId = getIntent().getIntExtra("id", 0);
        mCompanyCode = getIntent().getStringExtra("CompanyCode");
        getTitleBar().setTitle(mId == 0 ? "新增风险位置" : "编辑风险位置");

        // The support object gives the activity its load URL, extra parameters, response type,
        // item layout and binding code. The form itself is set up in onBindViewHolder below.
        setSupport(new PageListSupport<RiskUnitBean, MyViewHolder>() {

            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass captures the generic type
                // PageBean<RiskUnitBean>, which a plain class literal would erase, so the returned
                // Type keeps its RiskUnitBean argument.
                return new TypeToken<PageBean<RiskUnitBean>>() {

                }.getType();
            }

            @Override
            public int getListViewId() {
                // Layout whose views MyViewHolder binds by id; the ids must match the @BindView
                // ids or binding throws.
                return R.layout.item_risk_unit_add_edit;
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // The id is sent with the load request in both modes; for a new record it is 0.
                params.put("id", mId);
            }

            @Override
            public String getDataUrl() {
                if (mId == 0) {
                    // 新增初始化
                    return HttpContent.RiskUnitInitNewEntity;
                } else {
                    // 编辑
                    return HttpContent.RiskUnitGetSimpleDetail;
                }
            }


            @Override
            public void onBindViewHolder(final MyViewHolder holder, RiskUnitBean item, int position) {

                // Each widget is filled from the loaded item as (display text, stored code). save
                // later reads the code with getValue and the text with getDisplayValue. Only the
                // name and the department are marked required, and save checks only those two.
                holder.RiskUnitName.setHint("请输入").setTitle("风险位置名称").setTitleWidth(120).setValue(item.getRiskUnitName()).mustInput();
                holder.OrgName.setHint("请选择").setValue(item.getOrgName(), item.getOrgCode()).showArrow().setTitle("部门").setTitleWidth(120).mustInput();
                holder.leTeam.setHint("请选择").setValue(item.getTeamName(), item.getTeamCode()).setTitle("所属班组").setTitleWidth(120);
                // Adds a 清空 (clear) entry. The OnClickedListener registered next sets the field's
                // value to null, which lets an optional team be removed without picking another
                // one.
                holder.leTeam.addSelectItem("清空", getResources().getDrawable(R.drawable.activity_examresult_wrong));
                holder.leTeam.setOnClickedListener(new BaseEdit.OnClickedListener() {
                    @Override
                    public void onClick(View view) {
                        holder.leTeam.setValue(null);
                    }
                });
                holder.lePost.setHint("请选择").setValue(item.getOrgPostName(), item.getOrgPostCode()).setTitle("所属岗位").setTitleWidth(120);
                holder.lePost.addSelectItem("清空", getResources().getDrawable(R.drawable.activity_examresult_wrong));
                holder.lePost.setOnClickedListener(new BaseEdit.OnClickedListener() {
                    @Override
                    public void onClick(View view) {
                        holder.lePost.setValue(null);
                    }
                });
                holder.Operator.setHint("请选择").setValue(item.getOperatorName(), item.getOperator()).setTitle("操作人").setTitleWidth(120);
                holder.Operator.addSelectItem("清空", getResources().getDrawable(R.drawable.activity_examresult_wrong)).setVisibility(View.GONE);
                holder.Operator.setOnClickedListener(new BaseEdit.OnClickedListener() {
                    @Override
                    public void onClick(View view) {
                        holder.Operator.setValue(null);
                    }
                });
                holder.Superintendent.setHint("请选择").setValue(item.getSuperintendentName(), item.getSuperintendent()).setTitle("主管").setTitleWidth(120);
                holder.Superintendent.addSelectItem("清空", getResources().getDrawable(R.drawable.activity_examresult_wrong)).setVisibility(View.GONE);
                holder.Superintendent.setOnClickedListener(new BaseEdit.OnClickedListener() {
                    @Override
                    public void onClick(View view) {
                        holder.Superintendent.setValue(null);
                    }
                });
                holder.Manager.setHint("请选择").setValue(item.getManagerName(), item.getManager()).setTitle("部门负责人").setTitleWidth(120);
                holder.Manager.addSelectItem("清空", getResources().getDrawable(R.drawable.activity_examresult_wrong));
                holder.Manager.setOnClickedListener(new BaseEdit.OnClickedListener() {
                    @Override
                    public void onClick(View view) {
                        holder.Manager.setValue(null);
                    }
                });
                holder.Leader.setHint("请选择").setValue(item.getLeaderName(), item.getLeader()).setTitle("分管领导").setTitleWidth(120);
                holder.Leader.addSelectItem("清空", getResources().getDrawable(R.drawable.activity_examresult_wrong));
                holder.Leader.setOnClickedListener(new BaseEdit.OnClickedListener() {
                    @Override
                    public void onClick(View view) {
                        holder.Leader.setValue(null);
                    }
                });
                holder.TechDirector.setHint("请选择").setValue(item.getTechDirectorName(), item.getTechDirector()).setTitle("工艺/设备负责人").setTitleWidth(120);
                holder.TechDirector.addSelectItem("清空", getResources().getDrawable(R.drawable.activity_examresult_wrong));
                holder.TechDirector.setOnClickedListener(new BaseEdit.OnClickedListener() {
                    @Override
                    public void onClick(View view) {
                        holder.TechDirector.setValue(null);
                    }
                });

                // For the user pickers, each one opens UserOrSectionActivity in multi-select mode
                // with a tag equal to its field name. onEvent matches that tag to write the chosen
                // names and user names back into the same field. If a tag here changes without a
                // matching change in onEvent, the selection is never applied.
                holder.Operator.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "USER");
                        bundle.putBoolean("isMulti", true);
                        bundle.putString("tag", "Operator");
                        bundle.putString("CompanyCode",mCompanyCode);
                        bundle.putBoolean("Accounted", false);// 是否记工已考虑
                        ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class, bundle);
                    }
                });
                holder.Superintendent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "USER");
                        bundle.putBoolean("isMulti", true);
                        bundle.putString("tag", "Superintendent");
                        bundle.putString("CompanyCode",mCompanyCode);
                        bundle.putBoolean("Accounted", false);// 是否记工已考虑
                        ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class, bundle);
                    }
                });
                holder.Manager.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "USER");
                        bundle.putBoolean("isMulti", true);
                        bundle.putString("tag", "Manager");
                        bundle.putString("CompanyCode",mCompanyCode);
                        bundle.putBoolean("Accounted", false);// 是否记工已考虑
                        ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class, bundle);

                    }
                });
                holder.Leader.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Bundle bundle = new Bundle();
                        bundle.putString("type", "USER");
                        bundle.putBoolean("isMulti", true);
                        bundle.putString("tag", "Leader");
                        bundle.putString("CompanyCode",mCompanyCode);
                        bundle.putBoolean("Accounted", false);// 是否记工已考虑
                        ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class, bundle);
                    }
                });
                holder.TechDirector.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "USER");
                        bundle.putBoolean("isMulti", true);
                        bundle.putString("tag", "TechDirector");
                        bundle.putString("CompanyCode",mCompanyCode);
                        bundle.putBoolean("Accounted", false);// 是否记工已考虑
                        ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class, bundle);

                    }
                });
                holder.OrgName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Set before launching because this picker puts no tag in its bundle. Its
                        // reply falls through to the mSelectType branch of onEvent, which for
                        // "ORG" also clears team and post.
                        mSelectType = "ORG";
                        Bundle bundle = new Bundle();
                        bundle.putString("CompanyCode",mCompanyCode);
                        bundle.putString("type", "ORG");
                        bundle.putString("orgType", "D");
                        ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class, bundle);
                    }
                });
                holder.leTeam.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Teams are chosen within the selected department, so the department code
                        // must be set first. If it is blank, a toast asks for a department and no
                        // picker opens.
                        String orgCode = mMasterHolder.OrgName.getValue();
                        if (StringUtils.isNullOrWhiteSpace(orgCode)) {
                            MessageUtils.showCusToast(getActivity(), "选择部门后才能选班组，请先选择部门");
                            return;
                        }
                        // The "leTeam" tag sends the reply to its own branch in onEvent, which is
                        // checked before any mSelectType routing.
                        mSelectType = "TEAM";
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "TEAM");
                        bundle.putString("orgCode", orgCode);
                        bundle.putString("tag", "leTeam");
                        bundle.putString("orgType", "T");
                        bundle.putString("CompanyCode",mCompanyCode);
                        ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class, bundle);
                    }
                });
                holder.lePost.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String orgCode = mMasterHolder.OrgName.getValue();
                        if (StringUtils.isNullOrWhiteSpace(orgCode)) {
                            MessageUtils.showCusToast(getActivity(), "选择部门后才能选岗位，请先选择部门");
                            return;
                        }
                        // The post picker puts no tag, so its reply reaches the "POST" branch of
                        // onEvent only through this mSelectType value.
                        mSelectType = "POST";
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "POST");
                        bundle.putString("orgCode", orgCode);
                        bundle.putString("CompanyCode",mCompanyCode);
                        ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class, bundle);
                    }
                });
                // save reads from mMasterHolder rather than from this holder.
                holder.btnSave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        save();
                    }
                });
            }


        });

    }

    /**
     * Collects the code and the display text of every field from mMasterHolder and posts them as
     * one form. Only the position name and the department are validated, and empty optional fields
     * are still put into params. For example, a filled name with no department chosen shows 请选择部门
     * and sends nothing.
     */
    private void save() {
        String orgCode = mMasterHolder.OrgName.getValue();
        String orgName = mMasterHolder.OrgName.getDisplayValue();

        String RiskUnitName = mMasterHolder.RiskUnitName.getValue();
        String TeamCode = mMasterHolder.leTeam.getValue();
        String TeamName = mMasterHolder.leTeam.getDisplayValue();
        String OrgPostCode = mMasterHolder.lePost.getValue();
        String OrgPostName = mMasterHolder.lePost.getDisplayValue();
        String Operator = mMasterHolder.Operator.getValue();
        String OperatorName = mMasterHolder.Operator.getDisplayValue();
        String Superintendent = mMasterHolder.Superintendent.getValue();
        String SuperintendentName = mMasterHolder.Superintendent.getDisplayValue();
        String Manager = mMasterHolder.Manager.getValue();
        String ManagerName = mMasterHolder.Manager.getDisplayValue();
        String Leader = mMasterHolder.Leader.getValue();
        String LeaderName = mMasterHolder.Leader.getDisplayValue();

        String TechDirector = mMasterHolder.TechDirector.getValue();
        String TechDirectorName = mMasterHolder.TechDirector.getDisplayValue();

        // The name must contain non-whitespace text.
        if (StringUtils.isNullOrWhiteSpace(RiskUnitName)) {
            MessageUtils.showCusToast(getActivity(), "请输入风险位置名称");
            return;
        }
        // The department needs both a code and a display name; either one blank stops the save.
        if (StringUtils.isNullOrWhiteSpace(orgCode) || StringUtils.isNullOrWhiteSpace(orgName)) {
            MessageUtils.showCusToast(getActivity(), "请选择部门");
            return;
        }
        HttpParams params = new HttpParams();
        // ID is taken from the loaded record mMaster, not from mId.
        params.put("ID", mMaster.getID());
        params.put("OrgCode", orgCode);
        params.put("OrgName", orgName);
        params.put("RiskUnitName", RiskUnitName);
        params.put("TeamCode", TeamCode);
        params.put("TeamName", TeamName);
        params.put("OrgPostCode", OrgPostCode);
        params.put("OrgPostName", OrgPostName);
        params.put("Operator", Operator);
        params.put("OperatorName", OperatorName);
        params.put("Superintendent", Superintendent);
        params.put("SuperintendentName", SuperintendentName);
        params.put("Manager", Manager);
        params.put("ManagerName", ManagerName);
        params.put("Leader", Leader);
        params.put("LeaderName", LeaderName);
        // CompanyCode comes from the intent, not from a form field.
        params.put("CompanyCode", mCompanyCode);
        params.put("TechDirectorName", TechDirectorName);
        params.put("TechDirector", TechDirector);

        // postLoading shows 保存中 while posting. On success the RefeshEventBus carries
        // RiskUnitFragment's simple class name as the target to refresh, and then the activity
        // closes.
        new HttpUtils().withPostTitle("保存中").postLoading(getActivity(), HttpContent.RiskUnitPostData, params, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object o1) {
                MessageUtils.showCusToast(getActivity(), "保存成功");
                EventBus.getDefault().post(new RefeshEventBus(RiskUnitFragment.class.getSimpleName()));

                finish();
            }
        });
    }

    /**
     * Receives picker results. Tagged user pickers store chnNames as the display text and
     * userNames as the value. The "leTeam" tag takes the first chosen entry. Every other event is
     * routed by mSelectType, and only when it carries at least one entry.
     */
    @Subscribe
    public void onEvent(UserChooseEvent event) {
        if (StringUtils.isEqual(event.getTag(), "Operator")) {
            // 字段名不一样
            mMasterHolder.Operator.setValue(event.getChnNames(), event.getUserNames());
        } else if (StringUtils.isEqual(event.getTag(), "Superintendent")) {
            mMasterHolder.Superintendent.setValue(event.getChnNames(), event.getUserNames());
        } else if (StringUtils.isEqual(event.getTag(), "Manager")) {
            mMasterHolder.Manager.setValue(event.getChnNames(), event.getUserNames());
        } else if (StringUtils.isEqual(event.getTag(), "Leader")) {
            mMasterHolder.Leader.setValue(event.getChnNames(), event.getUserNames());
        } else if (StringUtils.isEqual(event.getTag(), "TechDirector")) {
            mMasterHolder.TechDirector.setValue(event.getChnNames(), event.getUserNames());
        } else if (StringUtils.isEqual(event.getTag(), "leTeam")) {
            // Only the first entry of the selection is used for the team.
            List<UserChooseBean> users = event.getUsers();
            mMasterHolder.leTeam.setValue(users.get(0).getOrgName(), users.get(0).getOrgCode());
        } else {
            // An untagged event with a null or empty user list changes nothing.
            if (event.getUsers() != null && event.getUsers().size() > 0) {
                List<UserChooseBean> users = event.getUsers();
                // Choosing a department clears team and post, because both were picked within the
                // previous department.
                if (mSelectType.equals("ORG")) {
                    mMasterHolder.OrgName.setValue(users.get(0).getOrgName(), users.get(0).getOrgCode());
                    mMasterHolder.leTeam.setValue(null);
                    mMasterHolder.lePost.setValue(null);
                } else if (mSelectType.equals("TEAM")) {
                    // An untagged team reply also takes the org name and code of the first entry.
                    mMasterHolder.leTeam.setValue(users.get(0).getOrgName(), users.get(0).getOrgCode());
                } else if (mSelectType.equals("POST")) {
                    // A post reply uses the entry's post name and post code, not its org fields.
                    mMasterHolder.lePost.setValue(users.get(0).getOrgPostName(), users.get(0).getOrgPostCode());
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.blv_plan_check:// 计划点检
                Bundle bundle0 = new Bundle();
                // Plan check passes the lowercase keys checkAreaCode and checkAreaType to the task
                // list.
                bundle0.putString("checkAreaCode", mMaster.getRPCode());
                bundle0.putString("checkAreaType", "RiskPoint");
                ActivityUtils.launchActivity(getActivity(), DangerCheckAreaCheckTaskListActivity.class, bundle0);
                break;
            case R.id.blv_temp_check:// 点检

                Bundle bundle = new Bundle();
                // Temporary check uses capitalized keys for the detail editor. It passes a label
                // built with the format "%s(%s)" from the risk point name and the post name, so
                // the label has the form name(post).
                bundle.putString("CheckAreaCode", mMaster.getRPCode());
                bundle.putString("CheckAreaType", "RiskPoint");
                bundle.putString("checkArea", String.format("%s(%s)", StringUtils.isEmptyValue(mMaster.getRiskPointName()), StringUtils.isEmptyValue(mMaster.getOrgPostName())));
                bundle.putBoolean("isAdd", true);
                bundle.putInt("originType", 3);
                ActivityUtils.launchActivity(getActivity(), DangerCheckTaskDetailEditActivity.class, bundle);
                break;
        }
    }
}
