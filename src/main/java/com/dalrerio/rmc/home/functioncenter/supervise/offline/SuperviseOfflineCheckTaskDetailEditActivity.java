/*
 * Creates or edits one offline hazard record kept in the local database through DaoManager, shown
 * as a single-row list. A new record starts with origin type "3"; an existing one is loaded by the
 * "ids" extra. loadData builds the one-row list, onBindViewHolder fills the form widgets from that
 * row, and the buttons go through onClick into saveTaskDetail. saveTaskDetail copies the widget
 * values back into the row, saves it and posts an OfflineDangerCheckTaskDetailEvent. The hazard
 * category is picked on another screen and comes back through EventBus to onEvent, which holds it
 * in the mLgd fields until the next save.
 */
package com.dalrerio.rmc.home.functioncenter.supervise.offline;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.widget.ImageChoosePathView;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.RadioEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.danger.DangerHiddenGridTypeActivity;
import com.dalrerio.rmc.entity.DangerCheckHiddenTypeBean;
import com.dalrerio.rmc.jg.event.OfflineDangerCheckTaskDetailEvent;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.DangerUtils;
import ygfx.commons.UserHelper;
import ygfx.content.HttpContent;
import ygfx.event.DangerCheckDangerHiddenEvent;
import ygfx.greendao.DaoManager;
import ygfx.greendao.OfflineDangerCheckTaskDetailBean;

public class SuperviseOfflineCheckTaskDetailEditActivity extends BaseMasterActivity<OfflineDangerCheckTaskDetailBean, SuperviseOfflineCheckTaskDetailEditActivity.MyViewHolder> {
    /**
     * Local id of the record to edit, read from the "ids" extra with 0 as the default; loadData
     * looks it up only when mIsAdd is false.
     */
    private Long ids;
    /**
     * From the "isAdd" extra, false by default; it picks the create or edit path in loadData and
     * saveTaskDetail, and decides which buttons are shown.
     */
    private boolean mIsAdd;
    /**
     * Written only onto newly created records.
     */
    private String mCtCode;
    private DaoManager mInstance;
    /**
     * These hold the chosen category between the picker event and a save. Every save writes them
     * to the bean, so the edit path fills them from the stored record; otherwise saving unchanged
     * would blank the category.
     */
    private String mLgdCode;
    private String mLgdType;
    private String mLgdName;
    private String mUserName;
    private String mLgdTypeName;

    /**
     * Hold the last saved area and deadline. reset does not clear them, so after "save and
     * continue" the next blank record shows these values as defaults.
     */
    private String mTeHiddenDangerArea;
    private String mDeCorrectiveDate;

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mInstance = DaoManager.getInstance(getActivity());
        mUserName = UserHelper.getUserName(getActivity());
        ids = getIntent().getLongExtra("ids", 0);
        mCtCode = getIntent().getStringExtra("ctCode");
        mIsAdd = getIntent().getBooleanExtra("isAdd", false);
        // onBindViewHolder always binds the single row that loadData put in the list.
        setSupport(new PageListSupport<OfflineDangerCheckTaskDetailBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<OfflineDangerCheckTaskDetailBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.DangerCheckTaskDetailJGDetail;
            }

            @Override
            public int getListViewId() {
                return R.layout.item_supervise_checktaskdetail_offline_detail;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, OfflineDangerCheckTaskDetailBean item, int position) {
                holder.icvAttachs.setValue(item.getAttachs());//隐患照片
                holder.meHiddenDangerDesc.setHint("请输入").setTopTitle("隐患描述").setValue(item.getHiddenDangerDesc());
                // Origin "1" hides the advice field; the branch below repeats that choice and
                // fills the field for all other origins.
                holder.meCorrectiveAdvice.setVisibility(StringUtils.isEqual(item.getOriginType(), "1") ? View.GONE : View.VISIBLE);
                if (!StringUtils.isEqual(item.getOriginType(), "1")) {
                    holder.meCorrectiveAdvice.showRemarks().setHint("请输入或选择").setTopTitle("整改建议").setValue(item.getCorrectiveAdvise());
                } else {
                    holder.meCorrectiveAdvice.setVisibility(View.GONE);
                }
                // The source remark is set whenever the gist source is non-blank, even when the
                // advice field itself is hidden.
                if (!StringUtils.isNullOrWhiteSpace(item.getGistSource())) {
                    holder.meCorrectiveAdvice.showRemarks();
                    holder.meCorrectiveAdvice.setRemarks(String.format("依据来源：%s", StringUtils.emptyOrDefault(item.getGistSource(), "")));
                }
                // A blank stored area falls back to the last saved area, which is null until the
                // first save.
                holder.teHiddenDangerArea.setHint("请输入").setTopTitle("隐患区域").setValue(StringUtils.isNullOrWhiteSpace(item.getHiddenDangerArea()) ? mTeHiddenDangerArea : item.getHiddenDangerArea());
                holder.reHiddenDangerType.setTitle("隐患性质").setTitleWidth(100);
                // Guard so that rebinding does not add the two options a second time.
                if (!holder.reHiddenDangerType.hasInited()) {
                    holder.reHiddenDangerType
                            .addItem("1", "一般隐患")
                            .addItem("2", "重大隐患");
                }
                // A blank hazard type is shown as "1".
                holder.reHiddenDangerType.setValue(StringUtils.isNullOrWhiteSpace(item.getHiddenDangerType()) ? "1" : item.getHiddenDangerType());

                holder.leLGDName.showArrow().setHint("请选择").setTitle("隐患分类").setTitleWidth(100);
                holder.leLGDName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The picker's choice comes back as a DangerCheckDangerHiddenEvent, which
                        // onEvent handles.
                        ActivityUtils.launchActivity(getActivity(), DangerHiddenGridTypeActivity.class);
                    }
                });
                holder.leLGDName.setValue(DangerUtils.getLawGistDirectoryFullText(item.getLGDType(), item.getLGDName()));
                // Like the area, a blank stored deadline falls back to the last saved one.
                holder.deCorrectiveDate.setHint("未设定").setTitle("整改期限").setValue(StringUtils.isNullOrWhiteSpace(item.getCorrectiveDate()) ? mDeCorrectiveDate : item.getCorrectiveDate()).setTitleWidth(100);
                holder.deCorrectiveDate.addSelectTitle("快捷选择");
                holder.deCorrectiveDate.addSelectItem("1", "一周", null);
                holder.deCorrectiveDate.addSelectItem("2", "两周", null);
                holder.deCorrectiveDate.addSelectItem("3", "一个月", null);
                // The clicked quick item carries its key in the view tag. For example, tag "2"
                // sets today plus 14 days and tag "3" sets today plus one month. Any other tag
                // leaves the date as it is.
                holder.deCorrectiveDate.setOnClickedListener(new BaseEdit.OnClickedListener() {
                    @Override
                    public void onClick(View v) {
                        String dateType = (String) v.getTag();
                        if (StringUtils.isEqual(dateType, "1")) {
                            holder.deCorrectiveDate.setValue(TimeUtil.addDays(TimeUtil.getToday(), 7));
                        } else if (StringUtils.isEqual(dateType, "2")) {
                            holder.deCorrectiveDate.setValue(TimeUtil.addDays(TimeUtil.getToday(), 14));
                        } else if (StringUtils.isEqual(dateType, "3")) {
                            holder.deCorrectiveDate.setValue(TimeUtil.addMonths(TimeUtil.getToday(), 1));
                        }
                    }
                });
                // On add, loadData always sets origin "3", so a new record shows the save and
                // save-continue container in place of submit. An edited record shows only submit.
                holder.btnSubmit.setVisibility(mIsAdd && StringUtils.isEqual(item.getOriginType(), "3") ? View.GONE : View.VISIBLE);
                holder.llButtonCt1.setVisibility(mIsAdd && StringUtils.isEqual(item.getOriginType(), "3") ? View.VISIBLE : View.GONE);

                // All three buttons route to the activity's onClick, which tells them apart by
                // view id.
                holder.btnSubmit.setOnClickListener(SuperviseOfflineCheckTaskDetailEditActivity.this);
                holder.btnSave.setOnClickListener(SuperviseOfflineCheckTaskDetailEditActivity.this);
                holder.btnSaveContinue.setOnClickListener(SuperviseOfflineCheckTaskDetailEditActivity.this);
            }
        });
    }

    //region 视图加载
    @Override
    protected void loadData() {
        // Refresh gestures are off because the list holds one local row and is not paged.
        plmrv.setPullRefreshEnable(false);
        plmrv.setPushRefreshEnable(false);
        mMaster = null;
        if (mIsAdd) {
            mMaster = new OfflineDangerCheckTaskDetailBean();
            mMaster.setOriginType("3");
        } else {
            mMaster = mInstance.getDangerCheckTaskDetail(ids);
            mLgdCode = mMaster.getLGDCode();
            mLgdType = mMaster.getLGDType();
            mLgdName = mMaster.getLGDName();
        }
        // The list always holds exactly this one bean; saveTaskDetail reads it back with get(0).
        List<OfflineDangerCheckTaskDetailBean> list = new ArrayList<>();
        list.add(mMaster);
        setData(list);
        notifyChanged();

        if (mIsAdd) {
            setTitle("新增离线随手拍");
        } else {
            if (StringUtils.isEqual(mMaster.getOriginType(), "1")) {//检查表检查
                setTitle("编辑离线检查表检查");
            } else {
                setTitle("编辑离线随手拍");
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Submit and save both save and close the screen; save-continue saves and then resets
            // the form for another entry. le_task does nothing here.
            case R.id.btn_submit:
                saveTaskDetail(true);
                break;
            case R.id.btn_save:
                saveTaskDetail(true);
                break;
            case R.id.btn_savecontinue:
                saveTaskDetail(false);
                break;
            case R.id.le_task:
                break;
        }
    }
    //endregion

    private void saveTaskDetail(boolean finish) {
        String attachs = mMasterHolder.icvAttachs.getValue();
        // A photo is required. A blank value or an empty JSON array "[]" stops the save before
        // anything is written.
        if (StringUtils.isNullOrWhiteSpace(attachs) || StringUtils.isEqual("[]", attachs)) {
            MessageUtils.showCusToast(getActivity(), "请选择隐患照片");
            return;
        }

        // This is the same object as mMaster, so edits go onto the loaded record and saving
        // updates it.
        OfflineDangerCheckTaskDetailBean bean = getData().get(0);
        bean.setUserName(mUserName);
        bean.setHiddenDangerDesc(mMasterHolder.meHiddenDangerDesc.getValue());
        // Area and deadline are also kept in fields so the next record can reuse them.
        mTeHiddenDangerArea = mMasterHolder.teHiddenDangerArea.getValue();
        bean.setHiddenDangerArea(mTeHiddenDangerArea);
        bean.setAttachs(attachs);
        bean.setHiddenDangerType(mMasterHolder.reHiddenDangerType.getValue());
        mDeCorrectiveDate = mMasterHolder.deCorrectiveDate.getValue();
        bean.setCorrectiveDate(mDeCorrectiveDate);
        // Category values come from the fields; after reset they are null unless a new category is
        // picked.
        bean.setLGDCode(mLgdCode);
        bean.setLGDName(mLgdName);
        bean.setLGDType(mLgdType);
        // Only new records get the origin, check result "N", task code and creation time.
        if (mIsAdd) {
            bean.setOriginType("3");//离线随手拍
            bean.setCheckResult("N");
            bean.setCTCode(mCtCode);
            bean.setCreateDate(TimeUtil.getNowTime());
            bean.setCorrectiveAdvise(mMasterHolder.meCorrectiveAdvice.getValue());
        } else {
            // Corrective advice is saved for every origin except "1" (checklist). For that origin
            // the field is hidden in onBindViewHolder, so its empty value must not
            // overwrite the stored advice.
            if (!StringUtils.isEqual(bean.getOriginType(), "1")) {
                bean.setCorrectiveAdvise(mMasterHolder.meCorrectiveAdvice.getValue());
            }
        }
        // The save must come before finish or reset, because reset replaces mMaster with a fresh
        // bean.
        mInstance.saveDangerCheckTaskDetail(bean);
        if (finish) {
            finish();
        } else {
            reset();
        }
        MessageUtils.showCusToast(getActivity(), "保存成功");

        //数据修改发送广播
        OfflineDangerCheckTaskDetailEvent event = new OfflineDangerCheckTaskDetailEvent();
        event.setCTCode(bean.getCTCode());
        event.setCnt(1);
        event.setCheckResult(bean.getCheckResult());
        EventBus.getDefault().post(event);
    }

    @Subscribe
    public void onEvent(DangerCheckDangerHiddenEvent event) {
        // Only the label and the fields change here; the bean gets the category at the next save.
        DangerCheckHiddenTypeBean bean = event.getDangerCheckHiddenTypeBean();
        mMasterHolder.leLGDName.setValue(DangerUtils.getLawGistDirectoryFullText(bean.getDType(), bean.getDName()));
        mLgdCode = bean.getDCode();
        mLgdType = bean.getDType();
        mLgdName = bean.getDName();
    }


    /**
     * Reached only through save-continue, whose button is visible only in add mode, so the
     * loadData call at the end builds a new empty bean. Area and deadline are deliberately left in
     * place.
     */
    private void reset() {
        mMasterHolder.meHiddenDangerDesc.setValue("");
        mMasterHolder.meCorrectiveAdvice.setValue("");
        mMasterHolder.icvAttachs.setValue("");
        mMasterHolder.meCorrectiveAdvice.setRemarks("");
        mMasterHolder.leLGDName.setValue("", "");
        mMasterHolder.reHiddenDangerType.setValue("1");
        mLgdName = null;
        mLgdType = null;
        mLgdCode = null;
        loadData();
    }

    //region 辅助类
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.me_hiddendangerdesc)
        MemoEdit meHiddenDangerDesc;
        @BindView(R.id.me_correctiveadvice)
        MemoEdit meCorrectiveAdvice;
        @BindView(R.id.te_hiddendangerarea)
        TextEdit teHiddenDangerArea;
        @BindView(R.id.icv_attachs)
        ImageChoosePathView icvAttachs;
        @BindView(R.id.re_hiddendangertype)
        RadioEdit reHiddenDangerType;

        @BindView(R.id.le_lgdname)
        LabelEdit leLGDName;
        @BindView(R.id.de_correctivedate)
        DateEdit deCorrectiveDate;

        @BindView(R.id.btn_submit)
        Button btnSubmit;
        @BindView(R.id.btn_savecontinue)
        Button btnSaveContinue;
        @BindView(R.id.btn_save)
        Button btnSave;
        @BindView(R.id.ll_buttonct1)
        LinearLayout llButtonCt1;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
    //endregion

}
