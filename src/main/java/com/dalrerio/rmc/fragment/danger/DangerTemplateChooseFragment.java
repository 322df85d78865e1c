/*
 * Shows a paged list of templates from HttpContent.DangerTemplateList through BasePageListFragment
 * and a PageListSupport set in initView. Each request carries the tab type, CompanyCode and
 * placeNo from the arguments, the current directory code, keywords and screens. While rows are
 * bound, the host activity is asked for each template's picked state. A tap toggles that state and
 * redraws the list.
 */
package com.dalrerio.rmc.fragment.danger;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.danger.DangerTemplateChooseActivity;
import com.dalrerio.rmc.entity.DangerTemplateBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import ygfx.content.HttpContent;

/**
 * 选择检查表的一个标签页：按参数 "type" 列出一类检查表，每行一个勾选框。勾选由宿主
 * DangerTemplateChooseActivity 保存(isChoosed/addChoose/removeChoose)，宿主删除已选项后调用
 * notifyChanged()，选择目录后调用 refershByDCode(code)。
 */
public class DangerTemplateChooseFragment extends BasePageListFragment<DangerTemplateBean, DangerTemplateChooseFragment.MyHolder> {

    private String mType;
    /**
     * Stays null until refershByDCode is called, so the first loads go out with a null DCode.
     */
    private String mDCode;

    @Override
    protected void initView(View view) {
        super.initView(view);
        mType = getArguments().getString("type");

        setSupport(new PageListSupport<DangerTemplateBean, MyHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<DangerTemplateBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.DangerTemplateList;
            }

            @Override
            public void onBindViewHolder(MyHolder holder, final DangerTemplateBean bean, int position) {
                // getActivity() is cast to DangerTemplateChooseActivity, so this fragment throws
                // ClassCastException if placed in any other activity.
                final DangerTemplateChooseActivity host = (DangerTemplateChooseActivity) getActivity();
                // The title is shown, with TName used when the title is empty.
                holder.tvName.setText(StringUtils.emptyOrDefault(bean.getTitle(), bean.getTName()));
                holder.tvTemplateName.setText(String.format("编号：%s", StringUtils.isEmptyValue(bean.getTCode())));
                // The box is set from the host on every bind, so a recycled row shows the current
                // bean's state and not the previous one's.
                holder.cb.setChecked(host.isChoosed(bean));
                // The box only shows the host's picks; the row click changes them.
                holder.cb.setClickable(false);
                holder.llItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (host.isChoosed(bean)) {
                            host.removeChoose(bean);
                        } else {
                            host.addChoose(bean);
                        }
                        // The list is redrawn so that the box, which reads host.isChoosed when
                        // bound, can show the new state.
                        notifyChanged();
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("dataType", mType);
                // CompanyCode and placeNo are read from the arguments for each request; when a key
                // is absent, null is put.
                params.put("CompanyCode", getArguments().getString("CompanyCode"));
                params.put("placeNo", getArguments().getString("placeNo"));
                params.put("DCode", mDCode);
                params.put("keywords", mKeywords);
                params.put("conditions", mScreens);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_choose_device_template;
            }
        });
    }

    /**
     * Lists the templates of the directory picked in the host's 目录 picker.
     */
    public void refershByDCode(String code) {
        // The code is stored before the reload, so the new request already carries it as DCode.
        mDCode = code;
        refreshLoadData();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb)
        CheckBox cb;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_template_name)
        TextView tvTemplateName;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public MyHolder(View itemView) {
            super(itemView);
        }
    }
}
