/*
 * Shows one reported hidden danger so the user can confirm it, save it for later, or send it back.
 * It loads the record by id through the base master activity's page-list support and binds every
 * field into editor widgets in a single view holder. Choices made on other screens come back
 * through EventBus subscribers, which update both the loaded record `mMaster` and the bound
 * widgets in `mMasterHolder`. The area can also be set by scanning a QR code, which runs two
 * lookups in a row, or by typing a numeric risk-unit number. Saving, confirming or sending back
 * posts to the server, and on success finishes the screen and broadcasts edit events.
 */
package com.dalrerio.rmc.activity.danger;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.dialog.MemoDialog;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.ImageChooseView;
import com.dalrerio.library.widget.MeasureListView;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.ImagePreviewEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.RadioEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.user.UserOrSectionActivity;
import com.dalrerio.rmc.entity.CaptureBean;
import com.dalrerio.rmc.entity.DangerCheckHiddenTypeBean;
import com.dalrerio.rmc.entity.DangerCheckTaskDetailBean;
import com.dalrerio.rmc.entity.DangerCheckTaskDetailLogBean;
import com.dalrerio.rmc.entity.IdBean;
import com.dalrerio.rmc.entity.UserChooseBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.client.android.CaptureActivity2;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.ChooseHiddenAreaEvent;
import ygfx.event.DangerCheckDangerHiddenEvent;
import ygfx.event.DangerCheckTaskEvent;
import ygfx.event.DangerHiddenDangerEditEvent;
import ygfx.event.DangerHiddenDangerOperateEvent;
import ygfx.event.UserChooseEvent;

/**
 * 功能：隐患确认-隐患确认
 */

public class DangerHiddenDangerDetailEditActivity extends BaseMasterActivity<DangerCheckTaskDetailBean, DangerHiddenDangerDetailEditActivity.MyViewHolder> {

    /**
     * Task-detail id read from the "id" intent extra, with 0 when the extra is absent. It is sent
     * as "id" when loading the record and as "ID" on save and send-back.
     */
    private int mID;
    /**
     * Copied from the record during binding. `saveTaskDetail` reads it to decide whether a
     * deadline is required, unless the judgement is "2".
     */
    private boolean isMustSubCorrectiveDate = false;
    /**
     * Corrective department code exactly as loaded. It is captured in `onDataLoaded` before a
     * loaded judgement of "2" clears the corrective party, and is passed as "orgCode" to the
     * user/section picker.
     */
    private String mOrgCode;
    /**
     * Attachments handed over by the launching screen. They take priority over the record's
     * attachments only on the first bind, because the field is nulled right after use.
     */
    private String mAttachs;

    /**
     * Reads the intent extras, then installs the page-list support. That support defines how the
     * record is fetched, parsed and bound, which extra request parameters are sent, and how the
     * record is adjusted after loading.
     */
    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle("隐患确认");
        mID = getIntent().getIntExtra("id", 0);
        mAttachs = getIntent().getStringExtra("attachs");
        setSupport(new PageListSupport<DangerCheckTaskDetailBean, MyViewHolder>() {

            @Override
            public Type getDataType() {
                // An anonymous `TypeToken` subclass keeps the generic type
                // `PageBean<DangerCheckTaskDetailBean>`, so the JSON response can be parsed into
                // it.
                return new TypeToken<PageBean<DangerCheckTaskDetailBean>>() {
                }.getType();
            }

            @Override
            public int getListViewId() {
                return R.layout.item_danger_hiddendanger_detail;
            }

            @Override
            public String getDataUrl() {
                return HttpContent.DangerCheckTaskDetailDetail;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, DangerCheckTaskDetailBean bean, int position) {
                // On the first bind the launcher's attachments win; clearing `mAttachs` makes any
                // later rebind fall back to `bean.getAttachs()`.
                if (mAttachs != null) {
                    holder.icvAttachs.setTakeEdit(true).setValue(mAttachs);
                    mAttachs = null;
                } else {
                    holder.icvAttachs.setTakeEdit(true).setValue(bean.getAttachs());
                }
                holder.meHiddenDangerDesc.setHint("请输入").setTopTitle("隐患描述").setValue(bean.getHiddenDangerDesc()).mustInput();
                // The advice field has a select item that opens the law-gist list in selection
                // mode. A chosen gist is applied by the `DangerCheckTaskEvent` subscriber, which
                // also fills the description and category.
                holder.meCorrectiveAdvice.setHint("请输入").showRemarks().setTopTitle("整改建议")
                        .addSelectItem("从依据库选择", DangerHiddenDangerDetailEditActivity.this.getResources().getDrawable(R.drawable.icon_danger_select))
                        .setValue(bean.getCorrectiveAdvise());

                holder.meCorrectiveAdvice.hideBottomBorder();
                holder.meCorrectiveAdvice.setOnClickedListener(new BaseEdit.OnClickedListener() {
                    @Override
                    public void onClick(View view) {
                        ActivityUtils.launchActivity(getActivity(), DangerLawgistObjectListActivity.class, "IsSelect", true);
                    }
                });
                // The gist source is shown as a remark only when the record has a non-blank one.
                if (!StringUtils.isNullOrWhiteSpace(bean.getGistSource())) {
                    holder.meCorrectiveAdvice.setRemarks("依据来源：" + bean.getGistSource());
                }
                // The deadline starts in date-only form; a later step may switch it to minute
                // precision when hour-based quick limits exist.
                holder.deCorrectiveDate.setHint("未设定").setTitle("整改期限").setValue(TimeUtil.dateFormat(bean.getCorrectiveDate())).setTitleWidth(100);
                isMustSubCorrectiveDate = bean.isMustSubCorrectiveDate();
                if (bean.isMustSubCorrectiveDate()) {
                    holder.deCorrectiveDate.mustInput();
                } else {
                    holder.deCorrectiveDate.notMustInput();
                }

                // The level radio is visible only when the record uses danger levels, and items
                // are filled only when levels exist. When no level is stored, the first level's ID
                // becomes the default, so a required value is preselected.
                holder.reDangerUseLevel.setVisibility(bean.isDangerUseLevel() ? View.VISIBLE : View.GONE);
                holder.reDangerUseLevel.setVertical().setTitle("隐患等级").mustInput();
                if (bean.isDangerUseLevel() && bean.getDangerLevels() != null && bean.getDangerLevels().size() > 0) {
                    holder.reDangerUseLevel.setItems(bean.getDangerLevels());
                    holder.reDangerUseLevel.setValue(StringUtils.isNullOrWhiteSpace(bean.getDangerLevel()) ?
                            bean.getDangerLevels().get(0).getID()
                            : bean.getDangerLevel());
                }

                holder.deCorrectiveDate.addSelectTitle("快捷选择");
                // If any quick-limit ID contains "h" or "H", the editor switches to "yyyy-MM-dd
                // HH:mm" and is reloaded with the raw `correctiveDate`, so times are not cut to
                // whole days. The limits are then offered as quick-select items.
                if (bean.getDangerDateLimits() != null && bean.getDangerDateLimits().size() > 0) {
                    for (IDNameBean lim : bean.getDangerDateLimits()) {
                        if (lim.getID().contains("h") || lim.getID().contains("H")) {
                            holder.deCorrectiveDate.setFormatType("yyyy-MM-dd HH:mm").setHint("未设定").setTitle("整改期限").setValue(bean.getCorrectiveDate());
                        }
                    }
                    holder.deCorrectiveDate.addSelectItem2(bean.getDangerDateLimits());
                }
                holder.deCorrectiveDate.setOnClickedListener(new BaseEdit.OnClickedListener() {
                    @Override
                    public void onClick(View view) {
                        // The clicked quick item's tag holds its limit ID: the first character is
                        // the unit and the rest is a count. For example, "w2" gives today plus 14
                        // days, "d3" gives today plus 3 days, and "h8" gives now plus 8 hours
                        // formatted to the minute. A count that does not parse leaves time at 0,
                        // so the deadline becomes today or now. A unit letter not listed leaves
                        // the value unchanged.
                        String ID = (String) view.getTag();
                        if (bean.getDangerDateLimits() != null && bean.getDangerDateLimits().size() > 0) {
                            for (IDNameBean lim : bean.getDangerDateLimits()) {
                                if (StringUtils.isEqual(ID, lim.getID())) {
                                    int time = 0;
                                    try {
                                        time = Integer.valueOf(lim.getID().substring(1, lim.getID().length()));
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }

                                    switch (lim.getID().substring(0, 1)) {
                                        case "d":
                                        case "D":
                                            holder.deCorrectiveDate.setValue(TimeUtil.addDays(TimeUtil.getToday(), time));
                                            break;
                                        case "M":
                                        case "m":
                                            holder.deCorrectiveDate.setValue(TimeUtil.addMonths(TimeUtil.getToday(), 1 * time));
                                            break;
                                        case "w":
                                        case "W":
                                            holder.deCorrectiveDate.setValue(TimeUtil.addDays(TimeUtil.getToday(), time * 7));
                                            break;
                                        case "h":
                                        case "H":
                                            holder.deCorrectiveDate.setValue(TimeUtil.dateMinuteFormat(TimeUtil.addHours(TimeUtil.getNowDate(), time)));
                                            break;
                                    }
                                }
                            }
                        }
                    }
                });

                // Judgement "1" means the user names the corrective party; "2" means a superior
                // must confirm it. Items are added only once, because `hasInited` guards against
                // duplicate radio items when the holder is rebound.
                holder.reCheckJudge.setTitle("判定").setTitleWidth(100);
                if (!holder.reCheckJudge.hasInited()) {
                    holder.reCheckJudge.addItem("1", "我可以确认整改方").addItem("2", "我无法确认整改方，请求上级确认").setVertical();
                }
                // Switching judgement retitles the party field and hides the deadline for "2". It
                // also clears the party from both the widget and `mMaster`, because a party picked
                // under one judgement is not valid under the other.
                holder.reCheckJudge.setOnCheckedChangedListener(new RadioEdit.OnCheckedChangedListener() {
                    @Override
                    public void onChanged(String value) {
                        holder.leCorrectiveUser.setTitle(StringUtils.isEqual(value, "2") ? "确认部门/人" : "整改部门/人").setTitleWidth(100);
                        holder.deCorrectiveDate.setVisibility(StringUtils.isEqual(value, "2") ? View.GONE : View.VISIBLE);
                        holder.leCorrectiveUser.setValue(null, null);
                        mMaster.setCorrectiveChnName(null);
                        mMaster.setCorrectiveUserName(null);
                        mMaster.setCorrectiveDeptCode(null);
                        mMaster.setCorrectiveDeptName(null);
                    }
                });
                holder.reCheckJudge.setValue("1");
                holder.reCheckJudge.mustInput();
                // The judgement is shown only when confirmation transfer is enabled; otherwise it
                // stays at "1" and is still sent as CheckJudge.
                holder.reCheckJudge.setVisibility(bean.isDangerUseConfirmTransfer() ? View.VISIBLE : View.GONE);

                holder.teHiddenDangerArea.setHint("请输入").setTopTitle("隐患区域").setValue(bean.getHiddenDangerArea());
                // An assigned area is locked and hides the scan button. Otherwise scanning and the
                // area picker are offered, and when custom areas are not allowed the text field is
                // read-only with a "please select" hint.
                if (bean.isAssignedArea()) {
                    holder.teHiddenDangerArea.setEditEnable(false);
                    holder.ByCode.setVisibility(View.GONE);
                } else {
                    if (!bean.isDangerCustomArea()) {
                        holder.teHiddenDangerArea.setEditEnable(false);
                        holder.teHiddenDangerArea.setHint("请选择");
                    }
                    holder.ByCode.setVisibility(View.VISIBLE);
                    holder.teHiddenDangerArea.addSelectItem("选择隐患区域", getResources().getDrawable(R.drawable.icon_danger_select));
                }
                holder.ByCode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Starts the scanner for a result; `onActivityResult` matches it by
                        // `SCAN_REQUEST_CODE` and resolves the scanned code into an area.
                        Intent intent = new Intent(DangerHiddenDangerDetailEditActivity.this, CaptureActivity2.class);
                        intent.putExtra("use_defualt_isbn_activity", true);
                        startActivityForResult(intent, SCAN_REQUEST_CODE);
                    }
                });

                holder.teHiddenDangerArea.setOnValueChangedListener(new BaseEdit.OnValueChangedListener() {
                    @Override
                    public void onChanged(final String value) {
                        // Each text change replaces the editor's focus listener with one that
                        // captures the latest value. The lookup or reset therefore runs once when
                        // focus leaves the field, not on every keystroke.
                        holder.teHiddenDangerArea.getEditor().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View v, boolean hasFocus) {
                                // A value made only of digits is treated as a risk-unit number and
                                // resolved on the server. An empty string is not looked up
                                // here. Any other changed text becomes a free-form area, and the
                                // area codes and corrective party are cleared.
                                if (!hasFocus && !StringUtils.isNullOrWhiteSpace(value) && isNumeric(value)) {
                                    // The typed number is sent as "ruNo" to look up the risk
                                    // location and its default corrective party.
                                    HttpParams params = new HttpParams();
                                    params.put("ruNo", value);
                                    HttpUtils.getInstance().getLoading(getActivity(), HttpContent.RiskUnitGetCheckAreaValueByNo, params, new JsonCallback<ChooseHiddenAreaEvent>() {
                                        @Override
                                        public void onSuccess(final ChooseHiddenAreaEvent captureBean) {
                                            // No matching area name only shows a notice; the
                                            // record is left unchanged.
                                            if (StringUtils.isNullOrWhiteSpace(captureBean.getAreaName())) {
                                                MessageUtils.showConfirm(getSupportFragmentManager(), "当前编号没有匹配到对应的风险位置", new MessageDialog.OnChooseMessageListener() {
                                                    @Override
                                                    public boolean onChoose(int which) {
                                                        return true;
                                                    }
                                                });

                                            } else {
                                                MessageUtils.showConfirm(getSupportFragmentManager(), "风险位置为：", captureBean.getAreaName(), "使用", new MessageDialog.OnChooseMessageListener() {
                                                    @Override
                                                    public boolean onChoose(int which) {
                                                        // Choice 1 ("use") copies the found area and its
                                                        // corrective party into the record and widgets. Any
                                                        // other choice keeps the typed digits as a free-form
                                                        // area and blanks the area codes and corrective
                                                        // party.
                                                        if (which == 1) {
                                                            mMaster.setHiddenDangerArea(captureBean.getAreaName());
                                                            mMaster.setHiddenDangerAreaCode(captureBean.getAreaCode());
                                                            mMaster.setHiddenDangerAreaType(captureBean.getAreaType());
                                                            mMaster.setHiddenDangerAreaNo(captureBean.getAreaNo());

                                                            mMasterHolder.teHiddenDangerArea.setValue(captureBean.getAreaName());
                                                            mMaster.setCorrectiveDeptCode(captureBean.getCorrectiveDeptCode());
                                                            mMaster.setCorrectiveDeptName(captureBean.getCorrectiveDeptName());
                                                            mMaster.setCorrectiveUserName(captureBean.getCorrectiveUserName());
                                                            mMaster.setCorrectiveChnName(captureBean.getCorrectiveChnName());

                                                            mMasterHolder.teHiddenDangerArea.setValue(captureBean.getAreaName());
                                                            mMasterHolder.leCorrectiveUser.setValue(captureBean.getCorrectiveUserOrDept());

                                                        } else {
                                                            mMaster.setHiddenDangerArea(value);

                                                            mMaster.setHiddenDangerAreaNo("");
                                                            mMaster.setHiddenDangerAreaCode("");
                                                            mMaster.setHiddenDangerAreaType("");
                                                            mMaster.setCorrectiveDeptCode("");
                                                            mMaster.setCorrectiveDeptName("");
                                                            mMaster.setCorrectiveUserName("");
                                                            mMaster.setCorrectiveChnName("");

                                                            mMasterHolder.leCorrectiveUser.setValue("");
                                                        }

                                                        return true;
                                                    }
                                                });
                                            }

                                        }
                                    });
                                } else if (!StringUtils.isEqual(value, mMaster.getHiddenDangerArea())) {
                                    mMaster.setHiddenDangerArea(value);
                                    mMaster.setHiddenDangerAreaType("");
                                    mMaster.setHiddenDangerAreaCode("");
                                    mMaster.setHiddenDangerAreaNo("");
                                    mMaster.setCorrectiveDeptCode("");
                                    mMaster.setCorrectiveDeptName("");
                                    mMaster.setCorrectiveUserName("");
                                    mMaster.setCorrectiveChnName("");

                                    mMasterHolder.leCorrectiveUser.setValue("");
                                }
                            }
                        });
                    }
                });

                // Tapping the area's select item opens the area list with type "dangerArea". The
                // `ChooseHiddenAreaEvent` subscriber applies the chosen area and its corrective
                // department.
                holder.teHiddenDangerArea.setOnClickedListener(new BaseEdit.OnClickedListener() {
                    @Override
                    public void onClick(View view) {
                        ActivityUtils.launchActivity(getActivity(), DangerSelectHiddenAreaListActivity.class, "type", "dangerArea");
                    }
                });

                // With a user name stored, the label shows "dept-name" joined by a hyphen and
                // keeps the user name as its value; otherwise it shows the department name with
                // the department code as value.
                holder.leCorrectiveUser.setHint("请选择").showArrow().setTitle("整改部门/人").mustInput().setTitleWidth(100);
                if (!StringUtils.isNullOrWhiteSpace(bean.getCorrectiveUserName())) {
                    holder.leCorrectiveUser.setValue(StringUtils.joinHyphen(bean.getCorrectiveDeptName(), bean.getCorrectiveChnName()), bean.getCorrectiveUserName());
                } else {
                    holder.leCorrectiveUser.setValue(bean.getCorrectiveDeptName(), bean.getCorrectiveDeptCode());
                }

                holder.reHiddenDangerType.mustInput().setTitle("隐患性质").setTitleWidth(100);
                // Added once for the same reason as the judgement items; an empty stored type
                // defaults to "1".
                if (!holder.reHiddenDangerType.hasInited()) {
                    holder.reHiddenDangerType.addItem("1", "一般隐患").addItem("2", "重大隐患");
                }
                holder.reHiddenDangerType.setValue(StringUtils.isNullOrWhiteSpace(bean.getHiddenDangerType())
                        ? "1"
                        : bean.getHiddenDangerType());

                // The category label opens the category screen; the `DangerCheckDangerHiddenEvent`
                // subscriber writes the chosen category into the record and this label.
                holder.leLGDName.setHint("请选择").showArrow().setTitle("隐患分类").setTitleWidth(100).mustInput();
                holder.leLGDName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.launchActivity(getActivity(), DangerHiddenGridTypeActivity.class);
                    }
                });

                holder.leLGDName.setValue(bean.getLGDFullName());

                holder.leCorrectiveUser.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        String checkJudge = mMasterHolder.reCheckJudge.getValue();
                        if (StringUtils.isEqual(checkJudge, "2")) {
                            bundle.putString("type", StringUtils.isEqual("CheckAreaType", mMaster.getHiddenDangerAreaType()) ? "ORG" : "USER_ORG");
                        } else if (StringUtils.isEqual(mMaster.getHiddenDangerAreaType(), "RentalPlace")) {
                            bundle.putString("type", "RentalPlace");
                            bundle.putString("PlaceNo", mMaster.getHiddenDangerAreaCode());
                        } else {
                            bundle.putString("type", StringUtils.isEqual("CheckAreaType", mMaster.getHiddenDangerAreaType()) ? "ORG" : "USER_ORG");
                        }
                        if (StringUtils.isEqual(checkJudge, "2")) {
                            bundle.putString("operateType", "up");
                        } else {
                            bundle.putString("operateType", "submit");
                        }
                        bundle.putString("tag", getActivity().getClass().getSimpleName());
                        bundle.putString("orgCode", mOrgCode);
                        ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class, bundle);
                    }
                });

                // Submit calls `saveTaskDetail` with confirm true, which runs every validation.
                // The hidden save button calls it with false, which skips validation and sends
                // Confirm=false.
                holder.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        saveTaskDetail(true);
                    }
                });

                holder.btnSave.setVisibility(View.GONE);
                holder.btnSave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        saveTaskDetail(false);
                    }
                });

                holder.btnBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        backTaskDetail();
                    }
                });

                // Lists the operation log of the loaded record. The count is 0 when the log list
                // is null, and each row is inflated anew.
                holder.measureListView.setAdapter(new BaseAdapter() {
                    @Override
                    public int getCount() {
                        return (mMaster.getLogList() != null && mMaster.getLogList().size() > 0) ? mMaster.getLogList().size() : 0;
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
                        final DangerCheckTaskDetailLogBean bean = mMaster.getLogList().get(position);
                        View v = DangerHiddenDangerDetailEditActivity.this.getLayoutInflater().inflate(R.layout.item_danger_hiddendanger_operate_log, null);
                        TextView tvNo = (TextView) v.findViewById(R.id.tv_no);
                        TextView tvOperateLog = (TextView) v.findViewById(R.id.tv_operatelog);
                        ImagePreviewEdit tipValue =  (ImagePreviewEdit) v.findViewById(R.id.ipe_attachs);

                        // Rows are numbered from 1; the attachment preview is shown only when the
                        // entry has non-blank attachments.
                        tvNo.setText(String.valueOf(position + 1));
                        tvOperateLog.setText(bean.getOperateLog());
                        if (StringUtils.isNullOrWhiteSpace(bean.getAttachs())) {
                            tipValue.setVisibility(View.GONE);
                        }else{
                            tipValue.setVisibility(View.VISIBLE);
                            tipValue.setValue(bean.getAttachs());
                            tipValue.hideBottomBorder();
                        }

                        return v;
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // The record to load is selected by the task-detail id from the intent.
                params.put("id", mID);
            }

            @Override
            public void onDataLoaded(List<DangerCheckTaskDetailBean> lists) {
                super.onDataLoaded(lists);
                // The original corrective department is saved before the reset below, so the user
                // picker can still be given it as "orgCode".
                mOrgCode = mMaster.getCorrectiveDeptCode();
                // A record loaded with judgement "2" is reset to "1" and its corrective party is
                // cleared, so the confirming user must choose the party again.
                if (StringUtils.isEqual(mMaster.getCheckJudge(), "2")) {
                    mMaster.setCheckJudge("1");
                    mMaster.setCorrectiveDeptCode(null);
                    mMaster.setCorrectiveDeptName(null);
                    mMaster.setCorrectiveUserName(null);
                    mMaster.setCorrectiveChnName(null);
                }
            }
        });
    }


    /**
     * Applies a gist chosen from the law-gist list: advice, remark, category label and the gist
     * and category codes. If a description was already typed, the user is asked first, and only
     * choice 1 ("overwrite") replaces it.
     */
    @Subscribe
    public void onEvent(DangerCheckTaskEvent event) {
        if (event.getDangerCheckTaskDetailBean() != null) {
            final DangerCheckTaskDetailBean bean = event.getDangerCheckTaskDetailBean();
            mMasterHolder.meCorrectiveAdvice.setRemarks("依据来源：" + bean.getGistSource());
            mMasterHolder.meCorrectiveAdvice.setValue(bean.getCorrectiveAdvise());
            if (!StringUtils.isNullOrWhiteSpace(mMasterHolder.meHiddenDangerDesc.getValue())) {
                MessageUtils.showConfirm(getSupportFragmentManager(), "当前已经输入隐患描述，是否覆盖？", "", "覆盖", "不覆盖", new MessageDialog.OnChooseMessageListener() {
                    @Override
                    public boolean onChoose(int which) {
                        if (which == 1) {
                            mMasterHolder.meHiddenDangerDesc.setValue(bean.getHiddenDangerDesc());
                        }
                        return true;
                    }
                });
            } else {
                mMasterHolder.meHiddenDangerDesc.setValue(bean.getHiddenDangerDesc());
            }
            mMasterHolder.leLGDName.setValue(bean.getLGDFullName());
            mMaster.setCorrectiveAdvise(bean.getCorrectiveAdvise());
            mMaster.setLGCode(bean.getLGCode());
            mMaster.setGistSource(bean.getGistSource());
            mMaster.setLGDCode(bean.getLGDCode());
            mMaster.setLGDType(bean.getLGDType());
            mMaster.setLGDName(bean.getLGDName());
        }
    }

    /**
     * Stores the chosen category's code, type, names and full name in the record and shows the
     * full name. `saveTaskDetail` requires `LGDType` on confirm.
     */
    @Subscribe
    public void onEvent(DangerCheckDangerHiddenEvent event) {
        DangerCheckHiddenTypeBean bean = event.getDangerCheckHiddenTypeBean();
        mMasterHolder.leLGDName.setValue(bean.getDFullName());
        mMaster.setLGDCode(bean.getDCode());
        mMaster.setLGDType(bean.getDType());
        mMaster.setLGDName(bean.getDName());
        mMaster.setLGDTypeName(bean.getDTypeName());
        mMaster.setLGDFullName(bean.getDFullName());
    }

    /**
     * Takes the chosen area and its default corrective department. The person fields are blanked
     * so only the department is kept, and the label shows the department name.
     */
    @Subscribe
    public void onEvent(ChooseHiddenAreaEvent event) {
        mMaster.setHiddenDangerAreaType(event.getAreaType());
        mMaster.setHiddenDangerArea(event.getAreaName());
        mMaster.setHiddenDangerAreaCode(event.getAreaCode());
        mMaster.setHiddenDangerAreaNo(event.getAreaNo());

        mMaster.setCorrectiveChnName("");
        mMaster.setCorrectiveUserName("");
        mMaster.setCorrectiveDeptName(event.getCorrectiveDeptName());
        mMaster.setCorrectiveDeptCode(event.getCorrectiveDeptCode());

        mMasterHolder.teHiddenDangerArea.setValue(event.getAreaName());
        mMasterHolder.leCorrectiveUser.setValue(event.getCorrectiveDeptName());
    }

    @Override
    protected void onBindData(List<DangerCheckTaskDetailBean> lists) {
        super.onBindData(lists);
    }

    /**
     * The right-side title text opens the operation log screen for the loaded record's id.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_right_text) {
            ActivityUtils.launchActivity(getActivity(), DangerCheckTaskDetailOperateLogActivity.class, "id", mMaster.getID());
        }
    }

    /**
     * Gathers the form and posts it. Description, advice, area, attachments, type, deadline and
     * judgement come from widgets, while the corrective party and all codes come from `mMaster`.
     * Checks run only when confirming and stop at the first failure with a toast: photos for
     * origin type 3, description, category, area for category type "2", corrective party, then the
     * deadline when required and judgement is not "2".
     */
    private void saveTaskDetail(final boolean confirm) {
        final String hiddenDangerDesc = mMasterHolder.meHiddenDangerDesc.getValue();
        final String correctiveAdvice = mMasterHolder.meCorrectiveAdvice.getValue();
        final String hiddenDangerArea = mMasterHolder.teHiddenDangerArea.getValue();
        final String attachs = mMasterHolder.icvAttachs.getValue();
        final String hiddenDangerType = mMasterHolder.reHiddenDangerType.getValue();
        final String correctiveUserName = mMaster.getCorrectiveUserName();
        final String correctiveChnName = mMaster.getCorrectiveChnName();
        final String correctiveDeptCode = mMaster.getCorrectiveDeptCode();
        final String correctiveDeptName = mMaster.getCorrectiveDeptName();
        String correctiveDate = mMasterHolder.deCorrectiveDate.getValue();
        String checkJudge = mMasterHolder.reCheckJudge.getValue();


        if (confirm && StringUtils.isNullOrWhiteSpace(attachs) && mMaster.getOriginType() == 3) {
            MessageUtils.showCusToast(getActivity(), "请选择隐患照片");
            return;
        }
        if (confirm && StringUtils.isNullOrWhiteSpace(hiddenDangerDesc)) {
            MessageUtils.showCusToast(getActivity(), "请输入隐患描述");
            return;
        }
        if (confirm && StringUtils.isNullOrWhiteSpace(mMaster.getLGDType())) {
            MessageUtils.showCusToast(getActivity(), "请选择隐患分类");
            return;
        }
        if (confirm && StringUtils.isNullOrWhiteSpace(hiddenDangerArea) && StringUtils.isEqual(mMaster.getLGDType(), "2")) {
            MessageUtils.showCusToast(getActivity(), "确认现场管理的隐患请提交隐患区域");
            return;
        }
        // A corrective party counts as chosen when either a department code or a user name is
        // present; the message names the confirming or the corrective party according to the
        // judgement.
        if (confirm && StringUtils.isNullOrWhiteSpace(correctiveDeptCode) && StringUtils.isNullOrWhiteSpace(correctiveUserName)) {
            if (StringUtils.isEqual(checkJudge, "2")) {
                MessageUtils.showCusToast(getActivity(), "提交检查记录必须选择确认部门/人");
                return;
            } else {
                MessageUtils.showCusToast(getActivity(), "提交检查记录必须选择整改部门/人");
                return;
            }
        }
        if (confirm && isMustSubCorrectiveDate && StringUtils.isNullOrWhiteSpace(correctiveDate) && !StringUtils.isEqual(checkJudge, "2")) {
            MessageUtils.showCusToast(getActivity(), "请选择整改期限");
            return;
        }

        // Every field is sent on both save and confirm; Confirm tells the server which of the two
        // this is.
        HttpParams params = new HttpParams();
        params.put("ID", mID);
        params.put("CorrectiveDate", correctiveDate);
        params.put("HiddenDangerDesc", hiddenDangerDesc);
        params.put("CorrectiveAdvise", correctiveAdvice);
        params.put("HiddenDangerArea", hiddenDangerArea);
        params.put("HiddenDangerAreaType", mMaster.getHiddenDangerAreaType());
        params.put("HiddenDangerAreaCode", mMaster.getHiddenDangerAreaCode());
        params.put("HiddenDangerAreaNo", mMaster.getHiddenDangerAreaNo());
        params.put("Attachs", attachs);
        params.put("HiddenDangerType", hiddenDangerType);
        params.put("GistSource", mMaster.getGistSource());
        params.put("LGCode", mMaster.getLGCode());
        params.put("LGDCode", mMaster.getLGDCode());
        params.put("LGDName", mMaster.getLGDName());
        params.put("LGDType", mMaster.getLGDType());
        params.put("LGDTypeName", mMaster.getLGDTypeName());
        params.put("DangerLevel", mMasterHolder.reDangerUseLevel.getValue());

        params.put("CheckJudge", checkJudge);
        params.put("CorrectiveUserName", correctiveUserName);
        params.put("CorrectiveChnName", correctiveChnName);
        params.put("CorrectiveDeptCode", correctiveDeptCode);
        params.put("CorrectiveDeptName", correctiveDeptName);
        params.put("Confirm", confirm);
        // On success the screen finishes and posts an edit event carrying the returned record; the
        // operate event is posted only for a confirmation.
        new HttpUtils().withPostTitle(confirm ? "确认中..." : "暂存中...").postLoading(getActivity(), HttpContent.DangerCheckTaskDetailSaveHiddenDanger, params, new JsonCallback<DangerCheckTaskDetailBean>() {
            @Override
            public void onSuccess(DangerCheckTaskDetailBean lists) {
                finish();
                DangerHiddenDangerEditEvent event = new DangerHiddenDangerEditEvent();
                event.setTaskDetail(lists);
                EventBus.getDefault().post(event);
                if (confirm) {
                    EventBus.getDefault().post(new DangerHiddenDangerOperateEvent());
                }
            }
        });
    }

    /**
     * Asks for a reason, then posts a send-back request. A blank reason shows a toast and returns
     * false without posting. A successful send-back finishes the screen and posts both the edit
     * event and the operate event.
     */
    private void backTaskDetail() {
        MessageUtils.showMemoDialog(getSupportFragmentManager(), "请输入退回原因", "", "请输入退回原因....", new MemoDialog.OnEditListener() {
            @Override
            public boolean onEdit(String value) {
                HttpParams params = new HttpParams();
                params.put("ID", mID);
                if (StringUtils.isNullOrWhiteSpace(value)) {
                    MessageUtils.showCusToast(getActivity(), "请输入退回原因");
                    return false;
                } else {
                    params.put("Remarks", value);
                }
                new HttpUtils().withPostTitle("退回中...").postLoading(getActivity(), HttpContent.DangerCheckTaskDetailBackHiddenDanger, params, new JsonCallback<DangerCheckTaskDetailBean>() {
                    @Override
                    public void onSuccess(DangerCheckTaskDetailBean lists) {
                        finish();
                        DangerHiddenDangerEditEvent event = new DangerHiddenDangerEditEvent();
                        event.setTaskDetail(lists);
                        EventBus.getDefault().post(event);
                        EventBus.getDefault().post(new DangerHiddenDangerOperateEvent());
                    }
                });
                return true;
            }
        });
    }

    /**
     * Only the first chosen entry is used. A "user" entry sets person and organisation and shows
     * "org-name" joined by a hyphen; any other entry is an organisation, so the person fields are
     * blanked.
     */
    @Subscribe
    public void onEvent(UserChooseEvent event) {
        UserChooseBean userBean = event.getUsers().get(0);
        if (StringUtils.isEqual(userBean.getType(), "user")) {
            mMasterHolder.leCorrectiveUser.setValue(StringUtils.joinHyphen(userBean.getOrgName(), userBean.getChnName()), userBean.getUserName());

            mMaster.setCorrectiveUserName(userBean.getUserName());
            mMaster.setCorrectiveChnName(userBean.getChnName());
            mMaster.setCorrectiveDeptCode(userBean.getOrgCode());
            mMaster.setCorrectiveDeptName(userBean.getOrgName());
        } else {
            mMasterHolder.leCorrectiveUser.setValue(userBean.getOrgName());

            mMaster.setCorrectiveUserName("");
            mMaster.setCorrectiveChnName("");
            mMaster.setCorrectiveDeptCode(userBean.getOrgCode());
            mMaster.setCorrectiveDeptName(userBean.getOrgName());
        }
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.me_hiddendangerdesc)
        MemoEdit meHiddenDangerDesc;
        @BindView(R.id.me_correctiveadvice)
        MemoEdit meCorrectiveAdvice;
        @BindView(R.id.de_correctivedate)
        DateEdit deCorrectiveDate;
        @BindView(R.id.re_dangerUseLevel)
        RadioEdit reDangerUseLevel;
        @BindView(R.id.re_checkjudge)
        RadioEdit reCheckJudge;
        @BindView(R.id.te_hiddendangerarea)
        TextEdit teHiddenDangerArea;
        @BindView(R.id.re_hiddendangertype)
        RadioEdit reHiddenDangerType;
        @BindView(R.id.le_correctiveuser)
        LabelEdit leCorrectiveUser;
        @BindView(R.id.le_lgdname)
        LabelEdit leLGDName;
        @BindView(R.id.lv_operate_log)
        MeasureListView measureListView;
        @BindView(R.id.btn_save)
        Button btnSave;
        @BindView(R.id.btn_submit)
        Button btnSubmit;
        @BindView(R.id.btn_back)
        Button btnBack;
        @BindView(R.id.ByCode)
        ImageView ByCode;
        @BindView(R.id.icv_attachs)
        ImageChooseView icvAttachs;

        public MyViewHolder(View view) {
            super(view);

        }
    }

    /**
     * Request code shared by the scan button's `startActivityForResult` and the check in
     * `onActivityResult`.
     */
    private static final int SCAN_REQUEST_CODE = 100;

    /**
     * Resolves a successful scan in two requests. The "CaptureIsbn" text is verified as a QR code,
     * the returned data JSON is parsed into an `IdBean`, and its code is looked up as a check
     * area. The area and its corrective department are then applied without a confirmation dialog,
     * with the person fields blanked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode == SCAN_REQUEST_CODE) {
            String result = data.getStringExtra("CaptureIsbn");
            final HttpParams params = new HttpParams();
            params.put("code", result);
            HttpUtils.getInstance().getLoading(getActivity(), HttpContent.PublicQrCodeVerify, params, new JsonCallback<CaptureBean>() {
                @Override
                public void onSuccess(CaptureBean captureBean) {
                    IdBean dangerCheckArea = new Gson().fromJson(captureBean.getData(), IdBean.class);
                    HttpParams params = new HttpParams();
                    params.put("code", dangerCheckArea.getCode());
                    HttpUtils.getInstance().getLoading(getActivity(), HttpContent.RiskUnitGetCheckAreaValueByCode, params, new JsonCallback<ChooseHiddenAreaEvent>() {
                        @Override
                        public void onSuccess(ChooseHiddenAreaEvent captureBean) {
                            mMaster.setHiddenDangerArea(captureBean.getAreaName());

                            mMaster.setHiddenDangerAreaType(captureBean.getAreaType());
                            mMaster.setHiddenDangerAreaCode(captureBean.getAreaCode());
                            mMaster.setHiddenDangerAreaNo(captureBean.getAreaNo());
                            mMaster.setCorrectiveDeptCode(captureBean.getCorrectiveDeptCode());
                            mMaster.setCorrectiveDeptName(captureBean.getCorrectiveDeptName());
                            mMaster.setCorrectiveUserName("");
                            mMaster.setCorrectiveChnName("");

                            mMasterHolder.teHiddenDangerArea.setValue(captureBean.getAreaName());

                            mMasterHolder.leCorrectiveUser.setValue(captureBean.getCorrectiveDeptName());
                        }
                    });
                }
            });
        }
    }

    /**
     * Whether the string consists of digits only.
     */
    public boolean isNumeric(String str) {
        // The pattern uses "*", so an empty string also matches and returns true; the focus
        // handler therefore checks for blank first. For example, "123" gives true, while "12a" and
        // "-1" give false.
        Pattern pattern = Pattern.compile("[0-9]*");
        if (!pattern.matcher(str).matches()) {
            return false;
        }
        return true;

    }
}
