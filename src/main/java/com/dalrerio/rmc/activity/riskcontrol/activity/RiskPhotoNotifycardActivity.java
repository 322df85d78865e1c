/*
 * Shows a one-row form (file name, a "merge to PDF" check, a photo chooser and a submit button) on
 * top of the master-list base activity. loadData supplies a single placeholder item, so the base
 * binds exactly one row. onBindViewHolder stores that row's holder in mMasterHolder, and postData
 * later reads the inputs through it. postData requires a file name and at least one photo before
 * posting. On success it broadcasts a refresh event for FgSanFangDangerousHouseFragment and closes
 * the screen.
 */
package com.dalrerio.rmc.activity.riskcontrol.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.ImageChooseView;
import com.dalrerio.library.widget.edit.CheckEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.three_proofing.fgsanfangdangeroushouse.fragemnt.FgSanFangDangerousHouseFragment;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

public class RiskPhotoNotifycardActivity extends BaseMasterActivity<Object, RiskPhotoNotifycardActivity.MyViewHolder> {
    /**
     * parentID defaults to 0 and mID to -1 when the extras are absent; a value of -1 for mID means
     * no ID was supplied.
     */
    private int parentID, mID;
    private String dataType;


    @Override
    protected void initView(View view) {
        super.initView(view);
        parentID = getIntent().getIntExtra("parentID", 0);
        mID = getIntent().getIntExtra("ID", -1);
        dataType = getIntent().getStringExtra("dataType");
        // The "dataType" extra is used only as the screen title.
        setTitle(dataType);
        setSupport(new PageListSupport<Object, MyViewHolder>() {
            @Override
            public void onBindViewHolder(MyViewHolder holder, Object model, int position) {
                // Keeping the bound holder and model is what lets postData read the form fields;
                // postData depends on this binding having happened first.
                mMasterHolder = holder;
                mMaster = model;
                holder.te_hiddendangerarea.setTitle("文件名称").mustInput();
                holder.ce_CheckEdit.setTitle("合并为PDF文件").setTitleWidth(200).mustInput();
                holder.btnSign.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        postData();
                    }
                });
            }

            @Override
            public String getDataUrl() {
                return null;
            }

            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<Object>>() {
                }.getType();
            }

            @Override
            public void addExtraParams(HttpParams params) {
                // An ID extra of 0 or more is sent as "id"; with no ID extra, mID stays -1 and
                // "parentID" is sent instead.
                if (mID > -1) {
                    params.put("id", mID);
                } else {
                    params.put("parentID", parentID);
                }
            }

            @Override
            public int getListViewId() {
                return R.layout.item_risk_photo_notifycard_item;
            }
        });
    }

    @Override
    protected void loadData() {
        ArrayList<Object> itemList = new ArrayList<>();
        // One empty-string placeholder makes the list show exactly one form row.
        itemList.add("");
        setData(itemList);
    }

    private void postData() {
        // mMasterHolder is cast to this screen's holder type to reach its fields.
        if (StringUtils.isNullOrWhiteSpace(((MyViewHolder) mMasterHolder).te_hiddendangerarea.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入文件名称");
            return;
        }
        // A blank value and the literal "[]" are both treated as no photo chosen.
        if (StringUtils.isNullOrWhiteSpace(((MyViewHolder) mMasterHolder).icv_attachs.getValue()) || StringUtils.isEqual("[]", ((MyViewHolder) mMasterHolder).icv_attachs.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请选择照片");
            return;
        }
        HttpParams httpParams = new HttpParams();

        new HttpUtils().withPostTitle("上传中…").postLoading(getActivity(), HttpContent.FGSanFangDangerousHouseSave, httpParams, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object responseData) {
                //刷新主列表数据
                EventBus.getDefault().post(new RefeshEventBus(FgSanFangDangerousHouseFragment.class.getSimpleName()));
                //关闭当前页面
                finish();
            }
        });
    }

    /**
     * Holds the views of the single form row, which postData reads through mMasterHolder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.te_hiddendangerarea)
        TextEdit te_hiddendangerarea; //文件名称
        @BindView(R.id.ce_CheckEdit)
        CheckEdit ce_CheckEdit; //合并为PDF文件
        @BindView(R.id.icv_attachs)
        ImageChooseView icv_attachs;  //照片选择
        @BindView(R.id.btn_submit)
        Button btnSign;
        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
