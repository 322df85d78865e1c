/*
 * Shows the safety attachments of one piece of equipment, chosen by the "equipmentCode" extra, as
 * a list loaded through BaseListActivity. The PageListSupport passed to setSupport supplies the
 * response type, the URL, the request parameters and the row binding. Each row can open the
 * attachment's files, open its recheck log screen, or delete it after a confirmation dialog; a
 * delete that succeeds removes the row locally. The title-bar add action opens the add screen, and
 * an EquipmentSafeFileAddEvent reloads the whole list. Permissions come from the
 * "EquEquipment_List" menu entry.
 */
package com.dalrerio.rmc.activity.equipment.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.EquipmentSafeFileBean;
import com.dalrerio.rmc.entity.SysMenuBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.dalrerio.rmc.widget.OuterTimeTextView;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.RoleUtils;
import ygfx.commons.UserHelper;
import ygfx.content.HttpContent;
import ygfx.event.EquipmentSafeFileAddEvent;

public class EquipmentSafeFileListActivity extends BaseListActivity<EquipmentSafeFileBean, EquipmentSafeFileListActivity.MyViewHolder> {

    /**
     * Sent as the list filter and handed to the add screen, so each request and new attachment is
     * scoped to this one equipment code.
     */
    private String mEquipmentCode;
    /**
     * Taken from the "mtype" extra; it gates the add action and is forwarded unchanged to the file
     * list screen.
     */
    private String mManagerType;
    private String mManagerName;
    /**
     * Menu permissions, read once here and again on every row bind. It is assigned before
     * setSupport, so rows never bind before it is set.
     */
    private SysMenuBean rightBean;

    @Override
    protected void initView(View view) {
        super.initView(view);
        rightBean = RoleUtils.getMenu(getActivity(), "EquEquipment_List");
        mEquipmentCode = getIntent().getStringExtra("equipmentCode");
        mManagerName = getIntent().getStringExtra("manager");
        mManagerType = getIntent().getStringExtra("mtype");
        UserHelper.getUserName(getActivity());

        // The add action needs both edit permission and the "MyList" mode; delete visibility
        // depends only on permission.
        if (rightBean.allowEdit() && StringUtils.isEqual(mManagerType, "MyList")) {
            // Passing this as the listener routes the tap to onClick below, which checks for
            // tv_right_text.
            getTitleBar().setRightText("新增安全附件", this);
        }

        setTitle("设备安全附件");
        showSearchPopupWindow();
        setSupport(new PageListSupport<EquipmentSafeFileBean, MyViewHolder>() {

            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic List<EquipmentSafeFileBean>
                // type at runtime, so Gson can parse the response as a plain list rather than a
                // page wrapper.
                return new TypeToken<List<EquipmentSafeFileBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.EquEquipmentGetEquipmentSafeFile;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, EquipmentSafeFileBean b, int position) {

                // String.format with "%s" turns a null name or code into the text "null" instead
                // of throwing.
                holder.tvName.setText(String.format("%s", b.getPartsName()));
                holder.ibPartsCode.setText(String.format("%s",b.getPartsCode()));
                holder.ibCheckDate.setText(String.format("最近复检日期：%s", TimeUtil.dateFormat(b.getCheckDate())));

                holder.ibNextDate.setText(String.format("下次复检日期：%s", TimeUtil.dateFormat(b.getNextCheckDate())));

                // Every visibility is set on both branches, because recycled holders keep whatever
                // state the previous row left them in.
                holder.tvNeedCheck.setText("该设备无需复检");
                holder.ibCheckDate.setVisibility(b.isNeedCheck() ? View.VISIBLE : View.GONE);
                holder.ibNextDate.setVisibility(b.isNeedCheck() ? View.VISIBLE : View.GONE);
                holder.tvNeedCheck.setVisibility(b.isNeedCheck() ? View.GONE : View.VISIBLE);
                holder.ottvOutertime.setVisibility(b.isNeedCheck() ? View.VISIBLE : View.GONE);
                holder.ottvOutertime.setValue(b.getExpireDays());
                // Listeners are created on each bind and capture the current bean b, so a recycled
                // holder never acts on a stale row.
                holder.ibViewFiles.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The attachment ID travels as "id", and the mode and manager extras are
                        // passed through to the file list screen.
                        bundle.putInt("id", b.getID());
                        bundle.putString("type", "EquipmentSafeFile");
                        bundle.putString("mtype", mManagerType);
                        bundle.putString("manager", mManagerName);
                        ActivityUtils.launchActivity(EquipmentSafeFileListActivity.this.getActivity(), EquipmentFileListActivity.class, bundle);
                    }
                });
                holder.ibDelete.setVisibility(rightBean.allowDelete() ? View.VISIBLE : View.GONE);
                holder.ibDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageUtils.showConfirm(getSupportFragmentManager(), "确定要删除该安全附件吗？", new MessageDialog.OnChooseMessageListener() {
                            @Override
                            public boolean onChoose(int which) {
                                // Only choice 1 (the confirm button) deletes; any other choice
                                // just closes the dialog.
                                if (which == 1) {
                                    deleteSafeFile(b);
                                }
                                return true;
                            }
                        });
                    }
                });

                holder.ibVerify.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // EquipmentSafeLogActivity reads this "id" with getIntExtra, which
                        // defaults to 0 when the extra is missing.
                        bundle.putInt("id",b.getID());
                        ActivityUtils.launchActivity(EquipmentSafeFileListActivity.this.getActivity(), EquipmentSafeLogActivity.class,bundle);
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // mKeywords and mScreens are inherited search state filled by the search popup, so
                // each reload carries the current search.
                params.put("keywords", mKeywords);
                params.put("conditions", mScreens);
                params.put("equipmentCode", mEquipmentCode);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_equipment_safefile_list;
            }
        });
    }

    /**
     * Posts only the attachment ID. The local row is touched only in onSuccess, so a failed
     * request leaves the list as it was.
     */
    private void deleteSafeFile(EquipmentSafeFileBean b) {
        HttpParams params = new HttpParams();
        params.put("ID", b.getID());
        new HttpUtils().withPostTitle("删除中").getLoading(getActivity(), HttpContent.EquEquipmentDeleteEquSafeFile, params, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                MessageUtils.showCusToast(EquipmentSafeFileListActivity.this.getActivity(), "删除成功");
                // Removes the bound bean through List.remove(Object) and then notifies the
                // adapter, so the row disappears without refetching the page.
                getData().remove(b);
                notifyChanged();
            }
        });
    }

    @Subscribe
    public void onEvent(EquipmentSafeFileAddEvent event) {
        // Reloads everything instead of inserting one row, so the list picks up server-side
        // ordering and values.
        loadData();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.ib_checkdate)
        public ImageButton ibCheckDate;
        @BindView(R.id.ib_nextdate)
        public ImageButton ibNextDate;
        @BindView(R.id.ib_partscode)
        public ImageButton ibPartsCode;
        @BindView(R.id.ib_viewfiles)
        public ImageButton ibViewFiles;
        @BindView(R.id.ib_delete)
        public ImageButton ibDelete;
        @BindView(R.id.tv_needcheck)
        public TextView tvNeedCheck;
        @BindView(R.id.ib_verify)
        public ImageButton ibVerify;
        @BindView(R.id.ottv_outertime)
        public OuterTimeTextView ottvOutertime;


        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onClick(View v) {
        // super runs first so the base class still handles its own views; only tv_right_text,
        // registered in initView, is handled here.
        super.onClick(v);
        if (v.getId() == R.id.tv_right_text) {
            ActivityUtils.launchActivity(getActivity(), EquipmentAddSafeFileActivity.class, "equipmentCode", mEquipmentCode);
        }
    }
}
