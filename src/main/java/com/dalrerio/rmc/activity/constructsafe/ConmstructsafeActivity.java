/*
 * A form screen built on the master list with a single locally added row that holds a name field
 * and start and end date fields. The type extra (0 to 3) selects the screen title and the name
 * field's label. The name, start and end extras prefill the fields. On save, the holder checks the
 * required fields, builds a DetailBean from the inputs plus the id, type and uuid extras, posts it
 * on the EventBus and finishes. The data URL is empty, because the row comes from the placeholder
 * bean and not from a request.
 */
package com.dalrerio.rmc.activity.constructsafe;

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
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;

public class ConmstructsafeActivity extends BaseMasterActivity<ConstructSafeCompanyBean, ConmstructsafeActivity.MyViewHolder> {

    private int mID;
    private int type;
    String name;
    String start;
    String end;
    String uuid;

    @Override
    protected void initView(View view) {
        super.initView(view);
        mID = getIntent().getIntExtra("id", 0);
        mID = getIntent().getIntExtra("id", 0);
        type = getIntent().getIntExtra("type", 0);
        name = getIntent().getStringExtra("name");
        start = getIntent().getStringExtra("start");
        end = getIntent().getStringExtra("end");
        uuid = getIntent().getStringExtra("uuid");
        // 0 and 1 are the certificate add and edit titles, 2 and 3 are the task titles; any other
        // value leaves the title unset.
        if (type == 0) {
            setTitle("新增资质证书");
        } else if (type == 1) {
            setTitle("编辑资质证书");
        } else if (type == 2) {
            setTitle("新增编辑任务");
        } else if (type == 3) {
            setTitle("编辑任务");
        }


        setSupport(new PageListSupport<ConstructSafeCompanyBean, ConmstructsafeActivity.MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<ConstructSafeCompanyBean>>() {
                }.getType();
            }

            @Override
            public void onBindViewHolder(final ConmstructsafeActivity.MyViewHolder holder, final ConstructSafeCompanyBean bean, int position) {
                // type values of 1 or lower, including negative ones, get the certificate label, 2
                // and 3 get the task label, and larger values leave the name field without a
                // title.
                if (type <= 1)
                    holder.teName.setTitle("证书名称").mustInput();
                else if (type <= 3)
                    holder.teName.setTitle("任务名称").mustInput();

                holder.deStartdate.setFormatType("yyyy-MM-dd").setHint("请选择").setTitle("期限起").mustInput();
                holder.deEndDate.setFormatType("yyyy-MM-dd").setHint("请选择").setTitle("期限止").mustInput();

                // Prefill happens only for extras that were supplied, so an add screen opens
                // blank.
                if (name != null) {
                    holder.teName.setValue(name);
                }
                if (start != null) {
                    holder.deStartdate.setValue(start);
                }
                if (end != null) {
                    holder.deEndDate.setValue(end);
                }

            }

            @Override
            public int getListViewId() {
                return R.layout.activity_conmstructsafe;
            }

            @Override
            public String getDataUrl() {
                // No URL is used; the row shown comes from the bean added below.
                return "";
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
            }
        });
        // One empty bean makes the adapter render exactly one form row; notifyChanged makes the
        // list redraw with it.
        getData().add(new ConstructSafeCompanyBean());
        notifyChanged();


    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.te_name)
        TextEdit teName;
        @BindView(R.id.de_startdate)
        DateEdit deStartdate;

        @BindView(R.id.de_end_date)
        DateEdit deEndDate;

        public MyViewHolder(View itemView) {
            super(itemView);
        }

        @OnClick({R.id.btn_save})
        public void onViewClicked() {
            // Stops at the first empty required field, after a toast has named it.
            if (!checkEmpty(teName, deStartdate, deEndDate)) return;

            String name = this.teName.getValue();
            // The date fields use yyyy-MM-dd, so appending " 00:00:00" turns each value into a
            // date-time at midnight.
            String staradte = this.deStartdate.getValue() + " 00:00:00";
            String endDate = this.deEndDate.getValue() + " 00:00:00";
            ConstructSafeCompanyBean.DetailBean detailBean = new ConstructSafeCompanyBean.DetailBean();
            detailBean.setID(mID);
            detailBean.setCertificateName(name);
            detailBean.setStartDate(staradte);
            detailBean.setEndDate(endDate);
            detailBean.setType(type);
            // The uuid extra is passed on in the remarks field.
            detailBean.setRemarks(uuid);
            EventBus.getDefault().post(detailBean);
            finish();
        }

        public boolean checkEmpty(BaseEdit... edits) {
            for (BaseEdit edit : edits) {
                // A field fails only when its value is empty and it is marked mandatory; empty
                // optional fields pass, and a call with no fields returns true.
                if (StringUtils.isEmpty(edit.getValue()) && edit.isMustInput()) {
                    MessageUtils.showCusToast(getActivity(), String.format("请输入'%s'", edit.getTitle()));
                    return false;
                }
            }
            return true;
        }
    }
}
