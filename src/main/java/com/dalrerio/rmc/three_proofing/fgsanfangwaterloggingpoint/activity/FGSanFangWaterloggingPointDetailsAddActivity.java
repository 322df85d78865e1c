/*
 * Shows a one-row form for a person's name, sex, age, phone and ID card, and hands the edited bean
 * back over EventBus. initView reads the "ID" extra to pick the edit or add title. It then
 * installs a PageListSupport whose row binder fills the form and wires the button. loadData then
 * supplies the single row, taken from the "data" extra or newly created. On a valid save, the form
 * values are copied into that bean, the bean is posted on the default EventBus and the activity
 * finishes.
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
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.three_proofing.fgsanfangwaterloggingpoint.entity.FGSanFangWaterloggingPointDetailsBean1;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class FGSanFangWaterloggingPointDetailsAddActivity extends BaseMasterActivity<FGSanFangWaterloggingPointDetailsBean1, FGSanFangWaterloggingPointDetailsAddActivity.MyViewHolder> {

    /**
     * Defaults to -1 when the extra is absent. Any value above -1 (for example 5) selects the edit
     * title. -1 selects the add title, and it is the only value that also marks the bean's
     * Position.
     */
    private int mID;

    @Override
    protected void initView(View view) {
        super.initView(view);
        mID = getIntent().getIntExtra("ID", -1);
        if (mID > -1)
            setTitle("受威胁人员[编辑]");
        else
            setTitle("受威胁人员[新增]");
        setSupport(new PageListSupport<FGSanFangWaterloggingPointDetailsBean1, MyViewHolder>()
        {

            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass captures the full parameterized PageBean type,
                // which a plain class literal would lose to erasure.
                return new TypeToken<PageBean<FGSanFangWaterloggingPointDetailsBean1>>(){}.getType();
            }

            @Override
            public String getDataUrl() {
                return null;
            }

            @Override
            public int getListViewId() {
                return R.layout.item_fg_sanfang_team_details;
            }

            @Override
            public void addExtraParams(HttpParams params) {

            }

            @Override
            public void onBindViewHolder(final MyViewHolder viewHolder, final FGSanFangWaterloggingPointDetailsBean1 bean, int position) {
                // In add mode Position is set to -1 before the form is filled, so the posted bean
                // carries -1. Otherwise Position keeps whatever the passed bean held.
                if (mID==-1)
                {
                    bean.setPosition(-1);
                }
                viewHolder.ChnName.setHint("请输入").setTitle("姓名").setValue(bean.getChnName());
                viewHolder.Sex.setHint("请输入").setTitle("性别").setValue(bean.getSex());
                viewHolder.Age.setMobile().setHint("请输入").setTitle("年龄").setValue(bean.getAge());
                viewHolder.Phone.setMobile().setHint("请输入").setTitle("手机").setValue(bean.getMobile());

                viewHolder.IdentityCard.setVisibility(View.VISIBLE);
                viewHolder.IdentityCard.setHint("请输入").setTitle("身份证").setValue(bean.getIdentityCard());

                viewHolder.btnSign.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Name and sex are copied before the age check. On a bad age the bean
                        // already holds the new name and sex, even though nothing is posted.
                        bean.setChnName(viewHolder.ChnName.getValue());
                        bean.setSex(viewHolder.Sex.getValue());
                        // An empty age counts as 0; on a non-numeric one the user is prompted,
                        // nothing is posted and the form stays open.
                        try {
                            // For example, "35" stores 35 and "3a" is rejected. "99999999999" is
                            // also rejected, because it exceeds the int range.
                            bean.setAge(StringUtils.isNullOrWhiteSpace(viewHolder.Age.getValue()) ? 0 : Integer.parseInt(viewHolder.Age.getValue()));
                        } catch (NumberFormatException e) {
                            MessageUtils.showCusToast(getActivity(), "请输入正确的年龄");
                            return;
                        }
                        bean.setMobile(viewHolder.Phone.getValue());
                        bean.setIdentityCard(viewHolder.IdentityCard.getValue());
                        // The bean itself is the event, and it is posted before finish closes this
                        // screen.
                        EventBus.getDefault().post(bean);
                        finish();
                    }
                });
            }
        });
    }


    @Override
    protected void loadData() {
        // A missing "data" extra falls back to an empty bean. The list therefore always holds
        // exactly one row, and the form is always shown.
        FGSanFangWaterloggingPointDetailsBean1 bean = (FGSanFangWaterloggingPointDetailsBean1) getIntent().getSerializableExtra("data");
        ArrayList<FGSanFangWaterloggingPointDetailsBean1> dataList = new ArrayList<FGSanFangWaterloggingPointDetailsBean1>();
        if (bean!=null)
            dataList.add(bean);
        else
            dataList.add(new FGSanFangWaterloggingPointDetailsBean1());
        setData(dataList);
    }

    /**
     * The fields stay null until MyViewHolder_ViewBinding fills them; the constructor only passes
     * itemView up.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ChnName)
        TextEdit ChnName;
        @BindView(R.id.Sex)
        TextEdit Sex;
        @BindView(R.id.Age)
        TextEdit Age;
        @BindView(R.id.Phone)
        TextEdit Phone;
        @BindView(R.id.IdentityCard)
        TextEdit IdentityCard;
        @BindView(R.id.btn_sign)
        Button btnSign;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
