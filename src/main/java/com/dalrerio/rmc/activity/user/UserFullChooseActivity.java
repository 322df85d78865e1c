/*
 * Lets the user pick entries from lists grouped by a type code ("U", "O" or "P", chosen with a
 * radio group) and hands the selection back through an EventBus event. Each type's list is loaded
 * once through the base list activity, kept in mMap, and reused when the user switches back to
 * that type. The selection list comes in as the "choosed" intent extra, drives the selected-count
 * indicator in notifyChanged, and is posted as it stands when confirm is pressed.
 */
package com.dalrerio.rmc.activity.user;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrerio.library.activity.BaseListActivity;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.UserFullChooseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import ygfx.event.UserFullChooseEvent;

public class UserFullChooseActivity extends BaseListActivity<UserFullChooseBean, UserFullChooseActivity.MyViewHolder> {

    @BindView(R.id.rg_choosetype)
    RadioGroup mRgChoosseType;

    @BindView(R.id.tv_choosed)
    TextView mTvChoosed;

    @BindView(R.id.iv_choosed)
    ImageView mIvChoosed;

    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;

    @BindView(R.id.ll_choosed)
    LinearLayout mLlChoosed;

    @BindView(R.id.ll_choosetype)
    LinearLayout mLlChooseType;

    /**
     * Cache of loaded rows per type code; onBindData fills it and loadData reads it, so the base
     * class loads each type only once.
     */
    private Map<String, List<UserFullChooseBean>> mMap;
    /**
     * Current selection, taken from the intent and posted on confirm; its size drives both the
     * indicator and the confirm check.
     */
    private List<UserFullChooseBean> mChoosed;
    /**
     * Unfiltered rows of the current type; getFilterData works from this list.
     */
    private List<UserFullChooseBean> mFullData;

    /**
     * Type code of the list shown; it starts at "U", which matches rb_1 being checked in initView.
     */
    private String mCurrentType = "U";
    private String mKeywords;

    /**
     * When true, confirm is allowed with nothing selected, and an empty list is posted.
     */
    private boolean mClearable;

    @Override
    protected void initView(View view) {
        super.initView(view);
        mMap = new HashMap<>();

        Intent intent = getIntent();
        if (intent != null) {
            mChoosed = (List<UserFullChooseBean>) intent.getSerializableExtra("choosed");
            // A missing extra becomes an empty list so that later size checks work.
            if (mChoosed == null) mChoosed = new ArrayList<>();

            boolean userOnly = intent.getBooleanExtra("userOnly", false);
            // With "userOnly" set, the type switcher is hidden, which leaves only the "U" list.
            mLlChooseType.setVisibility(userOnly ? View.GONE : View.VISIBLE);

            mClearable = intent.getBooleanExtra("clearable", false);
        }

        // The button is checked before the listener is attached, so this first check does not
        // trigger loadData.
        mRgChoosseType.check(R.id.rb_1);
        mRgChoosseType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                String type = "";
                switch (checkedId) {
                    case R.id.rb_1:
                        type = "U";
                        break;
                    case R.id.rb_2:
                        type = "O";
                        break;
                    case R.id.rb_3:
                        type = "P";
                        break;
                }

                // Reloads only when the type really changes; for example, going from rb_1 to rb_2
                // sets "O" and calls loadData, while re-checking the current button does nothing.
                if (!StringUtils.isEqual(type, mCurrentType)) {
                    mCurrentType = type;
                    loadData();
                }
            }
        });
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        getTitleBar().setTitle("");
    }

    /**
     * Blank or whitespace-only keywords return the cached list itself, not a copy; otherwise a new
     * list keeps only the rows whose name contains the keywords.
     */
    private List<UserFullChooseBean> getFilterData(String keywords) {
        if (StringUtils.isNullOrWhiteSpace(keywords)) {
            return mFullData;
        } else {
            List<UserFullChooseBean> result = new ArrayList<>();
            for (UserFullChooseBean bean : mFullData) {
                if (StringUtils.isContain(bean.getName(), keywords)) {
                    result.add(bean);
                }
            }
            return result;
        }
    }

    @Override
    protected void loadData() {
        // The list comes from mMap when this type was loaded before; otherwise the base class load
        // ends in onBindData, which fills the cache.
        if (mMap.containsKey(mCurrentType)) {
            mFullData = mMap.get(mCurrentType);
            setData(getFilterData(mKeywords));
            notifyChanged();
        } else {
            super.loadData();
        }
    }

    @OnClick({R.id.ll_choosed, R.id.btn_confirm})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_choosed:
                break;

            case R.id.btn_confirm:
                // An empty selection is rejected with a toast unless the screen was opened as
                // clearable.
                if (mChoosed.size() == 0 && !mClearable) {
                    MessageUtils.showCusToast(getActivity(), "请先选择至少一项");
                } else {
                    UserFullChooseEvent event = new UserFullChooseEvent();
                    event.setUsers(mChoosed);
                    // The list instance held here is the one posted, and then the screen closes.
                    EventBus.getDefault().post(event);

                    finish();
                }
                break;
        }
    }

    @Override
    protected void onBindData(List<UserFullChooseBean> models) {
        mFullData = models;
        // The full list is stored under the current type before filtering, so the cache never
        // holds a filtered subset.
        mMap.put(mCurrentType, mFullData);
        super.onBindData(getFilterData(mKeywords));
    }

    @Override
    protected void notifyChanged() {
        super.notifyChanged();
        // A non-empty selection shows the "on" icon and orange text, otherwise the "off" icon and
        // gray text; the label shows the count, so 3 items give "已选(3)".
        if (mChoosed.size() > 0) {
            mIvChoosed.setImageResource(R.drawable.icon_choosed_on);
            mTvChoosed.setTextColor(getResources().getColor(R.color.choosed_orange));
        } else {
            mIvChoosed.setImageResource(R.drawable.icon_choosed_off);
            mTvChoosed.setTextColor(getResources().getColor(R.color.choosed_gray));
        }
        mTvChoosed.setText("已选(" + mChoosed.size() + ")");
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_userfullchoose;
    }

    /**
     * Row holder with the checkbox, the name label and the row layout.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cb)
        CheckBox cb;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public MyViewHolder(View view) {
            super(view);
        }
    }
}
