/*
 * Shows a paged server list of inspection records for one piece of equipment, filtered by type,
 * keywords, conditions and equipment code. Each row shows its dates and check user. Its edit and
 * delete buttons appear only if the "EquEquipment_List" menu rights read in initView allow them.
 * Edit opens a dialog with two dates and posts the change. On success it copies the dates into the
 * row's bean and redraws, with no reload. Delete asks for confirmation, calls the server and drops
 * the bean from the loaded data. Any EquCheckEvent reloads the whole list.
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
import com.dalrerio.rmc.entity.EquipmentCheckBean;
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
import ygfx.event.EquCheckEvent;

public class EquipmentVerifyListFragment extends BasePageListFragment<EquipmentCheckBean,EquipmentVerifyListFragment.MyViewHolder> {
    private String mType;
    private String mEquCode;
    private SysMenuBean rightBean;
    @Override
    protected void initView(View view) {
        super.initView(view);
        // The rights are read once in initView and then checked on every bind to show or hide edit
        // and delete.
        rightBean= RoleUtils.getMenu(getActivity(),"EquEquipment_List");
        mType=getArguments().getString("type");
        // The key "equpimentCode" must match the key the caller used when it built the arguments.
        // The value scopes the server query and is also sent with each edit.
        mEquCode=getArguments().getString("equpimentCode");
        setSupport(new PageListSupport<EquipmentCheckBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<EquipmentCheckBean>>(){}.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.EquEquipmentGetEquCheckPageData;
            }

            @Override
            public int getListViewId() {
                return R.layout.item_equipment_verify_list;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final EquipmentCheckBean bean, int pos) {
                holder.tvName.setText(String.format("设备名称：%s",bean.getEquipmentName()));
                //编号
                holder.ibEquNumber.setText(String.format("编号：%s",StringUtils.isEmptyValue(bean.getEquipmentNo())));
                //检查人
                holder.ibCheckUser.setText(String.format("检查人：%s",StringUtils.isEmptyValue(bean.getCreateChnName())));
                //最近检验日期
                holder.ibReviewDate.setText(String.format("最近检验日期：%s", TimeUtil.dateFormat(bean.getCheckDate())));
                //下次检验日期
                holder.ibNextDate.setText(String.format("下次检验日期：%s", TimeUtil.dateFormat(bean.getNextCheckDate())));
                // The outer-time label is always hidden in this list.
                holder.ottvOutertime.setVisibility(View.GONE);
                holder.ibEdit.setVisibility(rightBean.allowEdit()?View.VISIBLE:View.GONE);
                holder.ibDelete.setVisibility(rightBean.allowDelete()?View.VISIBLE:View.GONE);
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
                params.put("dataType",mType,new boolean[0]);
                params.put("keywords",mKeywords,new boolean[0]);
                params.put("conditions",mScreens,new boolean[0]);
                params.put("equipmentCode",mEquCode,new boolean[0]);
            }
        });

    }

    private void editItem(final EquipmentCheckBean model) {
        final List<MixBaseBean> mixBeans=new ArrayList<>();
        // The keys "checkDate" and "nextDate" are how onMixValue tells the two fields apart. Each
        // is mapped to its request parameter and then to its setter on the bean.
        mixBeans.add(new MixBaseBean("DateEdit","最近检验日期",model.getCheckDate(),"checkDate"));
        mixBeans.add(new MixBaseBean("DateEdit","下次检验日期",model.getNextCheckDate(),"nextDate"));
        MessageUtils.showMixViewDialog(getFragmentManager(), "编辑检验记录", mixBeans,
                true, new MixViewDialog.OnMixViewListener() {
                    @Override
                    public boolean onMixValue(final List<MixBaseBean> mixBeans) {
                        HttpParams params=new HttpParams();
                        // The record ID comes from the bean, but EquipmentCode comes from the
                        // fragment argument rather than from the row.
                        params.put("ID",model.getID(),new boolean[0]);
                        params.put("EquipmentCode",mEquCode,new boolean[0]);
                        for (MixBaseBean mixBean : mixBeans) {
                            if(StringUtils.isEqual("checkDate",mixBean.getKey())){
                                params.put("CheckDate",mixBean.getValue(),new boolean[0]);
                            }else if (StringUtils.isEqual("nextDate",mixBean.getKey())){
                                params.put("NextCheckDate",mixBean.getValue(),new boolean[0]);
                            }
                        }
                        HttpUtils.getInstance().postLoading(getActivity(), HttpContent.EquEquipmentEditCheckEquipmen, params, new JsonCallback<Object>() {
                            @Override
                            public void onSuccess(Object o) {
                                MessageUtils.showCusToast(getActivity(),"修改成功");
                                // The bean is updated only after the server reports success, so a
                                // failed edit leaves the shown dates unchanged.
                                for (MixBaseBean mixBean : mixBeans) {
                                    if(StringUtils.isEqual("checkDate",mixBean.getKey())){
                                        model.setCheckDate(mixBean.getValue());
                                    }else if (StringUtils.isEqual("nextDate",mixBean.getKey())){
                                        model.setNextCheckDate(mixBean.getValue());
                                    }
                                }
                                notifyChanged();
                            }
                        });
                        // Returns true as soon as the request is queued, without waiting for the
                        // server reply.
                        return true;
                    }
                });

    }

    private void deleteItem(final EquipmentCheckBean model) {
        MessageUtils.showConfirm(getFragmentManager(), "确定要删除该条复检记录吗？", new MessageDialog.OnChooseMessageListener() {
            @Override
            public boolean onChoose(int which) {
                // Only choice 1 sends the delete request; any other value just returns true.
                if (which == 1) {
                    HttpParams params = new HttpParams();
                    params.put("id", model.getID(), new boolean[0]);
                    HttpUtils.getInstance().get(getActivity(), HttpContent.EquEquipmentDeleteCheckEquipmen, params, new JsonCallback<Object>() {
                        @Override
                        public void onSuccess(Object s) {
                            MessageUtils.showCusToast(getActivity(),"删除成功");
                            // Removes the bean from the loaded data and redraws the rows without a
                            // new page request, so later pages keep their current offsets.
                            getData().remove(model);
                            notifyChanged();
                        }
                    });
                }
                return true;
            }
        });
    }
    @Subscribe
    public void onEvent(EquCheckEvent event){
        // Reloads for every EquCheckEvent, whatever the event holds.
        plmrv.refresh();
    }

    /**
     * The views are bound by ButterKnife to the ids in item_equipment_verify_list. Date and number
     * lines use the custom ImageButton widget, which takes text.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.ottv_outertime)
        public OuterTimeTextView ottvOutertime;
        @BindView(R.id.ib_equ_number)
        public ImageButton ibEquNumber;
        @BindView(R.id.ib_check_user)
        public ImageButton ibCheckUser;
        @BindView(R.id.ib_review_date)
        public ImageButton ibReviewDate;
        @BindView(R.id.ib_nextdate)
        public ImageButton ibNextDate;
        @BindView(R.id.ib_edit)
        public ImageButton ibEdit;
        @BindView(R.id.ib_delete)
        ImageButton ibDelete;
        public MyViewHolder(View view) {
            super(view);
        }
    }
}
