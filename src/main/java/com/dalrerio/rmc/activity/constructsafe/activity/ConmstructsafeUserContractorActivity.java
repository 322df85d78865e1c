/*
 * Shows a one-row form for adding or editing a contractor user's certificate and returns the
 * values through EventBus. initView reads the id, type and field values from the intent, sets the
 * title, and installs a PageListSupport whose binder fills the single row from those activity
 * fields. It then adds one empty bean so that binding happens once. On save, the holder checks the
 * three required fields in turn, builds a DetailsBean from the widgets, the id, the type and
 * Position, posts it, and closes the activity. The binder and the holder both rely on initView
 * having set the activity fields first.
 */
package com.dalrerio.rmc.activity.constructsafe.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.login.entity.UserContractorDetailBean;
import com.dalrerio.rmc.widget.LabelFileEdit;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;

public class ConmstructsafeUserContractorActivity extends BaseMasterActivity<UserContractorDetailBean, ConmstructsafeUserContractorActivity.MyViewHolder> {

    private int type;
    private int mID;
    String CertCode;
    String CertName;
    String NextReviewDate;
    String Attach;
    /**
     * A string from the intent that is copied unchanged into the posted bean. It is separate from
     * the adapter's int position argument.
     */
    String Position;

    @Override
    protected void initView(View view) {
        super.initView(view);
        mID = getIntent().getIntExtra("id", 0);
        // A missing extra gives 0. Only 0 and 1 set a title, and every value is passed on in the
        // bean.
        type = getIntent().getIntExtra("type", 0);
        CertCode = getIntent().getStringExtra("CertCode");
        CertName = getIntent().getStringExtra("CertName");
        NextReviewDate = getIntent().getStringExtra("NextReviewDate");
        Attach = getIntent().getStringExtra("Attach");
        Position = getIntent().getStringExtra("Position");
        if (type == 0) {
            setTitle("新增资质证书");
        } else if (type == 1) {
            setTitle("编辑资质证书");
        }
        setSupport(new PageListSupport<UserContractorDetailBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<UserContractorDetailBean>>() {
                }.getType();
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
            }

            @Override
            public String getDataUrl() {
                return "";
            }

            @Override
            public int getListViewId() {
                return R.layout.activity_conmstructsafe_user_contractor;
            }


            @Override
            public void onBindViewHolder(MyViewHolder holder, UserContractorDetailBean data, int position) {
                // The code and name go through StringUtils.emptyOrDefault before display, and all
                // three of the first widgets are marked as required. The binder uses the activity
                // fields and ignores the data argument.
                holder.CertCode.setTitle("证书编号").setValue(StringUtils.emptyOrDefault(CertCode)).mustInput();
                holder.CertName.setTitle("证书名称").setValue(StringUtils.emptyOrDefault(CertName)).mustInput();
                // The date is shown and returned in yyyy-MM-dd form and posted without any time
                // suffix.
                holder.NextReviewDate.setFormatType("yyyy-MM-dd").setHint("请选择").setTitle("有效期").mustInput();
                holder.Attachs.setTitle("附件").setValue(Attach);
                // The review date is set only when the extra was present, while Attach above is
                // passed to setValue even when null.
                if (NextReviewDate != null) {
                    holder.NextReviewDate.setValue(NextReviewDate);
                }
            }
        });
        // A single empty bean gives the list exactly one row, so notifyChanged binds the form
        // once.
        getData().add(new UserContractorDetailBean());
        notifyChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.CertCode)
        TextEdit CertCode;
        @BindView(R.id.CertName)
        TextEdit CertName;
        @BindView(R.id.NextReviewDate)
        DateEdit NextReviewDate;
        @BindView(R.id.Attachs)
        LabelFileEdit Attachs;

        public MyViewHolder(View view) {
            super(view);
        }

        @OnClick(R.id.btn_save)
        public void onViewClicked() {
            // Checks run in order: certificate code, name, review date. The first required widget
            // found empty shows a toast and stops the save.
            if (StringUtils.isEmpty(CertCode.getValue()) && CertCode.isMustInput()) {
                MessageUtils.showCusToast(getActivity(), String.format("请选择%s", CertCode.getTitle()));
                return;
            }
            if (StringUtils.isEmpty(CertName.getValue()) && CertName.isMustInput()) {
                MessageUtils.showCusToast(getActivity(), String.format("请选择%s", CertName.getTitle()));
                return;
            }
            if (StringUtils.isEmpty(NextReviewDate.getValue()) && NextReviewDate.isMustInput()) {
                MessageUtils.showCusToast(getActivity(), String.format("请输入%s", NextReviewDate.getTitle()));
                return;
            }
            String certCode = CertCode.getValue();
            String certName = CertName.getValue();
            String nextReviewDate = NextReviewDate.getValue();
            String attach = Attachs.getValue();
            // Combines the widget values with mID, type and Position, which the holder reads from
            // the enclosing activity.
            UserContractorDetailBean.DetailsBean bean = new UserContractorDetailBean.DetailsBean();
            bean.setID(mID);
            bean.setCertCode(certCode);
            bean.setCertName(certName);
            bean.setNextReviewDate(nextReviewDate);
            bean.setAttach(attach);
            bean.setType(type);
            bean.setPosition(Position);
            // The bean goes to DetailsBean subscribers on the default bus before the activity
            // finishes.
            EventBus.getDefault().post(bean);
            finish();
        }

        /**
         * Shows a toast and returns false at the first required widget with an empty value. It
         * returns true otherwise, including when called with no arguments.
         */
        public boolean checkEmpty(BaseEdit... edits) {
            for (BaseEdit edit : edits) {
                if (StringUtils.isEmpty(edit.getValue()) && edit.isMustInput()) {
                    MessageUtils.showCusToast(getActivity(), String.format("请选择%s", edit.getTitle()));
                    return false;
                }
            }
            return true;
        }
    }
}
