/*
 * Lets the user attach one file to an existing record through a single form row with an attachment
 * picker, a file-type chooser and a submit button, then posts the chosen attachment code and type
 * to the server. The intent's "type" extra selects the title, the endpoint for the file-type list,
 * the save endpoint, and whether the type is sent as EquFileType or ChemFileType. The attachment
 * arrives through a CommonAttachEvent, which fills the cover, the name and mAttCode. The file
 * types are fetched once in loadData and cached for the chooser dialog. A successful save closes
 * the screen and posts EquipmentFileAddEvent.
 */
package com.dalrerio.rmc.activity.equipment.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.dialog.SelectDialog;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.GlideImageView;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.common.activity.CommonAttachListActivity;
import com.dalrerio.rmc.entity.EquipmentFileBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.CommonAttachEvent;
import ygfx.event.EquipmentFileAddEvent;

public class EquipmentAddFileActivity extends BaseMasterActivity<EquipmentFileBean, EquipmentAddFileActivity.MyViewHolder> {
    /**
     * Record id from the intent's "id" extra, 0 when the extra is absent; sent as ID on save.
     */
    private int mId;
    /**
     * Intent "type" extra; "Equipment", "EquipmentSafeFile" and "ChemicalFile" are recognised. Any
     * other value, including null, keeps the default title, loads the equipment file types, and
     * saves through the chemical branch of save.
     */
    private String mType;
    /**
     * Set only in onEvent; save refuses to post while it is null or blank.
     */
    private String mAttCode;
    /**
     * Options for the file-type dialog; null until the file-type request succeeds.
     */
    private List<IDNameBean> mIdNameBeans;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Default title, which stays when mType matches none of the branches below.
        setTitle("上传设备附件");
        mId = getIntent().getIntExtra("id", 0);
        mType = getIntent().getStringExtra("type");
        if (StringUtils.isEqual(mType, "Equipment")) {
            setTitle("上传设备附件");
        }
        else if (StringUtils.isEqual(mType, "EquipmentSafeFile")) {
            setTitle("上传设备安全附件附件");
        }
        else if (StringUtils.isEqual(mType, "ChemicalFile")) {
            setTitle("上传危化品附件");
        }

        // The page shows one row, the form bound below. loadData adds that row itself instead of
        // relying on this paging setup.
        setSupport(new PageListSupport<EquipmentFileBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<EquipmentFileBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.DangerCheckTaskDetailDetail;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, EquipmentFileBean bean, int position) {
                holder.tvAttCoverTitle.setText("附件");
                holder.givAttCover.setImageResource(R.drawable.image_choose_attach);
                holder.givAttCover.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The pick is not read here; mAttCode is filled only when a
                        // CommonAttachEvent reaches onEvent.
                        ActivityUtils.launchActivity(getActivity(), CommonAttachListActivity.class);
                    }
                });

                holder.leChooseType.setHint("请选择").showArrow().setTitle("附件类型").hideBottomBorder();
                holder.leChooseType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SelectDialog selectDialog = new SelectDialog();
                        selectDialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
                            @Override
                            public boolean onSelect(IDNameBean bean) {
                                // Writes to the master row's type field, storing both the chosen
                                // name and ID there; save later reads getValue from that same
                                // field.
                                mMasterHolder.leChooseType.setValue(bean.getName(), bean.getID());
                                return true;
                            }
                        });
                        // Passes the field's current value and the cached list; the list may still
                        // be null if the type request has not returned yet.
                        selectDialog.show(getSupportFragmentManager(), "选择附件类型", mMasterHolder.leChooseType.getValue(), mIdNameBeans, false);
                    }
                });

                holder.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        save();
                    }
                });
            }

            @Override
            public int getListViewId() {
                return R.layout.item_equipment_file_add;
            }
        });
    }

    @Subscribe
    public void onEvent(CommonAttachEvent event) {
        // mAttCode is the value save checks and sends; the cover image and name are only shown to
        // the user.
        mMasterHolder.givAttCover.setImageUrl(event.getBean().getAttCover());
        mMasterHolder.tvName.setText(event.getBean().getAttName());
        mAttCode = event.getBean().getAttCode();
    }

    @Override
    protected void loadData() {
        // The request is asynchronous, so the dialog uses whatever list has arrived by the time it
        // opens.
        loadFileTypes();
        // One new bean is the only row, so exactly one form is shown; refresh gestures are
        // switched off for this single-form page.
        mMaster = new EquipmentFileBean();
        getData().add(mMaster);
        notifyChanged();
        plmrv.setPushRefreshEnable(false);
        plmrv.setPullRefreshEnable(false);
    }

    /**
     * "ChemicalFile" fetches the chemical types and every other mType fetches the equipment types;
     * the list is kept in mIdNameBeans for the dialog.
     */
    private void loadFileTypes() {
        HttpParams params = new HttpParams();
        String url;
        if (StringUtils.isEqual(mType, "ChemicalFile")) {
            url = HttpContent.ChemChemistryGetFileTypes;
        }
        else {
            url = HttpContent.EquEquipmentGetFileTypes;
        }
        HttpUtils.getInstance().get(getActivity(), url, params, new JsonCallback<List<IDNameBean>>() {
            @Override
            public void onSuccess(List<IDNameBean> list) {
                mIdNameBeans = list;
            }
        });
    }

    private void save() {
        // The attachment is checked first and the type second; each check shows one toast and
        // stops at the first gap.
        String fileType = mMasterHolder.leChooseType.getValue();
        if (StringUtils.isNullOrWhiteSpace(mAttCode)) {
            MessageUtils.showCusToast(getActivity(), "请选择或上传附件");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(fileType)) {
            MessageUtils.showCusToast(getActivity(), "请输入附件类型");
            return;
        }
        HttpParams params = new HttpParams();
        // Example: type "EquipmentSafeFile" posts ID, AttCode and EquFileType to
        // EquEquipmentAddEquipmentSafeFileFile, while "ChemicalFile" posts ChemFileType to
        // ChemChemistryAddAttachFile instead.
        params.put("ID", mId);
        params.put("AttCode", mAttCode);

        String url;
        if (StringUtils.isEqual(mType, "Equipment")) {
            url = HttpContent.EquEquipmentAddEquipmentFile;
            params.put("EquFileType", mMasterHolder.leChooseType.getValue());
        }
        else if (StringUtils.isEqual(mType, "EquipmentSafeFile")) {
            url = HttpContent.EquEquipmentAddEquipmentSafeFileFile;
            params.put("EquFileType", mMasterHolder.leChooseType.getValue());
        }
        else {
            url = HttpContent.ChemChemistryAddAttachFile;
            params.put("ChemFileType", mMasterHolder.leChooseType.getValue());
        }
        new HttpUtils().withPostTitle("保存中")
                .postLoading(getActivity(), url, params, new JsonCallback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        MessageUtils.showCusToast(getActivity(), "保存成功");
                        // The screen closes first, and then EquipmentFileAddEvent is posted for
                        // any subscriber that listens for added files.
                        finish();
                        EventBus.getDefault().post(new EquipmentFileAddEvent());
                    }
                });
    }

    /**
     * ButterKnife-annotated views of the form row laid out by item_equipment_file_add.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_att_cover_title)
        TextView tvAttCoverTitle;
        @BindView(R.id.giv_att_cover)
        GlideImageView givAttCover;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.le_choosetype)
        LabelEdit leChooseType;
        @BindView(R.id.btn_submit)
        Button btnSubmit;

        public MyViewHolder(View itemview) {
            super(itemview);
        }
    }
}
