/*
 * Lists the recheck records of one equipment safety file, whose ID comes from the safeFileId
 * argument and is sent with every page request. Rows can be edited through a two-date dialog or
 * deleted after confirmation. Both actions change the server first and then patch the loaded list
 * in place instead of refetching. Edit and delete buttons follow the permissions of the
 * EquEquipment_List menu, read once when the view is built, and any EquSafeFileEvent reloads the
 * whole list.
 */
package com.dalrerio.rmc.activity.equipment.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.dialog.MixViewDialog;
import com.dalrerio.library.entities.MixBaseBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.EquSafeFileBean;
import com.dalrerio.rmc.entity.SysMenuBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.dalrerio.rmc.widget.OuterTimeTextView;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.RoleUtils;
import ygfx.content.HttpContent;
import ygfx.event.EquSafeFileEvent;

/**
 * 设备设施复检记录列表
 */
public class EquipmentSafeFileListFragment extends BasePageListFragment<EquSafeFileBean, EquipmentSafeFileListFragment.MyViewHolder> {
    /**
     * Sent unchanged as dataType with each page request.
     */
    private String mType;
    /**
     * Menu permissions for EquEquipment_List. On each bind, its allowEdit and allowDelete decide
     * whether the row shows the edit and delete buttons.
     */
    private SysMenuBean rightBean;

    @Override
    protected void initView(View view) {
        super.initView(view);
        rightBean = RoleUtils.getMenu(getActivity(), "EquEquipment_List");
        mType = getArguments().getString("type");
        // Bundle.getInt yields 0 when the argument is absent. The value is final so the anonymous
        // support can capture it, and it is sent as a string.
        final int safeFileId = getArguments().getInt("safeFileId");
        setSupport(new PageListSupport<EquSafeFileBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<EquSafeFileBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.EquEquipmentGetSafeFilePageData;
            }

            @Override
            public int getListViewId() {
                return R.layout.item_equipment_safe_list;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final EquSafeFileBean bean, int position) {
                holder.tvName.setText(String.format("附件名称：%s", bean.getPartsName()));
                holder.ibEquNumber.setText(String.format("编号：%s", StringUtils.isEmptyValue(bean.getPartsCode())));
                holder.ibCheckUser.setText(String.format("检查人：%s",StringUtils.isEmptyValue(bean.getCreateChnName())));
                // Both dates go through TimeUtil.dateFormat, so the raw values set by editItem
                // appear formatted after notifyChanged.
                holder.ibReviewDate.setText(String.format("最近检验日期：%s", TimeUtil.dateFormat(bean.getCheckDate())));
                holder.ibNextDate.setText(String.format("下次检验日期：%s",TimeUtil.dateFormat(bean.getNextCheckDate())));

                // The outer-time view is hidden on every row.
                holder.ottvOutertime.setVisibility(View.GONE);
                holder.ibEdit.setVisibility(rightBean.allowEdit() ? View.VISIBLE : View.GONE);
                holder.ibDelete.setVisibility(rightBean.allowDelete() ? View.VISIBLE : View.GONE);
                holder.ibEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        editItem(bean);
                    }
                });
                holder.ibDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteItem(bean);
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("dataType", mType, new boolean[0]);
                params.put("keywords", mKeywords, new boolean[0]);
                // Unlike the risk unit list, mScreens is sent as-is with no filter bar merging,
                // together with the search keywords.
                params.put("conditions", mScreens, new boolean[0]);
                params.put("equSafeFileID", String.valueOf(safeFileId), new boolean[0]);
            }
        });
    }

    // 编辑检验记录
    private void editItem(final EquSafeFileBean model) {
        List<MixBaseBean> items = new ArrayList<>();
        // The keys checkDate and nextDate are what onMixValue matches to choose CheckDate or
        // NextCheckDate. Renaming one here without the other drops that date from both the request
        // and the local update.
        items.add(new MixBaseBean("DateEdit", "最近检验日期", model.getCheckDate(), "checkDate"));
        items.add(new MixBaseBean("DateEdit", "下次检验日期", model.getNextCheckDate(), "nextDate"));

        MessageUtils.showMixViewDialog(getFragmentManager(), "编辑检验记录", items, true, new MixViewDialog.OnMixViewListener() {
            @Override
            public boolean onMixValue(final List<MixBaseBean> result) {
                HttpParams params = new HttpParams();
                // Only fields whose key matched are sent, alongside ID and EquSafeFileID, which
                // identify the record.
                params.put("ID", model.getID(), new boolean[0]);
                params.put("EquSafeFileID", model.getEquSafeFileID(), new boolean[0]);
                for (MixBaseBean mixBaseBean : result) {
                    if (StringUtils.isEqual("checkDate", mixBaseBean.getKey())) {
                        params.put("CheckDate", mixBaseBean.getValue(), new boolean[0]);
                    } else if (StringUtils.isEqual("nextDate", mixBaseBean.getKey())) {
                        params.put("NextCheckDate", mixBaseBean.getValue(), new boolean[0]);
                    }
                }
                HttpUtils.getInstance().postLoading(getActivity(), HttpContent.EquEquipmentEditCheckEquipmenSafeFile, params, new JsonCallback<Object>() {
                    @Override
                    public void onSuccess(Object bean) {
                        MessageUtils.showCusToast(getActivity(), "修改成功");
                        // The bean changes only after the server accepts the edit, so a request
                        // that never succeeds leaves the shown dates as they were.
                        for (MixBaseBean mixBaseBean : result) {
                            if (StringUtils.isEqual("checkDate", mixBaseBean.getKey())) {
                                model.setCheckDate(mixBaseBean.getValue());
                            } else if (StringUtils.isEqual("nextDate", mixBaseBean.getKey())) {
                                model.setNextCheckDate(mixBaseBean.getValue());
                            }
                        }
                        notifyChanged();
                    }
                });
                // Returns true as soon as the request is sent, without waiting for its result.
                return true;
            }
        });
    }

    private void deleteItem(final EquSafeFileBean model) {
        MessageUtils.showConfirm(getFragmentManager(), "确定要删除该条复检记录吗？", new MessageDialog.OnChooseMessageListener() {
            @Override
            public boolean onChoose(int position) {
                // Position 1 is the confirming choice; any other position sends nothing but still
                // returns true.
                if (position == 1) {
                    HttpParams params = new HttpParams();
                    params.put("id", model.getID(), new boolean[0]);
                    HttpUtils.getInstance().get(getActivity(), HttpContent.EquEquipmentDeleteCheckEquipmenSafeFile, params, new JsonCallback<Object>() {
                        @Override
                        public void onSuccess(Object bean) {
                            MessageUtils.showCusToast(getActivity(), "删除成功");
                            // Removes this bean from the loaded list (List.remove matches by
                            // equals) and rebinds, so the page is not refetched.
                            getData().remove(model);
                            notifyChanged();
                        }
                    });
                }
                return true;
            }
        });

    }

    /**
     * Reloads on every EquSafeFileEvent without checking its contents, unlike the tag check in the
     * risk unit list.
     */
    @Subscribe
    public void onEvent(EquSafeFileEvent event) {
        plmrv.refresh();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.ib_equ_number)
        public ImageButton ibEquNumber;
        @BindView(R.id.ib_check_user)
        public ImageButton ibCheckUser;
        @BindView(R.id.ib_review_date)
        public ImageButton ibReviewDate;
        @BindView(R.id.ib_nextdate)
        public ImageButton ibNextDate;
        @BindView(R.id.ottv_outertime)
        public OuterTimeTextView ottvOutertime;
        @BindView(R.id.ib_edit)
        public ImageButton ibEdit;
        @BindView(R.id.ib_delete)
        ImageButton ibDelete;

        public MyViewHolder(View view) {
            super(view);
        }
    }
}
