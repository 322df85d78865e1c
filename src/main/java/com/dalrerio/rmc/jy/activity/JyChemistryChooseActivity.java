/*
 * Shows a paged, searchable list of hazardous chemicals from the server and lets the user pick
 * one. The PageListSupport handed to the base activity supplies the response type, the URL, the
 * row layout and extra query parameters. Each bound row shows a name and a unit. When tapped, a
 * row posts a JYChemistryEvent carrying its bean and closes the screen.
 * JyChemistryCriminalOutEditAndAddActivity launches this screen and receives that event to fill
 * its name and unit fields.
 */
package com.dalrerio.rmc.jy.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dalrerio.library.activity.BasePageListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.jy.entity.JyChemistryBean;
import com.dalrerio.rmc.jy.event.JYChemistryEvent;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;

import ygfx.content.HttpContent;

public class JyChemistryChooseActivity extends BasePageListActivity<JyChemistryBean,JyChemistryChooseActivity.MyViewHolder> {

    @Override
    protected void initView(View mContentView) {
        super.initView(mContentView);
        setTitle("选择危化品");
        showSearchPopupWindow();
        setSupport(new PageListSupport<JyChemistryBean, MyViewHolder>() {

            @Override
            public Type getDataType() {
                // Gson needs this anonymous TypeToken subclass to keep the generic
                // PageBean<JyChemistryBean> type when it parses the page response.
                return new TypeToken<PageBean<JyChemistryBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.JYChemistryGetPageData;
            }

            @Override
            public int getListViewId() {
                return R.layout.item_jychemistry_choose;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, JyChemistryBean bean, int position) {
                holder.ChemName.setText(String.format("品名：%s", StringUtils.emptyOrDefault(bean.getChemName())));
                holder.Unit.setText(String.format("单位：%s", StringUtils.emptyOrDefault(bean.getUnit())));

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // EventBus delivers to default-mode subscribers on the posting thread
                        // before post returns. The receiving form is therefore filled before
                        // finish closes this screen.
                        EventBus.getDefault().post(new JYChemistryEvent(bean));
                        finish();
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("dataType","List");
                // mScreens is inherited from the base list activity. It is sent as the conditions
                // filter together with the fixed dataType value List.
                params.put("conditions",mScreens);
            }
        });
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ChemName)
        ImageButton ChemName;
        @BindView(R.id.Unit)
        ImageButton Unit;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
