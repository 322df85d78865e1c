/*
 * Shows a one-row form for adding or editing a certificate or a node task, then hands the entered
 * values back through EventBus. initView first reads the incoming values from the intent and picks
 * a title by type. It then installs a PageListSupport whose binder fills the form, and adds one
 * empty bean so the list has a single row to bind. Pressing save in the holder checks the required
 * fields, builds a DetailBean from the widgets plus the stored id, type and uuid, posts it and
 * closes the activity. The binder and the holder both read the activity fields that initView sets,
 * so initView has to run before either of them.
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
import com.dalrerio.rmc.entity.constructsafe.ConstructSafeCompanyBean;
import com.dalrerio.rmc.widget.LabelFileEdit;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;

public class ConmstructsafeActivity extends BaseMasterActivity<ConstructSafeCompanyBean, ConmstructsafeActivity.MyViewHolder> {

    /**
     * Chooses the title, the name label, and whether the attachment row is visible. It is also
     * copied into the posted bean.
     */
    private int type;
    private int mID;
    /**
     * Each of these comes from an intent extra and is null when that extra is absent. The binder
     * then leaves the name and date widgets unset, but always passes Attach to the attachment
     * widget.
     */
    String name;
    String start;
    String end;
    String Attach;
    String uuid;

    @Override
    protected void initView(View view) {
        super.initView(view);
        mID = getIntent().getIntExtra("id", 0);
        mID = getIntent().getIntExtra("id", 0);
        // getIntExtra returns 0 when the extra is absent, so a missing type gets the type-0 title.
        // Values outside 0 to 3 leave the title unchanged.
        type = getIntent().getIntExtra("type", 0);
        name = getIntent().getStringExtra("name");
        start = getIntent().getStringExtra("start");
        end = getIntent().getStringExtra("end");
        uuid = getIntent().getStringExtra("uuid");
        Attach = getIntent().getStringExtra("Attach");

        if (type == 0) {
            setTitle("新增资质证书");
        } else if (type == 1) {
            setTitle("编辑资质证书");
        } else if (type == 2) {
            setTitle("新增节点任务");
        } else if (type == 3) {
            setTitle("编辑任务");
        }
        // The binder ignores its data and position arguments and fills the row only from the
        // activity fields read above.
        setSupport(new PageListSupport<ConstructSafeCompanyBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<ConstructSafeCompanyBean>>() {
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
                return R.layout.activity_conmstructsafe;
            }


            @Override
            public void onBindViewHolder(MyViewHolder holder, ConstructSafeCompanyBean data, int position) {
                // Negative values also take the first branch. Type 2 or 3 takes the second. Values
                // above 3 leave the name widget without a title and not marked as required.
                if (type <= 1) {
                    holder.teName.setTitle("证书名称").mustInput();
                } else if (type <= 3) {
                    holder.teName.setTitle("节点名称").mustInput();
                }
                // Both dates are shown and returned in yyyy-MM-dd form. onViewClicked appends a
                // midnight time to each before posting.
                holder.deStartdate.setFormatType("yyyy-MM-dd").setHint("请选择").setTitle("期限起").mustInput();
                holder.deEndDate.setFormatType("yyyy-MM-dd").setHint("请选择").setTitle("期限止").mustInput();
                if (name != null) {
                    holder.teName.setValue(name);
                }
                if (start != null) {
                    holder.deStartdate.setValue(start);
                }
                if (end != null) {
                    holder.deEndDate.setValue(end);
                }
                // For types above 1 the row is only hidden, so it still gets its value below and
                // save still reads it.
                if (type > 1) {
                    holder.Attachs.setVisibility(View.GONE);
                }
                holder.Attachs.setTitle("附件").setValue(Attach);
            }
        });
        // One empty bean gives the adapter exactly one row, and notifyChanged triggers the single
        // onBindViewHolder call that builds the form.
        getData().add(new ConstructSafeCompanyBean());
        notifyChanged();
    }

    /**
     * An inner, non-static class, so it can read type, mID and uuid from the activity and call
     * finish.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.te_name)
        TextEdit teName;
        @BindView(R.id.de_startdate)
        DateEdit deStartdate;
        @BindView(R.id.de_end_date)
        DateEdit deEndDate;
        @BindView(R.id.Attachs)
        LabelFileEdit Attachs;

        public MyViewHolder(View view) {
            super(view);
        }

        @OnClick(R.id.btn_save)
        public void onViewClicked() {
            // The checks run in order: start date, end date, name. The first empty required widget
            // shows a toast and returns without posting anything.
            if (StringUtils.isEmpty(deStartdate.getValue()) && deStartdate.isMustInput()) {
                MessageUtils.showCusToast(getActivity(), String.format("请选择%s", deStartdate.getTitle()));
                return;
            }
            if (StringUtils.isEmpty(deEndDate.getValue()) && deEndDate.isMustInput()) {
                MessageUtils.showCusToast(getActivity(), String.format("请选择%s", deEndDate.getTitle()));
                return;
            }
            if (StringUtils.isEmpty(teName.getValue()) && teName.isMustInput()) {
                MessageUtils.showCusToast(getActivity(), String.format("请输入%s", teName.getTitle()));
                return;
            }
            String certificateName = teName.getValue();
            // A yyyy-MM-dd value gains " 00:00:00". An empty value from a widget not marked as
            // required becomes just " 00:00:00".
            String startDate = deStartdate.getValue() + " 00:00:00";
            String endDate = deEndDate.getValue() + " 00:00:00";
            String attach = Attachs.getValue();
            ConstructSafeCompanyBean.DetailBean bean = new ConstructSafeCompanyBean.DetailBean();
            bean.setID(mID);
            bean.setCertificateName(certificateName);
            bean.setStartDate(startDate);
            bean.setEndDate(endDate);
            bean.setType(type);
            // The uuid taken from the intent travels in the remarks field.
            bean.setRemarks(uuid);
            bean.setAttach(attach);
            // Any subscriber to DetailBean on the default bus receives the bean. The activity then
            // closes, and the posted bean does not depend on this screen staying open.
            EventBus.getDefault().post(bean);
            finish();
        }

        /**
         * Returns false at the first widget that is required and empty, after showing its toast.
         * It returns true when no widget fails, including for an empty argument list.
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
