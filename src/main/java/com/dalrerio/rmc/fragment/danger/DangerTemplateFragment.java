/*
 * Shows a paged list of check templates from HttpContent.DangerTemplateList through
 * BasePageListFragment and the PageListSupport set in initView. Requests carry the tab type, the
 * host's ruCode, checkAreaCode and equipmentCode, and the keywords and screens. A row tap builds a
 * bundle with tCode and takes one of two paths. In select mode it opens
 * DangerSelectCheckTemplateDetailActivity for a result, and the result then comes back to
 * onActivityResult. Otherwise it opens DangerCheckTemplateDetailActivity with the check area
 * arguments.
 */
package com.dalrerio.rmc.fragment.danger;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.danger.DangerCheckTemplateDetailActivity;
import com.dalrerio.rmc.activity.danger.DangerSelectCheckTemplateDetailActivity;
import com.dalrerio.rmc.entity.DangerTemplateBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import ygfx.content.HttpContent;

/**
 * 检查表列表(一个标签页)：按参数 "type" 列出一类检查表(UserList、CompanyList、SysList、
 * CompanyCMPLList、SysCMPLList)。宿主页面带 "select" 打开时，点击检查表进入检查项选择，
 * 选中检查项(结果码 200)后关闭宿主页面；否则点击打开检查表详情。
 */
public class DangerTemplateFragment extends BasePageListFragment<DangerTemplateBean, DangerTemplateFragment.MyHolder> {
    /**
     * Marks the item selection screen's result; onActivityResult acts only on this request code.
     */
    private static final int REQUEST_SELECT = 100;

    private String mType;
    /**
     * Comes from the host activity's intent, not the fragment arguments, so every tab in the same
     * host shares one mode.
     */
    private boolean mIsSelect;

    @Override
    protected void initView(View view) {
        super.initView(view);
        mType = getArguments().getString("type");
        // getBooleanExtra gives false when the extra is absent, so a host opened without "select"
        // opens detail screens.
        mIsSelect = getActivity().getIntent().getBooleanExtra("select", false);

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
                // The title is shown, with TName used when the title is empty.
                holder.tvTitle.setText(StringUtils.emptyOrDefault(bean.getTitle(), bean.getTName()));
                holder.tvCode.setText(String.format("编号：%s", StringUtils.isEmptyValue(bean.getTCode())));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("tCode", bean.getTCode());
                        if (mIsSelect) {
                            // The tab type tells the item screen whether the template is a
                            // compliance one, which shows each item's basis.
                            bundle.putString("tabType", mType);
                            startDangerSelectCheckTemplateDetailActivity(REQUEST_SELECT, bundle);
                        } else {
                            // The check is made where its host (a position's, an equipment's) says.
                            for (String key : new String[]{"checkArea", "checkAreaCode", "checkAreaType", "CompanyCode"}) {
                                bundle.putString(key, getArguments().getString(key));
                            }
                            // getBoolean gives false when the argument is absent.
                            bundle.putBoolean("isAssignedArea", getArguments().getBoolean("isAssignedArea"));
                            startDangerCheckTemplateDetailActivity(bundle);
                        }
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("dataType", mType);
                // A position's or an equipment's host names whose templates are listed.
                for (String key : new String[]{"ruCode", "checkAreaCode", "equipmentCode"}) {
                    params.put(key, getArguments().getString(key));
                }
                params.put("keywords", mKeywords);
                params.put("conditions", mScreens);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_danger_template;
            }
        });
    }

    /**
     * This path starts the detail screen without a request code, so nothing comes back to this
     * fragment.
     */
    public void startDangerCheckTemplateDetailActivity(Bundle extras) {
        ActivityUtils.launchActivity(getActivity(), DangerCheckTemplateDetailActivity.class, extras);
    }

    public void startDangerSelectCheckTemplateDetailActivity(int requestCode, Bundle extras) {
        Intent intent = new Intent(getActivity(), DangerSelectCheckTemplateDetailActivity.class);
        intent.putExtras(extras);
        // The fragment's startActivityForResult is used, so the result reaches this fragment's
        // onActivityResult and not only the activity's.
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The super call comes first so that the base fragment still handles its own results.
        super.onActivityResult(requestCode, resultCode, data);
        // An item was picked on the item screen, so the template screen is done as well.
        if (requestCode == REQUEST_SELECT && resultCode == 200) {
            getActivity().finish();
        }
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_code)
        TextView tvCode;

        public MyHolder(View itemView) {
            super(itemView);
        }
    }
}
