/*
 * Shows a paged, searchable list of equipment filtered by the intent's "type" extra. The
 * PageListSupport sends that type together with the inherited search conditions and keywords on
 * each request, parses the result as a PageBean, and binds name, type name and next check day.
 * Tapping a row opens EquipmentDetailActivity with the row's equipment code.
 */
package com.dalrerio.rmc.activity.equipment.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BasePageListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.EquipmentBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import ygfx.content.HttpContent;

public class EquipmentListActivity extends BasePageListActivity<EquipmentBean,
        EquipmentListActivity.MyViewHolder> {
    /**
     * Sent as "dataType" on every request; it also picks the title.
     */
    private String mType;

    @Override
    protected void initView(View view) {
        super.initView(view);
        mType = getIntent().getStringExtra("type");
        setTitleByType();//判断标题
        showSearchPopupWindow();

        setSupport(new PageListSupport<EquipmentBean, MyViewHolder>() {

            @Override
            public Type getDataType() {
                // A paged response wrapper, so the base class can drive page loading.
                return new TypeToken<PageBean<EquipmentBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.EquEquipmentGetPageData;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, EquipmentBean bean, int position) {
                holder.tvName.setText(bean.getEquipmentName());
                // The type name and next check date are shown as text on the custom ImageButton
                // widget.
                holder.ibEquType.setText(bean.getEquipmentTypeName());
                holder.ibNextDate.setText(bean.getNextCheckDay());

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.launchActivity(getActivity(), EquipmentDetailActivity.class, "equipmentCode", bean.getEquipmentCode());
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("dataType", mType);
                // mScreens and mKeywords are inherited search state, read at request time, so each
                // reload sends the current filters.
                params.put("conditions", mScreens);
                params.put("keywords", mKeywords);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_equipment_list;
            }
        });
    }

    /**
     * Types other than Normal, Special and FireControl leave the title unchanged.
     */
    private void setTitleByType() {
        if (StringUtils.isEqual("Normal", mType)) {
            setTitle("设备设施");
        } else if (StringUtils.isEqual("Special", mType)) {
            setTitle("特种设备设施");
        } else if (StringUtils.isEqual("FireControl", mType)) {
            setTitle("消防设备设施");
        }
    }

    /**
     * Bound by ButterKnife from item_equipment_list.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.ib_equ_type)
        public ImageButton ibEquType;
        @BindView(R.id.ib_nextdate)
        public ImageButton ibNextDate;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
