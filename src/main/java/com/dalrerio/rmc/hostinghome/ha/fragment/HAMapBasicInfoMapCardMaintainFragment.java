/*
 * Shows a paged list of records that the base list fragment loads from a fixed URL and parses as a
 * PageBean of beans. initView reads the "dataType" argument, then installs a PageListSupport that
 * gives the response type, URL, row layout and request parameters and fills each row. The same
 * dataType chooses how a row is laid out and is sent with every page request, together with the
 * inherited mScreens filter. A RefeshEventBus event tagged with this class's simple name triggers
 * a full reload.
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
import com.dalrerio.rmc.hostinghome.ha.entity.HAMapBasicInfoMapCardMaintainBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.dalrerio.rmc.widget.LabelFileEdit;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

public class HAMapBasicInfoMapCardMaintainFragment extends BasePageListFragment<HAMapBasicInfoMapCardMaintainBean, HAMapBasicInfoMapCardMaintainFragment.MyViewHolder> {
    /**
     * Set once in initView from the fragment arguments; a missing key leaves it null, which never
     * equals "CardList", so rows then use the category layout.
     */
    private String dataType;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The fragment must be created with an arguments Bundle, since getArguments() is
        // dereferenced directly.
        dataType = getArguments().getString("dataType");
        setSupport(new PageListSupport<HAMapBasicInfoMapCardMaintainBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic type, so Gson can parse the
                // response as PageBean of HAMapBasicInfoMapCardMaintainBean.
                return new TypeToken<PageBean<HAMapBasicInfoMapCardMaintainBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.HABasicInfoMapCardMaintainGetPageData;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, HAMapBasicInfoMapCardMaintainBean itemData, int position) {
                // For "CardList" the item's name becomes the heading and the separate name row is
                // hidden. Any other value shows the category as the heading and the name in its
                // own row.
                if (StringUtils.isEqual(dataType, "CardList")) {
                    // Every text field falls back to the same placeholder string when the bean
                    // value is empty.
                    holder.CategoryName.setText(StringUtils.emptyOrDefault(itemData.getName(), "无"));
                    holder.Name.setVisibility(View.GONE);
                } else {
                    holder.CategoryName.setText(StringUtils.emptyOrDefault(itemData.getCategoryName(), "无"));
                    holder.Name.setText("名称：" + StringUtils.emptyOrDefault(itemData.getName(), "无"));
                }
                holder.Remarks.setText("备注：" + StringUtils.emptyOrDefault(itemData.getRemarks(), "无"));
                holder.CreateChnName.setText("上传人：" + StringUtils.emptyOrDefault(itemData.getCreateChnName(), "无"));
                // The raw date string is reformatted by TimeUtil before the label is prefixed.
                holder.CreateDate.setText("上传日期：" + TimeUtil.dateFormatYMDHMStoYMDHM(itemData.getCreateDate()));
                holder.Attachs.setExamine(true).setTitle("文件：").setValue(itemData.getAttachs()).hideBottomBorder();
            }

            @Override
            public void addExtraParams(HttpParams params) {
                // The base parameters are kept first, then dataType and the current filter
                // conditions are added under "dataType" and "conditions".
                super.addExtraParams(params);
                params.put("dataType", dataType);
                params.put("conditions", mScreens);
            }

            @Override
            public int getListViewId() {
                // The ids in this layout must match the @BindView ids in MyViewHolder, or the
                // generated binding fails.
                return R.layout.item_ha_basicinfo_map_card_maintain_list;
            }
        });

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.CategoryName)
        TextView CategoryName;
        @BindView(R.id.Name)
        ImageButton Name;
        @BindView(R.id.CreateChnName)
        ImageButton CreateChnName;
        @BindView(R.id.CreateDate)
        ImageButton CreateDate;
        @BindView(R.id.Remarks)
        ImageButton Remarks;
        @BindView(R.id.Attachs)
        LabelFileEdit Attachs;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Any instance of this fragment reloads, whatever its dataType, as long as the event's tag
     * equals "HAMapBasicInfoMapCardMaintainFragment".
     */
    @Subscribe
    public void onEvent(RefeshEventBus bus) {
        if (StringUtils.isEqual(bus.getTag(), getClass().getSimpleName())) {
            refreshLoadData();
        }
    }
}
