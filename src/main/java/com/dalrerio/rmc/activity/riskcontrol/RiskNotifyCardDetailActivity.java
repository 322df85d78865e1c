/*
 * Shows and edits one risk notify card, looked up by the code passed in the launching intent. The
 * inherited page-list support requests GetRiskNotifyCardByCode with that code, parses the reply as
 * a PageBean of RiskNotifyCardBean, and hands each bean to onBindViewHolder. That method fills the
 * header fields and wires five collapsible sections, each of which toggles the view right after
 * its header. Photo uploads and photo deletions come back through the two EventBus subscribers,
 * which post to the server and then call loadData so the card is fetched and bound again. Two
 * buttons open a preview of the card images and a danger-check template built from this card.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.net.Uri;
import android.os.Bundle;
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
import com.dalrerio.library.activity.common.ImagePreviewActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.ImageUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.UrlUtils;
import com.dalrerio.library.entities.AttachmentBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.events.ImageChooseEvent;
import com.dalrerio.library.events.ImageDeleteEvent;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.GlideImageView;
import com.dalrerio.library.widget.RadioGroup;
import com.dalrerio.library.widget.edit.ImagePreviewEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.danger.DangerCheckTemplateDetailActivity;
import com.dalrerio.rmc.entity.DangerTemplateBean;
import com.dalrerio.rmc.entity.risk.RiskNotifyCardBean;
import com.dalrerio.rmc.entity.risk.RiskNotifyCardDetail2Bean;
import com.dalrerio.rmc.entity.risk.RiskNotifyCardDetail3Bean;
import com.dalrerio.rmc.entity.risk.RiskNotifyCardDetail4Bean;
import com.dalrerio.rmc.entity.risk.RiskNotifyCardDetailBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;

/**
 * Master-detail screen whose bound model is RiskNotifyCardBean and whose item view is held by
 * MyViewHolder; the base class supplies mMaster, mMasterHolder, loadData and the page-list
 * plumbing used here.
 */
public class RiskNotifyCardDetailActivity extends BaseMasterActivity<RiskNotifyCardBean, RiskNotifyCardDetailActivity.MyViewHolder> {

    /**
     * Card code read from the intent extra "code"; it is the query key for loading the card and
     * the notifyCardCode sent with every image upload.
     */
    private String mCode;
    /**
     * Working copies of the master bean's details2 and details4 lists, rebuilt by calcMeasureData
     * on every bind; they are null until the first call, so the measure adapters must not be
     * attached before it.
     */
    private List<RiskNotifyCardDetail2Bean> mCurrentMeasureData;
    private List<RiskNotifyCardDetail4Bean> mCurrentMeasure2Data;
    private String mCurrentMeasureType = "1";

    /**
     * Reads mCode before setSupport so that addExtraParams, which runs when the list requests
     * data, already has the code to send.
     */
    @Override
    protected void initView(View view) {
        super.initView(view);
        mCode = getIntent().getStringExtra("code");

        getTitleBar().setTitle("风险告知卡详情");

        setSupport(new PageListSupport<RiskNotifyCardBean, MyViewHolder>() {

            // The anonymous TypeToken subclass keeps the full generic type
            // PageBean<RiskNotifyCardBean>, which erasure would otherwise drop, so Gson can parse
            // the reply into typed beans.
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<RiskNotifyCardBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.GetRiskNotifyCardByCode;
            }

            // Calls super first so any parameters the base support adds are kept, then adds the
            // card code as the "code" query parameter.
            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("code", mCode);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_risk_notifycard_detail;
            }

            // Binds one card bean into the holder: header labels, the job-scene image editor, five
            // collapsible sections with their adapters, and the two action buttons. Every listener
            // and adapter closes over this bean, so after a reload the next bind replaces them
            // with ones that read the fresh data.
            @Override
            public void onBindViewHolder(MyViewHolder holder, final RiskNotifyCardBean bean, int type) {
                mMasterHolder = holder;

                holder.tvName.setText(bean.getName());

                holder.leNotifyCardCode.setTitle("告知卡编号").setTitleWidth(110)
                        .setValue(bean.getNotifyCardCode());

                holder.leRiskPointName.setTitle("风险点名称").setTitleWidth(110)
                        .setValue(bean.getRiskPointName());

                holder.leEmergencyReportMethod.setTitle("紧急报告方式").setTitleWidth(110)
                        .setValue(bean.getEmergencyReportMethod())
                        .hideBottomBorder();

                // The emergency report method label is still given its title and value, but GONE
                // removes it from the layout so it takes no space.
                holder.leEmergencyReportMethod.setVisibility(View.GONE);

                // The delete tag given here is the one the ImageDeleteEvent subscriber matches, so
                // deletions from this editor are the only ones that trigger a save of the
                // remaining images.
                holder.ipeJobSceneAttachs.setDelete(true, "ImageDeleteEvent");
                holder.ipeJobSceneAttachs.setTitle("作业场景图示").setTitleWidth(110)
                        .setValue(bean.getJobSceneAttachs());

                /*作业场景图示*/
                holder.tvTakePhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tag "RisknotifyCard" passed here and to the long-press chooser is
                        // what the ImageChooseEvent subscriber checks before uploading.
                        ImageUtils.imageTakePicture(getActivity(), "RisknotifyCard", false);
                    }
                });
                holder.tvTakePhoto.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        ImageUtils.imageMultiChoose(getActivity(), 3, "RisknotifyCard");
                        // Returning true consumes the long click, so the tap handler does not
                        // also run on release.
                        return true;
                    }
                });

                // Shared by all five section headers; it relies on the layout placing each header
                // directly before its content inside llDetails. If a header is child 2, a tap
                // flips its up/down state and child 3 becomes GONE when the header is up, VISIBLE
                // otherwise.
                final View.OnClickListener detailClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelEdit edit = (LabelEdit) v;
                        edit.toggleUpDown();
                        int index = holder.llDetails.indexOfChild(v);
                        View listView = holder.llDetails.getChildAt(index + 1);
                        listView.setVisibility(edit.isUp() ? View.GONE : View.VISIBLE);
                    }
                };

                holder.leDetails.showUp().setTitle("较大危险因素").setTitleWidth(200)
                        .hideBottomBorder().setOnClickListener(detailClickListener);
                holder.leDetails2.showUp().setTitle("防范应急措施").setTitleWidth(200)
                        .hideBottomBorder().setOnClickListener(detailClickListener);

                holder.leDetails3.showUp().setTitle("安全标示").setTitleWidth(200)
                        .hideBottomBorder().setOnClickListener(detailClickListener);
                holder.leDetails4.showUp().setTitle("管理措施").setTitleWidth(200)
                        .hideBottomBorder().setOnClickListener(detailClickListener);
                holder.leOther.showUp().setTitle("其他").setTitleWidth(200)
                        .hideBottomBorder().setOnClickListener(detailClickListener);

                // Danger factor rows; getCount returns 0 for a null or empty details list, so
                // getView is only called when the list has items.
                holder.lvDetails.setAdapter(new BaseAdapter() {
                    @Override
                    public int getCount() {
                        if (bean.getDetails() != null && bean.getDetails().size() > 0)
                            return bean.getDetails().size();
                        else return 0;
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
                        // Each call inflates a new row and binds a fresh DetailHolder to it with
                        // ButterKnife, so no holder state carries over between positions.
                        final RiskNotifyCardDetailBean b = bean.getDetails().get(position);
                        View view = getLayoutInflater().inflate(R.layout.item_risk_notifycard_detail1, null);
                        DetailHolder detailHolder = new DetailHolder();
                        ButterKnife.bind(detailHolder, view);

                        // Numbering is one-based: position 0 with factor "A" gives "1.A", and with
                        // no factor the default passed to emptyOrDefault is shown after "1.".
                        detailHolder.tvDangerFactor.setText(String.format("%d.%s", (position + 1), StringUtils.emptyOrDefault(b.getDangerFactor(), "暂无危险因素")));
                        detailHolder.tvLatentConsequencesName.setText("可能的后果：" + StringUtils.emptyOrDefault(b.getLatentConsequencesName(), ""));
                        detailHolder.tvAccidentName.setText("事故类型：" + StringUtils.emptyOrDefault(b.getAccidentName(), ""));
                        String evaluationName = StringUtils.emptyOrDefault(b.getEvaluationName(), "");
                        String evaluationResultName = StringUtils.emptyOrDefault(b.getEvaluationResultName(), "");
                        detailHolder.tvEvaluationName.setText(evaluationName);
                        detailHolder.tvEvaluationResultName.setText(evaluationResultName);

                        // The colour of the evaluation label is chosen by exact text match: 重大风险,
                        // 较大风险 and 一般风险 each have their own background, 低风险 and 稍有危险 share one,
                        // and any other text, including empty, gets a transparent background with
                        // gray text.
                        if (StringUtils.isEqual(evaluationName, "重大风险")) {
                            detailHolder.tvEvaluationName.setBackgroundResource(R.color.color_risk_big);
                            detailHolder.tvEvaluationName.setTextColor(getResources().getColor(R.color.white));
                        } else if (StringUtils.isEqual(evaluationName, "较大风险")) {
                            detailHolder.tvEvaluationName.setBackgroundResource(R.color.color_warning);
                            detailHolder.tvEvaluationName.setTextColor(getResources().getColor(R.color.white));
                        } else if (StringUtils.isEqual(evaluationName, "一般风险")) {
                            detailHolder.tvEvaluationName.setBackgroundResource(R.color.color_risk_normal);
                            detailHolder.tvEvaluationName.setTextColor(getResources().getColor(R.color.blank));
                        } else if (StringUtils.isEqual(evaluationName, "低风险") || StringUtils.isEqual(evaluationName, "稍有危险")) {
                            detailHolder.tvEvaluationName.setBackgroundResource(R.color.color_risk_smal);
                            detailHolder.tvEvaluationName.setTextColor(getResources().getColor(R.color.white));
                        } else {
                            detailHolder.tvEvaluationName.setBackgroundResource(R.color.transparent);
                            detailHolder.tvEvaluationName.setTextColor(getResources().getColor(R.color.gray4));
                        }

                        // The result label uses its own mapping: 重大风险 and 较大风险 share the big-risk
                        // colour, 一般风险 the normal one, 低风险 and 稍有风险 the small one, and anything
                        // else is transparent with gray text.
                        if (StringUtils.isEqual(evaluationResultName, "重大风险") || StringUtils.isEqual(evaluationResultName, "较大风险")) {
                            detailHolder.tvEvaluationResultName.setBackgroundResource(R.color.color_risk_big);
                            detailHolder.tvEvaluationResultName.setTextColor(getResources().getColor(R.color.white));
                        } else if (StringUtils.isEqual(evaluationResultName, "一般风险")) {
                            detailHolder.tvEvaluationResultName.setBackgroundResource(R.color.color_risk_normal);
                            detailHolder.tvEvaluationResultName.setTextColor(getResources().getColor(R.color.blank));
                        } else if (StringUtils.isEqual(evaluationResultName, "低风险") || StringUtils.isEqual(evaluationResultName, "稍有风险")) {
                            detailHolder.tvEvaluationResultName.setBackgroundResource(R.color.color_risk_smal);
                            detailHolder.tvEvaluationResultName.setTextColor(getResources().getColor(R.color.white));
                        } else {
                            detailHolder.tvEvaluationResultName.setBackgroundResource(R.color.transparent);
                            detailHolder.tvEvaluationResultName.setTextColor(getResources().getColor(R.color.gray4));
                        }
                        return view;
                    }
                });

                // Must run before the two measure adapters below are attached, because their
                // getCount reads mCurrentMeasureData and mCurrentMeasure2Data without a null
                // check.
                calcMeasureData();

                final BaseAdapter measureAdapter = new BaseAdapter() {
                    @Override
                    public int getCount() {
                        // Never null here: calcMeasureData always assigns a list, empty when the
                        // master has no details2.
                        return mCurrentMeasureData.size();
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
                        RiskNotifyCardDetail2Bean b = mCurrentMeasureData.get(position);
                        View view = getLayoutInflater().inflate(R.layout.item_risk_notifycard_detail2, null);
                        Detail2Holder detail2Holder = new Detail2Holder();
                        ButterKnife.bind(detail2Holder, view);
                        // The measure type name is wrapped in 【】 brackets; with an empty name the
                        // row shows just 【】.
                        detail2Holder.tvType.setText("【" + StringUtils.emptyOrDefault(b.getMeasureTypeName(), "") + "】");
                        detail2Holder.tvName.setText(StringUtils.emptyOrDefault(b.getCounterMeasures(), "暂无防范/应急措施"));
                        detail2Holder.tvOrg.setText(StringUtils.emptyOrDefault(b.getOrgPostName(), ""));
                        detail2Holder.tvLevel.setText(StringUtils.emptyOrDefault(b.getControlLevel(), ""));
                        return view;
                    }
                };

                holder.lvDetails2.setAdapter(measureAdapter);

                // Safety-sign grid; like the danger factor list it reports 0 items when details3
                // is null or empty.
                holder.gvDetails3.setAdapter(new BaseAdapter() {
                    @Override
                    public int getCount() {
                        if (bean.getDetails3() != null && bean.getDetails3().size() > 0)
                            return bean.getDetails3().size();
                        else return 0;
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
                        RiskNotifyCardDetail3Bean b = bean.getDetails3().get(position);
                        View view = getLayoutInflater().inflate(R.layout.item_risk_notifycard_detail3, null);
                        Detail3Holder detail3Holder = new Detail3Holder();
                        ButterKnife.bind(detail3Holder, view);
                        // Each grid cell shows the image whose address is in that detail's attachs
                        // field.
                        detail3Holder.givImage.setImageUrl(b.getAttachs());
                        return view;
                    }
                });

                final BaseAdapter measure2Adapter = new BaseAdapter() {
                    @Override
                    public int getCount() {
                        return mCurrentMeasure2Data.size();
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
                        // Reads the copy made by calcMeasureData, not the bean, so its contents
                        // match the count reported above.
                        RiskNotifyCardDetail4Bean b = mCurrentMeasure2Data.get(position);
                        View view = getLayoutInflater().inflate(R.layout.item_risk_notifycard_detail4, null);
                        Detail4Holder detail4Holder = new Detail4Holder();
                        ButterKnife.bind(detail4Holder, view);
                        detail4Holder.tvType.setText("【" + StringUtils.emptyOrDefault(b.getMeasureType2Name(), "") + "】");
                        detail4Holder.tvName.setText(StringUtils.emptyOrDefault(b.getCounterMeasures(), "暂无管理措施"));
                        return view;
                    }
                };

                holder.lvDetails4.setAdapter(measure2Adapter);

                // Builds the preview list from the card image first and the simple card image
                // second, skipping blank ones, so it holds zero, one or two URIs.
                holder.btnView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        List<Uri> paths = new ArrayList<>();
                        if (!StringUtils.isNullOrWhiteSpace(bean.getAttachs())) {
                            paths.add(Uri.parse(UrlUtils.combineUrl(bean.getAttachs())));
                        }

                        if (!StringUtils.isNullOrWhiteSpace(bean.getSimpleAttachs())) {
                            paths.add(Uri.parse(UrlUtils.combineUrl(bean.getSimpleAttachs())));
                        }

                        // With no usable image the preview is not opened and a toast says the card
                        // image has not been generated yet.
                        if (paths.toArray().length > 0) {
                            Bundle bundle = new Bundle();
                            // Preview opens at the first collected image, read-only (isEdit false)
                            // and without caching; paths is an ArrayList, so the cast for
                            // putSerializable holds.
                            bundle.putInt("index", 0);
                            bundle.putSerializable("data", (ArrayList<Uri>) paths);
                            bundle.putBoolean("isEdit", false);
                            bundle.putBoolean("isCache", false);
                            ActivityUtils.launchActivityForResult(getActivity(), ImagePreviewActivity.class, ImageUtils.REQUEST_PREVIEW_IMAGE, bundle);
                        } else {
                            MessageUtils.showCusToast(getActivity(), "还没有生成告知卡图片哦");
                        }
                    }
                });

                // Asks the server for a danger-check template made from this card's ID and, on
                // success, opens the template detail screen. The risk point name and code become
                // the check area, and isAssignedArea is set to true.
                holder.btnCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HttpParams params = new HttpParams();
                        params.put("id", bean.getID());
                        HttpUtils.getInstance().get(getActivity(), HttpContent.PostNotifyCardToTemplate, params, new JsonCallback<DangerTemplateBean>() {
                            @Override
                            public void onSuccess(DangerTemplateBean templateBean) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("id", templateBean.getID());
                                bundle.putString("tCode", templateBean.getTCode());
                                bundle.putBoolean("check", false);
                                bundle.putString("type", templateBean.getTemplateType());
                                bundle.putBoolean("isFromTaskDetail", false);
                                bundle.putString("checkArea", bean.getRiskPointName());
                                bundle.putString("checkAreaCode", bean.getRPCode());
                                bundle.putBoolean("isAssignedArea", true);
                                // The company code comes from the inherited mMaster, not from the
                                // bound bean.
                                bundle.putString("CompanyCode", mMaster.getCompanyCode());
                                ActivityUtils.launchActivity(getActivity(), DangerCheckTemplateDetailActivity.class, bundle);
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Handles picked or captured images. It acts only when the event tag is "RisknotifyCard", the
     * tag set by the photo button. The images are converted to files and uploaded under the
     * current card code, and the card is reloaded on success so the new attachments show up.
     */
    @Subscribe
    public void onEvent(ImageChooseEvent event) {
        if (StringUtils.isEqual(ImageChooseEvent.getTag(), "RisknotifyCard")) {
            HttpParams params = new HttpParams();
            params.put("notifyCardCode", mCode);

            // The list of files built here is what gets sent in the multipart post that follows.
            List<File> files = ImageUtils.transImageToFile(getActivity(), event.getImages());
            HttpUtils.getInstance().postLoading(getActivity(),
                    HttpContent.RiskNotifyCardAddImageAttachs, params, files, new JsonCallback<List<AttachmentBean>>() {
                        @Override
                        public void onSuccess(List<AttachmentBean> list) {
                            loadData();
                        }
                    });
        }
    }

    /**
     * Handles a deletion in the job-scene image editor. The remaining images arrive as one string;
     * if it is null or blank the save is refused with a toast that at least one image must remain,
     * so the card is never saved without an image.
     */
    @Subscribe
    public void onEvent(ImageDeleteEvent e) {
        if (StringUtils.isEqual(e.getTag(), "ImageDeleteEvent")) {
            if (StringUtils.isNullOrWhiteSpace(e.getStrImages())) {
                MessageUtils.showCusToast(getActivity(), "图示需要至少存在一张");
            } else {
                saveNotifyCard(e.getStrImages());
            }
        }
    }

    /**
     * Posts the master card's ID with the given image string as JobSceneAttachs, showing a loading
     * title while it runs, and calls loadData on success so the card is rebound with the saved
     * images.
     */
    private void saveNotifyCard(String images) {
        HttpParams params = new HttpParams();
        params.put("id", mMaster.getID());
        params.put("JobSceneAttachs", images);

        HttpUtils httpUtils = new HttpUtils();
        httpUtils.withPostTitle("保存中").postLoading(getActivity(), HttpContent.PostNotifyCardAttachs, params, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object object) {
                loadData();
            }
        });
    }

    /**
     * Copies details2 and details4 from the master bean into new lists, item by item. A null
     * source becomes an empty list, which keeps the measure adapters' getCount safe. The bean's
     * own lists are left unchanged.
     */
    private void calcMeasureData() {
        List<RiskNotifyCardDetail2Bean> item = new ArrayList<>();
        List<RiskNotifyCardDetail4Bean> item2 = new ArrayList<>();

        if (mMaster.getDetails2() != null) {
            for (RiskNotifyCardDetail2Bean detail : mMaster.getDetails2()) {
                item.add(detail);
            }
        }
        if (mMaster.getDetails4() != null) {
            for (RiskNotifyCardDetail4Bean detail : mMaster.getDetails4()) {
                item2.add(detail);
            }
        }

        mCurrentMeasureData = item;
        mCurrentMeasure2Data = item2;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.le_notifycardcode)
        LabelEdit leNotifyCardCode;
        @BindView(R.id.le_riskpointname)
        LabelEdit leRiskPointName;
        @BindView(R.id.le_emergencyscheme)
        LabelEdit leEmergencyScheme;
        @BindView(R.id.le_relatedoprelation)
        LabelEdit leRelatedOpRelation;
        @BindView(R.id.le_emergencyreportmethod)
        LabelEdit leEmergencyReportMethod;
        @BindView(R.id.ipe_jobsceneattachs)
        ImagePreviewEdit ipeJobSceneAttachs;
        @BindView(R.id.le_details)
        LabelEdit leDetails;
        @BindView(R.id.ll_details)
        LinearLayout llDetails;
        @BindView(R.id.lv_details)
        ListView lvDetails;
        @BindView(R.id.le_details2)
        LabelEdit leDetails2;
        @BindView(R.id.rg_measuretype)
        RadioGroup rgMeasureType;
        @BindView(R.id.lv_details2)
        ListView lvDetails2;
        @BindView(R.id.btn_viewcard)
        Button btnView;
        @BindView(R.id.btn_check)
        Button btnCheck;
        @BindView(R.id.le_details3)
        LabelEdit leDetails3;
        @BindView(R.id.gv_details3)
        GridView gvDetails3;
        @BindView(R.id.ll_main)
        LinearLayout llMain;
        @BindView(R.id.le_details4)
        LabelEdit leDetails4;
        @BindView(R.id.lv_details4)
        ListView lvDetails4;
        @BindView(R.id.le_other)
        LabelEdit leOther;
        @BindView(R.id.tv_takphoto)
        TextView tvTakePhoto;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Row views of one prevention/emergency measure, bound to a freshly inflated
     * item_risk_notifycard_detail2 view in the measure adapter.
     */
    public class Detail2Holder {
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_org)
        TextView tvOrg;
        @BindView(R.id.tv_level)
        TextView tvLevel;
    }

    /**
     * Row views of one management measure, bound to a freshly inflated
     * item_risk_notifycard_detail4 view.
     */
    public class Detail4Holder {
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_name)
        TextView tvName;
    }

    /**
     * Single image cell of the safety-sign grid, bound to item_risk_notifycard_detail3.
     */
    public class Detail3Holder {
        @BindView(R.id.giv_image)
        GlideImageView givImage;
    }

    /**
     * Row views of one danger factor: the numbered factor, its consequences and accident type, and
     * the two colour-coded evaluation labels.
     */
    public class DetailHolder {
        @BindView(R.id.tv_dangerfactor)
        TextView tvDangerFactor;
        @BindView(R.id.tv_latentconsequencesname)
        TextView tvLatentConsequencesName;
        @BindView(R.id.tv_accidentname)
        TextView tvAccidentName;
        @BindView(R.id.tv_evaluationname)
        TextView tvEvaluationName;
        @BindView(R.id.tv_evaluationresultname)
        TextView tvEvaluationResultName;
    }
}
