/*
 * Lets the user pick danger-check templates from tabbed lists and hands the picks back through the
 * event bus. loadData asks the server whether the public list is shown. Its reply sets getOptioned
 * and showSys, and only then does getPagerInfoList build the company, optional public and personal
 * tabs, each a DangerTemplateChooseFragment. The public methods addChoose, removeChoose and
 * isChoosed keep mChoosed, which is shown in the bottom list with a count. A filter tap fetches
 * and caches a directory tree per tab, and a picked directory code is pushed to every fragment.
 * Tapping the right title text posts a DangerTemplateChooseEvent and closes the screen.
 */
package com.dalrerio.rmc.activity.danger;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.activity.BasePagerActivity;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.pagerSlidingTabStrip.PagerSlidingInfo;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.DangerTemplateBean;
import com.dalrerio.rmc.entity.TemplateOPBean;
import com.dalrerio.rmc.fragment.danger.DangerTemplateChooseFragment;
import com.dalrerio.rmc.widget.PickerDialog3;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ygfx.content.HttpContent;
import ygfx.event.DangerTemplateChooseEvent;

public class DangerTemplateChooseActivity extends BasePagerActivity
{

    @BindView(R.id.lv_selected)
    FixItemListView lv;
    @BindView(R.id.tv_cnt)
    TextView tvCnt;

    private BaseAdapter adapter;
    private String placeNo;
    private boolean mIsMulti;
    private String mType;
    /**
     * Current selection, backing the bottom list and the count text. Entries are matched by TCode,
     * not by object identity.
     */
    private List<DangerTemplateBean> mChoosed;
    private DangerTemplateBean mSummary = null;
    /**
     * Last directory code picked in either filter dialog. Both pickers read it as their
     * preselection, so a code picked on one tab is offered on the other.
     */
    private String mSelectDCode;
    /**
     * Set once the option reply arrives; until then getPagerInfoList returns no tabs.
     */
    protected boolean getOptioned;
    /**
     * True only when the option value is "1" or "True"; it adds the public tab.
     */
    protected boolean showSys;
    /**
     * Directory trees cached per tab after the first non-empty fetch, so later filter taps reopen
     * the picker without a request.
     */
    private List<TemplateOPBean> CompanyCMPLListData;
    private List<TemplateOPBean> SysCMPLListDataData;

    private String CompanyCode;

    /**
     * Fetches the directory tree for a tab type and opens its picker. A null or empty reply is
     * ignored and nothing is cached, so the next tap requests again. A dataType other than the two
     * known tags is also ignored.
     */
    private void getFilterData(final String dataType)
    {
        HttpParams httpParams = new HttpParams();
        httpParams.put("dataType", dataType);
        HttpUtils.getInstance().getLoading(this, HttpContent.DangerTemplateOPGetTreeData, httpParams, new JsonCallback<List<TemplateOPBean>>()
        {

            @Override
            public void onSuccess(List<TemplateOPBean> list)
            {
                if (list != null && list.size() > 0)
                {
                    if (StringUtils.isEqual("CompanyCMPLList", dataType)) {
                        CompanyCMPLListData = list;
                        showPickerDialog(list);
                    }
                    else {
                        if (StringUtils.isEqual("SysCMPLList", dataType)) {
                            SysCMPLListDataData = list;
                            showPickerDialog2(list);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void initView(View view)
    {
        super.initView(view);
        // Filter listener for the first page, the company tab, before any page change has fired;
        // onPageSelected replaces it as tabs switch.
        showSearchPopupWindow(new OnFilterListener()
        {
            @Override
            public void onFilterClick()
            {
                if (CompanyCMPLListData == null)
                {
                    getFilterData("CompanyCMPLList");
                }
                else
                {
                    showPickerDialog(CompanyCMPLListData);
                }
            }
        });
        mPstsTabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position,
                                       float positionOffset,
                                       int positionOffsetPixels)
            {

            }

            @Override
            public void onPageSelected(int position)
            {
                // The tag is final so the listeners below can pass it to getFilterData; it matches
                // the tab tags built in getPagerInfoList.
                final String tag = getPagerInfoList().get(position).tag;
                hideSearchInput();
                if (StringUtils.isEqual(tag, "CompanyCMPLList"))
                {
                    showSearchPopupWindow(new OnFilterListener()
                    {
                        @Override
                        public void onFilterClick()
                        {
                            if (CompanyCMPLListData == null)
                            {
                                getFilterData(tag);
                            }
                            else
                            {
                                showPickerDialog(CompanyCMPLListData);
                            }
                        }
                    });
                }
                else if (StringUtils.isEqual(tag, "SysCMPLList"))
                {
                    showSearchPopupWindow(new OnFilterListener()
                    {
                        @Override
                        public void onFilterClick()
                        {
                            if (SysCMPLListDataData == null)
                            {
                                getFilterData(tag);
                            }
                            else
                            {
                                showPickerDialog2(SysCMPLListDataData);
                            }
                        }
                    });
                }
                else {
                    // The personal tab, tagged "Mine", lands here and gets the search popup with
                    // no filter listener.
                    showSearchPopupWindow();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {

            }
        });
        // Single-select when is_multi is false; an absent extra means multi-select.
        mIsMulti = getIntent().getBooleanExtra("is_multi", true);
        mType = getIntent().getStringExtra("type");
        placeNo = getIntent().getStringExtra("placeNo");
        CompanyCode = getIntent().getStringExtra("CompanyCode");
        mChoosed = new ArrayList<>();
        String tCodes = getIntent().getStringExtra("tCodes");
        String tNames = getIntent().getStringExtra("tNames");

        // Prefills the selection from two comma-separated extras paired by position, e.g. tCodes
        // "A,B" with tNames "Fire,Gas" give beans A/Fire and B/Gas. Both extras must be non-blank
        // or nothing is prefilled.
        if (!StringUtils.isNullOrWhiteSpace(tCodes) && !StringUtils.isNullOrWhiteSpace(tNames))
        {
            String[] codes = tCodes.split(",");
            String[] names = tNames.split(",");
            for (int i = 0; i < codes.length; i++)
            {
                DangerTemplateBean t = new DangerTemplateBean();
                t.setTCode(codes[i]);
                t.setTName(names[i]);
                t.setTitle(names[i]);
                mChoosed.add(t);
            }
        }

        setTitle("选择检查表");

        getTitleBar().setRightText("完成", this);

        lv.setFixItemCount(3);
        // The adapter reads mChoosed directly, so every change to it must be followed by
        // notifyDataSetChanged, as addChoose and removeChoose do.
        adapter = new BaseAdapter()
        {
            @Override
            public int getCount()
            {
                return mChoosed.size();
            }

            @Override
            public Object getItem(int position)
            {
                return mChoosed.get(position);
            }

            @Override
            public long getItemId(int position)
            {
                return mChoosed.get(position).getID();
            }

            @Override
            public View getView(int position,
                                View view,
                                ViewGroup parent)
            {
                final DangerTemplateBean bean = mChoosed.get(position);
                ChooseTemplateHolder holder;

                // Rows are recycled: a new row inflates the layout and stores a bound holder in
                // its tag, and a reused row takes the holder back from that tag.
                if (view == null)
                {
                    view = getLayoutInflater().inflate(R.layout.item_danger_templatechoose_selected, null);
                    holder = new ChooseTemplateHolder();
                    view.setTag(holder);
                    ButterKnife.bind(holder, view);
                }
                else
                {
                    holder = (ChooseTemplateHolder) view.getTag();
                }

                holder.tvTitle.setText(bean.getTitle());
                // The bean is captured per bind, so the delete button removes the template this
                // row showed when it was last bound.
                holder.ivDelete.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // After a removal every fragment is told to redraw so its check marks drop
                        // the template. Only DangerTemplateChooseFragment entries are refreshed;
                        // other fragments and null slots are skipped.
                        removeChoose(bean);
                        adapter.notifyDataSetChanged();
                        List<Fragment> lists = getSupportFragmentManager().getFragments();
                        for (Fragment f : lists)
                        {
                            if (f instanceof DangerTemplateChooseFragment)
                            {
                                ((DangerTemplateChooseFragment) f).notifyChanged();
                            }
                        }
                    }
                });
                return view;
            }
        };

        lv.setAdapter(adapter);
        refreshCntText();
    }

    /**
     * Opens the directory picker for the company tree with the last picked code preselected. On a
     * result the code is stored and every DangerTemplateChooseFragment held by the fragment
     * manager reloads by it, not just the visible tab.
     */
    private void showPickerDialog(List<TemplateOPBean> list)
    {
        PickerDialog3 dialog = new PickerDialog3();
        dialog.setData(list,mSelectDCode,"目录");
        dialog.setOnPickerResultListener(new PickerDialog3.OnPickerResultListener()
        {
            @Override
            public void onResult(String code, TemplateOPBean bean, List<TemplateOPBean> path)
            {
                for (Fragment f : getSupportFragmentManager().getFragments())
                {
                    if (f instanceof DangerTemplateChooseFragment)
                    {
                        mSelectDCode = code;
                        ((DangerTemplateChooseFragment) f).refershByDCode(code);
                    }
                }
            }
        });
        dialog.show(getSupportFragmentManager(), "Picker");
    }

    /**
     * Same flow as showPickerDialog, used for the public tree; both share mSelectDCode.
     */
    private void showPickerDialog2(List<TemplateOPBean> list)
    {
        PickerDialog3 dialog = new PickerDialog3();
        dialog.setData(list,mSelectDCode,"目录");
        dialog.setOnPickerResultListener(new PickerDialog3.OnPickerResultListener()
        {
            @Override
            public void onResult(String code, TemplateOPBean bean, List<TemplateOPBean> path)
            {
                for (Fragment f : getSupportFragmentManager().getFragments())
                {
                    if (f instanceof DangerTemplateChooseFragment)
                    {
                        mSelectDCode = code;
                        ((DangerTemplateChooseFragment) f).refershByDCode(code);
                    }
                }
            }
        });
        dialog.show(getSupportFragmentManager(), "Picker");
    }


    @Override
    protected List<PagerSlidingInfo> getPagerInfoList()
    {
        // Stays empty until getOptioned is set, so tabs appear only after loadData's reply. Tab
        // order is company, then public when showSys is set, then personal. Each bundle carries
        // its type, CompanyCode and placeNo.
        List<PagerSlidingInfo> list = new ArrayList<>();
        if (getOptioned)
        {
            if (getIntent() != null)
            {
                getIntent().getStringExtra("checkType");
            }
            Bundle bundle = new Bundle();
            bundle.putString("type", "CompanyCMPLList");
            bundle.putString("CompanyCode",CompanyCode);
            bundle.putString("placeNo", placeNo);
            list.add(new PagerSlidingInfo("公司检查表", "CompanyCMPLList", DangerTemplateChooseFragment.class, bundle));
            if (showSys)
            {
                Bundle bundle2 = new Bundle();
                bundle2.putString("type", "SysCMPLList");
                bundle2.putString("CompanyCode",CompanyCode);
                bundle2.putString("placeNo", placeNo);
                list.add(new PagerSlidingInfo("公共检查表", "SysCMPLList", DangerTemplateChooseFragment.class, bundle2));
            }
            Bundle bundle3 = new Bundle();
            bundle3.putString("type", "UserList");
            bundle3.putString("CompanyCode",CompanyCode);
            bundle3.putString("placeNo", placeNo);
            // The personal tab's tag "Mine" differs from its bundle type "UserList";
            // onPageSelected matches on the tag.
            list.add(new PagerSlidingInfo("我的检查表", "Mine", DangerTemplateChooseFragment.class, bundle3));
        }
        return list;
    }


    private void refreshCntText()
    {
        // For example, two chosen templates give "已选择2个检查表".
        tvCnt.setText(String.format("已选择%d个检查表", mChoosed.size()));
    }

    /**
     * In single mode the list is cleared first, so it holds at most one bean. Duplicates are not
     * filtered here: a bean whose TCode is already present is added again.
     */
    public void addChoose(DangerTemplateBean bean)
    {
        if (!mIsMulti) mChoosed.clear();
        mChoosed.add(bean);
        adapter.notifyDataSetChanged();
        refreshCntText();
    }

    /**
     * Removes only the first entry with the same TCode. For example, TCodes [A, B] with bean B
     * drop index 1 and the count shows 1. No match leaves the list as is but still refreshes.
     */
    public void removeChoose(DangerTemplateBean bean)
    {
        for (int i = 0; i < mChoosed.size(); i++)
        {
            if (StringUtils.isEqual(mChoosed.get(i).getTCode(), bean.getTCode()))
            {
                mChoosed.remove(i);
                break;
            }
        }

        adapter.notifyDataSetChanged();
        refreshCntText();
    }

    /**
     * Linear scan comparing TCode, so a separate bean object with the same code counts as chosen.
     */
    public boolean isChoosed(DangerTemplateBean bean)
    {
        for (DangerTemplateBean t : mChoosed)
        {
            if (StringUtils.isEqual(t.getTCode(), bean.getTCode()))
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        switch (v.getId())
        {
            // The finish button posts the selection with the type extra and the checkAreaCode
            // extra read at this moment, then closes the screen.
            case R.id.tv_right_text:
                DangerTemplateChooseEvent event = new DangerTemplateChooseEvent();
                event.setTemplates(mChoosed);
                event.setType(mType);
                event.setCheckAreaCode(getIntent().getStringExtra("checkAreaCode"));
                EventBus.getDefault().post(event);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void loadData()
    {
        HttpParams httpParams = new HttpParams();
        // Asks the server for the IsDangerSysShow option, which decides whether the public tab is
        // built.
        httpParams.put("key", "IsDangerSysShow");
        HttpUtils.getInstance().get(getActivity(), HttpContent.ParamOptionGetOptionKeyValue, httpParams, new JsonCallback<String>()
        {

            @Override
            public void onSuccess(String obj)
            {
                // Any successful reply marks the option as fetched and rebuilds the tabs; only "1"
                // or "True" add the public tab.
                getOptioned = true;
                if (StringUtils.isEqual(obj, "1") || StringUtils.isEqual(obj, "True"))
                {
                    showSys = true;
                }
                refreshTabs(getPagerInfoList());
            }
        });
    }


    @Override
    protected int getViewLayout()
    {
        return R.layout.activity_danger_templatechoose_pager;
    }

    /**
     * Row views bound by ButterKnife in getView and kept in the row's tag for reuse.
     */
    public class ChooseTemplateHolder
    {
        @BindView(R.id.iv_delete)
        public ImageView ivDelete;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
    }
}
