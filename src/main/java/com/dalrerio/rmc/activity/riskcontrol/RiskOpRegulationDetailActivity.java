/*
 * Shows one risk operation regulation, loaded by the code passed in the launching Intent, and
 * posts edited attachments of its procedure rows back to the server. initView reads the code, then
 * gives the base activity a PageListSupport that supplies the Gson type, URL, extra parameter and
 * layout for the load, and binds the loaded RiskOpRegulationBean into MyViewHolder. Binding fills
 * three sections from the bean's Details, Details2 and Details3 lists through inline adapters,
 * each inflating a row and binding a holder. Attachment edits are written into the Details3 beans,
 * and the save button posts them with the master ID.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.GlideImageView;
import com.dalrerio.library.widget.ImageChooseView;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.risk.RiskOpRegulationBean;
import com.dalrerio.rmc.entity.risk.RiskOpRegulationDetail2Bean;
import com.dalrerio.rmc.entity.risk.RiskOpRegulationDetail3Bean;
import com.dalrerio.rmc.entity.risk.RiskOpRegulationDetailBean;
import com.dalrerio.rmc.widget.ContentDetailView;
import com.google.gson.reflect.TypeToken;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.List;

import ygfx.content.HttpContent;

public class RiskOpRegulationDetailActivity extends BaseMasterActivity<RiskOpRegulationBean, RiskOpRegulationDetailActivity.MyViewHolder> {
    /**
     * The regulation code, taken from the "code" Intent extra and sent as the "code" request
     * parameter. It is null if the extra is absent.
     */
    private String mCode;

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);

        mCode = getIntent().getStringExtra("code");
        getTitleBar().setTitle("安全作业规程详情");
        setSupport(new PageListSupport<RiskOpRegulationBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps PageBean<RiskOpRegulationBean> as a
                // runtime type, so Gson parses the response into that page type rather than into
                // raw maps.
                return new TypeToken<PageBean<RiskOpRegulationBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.GetRiskOpRegulationDetailByCode;
            }

            @Override
            public void onBindViewHolder(final MyViewHolder holder, final RiskOpRegulationBean bean, int position) {
                // Fills the master view from one bean. New adapters are created on each bind, so
                // every section always reflects the bean passed to this call.
                holder.tvName.setText(bean.getOperationName());

                holder.leScope.setTopTitle("一、适用范围").setValue(bean.getScope());

                // Clicking a section header collapses or expands the view placed right after it
                View.OnClickListener onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelEdit labelEdit = (LabelEdit) v;
                        labelEdit.toggleUpDown();
                        // The section is found by position, not by id: it is the header's index in
                        // llDetails plus one. For example, a header at child 2 toggles child 3. A
                        // view inserted between a header and its list would be toggled instead,
                        // and a header that is the last child gets null from getChildAt.
                        int index = holder.llDetails.indexOfChild(v);
                        holder.llDetails.getChildAt(index + 1).setVisibility(labelEdit.isUp() ? View.GONE : View.VISIBLE);
                    }
                };
                // The three headers share one listener, because it derives the section from the
                // clicked view rather than from a captured field.
                holder.leDetails.showUp().setTitle("二、重要危险因素识别").setTitleWidth(200).hideBottomBorder().setOnClickListener(onClickListener);
                holder.leDetails2.showUp().setTitle("三、个体防护要求").setTitleWidth(200).hideBottomBorder().setOnClickListener(onClickListener);
                holder.leDetails3.showUp().setTitle("四、安全作业规程").setTitleWidth(200).hideBottomBorder().setOnClickListener(onClickListener);

                holder.lvDetails.setAdapter(new BaseAdapter() {
                    @Override
                    public int getCount() {
                        // A null or empty Details list yields 0, so getView only runs when entries
                        // exist. The same rule applies to Details2 and Details3 below.
                        return bean.getDetails() != null && bean.getDetails().size() > 0 ? bean.getDetails().size() : 0;
                    }

                    @Override
                    public Object getItem(int position) {
                        return null;
                    }

                    @Override
                    public long getItemId(int position) {
                        return 0;
                    }

                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        RiskOpRegulationDetailBean detailBean = bean.getDetails().get(position);
                        View view = getLayoutInflater().inflate(R.layout.item_risk_op_regulation_detail1, null);
                        Detail1Holder detailHolder = new Detail1Holder();
                        // ButterKnife.bind resolves the
                        // RiskOpRegulationDetailActivity$Detail1Holder_ViewBinding class for this
                        // holder, which fills the four fields from the freshly inflated row before
                        // they are used.
                        ButterKnife.bind(detailHolder, view);

                        // Rows are numbered from one. Position 0 with activity "Lift" shows
                        // "1.Lift". An empty activity shows the fallback text after the number.
                        detailHolder.tvName.setText(String.format("%d.%s", position + 1, StringUtils.emptyOrDefault(detailBean.getActivity(), "暂无作业活动")));
                        detailHolder.tvDangerouseSource.setText("危险源：" + StringUtils.emptyOrDefault(detailBean.getDangerousSource(), "暂无危险源"));
                        detailHolder.tvLatentConsequencesName.setText("潜在后果：" + StringUtils.emptyOrDefault(detailBean.getLatentConsequencesName(), ""));
                        detailHolder.cdvInducedCause.setHtmlDetail(StringUtils.emptyOrDefault(detailBean.getInducedCause(), ""));
                        return view;
                    }
                });
                holder.gvDetails2.setAdapter(new BaseAdapter() {
                    @Override
                    public int getCount() {
                        return bean.getDetails2() != null && bean.getDetails2().size() > 0 ? bean.getDetails2().size() : 0;
                    }

                    @Override
                    public Object getItem(int position) {
                        return null;
                    }

                    @Override
                    public long getItemId(int position) {
                        return 0;
                    }

                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        RiskOpRegulationDetail2Bean detailBean = bean.getDetails2().get(position);
                        View view = getLayoutInflater().inflate(R.layout.item_risk_op_regulation_detail2, null);
                        Detail2Holder detailHolder = new Detail2Holder();
                        ButterKnife.bind(detailHolder, view);

                        detailHolder.tvName.setText(StringUtils.emptyOrDefault(detailBean.getName(), ""));
                        detailHolder.tvRemarks.setText(StringUtils.emptyOrDefault(detailBean.getRemarks(), ""));
                        // The attachment value goes to the image view as a URL without a fallback,
                        // unlike the two text fields above.
                        detailHolder.givImage.setImageUrl(detailBean.getAttachs());
                        return view;
                    }
                });
                holder.lvDetails3.setAdapter(new BaseAdapter() {
                    @Override
                    public int getCount() {
                        return bean.getDetails3() != null && bean.getDetails3().size() > 0 ? bean.getDetails3().size() : 0;
                    }

                    @Override
                    public Object getItem(int position) {
                        return null;
                    }

                    @Override
                    public long getItemId(int position) {
                        return 0;
                    }

                    @Override
                    public View getView(final int position, View convertView, ViewGroup parent) {
                        // Both values are final because the upload and delete listeners below
                        // capture them and write to this exact bean.
                        final RiskOpRegulationDetail3Bean detailBean = bean.getDetails3().get(position);
                        View view = getLayoutInflater().inflate(R.layout.item_risk_op_regulation_detail3, null);
                        final Detail3Holder detailHolder = new Detail3Holder();
                        ButterKnife.bind(detailHolder, view);

                        detailHolder.tvName.setText(String.format("%d.%s", position + 1, StringUtils.emptyOrDefault(detailBean.getActivity(), "暂无作业活动")));
                        detailHolder.tvDangerouseSource.setText("危险源：" + StringUtils.emptyOrDefault(detailBean.getDangerousSource(), "暂无危险源"));
                        detailHolder.tvLatentConsequencesName.setText("潜在后果：" + StringUtils.emptyOrDefault(detailBean.getLatentConsequencesName(), ""));
                        detailHolder.cdvOperatePoint.setHtmlDetail(StringUtils.emptyOrDefault(detailBean.getOperatePoint(), ""));
                        // setValue runs before the listeners are attached, so this initial load
                        // cannot trigger them.
                        detailHolder.icvAttachs.setVisibility(View.VISIBLE);
                        detailHolder.icvAttachs.setValue(detailBean != null ? detailBean.getAttachs() : null);
                        // Each row's chooser gets a tag derived from its position; for example,
                        // row 2 gets "icv_attachs_template_2".
                        detailHolder.icvAttachs.setTag("icv_attachs_template_" + String.valueOf(position));
                        detailHolder.icvAttachs.setOnUploadListener(new ImageChooseView.OnUploadListener() {
                            @Override
                            public void onUpload(List<ImageItem> files) {
                            }

                            @Override
                            public void onUploaded(String files) {
                                // After an upload, the chooser's whole current value replaces the
                                // bean's Attachs, so the bean matches what the row shows.
                                detailBean.setAttachs(detailHolder.icvAttachs.getValue());
                            }
                        });

                        detailHolder.icvAttachs.setOnItemDeletedListener(new ImageChooseView.OnItemDeletedListener() {
                            @Override
                            public void onDelete(String filePath) {
                                // A deletion writes the remaining value back the same way.
                                detailBean.setAttachs(detailHolder.icvAttachs.getValue());
                            }
                        });
                        return view;
                    }
                });

                holder.btnSave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Saving reads mMaster, not the bean captured in this bind.
                        saveOpRegulation();
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);

                // Sends mCode as "code" in addition to whatever super.addExtraParams adds.
                params.put("code", mCode);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_risk_op_regulation_detail;
            }
        });
    }

    /**
     * Builds indexed form keys from mMaster's Details3 beans. With two rows it sends id, then
     * Details3[0].ID, Details3[0].SEQ, Details3[0].Attachs, and Details3[1].ID, Details3[1].SEQ,
     * Details3[1].Attachs. If Details3 is null, only id is posted.
     */
    private void saveOpRegulation() {
        HttpParams params = new HttpParams();

        params.put("id", mMaster.getID());

        List<RiskOpRegulationDetail3Bean> details = mMaster.getDetails3();

        if (details != null) {
            for (int i = 0; i < details.size(); i++) {
                params.put("Details3[" + i + "].ID", details.get(i).getID());
                params.put("Details3[" + i + "].SEQ", details.get(i).getSEQ());
                params.put("Details3[" + i + "].Attachs", details.get(i).getAttachs());
            }
        }

        // Only onSuccess is overridden, and it shows a confirmation toast. Other outcomes are left
        // to JsonCallback and HttpUtils.
        new HttpUtils().withPostTitle("保存中").postLoading(getActivity(), HttpContent.PostRiskOpRegulationDetail, params, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                MessageUtils.showCusToast(getActivity(), "保存成功");
            }
        });
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.le_scope)
        LabelEdit leScope;
        @BindView(R.id.le_details)
        LabelEdit leDetails;
        @BindView(R.id.le_details2)
        LabelEdit leDetails2;
        @BindView(R.id.le_details3)
        LabelEdit leDetails3;
        @BindView(R.id.lv_details)
        ListView lvDetails;
        @BindView(R.id.gv_details2)
        GridView gvDetails2;
        @BindView(R.id.lv_details3)
        ListView lvDetails3;
        @BindView(R.id.ll_main)
        LinearLayout llMain;
        @BindView(R.id.ll_details)
        LinearLayout llDetails;
        @BindView(R.id.btn_save)
        Button btnSave;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Row holder for lvDetails. A new instance is created and bound in every getView call of that
     * adapter, as is also done for Detail2Holder and Detail3Holder.
     */
    public class Detail1Holder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_dangerousesource)
        TextView tvDangerouseSource;
        @BindView(R.id.tv_latentconsequencesname)
        TextView tvLatentConsequencesName;
        @BindView(R.id.cdv_inducedcause)
        ContentDetailView cdvInducedCause;
    }

    public class Detail2Holder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_remarks)
        TextView tvRemarks;
        @BindView(R.id.giv_image)
        GlideImageView givImage;
    }

    /**
     * Row holder for lvDetails3. Its icvAttachs value is copied into the row's bean after uploads
     * and deletions.
     */
    public class Detail3Holder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_dangerousesource)
        TextView tvDangerouseSource;
        @BindView(R.id.tv_latentconsequencesname)
        TextView tvLatentConsequencesName;
        @BindView(R.id.cdv_operatepoint)
        ContentDetailView cdvOperatePoint;
        @BindView(R.id.icv_attachs)
        ImageChooseView icvAttachs;
        @BindView(R.id.tv_operatepointimage)
        TextView tvOperatepointimage;
    }

    /**
     * Holds number, consequence-name and countermeasures text views, bound by the ids tv_no,
     * tv_latentconsequencesname and tv_countermeasures.
     */
    public class Detail4Holder {
        @BindView(R.id.tv_no)
        TextView tvNo;
        @BindView(R.id.tv_latentconsequencesname)
        TextView tvLatentConsequencesName;
        @BindView(R.id.tv_countermeasures)
        TextView tvCounterMeasures;
    }
}
