/*
 * Shows the paged list of reports, with a search popup and a title-bar action that creates a new
 * one. The support object supplies the page type, URL and search parameters and binds each row:
 * summary text, type, creator and creation time, plus edit and delete tools for the creator only.
 * Edit opens the edit screen with the row's id. Delete asks for confirmation, calls the delete
 * endpoint and drops the row locally. After a save on the edit screen, an event tagged with this
 * class's simple name reaches onEvent, which reloads the list.
 */
package com.dalrerio.rmc.activity.fg.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BasePageListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.fg.entity.FGUnstableFactorsBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.UserHelper;
import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

public class FGUnstableFactorsListActivity extends BasePageListActivity<FGUnstableFactorsBean, FGUnstableFactorsListActivity.MyViewHolder> {

    @Override
    protected void initView(View view) {
        super.initView(view);
        getTitleBar().setTitle("不稳定因素上报");
        showSearchPopupWindow();
        getTitleBar().setRightText("新增上报", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No id extra is passed, so the edit screen starts with id 0 and opens a blank
                // report.
                ActivityUtils.launchActivity(getActivity(), FGUnstableFactorsEditActivity.class);
            }
        });
        setSupport(new PageListSupport<FGUnstableFactorsBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // Unlike the edit screen's single bean, pages arrive wrapped in PageBean, so the
                // type token names the wrapper.
                return new TypeToken<PageBean<FGUnstableFactorsBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.FGUnstableFactorsPageData;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, FGUnstableFactorsBean item, int position) {
                holder.tvTitle.setText(String.format("简要内容：%s", item.getIntroduce()));
                holder.ibType.setText(item.getTypeName());
                holder.ibCreateName.setText(item.getCreateChnName());
                holder.ibCreateDate.setText(TimeUtil.dateMinuteFormat(item.getCreateDate()));
                // edit/delete tools are shown only to the record's creator
                holder.llTool.setVisibility(StringUtils.isEqual(item.getCreateUserName(), UserHelper.getUserName(getActivity()))
                        ? View.VISIBLE : View.GONE);
                // Listeners are set again on every bind because rows are recycled. Each new
                // listener captures the item now shown in that row, so a reused row never deletes
                // or edits the previous item.
                holder.ibDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MessageUtils.showConfirm(getSupportFragmentManager(), "您确定要删除该记录吗？", new MessageDialog.OnChooseMessageListener() {
                            @Override
                            public boolean onChoose(int position) {
                                // Only choice 1 sends the delete request; any other choice does
                                // nothing further.
                                if (position == 1) {
                                    HttpParams params = new HttpParams();
                                    params.put("id", item.getID());
                                    HttpUtils.getInstance().getLoading(getActivity(), HttpContent.FGUnstableFactorsDelete, params, new JsonCallback<String>() {
                                        @Override
                                        public void onSuccess(String data) {
                                            // The row is removed from the data already loaded and
                                            // the list is notified, rather than fetching the page
                                            // again.
                                            getData().remove(item);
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
                holder.ibEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActivityUtils.launchActivity(getActivity(), FGUnstableFactorsEditActivity.class, "id", item.getID());
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // Every page request carries dataType List and the current mScreens value
                // alongside the base parameters.
                params.put("dataType", "List");
                params.put("conditions", mScreens);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_fg_unstablefactors_list;
            }
        });
    }

    /**
     * Any RefeshEventBus delivered here is compared by tag. Only the tag
     * FGUnstableFactorsListActivity, as posted after a successful save, reloads the data; other
     * tags are ignored.
     */
    @Subscribe
    public void onEvent(RefeshEventBus event) {
        if (this.getClass().getSimpleName().equals(event.getTag())) {
            refreshLoadData();
        }
    }

    /**
     * Non-static inner holder whose fields are filled by its view binding; the bind code above
     * reads them and resets the listeners each time a row is shown.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.ib_type)
        ImageButton ibType;
        @BindView(R.id.ib_create_name)
        ImageButton ibCreateName;
        @BindView(R.id.ib_create_date)
        ImageButton ibCreateDate;
        @BindView(R.id.ll_tools)
        LinearLayout llTool;
        @BindView(R.id.ib_edit)
        ImageButton ibEdit;
        @BindView(R.id.ib_delete)
        ImageButton ibDelete;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
