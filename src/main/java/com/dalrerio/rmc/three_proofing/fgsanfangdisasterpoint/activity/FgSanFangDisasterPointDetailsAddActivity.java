/*
 * Shows a one-row form for registering a threatened person. loadData builds a single-element list
 * from the "data" Serializable extra, or from a fresh bean when that extra is absent. The list
 * support binds that bean into five TextEdit fields, and the sign button copies the edited values
 * back, posts the bean on the default EventBus and closes the screen. The "ID" extra selects the
 * edit or add title and, when it is absent, marks the bean with position -1.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangdisasterpoint.activity;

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
import com.dalrerio.rmc.three_proofing.fgsanfangdisasterpoint.entity.FgSanFangDisasterPointAddAndDetailsBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 受威胁人员登记
 */


public class FgSanFangDisasterPointDetailsAddActivity extends BaseMasterActivity<FgSanFangDisasterPointAddAndDetailsBean, FgSanFangDisasterPointDetailsAddActivity.MyViewHolder> {

    private int mID;
    private int parentID;

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // A missing "ID" extra yields -1, which means add mode; any value of 0 or more means edit
        // mode.
        mID = getIntent().getIntExtra("ID", -1);
        if (mID > -1) {
            setTitle("受威胁人员登记[编辑]");
        } else {
            setTitle("受威胁人员登记[新增]");
        }
        setSupport(new PageListSupport<FgSanFangDisasterPointAddAndDetailsBean, MyViewHolder>() {

            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<FgSanFangDisasterPointAddAndDetailsBean>>() {
                }.getType();
            }

            @Override
            public void onBindViewHolder(final MyViewHolder viewHolder, final FgSanFangDisasterPointAddAndDetailsBean bean, int position) {

                // mID is read when the row is bound, after initView has set it. In add mode the
                // bean leaves this screen with position -1.
                if (mID == -1) {
                    bean.setPosition(-1);
                }
                viewHolder.ChnName.setHint("请输入").setTitle("姓名").setValue(bean.getChnName());
                viewHolder.Sex.setHint("请输入").setTitle("性别").setValue(bean.getSex());
                viewHolder.Age.setMobile().setHint("请输入").setTitle("年龄").setValue(bean.getAge());
                viewHolder.Mobile.setMoney3().setHint("请输入").setTitle("手机").setValue(bean.getMobile());
                viewHolder.IdentityCard.setHint("请输入").setTitle("身份证").setValue(bean.getIdentityCard());
                viewHolder.btnSign.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Name and sex are stored before the age is parsed, so if parsing fails
                        // the bean already holds them even though nothing is posted.
                        bean.setChnName(viewHolder.ChnName.getValue());
                        bean.setSex(viewHolder.Sex.getValue());
                        String age = viewHolder.Age.getValue();
                        // an empty age field counts as 0
                        int ageValue;
                        try {
                            // For example, " 42 " becomes 42 after trim and a blank field becomes
                            // 0. "4x" throws, which shows the toast and returns without posting or
                            // finishing, so the form stays open.
                            ageValue = StringUtils.isNullOrWhiteSpace(age) ? 0 : Integer.parseInt(age.trim());
                        } catch (NumberFormatException e) {
                            MessageUtils.showCusToast(getActivity(), "年龄格式不正确");
                            return;
                        }
                        bean.setAge(ageValue);
                        bean.setMobile(viewHolder.Mobile.getValue());
                        bean.setIdentityCard(viewHolder.IdentityCard.getValue());
                        // The same bean object that was bound is the one posted, and finish runs
                        // only after the post.
                        EventBus.getDefault().post(bean);
                        finish();
                    }
                });

            }

            @Override
            public String getDataUrl() {
                return null;
            }

            @Override
            public void addExtraParams(HttpParams params) {

            }

            @Override
            public int getListViewId() {
                // This layout is inflated for the row and must contain the six ids that
                // MyViewHolder binds.
                return R.layout.item_fg_sanfang_disaster_details;
            }

        });
    }

    @Override
    protected void loadData() {
        // The list always holds exactly one bean, so the form shows one row whether or not a
        // "data" extra was passed.
        FgSanFangDisasterPointAddAndDetailsBean detailsAddBean = (FgSanFangDisasterPointAddAndDetailsBean) getIntent().getSerializableExtra("data");
        ArrayList<FgSanFangDisasterPointAddAndDetailsBean> result = new ArrayList<>();

        if (detailsAddBean != null) {
            result.add(detailsAddBean);
        } else {
            result.add(new FgSanFangDisasterPointAddAndDetailsBean());
        }
        setData(result);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ChnName)
        TextEdit ChnName;
        @BindView(R.id.Sex)
        TextEdit Sex;
        @BindView(R.id.Age)
        TextEdit Age;
        @BindView(R.id.Mobile)
        TextEdit Mobile;
        @BindView(R.id.IdentityCard)
        TextEdit IdentityCard;
        @BindView(R.id.btn_sign)
        Button btnSign;


        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
