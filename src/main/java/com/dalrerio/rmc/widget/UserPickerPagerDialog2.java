/*
 * A DialogFragment that lets the user drill down a tree of organization entries or a second tree
 * of company entries one level at a time, or pick a saved user group, and then reports the choice
 * to a listener. Each tree is a flat list of UserPickerBean rows linked child to parent through
 * DNo and DPNo; getDataItems and getDataItems2 filter out the children of one parent, and the row
 * click handlers push the clicked row onto a breadcrumb list (selectListData or selectListData2)
 * that showSelectText renders into four TextView slots. Data, titles, the preselected DCode and
 * viewHeight are read when the dialog and view are built, so callers set them before showing it.
 * Three title tabs switch the visible list and decide what OK reports, and onDismiss resets the
 * breadcrumbs, highlight and flags.
 */
package com.dalrerio.rmc.widget;

import android.annotation.SuppressLint;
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrerio.library.commons.ActivityUtils;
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

public class UserPickerPagerDialog2 extends DialogFragment {

    /**
     * Receiver of the OK and Cancel results; while it is null those buttons only dismiss the
     * dialog.
     */
    private OnPickerResultListener mPickerResultListener;
    private int mAnimStyle;
    /**
     * Full flat organization tree; first-tab rows at every level and the ancestry used for
     * preselection are all filtered out of this list.
     */
    private List<UserPickerBean> mOrgData = new ArrayList<>();
    /**
     * Full flat company tree, read by getDataItems2 and GetBeanByDCode2 in the same way mOrgData
     * is read for the first tab.
     */
    private List<UserPickerBean> mCompanyNoData = new ArrayList<>();
    /**
     * Backing list of groupAdapter; setGroupData copies into it instead of replacing it, so the
     * adapter keeps seeing the same list instance.
     */
    private List<UserGroupBean> mGroupDatas = new ArrayList<>();
    /**
     * DCode to preselect when the view is built; an empty string skips preselection.
     */
    private String mSelectDCode = "";
    private String mTitle = "";
    private String mTitle2 = "";
    private String mTitle3 = "";
    Boolean isSetChanged = true;
    /**
     * Rows shown on the first tab and the list handed to adapter; refreshData clears and refills
     * this same instance so the adapter picks up the change.
     */
    List<UserPickerBean> listData = new ArrayList<>();

    /**
     * Breadcrumb of the first tab, ordered root first; its last entry is what OK reports, and its
     * size, four at most through clicks, drives showSelectText.
     */
    List<UserPickerBean> selectListData = new ArrayList<>();
    /**
     * Breadcrumb of the company tab, kept by the same rules as selectListData.
     */
    List<UserPickerBean> selectListData2 = new ArrayList<>();
    /**
     * Rows shown on the company tab, backing companyadapter and refilled in place by refreshData2.
     */
    List<UserPickerBean> CompanyNoData = new ArrayList<>();
    @BindView(R.id.lv_selectItem)
    ListView lvSelectItem;
    @BindView(R.id.lv_companyItem)
    ListView lvCompanyItem;
    @BindView(R.id.ll_filter_bg11)
    View ll_filter_bg11;
    @BindView(R.id.tv_selectItem1)
    TextView selectItem1;
    @BindView(R.id.tv_selectItem2)
    TextView selectItem2;
    @BindView(R.id.tv_selectItem3)
    TextView selectItem3;
    @BindView(R.id.tv_selectItem4)
    TextView selectItem4;
    @BindView(R.id.rl_bj)
    RelativeLayout rl_bj;
    @BindView(R.id.ll_list_parent)
    LinearLayout llListParent;
    @BindView(R.id.ll_neirong)
    LinearLayout ll_neirong;

    /**
     * Text put in the breadcrumb slot after the last chosen level: the prompt "请选择" while a deeper
     * level can still be chosen, empty once a final pick is made. showSelectText also uses its
     * emptiness to decide which slot gets the highlight colour.
     */
    String defaultText = "";
    /**
     * DNo and DCode of the final pick; the list adapters compare each row's DCode with
     * mCurrentDCode to paint that row blue.
     */
    String mCurrentDNo = "";
    String mCurrentDCode = "";
    /**
     * Group chosen on the group tab; a fresh empty bean means none is chosen yet, and OK on that
     * tab reports its user names.
     */
    UserGroupBean mCurrentGroupBean = new UserGroupBean();
    /**
     * When true, the last breadcrumb entry is a final pick that the next row click replaces rather
     * than appends after, so choosing a sibling swaps the leaf instead of nesting under it.
     */
    Boolean isRemoveCurrent = false;
    private View viewHbFilter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_title3)
    TextView tvTitle3;
    @BindView(R.id.lv_groupItem)
    ListView lvGroupItem;
    private int selectedItemPosition;
    @BindView(R.id.ll_choosed)
    LinearLayout llChoosed;
    @BindView(R.id.tv_add_class)
    TextView tvAddClass;

    /**
     * Height in pixels of the screen area above the dialog; used as the window's top padding and,
     * plus 10, as the height of the tap-to-dismiss strip.
     */
    private int viewHeight;

    ArrayAdapter<UserPickerBean> adapter;
    ArrayAdapter<UserPickerBean> companyadapter;
    ArrayAdapter<UserGroupBean> groupAdapter;

    /**
     * True while the group tab is active; OK then reports group user names instead of a picker
     * bean.
     */
    boolean isCustomGroup = false;
    /**
     * True while the company tab is active. isRemoveCurrent2 plays the role on a company row click
     * that isRemoveCurrent plays for the first tab.
     */
    boolean isCompany = false;
    boolean isRemoveCurrent2 = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Replaces the tree reference and asks the adapter to redraw; listData itself is only rebuilt
     * by the next filtering call on the new tree.
     */
    public void setOrgData(List<UserPickerBean> items) {
        mOrgData = items;
        if (adapter != null) {
            adapter.notifyDataSetChanged();

        }
    }


    public void setcompanyNoData(List<UserPickerBean> items) {
        mCompanyNoData = items;
        if (companyadapter != null) {
            companyadapter.notifyDataSetChanged();
        }

    }

    /**
     * The adapter is created in onCreateView, so before that the new data is only stored and shown
     * once the view is built.
     */
    public void setGroupData(List<UserGroupBean> lists) {
        this.mGroupDatas.clear();
        this.mGroupDatas.addAll(lists);
        if (groupAdapter != null) {
            groupAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Stores the preselected DCode and tab titles for onCreateView; the overloads with title2 and
     * title3 also fill the secondary tabs, which stay hidden while their titles are blank.
     */
    public void setData(String selectDCode, String title) {
        mSelectDCode = selectDCode;
        mTitle = title;
    }

    public void setData(String selectDCode, String title, String title2) {
        mSelectDCode = selectDCode;
        mTitle = title;
        mTitle2 = title2;
    }

    public void setData(String selectDCode, String title, String title2, String title3) {
        mSelectDCode = selectDCode;
        mTitle = title;
        mTitle2 = title2;
        mTitle3 = title3;
    }

    /**
     * Rebuilds the breadcrumb for a preselected DCode in both trees. For a match the bean is
     * appended, then its ancestors are appended by walking DPNo upwards, giving a leaf-first list
     * that reverse turns root-first. Example: leaf C3 under C2 under C1 yields [C3, C2, C1],
     * reversed to [C1, C2, C3], with C3 as the current pick. It must run after the adapters exist,
     * since refreshData and refreshData2 notify them.
     */
    public void setSelectValue(String selectValue) {
        for (UserPickerBean bean : mCompanyNoData) {
            if (TextUtils.equals(selectValue, bean.getDCode())) {
                selectListData2.add(bean);
                // The matched leaf is a final pick, so a later click on one of its siblings
                // replaces it instead of nesting under it.
                isRemoveCurrent2 = true;
                mCurrentDNo = bean.getDNo();
                mCurrentDCode = bean.getDCode();
                // A company match switches OK to report the company breadcrumb; an organization
                // match found in the second loop then overwrites mCurrentDNo and mCurrentDCode.
                isCompany = true;
                GetBeanByDCode2(bean.getDPNo());
                Collections.reverse(selectListData2);
                // Shows the leaf's siblings: company rows of type "C" that share its parent
                // number.
                refreshData2(getDataItems2("C", bean.getDPNo()));
            }
        }

        for (UserPickerBean bean : mOrgData) {
            if (TextUtils.equals(selectValue, bean.getDCode())) {
                selectListData.add(bean);
                mCurrentDNo = bean.getDNo();
                mCurrentDCode = bean.getDCode();
                isRemoveCurrent = true;
                GetBeanByDCode(bean.getDPNo());
                Collections.reverse(selectListData);
                // Shows the leaf's siblings using the leaf's own DType and parent number.
                refreshData(getDataItems(bean.getDType(), bean.getDPNo()));
            }
        }
    }

    public void setviewHeight(int viewHeight) {
        this.viewHeight = viewHeight;
    }

    public void setview(View viewHbFilter) {
        this.viewHbFilter = viewHbFilter;
    }

    /**
     * Appends the row whose DNo equals the given parent number, then recurses on that row's own
     * parent, so each call adds one ancestor level. The walk stops when no row has that DNo, and
     * break stops the scan at the first match per level; DPNo links are expected not to form a
     * cycle, or the recursion never ends.
     */
    public void GetBeanByDCode(String DNo) {
        for (UserPickerBean bean : mOrgData) {
            if (TextUtils.equals(DNo, bean.getDNo())) {
                selectListData.add(bean);
                GetBeanByDCode(bean.getDPNo());
                break;
            }
        }
    }

    /**
     * Company-tree counterpart of GetBeanByDCode, appending ancestors to selectListData2 by the
     * same DPNo walk.
     */
    public void GetBeanByDCode2(String DNo) {
        for (UserPickerBean bean : mCompanyNoData) {
            if (TextUtils.equals(DNo, bean.getDNo())) {
                selectListData2.add(bean);
                GetBeanByDCode2(bean.getDPNo());
                break;
            }
        }
    }

    private View outerView1;

    @SuppressLint("Range")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Binding must follow inflation so every @BindView field is set before the code below uses
        // it.
        outerView1 = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_picker_pager2, null);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ButterKnife.bind(this, outerView1);
        View ll_filter_bg = outerView1.findViewById(R.id.ll_filter_bg11);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_filter_bg.getLayoutParams();//取控件当前的布局参数
        // The strip above the list is sized to viewHeight plus 10 pixels and dismisses the dialog
        // when tapped.
        layoutParams.height = viewHeight + 10;
        ll_filter_bg.setLayoutParams(layoutParams);
        tvTitle.setText(mTitle);
        tvTitle2.setText(mTitle2);
        tvTitle3.setText(mTitle3);
        // The secondary tabs are only made visible when a non-blank title was supplied; otherwise
        // the layout's own visibility stays.
        if (!StringUtils.isNullOrWhiteSpace(mTitle2)) {
            tvTitle2.setVisibility(View.VISIBLE);
        }
        if (!StringUtils.isNullOrWhiteSpace(mTitle3)) {
            tvTitle3.setVisibility(View.VISIBLE);
        }
        // Slots 1 to 4 are breadcrumb levels; clicking a filled slot jumps back to that level.
        BindTvClick(selectItem1, 1);
        BindTvClick(selectItem2, 2);
        BindTvClick(selectItem3, 3);
        BindTvClick(selectItem4, 4);


        // Both trees start at their root rows: type "D" or "C" whose parent number is "00".
        listData = getDataItems("D", "00");
        CompanyNoData = getDataItems2("C", "00");
        //组织单位
        companyadapter = new ItemsAdapter(getContext(), R.layout.item_dialog_select, CompanyNoData) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                final View view = super.getView(position, convertView, parent);
                String dCode = CompanyNoData.get(position).getDCode();
                if (TextUtils.equals(mCurrentDCode, dCode)) {
                    ((TextView) view.findViewById(R.id.select_item_name)).setTextColor(Color.WHITE);
                    view.setBackgroundColor(lvSelectItem.getResources().getColor(R.color.bg_lightBlue));
                } else {
                    view.setBackgroundColor(Color.WHITE);
                }
                return view;
            }
        };
        lvCompanyItem.setAdapter(companyadapter);

        adapter = new ItemsAdapter(getContext(), R.layout.item_dialog_select, listData) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                final View view = super.getView(position, convertView, parent);
                String dCode = listData.get(position).getDCode();
                if (TextUtils.equals(mCurrentDCode, dCode)) {
                    ((TextView) view.findViewById(R.id.select_item_name)).setTextColor(Color.WHITE);
                    view.setBackgroundColor(lvSelectItem.getResources().getColor(R.color.bg_lightBlue));
                } else {
                    view.setBackgroundColor(Color.WHITE);
                }
                return view;
            }
        };
        lvSelectItem.setAdapter(adapter);
        //动画
        Animation controller = AnimationUtils.loadAnimation(getContext(), R.anim.dialog_enter);
        LayoutAnimationController lac = new LayoutAnimationController(controller);
        lac.setOrder(LayoutAnimationController.ORDER_REVERSE);
        ll_neirong.setLayoutAnimation(lac);

        // Group rows highlight the chosen group and carry edit and delete buttons; edit opens the
        // group activity with the group under the key "data".
        groupAdapter = new GroupItemsAdapter(getContext(), R.layout.item_dialog_select_group, mGroupDatas) {
            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                final View view = super.getView(position, convertView, parent);
                final UserGroupBean userGroupBean = mGroupDatas.get(position);
                String groupCode = userGroupBean.getGroupCode();
                if (TextUtils.equals(mCurrentGroupBean.getGroupCode(), groupCode)) {
                    ((TextView) view.findViewById(R.id.select_item_name)).setTextColor(Color.WHITE);
                    view.setBackgroundColor(lvSelectItem.getResources().getColor(R.color.bg_lightBlue));
                } else {
                    view.setBackgroundColor(Color.WHITE);
                }
                view.findViewById(R.id.ib_edit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", userGroupBean);
                        ActivityUtils.launchActivity(getActivity(), DangerUserGroupActivity.class, bundle);
                    }
                });
                view.findViewById(R.id.ib_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deletion asks for confirmation first; only choice 1 sends the request
                        // with the group id, and only a successful response removes the group from
                        // mGroupDatas and redraws. Returning true in every case lets the confirm
                        // dialog close.
                        MessageUtils.showConfirm(getFragmentManager(), "确认要删除该条分组吗？", new MessageDialog.OnChooseMessageListener() {
                            @Override
                            public boolean onChoose(int position) {
                                if (position == 1) {
                                    HttpParams httpParams = new HttpParams();
                                    httpParams.put("id", userGroupBean.getID());
                                    new HttpUtils().withPostTitle("删除中").getLoading(getActivity(), HttpContent.UserGroupGetDeleteGroup, httpParams, new JsonCallback<Object>() {
                                        @Override
                                        public void onSuccess(Object o) {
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
        // A group click only records the choice and repaints the highlight; nothing is reported
        // until OK.
        lvGroupItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mCurrentGroupBean = mGroupDatas.get(position);
                groupAdapter.notifyDataSetChanged();

            }
        });


        // Company drill-down, mirroring the first tab, but the fallback child type is "C".
        lvCompanyItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                UserPickerBean selectbean = CompanyNoData.get(i);
                // A final pick at the end of the breadcrumb is replaced. Example: breadcrumb [A,
                // B1] with B1 final, clicking sibling B2 gives [A, B2] rather than [A, B1, B2].
                if (isRemoveCurrent2 & selectListData2.size() > 0) {
                    selectListData2.remove(selectListData2.size() - 1);
                }
                selectListData2.add(selectbean);
                // Children are first looked up with the clicked row's own DType; if none exist,
                // rows of type "C" under it are used.
                List<UserPickerBean> listData_child = getDataItems2(selectbean.getDType(), selectbean.getDNo());
                if (listData_child.size() == 0) {
                    listData_child = getDataItems2("C", selectbean.getDNo());
                }
                // Descent stops once four levels are chosen or the row has no children: the
                // clicked row becomes the highlighted pick and the list stays put. Otherwise the
                // children replace the list, the next slot shows the prompt, and the clicked row
                // stays as a non-final level.
                if (selectListData2.size() > 3 || listData_child.size() == 0) {
                    defaultText = "";
                    mCurrentDNo = selectListData2.get(selectListData2.size() - 1).getDNo();
                    mCurrentDCode = selectListData2.get(selectListData2.size() - 1).getDCode();
                    showSelectText(selectListData2);
                    companyadapter.notifyDataSetChanged();
                    isRemoveCurrent2 = true;
                } else {
                    defaultText = "请选择";
                    refreshData2(listData_child);
                    isRemoveCurrent2 = false;
                }

            }
        });
        // First-tab drill-down by the same rules as the company tab.
        lvSelectItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedItemPosition = position;
                UserPickerBean bean = listData.get(position);
                if (isRemoveCurrent & selectListData.size() > 0) {
                    selectListData.remove(selectListData.size() - 1);
                }
                selectListData.add(bean);

                List<UserPickerBean> listData_child = getDataItems(bean.getDType(), bean.getDNo());
                // When the clicked row has no children of its own DType, rows of type "P" under it
                // are shown instead, for example a "D" unit with no sub-units listing its "P"
                // rows.
                if (listData_child.size() == 0) {
                    listData_child = getDataItems("P", bean.getDNo());
                }
                // Four levels is the depth limit because only four breadcrumb slots exist.
                if (selectListData.size() > 3 || listData_child.size() == 0) {
                    defaultText = "";
                    mCurrentDNo = selectListData.get(selectListData.size() - 1).getDNo();
                    mCurrentDCode = selectListData.get(selectListData.size() - 1).getDCode();
                    showSelectText(selectListData);
                    adapter.notifyDataSetChanged();
                    isRemoveCurrent = true;
                } else {
                    defaultText = "请选择";

                    refreshData(listData_child);
                    isRemoveCurrent = false;
                }


            }
        });


        // Preselection runs only after both adapters exist, because refreshData and refreshData2
        // notify them.
        if (!StringUtils.isEqual(mSelectDCode, "")) {
            setSelectValue(mSelectDCode);
        }
        // Taps on the background outside the content close the dialog without reporting anything.
        rl_bj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserPickerPagerDialog2.this.dismiss();
            }
        });
        ll_filter_bg11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserPickerPagerDialog2.this.dismiss();
            }
        });
        // Tab 1 shows the organization list, tab 2 the groups with the add button and without the
        // breadcrumb, tab 3 the company list; the active tab is enlarged and coloured, and
        // isCustomGroup and isCompany record it for OK.
        View.OnClickListener tabClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llChoosed.setVisibility(v == tvTitle2 ? View.GONE : View.VISIBLE);
                tvAddClass.setVisibility(v == tvTitle2 ? View.VISIBLE : View.GONE);
                tvTitle.setTextSize(v == tvTitle ? 16 : 14);
                tvTitle2.setTextSize(v == tvTitle2 ? 16 : 14);
                tvTitle3.setTextSize(v == tvTitle3 ? 16 : 14);
                tvTitle.setTextColor(v == tvTitle ? getResources().getColor(R.color.color_btn_blue_true) : getResources().getColor(R.color.rb_text_color));
                tvTitle2.setTextColor(v == tvTitle2 ? getResources().getColor(R.color.color_btn_blue_true) : getResources().getColor(R.color.rb_text_color));
                tvTitle3.setTextColor(v == tvTitle3 ? getResources().getColor(R.color.color_btn_blue_true) : getResources().getColor(R.color.rb_text_color));
                lvSelectItem.setVisibility(v == tvTitle ? View.VISIBLE : View.GONE);
                lvGroupItem.setVisibility(v == tvTitle2 ? View.VISIBLE : View.GONE);
                lvCompanyItem.setVisibility(v == tvTitle3 ? View.VISIBLE : View.GONE);
                isCustomGroup = v == tvTitle2;
                isCompany = v == tvTitle3;
            }
        };
        tvTitle.setOnClickListener(tabClickListener);
        tvTitle2.setOnClickListener(tabClickListener);
        tvTitle3.setOnClickListener(tabClickListener);

        TextView tvOk = (TextView) outerView1.findViewById(R.id.tv_ok);
        TextView tvCancel = (TextView) outerView1.findViewById(R.id.tv_cancel);
        // On the group tab OK reports the chosen group's user names. Otherwise it reports the last
        // breadcrumb entry of the active tree, or a new empty bean when that breadcrumb is empty,
        // and then dismisses.
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isCustomGroup) {
                    UserPickerBean bean = new UserPickerBean();
                    if (isCompany) {
                        int count = selectListData2.size();
                        if (count > 0) {
                            bean = selectListData2.get(count - 1);
                        }
                    } else {
                        int count = selectListData.size();
                        if (count > 0) {
                            bean = selectListData.get(count - 1);
                        }
                    }
                    if (mPickerResultListener != null) {
                        mPickerResultListener.onResult(bean.getDCode(), bean);
                    }
                } else {
                    if (mPickerResultListener != null) {
                        mPickerResultListener.onGroupResult(mCurrentGroupBean.getUserNames());
                    }
                }
                dismiss();
            }
        });
        // Cancel reports an empty value with a new bean, so the caller can clear its previous
        // choice, then dismisses.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPickerResultListener != null) {
                    UserPickerBean bean = new UserPickerBean();
                    mPickerResultListener.onResult("", bean);
                }
                dismiss();
            }
        });
        // Opens the group activity without a bundle, unlike the edit button, which passes the
        // group to change.
        tvAddClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.launchActivity(getActivity(), DangerUserGroupActivity.class);
            }
        });

        return outerView1;


    }


    /**
     * Refills listData in place so the adapter sees the new rows, redraws the breadcrumb from
     * selectListData, and swaps in the empty-list background when there are no rows; llListParent
     * is shared by both tree tabs.
     */
    private void refreshData(List<UserPickerBean> PickerBean) {
        listData.clear();
        listData.addAll(PickerBean);
        showSelectText(selectListData);
        adapter.notifyDataSetChanged();
        if (listData.size() == 0) {
            llListParent.setBackgroundResource(R.drawable.common_empty_list);
        } else {
            llListParent.setBackgroundResource(0);
        }
    }

    /**
     * Company counterpart of refreshData, refilling CompanyNoData and redrawing from
     * selectListData2.
     */
    private void refreshData2(List<UserPickerBean> PickerBean) {
        CompanyNoData.clear();
        CompanyNoData.addAll(PickerBean);
        showSelectText(selectListData2);
        companyadapter.notifyDataSetChanged();
        if (CompanyNoData.size() == 0) {
            llListParent.setBackgroundResource(R.drawable.common_empty_list);
        } else {
            llListParent.setBackgroundResource(0);
        }
    }


    /**
     * Binds breadcrumb slot i, counted from 1, to jump back to level i.
     */
    private void BindTvClick(TextView tv, final int i) {
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView tv = (TextView) v;
                // Slots that are empty or still show the prompt hold no chosen level, so a click
                // on them does nothing.
                if (StringUtils.isEqual(tv.getText().toString(), "请选择") || StringUtils.isEqual(tv.getText().toString(), "")) {
                    return;
                }
                // The kept entry at slot i becomes a replaceable pick, so the next row click swaps
                // it instead of nesting under it.
                isRemoveCurrent = true;
                defaultText = "";
                List<UserPickerBean> listData = new ArrayList<>();
                List<UserPickerBean> listData2 = new ArrayList<>();
                if (isCompany) {
                    isRemoveCurrent2 = true;
                    // Walks from the end, dropping every entry deeper than slot i; the entry at
                    // slot i becomes the current pick and its siblings, rows with the same DType
                    // and parent number, are listed. Example: breadcrumb [A, B, C] and slot 2
                    // removes C, makes B current and lists B's siblings.
                    for (int index = selectListData2.size() - 1; index >= 0; index--) {
                        if (index + 1 == i) {
                            mCurrentDNo = selectListData2.get(index).getDNo();
                            mCurrentDCode = selectListData2.get(index).getDCode();
                            listData2 = getDataItems2(selectListData2.get(index).getDType(), selectListData2.get(index).getDPNo());
                        }
                        if (index + 1 > i) {
                            selectListData2.remove(index);
                        }

                    }
                    refreshData2(listData2);
                } else {
                    for (int index = selectListData.size() - 1; index >= 0; index--) {
                        if (index + 1 == i) {
                            mCurrentDNo = selectListData.get(index).getDNo();
                            mCurrentDCode = selectListData.get(index).getDCode();
                            listData = getDataItems(selectListData.get(index).getDType(), selectListData.get(index).getDPNo());
                        }
                        if (index + 1 > i) {
                            selectListData.remove(index);
                        }

                    }
                    refreshData(listData);
                }


            }
        });
    }


    /**
     * Each pass resets all four slot colours, writes entry i's name into slot i+1 and defaultText
     * into slot i+2, and clears the deeper slots, so the last entry's pass decides the final
     * state. The highlight goes to the last name when defaultText is empty, otherwise to the
     * prompt slot. Example: [A, B] with the prompt gives slots A, B, "请选择" highlighted, and an
     * empty fourth slot.
     */
    public void showSelectText(List<UserPickerBean> listDatas) {
        if (listDatas.size() > 0) {
            for (int i = 0; i < listDatas.size(); i++) {
                selectItem1.setTextColor(getResources().getColor(R.color.blank));
                selectItem2.setTextColor(getResources().getColor(R.color.blank));
                selectItem3.setTextColor(getResources().getColor(R.color.blank));
                selectItem4.setTextColor(getResources().getColor(R.color.blank));
                switch (i) {
                    case 0:
                        selectItem1.setText(listDatas.get(i).getDName());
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
                        selectItem2.setText(listDatas.get(i).getDName());
                        selectItem3.setText(defaultText);
                        if (StringUtils.isEqual(defaultText, "")) {
                            selectItem2.setTextColor(getResources().getColor(R.color.bg_lightBlue));
                        } else {
                            selectItem3.setTextColor(getResources().getColor(R.color.bg_lightBlue));
                        }
                        selectItem4.setText("");
                        break;
                    case 2:
                        selectItem3.setText(listDatas.get(i).getDName());
                        selectItem4.setText(defaultText);
                        if (StringUtils.isEqual(defaultText, "")) {
                            selectItem3.setTextColor(getResources().getColor(R.color.bg_lightBlue));
                        } else {
                            selectItem4.setTextColor(getResources().getColor(R.color.bg_lightBlue));
                        }
                        break;
                    // A fourth level has no slot after it, so its name is highlighted whatever
                    // defaultText holds; entries beyond the fourth match no case and change
                    // nothing.
                    case 3:
                        selectItem4.setText(listDatas.get(i).getDName());
                        selectItem4.setTextColor(getResources().getColor(R.color.bg_lightBlue));
                        break;
                }

            }


        } else {

            // With no chosen level only slot 1 shows defaultText, highlighted, and the rest are
            // cleared.
            selectItem1.setText(defaultText);
            selectItem1.setTextColor(getResources().getColor(R.color.bg_lightBlue));
            selectItem2.setText("");
            selectItem3.setText("");
            selectItem4.setText("");
        }
    }


    /**
     * @param type DType
     * @param pno  DPno
     */
    private List<UserPickerBean> getDataItems(String type, String pno) {
        // Linear scan that returns a new list, empty when nothing matches, so callers may keep or
        // change it; TextUtils.equals also counts two nulls as equal.
        List<UserPickerBean> list = new ArrayList<>();
        for (UserPickerBean bean : mOrgData) {
            if (TextUtils.equals(type, bean.getDType()) && TextUtils.equals(pno, bean.getDPNo())) {
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * Company-tree counterpart of getDataItems, scanning mCompanyNoData.
     */
    private List<UserPickerBean> getDataItems2(String type, String pno) {
        List<UserPickerBean> list = new ArrayList<>();
        for (UserPickerBean bean : mCompanyNoData) {
            if (TextUtils.equals(type, bean.getDType()) && TextUtils.equals(pno, bean.getDPNo())) {
                list.add(bean);
            }
        }
        return list;
    }

    public void setOnPickerResultListener(OnPickerResultListener mPickerResultListener) {
        this.mPickerResultListener = mPickerResultListener;
    }

    /**
     * onResult gets the chosen DCode with its bean, or an empty value with a new bean on Cancel;
     * onGroupResult gets the chosen group's user names.
     */
    public interface OnPickerResultListener {
        void onResult(String value, Object data);

        void onGroupResult(String ids);
    }


    /**
     * Pins the window to the top of the screen, full width and wrap-content height, and pushes it
     * down by viewHeight with decor padding; dimming is off so the content above stays visible.
     * viewHeight therefore has to be set before the dialog is created.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.TOP);
        WindowManager.LayoutParams params = window.getAttributes();
        window.getDecorView().setPadding(0, viewHeight, 0, 0);
        params.width = WindowManager.LayoutParams.MATCH_PARENT; // 设置为屏幕宽度
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.dimAmount = 0.f;
        window.setAttributes(params);
        return dialog;
    }

    public void show(int animStyle) {
        mAnimStyle = animStyle;
    }


    /**
     * Resets the picker for the next opening: clears both breadcrumbs and the final-pick state,
     * rebuilds the root rows, repaints all three adapters and puts the prompt back in slot 1. It
     * needs the adapters and bound views, so it relies on onCreateView having run.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        mCurrentDNo = "";
        mCurrentDCode = "";
        selectListData.clear();
        selectListData2.clear();
        isCustomGroup = false;
        isCompany = false;
        isRemoveCurrent2 = false;
        mCurrentGroupBean = new UserGroupBean();
        listData = getDataItems("D", "00");
        CompanyNoData = getDataItems2("C", "00");
        adapter.notifyDataSetChanged();
        companyadapter.notifyDataSetChanged();
        groupAdapter.notifyDataSetChanged();
        defaultText = "请选择";
        selectItem1.setText(defaultText);
        selectItem1.setTextColor(getResources().getColor(R.color.bg_lightBlue));
        selectItem2.setText("");
        selectItem3.setText("");
        selectItem4.setText("");
    }

    /**
     * Style used by the base class when it creates the dialog window.
     */
    @Override
    public int getTheme() {
        return R.style.bottomDialogStyle;
    }

    /**
     * Inflates a new row on each call, ignoring convertView, and shows the bean's DName; the
     * anonymous subclasses in onCreateView then set the background of every row, including the
     * first.
     */
    public class ItemsAdapter extends ArrayAdapter<UserPickerBean> {

        private final int resourceId;

        private boolean isFirstLoad = false;

        public ItemsAdapter(Context context, int textViewResourceId,
                            List<UserPickerBean> lists) {
            super(context, textViewResourceId, lists);
            this.resourceId = textViewResourceId;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final UserPickerBean visitBean = getItem(position);
            String name = visitBean.getDName();
            View view = LayoutInflater.from(getContext()).inflate(resourceId, null);
            TextView nameView = (TextView) view.findViewById(R.id.select_item_name);
            nameView.setText(name);
            if (position == 0) {
                view.setBackgroundColor(getContext().getResources().getColor(R.color.white));
            }
            isFirstLoad = true;
            return view;
        }

    }

    /**
     * Group-list counterpart of ItemsAdapter, showing each group's name in a new row per call.
     */
    public class GroupItemsAdapter extends ArrayAdapter<UserGroupBean> {

        private final int resourceId;

        private boolean isFirstLoad = false;

        public GroupItemsAdapter(Context context, int textViewResourceId,
                                 List<UserGroupBean> lists) {
            super(context, textViewResourceId, lists);
            this.resourceId = textViewResourceId;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final UserGroupBean visitBean = getItem(position);
            String name = visitBean.getGroupName();
            View view = LayoutInflater.from(getContext()).inflate(resourceId, null);
            TextView nameView = (TextView) view.findViewById(R.id.select_item_name);
            nameView.setText(name);
            if (position == 0) {
                view.setBackgroundColor(getContext().getResources().getColor(R.color.white));
            }
            isFirstLoad = true;
            return view;
        }

    }
}
