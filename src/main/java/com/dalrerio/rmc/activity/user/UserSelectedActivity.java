/*
 * Shows the employees passed in through the "data" extra, lets the user delete entries, and
 * returns what is left as the result. loadData disables pull and push refresh and binds the passed
 * list directly, without calling the base loadData. The PageListSupport supplies the row layout,
 * binding, data type and URL. Each row's delete button removes its model from getData() and
 * refreshes the list. The title bar's done button puts getData() into the result intent with code
 * 200 and finishes.
 */
package com.dalrerio.rmc.activity.user;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.UserChooseBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

import ygfx.content.HttpContent;

public class UserSelectedActivity extends BaseListActivity<UserChooseBean, UserSelectedActivity.MyViewHolder> {
    private List<UserChooseBean> mChoosed;
    public class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_post)
        TextView tvPost;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.ib_delete)
        ImageButton ibDelete;
        public MyViewHolder(View view) {
            super(view);
        }
    }
    @Override
    protected void initView(View view) {
        super.initView(view);
        setSupport(new PageListSupport<UserChooseBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic element type, giving
                // List<UserChooseBean> rather than a raw List.
                return (new TypeToken<List<UserChooseBean>>() {
                }).getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.GetChooseUserList;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final UserChooseBean model, int position) {
                holder.tvName.setText(model.getChnName());
                // The label reads "org>post" when both are present, or whichever one is present
                // alone; with neither, the label is cleared.
                if (!StringUtils.isNullOrWhiteSpace(model.getOrgFullName()) && !StringUtils.isNullOrWhiteSpace(model.getPostName())) {
                    holder.tvPost.setText(String.format("%s>%s", StringUtils.isEmptyValue(model.getOrgFullName()), StringUtils.isEmptyValue(model.getPostName())));
                }
                else if (!StringUtils.isNullOrWhiteSpace(model.getOrgFullName())) {
                    holder.tvPost.setText(StringUtils.isEmptyValue(model.getOrgFullName()));
                }
                else if (!StringUtils.isNullOrWhiteSpace(model.getPostName())) {
                    holder.tvPost.setText(StringUtils.isEmptyValue(model.getPostName()));
                }
                else {
                    holder.tvPost.setText("");
                }
                // The listener captures the row's model and removes that object rather than using
                // the position argument, so a row deleted after earlier removals still removes the
                // right entry.
                holder.ibDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getData().remove(model);
                        notifyChanged();
                    }
                });
            }

            @Override
            public int getListViewId() {
                return R.layout.item_user_selected;
            }

        });
    }

    @Override
    protected void loadData() {
        plmrv.setPullRefreshEnable(false);
        plmrv.setPushRefreshEnable(false);
        // The cast is unchecked, so callers must put a serializable List<UserChooseBean> under
        // "data".
        mChoosed=(List<UserChooseBean>) getIntent().getSerializableExtra("data");
        onBindData(mChoosed);
        notifyChanged();
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        setTitle("已选员工");
        getTitleBar().setRightText("完成", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent();
                // The cast requires getData() to return a Serializable list implementation;
                // otherwise it throws ClassCastException when the user taps done.
                intent.putExtra("data", (Serializable) getData());
                setResult(200,intent);
                finish();
            }
        });
    }
}
