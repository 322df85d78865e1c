/*
 * Presents a form for adding one identification image and hands the result back over EventBus. The
 * base master activity loads the initial entity from GetRiskIdentificationInitNewEntity, and
 * onBindViewHolder wires up the form and stores its holder in mMasterHolder. A
 * RiskIdentificationChooseEvent tagged "AddIdentification" records the chosen mark's name and
 * attachment in mMarkName and mMarkAttachs. The delete listener resets both fields. save checks
 * the entered text, posts a RiskIdentificationImageEvent carrying a DetailsBean built from the
 * text and the stored mark, and closes the screen. onEvent and save both read views through
 * mMasterHolder, so they rely on a bind having happened first.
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
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.RiskIdentificationBean;
import com.dalrerio.rmc.entity.RiskMarkBean;
import com.dalrerio.rmc.widget.IdentificationLayoutView;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.RiskIdentificationChooseEvent;
import ygfx.event.RiskIdentificationImageEvent;

public class RiskIdentificationAddImgActivity extends BaseMasterActivity<RiskIdentificationBean, RiskIdentificationAddImgActivity.MyViewHolder> {

    /**
     * Name of the chosen mark. It is null until a choose event sets it and becomes "" after the
     * mark is deleted; save passes it on as is.
     */
    private String mMarkName;
    /**
     * Attachment of the chosen mark, with the same null, set and "" states as mMarkName.
     */
    private String mMarkAttachs;

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle("新增图示");
        plmrv.setPushRefreshEnable(false);
        plmrv.setPullRefreshEnable(false);
        setSupport(new PageListSupport<RiskIdentificationBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<RiskIdentificationBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.GetRiskIdentificationInitNewEntity;
            }

            @Override
            public void onBindViewHolder(final MyViewHolder holder, RiskIdentificationBean model, int position) {
                // The holder is kept so that onEvent and save can reach the form views outside of
                // binding.
                mMasterHolder = holder;
                holder.teIdenticationName.setHint("请输入").setTitle("标识内容").mustInput();
                // The tag set here is the same string onEvent filters on, so only choose events
                // for this view are accepted.
                holder.ilvAttaches.setType("Window").setTag("AddIdentification")
                        .setOnItemDeletedListener(new IdentificationLayoutView.OnItemDeletedListener() {
                            @Override
                            public void onDelete(String name) {
                                // Deleting the shown mark clears both stored values, so a later
                                // save sends empty strings instead of the removed mark.
                                mMarkName = "";
                                mMarkAttachs = "";
                            }
                        });
                holder.btnSave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        save();
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_risk_identificdation_addimg;
            }
        });
    }

    @Subscribe
    public void onEvent(RiskIdentificationChooseEvent event) {
        if (StringUtils.isEqual("AddIdentification", event.getTag())) {
            // A null or empty selection is ignored. Only the first chosen mark is used, so picking
            // three keeps just index 0.
            if (event.getRiskMarkBeans() != null && event.getRiskMarkBeans().size() > 0) {
                mMarkName = event.getRiskMarkBeans().get(0).getMarkName();
                mMarkAttachs = event.getRiskMarkBeans().get(0).getMarkAttach();
                mMasterHolder.ilvAttaches.setText(mMarkName);
                mMasterHolder.ilvAttaches.setImageUrl(mMarkAttachs);
            }
        }
    }

    private void save() {
        String identificationName = mMasterHolder.teIdenticationName.getValue();
        String attachs = mMarkAttachs;
        // Only the text is validated: null, "" or "   " shows a toast and aborts. A missing
        // attachment is not checked.
        if (StringUtils.isNullOrWhiteSpace(identificationName)) {
            MessageUtils.showCusToast(getActivity(), "请输入标识内容");
            return;
        }
        RiskIdentificationImageEvent event = new RiskIdentificationImageEvent();
        RiskIdentificationBean.DetailsBean detailsBean = new RiskIdentificationBean.DetailsBean();
        detailsBean.setControlMeasures(identificationName);
        detailsBean.setAttachs(attachs);
        detailsBean.setAttachsName(mMarkName);
        // The event is posted before finish, so subscribers receive the details while this screen
        // is still closing.
        event.setDetailsBeans(detailsBean);
        EventBus.getDefault().post(event);
        RiskIdentificationAddImgActivity.this.finish();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.te_identication_name)
        TextEdit teIdenticationName;
        @BindView(R.id.ilv_attachs)
        IdentificationLayoutView ilvAttaches;
        @BindView(R.id.btn_save)
        Button btnSave;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
