/*
 * Shows a paged, searchable list of risk identification and control entries, one row per entry.
 * initView installs a PageListSupport that tells the base list fragment four things: how to parse
 * a page, which URL to request, which extra parameters to send, and how to fill a row. Each row is
 * read through MyViewHolder, whose fields are bound by its ViewBinding class. A RefeshEventBus
 * event tagged with this fragment's simple name reloads the list.
 */
package com.dalrerio.rmc.hostinghome.ha.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.hostinghome.ha.entity.HABasicInfoRiskIdentifyControlMaintainBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.dalrerio.rmc.widget.LabelFileEdit;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

public class HABasicInfoRiskIdentifyControlMaintainFragment extends BasePageListFragment<HABasicInfoRiskIdentifyControlMaintainBean, HABasicInfoRiskIdentifyControlMaintainFragment.MyViewHolder> {

    @Override
    protected void initView(View view) {
        super.initView(view);
        setSupport(new PageListSupport<HABasicInfoRiskIdentifyControlMaintainBean, MyViewHolder>() {

            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the full generic type PageBean of the
                // bean at runtime. Without it, type erasure would leave the page items untyped.
                return new TypeToken<PageBean<HABasicInfoRiskIdentifyControlMaintainBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.HABasicInfoRiskIdentifyControlMaintainGetPageData;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, HABasicInfoRiskIdentifyControlMaintainBean bean, int position) {
                // CategoryName is a plain TextView and gets no label prefix; the other text rows
                // prefix a label.
                holder.CategoryName.setText(StringUtils.emptyOrDefault(bean.getCategoryName(), "无"));
                // Every count view is made visible again on each bind, so a reused holder always
                // shows all five counts. For example, MajorRisk 2 is rendered as "重大风险：2个".
                holder.RiskCnt.setVisibility(View.VISIBLE);
                holder.RiskCnt.setText(String.format("风险点数量：%d个", bean.getRiskCnt()));
                holder.MajorRisk.setVisibility(View.VISIBLE);
                holder.MajorRisk.setText(String.format("重大风险：%d个", bean.getMajorRisk()));
                holder.HighRisk.setVisibility(View.VISIBLE);
                holder.HighRisk.setText(String.format("较大风险：%d个", bean.getHighRisk()));
                holder.NormalRisk.setVisibility(View.VISIBLE);
                holder.NormalRisk.setText(String.format("一般风险：%d个", bean.getNormalRisk()));
                holder.LowRisk.setVisibility(View.VISIBLE);
                holder.LowRisk.setText(String.format("低风险：%d个", bean.getLowRisk()));

                // Each text row is a fixed label followed by the value, with "无" substituted when
                // the value is empty.
                holder.Remarks.setText("备注：" + StringUtils.emptyOrDefault(bean.getRemarks(), "无"));
                holder.Name.setText("名称：" + StringUtils.emptyOrDefault(bean.getName(), "无"));
                holder.CreateChnName.setText("上传人：" + StringUtils.emptyOrDefault(bean.getCreateChnName(), "无"));
                // The date is not given a "无" default; it is shown only after TimeUtil reformats
                // the server string.
                holder.CreateDate.setText("上传日期：" + TimeUtil.dateFormatYMDHMStoYMDHM(bean.getCreateDate()));

                // The attachment widget is put in examine mode, given a title and the bean's
                // Attachs string, and has its bottom border hidden. Each setter returns the
                // widget, so the calls chain.
                holder.Attachs
                        .setExamine(true)
                        .setTitle("文件：")
                        .setValue(bean.getAttachs())
                        .hideBottomBorder();
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // Fixes the request's "dataType" to "List" and sends the inherited mScreens value
                // as "conditions". The hosting activity therefore needs to pass no arguments.
                params.put("dataType", "List");
                params.put("conditions", mScreens);
            }

            @Override
            public int getListViewId() {
                // This row layout must contain every id bound in MyViewHolder, or binding throws
                // when a row is created.
                return R.layout.item_ha_basicinfo_map_card_maintain_list;
            }
        });
    }

    @Subscribe
    public void onEvent(RefeshEventBus event) {
        // Matches only the tag "HABasicInfoRiskIdentifyControlMaintainFragment", so it does not
        // react to the hosting activity's own refresh tag.
        if (StringUtils.isEqual(event.getTag(), this.getClass().getSimpleName())) {
            refreshLoadData();
        }
    }

    /**
     * The fields are package-private so the binding class in the same package can assign them. As
     * a non-static inner class, each holder also keeps a reference to this fragment.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.CategoryName)
        TextView CategoryName;
        @BindView(R.id.Name)
        ImageButton Name;
        @BindView(R.id.CreateChnName)
        ImageButton CreateChnName;
        @BindView(R.id.CreateDate)
        ImageButton CreateDate;
        @BindView(R.id.RiskCnt)
        ImageButton RiskCnt;
        @BindView(R.id.MajorRisk)
        ImageButton MajorRisk;
        @BindView(R.id.HighRisk)
        ImageButton HighRisk;
        @BindView(R.id.NormalRisk)
        ImageButton NormalRisk;
        @BindView(R.id.LowRisk)
        ImageButton LowRisk;
        @BindView(R.id.Remarks)
        ImageButton Remarks;
        @BindView(R.id.Attachs)
        LabelFileEdit Attachs;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
