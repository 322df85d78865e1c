/*
 * Edit form for a single threatened-unit record that hands the edited record back through EventBus
 * instead of a server call. loadData builds a one-item list from the "data" Serializable extra, or
 * from a new empty bean when that extra is absent, and setData shows it in the single-row layout.
 * The row fills the editors from the bean; the confirm button copies the values back, parses the
 * head count, posts the bean on the default EventBus and finishes. The "ID" extra only picks the
 * title and whether the bean is marked as new.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangwaterloggingpoint.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.widget.edit.ImageChooseEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.three_proofing.fgsanfangwaterloggingpoint.entity.FGSanFangWaterloggingPointDetailsBean2;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 受威胁人员单位
 */
public class FGSanFangWaterloggingPointDetails2AddActivity extends BaseMasterActivity<FGSanFangWaterloggingPointDetailsBean2, FGSanFangWaterloggingPointDetails2AddActivity.MyViewHolder> {
    /**
     * Set to -1 when there is no "ID" extra; any value above -1 counts as editing.
     */
    private int mID;

    @Override
    protected void initView(View view) {
        super.initView(view);
        mID = getIntent().getIntExtra("ID", -1);
        // For example, ID 0 gives the edit title, while a missing extra gives -1 and the new
        // title.
        if (mID > -1) {
            setTitle("受威胁人员单位[编辑]");
        } else {
            setTitle("受威胁人员单位[新增]");
        }
        setSupport(new PageListSupport<FGSanFangWaterloggingPointDetailsBean2, MyViewHolder>() {
            @Override
            public int getListViewId() {
                return R.layout.item_fg_sanfang_water_logging_point_details2;
            }

            @Override
            public String getDataUrl() {
                // Rows come from loadData, which is overridden without calling super, so no URL is
                // used.
                return null;
            }

            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<FGSanFangWaterloggingPointDetailsBean2>>() {
                }.getType();
            }

            @Override
            public void addExtraParams(HttpParams params) {

            }

            @Override
            public void onBindViewHolder(MyViewHolder viewHolder, final FGSanFangWaterloggingPointDetailsBean2 bean, int position) {
                // A new record is marked with position -1; an edited one keeps whatever position
                // it arrived with.
                if (mID == -1) {//是否为新增
                    bean.setPosition(-1);
                }
                viewHolder.EnterpriseName
                        .setHint("请输入").setTitle("单位名称").setValue(bean.getEnterpriseName());
                viewHolder.Leader
                        .setHint("请输入").setTitle("负责人").setValue(bean.getLeader());
                viewHolder.TelPhone
                        .setMoney3().setHint("请输入").setTitle("电话").setValue(bean.getTelPhone());
                viewHolder.EmployeeCnt
                        .setMobile().setHint("请输入").setTitle("人数").setValue(bean.getEmployeeCnt());
                // Up to 4 images can be chosen for the business licence.
                viewHolder.ice_Attachs.setMaxImgCnt(4)
                        .setTitle("营业执照").setValue(bean.getBusinessLicense());
                //确定
                viewHolder.btnSign.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Editor values reach the bean only here; leaving the screen any other way
                        // discards the edits.
                        bean.setEnterpriseName(viewHolder.EnterpriseName.getValue());
                        bean.setLeader(viewHolder.Leader.getValue());
                        bean.setTelPhone(viewHolder.TelPhone.getValue());
                        // An empty count counts as 0; on a non-numeric one the user is prompted,
                        // nothing is posted and the screen stays open.
                        try {
                            bean.setEmployeeCnt(StringUtils.isNullOrWhiteSpace(viewHolder.EmployeeCnt.getValue()) ? 0 : Integer.parseInt(viewHolder.EmployeeCnt.getValue()));
                        } catch (NumberFormatException e) {
                            MessageUtils.showCusToast(getActivity(), "请输入正确的人数");
                            return;
                        }
                        bean.setBusinessLicense(viewHolder.ice_Attachs.getValue());
                        // The bean goes to default-bus subscribers of its type, and the screen
                        // closes afterwards without setting an activity result.
                        EventBus.getDefault().post(bean);
                        finish();
                    }
                });
            }
        });
    }

    @Override
    protected void loadData() {
        // getSerializableExtra returns null when "data" is absent, and that case takes the
        // empty-bean branch.
        FGSanFangWaterloggingPointDetailsBean2 waterloggingPointDetailsBean2 = (FGSanFangWaterloggingPointDetailsBean2) getIntent().getSerializableExtra("data");
        ArrayList<FGSanFangWaterloggingPointDetailsBean2> strings = new ArrayList<>();
        if (waterloggingPointDetailsBean2 != null) {
            strings.add(waterloggingPointDetailsBean2);
        } else {
            strings.add(new FGSanFangWaterloggingPointDetailsBean2());
        }
        // The list always holds exactly one item, so the form shows a single row.
        setData(strings);
    }

    /**
     * Row holder whose fields are filled by the matching _ViewBinding class, so each field's type
     * must match its view in the row layout.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.EnterpriseName)
        TextEdit EnterpriseName;
        @BindView(R.id.Leader)
        TextEdit Leader;
        @BindView(R.id.TelPhone)
        TextEdit TelPhone;
        @BindView(R.id.EmployeeCnt)
        TextEdit EmployeeCnt;
        @BindView(R.id.ice_Attachs)
        ImageChooseEdit ice_Attachs;
        @BindView(R.id.btn_sign)
        Button btnSign;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
