/*
 * Shows the attachments of one equipment record, safety-file record or chemical, with a delete
 * action and an optional add action. The intent's "type" extra chooses the title, the list URL,
 * the query key and the delete URL. initView copies the intent extras into fields, then hands the
 * base class a PageListSupport that supplies the URL, the response type, the extra request params
 * and the row binding. A confirmed delete posts to the type's delete endpoint and drops the row
 * locally on success, while an EquipmentFileAddEvent triggers a full reload through loadData.
 */
package com.dalrerio.rmc.activity.equipment.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.DisplayUtil;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.GlideImageView;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.EquipmentFileBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.AttachsUtils;
import ygfx.commons.ListUtils;
import ygfx.commons.UserHelper;
import ygfx.content.HttpContent;
import ygfx.event.EquipmentFileAddEvent;

/**
 * 设备附件列表
 */

public class EquipmentFileListActivity extends BaseListActivity<EquipmentFileBean,
        EquipmentFileListActivity.MyHolder> {
    /**
     * Sent as the "id" query param for non-chemical types and passed on to the add screen; it is 0
     * when the extra is missing.
     */
    private int mId;
    /**
     * Expected to be "Equipment", "EquipmentSafeFile" or "ChemicalFile"; any other value falls
     * back to the equipment endpoints and leaves the title unset.
     */
    private String mType;
    /**
     * Only used, as "chemCode", when mType is "ChemicalFile".
     */
    private String mCode;
    private String mManagerName;
    private String mManagerType;

    @Override
    protected void initView(View view) {
        super.initView(view);
        mId = getIntent().getIntExtra("id", 0);
        mCode = getIntent().getStringExtra("code");
        mManagerName = getIntent().getStringExtra("manager");
        mType = getIntent().getStringExtra("type");
        mManagerType = getIntent().getStringExtra("mtype");
        // The title is chosen by mType; an unmatched type keeps whatever title the base class set.
        if (StringUtils.isEqual(mType, "Equipment")) {
            setTitle("设备文档附件");
        } else if (StringUtils.isEqual(mType, "EquipmentSafeFile")) {
            setTitle("设备安全附件文档附件");
        } else if (StringUtils.isEqual(mType, "ChemicalFile")) {
            setTitle("附件资料");
        }
        // The add action needs two things: the list must come from the "MyList" tab, and the
        // user's name must be found in the manager string through StringUtils.isContain, or the
        // user must be a company manager.
        String userName = UserHelper.getUserName(getActivity());
        if ((!StringUtils.isNullOrWhiteSpace(mManagerName) && StringUtils.isContain(mManagerName, userName))
                || UserHelper.isCompanyManager(getActivity())) {
            if (StringUtils.isEqual(mManagerType, "MyList")) {
                // Passing this as the listener routes the tap to onClick below, which matches it
                // by the tv_right_text id.
                getTitleBar().setRightText("添加附件", this);
            }
        }

        plmrv.setBackgroundColor(getResources().getColor(R.color.color_white));
        setSupport(new PageListSupport<EquipmentFileBean, MyHolder>() {

            @Override
            public Type getDataType() {
                return new TypeToken<List<EquipmentFileBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // An unknown type reads the equipment file endpoint, matching the default delete
                // URL in deleteFile.
                if (StringUtils.isEqual(mType, "Equipment")) {
                    return HttpContent.EquEquipmentGetEquipmentFile;
                } else if (StringUtils.isEqual(mType, "EquipmentSafeFile")) {
                    return HttpContent.EquEquipmentGetEquipmentSafeFileFile;
                } else if (StringUtils.isEqual(mType, "ChemicalFile")) {
                    return HttpContent.ChemChemistryGetChemistryFile;
                } else {
                    return HttpContent.EquEquipmentGetEquipmentFile;
                }
            }

            @Override
            public void onBindViewHolder(MyHolder holder, EquipmentFileBean model, int position) {
                // The 5dp corner radius is converted to pixels for the device density on every
                // bind.
                int dp5 = DisplayUtil.dip2px(getActivity(), 5.0f);
                holder.mGivCover.setRadius(dp5);
                holder.mGivCover.setImageUrl(ListUtils.splitAttachs(model.getCover()));
                holder.tvFileName.setText(StringUtils.isEmptyValue(model.getResName()));
                holder.tvFileType.setText(String.format("附件类型：%s", StringUtils.isEmptyValue(model.getEquFileTypeName())));
                holder.tvFileDate.setText(String.format("上传时间：%s", TimeUtil.dateFormat(model.getCreateDate())));
                if (model.getStatus() == 0) {
                    holder.tvExpired.setText("转换中");
                    holder.tvExpired.setBackgroundResource(R.drawable.view_holder_control_bg_danger);
                } else if (model.getStatus() == 10) {
                    holder.tvExpired.setText("有效");
                    holder.tvExpired.setBackgroundResource(R.drawable.view_holder_control_bg_success);
                }
                holder.tvExpired.setVisibility(View.GONE);
                // The tool row that holds the delete button depends only on the equipment-manager
                // check, not on the rules that show the add action.
                holder.llTool.setVisibility(UserHelper.IsEquManager(getActivity()) ? View.VISIBLE : View.GONE);

                // Listeners are reassigned on every bind, so a recycled holder always acts on its
                // current model.
                holder.ibDeleteFile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageUtils.showConfirm(getSupportFragmentManager(), "确定要删除该附件吗？", new MessageDialog.OnChooseMessageListener() {
                            @Override
                            public boolean onChoose(int choice) {
                                // Only choice 1 (confirm) deletes; any other choice does nothing.
                                if (choice == 1) {
                                    deleteFile(model);
                                }
                                return true;
                            }
                        });
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a row opens the attachment using its resource name and middle
                        // path.
                        AttachsUtils.openAttach(getActivity(), model.getResName(), model.getAttMiddelPath());
                    }
                });
            }

            @Override
            public int getListViewId() {
                return R.layout.item_equipment_file;
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // Chemical attachments are keyed by chemical code; every other type is keyed by
                // the numeric id.
                if (StringUtils.isEqual(mType, "ChemicalFile")) {
                    params.put("chemCode", mCode);
                } else {
                    params.put("id", mId);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first, so the title bar's own clicks still work.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_right_text:
                // Only id and type are passed, so the add screen gets no chemical code.
                Bundle bundle = new Bundle();
                bundle.putInt("id", mId);
                bundle.putString("type", mType);
                ActivityUtils.launchActivity(getActivity(), EquipmentAddFileActivity.class, bundle);
                break;
        }
    }

    /**
     * The attachment is identified by its ID and SEQ pair; the URL starts as the equipment delete
     * endpoint, so an unknown type deletes as "Equipment".
     */
    private void deleteFile(EquipmentFileBean model) {
        HttpParams params = new HttpParams();
        params.put("ID", model.getID());
        params.put("SEQ", model.getSEQ());
        String url = HttpContent.EquEquipmentDeleteApiEquipmentFile;
        if (StringUtils.isEqual(mType, "Equipment")) {
            url = HttpContent.EquEquipmentDeleteApiEquipmentFile;
        } else if (StringUtils.isEqual(mType, "EquipmentSafeFile")) {
            url = HttpContent.EquEquipmentDeleteEquipmentSafeFileFile;
        } else if (StringUtils.isEqual(mType, "ChemicalFile")) {
            url = HttpContent.ChemChemistryDeleteAttachFile;
        }
        // On success the row is removed from the local data and the adapter is refreshed, with no
        // reload; nothing here handles failure, so the list stays unchanged.
        new HttpUtils().withPostTitle("删除中").postLoading(getActivity(), url, params, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                MessageUtils.showCusToast(getActivity(), "删除成功");
                getData().remove(model);
                notifyChanged();
            }
        });
    }

    @Subscribe
    public void onEvent(EquipmentFileAddEvent event) {
        loadData();
    }

    /**
     * Views are bound by ButterKnife from item_equipment_file; llTool is package-private, unlike
     * the other fields.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.giv_cover)
        public GlideImageView mGivCover;
        @BindView(R.id.tv_file_name)
        public TextView tvFileName;
        @BindView(R.id.tv_file_type)
        public TextView tvFileType;
        @BindView(R.id.tv_file_date)
        public TextView tvFileDate;
        @BindView(R.id.tv_expired)
        public TextView tvExpired;
        @BindView(R.id.ll_tool)
        LinearLayout llTool;
        @BindView(R.id.ib_deletefile)
        public ImageButton ibDeleteFile;

        public MyHolder(View itemView) {
            super(itemView);
        }
    }
}
