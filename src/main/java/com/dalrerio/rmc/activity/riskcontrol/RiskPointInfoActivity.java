/*
 * Shows the details of one risk point through BaseMasterActivity and a PageListSupport. initView
 * takes the risk-point code from the intent and registers callbacks. These callbacks send the code
 * to GetRiskPointDetailByCode, parse the reply as PageBean<RiskPointBean> and bind the result into
 * MyViewHolder. The bound views start the follow-up flows: new or planned check tasks, check
 * records, the QR-code fetch, and notify-card view, edit and check. Several of these flows read
 * mMaster, a field of the base class. Taking a photo or picking images comes back as an
 * ImageChooseEvent to onEvent. onEvent uploads the files and opens a new check task with them
 * attached, using the static mLastSnapshotDate to drop repeated events.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.net.Uri;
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
import com.dalrerio.library.activity.common.ImagePreviewActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.ImageUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.commons.UrlUtils;
import com.dalrerio.library.entities.AttachmentBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.events.ImageChooseEvent;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.MeasureListView;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.danger.DangerCheckTaskDetailEditActivity;
import com.dalrerio.rmc.activity.danger.DangerCheckTemplateDetailActivity;
import com.dalrerio.rmc.entity.DangerTemplateBean;
import com.dalrerio.rmc.entity.IdBean;
import com.dalrerio.rmc.entity.common.CommonAttachBean;
import com.dalrerio.rmc.entity.risk.RiskNotifyCardBean;
import com.dalrerio.rmc.entity.risk.RiskPointBean;
import com.dalrerio.rmc.widget.BadgerLayoutView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;

public class RiskPointInfoActivity extends BaseMasterActivity<RiskPointBean, RiskPointInfoActivity.MyViewHolder> {

    /**
     * Risk-point code from the intent. It is sent as the "code" parameter in both the detail
     * request and the QR-code request.
     */
    private String mCode;
    /**
     * Being static, it is shared by every instance of this activity. initView resets it to the
     * current time, so an image event arriving within 500 ms of opening the screen is ignored.
     */
    static private Date mLastSnapshotDate;  //用于防止按钮两次触发的变量

    /**
     * Click handler for the views that register the activity as their listener. Every case reads
     * mMaster, so it needs the loaded bean to be present. Clicks from IDs with no case do nothing.
     */
    @Override
    public void onClick(View v) {
        Bundle bundle;
        switch (v.getId()) {
            case R.id.ll_riskpoint:
                ActivityUtils.launchActivity(getActivity(), RiskPointDetailActivity.class, "code",
                        mMaster.getRPCode());
                break;
            case R.id.blv_temp_check:
                // Opens a new check task preset to this risk point. CheckArea is formatted as
                // "name(org)", for example "Boiler(Plant A)", with StringUtils.isEmptyValue
                // applied to each part. The bundle keys and their casing must match what the
                // target activity reads.
                bundle = new Bundle();
                bundle.putString("CheckAreaCode", mMaster.getRPCode());
                bundle.putString("CheckAreaType", "RiskPoint");
                bundle.putBoolean("IsAssegndArea", true);
                bundle.putString("CheckArea", String.format("%s(%s)", StringUtils.isEmptyValue(mMaster.getRiskPointName()),
                        StringUtils.isEmptyValue(mMaster.getOrgName())));
                bundle.putBoolean("isAdd", true);
                bundle.putInt("originType", 3);
                bundle.putString("CompanyCode", mMaster.getCompanyCode());
                ActivityUtils.launchActivity(getActivity(), DangerCheckTaskDetailEditActivity.class, bundle);
                break;
            case R.id.blv_plan_check:
                // Opens the planned check-task list filtered by this risk point and company.
                bundle = new Bundle();
                bundle.putString("checkAreaCode", mMaster.getRPCode());
                bundle.putString("CompanyCode", mMaster.getCompanyCode());
                ActivityUtils.launchActivity(getActivity(), RiskPointCheckTaskListActivity.class, bundle);
                break;
            case R.id.blv_check_record:
                // Opens the check-record list for this risk point; "dataType" selects the record
                // kind.
                bundle = new Bundle();
                bundle.putString("rpCode", mMaster.getRPCode());
                bundle.putString("companyCode", mMaster.getCompanyCode());
                bundle.putString("dataType", "CheckRecord");
                ActivityUtils.launchActivity(getActivity(), RiskPointCheckRecordListActivity.class, bundle);
                break;
        }
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Restarts the debounce window each time the screen is set up (see onEvent).
        mLastSnapshotDate = TimeUtil.getNowDate();

        // The screen can be launched in two ways. One is a "Data" extra holding JSON that is
        // parsed into IdBean. The other is a plain "code" extra. If "Data" is non-blank it wins
        // and "code" is not read.
        String jsonDatas = this.getIntent().getStringExtra("Data");
        if (!StringUtils.isNullOrWhiteSpace(jsonDatas)) {
            IdBean beanID = new Gson().fromJson(jsonDatas, IdBean.class);
            mCode = beanID.getCode();
        } else {
            mCode = getIntent().getStringExtra("code");
        }

        // Registers the callbacks that describe this page: layout, request URL, extra parameters,
        // response type and how the result is bound into MyViewHolder.
        setSupport(new PageListSupport<RiskPointBean, MyViewHolder>() {

            @Override
            public int getListViewId() {
                return R.layout.activity_risk_point_info;
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // Keeps the parameters the base support adds and appends the code chosen above.
                params.put("code", mCode);
            }

            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the full generic type, so Gson can parse
                // PageBean<RiskPointBean> despite type erasure.
                return new TypeToken<PageBean<RiskPointBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.GetRiskPointDetailByCode;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final RiskPointBean bean, int position) {
                // A null bean leaves the views as they were and wires no listeners.
                if (bean == null)
                    return;

                // emptyOrDefault puts "无" in place of blank values. The org name uses the
                // one-argument overload and so gets that overload's default.
                holder.tvRiskPointName.setText(StringUtils.emptyOrDefault(bean.getRiskPointName(), "无"));
                holder.tvOrgName.setText(StringUtils.emptyOrDefault(bean.getOrgName()));
                holder.tvTeamName.setText(StringUtils.emptyOrDefault(bean.getTeamName(), "无"));
                holder.tvPostName.setText(StringUtils.emptyOrDefault(bean.getOrgPostName(), "无"));
                holder.tvEditName.setText(StringUtils.emptyOrDefault(bean.getEditChnName(), "无"));
                // The date is formatted first; the default applies when the formatted text is
                // blank.
                holder.tvEditDate.setText(StringUtils.emptyOrDefault(TimeUtil.dateFormat(bean.getEditDate()), "无"));

                // These three views use the activity's onClick, so their IDs must match its switch
                // cases.
                holder.blvTempCheck.setOnClickListener(getActivity());
                holder.blvPlanCheck.setOnClickListener(getActivity());
                holder.blvCheckRecord.setOnClickListener(getActivity());
                // 拍照任务
                holder.ivSnapshot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the same "riskPoint" tag that onEvent compares against.
                        ImageUtils.imageTakePicture(getActivity(), "riskPoint", true);
                    }
                });
                holder.ivSnapshot.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Gallery pick allows up to 3 images. Returning true consumes the long
                        // click.
                        ImageUtils.imageMultiChoose(getActivity(), 3, "riskPoint");
                        return true;
                    }
                });
                // 查看二维码
                holder.ivQrCode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Requests the QR-code path for this risk point. onSuccess turns it into a
                        // full URL with UrlUtils.combineUrl and packs it with a title and the risk
                        // point name as remarks.
                        HttpParams params = new HttpParams();
                        params.put("code", mCode);
                        HttpUtils.getInstance().get(getActivity(), HttpContent.RiskPointGetQRCodeUrl, params, new JsonCallback<String>() {
                            @Override
                            public void onSuccess(String result) {
                                String qrCodeUrl = UrlUtils.combineUrl(result);
                                Bundle bundle = new Bundle();
                                bundle.putString("qrCodeUrl", qrCodeUrl);
                                bundle.putString("title", "风险点二维码");
                                bundle.putString("remarks", bean.getRiskPointName());
                            }
                        });
                    }
                });

                // 风险告知卡列表
                holder.tvNotifyCardEmpty.setVisibility(bean.getNotifyCardList() != null && bean.getNotifyCardList().size() > 0 ? View.GONE : View.VISIBLE);
                // Adapter over the bean's notify-card list. getCount returns 0 for a null list,
                // which matches the empty-state text being shown in that case.
                holder.mlvNotifycardList.setAdapter(new BaseAdapter() {
                    @Override
                    public int getCount() {
                        return bean.getNotifyCardList() != null ? bean.getNotifyCardList().size() : 0;
                    }

                    @Override
                    public Object getItem(int position) {
                        // Assumes the list is non-null. This holds whenever getCount returned a
                        // positive count.
                        return bean.getNotifyCardList().get(position);
                    }

                    @Override
                    public long getItemId(int position) {
                        // Stable IDs are not used; every row reports 0.
                        return 0;
                    }

                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        // Inflates a new row on every call and ignores convertView, so rows are
                        // never reused.
                        View view = getLayoutInflater().inflate(R.layout.item_risk_unit_detail_link_item, null);
                        ImageView ivImage = (ImageView) view.findViewById(R.id.iv_image);
                        ivImage.setVisibility(View.VISIBLE);
                        // Each element is cast to CommonAttachBean. Its AttName labels the row and
                        // its AttCode identifies the card for every action below.
                        final CommonAttachBean item = (CommonAttachBean) getItem(position);
                        ivImage.setImageResource(R.drawable.icon_detail_riskunit_notifycard);
                        ((TextView) view.findViewById(R.id.tv_name)).setText(item.getAttName());
                        // Tapping the row and tapping the edit label both open the card detail
                        // with the same code.
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ActivityUtils.launchActivity(getActivity(), RiskNotifyCardDetailActivity.class, "code", item.getAttCode());
                            }
                        });
                        ((LinearLayout) view.findViewById(R.id.ll_risk_notify_card)).setVisibility(View.VISIBLE);
                        TextView tvToView = (TextView) view.findViewById(R.id.tv_ToView);
                        TextView tvEditor = (TextView) view.findViewById(R.id.tv_Editor);
                        TextView tvCheck = (TextView) view.findViewById(R.id.tv_Check);
                        tvToView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Fetches the full card by its code to get its image paths before
                                // previewing.
                                HttpParams params = new HttpParams();
                                params.put("code", item.getAttCode());
                                HttpUtils.getInstance().get(getActivity(), HttpContent.GetRiskNotifyCardByCode, params, new JsonCallback<RiskNotifyCardBean>() {
                                    @Override
                                    public void onSuccess(RiskNotifyCardBean bean) {
                                        // 【查看】功能：预览告知卡图片，先取【Attachs】，再取【SimpleAttachs】
                                        List<Uri> imagesPath = new ArrayList<>();
                                        if (!StringUtils.isNullOrWhiteSpace(bean.getAttachs())) {
                                            imagesPath.add(Uri.parse(UrlUtils.combineUrl(bean.getAttachs())));
                                        }
                                        if (!StringUtils.isNullOrWhiteSpace(bean.getSimpleAttachs())) {
                                            imagesPath.add(Uri.parse(UrlUtils.combineUrl(bean.getSimpleAttachs())));
                                        }
                                        // With both paths present, the list holds two URIs and the
                                        // preview opens at index 0, the Attachs image. With
                                        // neither present, a toast is shown instead.
                                        if (imagesPath.toArray().length > 0) {
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("index", 0);
                                            // The cast succeeds because imagesPath was created as
                                            // an ArrayList. It is needed because putSerializable
                                            // takes a Serializable and List is not declared as
                                            // one.
                                            bundle.putSerializable("data", (ArrayList<Uri>) imagesPath);
                                            bundle.putBoolean("isEdit", false);
                                            // REQUEST_PREVIEW_IMAGE is only passed through; nothing
                                            // on this screen reads a result for it.
                                            ActivityUtils.launchActivityForResult(getActivity(), ImagePreviewActivity.class, ImageUtils.REQUEST_PREVIEW_IMAGE, bundle);
                                        } else {
                                            MessageUtils.showCusToast(getActivity(), "还没有生成告知卡图片哦");
                                        }
                                    }
                                });
                            }
                        });
                        tvEditor.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ActivityUtils.launchActivity(getActivity(), RiskNotifyCardDetailActivity.class, "code", item.getAttCode());
                            }
                        });
                        tvCheck.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Runs two chained requests. The first fetches the card for its
                                // ID. The second sends that ID to PostNotifyCardToTemplate, and
                                // the DangerTemplateBean it returns supplies the ID, code and type
                                // for the template screen.
                                HttpParams params = new HttpParams();
                                params.put("code", item.getAttCode());
                                HttpUtils.getInstance().get(getActivity(), HttpContent.GetRiskNotifyCardByCode, params, new JsonCallback<RiskNotifyCardBean>() {
                                    @Override
                                    public void onSuccess(final RiskNotifyCardBean model) {
                                        HttpParams params = new HttpParams();
                                        params.put("id", model.getID());
                                        HttpUtils.getInstance().get(getActivity(), HttpContent.PostNotifyCardToTemplate,
                                                params, new JsonCallback<DangerTemplateBean>() {
                                                    @Override
                                                    public void onSuccess(DangerTemplateBean bean) {
                                                        Bundle bundle = new Bundle();
                                                        bundle.putInt("id", bean.getID());
                                                        bundle.putString("tCode", bean.getTCode());
                                                        bundle.putBoolean("check", false);
                                                        bundle.putString("type", bean.getTemplateType());
                                                        bundle.putBoolean("isFromTaskDetail", false);
                                                        // The area label comes from mMaster, while
                                                        // checkAreaCode below comes from the card's own
                                                        // RPCode.
                                                        bundle.putString("checkArea", String.format("%s(%s)", StringUtils.isEmptyValue(mMaster.getRiskPointName()),
                                                                StringUtils.isEmptyValue(mMaster.getOrgName())));
                                                        bundle.putString("checkAreaCode", model.getRPCode());
                                                        bundle.putString("checkAreaType", "RiskPoint");
                                                        bundle.putBoolean("isAssignedArea", true);
                                                        bundle.putString("CompanyCode", mMaster.getCompanyCode());
                                                        ActivityUtils.launchActivity(getActivity(), DangerCheckTemplateDetailActivity.class, bundle);
                                                    }
                                                });
                                    }
                                });
                            }
                        });
                        return view;
                    }
                });
            }
        });
    }

    /**
     * Receives photo and gallery results over the event bus. Only events tagged "riskPoint" are
     * handled.
     */
    @Subscribe
    public void onEvent(ImageChooseEvent event) {
        if (StringUtils.isEqual(ImageChooseEvent.getTag(), "riskPoint")) {
            Date nowDate = TimeUtil.getNowDate();
            // Events less than 500 ms after the last accepted one, or after initView, are dropped.
            // For example, two events 300 ms apart cause only one upload.
            if (nowDate.getTime() - mLastSnapshotDate.getTime() > 500) {//按钮有重复触发的可能
                mLastSnapshotDate = nowDate;
                // Converts the chosen images to files and uploads them with a loading indicator
                // and no extra parameters.
                List<File> images = ImageUtils.transImageToFile(getActivity(), event.getImages());
                HttpUtils.getInstance().postLoading(getActivity(), HttpContent.UploadFiles,
                        null, images, new JsonCallback<List<AttachmentBean>>() {
                            @Override
                            public void onSuccess(List<AttachmentBean> bean) {
                                // An empty upload result opens nothing. Otherwise a new check task
                                // opens with the same presets as the temporary-check button, plus
                                // the uploaded attachments joined into "attachs".
                                if (bean.size() > 0) {
                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("isAdd", true);
                                    bundle.putInt("originType", 3);
                                    bundle.putString("CheckAreaCode", mMaster.getRPCode());
                                    bundle.putString("CheckAreaType", "RiskPoint");
                                    bundle.putString("CheckArea", String.format("%s(%s)", StringUtils.isEmptyValue(mMaster.getRiskPointName()),
                                            StringUtils.isEmptyValue(mMaster.getOrgName())));
                                    bundle.putBoolean("IsAssegndArea", true);
                                    bundle.putString("attachs", ImageUtils.joinAttachments(bean));
                                    bundle.putString("CompanyCode", mMaster.getCompanyCode());
                                    ActivityUtils.launchActivity(getActivity(), DangerCheckTaskDetailEditActivity.class, bundle);
                                }
                            }
                        });
            }
        }
    }

    @Override
    protected void initTitle() {
        setLeft();
        setTitle("风险点信息");
    }

    /**
     * Its fields are filled by RiskPointInfoActivity$MyViewHolder_ViewBinding and set to null in
     * its unbind. They are package-private so that class can assign them directly.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_riskpoint_name)
        TextView tvRiskPointName;
        @BindView(R.id.tv_org_name)
        TextView tvOrgName;
        @BindView(R.id.tv_team_name)
        TextView tvTeamName;
        @BindView(R.id.tv_post_name)
        TextView tvPostName;
        @BindView(R.id.tv_riskpoint_type)
        TextView tvRiskTypeName;
        @BindView(R.id.tv_edit_name)
        TextView tvEditName;
        @BindView(R.id.tv_edit_date)
        TextView tvEditDate;
        @BindView(R.id.iv_qrcode)
        ImageView ivQrCode;
        @BindView(R.id.iv_snapshot)
        ImageView ivSnapshot;
        @BindView(R.id.mlv_notifycard)
        MeasureListView mlvNotifycardList;
        @BindView(R.id.tv_notifycard_empty)
        TextView tvNotifyCardEmpty;
        @BindView(R.id.blv_temp_check)
        BadgerLayoutView blvTempCheck;
        @BindView(R.id.blv_plan_check)
        BadgerLayoutView blvPlanCheck;
        @BindView(R.id.blv_check_record)
        BadgerLayoutView blvCheckRecord;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

}
