/*
 * Paged, searchable list of equipment filtered by the intent's "type" extra. initView reads that
 * type and titles the screen with it, opens the search popup, then installs a PageListSupport. The
 * support requests EquEquipmentGetPageData with the type, the search conditions and the keywords.
 * Each row shows the name, type name and next check day. Tapping a row opens the detail screen for
 * that row's equipment code.
 */
package com.dalrerio.rmc.activity.equipment;

import android.content.Intent;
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

/**
 * 设备设施列表
 */
public class EquipmentListActivity extends BasePageListActivity<EquipmentBean, EquipmentListActivity.MyViewHolder> {

    /**
     * Fields are public and injected by the generated binder from item_equipment_list.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        //名称
        @BindView(R.id.tv_name)
        public TextView tvName;
        //类型
        @BindView(R.id.ib_equ_type)
        public ImageButton ibEquType;
        //下次检测时间
        @BindView(R.id.ib_nextdate)
        public ImageButton ibNextDate;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Read once in initView; it sets both the title and the "dataType" request parameter.
     */
    private String mType;

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);
        Intent intent = getIntent();
        mType = intent.getStringExtra("type");
        // Needs mType already set; an unknown or null type leaves the title unchanged.
        setTitleByType();
        showSearchPopupWindow();
        setSupport(new PageListSupport<EquipmentBean, MyViewHolder>() {

            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<EquipmentBean>>(){}.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.EquEquipmentGetPageData;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final EquipmentBean equipmentBean, int position) {
                holder.tvName.setText(equipmentBean.getEquipmentName());
                holder.ibEquType.setText(equipmentBean.getEquipmentTypeName());
                holder.ibNextDate.setText(equipmentBean.getNextCheckDay());

                // A new listener is set on every bind, replacing the one from the view's earlier
                // row, so a click always uses the record bound to that row.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActivityUtils.launchActivity(getActivity(), EquipmentDetailActivity.class, "equipmentCode",equipmentBean.getEquipmentCode());
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams extraParam) {
                super.addExtraParams(extraParam);
                // mScreens and mKeywords are inherited from the base list activity and hold the
                // current search state, sent with each page request.
                extraParam.put("dataType", mType);
                extraParam.put("conditions", mScreens);
                extraParam.put("keywords", mKeywords);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_equipment_list;
            }
        });
    }

    /**
     * 设置标题
     */
    private void setTitleByType() {
        // Only "Normal", "Special" and "FireControl" map to titles; any other value keeps whatever
        // title was set before.
        if (StringUtils.isEqual("Normal", mType)) {
            setTitle("设备设施");
        }else if (StringUtils.isEqual("Special",mType)) {
            setTitle("特种设备设施");
        }else if ((StringUtils.isEqual("FireControl",mType))){
            setTitle("消防设备设施");
        }
    }
}
