/*
 * Shows a paged list of recheck records for one safety attachment, whose id and data type arrive
 * in the fragment arguments. A PageListSupport gives the endpoint, parses each reply as a paged
 * wrapper, adds type, keyword, filter and attachment id to each request and fills the rows. The
 * edit button opens a two-date dialog and posts the new dates, updating the row in place on
 * success. The delete button confirms, then sends a GET delete and removes the row on success. An
 * EquSafeFileEvent refreshes the list.
 */
package com.dalrerio.rmc.activity.equipment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.dialog.MixViewDialog;
import com.dalrerio.library.entities.MixBaseBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.EquSafeFileBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.dalrerio.rmc.widget.OuterTimeTextView;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.EquSafeFileEvent;

/**
 * desc   : 复检记录列表
 */
public class EquipmentSafeFileListFragment extends BasePageListFragment<EquSafeFileBean,
        EquipmentSafeFileListFragment.MyViewHolder> {

    /**
     * Data type from the arguments, sent as dataType on every page request.
     */
    private String mType;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // getArguments must be non-null here, so the fragment needs arguments set before initView.
        mType = getArguments().getString("type");
        // Bundle.getInt yields 0 when the key is absent, so a missing id requests records for
        // attachment 0; the value is sent as a string.
        final int safeFileId = getArguments().getInt("safeFileId");

        setSupport(new PageListSupport<EquSafeFileBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // Unlike the activity's list, replies are parsed as a paged wrapper.
                return new TypeToken<PageBean<EquSafeFileBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.EquEquipmentGetSafeFilePageData;
            }

            @Override
            public void onBindViewHolder(final MyViewHolder holder, final EquSafeFileBean bean, int position) {
                holder.tvName.setText(String.format("附件名称：%s", bean.getPartsName()));

                holder.ibEquNumber.setText(String.format("编号：%s", StringUtils.isEmptyValue(bean.getPartsCode())));
                holder.ibCheckUser.setText(String.format("检查人：%s", StringUtils.isEmptyValue(bean.getCreateChnName())));
                holder.ibReviewDate.setText(String.format("最近检验日期：%s", TimeUtil.dateFormat(bean.getCheckDate())));
                holder.ibNextDate.setText(String.format("下次检验日期：%s", TimeUtil.dateFormat(bean.getNextCheckDate())));

                // The overdue view is always hidden in this list.
                holder.ottvOutertime.setVisibility(View.GONE);
                holder.ibEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        editItem(bean);
                    }
                });

                holder.ibDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteItem(bean);
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("dataType", mType);
                params.put("keywords", mKeywords);
                params.put("conditions", mScreens);
                params.put("equSafeFileID", String.valueOf(safeFileId));
            }

            @Override
            public int getListViewId() {
                return R.layout.item_equipment_safe_list;
            }
        });
    }

    /**
     * Opens a dialog with two date editors preloaded from the record and keyed "checkDate" and
     * "nextDate". Those keys map the result to both the request fields and the bean setters, so
     * all three places must use the same keys.
     */
    private void editItem(final EquSafeFileBean model) {
        final List<MixBaseBean> list = new ArrayList<>();
        list.add(new MixBaseBean("DateEdit", "最近检验日期", model.getCheckDate(), "checkDate"));
        list.add(new MixBaseBean("DateEdit", "下次检验日期", model.getNextCheckDate(), "nextDate"));

        MessageUtils.showMixViewDialog(getFragmentManager(), "编辑检验记录", list, true, new MixViewDialog.OnMixViewListener() {
            @Override
            public boolean onMixValue(final List<MixBaseBean> result) {
                HttpParams httpParams = new HttpParams();
                // ID and parent attachment id identify the record; only the dates come from the
                // dialog.
                httpParams.put("ID", model.getID());
                httpParams.put("EquSafeFileID", model.getEquSafeFileID());
                // Keys other than the two are ignored, and a missing key leaves that date out of
                // the request.
                for (MixBaseBean mixBaseBean : result) {
                    if (StringUtils.isEqual("checkDate", mixBaseBean.getKey())) {
                        httpParams.put("CheckDate", mixBaseBean.getValue());
                    } else if (StringUtils.isEqual("nextDate", mixBaseBean.getKey())) {
                        httpParams.put("NextCheckDate", mixBaseBean.getValue());
                    }
                }

                HttpUtils httpUtils = HttpUtils.getInstance();
                httpUtils.postLoading(getActivity(), HttpContent.EquEquipmentEditCheckEquipmenSafeFile, httpParams, new JsonCallback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        MessageUtils.showCusToast(getActivity(), "修改成功");
                        // The bean is updated from the same dialog result only after the server
                        // accepts, so a failed request leaves the row showing its old dates.
                        for (MixBaseBean mixBaseBean : result) {
                            if (StringUtils.isEqual("checkDate", mixBaseBean.getKey())) {
                                model.setCheckDate(mixBaseBean.getValue());
                            } else if (StringUtils.isEqual("nextDate", mixBaseBean.getKey())) {
                                model.setNextCheckDate(mixBaseBean.getValue());
                            }
                        }
                        notifyChanged();
                    }
                });


                // Returns true right after starting the request, without waiting for its outcome.
                return true;
            }
        });
    }

    private void deleteItem(final EquSafeFileBean model) {
        MessageUtils.showConfirm(getFragmentManager(), "确定要删除该条复检记录吗？", new MessageDialog.OnChooseMessageListener() {
            @Override
            public boolean onChoose(int which) {
                // Only choice 1 deletes. The id goes as lowercase "id" in a GET request, unlike
                // the activity's POST with "ID".
                if (which == 1) {
                    HttpParams httpParams = new HttpParams();
                    httpParams.put("id", model.getID());
                    HttpUtils httpUtils = HttpUtils.getInstance();
                    httpUtils.get(getActivity(), HttpContent.EquEquipmentDeleteCheckEquipmenSafeFile, httpParams, new JsonCallback<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            MessageUtils.showCusToast(getActivity(), "删除成功");
                            // Removal is local; no page reload follows.
                            getData().remove(model);
                            notifyChanged();
                        }
                    });
                }
                return true;
            }
        });
    }

    @Subscribe
    public void onEvent(EquSafeFileEvent event) {
        // Refreshes through plmrv rather than calling loadData as the activity does.
        plmrv.refresh();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.ib_equ_number)
        public ImageButton ibEquNumber;
        @BindView(R.id.ib_check_user)
        public ImageButton ibCheckUser;
        @BindView(R.id.ib_review_date)
        public ImageButton ibReviewDate;
        @BindView(R.id.ib_nextdate)
        public ImageButton ibNextDate;
        @BindView(R.id.ottv_outertime)
        public OuterTimeTextView ottvOutertime;
        @BindView(R.id.ib_edit)
        public ImageButton ibEdit;
        @BindView(R.id.ib_delete)
        ImageButton ibDelete;

        public MyViewHolder(View view) {
            super(view);
        }
    }
}
