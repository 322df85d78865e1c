/*
 * Shows a paged, searchable and filterable list of companies, and lets the user pick one or, when
 * the caller passes isMulti, several. The result leaves as a CompanyChooseEvent on the default
 * EventBus, and then the screen finishes. initView reads the intent, fills mChoosed with any
 * companies chosen earlier, and installs a PageListSupport that gives the base list its data URL,
 * row layout, row binding and extra query parameters. Selection lives only in mChoosed and is
 * matched by company code, so row checkboxes, the count text, select-all, clear and submit all
 * read or change that one list. notifyChanged is the shared refresh path: it runs after each
 * selection change and after risk point names finish loading, and it redraws the rows and updates
 * the count.
 */
package com.dalrerio.rmc.activity.company;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.IAction;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.dialog.CustomPopWindow;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.events.CustomPopSingleEvent;
import com.dalrerio.library.widget.FlowLayout;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.common.InfoApplyProfessionChooseActivity;
import com.dalrerio.rmc.activity.common.ParamIDTypeActivity;
import com.dalrerio.rmc.entity.CompanyBean;
import com.dalrerio.rmc.home.functioncenter.supervise.activity.SuperviseDeptChooseActivity;
import com.dalrerio.rmc.activity.enterprise.EnterpriseDangerTypeChooseActivity;
import com.dalrerio.rmc.jg.activity.base.SubEnterpriseAddActivity;
import com.dalrerio.rmc.home.projectmanage.enterprisesubunit.fragment.SubEnterpriseListFragment;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.TypeUtils;
import ygfx.commons.UserHelper;
import ygfx.content.HttpContent;
import ygfx.event.CompanyChooseEvent;
import ygfx.event.RefeshEventBus;
import ygfx.util.DisplayUtil;

public class CompanyChooseListActivity extends BaseListActivity<CompanyBean, CompanyChooseListActivity.MyViewHolder>
        implements CustomPopWindow.OnPopItemClickListener {

    /**
     * Holds the views of one company row. CompanyChooseListActivity$MyViewHolder_ViewBinding fills
     * these fields and later nulls them, so they are usable only between those two calls.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb)
        CheckBox cb;
        @BindView(R.id.tv_name)
        TextView tvName; //企业名称
        @BindView(R.id.ib_person)
        ImageButton ibPerson; //安全联系人
        @BindView(R.id.ib_phone)
        ImageButton ibPhone; //固定电话
        @BindView(R.id.ib_mobile)
        ImageButton ibMobile; //移动电话
        @BindView(R.id.ib_address)
        ImageButton ibAddress; //地址
        @BindView(R.id.ib_riskpoint)
        ImageButton ibRiskPoint; //关键风险点
        @BindView(R.id.flow_layout)
        FlowLayout flowLayout;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    @BindView(R.id.btn_choose_all)
    public Button mBtnChooseAll;

    @BindView(R.id.btn_unchoose_all)
    public Button mBtnUnChooseAll;

    @BindView(R.id.tv_choosed_text)
    public TextView mTvChoosedText;

    @BindView(R.id.btn_submit)
    public Button mBtnSubmit;

    private List<CompanyBean> originDatas;
    private List<CompanyBean> mChoosed; //已选择的

    private boolean isMulti; //是否多选

    @BindView(R.id.ll_tools)
    LinearLayout llTools;

    /**
     * Request code for the chosen-list screen; onActivityResult takes a returned list only for
     * this code together with result 200.
     */
    private static int REQUEST_CODE = 0x0001;
    /**
     * Request code for the add-company screen; a 200 result for it reloads the list.
     */
    private static int REQUEST_ADD_CODE = 0x0002;

    @Override
    protected void initView(View view) {
        super.initView(view);
        originDatas = new ArrayList<>();
        mChoosed = new ArrayList<>();
        // Single choice unless the caller passes true; the flag also decides whether the tools bar
        // and the row checkboxes are shown.
        isMulti = getIntent().getBooleanExtra("isMulti", false);
        if (isMulti) {
            //选择企业后，回显数据
            List<CompanyBean> data = (List<CompanyBean>) getIntent().getSerializableExtra("data");
            // Without a data extra the selection starts empty; with one, its elements are copied
            // into the local list.
            if (data != null)
                mChoosed.addAll(data);
        }
        llTools.setVisibility(isMulti ? View.VISIBLE : View.GONE);
        // All four tool controls go to onClick below, which picks the action by view ID.
        mBtnChooseAll.setOnClickListener(this);
        mBtnUnChooseAll.setOnClickListener(this);
        mTvChoosedText.setOnClickListener(this);
        mBtnSubmit.setOnClickListener(this);
        setSupport(new PageListSupport<CompanyBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<List<CompanyBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.GetUserCompanyChooseCompanyList;
            }

            @Override
            public int getListViewId() {
                return R.layout.item_usercompany;
            }

            // Runs for every row shown, including recycled holders, so every field is set again
            // here from the model and mChoosed.
            @Override
            public void onBindViewHolder(MyViewHolder holder, CompanyBean model, int position) {
                holder.tvName.setText(model.getCompanyName());
                // An empty contact value is shown as the 暂无 placeholder through
                // StringUtils.emptyOrDefault.
                holder.ibPerson.setText(String.format("安全联系人：%s", StringUtils.emptyOrDefault(model.getEhsManager(), "暂无")));
                holder.ibMobile.setText(String.format("联系方式：%s", StringUtils.emptyOrDefault(model.getEHSMobile(), "暂无")));
                holder.ibPhone.setText(String.format("固话：%s", StringUtils.emptyOrDefault(model.getEhsPhone(), "暂无")));
                holder.ibAddress.setText(String.format("企业地址：%s", StringUtils.emptyOrDefault(model.getAddress(), "暂无")));
                holder.ibRiskPoint.setText("关键风险点：");
                // The tick is worked out again from mChoosed on each bind; otherwise a recycled
                // holder would keep the previous company's state.
                holder.cb.setChecked(isChoosed(model.getCompanyCode()));
                // The box ignores taps so that the row listener below is the only place that
                // changes mChoosed, and the box cannot show a state that mChoosed does not hold.
                holder.cb.setClickable(false);
                holder.cb.setVisibility(isMulti ? View.VISIBLE : View.GONE);
                // A recycled row still carries the chips of the company it showed before. If the
                // risk point names have not loaded yet, the row shows no chips until the load
                // callback calls notifyChanged.
                holder.flowLayout.removeAllViews();
                if (SubEnterpriseListFragment.getRiskPoints() != null) {
                    holder.flowLayout.removeAllViews();
                    for (IDNameBean idNameBean : SubEnterpriseListFragment.getRiskPoints()) {
                        //加载风险点
                        if ((Integer.parseInt(idNameBean.getID()) & model.getRiskPoint()) > 0) {
                            String key = String.format("%s √", idNameBean.getName());
                            SpannableString ssKey = new SpannableString(key);
                            // Colours only the check mark. For a name of length n the text is the
                            // name, a space and the mark, so [n+1, n+2) covers the mark; for
                            // "Fire" that is [5, 6) of "Fire √".
                            ssKey.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue2)), idNameBean.getName().length() + 1
                                    , idNameBean.getName().length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            TextView riskpoint = new TextView(getActivity());
                            riskpoint.setText(ssKey);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            // The 10dp left margin spaces the chips apart inside the flow layout.
                            params.setMargins(DisplayUtil.dpToPixel(getActivity(), 10.0F), 0, 0, 0);
                            riskpoint.setLayoutParams(params);

                            holder.flowLayout.addView(riskpoint);
                        }
                    }
                }
                // A new listener is set on each bind so that it captures this row's model, not the
                // model of whatever the holder showed before.
                holder.llItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isMulti) {
                            // Toggles by company code: if the code is chosen, the first entry with
                            // that code is removed and the loop stops; otherwise the model is
                            // added.
                            if (isChoosed(model.getCompanyCode())) {
                                for (int i = 0; i < mChoosed.size(); i++) {
                                    CompanyBean item = mChoosed.get(i);
                                    if (StringUtils.isEqual(item.getCompanyCode(), model.getCompanyCode())) {
                                        mChoosed.remove(i);
                                        break;
                                    }
                                }
                            } else {
                                mChoosed.add(model);
                            }
                            notifyChanged();
                        } else {
                            // mChoosed is filled from the intent only in multi mode, so here it
                            // normally starts empty and the event carries just the tapped company.
                            mChoosed.add(model);
                            CompanyChooseEvent event = new CompanyChooseEvent();
                            event.setCompanyBeans(mChoosed);
                            EventBus.getDefault().post(event);
                            finish();
                        }
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // mKeywords and mScreens hold the base list's current search text and filter
                // conditions, and both are sent with every page request.
                params.put("keyWords", mKeywords);
                params.put("conditions", mScreens);
            }
        });
        // Risk point names load asynchronously. When they arrive, notifyChanged redraws the rows
        // so that bitmask chips appear in rows already on screen.
        SubEnterpriseListFragment.loadRiskPoints(getActivity(), new IAction() {
            @Override
            public void onAction() {
                notifyChanged();
            }
        });
    }

    /**
     * A linear scan that compares company codes, not object identity. A bean from the intent or
     * from the chosen-list screen therefore matches a freshly loaded bean for the same company. A
     * null list counts as nothing chosen.
     */
    private boolean isChoosed(String companyCode) {
        if (mChoosed != null)
            for (CompanyBean item : mChoosed) {
                if (StringUtils.isEqual(item.getCompanyCode(), companyCode)) {
                    return true;
                }
            }
        return false;
    }

    /**
     * Each change to mChoosed goes through here, which keeps the row checkboxes and the count text
     * in step.
     */
    @Override
    protected void notifyChanged() {
        super.notifyChanged();
        refreshChooseText();
    }

    private void refreshChooseText() {
        // For example, three chosen companies give 已选择3个.
        int cnt = mChoosed == null ? 0 : this.mChoosed.size();
        this.mTvChoosedText.setText(String.format("已选择%d个", cnt));
    }

    /**
     * Also receives the title bar's right-text tap, because initTitle passes this as its listener;
     * super handles the base class's own views first.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_choose_all) {
            chooseAll();
        } else if (v.getId() == R.id.btn_unchoose_all) {
            unChooseAll();
        } else if (v.getId() == R.id.tv_choosed_text) {
            // Opens the chosen-list screen only when at least one company is chosen; its answer
            // comes back in onActivityResult under REQUEST_CODE.
            if (this.mChoosed.size() > 0) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", (Serializable) this.mChoosed);
                ActivityUtils.launchActivityForResult(getActivity(), CompanySelectedActivity.class, REQUEST_CODE, bundle);
            }
        } else if (v.getId() == R.id.btn_submit) {
            // Submit needs at least one company. With none, a toast asks for one and the screen
            // stays open.
            if (mChoosed.size() > 0) {
                CompanyChooseEvent event = new CompanyChooseEvent();
                event.setCompanyBeans(mChoosed);
                EventBus.getDefault().post(event);
                finish();
            } else {
                MessageUtils.showCusToast(this, "请至少选择一个企业");
            }
        } else if (v.getId() == R.id.tv_right_text) {
            // The add-company screen is told it was opened from this chooser, and a 200 result
            // reloads the list.
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFromChooseCompany", true);
            ActivityUtils.launchActivityForResult(getActivity(), SubEnterpriseAddActivity.class,
                    REQUEST_ADD_CODE, bundle);
        }
    }

    /**
     * Reloads when another screen posts a refresh whose tag equals this class's simple name,
     * CompanyChooseListActivity.
     */
    @Subscribe
    public void onEvent(RefeshEventBus event) {
        if (StringUtils.isEqual(event.getTag(), this.getClass().getSimpleName())) {
            loadData();
        }
    }

    /**
     * Clears every selection, including companies that are not on the loaded pages, but only once
     * list data exists.
     */
    private void unChooseAll() {
        if (getData() != null) {
            mChoosed.clear();
            notifyChanged();
        }
    }

    /**
     * Adds only the loaded companies whose code is not yet chosen, so pressing it again adds no
     * duplicates, and earlier selections stay.
     */
    private void chooseAll() {
        if (getData() != null) {
            for (CompanyBean model : getData()) {
                if (isChoosed(model.getCompanyCode())) {
                    continue;
                }
                mChoosed.add(model);
            }
            notifyChanged();
        }
    }

    /**
     * Opens the chooser for a filter field. The view tag is the last argument given to addItem in
     * addConditions. The danger type chooser opens in multi mode and receives the last value
     * reported by a CustomPopSingleEvent.
     */
    @Override
    public void onPopItemClick(View view) {
        if (StringUtils.isEqual(view.getTag().toString(), "dangerTypeCode")) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "dangerTypeCode");
            bundle.putBoolean("isMulti", true);
            bundle.putString("choosed", choosed);
            ActivityUtils.launchActivity(getActivity(), EnterpriseDangerTypeChooseActivity.class, bundle);
        } else if (StringUtils.isEqual(view.getTag().toString(), "applyProfession")) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "applyProfession");
            ActivityUtils.launchActivity(getActivity(), InfoApplyProfessionChooseActivity.class, bundle);
        } else if (StringUtils.isEqual(view.getTag().toString(), "companyNo")) {
            ActivityUtils.launchActivity(getActivity(), SuperviseDeptChooseActivity.class, "type", "companyNo");
        } else if (StringUtils.isEqual(view.getTag().toString(), "possession")) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "选择属地");
            bundle.putString("type", "possession");
            bundle.putString("paramID", "FGSD");
            ActivityUtils.launchActivity(getActivity(), ParamIDTypeActivity.class, bundle);
        }
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_choose_user;
    }

    /**
     * The latest value from a CustomPopSingleEvent, passed to the danger type chooser; it stays
     * null until the first such event.
     */
    private String choosed;

    @Override
    protected void initTitle() {
        super.initTitle();
        setTitle("选择企业");
        // The add-company entry appears only when TypeUtils.isJtbChannel returns false.
        if (!TypeUtils.isJtbChannel(getActivity()))
            getTitleBar().setRightText("新增企业", this);
        showSearchPopupWindow(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPopWindowSearchHint("请输入企业名称、安全管理员、主要负责人");
            }
        });
    }

    /**
     * Risk point type and industry filter with "like", the supervising unit with "="; the tag
     * argument of each item is what onPopItemClick dispatches on.
     */
    @Override
    protected CustomPopWindow.PopupWindowBuilder addConditions(CustomPopWindow.PopupWindowBuilder builder) {
        //帐号首五位为02269时增加属地筛选
        if (UserHelper.getAccount(getActivity()).startsWith("02269")) {
            builder.addItem("LabelEdit", "属地", "Extra40", "String", "=", "possession", this);
        }

        // Items appear in the order they are added, so the possession filter, when present, comes
        // first.
        return builder.addItem("LabelEdit", "风险点类型", "RiskPoint", "String", "like", "dangerTypeCode", this)
                .addItem("LabelEdit", "行业", "ApplyProfession", "String", "like", "applyProfession", this)
                .addItem("LabelEdit", "监管单位", "CompanyNo", "String", "=", "companyNo", this);
    }

    @Subscribe
    public void onEvent(CustomPopSingleEvent event) {
        choosed = event.getValue();
    }

    /**
     * For both requests, 200 is the only result code acted on; any other code leaves the selection
     * and the list as they are.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == 200) {
            //已选择列表选择完后，回调数据
            mChoosed = (List<CompanyBean>) data.getSerializableExtra("data");
            notifyChanged();
        } else if (requestCode == REQUEST_ADD_CODE && resultCode == 200) {
            //新增企业后，刷新列表
            loadData();
        }
    }
}
