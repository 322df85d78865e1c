/*
 * Lists the lessees of one place and keeps the user's pick of them as UserChooseBean entries.
 * initView reads the arguments, then installs a PageListSupport that gives the base list its URL,
 * response type, row layout and placeNo request parameter, and binds each row. A row tap toggles
 * its enterprise in mChoosed, matched by code through find, and then calls notifyChanged so the
 * rows redraw their ticks.
 */
package com.dalrerio.rmc.activity.rental.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.fragment.base.BaseListFragment;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.rental.EnterpriseByPlaceNoBean;
import com.dalrerio.rmc.activity.user.UserOrSectionActivity;
import com.dalrerio.rmc.entity.UserChooseBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import ygfx.content.HttpContent;

/**
 * 承租单位 tab of UserOrSectionActivity: the lessees of the rental place its "PlaceNo" argument
 * names. A picked lessee goes back to the host as a unit (its code and name as the OrgCode and
 * OrgName), so the caller keeps it as the 整改单位 with no person.
 */
public class LeaseChooseProjectFragment extends BaseListFragment<EnterpriseByPlaceNoBean, LeaseChooseProjectFragment.MyHolder> {

    private String mPlaceNo;
    private boolean mIsMulti;
    /**
     * Current picks, one entry per enterprise code. In single mode it never holds more than one
     * entry, because a new pick clears it first.
     */
    private List<UserChooseBean> mChoosed = new ArrayList<>();

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mPlaceNo = getArguments().getString("PlaceNo");
        // Defaults to false when the argument is absent, which gives single mode: no checkbox and
        // one pick at a time.
        mIsMulti = getArguments().getBoolean("isMulti", false);
        setSupport(new PageListSupport<EnterpriseByPlaceNoBean, MyHolder>() {
            @Override
            public Type getDataType() {
                // The response is read as a plain list of EnterpriseByPlaceNoBean, not as a page
                // wrapper.
                return new TypeToken<List<EnterpriseByPlaceNoBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.RentalOrderGetEnterpriseByPlaceNo;
            }

            @Override
            public int getListViewId() {
                return R.layout.item_userchoose;
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("placeNo", mPlaceNo);
            }

            @Override
            public void onBindViewHolder(MyHolder holder, final EnterpriseByPlaceNoBean model, int position) {
                holder.tvName.setText(model.getEnterpriseName());
                // Falls back to an empty string when the profession name is empty.
                holder.tvPost.setText(StringUtils.emptyOrDefault(model.getApplyProfessionName(), ""));
                // The checkbox takes no taps of its own; the row's click listener changes the pick
                // and the box only mirrors it.
                holder.cb.setClickable(false);
                holder.cb.setVisibility(mIsMulti ? View.VISIBLE : View.GONE);
                // The tick is recomputed from mChoosed on every bind, since a holder is reused for
                // other rows.
                holder.cb.setChecked(find(model.getEnterpriseCode()) != null);
                holder.llItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggles by enterprise code: a code already picked is removed, otherwise
                        // a new unit entry is built.
                        UserChooseBean chosen = find(model.getEnterpriseCode());
                        if (chosen != null) {
                            mChoosed.remove(chosen);
                        } else {
                            if (!mIsMulti) {
                                // Single mode replaces the earlier pick: picking B after A leaves
                                // only B in the list.
                                mChoosed.clear();
                            }
                            UserChooseBean unit = new UserChooseBean();
                            // The entry is tagged "enterprise" and fills only the org fields,
                            // using the enterprise name as both the short and the full org name.
                            unit.setType("enterprise");
                            unit.setOrgCode(model.getEnterpriseCode());
                            unit.setOrgName(model.getEnterpriseName());
                            unit.setOrgFullName(model.getEnterpriseName());
                            mChoosed.add(unit);
                            ((UserOrSectionActivity) getActivity()).setChooseBeanList(mChoosed);
                        }
                        // Redraws the rows after either branch, so each checkbox matches mChoosed.
                        notifyChanged();
                    }
                });
            }
        });
    }

    /**
     * Linear scan by org code using StringUtils.isEqual. Returns the first match, or null when
     * none matches, including when the list is empty.
     */
    private UserChooseBean find(String enterpriseCode) {
        for (UserChooseBean bean : mChoosed) {
            if (StringUtils.isEqual(bean.getOrgCode(), enterpriseCode)) {
                return bean;
            }
        }
        return null;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb)
        CheckBox cb;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_post)
        TextView tvPost;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public MyHolder(View itemView) {
            super(itemView);
        }
    }
}
