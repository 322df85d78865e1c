/*
 * Renders a read-only list of enterprise configuration fields inside a vertical container. `bind`
 * clears the container and walks the configs, skipping blank or filtered ones. It then adds an
 * image preview, a file row or a text label for each remaining field, and adds nothing for Hidden
 * fields. A label's text comes from an option list (JSON or delimited value), a remote lookup, a
 * fixed grid marker, or the raw value with unit and related value. When no visible field was
 * added, a placeholder appears whose edit button calls the registered `OnEditListener`, shown only
 * if `canChange` is true.
 */
package com.dalrerio.rmc.home.functioncenter.supervise.enterprise;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.DisplayUtil;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.ImagePreviewEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.IDNameExtraBean;
import com.dalrerio.rmc.home.projectmanage.enterprisesubunit.activity.EnterpriseViewInfoTableActivity;
import com.dalrerio.rmc.home.projectmanage.enterprisesubunit.entity.EnterpriseConfigJsonValueBean;
import com.dalrerio.rmc.home.projectmanage.enterprisesubunit.entity.EnterpriseInfoConfigBean;
import com.dalrerio.rmc.widget.LabelFileEdit;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import ygfx.commons.ListUtils;

/**
 * Holds a single inner container created in the constructors; every row produced by `bind` goes
 * into that container rather than directly into this layout.
 */
public class EnterpriseViewDisplayBlock extends LinearLayout {

    /**
     * Inner container inflated by `initView`. Each call to `bind` empties it first, so binding
     * twice replaces rows instead of stacking them.
     */
    private LinearLayout mLlLayout;

    /**
     * Every constructor calls `initView`, so `mLlLayout` is set before `bind` can be called.
     */
    public EnterpriseViewDisplayBlock(Context context) {
        super(context);
        initView();
    }

    /**
     * Used when inflated from XML; it runs the same `initView` as the code-only constructor.
     */
    public EnterpriseViewDisplayBlock(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Builds an inflater from the view's current context on each call.
     */
    private LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(getContext());
    }

    /**
     * `filterFields` null means no field is excluded; otherwise any config whose field name is in
     * the array is skipped. `canChange` only controls the edit button of the empty placeholder.
     * Rows appear in the order of `getConfigs()`.
     */
    public void bind(EnterpriseInfoConfigBean enterpriseInfoConfigBean, boolean canChange, String[] filterFields) {
        mLlLayout.removeAllViews();
        // Becomes true once any accepted field is of a type other than Hidden. Example: if the
        // only non-blank configs are Hidden, it stays false and the placeholder is shown.
        boolean hasData = false;
        for (EnterpriseInfoConfigBean bean : enterpriseInfoConfigBean.getConfigs()) {
            // A field is skipped when its value is blank, equals the literal "[]" (an empty JSON
            // list), or its field name appears in `filterFields`.
            if (!StringUtils.isNullOrWhiteSpace(bean.getValue()) && !StringUtils.isEqual(bean.getValue(), "[]") && (filterFields == null || !StringUtils.isContain(filterFields, bean.getFieldName()))) {
                hasData = hasData || !StringUtils.isEqual("Hidden", bean.getType());
                if (StringUtils.isEqual("SingleImage", bean.getType())
                        || StringUtils.isEqual("MultiImage", bean.getType())) {
                    // Inflated with a null parent, so the layout params set just below are the
                    // only ones the row gets.
                    ImagePreviewEdit imagePreviewEdit = (ImagePreviewEdit) getLayoutInflater().inflate(R.layout.item_add_imgprewedit, null);
                    imagePreviewEdit.setBgColor(Color.TRANSPARENT).setTitle(bean.getDisplay()).setTitleWidth(100).setValue(bean.getValue()).setTitleColor(getResources().getColor(R.color.gray3)).hideBottomBorder();
                    LinearLayout.LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // The negative top margin of 18dp pulls each row up toward the previous one;
                    // the same margin is applied to every row type.
                    layoutParams.setMargins(0, -DisplayUtil.dip2px(getContext(), 18), 0, 0);
                    imagePreviewEdit.setLayoutParams(layoutParams);
                    mLlLayout.addView(imagePreviewEdit);
                } else if (StringUtils.isEqual("Attach", bean.getType())) {
                    // Attachment rows are built in code instead of inflated, with
                    // `setExamine(true)` set before the title and value.
                    LabelFileEdit labelFileEdit = new LabelFileEdit(getContext());
                    labelFileEdit.setExamine(true);
                    labelFileEdit
                            .setTitle(bean.getDisplay())
                            .setTitleWidth(100)
                            .setValue(bean.getValue())
                            .setTitleColor(getResources().getColor(R.color.gray3))
                            .hideBottomBorder();
                    LinearLayout.LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, -DisplayUtil.dip2px(getContext(), 18), 0, 0);
                    labelFileEdit.setLayoutParams(layoutParams);
                    mLlLayout.addView(labelFileEdit);
                } else if (StringUtils.isEqual("Hidden", bean.getType())) { // 隐藏数据
                    // do nothing
                } else {
                    // Used for every type not handled above. A null or empty display becomes an
                    // empty title, so `setTitle` always receives a string.
                    LabelEdit labelEdit = (LabelEdit) getLayoutInflater().inflate(R.layout.item_add_labeledit, null);
                    LinearLayout.LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, -DisplayUtil.dip2px(getContext(), 18), 0, 0);
                    labelEdit.setLayoutParams(layoutParams);
                    labelEdit.setBgColor(Color.TRANSPARENT).setEditColor(getResources().getColor(R.color.gray4))
                            .setTitle(String.format("%s", StringUtils.emptyOrDefault(bean.getDisplay(), ""))).setTitleWidth(100).setTitleColor(getResources().getColor(R.color.gray3))
                            .hideBottomBorder();
                    // Option types show names from `getParamList()`; when that list is null or
                    // empty the label is still added, but with no value.
                    if (StringUtils.isEqual("Radio", bean.getType())
                            || StringUtils.isEqual("Checkbox", bean.getType())
                            || StringUtils.isEqual("Select", bean.getType())
                            || StringUtils.isEqual("Table", bean.getType())) {
                        // option types without a parameter list show no value
                        if (bean.getParamList() != null && bean.getParamList().size() > 0) {
                            List<String> list = new ArrayList<>();
                            // With a Json value type, the value is parsed as a list of key/value
                            // entries. Each entry is matched to the param whose ID equals its key,
                            // and entries with no matching param are dropped.
                            if (StringUtils.isEqual(bean.getValueType(), "Json")) {
                                if (!StringUtils.isNullOrWhiteSpace(bean.getValue())) {
                                    try {
                                        Gson gson = new Gson();
                                        Type type = new TypeToken<List<EnterpriseConfigJsonValueBean>>() {
                                        }.getType();
                                        // Any parse or formatting exception is caught below. The
                                        // list then keeps only the lines built before the failure,
                                        // and those are still shown.
                                        List<EnterpriseConfigJsonValueBean> listBean = gson.fromJson(bean.getValue(), type);
                                        for (EnterpriseConfigJsonValueBean valueBean : listBean) {
                                            IDNameExtraBean idNameExtraBean = null;
                                            for (IDNameExtraBean nameExtraBean : bean.getParamList()) {
                                                if (StringUtils.isEqual(nameExtraBean.getID(), valueBean.getKey())) {
                                                    idNameExtraBean = nameExtraBean;
                                                    break;
                                                }
                                            }
                                            if (idNameExtraBean != null) {
                                                String content = idNameExtraBean.getName();

                                                // The first extra field is appended when the
                                                // show-key setting is blank or contains this entry's
                                                // key. Example: name "A", first field name "Area",
                                                // value1 "5" gives "A，Area： 5 ", followed by the
                                                // unit text.
                                                if (StringUtils.isNullOrWhiteSpace(bean.getShowFirstFieldKey()) ||
                                                        (bean.getShowFirstFieldKey().contains(valueBean.getKey()))) {
                                                    content = content + String.format("%s %s %s",
                                                            !StringUtils.isNullOrWhiteSpace(bean.getFirstFieldName()) ? "，" + bean.getFirstFieldName() + "：" : "",
                                                            StringUtils.emptyOrDefault(valueBean.getValue1(), ""),
                                                            StringUtils.emptyOrDefault(bean.getFirstFieldUnit())
                                                    );
                                                }

                                                // Like the first field, the second and third
                                                // fields are appended when their key list is blank
                                                // or contains this key.
                                                if (StringUtils.isNullOrWhiteSpace(bean.getShowSecondFieldKey()) ||
                                                        (bean.getShowSecondFieldKey().contains(valueBean.getKey()))) {
                                                    // Same shape as the first field, but the matched
                                                    // param's extra text is appended directly after the
                                                    // unit, with no space.
                                                    content = content + String.format("%s %s %s%s",
                                                            !StringUtils.isNullOrWhiteSpace(bean.getSecondFieldName()) ? "，" + bean.getSecondFieldName() + "：" : "",
                                                            StringUtils.emptyOrDefault(valueBean.getValue2(), ""),
                                                            StringUtils.emptyOrDefault(bean.getSecondFieldUnit()),
                                                            StringUtils.emptyOrDefault(idNameExtraBean.getExtra()));
                                                }
                                                if (StringUtils.isNullOrWhiteSpace(bean.getShowThirdFieldKey()) ||
                                                        (bean.getShowThirdFieldKey().contains(valueBean.getKey()))) {
                                                    // The third field follows the same pattern; its
                                                    // fourth format slot is always an empty string.
                                                    content = content + String.format("%s %s %s%s",
                                                            !StringUtils.isNullOrWhiteSpace(bean.getThirdFieldName()) ? "，" + bean.getThirdFieldName() + "：" : "",
                                                            StringUtils.emptyOrDefault(valueBean.getValue3(), ""),
                                                            StringUtils.emptyOrDefault(bean.getThirdFieldUnit()),
                                                            "");
                                                }
                                                // One line per matched entry; the lines are joined
                                                // with newlines when the value is set.
                                                list.add(content);
                                            }
                                        }
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }

                                // The title is hidden only in the Json branch, and only when the
                                // display text is blank.
                                if (StringUtils.isNullOrWhiteSpace(bean.getDisplay())) {
                                    labelEdit.hideTitle();
                                }
                                labelEdit.setValue(StringUtils.listToString(list, "\n"));
                            } else {
                                // Non-Json values: each param for which `isSplitContainer(value,
                                // ID)` holds contributes its name. The names follow `paramList`
                                // order, not the order of the IDs in the value.
                                for (IDNameExtraBean nameExtraBean : bean.getParamList()) {
                                    if (StringUtils.isSplitContainer(bean.getValue(), nameExtraBean.getID())) {
                                        // When this param's ID equals the show-another-value key,
                                        // the another-value text is appended after a full-width
                                        // comma, unless it is blank.
                                        if (!StringUtils.isNullOrWhiteSpace(bean.getShowAnotherValueKey()) && StringUtils.isEqual(nameExtraBean.getID(), bean.getShowAnotherValueKey())) {
                                            list.add(String.format("%s%s", nameExtraBean.getName(), StringUtils.isNullOrWhiteSpace(bean.getAnotherValue()) ? "" : String.format("，%s", bean.getAnotherValue())));
                                        } else {
                                            list.add(nameExtraBean.getName());
                                        }
                                    }
                                }
                                // Selected names are joined with a full-width semicolon, so one
                                // name yields no separator.
                                String text = StringUtils.listToString(list, "；");

                                // The related value and unit are appended only when a related
                                // field name is set and the whole stored value equals the related
                                // key. With a multi-ID value they are not appended.
                                if (!StringUtils.isNullOrWhiteSpace(bean.getRelatedFieldName()) && StringUtils.isEqual(bean.getValue(), bean.getShowRelatedFieldKey())) {
                                    text = text + String.format("，%s%s", StringUtils.emptyOrDefault(bean.getRelatedFieldValue(), ""), StringUtils.emptyOrDefault(bean.getRelatedFieldUnit(), ""));
                                }

                                labelEdit.setValue(text);
                            }
                        }
                    } else if (StringUtils.isEqual("InfoApplyProfession", bean.getController())) {
                        if (!StringUtils.isNullOrWhiteSpace(bean.getValue())) {
                            HttpParams httpParams = new HttpParams();
                            httpParams.put("value", bean.getValue());
                            HttpUtils.getInstance().get(getContext(), String.format("api%s", bean.getDataFirstDataUrl()), httpParams, new JsonCallback<String>() {
                                @Override
                                public void onSuccess(String s) {
                                    labelEdit.setValue(s);
                                }
                            });
                        }
                    } else if (StringUtils.isEqual("InfoApplyProfessionType", bean.getController())) {
                        if (!StringUtils.isNullOrWhiteSpace(bean.getValue())) {
                            HttpParams httpParams = new HttpParams();
                            httpParams.put("value", bean.getValue());
                            HttpUtils.getInstance().get(getContext(), String.format("api%s", bean.getDataFirstDataUrl()), httpParams, new JsonCallback<String>() {
                                @Override
                                public void onSuccess(String s) {
                                    labelEdit.setValue(s);
                                }
                            });
                        }
                    } else if (StringUtils.isEqual(bean.getType(), "Grid")) {
                        labelEdit.setValue("表格已填写");
                        labelEdit.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                // The bean travels through the Bundle by serialization, so the
                                // table screen receives a copy rather than this instance.
                                bundle.putSerializable("data", bean);
                                bundle.putString("title", labelEdit.getTitle());
                                bundle.putBoolean("editable", false);
                                ActivityUtils.launchActivity(getContext(), EnterpriseViewInfoTableActivity.class, bundle);
                            }
                        });
                        // The arrow is hidden even though the row is clickable.
                        labelEdit.hideArrow();
                    } else {
                        // Default text is "unitDesc：value" followed by the unit. Example: unit
                        // description "Area", value "20", unit "mu" gives "Area：20mu". With a
                        // blank unit description the value starts the text.
                        String text = String.format("%s%s%s"
                                , StringUtils.isNullOrWhiteSpace(bean.getUnitDesc()) ? "" : bean.getUnitDesc() + "："
                                , bean.getValue()
                                , StringUtils.emptyOrDefault(bean.getUnit(), ""));
                        // A related value is appended only for the Text or Select related types,
                        // and only when the another-value text is not blank.
                        if (!StringUtils.isNullOrWhiteSpace(bean.getRelatedType())) {
                            if (StringUtils.isEqual(bean.getRelatedType(), "Text") && !StringUtils.isNullOrWhiteSpace(bean.getAnotherValue())) {
                                // Text appends a full-width comma, then the optional related
                                // label, the raw another-value and the related unit.
                                text = text + String.format("，%s%s%s"
                                        , StringUtils.isNullOrWhiteSpace(bean.getRelatedDisplay()) ? "" : bean.getRelatedDisplay() + "："
                                        , bean.getAnotherValue()
                                        , StringUtils.emptyOrDefault(bean.getRelatedFieldUnit(), "")
                                );
                            } else if (StringUtils.isEqual(bean.getRelatedType(), "Select") && !StringUtils.isNullOrWhiteSpace(bean.getAnotherValue())) {
                                // Select appends no leading comma. It shows the name found for the
                                // another-value ID in the related param list, then the related
                                // unit.
                                text = text + String.format("%s%s%s",
                                        StringUtils.isNullOrWhiteSpace(bean.getRelatedDisplay()) ? "" : bean.getRelatedDisplay() + "：",
                                        ListUtils.getNameByID(bean.getRelatedParamList(), bean.getAnotherValue()),
                                        StringUtils.emptyOrDefault(bean.getRelatedFieldUnit(), ""));
                            }
                        }

                        labelEdit.setValue(text);
                    }
                    // Reached for every type handled by the label branch, including the ones whose
                    // value was never set.
                    mLlLayout.addView(labelEdit);
                }
            }
        }

        // The placeholder is added after any rows. Hidden-only or fully filtered data leaves only
        // the placeholder visible.
        if (!hasData) {
            View view = getLayoutInflater().inflate(R.layout.item_enterprise_info_view_display_empty_block, null);
            ((Button) view.findViewById(R.id.btn_edit)).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener may be absent; without one, tapping edit does nothing.
                    if (mEditListener != null) {
                        mEditListener.onEdit();
                    }
                }
            });
            ((LinearLayout) view.findViewById(R.id.ll_edit)).setVisibility(canChange ? VISIBLE : GONE);
            mLlLayout.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * The inner container is inflated without a parent and attached here with match-parent width
     * and wrap-content height.
     */
    private void initView() {
        mLlLayout = (LinearLayout) (LayoutInflater.from(getContext())).inflate(R.layout.item_enterprise_info_view_display_block, null);
        addView(mLlLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Set only through `setOnEidtListener`; read when the placeholder's edit button is tapped.
     */
    private OnEditListener mEditListener;

    /**
     * Replaces any earlier listener; it takes effect for placeholders added by earlier and later
     * binds, since the click handler reads the field when tapped.
     */
    public void setOnEidtListener(OnEditListener editListener) {
        this.mEditListener = editListener;
    }


    /**
     * Callback for the edit button on the empty placeholder; it carries no data about which field
     * or block was tapped.
     */
    public interface OnEditListener {
        void onEdit();
    }
}
