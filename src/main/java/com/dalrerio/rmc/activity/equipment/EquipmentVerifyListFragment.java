/*
 * Lists the check records of one piece of equipment, page by page, and lets the user edit or
 * delete each one. The PageListSupport given to the base fragment names the endpoint and result
 * type, and adds the type, keywords, filters and equipment code to every request. It fills each
 * row with the equipment name, number, checker and two dates. Edits and deletes go to the server
 * and, once they succeed, are applied to the loaded data in place and redrawn without a reload. An
 * EquCheckEvent instead reloads the whole list, which is how records added elsewhere appear.
 */
package com.dalrerio.rmc.activity.equipment;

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
import com.dalrerio.rmc.entity.EquipmentCheckBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.dalrerio.rmc.widget.OuterTimeTextView;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.EquCheckEvent;

/**
 * 设备-复检记录
 */
public class EquipmentVerifyListFragment extends BasePageListFragment<EquipmentCheckBean, EquipmentVerifyListFragment.MyViewHolder> {

    private String mType;
    /**
     * Read from the argument key "equpimentCode", spelled as the activity stores it, and sent with
     * every page request and edit.
     */
    private String mEquCode;

    @Override
    protected void initView(View view) {
        super.initView(view);

        mType = getArguments().getString("type");
        mEquCode = getArguments().getString("equpimentCode");

        setSupport(new PageListSupport<EquipmentCheckBean, MyViewHolder>() {

            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<EquipmentCheckBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.EquEquipmentGetEquCheckPageData;
            }

            @Override
            public void onBindViewHolder(EquipmentVerifyListFragment.MyViewHolder holder, final EquipmentCheckBean bean, int position) {

                holder.tvName.setText(String.format("设备名称：%s", bean.getEquipmentName()));
                holder.ibEquNumber.setText(String.format("编号：%s", StringUtils.isEmptyValue(bean.getEquipmentNo())));
                holder.ibCheckUser.setText(String.format("检查人：%s", StringUtils.isEmptyValue(bean.getCreateChnName())));
                holder.ibReviewDate.setText(String.format("最近检验日期：%s", TimeUtil.dateFormat(bean.getCheckDate())));
                holder.ibNextDate.setText(String.format("下次检验日期：%s", TimeUtil.dateFormat(bean.getNextCheckDate())));

                // This list never shows the overdue-time widget, so it is hidden on every bind.
                holder.ottvOutertime.setVisibility(View.GONE);

                // A fresh listener is set on every bind, replacing the one left from the row's
                // previous record, so edit and delete always act on the bean now drawn in the row.
                holder.ibEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        editItem(bean);
                    }
                });
                holder.ibDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteItem(bean);
                    }
                });

            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("dataType", mType);
                params.put("keywords", mKeywords);
                params.put("conditions", mScreens);
                // Limits the page results to the records of the one equipment code passed in.
                params.put("equipmentCode", mEquCode);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_equipment_verify_list;
            }
        });
    }

    /**
     * 编辑该条记录
     */
    private void editItem(final EquipmentCheckBean model) {
        List<MixBaseBean> list = new ArrayList<>();
        // The fourth argument is the key read back from the dialog result. "checkDate" and
        // "nextDate" must match the keys tested below, or the edited date is never sent.
        list.add(new MixBaseBean("DateEdit", "最近检验日期", model.getCheckDate(), "checkDate"));
        list.add(new MixBaseBean("DateEdit", "下次检验日期", model.getNextCheckDate(), "nextDate"));
        MessageUtils.showMixViewDialog(getFragmentManager(), "编辑检验记录",
                list, true, new MixViewDialog.OnMixViewListener() {
                    @Override
                    public boolean onMixValue(final List<MixBaseBean> result) {
                        HttpParams params = new HttpParams();
                        // ID picks the record to change. The activity posts to this same endpoint
                        // without an ID when adding a record.
                        params.put("ID", model.getID());
                        params.put("EquipmentCode", mEquCode);
                        for (MixBaseBean ent : result) {
                            if (StringUtils.isEqual("checkDate", ent.getKey())) {
                                params.put("CheckDate", ent.getValue());
                            } else if (StringUtils.isEqual("nextDate", ent.getKey())) {
                                params.put("NextCheckDate", ent.getValue());
                            }
                        }
                        HttpUtils.getInstance().postLoading(getActivity(), HttpContent.EquEquipmentEditCheckEquipmen,
                                params, new JsonCallback<Object>() {
                                    @Override
                                    public void onSuccess(Object o) {
                                        MessageUtils.showCusToast(getActivity(), "修改成功");
                                        // The local bean changes only after the server accepts the
                                        // edit, so a failed request leaves the row as it was.
                                        // notifyChanged then redraws it with the new dates.
                                        for (MixBaseBean entity : result) {
                                            if (StringUtils.isEqual("checkDate", entity.getKey())) {
                                                model.setCheckDate(entity.getValue());
                                            } else if (StringUtils.isEqual("nextDate", entity.getKey())) {
                                                model.setNextCheckDate(entity.getValue());
                                            }
                                        }
                                        notifyChanged();
                                    }
                                });
                        return true;
                    }
                });
    }

    /**
     * 删除该条记录
     */
    private void deleteItem(final EquipmentCheckBean model) {
        MessageUtils.showConfirm(getFragmentManager(), "确定要删除该条复检记录吗？", new MessageDialog.OnChooseMessageListener() {
            @Override
            public boolean onChoose(int position) {
                // Only choice 1 of the confirm dialog sends the delete; any other choice does
                // nothing more.
                if (position == 1) {
                    HttpParams params = new HttpParams();
                    params.put("id", model.getID());
                    HttpUtils.getInstance().get(getActivity(), HttpContent.EquEquipmentDeleteCheckEquipmen,
                            params, new JsonCallback<Object>() {
                                @Override
                                public void onSuccess(Object o) {
                                    MessageUtils.showCusToast(getActivity(), "删除成功");
                                    // Removes from the loaded data the same bean instance the row
                                    // was bound to, so no reload is needed.
                                    getData().remove(model);
                                    notifyChanged();
                                }
                            });
                }
                return true;
            }
        });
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
        /**
         * ibDelete is package-private while the other fields are public; the binding class in the
         * same package can still assign it.
         */
        @BindView(R.id.ib_delete)
        ImageButton ibDelete;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Subscribe
    public void onEvent(EquCheckEvent event) {
        // The new record is not among the loaded pages, so the list reloads from the server
        // whenever an EquCheckEvent arrives.
        plmrv.refresh();
    }


}
