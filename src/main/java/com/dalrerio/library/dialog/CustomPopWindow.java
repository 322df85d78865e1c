/*
 * Builds and runs the search popup for list pages. A PopupWindowBuilder, or a DataBuilder for
 * field-by-field setup, collects PopItem descriptions. The constructor inflates one control per
 * item and keeps it in the item's edit field, so search and reset can later read and clear it.
 * Search serializes the keyword and each control's getSearchData into a JSON array for
 * OnPopupListener, and reset clears everything and reports empty strings. While shown, the window
 * is registered on the default EventBus so selection pages can fill LabelEdit items, and it
 * unregisters when the anchor view detaches.
 */
package com.dalrerio.library.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.dalrerio.library.R;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.events.ClearPopValueEvent;
import com.dalrerio.library.events.CustomPopSingleEvent;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.CheckGroupEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.RadioEdit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表页的搜索弹窗：上方是关键字输入框，下面是页面在 addConditions 中加入的筛选项，底部“重置”“搜索”。
 * 搜索时把关键字（字段 "Keywords"）和各筛选项的值组成 SearchValueBean 的 JSON 数组，
 * 通过 OnPopupListener.onFinish(关键字, 条件) 交给页面。
 * <p>
 * 筛选项类型："LabelEdit"（点击后由页面打开选择页，选择结果以 CustomPopSingleEvent 发回，按 tag 或
 * 查询字段对应）、"DateEdit"、"RadioEdit"（单选）、"CheckEdit"（多选）。
 */
public class CustomPopWindow {

    /**
     * These are the type names compared in createEdit; a page passes one of them as an item's
     * type.
     */
    public static final String TYPE_LABEL = "LabelEdit";
    public static final String TYPE_DATE = "DateEdit";
    public static final String TYPE_RADIO = "RadioEdit";
    public static final String TYPE_CHECK = "CheckEdit";

    private final Context mContext;
    private final PopupWindow mPopupWindow;
    private final EditText mEtSearch;
    /**
     * This is the builder's own list, not a copy. Each item's edit is filled in here and then read
     * by getSearchKey, clearValues and the event handlers.
     */
    private final List<PopItem> mItems;
    private OnPopupListener mOnPopupListener;
    /**
     * Tracks EventBus registration, so repeated showAsDropDown calls register only once and a
     * detach unregisters only when registered.
     */
    private boolean mIsRegistered;

    private CustomPopWindow(PopupWindowBuilder builder) {
        mContext = builder.mContext;
        mItems = builder.mItems;
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_custom_search, null);
        mEtSearch = (EditText) contentView.findViewById(R.id.et_pop_search);
        LinearLayout layoutContainer = (LinearLayout) contentView.findViewById(R.id.layout_container);
        Button btnReset = (Button) contentView.findViewById(R.id.btn_reset);
        Button btnSearch = (Button) contentView.findViewById(R.id.btn_search);

        // Items of an unknown type get no control and keep edit null, so they are skipped when
        // search data is built and when values are cleared.
        for (PopItem item : mItems) {
            BaseEdit edit = createEdit(item, layoutContainer);
            if (edit != null) {
                item.edit = edit;
                layoutContainer.addView(edit);
            }
        }

        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports "" for both keyword and conditions. A search always reports a JSON array
                // instead, at least "[]".
                clearValues();
                dismiss();
                if (mOnPopupListener != null) {
                    mOnPopupListener.onFinish("", "");
                }
            }
        });
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String keyName = mEtSearch.getText().toString().trim();
                // The trimmed keyword goes to the callback directly and also into the JSON array
                // as a "Keywords" condition.
                String searchKey = getSearchKey(keyName);
                dismiss();
                if (mOnPopupListener != null) {
                    mOnPopupListener.onFinish(keyName, searchKey);
                }
            }
        });

        // Width and height come from the builder: MATCH_PARENT and WRAP_CONTENT unless size() was
        // called.
        mPopupWindow = new PopupWindow(contentView, builder.mWidth, builder.mHeight);
        // Focusable so the keyword box can take input.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(builder.mOutsideTouchable);
        if (builder.mEnableOutsideTouchDismiss) {
            // With a background drawable set, a touch outside dismisses the popup.
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } else {
            // Outside touches are swallowed so they do not close the window.
            mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Any other action returns false, so touches inside the window are handled
                    // normally.
                    return event.getAction() == MotionEvent.ACTION_OUTSIDE;
                }
            });
        }
        // Chosen values come back as events once the window has been shown, and it listens for the
        // rest of the page's life (until the anchor leaves the window, see showAsDropDown).
    }

    /**
     * 按类型建立筛选控件；未知类型返回 null（不显示）。
     */
    private BaseEdit createEdit(final PopItem item, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        BaseEdit edit;
        // Each branch inflates a type-specific layout and applies the item's preset value. The
        // shared title, search and tag setup follows after the branches.
        if (StringUtils.isEqual(TYPE_LABEL, item.type)) {
            final LabelEdit labelEdit = (LabelEdit) inflater.inflate(R.layout.item_add_labeledit, parent, false);
            labelEdit.setHint("请选择");
            labelEdit.showArrow();
            labelEdit.setTag(item.tag);
            // The preset is applied when either value or display was given, and the missing one is
            // passed through emptyOrDefault.
            if (item.value != null || item.display != null) {
                labelEdit.setValue(StringUtils.emptyOrDefault(item.display), StringUtils.emptyOrDefault(item.value));
            }
            labelEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The page is given the item view, whose tag names the filter.
                    if (item.listener != null) {
                        item.listener.onPopItemClick(labelEdit);
                    }
                }
            });
            edit = labelEdit;
        } else if (StringUtils.isEqual(TYPE_DATE, item.type)) {
            DateEdit dateEdit = (DateEdit) inflater.inflate(R.layout.item_add_dateedit, parent, false);
            dateEdit.setHint("请选择");
            // Date, radio and check controls take only the value; display is used by LabelEdit
            // alone.
            if (item.value != null) {
                dateEdit.setValue(item.value);
            }
            edit = dateEdit;
        } else if (StringUtils.isEqual(TYPE_RADIO, item.type)) {
            RadioEdit radioEdit = (RadioEdit) inflater.inflate(R.layout.item_pop_radioedit, parent, false);
            if (item.idNameBeans != null) {
                radioEdit.setItems(item.idNameBeans);
            }
            if (item.vertical) {
                radioEdit.setVertical();
            }
            if (item.value != null) {
                radioEdit.setValue(item.value);
            }
            edit = radioEdit;
        } else if (StringUtils.isEqual(TYPE_CHECK, item.type)) {
            CheckGroupEdit checkEdit = (CheckGroupEdit) inflater.inflate(R.layout.item_pop_checkedit, parent, false);
            if (item.idNameBeans != null) {
                checkEdit.setItems(item.idNameBeans);
            }
            if (item.vertical) {
                checkEdit.setVertical();
            }
            if (item.value != null) {
                checkEdit.setValue(item.value);
            }
            edit = checkEdit;
        } else {
            return null;
        }
        // searchField, dataType and operator are handed to the control, whose getSearchData builds
        // the condition object, for example field "HappenDate", type "datetime", operator ">=".
        edit.setTitle(item.title);
        if (item.titleWidth > 0) {
            edit.setTitleWidth(item.titleWidth);
        }
        edit.setSearch(item.searchField, item.dataType, item.operator);
        edit.setTag(item.tag);
        return edit;
    }

    /**
     * 关键字与各筛选项的条件，JSON 数组；没有条件时为 "[]"。
     */
    private String getSearchKey(String keyName) {
        JSONArray array = new JSONArray();
        // A blank keyword adds no object. With the keyword "abc", the array starts with
        // {"Name":"Keywords","DisplayName":"abc","Value":"abc","Operator":"like","DataType":"String"}.
        if (!StringUtils.isNullOrWhiteSpace(keyName)) {
            JSONObject object = new JSONObject();
            try {
                object.put("Name", "Keywords");
                object.put("DisplayName", keyName);
                object.put("Value", keyName);
                object.put("Operator", "like");
                object.put("DataType", "String");
                array.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Conditions follow the keyword in item order, and a control whose getSearchData returns
        // null adds nothing.
        for (PopItem item : mItems) {
            if (item.edit != null) {
                JSONObject object = item.edit.getSearchData();
                if (object != null) {
                    array.put(object);
                }
            }
        }
        return array.toString();
    }

    /**
     * Shared by reset and ClearPopValueEvent. LabelEdit has both its display text and its value
     * cleared, and the other controls take an empty value.
     */
    private void clearValues() {
        mEtSearch.setText("");
        for (PopItem item : mItems) {
            if (item.edit instanceof LabelEdit) {
                ((LabelEdit) item.edit).setValue("", "");
            } else if (item.edit != null) {
                item.edit.setValue("");
            }
        }
    }

    /**
     * 显示在 anchor 下方。anchor 离开窗口（页面关闭）时停止接收选择结果。
     */
    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff) {
        // Registration happens on show and not in the constructor, so a window that is created but
        // never shown receives no events.
        if (!mIsRegistered) {
            EventBus.getDefault().register(this);
            mIsRegistered = true;
        }
        mPopupWindow.showAsDropDown(anchor, xOff, yOff);
        // A new attach listener is added on every call. Each one removes itself on detach, and the
        // mIsRegistered check keeps a second listener from unregistering twice.
        anchor.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                if (mIsRegistered) {
                    // Unregisters the outer instance rather than the listener, because the outer
                    // instance is the one registered.
                    EventBus.getDefault().unregister(CustomPopWindow.this);
                    mIsRegistered = false;
                }
            }
        });
        return this;
    }

    /**
     * Only hides the window; the EventBus registration stays until the anchor detaches.
     */
    public void dismiss() {
        mPopupWindow.dismiss();
    }

    /**
     * 关键字输入框的提示文字。
     */
    public void setEditHint(String hint) {
        mEtSearch.setHint(hint);
    }

    /**
     * Without a listener, search and reset still dismiss and clear but report nothing.
     */
    public void setOnPopupListener(OnPopupListener listener) {
        mOnPopupListener = listener;
    }

    /**
     * 选择页发回的结果：填入 tag 或查询字段与事件 Type 相同的筛选项。
     */
    @Subscribe
    public void onEvent(CustomPopSingleEvent event) {
        // Every LabelEdit whose tag or searchField equals the event Type is filled, so items
        // sharing a tag all receive the same selection. Other control types ignore the event.
        for (PopItem item : mItems) {
            if (item.edit instanceof LabelEdit
                    && (StringUtils.isEqual(item.tag, event.getType()) || StringUtils.isEqual(item.searchField, event.getType()))) {
                ((LabelEdit) item.edit).setValue(StringUtils.emptyOrDefault(event.getDisplay()), StringUtils.emptyOrDefault(event.getValue()));
            }
        }
    }

    /**
     * 搜索栏被清空时，弹窗中的条件一并清空。
     */
    @Subscribe
    public void onEvent(ClearPopValueEvent event) {
        // Only clears; unlike reset, it neither dismisses the window nor calls the listener.
        clearValues();
    }

    /**
     * 搜索或重置后的回调：keyName 为关键字，searchKey 为条件的 JSON 数组（重置时两者都为 ""）。
     */
    public interface OnPopupListener {
        void onFinish(String keyName, String searchKey);
    }

    /**
     * “LabelEdit” 筛选项被点击，view 的 tag 为该项的 tag。
     */
    public interface OnPopItemClickListener {
        void onPopItemClick(View view);
    }

    /**
     * 一个筛选项。
     */
    private static class PopItem {
        /**
         * Matched against the TYPE_ constants in createEdit; any other string yields no control.
         */
        String type;
        String title;
        /**
         * The query field sent in the condition, and also matched against the CustomPopSingleEvent
         * Type.
         */
        String searchField;
        /**
         * These defaults survive only for items built through DataBuilder; addItem always
         * overwrites them with its arguments, even null.
         */
        String dataType = "String";
        String operator = "=";
        String tag;
        /**
         * A value of 0 or less keeps the control's own title width.
         */
        int titleWidth;
        List<IDNameBean> idNameBeans;
        boolean vertical;
        OnPopItemClickListener listener;
        String value;
        String display;
        /**
         * Set by the constructor, and stays null for unknown types.
         */
        BaseEdit edit;
    }

    public static class PopupWindowBuilder {
        private final Context mContext;
        private final List<PopItem> mItems = new ArrayList<>();
        private int mWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean mOutsideTouchable = true;
        /**
         * When false, the constructor installs a touch interceptor that consumes outside touches
         * instead of setting a background.
         */
        private boolean mEnableOutsideTouchDismiss = true;

        public PopupWindowBuilder(Context context) {
            this.mContext = context;
        }

        /**
         * Takes pixel sizes or LayoutParams constants and passes them straight to the PopupWindow.
         */
        public PopupWindowBuilder size(int width, int height) {
            mWidth = width;
            mHeight = height;
            return this;
        }

        public PopupWindowBuilder setOutsideTouchable(boolean touchable) {
            mOutsideTouchable = touchable;
            return this;
        }

        /**
         * 点弹窗外部是否关闭。
         */
        public PopupWindowBuilder enableOutsideTouchableDissmiss(boolean dismiss) {
            mEnableOutsideTouchDismiss = dismiss;
            return this;
        }

        /**
         * 加一个筛选项，例如 ("DateEdit", "开始日期", "HappenDate", "datetime", ">=", "beginDate")。
         */
        public PopupWindowBuilder addItem(String type, String title, String searchField, String dataType, String operator, String tag) {
            // Delegates with a null listener, so a LabelEdit item built this way does nothing when
            // tapped.
            return addItem(type, title, searchField, dataType, operator, tag, null);
        }

        public PopupWindowBuilder addItem(String type, String title, String searchField, String dataType, String operator, String tag, OnPopItemClickListener listener) {
            PopItem item = new PopItem();
            item.type = type;
            item.title = title;
            item.searchField = searchField;
            item.dataType = dataType;
            item.operator = operator;
            item.tag = tag;
            item.listener = listener;
            mItems.add(item);
            return this;
        }

        /**
         * 最后加入的筛选项的初始值（查询用的值）。
         */
        public PopupWindowBuilder setValue(String value) {
            // Applies to the item added most recently, so call it right after addItem; it is
            // ignored if no item exists yet.
            if (!mItems.isEmpty()) {
                mItems.get(mItems.size() - 1).value = value;
            }
            return this;
        }

        /**
         * 最后加入的筛选项初始值的显示文字。
         */
        public PopupWindowBuilder setDisplay(String display) {
            // Only a LabelEdit shows display; other types use value alone.
            if (!mItems.isEmpty()) {
                mItems.get(mItems.size() - 1).display = display;
            }
            return this;
        }

        /**
         * 逐项设置一个筛选项，以 addDataItem() 加入并回到本 builder。
         */
        public DataBuilder newDataBuilder() {
            // The DataBuilder adds its item only when addDataItem is called; an item dropped
            // without that call is lost.
            return new DataBuilder(this);
        }

        public CustomPopWindow create() {
            // Controls are built here from the items present at this moment, and the window keeps
            // using the builder's list itself.
            return new CustomPopWindow(this);
        }
    }

    public static class DataBuilder {
        private final PopupWindowBuilder mBuilder;
        /**
         * Each DataBuilder holds one item, so calling addDataItem twice adds the same object
         * twice.
         */
        private final PopItem mItem = new PopItem();

        private DataBuilder(PopupWindowBuilder builder) {
            this.mBuilder = builder;
        }

        public DataBuilder setType(String type) {
            mItem.type = type;
            return this;
        }

        public DataBuilder setTitle(String title) {
            mItem.title = title;
            return this;
        }

        public DataBuilder setTitleWidth(int titleWidth) {
            mItem.titleWidth = titleWidth;
            return this;
        }

        public DataBuilder setSearchField(String searchField) {
            mItem.searchField = searchField;
            return this;
        }

        /**
         * 默认 "String"。
         */
        public DataBuilder setDataType(String dataType) {
            mItem.dataType = dataType;
            return this;
        }

        /**
         * 默认 "="。
         */
        public DataBuilder setOperator(String operator) {
            mItem.operator = operator;
            return this;
        }

        public DataBuilder setTag(String tag) {
            mItem.tag = tag;
            return this;
        }

        /**
         * “RadioEdit”“CheckEdit” 的选项。
         */
        public DataBuilder setIdNameBeans(List<IDNameBean> idNameBeans) {
            mItem.idNameBeans = idNameBeans;
            return this;
        }

        /**
         * 选项竖排。
         */
        public DataBuilder setVertical(boolean vertical) {
            // Applied by calling setVertical on RadioEdit and CheckGroupEdit; other types ignore
            // it.
            mItem.vertical = vertical;
            return this;
        }

        public DataBuilder setOnPopItemClickListener(OnPopItemClickListener listener) {
            mItem.listener = listener;
            return this;
        }

        public PopupWindowBuilder addDataItem() {
            // Nothing is checked here; an item without a type is kept but gets no control.
            mBuilder.mItems.add(mItem);
            return mBuilder;
        }
    }
}
