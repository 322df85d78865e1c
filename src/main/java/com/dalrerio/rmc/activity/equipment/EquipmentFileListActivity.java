/*
 * Lists the attachments of one record for three record kinds, chosen by the "type" extra; each
 * kind selects its own title, list endpoint and delete endpoint. initView reads the intent extras,
 * then hands a PageListSupport to the base list, which takes request params from addExtraParams,
 * fetches from getDataUrl and fills rows through onBindViewHolder. A row's delete button asks for
 * confirmation, posts to the matching delete endpoint and removes the item locally on success.
 * Tapping a row opens the attachment. The title-bar button opens EquipmentAddFileActivity, and an
 * EquipmentFileAddEvent reloads the list.
 */
package com.dalrerio.rmc.activity.equipment;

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
 * 设备文档附件
 */
public class EquipmentFileListActivity extends BaseListActivity<EquipmentFileBean, EquipmentFileListActivity.MyHolder> {

    /**
     * Record id, sent as "id" for every type except ChemicalFile; it is 0 when the extra is
     * absent.
     */
    private int mId;
    /**
     * Record code, sent as "chemCode" only for ChemicalFile.
     */
    private String mCode;
    /**
     * Manager names, searched for the current user's name to decide whether the add button is
     * shown.
     */
    private String mManagerName;
    private String mType;
    private String mManagerType;

    @Override
    protected void initView(View view) {
        super.initView(view);

        mId = getIntent().getIntExtra("id", 0);
        mCode = getIntent().getStringExtra("code");
        mManagerName = getIntent().getStringExtra("manager");
        mType = getIntent().getStringExtra("type");
        mManagerType = getIntent().getStringExtra("mtype");
        // Any other type, including null, leaves the title unchanged.
        if (StringUtils.isEqual(mType, "Equipment")) {
            setTitle("设备文档附件");
        } else if (StringUtils.isEqual(mType, "EquipmentSafeFile")) {
            setTitle("设备安全附件文档附件");
        } else if (StringUtils.isEqual(mType, "ChemicalFile")) {
            setTitle("附件资料");
        }

        String userInfo = UserHelper.getUserName(getActivity());
        // The add button needs mManagerType "MyList" and either a company manager or a user name
        // contained in mManagerName. Example: with mManagerName "Li,Wang", user "Wang" and mtype
        // "MyList", the button appears.
        if (((!StringUtils.isNullOrWhiteSpace(mManagerName) && StringUtils.isContain(mManagerName, userInfo)) || UserHelper.isCompanyManager(getActivity())) && StringUtils.isEqual(mManagerType, "MyList")) {
            // This activity is the click listener, and onClick below tells this button apart by
            // view id.
            getTitleBar().setRightText("添加附件", this);
        }
        plmrv.setBackgroundColor(getResources().getColor(R.color.color_white));
        setSupport(new PageListSupport<EquipmentFileBean, MyHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic type, so the JSON array can
                // be parsed into a list of beans.
                return new TypeToken<List<EquipmentFileBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                if (StringUtils.isEqual(mType, "Equipment")) {
                    return HttpContent.EquEquipmentGetEquipmentFile;
                } else if (StringUtils.isEqual(mType, "EquipmentSafeFile")) {
                    return HttpContent.EquEquipmentGetEquipmentSafeFileFile;
                } else if (StringUtils.isEqual(mType, "ChemicalFile")) {
                    return HttpContent.ChemChemistryGetChemistryFile;
                }
                return HttpContent.EquEquipmentGetEquipmentFile;
            }

            @Override
            public void onBindViewHolder(MyHolder holder, final EquipmentFileBean model, int position) {

                // A 5 dp corner radius converted to pixels for the screen density, e.g. 10 px at
                // density 2.0.
                int round = DisplayUtil.dip2px(getActivity(), 5.0F);
                holder.mGivCover.setRadius(round);
                holder.mGivCover.setImageUrl(ListUtils.splitAttachs(model.getCover()));
                holder.tvFileName.setText(StringUtils.isEmptyValue(model.getResName()));
                holder.tvFileType.setText(String.format("附件类型：%s", StringUtils.isEmptyValue(model.getEquFileTypeName())));
                holder.tvFileDate.setText(String.format("上传时间：%s", TimeUtil.dateFormat(model.getCreateDate())));
                // Only statuses 0 and 10 set the text and background; other values keep whatever a
                // recycled row showed before.
                if (model.getStatus() == 0) {
                    holder.tvExpired.setText("转换中");
                    holder.tvExpired.setBackgroundResource(R.drawable.view_holder_control_bg_danger);
                } else if (model.getStatus() == 10) {
                    holder.tvExpired.setText("有效");
                    holder.tvExpired.setBackgroundResource(R.drawable.view_holder_control_bg_success);
                }
                // Hidden for every row whatever the status, so the label set above is never
                // visible.
                holder.tvExpired.setVisibility(View.GONE);
                // Row tools depend only on UserHelper.IsEquManager, not on the rule that shows the
                // add button.
                holder.llTool.setVisibility(UserHelper.IsEquManager(getActivity()) ? View.VISIBLE : View.GONE);
                // Set again on each bind because holders are recycled; the captured model ties the
                // delete action to this row's current item.
                holder.ibDeleteFile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageUtils.showConfirm(getSupportFragmentManager(), "确定要删除该附件吗？", new MessageDialog.OnChooseMessageListener() {
                            @Override
                            public boolean onChoose(int which) {
                                // Only choice 1 leads to the delete request; any other choice just
                                // closes the dialog.
                                if (which == 1) {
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
                        AttachsUtils.openAttach(getActivity(), model.getResName(), model.getAttMiddelPath());
                    }
                });
            }


            @Override
            public void addExtraParams(HttpParams params) {
                // Keeps the params the base support adds, then adds the key for the record.
                super.addExtraParams(params);
                // Chemical records are keyed by code; all other types by numeric id.
                if (StringUtils.isEqual(mType, "ChemicalFile")) {
                    params.put("chemCode", mCode);
                } else {
                    params.put("id", mId);
                }
            }

            @Override
            public int getListViewId() {
                return R.layout.item_equipment_file;
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_right_text) {
            // Only id and type are passed on, so the add screen receives no code.
            Bundle bundle = new Bundle();
            bundle.putInt("id", mId);
            bundle.putString("type", mType);
            ActivityUtils.launchActivity(getActivity(), EquipmentAddFileActivity.class, bundle);
        }
    }

    /**
     * 删除文档附件
     */
    private void deleteFile(final EquipmentFileBean model) {
        // The server identifies the attachment by ID together with SEQ.
        HttpParams params = new HttpParams();
        params.put("ID", model.getID());
        params.put("SEQ", model.getSEQ());
        // An unknown type falls back to the Equipment endpoint, as getDataUrl does.
        String apiURL = HttpContent.EquEquipmentDeleteApiEquipmentFile;
        if (StringUtils.isEqual(mType, "Equipment")) {
            apiURL = HttpContent.EquEquipmentDeleteApiEquipmentFile;
        } else if (StringUtils.isEqual(mType, "EquipmentSafeFile")) {
            apiURL = HttpContent.EquEquipmentDeleteEquipmentSafeFileFile;
        } else if (StringUtils.isEqual(mType, "ChemicalFile")) {
            apiURL = HttpContent.ChemChemistryDeleteAttachFile;
        }
        new HttpUtils().withPostTitle("删除中")
                .postLoading(getActivity(), apiURL, params, new JsonCallback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        MessageUtils.showCusToast(getActivity(), "删除成功");
                        // The item is removed from the local list and the list is redrawn, so no
                        // reload is needed after a delete.
                        getData().remove(model);
                        notifyChanged();
                    }
                });
    }

    @Subscribe
    public void onEvent(EquipmentFileAddEvent event) {
        // Reloads the whole list so that a file added on the add screen appears here.
        loadData();
    }


    /**
     * Holder for one item_equipment_file row. Its fields are filled by the generated ViewBinding,
     * which is why they are not private.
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
