/*
 * Shows one accident investigation record in one of three modes chosen from intent extras:
 * read-only detail, edit of an existing id, or add of a new record. The PageListSupport it
 * registers supplies the parse type, URL, request params and layout for the record. Each bound
 * record arrives in onBindViewHolder, which fills the single form holder and keeps both the holder
 * and the data in mMasterHolder and mMaster. The sign button runs postData, which reads those two
 * fields, so a bind must have happened first. postData checks the required inputs, posts the form,
 * and on success broadcasts a refresh event and closes the screen.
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
import com.dalrerio.library.dialog.SelectDialog;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.jy.entity.JyAccidentBean;
import com.dalrerio.rmc.jy.fragment.JyAccidentFragment;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

public class JyAccidentEditAndAddActivity extends BaseMasterActivity<JyAccidentBean, JyAccidentEditAndAddActivity.MyViewHolder> {

    /**
     * Form widgets for the one record, filled in by the generated binding class. Their names match
     * both the view ids and the parameter keys that postData sends.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Date)
        DateEdit Date;
        @BindView(R.id.Address)
        TextEdit Address;
        @BindView(R.id.Place)
        TextEdit Place;
        @BindView(R.id.PartMan)
        TextEdit PartMan;
        @BindView(R.id.Type)
        LabelEdit Type;
        @BindView(R.id.Course)
        MemoEdit Course;
        @BindView(R.id.Reason)
        MemoEdit Reason;
        @BindView(R.id.RemedialMeasures)
        MemoEdit RemedialMeasures;
        @BindView(R.id.CheckUser)
        TextEdit CheckUser;
        @BindView(R.id.RecordUser)
        TextEdit RecordUser;
        @BindView(R.id.btn_sign)
        Button btnSign;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Record id from the intent, or -1 when the extra is absent. Only values above 0 select the
     * detail URL and the id parameter; anything else is loaded as a new record.
     */
    private int mID;
    // true when opened as a read-only detail view
    private boolean isData;

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);
        isData = getIntent().getBooleanExtra("isData", false);
        mID = getIntent().getIntExtra("id", -1);
        // The read-only flag takes precedence over the id when choosing the title. An id of 0 gets
        // the edit title here, yet getDataUrl and addExtraParams test mID > 0 and load it as new.
        if (isData) {
            setTitle("事故调查记录表[详情]");
        } else if (mID > -1) {
            setTitle("事故调查记录表[编辑]");
        } else {
            setTitle("事故调查记录表[新增]");
        }
        setSupport(new PageListSupport<JyAccidentBean, MyViewHolder>() {

            @Override
            public Type getDataType() {
                // An anonymous TypeToken subclass keeps the generic type PageBean<JyAccidentBean>
                // through erasure, so the response can be parsed into it.
                return new TypeToken<PageBean<JyAccidentBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // An existing record with an id above 0 is fetched from the detail URL. Otherwise
                // the initial-entity URL is used, and the ID of the entity it returns is what
                // postData later sends.
                if (mID > 0) {
                    return HttpContent.JYAccidentGetDetail;
                } else {
                    return HttpContent.JYAccidentInitEntity;
                }
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, JyAccidentBean data, int position) {
                // Stored because postData and the type dialog's listener run later, outside this
                // method, and read the current widget values plus the record's ID and type list.
                mMasterHolder = holder;
                mMaster = data;
                holder.btnSign.setVisibility(isData ? View.GONE : View.VISIBLE);
                // The listener is attached in every mode, but in detail mode the button is GONE
                // and cannot be pressed.
                holder.btnSign.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        postData();
                    }
                });
                // Detail mode only disables the inputs. The values are still filled in below, so
                // the record is shown but cannot be changed.
                if (isData) {
                    holder.Date.setEnabled(false);
                    holder.RemedialMeasures.setEnabled(false);
                    holder.Address.setEnabled(false);
                    holder.RecordUser.setEnabled(false);
                    holder.Place.setEnabled(false);
                    holder.PartMan.setEnabled(false);
                    holder.CheckUser.setEnabled(false);
                    holder.Type.setEnabled(false);
                    holder.Course.setEnabled(false);
                    holder.Reason.setEnabled(false);
                } else {
                    // The type picker is wired up only in the editable modes. The chosen item's
                    // name and ID are written into mMasterHolder's Type field, which postData
                    // later reads.
                    holder.Type.setOnClickedListener(new BaseEdit.OnClickedListener() {
                        @Override
                        public void onClick(View view) {
                            SelectDialog selectDialog = new SelectDialog();
                            selectDialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
                                @Override
                                public boolean onSelect(IDNameBean item) {
                                    mMasterHolder.Type.setValue(item.getName(), item.getID());
                                    return true;
                                }
                            });
                            selectDialog.show(getSupportFragmentManager(), "选择事故类别", mMasterHolder.Type.getValue(), mMaster.getTypes(), false);
                        }
                    });
                }
                holder.Date.setFormatType("yyyy-MM-dd HH:mm")
                        .setHint("请选择").setTitle("事故发生时间")
                        .setValue(StringUtils.emptyOrDefault(data.getDate(), "")).mustInput();
                holder.Address
                        .setHint("请输入").setTitle("事故发生地点").setValue(StringUtils.emptyOrDefault(data.getAddress(), "")).mustInput();
                holder.Place
                        .setHint("请输入").setTitle("发生环节和部位").setValue(StringUtils.emptyOrDefault(data.getPlace(), "")).mustInput();
                holder.PartMan
                        .setHint("请输入").setTitle("当事人").mustInput().setValue(StringUtils.emptyOrDefault(data.getPartMan(), ""));
                holder.Type
                        .setHint("请输入").setTitle("事故类别").mustInput();
                // The type is set only when the record's Type matches an ID in its Types list;
                // with no match this loop leaves the field unset. There is no break, so a
                // duplicate ID just sets the same value again.
                for (IDNameBean idNameBean : data.getTypes()) {
                    if (StringUtils.isEqual(idNameBean.getID(), data.getType())) {
                        holder.Type.setValue(data.getTypeName(), data.getType());
                    }
                }

                holder.Course
                        .setHint("请输入").setTitle("事故经过").mustInput().setValue(StringUtils.emptyOrDefault(data.getCourse(), ""));
                holder.Reason
                        .setHint("请输入").setTitle("事故原因").setValue(StringUtils.emptyOrDefault(data.getReason(), "")).mustInput();
                holder.RemedialMeasures
                        .setHint("请输入").setTopTitle("经验教训和补救措施").setValue(StringUtils.emptyOrDefault(data.getRemedialMeasures(), ""));
                holder.CheckUser
                        .setHint("请输入").setTopTitle("调查人").setValue(StringUtils.emptyOrDefault(data.getCheckUser(), "")).mustInput();
                holder.RecordUser
                        .setHint("请输入").setTopTitle("记录人").setValue(StringUtils.emptyOrDefault(data.getRecordUser(), "")).mustInput();
            }

            @Override
            public void addExtraParams(HttpParams params) {
                // Edit and detail requests send the record id. A new record is requested with
                // parentId 0 instead.
                if (mID > 0) {
                    params.put("id", mID);
                } else {
                    params.put("parentId", 0);
                }
            }

            @Override
            public int getListViewId() {
                return R.layout.item_jyaccident_add;
            }
        });
    }

    private void postData() {
        // Checks run in form order and stop at the first blank value (null or whitespace only),
        // showing that field's prompt. Course, Reason and RemedialMeasures are not checked and are
        // sent as they are.
        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.Date.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请选择事故发生时间");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.Address.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入事故发生地点");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.Place.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入发生环节和部位");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.PartMan.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入当事人");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.Type.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请选择事故类别");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.CheckUser.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入调查人");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.RecordUser.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入记录人");
            return;
        }
        HttpParams params = new HttpParams();
        // The ID comes from the loaded record rather than mID. A new record therefore posts the ID
        // carried by the initial entity from the server.
        params.put("ID", mMaster.getID());
        params.put("Date", mMasterHolder.Date.getValue());
        params.put("Address", mMasterHolder.Address.getValue());
        params.put("Place", mMasterHolder.Place.getValue());
        params.put("PartMan", mMasterHolder.PartMan.getValue());
        params.put("Type", mMasterHolder.Type.getValue());
        params.put("Course", mMasterHolder.Course.getValue());
        params.put("Reason", mMasterHolder.Reason.getValue());
        params.put("RemedialMeasures", mMasterHolder.RemedialMeasures.getValue());
        params.put("CheckUser", mMasterHolder.CheckUser.getValue());
        params.put("RecordUser", mMasterHolder.RecordUser.getValue());
        // Only onSuccess is overridden in this callback. The screen stays open unless the post
        // succeeds.
        new HttpUtils()
                .withPostTitle("上传中…")
                .postLoading(getActivity(), HttpContent.JYAccidentEdit, params, new JsonCallback<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        // The refresh event is tagged with JyAccidentFragment's simple class name.
                        // The event is posted before finish closes this form.
                        EventBus.getDefault().post(new RefeshEventBus(JyAccidentFragment.class.getSimpleName()));
                        finish();
                    }
                });
    }

}
