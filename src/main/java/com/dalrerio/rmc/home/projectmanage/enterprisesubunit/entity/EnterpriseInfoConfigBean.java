/*
 * Describes one configurable field of enterprise info, or a group of fields whose children sit in
 * Configs and are of this same type, so nothing stops a group from holding further groups. The
 * class has only getters and no constructor arguments, so its values can be filled only by code
 * that writes the fields directly. Besides the main Value with its unit and unit description, it
 * carries an alternative value with its own Show key. It also carries three extra fields, each
 * with a name, a unit and a Show key. Last comes a related field with its own type, display text,
 * value, unit, Show key and option list.
 */
package com.dalrerio.rmc.home.projectmanage.enterprisesubunit.entity;

import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.rmc.entity.IDNameExtraBean;

import java.io.Serializable;
import java.util.List;

/**
 * One field of the configurable enterprise info, or a group of fields (Configs). Type says how
 * the value is shown (Text, Select, Radio, Checkbox, Table, Grid, SingleImage, Attach, Hidden...);
 * the First/Second/Third and Related fields describe extra values shown after it.
 */
public class EnterpriseInfoConfigBean implements Serializable {
    private String FieldName;
    private String Display;
    private String Type;
    /**
     * Value and AnotherValue are plain strings, so any number, date or list they hold has to be
     * parsed by whoever reads them.
     */
    private String Value;
    private String ValueType;
    private String Unit;
    private String UnitDesc;
    private String AnotherValue;
    private String ShowAnotherValueKey;
    private String Controller;
    private String DataFirstDataUrl;
    /**
     * The options are typed as IDNameExtraBean, while RelatedParamList holds the plainer
     * IDNameBean items.
     */
    private List<IDNameExtraBean> ParamList;
    private String ShowFirstFieldKey;
    private String FirstFieldName;
    private String FirstFieldUnit;
    private String ShowSecondFieldKey;
    private String SecondFieldName;
    private String SecondFieldUnit;
    private String ShowThirdFieldKey;
    private String ThirdFieldName;
    private String ThirdFieldUnit;
    private String RelatedType;
    private String RelatedDisplay;
    private String RelatedFieldName;
    private String RelatedFieldValue;
    private String RelatedFieldUnit;
    private String ShowRelatedFieldKey;
    private List<IDNameBean> RelatedParamList;
    private List<EnterpriseInfoConfigBean> Configs;

    public String getFieldName() {
        return FieldName;
    }

    public String getDisplay() {
        return Display;
    }

    public String getType() {
        return Type;
    }

    public String getValue() {
        return Value;
    }

    public String getValueType() {
        return ValueType;
    }

    public String getUnit() {
        return Unit;
    }

    public String getUnitDesc() {
        return UnitDesc;
    }

    public String getAnotherValue() {
        return AnotherValue;
    }

    public String getShowAnotherValueKey() {
        return ShowAnotherValueKey;
    }

    public String getController() {
        return Controller;
    }

    public String getDataFirstDataUrl() {
        return DataFirstDataUrl;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this bean.
     */
    public List<IDNameExtraBean> getParamList() {
        return ParamList;
    }

    public String getShowFirstFieldKey() {
        return ShowFirstFieldKey;
    }

    public String getFirstFieldName() {
        return FirstFieldName;
    }

    public String getFirstFieldUnit() {
        return FirstFieldUnit;
    }

    public String getShowSecondFieldKey() {
        return ShowSecondFieldKey;
    }

    public String getSecondFieldName() {
        return SecondFieldName;
    }

    public String getSecondFieldUnit() {
        return SecondFieldUnit;
    }

    public String getShowThirdFieldKey() {
        return ShowThirdFieldKey;
    }

    public String getThirdFieldName() {
        return ThirdFieldName;
    }

    public String getThirdFieldUnit() {
        return ThirdFieldUnit;
    }

    public String getRelatedType() {
        return RelatedType;
    }

    public String getRelatedDisplay() {
        return RelatedDisplay;
    }

    public String getRelatedFieldName() {
        return RelatedFieldName;
    }

    public String getRelatedFieldValue() {
        return RelatedFieldValue;
    }

    public String getRelatedFieldUnit() {
        return RelatedFieldUnit;
    }

    public String getShowRelatedFieldKey() {
        return ShowRelatedFieldKey;
    }

    public List<IDNameBean> getRelatedParamList() {
        return RelatedParamList;
    }

    /**
     * Returns the stored list itself rather than a copy. A caller that walks the tree and edits a
     * child list changes this bean.
     */
    public List<EnterpriseInfoConfigBean> getConfigs() {
        return Configs;
    }
}
