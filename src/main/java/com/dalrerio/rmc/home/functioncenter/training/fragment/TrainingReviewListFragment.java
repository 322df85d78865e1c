/*
 * Lists certificate review records page by page from GetTrainGetReviewPageData, filtered by the
 * "type" and "UCCode" fragment arguments plus the inherited keywords and screen conditions. Each
 * row shows the certificate name, number, employee and both review dates. The edit and delete
 * tools are visible only to credential managers. Editing opens a two-date form dialog, posts the
 * new dates with the record ID and UCCode, and on success copies them into the bean and redraws.
 * Deleting confirms, sends a GET with the id and removes the row locally. A TrainCertReviewEvent
 * refreshes the whole list.
 */
package com.dalrerio.rmc.home.functioncenter.training.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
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
import com.dalrerio.rmc.home.functioncenter.training.entity.TrainCertReviewBean;
import com.dalrerio.rmc.home.functioncenter.training.event.TrainCertReviewEvent;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.UserHelper;
import ygfx.content.HttpContent;

/**
 * 复审记录
 */
public class TrainingReviewListFragment extends BasePageListFragment<TrainCertReviewBean, TrainingReviewListFragment.MyViewHolder> {

    /**
     * Data type passed as dataType on every page request.
     */
    private String mType;
    /**
     * Certificate code sent as ucCode when loading and as UCCode when editing.
     */
    private String mUCCode;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Both arguments are read from a Bundle that must be present, since getArguments() is used
        // without a check.
        mType = getArguments().getString("type");
        mUCCode = getArguments().getString("UCCode");
        setSupport(new PageListSupport<TrainCertReviewBean, MyViewHolder>() {

            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<TrainCertReviewBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.GetTrainGetReviewPageData;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, TrainCertReviewBean bean, int position) {
                // The certificate name is formatted as-is, while the other fields go through
                // isEmptyValue first.
                holder.tvName.setText(String.format("证书名称：%s", bean.getCertName()));
                holder.ibCertNumber.setText(String.format("编号：%s", StringUtils.isEmptyValue(bean.getUserCertCode())));
                holder.ibUser.setText(String.format("员工：%s", StringUtils.isEmptyValue(bean.getChnName())));
                holder.ibReviewDate.setText(String.format("最近复审日期：%s", TimeUtil.dateFormat(bean.getReviewDate())));
                holder.ibNextDate.setText(String.format("下次复审日期：%s", TimeUtil.dateFormat(bean.getNextReviewDate())));
                // The whole tool row, including the edit and delete buttons, is hidden unless
                // UserHelper reports the current user as a credential manager.
                holder.llTool.setVisibility(UserHelper.IsCredentialManager(getActivity()) ? View.VISIBLE : View.GONE);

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
            public int getListViewId() {
                return R.layout.item_traincert_review_list;
            }

            // Appends the paging filters to the base parameters: data type, certificate code,
            // search keywords and screen conditions.
            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("dataType", mType);
                params.put("ucCode", mUCCode);
                params.put("keywords", mKeywords);
                params.put("conditions", mScreens);
            }
        });
    }

    /**
     * Builds a form dialog with two date fields seeded from the record. Each field carries a key
     * that later maps it to a request parameter and a bean setter.
     */
    private void editItem(TrainCertReviewBean model) {
        List<MixBaseBean> models = new ArrayList<>();
        // Arguments are editor type, label, initial value and key. The key "reviewDate" becomes
        // the ReviewDate parameter.
        models.add(new MixBaseBean("DateEdit", "最近复审日期", model.getReviewDate(), "reviewDate"));
        models.add(new MixBaseBean("DateEdit", "下次复审日期", model.getNextReviewDate(), "nextReviewDate"));

        MessageUtils.showMixViewDialog(getFragmentManager(), "编辑复审记录", models, true, new MixViewDialog.OnMixViewListener() {
            @Override
            public boolean onMixValue(List<MixBaseBean> models) {
                HttpParams params = new HttpParams();
                params.put("ID", model.getID());
                params.put("UCCode", mUCCode);
                // Fields are matched by key, not by position. A field with any other key is left
                // out of the request.
                for (MixBaseBean bean : models) {
                    if (StringUtils.isEqual("reviewDate", bean.getKey()))
                        params.put("ReviewDate", bean.getValue());
                    else if (StringUtils.isEqual("nextReviewDate", bean.getKey()))
                        params.put("NextReviewDate", bean.getValue());
                }

                // Posts through the loading variant of HttpUtils, so a loading indicator
                // accompanies the save.
                HttpUtils.getInstance().postLoading(getActivity(), HttpContent.PostTrainCertUserEditCheckEntity, params, new JsonCallback<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        MessageUtils.showCusToast(getActivity(), "修改成功");

                        // The bean is updated only inside onSuccess, so the row keeps its old
                        // dates unless the server accepts the change. The same key mapping as the
                        // request decides which setter receives each value.
                        for (MixBaseBean bean : models) {
                            if (StringUtils.isEqual("reviewDate", bean.getKey()))
                                model.setReviewDate(bean.getValue());
                            else if (StringUtils.isEqual("nextReviewDate", bean.getKey()))
                                model.setNextReviewDate(bean.getValue());
                        }
                        // Redraws the list from the edited bean without a reload.
                        notifyChanged();
                    }
                });

                return true;
            }
        });
    }

    /**
     * Confirms before deleting, and only choice index 1 sends the request.
     */
    private void deleteItem(TrainCertReviewBean model) {
        MessageUtils.showConfirm(getFragmentManager(), "确定要删除该条复检记录吗？", new MessageDialog.OnChooseMessageListener() {
            @Override
            public boolean onChoose(int index) {
                if (index == 1) {
                    HttpParams params = new HttpParams();
                    params.put("id", model.getID());
                    // Uses plain get rather than the getLoading variant used for editing.
                    HttpUtils.getInstance().get(getActivity(), HttpContent.GetTrainCertUserDeleteCheckEntity, params, new JsonCallback<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            MessageUtils.showCusToast(getActivity(), "删除成功");
                            // Removes the record locally after success. This works because model
                            // is the same object held in getData().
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
    public void onEvent(TrainCertReviewEvent event) {
        // Refreshes through the list view instead of calling loadData as the other handlers in
        // this package do.
        plmrv.refresh();
    }

    /**
     * Row views, filled by ButterKnife from the ids in item_traincert_review_list.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.ib_cert_number)
        public ImageButton ibCertNumber;
        @BindView(R.id.ib_user)
        public ImageButton ibUser;
        @BindView(R.id.ib_review_date)
        public ImageButton ibReviewDate;
        @BindView(R.id.ib_nextdate)
        public ImageButton ibNextDate;
        @BindView(R.id.ib_edit)
        public ImageButton ibEdit;
        @BindView(R.id.ib_delete)
        ImageButton ibDelete;
        @BindView(R.id.ll_tool)
        public LinearLayout llTool;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
