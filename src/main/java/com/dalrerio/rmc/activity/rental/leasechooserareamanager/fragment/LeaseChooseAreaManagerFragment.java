/*
 * Shows a paged list of rental places for a company and lets the user pick one or several.
 * initView reads the type, company code, multi flag and a string of pre-chosen codes. It then
 * installs a PageListSupport that supplies the URL, the PageBean response type, the row layout,
 * the request parameters and the row binding. Picks live in mChoosedList and are matched by
 * PlaceNo through find and isChoosed. onBindData seeds that list from the pre-chosen string when
 * data arrives, and a row tap either ends the screen with an event or toggles the list.
 */
package com.dalrerio.rmc.activity.rental.leasechooserareamanager.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.rentalenterprise.RentalPlaceBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ygfx.content.HttpContent;
import ygfx.event.ChooseHiddenAreaEvent;

/**
 * 出租场所 tab of the area picker (DangerSelectHiddenAreaListActivity): the rental places, each
 * an area whose code is its PlaceNo and whose type is the tab's "type" argument (RentalPlace).
 * Single mode posts the pick as a ChooseHiddenAreaEvent and closes; multi mode ticks rows, which
 * the host gathers through getChoosed().
 */
public class LeaseChooseAreaManagerFragment extends BasePageListFragment<RentalPlaceBean, LeaseChooseAreaManagerFragment.MyViewHolder> {

    /**
     * Sent as the request's dataType, and used as the picked area's type in single mode.
     */
    private String mType;
    private String mCompanyCode;
    private boolean mIsMulti;
    /**
     * Raw "choosed" argument, tested against each row's PlaceNo with StringUtils.isSplitContainer.
     * When it is null or blank, no row is pre-ticked.
     */
    private String mChoosed;
    /**
     * Picked places, kept to one entry per PlaceNo. Filled both by taps and by onBindData.
     */
    private List<RentalPlaceBean> mChoosedList = new ArrayList<>();

    @Override
    protected void initView(View view) {
        super.initView(view);
        mType = getArguments().getString("type");
        mCompanyCode = getArguments().getString("CompanyCode");
        // No default is given, so a missing flag reads as false and the screen runs in single
        // mode.
        mIsMulti = getArguments().getBoolean("isMulti");
        mChoosed = getArguments().getString("choosed");

        setSupport(new PageListSupport<RentalPlaceBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The response is read as a PageBean wrapper around the places rather than a plain
                // list.
                return new TypeToken<PageBean<RentalPlaceBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.RentalPlaceGetPageData;
            }

            @Override
            public int getListViewId() {
                return R.layout.item_lease_area_manager;
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("dataType", mType);
                params.put("CompanyCode", mCompanyCode);
                // mScreens is inherited from the base fragment and goes out as the conditions
                // filter.
                params.put("conditions", mScreens);
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final RentalPlaceBean item, int position) {
                holder.tvItemTitle.setText(item.getPlaceName());
                // Each detail line keeps its label. An empty project name or address leaves only
                // the label, e.g. "位置：".
                holder.ibProjectName.setText(String.format("项目：%s", StringUtils.emptyOrDefault(item.getProjectName(), "")));
                holder.ibLocation.setText(String.format("位置：%s", StringUtils.emptyOrDefault(item.getAddress(), "")));
                // Choosing only: the place list's tools stay hidden.
                holder.llTool.setVisibility(View.GONE);
                // The checkbox shows only in multi mode. Its tick is recomputed from mChoosedList
                // on every bind, because holders are reused for other rows.
                holder.cb.setVisibility(mIsMulti ? View.VISIBLE : View.GONE);
                holder.cb.setChecked(isChoosed(item));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Single mode: the tapped place becomes the result at once. The event
                        // carries PlaceNo as the code, the place name, and mType as the type. The
                        // host activity is finished after posting, and nothing is added to
                        // mChoosedList.
                        if (!mIsMulti) {
                            ChooseHiddenAreaEvent event = new ChooseHiddenAreaEvent();
                            event.setAreaCode(item.getPlaceNo());
                            event.setAreaName(item.getPlaceName());
                            event.setAreaType(mType);
                            EventBus.getDefault().post(event);
                            getActivity().finish();
                        } else {
                            if (isChoosed(item)) {
                                // Removes the stored entry found by PlaceNo rather than item
                                // itself, since a row bound from new data may be a different
                                // object with the same PlaceNo.
                                mChoosedList.remove(find(item));
                            } else {
                                // Reached only when no entry has this PlaceNo, so the list keeps
                                // one entry per place.
                                mChoosedList.add(item);
                            }
                            notifyChanged();
                        }
                    }
                });
            }
        });
    }

    /**
     * Ticks the rows whose PlaceNo the "choosed" argument holds, as the other tabs do with their
     * codes.
     */
    @Override
    protected void onBindData(List<RentalPlaceBean> datas) {
        // Seeding is skipped when there is no data or the pre-chosen string is null or blank.
        if (datas != null && !StringUtils.isNullOrWhiteSpace(mChoosed)) {
            for (RentalPlaceBean place : datas) {
                // The isChoosed check stops a place from being added twice when the same place is
                // bound again.
                if (StringUtils.isSplitContainer(mChoosed, place.getPlaceNo()) && !isChoosed(place)) {
                    mChoosedList.add(place);
                }
            }
        }
        // Seeding runs before super.onBindData, so rows bound from this data already find their
        // places in mChoosedList and show ticked.
        super.onBindData(datas);
    }

    /**
     * Matches by PlaceNo with StringUtils.isEqual and returns the first stored entry, or null when
     * none matches.
     */
    private RentalPlaceBean find(RentalPlaceBean item) {
        for (RentalPlaceBean place : mChoosedList) {
            if (StringUtils.isEqual(place.getPlaceNo(), item.getPlaceNo())) {
                return place;
            }
        }
        return null;
    }

    private boolean isChoosed(RentalPlaceBean item) {
        return find(item) != null;
    }

    /**
     * Returns the field itself, not a copy, so changes the caller makes to it also change this
     * fragment's ticks.
     */
    public List<RentalPlaceBean> getChoosed() {
        return mChoosedList;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb)
        CheckBox cb;
        @BindView(R.id.tv_item_title)
        TextView tvItemTitle;
        @BindView(R.id.ib_project_name)
        ImageButton ibProjectName;
        @BindView(R.id.ib_location)
        ImageButton ibLocation;
        @BindView(R.id.ll_tool)
        LinearLayout llTool;

        public MyViewHolder(View view) {
            super(view);
        }
    }
}
