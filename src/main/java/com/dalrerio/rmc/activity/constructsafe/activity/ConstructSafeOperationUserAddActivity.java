/*
 * Collects one person's details on a single-row form and returns them by event. initView reads the
 * two choice lists and the current people list from the launching intent, configures the list
 * support and seeds one blank bean, so exactly one row is bound. On 确定 the inner holder checks the
 * name, builds a new bean from the widgets, appends it to a copy of the list, posts both and
 * finishes. The holder reads the activity's fields, so initView must have run before any click.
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
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.widget.edit.RadioEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.DangerousOperationApplyBean;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ygfx.event.FireOperationAddEvent;

/**
 * Adds one person to the personnel list (CustomOperationUserListView's 添加): one blank row with
 * the person's type ("userType"), activity type ("ActivityType"), name, mobile and certificate;
 * 确定 posts FireOperationAddEvent "addOperation" with the person and the list ("details2") with
 * the person added, and closes.
 */
public class ConstructSafeOperationUserAddActivity extends BaseMasterActivity<DangerousOperationApplyBean.DetailsBean2, ConstructSafeOperationUserAddActivity.MyViewHolder> {

    /**
     * Choices for the two RadioEdits, read once in initView and handed to the widgets on every
     * bind.
     */
    private List<IDNameBean> userTypes;
    private List<IDNameBean> activityTypes;
    /**
     * People already on the form; may be null when the caller passes none, and onViewClicked
     * allows for that.
     */
    private List<DangerousOperationApplyBean.DetailsBean2> details2;

    @Override
    @SuppressWarnings("unchecked")
    protected void initView(View view) {
        super.initView(view);
        // Unchecked casts: the extras must be serializable lists of these element types, or a
        // ClassCastException appears only later, when an element is read.
        userTypes = (List<IDNameBean>) getIntent().getSerializableExtra("userType");
        activityTypes = (List<IDNameBean>) getIntent().getSerializableExtra("ActivityType");
        details2 = (List<DangerousOperationApplyBean.DetailsBean2>) getIntent().getSerializableExtra("details2");
        setTitle("添加相关人员");
        setSupport(new PageListSupport<DangerousOperationApplyBean.DetailsBean2, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<DangerousOperationApplyBean.DetailsBean2>>() {
                }.getType();
            }

            // No data URL: the one row is the blank bean added after setSupport.
            @Override
            public String getDataUrl() {
                return "";
            }

            @Override
            public int getListViewId() {
                return R.layout.activity_constructsafe_operation_user_add;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, DangerousOperationApplyBean.DetailsBean2 data, int position) {
                holder.reUserType.setItems(userTypes).setTitle("人员类型");
                holder.reActivityType.setItems(activityTypes).setTitle("作业类型");
                // Only the name is marked mustInput, which is the flag onViewClicked checks;
                // mobile and both certificate fields may be left blank.
                holder.teChnName.setHint("请输入").setTitle("姓名").mustInput();
                holder.teMobile.setMobile().setHint("请输入").setTitle("手机号");
                holder.teCertificate.setHint("请输入").setTitle("证书");
                holder.teCertificateNumber.setHint("请输入").setTitle("证书编号");
            }
        });
        // Without this blank bean the adapter has no row, so the form and its 确定 button would
        // never appear. The bean's values are never read back, because the save builds a fresh
        // one.
        getData().add(new DangerousOperationApplyBean.DetailsBean2());
        notifyChanged();
    }

    /**
     * Non-static inner class, so the click handler can reach details2 and getActivity() of the
     * enclosing screen; the generated binding fills the package-private widget fields.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.re_user_type)
        RadioEdit reUserType;
        @BindView(R.id.re_activity_type)
        RadioEdit reActivityType;
        @BindView(R.id.te_chn_name)
        TextEdit teChnName;
        @BindView(R.id.te_mobile)
        TextEdit teMobile;
        @BindView(R.id.te_certificate)
        TextEdit teCertificate;
        @BindView(R.id.te_certificate_number)
        TextEdit teCertificateNumber;

        public MyViewHolder(View view) {
            super(view);
        }

        @OnClick(R.id.btn_save)
        public void onViewClicked() {
            // With the title set to 姓名 at bind time, an empty name shows the toast 请输入姓名, and
            // nothing is posted or closed.
            if (StringUtils.isEmpty(teChnName.getValue()) && teChnName.isMustInput()) {
                MessageUtils.showCusToast(getActivity(), String.format("请输入%s", teChnName.getTitle()));
                return;
            }
            DangerousOperationApplyBean.DetailsBean2 bean = new DangerousOperationApplyBean.DetailsBean2();
            bean.setUserType(reUserType.getValue());
            bean.setActivityType(reActivityType.getValue());
            bean.setChnName(teChnName.getValue());
            bean.setMobile(teMobile.getValue());
            bean.setCertificate(teCertificate.getValue());
            bean.setCertificateNumber(teCertificateNumber.getValue());
            // The list goes with the person added, and the forms take it whole: a record holds no
            // list before its first person, so appending to the record's own list would fail.
            List<DangerousOperationApplyBean.DetailsBean2> people = details2 == null ? new ArrayList<DangerousOperationApplyBean.DetailsBean2>() : new ArrayList<>(details2);
            // Working on a copy leaves the list read from the intent unchanged. For example, two
            // people in details2 give a three-person list in the event, while details2 still holds
            // two.
            people.add(bean);
            EventBus.getDefault().post(new FireOperationAddEvent("addOperation", people, bean));
            finish();
        }
    }
}
