/*
 * Shows a paged list of accident records that can be searched and filtered, built on the base
 * class's page-list machinery. The PageListSupport registered in initView gives the base class the
 * response type, the request URL, the row layout id and the extra request parameters, and it binds
 * each row. Values read from the intent are kept in mType and mProjectCode and reused in every
 * page request and in every launch of the editor. The inherited mKeywords and mScreens carry the
 * search text and the conditions built by addConditions into each request. A row can open the
 * editor in two ways, and it can be deleted after the user confirms.
 */
package com.dalrerio.rmc.activity.rental;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BasePageListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.dialog.CustomPopWindow;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.home.accident.activity.AccidentBulletinEditActivity;
import com.dalrerio.rmc.home.accident.entity.AccidentBulletinBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import ygfx.content.HttpContent;

/**
 * Paged list of accident records for the business type passed in the launching intent's "type"
 * extra, kept to the project its "ProjectCode" extra names (施工过程's 事故记录; 租赁管理's passes
 * none and lists them all); each row can open the record, edit it or delete it.
 */
public class LeaseAccidentRecordActivity
        extends BasePageListActivity<AccidentBulletinBean, LeaseAccidentRecordActivity.MyViewHolder> {

    /**
     * Sent as "businessType" with every page request and passed on to the editor under the same
     * key.
     */
    String mType;
    /**
     * Null when the launcher puts no "ProjectCode" extra; it is still added to the request as
     * "projectCode".
     */
    String mProjectCode;

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle("事故记录");
        mType = getIntent().getStringExtra("type");
        mProjectCode = getIntent().getStringExtra("ProjectCode");
        // The listener passed here does nothing but set the hint text of the search box.
        showSearchPopupWindow(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setPopWindowSearchHint("请输入事故事件名称");
            }
        });
        setSupport(new PageListSupport<AccidentBulletinBean, MyViewHolder>() {

            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the full generic type
                // PageBean<AccidentBulletinBean>, which a plain class literal would lose to
                // erasure.
                return new TypeToken<PageBean<AccidentBulletinBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.AccidentBulletinGetPageData;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final AccidentBulletinBean bean, int i) {

                // The tool bar is hidden on every bind, so each row starts with its edit/delete
                // bar hidden.
                holder.ll_tool.setVisibility(View.GONE);
                holder.setVaule(bean);
                // The edit button opens the editor with only businessType and id, with no "Type"
                // extra.
                holder.tvEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("businessType", mType);
                        bundle.putInt("id", bean.getID());
                        ActivityUtils.launchActivity(getActivity(), AccidentBulletinEditActivity.class, bundle);
                    }
                });

                // Tapping the row opens the same editor but adds "Type" = 2, which is the only
                // difference from the edit button.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("businessType", mType);
                        bundle.putInt("Type", 2);
                        bundle.putInt("id", bean.getID());
                        ActivityUtils.launchActivity(getActivity(), AccidentBulletinEditActivity.class, bundle);
                    }
                });
                holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog listener gets the index of the chosen button.
                        MessageUtils.showConfirm(getSupportFragmentManager(), "确认要删除该条分组吗？", new MessageDialog.OnChooseMessageListener() {
                            @Override
                            public boolean onChoose(int i) {
                                // Only choice 1 deletes; any other choice just closes the dialog.
                                if (i == 1) {
                                    HttpParams params = new HttpParams();
                                    params.put("id", bean.getID());
                                    new HttpUtils().withPostTitle("删除中")
                                            .getLoading(getActivity(), HttpContent.AccidentDeletePost, params, new JsonCallback<Object>() {
                                                @Override
                                                public void onSuccess(Object o) {
                                                    MessageUtils.showCusToast(getActivity(), "删除成功");
                                                    // The record is removed from the already loaded data
                                                    // instead of being fetched again. For example,
                                                    // deleting the 3rd of 10 loaded rows leaves 9, and
                                                    // notifyChanged then redraws the list.
                                                    getData().remove(bean);
                                                    notifyChanged();
                                                }
                                            });
                                }
                                // Returns true for every choice, including the one that starts the
                                // delete.
                                return true;
                            }
                        });
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // These parameters are added after the base ones from super, so that each page
                // request carries the business type, project, search keywords and filter
                // conditions.
                params.put("dataType", "List");
                params.put("businessType", mType);
                params.put("projectCode", mProjectCode);
                params.put("keywords", mKeywords);
                params.put("conditions", mScreens);

            }

            @Override
            public int getListViewId() {
                return R.layout.activity_lease_accident_record;
            }
        });
    }

    @Override
    protected CustomPopWindow.PopupWindowBuilder addConditions(CustomPopWindow.PopupWindowBuilder builder) {
        // Both items filter HappenDate, one with ">=" and one with "<=". Filling in both limits
        // the list to records whose happen date lies between them, both ends included.
        return builder.addItem("DateEdit", "开始日期", "HappenDate", "datetime", ">=", "beginDate")
                .addItem("DateEdit", "结束时间", "HappenDate", "datetime", "<=", "endDate");
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_title)
        TextView tvItemTitle;
        @BindView(R.id.ib_acc_name)
        ImageButton ibAccName;
        @BindView(R.id.ChnName)
        ImageButton ChnName;
        @BindView(R.id.ib_acc_hanppen_side)
        ImageButton ibAccHanppenSide;
        @BindView(R.id.ib_acc_type)
        ImageButton ibAccType;
        @BindView(R.id.ib_acc_dir_lost)
        ImageButton ibAccDirLost;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.ll_tool)
        LinearLayout ll_tool;

        public MyViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Fills the row's text views from one record. Only the date and the type name are changed
         * before display; the other values are shown as they are.
         */
        public void setVaule(AccidentBulletinBean bean) {
            tvItemTitle.setText(bean.getAccidentName());
            ibAccName.setText(String.format("发生时间：%s", TimeUtil.dateFormatYMDHMStoYMDHM(bean.getHappenDate())));
            ibAccHanppenSide.setText(bean.getAccidentHappenContext());
            ChnName.setText(bean.getChnName());
            // The loss value goes into %s unchanged, so a null value is shown as the text "null".
            ibAccDirLost.setText(String.format("直接经济损失(预估)：%s万元", bean.getDirectEconomicLoss()));
            // Unlike the other fields, the type name goes through StringUtils.emptyOrDefault
            // before it is formatted.
            ibAccType.setText(String.format("事故类型：%s", StringUtils.emptyOrDefault(bean.getAccidentTypeName())));
        }
    }
}
