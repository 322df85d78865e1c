/*
 * Shows one team member's record as a single editable list row and hands the edited record back
 * through EventBus. loadData builds a one-item list from the "data" intent extra, or from an empty
 * bean when that extra is absent. The PageListSupport set in initView binds that row, and its
 * button copies the four inputs back into that same bean, posts it and closes the screen. The "ID"
 * extra decides the title and whether the bean's Position is set to -1.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangteam.activity;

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
import com.dalrerio.rmc.three_proofing.fgsanfangteam.entity.FGSanFangTeamAddDetailsBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class FGSanFangTeamDetailsAddActivity extends BaseMasterActivity<FGSanFangTeamAddDetailsBean, FGSanFangTeamDetailsAddActivity.MyViewHolder> {

    private int parentID;

    /**
     * Holds the "ID" intent extra, or -1 when none was passed; any value of 0 or more selects the
     * edit title, so 5 gives edit and -1 gives add.
     */
    private int mID;

    @Override
    protected void initView(View view) {
        super.initView(view);

        mID = getIntent().getIntExtra("ID", -1);
        if (mID > -1)
            setTitle("三防抢险队员[编辑]");
        else setTitle("三防抢险队员[新增]");


        setSupport(new PageListSupport<FGSanFangTeamAddDetailsBean, MyViewHolder>() {

            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic argument of PageBean, which a
                // plain class literal would lose to erasure.
                return new TypeToken<PageBean<FGSanFangTeamAddDetailsBean>>() {
                }.getType();
            }

            @Override
            public int getListViewId() {
                return R.layout.item_fg_sanfang_team_details;
            }

            @Override
            public void addExtraParams(HttpParams params) {

            }

            @Override
            public void onBindViewHolder(MyViewHolder viewHolder, final FGSanFangTeamAddDetailsBean bean, int i) {

                // Only the no-ID case writes Position here; in edit mode Position keeps whatever
                // value came in with the "data" extra.
                if (mID == -1)
                    bean.setPosition(-1);

                viewHolder.ChnName.setHint("请输入").setTitle("姓名").setValue(bean.getChnName());
                viewHolder.Sex.setHint("请输入").setTitle("性别").setValue(bean.getSex());
                viewHolder.Age.setMobile().setHint("请输入").setTitle("年龄").setValue(bean.getAge());
                viewHolder.Phone.setMobile().setHint("请输入").setTitle("手机").setValue(bean.getPhone());

                viewHolder.btnSign.setOnClickListener(v -> {

                    // Writes into the same bean that was bound, so fields this screen never edits,
                    // such as ID, Post and SEQ, go out unchanged from loadData.
                    bean.setChnName(viewHolder.ChnName.getValue());
                    bean.setSex(viewHolder.Sex.getValue());
                    // An empty age counts as 0; on a non-numeric one, for example "2a", the user is
                    // prompted and nothing is posted.
                    try {
                        bean.setAge(StringUtils.isNullOrWhiteSpace(viewHolder.Age.getValue()) ? 0 : Integer.parseInt(viewHolder.Age.getValue()));
                    } catch (NumberFormatException e) {
                        MessageUtils.showCusToast(getActivity(), "请输入正确的年龄");
                        return;
                    }
                    bean.setPhone(viewHolder.Phone.getValue());

                    // Reached only when the age parsed, because the failing path returns early and
                    // leaves the screen open.
                    EventBus.getDefault().post(bean);
                    finish();
                });
            }

            @Override
            public String getDataUrl() {
                // No URL is given, and the rows come from loadData instead.
                return null;
            }

        });
    }

    @Override
    protected void loadData() {
        FGSanFangTeamAddDetailsBean bean = (FGSanFangTeamAddDetailsBean) getIntent().getSerializableExtra("data");
        ArrayList<FGSanFangTeamAddDetailsBean> list = new ArrayList<>();
        // In either branch the list holds exactly one bean, so the screen always shows one row.
        if (bean != null) {
            list.add(bean);
        }else {
            list.add(new FGSanFangTeamAddDetailsBean());
        }
        setData(list);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ChnName)
        TextEdit ChnName;

        @BindView(R.id.Sex)
        TextEdit Sex;
        @BindView(R.id.Age)
        TextEdit Age;
        @BindView(R.id.Phone)
        TextEdit Phone;

        @BindView(R.id.btn_sign)
        Button btnSign;

        public MyViewHolder(View itemView) {
            super(itemView);
        }

    }
}
