/*
 * Shows a paged list of chemicals from ChemChemistryGetPageData, filtered by keywords and by a
 * department block ("UseOrgCode") in the filter bar. The department block opens
 * UserPickerPagerDialog2, which gets its organisation tree from a request started in initView, and
 * the picked code is kept in mResult. Each row shows chemical fields. Tapping a row opens the info
 * screen by chemCode, and edit and delete buttons appear according to the menu rights of
 * "ChemChemistry_List". Delete asks for confirmation, calls the delete endpoint and refreshes the
 * list. Edit fetches the full entity and opens the edit screen for a result. Two EventBus events
 * also trigger a refresh.
 */
package com.dalrerio.rmc.home.basicinformation.chemical.fegament;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.filterBar.FilterBar;
import com.dalrerio.library.widget.filterBar.FilterBarBlockItem;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.SysMenuBean;
import com.dalrerio.rmc.entity.UserPickerBean;
import com.dalrerio.rmc.home.basicinformation.chemical.activity.ChemicalDangerEditActivity;
import com.dalrerio.rmc.home.basicinformation.chemical.activity.ChemicalDangerInfoActivity;
import com.dalrerio.rmc.home.basicinformation.chemical.entity.ChemicalEquBean;
import com.dalrerio.rmc.home.basicinformation.chemical.entity.EquipmentChemicalBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.dalrerio.rmc.widget.UserPickerPagerDialog2;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.RoleUtils;
import ygfx.content.HttpContent;
import ygfx.event.ChemicalDangerEvent;
import ygfx.event.RefeshEventBus;

public class ChemicalDangerListFragment extends BasePageListFragment<EquipmentChemicalBean, ChemicalDangerListFragment.MyViewHolder> {

    /**
     * Menu rights read once in initView before setSupport; onBindViewHolder reads them for every
     * row to show or hide the edit and delete buttons.
     */
    private SysMenuBean rightBean;
    /**
     * Created in initView before loadFilterData, whose response fills it with organisation data
     * later.
     */
    private UserPickerPagerDialog2 dialog;
    private List<UserPickerBean> orgModels;
    /**
     * Code of the last picked department. It is passed back to the dialog to preselect the choice
     * and is stored as the filter block's value.
     */
    private String mResult;

    /**
     * Places the picker just below the filter bar and writes the chosen department into the
     * "UseOrgCode" filter block.
     */
    private void showPickerDialog() {
        int[] location = new int[2];
        fbFilter.getLocationInWindow(location);
        fbFilter.getLocationOnScreen(location);
        // Looks up the system status-bar height so the offset is measured from below the status
        // bar.
        int statusBarHeight = Resources.getSystem().getDimensionPixelSize(Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android"));
        dialog.setview(fbFilter);
        // Screen y of the bar's bottom edge minus the status bar. Example: top at 200 px, height
        // 120 px, status bar 60 px gives 200 + 120 − 60 = 260.
        dialog.setviewHeight(location[1] + fbFilter.getHeight() - statusBarHeight);
        dialog.show(R.style.myDialogAnim);
        dialog.setData(mResult, "按部门");
        dialog.setOnPickerResultListener(new UserPickerPagerDialog2.OnPickerResultListener() {
            @Override
            public void onResult(String result, Object bean) {
                mResult = result;
                UserPickerBean department = (UserPickerBean) bean;
                // A blank department name shows the "all departments" label, but the picked code
                // is still used as the value.
                fbFilter.setFieldNameValue("UseOrgCode", StringUtils.isNullOrWhiteSpace(department.getDName()) ? "所有部门" : department.getDName(), result);
            }

            @Override
            public void onGroupResult(String result) {

            }
        });
        dialog.show(getFragmentManager(), "Picker");
    }

    /**
     * Fetches the organisation tree with a loading indicator. Only a non-empty result replaces
     * orgModels and is handed to the dialog; a null or empty result leaves the dialog's earlier
     * data in place.
     */
    private void loadFilterData() {
        HttpParams params = new HttpParams();
        HttpUtils.getInstance().getLoading(getActivity(), HttpContent.UserGetOrgDirs, params, new JsonCallback<List<UserPickerBean>>() {
            @Override
            public void onSuccess(List<UserPickerBean> userPickerBeans) {
                if (userPickerBeans != null && userPickerBeans.size() > 0) {
                    orgModels = userPickerBeans;
                    dialog.setOrgData(orgModels);
                }
            }
        });
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        dialog = new UserPickerPagerDialog2();
        loadFilterData();
        // Returns true for the department block so the picker handles it, and false for every
        // other block.
        fbFilter.setOnOpenFilterListener(new FilterBar.OnOpenFilterListener() {
            @Override
            public boolean onOpen(FilterBarBlockItem block) {
                if (StringUtils.isEqual(block.getFieldName(), "UseOrgCode")) {
                    showPickerDialog();
                    return true;
                }
                return false;
            }
        });
        // Initial department block: the "all departments" label with an empty value.
        fbFilter.addFilterBlock(new FilterBarBlockItem("UseOrgCode").withValue("所有部门", ""));
        rightBean = RoleUtils.getMenu(getActivity(), "ChemChemistry_List");
        setSupport(new PageListSupport<EquipmentChemicalBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<EquipmentChemicalBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.ChemChemistryGetPageData;
            }

            @Override
            public int getListViewId() {
                return R.layout.item_equipment_chemical_list;
            }

            @Override
            public void onBindViewHolder(@NonNull MyViewHolder holder, @NonNull final EquipmentChemicalBean bean, int position) {
                holder.tvName.setText(bean.getChemName());
                holder.ibEquSupplier.setText(String.format("化学品管理员：%s",StringUtils.isEmptyValue(bean.getChemManagerChnName())));
                // The danger flag is shown as 是 (yes) or 否 (no).
                holder.ibEquDanger.setText(String.format("危险品：%s", bean.isDanger() ? "是" : "否"));
                holder.ibEquProperty.setText(String.format("其他属性：%s",StringUtils.isEmptyValue(bean.getChemistryProp())));
                holder.ibOrgName.setText(String.format("使用部门：%s",StringUtils.isEmptyValue(bean.getUseOrgName())));
                holder.UseNum.setText(String.format("使用量(kg,T,L/年)：%s",StringUtils.isEmptyValue(bean.getUseNum())));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the info screen, passing the chemical code as "code".
                        ActivityUtils.launchActivity(getActivity(), ChemicalDangerInfoActivity.class, "code", bean.getChemCode());
                    }
                });
                holder.ib_edit.setVisibility(rightBean.allowEdit() ? View.VISIBLE : View.GONE);
                holder.ib_delete.setVisibility(rightBean.allowDelete() ? View.VISIBLE : View.GONE);
                holder.ib_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageUtils.showConfirm(getFragmentManager(), "确定要删除该数据吗？", new MessageDialog.OnChooseMessageListener() {
                            @Override
                            public boolean onChoose(int which) {
                                // Only choice 1 deletes. The request sends the row's ID; on
                                // success a toast appears and the list reloads from the server.
                                if (which == 1) {
                                    HttpParams params = new HttpParams();
                                    params.put("id", bean.getID());
                                    HttpUtils.getInstance().getLoading(getActivity(), HttpContent.ChemChemistryDelete, params, new JsonCallback<Object>() {
                                        @Override
                                        public void onSuccess(Object o) {
                                            MessageUtils.showCusToast(getActivity(), "删除成功");
                                            plmrv.refresh();
                                        }
                                    });
                                }
                                return true;
                            }
                        });
                    }
                });
                holder.ib_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HttpParams params = new HttpParams();
                        params.put("chemCode", bean.getChemCode());
                        // Fetches the full entity by chemCode. A null or empty page does nothing;
                        // otherwise the first item goes to the edit screen as "data", with request
                        // code 9803.
                        HttpUtils.getInstance().get(getActivity(), HttpContent.ChemChemistryGetDetailChemistryEntity, params, new JsonCallback<PageBean<ChemicalEquBean>>() {
                            @Override
                            public void onSuccess(PageBean<ChemicalEquBean> page) {
                                if (page == null || page.getData() == null || page.getData().isEmpty()) {
                                    return;
                                }
                                Bundle bundle=new Bundle();
                                bundle.putSerializable("data",page.getData().get(0));
                                ActivityUtils.launchActivityForResult(getActivity(), ChemicalDangerEditActivity.class,9803, bundle);
                            }
                        });
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("keywords", mKeywords);
                params.put("conditions", fbFilter.updateConditions(mScreens));
            }
        });
    }

    /**
     * Any ChemicalDangerEvent reloads the list.
     */
    @Subscribe
    public void onEvent(ChemicalDangerEvent e) {
        plmrv.refresh();
    }
    /**
     * Reloads only when the event's tag equals this class's simple name, so events for other lists
     * are ignored.
     */
    @Subscribe
    public void onEvent(RefeshEventBus e) {
       if(StringUtils.isEqual(e.getTag(),getClass().getSimpleName()))
        refreshLoadData();
       }

    /**
     * Row holder. The text fields use the app's own ImageButton widget, which the bind code fills
     * through setText.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.ib_edit)
        public ImageButton ib_edit;
        @BindView(R.id.ib_delete)
        public ImageButton ib_delete;
        @BindView(R.id.ib_equ_supplier)
        public ImageButton ibEquSupplier;
        @BindView(R.id.ib_equ_danger)
        public ImageButton ibEquDanger;
        @BindView(R.id.ib_equ_property)
        public ImageButton ibEquProperty;
        @BindView(R.id.ib_org_name)
        public ImageButton ibOrgName;
        @BindView(R.id.UseNum)
        public ImageButton UseNum;

        public MyViewHolder(View convertView) {
            super(convertView);


        }
    }
}
