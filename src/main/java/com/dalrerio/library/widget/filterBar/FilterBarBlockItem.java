package com.dalrerio.library.widget.filterBar;

import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.IDNameBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One filter of a FilterBar: the field it filters, its options and the chosen value with the text
 * shown for it. An empty value means no limit and adds no condition.
 */
public class FilterBarBlockItem {
    private String fieldName;
    private String dataType = "String";
    private String value = "";
    private String displayName = "";
    private IDNameBean defaultItem;
    private List<IDNameBean> paramList;

    public FilterBarBlockItem(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getDataType() {
        return dataType;
    }

    public String getValue() {
        return value;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * The options added so far; null until the first addItems.
     */
    public List<IDNameBean> getParamList() {
        return paramList;
    }

    public FilterBarBlockItem addItems(List<IDNameBean> items) {
        if (paramList == null) {
            paramList = new ArrayList<>();
        }
        if (items != null) {
            paramList.addAll(items);
        }
        return this;
    }

    /**
     * Replaces the options, e.g. when they arrive from the server after the block was added.
     */
    public FilterBarBlockItem setParamList(List<IDNameBean> items) {
        paramList = null;
        return addItems(items);
    }

    /**
     * Chooses value shown as displayName. The pair also stays the first option, e.g.
     * ("所有部门", "") to go back to no limit.
     */
    public FilterBarBlockItem withValue(String displayName, String value) {
        this.defaultItem = new IDNameBean(value, displayName);
        return setValue(displayName, value);
    }

    /**
     * Chooses the option with this ID and shows its name.
     */
    public FilterBarBlockItem withValue(String value) {
        String name = value;
        for (IDNameBean item : getOptions()) {
            if (StringUtils.isEqual(item.getID(), value)) {
                name = item.getName();
            }
        }
        return setValue(name, value);
    }

    public FilterBarBlockItem withDataType(String dataType) {
        this.dataType = dataType;
        return this;
    }

    FilterBarBlockItem setValue(String displayName, String value) {
        this.displayName = displayName == null ? "" : displayName;
        this.value = value == null ? "" : value;
        return this;
    }

    /**
     * The choices offered: the withValue(display, value) pair first, unless an option has the
     * same ID, then the added options.
     */
    List<IDNameBean> getOptions() {
        List<IDNameBean> options = new ArrayList<>();
        if (defaultItem != null) {
            boolean inList = false;
            if (paramList != null) {
                for (IDNameBean item : paramList) {
                    if (StringUtils.isEqual(item.getID(), defaultItem.getID())) {
                        inList = true;
                    }
                }
            }
            if (!inList) {
                options.add(defaultItem);
            }
        }
        if (paramList != null) {
            options.addAll(paramList);
        }
        return options;
    }
}
