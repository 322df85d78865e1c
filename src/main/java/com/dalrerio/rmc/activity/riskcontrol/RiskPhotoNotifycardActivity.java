/*
 * Shows a single-row form where the user names a file, picks photos and ticks a merge option, then
 * posts it and closes the screen. The base master activity gets a PageListSupport with no data
 * URL; instead, loadData feeds it one placeholder item. Binding that item stores the holder and
 * item in mMasterHolder and mMaster and wires the submit button. postData reads the form through
 * mMasterHolder, so the row must be bound before a submit. On success it posts a refresh event
 * tagged with a fragment's class name and finishes.
 */
package com.dalrerio.rmc.activity.riskcontrol;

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
     * From the parentID extra, default 0; sent only when there is no ID extra.
     */
    private int parentID;
    /**
     * Set to -1 when the intent has no ID extra; addExtraParams treats any negative value as no
     * record id.
     */
    private int mID;
    /**
     * Taken from the launching intent and used as the screen title.
     */
    private String dataType;

    @Override
    protected void initView(View view) {
        super.initView(view);
        parentID = getIntent().getIntExtra("parentID", 0);
        mID = getIntent().getIntExtra("ID", -1);
        dataType = getIntent().getStringExtra("dataType");
        setTitle(dataType);
        setSupport(new PageListSupport<Object, RiskPhotoNotifycardActivity.MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<Object>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // No URL is returned, because the single row comes from loadData rather than from
                // a request.
                return null;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, Object o, int i) {
                // Kept so postData can read the form after a click; since this is the only row, it
                // is also the master holder.
                mMasterHolder = holder;
                mMaster = o;
                holder.te_hiddendangerarea.setTitle("文件名称").mustInput();
                holder.ce_CheckEdit.setTitle("合并为PDF文件").setTitleWidth(200).mustInput();
                holder.btnSign.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        postData();
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                // An ID of 0 or more wins over parentID. For example, ID 12 sends id=12 and no
                // parentID, while a missing ID (-1) sends parentID instead.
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
        // Single placeholder item so the form row is rendered
        ArrayList<Object> objects = new ArrayList<>();
        objects.add("");
        setData(objects);
    }

    private void postData() {
        // Checks run in order and stop at the first failure with a toast: first a null or
        // whitespace-only file name, then the photos.
        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.te_hiddendangerarea.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入文件名称");
            return;
        }
        // A picker value of exactly [] is treated as no photos, the same as a null or blank value.
        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.icv_attachs.getValue()) || StringUtils.isEqual("[]", mMasterHolder.icv_attachs.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请选择照片");
            return;
        }
        HttpParams httpParams = new HttpParams();
        // Only onSuccess is overridden here, so the screen closes only after a successful post.
        new HttpUtils().withPostTitle("上传中…").postLoading(getActivity(), HttpContent.FGSanFangDangerousHouseSave, httpParams, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                // Tags the refresh event with FgSanFangDangerousHouseFragment's simple class name
                // before this screen finishes.
                EventBus.getDefault().post(new RefeshEventBus(FgSanFangDangerousHouseFragment.class.getSimpleName()));
                finish();
            }
        });
    }

    /**
     * Holder for the single form row; its package-private fields are filled by the binding class.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.te_hiddendangerarea)
        TextEdit te_hiddendangerarea;
        @BindView(R.id.icv_attachs)
        ImageChooseView icv_attachs;
        @BindView(R.id.ce_CheckEdit)
        CheckEdit ce_CheckEdit;
        @BindView(R.id.btn_submit)
        Button btnSign;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
