/*
 * Compound view that shows a titled, collapsible list of chemical components, each with a CAS
 * number, and lets the user add and remove entries. The constructor inflates the layout, binds the
 * child views and attaches a RecyclerView adapter that reads the datas list directly. Adding goes
 * through a two-field dialog, and the delete button on a row removes that entry; both paths change
 * datas and then notify the adapter. setValue, getValue, setTitle and mustInput form a chaining
 * API, and mustInput needs a title set first.
 */
package com.dalrerio.rmc.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.dialog.MixViewDialog;
import com.dalrerio.library.entities.MixBaseBean;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.home.basicinformation.chemical.entity.ChemicalEquBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener for the add text and the expand arrow.
 */
public class CustomCheDangerItemListView extends LinearLayout implements View.OnClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    /**
     * Backing list shared with the adapter; it starts empty and setValue can replace it with the
     * caller's list.
     */
    private List<ChemicalEquBean.ElementBean> datas;
    /**
     * Created in initView, so it is never null once construction finishes.
     */
    private RecyclerView.Adapter<ChooseHolder> mAdapter;
    /**
     * Read only by setTitleCore to decide whether a red asterisk follows the title.
     */
    private boolean mustInput = false;
    private Context mContext;
    /**
     * Kept so setTitleCore can rebuild the title; it stays null until setTitle is called.
     */
    private String title;

    public CustomCheDangerItemListView(Context context) {
        this(context, null);
    }

    public CustomCheDangerItemListView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors delegate here, so every instance gets an empty list and a bound
     * layout.
     */
    public CustomCheDangerItemListView(Context mContext, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(mContext, attrs, defStyleAttr);
        this.mContext = mContext;
        // The list must exist before initView, because the adapter reads its size.
        datas = new ArrayList<>();
        initView(mContext);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The dialog's showMixViewDialog call casts the context to FragmentActivity, so the
            // view must live inside one.
            case R.id.tv_add:
                List<MixBaseBean> mixBaseBeans = new ArrayList<>();
                mixBaseBeans.add(new MixBaseBean("TextEdit", "主要成分", "", "element"));
                mixBaseBeans.add(new MixBaseBean("TextEdit", "CAS No", "", "cas"));
                MessageUtils.showMixViewDialog(((FragmentActivity) mContext).getSupportFragmentManager(),
                        "新增主要成分", mixBaseBeans, true, new MixViewDialog.OnMixViewListener() {
                            @Override
                            public boolean onMixValue(List<MixBaseBean> mixBaseBean) {
                                // ElementBean is an inner class, so it needs an enclosing
                                // ChemicalEquBean instance to be created.
                                ChemicalEquBean.ElementBean elementBean = new ChemicalEquBean().new ElementBean();
                                // The dialog keys element and cas map to component and CAS number;
                                // items with other keys are ignored.
                                for (MixBaseBean item : mixBaseBean) {
                                    if(StringUtils.isEqual("element",item.getKey())){
                                        elementBean.setComponent(item.getValue());
                                    }else if(StringUtils.isEqual("cas",item.getKey())){
                                        elementBean.setCASNo(item.getValue());
                                    }
                                }
                                // A new entry is appended even when both fields are empty.
                                datas.add(elementBean);
                                mAdapter.notifyDataSetChanged();
                                return true;
                            }
                        });
                break;
            // The arrow toggles the list: visible becomes gone with a down arrow, and otherwise it
            // becomes visible with an up arrow.
            case R.id.iv_more:
                if (mRecyclerView.getVisibility() == View.VISIBLE) {
                    ivMore.setImageDrawable(getResources().getDrawable(R.drawable.icon_arrow_down));
                    mRecyclerView.setVisibility(View.GONE);
                } else {
                    ivMore.setImageDrawable(getResources().getDrawable(R.drawable.icon_arrow_up));
                    mRecyclerView.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    private void initView(Context context) {
        // Passing this as the parent attaches the inflated layout to the view, and ButterKnife
        // binds the views under it.
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.layout_custom_che_danger_listview, this));
        initAdapter(context);
        tvAdd.setOnClickListener(this);
        ivMore.setOnClickListener(this);

    }

    private void initAdapter(Context context) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new RecyclerView.Adapter<ChooseHolder>() {

            @Override
            @NonNull
            public ChooseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View v = LayoutInflater.from(context).inflate(R.layout.item_choose_layout, parent, false);
                ChooseHolder chooseHolder = new ChooseHolder(v);
                ButterKnife.bind(chooseHolder, v);
                return chooseHolder;
            }

            @Override
            public void onBindViewHolder(@NonNull ChooseHolder holder, int pos) {
                // The same list instance is read here and by getItemCount, so a replaced datas
                // takes effect after notify.
                final ChemicalEquBean.ElementBean bean = datas.get(pos);
                holder.tvName.setText(bean.getComponent());
                holder.tvContent.setText(bean.getCASNo());
                holder.tvContent.setVisibility(View.VISIBLE);
                holder.ibDelete.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes by object rather than by position, so a stale position after
                        // earlier removals cannot delete the wrong row.
                        datas.remove(bean);
                        notifyDataSetChanged();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return datas.size();
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Row holder for the component name, CAS number and delete button, bound when the adapter
     * creates it.
     */
    public class ChooseHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ib_delete)
        ImageButton ibDelete;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public ChooseHolder(View itemView) {
            super(itemView);
        }
    }



    /**
     * The field is replaced, leaving the old list as it was; from then on the view holds the
     * caller's list itself and changes show up in it.
     */
    public CustomCheDangerItemListView setValue(List<ChemicalEquBean.ElementBean> value) {
        // A null argument is ignored, and the current list stays in place.
        if (value != null) {
            datas = value;
            mAdapter.notifyDataSetChanged();
        }
        return this;
    }

    /**
     * Returns the live list, so later adds and removes in the view show up in what the caller
     * holds.
     */
    public List<ChemicalEquBean.ElementBean> getValue() {
        return datas;
    }

    /**
     * Sets plain text only; calling it after mustInput drops the red asterisk until mustInput runs
     * again.
     */
    public CustomCheDangerItemListView setTitle(String title) {
        this.title = title;
        tvTitle.setText(title);
        return this;
    }

    /**
     * setTitle must be called first, since setTitleCore reads title.length() to place the
     * asterisk.
     */
    public CustomCheDangerItemListView mustInput() {
        mustInput = true;
        setTitleCore();
        return this;
    }

    /**
     * For a title of "名称" the text becomes "名称*", and the span from index 2 to 3 colors only the
     * asterisk red.
     */
    private void setTitleCore() {
        if (tvTitle != null) {
            if (mustInput) {
                SpannableString sp = new SpannableString(title + "*");
                sp.setSpan(new ForegroundColorSpan(Color.RED), title.length(), title.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvTitle.setText(sp);
            } else {
                tvTitle.setText(title);
            }
        }
    }

}
