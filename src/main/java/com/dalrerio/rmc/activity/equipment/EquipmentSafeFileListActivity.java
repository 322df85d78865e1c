/*
 * Lists the safety attachments of one piece of equipment through a paged list base class
 * configured with a PageListSupport. The equipment and manager details come from intent extras.
 * The support supplies the request URL, parses the reply as a plain list, adds keyword, filter and
 * equipment parameters to each request and fills each row. Row buttons open the file list, confirm
 * and post a delete, or open the check log. The title-bar add button opens the add screen, and an
 * add event reloads the list. Extras are read in initView before setSupport because the row and
 * request callbacks use them.
 */
package com.dalrerio.rmc.activity.equipment;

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
import com.dalrerio.rmc.widget.ImageButton;
import com.dalrerio.rmc.widget.OuterTimeTextView;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.UserHelper;
import ygfx.content.HttpContent;
import ygfx.event.EquipmentSafeFileAddEvent;

/**
 * desc   : 安全附件管理
 * isQuery      : true(有查询界面)
 */
public class EquipmentSafeFileListActivity extends BaseListActivity<EquipmentSafeFileBean,
        EquipmentSafeFileListActivity.MyViewHolder> {

    /**
     * Equipment code from the intent; sent with every list request and handed to the add screen.
     */
    private String mEquipmentCode;
    /**
     * Manager string from the intent, matched against the login name and forwarded to the file
     * list.
     */
    private String mManagerName;
    private String mManagerType;

    @Override
    protected void initView(View view) {
        super.initView(view);
        mEquipmentCode = getIntent().getStringExtra("equipmentCode");
        mManagerName = getIntent().getStringExtra("manager");
        mManagerType = getIntent().getStringExtra("mtype");
        String loginUserName = UserHelper.getUserName(getActivity());
        // The add button appears only when mtype is exactly "MyList" and the user either is a
        // company manager or has a login name that the manager string contains. For example,
        // manager "A,B" with login "B" qualifies by substring, while any mtype other than "MyList"
        // never shows the button.
        if ((!StringUtils.isNullOrWhiteSpace(mManagerName) && mManagerName.contains(loginUserName)
                || UserHelper.isCompanyManager(getActivity())) && StringUtils.isEqual(mManagerType, "MyList")) {
            getTitleBar().setRightText("新增安全附件", this);
        }

        setTitle("设备安全附件");
        showSearchPopupWindow();

        setSupport(new PageListSupport<EquipmentSafeFileBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The server reply is read as a bare list of beans, not a paged wrapper.
                return new TypeToken<List<EquipmentSafeFileBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.EquEquipmentGetEquipmentSafeFile;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final EquipmentSafeFileBean bean, int position) {
                holder.tvName.setText(String.format("%s", bean.getPartsName()));
                holder.ibPartsCode.setText(String.format("%s", bean.getPartsCode()));
                holder.ibCheckDate.setText(String.format("最近复检日期：%s", TimeUtil.dateFormat(bean.getCheckDate())));
                holder.ibNextDate.setText(String.format("下次复检日期：%s", TimeUtil.dateFormat(bean.getNextCheckDate())));

                holder.tvNeedCheck.setText("该设备无需复检");
                // Rows that need a recheck show both dates and the overdue view; the others hide
                // them and show only the fixed label. The label text is set on every bind because
                // RecyclerView reuses holders.
                holder.ibCheckDate.setVisibility(bean.isNeedCheck() ? View.VISIBLE : View.GONE);
                holder.ibNextDate.setVisibility(bean.isNeedCheck() ? View.VISIBLE : View.GONE);
                //是否需检，无需检隐藏复检日期，显示（该设备无需复检标签）
                holder.tvNeedCheck.setVisibility(bean.isNeedCheck() ? View.GONE : View.VISIBLE);
                //是否需检显示超时
                holder.ottvOutertime.setVisibility(bean.isNeedCheck() ? View.VISIBLE : View.GONE);
                // The overdue value is set even when its view is hidden.
                holder.ottvOutertime.setValue(bean.getExpireDays());
                //查看详细文件
                holder.ibViewFiles.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The file list receives the attachment id, the fixed type
                        // "EquipmentSafeFile", and this screen's mtype and manager values.
                        bundle.putInt("id", bean.getID());
                        bundle.putString("type", "EquipmentSafeFile");
                        bundle.putString("mtype", mManagerType);
                        bundle.putString("manager", mManagerName);
                        ActivityUtils.launchActivity(getActivity(), EquipmentFileListActivity.class, bundle);
                    }
                });

                //删除
                holder.ibDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageUtils.showConfirm(getSupportFragmentManager(), "确定要删除该安全附件吗？", new MessageDialog.OnChooseMessageListener() {
                            @Override
                            public boolean onChoose(int which) {
                                // Only choice 1 triggers the delete; the listener returns true for
                                // every choice.
                                if (which == 1) {
                                    deleteSafeFile(bean);
                                }
                                return true;
                            }
                        });
                    }
                });

                //核验记录
                holder.ibVerify.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", bean.getID());
                        ActivityUtils.launchActivity(getActivity(), EquipmentSafeLogActivity.class, bundle);
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                // Base parameters go in first; keywords and conditions come from the inherited
                // search fields.
                super.addExtraParams(params);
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
     * Posts the attachment ID to the delete endpoint with a loading title. On success the bean is
     * removed from the loaded data and the adapter is notified, with no reload from the server.
     */
    private void deleteSafeFile(final EquipmentSafeFileBean bean) {
        HttpParams params = new HttpParams();
        params.put("ID", bean.getID());
        new HttpUtils().withPostTitle("删除中")
                .getLoading(getActivity(), HttpContent.EquEquipmentDeleteEquSafeFile, params, new JsonCallback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        MessageUtils.showCusToast(getActivity(), "删除成功");
                        getData().remove(bean);
                        notifyChanged();
                    }
                });
    }

    /**
     * An add event posted elsewhere triggers a full reload, so the new attachment appears.
     */
    @Subscribe
    public void onEvent(EquipmentSafeFileAddEvent event) {
        loadData();
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);

        // The title-bar right text was registered with this activity as its listener, so its
        // clicks arrive here after the base handling.
        if (view.getId() == R.id.tv_right_text) {
            ActivityUtils.launchActivity(getActivity(), EquipmentAddSafeFileActivity.class, "equipmentCode", mEquipmentCode);
        }
    }

    /**
     * Row holder whose fields the generated binding class fills, so they must stay reachable from
     * that class in this package.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.ib_partscode)
        public ImageButton ibPartsCode;
        @BindView(R.id.ib_checkdate)
        public ImageButton ibCheckDate;
        @BindView(R.id.ib_nextdate)
        public ImageButton ibNextDate;
        @BindView(R.id.tv_needcheck)
        public TextView tvNeedCheck;
        @BindView(R.id.ottv_outertime)
        public OuterTimeTextView ottvOutertime;
        @BindView(R.id.ib_viewfiles)
        public ImageButton ibViewFiles;
        @BindView(R.id.ib_delete)
        public ImageButton ibDelete;
        @BindView(R.id.ib_verify)
        public ImageButton ibVerify;

        public MyViewHolder(View view) {
            super(view);
        }
    }
}
