/*
 * Abstract base for labelled input widgets. Subclasses supply the value through setValue, getValue
 * and getDisplayValue; this class builds the title, the red required-input marker, clickable
 * action texts and a three-column choice grid, and packages the value as a search condition. The
 * title sits either in a row above the input (setTopTitle and setTopTitleAndSelectTitle insert a
 * horizontal row at child index 1 and repad mView) or inline at index 0 of mView (setTitle,
 * setTitleWidth). setTitleCore redraws it from the shared title and mustInput fields. While
 * attached to a window the widget listens on the default EventBus and takes in values from
 * EditEvents that carry its view id.
 */
package com.dalrerio.library.widget.edit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrerio.library.R;
import com.dalrerio.library.commons.DisplayUtil;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.widget.edit.event.EditEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseEdit extends BaseWidget {
    protected TextView mTvTitle;
    private String title = "";
    /**
     * True once a title view has been created for a row above the input rather than inline.
     */
    protected boolean isTopTitle;
    private boolean mustInput;
    /**
     * Receives clicks from every action text, the select title and, through onClickedListener2,
     * the grid cells; when null, those clicks do nothing.
     */
    public OnClickedListener onClickedListener;
    public OnClickedListener2 onClickedListener2;
    protected TextView mSelectTitle;
    /**
     * Search condition parts read by getSearchData; they stay null until setSearch is called.
     */
    private String mSearchField;
    private String mSearchDataType;
    private String mSearchOperator;
    private boolean mIsTemp;

    /**
     * Index of the highlighted grid cell; -1 means none, because no position in getView can equal
     * it.
     */
    protected int Gridposition = -1;
    protected BaseEdit.GridAdapter basicGridAdapter;

    public BaseEdit(Context context) {
        super(context);
    }

    public BaseEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setValue(int value) {
        setValue(String.valueOf(value));
    }

    /**
     * A null value becomes "" when isEmpty is true and "0" otherwise, so setValue(null, false)
     * shows 0.
     */
    public void setValue(Integer value, boolean isEmpty) {
        if (value == null) {
            if (isEmpty) {
                setValue("");
            } else {
                setValue("0");
            }
        } else {
            setValue(String.valueOf(value));
        }
    }

    public abstract BaseEdit setValue(String str);

    public abstract String getValue();

    public abstract String getDisplayValue();

    /**
     * Builds the title row only while no title view exists; later calls just replace the text. If
     * setTitle already created an inline title, no row is built. The row is added at child index
     * 1, which needs at least one existing child.
     */
    public BaseEdit setTopTitle(String title) {
        if (null == mTvTitle) {
            this.isTopTitle = true;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            int left_right_padding = DisplayUtil.dip2px(getContext(), 10);
            int top_padding = DisplayUtil.dip2px(getContext(), 15);
            LinearLayout layoutTopTitle = new LinearLayout(getContext());
            // The tag lets addSelectItem and addSelectTitle find this row later.
            layoutTopTitle.setTag("TopTitleLayout");
            layoutTopTitle.setOrientation(LinearLayout.HORIZONTAL);
            layoutTopTitle.setPadding(left_right_padding, top_padding, left_right_padding, 0);
            layoutTopTitle.setLayoutParams(layoutParams);

            mTvTitle = new TextView(getContext());
            // Zero width with weight 1 makes the title fill the remaining width, which pushes
            // texts added to the row later to the right edge.
            layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
            mTvTitle.setLayoutParams(layoutParams);
            mTvTitle.setPadding(0, 0, left_right_padding, 0);
            mTvTitle.setTextColor(getResources().getColor(R.color.blank));
            mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            layoutTopTitle.addView(mTvTitle);
            addView(layoutTopTitle, 1);
            layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            int topPadding = DisplayUtil.dip2px(getContext(), 5);
            int bottomPadding = DisplayUtil.dip2px(getContext(), 15);
            // The input area is repadded to sit under the title row, with 5dp above and 15dp
            // below.
            mView.setPadding(left_right_padding, topPadding, left_right_padding, bottomPadding);
            mView.setLayoutParams(layoutParams);
        }
        this.title = title;
        setTitleCore();
        return this;
    }

    /**
     * When input is required, a red asterisk is appended; the span covers exactly the one
     * character after the title. For example, the title "Name" (length 4) gets indices 4 to 5
     * coloured. Does nothing until a title view exists, so a mustInput flag set earlier shows on
     * the next title call.
     */
    protected void setTitleCore() {
        if (mTvTitle != null) {
            if (mustInput) {
                SpannableString str = new SpannableString(title + "*");
                ForegroundColorSpan span = new ForegroundColorSpan(Color.RED);
                str.setSpan(span, title.length(), title.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvTitle.setText(str);
            } else {
                mTvTitle.setText(title);
            }
        }
    }

    /**
     * The default tag "1" means repeated calls reuse the first text with that tag and add nothing.
     */
    public BaseEdit addSelectItem(String title) {
        return addSelectItem("1", title, null);
    }

    public BaseEdit addSelectItem(String title, Drawable drawable) {
        return addSelectItem("1", title, drawable);
    }

    /**
     * Fills R.id.grid_view_2 with three columns of items. A cell click marks the cell selected in
     * the adapter, then reaches onClickedListener through the wrapper set here.
     */
    public BaseEdit addSelectItem2(List<IDNameBean> list) {
        BaseNoScrollGridView grid_view = (BaseNoScrollGridView) findViewById(R.id.grid_view_2);
        grid_view.setNumColumns(3);
        onClickedListener2 = new OnClickedListener2() {
            @Override
            public void onClick(View view) {
                if (onClickedListener != null) {
                    onClickedListener.onClick(view);
                }
            }
        };
        basicGridAdapter = new GridAdapter();
        basicGridAdapter.setDatas(list);
        grid_view.setAdapter(basicGridAdapter);
        return this;
    }

    /**
     * Adds a clickable blue text to the title row if one exists, otherwise to R.id.ll_et. Nothing
     * is added for an empty title, or when a view with the same tag is already in that layout, so
     * the tag acts as the text's identity. Tags other than "1" get 10dp of left and top padding.
     */
    public BaseEdit addSelectItem(String tag, String title, Drawable drawable) {
        LinearLayout layout = findViewWithTag("TopTitleLayout");
        if (layout == null) {
            layout = (LinearLayout) findViewById(R.id.ll_et);
        }
        if (layout != null && !StringUtils.isEmpty(title)) {
            TextView tvNext = (TextView) layout.findViewWithTag(tag);
            if (tvNext == null) {
                tvNext = new TextView(getContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                tvNext.setTag(tag);
                if (drawable != null) {
                    int iconWidth = DisplayUtil.dip2px(getContext(), 15);
                    int iconHeight = DisplayUtil.dip2px(getContext(), 15);
                    // setCompoundDrawables uses the bounds set here, so the icon is drawn at
                    // 15x15dp whatever its own size.
                    drawable.setBounds(0, 0, iconWidth, iconHeight); //设置边界
                    tvNext.setCompoundDrawables(drawable, null, null, null);//设置左图标
                    int padding = DisplayUtil.dip2px(getContext(), 5);
                    tvNext.setCompoundDrawablePadding(padding);
                }
                tvNext.setLayoutParams(layoutParams);
                if (!StringUtils.isEqual(tag, "1")) {
                    int top = DisplayUtil.dip2px(getContext(), 10);
                    tvNext.setPadding(DisplayUtil.dip2px(getContext(), 10), top, 0, 0);
                }
                tvNext.setTextColor(getResources().getColor(R.color.widget_radio_blue));
                tvNext.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tvNext.setGravity(Gravity.RIGHT);
                tvNext.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onClickedListener != null) {
                            onClickedListener.onClick(view);
                        }
                    }
                });
                tvNext.setText(title);
                layout.addView(tvNext);
            }
        }
        return this;
    }

    /**
     * 头布局的标题
     *
     * @param title
     * @return
     */
    public BaseEdit addSelectTitle(String title) {
        // Uses the same layout lookup as addSelectItem, but keeps at most one "title"-tagged label
        // per layout. A full-width colon is appended, so "Type" shows as "Type：".
        LinearLayout layout = findViewWithTag("TopTitleLayout");
        if (layout == null) {
            layout = (LinearLayout) findViewById(R.id.ll_et);
        }
        if (layout != null && !StringUtils.isEmpty(title)) {
            TextView tvTitle = (TextView) layout.findViewWithTag("title");
            if (tvTitle == null) {
                tvTitle = new TextView(getContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                tvTitle.setTag("title");
                tvTitle.setLayoutParams(layoutParams);
                tvTitle.setPadding(0, DisplayUtil.dip2px(getContext(), 10), 0, 0);
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

                tvTitle.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onClickedListener != null) {
                            onClickedListener.onClick(view);
                        }
                    }
                });
                tvTitle.setText(String.format("%s：", title));
                layout.addView(tvTitle);
            }
        }
        return this;
    }

    /**
     * Builds a fresh row on every call. The row joins the widget, at index 1, only in the branch
     * that first creates mSelectTitle; the title view is added into that row. An empty selectTitle
     * skips the title, and an empty selectText skips the action text.
     */
    public BaseEdit setTopTitleAndSelectTitle(String selectTitle, String selectText, Drawable nextIcon) {
        this.title = selectTitle;

        int left_right_padding = DisplayUtil.dip2px(getContext(), 10);
        int top_padding = DisplayUtil.dip2px(getContext(), 15);
        LinearLayout layoutTopTitle = new LinearLayout(getContext());
        layoutTopTitle.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutTopTitle.setPadding(left_right_padding, top_padding, left_right_padding, 0);
        layoutTopTitle.setLayoutParams(layoutParams);

        if (!StringUtils.isEmpty(selectTitle)) {
            if (mTvTitle == null) {
                this.isTopTitle = true;
                mTvTitle = new TextView(getContext());
                layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
                mTvTitle.setLayoutParams(layoutParams);
                mTvTitle.setTextColor(getResources().getColor(R.color.blank));
                mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                layoutTopTitle.addView(mTvTitle);
            }
            this.title = selectTitle;
            setTitleCore();
        }

        if (!StringUtils.isEmpty(selectText)) {

            if (mSelectTitle == null) {
                mSelectTitle = new TextView(getContext());
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // The intrinsic-bounds variant draws the icon at its own size, unlike the fixed
                // 15dp bounds in addSelectItem; a null nextIcon shows no icon.
                mSelectTitle.setCompoundDrawablesWithIntrinsicBounds(nextIcon, null, null, null);

                mSelectTitle.setCompoundDrawablePadding(DisplayUtil.dip2px(getContext(), 5));
                mSelectTitle.setLayoutParams(layoutParams1);
                mSelectTitle.setTextColor(getResources().getColor(R.color.widget_radio_blue));
                mSelectTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                mSelectTitle.setGravity(Gravity.RIGHT);
                mSelectTitle.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onClickedListener != null) {
                            onClickedListener.onClick(view);
                        }
                    }
                });
                layoutTopTitle.addView(mSelectTitle);
                addView(layoutTopTitle, 1);
            }

            mSelectTitle.setText(selectText);
        }
        // The input area padding is applied on every call, even when neither text was given.
        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int topPadding = DisplayUtil.dip2px(getContext(), 5);
        int bottomPadding = DisplayUtil.dip2px(getContext(), 15);
        mView.setPadding(left_right_padding, topPadding, left_right_padding, bottomPadding);
        mView.setLayoutParams(layoutParams);
        return this;
    }

    public BaseEdit setTitleSize(int sp) {
        mTvTitle.setTextSize(sp);
        return this;
    }

    /**
     * The order matters: setTitle creates mTvTitle if needed, and setIcon then decorates it.
     */
    public BaseEdit setTitle(String title, int drawable) {
        setTitle(title);
        setIcon(drawable);
        return this;
    }

    /**
     * Puts a 21dp square icon left of the title text, with an 8dp gap.
     */
    private BaseEdit setIcon(int id) {
        Drawable drawable = getResources().getDrawable(id);
        int iconWidth = DisplayUtil.dip2px(getContext(), 21);
        drawable.setBounds(0, 0, iconWidth, iconWidth); //设置边界
        mTvTitle.setCompoundDrawables(drawable, null, null, null);//设置左图标
        int padding = DisplayUtil.dip2px(getContext(), 8);
        mTvTitle.setCompoundDrawablePadding(padding);
        return this;
    }

    /**
     * The inline title gets a fixed 80dp width to the left of the input; then the text and marker
     * are applied.
     */
    public BaseEdit setTitle(String title) {
        setTitleWidth(80);
        this.title = title;
        setTitleCore();
        return this;
    }

    public String getTitle() {
        return title;
    }

    /**
     * setTitleCore runs first, so the spannable then overwrites whatever it wrote. The stored
     * title string is not changed.
     */
    public BaseEdit setTitle(SpannableString spannableString) {
        setTitleCore();
        mTvTitle.setText(spannableString);
        return this;
    }

    /**
     * On the first call, creates the inline title at index 0 of mView; afterwards it only replaces
     * the layout params. The width is in dp (80 becomes dip2px(80) pixels), with a 10dp right
     * margin. Replacing the params also drops the weight a top title had.
     */
    public BaseEdit setTitleWidth(int width) {
        if (mTvTitle == null) {
            mTvTitle = new TextView(getContext());
            LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            viewParams.width = DisplayUtil.dip2px(getContext(), width);
            viewParams.setMargins(0, 0, DisplayUtil.dip2px(getContext(), 10), 0);
            mTvTitle.setLayoutParams(viewParams);
            mTvTitle.setTextColor(getResources().getColor(R.color.blank));
            mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            mView.addView(mTvTitle, 0);
        } else {
            LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            viewParams.width = DisplayUtil.dip2px(getContext(), width);
            viewParams.setMargins(0, 0, DisplayUtil.dip2px(getContext(), 10), 0);
            mTvTitle.setLayoutParams(viewParams);
        }
        return this;
    }

    public BaseEdit setTitleColor(int color) {
        if (mTvTitle != null) {
            mTvTitle.setTextColor(color);
        }
        return this;
    }

    public BaseEdit hideTitle() {
        if (mTvTitle != null) {
            mTvTitle.setVisibility(GONE);
        }
        return this;
    }

    public BaseEdit mustInput() {
        mustInput(true);
        return this;
    }

    /**
     * Stores the flag and redraws the title, so the asterisk appears or disappears at once.
     */
    public BaseEdit mustInput(boolean mustInput) {
        this.mustInput = mustInput;
        setTitleCore();
        return this;
    }

    public boolean isMustInput() {
        return mustInput;
    }

    public BaseEdit notMustInput() {
        mustInput = false;
        setTitleCore();
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Events are matched by Android view id. The comparison skips setValue when the shown value
     * already equals the event value.
     */
    @Subscribe
    public void onEvent(EditEvent event) {
        if (event.getId() == getId() && !StringUtils.isEqual(getValue(), event.getValue())) {
            setValue(event.getValue());
        }
    }

    public void setOnClickedListener(OnClickedListener onClickedListener) {
        this.onClickedListener = onClickedListener;
    }

    /**
     * Defaults are data type "String", operator "Like", and not temporary.
     */
    public BaseEdit setSearch(String field) {
        return setSearch(field, "String", "Like");
    }

    public BaseEdit setSearch(String field, String dataType, String operator) {
        return setSearch(field, dataType, operator, false);
    }

    public BaseEdit setSearch(String field, String dataType, String operator, boolean isTemp) {
        this.mSearchField = field;
        this.mSearchDataType = dataType;
        this.mSearchOperator = operator;
        this.mIsTemp = isTemp;
        return this;
    }

    public BaseEdit setNonPadding() {
        mView.setPadding(0, 0, 0, 0);
        return this;
    }

    public interface OnValueChangedListener {
        void onChanged(String value);
    }

    public interface OnClickedListener {
        void onClick(View v);
    }

    public interface OnClickedListener2 {
        void onClick(View v);
    }


    /**
     * Returns null unless the value, display value and search field are all non-blank, so an empty
     * input yields no condition. Otherwise it builds an object with the keys Name, DisplayName,
     * Value, Operator, DataType and IsTemp. On JSONException the trace is printed and null is
     * returned.
     */
    public JSONObject getSearchData() {
        String value = getValue();
        String displayValue = getDisplayValue();
        if (!StringUtils.isNullOrWhiteSpace(displayValue)
                && !StringUtils.isNullOrWhiteSpace(value)
                && !StringUtils.isNullOrWhiteSpace(mSearchField)) {

            JSONObject object = new JSONObject();
            try {
                object.put("Name", mSearchField);
                object.put("DisplayName", displayValue);
                object.put("Value", value);
                object.put("Operator", mSearchOperator);
                object.put("DataType", mSearchDataType);
                object.put("IsTemp", mIsTemp);
                return object;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * An inner class, so cells share the widget's Gridposition and onClickedListener2.
     */
    public class GridAdapter extends BaseAdapter {
        public List<IDNameBean> datas;

        public void setDatas(List<IDNameBean> datas) {
            this.datas = datas;
            this.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // A null list counts as empty.
            return datas == null ? 0 : datas.size();
        }

        @Override
        public Object getItem(int i) {
            return datas.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position serves as the item id.
            return i;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup viewGroup) {
            GridViewHolder holder;
            // Recycled views keep their holder in the tag, so the text view is looked up once per
            // inflated cell.
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.item_grid_view, null);
                holder = new GridViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (GridViewHolder) convertView.getTag();
            }
            IDNameBean item = datas.get(position);

            holder.textView.setText(item.getName());
            // The cell's text view carries the item ID as its tag, so a click listener can read
            // from the view which item was chosen.
            holder.textView.setTag(item.getID());
            // the selected cell is highlighted
            holder.textView.setTextColor(Gridposition == position ? BaseEdit.this.getResources().getColor(R.color.white)
                    : BaseEdit.this.getResources().getColor(R.color.widget_radio_blue));
            holder.textView.setBackground(Gridposition == position ? BaseEdit.this.getResources().getDrawable(R.drawable.style_btn_blue)
                    : BaseEdit.this.getResources().getDrawable(R.drawable.shape_bg_gray_rect_angle_2dp));

            holder.textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records the selection, notifies the widget listener, and then redraws all
                    // cells so that only the new cell is highlighted.
                    Gridposition = position;
                    if (onClickedListener2 != null) {
                        onClickedListener2.onClick(v);
                    }
                    notifyDataSetChanged();

                }
            });

            return convertView;
        }

    }

    /**
     * Caches the R.id.tv_content text view of one inflated cell.
     */
    public class GridViewHolder {
        private TextView textView;

        public GridViewHolder(View view) {
            textView = view.findViewById(R.id.tv_content);
        }
    }
}
