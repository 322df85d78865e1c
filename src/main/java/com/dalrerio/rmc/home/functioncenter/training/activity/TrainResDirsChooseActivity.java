/*
 * Shows a list of training-resource directories (PickerBean) loaded from GetTranResDirs, filtered
 * by the "type" intent extra, which is sent as dirType. Tapping a row outside edit mode posts a
 * TrainResEvent carrying the directory code on the default EventBus and closes the screen. The
 * title bar's second button toggles mIsEdit. Row binding reads that flag to show or hide the edit
 * and delete controls, so each toggle is followed by notifyChanged. Adding, renaming and deleting
 * each go through a dialog and then an HTTP call. On success they change the in-memory list from
 * getData() and refresh it, without reloading from the server.
 */
package com.dalrerio.rmc.home.functioncenter.training.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.dialog.EditDialog;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.PickerBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ygfx.content.HttpContent;
import ygfx.event.TrainResEvent;

public class TrainResDirsChooseActivity extends BaseListActivity<PickerBean, TrainResDirsChooseActivity.MyViewHolder> {
    /**
     * Edit-mode flag shared by the title-bar toggle and row binding. While it is true, rows show
     * their edit controls and taps on a row choose nothing.
     */
    private boolean mIsEdit;
    /**
     * Directory type taken from the launching intent and sent as dirType with every list request.
     */
    private String mType;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Read before the support is installed, because addExtraParams reads it when it builds the
        // list request.
        mType = getIntent().getStringExtra("type");
        setSupport(new PageListSupport<PickerBean, MyViewHolder>() {

            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic element type, so the response
                // parses into a List of PickerBean.
                return new TypeToken<List<PickerBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.GetTranResDirs;
            }

            @Override
            public int getListViewId() {
                return R.layout.item_trainres_choose;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, PickerBean model, int position) {
                holder.tvName.setText(model.getDName());
                // Visibility is decided at bind time from mIsEdit, which is why toggling edit mode
                // has to rebind the rows.
                holder.ibEditType.setVisibility(mIsEdit ? View.VISIBLE : View.GONE);
                // Listeners are set again on every bind, so a recycled holder always acts on the
                // model it currently shows.
                holder.ibEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageUtils.showEditDialog(getSupportFragmentManager(), "修改目录名称", model.getDName(), "请输入目录名称", new EditDialog.OnEditListener() {
                            @Override
                            public boolean onEdit(final String result) {
                                // The rename sends the new name together with the existing DCode.
                                // The local model changes only in onSuccess, so a failed request
                                // leaves the old name on screen.
                                HttpParams params = new HttpParams();
                                params.put("DName", result);
                                params.put("DCode", model.getDCode());
                                HttpUtils.getInstance().postLoading(getActivity(), HttpContent.PostTrainResUpdateCompanyDir, params, new JsonCallback<Object>(){

                                    @Override
                                    public void onSuccess(Object data) {
                                        MessageUtils.showCusToast(getActivity(),"修改成功");
                                        model.setDName(result);
                                        notifyChanged();
                                    }
                                });
                                return true;
                            }
                        });
                    }
                });

                holder.ibDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageUtils.showConfirm(getSupportFragmentManager(), "确认要删除该条目录吗？", new MessageDialog.OnChooseMessageListener() {
                            @Override
                            public boolean onChoose(int which) {
                                // Only choice 1 sends the delete request; any other choice makes
                                // no request.
                                if (which==1){
                                    HttpParams params = new HttpParams();
                                    // Delete identifies the directory through a "code" query
                                    // parameter on a GET, unlike the rename, which posts it as
                                    // "DCode".
                                    params.put("code", model.getDCode());
                                    HttpUtils.getInstance().get(getActivity(), HttpContent.GetTrainResDeleteCompanyDir, params, new JsonCallback<Object>() {
                                        @Override
                                        public void onSuccess(Object data) {
                                            // Removes the bound model object from the backing list
                                            // and then refreshes, so the row disappears without
                                            // reloading the list.
                                            getData().remove(model);
                                            MessageUtils.showCusToast(getActivity(), "删除成功");
                                            notifyChanged();
                                        }
                                    });
                                }
                                return true;
                            }
                        });
                    }
                });

                holder.llItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps are ignored in edit mode, so working on a row cannot also select
                        // it.
                        if (!mIsEdit){
                            TrainResEvent event=new TrainResEvent();
                            event.setCode(model.getDCode());
                            // The event carries only the directory code. Any subscriber receives
                            // the selection, and this screen then finishes.
                            EventBus.getDefault().post(event);
                            finish();
                        }
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // Added after the base class's parameters, to scope the list to mType.
                params.put("dirType",mType);
            }
        });
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        setTitle("选择知识目录");
        getTitleBar().setRightText("新增", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add dialog starts empty. The server returns the created PickerBean, which is
                // appended to the end of the list.
                MessageUtils.showEditDialog(getSupportFragmentManager(), "目录名称", "", "请输入目录名称", new EditDialog.OnEditListener() {
                    @Override
                    public boolean onEdit(final String result) {
                        HttpParams params = new HttpParams();
                        params.put("DName", result);
                        HttpUtils.getInstance().postLoading(getActivity(), HttpContent.PostTrainResAddCompanyDir, params, new JsonCallback<PickerBean>() {
                            @Override
                            public void onSuccess(PickerBean bean) {
                                MessageUtils.showCusToast(getActivity(),"新增目录成功");
                                getData().add(bean);
                                notifyChanged();
                            }
                        });
                        return true;
                    }
                });
            }
        });

        getTitleBar().setRight2Text("编辑", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the mode, relabels the button to match, and rebinds so the edit controls
                // appear or disappear on every row.
                mIsEdit = !mIsEdit;
                getTitleBar().getmTvRight2Text().setText(mIsEdit ? "完成" : "编辑");
                notifyChanged();
            }
        });
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ib_edit)
        ImageButton ibEdit;
        @BindView(R.id.ib_delete)
        ImageButton ibDelete;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.ll_edit_type)
        LinearLayout ibEditType;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
