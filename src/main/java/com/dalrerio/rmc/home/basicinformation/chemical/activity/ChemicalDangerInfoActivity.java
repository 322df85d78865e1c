/*
 * Shows the full record of one chemical, chosen by the "code" intent extra, as a single-item
 * master view. initView registers a PageListSupport that gives the base activity the response
 * type, request URL, layout and extra parameters. onBindViewHolder fills the header and labelled
 * fields from the bound model, while the two nested lists (components and linked resources) read
 * from the inherited mMaster. The QR and snapshot icons start a network request or an image
 * picker. A ChemicalDangerEvent on EventBus triggers loadData, which fetches the record again.
 */
package com.dalrerio.rmc.home.basicinformation.chemical.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.ImageUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.commons.UrlUtils;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.MeasureListView;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.home.basicinformation.chemical.entity.ChemicalEquBean;
import com.dalrerio.rmc.home.functioncenter.training.activity.TrainingResCenterDetailActivity;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.ChemicalDangerEvent;

public class ChemicalDangerInfoActivity extends BaseMasterActivity<ChemicalEquBean,ChemicalDangerInfoActivity.MyViewHolder> {

    /**
     * Chemical code taken from the intent; both the detail request (as chemCode) and the QR
     * request (as code) read this field.
     */
    private String mCode;

    @Override
    protected void initView(View view) {
        super.initView(view);
        mCode = getIntent().getStringExtra("code");
        setSupport(new PageListSupport<ChemicalEquBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the full generic type
                // PageBean<ChemicalEquBean> at runtime, so Gson can build the nested
                // ChemicalEquBean objects instead of generic maps.
                return new TypeToken<PageBean<ChemicalEquBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.ChemChemistryGetDetailChemistryEntity;
            }

            @Override
            public int getListViewId() {
                // The detail screen layout itself is returned as the item layout, so the holder
                // fields below are bound from it.
                return R.layout.activity_checmical_danger_info;
            }

            @Override
            public void addExtraParams(HttpParams httpParams) {
                // super runs first so the base parameters stay, then chemCode limits the result to
                // this one chemical.
                super.addExtraParams(httpParams);
                httpParams.put("chemCode", mCode);
            }


            @Override
            public void onBindViewHolder(MyViewHolder holder, final ChemicalEquBean model, int position) {

                // Every text value goes through StringUtils.emptyOrDefault with 无 as the fallback,
                // so a missing use department shows as "使用部门：无" rather than an empty label.
                holder.tvUseOrgName.setText(String.format("使用部门：%s", StringUtils.emptyOrDefault(model.getUseOrgName(), "无")));
                holder.tvEditName.setText(StringUtils.emptyOrDefault(model.getEditChnName(), "无"));
                // The date is formatted first and the fallback is applied to the formatted string.
                holder.tvEditDate.setText(StringUtils.emptyOrDefault(TimeUtil.dateFormat(model.getEditDate()), "无"));
                // The chemical name is set as returned, with no fallback text.
                holder.tvChemName.setText(model.getChemName());
                holder.leUseNum.setValue(StringUtils.emptyOrDefault(model.getUseNum(), "无"));
                holder.leSupplier.setValue(StringUtils.emptyOrDefault(model.getSupplier(), "无"));
                holder.leSupplierTel.setValue(StringUtils.emptyOrDefault(model.getSupolierTel(), "无"));
                holder.leChemManagerChnName.setValue(StringUtils.emptyOrDefault(model.getChemManagerChnName(), "无"));
                holder.leUseOrgName.setValue(StringUtils.emptyOrDefault(model.getUseOrgName(), "无"));
                // The boolean maps straight to 是 or 否, so this field never shows 无.
                holder.leIsDanger.setValue(model.isDanger() ? "是" : "否");
                holder.leChemistryProp.setValue(StringUtils.emptyOrDefault(model.getChemistryPropName(), "无"));
                holder.lePurpose.setValue(StringUtils.emptyOrDefault(model.getPurpose(), "无"));
                holder.leRemarks.setValue(StringUtils.emptyOrDefault(model.getRemarks(), "无"));


                // Tapping the QR icon sends a GET for the QR code address, keyed by the activity's
                // mCode rather than by any field of the model.
                holder.ivQrCode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HttpParams httpParams = new HttpParams();
                        httpParams.put("code", mCode);
                        HttpUtils.getInstance()
                                .get(ChemicalDangerInfoActivity.this.getActivity(), HttpContent.ChemChemistryGetQrCodeUrl, httpParams, new JsonCallback<String>() {
                                    @Override
                                    public void onSuccess(String url) {
                                        // The returned address goes through UrlUtils.combineUrl
                                        // before use.
                                        url = UrlUtils.combineUrl(url);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("qrCodeUrl", url);
                                        bundle.putString("title", "化学品二维码");
                                        bundle.putString("remarks", model.getChemName());
                                    }
                                });
                    }
                });

                holder.ivSnapshot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap starts a camera capture under the "siteEquipment" tag.
                        ImageUtils.imageTakePicture(getActivity(), "siteEquipment",true);
                    }
                });

                holder.ivSnapshot.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        // A long press opens multi-image selection under the same "siteEquipment"
                        // tag that the camera capture uses.
                        ImageUtils.imageMultiChoose(getActivity(), 3,"siteEquipment");
                        // Returning true consumes the long press, so the tap action does not also
                        // fire on release.
                        return true;
                    }
                });


                // The component list is built from mMaster, not from the bound model. With a null
                // or empty list the section is set to GONE, so no empty header remains.
                if (mMaster.getDetails() != null && mMaster.getDetails().size() != 0){
                    holder.llElementList.setVisibility(View.VISIBLE);
                    holder.measureListView.setAdapter(new BaseAdapter() {
                        @Override
                        public int getCount() {
                            // The null check is repeated because the adapter reads mMaster again
                            // on each layout pass; without details it reports 0 rows.
                            return (mMaster.getDetails() != null && mMaster.getDetails().size() > 0) ? mMaster.getDetails().size() : 0;
                        }

                        @Override
                        public Object getItem(int i) {
                            return null;
                        }

                        @Override
                        public long getItemId(int i) {
                            return 0;
                        }

                        @Override
                        public View getView(int i, View view, ViewGroup viewGroup) {
                            // Each row is inflated from item_chemical_element_log and numbered
                            // from 1, so position 0 shows "1". The third column holds the CAS
                            // number.
                            ChemicalEquBean.ElementBean elementBean = mMaster.getDetails().get(i);
                            View layout = getLayoutInflater().inflate(R.layout.item_chemical_element_log, null);
                            TextView tvNo = layout.findViewById(R.id.tv_no);
                            TextView tvElement = layout.findViewById(R.id.tv_element);
                            TextView tvCas = layout.findViewById(R.id.tv_cas);
                            tvNo.setText(String.valueOf(i + 1));
                            tvElement.setText(elementBean.getComponent());
                            tvCas.setText(elementBean.getCASNo());
                            return layout;
                        }
                    });
                }else {
                    holder.llElementList.setVisibility(View.GONE);
                }

                // Linked resources reuse the component row layout, with the resource name in the
                // element column and the resource type in the CAS column.
                if (mMaster.getDetails2() != null && mMaster.getDetails2().size() != 0) {
                    holder.lfeAttachs.setVisibility(View.VISIBLE);
                    holder.lfeAttachs.setAdapter(new BaseAdapter() {
                        @Override
                        public int getCount() {
                            return (mMaster.getDetails2() != null && mMaster.getDetails2().size() > 0) ? mMaster.getDetails2().size() : 0;
                        }

                        @Override
                        public Object getItem(int i) {
                            return null;
                        }

                        @Override
                        public long getItemId(int i) {
                            return 0;
                        }

                        @Override
                        public View getView(int i, View view, ViewGroup viewGroup) {
                            ChemicalEquBean.OrgBean elementBean = mMaster.getDetails2().get(i);
                            View layout = getLayoutInflater().inflate(R.layout.item_chemical_element_log, null);
                            TextView tvNo = layout.findViewById(R.id.tv_no);
                            TextView tvElement = layout.findViewById(R.id.tv_element);
                            TextView tvCas = layout.findViewById(R.id.tv_cas);
                            tvNo.setText(String.valueOf(i + 1));
                            tvElement.setText(elementBean.getResName());
                            tvCas.setText(elementBean.getResType());

                            // Tapping a resource row opens TrainingResCenterDetailActivity,
                            // passing the row's resource ID under the "id" extra.
                            layout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ActivityUtils.launchActivity(getActivity(),TrainingResCenterDetailActivity.class,"id",elementBean.getResID());
                                }
                            });

                            return layout;
                        }
                    });
                } else {
                    holder.lfeAttachs.setVisibility(View.GONE);
                }

            }

        });
    }

    @Override
    protected void initTitle() {
        setLeft();
        setTitle("化学品信息");
    }


    /**
     * EventBus calls this only while the activity is registered as a subscriber; it reloads the
     * record so the screen shows the current server data.
     */
    @Subscribe
    public void onEvent(ChemicalDangerEvent event){
        loadData();
    }


    @Override
    public void onClick(View v) {
        // Only the training-record entry reacts, and it shows the 敬请期待 toast; clicks from any
        // other view are ignored.
        if (v.getId() == R.id.le_train_record)
            MessageUtils.showCusToast(getActivity(), "敬请期待");
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_chem_name)
        TextView tvChemName;
        @BindView(R.id.tv_edit_name)
        TextView tvEditName;
        @BindView(R.id.tv_edit_date)
        TextView tvEditDate;
        @BindView(R.id.tv_use_org_name)
        TextView tvUseOrgName;
        @BindView(R.id.le_usenum)
        LabelEdit leUseNum;
        @BindView(R.id.le_supplier)
        LabelEdit leSupplier;
        @BindView(R.id.le_supolier_tel)
        LabelEdit leSupplierTel;
        @BindView(R.id.le_chem_manager_chnname)
        LabelEdit leChemManagerChnName;
        @BindView(R.id.le_use_org_name)
        LabelEdit leUseOrgName;
        @BindView(R.id.le_is_danger)
        LabelEdit leIsDanger;
        @BindView(R.id.le_chemistry_prop)
        LabelEdit leChemistryProp;
        @BindView(R.id.le_purpose)
        LabelEdit lePurpose;
        @BindView(R.id.le_remarks)
        LabelEdit leRemarks;
        /**
         * Component list; shown or hidden together with llElementList.
         */
        @BindView(R.id.lv_operate_log)
        MeasureListView measureListView;
        @BindView(R.id.iv_snapshot)
        ImageView ivSnapshot;
        @BindView(R.id.iv_qrcode)
        ImageView ivQrCode;
        /**
         * Linked-resource list; its visibility is switched directly in onBindViewHolder.
         */
        @BindView(R.id.le_attachs)
        MeasureListView lfeAttachs;
        @BindView(R.id.ll_element_list)
        LinearLayout llElementList;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
