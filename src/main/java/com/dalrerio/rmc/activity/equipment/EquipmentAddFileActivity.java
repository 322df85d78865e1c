/*
 * Shows a one-row form for attaching a file to the record whose id comes in the "id" extra. The
 * "type" extra picks the title, the endpoint that lists file types, and the endpoint and parameter
 * name used to save. loadData starts the file-type request and adds one blank EquipmentFileBean as
 * mMaster, so the list draws a single form row. The chosen attachment arrives through a
 * CommonAttachEvent and the file type through a SelectDialog. On submit, save checks both, posts
 * them, closes the screen, and posts an EquipmentFileAddEvent.
 */
package com.dalrerio.rmc.activity.equipment;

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
     * Holds the type from the intent. "Equipment", "EquipmentSafeFile" and "ChemicalFile" set
     * titles. In save, any other value, null included, takes the chemical branch.
     */
    private String mType;
    /**
     * The id is 0 when the extra is absent, and it is sent as "ID" when saving.
     */
    private int mId;
    /**
     * Only onEvent sets this field. save refuses to post while it is null or blank.
     */
    private String mAttCode;
    /**
     * Stays null until the file-type request in loadFileTypes succeeds.
     */
    private List<IDNameBean> mIdNameBeans;

    @Override
    protected void initView(View mainView) {
        super.initView(mainView);
        setTitle("上传设备附件");

        mId = getIntent().getIntExtra("id", 0);
        mType = getIntent().getStringExtra("type");

        if (StringUtils.isEqual(mType, "Equipment")) {
            setTitle("上传设备附件");
        } else if (StringUtils.isEqual(mType, "EquipmentSafeFile")) {
            setTitle("上传设备安全附件附件");
        } else if (StringUtils.isEqual(mType, "ChemicalFile")) {
            setTitle("上传危化品附件");
        }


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
            public void onBindViewHolder(final MyViewHolder holder, EquipmentFileBean model, int position) {
                holder.tvAttCoverTitle.setText("附件");
                holder.givAttCover.setImageResource(R.drawable.image_choose_attach);
                holder.givAttCover.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This only opens the attachment list. The choice comes back through
                        // onEvent, not through an activity result.
                        ActivityUtils.launchActivity(getActivity(), CommonAttachListActivity.class);
                    }
                });

                holder.leChooseType
                        .setHint("请选择")
                        .showArrow()
                        .setTitle("附件类型")
                        .hideBottomBorder();
                holder.leChooseType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SelectDialog dialog = new SelectDialog();
                        dialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
                            @Override
                            public boolean onSelect(IDNameBean bean) {
                                mMasterHolder.leChooseType.setValue(bean.getName(), bean.getID());
                                return true;
                            }
                        });
                        // The current value is passed so the dialog can show the existing choice.
                        // The type list may still be null if loadFileTypes has not finished.
                        dialog.show(getSupportFragmentManager(), "选择附件类型", mMasterHolder.leChooseType.getValue(), mIdNameBeans, false);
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
        // Shows the chosen attachment's cover and name and keeps its code, which save requires.
        mMasterHolder.givAttCover.setImageUrl(event.getBean().getAttCover());
        mMasterHolder.tvName.setText(event.getBean().getAttName());
        mAttCode = event.getBean().getAttCode();
    }

    @Override
    protected void loadData() {

        // The request runs in the background. The dialog only sees the types once its callback has
        // stored them.
        loadFileTypes();

        // The single blank bean becomes the master row, and notifyChanged makes the list bind it
        // once, which builds the form.
        mMaster = new EquipmentFileBean();
        getData().add(mMaster);
        notifyChanged();

        plmrv.setPushRefreshEnable(false);
        plmrv.setPullRefreshEnable(false);
    }


    private void loadFileTypes() {
        HttpParams params = new HttpParams();
        String url = HttpContent.EquEquipmentGetFileTypes;
        // Only "ChemicalFile" switches to the chemical file-type endpoint. Every other type, null
        // included, uses the equipment endpoint.
        if (StringUtils.isEqual(mType, "ChemicalFile")) {
            url = HttpContent.ChemChemistryGetFileTypes;
        }

        HttpUtils.getInstance().get(getActivity(), url, params, new JsonCallback<List<IDNameBean>>() {
            @Override
            public void onSuccess(List<IDNameBean> list) {
                mIdNameBeans = list;
            }
        });
    }


    private void save() {
        String type = mMasterHolder.leChooseType.getValue();

        // The attachment is checked before the type, so with both missing only the attachment
        // toast shows.
        if (StringUtils.isNullOrWhiteSpace(mAttCode)) {
            MessageUtils.showCusToast(getActivity(), "请选择或上传附件");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(type)) {
            MessageUtils.showCusToast(getActivity(), "请输入附件类型");
            return;
        }


        HttpParams params = new HttpParams();
        params.put("ID", mId);
        params.put("AttCode", mAttCode);
        // For example, a type of "EquipmentSafeFile" posts to the safe-file URL with the choice
        // under "EquFileType". The chemical branch sends it under "ChemFileType" instead.
        String url;
        if (StringUtils.isEqual(mType, "Equipment")) {
            url = HttpContent.EquEquipmentAddEquipmentFile;
            params.put("EquFileType", mMasterHolder.leChooseType.getValue());
        } else if (StringUtils.isEqual(mType, "EquipmentSafeFile")) {
            url = HttpContent.EquEquipmentAddEquipmentSafeFileFile;
            params.put("EquFileType", mMasterHolder.leChooseType.getValue());
        } else {
            url = HttpContent.ChemChemistryAddAttachFile;
            params.put("ChemFileType", mMasterHolder.leChooseType.getValue());
        }

        // A new HttpUtils instance carries the "保存中" post title for this request.
        new HttpUtils()
                .withPostTitle("保存中")
                .postLoading(getActivity(), url, params, new JsonCallback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        MessageUtils.showCusToast(getActivity(), "保存成功");
                        // The screen closes only in onSuccess. The EquipmentFileAddEvent posted
                        // next is delivered through EventBus to its subscribers, not to this
                        // screen.
                        finish();
                        EventBus.getDefault().post(new EquipmentFileAddEvent());
                    }
                });
    }

    /**
     * The fields have package access so the matching binding class can assign them by id.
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

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
