/*
 * Lets the user pick industries from a two-level list fetched from the server. Entries whose PID
 * is "-1" become the left menu, and entries whose PID equals a menu ID become that menu's children
 * in a two-column grid. initView reads the intent extras and sets up both lists; loadData then
 * builds the tree, marks the preselected IDs and opens the first menu. mChoosed is the selection
 * both adapters share: the header (llItem with cbCheck) chooses the shown menu entry as a whole,
 * and the grid chooses its children. Choosing a menu entry drops its chosen children, and children
 * can't be added while their menu entry is chosen. In single mode one click posts both events and
 * finishes; in multi mode the title-bar button posts the list once it holds one to three entries.
 */
package com.dalrerio.rmc.activity.common;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.UrlUtils;
import com.dalrerio.library.events.CustomPopSingleEvent;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.BadgeView;
import com.dalrerio.library.widget.GlideImageView;
import ygfx.content.HttpContent;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.InfoApplyProfessionChooseBean;
import com.dalrerio.rmc.event.InfoApplyProfessionChooseEvent;
import com.lzy.imagepicker.util.Utils;
import com.lzy.imagepicker.view.GridSpacingItemDecoration;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class InfoApplyProfessionChooseActivity extends BaseActivity {


    @BindView(R.id.rv_level1)
    RecyclerView rvLevel1;
    @BindView(R.id.rv_level2)
    RecyclerView rvLevel2;
    @BindView(R.id.ll_item)
    LinearLayout llItem;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_more)
    TextView tvMore;
    private RvMenuAdapter rvMenuAdapter;
    private RvContentAdapter rvContentAdapter;
    /**
     * True when the intent asks for multiple selection; it switches the header and grid click
     * handlers between finish-at-once and toggle-with-limit, and decides whether the Done button
     * exists.
     */
    private boolean mIsMulti;
    /**
     * Flat server list, kept so initChoosed can match preselected IDs against every entry.
     */
    private List<InfoApplyProfessionChooseBean> mData;
    @BindView(R.id.cb)
    CheckBox cbCheck;
    @BindView(R.id.giv_image)
    GlideImageView givImage;
    /**
     * Menu entry currently shown in the header and grid; RvContentAdapter.setDatas sets it, and
     * the click listeners read it later.
     */
    private InfoApplyProfessionChooseBean mMenuBean;
    /**
     * Selection shared by both adapters; it can hold menu entries and child entries at once.
     */
    private List<InfoApplyProfessionChooseBean> mChoosed;
    /**
     * Raw preselection string from the intent; an ID matches only where it is not adjoined by
     * another letter or digit.
     */
    private String choosed;

    /**
     * Type extra from the intent, passed unchanged into CustomPopSingleEvent in single mode.
     */
    private String mType;

    @Override
    protected int getViewLayout() {
        return R.layout.activity_info_apply_profession_choose;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle("选择行业");

        // Must exist before initChoosed or any click handler adds to it.
        mChoosed = new ArrayList<>();
        mType = getIntent().getStringExtra("type");
        mIsMulti = getIntent().getBooleanExtra("IsMulti", false);
        choosed = getIntent().getStringExtra("choosed");
        rvMenuAdapter = new RvMenuAdapter();
        rvContentAdapter = new RvContentAdapter();
        rvLevel1.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvLevel1.setAdapter(rvMenuAdapter);

        // Children appear two per row, with 10dp spacing converted to pixels for the device.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        rvLevel2.setLayoutManager(manager);
        rvLevel2.addItemDecoration(new GridSpacingItemDecoration(2, Utils.dp2px(getActivity(), 10), false));
        rvLevel2.setAdapter(rvContentAdapter);

        // Only multi mode gets a Done button; single mode ends on the first header or grid click
        // instead.
        if (mIsMulti) {
            getTitleBar().setRightText("完成", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mChoosed.size() == 0) {
                        MessageUtils.showCusToast(getActivity(), "请至少选择一项");
                    } else if (mChoosed.size() > 3) {
                        MessageUtils.showCusToast(getActivity(), "行业最多选三项");
                    } else {
                        EventBus.getDefault().post(new InfoApplyProfessionChooseEvent(mChoosed));
                        finish();
                    }
                }
            });
        }
    }

    @Override
    protected void loadData() {
        // Content stays hidden until the list arrives and is shown again in onSuccess.
        getCusView().setVisibility(View.GONE);
        HttpParams params = new HttpParams();
        HttpUtils.getInstance().getLoading(getActivity(), HttpContent.InfoApplyProfessionGetListWithType, params, new JsonCallback<List<InfoApplyProfessionChooseBean>>() {
            @Override
            public void onSuccess(List<InfoApplyProfessionChooseBean> list) {
                getCusView().setVisibility(View.VISIBLE);

                mData = list;
                // Preselection must run before the tree is built, because the counting below asks
                // isChoosed about each entry.
                initChoosed();

                List<InfoApplyProfessionChooseBean> menuData = new ArrayList<>();
                // The outer loop picks menu entries and the inner loop scans the whole list for
                // their children, so cost grows with the square of the list size. An entry whose
                // PID matches no menu ID appears nowhere.
                for (InfoApplyProfessionChooseBean bean : list) {
                    if (StringUtils.isEqual(bean.getPID(), "-1")) {
                        menuData.add(bean);
                        // A chosen top-level entry counts as one and drops any chosen children
                        boolean flag = isChoosed(bean);
                        int choosedCnt = flag ? 1 : 0;
                        bean.setChilds(new ArrayList<InfoApplyProfessionChooseBean>());
                        for (InfoApplyProfessionChooseBean item : list) {
                            if (StringUtils.isEqual(item.getPID(), bean.getID())) {
                                bean.getChilds().add(item);
                                if (isChoosed(item)) {
                                    if (flag) {
                                        removeChoose(item);
                                    } else {
                                        choosedCnt += 1;
                                    }
                                }
                            }
                        }
                        // Example: menu A is chosen and its child A1 is chosen too, which gives
                        // count 1 and removes A1. Menu B is not chosen but its children B1 and B2
                        // are, which gives count 2.
                        bean.setChoosedCnt(choosedCnt);
                    }
                }
                rvMenuAdapter.setDatas(menuData);
                // The first menu entry opens by default; setting its checked flag makes its row
                // draw highlighted when the menu adapter binds.
                if (menuData != null && menuData.size() > 0) {
                    InfoApplyProfessionChooseBean menu = menuData.get(0);
                    menu.setChecked(true);
                    rvContentAdapter.setDatas(menu, menu.getChilds());
                }
            }
        });
    }

    /**
     * An ID is taken when it occurs in the choosed string as a whole token, so an ID that is a
     * substring of another ID does not match.
     */
    private void initChoosed() {
        if (!StringUtils.isNullOrWhiteSpace(choosed)) {
            for (InfoApplyProfessionChooseBean item : mData) {
                // Pattern.quote makes any regex characters in an ID literal. Example: with choosed
                // "12,123", ID "12" matches at the start and ID "123" matches after the comma,
                // while ID "2" fails because a digit precedes it each time.
                if (Pattern.compile("(?<![0-9A-Za-z])" + Pattern.quote(item.getID()) + "(?![0-9A-Za-z])").matcher(choosed).find()) {
                    mChoosed.add(item);
                }
            }
        }
    }

    private void removeChoose(InfoApplyProfessionChooseBean item) {
        // Only the first entry with an equal ID is removed; a duplicate ID later in the list
        // stays.
        for (int i = 0; i < mChoosed.size(); i++) {
            InfoApplyProfessionChooseBean it = mChoosed.get(i);
            if (StringUtils.isEqual(item.getID(), it.getID())) {
                mChoosed.remove(i);
                break;
            }
        }
    }

    private boolean isChoosed(InfoApplyProfessionChooseBean bean) {
        boolean isChoosed = false;
        // Scans the selection and stops at the first entry whose ID the comparison accepts; an
        // empty selection gives false.
        for (InfoApplyProfessionChooseBean it : mChoosed) {
            if (it.getID() == bean.getID()) {
                isChoosed = true;
                break;
            }
        }
        return isChoosed;
    }

    /**
     * Recomputes the menu badge number by the same rule loadData uses: 1 if the menu entry itself
     * is chosen, otherwise the number of its chosen children. Callers must then refresh the menu
     * adapter to show it.
     */
    private void calcChooseCnt(InfoApplyProfessionChooseBean bean) {
        int choosedCnt = 0;

        if (isChoosed(bean)) {
            choosedCnt = 1;
        } else {
            for (InfoApplyProfessionChooseBean it : bean.getChilds()) {
                if (isChoosed(it)) {
                    choosedCnt = choosedCnt + 1;
                }
            }
        }
        bean.setChoosedCnt(choosedCnt);
    }

    public class RvMenuHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.bv_cnt)
        BadgeView bvCnt;

        public RvMenuHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Left-hand list of menu entries; the highlighted row comes from each bean's checked flag, not
     * from adapter state.
     */
    public class RvMenuAdapter extends RecyclerView.Adapter<RvMenuHolder> {
        private List<InfoApplyProfessionChooseBean> mDatas;

        public void setDatas(List<InfoApplyProfessionChooseBean> datas) {
            mDatas = datas;
            notifyDataSetChanged();
        }

        public List<InfoApplyProfessionChooseBean> getDatas() {
            return mDatas;
        }

        @NonNull
        @Override
        public RvMenuHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity())
                    .inflate(R.layout.item_layout_level1, parent, false);
            RvMenuHolder holder = new RvMenuHolder(view);
            ButterKnife.bind(holder, view);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RvMenuHolder holder, int position) {
            final InfoApplyProfessionChooseBean item = mDatas.get(position);
            holder.tvTitle.setText(item.getName());
            if (item.isChecked()) {
                holder.tvTitle.setTextColor(getResources().getColor(R.color.blank));
                holder.tvTitle.setBackgroundDrawable(getResources().getDrawable(R.drawable.list_btn_checked));
            } else {
                holder.tvTitle.setTextColor(getResources().getColor(R.color.gray2));
                holder.tvTitle.setBackgroundDrawable(getResources().getDrawable(R.drawable.list_btn_unchecked));
            }

            // The badge carries the chosen count and is hidden at zero, so a menu with nothing
            // chosen shows no badge.
            holder.bvCnt.setText(String.valueOf(item.getChoosedCnt()));
            holder.bvCnt.setBadgePosition(2);
            holder.bvCnt.setBadgeBackgroundColor(getResources().getColor(R.color.blue));
            if (item.getChoosedCnt() > 0) {
                holder.bvCnt.show();
            } else {
                holder.bvCnt.hide();
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The highlight moves first, then the header and grid switch to this entry and
                    // its children.
                    updateStatus(item);
                    rvContentAdapter.setDatas(item, item.getChilds());
                }
            });
        }

        @Override
        public int getItemCount() {
            // Zero until the first setDatas call, since mDatas starts null.
            return mDatas == null ? 0 : mDatas.size();
        }

        /**
         * Marks only the entry with the clicked ID as checked and all others unchecked, so one row
         * stays highlighted. It refreshes through the outer rvMenuAdapter field, which holds this
         * same adapter.
         */
        public void updateStatus(InfoApplyProfessionChooseBean bean) {
            for (InfoApplyProfessionChooseBean item : mDatas) {
                if (StringUtils.isEqual(item.getID(), bean.getID())) {
                    item.setChecked(true);
                } else {
                    item.setChecked(false);
                }
            }
            rvMenuAdapter.notifyDataSetChanged();
        }
    }

    public class RvContentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        CheckBox tvName;

        public RvContentHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Drives the grid of a menu's children and also fills the header views above it, which show
     * the menu entry itself.
     */
    public class RvContentAdapter extends RecyclerView.Adapter<RvContentHolder> {
        private List<InfoApplyProfessionChooseBean> mDatas;

        /**
         * mMenuBean is set first because the listeners below and the grid clicks read it later.
         * The header checkbox starts from isChoosed, and the header listener is replaced on each
         * call.
         */
        public void setDatas(InfoApplyProfessionChooseBean menu, List<InfoApplyProfessionChooseBean> datas) {
            mMenuBean = menu;
            mDatas = datas;
            boolean flag = isChoosed(menu);

            cbCheck.setChecked(flag);
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Single mode replaces the whole selection with the menu entry, posts both
                    // events and closes.
                    if (!mIsMulti) {
                        mChoosed.clear();
                        mChoosed.add(mMenuBean);
                        EventBus.getDefault().post(new CustomPopSingleEvent(mType, mMenuBean.getID(), mMenuBean.getName()));
                        EventBus.getDefault().post(new InfoApplyProfessionChooseEvent(mChoosed));
                        InfoApplyProfessionChooseActivity.this.finish();
                    } else {
                        // cbCheck's current state decides whether to add or remove. It is flipped
                        // only at the end, after a change, so the limit return leaves it as it
                        // was.
                        boolean flag = cbCheck.isChecked();
                        if (!flag) {
                            // cnt is the selection size, less one when a child of this menu is
                            // chosen, since adding the menu entry drops its children. Example:
                            // three chosen with one of them a child here gives 2, so the entry is
                            // added and the child removed, leaving three. Three chosen elsewhere
                            // gives 3, which is refused.
                            int cnt = mChoosed.size();
                            for (InfoApplyProfessionChooseBean it : menu.getChilds()) {
                                if (isChoosed(it)) {
                                    cnt = cnt - 1;
                                    break;
                                }
                            }
                            if (cnt > 2) {
                                MessageUtils.showCusToast(getActivity(), "行业最多选三项");
                                return;
                            }
                            // The menu entry replaces its chosen children, and the grid refresh
                            // unchecks them.
                            mChoosed.add(menu);
                            for (InfoApplyProfessionChooseBean it : menu.getChilds()) {
                                removeChoose(it);
                            }
                            notifyDataSetChanged();
                        } else {
                            removeChoose(menu);
                            notifyDataSetChanged();
                        }
                        calcChooseCnt(menu);
                        rvMenuAdapter.notifyDataSetChanged();
                        cbCheck.setChecked(!flag);
                    }
                }
            });

            tvName.setText(menu.getName());
            // Without a note the fallback text is shown and the more link is hidden.
            tvContent.setText(StringUtils.emptyOrDefault(menu.getNote(), "暂无描述"));
            tvMore.setVisibility(StringUtils.isNullOrWhiteSpace(menu.getNote()) ? View.GONE : View.VISIBLE);
            tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "行业描述");
                    bundle.putString("content", mMenuBean.getNote());
                }
            });

            givImage.setImageUrl(UrlUtils.combineLawgistUrl(mMenuBean.getLogo()));
            // Redraws the grid for the new children list.
            notifyDataSetChanged();
        }

        public List<InfoApplyProfessionChooseBean> getDatas() {
            return mDatas;
        }

        @NonNull
        @Override
        public RvContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity())
                    .inflate(R.layout.item_info_apply_profession_choose, parent, false);
            RvContentHolder holder = new RvContentHolder(view);
            ButterKnife.bind(holder, view);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RvContentHolder holder, int position) {
            final InfoApplyProfessionChooseBean item = mDatas.get(position);
            holder.tvName.setText(item.getName());
            // Chosen state is captured at bind time; each change below calls notifyDataSetChanged,
            // which rebinds the rows and refreshes the captured value.
            final boolean finalFlag = isChoosed(item);
            holder.tvName.setChecked(finalFlag);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!mIsMulti) {
                        mChoosed.clear();
                        mChoosed.add(item);
                        EventBus.getDefault().post(new CustomPopSingleEvent(mType, item.getID(), item.getName()));
                        EventBus.getDefault().post(new InfoApplyProfessionChooseEvent(mChoosed));
                        InfoApplyProfessionChooseActivity.this.finish();
                    } else {
                        // While the menu entry itself is chosen its children can't be added, which
                        // keeps the rule that a chosen menu entry replaces them.
                        if (!isChoosed(mMenuBean)) {
                            if (finalFlag) {
                                removeChoose(item);
                                notifyDataSetChanged();
                            } else {
                                // With two or fewer chosen the child is added, so a grid click
                                // brings the selection to at most three. With three or more the
                                // toast shows instead.
                                if (mChoosed.size() > 2) {
                                    MessageUtils.showCusToast(getActivity(), "行业最多选三项");
                                } else {
                                    mChoosed.add(item);
                                    notifyDataSetChanged();
                                }
                            }
                            calcChooseCnt(mMenuBean);
                            rvMenuAdapter.notifyDataSetChanged();
                        } else {
                            MessageUtils.showCusToast(getActivity(), "选了主行业不能再选子行业");
                        }
                    }
                }
            });
            // With the CheckBox not clickable, taps reach the row listener, and its checked state
            // follows only the selection set at bind.
            holder.tvName.setClickable(false);
        }

        @Override
        public int getItemCount() {
            return mDatas == null ? 0 : mDatas.size();
        }
    }
}
