/*
 * A bottom-anchored dialog fragment for choosing a path through a tree of PickerBean items, up to
 * four levels deep. mData is a flat list: an item's children are the items whose DPNo equals its
 * DNo, and root items have DPNo "00". selectListData holds the chosen path from root downward.
 * Four header TextViews show that path, and tapping a header cuts the path back to that level. The
 * list shows the children or siblings of the current level. OK reports the last path item and
 * Cancel reports an empty one. setData must run before the view is created, because onCreateView
 * reads mData, mTitle and mSelectDCode.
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
import com.dalrerio.rmc.entity.PickerBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 级联选择
 *
 */

public class PickerDialog2 extends DialogFragment {

    /**
     * Flat list of all tree nodes; when it is null, getDataItems returns empty lists.
     */
    protected List<PickerBean> mData;
    @BindView(R.id.lv_selectItem)
    ListView lvSelectItem;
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
    private int selectedItemPosition;
    private boolean mShowAll = false;
    /**
     * 被选中的值
     */
    String mSelectDCode = "";
    /**
     * 标题
     */
    String mTitle = "";
    private OnPickerResultListener mPickerResultListener;
    Boolean isSetChanged = true;

    /**
     * Backs the adapter. refreshData mutates it in place so the adapter keeps seeing the same
     * list; assigning a new list after the adapter is built would leave the adapter on the old
     * one.
     */
    List<PickerBean> listData = new ArrayList<>();
    ArrayAdapter<PickerBean> adapter;
    /**
     * Chosen path from root down: index i is level i+1, shown in header slot i+1.
     */
    protected List<PickerBean> selectListData = new ArrayList<>();
    /**
     * Text placed in the header slot after the last chosen level: a prompt while the chosen item
     * still has children to pick, empty once the path ends.
     */
    String defaultText="";
    /**
     * Holds the DCode of the item highlighted in the list, compared in getView.
     */
    protected String mCurrentDNo = "";
    /**
     * When true, the list is showing siblings of the last path entry, so the next list tap
     * replaces that entry instead of appending a new level.
     */
    protected Boolean isRemoveCurrent=false;
    /**
     * Depth limit checked in the item click handler alongside the fixed limit of four.
     */
    private int maxLevel = 4;
    /**
     * 设置数据
     *
     * @param data        数据对象列表
     * @param selectDCode 被选中的值
     * @param title       标题
     */
    public void setData(List<PickerBean> data, String selectDCode, String title) {
        // Only stores the values; they take effect when onCreateView runs.
        this.mData = data;
        this.mSelectDCode = selectDCode;
        this.mTitle = title;
    }
    /**
     * For an item whose DCode matches, it adds the item, collects its ancestors and reverses the
     * list so the root comes first. For example, C under B under A gives [C,B,A], then [A,B,C].
     * The list then shows C's siblings, with C marked as current so the next tap replaces it.
     */
    public void setSelectValue(String selectValue){
        List<PickerBean> list =new ArrayList<>();
        for (PickerBean cItem : mData) {
            if (TextUtils.equals(selectValue,cItem.getDCode())) {
                this.selectListData.add(cItem);
                mCurrentDNo=cItem.getDCode();
                this.isRemoveCurrent=true;
                GetBeanByDCode( cItem.getDPNo());
                Collections.reverse(selectListData);//倒序排列
                refreshData(getDataItems(cItem.getDPNo()));
            }
        }

    }
    /**
     * Walks up by matching DNo to the given parent number, taking the first match only. It stops
     * when no item's DNo matches, typically at the root's "00".
     */
    public void GetBeanByDCode(String selectValue){
        for (PickerBean cItem : mData) {
            if (TextUtils.equals(selectValue,cItem.getDNo())) {
                this.selectListData.add(cItem);
                GetBeanByDCode(cItem.getDPNo());
                break;
            }
        }

    }


    private View outerView1;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        outerView1 = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_picker2, null);
        // Transparent window background, so only the inflated layout's own drawable is visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x0));
        ButterKnife.bind(this, outerView1);
        tvTitle.setText(mTitle);
        BindTvClick(selectItem1, 1);
        BindTvClick(selectItem2, 2);
        BindTvClick(selectItem3, 3);
        BindTvClick(selectItem4, 4);
        // Root items are those whose DPNo is "00".
        listData = getDataItems("00");
        adapter = new ItemsAdapter(getContext(), R.layout.item_dialog_select, listData) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                String dCode = listData.get(position).getDCode();
                // Highlights the row whose DCode equals mCurrentDNo; every other row gets a white
                // background.
                if (TextUtils.equals(mCurrentDNo, dCode)) {
                    TextView tv = (TextView) view.findViewById(R.id.select_item_name);
                    tv.setTextColor(Color.WHITE);
                    view.setBackgroundColor(lvSelectItem.getResources().getColor(R.color.bg_lightBlue));
                } else {
                    view.setBackgroundColor(Color.WHITE);
                }
                return view;
            }
        };

        //将项列表适配到 ListView组件中
        lvSelectItem.setAdapter(adapter);
        lvSelectItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps are ignored once the path is longer than maxLevel.
                if (maxLevel < selectListData.size()) {
                    return;
                }
                //选中当前项目
                selectedItemPosition = position;
                PickerBean selectedItem = listData.get(position);

                // While the list shows siblings of the last path entry, the tapped item replaces
                // that entry.
                if(isRemoveCurrent&selectListData.size()>0) {
                    selectListData.remove((selectListData.size()-1));
                }

                selectListData.add(selectedItem);


                List<PickerBean> list = getDataItems(selectedItem.getDNo());
                // The path ends when it has 4 items, the item has no children, or maxLevel is
                // reached. In that case the list stays, the tapped item is highlighted, and the
                // next tap replaces it. For example, with maxLevel 2: tapping root A gives [A] and
                // lists A's children; tapping A1 gives [A,A1], and since 2 >= maxLevel it stops
                // there.
                if (selectListData.size() > 3 || list.size() == 0||maxLevel<=selectListData.size()) {
                    defaultText="";
                    mCurrentDNo=selectListData.get(selectListData.size()-1).getDCode();
                    showSelectText(selectListData);
                    adapter.notifyDataSetChanged();
                    isRemoveCurrent=true;
                } else {
                    if (maxLevel >= selectListData.size()) {
                        defaultText="请选择";
                        refreshData(list);
                        isRemoveCurrent=false;
                    }
                }

            }
        });
        
        // Preselects the stored code when one was passed to setData.
        if(!StringUtils.isEqual(this.mSelectDCode,"")){
        	
        	this.setSelectValue(this.mSelectDCode);
        }
       
        TextView tvOk = (TextView) outerView1.findViewById(R.id.tv_ok);
        TextView tvCancel = (TextView) outerView1.findViewById(R.id.tv_cancel);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With an empty path, the listener gets a new empty PickerBean and its DCode along
                // with the empty list.
                int size = selectListData.size();
                //得到一个空对象
                PickerBean pickerBean = new PickerBean();
                //有选中项时返回最后一个被选中对象
                if (size > 0) {
                    pickerBean = selectListData.get(size - 1);
                }
                if (pickerBean != null) {
                    if (mPickerResultListener != null) {
                        mPickerResultListener.onResult(pickerBean.getDCode(), pickerBean, selectListData);
                    }
                }
                //关闭对话框
                dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPickerResultListener != null) {
                    //返回空值
                    PickerBean pickerBean = new PickerBean();
                    // Cancel always reports an empty value, an empty bean and a null list.
                    mPickerResultListener.onResult("", pickerBean, null);
                }
                 //关闭对话框
                dismiss();
            }
        });

        return outerView1;
    }

    /**
     * Replaces the list contents in place, redraws the header row, and shows the empty-list
     * background on the parent when there are no items.
     */
    protected void refreshData(List<PickerBean> items) {
        listData.clear();
        listData.addAll(items);

        showSelectText(selectListData);
        //refresh
        adapter.notifyDataSetChanged();
        if(listData.size()==0){
            LinearLayout linearLayout = (LinearLayout) lvSelectItem.getParent();
            linearLayout.setBackgroundResource(R.drawable.common_empty_list);
        }
        else {
            LinearLayout linearLayout = (LinearLayout) lvSelectItem.getParent();
            linearLayout.setBackgroundResource(0);
        }
    }

    /**
     * Tapping header n is ignored when it shows the prompt or nothing. Otherwise it keeps path
     * entries 1..n, lists the nth entry's siblings and marks that entry current, so the next list
     * tap replaces it. For example, with [A,B,C], tapping header 2 leaves [A,B] and lists the
     * children of A.
     */
    private void BindTvClick(final TextView tvView, int levelIndex) {
        tvView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView textView = (TextView) v;
                if (StringUtils.isEqual(textView.getText().toString(), "请选择")||StringUtils.isEqual(textView.getText().toString(), "")) {
                    return;
                }
                isRemoveCurrent=true;
                defaultText="";
                List<PickerBean> list = new ArrayList<>();
                // Iterates backward so that remove(index) never shifts entries not yet visited.
                for (int index = selectListData.size() - 1; index >= 0; index--) {
                    int levelIndex2 = index + 1;
                    if (levelIndex2 == levelIndex) {
                        mCurrentDNo=selectListData.get(index).getDCode();
                        list = getDataItems(selectListData.get(index).getDPNo());
                    }
                    if (levelIndex2 > levelIndex) {
                        selectListData.remove(index);
                    }
                }

                refreshData(list);
            }
        });
    }

    /**
     * Each loop pass overwrites the slots from its level onward, so the last pass decides the
     * final state. For a path [A,B] with the prompt set, the header reads A, B, prompt
     * (highlighted), empty. With an empty path, slot 1 shows defaultText highlighted.
     */
    public void showSelectText(List<PickerBean> list) {
        if(list.size()>0) {
            for (int i = 0; i < list.size(); i++) {
                // Colours are reset on every pass so that only the final level's highlight
                // remains.
                selectItem1.setTextColor(getResources().getColor(R.color.blank));
                selectItem2.setTextColor(getResources().getColor(R.color.blank));
                selectItem3.setTextColor(getResources().getColor(R.color.blank));
                selectItem4.setTextColor(getResources().getColor(R.color.blank));
                switch (i) {
                    case 0:
                        selectItem1.setText(list.get(i).getDName());
                        selectItem2.setText(defaultText);
                        if(StringUtils.isEqual(defaultText,"")) {
                            selectItem1.setTextColor(getResources().getColor(R.color.bg_lightBlue));
                        }
                        else {
                            selectItem2.setTextColor(getResources().getColor(R.color.bg_lightBlue));
                        }
                        selectItem3.setText("");
                        selectItem4.setText("");
                        break;
                    case 1:
                        selectItem2.setText(list.get(i).getDName());
                        selectItem3.setText(defaultText);
                        if(StringUtils.isEqual(defaultText,"")) {
                            selectItem2.setTextColor(getResources().getColor(R.color.bg_lightBlue));
                        }
                        else {
                            selectItem3.setTextColor(getResources().getColor(R.color.bg_lightBlue));
                        }
                        selectItem4.setText("");
                        break;
                    case 2:
                        selectItem3.setText(list.get(i).getDName());
                        selectItem4.setText(defaultText);
                        if(StringUtils.isEqual(defaultText,"")) {
                            selectItem3.setTextColor(getResources().getColor(R.color.bg_lightBlue));
                        }
                        else {
                            selectItem4.setTextColor(getResources().getColor(R.color.bg_lightBlue));
                        }
                        break;
                    case 3:
                        selectItem4.setText(list.get(i).getDName());
                        selectItem4.setTextColor(getResources().getColor(R.color.bg_lightBlue));
                        break;
                }

            }
        }
        else {
            selectItem1.setText(defaultText);
            selectItem1.setTextColor(getResources().getColor(R.color.bg_lightBlue));
            selectItem2.setText("");
            selectItem3.setText("");
            selectItem4.setText("");
        }
    }

    public void showAll(boolean showAll) {
        mShowAll = showAll;
    }

    /**
     * Returns the items whose DPNo equals parentId, in mData order.
     */
    protected List<PickerBean> getDataItems(String parentId) {
        List<PickerBean> list = new ArrayList<>();
        if (mData == null) {
            return list;
        }
        if (!mShowAll) {
            StringUtils.isEqual(parentId, "00");
        }
        for (PickerBean cItem : mData) {
            if (TextUtils.equals(parentId, cItem.getDPNo())) {
                list.add(cItem);
            }
        }
        return list;
    }

    /**
     * 设置响应监听器
     *
     * @param pickerResultListener OnPickerResultListener
     */
    public void setOnPickerResultListener(OnPickerResultListener pickerResultListener) {
        this.mPickerResultListener = pickerResultListener;
    }

    /**
     * 选择响应监听器
     */
    public interface OnPickerResultListener {
        /**
         * value is the chosen DCode, or "" on cancel; listBean is the chosen path, or null on
         * cancel.
         */
        void onResult(String value, PickerBean pickerBean, List<PickerBean> listBean);
    }

    /**
     * Inflates a fresh row on each call, sets the item's DName and makes row 0 white; the
     * anonymous subclass in onCreateView then sets every row's background.
     */
    public class ItemsAdapter extends ArrayAdapter<PickerBean> {
        private final int resourceId;
        private boolean isFirstLoad = false;

        public ItemsAdapter(Context context, int textViewResourceId, List<PickerBean> objects) {

            super(context, textViewResourceId, objects);
            resourceId = textViewResourceId;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            //解析布局 装载组件
            String value = getItem(position).getDName();
            View view = LayoutInflater.from(getContext()).inflate(resourceId, null);
            TextView item = (TextView) view.findViewById(R.id.select_item_name);
            item.setText(value);
            //默认显示第一个背景为白色
            if (position == 0) {
                view.setBackgroundColor(getContext().getResources().getColor(R.color.white));
            }

            isFirstLoad = true;

            return view;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Anchors the window at the bottom with no padding, full width and 60% of the display
        // height; for example, a 1920 px display gives 1152 px.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        window.getDecorView().setPadding(0, 0, 0, 0);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = (int) (DisplayUtil.getDisplayHeight(getContext()) * 0.6);
        lp.y = 0;
        window.setAttributes(lp);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public void setMaxLevel(int level) {
        maxLevel = level;
    }

    /**
     * Supplies the dialog style used when the fragment builds its dialog.
     */
    @Override
    public int getTheme() {
        //指定 style
        return R.style.bottomDialogStyle;
    }
}
