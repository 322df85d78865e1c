/*
 * Shows a titled grid of IDNameBean options, optionally with a free-text custom entry and
 * confirm/cancel buttons, and reports the chosen option to an OnSelectItemListener. Callers set
 * the span count and listener, then call a show overload, which stores the data, selected ID and
 * title that initView later applies when it builds the list. Selection is shared through mID,
 * which the adapter compares with each row's ID, and mCurrent, the one bean handed to the
 * listener. A custom entry is encoded as "Custom-" plus its text. With the custom section shown,
 * taps only move the highlight and confirm delivers the choice; with it hidden, a tap delivers and
 * closes at once.
 */
package com.dalrerio.library.dialog;

import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrerio.library.R;
import com.dalrerio.library.commons.DisplayUtil;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.TextEdit;

import java.util.List;

@SuppressWarnings("unused")
public class SelectDialog extends BaseDialog {

    /**
     * Number of grid columns. It is read when initView builds the GridLayoutManager, so it must be
     * set before the view is created.
     */
    private int spanCount = 2;
    private OnSelectItemListener mOnSelectItemListener;
    private List<IDNameBean> mData;
    /**
     * ID of the highlighted option, or "Custom-" plus typed text. It is set to null when the
     * custom row is tapped, so no grid row matches on rebind.
     */
    private String mID;
    /**
     * Holds a title given before the view exists; initView applies it.
     */
    private String mTitle;

    LinearLayout mLlButton;

    TextView mTvTitle;

    RecyclerView mRvList;

    Button mBtnConfirm, mBtnCancel;

    private RecyclerView.Adapter<SelectDialogViewHolder> mAdapter;
    /**
     * The single bean passed to the listener. Rebinding and taps overwrite it, so a listener that
     * keeps the reference sees later changes.
     */
    private IDNameBean mCurrent;
    LinearLayout llCustom;

    TextEdit teCustom;
    TextView tvSelectCustom;
    /**
     * True after the custom row is tapped and false after a grid tap; confirm uses it to require
     * non-blank custom text.
     */
    private boolean isCustom;
    /**
     * Custom text recovered from a "Custom-" ID in show, used to prefill the custom field.
     */
    private String mValue;
    /**
     * Controls both the custom row and the button bar, and so whether a grid tap waits for
     * confirm.
     */
    private boolean isShowCustom;

    @Override
    protected int getViewLayout() {
        return R.layout.dialog_select;
    }

    /**
     * A null title is ignored. Before the view exists the title is only stored; initView passes it
     * back through here.
     */
    public void setTitle(String title) {
        if (title != null) {
            if (mTvTitle != null) {
                mTvTitle.setText(title);
            } else {
                mTitle = title;
            }
        }
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public void setOnSelectItemListener(OnSelectItemListener onSelectItemListener) {
        this.mOnSelectItemListener = onSelectItemListener;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mTvTitle = view.findViewById(R.id.tv_title);
        mLlButton = view.findViewById(R.id.ll_button);
        mRvList = view.findViewById(R.id.rv_list);
        mBtnConfirm = view.findViewById(R.id.btn_confirm);
        mBtnCancel = view.findViewById(R.id.btn_cancel);
        llCustom = view.findViewById(R.id.ll_custom);
        teCustom = view.findViewById(R.id.te_custom);
        tvSelectCustom = view.findViewById(R.id.tv_select_custom);

        // Created anew on each view build, so a selection never carries over from an earlier view.
        mCurrent = new IDNameBean();

        teCustom.setTopTitle("自定义").hideBottomBorder();

        setTitle(mTitle);

        initAdpater();
        mRvList.setAdapter(mAdapter);
        // The column count is fixed here; later setSpanCount calls only change the item padding
        // chosen in onCreateViewHolder.
        GridLayoutManager manager = new GridLayoutManager(getContext(), spanCount);
        mRvList.setLayoutManager(manager);

        //绑定事件
        mBtnCancel.setOnClickListener(this);
        mBtnConfirm.setOnClickListener(this);
        llCustom.setOnClickListener(this);
        teCustom.setOnValueChangedListener(new BaseEdit.OnValueChangedListener() {
            @Override
            public void onChanged(String value) {
                updateCustom(value);
            }
        });

        //默认自定义选中
        if (!StringUtils.isNullOrWhiteSpace(mID) && mID.contains("Custom")) {
            mCurrent.setID(mID);
            mCurrent.setName(mValue);
            teCustom.setValue(mCurrent.getName());
            tvSelectCustom.setTextColor(getResources().getColor(R.color.blue));
        } else {
            tvSelectCustom.setTextColor(getResources().getColor(R.color.gray1));
        }

        llCustom.setVisibility(isShowCustom ? View.VISIBLE : View.GONE);
        mLlButton.setVisibility(isShowCustom ? View.VISIBLE : View.GONE);
    }

    /**
     * On confirm an empty custom entry keeps the dialog open before the listener runs, so the
     * listener never receives it.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == mBtnConfirm) {
            if (isCustom && StringUtils.isNullOrWhiteSpace( teCustom.getValue())) {
                MessageUtils.showCusToast(getActivity(), "请输入自定义内容");
                return;
            }
            boolean isClose = true;
            // The listener's return value decides whether the dialog closes. With no listener it
            // always closes.
            if (mOnSelectItemListener != null) {
                isClose = mOnSelectItemListener.onSelect(mCurrent);
            }
            if (isClose) {
                dismiss();
            }

        } else if (v == mBtnCancel) {
            dismiss();

        } else if (v == llCustom) {
            // Clearing mID before the rebind leaves every grid row gray, so only the custom marker
            // shows as selected.
            isCustom = true;
            mID = null;
            tvSelectCustom.setTextColor(getResources().getColor(R.color.blue));
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs on each edit of the custom text. For example, typing "Blue" makes mID and mCurrent's ID
     * "Custom-Blue" and its name "Blue", then rebinds so no ordinary row stays highlighted.
     */
    private void updateCustom(String value) {
        tvSelectCustom.setText("√");
        tvSelectCustom.setTextColor(getResources().getColor(R.color.blue));
        mID = String.format("Custom-%s", value);
        mCurrent.setName(value);
        mCurrent.setID(mID);
        mAdapter.notifyDataSetChanged();

    }

    private void initAdpater() {
        mAdapter = new RecyclerView.Adapter<SelectDialogViewHolder>() {


            @Override
            public SelectDialogViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_select_item, viewGroup, false);
                SelectDialogViewHolder viewHolder = new SelectDialogViewHolder(view);
                viewHolder.tvTitle = view.findViewById(R.id.tv_title);
                viewHolder.tvSelect = view.findViewById(R.id.tv_select);
                // Single-column lists get 10dp side and 8dp top and bottom padding per row,
                // converted to pixels.
                if (spanCount == 1) {
                    view.setPadding(DisplayUtil.dip2px(getActivity(), 10), DisplayUtil.dip2px(getActivity(), 8), DisplayUtil.dip2px(getActivity(), 10), DisplayUtil.dip2px(getActivity(), 8));
                }
                return viewHolder;
            }

            @Override
            public void onBindViewHolder(SelectDialogViewHolder holder, int position) {
                final IDNameBean bean = mData.get(position);

                holder.tvTitle.setText(bean.getName());
                // The row matching mID is highlighted and copied into mCurrent, and the custom
                // marker and text are reset. Binding therefore also updates the current selection.
                if (StringUtils.isEqual(bean.getID(), mID)) {
                    holder.tvSelect.setTextColor(getResources().getColor(R.color.blue));

                    mCurrent.setID(bean.getID());
                    mCurrent.setName(bean.getName());

                    tvSelectCustom.setTextColor(getResources().getColor(R.color.gray1));
                    teCustom.setValue("");
                } else {
                    holder.tvSelect.setTextColor(getResources().getColor(R.color.gray1));
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With the custom section shown, a tap only moves the highlight. Otherwise
                        // it delivers the row and dismisses, ignoring the listener's return value,
                        // and does nothing when no listener is set.
                        isCustom = false;
                        if (isShowCustom) {
                            mID = bean.getID();
                            mAdapter.notifyDataSetChanged();
                        } else if (mOnSelectItemListener != null) {
                            mCurrent.setID(bean.getID());
                            mCurrent.setName(bean.getName());
                            mOnSelectItemListener.onSelect(mCurrent);
                            dismiss();
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                // A null list shows an empty grid instead of failing.
                return mData == null ? 0 : mData.size();
            }

            @Override
            public int getItemViewType(int position) {
                return 0;
            }
        };
    }

    public void show(FragmentManager fragmentManager, String title, String id, List<IDNameBean> data) {
        show(fragmentManager, title, id, data, true);
    }

    /**
     * The tag "SelectDialog" is fixed, so each instance shown uses the same fragment tag. Passing
     * false hides both the custom entry and the buttons.
     */
    public void show(FragmentManager fragmentManager, String title, String id, List<IDNameBean> data, boolean isShowCustom) {
        mData = data;
        mID = id;
        setTitle(title);
        this.isShowCustom = isShowCustom;
        show(fragmentManager, "SelectDialog");
        // Strips the "Custom-" prefix, so "Custom-Red" yields "Red".
        if (mID != null && mID.contains("Custom")) {
            mValue = mID.replace("Custom-", "");
        }
    }

    public class SelectDialogViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;

        TextView tvSelect;


        public SelectDialogViewHolder(View view) {
            super(view);

        }

    }

    /**
     * Returning true closes the dialog after confirm; false keeps it open.
     */
    public interface OnSelectItemListener {
        boolean onSelect(IDNameBean bean);
    }
}
