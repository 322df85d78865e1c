/*
 * Loads one report into a form, lets the user pick a type and write a summary, and posts it back.
 * The id intent extra picks the mode: 0 or absent means a blank new entity, and a positive id
 * means the existing record's detail, fetched with that id. The support object gives the base
 * activity the data type, URL, extra params and row binding. The holder's save button checks
 * required fields, posts the values, and on success closes the screen and broadcasts a refresh
 * tagged for the list screen.
 */
package com.dalrerio.rmc.activity.fg.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.DisplayUtil;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.CheckGroupEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.fg.entity.FGUnstableFactorsBean;
import com.dalrerio.rmc.entity.DangerCheckTaskDetailBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

public class FGUnstableFactorsEditActivity extends BaseMasterActivity<FGUnstableFactorsBean, FGUnstableFactorsEditActivity.MyViewHolder> {

    private int mId;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // An absent extra yields 0, which every check below treats as a new report.
        mId = getIntent().getIntExtra("id", 0);
        setTitle(mId > 0 ? "编辑上报" : "新增上报");
        setSupport(new PageListSupport<FGUnstableFactorsBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<FGUnstableFactorsBean>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // Example: id 12 loads record 12's detail, with the id sent by addExtraParams; id
                // 0 asks for a fresh entity instead.
                if (mId > 0) {
                    return HttpContent.FGUnstableFactorsGetDetail;
                }
                return HttpContent.FGUnstableFactorsInitNewEntity;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, FGUnstableFactorsBean item, int position) {
                holder.cgeType.setItems(item.getTypes()).setVertical();
                // mustInput marks the field as required, which is what lets checkEmpty reject it
                // when it is blank.
                holder.cgeType.setValue(item.getType()).setTitle("性质").mustInput();
                // 50 dp is converted to pixels for this screen's density before being set as the
                // memo height.
                holder.meIntroduce
                        .setHeight(DisplayUtil.dip2px(getActivity(), 50))
                        .setValue(item.getIntroduce()).setTitle("简要内容").mustInput();
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                if (mId > 0) {
                    params.put("id", mId);
                }
            }

            @Override
            public int getListViewId() {
                return R.layout.item_fg_unstablefactors_edit;
            }
        });
    }

    /**
     * Non-static, so the save handler can read mId and call finish and getActivity on the
     * enclosing screen.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cge_type)
        CheckGroupEdit cgeType;
        @BindView(R.id.me_introduce)
        MemoEdit meIntroduce;
        @BindView(R.id.btn_save)
        Button btnSave;

        public MyViewHolder(View itemView) {
            super(itemView);
        }

        @OnClick(R.id.btn_save)
        public void onViewClicked(View view) {
            if (!checkEmpty(cgeType, meIntroduce)) {
                return;
            }

            HttpParams params = new HttpParams();
            // Save uses the key ID and sends it for any nonzero id; without it only Type and
            // Introduce are posted.
            if (mId != 0) {
                params.put("ID", mId);
            }
            params.put("Type", cgeType.getValue());
            params.put("Introduce", meIntroduce.getValue());
            new HttpUtils().withPostTitle("上报中...")
                    .postLoading(getActivity(), HttpContent.FGUnstableFactorsSave, params,
                            new JsonCallback<DangerCheckTaskDetailBean>() {
                                @Override
                                public void onSuccess(DangerCheckTaskDetailBean data) {
                                    // The event tag equals the list screen's simple class name,
                                    // which is what its onEvent compares before reloading.
                                    finish();
                                    MessageUtils.showCusToast(getActivity(), "上报成功");
                                    EventBus.getDefault().post(new RefeshEventBus("FGUnstableFactorsListActivity"));
                                }
                            });
        }

        /**
         * Checks the edits in argument order and stops at the first one that is both empty and
         * required, naming its title in the toast; with both fields blank, only the type is
         * reported. With no arguments it returns true.
         */
        public boolean checkEmpty(BaseEdit... sources) {
            for (BaseEdit edit : sources) {
                if (StringUtils.isEmpty(edit.getValue()) && edit.isMustInput()) {
                    MessageUtils.showCusToast(getActivity(), String.format("请输入或选择'%s'", edit.getTitle()));
                    return false;
                }
            }
            return true;
        }
    }
}
