/*
 * Shows one supervision check task as a single detail item and offers the actions that can be
 * taken on it. The base page-list support fetches the task from the DangerCheckTaskJGBrowse
 * endpoint with the intent's id, and onBindViewHolder fills the item's rows from the bean and the
 * inherited mMaster. It also wires each button to a follow-up screen. Ending a task runs three
 * steps in order: checkTempRecord asks the server about unsubmitted dangers, finishCheckTask
 * collects a signature, and the end request is posted before the page reloads. mMasterHolder is
 * captured during binding, so the ending flow and the photo result can only reach the views after
 * a bind has happened.
 */
package com.dalrerio.rmc.jg.activity.supervise;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.LabelEdit;
import ygfx.content.HttpContent;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.danger.DangerCheckPlanDetailActivity;
import com.dalrerio.rmc.activity.danger.DangerCheckTaskDetailListActivity;
import com.dalrerio.rmc.activity.danger.DangerCheckTaskListActivity;
import com.dalrerio.rmc.activity.enterprise.EnterpriseNewInfoActivity;
import ygfx.commons.UserHelper;
import com.dalrerio.rmc.entity.DangerCheckTaskBean;
import com.dalrerio.rmc.entity.DangerCheckTaskTemplateBean;
import ygfx.event.DangerCheckTaskEditEvent;
import ygfx.event.DangerHiddenDangerOperateEvent;
import ygfx.event.DeleteTaskEvent;
import com.dalrerio.rmc.widget.SignEdit;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Shows the task through the base master activity, typed to DangerCheckTaskBean and bound into
 * MyViewHolder.
 */
public class SuperviseCheckTaskViewActivity extends BaseMasterActivity<DangerCheckTaskBean, SuperviseCheckTaskViewActivity.MyViewHolder> {

    /**
     * Holder from the most recent bind. finishCheckTask and onActivityResult read it to update
     * views after binding, so it must have been bound before either runs.
     */
    MyViewHolder mMasterHolder;
    /**
     * Task id taken from the "id" intent extra, or 0 when the extra is absent, and sent as the
     * "id" query parameter in addExtraParams.
     */
    private int mID;
    /**
     * Result code the scene-photos screen must return for onActivityResult to copy its text into
     * the photos row.
     */
    private static final int RESULT_CODE = 200;
    /**
     * Request code passed when launching SuperviseDangerScenePhotosActivity and checked again in
     * onActivityResult.
     */
    private static final int REQUEST_CODE = 1;


    @Override
    protected void initView(View view) {
        super.initView(view);
        // The id is read here, before the support is installed, because addExtraParams reads it
        // when the base class builds the request.
        mID = getIntent().getIntExtra("id", 0);
        setTitle("监查任务详情");
        setSupport(new PageListSupport<DangerCheckTaskBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // Gson needs the full generic type to parse the response as a PageBean of
                // DangerCheckTaskBean, since erasure drops the type argument.
                return new TypeToken<PageBean<DangerCheckTaskBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.DangerCheckTaskJGBrowse;
            }

            @Override
            public void onBindViewHolder(final SuperviseCheckTaskViewActivity.MyViewHolder holder, final DangerCheckTaskBean bean, int position) {
                // The holder is kept so the sign dialog and the photo result can update this same
                // item later.
                mMasterHolder = holder;
                // The source-plan row is hidden when the plan name is null or blank, so its arrow
                // and click handler only matter when a plan exists.
                holder.leCheckPlanName.showArrow().setTitle("来源计划").setTitleWidth(100).setVisibility(StringUtils.isNullOrWhiteSpace(bean.getCheckPlanName()) ? View.GONE : View.VISIBLE);
                holder.leCheckRequirement.setTitle("检查要求").setTitleWidth(100);
                holder.leCheckEnterprise.showArrow().setTitle("检查企业").setTitleWidth(100);
                holder.leCheckType.setTitle("检查类型").setTitleWidth(100);
                // The area row always gets its value set below but is always GONE, so the area is
                // shown nowhere on this page.
                holder.leHiddendangerarea.setTitle("检查区域").setTitleWidth(100).setVisibility(View.GONE);
                holder.leCreateChnName.setTitle("任务发起人").setTitleWidth(100);
                holder.leCreateDate.setTitle("任务发起时间").setTitleWidth(100);
                holder.leTime.setTitle("检查时间段").setTitleWidth(100);
                holder.leCheckUser.setTitle("检查人").setTitleWidth(100);
                holder.leCheckCnt.setTitle("检查记录").setTitleWidth(100);
                holder.leTaskPhotos.setTitle("检查现场照片").setTitleWidth(100);
                // Example: a photo count of 3 gives "已上传3张检查现场照片", while 0 gives the fixed
                // not-uploaded text.
                holder.leTaskPhotos.setValue(bean.getPhotoCnt() == 0 ? "未上传检查现场照片" : "已上传" + bean.getPhotoCnt() + "张检查现场照片");
                // The photos row is shown only for status 10 or higher; the same threshold also
                // gates the check-record link below.
                holder.leTaskPhotos.setVisibility(bean.getStatus() >= 10 ? View.VISIBLE : View.GONE);
                holder.tvCheckTaskName.setText(mMaster.getCheckTaskName());
                holder.leCheckPlanName.setValue(mMaster.getCheckPlanName());
                holder.leHiddendangerarea.setValue(mMaster.getCheckArea());
                holder.leCheckEnterprise.setValue(mMaster.getEnterpriseName());
                // The enterprise row, and its link to EnterpriseNewInfoActivity, appears only when
                // CType is exactly "2".
                holder.leCheckEnterprise.setVisibility(StringUtils.isEqual(mMaster.getCType(), "2") ? View.VISIBLE : View.GONE);
                // contains checks for "Custom" anywhere, but only the "Custom-" text is removed.
                // "Custom-Fire" shows as "Fire", while a type holding "Custom" without the dash is
                // shown unchanged instead of the type name.
                if (mMaster.getCheckType().contains("Custom")) {
                    holder.leCheckType.setValue(mMaster.getCheckType().replace("Custom-", ""));
                } else {
                    holder.leCheckType.setValue(mMaster.getCheckTypeName());
                }
                holder.leCreateChnName.setValue(mMaster.getCreateChnName());
                holder.leCreateDate.setValue(TimeUtil.dateMinuteFormat(mMaster.getCreateDate()));
                // A null or empty requirement falls back to the fixed no-requirement text.
                holder.leCheckRequirement.setValue(StringUtils.emptyOrDefault(mMaster.getCheckRequirement(), "暂无检查要求"));
                holder.leCheckUser.setValue(mMaster.getCheckNames());
                // Start and end dates are joined by the "至" separator into one range string.
                holder.leTime.setValue(TimeUtil.dateMiniteRangeFormat(mMaster.getStartDate(), mMaster.getEndDate(), "至"));
                // Example: a hidden-danger count of 2 and a check count of "5" give "隐患：2 / 检查：5".
                // The first value is formatted with %d and the second with %s.
                holder.leCheckCnt.setValue(String.format("隐患：%d / 检查：%s", mMaster.getHiddenDangerCnt(), mMaster.getCheckCnt()));
                // The three add buttons in llBtn appear only while the task status is exactly 10.
                holder.llBtn.setVisibility(mMaster.getStatus() == 10 ? View.VISIBLE : View.GONE);
                // The end-task block depends on the server's isAllowEnd flag rather than on the
                // status.
                holder.llBtn2.setVisibility(mMaster.isAllowEnd() ? View.VISIBLE : View.GONE);
                holder.seName.setTitle("签名").setTitleWidth(100).setValue(mMaster.getSignAttachs());
                // The signature shows only when sign attachments are non-blank and the status is
                // exactly 20. Both conditions must hold.
                holder.seName.setVisibility(!StringUtils.isNullOrWhiteSpace(mMaster.getSignAttachs()) && mMaster.getStatus() == 20 ? View.VISIBLE : View.GONE);

                // At status 10 or higher the check-record row gets an arrow and becomes a link.
                // Below 10 no listener is set in this bind.
                if (bean.getStatus() >= 10) {
                    holder.leCheckCnt.showArrow();
                    holder.leCheckCnt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putString("ctCode", bean.getCTCode());
                            // The same CType "2" test used for the enterprise row picks the
                            // supervision record list. Any other CType opens the general danger
                            // record list.
                            if (StringUtils.isEqual(mMaster.getCType(), "2")) {
                                ActivityUtils.launchActivity(getActivity(), SuperviseCheckTaskDetailListActivity.class, bundle);
                            } else {
                                ActivityUtils.launchActivity(getActivity(), DangerCheckTaskDetailListActivity.class, bundle);
                            }
                        }
                    });
                }

                // The template block is hidden when the template list is null or empty. getCount
                // then returns 0 for the same cases, so getView is never asked for a row.
                holder.mLlTemplates.setVisibility(mMaster.getTemplates() != null && mMaster.getTemplates().size() > 0 ?
                        View.VISIBLE : View.GONE);
                holder.mLvTempaltes.setAdapter(new BaseAdapter() {
                    @Override
                    public int getCount() {
                        return mMaster.getTemplates() != null && mMaster.getTemplates().size() > 0 ?
                                mMaster.getTemplates().size() : 0;
                    }

                    @Override
                    public Object getItem(int position) {
                        return null;
                    }

                    @Override
                    public long getItemId(int position) {
                        return 0;
                    }

                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        // A fresh row is inflated on every call, without reusing convertView, and
                        // its title, status badge and click target are derived from the template
                        // at this position.
                        final DangerCheckTaskTemplateBean templateBean = mMaster.getTemplates().get(position);
                        View tempView = getLayoutInflater().inflate(R.layout.item_danger_checktask_detail_template, null);
                        TextView mTitleTv = tempView.findViewById(R.id.tv_title);
                        TextView mStatusTv = tempView.findViewById(R.id.tv_status);
                        ImageView mArrowIv = tempView.findViewById(R.id.iv_arrow);

                        // Numbering is one-based: position 0 with name "A" gives "1、A".
                        mTitleTv.setText(String.format("%d、%s", position + 1, templateBean.getTName()));
                        mArrowIv.setVisibility(View.GONE);

                        // Status -1 is shown as not started in gray, 0 and 5 as unfinished in
                        // blue, and 10 or higher as finished in gray. Any other value keeps the
                        // text and background from the row layout.
                        if (templateBean.getStatus() == -1) {
                            mStatusTv.setText("未开始");
                            mTitleTv.setTextColor(getResources().getColor(R.color.color_7f));
                            mStatusTv.setBackground(getResources().getDrawable(R.drawable.style_btn_gray2));
                        } else if (templateBean.getStatus() == 0) {
                            mStatusTv.setText("未完成");
                            mTitleTv.setTextColor(getResources().getColor(R.color.blank));
                            mStatusTv.setBackground(getResources().getDrawable(R.drawable.style_btn_blue));
                        } else if (templateBean.getStatus() == 5) {
                            mStatusTv.setText("未完成");
                            mTitleTv.setTextColor(getResources().getColor(R.color.blank));
                            mStatusTv.setBackground(getResources().getDrawable(R.drawable.style_btn_blue));
                        } else if (templateBean.getStatus() >= 10) {
                            mStatusTv.setText("已完成");
                            mTitleTv.setTextColor(getResources().getColor(R.color.color_7f));
                            mStatusTv.setBackground(getResources().getDrawable(R.drawable.style_btn_gray2));
                        }

                        tempView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // A finished template (status 10 or higher) opens the read-only
                                // detail with its code and rand. Status 0 to 9 opens the editable
                                // template page, and negative statuses, including not started, do
                                // nothing on click.
                                if (templateBean.getStatus() >= 10) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("tCode", templateBean.getTCode());
                                    bundle.putString("tRand", templateBean.getTRand());
                                    ActivityUtils.launchActivity(getActivity(), SuperviseDangerTemplateCheckDetailActivity.class, bundle);
                                } else if (templateBean.getStatus() >= 0) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("ctCode", bean.getCTCode());
                                    bundle.putString("tCode", templateBean.getTCode());
                                    bundle.putString("tRand", templateBean.getTRand());
                                    // check and isSnapShot are complements that use the task's
                                    // status, not the template's: a task at status 10 gets
                                    // check=false and isSnapShot=true, and any other task status
                                    // gets the reverse.
                                    bundle.putBoolean("check", bean.getStatus() != 10);
                                    bundle.putBoolean("isSnapShot", bean.getStatus() == 10);
                                    bundle.putBoolean("isFromTaskDetail", true);
                                    bundle.putString("checkArea", mMaster.getCheckArea());
                                    bundle.putString("CheckAreaCode", mMaster.getCheckAreaCode());
                                    bundle.putString("CheckAreaType", mMaster.getCheckAreaType());
                                    ActivityUtils.launchActivity(getActivity(), SuperviseCheckTemplateDetailActivity.class, bundle);
                                }
                            }
                        });
                        return tempView;
                    }
                });


                holder.leCheckEnterprise.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("code", bean.getEnterpriseCode());
                        ActivityUtils.launchActivity(getActivity(), EnterpriseNewInfoActivity.class, bundle);
                    }
                });

                // The add buttons below read codes from mMaster rather than from the bound bean.
                // Each passes the task code, the three check-area values and the enterprise code
                // to its target page.
                holder.btnLawgistAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("ctCode", mMaster.getCTCode());
                        bundle.putString("checkArea", mMaster.getCheckArea());
                        bundle.putString("CheckAreaCode", mMaster.getCheckAreaCode());
                        bundle.putString("CheckAreaType", mMaster.getCheckAreaType());
                        bundle.putString("enterpriseCode", mMaster.getEnterpriseCode());
                        // Only this launch tags the target list with checkType "superviseCheck".
                        bundle.putString("checkType", "superviseCheck");
                        ActivityUtils.launchActivity(getActivity(), SuperviseDangerLawgistObjectListActivity.class, bundle);
                    }
                });

                holder.btnSnapshotAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("ctCode", mMaster.getCTCode());
                        bundle.putBoolean("isAdd", true);
                        // Marks the edit page as a new record with origin type 3, in addition to
                        // the area and enterprise values the other add buttons also pass.
                        bundle.putInt("originType", 3);
                        bundle.putString("checkArea", mMaster.getCheckArea());
                        bundle.putString("CheckAreaCode", mMaster.getCheckAreaCode());
                        bundle.putString("CheckAreaType", mMaster.getCheckAreaType());
                        bundle.putString("enterpriseCode", mMaster.getEnterpriseCode());
                        ActivityUtils.launchActivity(getActivity(), SuperviseCheckTaskDetailEditActivity.class, bundle);
                    }
                });

                holder.btnTemplateAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("ctCode", mMaster.getCTCode());
                        bundle.putString("checkArea", mMaster.getCheckArea());
                        bundle.putString("CheckAreaCode", mMaster.getCheckAreaCode());
                        bundle.putString("CheckAreaType", mMaster.getCheckAreaType());
                        bundle.putString("enterpriseCode", mMaster.getEnterpriseCode());
                        ActivityUtils.launchActivity(getActivity(), SuperviseDangerCheckTaskTemplateListActivity.class, bundle);
                    }
                });

                holder.leCheckPlanName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the plan detail by the numeric plan id, passed as the "id" extra.
                        ActivityUtils.launchActivity(getActivity(), DangerCheckPlanDetailActivity.class, "id", bean.getCpID());
                    }
                });

                holder.btnEnd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Ending starts with the unsubmitted-danger check rather than going
                        // straight to the signature.
                        checkTempRecord(bean);
                    }
                });
                // The divider view and the delete button share one rule: both show only when the
                // task's creator user name equals the current user's name.
                holder.view.setVisibility(StringUtils.isEqual(bean.getCreateUserName(), UserHelper.getUserName(getActivity())) ? View.VISIBLE : View.GONE);
                holder.btnDelete.setVisibility(!StringUtils.isEqual(bean.getCreateUserName(), UserHelper.getUserName(getActivity())) ? View.GONE : View.VISIBLE);
                holder.btnDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageUtils.showConfirm(getSupportFragmentManager(), "确认删除吗？", new MessageDialog.OnChooseMessageListener() {
                            @Override
                            public boolean onChoose(int which) {
                                // Only choice 1 sends the delete request. The listener returns
                                // true for every choice.
                                if (which == 1) {
                                    HttpParams params = new HttpParams();
                                    params.put("id", bean.getID());
                                    HttpUtils.getInstance().getLoading(getActivity(), HttpContent.DangerCheckTaskJGDeleteTask, params, new JsonCallback<Object>() {
                                        @Override
                                        public void onSuccess(Object user) {
                                            // The delete event is posted before finish so other
                                            // screens listening for it can refresh once this page
                                            // closes.
                                            EventBus.getDefault().post(new DeleteTaskEvent());
                                            finish();
                                        }
                                    });
                                }
                                return true;
                            }
                        });
                    }
                });

                holder.leTaskPhotos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("ctCode", bean.getCTCode());
                        // Launched for a result so that onActivityResult can update the photos row
                        // with the text this page returns.
                        ActivityUtils.launchActivityForResult(getActivity(), SuperviseDangerScenePhotosActivity.class, REQUEST_CODE, bundle);
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                // The base parameters are kept, and the task id is added on top for the browse
                // request.
                super.addExtraParams(params);
                params.put("id", mID);
            }

            @Override
            public int getListViewId() {
                // Layout of the single detail item, whose view ids match the @BindView fields of
                // MyViewHolder.
                return R.layout.item_supervise_checktask_detail;
            }
        });

    }

    /**
     * Asks the server whether the task still has temporarily saved, unsubmitted dangers, by task
     * code. A body of exactly "true" triggers a confirmation, and any other body goes straight to
     * finishCheckTask.
     */
    private void checkTempRecord(final DangerCheckTaskBean bean) {

        HttpParams params = new HttpParams();

        params.put("ctCode", bean.getCTCode());
        HttpUtils
                .getInstance()
                .get(getActivity(), HttpContent.DangerCheckTaskJGGetExistsUnSubmitTemplateDanger, params, new JsonCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        if (StringUtils.isEqual(result, "true")) {
                            MessageUtils.showConfirm(getSupportFragmentManager(), "还存在临时保存的隐患未提交，是否确定要结束此次检查任务?", new MessageDialog.OnChooseMessageListener() {
                                @Override
                                public boolean onChoose(int which) {
                                    // Choice 1 continues to the signature step; any other choice
                                    // leaves the task as it is.
                                    if (which == 1) {
                                        finishCheckTask(bean);
                                    }
                                    return true;
                                }
                            });
                        } else {
                            finishCheckTask(bean);
                        }

                    }
                });
    }

    /**
     * Returns true only when every template has status 10 or higher. It returns true for an empty
     * list and reads mMaster's list without a null check.
     */
    private boolean verifyIsFinish() {
        for (DangerCheckTaskTemplateBean bean : mMaster.getTemplates()) {
            if (bean.getStatus() < 10) {
                return false;
            }
        }

        return true;
    }

    /**
     * Opens the signature dialog with a sign count of 2 and sends the end request from the
     * signature callback. The task is therefore ended only after the user signs. mMasterHolder
     * must have been set by a bind.
     */
    private void finishCheckTask(final DangerCheckTaskBean bean) {
        mMasterHolder.seName.setSignCnt(2).showDialog();
        mMasterHolder.seName.setOnSignListener(new SignEdit.OnSignListener() {
            @Override
            public void onCallBack(String signAttach) {
                HttpParams params = new HttpParams();
                params.put("id", bean.getID());
                // The signature data from the dialog is posted as SignAttach together with the
                // task id to the end endpoint.
                params.put("SignAttach", signAttach);
                // A separate HttpUtils instance carries a timeout of 100 and the submitting title,
                // so these settings apply only to this request.
                new HttpUtils().withTimeOut(100).withPostTitle("提交中...").postLoading(getActivity(), HttpContent.DangerCheckTaskJGEnd, params, new JsonCallback<String>() {

                    @Override
                    public void onSuccess(String result) {
                        // After success the page reloads. The signature is shown and the end block
                        // hidden at once, and the two events let other task and hidden-danger
                        // screens refresh.
                        loadData();
                        mMasterHolder.seName.setVisibility(View.VISIBLE);
                        mMasterHolder.llBtn2.setVisibility(View.GONE);
                        MessageUtils.showCusToast(getActivity(), "结束检查任务" + bean.getCheckTaskName() + "成功");
                        EventBus.getDefault().post(new DangerCheckTaskEditEvent());
                        EventBus.getDefault().post(new DangerHiddenDangerOperateEvent());
                    }

                });
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The right-hand title text goes to the task list and closes this page, so the back stack
        // does not keep the detail.
        if (view.getId() == R.id.tv_right_text) {
            ActivityUtils.launchActivity(getActivity(), DangerCheckTaskListActivity.class);
            finish();
        }
    }

    /**
     * Any task edit posted on the EventBus, including the one posted after ending a task, reloads
     * this page's data.
     */
    @Subscribe
    public void onEvent(DangerCheckTaskEditEvent event) {
        loadData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the scene-photos request with result code 200 is handled. Its "data" string
        // replaces the photos row value without reloading the page.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_CODE) {

            String msg = data.getStringExtra("data");

            mMasterHolder.leTaskPhotos.setValue(msg);


        }
    }

    /**
     * Holds the views of the detail item. Each field is annotated with a view id, and the
     * constructor only passes itemView to RecyclerView.ViewHolder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_checktaskname)
        TextView tvCheckTaskName;
        @BindView(R.id.le_checkplanname)
        LabelEdit leCheckPlanName;
        @BindView(R.id.le_hiddendangerarea)
        LabelEdit leHiddendangerarea;
        @BindView(R.id.le_createchnname)
        LabelEdit leCreateChnName;
        @BindView(R.id.le_createdate)
        LabelEdit leCreateDate;
        @BindView(R.id.le_checkuser)
        LabelEdit leCheckUser;
        @BindView(R.id.le_time)
        LabelEdit leTime;
        @BindView(R.id.le_checkrequirement)
        LabelEdit leCheckRequirement;
        @BindView(R.id.le_check_enterprise)
        LabelEdit leCheckEnterprise;
        @BindView(R.id.ll_btn)
        LinearLayout llBtn;
        @BindView(R.id.btn_lawgist_add)
        Button btnLawgistAdd;
        @BindView(R.id.btn_snapshot_add)
        Button btnSnapshotAdd;
        @BindView(R.id.btn_template_add)
        Button btnTemplateAdd;
        @BindView(R.id.btn_end)
        Button btnEnd;
        /**
         * Signature field. The sign dialog is opened from it and the saved signature attachments
         * are shown in it.
         */
        @BindView(R.id.se_name)
        SignEdit seName;
        @BindView(R.id.le_checkcnt)
        LabelEdit leCheckCnt;
        /**
         * Container of the end-task button, shown by the isAllowEnd flag and hidden after a
         * successful end.
         */
        @BindView(R.id.ll_btn2)
        LinearLayout llBtn2;
        @BindView(R.id.le_checktype)
        LabelEdit leCheckType;
        /**
         * Plain view shown or hidden by the same creator check as the delete button.
         */
        @BindView(R.id.view)
        View view;
        @BindView(R.id.btn_delete)
        Button btnDelete;
        @BindView(R.id.ll_templates)
        LinearLayout mLlTemplates;
        /**
         * List of check templates, filled by the inline BaseAdapter in onBindViewHolder.
         */
        @BindView(R.id.lv_templates)
        ListView mLvTempaltes;
        /**
         * Photo count row, whose value can also be replaced by the scene-photos result.
         */
        @BindView(R.id.le_taskphotos)
        LabelEdit leTaskPhotos;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
