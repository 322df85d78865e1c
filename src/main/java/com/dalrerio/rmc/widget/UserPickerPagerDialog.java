/*
 * A picker that opens as a bottom dialog with three tabs: an organization tree, a list of saved
 * user groups, and a company tree. Each tree is a flat list of UserPickerBean in which DPNo points
 * at a parent's DNo. getDataItems and getDataItems2 filter a tree by type and parent to build each
 * level, starting from type "D" or "C" under parent "00". A row click drills down and records the
 * path in selectListData or selectListData2; the four breadcrumb TextViews mirror that path, and
 * clicking one cuts the path back. The setters must run before onCreateView; OK or cancel reports
 * through OnPickerResultListener, and onDismiss resets the selection.
 */
package com.dalrerio.rmc.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.DisplayUtil;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.danger.DangerUserGroupActivity;
import com.dalrerio.rmc.entity.UserGroupBean;
import com.dalrerio.rmc.entity.UserPickerBean;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ygfx.content.HttpContent;

public class UserPickerPagerDialog extends DialogFragment {
    /**
     * Organization tree as one flat list. Every level shown in the first tab is filtered out of it
     * by getDataItems.
     */
    private List<UserPickerBean> mOrgData = new ArrayList<>();
    /**
     * Company tree as one flat list. Every level shown in the third tab is filtered out of it by
     * getDataItems2.
     */
    private List<UserPickerBean> mCompanyNoData = new ArrayList<>();
    /**
     * Backing list of groupAdapter. It is edited in place, not replaced, so the adapter keeps
     * seeing the same object.
     */
    private List<UserGroupBean> mGroupDatas = new ArrayList<>();
    private OnPickerResultListener mPickerResultListener;

    /**
     * Code to preselect when the view is built. An empty string means both trees start at their
     * roots.
     */
    private String mSelectDCode = "";
    private String mTitle = "";
    private String mTitle2 = "";
    private String mTitle3 = "";
    Boolean isSetChanged = true;
    @BindView(R.id.tv_selectItem1)
    TextView selectItem1;
    @BindView(R.id.tv_selectItem2)
    TextView selectItem2;
    @BindView(R.id.tv_selectItem3)
    TextView selectItem3;
    @BindView(R.id.tv_selectItem4)
    TextView selectItem4;

    @BindView(R.id.ll_list_parent)
    LinearLayout llListParent;

    @BindView(R.id.lv_selectItem)
    ListView lvSelectItem;

    @BindView(R.id.lv_groupItem)
    ListView lvGroupItem;
    @BindView(R.id.lv_companyItem)
    ListView lvCompanyItem;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_title3)
    TextView tvTitle3;
    @BindView(R.id.tv_add_class)
    TextView tvAddClass;
    @BindView(R.id.ll_choosed)
    LinearLayout llChoosed;

    /**
     * Adapters for the organization list, the company list and the group list. They are created in
     * onCreateView, so they are null until then; the setters check for that before notifying.
     */
    ArrayAdapter<UserPickerBean> adapter;
    ArrayAdapter<UserPickerBean> companyadapter;
    ArrayAdapter<UserGroupBean> groupAdapter;

    /**
     * Items currently shown in the organization list. The adapter was constructed over this list
     * object, so refreshData clears and refills it instead of assigning a new list.
     */
    List<UserPickerBean> listData = new ArrayList<>();
    /**
     * Path picked in the organization tree, root first. Its last element is the item that OK
     * reports.
     */
    List<UserPickerBean> selectListData = new ArrayList<>();
    /**
     * Path picked in the company tree, root first. It plays the same role as selectListData while
     * the company tab is active.
     */
    List<UserPickerBean> selectListData2 = new ArrayList<>();
    /**
     * Items currently shown in the company list, and the backing list of companyadapter.
     */
    List<UserPickerBean> CompanyNoData = new ArrayList<>();
    /**
     * Text written to the breadcrumb after the last picked level. It holds the "请选择" placeholder
     * while deeper levels can still be chosen, and is empty once a final item is picked.
     */
    String defaultText = "";
    String mCurrentDNo = "";
    /**
     * Code of the highlighted row. The organization adapter and the company adapter both compare
     * their rows against it.
     */
    String mCurrentDCode = "";
    /**
     * Group highlighted in the group tab and reported by OK there. A blank bean means no group has
     * been chosen.
     */
    UserGroupBean mCurrentGroupBean = new UserGroupBean();
    /**
     * When true, the next organization row click replaces the path's last element instead of
     * appending to it. That element is a final pick whose siblings are still on screen.
     */
    Boolean isRemoveCurrent = false;
    /**
     * Track which tab is active. They decide what OK reports and which path the breadcrumb clicks
     * edit.
     */
    boolean isCustomGroup = false;
    boolean isCompany = false;
    boolean isRemoveCurrent2 = false;
    private View outerView1;
    private int selectedItemPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Only swaps the reference. The visible listData was already filtered, so notifying just
     * redraws it; the new data takes effect at the next getDataItems call.
     */
    public void setOrgData(List<UserPickerBean> orgData) {
        mOrgData = orgData;
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    /**
     * Only swaps the reference, as setOrgData does. CompanyNoData keeps its current items until
     * getDataItems2 is called again.
     */
    public void setcompanyNoData(List<UserPickerBean> No) {
        mCompanyNoData = No;
        if (companyadapter != null)
            companyadapter.notifyDataSetChanged();
    }

    /**
     * Copies into the existing list because groupAdapter wraps mGroupDatas. An empty input clears
     * the group tab.
     */
    public void setGroupData(List<UserGroupBean> groupDatas) {
        mGroupDatas.clear();
        mGroupDatas.addAll(groupDatas);
        if (groupAdapter != null)
            groupAdapter.notifyDataSetChanged();
    }

    /**
     * Only stores the values. onCreateView reads them, so this must be called before the view is
     * built. This overload leaves mTitle3 as it was.
     */
    public void setData(String currentDCode, String currentname, String titile2) {
        mSelectDCode = currentDCode;
        mTitle = currentname;
        mTitle2 = titile2;
    }

    /**
     * Same as the three-argument form, plus the third title. A non-blank third title makes the
     * company tab visible.
     */
    public void setData(String currentDCode, String currentname, String titile2, String titile3) {
        mSelectDCode = currentDCode;
        mTitle = currentname;
        mTitle2 = titile2;
        mTitle3 = titile3;
    }

    /**
     * Rebuilds the paths for dCode. For each match in the company data, it collects the ancestors
     * child-first through GetBeanByDCode2, reverses them to root-first, switches to company mode
     * and lists the matched item's siblings. Matches in the organization data get the same
     * treatment, with siblings looked up by the item's own type. Example: C under B under A
     * collects [C,B,A] and becomes [A,B,C]. refreshData needs the adapters, so this only works
     * after onCreateView has built them.
     */
    public void setSelectValue(String dCode) {
        for (UserPickerBean areaBean : mCompanyNoData) {
            if (TextUtils.equals(dCode, areaBean.getDCode())) {
                selectListData2.add(areaBean);
                mCurrentDNo = areaBean.getDNo();
                mCurrentDCode = areaBean.getDCode();
                isCompany = true;
                // The preselected item counts as a final pick, so a click on a sibling replaces it
                // instead of nesting under it.
                isRemoveCurrent2 = true;
                GetBeanByDCode2(areaBean.getDPNo());
                // The reversal must come after the ancestor walk, because the walk appends parents
                // behind the matched item.
                Collections.reverse(selectListData2);
                List<UserPickerBean> tempList = getDataItems2("C", areaBean.getDPNo());//获取当前列表数据数据
                refreshData2(tempList);//刷新列表数据
            }
        }

        for (UserPickerBean areaBean : mOrgData) {
            if (TextUtils.equals(dCode, areaBean.getDCode())) {
                selectListData.add(areaBean);
                mCurrentDNo = areaBean.getDNo();
                mCurrentDCode = areaBean.getDCode();
                isRemoveCurrent = true;
                GetBeanByDCode(areaBean.getDPNo());
                Collections.reverse(selectListData);
                List<UserPickerBean> tempList = getDataItems(areaBean.getDType(), areaBean.getDPNo());//获取当前列表数据数据
                refreshData(tempList);//刷新列表数据
            }
        }
    }

    /**
     * Appends the first organization bean whose DNo equals dno, then recurses on that bean's
     * parent number. The walk stops at the first number that no bean has, so the list ends with
     * the topmost ancestor found.
     */
    public void GetBeanByDCode(String dno) {
        for (UserPickerBean areaBean : mOrgData) {
            if (TextUtils.equals(dno, areaBean.getDNo())) {
                selectListData.add(areaBean);
                GetBeanByDCode(areaBean.getDPNo());
                break;
            }
        }
    }

    /**
     * Company counterpart of GetBeanByDCode. It appends ancestors to selectListData2 in the same
     * child-first order.
     */
    public void GetBeanByDCode2(String dno) {
        for (UserPickerBean areaBean : mCompanyNoData) {
            if (TextUtils.equals(dno, areaBean.getDNo())) {
                selectListData2.add(areaBean);
                GetBeanByDCode2(areaBean.getDPNo());
                break;
            }
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        //获取xml对应的view
        outerView1 = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_picker_pager, null);

        //设置透明背景
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Binding must come before any use of the @BindView fields below.
        ButterKnife.bind(this, outerView1);

        tvTitle.setText(mTitle);
        tvTitle2.setText(mTitle2);
        tvTitle3.setText(mTitle3);
        // The third tab is shown only when a non-blank company title was given.
        if (!StringUtils.isNullOrWhiteSpace(mTitle3)) {
            tvTitle3.setVisibility(View.VISIBLE);
        }
        BindTvClick(selectItem1, 1);
        BindTvClick(selectItem2, 2);
        BindTvClick(selectItem3, 3);
        BindTvClick(selectItem4, 4);

        // Root levels: organization items of type "D" and company items of type "C", both under
        // parent "00".
        listData = getDataItems("D", "00");//获取默认根列表数据
        CompanyNoData = getDataItems2("C", "00");

        // ItemsAdapter inflates a fresh row on every call. So only the highlighted row needs its
        // text color set: the row whose DCode equals mCurrentDCode gets white text on light blue.
        companyadapter = new ItemsAdapter(getContext(), R.layout.item_dialog_select, CompanyNoData) {
            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                final View view = super.getView(position, convertView, parent);
                String dcode = CompanyNoData.get(position).getDCode();
                if (TextUtils.equals(mCurrentDCode, dcode)) {
                    ((TextView) view.findViewById(R.id.select_item_name))
                            .setTextColor(Color.WHITE);
                    view.setBackgroundColor(lvSelectItem.getResources().getColor(R.color.bg_lightBlue));
                } else {
                    view.setBackgroundColor(Color.WHITE);
                }
                return view;
            }
        };
        lvCompanyItem.setAdapter(companyadapter);

        // Same highlighting for the organization tree. Both tree adapters compare against the
        // shared mCurrentDCode.
        adapter = new ItemsAdapter(getContext(), R.layout.item_dialog_select, listData) {
            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                final View view = super.getView(position, convertView, parent);
                String dcode = listData.get(position).getDCode();
                if (TextUtils.equals(mCurrentDCode, dcode)) {
                    ((TextView) view.findViewById(R.id.select_item_name))
                            .setTextColor(Color.WHITE);
                    view.setBackgroundColor(lvSelectItem.getResources().getColor(R.color.bg_lightBlue));
                } else {
                    view.setBackgroundColor(Color.WHITE);
                }
                return view;
            }
        };
        lvSelectItem.setAdapter(adapter);

        // A group row is highlighted when its group code matches mCurrentGroupBean. Each row also
        // gets edit and delete buttons bound to that row's bean.
        groupAdapter = new GroupItemsAdapter(getContext(), R.layout.item_dialog_select_group, mGroupDatas) {
            @Override
            public View getView(final int position, final View convertView, ViewGroup parent) {
                final View view = super.getView(position, convertView, parent);
                final UserGroupBean userGroupBean = mGroupDatas.get(position);
                String groupCode = userGroupBean.getGroupCode();
                if (TextUtils.equals(mCurrentGroupBean.getGroupCode(), groupCode)) {
                    ((TextView) view.findViewById(R.id.select_item_name))
                            .setTextColor(Color.WHITE);
                    view.setBackgroundColor(lvSelectItem.getResources().getColor(R.color.bg_lightBlue));
                } else {
                    view.setBackgroundColor(Color.WHITE);
                }
                view.findViewById(R.id.ib_edit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Edit opens the group screen with the row's bean stored under the key
                        // "data".
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", userGroupBean);
                        ActivityUtils.launchActivity(getActivity(), DangerUserGroupActivity.class, bundle);
                    }
                });
                view.findViewById(R.id.ib_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageUtils.showConfirm(getFragmentManager(), "确认要删除该条分组吗？", new MessageDialog.OnChooseMessageListener() {
                            @Override
                            public boolean onChoose(int which) {
                                // Only choice 1 in the confirm dialog sends the delete request
                                // with the group's ID. The row is removed locally only after the
                                // server call succeeds.
                                if (which == 1) {
                                    HttpParams params = new HttpParams();
                                    params.put("id", userGroupBean.getID());
                                    new HttpUtils().withPostTitle("删除中").getLoading(getActivity(), HttpContent.UserGroupGetDeleteGroup,
                                            params, new JsonCallback<Object>() {
                                                @Override
                                                public void onSuccess(Object result) {
                                                    MessageUtils.showCusToast(getActivity(), "删除成功");
                                                    mGroupDatas.remove(userGroupBean);
                                                    groupAdapter.notifyDataSetChanged();
                                                }
                                            });
                                }
                                return true;
                            }
                        });
                    }
                });
                return view;
            }
        };
        lvGroupItem.setAdapter(groupAdapter);
        lvGroupItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // 设置ListView点击效果
                // 改变颜色
                mCurrentGroupBean = mGroupDatas.get(position);
                // Redraws the list so the highlight moves to the newly chosen group, which OK will
                // report.
                groupAdapter.notifyDataSetChanged();
            }
        });
        lvCompanyItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // 设置ListView点击效果
                // 改变颜色
                UserPickerBean userAreaBean = CompanyNoData.get(position);//获取当前点击数据

                // Drops an earlier final pick at this level, so the clicked item replaces it
                // instead of being nested below it.
                if (isRemoveCurrent2 & selectListData2.size() > 0)
                    selectListData2.remove(selectListData2.size() - 1);

                selectListData2.add(userAreaBean);

                // Children are items with the clicked item's type whose parent is its DNo. If
                // there are none, company items of type "C" under it are tried.
                List<UserPickerBean> tempList = getDataItems2(userAreaBean.getDType(), userAreaBean.getDNo());//获取点击数据的子列表数据
                if (tempList.size() == 0) {
                    tempList = getDataItems2("C", userAreaBean.getDNo());
                }

                // Drills down only while the path has at most three levels and children exist; a
                // leaf or a fourth level ends the drill. Example: with [A,B,C], clicking D gives
                // [A,B,C,D]. The size is 4, so D becomes the selection while C's children stay
                // listed.
                if (selectListData2.size() <= 3 && tempList.size() != 0) {//判断是否大于3级
                    defaultText = "请选择";
                    refreshData2(tempList);//刷新列表数据
                    isRemoveCurrent2 = false;
                } else {
                    defaultText = "";
                    // The last element becomes current. The notify call redraws the rows so the
                    // adapter highlights it.
                    mCurrentDNo = selectListData2.get(selectListData2.size() - 1).getDNo();
                    mCurrentDCode = selectListData2.get(selectListData2.size() - 1).getDCode();
                    showSelectText(selectListData2);
                    companyadapter.notifyDataSetChanged();
                    // The next click on a sibling replaces this final pick.
                    isRemoveCurrent2 = true;
                }
            }
        });
        lvSelectItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // 设置ListView点击效果
                // 改变颜色
                selectedItemPosition = position;
                UserPickerBean userAreaBean = listData.get(position);//获取当前点击数据

                // Same replace-or-append rule as in the company list, using the organization path.
                if (isRemoveCurrent & selectListData.size() > 0)
                    selectListData.remove(selectListData.size() - 1);

                selectListData.add(userAreaBean);
                // Looks for children of the same type first. If there are none, it falls back to
                // items of type "P" under the clicked DNo.
                List<UserPickerBean> tempList = getDataItems(userAreaBean.getDType(), userAreaBean.getDNo());//获取点击数据的子列表数据
                if (tempList.size() == 0) {
                    tempList = getDataItems("P", userAreaBean.getDNo());
                }

                // Same three-level limit as the company list. The else branch makes the path's
                // last element current so the adapter highlights it.
                if (selectListData.size() <= 3 && tempList.size() != 0) {//判断是否大于3级
                    defaultText = "请选择";
                    refreshData(tempList);//刷新列表数据
                    isRemoveCurrent = false;
                } else {
                    defaultText = "";
                    mCurrentDNo = selectListData.get(selectListData.size() - 1).getDNo();
                    mCurrentDCode = selectListData.get(selectListData.size() - 1).getDCode();
                    showSelectText(selectListData);
                    adapter.notifyDataSetChanged();
                    isRemoveCurrent = true;
                }
            }
        });

        // Preselection runs only after the adapters and listeners exist, since refreshData and
        // refreshData2 notify the adapters.
        if (!StringUtils.isEqual(mSelectDCode, "")) {
            setSelectValue(mSelectDCode);
        }

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The group tab hides the breadcrumb row and shows the add-group button; the other
                // two tabs do the reverse.
                llChoosed.setVisibility(v == tvTitle2 ? View.GONE : View.VISIBLE);
                tvAddClass.setVisibility(v == tvTitle2 ? View.VISIBLE : View.GONE);
                // The active title is drawn at size 16 in blue, the others at 14 in the normal
                // text color.
                tvTitle.setTextSize(v == tvTitle ? 16 : 14);
                tvTitle2.setTextSize(v == tvTitle2 ? 16 : 14);
                tvTitle3.setTextSize(v == tvTitle3 ? 16 : 14);
                tvTitle.setTextColor(v == tvTitle ? getResources().getColor(R.color.color_btn_blue_true) : getResources().getColor(R.color.rb_text_color));
                tvTitle2.setTextColor(v == tvTitle2 ? getResources().getColor(R.color.color_btn_blue_true) : getResources().getColor(R.color.rb_text_color));
                tvTitle3.setTextColor(v == tvTitle3 ? getResources().getColor(R.color.color_btn_blue_true) : getResources().getColor(R.color.rb_text_color));

                // Shows only the list that belongs to the clicked title.
                lvSelectItem.setVisibility(v == tvTitle ? View.VISIBLE : View.GONE);
                lvGroupItem.setVisibility(v == tvTitle2 ? View.VISIBLE : View.GONE);
                lvCompanyItem.setVisibility(v == tvTitle3 ? View.VISIBLE : View.GONE);
                // These flags decide what OK returns and which path the breadcrumb clicks edit.
                isCustomGroup = v == tvTitle2;
                isCompany = v == tvTitle3;
            }
        };
        tvTitle.setOnClickListener(onClickListener);
        tvTitle2.setOnClickListener(onClickListener);
        tvTitle3.setOnClickListener(onClickListener);

        TextView okButton = (TextView) outerView1.findViewById(R.id.tv_ok);
        TextView cancelButton = (TextView) outerView1.findViewById(R.id.tv_cancel);

        //选择确定按钮，对数据进行回调
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Outside the group tab, OK reports the last element of the active tab's path. An
                // empty path reports a newly created blank UserPickerBean.
                if (!isCustomGroup) {
                    UserPickerBean userPickerBean = new UserPickerBean();
                    if (isCompany) {
                        int size = selectListData2.size();
                        if (size > 0) {
                            userPickerBean = selectListData2.get(size - 1);
                        }
                    } else {
                        int size = selectListData.size();
                        if (size > 0) {
                            userPickerBean = selectListData.get(size - 1);
                        }
                    }
                    if (mPickerResultListener != null) {
                        mPickerResultListener.onResult(userPickerBean.getDCode(), userPickerBean);
                    }
                } else {
                    if (mPickerResultListener != null) {
                        // In the group tab, OK reports the user names of the highlighted group,
                        // even when that is still the blank bean.
                        mPickerResultListener.onGroupResult(mCurrentGroupBean.getUserNames());
                    }
                }

                // dismiss leads to onDismiss, which clears the selection for the next showing.
                dismiss();
            }
        });
        //选择取消按钮，对数据进行回调
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel still calls onResult, passing an empty code and a blank bean.
                if (mPickerResultListener != null) {
                    UserPickerBean userPickerBean = new UserPickerBean();
                    mPickerResultListener.onResult("", userPickerBean);
                }
                dismiss();
            }
        });

        tvAddClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the group screen without a bundle, unlike the edit button, which passes
                // the row's bean.
                ActivityUtils.launchActivity(getActivity(), DangerUserGroupActivity.class);
            }
        });
        return outerView1;
    }

    /**
     * Refills listData in place and redraws the breadcrumbs from the organization path. When no
     * items remain, the shared list container shows an empty-list background.
     */
    private void refreshData(List<UserPickerBean> newDatas) {
        listData.clear();
        listData.addAll(newDatas);
        this.showSelectText(selectListData);
        adapter.notifyDataSetChanged();
        if (listData.size() == 0) {
            llListParent.setBackgroundResource(R.drawable.common_empty_list);
        } else {
            llListParent.setBackgroundResource(0);
        }
    }

    /**
     * Company counterpart of refreshData. It uses the same llListParent background for the empty
     * case.
     */
    private void refreshData2(List<UserPickerBean> newDatas) {
        CompanyNoData.clear();
        CompanyNoData.addAll(newDatas);
        this.showSelectText(selectListData2);
        companyadapter.notifyDataSetChanged();
        if (CompanyNoData.size() == 0) {
            llListParent.setBackgroundResource(R.drawable.common_empty_list);
        } else {
            llListParent.setBackgroundResource(0);
        }
    }

    /**
     * Makes the breadcrumb at currentLevel (1 to 4) jump back to that level of the active path.
     */
    private void BindTvClick(TextView textView, final int currentLevel) {
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView tv = (TextView) view;
                // Placeholder or blank breadcrumbs mark levels that are not chosen yet, so clicks
                // on them are ignored.
                if (StringUtils.isEqual(tv.getText().toString(), "请选择") || StringUtils.isEqual(tv.getText().toString(), "")) {
                    return;
                } else {
                    // After a jump, the clicked level's item is a final pick, so the next list
                    // click replaces it.
                    isRemoveCurrent = true;
                    defaultText = "";

                    List<UserPickerBean> tempList = new ArrayList<UserPickerBean>();
                    List<UserPickerBean> tempMarkList = new ArrayList<UserPickerBean>();

                    if (isCompany) {
                        isRemoveCurrent2 = true;
                        // Walks the path from the end so removing index i never shifts an element
                        // still to be visited. The clicked level becomes current and its siblings
                        // (same type, same parent) are listed; deeper levels are removed. Example:
                        // with [A,B,C], clicking breadcrumb 2 removes C, makes B current and lists
                        // B's siblings.
                        for (int i = selectListData2.size() - 1; i >= 0; i--) {
                            int viewLevel = i + 1;
                            if (viewLevel == currentLevel) {
                                mCurrentDNo = selectListData2.get(i).getDNo();
                                mCurrentDCode = selectListData2.get(i).getDCode();
                                tempList = getDataItems2(selectListData2.get(i).getDType(), selectListData2.get(i).getDPNo());//获取点击数据的子列表数据
                            }
                            if (viewLevel > currentLevel) {
                                selectListData2.remove(i);
                            }
                        }
                        refreshData2(tempList);//刷新列表数据
                    } else {
                        // The same backward walk over the organization path, listing siblings with
                        // getDataItems.
                        for (int i = selectListData.size() - 1; i >= 0; i--) {
                            int viewLevel = i + 1;
                            if (viewLevel == currentLevel) {
                                mCurrentDNo = selectListData.get(i).getDNo();
                                mCurrentDCode = selectListData.get(i).getDCode();
                                tempList = getDataItems(selectListData.get(i).getDType(), selectListData.get(i).getDPNo());//获取点击数据的子列表数据
                            }
                            if (viewLevel > currentLevel) {
                                selectListData.remove(i);
                            }
                        }
                        refreshData(tempList);//刷新列表数据
                    }
                }
            }
        });
    }

    /**
     * Redraws the four breadcrumbs from a path. Each pass resets all colors, writes the name at
     * position i+1, writes defaultText at i+2 and clears the later ones, so the last pass decides.
     * Example: for [A,B] with the placeholder, pass 1 writes B at 2 and the placeholder at 3,
     * highlights 3 and blanks 4. Elements past the fourth are ignored by the switch.
     */
    public void showSelectText(List<UserPickerBean> listData) {
        if (listData.size() > 0) {
            for (int i = 0; i < listData.size(); i++) {
                selectItem1.setTextColor(getResources().getColor(R.color.blank));
                selectItem2.setTextColor(getResources().getColor(R.color.blank));
                selectItem3.setTextColor(getResources().getColor(R.color.blank));
                selectItem4.setTextColor(getResources().getColor(R.color.blank));
                switch (i) {
                    case 0:
                        this.selectItem1.setText(listData.get(i).getDName());
                        this.selectItem2.setText(defaultText);
                        // An empty defaultText means this item is the final pick, so its own
                        // breadcrumb is highlighted. Otherwise the placeholder after it is
                        // highlighted.
                        if (StringUtils.isEqual(defaultText, "")) {
                            selectItem1.setTextColor(getResources().getColor(R.color.bg_lightBlue));
                        } else {
                            selectItem2.setTextColor(getResources().getColor(R.color.bg_lightBlue));
                        }
                        this.selectItem3.setText("");
                        this.selectItem4.setText("");
                        break;
                    case 1:
                        this.selectItem2.setText(listData.get(i).getDName());
                        this.selectItem3.setText(defaultText);
                        if (StringUtils.isEqual(defaultText, "")) {
                            selectItem2.setTextColor(getResources().getColor(R.color.bg_lightBlue));
                        } else {
                            selectItem3.setTextColor(getResources().getColor(R.color.bg_lightBlue));
                        }
                        this.selectItem4.setText("");
                        break;
                    case 2:
                        this.selectItem3.setText(listData.get(i).getDName());
                        this.selectItem4.setText(defaultText);
                        if (StringUtils.isEqual(defaultText, "")) {
                            selectItem3.setTextColor(getResources().getColor(R.color.bg_lightBlue));
                        } else {
                            selectItem4.setTextColor(getResources().getColor(R.color.bg_lightBlue));
                        }
                        break;
                    // The fourth level has no breadcrumb after it, so it is always highlighted.
                    case 3:
                        this.selectItem4.setText(listData.get(i).getDName());
                        selectItem4.setTextColor(getResources().getColor(R.color.bg_lightBlue));
                        break;
                }
            }
        } else {
            // With an empty path, the first breadcrumb shows defaultText, highlighted, and the
            // rest are cleared.
            this.selectItem1.setText(defaultText);
            selectItem1.setTextColor(getResources().getColor(R.color.bg_lightBlue));
            this.selectItem2.setText("");
            this.selectItem3.setText("");
            this.selectItem4.setText("");
        }
    }

    /**
     * 获取到某个区域的所有下级区域数据
     *
     * @param dtype
     * @param dPNo
     * @return
     */
    private List<UserPickerBean> getDataItems(String dtype, String dPNo) {
        // Keeps the input order and returns a new list, which is empty when nothing matches.
        // TextUtils.equals lets a null argument match only null fields.
        List<UserPickerBean> tempList = new ArrayList<UserPickerBean>();
        for (UserPickerBean userAreaBean : mOrgData) {
            if (TextUtils.equals(dtype, userAreaBean.getDType()) && TextUtils.equals(dPNo, userAreaBean.getDPNo())) {
                tempList.add(userAreaBean);
            }
        }
        return tempList;
    }

    /**
     * The same type-and-parent filter over the company data.
     */
    private List<UserPickerBean> getDataItems2(String dtype, String dPNo) {
        List<UserPickerBean> tempList = new ArrayList<UserPickerBean>();
        for (UserPickerBean userAreaBean : mCompanyNoData) {
            if (TextUtils.equals(dtype, userAreaBean.getDType()) && TextUtils.equals(dPNo, userAreaBean.getDPNo())) {
                tempList.add(userAreaBean);
            }
        }
        return tempList;
    }

    public void setOnPickerResultListener(OnPickerResultListener listener) {
        this.mPickerResultListener = listener;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Places the window at the bottom, full width.
        Window window = dialog.getWindow();
        // 显示在底部
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = window.getAttributes();
        //这三句一起加上屏幕横向全充满
        window.getDecorView().setPadding(0, 0, 0, 0);
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height is 60% of the display height, truncated to an int: 1920 px gives 1152.
        wl.height = (int) (DisplayUtil.getDisplayHeight(getContext()) * 0.6);
        wl.y = 0;
        window.setAttributes(wl);
        return dialog;
    }

    /**
     * dialog 被取消的时候执行的操作
     *
     * @param dialog
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        // After the base handling, all selection state is cleared so the next showing starts at
        // the roots.
        super.onDismiss(dialog);

        // 清除数据
        mCurrentDNo = "";
        mCurrentDCode = "";
        selectListData.clear();
        selectListData2.clear();
        isCustomGroup = false;
        isCompany = false;
        isRemoveCurrent2 = false;
        mCurrentGroupBean = new UserGroupBean();

        // Rebuilds both root levels by filtering again, then notifies all three adapters.
        listData = getDataItems("D", "00");//获取默认根列表数据
        CompanyNoData = getDataItems2("C", "00");
        adapter.notifyDataSetChanged();
        companyadapter.notifyDataSetChanged();
        groupAdapter.notifyDataSetChanged();
        // The first breadcrumb shows the placeholder in the highlight color, and the others are
        // blanked.
        defaultText = "请选择";
        selectItem1.setText(defaultText);
        selectItem1.setTextColor(getResources().getColor(R.color.bg_lightBlue));
        selectItem2.setText("");
        selectItem3.setText("");
        selectItem4.setText("");
    }

    @Override
    public int getTheme() {
        // The dialog uses the bottomDialogStyle theme.
        return R.style.bottomDialogStyle;
    }

    /**
     * onResult receives the chosen DCode and bean from OK, or "" and a blank bean from cancel.
     * onGroupResult receives the user names of the group chosen in the group tab.
     */
    public interface OnPickerResultListener {
        void onResult(String dCode, Object object);

        void onGroupResult(String names);
    }

    /**
     * Inflates a new row on every call and ignores convertView, so no color carries over from a
     * recycled row. Row 0 gets a white background, which the subclasses above overwrite.
     */
    public class ItemsAdapter extends ArrayAdapter<UserPickerBean> {
        private final int resourceId;
        private boolean isFirstLoad = false;

        public ItemsAdapter(Context contenst, int textViewResourceId,
                            List<UserPickerBean> objects) {
            super(contenst, textViewResourceId, objects);
            this.resourceId = textViewResourceId;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            UserPickerBean item = getItem(position);
            String dname = item.getDName();
            View view = LayoutInflater.from(getContext()).inflate(resourceId, null);
            TextView tv = (TextView) view.findViewById(R.id.select_item_name);
            tv.setText(dname);
            if (position == 0) {
                view.setBackgroundColor(getContext().getResources().getColor(R.color.white));
            }
            isFirstLoad = true;
            return view;
        }
    }

    /**
     * Same fresh-inflation approach as ItemsAdapter. It shows each group's name instead of DName.
     */
    public class GroupItemsAdapter extends ArrayAdapter<UserGroupBean> {
        private final int resourceId;
        private boolean isFirstLoad = false;

        public GroupItemsAdapter(Context contenst, int textViewResourceId,
                                 List<UserGroupBean> objects) {
            super(contenst, textViewResourceId, objects);
            this.resourceId = textViewResourceId;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            UserGroupBean item = getItem(position);
            String name = item.getGroupName();
            View view = LayoutInflater.from(getContext()).inflate(resourceId, null);
            TextView tv = (TextView) view.findViewById(R.id.select_item_name);
            tv.setText(name);
            if (position == 0) {
                view.setBackgroundColor(getContext().getResources().getColor(R.color.white));
            }
            isFirstLoad = true;
            return view;
        }
    }

}
