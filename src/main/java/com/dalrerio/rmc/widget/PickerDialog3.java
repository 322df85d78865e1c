/*
 * Bottom-sheet dialog that lets the user walk a parent/child tree, one level at a time. The tree
 * is stored as a flat list of TemplateOPBean items, and a child's OPPNo links it to its parent's
 * OPNo, with root items under "00". getDataItems filters the flat list down to one parent's
 * children. selectListData holds the chosen path from the root to the current item, and item
 * clicks, tab clicks and setSelectValue all edit that path. After each change, refreshData or
 * showSelectText redraws the list and the four level tabs, and the OK button hands the last item
 * and the path to the result listener.
 */
package com.dalrerio.rmc.widget;

import android.app.Dialog;
import android.content.Context;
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

import com.dalrerio.library.commons.DisplayUtil;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.TemplateOPBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 底部多级联动弹窗，最大层级由 maxLevel 决定
 *
 */

public class PickerDialog3 extends DialogFragment {

    @BindView(R.id.tv_title)
    TextView tvTitle;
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

    /**
     * Flat list of every node; the parent/child links come only from OPPNo matching a parent's
     * OPNo.
     */
    protected List<TemplateOPBean> mData;
    private OnPickerResultListener mPickerResultListener;
    private boolean mShowAll = false;
    /**
     * OPCode to preselect when the view is created; an empty value means the dialog starts at the
     * root level.
     */
    String mSelectDCode = "";
    String mTitle = "";
    Boolean isSetChanged = true;
    ArrayAdapter<TemplateOPBean> adapter;
    /**
     * Backing list of the adapter; refreshData changes its contents in place, so the adapter keeps
     * showing this same list object.
     */
    List<TemplateOPBean> listData = new ArrayList<>();
    /**
     * Chosen path with index 0 as level 1; the last entry is the current choice and is the one OK
     * returns.
     */
    protected List<TemplateOPBean> selectListData = new ArrayList<>();
    private View outerView1;
    /**
     * Text put into the tab after the last chosen item: the "请选择" prompt while a deeper level is
     * being browsed, or empty once the last choice is final.
     */
    String defaultText = "";
    /**
     * OPCode of the list item drawn highlighted.
     */
    protected String mCurrentDNo = "";
    /**
     * When true, the next list click replaces the last path entry, which picks a sibling at the
     * same level; when false, it appends a deeper level.
     */
    protected Boolean isRemoveCurrent = false;
    private int selectedItemPosition;
    /**
     * Depth limit for item clicks; clicks also stop descending once the path has four entries,
     * whatever this holds.
     */
    private int maxLevel = 4;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * DialogFragment needs a public no-argument constructor so the framework can re-create it;
     * data arrives later through setData.
     */
    public PickerDialog3() {
    }

    public void setData(List<TemplateOPBean> data, String selectdcode, String title) { //数据列表 -> mData ;选中编码 -> mSelectDCode;弹窗标题 -> mTitle
        this.mData = data;
        this.mSelectDCode = selectdcode;
        this.mTitle = title;
    }

    //传入参数code,判断是否在集合中存在，存在则回显其选中路径
    public void setSelectValue(String code) {
        // Needs mData set and the adapter created, since refreshData notifies it. Example: C
        // (parent 2) under B (OPNo 2, parent 1) under root A (OPNo 1, parent 00). The path starts
        // as [C], GetBeanByDCode adds B and then A, and reversing gives [A, B, C]. C's siblings
        // are then listed with C highlighted. Each bean with a matching code goes through these
        // steps.
        for (Object obj : mData) {
            TemplateOPBean bean = (TemplateOPBean) obj;
            if (TextUtils.equals(code, bean.getOPCode())) {
                selectListData.add(bean);
                mCurrentDNo = bean.getOPCode();
                isRemoveCurrent = true;
                GetBeanByDCode(bean.getOPPNo());
                Collections.reverse(selectListData);
                refreshData(getDataItems(bean.getOPPNo()));
            }
        }
    }

    /**
     * Appends ancestors deepest first: it finds the first node whose OPNo equals the given parent
     * number and recurses on that node's own parent. It stops when no node matches or the number
     * is "00".
     */
    public void GetBeanByDCode(String DCode) {
        for (Object obj : mData) {
            TemplateOPBean res = (TemplateOPBean) obj;
            if (TextUtils.equals(DCode, res.getOPNo()) && !TextUtils.equals("00", res.getOPNo())) {
                selectListData.add(res);
                GetBeanByDCode(res.getOPPNo());
                break;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        outerView1 = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_picker2, null);
        // A zero-colour drawable makes the window background transparent, so only the inflated
        // layout is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        ButterKnife.bind(this, outerView1);
        tvTitle.setText(mTitle);
        // Tabs 1 to 4 map to path levels 1 to 4.
        BindTvClick(selectItem1, 1);
        BindTvClick(selectItem2, 2);
        BindTvClick(selectItem3, 3);
        BindTvClick(selectItem4, 4);

        // Root level is the children of "00"; this is assigned before the adapter is built, so the
        // adapter and refreshData share the list.
        listData = getDataItems("00");

        // Highlights the row whose OPCode equals mCurrentDNo with white text on light blue, and
        // gives every other row a white background.
        adapter = new ItemsAdapter(getContext(), R.layout.item_dialog_select, listData) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                //动态记录选中项
                View view = super.getView(position, convertView, parent);
                String opCode = listData.get(position).getOPCode();
                if (TextUtils.equals(mCurrentDNo, opCode)) {
                    TextView tv = (TextView) view.findViewById(R.id.select_item_name);
                    tv.setTextColor(Color.WHITE);
                    view.setBackgroundColor(lvSelectItem.getResources().getColor(R.color.bg_lightBlue));
                } else {
                    view.setBackgroundColor(Color.WHITE);
                }
                return view;
            }
        };

        lvSelectItem.setAdapter(adapter);
        lvSelectItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // Handles clicks only while the path is no deeper than maxLevel.
                if (maxLevel >= selectListData.size()) {
                    selectedItemPosition = position;
                    TemplateOPBean bean = listData.get(position);
                    // Drops the current choice so the clicked item takes its level instead of
                    // stacking beneath it.
                    if (isRemoveCurrent & selectListData.size() > 0) {
                        selectListData.remove(selectListData.size() - 1);
                    }
                    selectListData.add(bean);
                    // This local shadows the field and holds the clicked item's children.
                    List<TemplateOPBean> listData = getDataItems(bean.getOPNo());
                    // The choice is final when the path has four entries, the item has no
                    // children, or maxLevel is reached. A final item is highlighted and stays in
                    // the path, and the next click replaces it. Example with maxLevel 2: root A,
                    // then B, gives size 2, so B is final even if it has children.
                    if (selectListData.size() > 3 || listData.size() == 0 || maxLevel <= selectListData.size()) {//没有下一层级时，用新选项代替当前选项；否则显示下一层级数据
                        defaultText = "";
                        mCurrentDNo = selectListData.get(selectListData.size() - 1).getOPCode();
                        isRemoveCurrent = true;
                        showSelectText(selectListData);
                        adapter.notifyDataSetChanged();
                    } else if (maxLevel >= selectListData.size()) {
                        defaultText = "请选择";
                        refreshData(listData);
                        isRemoveCurrent = false;
                    }
                }
            }
        });

        // Runs after the adapter is set, because setSelectValue calls refreshData, which notifies
        // it.
        if (!StringUtils.isEqual(mSelectDCode, "")) {
            //有初始选中编码时，回显选中路径
            setSelectValue(mSelectDCode);
        }

        TextView tvOk = (TextView) outerView1.findViewById(R.id.tv_ok);
        TextView tvCancel = (TextView) outerView1.findViewById(R.id.tv_cancel);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With an empty path, a new empty bean and its code are reported.
                int Lenth = selectListData.size();
                TemplateOPBean idName = new TemplateOPBean();
                if (Lenth > 0) {
                    idName = selectListData.get(Lenth - 1);
                }
                if (idName != null) {
                    if (mPickerResultListener != null) {
                        // Passes the dialog's own selectListData list itself, not a copy.
                        mPickerResultListener.onResult(idName.getOPCode(), idName, selectListData);
                    }
                }
                dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel reports an empty code, an empty bean and a null path.
                if (mPickerResultListener != null) {
                    TemplateOPBean idName = new TemplateOPBean();
                    mPickerResultListener.onResult("", idName, null);
                }
                dismiss();
            }
        });
        return outerView1;
    }

    /**
     * Also redraws the tabs. An empty list makes the ListView's parent, which must be a
     * LinearLayout, show the empty-list drawable; resource 0 clears it.
     */
    protected void refreshData(List<TemplateOPBean> listData) {
        this.listData.clear();
        this.listData.addAll(listData);
        showSelectText(selectListData);
        adapter.notifyDataSetChanged();
        if (this.listData.size() == 0) {
            LinearLayout ll = (LinearLayout) lvSelectItem.getParent();
            ll.setBackgroundResource(R.drawable.common_empty_list);
        } else {
            LinearLayout ll = (LinearLayout) lvSelectItem.getParent();
            ll.setBackgroundResource(0);
        }

    }

    //动态点击
    private void BindTvClick(TextView v, int i) {
        SelectItemClickListener clickListener = new SelectItemClickListener(i);
        v.setOnClickListener(clickListener);

    }

    //单击层级事件,点击重置下级数据
    class SelectItemClickListener implements View.OnClickListener {
        int mIndex = 0;

        public SelectItemClickListener(int Index) {
            mIndex = Index;
        }

        /**
         * Ignores tabs that show the prompt or nothing. Otherwise it walks the path from the
         * deepest end, so removals keep the lower indices valid, and drops every level below the
         * tapped one. The tapped item's siblings are then listed with it highlighted. Example:
         * path [A, B, C] and tab 2: C is removed, mCurrentDNo becomes B's code, and the list shows
         * A's children; the next item click replaces B.
         */
        @Override
        public void onClick(View v) {
            TextView tv = (TextView) v;

            if (StringUtils.isEqual(tv.getText().toString(), "请选择") || StringUtils.isEqual(tv.getText().toString(), "")) {
                return;
            }

            isRemoveCurrent = true;
            defaultText = "";
            List<TemplateOPBean> tempData = new ArrayList<>();
            for (int i = selectListData.size() - 1; i >= 0; i--) {
                int curLever = i + 1;
                if (curLever == mIndex) {
                    mCurrentDNo = selectListData.get(i).getOPCode();
                    tempData = getDataItems(selectListData.get(i).getOPPNo());
                }
                if (curLever > mIndex) {
                    selectListData.remove(i);
                }
            }
            refreshData(tempData);
        }
    }

    /**
     * Every loop pass resets all four tab colours, so only the last path entry's highlight stays.
     * That is its own tab when defaultText is empty, or otherwise the next tab holding the prompt.
     * Example: path [A, B] while browsing gives tab 1 A, tab 2 B, tab 3 the prompt in light blue,
     * and tab 4 empty. Entries beyond four are not shown.
     */
    public void showSelectText(List<TemplateOPBean> datas) {
        if (datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                selectItem1.setTextColor(getResources().getColor(R.color.blank));
                selectItem2.setTextColor(getResources().getColor(R.color.blank));
                selectItem3.setTextColor(getResources().getColor(R.color.blank));
                selectItem4.setTextColor(getResources().getColor(R.color.blank));
                switch (i) {
                    case 0:
                        selectItem1.setText(datas.get(i).getOPName());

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
                        selectItem2.setText(datas.get(i).getOPName());
                        selectItem3.setText(defaultText);
                        if (StringUtils.isEqual(defaultText, "")) {
                            selectItem2.setTextColor(getResources().getColor(R.color.bg_lightBlue));
                        } else {
                            selectItem3.setTextColor(getResources().getColor(R.color.bg_lightBlue));
                        }
                        selectItem4.setText("");
                        break;
                    case 2:
                        selectItem3.setText(datas.get(i).getOPName());
                        selectItem4.setText(defaultText);
                        if (StringUtils.isEqual(defaultText, "")) {
                            selectItem3.setTextColor(getResources().getColor(R.color.bg_lightBlue));
                        } else {
                            selectItem4.setTextColor(getResources().getColor(R.color.bg_lightBlue));
                        }
                        break;
                    case 3:
                        selectItem4.setText(datas.get(i).getOPName());
                        selectItem4.setTextColor(getResources().getColor(R.color.bg_lightBlue));
                        break;
                    default:
                        break;
                }
            }
        } else {
            // With an empty path, the first tab shows defaultText highlighted and the others are
            // cleared.
            selectItem1.setText(defaultText);
            selectItem1.setTextColor(getResources().getColor(R.color.bg_lightBlue));
            selectItem2.setText("");
            selectItem3.setText("");
            selectItem4.setText("");
        }
    }

    /**
     * 设置是否显示全部
     *
     * @param show 是否显示全部
     */
    public void showAll(boolean show) {
        mShowAll = show;
    }

    //根据父级编号 OPPNo 获取子级数据
    protected List<TemplateOPBean> getDataItems(String NoCode) {
        // Returns a new list of direct children in mData order; it is empty when mData is null or
        // no OPPNo matches.
        List<TemplateOPBean> list = new ArrayList<>();
        if (mData == null) {
            return list;
        }
        if (!mShowAll) {
            StringUtils.isEqual(NoCode, "00");
        }
        for (Object obj : mData) {
            TemplateOPBean bean = (TemplateOPBean) obj;
            if (TextUtils.equals(NoCode, bean.getOPPNo())) {
                list.add(bean);
            }
        }
        return list;
    }

    public void setOnPickerResultListener(OnPickerResultListener pickerResultListener) {
        mPickerResultListener = pickerResultListener;
    }

    public class ItemsAdapter extends ArrayAdapter<TemplateOPBean> {
        private final int resourceId;
        private boolean isFirstLoad;

        public ItemsAdapter(Context context, int textViewResourceId, List<TemplateOPBean> objects) {
            super(context, textViewResourceId, objects);
            resourceId = textViewResourceId;
            isFirstLoad = false;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            String name = getItem(position).getOPName();
            // A new row is inflated on every call without reusing convertView, and row 0 gets a
            // white background.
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

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Pins the dialog to the bottom at full width and 60% of display height, e.g. a 1920-pixel
        // display gives 1152. The decor padding is removed so the content reaches the edges.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = window.getAttributes();
        window.getDecorView().setPadding(0, 0, 0, 0);
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = (int) (DisplayUtil.getDisplayHeight(getContext()) * 0.6);
        wl.y = 0;
        window.setAttributes(wl);
        return dialog;
    }

    public interface OnPickerResultListener {
        /**
         * no is the chosen OPCode, or "" on cancel; list is the path from the root, or null on
         * cancel.
         */
        public void onResult(String no, TemplateOPBean temp, List<TemplateOPBean> list);
    }

    public void setMaxLevel(int maxLevel) {
        // Must be set before items are clicked; values above four still do not allow deeper paths
        // through clicks.
        this.maxLevel = maxLevel;
    }

    @Override
    public int getTheme() {
        return R.style.bottomDialogStyle;
    }
}
