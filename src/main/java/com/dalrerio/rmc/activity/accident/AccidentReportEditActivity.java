/*
 * Shows a form for creating, editing or viewing an accident report. It loads the data through the
 * base master activity and posts it back to the save endpoint. initView reads the intent extras,
 * sets the title and installs a page support. That support picks the load URL and parameters. On
 * bind it sets up every widget, fills option lists from the loaded bean, attaches adapters for the
 * casualty and measure lists and copies in stored values. Child screens for picking departments,
 * editing a casualty or measure and adding attachments report back through EventBus, and the
 * onEvent methods update the bean or widgets. MyViewHolder validates the form, flattens every
 * value and both lists into form parameters and posts them.
 */
package com.dalrerio.rmc.activity.accident;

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
import ygfx.content.HttpContent;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.common.CommonAttachListActivity;
import com.dalrerio.rmc.activity.user.UserOrSectionActivity;
import com.dalrerio.rmc.entity.DangerCheckTaskDetailBean;
import com.dalrerio.rmc.entity.UserChooseBean;
import com.dalrerio.rmc.entity.accident.AccidentReportBean;
import com.dalrerio.rmc.entity.common.CommonAttachBean;
import ygfx.event.CommonAttachEvent;
import ygfx.event.RefeshEventBus;
import ygfx.event.UserChooseEvent;
import com.dalrerio.rmc.widget.LabelFileEdit;
import com.dalrerio.rmc.widget.custom.CustomOperationAuditListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * mMaster (the loaded bean) and mMasterHolder are inherited fields. mMasterHolder is assigned in
 * onBindViewHolder; mMaster is not set in this class but is read by the event handlers and the
 * submit code.
 */
public class AccidentReportEditActivity extends BaseMasterActivity<AccidentReportBean, AccidentReportEditActivity.MyViewHolder> {

    /**
     * Report id from the "id" extra. 0 means a new report; any positive value switches loading to
     * the detail URL and the title to edit mode, and is sent back as ID on save.
     */
    private int mId;
    /**
     * Mode from the "type" extra. 2 means detail view: row actions are hidden, the audit list is
     * built and, for a loaded record, the status is shown and the form is disabled.
     */
    private int type;
    /**
     * Parent id from the "ReportID" extra. When non-zero it is sent as parentID both on load and
     * on save, and on load it takes the place of the id parameter.
     */
    private int parentId;

    /**
     * Casualty row being edited, or null when the casualty editor was opened to add a new one. The
     * casualty onEvent reads it to choose between overwriting and appending, so it must be set or
     * cleared right before each launch.
     */
    private AccidentReportBean.CasusltyInfosBean mCurrentCasuslty;

    /**
     * Measure being edited, or null when adding. It follows the same set-before-launch rule as
     * mCurrentCasuslty.
     */
    private AccidentReportBean.RectificationMeasuresBean mCurrentMeasure;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Missing extras default to 0, which means a new report in edit mode with no parent.
        mId = getIntent().getIntExtra("id", 0);

        type = getIntent().getIntExtra("type", 0);

        parentId = getIntent().getIntExtra("ReportID", 0);

        // Detail mode (type 2) gets the detail title whatever mId is. Otherwise a positive mId
        // gives the edit title and 0 gives the new-report title.
        if (type == 2) {
            setTitle("事故报告详情");
        } else {
            setTitle(mId > 0 ? "编辑事故报告" : "新增事故报告");
        }

        // Adjust-pan keeps the window size fixed and slides the content, so the focused field
        // stays above the soft keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);


        setSupport(new PageListSupport<AccidentReportBean, MyViewHolder>() {
            @Override
            public String getDataUrl() {
                // An existing report (mId > 0) is fetched through the detail URL; otherwise the
                // init-entity URL is used. Either way, the option lists read during bind come from
                // that response.
                return mId > 0 ? HttpContent.AccidentReportDetail : HttpContent.AccidentReportInitEntity;
            }

            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic type at runtime, so the
                // response is parsed as one AccidentReportBean.
                return new TypeToken<AccidentReportBean>() {
                }.getType();
            }


            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // With a parent id, only parentID is sent, even when mId is also set; without one,
                // id is sent only for an existing report. Example: mId=5 and parentId=0 sends
                // id=5, while mId=5 and parentId=3 sends parentID=3 alone.
                if (parentId == 0) {
                    if (mId > 0) {
                        params.put("id", mId);
                    }
                } else {
                    params.put("parentID", parentId);
                }
            }

            @Override
            public void onBindViewHolder(final MyViewHolder holder, final AccidentReportBean bean, int position) {
                // The holder is saved here so the onEvent handlers and the submit path can reach
                // the bound widgets later.
                mMasterHolder = holder;
                // The audit history is shown only in detail mode, and only for a record whose
                // status is above 0.
                if (type == 2 && bean.getStatus() > 0) {
                    holder.customOperationAuditListView.setVisibility(View.VISIBLE);
                } else {
                    holder.customOperationAuditListView.setVisibility(View.GONE);
                }

                // The has-report choice drives which steps appear. Value "0" shows steps 3, 4 and
                // 6 and numbers the measures section P5. Any other value hides those steps and
                // renumbers it P3.
                holder.fcgIsHadReport.setTitle("是否已有事故报告").mustInput()
                        .addItem("0", "否").addItem("1", "是");
                holder.fcgIsHadReport.setOnCheckedChangedListener(new FlowRadioEdit.OnCheckedChangedListener() {
                    @Override
                    public void onChanged(String value) {

                        if ("0".equals(value)) {
                            holder.step3Layout.setVisibility(View.VISIBLE);
                            holder.step4Layout.setVisibility(View.VISIBLE);
                            holder.step6Layout.setVisibility(View.VISIBLE);
                            holder.step5_text.setText("P5 事故防范和整改措施");
                        } else {
                            holder.step3Layout.setVisibility(View.GONE);
                            holder.step4Layout.setVisibility(View.GONE);
                            holder.step6Layout.setVisibility(View.GONE);
                            holder.step5_text.setText("P3 事故防范和整改措施");

                        }
                    }
                });

                holder.leAccName.setTitle("事故事件名称").mustInput();
                // The date is shown and later posted as HappenDate in this pattern, e.g.
                // "2020-03-01 14:30" style text with minutes but no seconds.
                holder.leDealDate.setFormatType("yyyy-MM-dd HH:mm").setHint("请选择").setTitle("发生时间").mustInput();
                holder.leAreaName.setTitle("发生地点").mustInput();


                // Type options come from the loaded bean by id and name; a null list leaves the
                // group without options.
                holder.fcgAccType.setTitle("事故事件类型").mustInput();
                if (bean.getAccidentTypeParamList() != null)
                    for (AccidentReportBean.AccidentTypeParamListBean fixBean : bean.getAccidentTypeParamList()) {

                        holder.fcgAccType.addItem(fixBean.getID(), fixBean.getName());
                    }

                holder.me_acc_thing.setTitle("事故经过");

                holder.fcgAccSide.setTitle("事故事件发生方").mustInput();
                if (bean.getAccidentHappenSideParamList() != null)
                    for (AccidentReportBean.AccidentHappenSideParamListBean accidentHappenSideParamListBean : bean.getAccidentHappenSideParamList()) {
                        holder.fcgAccSide.addItem(accidentHappenSideParamListBean.getID(), accidentHappenSideParamListBean.getName());
                    }

                // Initial visibility follows the loaded happen-side value. A value containing "1"
                // shows the own-company department picker, and one containing "2" shows both
                // related-party fields. For example "1,2" shows all three, and null hides all
                // three.
                holder.leAccOwnside.setVisibility(bean.getAccidentHappenSide() != null && bean.getAccidentHappenSide().contains("1") ? View.VISIBLE : View.GONE);
                holder.leAccOthersideName.setVisibility(bean.getAccidentHappenSide() != null && bean.getAccidentHappenSide().contains("2") ? View.VISIBLE : View.GONE);
                holder.leAccOtherside.setVisibility(bean.getAccidentHappenSide() != null && bean.getAccidentHappenSide().contains("2") ? View.VISIBLE : View.GONE);
                holder.fcgAccSide.setOnCheckedChangedListener(new FlowCheckGroup.OnCheckedChangedListener() {

                    @Override
                    public void onChanged(String value) {

                        // A null selection leaves the current visibility unchanged.
                        if (value == null) return;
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
                // Opens the organisation picker tagged with this field's name. The pick comes back
                // as a UserChooseEvent, and the handler routes it by that tag.
                holder.leAccOwnside.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "ORG");
                        bundle.putString("tag", "leAccOwnside");
                        ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class, bundle);
                    }
                });
                holder.leAccOthersideName.setTitle("事故事件相关方名称");
                holder.leAccOtherside.setTitle("事故事件相关方公司管理部门");
                // Same picker flow as the own-company field, tagged "leAccOtherside" so the result
                // lands in this field.
                holder.leAccOtherside.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "ORG");
                        bundle.putString("tag", "leAccOtherside");
                        ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class, bundle);
                    }
                });
                holder.lfeOperatingRangeAttach.setTitle("附件");

                // Level options are stacked vertically and filled from the bean's level list,
                // which may be null.
                holder.rgAccLevel.setTitle("事故事件等级").mustInput().setVertical();
                if (bean.getAccidentLevelList() != null)
                    for (AccidentReportBean.AccidentLevelListBean fixBean : bean.getAccidentLevelList()) {

                        holder.rgAccLevel.addItem(fixBean.getID(), fixBean.getName());
                    }

                holder.leT1Death.setMobile().setTitle("死亡(人)");
                holder.leT1SeriousInjury.setMobile().setTitle("重伤(人)");
                holder.leT1MinorInjury.setMobile().setTitle("轻伤(人)");
                holder.leT1Miss.setMobile().setTitle("失踪(人)").hideBottomBorder();

                // The list is created when missing, so the adapter and the casualty event handler,
                // which appends to the bean's list, never meet a null.
                if (bean.getCasusltyInfos() == null) {
                    bean.setCasusltyInfos(new ArrayList<AccidentReportBean.CasusltyInfosBean>());
                }
                final CommonAdapter commonAdapter = new CommonAdapter<AccidentReportBean.CasusltyInfosBean>(getActivity(), R.layout.item_add_acc_person, bean.getCasusltyInfos()) {
                    @Override
                    public void convert(ViewHolder holder1, final AccidentReportBean.CasusltyInfosBean casusltyInfosBean) {
                        super.convert(holder1, casusltyInfosBean);
                        // The row number is the 1-based position found by indexOf, so it follows
                        // the current order after a move or delete once the list redraws.
                        holder1.setText(R.id.tv_no, String.valueOf(mDatas.indexOf(casusltyInfosBean) + 1));

                        holder1.setText(R.id.tv_name, casusltyInfosBean.getName());
                        // Sex "1" shows as male; any other value, null included, shows as female.
                        holder1.setText(R.id.tv_sex, "1".equals(casusltyInfosBean.getSex()) ? "男" : "女");
                        // Finds the casualty type's display name by comparing the row's type id
                        // with each option id.
                        if (bean.getCasualtyTypeParamList() != null)
                            for (AccidentReportBean.CasualtyTypeParamListBean casualtyTypeParamListBean : bean.getCasualtyTypeParamList()) {
                                // A row whose casualty type is null matches no type option.
                                if (casusltyInfosBean.getCasualtyType() != null && casusltyInfosBean.getCasualtyType().equals(casualtyTypeParamListBean.getID()))
                                    holder1.setText(R.id.tv_info, casualtyTypeParamListBean.getName());
                            }
                        holder1.setText(R.id.tv_work, casusltyInfosBean.getStation());
                        holder1.setText(R.id.tv_year, String.valueOf(casusltyInfosBean.getStationYears()));
                        holder1.setText(R.id.tv_des, String.format("受伤情况描述：\n %s", StringUtils.emptyOrDefault(casusltyInfosBean.getCasualtyDes(), "")));

                        holder1.setOnClickListener(R.id.tv_edit, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                // Sends the row and the casualty type options to the editor.
                                // Setting mCurrentCasuslty makes the returning event overwrite
                                // this row instead of adding a new one.
                                bundle.putParcelable("bean", casusltyInfosBean);
                                bundle.putParcelableArrayList("clist", bean.getCasualtyTypeParamList());
                                mCurrentCasuslty = casusltyInfosBean;
                                ActivityUtils.launchActivity(getActivity(), AccidentCasualtyEditActivity.class, bundle);
                            }
                        });

                        holder1.setOnClickListener(R.id.tv_before, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Moves the row up one place; the first row stays where it is. For
                                // example, index 2 is removed and reinserted at 1, and then the
                                // whole list redraws.
                                int index = mDatas.indexOf(casusltyInfosBean);
                                if (index == 0) {
                                    return;
                                }

                                mDatas.remove(casusltyInfosBean);
                                mDatas.add(index - 1, casusltyInfosBean);
                                change();
                            }
                        });

                        holder1.setOnClickListener(R.id.tv_next, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                int index = mDatas.indexOf(casusltyInfosBean);
                                // Moves the row down one place; the last row stays where it is.
                                if (index == mDatas.size() - 1) {
                                    return;
                                }
                                mDatas.remove(casusltyInfosBean);
                                mDatas.add(index + 1, casusltyInfosBean);
                                change();

                            }
                        });

                        holder1.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Removes the row from the shared list that submit reads, so a
                                // deleted casualty is not posted.
                                mDatas.remove(casusltyInfosBean);
                                change();

                            }
                        });

                        // Detail mode hides all four row actions, so their listeners cannot be
                        // reached.
                        if (type == 2) {
                            holder1.getView(R.id.tv_delete).setVisibility(View.GONE);
                            holder1.getView(R.id.tv_next).setVisibility(View.GONE);
                            holder1.getView(R.id.tv_before).setVisibility(View.GONE);
                            holder1.getView(R.id.tv_edit).setVisibility(View.GONE);
                        }
                    }

                    // A full refresh recomputes every row number and binding after a move or
                    // delete.
                    private void change() {
                        notifyDataSetChanged();
                    }
                };


                holder.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
                holder.recycleView.setAdapter(commonAdapter);


                // Clearing mCurrentCasuslty tells the returning event to append a new casualty
                // rather than overwrite one.
                holder.btnAddOwn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("clist", bean.getCasualtyTypeParamList());
                        mCurrentCasuslty = null;
                        ActivityUtils.launchActivity(getActivity(), AccidentCasualtyEditActivity.class, bundle);
                    }
                });

                // The audit list for this report id is built only in detail mode, which matches
                // when it was made visible above.
                if (type == 2) {
                    holder.customOperationAuditListView.setID(bean.getID()).setController("AccidentReport").builder();
                }

                holder.rgDirectLose.setTitle("直接财产损失");
                // Choosing "0" hides the amount and detail fields; any other value shows them.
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
                // Defaults to "0". For a loaded record, setVaule later replaces this with the
                // stored flag.
                holder.rgDirectLose.addItem("0", "否").addItem("1", "是").setValue("0");
                holder.teDirextMoney.setTitle("直接财产损失(万元)");
                // Asks for a numeric keyboard with a decimal point. The watcher and submit still
                // re-parse the text, because typed text can differ from what the keyboard
                // suggests.
                holder.teDirextMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                holder.rgDirectLoseDetail.setTitle("直接财产损失具体明细");

                holder.rgIndirectLose.setTitle("间接财产损失");
                // Mirrors the direct-loss rule: "0" hides the indirect amount and its detail, and
                // any other value shows them.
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
                holder.rgIndirectLose.addItem("0", "否").addItem("1", "是").setValue("0");
                // Keeps the total loss in sync with the direct and indirect amounts
                TextWatcher tw = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // An amount that fails to parse counts as 0, so the total is the sum of
                        // whatever does parse. For example, direct "1.5" with indirect empty gives
                        // formatNumber2(1.5).
                        double indirectvalue = 0;
                        try {
                            indirectvalue = Double.parseDouble(holder.teIndirextMoney.getValue());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                        double directvalue = 0;

                        try {
                            directvalue = Double.parseDouble(holder.teDirextMoney.getValue());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                        holder.teTotalLost.setValue(NumberUtils.formatNumber2(indirectvalue + directvalue));
                    }
                };
                // One watcher instance serves both amount fields, so editing either one recomputes
                // the total.
                holder.teDirextMoney.addTextChangedListener(tw);

                holder.teIndirextMoney.setTitle("间接财产损失(万元)");
                holder.teIndirextMoney.addTextChangedListener(tw);
                holder.teIndirextMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                holder.rgIndirectLoseDetail.setTitle("间接财产损失具体明细");
                holder.teTotalLost.setTitle("合计损失(万元)");


                holder.rgDirectReason.setTitle("事故直接原因");
                holder.rgIndirectReason.setTitle("事故间接原因");

                holder.rgTypeIdentification.setTitle("事故性质认定");

                holder.rgP4Lesson1.setTitle("事故单位应吸取的教训");
                holder.rgP4Lesson2.setTitle("单位主要负责人应吸取的教训");
                holder.rgP4Lesson3.setTitle("单位有关主管人员和有关部门应该吸取的教训");
                holder.rgP4Lesson4.setTitle("从业人员应该吸取的教训");

                holder.mrvMeasures.setLayoutManager(new LinearLayoutManager(getActivity()));
                // Same null guard as for the casualty list, because the measure event handler
                // appends to this list.
                if (bean.getRectificationMeasures() == null) {
                    bean.setRectificationMeasures(new ArrayList<AccidentReportBean.RectificationMeasuresBean>());
                }
                final CommonAdapter commonAdapter1 = new CommonAdapter<AccidentReportBean.RectificationMeasuresBean>(getActivity(), R.layout.item_add_acc_measures, bean.getRectificationMeasures()) {
                    @Override
                    public void convert(ViewHolder holder1, final AccidentReportBean.RectificationMeasuresBean rectificationMeasuresBean) {
                        super.convert(holder1, rectificationMeasuresBean);
                        // A null responsible party shows as empty text after the label.
                        holder1.setText(R.id.tv_dept, "责任部门/负责人：" + StringUtils.emptyOrDefault(rectificationMeasuresBean.getUserOrDept(), ""));
                        holder1.setText(R.id.tv_date, "预计完成日期：" + StringUtils.emptyOrDefault(TimeUtil.dateFormat(rectificationMeasuresBean.getFinishDate()), ""));
                        holder1.setText(R.id.tv_content, String.format("措施内容：%s", rectificationMeasuresBean.getContent()));

                        holder1.setOnClickListener(R.id.tv_edit, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                // Only the measure itself goes to the editor. mCurrentMeasure
                                // marks it for in-place update when the result event comes back.
                                bundle.putParcelable("bean", rectificationMeasuresBean);

                                mCurrentMeasure = rectificationMeasuresBean;
                                ActivityUtils.launchActivity(getActivity(), AccidentMeasureEditActivity.class, bundle);
                            }
                        });

                        holder1.setOnClickListener(R.id.tv_before, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // Moves the measure up one place; the first one stays where it is.
                                int index = mDatas.indexOf(rectificationMeasuresBean);
                                if (index == 0) {
                                    return;
                                }

                                mDatas.remove(rectificationMeasuresBean);
                                mDatas.add(index - 1, rectificationMeasuresBean);
                                change();
                            }
                        });

                        holder1.setOnClickListener(R.id.tv_next, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                int index = mDatas.indexOf(rectificationMeasuresBean);
                                // Moves the measure down one place; the last one stays where it
                                // is.
                                if (index == mDatas.size() - 1) {
                                    return;
                                }
                                mDatas.remove(rectificationMeasuresBean);
                                mDatas.add(index + 1, rectificationMeasuresBean);
                                change();

                            }
                        });

                        holder1.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Deleting here removes the measure from the list that submit
                                // flattens, so it is not posted.
                                mDatas.remove(rectificationMeasuresBean);
                                change();

                            }
                        });

                        if (type == 2) {
                            holder1.getView(R.id.tv_delete).setVisibility(View.GONE);
                            holder1.getView(R.id.tv_next).setVisibility(View.GONE);
                            holder1.getView(R.id.tv_before).setVisibility(View.GONE);
                            holder1.getView(R.id.tv_edit).setVisibility(View.GONE);
                        }
                    }

                    private void change() {
                        notifyDataSetChanged();
                    }
                };
                holder.mrvMeasures.setAdapter(commonAdapter1);

                holder.btnAddMeasure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // Cleared so the returned measure is appended. The editor gets an empty
                        // bundle.
                        mCurrentMeasure = null;
                        ActivityUtils.launchActivity(getActivity(), AccidentMeasureEditActivity.class, bundle);
                    }
                });

                holder.teDirectResponset.setTitle("直接责任者");
                holder.teDirectResponeIdea.setTitle("直接责任者处理意见");
                holder.teMainResponset.setTitle("主要责任者");
                holder.teMainResponeIdea.setTitle("主要责任者处理意见");
                holder.teLeaderResponset.setTitle("领导责任者");
                holder.teLeaderResponeIdea.setTitle("领导责任者处理意见");


                // Opens the attachment list under the key "lfeOperatingRangeAttach"; new
                // attachments come back as a CommonAttachEvent.
                holder.lfeOperatingRangeAttach.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.launchActivity(getActivity(), CommonAttachListActivity.class, "type", "lfeOperatingRangeAttach");
                    }
                });
                // Stored values are copied in whenever a record id or a parent id was given.
                // Detail mode also shows the status line and disables the form before filling. A
                // new report with no parent keeps the defaults set above.
                if (!(mId == 0 && parentId == 0)) {
                    if (type == 2) {
                        holder.tv_status.setVisibility(View.VISIBLE);
                        // The status label comes from the list activity's helper for the numeric
                        // status.
                        holder.tv_status.setText(String.format("状态：%s", AccidentReportListActivity.getStatsName(bean.getStatus())));
                        holder.disenable();
                    }
                    holder.setVaule(bean);
                }

                // In detail mode the add-casualty button is hidden even when no record was loaded,
                // so disenable is not the only place that hides it.
                holder.btnAddOwn.setVisibility(type == 2 ? View.GONE : View.VISIBLE);


            }

            @Override
            public int getListViewId() {
                // Layout inflated for the single master item this holder binds.
                return R.layout.activity_accident_edit_report_manage;
            }
        });
    }

    /**
     * Handles organisation picks. The names and codes of the chosen entries are joined with commas
     * and written as display value and value to the field named by the tag. For example, picks (A,
     * 01) and (B, 02) give display "A,B" and value "01,02". Events without a tag or with another
     * type are ignored, and unknown tags change nothing.
     */
    @Subscribe
    public void onEvent(UserChooseEvent selectedUserEvent) {

        if (selectedUserEvent.getTag() == null) return;
        if (StringUtils.isEqual(selectedUserEvent.getType(), "ORG")) {
            List<String> userNames = new ArrayList<>();
            List<String> userIDs = new ArrayList<>();
            for (UserChooseBean userChooseBean : selectedUserEvent.getUsers()) {
                userNames.add(userChooseBean.getOrgName());
                userIDs.add(userChooseBean.getOrgCode());
            }

            switch (selectedUserEvent.getTag()) {
                case "leAccOwnside":

                    ((MyViewHolder) mMasterHolder).leAccOwnside.setValue(TextUtils.join(",", userNames), TextUtils.join(",", userIDs));
                    break;
                case "leAccOtherside":
                    ((MyViewHolder) mMasterHolder).leAccOtherside.setValue(TextUtils.join(",", userNames), TextUtils.join(",", userIDs));
                    break;
            }
        }
    }

    /**
     * With mCurrentCasuslty set, copies the editor's fields onto that row, so its place in the
     * list and its ID and SEQ stay as they were. Otherwise the bean is appended as a new row. In
     * both cases the list is then redrawn.
     */
    @Subscribe
    public void onEvent(AccidentReportBean.CasusltyInfosBean bean) {
        if (mCurrentCasuslty == null) {
            mMaster.getCasusltyInfos().add(bean);
        } else {
            mCurrentCasuslty.setName(bean.getName());
            mCurrentCasuslty.setAge(bean.getAge());
            mCurrentCasuslty.setCasualtyDes(bean.getCasualtyDes());
            mCurrentCasuslty.setCasualtyType(bean.getCasualtyType());
            mCurrentCasuslty.setStation(bean.getStation());
            mCurrentCasuslty.setStationYears(bean.getStationYears());
            mCurrentCasuslty.setSex(bean.getSex());
        }
        ((MyViewHolder) mMasterHolder).recycleView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Attachments are kept in the field as a JSON array. The current value is parsed, the new
     * attachment is appended and the array is written back. An empty value starts a new list, and
     * a value that fails to parse drops the event without touching the field.
     */
    @Subscribe
    public void onEvent(CommonAttachEvent attachEvent) {
        if (attachEvent.getType() == null) return;
        LabelFileEdit lfe = ((MyViewHolder) mMasterHolder).lfeOperatingRangeAttach;
        if (lfe != null) {
            List<CommonAttachBean> list;
            if (StringUtils.isEmpty(lfe.getValue())) {
                list = new ArrayList<>();
            } else {
                try {
                    Gson gs = new Gson();
                    Type type = new TypeToken<List<CommonAttachBean>>() {
                    }.getType();
                    list = gs.fromJson(lfe.getValue(), type);
                } catch (Exception e) {
                    return;
                }
            }
            // The bean from the event is appended as is, so choosing the same file twice adds two
            // entries.
            list.add(attachEvent.getBean());
            lfe.setValue(new Gson().toJson(list));
        }
    }

    /**
     * Uses the same add-or-replace rule as the casualty handler. An edit copies the person,
     * department, finish date and content onto the stored measure and leaves its ID, SEQ, code and
     * UserOrDept untouched.
     */
    @Subscribe
    public void onEvent(AccidentReportBean.RectificationMeasuresBean bean) {
        if (mCurrentMeasure == null) {
            mMaster.getRectificationMeasures().add(bean);
        } else {
            mCurrentMeasure.setPerson(bean.getPerson());
            mCurrentMeasure.setPersonName(bean.getPersonName());
            mCurrentMeasure.setDepartment(bean.getDepartment());
            mCurrentMeasure.setDepartmentName(bean.getDepartmentName());
            mCurrentMeasure.setFinishDate(bean.getFinishDate());
            mCurrentMeasure.setContent(bean.getContent());
        }
        ((MyViewHolder) mMasterHolder).mrvMeasures.getAdapter().notifyDataSetChanged();
    }

    /**
     * Holds the form's widgets, filled by the binding class, plus the submit, validation, fill and
     * read-only logic. It is an inner class so it can read the activity's mMaster, mId, parentId
     * and type.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.t1)
        TextView t1;
        @BindView(R.id.btn_add_own)
        TextView btnAddOwn;
        @BindView(R.id.recycle_view)
        MeasureRecycleView recycleView;
        @BindView(R.id.btn_save)
        Button btnSave;
        @BindView(R.id.btn_submit)
        Button btnSubmit;
        @BindView(R.id.mrv_measures)
        MeasureRecycleView mrvMeasures;
        @BindView(R.id.btn_add_measure)
        TextView btnAddMeasure;
        @BindView(R.id.coa_list)
        CustomOperationAuditListView customOperationAuditListView;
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
        @BindView(R.id.te_total_lost)
        LabelEdit teTotalLost;
        @BindView(R.id.step2_layout)
        LinearLayout step2Layout;
        @BindView(R.id.ll_title_tools)
        LinearLayout llTitleTools;
        @BindView(R.id.rg_direct_reason)
        MemoEdit rgDirectReason;
        @BindView(R.id.rg_indirect_reason)
        MemoEdit rgIndirectReason;
        @BindView(R.id.rg_type_identification)
        MemoEdit rgTypeIdentification;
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
        @BindView(R.id.te_direct_responset)
        TextEdit teDirectResponset;
        @BindView(R.id.te_direct_respone_idea)
        MemoEdit teDirectResponeIdea;
        @BindView(R.id.te_main_responset)
        TextEdit teMainResponset;
        @BindView(R.id.te_main_respone_idea)
        MemoEdit teMainResponeIdea;
        @BindView(R.id.te_leader_responset)
        TextEdit teLeaderResponset;
        @BindView(R.id.te_leader_respone_idea)
        MemoEdit teLeaderResponeIdea;
        @BindView(R.id.step6_layout)
        LinearLayout step6Layout;
        @BindView(R.id.step5_layout)
        LinearLayout step5Layout;
        @BindView(R.id.step5_text)
        TextView step5_text;
        @BindView(R.id.me_acc_thing)
        MemoEdit me_acc_thing;

        @BindView(R.id.tv_status)
        TextView tv_status;


        /**
         * Validates the form, builds one parameter set and posts it to the save endpoint. Submit
         * and save differ only in that submit adds IsPublish=true.
         */
        @OnClick({R.id.btn_submit, R.id.btn_save})
        public void onViewClicked(View view) {
            // Stops at the first required field left empty, checked in this order, and toasts its
            // title. Later empty fields are not reported until that one is filled.
            if (!checkEmpty(fcgIsHadReport,
                    leAccName,
                    leDealDate,
                    leAreaName,
                    fcgAccType,
                    fcgAccSide,
                    rgAccLevel
            )) {
                return;
            }
            // The amounts are only checked for being parseable. Empty text passes and is posted as
            // is.
            try {
                if (!StringUtils.isEmpty(teIndirextMoney.getValue()))
                    Double.parseDouble(teIndirextMoney.getValue());
            } catch (NumberFormatException e) {
                MessageUtils.showCusToast(getActivity(), String.format("'%s' 不是数字！", teIndirextMoney.getTitle()));
                return;
            }
            try {
                if (!StringUtils.isEmpty(teDirextMoney.getValue()))
                    Double.parseDouble(teDirextMoney.getValue());
            } catch (NumberFormatException e) {
                MessageUtils.showCusToast(getActivity(), String.format("'%s' 不是数字！", teDirextMoney.getTitle()));
                return;
            }


            HttpParams params = new HttpParams();

            // ID is sent only when editing; a new report posts without one.
            if (mId != 0) params.put("ID", mId);

            // The bulletin link comes from the loaded bean, not from a widget.
            params.put("AccidentBulletinID", mMaster.getAccidentBulletinID());

            params.put("IsHaveReport", fcgIsHadReport.getValue());
            params.put("AccidentName", leAccName.getValue());
            params.put("HappenDate", leDealDate.getValue());
            params.put("Address", leAreaName.getValue());
            params.put("AccidentType", fcgAccType.getValue());
            params.put("AccidentHappenSide", fcgAccSide.getValue());
            // Refreshes the department fields' visibility from the current side value before their
            // values are read, using the same rule as the group's listener; a null value hides all
            // three. Their values are posted whether the fields are visible or not.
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
            // Each department picker sends its code as the value and its joined names as the
            // display value.
            params.put("AccidentDepartmentSelf", leAccOwnside.getValue());
            params.put("AccidentDepartmentSelfName", leAccOwnside.getDisplayValue());
            params.put("AccidentSideInterestedName", leAccOthersideName.getValue());
            params.put("AccidentDepartmentInterestedName", leAccOtherside.getDisplayValue());
            params.put("AccidentDepartmentInterested", leAccOtherside.getValue());
            params.put("AccidentBriefDes", me_acc_thing.getValue());

            // Attachments are posted as the JSON array text built by the attachment event handler.
            params.put("Attachs", lfeOperatingRangeAttach.getValue());
            params.put("AccidentLevel", rgAccLevel.getValue());
            params.put("SelfDeathNum", leT1Death.getValue());
            params.put("SelfSeriousNum", leT1SeriousInjury.getValue());
            params.put("SelfMinorNum", leT1MinorInjury.getValue());
            params.put("SelfMissNum", leT1Miss.getValue());
            params.put("IsDirectEconomicLoss", rgDirectLose.getValue());
            params.put("DirectEconomicLoss", teDirextMoney.getValue());
            params.put("DirectEconomicLossDes", rgDirectLoseDetail.getValue());
            params.put("IsIndirectEconomicLoss", rgIndirectLose.getValue());
            params.put("IndirectEconomicLoss", teIndirextMoney.getValue());
            params.put("IndirectEconomicLossDes", rgIndirectLoseDetail.getValue());
            params.put("AllEconomicLoss", teTotalLost.getValue());
            params.put("AccidentDirectCause", rgDirectReason.getValue());
            params.put("AccidentIndirectCause", rgIndirectReason.getValue());
            params.put("AccidentNatureDecided", rgTypeIdentification.getValue());
            params.put("AccidentDepartmentLesson", rgP4Lesson1.getValue());
            params.put("AccidentMainManagerLesson", rgP4Lesson2.getValue());
            params.put("AccidentManagerLesson", rgP4Lesson3.getValue());
            params.put("AccidentWorkerLesson", rgP4Lesson4.getValue());
            params.put("DirectResponsibilityPerson", teDirectResponset.getValue());
            params.put("DirectResponsibilityPersonOpinion", teDirectResponeIdea.getValue());
            params.put("MainResponsibilityPerson", teMainResponset.getValue());
            params.put("MainResponsibilityPersonOpinion", teMainResponeIdea.getValue());
            params.put("ManagerResponsibilityPerson", teLeaderResponset.getValue());
            params.put("ManagerResponsibilityPersonOpinion", teLeaderResponeIdea.getValue());

            if (parentId != 0) {
                params.put("parentID", parentId);
            }
            // Casualties are flattened to indexed keys in the current display order; for example,
            // the second row's name goes as CasusltyInfos[1].Name. SEQ is sent as stored and is
            // not recomputed from the order.
            if (mMaster.getCasusltyInfos() != null)
                for (int i = 0; i < mMaster.getCasusltyInfos().size(); i++) {
                    AccidentReportBean.CasusltyInfosBean s = mMaster.getCasusltyInfos().get(i);
                    params.put("CasusltyInfos[" + i + "].ID", s.getID());
                    params.put("CasusltyInfos[" + i + "].Name", s.getName());
                    params.put("CasusltyInfos[" + i + "].Sex", s.getSex());
                    params.put("CasusltyInfos[" + i + "].Age", s.getAge());
                    params.put("CasusltyInfos[" + i + "].CasualtyType", s.getCasualtyType());
                    params.put("CasusltyInfos[" + i + "].Station", s.getStation());
                    params.put("CasusltyInfos[" + i + "].StationYears", s.getStationYears());
                    params.put("CasusltyInfos[" + i + "].CasualtyDes", s.getCasualtyDes());
                    params.put("CasusltyInfos[" + i + "].SEQ", s.getSEQ());
                }

            // Measures are flattened the same way, also in display order with their stored SEQ.
            if (mMaster.getRectificationMeasures() != null)
                for (int i = 0; i < mMaster.getRectificationMeasures().size(); i++) {
                    AccidentReportBean.RectificationMeasuresBean s = mMaster.getRectificationMeasures().get(i);
                    params.put("RectificationMeasures[" + i + "].ID", s.getID());
                    params.put("RectificationMeasures[" + i + "].SEQ", s.getSEQ());
                    params.put("RectificationMeasures[" + i + "].MeasuresCode", s.getMeasuresCode());
                    params.put("RectificationMeasures[" + i + "].Content", s.getContent());
                    params.put("RectificationMeasures[" + i + "].Department", s.getDepartment());
                    params.put("RectificationMeasures[" + i + "].DepartmentName", s.getDepartmentName());
                    params.put("RectificationMeasures[" + i + "].Person", s.getPerson());
                    params.put("RectificationMeasures[" + i + "].PersonName", s.getPersonName());
                    params.put("RectificationMeasures[" + i + "].UserOrDept", s.getUserOrDept());
                    params.put("RectificationMeasures[" + i + "].FinishDate", s.getFinishDate());
                }


            // Both branches post the same parameters, and only submit adds IsPublish. On success
            // the screen closes, a toast is shown, and the report and bulletin list screens are
            // told to refresh by name.
            switch (view.getId()) {
                case R.id.btn_submit:
                    params.put("IsPublish", true);
                    // The loading title and the success toast depend on whether the report is new,
                    // not on which button was pressed.
                    new HttpUtils().withPostTitle(mId == 0 ? "提交中..." : "保存中...").postLoading(getActivity(), HttpContent.AccidentReportSave, params, new JsonCallback<DangerCheckTaskDetailBean>() {
                        @Override
                        public void onSuccess(DangerCheckTaskDetailBean result) {
                            finish();
                            MessageUtils.showCusToast(getActivity(), (mId == 0 ? "提交" : "保存") + "成功");
                            EventBus.getDefault().post(new RefeshEventBus("AccidentReportListActivity"));
                            EventBus.getDefault().post(new RefeshEventBus("AccidentBulletinListActivity"));
                        }
                    });

                    break;
                case R.id.btn_save:

                    new HttpUtils().withPostTitle(mId == 0 ? "提交中..." : "保存中...").postLoading(getActivity(), HttpContent.AccidentReportSave, params, new JsonCallback<DangerCheckTaskDetailBean>() {
                        @Override
                        public void onSuccess(DangerCheckTaskDetailBean result) {
                            finish();
                            MessageUtils.showCusToast(getActivity(), (mId == 0 ? "提交" : "保存") + "成功");
                            EventBus.getDefault().post(new RefeshEventBus("AccidentReportListActivity"));
                            EventBus.getDefault().post(new RefeshEventBus("AccidentBulletinListActivity"));
                        }
                    });

                    break;
                default:
                    break;
            }

        }

        /**
         * Returns false at the first field that is both empty and marked mustInput; empty optional
         * fields pass. With no arguments it returns true.
         */
        public boolean checkEmpty(BaseEdit... eds) {
            for (BaseEdit ed : eds) {
                if (StringUtils.isEmpty(ed.getValue()) && ed.isMustInput()) {
                    MessageUtils.showCusToast(getActivity(), String.format("请输入'%s'", ed.getTitle()));
                    return false;
                }
            }
            return true;
        }


        public MyViewHolder(View view) {
            super(view);

        }

        /**
         * Copies a loaded bean into the widgets and applies the same step-visibility rule as the
         * has-report listener. A null has-report value leaves the steps as they were. Amounts pass
         * through formatNumber2 before display, and the total is taken from the stored value
         * rather than summed again.
         */
        public void setVaule(AccidentReportBean bean) {
            fcgIsHadReport.setValue(bean.getIsHaveReport());
            String value = bean.getIsHaveReport();
            if (value != null) {
                if ("0".equals(value)) {
                    step3Layout.setVisibility(View.VISIBLE);
                    step4Layout.setVisibility(View.VISIBLE);
                    step6Layout.setVisibility(View.VISIBLE);
                    step5_text.setText("P5 事故防范和整改措施");
                } else {
                    step3Layout.setVisibility(View.GONE);
                    step4Layout.setVisibility(View.GONE);
                    step6Layout.setVisibility(View.GONE);
                    step5_text.setText("P3 事故防范和整改措施");

                }
            }
            leAccName.setValue(bean.getAccidentName());
            leDealDate.setValue(bean.getHappenDate());
            leAreaName.setValue(bean.getAddress());
            fcgAccType.setValue(bean.getAccidentType());
            fcgAccSide.setValue(bean.getAccidentHappenSide());
            leAccOwnside.setValue(bean.getAccidentDepartmentSelfName(), bean.getAccidentDepartmentSelf());
            leAccOtherside.setValue(bean.getAccidentDepartmentInterestedName(), bean.getAccidentDepartmentInterested());
            leAccOthersideName.setValue(bean.getAccidentSideInterestedName());
            me_acc_thing.setValue(bean.getAccidentBriefDes());
            lfeOperatingRangeAttach.setValue(bean.getAttachs());
            rgAccLevel.setValue(bean.getAccidentLevel());
            leT1Death.setValue(bean.getSelfDeathNum());
            leT1SeriousInjury.setValue(bean.getSelfSeriousNum());
            leT1MinorInjury.setValue(bean.getSelfMinorNum());
            leT1Miss.setValue(bean.getSelfMissNum());
            rgDirectLose.setValue(bean.getIsDirectEconomicLoss());
            teDirextMoney.setValue(NumberUtils.formatNumber2(bean.getDirectEconomicLoss()));
            rgDirectLoseDetail.setValue(bean.getDirectEconomicLossDes());
            // The indirect choice is filled from the indirect loss flag.
            rgIndirectLose.setValue(bean.getIsIndirectEconomicLoss());
            teIndirextMoney.setValue(NumberUtils.formatNumber2(bean.getIndirectEconomicLoss()));
            rgIndirectLoseDetail.setValue(bean.getIndirectEconomicLossDes());
            teTotalLost.setValue(NumberUtils.formatNumber2(bean.getAllEconomicLoss()));
            rgDirectReason.setValue(bean.getAccidentDirectCause());
            rgIndirectReason.setValue(bean.getAccidentIndirectCause());
            rgTypeIdentification.setValue(bean.getAccidentNatureDecided());
            rgP4Lesson1.setValue(bean.getAccidentDepartmentLesson());
            rgP4Lesson2.setValue(bean.getAccidentMainManagerLesson());
            rgP4Lesson3.setValue(bean.getAccidentManagerLesson());
            rgP4Lesson4.setValue(bean.getAccidentWorkerLesson());
            teDirectResponset.setValue(bean.getDirectResponsibilityPerson());
            teDirectResponeIdea.setValue(bean.getDirectResponsibilityPersonOpinion());
            teMainResponset.setValue(bean.getMainResponsibilityPerson());
            teMainResponeIdea.setValue(bean.getMainResponsibilityPersonOpinion());
            teLeaderResponset.setValue(bean.getManagerResponsibilityPerson());
            teLeaderResponeIdea.setValue(bean.getManagerResponsibilityPersonOpinion());
        }

        /**
         * Read-only mode: disables each input and each step layout, and hides the add-casualty,
         * add-measure, submit and save buttons, so nothing can be added or posted from detail
         * view.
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


            // Hiding the add buttons here, along with the row actions hidden by the adapters in
            // detail mode, stops both lists from being changed.
            btnAddOwn.setVisibility(View.GONE);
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
            rgDirectReason.setEnabled(false);
            rgIndirectReason.setEnabled(false);
            rgTypeIdentification.setEnabled(false);

            step3Layout.setEnabled(false);
            rgP4Lesson1.setEnabled(false);
            rgP4Lesson2.setEnabled(false);
            rgP4Lesson3.setEnabled(false);
            rgP4Lesson4.setEnabled(false);

            step4Layout.setEnabled(false);
            btnAddMeasure.setVisibility(View.GONE);
            mrvMeasures.setEnabled(false);

            step5Layout.setEnabled(false);
            teDirectResponset.setEnabled(false);
            teDirectResponeIdea.setEnabled(false);
            teMainResponset.setEnabled(false);
            teMainResponeIdea.setEnabled(false);
            teLeaderResponset.setEnabled(false);
            teLeaderResponeIdea.setEnabled(false);

            step6Layout.setEnabled(false);
            // Without these two buttons onViewClicked cannot be reached, so a detail view never
            // posts.
            btnSubmit.setVisibility(View.GONE);
            btnSave.setVisibility(View.GONE);

            me_acc_thing.setEnabled(false);
        }
    }
}
