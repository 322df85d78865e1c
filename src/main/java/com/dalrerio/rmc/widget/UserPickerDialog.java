/*
 * Shows a bottom dialog for drilling down a tree of UserPickerBean records, where each record's
 * DPNo names its parent's DNo, and reports the chosen record to a listener. onCreateView lists the
 * top level and, when setData supplied a DCode, rebuilds that record's path with setSelectValue.
 * selectListData holds the chosen path, drawn across four level tabs by showSelectText, while
 * listData backs the adapter and refreshData refills it in place. Tapping a row extends or
 * replaces the path's end, tapping a tab cuts the path back to that level, and OK or Cancel hands
 * the listener the path's last record or an empty one.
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
import com.dalrerio.rmc.entity.UserPickerBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UserPickerDialog extends DialogFragment {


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

    private OnPickerResultListener mPickerResultListener;

    ArrayAdapter<UserPickerBean> adapter;
    private int selectedItemPosition;
    private View outerView1;
    private List<UserPickerBean> mData;
    String mSelectDCode = "";
    String mTitle = "";
    Boolean isSetChanged = true;
    /**
     * Rows on screen; the adapter holds this same list object, so after the adapter is built this
     * list must be cleared and refilled, never reassigned.
     */
    List<UserPickerBean> listData = new ArrayList<>();
    /**
     * Chosen path from the top level down; entry i appears in tab i+1 and the last entry is what
     * OK reports.
     */
    List<UserPickerBean> selectListData = new ArrayList<>();
    /**
     * Text for the tab after the path's end: "请选择" while the list offers the next level, "" when
     * the last entry is a final pick, whose own tab is then highlighted instead.
     */
    String defaultText = "";

    String mCurrentDNo = "";
    String mCurrentDCode = "";
    /**
     * True when the path's last entry is a final pick shown among its siblings, so the next row
     * tap replaces that entry instead of appending below it.
     */
    Boolean isRemoveCurrent = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Must be called before the dialog shows, because onCreateView and every filter read mData; a
     * dialog the framework rebuilds without it lists no first level.
     */
    public void setData(List<UserPickerBean> data, String selectDCode, String title) {
        this.mData = data;
        this.mSelectDCode = selectDCode;
        this.mTitle = title;
    }

    /**
     * Rebuilds the path for the record with this DCode: adds it, appends its ancestors through
     * GetBeanByDCode, reverses to put the top level first, and lists its type "D" siblings. For A
     * (DNo 1), B (DNo 2, DPNo 1) and C (DPNo 2), C's code yields [C,B,A] and then [A,B,C].
     * selectListData must start empty.
     */
    public void setSelectValue(String selectDCode) {
        List<UserPickerBean> data = new ArrayList<>();
        for (UserPickerBean item : mData) {
            if (TextUtils.equals(selectDCode, item.getDCode())) {
                selectListData.add(item);
                mCurrentDNo = item.getDNo();
                mCurrentDCode = item.getDCode();

                isRemoveCurrent = true;
                GetBeanByDCode(item.getDPNo());
                Collections.reverse(selectListData);

                refreshData(getDataItems("D", item.getDPNo()));
            }
        }
    }


    /**
     * Adds the record whose DNo matches, then recurses on its DPNo, so ancestors are appended
     * nearest first; the chain must reach a number no record has as its DNo, or the recursion
     * never ends.
     */
    public void GetBeanByDCode(String selectDNo) {
        for (UserPickerBean item : mData) {
            if (TextUtils.equals(selectDNo, item.getDNo())) {
                selectListData.add(item);
                GetBeanByDCode(item.getDPNo());
                break;
            }
        }
    }

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        outerView1 = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_picker2, null);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));

        ButterKnife.bind(this, outerView1);
        tvTitle.setText(mTitle);
        BindTvClick(selectItem1, 1);
        BindTvClick(selectItem2, 2);
        BindTvClick(selectItem3, 3);
        BindTvClick(selectItem4, 4);

        listData = getDataItems("D", "00");
        // Rows are painted by mCurrentDCode: the matching row gets light blue with white text,
        // every other row white. ItemsAdapter inflates a fresh row on each call, so white text
        // never leaks onto a reused row.
        adapter = new ItemsAdapter(getContext(), R.layout.item_dialog_select, listData) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                String dcode = listData.get(position).getDCode();
                if (TextUtils.equals(mCurrentDCode, dcode)) {
                    ((TextView) view.findViewById(R.id.select_item_name)).setTextColor(Color.WHITE);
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
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedItemPosition = position;

                UserPickerBean selectItem = listData.get(position);
                //如果返回父级的标识已经设置，则需要移除最后一个选中的节点
                if (isRemoveCurrent & selectListData.size() > 0) {
                    // Swapping out the final pick keeps the path's depth, so tapping a sibling
                    // changes the choice rather than nesting under it.
                    selectListData.remove(selectListData.size() - 1);
                }
                selectListData.add(selectItem);

                List<UserPickerBean> listSelectNextDType = getDataItems(selectItem.getDType(), selectItem.getDNo());
                List<UserPickerBean> listSelectPType = getDataItems("P", "D", selectItem.getDNo());

                // The path ends once it holds four entries or when the record has no "P" or "D"
                // children: the record becomes the highlighted pick and notifyDataSetChanged moves
                // the highlight. Otherwise its children replace the rows and the placeholder tab
                // marks the next level.
                if (selectListData.size() > 3 || listSelectPType.size() == 0) {
                    defaultText = "";

                    mCurrentDNo = selectListData.get(selectListData.size() - 1).getDNo();
                    mCurrentDCode = selectListData.get(selectListData.size() - 1).getDCode();
                    isRemoveCurrent = true;
                    showSelectText(selectListData);
                    adapter.notifyDataSetChanged();
                } else {
                    defaultText = "请选择";
                    isRemoveCurrent = false;
                    refreshData(listSelectPType);
                }
            }
        });

        // Runs only after the adapter exists, because setSelectValue ends in refreshData, which
        // notifies the adapter.
        if (!StringUtils.isEqual(mSelectDCode, "")) {
            setSelectValue(mSelectDCode);
        }
        //确定或取消按钮的点击事件
        TextView tvOk = outerView1.findViewById(R.id.tv_ok);
        TextView tvCancle = outerView1.findViewById(R.id.tv_cancel);

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserPickerBean item = new UserPickerBean();
                // The last entry may still await a deeper choice if the placeholder tab is
                // showing; OK reports it all the same.
                int select = selectListData.size();
                if (select > 0) {
                    item = selectListData.get(select - 1);
                }

                if (item != null && mPickerResultListener != null) {
                    mPickerResultListener.onResult(item.getDCode(), item);
                }
                dismiss();
            }
        });
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel reports an empty DCode and a fresh bean; the dialog closes whether or not
                // a listener is set.
                if (mPickerResultListener != null) {
                    UserPickerBean item = new UserPickerBean();
                    mPickerResultListener.onResult("", item);
                }
                dismiss();
            }
        });


        return outerView1;
    }


    /**
     * Refills the rows in place and redraws the tabs from the path and defaultText, so callers set
     * both first; shows the empty-list drawable when no rows remain, and the list's parent must be
     * a LinearLayout for the casts.
     */
    private void refreshData(List<UserPickerBean> dataList) {
        listData.clear();
        listData.addAll(dataList);
        showSelectText(selectListData);
        adapter.notifyDataSetChanged();
        if (listData.size() == 0) {
            ((LinearLayout) lvSelectItem.getParent()).setBackgroundResource(R.drawable.common_empty_list);
        } else {
            ((LinearLayout) lvSelectItem.getParent()).setBackgroundResource(0);
        }
    }

    //选中层级tab的点击事件
    private void BindTvClick(TextView view, final int type) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView tbItem = (TextView) v;
                // Tabs showing the placeholder or nothing hold no chosen record, so taps on them
                // do nothing.
                if (StringUtils.isEqual(tbItem.getText().toString(), "请选择") || StringUtils.isEqual(tbItem.getText().toString(), "")) {
                    return;
                } else {
                    isRemoveCurrent = true;
                    defaultText = "";
                }
                List<UserPickerBean> listSelectNextDType = new ArrayList<>();

                List<UserPickerBean> tmpSelectLevel = new ArrayList<>();

                // Walks backwards so removing entries below the tapped level never shifts an index
                // still to visit; entry type-1 becomes the highlighted pick and the rows become
                // its siblings. For path [A,B,C] and tab 2, C is dropped and B is shown
                // highlighted among its siblings.
                for (int i = selectListData.size() - 1; i >= 0; i--) {
                    if (i + 1 == type) {
                        mCurrentDNo = selectListData.get(i).getDNo();
                        mCurrentDCode = selectListData.get(i).getDCode();
                        listSelectNextDType = getDataItems(selectListData.get(i).getDType(), selectListData.get(i).getDPNo());
                    }

                    if (i + 1 > type) {
                        selectListData.remove(i);
                    }
                }

                refreshData(listSelectNextDType);
            }
        });
    }

    /**
     * Each pass resets all four colours, so only the last pass's highlight survives: for [A,B]
     * with "请选择", the tabs read A, B, highlighted "请选择", empty. With an empty defaultText the last
     * name is highlighted; a fourth entry always is.
     */
    public void showSelectText(List<UserPickerBean> listLevel) {
        if (listLevel.size() > 0) {
            for (int i = 0; i < listLevel.size(); i++) {
                selectItem1.setTextColor(getResources().getColor(R.color.blank));
                selectItem2.setTextColor(getResources().getColor(R.color.blank));
                selectItem3.setTextColor(getResources().getColor(R.color.blank));
                selectItem4.setTextColor(getResources().getColor(R.color.blank));
                switch (i) {
                    case 0:
                        selectItem1.setText(listLevel.get(i).getDName());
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
                        selectItem2.setText(listLevel.get(i).getDName());
                        selectItem3.setText(defaultText);
                        if (StringUtils.isEqual(defaultText, "")) {
                            selectItem2.setTextColor(getResources().getColor(R.color.bg_lightBlue));
                        } else {
                            selectItem3.setTextColor(getResources().getColor(R.color.bg_lightBlue));
                        }
                        selectItem4.setText("");
                        break;
                    case 2:
                        selectItem3.setText(listLevel.get(i).getDName());
                        selectItem4.setText(defaultText);

                        if (StringUtils.isEqual(defaultText, "")) {
                            selectItem3.setTextColor(getResources().getColor(R.color.bg_lightBlue));
                        } else {
                            selectItem4.setTextColor(getResources().getColor(R.color.bg_lightBlue));
                        }
                        break;
                    case 3:
                        selectItem4.setText(listLevel.get(i).getDName());
                        selectItem4.setTextColor(getResources().getColor(R.color.bg_lightBlue));
                        break;
                }
            }
        } else {
            // An empty path puts defaultText, highlighted, in the first tab.
            selectItem1.setText(defaultText);
            selectItem1.setTextColor(getResources().getColor(R.color.bg_lightBlue));
            selectItem2.setText("");
            selectItem3.setText("");
            selectItem4.setText("");
        }
    }

    /**
     * @param type   类型
     * @param dpCode 上一级分类的编号
     * @return 筛选出的数据
     */
    private List<UserPickerBean> getDataItems(String type, String dpCode) {
        List<UserPickerBean> listItems = new ArrayList<>();
        // A null mData yields an empty list; matches keep mData's order.
        if (mData == null) {
            return listItems;
        }
        for (UserPickerBean item : mData) {
            if (TextUtils.equals(type, item.getDType()) && TextUtils.equals(dpCode, item.getDPNo())) {
                listItems.add(item);
            }
        }
        return listItems;
    }

    /**
     * Matches either type under one parent; unlike the two-argument form it reads mData without a
     * null check, so setData must have run.
     */
    private List<UserPickerBean> getDataItems(String type, String type1, String dpCode) {
        List<UserPickerBean> listItems = new ArrayList<>();
        for (UserPickerBean item : mData) {
            if ((TextUtils.equals(type, item.getDType()) && TextUtils.equals(dpCode, item.getDPNo())
                    || (TextUtils.equals(type1, item.getDType()) && TextUtils.equals(dpCode, item.getDPNo())))) {
                listItems.add(item);
            }
        }
        return listItems;
    }

    /**
     * dataId carries the chosen DCode, or "" on Cancel, alongside the bean.
     */
    public interface OnPickerResultListener {
        public void onResult(String dataId, Object object);
    }

    public void setOnPickerResultListener(OnPickerResultListener mPickerResultListener) {
        this.mPickerResultListener = mPickerResultListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        // 设置宽度为屏宽, 靠近屏幕底部。
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Zero decor padding lets MATCH_PARENT span edge to edge.
        window.getDecorView().setPadding(0, 0, 0, 0);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 设置高度
        lp.height = (int) (DisplayUtil.getDisplayHeight(getContext()) * 0.6);
        lp.y = 0;
        window.setAttributes(lp);
        return dialog;
    }

    /**
     * Inflates a new row on every call, ignoring convertView, and shows DName; row 0 gets a white
     * background, which the dialog's override repaints anyway.
     */
    public class ItemsAdapter extends ArrayAdapter<UserPickerBean> {
        private final int resourceId;
        private boolean isFirstLoad = false;

        public ItemsAdapter(Context context, int viewId, List<UserPickerBean> datas) {
            super(context, viewId, datas);
            resourceId = viewId;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup parent) {
            UserPickerBean bean = getItem(i);
            String itemName = bean.getDName();
            View view = LayoutInflater.from(getContext()).inflate(resourceId, null);
            ((TextView) view.findViewById(R.id.select_item_name)).setText(itemName);

            if (i == 0) {
                view.setBackgroundColor(getContext().getResources().getColor(R.color.white));
            }
            isFirstLoad = true;

            return view;
        }
    }

    @Override
    public int getTheme() {
        return R.style.bottomDialogStyle;
    }

}
