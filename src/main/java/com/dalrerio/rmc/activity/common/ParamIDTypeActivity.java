/*
 * Shows a list of ID and name entries loaded from the parameter-list endpoint, and hands the entry
 * the user taps back over the EventBus before closing. initTitle reads the type, title and paramID
 * extras before it installs the anonymous PageListSupport, because its callbacks use those fields
 * later. paramID is added to the request parameters. type is sent back unchanged in the posted
 * CustomPopSingleEvent, together with the chosen ID and name.
 */
package com.dalrerio.rmc.activity.common;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.events.CustomPopSingleEvent;
import ygfx.content.HttpContent;
import com.dalrerio.rmc.R;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ParamIDTypeActivity extends BaseListActivity<IDNameBean, ParamIDTypeActivity.MyViewHolder> {
    private String mType;
    private String mTitle;
    private String mParamID;

    @Override
    protected void initTitle() {
        super.initTitle();
        // Any extra missing from the intent leaves its field null, and that null is later posted
        // or sent as a parameter as it is.
        mType = getIntent().getStringExtra("type");
        mTitle = getIntent().getStringExtra("title");
        mParamID = getIntent().getStringExtra("paramID");
        setTitle(mTitle);
        setSupport(new PageListSupport<IDNameBean, ParamIDTypeActivity.MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the full List<IDNameBean> type despite
                // erasure, so Gson can build typed beans from the response.
                return new TypeToken<List<IDNameBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.GetParamsList;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final IDNameBean model, int position) {
                holder.tvTitle.setText(model.getName());
                // The shared row layout contains a checkbox, but here a choice is made by tapping
                // the whole row, so the box is hidden.
                holder.cb.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // model is final, so each row's listener posts the bean it was bound with;
                        // finish runs right after posting, so a tap both selects and closes.
                        EventBus.getDefault().post(new CustomPopSingleEvent(mType, model.getID(), model.getName()));
                        finish();
                    }
                });
            }

            @Override
            public int getListViewId() {
                return R.layout.item_apply_profession_item;
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // paramID is added after the base parameters, so it goes into every page request.
                params.put("paramID", mParamID);
            }
        });
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb)
        CheckBox cb;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

}
