/*
 * Shows a single appointment record as one list item and lets the user create, edit or only view
 * it. The intent's ID and isData extras pick the mode, and the data URL and request parameters
 * then fetch either a saved record or a fresh entity for the company. onBindViewHolder fills the
 * form and stores the holder and model in mMasterHolder and mMaster. postData reads those stored
 * fields, validates the form and posts it. It then broadcasts refresh tags to the list fragment
 * and to SiteAppointmentActivity before closing.
 */
package com.dalrerio.rmc.hostinghome.activity;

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
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.hostinghome.entity.SiteAppointmentBean;
import com.dalrerio.rmc.hostinghome.fragment.SiteAppointmentFragment;
import com.dalrerio.rmc.widget.LabelFileEdit;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

public class SiteAppointmentAddAndModifyActivity extends BaseMasterActivity<SiteAppointmentBean, SiteAppointmentAddAndModifyActivity.MyViewHolder> {
    String mCompanyCode;
    /**
     * Record id from the intent; -1, the default when the extra is absent, means a new record, and
     * any value above -1 means an existing one.
     */
    private int mID;
    /**
     * When true the record opens read-only; this wins over the edit title even when an ID is
     * present.
     */
    private boolean isData;

    @Override
    protected void initView(View view) {
        super.initView(view);
        mCompanyCode = getIntent().getStringExtra("CompanyCode");
        mID = getIntent().getIntExtra("ID", -1);
        isData = getIntent().getBooleanExtra("isData", false);
        // Example: ID 12 with isData false gives the edit title; no ID with isData false gives the
        // add title.
        if (isData) {
            setTitle("安全管理机构人员任命[详情]");
        } else {
            if (mID > -1) {
                setTitle("安全管理机构人员任命[编辑]");
            } else
                setTitle("安全管理机构人员任命[新增]");
        }

        setSupport(new PageListSupport<SiteAppointmentBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<SiteAppointmentBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // An existing id fetches the saved record; otherwise an initial entity is
                // requested for the company.
                return mID > -1 ? HttpContent.SiteAppointmentGetDetail : HttpContent.SiteAppointmentInitEntity;
            }

            @Override
            public void addExtraParams(HttpParams params) {
                // Worked case: with ID 12 the request carries id=12 and no company code; with no
                // ID it carries only companyCode.
                if (mID > -1) {
                    params.put("id", mID);
                } else {
                    params.put("companyCode", mCompanyCode);
                }
            }

            @Override
            public int getListViewId() {
                return R.layout.item_appointment_add;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, SiteAppointmentBean model, int position) {
                // postData reads these stored references later, so a save needs an item to have
                // been bound first.
                mMasterHolder = holder;
                mMaster = model;

                // Read-only mode disables the name, puts the attachments in examine mode and never
                // attaches the type picker, so the type cannot be changed.
                if (isData) {
                    holder.Name.setEditEnable(false);
                    holder.Attachs.setExamine(true);
                } else {
                    holder.AppointmentType.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            SelectDialog dlg = new SelectDialog();
                            dlg.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
                                @Override
                                public boolean onSelect(IDNameBean item) {
                                    // Writes both the chosen item's name and its id into the
                                    // field.
                                    holder.AppointmentType.setValue(item.getName(), item.getID());
                                    return true;
                                }
                            });
                            dlg.show(getSupportFragmentManager(), "选择任命书类别", holder.AppointmentType.getValue(), model.getAppointmentTypeList(), false);
                        }
                    });
                }
                // Preselects the saved type by matching its id against the available choices; if
                // none matches, nothing is set here.
                for (IDNameBean bean : model.getAppointmentTypeList()) {


                    if (StringUtils.isEqual(model.getAppointmentType(), bean.getID())) {
                        holder.AppointmentType.setValue(bean.getName(), bean.getID());
                    }
                }
                holder.AppointmentType.setHint("请选择")
                        .setTitle("任命书类别")
                        .mustInput();


                // The submit button is hidden in read-only mode, so postData runs only from add or
                // edit.
                holder.btnSign.setVisibility(isData ? View.GONE : View.VISIBLE);
                holder.btnSign.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        postData();
                    }
                });

                holder.Name.setHint("请输入").setTitle("文件名称").setValue(model.getName()).mustInput();

                holder.Attachs.setTitle("签名文件").setValue(model.getAttachs()).mustInput();


            }
        });
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Name)
        TextEdit Name;
        @BindView(R.id.AppointmentType)
        LabelEdit AppointmentType;
        @BindView(R.id.Attachs)
        LabelFileEdit Attachs;

        @BindView(R.id.btn_sign)
        Button btnSign;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    private void postData() {
        // The checks run in the order type, name, attachments; the first empty field shows its
        // toast and returns without sending anything. Attachments also count as empty when
        // isNullOrJsonEmpty says so.
        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.AppointmentType.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请选择任命书类别");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.Name.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入文件名称");
            return;
        }
        if (StringUtils.isNullOrJsonEmpty(mMasterHolder.Attachs.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请上传签名文件");
            return;
        }
        HttpParams params = new HttpParams();
        // Id and company code come from the loaded model rather than the intent, so a new record
        // sends whatever id the initial entity carried.
        params.put("id", mMaster.getID());
        params.put("CompanyCode", mMaster.getCompanyCode());
        params.put("AppointmentType", mMasterHolder.AppointmentType.getValue());
        params.put("Name", mMasterHolder.Name.getValue());
        params.put("Attachs", mMasterHolder.Attachs.getValue());

        HttpUtils httpUtils = new HttpUtils().withPostTitle("上传中…");
        httpUtils.postLoading(getActivity(), HttpContent.SiteAppointmentEdit, params, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object object) {


                // SiteAppointmentActivity reloads only for its own simple name, as its onEvent
                // shows, so each screen gets its own tag; finish then returns the user to the
                // list.
                EventBus.getDefault().post(new RefeshEventBus(SiteAppointmentFragment.class.getSimpleName()));
                EventBus.getDefault().post(new RefeshEventBus(SiteAppointmentActivity.class.getSimpleName()));
                finish();

            }
        });
    }
}
