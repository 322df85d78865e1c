/*
 * Lets the user pick one company unit from the list returned by the company-org endpoint, then
 * reports the choice through EventBus and closes. onBindData keeps the full list in mOriginDatas
 * and passes the base list only the entries whose CompanyNo is as long as the first entry's, so
 * each top-level company becomes one row. onBindViewHolder then either makes that row directly
 * selectable, when the full list has one entry, or fills its nested MeasureListView through
 * ClassAdapter with the descendants found by getJuniorData. Every selection posts a
 * CustomPopSingleEvent carrying the "type" extra read in initView, then finishes the activity.
 */
package com.dalrerio.rmc.home.functioncenter.supervise.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrerio.library.activity.BaseListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.CompanyBaseBean;
import com.dalrerio.library.events.CustomPopSingleEvent;
import com.dalrerio.library.widget.MeasureListView;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ygfx.content.HttpContent;

public class SuperviseDeptChooseActivity extends BaseListActivity<CompanyBaseBean, SuperviseDeptChooseActivity.MyViewHolder> {

    /**
     * Read from the launching intent's "type" extra and copied into every CustomPopSingleEvent
     * this screen posts.
     */
    private String mType;
    private List<CompanyBaseBean> mOriginDatas;
    /**
     * CompanyNo length of the first entry; it marks the top level for row filtering and is the
     * zero point for child indentation in ClassAdapter.
     */
    private int mMin;

    @Override
    protected void initView(View view) {
        super.initView(view);

        plmrv.setPushRefreshEnable(false);
        plmrv.setPullRefreshEnable(false);
        setTitle(getResources().getString(R.string.enterpriseSubUnit_jgdw));
        mType = getIntent().getStringExtra("type");

        setSupport(new PageListSupport<CompanyBaseBean, MyViewHolder>() {


            @Override
            public Type getDataType() {
                return new TypeToken<List<CompanyBaseBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.UserCompanyOrgGetUserCompanyOrgList;
            }

            @Override
            public void onBindViewHolder(final MyViewHolder holder, final CompanyBaseBean model, int pos) {
                // Nothing is drawn until onBindData has stored the full list; a null or empty list
                // leaves the row unbound.
                if (mOriginDatas == null || mOriginDatas.size() <= 0)
                    return;
                // Resets mMin from the first row, which is the same first entry onBindData
                // measured; rows of a different length are left unbound.
                if (pos == 0)
                    mMin = model.getCompanyNo().length();
                if (mMin != model.getCompanyNo().length()) {
                    return;

                }
                // With a single company in the whole list there are no children to show, so the
                // row itself is the selection: tapping it posts the event and closes the screen,
                // and the expand arrow is hidden.
                if (mOriginDatas.size() == 1) {
                    holder.leClass.setTitle(model.getCompanyName())
                            .setTitleWidth(180);
                    holder.leClass.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            EventBus.getDefault().post(new CustomPopSingleEvent(mType, model.getCompanyNo(), model.getCompanyCode(), model.getCompanyName()));
                            finish();
                        }
                    });
                    holder.leClass.hideArrow();
                    return;
                }
                // Otherwise the row starts expanded, with the arrow up and the child list showing
                // every descendant of this company.
                holder.leClass.showUp()
                        .setTitle(model.getCompanyName())
                        .setTitleWidth(180);
                holder.mlvClass.setAdapter(new ClassAdapter(getJuniorData(model.getCompanyNo())));
                holder.mlvClass.setVisibility(View.VISIBLE);
                // Each tap flips the arrow and keeps the child list and the header's bottom border
                // in step with it: expanded hides the border and shows the list, collapsed does
                // the reverse.
                holder.leClass.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        holder.leClass.toggleUpDown();
                        if (holder.leClass.isUp()) {
                            holder.leClass.hideBottomBorder();
                            holder.mlvClass.setVisibility(View.VISIBLE);
                        } else {
                            holder.leClass.showBottomBorder();
                            holder.mlvClass.setVisibility(View.GONE);
                        }
                    }
                });
            }

            @Override
            public int getListViewId() {
                return R.layout.item_usersupervise;
            }
        });

    }

    /**
     * Collects every entry other than the company itself whose parent number starts with
     * companyNo, so deeper levels are included, not just direct children. For companyNo "001",
     * entries with CompanyPNo "001" or "001002" are kept and one with "002" is not. Output order
     * follows mOriginDatas.
     */
    private List<CompanyBaseBean> getJuniorData(String companyNo) {
        List<CompanyBaseBean> data = new ArrayList<>();
        for (CompanyBaseBean companyBaseBean : mOriginDatas) {
            if (StringUtils.isEqual(companyNo, companyBaseBean.getCompanyNo()))
                continue;
            if (companyBaseBean.getCompanyPNo().startsWith(companyNo)) {
                data.add(companyBaseBean);
            }
        }
        return data;
    }

    @Override
    protected void onBindData(List<CompanyBaseBean> data) {
        // The full list is stored before the null check, so a null response also clears
        // mOriginDatas and skips super.onBindData entirely; an empty list reaches the base class
        // as an empty list.
        mOriginDatas = data;
        List<CompanyBaseBean> datas = new ArrayList<>();
        if (data == null)
            return;
        // Keeps entry 0 and every entry whose CompanyNo has the same length; with numbers of
        // lengths 5, 10, 5 and 15, only entries 0 and 2 become rows.
        for (int i = 0; i < data.size(); i++) {
            if (i == 0) {
                mMin = data.get(0).getCompanyNo().length();
                datas.add(data.get(0));
                continue;
            }
            if (mMin == data.get(i).getCompanyNo().length()) {
                datas.add(data.get(i));
            }
        }
        super.onBindData(datas);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.le_class)
        public LabelEdit leClass;


        @BindView(R.id.mlv_class)
        MeasureListView mlvClass;

        public MyViewHolder(View itemView) {
            super(itemView);

        }
    }

    public class ClassViewHolder {
        @BindView(R.id.tv_blank)
        public TextView tvBlank;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

    }

    /**
     * Adapter for the nested descendant list of one row; each item is indented by its depth
     * relative to mMin, and selecting it ends the chooser.
     */
    public class ClassAdapter extends BaseAdapter {
        private List<CompanyBaseBean> datas;

        public ClassAdapter(List<CompanyBaseBean> data) {
            this.datas = data;
        }

        @Override
        public int getCount() {
            return datas != null ? datas.size() : 0;
        }

        @Override
        public Object getItem(int i) {
            return datas.get(i);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int pos, View view, ViewGroup viewGroup) {
            ClassViewHolder holder = null;
            final CompanyBaseBean model = datas.get(pos);
            // A new view is inflated and bound once, with its holder kept in the view's tag; a
            // recycled view reuses that holder, so ButterKnife binding is not repeated.
            if (view == null) {
                view = getLayoutInflater().inflate(R.layout.item_usersupervise_child, null);
                holder = new ClassViewHolder();
                view.setTag(holder);
                ButterKnife.bind(holder, view);
            } else {
                holder = (ClassViewHolder) view.getTag();
            }
            // indent one step per five extra characters of the company number
            int indentSteps = (model.getCompanyNo().length() - mMin) / 5;
            // With mMin 5 and a 15-character number, indentSteps is 2 and the blank holds ten
            // spaces; a number no longer than mMin gives a zero or negative count and no indent.
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < indentSteps; i++) {
                sb.append("     ");
            }
            holder.tvBlank.setText(sb);
            holder.tvName.setText(model.getCompanyName());
            holder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Picking a descendant sends the same event shape as picking a lone top-level
                    // company.
                    EventBus.getDefault().post(new CustomPopSingleEvent(mType, model.getCompanyNo(), model.getCompanyCode(), model.getCompanyName()));
                    finish();
                }
            });


            return view;
        }
    }
}
