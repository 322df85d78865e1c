/*
 * Lets the user pick one organisation unit by drilling down a tree. The tree arrives as a flat
 * list from one HTTP request keyed by company code, and each entry points to its parent through
 * its parent number. getDataItems filters the flat list to a node's children. The ListView shows
 * the current level, and four breadcrumb TextViews show the path chosen so far. selectListData
 * holds that path root-first and is shared, together with isRemoveCurrent, defaultText and the
 * current DCode/DNo fields, by the list click handler, the breadcrumb click handler and
 * setSelectValue. The OK button turns the last entry of the path into a single UserChooseBean for
 * the host activity and then finishes it.
 */
package com.dalrerio.rmc.fragment.danger;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.PLog;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.fragment.base.BaseListFragment;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.user.UserOrSectionActivity;
import com.dalrerio.rmc.entity.UserChooseBean;
import com.dalrerio.rmc.entity.UserPickerBean;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ygfx.content.HttpContent;

public class DangerUserGetOrgDirsFragment extends BaseListFragment<UserPickerBean, DangerUserGetOrgDirsFragment.MyHolder> {
    @BindView(R.id.ll_list_parent)
    LinearLayout llListParent;
    @BindView(R.id.tv_selectItem1)
    TextView selectItem1;
    @BindView(R.id.tv_selectItem2)
    TextView selectItem2;
    @BindView(R.id.tv_selectItem3)
    TextView selectItem3;
    @BindView(R.id.tv_selectItem4)
    TextView selectItem4;
    @BindView(R.id.lv_selectItem)
    ListView lvSelectItem;
    @BindView(R.id.tv_ok)
    TextView tv_ok;

    ArrayAdapter<UserPickerBean> adapter;
    private String CompanyCode;
    private String orgCode;

    private List<UserChooseBean> mChoosed;


    /**
     * Empty holder that only fills the generic parameter of the base class; the rows shown here
     * come from the ListView adapter built in isDate.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        public MyHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    protected void initView(View view) {


        // Requires fragment arguments; this code is the only request parameter sent by loadData.
        CompanyCode = getArguments().getString("CompanyCode");
    }

    @Override
    protected int getViewLayout() {
        return R.layout.item_user_org_dirs;
    }

    /**
     * When true, the next list click replaces the last path entry instead of appending, so picking
     * a sibling at the same level swaps it.
     */
    Boolean isRemoveCurrent = false;

    /**
     * The exact list object wrapped by the adapter; after isDate it must only be changed in place
     * (refreshData clears and refills it), never reassigned.
     */
    List<UserPickerBean> listData = new ArrayList<UserPickerBean>();
    /**
     * Chosen path, root first; index i is shown in breadcrumb i + 1, so it holds at most four
     * entries.
     */
    List<UserPickerBean> selectListData = new ArrayList<>();
    /**
     * Full flat response; every lookup filters this list.
     */
    private List<UserPickerBean> mOrgData = new ArrayList<>();

    @Override
    protected void loadData() {

        HttpParams params = new HttpParams();
        params.put("CompanyCode", CompanyCode);
        HttpUtils.getInstance().getLoading(getActivity(), HttpContent.UserGetOrgDirs, params, new JsonCallback<List<UserPickerBean>>() {
            @Override
            public void onSuccess(List<UserPickerBean> userPickerBeans) {
                // A null or empty response leaves the screen unbound: no adapter, no list or
                // button listeners.
                if (userPickerBeans != null && userPickerBeans.size() > 0) {
                    mOrgData = userPickerBeans;

                    // Roots are type "D" entries whose parent number is "00"; assigned before
                    // isDate so the adapter wraps this list.
                    listData = getDataItems("D", "00");
                    // Must run before setSelectValue, because refreshData calls
                    // notifyDataSetChanged on the adapter created inside isDate.
                    isDate(userPickerBeans);

                    orgCode = getArguments().getString("orgCode");

                    if (!StringUtils.isNullOrWhiteSpace(orgCode)) {
                        setSelectValue(orgCode);
                    }
                }

            }
        });
    }

    /**
     * Placeholder shown after the last breadcrumb; "请选择" means a further level is open, "" means
     * the last chosen entry is final and gets highlighted.
     */
    String defaultText = "";

    private void isDate(final List<UserPickerBean> list) {

        BindTvClick(selectItem1, 1);
        BindTvClick(selectItem2, 2);
        BindTvClick(selectItem3, 3);
        BindTvClick(selectItem4, 4);


        // Highlights the row whose DCode equals mCurrentDCode with white text on light blue and
        // paints every other row white, overriding the background the base adapter sets.
        adapter = new ItemsAdapter(getContext(), R.layout.item_dialog_select, listData) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View rootView = super.getView(position, convertView, parent);
                String dCode = listData.get(position).getDCode();
                if (TextUtils.equals(mCurrentDCode, dCode)) {
                    TextView textView = rootView.findViewById(R.id.select_item_name);
                    textView.setTextColor(Color.WHITE);
                    Resources resources = lvSelectItem.getResources();
                    rootView.setBackgroundColor(resources.getColor(R.color.bg_lightBlue));
                } else {
                    rootView.setBackgroundColor(Color.WHITE);
                }
                return rootView;
            }
        };


        lvSelectItem.setAdapter(adapter);
        lvSelectItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                UserPickerBean dataBean = listData.get(position);


                if (isRemoveCurrent & selectListData.size() > 0) {
                    selectListData.remove(selectListData.size() - 1);
                }
                selectListData.add(dataBean);
                // Children are looked up first with the clicked entry's own type; if none exist,
                // type "P" entries under its DNo are tried.
                List<UserPickerBean> newdata = getDataItems(dataBean.getDType(), dataBean.getDNo());

                if (newdata.size() == 0) {
                    newdata = getDataItems("P", dataBean.getDNo());
                }
                // A path of four entries, or no children, ends the drill-down: the list stays on
                // this level and is only redrawn with the new highlight. Example: click root A
                // with children gives [A] and "A > 请选择"; then clicking leaf B gives [A,B], and a
                // later click on sibling C gives [A,C].
                if (selectListData.size() > 3 || newdata.size() == 0) {
                    defaultText = "";
                    mCurrentDNo = selectListData.get(selectListData.size() - 1).getDNo();
                    mCurrentDCode = selectListData.get(selectListData.size() - 1).getDCode();

                    showSelectText(selectListData);
                    adapter.notifyDataSetChanged();
                    isRemoveCurrent = true;
                } else {

                    // Otherwise the list moves one level down and the next click appends.
                    defaultText = "请选择";
                    refreshData(newdata);
                    isRemoveCurrent = false;
                }
            }
        });
        //提交按钮监听
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserPickerBean dataBean = new UserPickerBean();

                // An empty path shows a toast instead of returning anything.
                int size = selectListData.size();

                if (size > 0) {
                    dataBean = selectListData.get(size - 1);
                    mChoosed = new ArrayList<>();
                    UserChooseBean userChooseBean = new UserChooseBean();
                    userChooseBean.setOrgCode(dataBean.getDCode());

                    userChooseBean.setOrgName(dataBean.getDName());
                    userChooseBean.setOrgFullName(dataBean.getDName());
                    // Joins the breadcrumb texts with ">", skipping blank ones and the
                    // placeholder; e.g. "A", "B", "请选择", "" gives "A>B".
                    String pathName = "";
                    if (!StringUtils.isNullOrWhiteSpace(selectItem1.getText().toString().trim()) && !StringUtils.isEqual("请选择", selectItem1.getText().toString().trim())) {
                        pathName = selectItem1.getText().toString().trim();
                    }

                    if (!StringUtils.isNullOrWhiteSpace(selectItem2.getText().toString().trim()) && !StringUtils.isEqual("请选择", selectItem2.getText().toString().trim())) {
                        pathName = pathName + ">" + selectItem2.getText().toString().trim();
                    }
                    if (!StringUtils.isNullOrWhiteSpace(selectItem3.getText().toString().trim()) && !StringUtils.isEqual("请选择", selectItem3.getText().toString().trim())) {
                        pathName = pathName + ">" + selectItem3.getText().toString().trim();
                    }
                    if (!StringUtils.isNullOrWhiteSpace(selectItem4.getText().toString().trim()) && !StringUtils.isEqual("请选择", selectItem4.getText().toString().trim())) {
                        pathName = pathName + ">" + selectItem4.getText().toString().trim();
                    }
                    PLog.e("http==========111>",pathName);
                    userChooseBean.setType(getArguments().getString("type"));
                    userChooseBean.setOrgNameAll(pathName);
                    mChoosed.add(userChooseBean);

                    // Only one chosen item is ever passed back.
                    getUserOrSectionActivity().setChooseBeanList(mChoosed);
                    getActivity().finish();

                } else {
                    MessageUtils.showCusToast(getActivity(), "必须选择一个单位");
                }
            }

        });
    }

    public class ItemsAdapter extends ArrayAdapter<UserPickerBean> {
        private boolean isFirstLoad = false;
        private final int resourceId;

        public ItemsAdapter(Context context, int textViewResourceId, List<UserPickerBean> objects) {
            super(context, textViewResourceId, objects);
            resourceId = textViewResourceId;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            UserPickerBean fruit = getItem(position);
            String name = fruit.getDName();


            // A new row is inflated on every call and convertView is ignored, so each row's
            // colours are set from scratch.
            View view = LayoutInflater.from(getContext()).inflate(resourceId, null);
            TextView textView = view.findViewById(R.id.select_item_name);
            textView.setText(name);
            if (position == 0) {
                view.setBackgroundColor(getContext().getResources().getColor(R.color.white));
            }
            isFirstLoad = true;
            return view;
        }

        private List<UserPickerBean> getDataItems(String dType, String pNo) {

            List<UserPickerBean> list = new ArrayList<>();
            for (UserPickerBean bean : mOrgData) {
                if (TextUtils.equals(dType, bean.getDType()) && TextUtils.equals(pNo, bean.getDPNo())) {
                    list.add(bean);
                }
            }
            return list;
        }
    }


    /**
     * Each pass resets all four colours, so only the last pass decides the highlight. Example: two
     * entries with placeholder text give "A", "B", "请选择" highlighted, "" in slot 4; with
     * defaultText "" the second slot, "B", is highlighted instead.
     */
    public void showSelectText(List<UserPickerBean> list) {
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                selectItem1.setTextColor(getResources().getColor(R.color.blank));
                selectItem2.setTextColor(getResources().getColor(R.color.blank));
                selectItem3.setTextColor(getResources().getColor(R.color.blank));
                selectItem4.setTextColor(getResources().getColor(R.color.blank));
                switch (i) {
                    case 0:
                        selectItem1.setText(list.get(i).getDName());
                        selectItem2.setText(defaultText);
                        if (StringUtils.isEqual(defaultText, "")) {
                            selectItem1.setTextColor(getResources().getColor(R.color.bg_lightBlue));
                        } else {
                            selectItem2.setTextColor(getResources().getColor(R.color.bg_lightBlue));
                        }
                        selectItem3.setText("");
                        selectItem4.setText("");
                        break;
                    case 1:
                        selectItem2.setText(list.get(i).getDName());
                        selectItem3.setText(defaultText);
                        if (StringUtils.isEqual(defaultText, "")) {
                            selectItem2.setTextColor(getResources().getColor(R.color.bg_lightBlue));
                        } else {
                            selectItem3.setTextColor(getResources().getColor(R.color.bg_lightBlue));
                        }
                        selectItem4.setText("");
                        break;
                    case 2:
                        selectItem3.setText(list.get(i).getDName());
                        selectItem4.setText(defaultText);
                        if (StringUtils.isEqual(defaultText, "")) {
                            selectItem3.setTextColor(getResources().getColor(R.color.bg_lightBlue));
                        } else {
                            selectItem4.setTextColor(getResources().getColor(R.color.bg_lightBlue));
                        }
                        break;
                    // The fourth level never shows a placeholder after it.
                    case 3:

                        selectItem4.setText(list.get(i).getDName());
                        selectItem4.setTextColor(getResources().getColor(R.color.bg_lightBlue));
                        break;

                }
            }


        } else {
            // With no path, the first breadcrumb shows defaultText highlighted and the others are
            // cleared.
            selectItem1.setText(defaultText);
            selectItem1.setTextColor(getResources().getColor(R.color.bg_lightBlue));
            selectItem2.setText("");
            selectItem3.setText("");
            selectItem4.setText("");
        }
    }


    /**
     * 获取数据
     *
     * @param dataType
     * @param mCurrentDNo
     * @return
     */
    private List<UserPickerBean> getDataItems(String dataType, String mCurrentDNo) {
        // Keeps response order; TextUtils.equals also matches when both values are null.
        List<UserPickerBean> beans = new ArrayList<>();
        for (UserPickerBean dataBean : mOrgData) {
            if (TextUtils.equals(dataType, dataBean.getDType())
                    && TextUtils.equals(mCurrentDNo, dataBean.getDPNo())) {
                beans.add(dataBean);
            }
        }
        return beans;
    }


    /**
     * 绑定点击事件
     *
     * @param tv
     * @param level
     */
    private void BindTvClick(TextView tv, final int level) {
        // Jumps back to a level: deeper entries are dropped, the entry at that level becomes
        // current, and its siblings are listed. Example: path [A,B,C] and a click on level 2 gives
        // [A,B], with B's siblings shown and B highlighted. Clicks on a placeholder or empty slot
        // do nothing.
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView textView = (TextView) view;
                if (StringUtils.isEqual(textView.getText().toString(), "请选择") || StringUtils.isEqual(textView.getText().toString(), "")) {
                    return;
                }
                // The next list click then replaces the entry at this level rather than adding
                // below it.
                isRemoveCurrent = true;
                defaultText = "";
                List<UserPickerBean> newdata = new ArrayList<>();
                for (int i = selectListData.size() - 1; i >= 0; i--) {
                    if ((i + 1) == level) {
                        mCurrentDNo = selectListData.get(i).getDNo();
                        mCurrentDCode = selectListData.get(i).getDCode();
                        newdata = getDataItems(selectListData.get(i).getDType(), selectListData.get(i).getDPNo());

                    }
                    if ((i + 1) > level) {
                        selectListData.remove(i);
                    }

                }
                refreshData(newdata);

            }
        });
    }

    /**
     * Shared by the list click, the breadcrumb click and setSelectValue.
     */
    private void refreshData(List<UserPickerBean> newdata) {

        listData.clear();
        listData.addAll(newdata);
        showSelectText(selectListData);
        adapter.notifyDataSetChanged();
        if (listData.size() == 0) {
            // An empty level shows the empty-list drawable behind the list; 0 removes it.
            llListParent.setBackgroundResource(R.drawable.common_empty_list);
        } else {
            llListParent.setBackgroundResource(0);
        }


    }


    /**
     * Compared against each row's DCode in getView to pick the highlighted row.
     */
    String mCurrentDCode = "";
    String mCurrentDNo = "";


    /**
     * 根据DCode给数据赋值赋值
     */
    public void setSelectValue(String orgCode) {
        // Rebuilds the path for a preselected code. Example: matched C, whose parent is B, whose
        // parent is A, collects [C,B,A], reverses it to [A,B,C], then lists C's siblings with C
        // highlighted and replaceable.
        for (UserPickerBean bean : mOrgData) {
            if (TextUtils.equals(orgCode, bean.getDCode())) {
                selectListData.add(bean);
                mCurrentDNo = bean.getDNo();
                mCurrentDCode = bean.getDCode();
                isRemoveCurrent = true;
                GetBeanByDCode(bean.getDPNo());
                Collections.reverse(selectListData);
                refreshData(getDataItems(bean.getDType(), bean.getDPNo()));
            }
        }
    }

    /**
     * 递归调用
     *
     * @param dNo
     */
    public void GetBeanByDCode(String dNo) {
        // Adds the first entry whose DNo equals the given parent number, then follows that entry's
        // own parent; it stops at the first number that no entry has as its DNo.
        for (UserPickerBean bean : mOrgData) {
            if (TextUtils.equals(dNo, bean.getDNo())) {
                selectListData.add(bean);
                GetBeanByDCode(bean.getDPNo());
                break;
            }
        }
    }

    /**
     * The fragment must be hosted by UserOrSectionActivity, otherwise this cast throws
     * ClassCastException.
     */
    private UserOrSectionActivity getUserOrSectionActivity() {
        return (UserOrSectionActivity) getActivity();
    }

}
