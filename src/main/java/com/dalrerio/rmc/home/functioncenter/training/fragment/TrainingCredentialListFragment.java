/*
 * Shows a paged list of training certificates from GetTrainCertUserPageData, where the "type"
 * argument picks which set the server returns and, for the MyManagerUserCert and MyDeptUserCert
 * types, adds a department filter. initView wires everything up: it loads the organisation tree
 * into a picker dialog, adds an OrgCode block to the filter bar that opens that picker, and
 * installs a PageListSupport whose addExtraParams sends keywords, conditions, department code and
 * type with each page request. Each row shows cover, names, review date and an expiry badge, with
 * edit and delete buttons shown according to the TrainCertDef_List menu rights. Deleting asks for
 * confirmation, calls the server and removes the row locally. The list reloads on a
 * TrainingCredentialAddEvent or when refreshByDCode sets a new department code.
 */
package com.dalrerio.rmc.home.functioncenter.training.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.DisplayUtil;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.GlideImageView;
import com.dalrerio.library.widget.filterBar.FilterBar;
import com.dalrerio.library.widget.filterBar.FilterBarBlockItem;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.SysMenuBean;
import com.dalrerio.rmc.entity.UserPickerBean;
import com.dalrerio.rmc.home.functioncenter.training.activity.TrainingCredentialAddOrEditActivity;
import com.dalrerio.rmc.home.functioncenter.training.activity.TrainingCredentialDetailActivity;
import com.dalrerio.rmc.home.functioncenter.training.entity.TrainingCredentialBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.dalrerio.rmc.widget.OuterTimeTextView;
import com.dalrerio.rmc.widget.UserPickerPagerDialog2;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.ListUtils;
import ygfx.commons.RoleUtils;
import ygfx.content.HttpContent;
import ygfx.event.TrainingCredentialAddEvent;

/**
 * 证书列表
 */
public class TrainingCredentialListFragment extends BasePageListFragment<TrainingCredentialBean, TrainingCredentialListFragment.MyViewHolder> {
    /**
     * Value last chosen in the department picker. It is null until the first pick and is passed
     * back to the dialog each time the picker opens.
     */
    private String mResult;
    private UserPickerPagerDialog2 dialog;
    private List<UserPickerBean> companyModels;
    /**
     * Only assigned when the directory request returns a non-empty list, so it stays null
     * otherwise.
     */
    private List<UserPickerBean> orgModels;
    /**
     * Menu rights for TrainCertDef_List; onBindViewHolder reads allowDelete and allowEdit from it
     * to show or hide the row buttons.
     */
    private SysMenuBean rightBean;
    /**
     * The "type" argument. It selects the server data set and decides whether the department
     * filter exists.
     */
    private String mType;

    /**
     * Fetches the organisation directory with a loading indicator and hands it to the picker
     * dialog. It relies on dialog already being created, which initView does before calling it. A
     * null or empty reply leaves the dialog without org data.
     */
    private void loadFilterData(){
        HttpParams params = new HttpParams();
        HttpUtils.getInstance().getLoading(getActivity(), HttpContent.UserGetOrgDirs, params, new JsonCallback<List<UserPickerBean>>() {
            @Override
            public void onSuccess(List<UserPickerBean> models) {
                if(models != null && models.size() > 0) {
                    orgModels = models;
                    dialog.setOrgData(orgModels);
                }
            }
        });
    }

    /**
     * Opens the department picker so that it hangs just below the filter bar, then writes the
     * picked department into the OrgCode filter block.
     */
    private void showPickerDialog(){
        int[] location = new int[2];
        fbFilter.getLocationInWindow(location); //获取在当前窗口内的绝对坐标
        // The screen coordinates overwrite the window ones just read, so location[1] is the filter
        // bar's top measured from the very top of the screen, status bar included.
        fbFilter.getLocationOnScreen(location);//获取在整个屏幕内的绝对坐标

        // Looks up the platform's status bar height dimension so that it can be taken out of the
        // screen-based y coordinate.
        int resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = Resources.getSystem().getDimensionPixelSize(resourceId);
        dialog.setview(fbFilter);
        // The bottom edge of the filter bar, measured from below the status bar. For example, a
        // top of 200 px, a height of 120 px and a 60 px status bar give 200 + 120 - 60 = 260.
        dialog.setviewHeight(location[1]+fbFilter.getHeight()-statusBarHeight);
        dialog.show(R.style.myDialogAnim);
        dialog.setData(mResult, "按部门");
        dialog.setOnPickerResultListener(new UserPickerPagerDialog2.OnPickerResultListener() {
            @Override
            public void onResult(String value, Object result) {
                // The value is kept so the next showPickerDialog call hands it back through
                // setData.
                mResult = value;
                UserPickerBean bean = (UserPickerBean) result;
                // A blank department name falls back to the "所有部门" label, the same label the block
                // starts with, while the picked value is stored unchanged.
                fbFilter.setFieldNameValue("OrgCode", StringUtils.isNullOrWhiteSpace(bean.getDName()) ? "所有部门" : bean.getDName(), value);
            }

            @Override
            public void onGroupResult(String value) {
            }

        });
        dialog.show(getFragmentManager(), "Picker");
    }

    /**
     * fbFilter, mKeywords and mScreens are inherited from BasePageListFragment. The fragment must
     * be created with an arguments Bundle, because getArguments() is dereferenced directly.
     */
    @Override
    protected void initView(View view) {
        super.initView(view);
        dialog = new UserPickerPagerDialog2();
        rightBean = RoleUtils.getMenu(getActivity(), "TrainCertDef_List");

        mType = getArguments().getString("type");
        // Only these two types get the department filter. Other types also send mScreens unchanged
        // in addExtraParams.
        if (StringUtils.isEqual("MyManagerUserCert", mType) || StringUtils.isEqual("MyDeptUserCert", mType)) {
            loadFilterData();
            fbFilter.setOnOpenFilterListener(new FilterBar.OnOpenFilterListener() {
                @Override
                public boolean onOpen(FilterBarBlockItem fieldName) {
                    // Returns true only for the OrgCode block, which opens the picker. Any other
                    // block returns false.
                    if (StringUtils.isEqual(fieldName.getFieldName(), "OrgCode")) {
                        showPickerDialog();
                        return true;
                    }
                    return false;
                }
            });
            // The starting block shows "所有部门" with an empty value until a department is picked.
            fbFilter.addFilterBlock(new FilterBarBlockItem("OrgCode").withValue("所有部门", ""));
        }

        setSupport(new PageListSupport<TrainingCredentialBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // An anonymous TypeToken subclass keeps the generic
                // PageBean<TrainingCredentialBean> type, which a plain class literal would lose.
                return new TypeToken<PageBean<TrainingCredentialBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.GetTrainCertUserPageData;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, TrainingCredentialBean bean, int position) {
                // 5 dp converted to pixels for the cover's corner radius, for example about 10 px
                // on a 2.0 density screen.
                int dp = DisplayUtil.dip2px(getActivity(), 5);
                holder.mGivCover.setRadius(dp);
                holder.mGivCover.setImageUrl(ListUtils.splitAttachs(bean.getAttachs()));
                holder.tvCredentialName.setText(StringUtils.isEmptyValue(bean.getCertName()));
                holder.tvName.setText(String.format("%s %s", StringUtils.isEmptyValue(bean.getChnName()), StringUtils.isEmptyValue(bean.getOrgName())));
                // isNeedReview drives both the date text and the visibility of the expiry badge,
                // so certificates without review show a fixed message and no badge.
                holder.tvDateNext.setText(bean.isNeedReview() ? String.format("下次复审日期：%s", TimeUtil.dateFormat(bean.getNextReviewDate())) : "该证书无需复审");
                holder.ottvOutertime.setVisibility(bean.isNeedReview() ? View.VISIBLE : View.GONE);
                holder.ottvOutertime.setValue(bean.getExpireDays());

                holder.ib_delete.setVisibility(rightBean.allowDelete() ? View.VISIBLE : View.GONE);
                holder.ibEdit.setVisibility(rightBean.allowEdit() ? View.VISIBLE : View.GONE);


                holder.ib_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.launchActivity(getActivity(), TrainingCredentialAddOrEditActivity.class, "id", bean.getID());
                    }
                });

                // Delete asks for confirmation first, and only choice index 1 sends the request.
                holder.ib_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MessageUtils.showConfirm(getFragmentManager(), "您确定要删除该证书吗？", new MessageDialog.OnChooseMessageListener() {
                            @Override
                            public boolean onChoose(int index) {
                                if (index == 1){
                                    HttpParams params = new HttpParams();
                                    params.put("id", bean.getID());
                                    HttpUtils.getInstance().getLoading(getActivity(), HttpContent.TrainCertUserDelete, params, new JsonCallback<String>() {
                                        @Override
                                        public void onSuccess(String s) {
                                            // The row is removed from the loaded data only after
                                            // the server reports success, so the list is not
                                            // reloaded. This relies on bean being the same object
                                            // held in getData().
                                            getData().remove(bean);
                                            notifyChanged();
                                            MessageUtils.showCusToast(getActivity(), "删除成功");
                                        }
                                    });
                                }
                                return true;
                            }
                        });
                    }
                });

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // Unlike the edit button, this passes the id through an explicit Bundle as
                        // an int.
                        bundle.putInt("id", bean.getID());
                        ActivityUtils.launchActivity(getActivity(), TrainingCredentialDetailActivity.class, bundle);
                    }
                });

                holder.ibEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActivityUtils.launchActivity(getActivity(), TrainingCredentialAddOrEditActivity.class, "id", bean.getID());
                    }
                });
            }

            @Override
            public int getListViewId() {
                return R.layout.item_traning_credential;
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("keywords", mKeywords);
                // For the two filtered types, the filter bar merges its OrgCode choice into
                // mScreens. Otherwise mScreens is sent unchanged.
                params.put("conditions", (StringUtils.isEqual("MyManagerUserCert", mType) || StringUtils.isEqual("MyDeptUserCert", mType)) ? fbFilter.updateConditions(mScreens) : mScreens);
                // Null until refreshByDCode is first called.
                params.put("dCode", mDCode);
                params.put("dataType", mType);
            }
        });
    }

    /**
     * Reloads the list when a credential is added elsewhere, so the new entry appears.
     */
    @Subscribe
    public void onEvent(TrainingCredentialAddEvent event) {
        loadData();
    }

    private String mDCode;

    /**
     * Stores the department code before reloading, so the next request's addExtraParams sends it
     * as dCode.
     */
    public void refreshByDCode(String dCode) {
        mDCode = dCode;
        loadData();
    }

    /**
     * Row views, filled by ButterKnife from the ids in item_traning_credential.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.giv_cover)
        public GlideImageView mGivCover;
        @BindView(R.id.tv_credential_name)
        public TextView tvCredentialName;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_date_next)
        public TextView tvDateNext;
        @BindView(R.id.ottv_outertime)
        public OuterTimeTextView ottvOutertime;

        @BindView(R.id.ib_delete)
        public ImageButton ib_delete;
        @BindView(R.id.ib_edit)
        public ImageButton ibEdit;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

}
