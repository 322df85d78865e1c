/*
 * Shows one safety-education training record in a form with three modes chosen by intent extras:
 * read-only detail, edit of an existing id, or new entry. The PageListSupport set in initView
 * supplies the data URL, Gson type and request parameters for loading one JyTrainBean, and its
 * onBindViewHolder fills MyViewHolder. Binding stores the holder and bean in mMasterHolder and
 * mMaster, and seeds the three headcount fields so their listeners can show a running total. The
 * submit button calls postData, which checks the required fields, posts the form, signals the list
 * fragment by event and closes the screen.
 */
package com.dalrerio.rmc.jy.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.jy.entity.JyTrainBean;
import com.dalrerio.rmc.jy.fragment.JyTrainFragment;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

public class JyTrainAndAddActivity extends BaseMasterActivity<JyTrainBean, JyTrainAndAddActivity.MyViewHolder> {
    /**
     * True when the activity is launched with the isData extra; the form is then view-only and the
     * submit button is hidden.
     */
    private boolean isData;
    /**
     * Record id from the id extra, or -1 when the extra is absent; a value above 0 selects the
     * detail URL and the id request parameter.
     */
    private int mID;
    /**
     * Current numeric values of the three headcount boxes, kept here so that each box's listener
     * can add all three without parsing the other two boxes.
     */
    private int PoliceCnt;
    private int WorkerCnt;
    private int CriminalCnt;

    /**
     * Reads a count typed into a field. Empty or non-numeric text counts as zero.
     */
    private static int parseCount(String text) {
        // Integer.parseInt also throws NumberFormatException for null and for values outside int
        // range, so "12" gives 12 while "", null and "3000000000" give 0; a leading minus sign is
        // accepted and passes through.
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
    @Override
    protected void initView(View view) {
        super.initView(view);
        // Mode is decided once here; isData is checked first, so an intent carrying both extras
        // shows the detail title and a read-only form.
        isData = getIntent().getBooleanExtra("isData", false);
        mID = getIntent().getIntExtra("id", -1);
        if (isData) {
            setTitle("安全生产教育记录[详情]");
        } else if (mID > -1) {
            setTitle("安全生产教育记录[编辑]");
        } else {
            setTitle("安全生产教育记录[新增]");
        }
        setSupport(new PageListSupport<JyTrainBean, MyViewHolder>() {


            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic argument, so Gson can
                // deserialize the response as a PageBean of JyTrainBean rather than a raw
                // PageBean.
                return new TypeToken<PageBean<JyTrainBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // Ids above 0 load the stored record; anything else, including the default -1,
                // requests a fresh initial entity.
                if (mID > 0) {
                    return HttpContent.JYTrainGetDetail;
                } else {
                    return HttpContent.JYTrainInitEntity;
                }
            }

            @Override
            public void onBindViewHolder(final MyViewHolder viewHolder, final JyTrainBean bean, int position) {

                // postData reads the form through these two inherited fields, so it depends on
                // this bind having run; the submit button only gets its listener below, which
                // keeps that order.
                mMasterHolder = viewHolder;
                mMaster = bean;

                // Hidden in detail mode, so postData cannot be triggered there.
                viewHolder.btnSign.setVisibility(isData ? View.GONE : View.VISIBLE);
                viewHolder.btnSign.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        postData();
                    }
                });

                // The total is only ever computed by the count listeners, never typed; the detail
                // block below disables the other boxes as well.
                viewHolder.TotalCnt.setEnabled(false);
//------------------------------------------详情-----------------------------------------------
                if (isData) {
                    viewHolder.Date.setEnabled(false);
                    viewHolder.Remarks.setEnabled(false);
                    viewHolder.Address.setEnabled(false);
                    viewHolder.RecordUser.setEnabled(false);

                    viewHolder.PoliceCnt.setEnabled(false);
                    viewHolder.CriminalCnt.setEnabled(false);

                    viewHolder.Type.setEnabled(false);
                    viewHolder.TotalCnt.setEnabled(false);
                    viewHolder.Teacher.setEnabled(false);
                    viewHolder.Effect.setEnabled(false);
                    viewHolder.WorkerCnt.setEnabled(false);
                    viewHolder.Content.setEnabled(false);
                }

                viewHolder.Date.setFormatType("yyyy-MM-dd HH:mm")
                        .setHint("请选择")
                        .setTitle("时间")
                        .setValue(StringUtils.emptyOrDefault(bean.getDate(), "")).mustInput();
                viewHolder.Address.setHint("请输入").setTitle("地点").setValue(StringUtils.emptyOrDefault(bean.getAddress(), "")).mustInput();
                viewHolder.Type.setHint("请输入").setTitle("教育形式").setValue(StringUtils.emptyOrDefault(bean.getType(), "")).mustInput();
                viewHolder.Teacher.setHint("请输入").setTitle("授课人").setValue(StringUtils.emptyOrDefault(bean.getTeacher(), "")).mustInput();
                viewHolder.PoliceCnt.setMobile().setHint("请输入").setTitle("警察人数").mustInput().setValue(bean.getPoliceCnt());
                // Seed the running count from the loaded bean so that editing one box later sums
                // with the loaded values of the other two instead of with zeros.
                PoliceCnt = bean.getPoliceCnt();
                viewHolder.PoliceCnt.setOnValueChangedListener(new BaseEdit.OnValueChangedListener() {
                    @Override
                    public void onChanged(String newText) {
                        // Example: with 5 police, 3 workers and 20 criminals loaded, typing 7 here
                        // shows 30; clearing the box counts as 0 and shows 23.
                        PoliceCnt = parseCount(newText);
                        viewHolder.TotalCnt.setHint("请输入").setTitle("总人数").mustInput().setValue(PoliceCnt+WorkerCnt+CriminalCnt);
                    }
                });

                viewHolder.WorkerCnt.setMobile().setHint("请输入").setTopTitle("职工人数").mustInput().setValue(bean.getWorkerCnt());
                WorkerCnt = bean.getWorkerCnt();
                viewHolder.WorkerCnt.setOnValueChangedListener(new BaseEdit.OnValueChangedListener() {
                    @Override
                    public void onChanged(String newText) {
                        WorkerCnt = parseCount(newText);
                        viewHolder.TotalCnt.setHint("请输入").setTitle("总人数").mustInput().setValue(PoliceCnt+WorkerCnt+CriminalCnt);
                    }
                });

                viewHolder.CriminalCnt.setMobile().setHint("请输入").setTitle("罪犯人数").mustInput().setValue(bean.getCriminalCnt());
                CriminalCnt = bean.getCriminalCnt();
                viewHolder.CriminalCnt.setOnValueChangedListener(new BaseEdit.OnValueChangedListener() {
                    @Override
                    public void onChanged(String newText) {
                        CriminalCnt = parseCount(newText);
                        viewHolder.TotalCnt.setHint("请输入").setTitle("总人数").mustInput().setValue(PoliceCnt+WorkerCnt+CriminalCnt);
                    }
                });

                // Initially shows the total stored on the bean, not the sum of the three counts;
                // it is recomputed only after one of the count boxes changes.
                viewHolder.TotalCnt.setHint("请输入").setTitle("总人数").mustInput().setValue(bean.getTotalCnt());

                // Content, Effect and Remarks are not marked mustInput and postData does not check
                // them, so they may be sent empty.
                viewHolder.Content.setHint("请输入").setTopTitle("教育内容").setValue(StringUtils.emptyOrDefault(bean.getContent(), ""));
                viewHolder.Effect.setHint("请输入").setTopTitle("教育效果").setValue(StringUtils.emptyOrDefault(bean.getEffect(), ""));
                viewHolder.Remarks.setHint("请输入").setTopTitle("备注").setValue(StringUtils.emptyOrDefault(bean.getRemarks(), ""));
                viewHolder.RecordUser.setHint("请输入").setTitle("记录人").setValue(StringUtils.emptyOrDefault(bean.getRecordUser(), "")).mustInput();

            }

            @Override
            public void addExtraParams(HttpParams params) {
                // Same threshold as getDataUrl: the detail request carries the record id, while
                // the initial-entity request carries parentId 0.
                if (mID > 0) {
                    params.put("id", mID);
                } else {
                    params.put("parentId", 0);
                }
            }

            @Override
            public int getListViewId() {
                // Layout inflated for the single item; it must contain every view bound in
                // MyViewHolder.
                return R.layout.item_jytrain_add;
            }


        });

    }


    /**
     * Holds the widgets of the one form item; the fields stay package-private so the generated
     * ViewBinding class can assign and clear them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Date)
        DateEdit Date;
        @BindView(R.id.Address)
        TextEdit Address;
        @BindView(R.id.Type)
        TextEdit Type;
        @BindView(R.id.Teacher)
        TextEdit Teacher;
        @BindView(R.id.PoliceCnt)
        TextEdit PoliceCnt;
        @BindView(R.id.WorkerCnt)
        TextEdit WorkerCnt;
        @BindView(R.id.CriminalCnt)
        TextEdit CriminalCnt;
        @BindView(R.id.TotalCnt)
        LabelEdit TotalCnt;
        @BindView(R.id.Content)
        MemoEdit Content;
        @BindView(R.id.Effect)
        MemoEdit Effect;
        @BindView(R.id.Remarks)
        MemoEdit Remarks;
        @BindView(R.id.RecordUser)
        TextEdit RecordUser;
        @BindView(R.id.btn_sign)
        Button btnSign;
        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    private void postData() {
        // Required fields are checked in form order, and the first blank one stops submission with
        // its own toast; whitespace-only text counts as blank.
        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.Date.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请选择时间");
            return;
        }

        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.Address.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入地点");
            return;
        }

        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.Type.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入教育形式");
            return;
        }

        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.Teacher.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入授课人");
            return;
        }

        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.PoliceCnt.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入警察人数");
            return;
        }

        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.WorkerCnt.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入职工人数");
            return;
        }

        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.CriminalCnt.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入罪犯人数");
            return;
        }

        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.RecordUser.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入记录人");
            return;
        }

        // Values are sent as the widgets' text, while ID comes from the loaded bean, so a new
        // entry submits whatever id the initial entity carried.
        HttpParams params = new HttpParams();
        params.put("ID", mMaster.getID());
        params.put("TotalCnt", mMasterHolder.TotalCnt.getValue());
        params.put("Date", mMasterHolder.Date.getValue());
        params.put("Address", mMasterHolder.Address.getValue());
        params.put("Type", mMasterHolder.Type.getValue());
        params.put("Teacher", mMasterHolder.Teacher.getValue());
        params.put("PoliceCnt", mMasterHolder.PoliceCnt.getValue());
        params.put("WorkerCnt", mMasterHolder.WorkerCnt.getValue());
        params.put("CriminalCnt", mMasterHolder.CriminalCnt.getValue());
        params.put("Content", mMasterHolder.Content.getValue());
        params.put("Effect", mMasterHolder.Effect.getValue());
        params.put("Remarks", mMasterHolder.Remarks.getValue());
        params.put("RecordUser", mMasterHolder.RecordUser.getValue());
        new HttpUtils().withPostTitle("上传中…").postLoading(getActivity(), HttpContent.JYTrainEdit, params, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                // On success the list screen is told to refresh through an event keyed by
                // JyTrainFragment's simple class name, and then this screen closes; no failure
                // handler is overridden here, so on error the form stays open.
                EventBus.getDefault().post(new RefeshEventBus(JyTrainFragment.class.getSimpleName()));
                finish();
            }
        });
    }
}
