/*
 * Shows the check templates attached to one check task and lets the user add, remove and open
 * them. initView reads the task and company codes from the intent. It then installs a
 * PageListSupport that supplies the result type, the URL, the ctCode parameter and the row
 * binding. Adding, deleting and a matching refresh event all end in loadData, so the list shows
 * the server's current state. Endpoints and launches go through public methods at the end, which a
 * subclass can override.
 */
package com.dalrerio.rmc.activity.danger;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.DangerCheckTaskTemplateBean;
import com.dalrerio.rmc.entity.DangerTemplateBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.DangerTemplateChooseEvent;
import ygfx.event.RefeshEventBus;

/**
 * 检查任务的检查表：列出任务("ctCode")已加入的检查表及检查状态。标题栏"添加"打开检查表选择，
 * 选中的检查表加入任务；每行可删除，点击进入该检查表的检查。检查区域等其余参数原样带给检查表页。
 */
public class DangerCheckTaskTemplateListActivity extends BaseListActivity<DangerCheckTaskTemplateBean, DangerCheckTaskTemplateListActivity.MyViewHolder> {
    /**
     * Task code from the ctCode extra. It is sent as ctCode with the list, delete and add
     * requests, and it is handed on when a row is opened. It is null when the extra is absent.
     */
    private String mCTCode;
    /**
     * Company code from the CompanyCode extra, passed to the template chooser and to the opened
     * template.
     */
    private String mCompanyCode;

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle("检查表");
        // Both codes are read before setSupport below, so a load started from that call already
        // has the task code.
        mCTCode = getIntent().getStringExtra("ctCode");
        mCompanyCode = getIntent().getStringExtra("CompanyCode");
        // The chosen templates do not come back as an activity result here. They arrive as a
        // DangerTemplateChooseEvent in onEvent.
        getTitleBar().setRightText("添加", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startDangerTemplateChooseActivity();
            }
        });

        setSupport(new PageListSupport<DangerCheckTaskTemplateBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the full generic type
                // List<DangerCheckTaskTemplateBean>, which Gson needs to build beans from a JSON
                // array. List.class alone would lose the element type.
                return new TypeToken<List<DangerCheckTaskTemplateBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // The URL goes through the public getter, so an override of
                // getCheckTaskTemplateUrl also changes the list endpoint.
                return getCheckTaskTemplateUrl();
            }

            @Override
            public void addExtraParams(HttpParams params) {
                // Calling super first keeps the base parameters, and ctCode is then added so the
                // request refers to this task.
                super.addExtraParams(params);
                params.put("ctCode", mCTCode);
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final DangerCheckTaskTemplateBean bean, int position) {
                // position is zero-based, so the first row with the name X reads 1、X.
                holder.tvTitle.setText(String.format("%d、%s", position + 1, StringUtils.isEmptyValue(bean.getTName())));
                // Status -1 not started, 0 and 5 unfinished, 10 and above finished.
                holder.tvStatus.setText(bean.getStatus() >= 10 ? "已完成" : bean.getStatus() == -1 ? "未开始" : "未完成");
                // bean is final and captured on each bind, and both listeners are set again on
                // every bind. A reused holder therefore acts on the row it currently shows.
                holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteTemplate(bean);
                    }
                });
                // The bundle passes the task code and the row's tCode and tRand, and copies the
                // rest from this screen's intent. Two keys change case on the way: CheckAreaCode
                // becomes checkAreaCode, and CheckAreaType becomes checkAreaType. Missing booleans
                // go out as false.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("ctCode", mCTCode);
                        bundle.putString("tCode", bean.getTCode());
                        bundle.putString("tRand", bean.getTRand());
                        bundle.putString("CompanyCode", mCompanyCode);
                        bundle.putString("enterpriseCode", getIntent().getStringExtra("enterpriseCode"));
                        bundle.putString("checkArea", getIntent().getStringExtra("checkArea"));
                        bundle.putString("checkAreaCode", getIntent().getStringExtra("CheckAreaCode"));
                        bundle.putString("checkAreaType", getIntent().getStringExtra("CheckAreaType"));
                        bundle.putBoolean("check", getIntent().getBooleanExtra("check", false));
                        bundle.putBoolean("isSnapShot", getIntent().getBooleanExtra("isSnapShot", false));
                        bundle.putBoolean("isFromTaskDetail", getIntent().getBooleanExtra("isFromTaskDetail", false));
                        bundle.putBoolean("isAssignedArea", getIntent().getBooleanExtra("isAssignedArea", false));
                        startDangerCheckTemplateDetailActivity(bundle);
                    }
                });
            }

            @Override
            public int getListViewId() {
                // Row layout for each template. It must hold tv_title, tv_status and tv_delete for
                // MyViewHolder.
                return R.layout.item_danger_checktask_template;
            }
        });
    }

    /**
     * Deletes only after confirmation. A which of 1 sends ctCode, tCode and tRand, and on success
     * shows a toast and reloads. Any other choice sends nothing.
     */
    private void deleteTemplate(final DangerCheckTaskTemplateBean bean) {
        MessageUtils.showConfirm(getSupportFragmentManager(), "确定要删除该检查表吗？", new MessageDialog.OnChooseMessageListener() {
            @Override
            public boolean onChoose(int which) {
                if (which == 1) {
                    HttpParams params = new HttpParams();
                    params.put("ctCode", mCTCode);
                    params.put("tCode", bean.getTCode());
                    params.put("tRand", bean.getTRand());
                    // Only onSuccess is overridden here, so loadData runs only after a successful
                    // delete.
                    HttpUtils.getInstance().getLoading(getActivity(), getCheckTaskDeleteTemplateUrl(), params, new JsonCallback<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            MessageUtils.showCusToast(getActivity(), "删除成功");
                            loadData();
                        }
                    });
                }
                return true;
            }
        });
    }

    /**
     * The chooser answers with a DangerTemplateChooseEvent without a type; the picked templates
     * are added to the task.
     */
    @Subscribe
    public void onEvent(DangerTemplateChooseEvent event) {
        // Besides the type test, a null or empty template list also returns here, so no add
        // request is sent with an empty tCodes.
        if (!StringUtils.isNullOrWhiteSpace(event.getType()) || event.getTemplates() == null || event.getTemplates().size() == 0) {
            return;
        }
        // Codes keep the event's order and are joined with commas, so templates A and B give the
        // tCodes value A,B. Duplicates are not removed.
        List<String> tCodes = new ArrayList<>();
        for (DangerTemplateBean template : event.getTemplates()) {
            tCodes.add(template.getTCode());
        }
        HttpParams params = new HttpParams();
        params.put("ctCode", mCTCode);
        params.put("tCodes", TextUtils.join(",", tCodes));
        // Uses postLoading, while the delete goes through getLoading. loadData on success shows
        // the added templates.
        HttpUtils.getInstance().postLoading(getActivity(), getCheckTaskAddTemplateUrl(), params, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                loadData();
            }
        });
    }

    /**
     * A saved check template reloads the list (the sender names this screen's class).
     */
    @Subscribe
    public void onEvent(RefeshEventBus event) {
        // The tag is compared with getClass().getSimpleName(). A subclass instance therefore
        // reloads only for its own class name, not for DangerCheckTaskTemplateListActivity.
        if (StringUtils.isEqual(event.getTag(), getClass().getSimpleName())) {
            loadData();
        }
    }

    /**
     * The list, delete and add requests each take their URL from their own HttpContent constant.
     */
    public String getCheckTaskTemplateUrl() {
        return HttpContent.DangerCheckTaskTemplateList;
    }

    public String getCheckTaskDeleteTemplateUrl() {
        return HttpContent.DangerCheckTaskDeleteTemplate;
    }

    public String getCheckTaskAddTemplateUrl() {
        return HttpContent.DangerCheckTaskAddTemplate;
    }

    /**
     * Opens DangerCheckTemplateDetailActivity with the bundle built in the row click.
     */
    public void startDangerCheckTemplateDetailActivity(Bundle bundle) {
        ActivityUtils.launchActivity(getActivity(), DangerCheckTemplateDetailActivity.class, bundle);
    }

    /**
     * The chooser receives only CompanyCode. The task code stays here and is added when the choice
     * event arrives.
     */
    public void startDangerTemplateChooseActivity() {
        ActivityUtils.launchActivity(getActivity(), DangerTemplateChooseActivity.class, "CompanyCode", mCompanyCode);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
