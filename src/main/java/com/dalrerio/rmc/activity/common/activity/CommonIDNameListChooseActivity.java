/*
 * Builds a one-shot picker from intent extras. initView reads the mode and preselection and
 * installs the row binding, and loadData hands the passed list to the base list. Each row tap
 * either answers at once or toggles mChoosed, the set of IDs that both the row binding and the 完成
 * handler read.
 */
package com.dalrerio.rmc.activity.common.activity;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.events.CustomPopSingleEvent;
import com.dalrerio.rmc.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Chooses from the options its opener passes ("list", IDNameBeans), titled by "title". A tapped
 * row answers the opener with a CustomPopSingleEvent tagged with the opener's "type" (the ID as
 * value, the name as display) and closes. With "multi" the rows are ticked instead, starting from
 * the IDs of "value" (comma-separated), and 完成 answers the ticked IDs and names, comma-separated.
 */
public class CommonIDNameListChooseActivity extends BaseListActivity<IDNameBean, CommonIDNameListChooseActivity.MyViewHolder> {
    private String mType;
    private boolean isMulti;
    /**
     * IDs currently ticked in multi mode. They are compared with bean IDs by equals, so entries
     * must match exactly, and split does not trim spaces.
     */
    private final List<String> mChoosed = new ArrayList<>();

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle(getIntent().getStringExtra("title"));
        mType = getIntent().getStringExtra("type");
        isMulti = getIntent().getBooleanExtra("multi", false);
        String value = getIntent().getStringExtra("value");
        // Preselection is only read in multi mode; a null or blank value leaves nothing ticked.
        if (isMulti && !StringUtils.isNullOrWhiteSpace(value)) {
            mChoosed.addAll(Arrays.asList(value.split(",")));
        }
        // Pull-to-refresh is off, as the rows come only from the intent.
        plmrv.setPullRefreshEnable(false);
        if (isMulti) {
            getTitleBar().setRightText("完成", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Answers in list order, e.g. "ZX01,ZX02" with "消防安全,用电安全".
                    List<String> ids = new ArrayList<>();
                    List<String> names = new ArrayList<>();
                    // Walks getData rather than mChoosed, so the answer keeps list order, not tap
                    // order, and ticked IDs that are not in the list are dropped.
                    for (IDNameBean bean : getData()) {
                        if (mChoosed.contains(bean.getID())) {
                            ids.add(bean.getID());
                            names.add(bean.getName());
                        }
                    }
                    // With nothing ticked, both joined strings are empty, yet the event is still
                    // posted.
                    EventBus.getDefault().post(new CustomPopSingleEvent(mType, TextUtils.join(",", ids), TextUtils.join(",", names)));
                    finish();
                }
            });
        }
        setSupport(new PageListSupport<IDNameBean, MyViewHolder>() {
            @Override
            public String getDataUrl() {
                // No URL or type, because loadData below takes the rows from the intent instead of
                // a request.
                return null;
            }

            @Override
            public Type getDataType() {
                return null;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final IDNameBean bean, int position) {
                holder.tvTitle.setText(bean.getName());
                // In single mode the box is hidden, since a tap answers immediately.
                holder.cb.setVisibility(isMulti ? View.VISIBLE : View.GONE);
                holder.cb.setChecked(mChoosed.contains(bean.getID()));
                // The box only shows the choice; the row takes the tap.
                holder.cb.setClickable(false);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!isMulti) {
                            EventBus.getDefault().post(new CustomPopSingleEvent(mType, bean.getID(), bean.getName()));
                            finish();
                        } else {
                            // Toggle: remove returns true when the ID was ticked, otherwise the ID
                            // is added, so tapping ZX01 twice leaves it unticked.
                            if (!mChoosed.remove(bean.getID())) {
                                mChoosed.add(bean.getID());
                            }
                            // Redraws the rows so each box picks up the new state of mChoosed.
                            notifyChanged();
                        }
                    }
                });
            }

            @Override
            public int getListViewId() {
                return R.layout.item_apply_profession_item;
            }
        });
    }

    /**
     * The options come with the intent; nothing is fetched.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected void loadData() {
        // Unchecked cast of the serialized extra; a missing "list" binds an empty list instead of
        // null.
        List<IDNameBean> list = (List<IDNameBean>) getIntent().getSerializableExtra("list");
        onBindData(list != null ? list : new ArrayList<IDNameBean>());
        notifyChanged();
    }

    /**
     * Holder for a choice row; its cb and tvTitle are filled by the matching ViewBinding class.
     */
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
