/*
 * Shows hidden-danger categories from the server as titled grids, one grid per top-level category,
 * and returns the user's pick through EventBus. initView reads the intent extras and, in
 * multi-select mode, adds a 完成 button. loadData fetches the flat category list, and parseData
 * groups it into sections appended to llGrid. Each section's GridAdapter draws its child
 * categories, highlights those whose code is in the shared mChoosed list and handles taps. In
 * single mode a tap posts the pick and closes the screen; in multi mode taps toggle mChoosed, and
 * the button posts all picks at once.
 */
package com.dalrerio.rmc.activity.danger;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.events.CustomPopSingleEvent;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.DangerCheckHiddenTypeBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ygfx.app.RMCApplication;
import ygfx.content.HttpContent;
import ygfx.event.DangerCheckDangerHiddenEvent;

public class DangerHiddenGridTypeActivity extends BaseActivity {


    /**
     * Key passed in by the caller and returned as the first argument of each CustomPopSingleEvent
     * posted here.
     */
    private String searchField;
    private boolean mIsMutli;
    /**
     * Current selection, shared by every section adapter. parseData seeds it from choosed, and
     * taps toggle it in multi mode.
     */
    private List<DangerCheckHiddenTypeBean> mChoosed;
    /**
     * Codes preselected by the caller; parseData checks each child code against this string with
     * isSplitContainer.
     */
    private String choosed;
    /**
     * Column count for every grid, read from a string resource. A value of 1 also switches each
     * cell to the single-item layout.
     */
    private int hiddenTypeGirdNum;


    @Override
    protected int getViewLayout() {
        return R.layout.activity_danger_lawgist_grid;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        getTitleBar().setTitle("隐患分类");
        searchField = getIntent().getStringExtra("searchField");
        mIsMutli = getIntent().getBooleanExtra("IsMutli", false);
        choosed = getIntent().getStringExtra("choosed");
        mChoosed = new ArrayList<>();
        // parseInt throws NumberFormatException if the resource text is not a whole number.
        hiddenTypeGirdNum=Integer.parseInt(getResources().getString(R.string.hiddenTypeGirdNum));
        if (mIsMutli) {
            getTitleBar().setRightText("完成", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With nothing picked, a toast asks for at least one item and the screen stays
                    // open.
                    if (mChoosed.size() > 0) {


                        List<String> codelist = new ArrayList<>();
                        List<String> namelist = new ArrayList<>();
                        for (DangerCheckHiddenTypeBean bean : mChoosed) {
                            namelist.add(bean.getDName());
                            codelist.add(bean.getDCode());
                        }
                        // Codes and names are collected in one loop over mChoosed, so the nth code
                        // in the first joined string pairs with the nth name in the second.
                        EventBus.getDefault().post(new CustomPopSingleEvent(searchField, StringUtils.listToString2(codelist), StringUtils.listToString2(namelist)));
                        finish();


                    } else {
                        MessageUtils.showCusToast(getActivity(), "请至少选择一项");
                    }
                }
            });
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
        HttpParams params = new HttpParams();
        // The response is a flat list of all categories, and parseData rebuilds the two levels
        // from it.
        HttpUtils.getInstance().get(getActivity(), HttpContent.DangerLawGistGetDirectories, params, new JsonCallback<List<DangerCheckHiddenTypeBean>>() {

            @Override
            protected Type getDataType() {
                return new TypeToken<List<DangerCheckHiddenTypeBean>>() {
                }.getType();
            }

            @Override
            public void onStart(Request<List<DangerCheckHiddenTypeBean>, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onSuccess(List<DangerCheckHiddenTypeBean> dangerCheckTypeBeans) {
                parseData(dangerCheckTypeBeans);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    @BindView(R.id.ll_grid)
    LinearLayout llGrid;

    /**
     * Builds one section for each entry whose DType is "-1", in list order. For each such parent,
     * a second pass takes every entry whose DType equals the parent's DCode, so the work grows
     * with the square of the list size. An entry whose DType matches no top-level DCode appears in
     * no grid.
     */
    private void parseData(List<DangerCheckHiddenTypeBean> hiddenTypeBeanList) {
        for (DangerCheckHiddenTypeBean bean : hiddenTypeBeanList) {
            if (StringUtils.isEqual(bean.getDType(), "-1")) {

                View viewGridItem = getLayoutInflater().inflate(R.layout.activity_danger_lawgist_grid_item, null);

                TextView textViewType1 = (TextView) viewGridItem.findViewById(R.id.text_yes);
                GridView gridView = (GridView) viewGridItem.findViewById(R.id.grid_view_2);

                textViewType1.setText(bean.getDName());
                gridView.setNumColumns(hiddenTypeGirdNum);
                List<DangerCheckHiddenTypeBean> thirdBeanList = new ArrayList<>();
                for (DangerCheckHiddenTypeBean thirdBean : hiddenTypeBeanList) {
                    if (StringUtils.isEqual(bean.getDCode(), thirdBean.getDType())) {
                        // Example: a parent named "Fire" with a child named "Exits" gives the
                        // child DTypeName "Fire" and DFullName "Fire>Exits". Because these are set
                        // on the bean itself, the bean later sent in DangerCheckDangerHiddenEvent
                        // carries them.
                        thirdBean.setDTypeName(bean.getDName());
                        thirdBean.setDFullName(bean.getDName() + ">" + thirdBean.getDName());
                        thirdBeanList.add(thirdBean);
                        // A child whose code appears in choosed goes into mChoosed, so it is drawn
                        // highlighted and, in multi mode, is included when 完成 is pressed.
                        if (StringUtils.isSplitContainer(choosed, thirdBean.getDCode())) {
                            mChoosed.add(thirdBean);
                        }
                    }
                }

                GridAdapter adapter = new GridAdapter();
                adapter.setDatas(thirdBeanList);
                gridView.setAdapter(adapter);
                llGrid.addView(viewGridItem);
            }
        }
    }

    /**
     * Adapter for one section's children; setDatas replaces the list and redraws the grid.
     */
    public class GridAdapter extends BaseAdapter {
        public List<DangerCheckHiddenTypeBean> datas;

        public void setDatas(List<DangerCheckHiddenTypeBean> datas) {
            this.datas = datas;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // A null list counts as empty, so the grid shows no cells until setDatas is called.
            return datas == null ? 0 : datas.size();
        }

        @Override
        public Object getItem(int position) {
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            GridViewHolder holder;
            if (convertView == null) {
                // A single column uses its own cell layout; any other count uses the regular grid
                // cell.
                if (hiddenTypeGirdNum == 1) {
                    convertView = View.inflate(RMCApplication.context,
                            R.layout.item_grid_single_view, null);
                } else {
                    convertView = View.inflate(RMCApplication.context,
                            R.layout.item_grid_view, null);
                }
                holder = new GridViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (GridViewHolder) convertView.getTag();
            }

            final DangerCheckHiddenTypeBean temp = datas.get(position);
            holder.textView.setText(temp.getDName());

            // A cell counts as selected when any mChoosed entry has the same DCode. Items are
            // matched by code, not by object identity.
            boolean isSelect = false;

            for (int i = 0; i < mChoosed.size(); i++) {
                if (StringUtils.isEqual(mChoosed.get(i).getDCode(), temp.getDCode())) {
                    isSelect = true;
                    break;
                }
            }
            if (isSelect) {
                holder.textView.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_bg_orange_rect_angle_2dp));
            } else {
                holder.textView.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_bg_gray_rect_angle_2dp));
            }

            // The listener is set again on every getView call, so a recycled cell always acts on
            // its current item and position.
            holder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Multi mode toggles the item by DCode and redraws only this grid; nothing is
                    // posted until 完成 is pressed.
                    if (mIsMutli) {
                        // Toggle selection: remove if already chosen, otherwise add
                        boolean isIn = false;

                        for (int i = 0; i < mChoosed.size(); i++) {
                            if (StringUtils.isEqual(mChoosed.get(i).getDCode(), temp.getDCode())) {
                                mChoosed.remove(i);
                                isIn = true;
                                break;
                            }
                        }
                        if (!isIn) {
                            mChoosed.add(temp);
                        }
                        notifyDataSetChanged();

                    } else {
                        // Single mode posts two events, a DangerCheckDangerHiddenEvent with the
                        // full bean and a CustomPopSingleEvent with searchField, code and name, so
                        // subscribers to either event get the pick. The screen then closes.
                        DangerCheckDangerHiddenEvent event = new DangerCheckDangerHiddenEvent();
                        event.setDangerCheckHiddenTypeBean(datas.get(position));
                        EventBus.getDefault().post(event);


                        EventBus.getDefault().post(new CustomPopSingleEvent(searchField, temp.getDCode(), temp.getDName()));
                        finish();


                    }
                }
            });
            return convertView;

        }
    }


    /**
     * Caches the cell's tv_content TextView, so getView does not repeat the lookup for recycled
     * views.
     */
    public class GridViewHolder {
        private TextView textView;

        public GridViewHolder(View view) {
            textView = (TextView) view.findViewById(R.id.tv_content);
        }
    }


}
