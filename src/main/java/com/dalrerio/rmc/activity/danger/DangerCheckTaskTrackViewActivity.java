/*
 * Shows the tracking detail of one danger check task and lets the user end it. initView reads the
 * task id from the intent and sets up a PageListSupport that requests getTrackDetailUrl() with
 * that id. Its onBindViewHolder fills the labels, lists each checker's progress and wires the end
 * button, keeping the holder in mMasterHolder so the end flow can reach the signature field.
 * Ending runs checkTempRecord, then finishCheckTask, which then posts EventBus events.
 * DangerCheckTaskEditEvent reloads the page through onEvent, and finishCheckTask picks its branch
 * by comparing getTrackDetailUrl() with the JG track-detail endpoint.
 */
package com.dalrerio.rmc.activity.danger;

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
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.UserTrackBean;
import com.dalrerio.rmc.home.projectmanage.projectarrange.entity.DangerCheckTaskBean;
import com.dalrerio.rmc.widget.SignEdit;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.TypeUtils;
import ygfx.commons.UserHelper;
import ygfx.content.HttpContent;
import ygfx.event.DangerCheckTaskEditEvent;
import ygfx.event.DangerHiddenDangerOperateEvent;
import ygfx.event.MainMessageEvent;
import ygfx.greendao.DaoManager;

public class DangerCheckTaskTrackViewActivity extends BaseMasterActivity<DangerCheckTaskBean, DangerCheckTaskTrackViewActivity.MyViewHolder> {
    /**
     * Task id from the "id" intent extra, 0 when the extra is absent, and sent as the "id"
     * parameter of each page request.
     */
    private int mID;
    /**
     * Only set to true, after a confirmed end succeeds, so from then on every bind shows the
     * signature field for the rest of this activity's life.
     */
    private boolean mShowSign;
    /**
     * Holder from the latest bind; finishCheckTask reads it, so ending a task relies on the page
     * having been bound at least once.
     */
    MyViewHolder mMasterHolder;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Read before setSupport, because addExtraParams sends this value with the request.
        mID = getIntent().getIntExtra("id", 0);

        setTitle("检查任务跟踪详情");

        // The anonymous support supplies the response type, endpoint, item layout, extra
        // parameters and binding for the paged list.
        setSupport(new PageListSupport<DangerCheckTaskBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic PageBean<DangerCheckTaskBean>
                // type for Gson to parse the response.
                return new TypeToken<PageBean<DangerCheckTaskBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return getTrackDetailUrl();
            }

            @Override
            public int getListViewId() {
                return R.layout.item_danger_checktask_track_detail;
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // The superclass parameters are kept, and the task id is added to them.
                params.put("id", mID);
            }

            @Override
            public void onBindViewHolder(final DangerCheckTaskTrackViewActivity.MyViewHolder mMasterHolder, final DangerCheckTaskBean bean, int position) {
                // Saved for later use by finishCheckTask.
                DangerCheckTaskTrackViewActivity.this.mMasterHolder = mMasterHolder;
                mMasterHolder.leCheckRequirement.setTitle("检查要求").setTitleWidth(100);
                mMasterHolder.leCheckType.setTitle("检查类型").setTitleWidth(100);
                mMasterHolder.leCreateChnName.setTitle("任务发起人").setTitleWidth(100);
                mMasterHolder.leCreateDate.setTitle("任务发起时间").setTitleWidth(100);
                mMasterHolder.leCheckType.setTitle("检查类型").setTitleWidth(100);
                mMasterHolder.leTime.setTitle("检查时间段").setTitleWidth(100);
                mMasterHolder.leCheckCnt.setTitle("检查记录").setTitleWidth(100);

                // The text fields come from mMaster, while status, CT code and the end action come
                // from the bound bean.
                mMasterHolder.tvCheckTaskName.setText(mMaster.getCheckTaskName());
                // Custom types show the raw code without its prefix, so "Custom-Fire" is shown as
                // "Fire".
                if (mMaster.getCheckType().contains("Custom")) {
                    mMasterHolder.leCheckType.setValue(mMaster.getCheckType().replace("Custom-", ""));
                } else {
                    String checktype = mMaster.getCheckTypeName();
                    // Only for type ZCLX0002 with a non-blank item type name is that name
                    // appended, so a type name "A" with item type "B" shows "A(B)".
                    if (StringUtils.isEqual(mMaster.getCheckType(), "ZCLX0002") && !StringUtils.isNullOrWhiteSpace(mMaster.getItemTypeName())) {
                        checktype += String.format("(%s)", mMaster.getItemTypeName());
                    }
                    mMasterHolder.leCheckType.setValue(checktype);
                }
                mMasterHolder.leCreateChnName.setValue(mMaster.getCreateChnName());
                mMasterHolder.leCreateDate.setValue(TimeUtil.dateMinuteFormat(mMaster.getCreateDate()));

                // A default text is shown when the requirement is empty.
                mMasterHolder.leCheckRequirement.setValue(StringUtils.emptyOrDefault(mMaster.getCheckRequirement(), "暂无检查要求"));
                mMasterHolder.leTime.setValue(TimeUtil.dateMiniteRangeFormat(mMaster.getStartDate(), mMaster.getEndDate(), "至"));
                mMasterHolder.leCheckCnt.setValue(String.format("隐患：%d / 检查：%s", mMaster.getHiddenDangerCnt(), mMaster.getCheckCnt()));
                // The second button row starts hidden on every bind. The signature field stays
                // hidden unless a confirmed end on the non-signing path has succeeded.
                mMasterHolder.seName.setVisibility(mShowSign ? View.VISIBLE : View.GONE);
                mMasterHolder.llBtn2.setVisibility(View.GONE);
                // From status 10 up, the check-count row gets an arrow and opens the detail list
                // for all users; below 10 no listener is set here.
                if (bean.getStatus() >= 10) {
                    mMasterHolder.leCheckCnt.showArrow();
                    mMasterHolder.leCheckCnt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putString("ctCode", bean.getCTCode());
                            bundle.putString("userName", "All");
                            startDangerCheckTaskDetailListActivity(bundle);
                        }
                    });
                }


                // On the JG channel the checker section is hidden, though its adapter is still set
                // below.
                if (TypeUtils.isJgChannel(getActivity())) {
                    mMasterHolder.layoutCheckUser.setVisibility(View.GONE);
                }
                mMasterHolder.mLvCheckUsers.setAdapter(new BaseAdapter() {
                    @Override
                    public int getCount() {
                        // A null or empty user list gives zero rows, so getView is never reached
                        // without users.
                        return mMaster.getUsers() != null && mMaster.getUsers().size() > 0 ? mMaster.getUsers().size() : 0;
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
                        UserTrackBean userTrackBean = mMaster.getUsers().get(position);
                        // A new row is inflated on each call; convertView is not reused.
                        View view = getLayoutInflater().inflate(R.layout.item_danger_checktask_track_log, null);
                        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
                        TextView tvStatus = (TextView) view.findViewById(R.id.tv_status);
                        ImageView ivArrow = (ImageView) view.findViewById(R.id.iv_arrow);

                        tvTitle.setText(String.format("%d、%s", position + 1, userTrackBean.getChnName()));
                        ivArrow.setVisibility(View.GONE);
                        // Status 0 is not started, 10 is in progress, and anything above 10 is
                        // ended; other values keep the layout's default text, colour and
                        // background.
                        if (userTrackBean.getStatus() == 0) {
                            tvStatus.setText("未开始");
                            tvTitle.setTextColor(getResources().getColor(R.color.color_7f));
                            tvStatus.setBackground(getResources().getDrawable(R.drawable.style_btn_gray2));
                        } else if (userTrackBean.getStatus() == 10) {
                            tvStatus.setText("进行中");
                            tvTitle.setTextColor(getResources().getColor(R.color.blank));
                            tvStatus.setBackground(getResources().getDrawable(R.drawable.style_btn_blue));
                        } else if (userTrackBean.getStatus() > 10) {
                            tvStatus.setText("已结束");
                            tvTitle.setTextColor(getResources().getColor(R.color.blank));
                            tvStatus.setBackground(getResources().getDrawable(R.drawable.style_btn_orange));
                        }

                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only users who have started (status above 0) open their own
                                // detail list; a tap on a not-started row does nothing.
                                if (userTrackBean.getStatus() > 0) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("ctCode", bean.getCTCode());
                                    bundle.putString("userName", userTrackBean.getUserName());
                                    startDangerCheckTaskDetailListActivity(bundle);
                                }
                            }
                        });
                        return view;
                    }
                });

                // Ending always starts with the unfinished-data checks in checkTempRecord.
                mMasterHolder.btnEnd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //先判断暂保存检查表是否存在未提交完成的内容
                        checkTempRecord(bean);
                    }
                });
            }
        });
    }

    /**
     * Blocks ending while unfinished data exists. The local database is checked first, for offline
     * records of this user and task, and only then the server, for saved but unsubmitted
     * templates. finishCheckTask runs only when both checks pass.
     */
    private void checkTempRecord(final DangerCheckTaskBean bean) {
        boolean exists = DaoManager.getInstance(getActivity()).existsLocalCheckTaskDetail(UserHelper.getUserName(getActivity()), bean.getCTCode());
        if (exists) {
            MessageUtils.showCusToast(getActivity(), "此任务还存在本地离线检查的记录，请先处理离线数据");
        } else {
            final HttpParams params = new HttpParams();
            params.put("ctCode", bean.getCTCode());
            HttpUtils.getInstance()
                    .get(getActivity(), HttpContent.DangerCheckTaskJGGetExistsUnSubmitTemplateDanger, params, new JsonCallback<String>() {
                        @Override
                        public void onSuccess(String aBoolean) {
                            // Only the exact string "true" blocks; any other response continues to
                            // finishCheckTask.
                            if (StringUtils.isEqual(aBoolean, "true")) {
                                // An information dialog with the cancel button hidden; its button
                                // only closes it.
                                MessageUtils.showConfirm(getSupportFragmentManager(), "信息", "还存在临时保存的检查表未提交,请先提交或者重置检查表后再结束任务", "确定", new MessageDialog.OnChooseMessageListener() {
                                    @Override
                                    public boolean onChoose(int which) {
                                        return true;
                                    }
                                }).hideCancel();
                            } else {
                                finishCheckTask(bean);
                            }
                        }
                    });
        }
    }

    /**
     * Endpoint used by both end paths; being public and non-final, it can be replaced in a
     * subclass.
     */
    public String getfinishCheckUrl() {
        return HttpContent.DangerCheckTaskEnd;
    }

    private void finishCheckTask(final DangerCheckTaskBean bean) {
        // Comparing the track URL picks the path: the JG endpoint needs a signature, and the other
        // path only asks for confirmation.
        if (StringUtils.isEqual(getTrackDetailUrl(), HttpContent.DangerCheckTaskJGGetTrackDetail)) {
            // At least one signature is required: a count of 0 or less becomes 1, while 3 stays 3.
            mMasterHolder.seName.setSignCnt(bean.getSignCnt() <= 0 ? 1 : bean.getSignCnt()).showDialog();
            mMasterHolder.seName.setOnSignListener(new SignEdit.OnSignListener() {
                @Override
                public void onCallBack(String sign) {
                    HttpParams params = new HttpParams();
                    params.put("id", bean.getID());
                    params.put("SignAttach", sign);
                    // The signature request uses withTimeOut(100) and a loading title; the confirm
                    // path uses neither setting.
                    new HttpUtils().withTimeOut(100)
                            .withPostTitle("结束中...")
                            .postLoading(getActivity(), getfinishCheckUrl(), params, new JsonCallback<String>() {
                                @Override
                                public void onSuccess(String s) {
                                    MessageUtils.showCusToast(getActivity(), "结束检查任务" + bean.getCheckTaskName() + "成功");
                                    // On the signature path the local copy of the task is deleted
                                    // as well, and MainMessageEvent is posted instead of
                                    // DangerHiddenDangerOperateEvent.
                                    EventBus.getDefault().post(new DangerCheckTaskEditEvent());
                                    EventBus.getDefault().post(new MainMessageEvent());
                                    DaoManager.getInstance(getActivity()).deleteDangerCheckTask(UserHelper.getUserName(getActivity()), bean.getCTCode());
                                }
                            });
                }
            });
        } else {
            MessageUtils.showConfirm(getSupportFragmentManager(), "您确定要结束当前检查任务吗？", new MessageDialog.OnChooseMessageListener() {
                @Override
                public boolean onChoose(int which) {
                    // Only choice 1 ends the task; the listener returns true for either choice.
                    if (which == 1) {
                        HttpParams params = new HttpParams();
                        params.put("id", bean.getID());

                        new HttpUtils()
                                .withPostTitle("提交中...")
                                .postLoading(getActivity(), getfinishCheckUrl(), params, new JsonCallback<String>() {
                                    @Override
                                    public void onSuccess(String s) {
                                        // Set before loadData so that the rebind caused by the
                                        // reload shows the signature field; the next line also
                                        // shows it on the current holder at once.
                                        mShowSign = true;
                                        loadData();
                                        mMasterHolder.seName.setVisibility(View.VISIBLE);
                                        MessageUtils.showCusToast(getActivity(), "结束检查任务" + bean.getCheckTaskName() + "成功");
                                        EventBus.getDefault().post(new DangerCheckTaskEditEvent());
                                        EventBus.getDefault().post(new DangerHiddenDangerOperateEvent());
                                    }
                                });
                    }
                    return true;
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // The right-hand title text closes the screen and goes back to the task list.
            case R.id.tv_right_text://返回任务列表
                finish();
                break;
        }
    }

    /**
     * Endpoint for the page request and the key that finishCheckTask compares with the JG
     * endpoint.
     */
    public String getTrackDetailUrl() {
        return HttpContent.DangerCheckTaskGetTrackDetail;
    }

    /**
     * Returns the end-all endpoint; it can be replaced like the other URL getters.
     */
    public String getCheckTaskEndAllUrl() {
        return HttpContent.DangerCheckTaskEndAll;
    }

    /**
     * Called by both detail-list clicks with a bundle that holds "ctCode" and "userName" ("All" or
     * one user's name); its body is empty in this class.
     */
    public void startDangerCheckTaskDetailListActivity(Bundle bundle) {
    }

    /**
     * Reloads the detail whenever a DangerCheckTaskEditEvent is posted, including those this
     * activity posts after ending the task.
     */
    @Subscribe
    public void onEvent(DangerCheckTaskEditEvent event) {
        loadData();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_checktaskname)
        TextView tvCheckTaskName;
        @BindView(R.id.le_createchnname)
        LabelEdit leCreateChnName;
        @BindView(R.id.le_createdate)
        LabelEdit leCreateDate;
        @BindView(R.id.le_checktype)
        LabelEdit leCheckType;
        @BindView(R.id.le_checkrequirement)
        LabelEdit leCheckRequirement;
        @BindView(R.id.le_time)
        LabelEdit leTime;
        @BindView(R.id.le_checkcnt)
        LabelEdit leCheckCnt;
        @BindView(R.id.lv_check_users)
        ListView mLvCheckUsers;
        @BindView(R.id.layout_checkuser)
        LinearLayout layoutCheckUser;
        @BindView(R.id.btn_end)
        Button btnEnd;
        @BindView(R.id.ll_btn2)
        LinearLayout llBtn2;
        @BindView(R.id.se_name)
        SignEdit seName;

        public MyViewHolder(View investView) {
            super(investView);
        }
    }

}
