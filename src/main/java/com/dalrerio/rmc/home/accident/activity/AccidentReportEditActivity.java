/*
 * Creates, edits or shows one accident report as a single master form. initView reads the intent
 * extras, and a PageListSupport then picks the load URL and parameters. Its onBindViewHolder wires
 * the widgets and five child lists (casualties, rectification measures, reasons, liabilities and
 * investigation members) against the loaded AccidentReportBean, and fills values last through
 * MyViewHolder.setVaule. Child rows are edited in other screens and come back as EventBus events;
 * each event either appends to one of mMaster's lists or merges into the row remembered in an
 * mCurrent field. MyViewHolder.onViewClicked validates the form, flattens it and the lists into
 * indexed HttpParams, and posts them to save or publish.
 */
package com.dalrerio.rmc.home.accident.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.NumberUtils;
import com.dalrerio.library.commons.PLog;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.util.CommonAdapter;
import com.dalrerio.library.util.ViewHolder;
import com.dalrerio.library.widget.FlowCheckGroup;
import com.dalrerio.library.widget.MeasureRecycleView;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.FlowRadioEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.RadioEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.accident.AccidentCasualtyEditActivity;
import com.dalrerio.rmc.activity.common.activity.CommonAttachListActivity;
import com.dalrerio.rmc.activity.user.UserOrSectionActivity;
import com.dalrerio.rmc.entity.DangerCheckTaskDetailBean;
import com.dalrerio.rmc.entity.UserChooseBean;
import com.dalrerio.rmc.entity.rentalenterprise.RentalEnterprise1Bean;
import com.dalrerio.rmc.fragment.mian.HomeMainsFragment;
import com.dalrerio.rmc.home.accident.entity.AccidentReportBean;
import com.dalrerio.rmc.widget.LabelFileEdit;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.ConstructSafeCompanyChooseEvent;
import ygfx.event.OperationAuditEvent;
import ygfx.event.RefeshEventBus;
import ygfx.event.UserChooseEvent;

/**
 * 描述：事故报告-列表-编辑-新增
 */
public class AccidentReportEditActivity extends BaseMasterActivity<AccidentReportBean,
        AccidentReportEditActivity.MyViewHolder> {


    /**
     * Report id from the intent, 0 when the extra is absent. A positive id selects the detail load
     * URL (unless a code is given) and titles the screen as an edit. Without a parent id it is
     * also added to the load request. On save, any non-zero value is sent as ID and switches the
     * progress and success texts.
     */
    private int mId;
    /**
     * Optional report code from the intent. When it is non-blank it wins over mId in choosing the
     * load URL. addExtraParams sends it on every load, even when it is null.
     */
    private String mCode;
    /**
     * 当前的受伤人员信息
     */
    private AccidentReportBean.CasusltyInfosBean mCurrentCasuslty;

    /**
     * Reason row last marked by its edit action, or null after the add button.
     * onEvent(ReasonsBean) merges into it when it is set and appends a new row when it is null. A
     * merge does not clear it, so it keeps pointing at that row until the next add or edit click.
     */
    private AccidentReportBean.ReasonsBean mCurrentReasons;

    /**
     * Investigation member row to merge the next EstablishUsersBean event into; null means the
     * event is appended as a new member.
     */
    private AccidentReportBean.EstablishUsersBean mCurrentEstablishUsersBean;
    /**
     * Liability row to merge the next LiabilitsBean event into; null means the event is appended
     * as a new liability.
     */
    private AccidentReportBean.LiabilitsBean mCurrentLiabilits;

    /**
     * Rectification measure row that the measure editor was opened for.
     * onEvent(RectificationMeasuresBean) merges into it, or appends when it is null.
     */
    private AccidentReportBean.RectificationMeasuresBean mCurrentMeasure;

    /**
     * Parent report id from the ReportID extra, 0 when absent. When it is non-zero, the load
     * request sends parentID instead of id, and the save request adds parentID next to the form
     * fields.
     */
    private int parentId;
    /**
     * 页面类型/查看&编辑
     */
    private int type;

    /**
     * Reads the intent extras before setSupport runs. The support's URL choice, its parameters and
     * its bind code all read these fields when the base class loads and binds the data. Type 2 is
     * the read-only detail mode. Any other type, including the default 0, is editing, and the
     * title then depends on whether mId is positive.
     */
    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mId = getIntent().getIntExtra("id", 0);
        mCode = getIntent().getStringExtra("code");
        type = getIntent().getIntExtra("type", 0);
        parentId = getIntent().getIntExtra("ReportID", 0);
        // Only type 2 gets the detail title. The same check later hides the row actions and locks
        // the form.
        if (type == 2) {
            setTitle("事故报告详情");
        } else {
            setTitle(mId > 0 ? "编辑事故报告" : "新增事故报告");
        }
        // Pans the window instead of resizing it when the keyboard opens, so the long form keeps
        // its layout while the focused field is moved into view.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setSupport(new PageListSupport<AccidentReportBean, MyViewHolder>() {
            // Layout inflated for the single master item that MyViewHolder binds through
            // ButterKnife.
            public int getListViewId() {
                return R.layout.activity_accident_edit_report_manage;
            }

            // Chooses the load endpoint by priority. A non-blank code loads by code; otherwise a
            // positive id loads the stored report; otherwise the init-entity endpoint is used for
            // a new report. Example: code null and id 7 give AccidentReportDetail, while code "X"
            // and id 7 give AccidentReportDetailByCode.
            @Override
            public String getDataUrl() {
                if (!StringUtils.isNullOrWhiteSpace(mCode)) {
                    return HttpContent.AccidentReportDetailByCode;
                }
                if (mId > 0) {
                    return HttpContent.AccidentReportDetail;
                }
                return HttpContent.AccidentReportInitEntity;
            }

            // Gson target for the response: a single AccidentReportBean rather than a page of
            // rows. Its option lists feed the choice widgets and adapters below.
            @Override
            public Type getDataType() {
                return new TypeToken<AccidentReportBean>() {}.getType();
            }

            // Adds code to every load. id is sent only when there is no parent id and mId is
            // positive; with a parent id, parentID is sent and id is left out. Example: id 5 with
            // ReportID 3 sends code and parentID=3, and id 5 with ReportID 0 sends code and id=5.
            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("code", mCode);
                if (parentId == 0) {
                    if (mId > 0) {
                        params.put("id", mId);
                    }
                } else {
                    params.put("parentID", parentId);
                }
            }

            @Override
            public void onBindViewHolder(final MyViewHolder holder, final AccidentReportBean
                    bean, int position) {

                // Keeps the bound holder in mMasterHolder. The EventBus handlers outside this
                // callback reach the widgets and the child lists' adapters through it, so they
                // rely on a bind having happened first.
                mMasterHolder = holder;

                // Required question of whether a report already exists. "0" (否) shows sections 3,
                // 4, 6 and 7 and titles the measures heading P5. Any other value hides those
                // sections and renumbers the heading P3. setVaule applies the same rule directly
                // for the loaded value.
                holder.fcgIsHadReport.setTitle("是否已有事故报告").mustInput();
                holder.fcgIsHadReport.addItem("0", "否");
                holder.fcgIsHadReport.addItem("1", "是");
                holder.fcgIsHadReport.setOnCheckedChangedListener(new FlowRadioEdit.OnCheckedChangedListener() {
                    @Override
                    public void onChanged(String value) {
                        if ("0".equals(value)) {
                            holder.step3Layout.setVisibility(View.VISIBLE);
                            holder.step4Layout.setVisibility(View.VISIBLE);
                            holder.step6Layout.setVisibility(View.VISIBLE);
                            holder.step7Layout.setVisibility(View.VISIBLE);
                            holder.step5_text.setText("P5 事故防范和整改措施");
                        } else {
                            holder.step3Layout.setVisibility(View.GONE);
                            holder.step4Layout.setVisibility(View.GONE);
                            holder.step6Layout.setVisibility(View.GONE);
                            holder.step7Layout.setVisibility(View.GONE);
                            holder.step5_text.setText("P3 事故防范和整改措施");
                        }
                    }
                });

                // The titles, hints and required flags set here are read back by onViewClicked
                // through getTitle and isMustInput. A field marked mustInput therefore blocks
                // saving while it is empty, and its title appears in the prompt.
                holder.leAccName.setHint("请输入").setTitle("事故事件名称").mustInput();
                holder.leDealDate.setFormatType("yyyy-MM-dd HH:mm").setHint("请选择")
                        .setTitle("发生时间").mustInput();
                holder.EstablishBuildDate.setFormatType("yyyy-MM-dd HH:mm").setHint("请选择").setTitle("调查小组成立日期");
                holder.EstablishStartDate.setFormatType("yyyy-MM-dd HH:mm").setHint("请选择").setTitle("调查开始日期");
                holder.leAreaName.setHint("请输入").setTitle("发生地点").mustInput();
                holder.fcgAccType.setTitle("事故事件类型").mustInput();

                // Option items come from the loaded bean, and a null list is skipped. Items are
                // added before setVaule runs at the end of the bind, so stored selections can
                // match items that already exist.
                if (bean.getAccidentTypeParamList() != null) {
                    for (AccidentReportBean.AccidentTypeParamListBean
                            accidentTypeParamListBean : bean.getAccidentTypeParamList()) {
                        holder.fcgAccType.addItem(accidentTypeParamListBean.getID(),
                                accidentTypeParamListBean.getName());
                    }
                }

                // The accident-course memo has no required flag, so save accepts it empty.
                holder.me_acc_thing.setTitle("事故经过及应急救援情况");
                // The happen side is a required multi-choice. Its option IDs "1" and "2" drive
                // which department and related-party fields are shown.
                holder.fcgAccSide.setTitle("事故事件发生方").mustInput();
                if (bean.getAccidentHappenSideParamList() != null) {
                    for (AccidentReportBean.AccidentHappenSideParamListBean
                            accidentHappenSideParamListBean : bean.getAccidentHappenSideParamList()) {
                        holder.fcgAccSide.addItem(accidentHappenSideParamListBean.getID(),
                                accidentHappenSideParamListBean.getName());
                    }
                }


                // Initial visibility follows the loaded happen-side value. A value containing "1"
                // shows the own-company department; a value containing "2" shows the related-party
                // name and department. A null value hides all three. The listener below keeps this
                // in step while the user changes the choice.
                holder.leAccOwnside.setVisibility(bean.getAccidentHappenSide() != null
                        && bean.getAccidentHappenSide().contains("1") ? View.VISIBLE : View.GONE);
                holder.leAccOthersideName.setVisibility(bean.getAccidentHappenSide() != null
                        && bean.getAccidentHappenSide().contains("2") ? View.VISIBLE : View.GONE);
                holder.leAccOtherside.setVisibility(bean.getAccidentHappenSide() != null
                        && bean.getAccidentHappenSide().contains("2") ? View.VISIBLE : View.GONE);
                holder.fcgAccSide.setOnCheckedChangedListener(new FlowCheckGroup
                        .OnCheckedChangedListener() {
                    @Override
                    public void onChanged(String value) {

                        // A null value leaves the side fields as they are instead of hiding them.
                        if (value == null) {
                            return;
                        }
                        if (value.contains("1")) {
                            holder.leAccOwnside.setVisibility(View.VISIBLE);
                        } else {
                            holder.leAccOwnside.setVisibility(View.GONE);
                        }

                        if (value.contains("2")) {
                            holder.leAccOthersideName.setVisibility(View.VISIBLE);
                            holder.leAccOtherside.setVisibility(View.VISIBLE);
                        } else {
                            holder.leAccOthersideName.setVisibility(View.GONE);
                            holder.leAccOtherside.setVisibility(View.GONE);
                        }
                    }
                });

                holder.leAccOwnside.setTitle("事故事件本公司部门");
                // Opens UserOrSectionActivity with type ORG and the tag leAccOwnside.
                // onEvent(UserChooseEvent) fills this field when an event arrives with that tag
                // and type.
                holder.leAccOwnside.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "ORG");
                        bundle.putString("tag", "leAccOwnside");
                        ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class,
                                bundle);
                    }
                });

                holder.leAccOthersideName.setTitle("事故事件相关方名称");
                holder.leAccOtherside.setTitle("事故事件相关方公司管理部门");
                // Same picker as the own-company department, but tagged leAccOtherside, so the org
                // choice lands in the related-party department field.
                holder.leAccOtherside.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Bundle bundle = new Bundle();
                        bundle.putString("type", "ORG");
                        bundle.putString("tag", "leAccOtherside");

                        ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class,
                                bundle);
                    }
                });

                holder.leAccOthersideName.setTitle("事故事件相关方名称");

                // The select icon on the related-party name is added only outside detail mode. The
                // name itself is filled by the company picker events near the end of the activity.
                if (type != 2) {
                    holder.leAccOthersideName.addSelectItem("选择事故事件相关方名称", getResources().getDrawable(R.drawable
                            .icon_danger_select));
                    holder.leAccOthersideName.setOnClickedListener(new BaseEdit.OnClickedListener
                            () {
                        @Override
                        public void onClick(View view) {
                        }
                    });
                }


                // The tag and the click handler below use the same string. It is passed to
                // CommonAttachListActivity as its type extra.
                holder.lfeOperatingRangeAttach.setTitle("附件").setTag("lfeOperatingRangeAttach");

                // Required single choice shown vertically, with items from the bean's level list
                // when that list is non-null.
                holder.rgAccLevel.setTitle("事故事件等级").mustInput();
                holder.rgAccLevel.setVertical();
                if (bean.getAccidentLevelList() != null) {
                    for (AccidentReportBean.AccidentLevelListBean accidentLevelListBean :
                            bean.getAccidentLevelList()) {
                        holder.rgAccLevel.addItem(accidentLevelListBean.getID(),
                                accidentLevelListBean.getName());
                    }
                }

                // Casualty counts. The plain group is the own side and the group suffixed 2 is the
                // related party, matching the Self and Interested keys posted on save. Only the
                // own side has a missing count, and lost workdays is a single field.
                holder.leT1Death.setMobile().setTitle("死亡(人)");
                holder.leT1SeriousInjury.setMobile().setTitle("重伤(人)");
                holder.leT1MinorInjury.setMobile().setTitle("轻伤(人)");
                holder.leT1Miss.setMobile().setTitle("失踪(人)").hideBottomBorder();
                holder.LostWorkDays.setMobile().setTitle("损失工作日(日)");
                holder.leT1Death2.setMobile().setTitle("死亡(人)");
                holder.leT1SeriousInjury2.setMobile().setTitle("重伤(人)");
                holder.leT1MinorInjury2.setMobile().setTitle("轻伤(人)");


                // Makes sure the casualty list exists before the adapter receives it, so there is
                // a list for later additions and for the save loop.
                if (bean.getCasusltyInfos() == null) {
                    bean.setCasusltyInfos(new ArrayList<AccidentReportBean.CasusltyInfosBean>());
                }

                // Adapter over the casualty rows. Each row shows its codes resolved to names and
                // carries edit, move-up, move-down and delete actions. These actions change mDatas
                // in place and redraw the list through change().
                CommonAdapter<AccidentReportBean.CasusltyInfosBean> adapter = new
                        CommonAdapter<AccidentReportBean.CasusltyInfosBean>(getActivity(),
                        R.layout.item_add_acc_person,
                        bean.getCasusltyInfos()) {
                    @Override
                    public void convert(ViewHolder holder, final AccidentReportBean
                            .CasusltyInfosBean casualty) {
                        // The base convert runs first, then the row texts and click handlers are
                        // set for this casualty.
                        super.convert(holder, casualty);

                        // The row number is the item's position plus one, found with indexOf.
                        // After a move or delete, the numbers follow the new order once change()
                        // redraws the list.
                        holder.setText(R.id.tv_no, mDatas.indexOf(casualty) + 1 + "");
                        holder.setText(R.id.tv_name, "姓名：" + StringUtils.emptyOrDefault(casualty.getName()));
                        // Only "1" shows male (男). Any other value, including null, shows female
                        // (女).
                        holder.setText(R.id.tv_sex, "性别：" + ("1".equals(casualty.getSex()) ? "男" : "女"));
                        holder.setText(R.id.tv_Age, "年龄：" + casualty.getAge());

                        // Each coded field is shown by scanning its option list for an equal ID
                        // and writing that option's name. When no ID matches, this code does not
                        // set that text view.
                        if (bean.getCasualtyTypeParamList() != null) {
                            for (AccidentReportBean.CasualtyTypeParamListBean
                                    casualtyTypeParamListBean : bean
                                    .getCasualtyTypeParamList()) {
                                if (casualty.getCasualtyType() != null && casualty.getCasualtyType().equals(casualtyTypeParamListBean.getID())) {
                                    holder.setText(R.id.tv_info, "伤亡情况：" +
                                            casualtyTypeParamListBean.getName());
                                }
                            }
                        }
                        // Education, happen side and profession are looked up only when both the
                        // option list and the row's code are non-null.
                        if (bean.getEducationParamList() != null && casualty.getEducation() != null) {
                            for (AccidentReportBean.EducationParamListBean
                                    educationParamListBean : bean.getEducationParamList()) {
                                if (casualty.getEducation().equals(educationParamListBean.getID())) {
                                    holder.setText(R.id.CasualtyType, "文化程度：" +
                                            educationParamListBean.getName());
                                }
                            }
                        }
                        if (bean.getAccidentHappenSideParamList() != null && casualty.getAccidentHappenSide() != null) {
                            for (AccidentReportBean.AccidentHappenSideParamListBean
                                    accidentHappenSideParamListBean : bean
                                    .getAccidentHappenSideParamList()) {
                                if (casualty.getAccidentHappenSide().equals(accidentHappenSideParamListBean.getID())) {
                                    holder.setText(R.id.AccidentHappenSide, "归属：" +
                                            StringUtils.emptyOrDefault
                                                    (accidentHappenSideParamListBean.getName()));
                                }
                            }
                        }
                        if (bean.getProfessionParamList() != null && casualty.getProfession() != null) {
                            for (AccidentReportBean.ProfessionParamListBean
                                    professionParamListBean : bean.getProfessionParamList()) {
                                if (casualty.getProfession().equals(professionParamListBean.getID())) {
                                    holder.setText(R.id.EducationLabel, "工种：" +
                                            StringUtils.emptyOrDefault
                                                    (professionParamListBean.getName()));
                                }
                            }
                        }

                        // Free-text fields use emptyOrDefault. The years field is turned into text
                        // with String.valueOf, and the description gets its own line after the
                        // label.
                        holder.setText(R.id.tv_work, "岗位：" + StringUtils.emptyOrDefault(casualty.getStation()));
                        holder.setText(R.id.tv_year, "从事本岗位年限：" + String.valueOf(casualty.getStationYears()));
                        holder.setText(R.id.tv_des, String.format("受伤情况描述：\n %s", StringUtils
                                .emptyOrDefault(casualty.getCasualtyDes(), "")));
                        // Remembers this row so the returning CasusltyInfosBean event merges into
                        // it instead of appending. It then opens the casualty editor with the row
                        // and the four option lists under clist, clist2, clist3 and clist4.
                        holder.setOnClickListener(R.id.tv_edit, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mCurrentCasuslty = casualty;

                                Bundle bundle = new Bundle();
                                bundle.putParcelable("bean", casualty);
                                bundle.putParcelableArrayList("clist", bean
                                        .getCasualtyTypeParamList());
                                bundle.putParcelableArrayList("clist2", bean
                                        .getAccidentHappenSideParamList());
                                bundle.putParcelableArrayList("clist3", bean
                                        .getProfessionParamList());
                                bundle.putParcelableArrayList("clist4", bean
                                        .getEducationParamList());
                                ActivityUtils.launchActivity(getActivity(),
                                        AccidentCasualtyEditActivity.class, bundle);
                            }
                        });
                        holder.setOnClickListener(R.id.tv_before, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Moves the row up one place by removing it and inserting it at
                                // index minus one. Example: in [A, B, C], clicking B removes it to
                                // give [A, C] and inserts it at 0, giving [B, A, C]. The first row
                                // returns unchanged.
                                int currentIndex = mDatas.indexOf(casualty);
                                if (currentIndex == 0) {
                                    return;
                                }
                                mDatas.remove(casualty);
                                mDatas.add(currentIndex - 1, casualty);
                                change();
                            }
                        });
                        holder.setOnClickListener(R.id.tv_next, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Moves the row down one place. Example: in [A, B, C], clicking B
                                // removes it to give [A, C] and inserts it at 2, giving [A, C, B].
                                // The last row returns unchanged, because inserting past the end
                                // is not possible.
                                int currentIndex = mDatas.indexOf(casualty);
                                if (currentIndex == mDatas.size() - 1) {
                                    return;
                                }
                                mDatas.remove(casualty);
                                mDatas.add(currentIndex + 1, casualty);
                                change();
                            }
                        });
                        holder.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Removal changes only the local list. The request reflects it
                                // through the save step, which posts the list as it stands at that
                                // moment.
                                mDatas.remove(casualty);
                                change();
                            }
                        });
                        // In detail mode all four row actions are hidden, so the list can only be
                        // read.
                        if (type == 2) {
                            holder.getView(R.id.tv_delete).setVisibility(View.GONE);
                            holder.getView(R.id.tv_next).setVisibility(View.GONE);
                            holder.getView(R.id.tv_before).setVisibility(View.GONE);
                            holder.getView(R.id.tv_edit).setVisibility(View.GONE);
                        }

                    }

                    // Redraws the whole list. A move or delete changes several positions and the
                    // row numbers at once, so a full redraw is used.
                    private void change() {
                        notifyDataSetChanged();
                    }
                };

                // The casualty list is laid out vertically and bound to the adapter above.
                holder.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
                holder.recycleView.setAdapter(adapter);

                // Clears mCurrentCasuslty before opening the editor, so the returned bean is
                // appended instead of being merged into a row that was edited earlier. Only the
                // option lists are passed, with no existing bean.
                holder.btnAddOwn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();

                        bundle.putParcelableArrayList("clist", bean.getCasualtyTypeParamList());
                        bundle.putParcelableArrayList("clist", bean.getCasualtyTypeParamList());
                        bundle.putParcelableArrayList("clist2", bean
                                .getAccidentHappenSideParamList());
                        bundle.putParcelableArrayList("clist3", bean.getProfessionParamList());
                        bundle.putParcelableArrayList("clist4", bean.getEducationParamList());
                        mCurrentCasuslty = null;

                        ActivityUtils.launchActivity(getActivity(), AccidentCasualtyEditActivity.class,
                                bundle);
                    }
                });
                // Clearing mCurrentReasons makes the next ReasonsBean event append a new reason.
                holder.btnAddstep3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("clist", bean.getReasons());
                        mCurrentReasons = null;
                    }
                });
                // Clearing mCurrentLiabilits makes the next LiabilitsBean event append a new
                // liability.
                holder.btnAddstep6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("clist", bean.getLiabilityTypeParamList());
                        mCurrentLiabilits = null;
                    }
                });

                // Clearing mCurrentEstablishUsersBean makes the next EstablishUsersBean event
                // append a new team member.
                holder.btnAddstep7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("clist", bean.getEstablishDutyParamList());
                        mCurrentEstablishUsersBean = null;
                    }
                });


                // Direct loss yes/no. "0" hides the amount and detail fields; any other value
                // shows them. The listener is registered before the items and the default "0" are
                // added. setVaule later replaces the default with the loaded value.
                holder.rgDirectLose.setTitle("直接财产损失");
                holder.rgDirectLose.setOnCheckedChangedListener(new RadioEdit.OnCheckedChangedListener() {
                    @Override
                    public void onChanged(String value) {
                        if ("0".equals(value)) {
                            holder.teDirextMoney.setVisibility(View.GONE);
                            holder.rgDirectLoseDetail.setVisibility(View.GONE);
                        } else {
                            holder.teDirextMoney.setVisibility(View.VISIBLE);
                            holder.rgDirectLoseDetail.setVisibility(View.VISIBLE);
                        }

                    }
                });
                holder.rgDirectLose.addItem("0", "否");
                holder.rgDirectLose.addItem("1", "是").setValue("0");
                holder.teDirextMoney.setMoney2().setTitle("直接财产损失(万元)");
                holder.rgDirectLoseDetail.setTitle("直接财产损失具体明细");

                // Indirect loss follows the same rule for its own amount and detail fields.
                holder.rgIndirectLose.setTitle("间接财产损失");
                holder.rgIndirectLose.setOnCheckedChangedListener(new RadioEdit.OnCheckedChangedListener() {
                    @Override
                    public void onChanged(String value) {
                        if ("0".equals(value)) {
                            holder.teIndirextMoney.setVisibility(View.GONE);
                            holder.rgIndirectLoseDetail.setVisibility(View.GONE);
                        } else {
                            holder.teIndirextMoney.setVisibility(View.VISIBLE);
                            holder.rgIndirectLoseDetail.setVisibility(View.VISIBLE);
                        }

                    }
                });
                holder.rgIndirectLose.addItem("0", "否");
                holder.rgIndirectLose.addItem("1", "是").setValue("0");

                // 直接或间接损失变化时重新计算合计损失
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Recomputes the total from both amount fields on each edit. Text that
                        // does not parse counts as 0, so the total stays defined while the user
                        // types. Example: direct "1.5" and indirect "" (an empty string throws
                        // NumberFormatException) give 1.5 + 0, which is written to teTotalLost
                        // through NumberUtils.formatNumber2.
                        double indirectLoss = 0f;
                        double directLoss = 0f;
                        try {
                            indirectLoss = Double.parseDouble(holder.teIndirextMoney.getValue());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        try {
                            directLoss = Double.parseDouble(holder.teDirextMoney.getValue());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        holder.teTotalLost.setValue(NumberUtils.formatNumber2(indirectLoss + directLoss));
                    }
                };
                // The same watcher listens to both amount fields, so editing either one recomputes
                // the sum from both.
                holder.teDirextMoney.addTextChangedListener(watcher);
                holder.teIndirextMoney.setTitle("间接财产损失(万元)");
                holder.teIndirextMoney.addTextChangedListener(watcher);
                // The indirect amount gets a decimal number keyboard here. The direct amount is
                // set up by setMoney2 above.
                holder.teIndirextMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                holder.rgIndirectLoseDetail.setTitle("间接财产损失具体明细");
                holder.teTotalLost.setTitle("合计损失(万元)");

                // The four lessons are optional memos, posted as the Accident…Lesson keys.
                holder.rgP4Lesson1.setHint("请输入").setTitle("事故单位应吸取的教训");
                holder.rgP4Lesson2.setHint("请输入").setTitle("单位主要负责人应吸取的教训");
                holder.rgP4Lesson3.setHint("请输入").setTitle("单位有关主管人员和有关部门应该吸取的教训");
                holder.rgP4Lesson4.setHint("请输入").setTitle("从业人员应该吸取的教训");

                // The measures list gets the same vertical layout, and the bean's measure list is
                // created when it is missing, before it is handed to the adapter.
                holder.mrvMeasures.setLayoutManager(new LinearLayoutManager(getActivity()));
                if (bean.getRectificationMeasures() == null) {
                    bean.setRectificationMeasures(new ArrayList<AccidentReportBean
                            .RectificationMeasuresBean>());
                }
                // Adapter over the rectification measures, with the same reorder and delete
                // actions as the casualty list. Edit opens AccidentMeasureEditActivity with the
                // row under ReceivableBean.
                CommonAdapter<AccidentReportBean.RectificationMeasuresBean> adapter2 = new
                        CommonAdapter<AccidentReportBean.RectificationMeasuresBean>
                                (getActivity(), R.layout.item_add_acc_measures, bean
                                        .getRectificationMeasures()) {
                    @Override
                    public void convert(ViewHolder holder, final AccidentReportBean
                            .RectificationMeasuresBean measure) {
                        super.convert(holder, measure);

                        // Person or department shows emptyOrDefault with an empty default. The
                        // finish date is formatted by TimeUtil.dateFormat before the same empty
                        // default is applied.
                        holder.setText(R.id.tv_dept, "责任部门/负责人：" + StringUtils
                                .emptyOrDefault(measure.getUserOrDept(), ""));
                        holder.setText(R.id.tv_date, "预计完成日期：" + StringUtils.emptyOrDefault
                                (TimeUtil.dateFormat(measure.getFinishDate()), ""));
                        holder.setText(R.id.tv_content, String.format("措施内容：%s", measure.getContent()));
                        holder.setText(R.id.ReceiveDepartmentName, String.format
                                ("验收部门/验收人：%s", measure.getReceiveUserOrDept()));
                        holder.setOnClickListener(R.id.tv_edit, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("ReceivableBean", measure);
                                // Marks this measure as the merge target, so
                                // onEvent(RectificationMeasuresBean) updates this row in place.
                                mCurrentMeasure = measure;
                                ActivityUtils.launchActivity(getActivity(),
                                        AccidentMeasureEditActivity.class, bundle);
                            }
                        });
                        holder.setOnClickListener(R.id.tv_before, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                int currentIndex = mDatas.indexOf(measure);
                                if (currentIndex == 0) {
                                    return;
                                }
                                mDatas.remove(measure);
                                mDatas.add(currentIndex - 1, measure);
                                change();
                            }
                        });
                        holder.setOnClickListener(R.id.tv_next, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                int currentIndex = mDatas.indexOf(measure);
                                if (currentIndex == mDatas.size() - 1) {
                                    return;
                                }
                                mDatas.remove(measure);
                                mDatas.add(currentIndex + 1, measure);
                                change();
                            }
                        });
                        holder.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mDatas.remove(measure);
                                change();
                            }
                        });

                        // Detail mode hides the measure row actions, just as it does for the
                        // casualty rows.
                        if (type == 2) {
                            holder.getView(R.id.tv_delete).setVisibility(View.GONE);
                            holder.getView(R.id.tv_next).setVisibility(View.GONE);
                            holder.getView(R.id.tv_before).setVisibility(View.GONE);
                            holder.getView(R.id.tv_edit).setVisibility(View.GONE);
                        }

                    }

                    private void change() {
                        notifyDataSetChanged();
                    }
                };
                holder.mrvMeasures.setAdapter(adapter2);

                // The reasons list is prepared the same way: vertical layout, and an empty list
                // when the bean has none.
                holder.step3Measures.setLayoutManager(new LinearLayoutManager(getActivity()));
                if (bean.getReasons() == null) {
                    bean.setReasons(new ArrayList<AccidentReportBean.ReasonsBean>());
                }
                CommonAdapter<AccidentReportBean.ReasonsBean> adapter3 = new CommonAdapter<AccidentReportBean
                        .ReasonsBean>
                        (getActivity(), R.layout.item_add_acc_reasons, bean.getReasons()) {
                    @Override
                    public void convert(ViewHolder holder, final AccidentReportBean.ReasonsBean reason) {
                        super.convert(holder, reason);

                        ((LabelEdit) holder.getView(R.id.Reason)).setTitle("事故原因").setValue(StringUtils
                                .emptyOrDefault(reason.getReason(), ""));
                        // The row shows the reason and its attachment in read-only widgets. The
                        // attachment widget is disabled and put into examine mode.
                        LabelFileEdit lfe = holder.getView(R.id.MainAttach);
                        lfe.setTitle("附件").setValue(reason.getMainAttach());
                        lfe.setEnabled(false);
                        lfe.setExamine(true);
                        holder.setOnClickListener(R.id.tv_edit2, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("ReceivableBean", reason);
                                // Marks this reason as the merge target for onEvent(ReasonsBean).
                                mCurrentReasons = reason;
                            }
                        });
                        holder.setOnClickListener(R.id.tv_before, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                int currentIndex = mDatas.indexOf(reason);
                                if (currentIndex == 0) {
                                    return;
                                }
                                mDatas.remove(reason);
                                mDatas.add(currentIndex - 1, reason);
                                change();
                            }
                        });
                        holder.setOnClickListener(R.id.tv_next, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                int currentIndex = mDatas.indexOf(reason);
                                if (currentIndex == mDatas.size() - 1) {
                                    return;
                                }
                                mDatas.remove(reason);
                                mDatas.add(currentIndex + 1, reason);
                                change();
                            }
                        });
                        holder.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mDatas.remove(reason);
                                change();
                            }
                        });

                        // Detail mode hides this row's actions. This row's edit action has the id
                        // tv_edit2.
                        if (type == 2) {
                            holder.getView(R.id.tv_delete).setVisibility(View.GONE);
                            holder.getView(R.id.tv_next).setVisibility(View.GONE);
                            holder.getView(R.id.tv_before).setVisibility(View.GONE);
                            holder.getView(R.id.tv_edit2).setVisibility(View.GONE);
                        }
                    }

                    private void change() {
                        notifyDataSetChanged();
                    }
                };
                holder.step3Measures.setAdapter(adapter3);

                // The liabilities list is prepared the same way.
                holder.step6Measures.setLayoutManager(new LinearLayoutManager(getActivity()));
                if (bean.getLiabilits() == null) {
                    bean.setLiabilits(new ArrayList<AccidentReportBean.LiabilitsBean>());
                }
                CommonAdapter<AccidentReportBean.LiabilitsBean> adapter4 = new CommonAdapter<AccidentReportBean
                        .LiabilitsBean>
                        (getActivity(), R.layout.item_add_acc_liabilits, bean.getLiabilits()) {
                    @Override
                    public void convert(ViewHolder holder, final AccidentReportBean
                            .LiabilitsBean liability) {
                        super.convert(holder, liability);

                        // The type name is found by matching the row's LiabilityType against the
                        // IDs of the liability type options. The match dereferences LiabilityType,
                        // so rows are expected to carry a type.
                        if (bean.getLiabilityTypeParamList() != null) {
                            for (AccidentReportBean.AccidentTypeParamListBean pr : bean
                                    .getLiabilityTypeParamList()) {
                                if (liability.getLiabilityType().equals(pr.getID())) {
                                    holder.setText(R.id.LiabilityType, "责任类型：" + pr.getName());
                                }
                            }
                        }

                        // Person, identity and handling are always shown. The department and post
                        // lines below are hidden when blank, so a row shows only what was filled.
                        holder.setText(R.id.PersonName, "责任人/责任单位：" + liability
                                .getPersonName());
                        holder.setText(R.id.DeptName, "责任部门：" + liability.getDeptName());
                        holder.getView(R.id.DeptName).setVisibility(StringUtils.isNullOrWhiteSpace(liability
                                .getDeptName()) ? View.GONE : View.VISIBLE);
                        holder.setText(R.id.PostName, "岗位：" + liability.getPostName());
                        holder.getView(R.id.PostName).setVisibility(StringUtils.isNullOrWhiteSpace(liability
                                .getPostName()) ? View.GONE : View.VISIBLE);
                        holder.setText(R.id.LiabilityIdentity, "责任认定：" + liability
                                .getLiabilityIdentity());
                        holder.setText(R.id.LiabilityHandling, "惩罚处理意见：" + liability.getLiabilityHandling());
                        holder.setOnClickListener(R.id.tv_edit, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                Bundle bundle = new Bundle();
                                bundle.putParcelable("ReceivableBean", liability);
                                // Marks this liability as the merge target for
                                // onEvent(LiabilitsBean).
                                mCurrentLiabilits = liability;
                                bundle.putParcelableArrayList("clist", bean
                                        .getLiabilityTypeParamList());
                            }
                        });
                        holder.setOnClickListener(R.id.tv_before, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                int currentIndex = mDatas.indexOf(liability);
                                if (currentIndex == 0) {
                                    return;
                                }
                                mDatas.remove(liability);
                                mDatas.add(currentIndex - 1, liability);
                                change();
                            }
                        });
                        holder.setOnClickListener(R.id.tv_next, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                int currentIndex = mDatas.indexOf(liability);
                                if (currentIndex == mDatas.size() - 1) {
                                    return;
                                }
                                mDatas.remove(liability);
                                mDatas.add(currentIndex + 1, liability);
                                change();
                            }
                        });
                        holder.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mDatas.remove(liability);
                                change();
                            }
                        });

                        if (type == 2) {
                            holder.getView(R.id.tv_delete).setVisibility(View.GONE);
                            holder.getView(R.id.tv_next).setVisibility(View.GONE);
                            holder.getView(R.id.tv_before).setVisibility(View.GONE);
                            holder.getView(R.id.tv_edit).setVisibility(View.GONE);
                        }
                    }

                    private void change() {
                        notifyDataSetChanged();
                    }
                };
                holder.step6Measures.setAdapter(adapter4);

                // The investigation member list is prepared the same way.
                holder.step7Measures.setLayoutManager(new LinearLayoutManager(getActivity()));
                if (bean.getEstablishUsers() == null) {
                    bean.setEstablishUsers(new ArrayList<AccidentReportBean.EstablishUsersBean>());
                }
                CommonAdapter<AccidentReportBean.EstablishUsersBean> adapter7 = new
                        CommonAdapter<AccidentReportBean.EstablishUsersBean>(getActivity(), R.layout
                        .item_add_acc_establish_users,
                        bean.getEstablishUsers()) {
                    @Override
                    public void convert(ViewHolder holder, final AccidentReportBean
                            .EstablishUsersBean establishUser) {
                        super.convert(holder, establishUser);

                        // The duty name is found by matching the row's Duty against the duty
                        // option IDs. Duty is dereferenced, so member rows are expected to carry a
                        // duty.
                        if (bean.getEstablishDutyParamList() != null) {
                            for (AccidentReportBean.AccidentTypeParamListBean pr : bean
                                    .getEstablishDutyParamList()) {
                                if (establishUser.getDuty().equals(pr.getID())) {
                                    holder.setText(R.id.Duty, "职责：" + pr.getName());
                                }
                            }
                        }
                        holder.setText(R.id.ChnName, "姓名：" + establishUser.getChnName());
                        holder.setText(R.id.OrgName, "部门：" + establishUser.getOrgName());
                        holder.setOnClickListener(R.id.tv_edit, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("ReceivableBean", establishUser);
                                // Marks this member as the merge target for
                                // onEvent(EstablishUsersBean).
                                mCurrentEstablishUsersBean = establishUser;
                                bundle.putParcelableArrayList("clist", bean
                                        .getEstablishDutyParamList());
                            }
                        });
                        holder.setOnClickListener(R.id.tv_before, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                int currentIndex = mDatas.indexOf(establishUser);
                                if (currentIndex == 0) {
                                    return;
                                }
                                mDatas.remove(establishUser);
                                mDatas.add(currentIndex - 1, establishUser);
                                change();
                            }
                        });
                        holder.setOnClickListener(R.id.tv_next, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                int currentIndex = mDatas.indexOf(establishUser);
                                if (currentIndex == mDatas.size() - 1) {
                                    return;
                                }
                                mDatas.remove(establishUser);
                                mDatas.add(currentIndex + 1, establishUser);
                                change();
                            }
                        });
                        holder.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mDatas.remove(establishUser);
                                change();
                            }
                        });

                        if (type == 2) {
                            holder.getView(R.id.tv_delete).setVisibility(View.GONE);
                            holder.getView(R.id.tv_next).setVisibility(View.GONE);
                            holder.getView(R.id.tv_before).setVisibility(View.GONE);
                            holder.getView(R.id.tv_edit).setVisibility(View.GONE);
                        }
                    }

                    private void change() {
                        notifyDataSetChanged();
                    }
                };
                holder.step7Measures.setAdapter(adapter7);

                // Clears mCurrentMeasure and opens the measure editor with an empty bundle, so its
                // result is appended as a new measure.
                holder.btnAddMeasure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        mCurrentMeasure = null;
                        ActivityUtils.launchActivity(getActivity(), AccidentMeasureEditActivity.class,
                                bundle);
                    }
                });

                // Opens the shared attachment list, with the type extra set to the same string as
                // the field's tag.
                holder.lfeOperatingRangeAttach.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.launchActivity(getActivity(), CommonAttachListActivity.class,
                                "type", "lfeOperatingRangeAttach");
                    }
                });

                // Detail mode shows the status name and locks the form before setVaule fills it.
                // Locking only changes enabled state and visibility, so the values can still be
                // written afterwards.
                if (type == 2) {
                    holder.tv_status.setVisibility(View.VISIBLE);
                    holder.tv_status.setText(bean.getStatusName());
                    holder.disenable();
                }

                // Fills the widgets last, after the option items, listeners and list adapters are
                // in place.
                holder.setVaule(bean);

                // Sets the add-casualty button's visibility again by mode after the bind, so that
                // edit modes show it.
                holder.btnAddOwn.setVisibility(type != 2 ? View.VISIBLE : View.GONE);
            }

        });
    }

    /**
     * Fills a department field from the org picker. Only events with a non-null tag and type ORG
     * are handled. Org names and codes are each joined with commas, the names as the shown text
     * and the codes as the value. Example: orgs A (code a1) and B (code b1) give "A,B" and
     * "a1,b1". Unknown tags are ignored.
     */
    @Subscribe
    public void onEvent(UserChooseEvent event) {
        if (event.getTag() == null) {
            return;
        }
        List<String> users = new ArrayList<>();
        List<String> logins = new ArrayList<>();
        if (StringUtils.isEqual(event.getType(), "ORG")) {
            for (UserChooseBean bean : event.getUsers()) {
                users.add(bean.getOrgName());
                logins.add(bean.getOrgCode());
            }
            switch (event.getTag()) {
                case "leAccOwnside":
                    mMasterHolder.leAccOwnside.setValue(TextUtils.join(",", users), TextUtils.join
                            (",", logins));
                    break;
                case "leAccOtherside":
                    mMasterHolder.leAccOtherside.setValue(TextUtils.join(",", users), TextUtils.join
                            (",", logins));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Casualty result from the editor. It is appended when mCurrentCasuslty is null; otherwise it
     * is copied field by field into the remembered row, so that object keeps its place in the
     * list. ID and SEQ are not among the copied fields, so the existing row keeps them. The
     * casualty list is then redrawn.
     */
    @Subscribe
    public void onEvent(AccidentReportBean.CasusltyInfosBean receivableBean) {
        if (mCurrentCasuslty == null) {
            mMaster.getCasusltyInfos().add(receivableBean);
        } else {
            mCurrentCasuslty.setAccidentHappenSide(receivableBean.getAccidentHappenSide());
            mCurrentCasuslty.setEducation(receivableBean.getEducation());
            mCurrentCasuslty.setProfession(receivableBean.getProfession());
            mCurrentCasuslty.setName(receivableBean.getName());
            mCurrentCasuslty.setAge(receivableBean.getAge());
            mCurrentCasuslty.setCasualtyDes(receivableBean.getCasualtyDes());
            mCurrentCasuslty.setCasualtyType(receivableBean.getCasualtyType());
            mCurrentCasuslty.setStation(receivableBean.getStation());
            mCurrentCasuslty.setStationYears(receivableBean.getStationYears());
            mCurrentCasuslty.setSex(receivableBean.getSex());
        }
        mMasterHolder.recycleView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Reason result, appended or merged. A merge copies ID and SEQ along with the text, attachment
     * and remarks, so the row takes the identifiers the editor returned.
     */
    @Subscribe
    public void onEvent(AccidentReportBean.ReasonsBean receivableBean) {
        if (mCurrentReasons == null) {
            mMaster.getReasons().add(receivableBean);
        } else {
            mCurrentReasons.setReason(receivableBean.getReason());
            mCurrentReasons.setMainAttach(receivableBean.getMainAttach());
            mCurrentReasons.setSEQ(receivableBean.getSEQ());
            mCurrentReasons.setRemarks(receivableBean.getRemarks());
            mCurrentReasons.setID(receivableBean.getID());
        }
        mMasterHolder.step3Measures.getAdapter().notifyDataSetChanged();
    }

    @Subscribe
    public void onEvent(AccidentReportBean.LiabilitsBean receivableBean) {
        // Same add-or-merge rule. LiabilityType is among the copied fields, so a merged row
        // takes the returned type.
        if (mCurrentLiabilits == null) {
            mMaster.getLiabilits().add(receivableBean);
        } else {
            mCurrentLiabilits.setLiabilityType(receivableBean.getLiabilityType());
            mCurrentLiabilits.setPersonName(receivableBean.getPersonName());
            mCurrentLiabilits.setDeptName(receivableBean.getDeptName());
            mCurrentLiabilits.setPostName(receivableBean.getPostName());
            mCurrentLiabilits.setLiabilityIdentity(receivableBean.getLiabilityIdentity());
            mCurrentLiabilits.setLiabilityHandling(receivableBean.getLiabilityHandling());
            // ID is copied but SEQ is not, so a merged liability keeps its original SEQ.
            mCurrentLiabilits.setID(receivableBean.getID());
        }
        mMasterHolder.step6Measures.getAdapter().notifyDataSetChanged();
    }

    @Subscribe
    public void onEvent(AccidentReportBean.EstablishUsersBean receivableBean) {
        // Same add-or-merge rule for investigation team members. Each name is copied with its
        // code (UserName, OrgCode, PostCode), so the posted codes match the shown names.
        if (mCurrentEstablishUsersBean == null) {
            mMaster.getEstablishUsers().add(receivableBean);
        } else {
            mCurrentEstablishUsersBean.setChnName(receivableBean.getChnName());
            mCurrentEstablishUsersBean.setUserName(receivableBean.getUserName());
            mCurrentEstablishUsersBean.setOrgCode(receivableBean.getOrgCode());
            mCurrentEstablishUsersBean.setOrgName(receivableBean.getOrgName());
            mCurrentEstablishUsersBean.setPostCode(receivableBean.getPostCode());
            mCurrentEstablishUsersBean.setPostName(receivableBean.getPostName());
            mCurrentEstablishUsersBean.setDuty(receivableBean.getDuty());
            // ID is copied but SEQ is not, so a merged member keeps its original SEQ. The member
            // list is redrawn afterwards.
            mCurrentEstablishUsersBean.setID(receivableBean.getID());
        }
        mMasterHolder.step7Measures.getAdapter().notifyDataSetChanged();
    }

    /**
     * Measure result, appended or merged. A merge copies the person, department and receiver
     * fields as code and name pairs, plus the date, content and the UserOrDept texts. ID, SEQ and
     * MeasuresCode are not copied, so the existing row keeps them.
     */
    @Subscribe
    public void onEvent(AccidentReportBean.RectificationMeasuresBean receivableBean) {
        if (mCurrentMeasure == null) {
            mMaster.getRectificationMeasures().add(receivableBean);
        } else {
            mCurrentMeasure.setPerson(receivableBean.getPerson());
            mCurrentMeasure.setPersonName(receivableBean.getPersonName());

            mCurrentMeasure.setDepartment(receivableBean.getDepartment());
            mCurrentMeasure.setDepartmentName(receivableBean.getDepartmentName());
            mCurrentMeasure.setFinishDate(receivableBean.getFinishDate());
            mCurrentMeasure.setContent(receivableBean.getContent());
            mCurrentMeasure.setUserOrDept(receivableBean.getUserOrDept());

            mCurrentMeasure.setReceivePerson(receivableBean.getReceivePerson());
            mCurrentMeasure.setReceivePersonName(receivableBean.getReceivePersonName());
            mCurrentMeasure.setReceiveDepartment(receivableBean.getReceiveDepartment());
            mCurrentMeasure.setReceiveDepartmentName(receivableBean.getReceiveDepartmentName());
            mCurrentMeasure.setReceiveUserOrDept(receivableBean.getReceiveUserOrDept());
        }
        mMasterHolder.mrvMeasures.getAdapter().notifyDataSetChanged();
    }

    /**
     * Any OperationAuditEvent reloads the report through the inherited loadData.
     */
    @Subscribe
    public void onEvent(OperationAuditEvent event) {
        loadData();
    }

    /**
     * A rental enterprise choice sets only the related-party name text. No code is stored with it,
     * and the name is posted as AccidentSideInterestedName.
     */
    @Subscribe
    public void onEvent(RentalEnterprise1Bean bean) {
        mMasterHolder.leAccOthersideName.setValue(bean.getEnterpriseName());
    }

    /**
     * A construction company choice fills the same related-party name field from the event's bean.
     */
    @Subscribe
    public void onEvent(ConstructSafeCompanyChooseEvent event) {
        mMasterHolder.leAccOthersideName.setValue(event.getBean().getCompanyName());
    }

    /**
     * Holds the ButterKnife-bound widgets of the master layout and the methods that use them.
     * setVaule fills the widgets from a bean, disenable locks them for detail mode, and
     * onViewClicked validates the form and posts it.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.t1)
        TextView t1;
        /**
         * Yes/no choice that controls the visibility of the step 3, 4, 6 and 7 layouts and the
         * step5_text heading.
         */
        @BindView(R.id.fcg_is_had_report)
        FlowRadioEdit fcgIsHadReport;
        @BindView(R.id.le_acc_name)
        TextEdit leAccName;
        @BindView(R.id.le_deal_date)
        DateEdit leDealDate;
        @BindView(R.id.le_area_name)
        TextEdit leAreaName;
        @BindView(R.id.fcg_acc_type)
        FlowCheckGroup fcgAccType;
        @BindView(R.id.me_acc_thing)
        MemoEdit me_acc_thing;
        /**
         * Multi-choice happen side. Its value decides the visibility of leAccOwnside,
         * leAccOthersideName and leAccOtherside.
         */
        @BindView(R.id.fcg_acc_side)
        FlowCheckGroup fcgAccSide;
        @BindView(R.id.le_acc_ownside)
        LabelEdit leAccOwnside;
        @BindView(R.id.le_acc_otherside_name)
        TextEdit leAccOthersideName;
        @BindView(R.id.le_acc_otherside)
        LabelEdit leAccOtherside;
        @BindView(R.id.lfe_operating_range_attach)
        LabelFileEdit lfeOperatingRangeAttach;
        @BindView(R.id.rg_acc_level)
        RadioEdit rgAccLevel;
        @BindView(R.id.le_t1_death)
        TextEdit leT1Death;
        @BindView(R.id.le_t1_serious_injury)
        TextEdit leT1SeriousInjury;
        @BindView(R.id.le_t1_minor_injury)
        TextEdit leT1MinorInjury;
        @BindView(R.id.le_t1_miss)
        TextEdit leT1Miss;
        @BindView(R.id.LostWorkDays)
        TextEdit LostWorkDays;
        @BindView(R.id.le_t1_death2)
        TextEdit leT1Death2;
        @BindView(R.id.le_t1_serious_injury2)
        TextEdit leT1SeriousInjury2;
        @BindView(R.id.le_t1_minor_injury2)
        TextEdit leT1MinorInjury2;
        @BindView(R.id.btn_add_own)
        TextView btnAddOwn;
        @BindView(R.id.ll_title_tools)
        LinearLayout llTitleTools;
        @BindView(R.id.recycle_view)
        MeasureRecycleView recycleView;
        @BindView(R.id.step1_layout)
        LinearLayout step1Layout;
        @BindView(R.id.rg_direct_lose)
        RadioEdit rgDirectLose;
        @BindView(R.id.te_dirext_money)
        TextEdit teDirextMoney;
        @BindView(R.id.rg_direct_lose_detail)
        MemoEdit rgDirectLoseDetail;
        @BindView(R.id.rg_indirect_lose)
        RadioEdit rgIndirectLose;
        @BindView(R.id.te_indirext_money)
        TextEdit teIndirextMoney;
        @BindView(R.id.rg_indirect_lose_detail)
        MemoEdit rgIndirectLoseDetail;
        /**
         * Read-only total. It is written by the amount watcher and by setVaule, and posted as
         * AllEconomicLoss.
         */
        @BindView(R.id.te_total_lost)
        LabelEdit teTotalLost;
        @BindView(R.id.step2_layout)
        LinearLayout step2Layout;
        @BindView(R.id.step3_measures)
        MeasureRecycleView step3Measures;
        @BindView(R.id.btn_add_step3)
        TextView btnAddstep3;
        @BindView(R.id.step3_layout)
        LinearLayout step3Layout;
        @BindView(R.id.rg_p4_lesson1)
        MemoEdit rgP4Lesson1;
        @BindView(R.id.rg_p4_lesson2)
        MemoEdit rgP4Lesson2;
        @BindView(R.id.rg_p4_lesson3)
        MemoEdit rgP4Lesson3;
        @BindView(R.id.rg_p4_lesson4)
        MemoEdit rgP4Lesson4;
        @BindView(R.id.step4_layout)
        LinearLayout step4Layout;
        @BindView(R.id.btn_add_measure)
        TextView btnAddMeasure;
        @BindView(R.id.mrv_measures)
        MeasureRecycleView mrvMeasures;
        @BindView(R.id.step5_layout)
        LinearLayout step5Layout;
        @BindView(R.id.step5_text)
        TextView step5_text;
        @BindView(R.id.step6_measures)
        MeasureRecycleView step6Measures;
        @BindView(R.id.btn_add_step6)
        TextView btnAddstep6;
        @BindView(R.id.step6_layout)
        LinearLayout step6Layout;
        @BindView(R.id.step7_measures)
        MeasureRecycleView step7Measures;
        @BindView(R.id.btn_add_step7)
        TextView btnAddstep7;
        @BindView(R.id.step7_layout)
        LinearLayout step7Layout;
        @BindView(R.id.btn_submit)
        Button btnSubmit;
        @BindView(R.id.btn_save)
        Button btnSave;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.EstablishBuildDate)
        DateEdit EstablishBuildDate;
        @BindView(R.id.EstablishStartDate)
        DateEdit EstablishStartDate;


        /**
         * Handles both save and submit. Required fields are checked in form order, and the first
         * empty one shows a prompt with its title and stops. Filled amounts must then parse as
         * numbers. Parameters are built only after all checks pass, so a failed check sends
         * nothing.
         */
        @OnClick({R.id.btn_save, R.id.btn_submit})
        public void onViewClicked(View view) {

            if (StringUtils.isEmpty(fcgIsHadReport.getValue()) && fcgIsHadReport.isMustInput()) {
                MessageUtils.showCusToast(getActivity(), String.format("请选择%s", fcgIsHadReport
                        .getTitle()));
                return;
            }
            if (StringUtils.isEmpty(leAccName.getValue()) && leAccName.isMustInput()) {
                MessageUtils.showCusToast(getActivity(), String.format("请输入%s", leAccName
                        .getTitle()));
                return;
            }
            if (StringUtils.isEmpty(leDealDate.getValue()) && leDealDate.isMustInput()) {
                MessageUtils.showCusToast(getActivity(), String.format("请选择%s", leDealDate
                        .getTitle()));
                return;
            }
            if (StringUtils.isEmpty(leAreaName.getValue()) && leAreaName.isMustInput()) {
                MessageUtils.showCusToast(getActivity(), String.format("请输入%s", leAreaName
                        .getTitle()));
                return;
            }
            // Multi-choice and radio fields use the choose prompt (请选择), while text fields use the
            // input prompt (请输入).
            if (StringUtils.isEmpty(fcgAccType.getValue()) && fcgAccType.isMustInput()) {
                MessageUtils.showCusToast(getActivity(), String.format("请选择%s", fcgAccType
                        .getTitle()));
                return;
            }
            if (StringUtils.isEmpty(fcgAccSide.getValue()) && fcgAccSide.isMustInput()) {
                MessageUtils.showCusToast(getActivity(), String.format("请选择%s", fcgAccSide
                        .getTitle()));
                return;
            }
            if (StringUtils.isEmpty(rgAccLevel.getValue()) && rgAccLevel.isMustInput()) {
                MessageUtils.showCusToast(getActivity(), String.format("请选择%s", rgAccLevel
                        .getTitle()));
                return;
            }
            // An empty amount is allowed; only non-empty text must parse. Example: "12.5" passes,
            // while "12,5" stops with a not-a-number prompt naming the field. The indirect amount
            // is checked before the direct one.
            try {
                if (!StringUtils.isEmpty(teIndirextMoney.getValue())) {
                    Double.parseDouble(teIndirextMoney.getValue());
                }

            } catch (NumberFormatException e) {
                MessageUtils.showCusToast(getActivity(), String.format("'%s' 不是数字！", teIndirextMoney
                        .getTitle()));
                return;
            }
            try {
                if (!StringUtils.isEmpty(teDirextMoney.getValue())) {
                    Double.parseDouble(teDirextMoney.getValue());
                }
            } catch (NumberFormatException e) {
                MessageUtils.showCusToast(getActivity(), String.format("'%s' 不是数字！", teDirextMoney
                        .getTitle()));
                return;
            }
            HttpParams params = new HttpParams();
            // ID is sent only for an existing report, so a new report posts without it.
            if (mId != 0) {
                params.put("ID", mId);
            }
            // AccidentBulletinID is taken from mMaster as loaded, not from a widget.
            params.put("AccidentBulletinID", mMaster.getAccidentBulletinID());
            params.put("IsHaveReport", fcgIsHadReport.getValue());
            params.put("AccidentName", leAccName.getValue());
            params.put("HappenDate", leDealDate.getValue());
            params.put("Address", leAreaName.getValue());
            params.put("AccidentType", fcgAccType.getValue());
            params.put("AccidentHappenSide", fcgAccSide.getValue());

            // Visibility of the side fields is recomputed from the current choice. Hidden fields
            // are still read below, and their values are posted.
            String value = fcgAccSide.getValue();
            if (value != null) {

                if (value.contains("1")) {
                    leAccOwnside.setVisibility(View.VISIBLE);
                } else {
                    leAccOwnside.setVisibility(View.GONE);
                }

                if (value.contains("2")) {
                    leAccOthersideName.setVisibility(View.VISIBLE);
                    leAccOtherside.setVisibility(View.VISIBLE);
                } else {
                    leAccOthersideName.setVisibility(View.GONE);
                    leAccOtherside.setVisibility(View.GONE);
                }
            } else {
                leAccOwnside.setVisibility(View.GONE);
                leAccOthersideName.setVisibility(View.GONE);
                leAccOtherside.setVisibility(View.GONE);
            }

            // Department pickers post the joined codes from getValue and the joined names from
            // getDisplayValue, under separate keys.
            params.put("AccidentDepartmentSelf", leAccOwnside.getValue());
            params.put("AccidentDepartmentSelfName", leAccOwnside.getDisplayValue());
            params.put("AccidentSideInterestedName", leAccOthersideName.getValue());

            params.put("AccidentDepartmentInterestedName", leAccOtherside.getDisplayValue());
            params.put("AccidentDepartmentInterested", leAccOtherside.getValue());

            params.put("AccidentBriefDes", me_acc_thing.getValue());
            params.put("Attachs", lfeOperatingRangeAttach.getValue());
            params.put("AccidentLevel", rgAccLevel.getValue());
            params.put("SelfDeathNum", leT1Death.getValue());
            params.put("SelfSeriousNum", leT1SeriousInjury.getValue());
            params.put("SelfMinorNum", leT1MinorInjury.getValue());
            params.put("SelfMissNum", leT1Miss.getValue());
            params.put("InterestedDeathNum", leT1Death2.getValue());
            params.put("InterestedSeriousNum", leT1SeriousInjury2.getValue());
            params.put("InterestedMinorNum", leT1MinorInjury2.getValue());
            params.put("LostWorkDays", LostWorkDays.getValue());
            params.put("EstablishBuildDate", EstablishBuildDate.getValue());
            params.put("EstablishStartDate", EstablishStartDate.getValue());
            params.put("IsDirectEconomicLoss", rgDirectLose.getValue());
            params.put("DirectEconomicLoss", teDirextMoney.getValue());
            params.put("DirectEconomicLossDes", rgDirectLoseDetail.getValue());
            params.put("IsIndirectEconomicLoss", rgIndirectLose.getValue());
            params.put("IndirectEconomicLoss", teIndirextMoney.getValue());
            params.put("IndirectEconomicLossDes", rgIndirectLoseDetail.getValue());
            params.put("AllEconomicLoss", teTotalLost.getValue());

            params.put("AccidentDepartmentLesson", rgP4Lesson1.getValue());
            params.put("AccidentMainManagerLesson", rgP4Lesson2.getValue());
            params.put("AccidentManagerLesson", rgP4Lesson3.getValue());
            params.put("AccidentWorkerLesson", rgP4Lesson4.getValue());

            // parentID is sent with the save only when the screen was opened with a parent id.
            if (parentId != 0) {
                params.put("parentID", parentId);
            }

            // Each list is flattened into indexed keys such as CasusltyInfos[0].Name and
            // CasusltyInfos[1].Name, in the list's current order. Reordering rows therefore
            // changes which index each row is posted under. SEQ is sent as stored on each bean and
            // is not derived from the index.
            if (mMaster.getCasusltyInfos() != null) {
                for (int i = 0; i < mMaster.getCasusltyInfos().size(); i++) {
                    AccidentReportBean.CasusltyInfosBean receivableBean =
                            mMaster
                                    .getCasusltyInfos().get(i);
                    params.put("CasusltyInfos[" + i + "].AccidentHappenSide", receivableBean
                            .getAccidentHappenSide());
                    params.put("CasusltyInfos[" + i + "].Education", receivableBean
                            .getEducation());
                    params.put("CasusltyInfos[" + i + "].Profession", receivableBean
                            .getProfession());
                    params.put("CasusltyInfos[" + i + "].ID", receivableBean.getID());
                    params.put("CasusltyInfos[" + i + "].Name", receivableBean.getName());
                    params.put("CasusltyInfos[" + i + "].Sex", receivableBean.getSex());
                    params.put("CasusltyInfos[" + i + "].Age", receivableBean.getAge());
                    params.put("CasusltyInfos[" + i + "].CasualtyType", receivableBean
                            .getCasualtyType());
                    params.put("CasusltyInfos[" + i + "].Station", receivableBean.getStation());
                    params.put("CasusltyInfos[" + i + "].StationYears", receivableBean
                            .getStationYears());
                    params.put("CasusltyInfos[" + i + "].CasualtyDes", receivableBean
                            .getCasualtyDes());
                    params.put("CasusltyInfos[" + i + "].SEQ", receivableBean.getSEQ());
                }
            }
            // Measures are posted with both the codes and the display names of the responsible and
            // receiving person or department.
            if (mMaster.getRectificationMeasures() != null) {
                for (int i = 0; i < mMaster.getRectificationMeasures().size(); i++) {
                    AccidentReportBean.RectificationMeasuresBean receivableBean =
                            mMaster
                                    .getRectificationMeasures().get(i);
                    params.put("RectificationMeasures[" + i + "].ID", receivableBean.getID());
                    params.put("RectificationMeasures[" + i + "].SEQ", receivableBean
                            .getSEQ());
                    params.put("RectificationMeasures[" + i + "].MeasuresCode", receivableBean
                            .getMeasuresCode());
                    params.put("RectificationMeasures[" + i + "].Content", receivableBean
                            .getContent());
                    params.put("RectificationMeasures[" + i + "].Department", receivableBean
                            .getDepartment());
                    params.put("RectificationMeasures[" + i + "].DepartmentName",
                            receivableBean.getDepartmentName());
                    params.put("RectificationMeasures[" + i + "].Person", receivableBean
                            .getPerson());
                    params.put("RectificationMeasures[" + i + "].PersonName", receivableBean
                            .getPersonName());
                    params.put("RectificationMeasures[" + i + "].UserOrDept", receivableBean
                            .getUserOrDept());
                    params.put("RectificationMeasures[" + i + "].FinishDate", receivableBean
                            .getFinishDate());

                    params.put("RectificationMeasures[" + i + "].ReceiveDepartment",
                            receivableBean.getReceiveDepartment());
                    params.put("RectificationMeasures[" + i + "].ReceiveDepartmentName",
                            receivableBean.getReceiveDepartmentName());
                    params.put("RectificationMeasures[" + i + "].ReceivePerson",
                            receivableBean.getReceivePerson());
                    params.put("RectificationMeasures[" + i + "].ReceivePersonName",
                            receivableBean.getReceivePersonName());
                    params.put("RectificationMeasures[" + i + "].ReceiveUserOrDept",
                            receivableBean.getReceiveUserOrDept());
                }
            }
            // Liabilities post their type code and text fields under Liabilits[i] keys.
            if (mMaster.getLiabilits() != null) {
                for (int i = 0; i < mMaster.getLiabilits().size(); i++) {
                    AccidentReportBean.LiabilitsBean receivableBean =
                            mMaster
                                    .getLiabilits().get(i);
                    params.put("Liabilits[" + i + "].ID", receivableBean.getID());
                    params.put("Liabilits[" + i + "].SEQ", receivableBean
                            .getSEQ());
                    params.put("Liabilits[" + i + "].LiabilityType", receivableBean
                            .getLiabilityType());

                    params.put("Liabilits[" + i + "].DeptName",
                            receivableBean.getDeptName());
                    params.put("Liabilits[" + i + "].PersonName",
                            receivableBean.getPersonName());
                    params.put("Liabilits[" + i + "].PostName",
                            receivableBean.getPostName());
                    params.put("Liabilits[" + i + "].LiabilityIdentity", receivableBean
                            .getLiabilityIdentity());
                    params.put("Liabilits[" + i + "].LiabilityHandling", receivableBean
                            .getLiabilityHandling());
                }
            }
            if (mMaster.getEstablishUsers() != null) {
                // Logs the member count and list through PLog before they are added to the
                // request.
                PLog.e("http========>", mMaster.getEstablishUsers().size() + "==" + mMaster
                        .getEstablishUsers().toString());
                for (int i = 0; i < mMaster.getEstablishUsers().size(); i++) {
                    AccidentReportBean.EstablishUsersBean receivableBean =
                            mMaster
                                    .getEstablishUsers().get(i);
                    params.put("EstablishUsers[" + i + "].ID", receivableBean.getID());
                    params.put("EstablishUsers[" + i + "].SEQ", receivableBean
                            .getSEQ());
                    params.put("EstablishUsers[" + i + "].ChnName", receivableBean
                            .getChnName());
                    params.put("EstablishUsers[" + i + "].UserName", receivableBean
                            .getUserName());
                    params.put("EstablishUsers[" + i + "].Duty",
                            receivableBean.getDuty());
                    params.put("EstablishUsers[" + i + "].OrgCode",
                            receivableBean.getOrgCode());
                    params.put("EstablishUsers[" + i + "].OrgName", receivableBean
                            .getOrgName());
                    params.put("EstablishUsers[" + i + "].PostCode", receivableBean
                            .getPostCode());
                    params.put("EstablishUsers[" + i + "].PostName", receivableBean
                            .getPostName());

                }
            }
            // Reasons post the text and the attachment value under Reasons[i] keys.
            if (mMaster.getReasons() != null) {
                for (int i = 0; i < mMaster.getReasons().size(); i++) {
                    AccidentReportBean.ReasonsBean receivableBean = mMaster
                            .getReasons().get(i);
                    params.put("Reasons[" + i + "].ID", receivableBean.getID());
                    params.put("Reasons[" + i + "].SEQ", receivableBean
                            .getSEQ());
                    params.put("Reasons[" + i + "].Reason",
                            receivableBean.getReason());
                    params.put("Reasons[" + i + "].MainAttach", receivableBean
                            .getMainAttach());
                }
            }

            // Save posts the form as it is. Submit adds IsPublish=true and, on success, also asks
            // HomeMainsFragment to refresh. Both post to AccidentReportSave, and the progress and
            // success texts depend on mId, not on which button was pressed.
            switch (view.getId()) {
                case R.id.btn_save:
                    HttpUtils httpUtils = new HttpUtils().withPostTitle(mId == 0 ? "提交中..." : "保存中...");
                    httpUtils.postLoading(getActivity(), HttpContent.AccidentReportSave,
                            params, new JsonCallback<DangerCheckTaskDetailBean>() {
                                @Override
                                public void onSuccess(DangerCheckTaskDetailBean bean) {
                                    // On success the screen closes, shows a success toast and
                                    // posts a refresh event for AccidentBulletinListFragment.
                                    finish();
                                    MessageUtils.showCusToast(getActivity(), (mId ==
                                            0 ? "提交" : "保存") + "成功");
                                    EventBus.getDefault().post(new RefeshEventBus
                                            ("AccidentBulletinListFragment"));

                                }
                            });
                    break;
                case R.id.btn_submit:
                    // IsPublish is added only on this path, so the same endpoint can tell a
                    // publish from a plain save.
                    params.put("IsPublish", true);
                    HttpUtils httpUtils2 = new HttpUtils()
                            .withPostTitle(mId == 0 ? "提交中..." : "保存中...");
                    httpUtils2.postLoading(getActivity(), HttpContent.AccidentReportSave,
                            params, new JsonCallback<DangerCheckTaskDetailBean>() {
                                @Override
                                public void onSuccess(DangerCheckTaskDetailBean bean) {
                                    finish();
                                    MessageUtils.showCusToast(getActivity(), (mId ==
                                            0 ? "提交" : "保存") + "成功");
                                    EventBus.getDefault().post(new RefeshEventBus
                                            ("AccidentBulletinListFragment"));
                                    EventBus.getDefault().post(new RefeshEventBus
                                            (HomeMainsFragment.class.getSimpleName()));
                                }
                            });
                    break;
            }
        }

        /**
         * Checks the given edits in order and stops at the first required one with an empty value.
         * It then shows an add prompt (请添加) with that edit's title and returns false. It returns
         * true when none is missing, including when it is called with no edits.
         */
        public boolean checkEmpty(BaseEdit... baseEdits) {

            for (BaseEdit baseEdit : baseEdits) {
                if (StringUtils.isEmpty(baseEdit.getValue()) && baseEdit.isMustInput()) {
                    MessageUtils.showCusToast(getActivity(), String.format("请添加%s", baseEdit
                            .getTitle()));
                    return false;
                }
            }
            return true;
        }


        /**
         * ButterKnife binding is not done in this constructor.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Writes the bean into the widgets. For a non-null report-exists value it applies the
         * section rule directly; when the value is null, the sections stay as laid out.
         */
        public void setVaule(AccidentReportBean bean) {
            fcgIsHadReport.setValue(bean.getIsHaveReport());
            if (bean.getIsHaveReport() != null) {
                if ("0".equals(bean.getIsHaveReport())) {
                    step3Layout.setVisibility(View.VISIBLE);
                    step4Layout.setVisibility(View.VISIBLE);
                    step6Layout.setVisibility(View.VISIBLE);
                    step7Layout.setVisibility(View.VISIBLE);
                    step5_text.setText("P5 事故防范和整改措施");
                } else {
                    step3Layout.setVisibility(View.GONE);
                    step4Layout.setVisibility(View.GONE);
                    step6Layout.setVisibility(View.GONE);
                    step7Layout.setVisibility(View.GONE);
                    step5_text.setText("P3 事故防范和整改措施");
                }
            }

            leAccName.setValue(bean.getAccidentName());
            EstablishBuildDate.setValue(bean.getEstablishBuildDate());
            EstablishStartDate.setValue(bean.getEstablishStartDate());
            leDealDate.setValue(bean.getHappenDate());
            leAreaName.setValue(bean.getAddress());
            fcgAccType.setValue(bean.getAccidentType());
            // The happen-side value is set here. The department fields that it shows or hides are
            // filled below with name first and code second, the order the save step reads back
            // through getDisplayValue and getValue.
            fcgAccSide.setValue(bean.getAccidentHappenSide());
            leAccOwnside.setValue(bean.getAccidentDepartmentSelfName(), bean
                    .getAccidentDepartmentSelf());
            leAccOtherside.setValue(bean.getAccidentDepartmentInterestedName(), bean
                    .getAccidentDepartmentInterested());
            leAccOthersideName.setValue(bean.getAccidentSideInterestedName());
            me_acc_thing.setValue(bean.getAccidentBriefDes());
            lfeOperatingRangeAttach.setValue(bean.getAttachs());
            rgAccLevel.setValue(bean.getAccidentLevel());
            leT1Death.setValue(bean.getSelfDeathNum());
            leT1Death2.setValue(bean.getInterestedDeathNum());
            leT1SeriousInjury.setValue(bean.getSelfSeriousNum());
            leT1SeriousInjury2.setValue(bean.getInterestedSeriousNum());
            leT1MinorInjury.setValue(bean.getSelfMinorNum());
            leT1MinorInjury2.setValue(bean.getInterestedMinorNum());
            LostWorkDays.setValue(bean.getLostWorkDays());
            leT1Miss.setValue(bean.getSelfMissNum());
            rgDirectLose.setValue(bean.getIsDirectEconomicLoss());
            teDirextMoney.setValue(StringUtils.emptyOrDefault(bean.getDirectEconomicLoss()));
            rgDirectLoseDetail.setValue(bean.getDirectEconomicLossDes());
            rgIndirectLose.setValue(bean.getIsIndirectEconomicLoss());
            teIndirextMoney.setValue(StringUtils.emptyOrDefault(bean.getIndirectEconomicLoss()));
            rgIndirectLoseDetail.setValue(bean.getIndirectEconomicLossDes());
            // The total is set after both amount fields. The loaded AllEconomicLoss is therefore
            // the value left showing, even if the amount watcher runs while those fields are
            // filled.
            teTotalLost.setValue(StringUtils.emptyOrDefault(bean.getAllEconomicLoss()));
            rgP4Lesson1.setValue(bean.getAccidentDepartmentLesson());
            rgP4Lesson2.setValue(bean.getAccidentMainManagerLesson());
            rgP4Lesson3.setValue(bean.getAccidentManagerLesson());
            rgP4Lesson4.setValue(bean.getAccidentWorkerLesson());
        }

        /**
         * Locks the form for detail mode by disabling the input widgets and layouts and hiding the
         * add, save and submit buttons. List rows lock themselves separately by hiding their
         * actions when type is 2.
         */
        public void disenable() {
            fcgIsHadReport.setEnabled(false);
            leAccName.setEnabled(false);
            leDealDate.setEnabled(false);
            leAreaName.setEnabled(false);
            fcgAccType.setEnabled(false);
            fcgAccSide.setEnabled(false);
            leAccOwnside.setEnabled(false);
            leAccOthersideName.setEnabled(false);
            leAccOtherside.setEnabled(false);
            lfeOperatingRangeAttach.setEnabled(false);
            rgAccLevel.setEnabled(false);
            leT1Death.setEnabled(false);
            leT1SeriousInjury.setEnabled(false);
            leT1MinorInjury.setEnabled(false);
            leT1Miss.setEnabled(false);
            LostWorkDays.setEnabled(false);
            leT1Death2.setEnabled(false);
            leT1SeriousInjury2.setEnabled(false);
            leT1MinorInjury2.setEnabled(false);
            btnAddOwn.setVisibility(View.GONE);
            btnAddstep3.setVisibility(View.GONE);
            btnAddstep6.setVisibility(View.GONE);
            btnAddstep7.setVisibility(View.GONE);
            llTitleTools.setEnabled(false);
            recycleView.setEnabled(false);
            step1Layout.setEnabled(false);
            rgDirectLose.setEnabled(false);
            teDirextMoney.setEnabled(false);
            rgDirectLoseDetail.setEnabled(false);
            rgIndirectLose.setEnabled(false);
            teIndirextMoney.setEnabled(false);
            rgIndirectLoseDetail.setEnabled(false);
            teTotalLost.setEnabled(false);
            step2Layout.setEnabled(false);
            step3Layout.setEnabled(false);
            rgP4Lesson1.setEnabled(false);
            rgP4Lesson2.setEnabled(false);
            rgP4Lesson3.setEnabled(false);
            rgP4Lesson4.setEnabled(false);
            step4Layout.setEnabled(false);
            btnAddMeasure.setVisibility(View.GONE);
            mrvMeasures.setEnabled(false);
            step5Layout.setEnabled(false);
            step6Layout.setEnabled(false);
            step7Layout.setEnabled(false);
            btnSubmit.setVisibility(View.GONE);
            btnSave.setVisibility(View.GONE);
            me_acc_thing.setEnabled(false);
        }
    }
}
