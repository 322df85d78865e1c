/*
 * Paged chemical search list, started either as a plain list or inside a catalog. The intent
 * extras "id", "name" and "directoryId" are stored in fields that addExtraParams reads each time a
 * page is requested. The search conditions in mScreens go out with every request. Each row shows
 * name, CAS number, alias and English name, and tapping a row opens
 * ChemicalRetrievalDetailsActivity for that row's id.
 */
package com.dalrerio.rmc.home.basicinformation.chemical.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dalrerio.library.activity.BasePageListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.home.basicinformation.chemical.entity.ChemicalRetrievaBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import ygfx.content.HttpContent;

public class ChemicalRetrievalActivity extends BasePageListActivity<ChemicalRetrievaBean, ChemicalRetrievalActivity.MyViewHolder> {
    /**
     * Catalog id from the "id" extra. A blank value switches requests to plain list mode.
     */
    private String catalogID;
    private String name;
    private String directoryId;

    @Override
    protected void initView(View view) {
        super.initView(view);
        getTitleBar().setTitle("化学品检索");
        showSearchPopupWindow();
        catalogID = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        directoryId = getIntent().getStringExtra("directoryId");
        // The passed name replaces the default title only when it has non-whitespace text, so a
        // name of "  " keeps 化学品检索.
        if (!StringUtils.isNullOrWhiteSpace(name)) {
            getTitleBar().setTitle(name);
        }
        setSupport(new PageListSupport<ChemicalRetrievaBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<ChemicalRetrievaBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.DangerChemQueryGetPageData;
            }

            @Override
            public int getListViewId() {
                return R.layout.item_chemical_retrieval_list;
            }

            @Override
            public void addExtraParams(HttpParams httpParams) {
                super.addExtraParams(httpParams);
                // The mode follows catalogID: a missing or blank id sends dataType=List, and any
                // real id such as "A1" sends dataType=Catalog.
                if (StringUtils.isNullOrWhiteSpace(catalogID)) {
                    httpParams.put("dataType", "List");
                } else {
                    httpParams.put("dataType", "Catalog");
                }
                // The inherited screen conditions are sent with every page. catalogID and
                // directoryId are added in both modes.
                httpParams.put("conditions", mScreens);
                httpParams.put("catalogID", catalogID);
                httpParams.put("directoryId", directoryId);
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, ChemicalRetrievaBean bean, int position) {
                // Each row field keeps its label and falls back to an empty string, so a missing
                // CAS number shows as "CAS号：".
                holder.ib_name.setText(String.format("名称：%s", StringUtils.emptyOrDefault(bean.getName(), "")));
                holder.ib_casNum.setText(String.format("CAS号：%s", StringUtils.emptyOrDefault(bean.getCasNum(), "")));
                holder.ib_oname.setText(String.format("别名：%s", StringUtils.emptyOrDefault(bean.getOname(), "")));
                holder.ib_enName.setText(String.format("英文名：%s", StringUtils.emptyOrDefault(bean.getEnName() , "")));

                // Only the row's id is passed on, under "id"; the details screen gets nothing else
                // from this row.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id",bean.getId());
                        ActivityUtils.launchActivity(getActivity(),ChemicalRetrievalDetailsActivity.class,bundle);
                    }
                });
            }
        });
    }



    public String getDirectoryId() {
        return directoryId;
    }

    /**
     * The field is read each time addExtraParams builds a request, so a new value here applies
     * from the next page load.
     */
    public void setDirectoryId(String directoryId) {
        this.directoryId = directoryId;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ib_name)
        ImageButton ib_name;
        @BindView(R.id.ib_enName)
        ImageButton ib_enName;
        @BindView(R.id.ib_casNum)
        ImageButton ib_casNum;
        @BindView(R.id.ib_oname)
        ImageButton ib_oname;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
