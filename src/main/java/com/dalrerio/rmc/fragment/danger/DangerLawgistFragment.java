/*
 * Shows a paged, server-loaded list of hazard rules (hidden-danger descriptions with corrective
 * advice), with buttons on each row that depend on the list type and on whether the screen was
 * opened to pick an entry. initView reads the launch arguments and installs a PageListSupport that
 * supplies the request URL, the extra query parameters and the row binding. Row buttons open a
 * detail dialog, toggle collection, ignore or restore a rule, take or pick photos for a new check
 * record, or return the chosen rule to the caller. Several copies of this fragment can exist at
 * once, each told apart by the string "mType_mID"; collect and ignore actions post EventBus events
 * under that string, and the other copies update their own lists when they receive them. Photo
 * capture works in two steps: a snapshot click copies the row's fields into member fields, and the
 * ImageChooseEvent that arrives later reads them back to build the edit screen's arguments.
 */
package com.dalrerio.rmc.fragment.danger;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.ImageUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.dialog.MessageMultiDialog;
import com.dalrerio.library.dialog.PhotoChooseDialog;
import com.dalrerio.library.entities.AttachmentBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.entities.SearchValueBean;
import com.dalrerio.library.events.ImageChooseEvent;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.danger.DangerCheckTaskDetailEditActivity;
import com.dalrerio.rmc.activity.danger.DangerHiddenDangerUserAddActivity;
import com.dalrerio.rmc.entity.DangerCheckTaskDetailBean;
import com.dalrerio.rmc.entity.DangerLawgistBean;
import com.dalrerio.rmc.entity.SysMenuBean;
import com.dalrerio.rmc.entity.UserChooseBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.RoleUtils;
import ygfx.commons.UserHelper;
import ygfx.content.HttpContent;
import ygfx.event.DangerCheckObjectEvent;
import ygfx.event.DangerCheckTaskEvent;
import ygfx.event.DangerIgnoreEvent;
import ygfx.event.DangerLawgistCollectEvent;
import ygfx.event.DangerUserAddEvent;
import ygfx.event.UserChooseEvent;
import ygfx.util.KeywordUtil;

/**
 * Rows are DangerLawgistBean entities shown through MyHolder; paging, the keyword and screen
 * strings (mKeywords, mScreens), page and mNeedLoad come from BasePageListFragment.
 */
public class DangerLawgistFragment extends BasePageListFragment<DangerLawgistBean, DangerLawgistFragment.MyHolder> {

    /**
     * List type sent to the server as dataType; values checked in this class include "Company",
     * "Public", "UnInterested", "MyCollect" and "HistoryFrequency".
     */
    private String mType;
    /**
     * Together with mType it forms the "mType_mID" string that tags events posted by this copy and
     * the photo request tag "danger_mType_mID".
     */
    private String mID;
    private String mCompanyCode;
    private String ctCode;
    /**
     * Filter sent to the server as cCode; when it is blank each row also shows its check-object
     * line. loadDataByCode and DangerCheckObjectEvent can replace it after launch.
     */
    private String cCode;
    private String checkArea;
    private String CheckAreaNo;
    private String CheckAreaCode;
    private String CheckAreaType;
    private String mEnterpriseCode;
    private String mApplyProfession;
    private String mApplyArea;
    private String mOwnType;
    /**
     * Menu permissions for "DangerLawGist_List"; only its allowEdit() is used, to decide whether
     * the add button appears.
     */
    private SysMenuBean rightBean;

    private String EnterpriseName;
    private String EnterpriseCode;


    /**
     * Both fields are only read, by the UserChooseEvent handler, which does nothing while either
     * is null.
     */
    private MyHolder mCurrViewHolder;
    private DangerCheckTaskDetailBean mCurrCheckDetailBean;
    /**
     * Set from the "IsSelect" argument; when true each row shows only the select button, and the
     * snapshot and ignore buttons are hidden.
     */
    private boolean mIsSelect;

    /**
     * The fields from here to mLegalLiability hold the row last tapped with the snapshot button;
     * they stay set until another snapshot tap, so the later ImageChooseEvent can read them back.
     */
    private String mGistSource;
    private String mHiddenDangerDesc;
    private String mCorrectiveAdvise;
    private String mDCode;
    private String mDName;
    private String mDType;
    private String mDTypeName;
    private String mDFullName;
    private String mLGCode;
    private String mHiddenDangerType;

    private String mOriginalText;
    private String mLegalLiability;

    /**
     * Only changes the list type; it does not reload, so it takes effect with the next request or
     * row bind.
     */
    public void setType(String type) {
        this.mType = type;
    }

    public String getType() {
        return mType;
    }

    /**
     * Overrides the base request timeout with 30, in whatever unit the base class uses.
     */
    @Override
    protected int getRequestTimeout() {
        return 30;
    }

    /**
     * A span that runs a given listener when its text is tapped, used for each law name in the
     * detail dialog so that every name opens its own document.
     */
    class Clickable extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener mListener;

        public Clickable(View.OnClickListener listener) {
            mListener = listener;
        }

        @Override
        public void onClick(View widget) {
            mListener.onClick(widget);
        }

        /**
         * Uses the paint's link color and leaves out the underline, so tappable law names look
         * colored but not like web links.
         */
        @Override
        public void updateDrawState(TextPaint ds) {//设置文字颜色
            ds.setColor(ds.linkColor);
            // 去除超链接的下划线
            ds.setUnderlineText(false);
        }
    }

    /**
     * Reads every launch argument before installing the list support, because the row binding and
     * addExtraParams read these fields on each bind and request.
     */
    @Override
    protected void initView(View view) {
        super.initView(view);

        // The role lookup must return a menu entry; its allowEdit() is called below without a null
        // check.
        rightBean=  RoleUtils.getMenu(getActivity(),"DangerLawGist_List");

        // getArguments() must be non-null; each missing key just leaves its field null.
        mID = getArguments().getString("id");
        mType = getArguments().getString("type");
        mIsSelect = getArguments().getBoolean("IsSelect", false);
        ctCode = getArguments().getString("ctCode");
        cCode = getArguments().getString("cCode");
        checkArea = getArguments().getString("checkArea");
        CheckAreaNo = getArguments().getString("CheckAreaNo");
        CheckAreaCode = getArguments().getString("CheckAreaCode");
        CheckAreaType = getArguments().getString("CheckAreaType");
        mEnterpriseCode = getArguments().getString("enterpriseCode");
        mApplyProfession = getArguments().getString("applyProfession");
        mApplyArea = getArguments().getString("applyArea");
        mOwnType = getArguments().getString("ownType");
        mCompanyCode = getArguments().getString("CompanyCode");

        EnterpriseName = getArguments().getString("EnterpriseName");
        EnterpriseCode = getArguments().getString("EnterpriseCode");
        // The nested ternary shows the add button only when the menu allows editing and the list
        // type is "Company"; every other case hides it.
        btnConfirm.setVisibility(rightBean.allowEdit() ?  StringUtils.isEqual("Company",mType) ? View.VISIBLE : View.GONE : View.GONE);
        btnConfirm.setText("添加手动依据");
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the manual-entry screen; when it posts a DangerUserAddEvent with a
                // matching type, this list reloads.
                ActivityUtils.launchActivity(getActivity(), DangerHiddenDangerUserAddActivity.class);
            }
        });


        // The list base calls back into this support for the response type, the URL, the query
        // parameters, the row layout and the binding of each row.
        setSupport(new PageListSupport<DangerLawgistBean, MyHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic type so Gson can parse the
                // response as a page of DangerLawgistBean.
                return new TypeToken<PageBean<DangerLawgistBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.DangerLawgistList;
            }

            // Runs for each visible row and sets every listener again, so each closure captures
            // that row's own bean.
            @Override
            public void onBindViewHolder(MyHolder holder, final DangerLawgistBean bean, int position) {
                // Finds the text to highlight: the "Keywords" entry of the mScreens JSON list when
                // mScreens has content, otherwise mKeywords. If mScreens has content but no
                // "Keywords" entry, nothing is highlighted even when mKeywords is set.
                String searchKeywords = "";
                if (!StringUtils.isNullOrWhiteSpace(mScreens)) {
                    // Parses mScreens on every bind; a JSON value of null gives a null list, which
                    // the following check handles.
                    List<SearchValueBean> s = new Gson().fromJson(mScreens, new TypeToken<List<SearchValueBean>>() {
                    }.getType());
                    if (s != null && s.size() > 0) {
                        for (SearchValueBean ss : s) {
                            if (StringUtils.isEqual(ss.getName(), "Keywords")) {
                                searchKeywords = ss.getValue();
                                break;
                            }
                        }
                    }
                } else if (!StringUtils.isNullOrWhiteSpace(mKeywords)) {
                    searchKeywords = mKeywords;
                }

                // matcherSearchTitle builds the label in one color and the value in another, with
                // searchKeywords passed in for matching; isEmptyValue stands in for a missing
                // value.
                holder.tvCheckObject.setText(KeywordUtil.matcherSearchTitle(getResources().getColor(R.color.blank), "【检查对象】", getResources().getColor(R.color.rb_no_bg_color), StringUtils.isEmptyValue(bean.getCFullName()), searchKeywords));
                // The check-object line and its divider appear only when the list is not filtered
                // to one object (cCode blank) and the row has an object name; both use the same
                // condition so they appear or hide together.
                holder.tvCheckObject.setVisibility(StringUtils.isNullOrWhiteSpace(cCode) && !StringUtils.isNullOrWhiteSpace(bean.getCFullName()) ? View.VISIBLE : View.GONE);
                holder.mVLine.setVisibility(StringUtils.isNullOrWhiteSpace(cCode) && !StringUtils.isNullOrWhiteSpace(bean.getCFullName()) ? View.VISIBLE : View.GONE);
                holder.tvGistSource.setText(KeywordUtil.matcherSearchTitle(getResources().getColor(R.color.blank), "【隐患描述】", getResources().getColor(R.color.rb_no_bg_color), StringUtils.isEmptyValue(bean.getHiddenDangerDesc()), searchKeywords));
                // The apply-area chip is hidden on the "Company" list and shown on all others.
                holder.ibApplyProfessionName.setVisibility(StringUtils.isEqual("Company", mType) ? View.GONE : View.VISIBLE);
                holder.tvCorrectiveAdvise.setText(KeywordUtil.matcherSearchTitle(getResources().getColor(R.color.blank), "【整改建议】", getResources().getColor(R.color.rb_no_bg_color), StringUtils.isEmptyValue(bean.getCorrectiveAdvise()), searchKeywords));
                holder.ibApplyProfessionName.setText(String.format(Locale.getDefault(), "适用地区：%s", StringUtils.isEmptyValue(bean.getApplyArea())));
                holder.tvKeywords.setText(KeywordUtil.matcherSearchTitle(getResources().getColor(R.color.blank), "【关  键  词】", getResources().getColor(R.color.rb_no_bg_color), StringUtils.isEmptyValue(bean.getKeyword()), searchKeywords));


                // The detail button requests the full record by lgCode rather than using the list
                // bean, so the dialog can show the law list (getTextList) and other fields.
                holder.ibDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        HttpParams params = new HttpParams();
                        params.put("lgCode", bean.getLGCode());
                        HttpUtils.getInstance().getLoading(getActivity(), HttpContent.DangerLawgistDetail, params, new JsonCallback<DangerLawgistBean>() {
                            @Override
                            public void onSuccess(DangerLawgistBean lawBean) {
                                // A null body leaves the dialog unshown.
                                if (lawBean != null) {
                                    String lName = "";
                                    // Starts as one newline so the message still ends cleanly when
                                    // the record has no law list.
                                    String l_name = "\n";

                                    // Each section value gets two trailing newlines, so each label
                                    // starts after a blank line; blank values become an empty
                                    // string.
                                    String gistsource = (StringUtils.isNullOrWhiteSpace(lawBean.getGistSource()) ? "" : lawBean.getGistSource()) + "\n\n";
                                    String hName = (StringUtils.isNullOrWhiteSpace(lawBean.getHiddenDangerDesc()) ? "" : lawBean.getHiddenDangerDesc()) + "\n\n";
                                    String adsName = (StringUtils.isNullOrWhiteSpace(lawBean.getCorrectiveAdvise()) ? "" : lawBean.getCorrectiveAdvise()) + "\n\n";
                                    String keyword = (StringUtils.isNullOrWhiteSpace(lawBean.getApplyArea()) ? "" : lawBean.getApplyArea()) + "\n\n";
                                    String ApplyProfessionName = (StringUtils.isNullOrWhiteSpace(lawBean.getApplyProfessionName()) ? "" : lawBean.getApplyProfessionName()) + "\n\n";
                                    String LegalLiability = (StringUtils.isNullOrWhiteSpace(lawBean.getLegalLiability()) ? "" : lawBean.getLegalLiability()) + "\n\n";
                                    // The parentheses differ from the lines above: the two
                                    // newlines are added only when original text exists, so when
                                    // it is empty the law heading follows its label with no blank
                                    // line.
                                    String OriginalText = StringUtils.isNullOrWhiteSpace(lawBean.getOriginalText()) ? "" : lawBean.getOriginalText() + "\n\n";

                                    // Parses the law list JSON into the fragment-package
                                    // DangerLawgistBean type, which is a different class from the
                                    // imported entity of the same simple name. A null list means
                                    // the dialog gets no law heading and no tappable names.
                                    final List<com.dalrerio.rmc.fragment.danger.DangerLawgistBean> textBeans = updateConditions(lawBean.getTextList());
                                    if (textBeans != null) {
                                        lName = "法律法规:";
                                        l_name = "\n";
                                        // Each law name goes on its own line. Example: names "A"
                                        // and "B" give l_name "\nA\nB\n".
                                        for (int i = 0; i < textBeans.size(); i++) {
                                            String l = textBeans.get(i).getName() + "\n";
                                            l_name += l;
                                        }
                                    }

                                    // The order of parts here must match the order they are
                                    // appended to sb below, because the span offsets are taken
                                    // from sb's running length.
                                    String message = "来源：" + gistsource + "隐患描述：" + hName + "整改建议：" + adsName + "适用地区：" + keyword + "适用行业：" + ApplyProfessionName + "法律责任：" + LegalLiability + "法律原文：" + OriginalText + lName + l_name;

                                    SpannableString spannableString = new SpannableString(message);
                                    // sb rebuilds the message one part at a time, and its length
                                    // after each append gives the span offsets. Example: with
                                    // gistsource "x\n\n" (3 chars), the first label span covers 0
                                    // to 3 ("来源：" is 3 chars), and the next starts at 6 and ends
                                    // at 11 ("隐患描述：" is 5 chars).
                                    StringBuilder sb = new StringBuilder();
                                    // Only the labels get this color span; the value text between
                                    // them keeps the dialog's default color.
                                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blank)), 0, sb.append("来源：").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blank)), sb.append(gistsource).length(), sb.append("隐患描述：").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blank)), sb.append(hName).length(), sb.append("整改建议：").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blank)), sb.append(adsName).length(), sb.append("适用地区：").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blank)), sb.append(keyword).length(), sb.append("适用行业：").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blank)), sb.append(ApplyProfessionName).length(), sb.append("法律责任：").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blank)), sb.append(LegalLiability).length(), sb.append("法律原文：").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    // This span covers the law-name heading, and the law names
                                    // are appended after it.
                                    // Keep it in step with the order used to build message.
                                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blank)), sb.append(OriginalText).length(), sb.append(lName).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    // Appending the law lines makes sb hold the whole message,
                                    // which the lastIndexOf searches below depend on.
                                    sb.append(l_name);
                                    if (textBeans != null) {

                                        // Each law name gets a tappable span from its last
                                        // position in the text up to the last position of the next
                                        // name, or to the end for the final one. Example: with
                                        // l_name "\nA\nB\n", A's span also covers the newline that
                                        // follows it.
                                        for (int i = 0; i < textBeans.size(); i++) {
                                            final int index = i;

                                            // The listener reads the item at the captured index,
                                            // so each span opens the document for its own law ID
                                            // through a VIEW intent.
                                            spannableString.setSpan(new Clickable(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Intent intent = new Intent();
                                                    intent.setAction("android.intent.action.VIEW");
                                                    Uri uri = Uri.parse("http://lawsmobile.example/public/ArticlePdf?id=" + textBeans.get(index).getID());
                                                    intent.setData(uri);
                                                    startActivity(intent);
                                                }
                                            }), sb.lastIndexOf(textBeans.get(index).getName()), textBeans.size() > index + 1 ? sb.lastIndexOf(textBeans.get(index + 1).getName()) : sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            if (i == 1) {
                                                spannableString.setSpan(new Clickable(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        Intent intent = new Intent();
                                                        intent.setAction("android.intent.action.VIEW");
                                                        Uri uri = Uri.parse("http://lawsmobile.example/public/ArticlePdf?id=" + textBeans.get(1).getID());
                                                        intent.setData(uri);
                                                        startActivity(intent);
                                                    }
                                                }), sb.lastIndexOf(textBeans.get(1).getName()), textBeans.size() > 2 ? sb.lastIndexOf(textBeans.get(2).getName()) : sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            }
                                        }
                                    }

                                    // The listener returns true for both buttons, so the dialog
                                    // closes on either choice and nothing else happens.
                                    MessageUtils.showConfirmDialog(getFragmentManager(), "详细信息", spannableString, "确定", "取消", new MessageMultiDialog.OnChooseMessageListener() {
                                        @Override
                                        public boolean onChoose(int which) {
                                            return true;
                                        }
                                    });
                                }
                            }
                        });
                    }
                });
                // The icon and label follow the bean's collected flag on each bind, because
                // recycled holders may still show the previous row's state.
                if (bean.isCollected()) {
                    holder.ibCollect.setIcon(R.drawable.icon_list_collect);
                    holder.ibCollect.setText("取消收藏");
                } else {
                    holder.ibCollect.setIcon(R.drawable.icon_list_notcollect);
                    holder.ibCollect.setText("收藏");
                }
                // The flag is checked when tapped, not when bound, so after a toggle has updated
                // the bean the next tap does the opposite action.
                holder.ibCollect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bean.isCollected()) {
                            cancelCollect((ImageButton) v, bean);
                        } else {
                            collect((ImageButton) v, bean);
                        }
                    }
                });

                // The row fields must be copied before the camera or gallery opens, because the
                // image result comes back later through ImageChooseEvent and the upload handler
                // reads these fields.
                holder.ibSnapShot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mGistSource = bean.getGistSource();
                        mHiddenDangerDesc = bean.getHiddenDangerDesc();
                        mCorrectiveAdvise = bean.getCorrectiveAdvise();
                        mDCode = bean.getDCode();
                        mDName = bean.getDName();
                        mDType = bean.getDType();
                        mDTypeName = bean.getDTypeName();
                        mDFullName = bean.getDFullName();
                        mLGCode = bean.getLGCode();
                        mHiddenDangerType = bean.getHiddenDangerType();
                        mOriginalText = bean.getOriginalText();
                        mLegalLiability = bean.getLegalLiability();

                        // The same tag is checked in the ImageChooseEvent handler, so only images
                        // requested by this copy of the fragment lead to an upload.
                        final String tag = String.format("danger_%s_%s", mType, mID);

                        // Masks the user's other-set flags with 2; when that bit is set a chooser
                        // offers camera or gallery, otherwise the camera opens directly.
                        int imgPermission = 2 & UserHelper.getOtherSet(getActivity());
                        if (imgPermission > 0) {
                            final PhotoChooseDialog dialog = new PhotoChooseDialog(getActivity());
                            dialog.setOnChoosedListener(new PhotoChooseDialog.OnChoosedListenter() {
                                @Override
                                public void onChoose(int res) {
                                    // Choice 1 takes a picture, 2 opens multi-choose with 3 passed
                                    // as its count, and any other choice closes the dialog.
                                    if (res == 1) {
                                        //拍摄
                                        ImageUtils.imageTakePicture(getActivity(), tag, true);
                                    } else if (res == 2) {
                                        //选择图片
                                        ImageUtils.imageMultiChoose(getActivity(), 3, tag);
                                    } else {
                                        dialog.dismiss();
                                    }
                                }
                            });
                            dialog.show();
                        } else {
                            //拍摄
                            ImageUtils.imageTakePicture(getActivity(), tag, true);
                        }
                    }
                });
                // The long press copies the same row fields as the click and goes straight to
                // multi-choose, without the permission check or the chooser.
                holder.ibSnapShot.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        mGistSource = bean.getGistSource();
                        mHiddenDangerDesc = bean.getHiddenDangerDesc();
                        mCorrectiveAdvise = bean.getCorrectiveAdvise();
                        mDCode = bean.getDCode();
                        mDName = bean.getDName();
                        mDType = bean.getDType();
                        mDTypeName = bean.getDTypeName();
                        mDFullName = bean.getDFullName();
                        mLGCode = bean.getLGCode();
                        mHiddenDangerType = bean.getHiddenDangerType();
                        mOriginalText = bean.getOriginalText();
                        mLegalLiability = bean.getLegalLiability();
                        ImageUtils.imageMultiChoose(getActivity(), 3, String.format("danger_%s_%s", mType, mID));
                        // Returning true consumes the long press, so the normal click does not fire.
                        return true;
                    }
                });

                // On the "UnInterested" list the button restores a rule; on other lists it ignores
                // one. The isInterested name reflects being on that list, not the rule's own
                // state.
                holder.ibNointerest.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final boolean isInterested = StringUtils.isEqual("UnInterested", mType);
                        MessageUtils.showConfirm(getFragmentManager(), isInterested ? "确定取消忽略此条依据吗？" : "确定要忽略此条依据吗？", new MessageDialog.OnChooseMessageListener() {
                            @Override
                            public boolean onChoose(int which) {
                                // Only choice 1 runs the request; any other choice just closes the
                                // dialog.
                                if (which == 1) {
                                    if (!isInterested) {
                                        interest(bean);
                                    } else {
                                        cancelInterest(bean);
                                    }
                                }
                                return true;
                            }
                        });
                    }
                });

                // Select mode: copies the rule into a new check-detail bean, posts it in a
                // DangerCheckTaskEvent, then ends the host activity with RESULT_OK.
                holder.ibSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DangerCheckTaskDetailBean detailBean = new DangerCheckTaskDetailBean();

                        detailBean.setLGCode(bean.getLGCode());
                        detailBean.setGistSource(bean.getGistSource());
                        detailBean.setHiddenDangerDesc(bean.getHiddenDangerDesc());
                        detailBean.setCorrectiveAdvise(bean.getCorrectiveAdvise());
                        detailBean.setHiddenDangerType(bean.getHiddenDangerType());
                        // setLGDCode is called again below with getDCode(), and that later call
                        // sets the final value.
                        detailBean.setLGDCode(bean.getHiddenDangerType());
                        detailBean.setHiddenDangerType(bean.getHiddenDangerType());

                        detailBean.setOriginalText(bean.getOriginalText());
                        detailBean.setLegalLiability(bean.getLegalLiability());

                        detailBean.setLGDCode(bean.getDCode());
                        detailBean.setLGDName(bean.getDName());
                        detailBean.setLGDType(bean.getDType());
                        detailBean.setLGDTypeName(bean.getDTypeName());
                        detailBean.setLGDFullName(bean.getDFullName());

                        // The event is posted before finish() so that subscribers receive the bean
                        // while the result is being returned.
                        DangerCheckTaskEvent event = new DangerCheckTaskEvent();
                        event.setDangerCheckTaskDetailBean(detailBean);
                        EventBus.getDefault().post(event);
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                    }
                });

                // These branches set the ignore button's label and icon and hide the collect and
                // snapshot buttons on the "UnInterested" list; the ignore button's visibility set
                // here is replaced below.
                if (StringUtils.isEqual("Public", mType)) {
                    holder.ibNointerest.setVisibility(View.VISIBLE);
                } else if (StringUtils.isEqual("UnInterested", mType)) {
                    holder.ibCollect.setVisibility(View.GONE);
                    holder.ibSnapShot.setVisibility(View.GONE);
                    holder.ibNointerest.setVisibility(View.VISIBLE);
                    holder.ibNointerest.setText("取消忽略该依据");
                    holder.ibNointerest.setIcon(R.drawable.icon_list_view);
                } else {
                    holder.ibNointerest.setVisibility(View.GONE);
                }

                // These three calls run last, so they decide the final visibility: select mode
                // hides snapshot and ignore and shows select, and the ignore button is also hidden
                // on the "HistoryFrequency", "Company" and "MyCollect" lists.
                holder.ibSnapShot.setVisibility(mIsSelect ? View.GONE : View.VISIBLE);
                holder.ibNointerest.setVisibility(mIsSelect || StringUtils.isEqual("HistoryFrequency", mType) || StringUtils.isEqual("Company", mType)
                        || StringUtils.isEqual("MyCollect", mType) ? View.GONE : View.VISIBLE);
                holder.ibSelect.setVisibility(mIsSelect ? View.VISIBLE : View.GONE);

            }

            // Adds the list type, keywords, object filter, screen conditions and the launch
            // filters to each page request; any of them can be null when the matching argument is
            // missing.
            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("dataType", mType);
                params.put("keywords", mKeywords);
                params.put("cCode", cCode);
                params.put("conditions", mScreens);
                params.put("enterpriseCode", mEnterpriseCode);
                params.put("applyProfession", mApplyProfession);
                params.put("applyArea", mApplyArea);
                params.put("ownType", mOwnType);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_danger_lawgist;
            }
        });
    }

    /**
     * Lets the host mark the page visible or hidden without going through setUserVisibleHint.
     */
    public void setIsLoaded(boolean isLoaded) {
        this.isLoaded = isLoaded;
    }

    /**
     * Blocks loading while the page is not visible; loadData checks it first.
     */
    private boolean isLoaded;

    /**
     * In a pager this runs when the page becomes visible or hidden. A load that was put off
     * earlier (mNeedLoad) runs once the page is visible and the list support is installed.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isLoaded = isVisibleToUser;
        if (isLoaded && mNeedLoad && mSupport != null)
            loadData();
    }

    /**
     * While hidden it returns early and leaves mNeedLoad as it was, so a request made then runs
     * when the page becomes visible. Once it passes, it clears mNeedLoad before the base class
     * fetches.
     */
    @Override
    protected void loadData() {
        if (!isLoaded) return;
        mNeedLoad = false;
        super.loadData();
    }

    @Override
    protected void onBindData(List<DangerLawgistBean> datas) {
        super.onBindData(datas);
    }

    /**
     * Marks the rule as not of interest on the server, then removes it from this list and posts a
     * DangerIgnoreEvent tagged with this copy's "mType_mID" so that the other Public and
     * UnInterested lists can add it.
     */
    private void interest(final DangerLawgistBean bean) {
        HttpParams params = new HttpParams();
        params.put("lgCode", bean.getLGCode());
        HttpUtils.getInstance().get(getActivity(), HttpContent.DangerLawgistUnInterested, params, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                // remove uses the bean's equals, so it relies on the list still holding this same
                // bean when the response arrives.
                getData().remove(bean);
                notifyChanged();
                DangerIgnoreEvent event = new DangerIgnoreEvent();
                event.setBean(bean);
                event.setType(String.format("%s_%s", mType, mID));
                EventBus.getDefault().post(event);
            }
        });
    }

    /**
     * The reverse of interest: restores the rule on the server and moves it out of this list in
     * the same way, with the same event posted.
     */
    private void cancelInterest(final DangerLawgistBean bean) {
        HttpParams params = new HttpParams();
        params.put("lgCode", bean.getLGCode());
        HttpUtils.getInstance().get(getActivity(), HttpContent.DangerLawgistInterested, params, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                getData().remove(bean);
                notifyChanged();
                DangerIgnoreEvent event = new DangerIgnoreEvent();
                event.setBean(bean);
                event.setType(String.format("%s_%s", mType, mID));
                EventBus.getDefault().post(event);
            }
        });
    }

    /**
     * Only the button passed in is updated, with no list refresh; the bean's flag is changed too,
     * so the next bind and the next tap agree with the button.
     */
    private void collect(final ImageButton userListBtn, final DangerLawgistBean bean) {
        HttpParams params = new HttpParams();
        params.put("lgCode", bean.getLGCode());
        HttpUtils.getInstance().getLoading(getActivity(), HttpContent.DangerLawgistCollect, params, new JsonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                bean.setCollected(true);
                userListBtn.setIcon(R.drawable.icon_list_collect);
                userListBtn.setText("取消收藏");
                DangerLawgistCollectEvent event = new DangerLawgistCollectEvent();
                event.setBean(bean);
                // The sender tag lets this copy skip its own event while the other lists update or
                // add the bean.
                event.setType(String.format("%s_%s", mType, mID));
                EventBus.getDefault().post(event);
            }
        });
    }

    /**
     * On the "MyCollect" list an uncollected rule is removed at once; on other lists the row stays
     * with its button reset.
     */
    private void cancelCollect(final ImageButton userListBtn, final DangerLawgistBean bean) {
        HttpParams params = new HttpParams();
        params.put("lgCode", bean.getLGCode());
        HttpUtils.getInstance().getLoading(getActivity(), HttpContent.DangerLawgistCancelCollect, params, new JsonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                bean.setCollected(false);
                userListBtn.setIcon(R.drawable.icon_list_notcollect);
                userListBtn.setText("收藏");
                if (StringUtils.isEqual("MyCollect", mType))
                    getData().remove(bean);
                notifyChanged();
                DangerLawgistCollectEvent event = new DangerLawgistCollectEvent();
                event.setBean(bean);
                event.setType(String.format("%s_%s", mType, mID));
                EventBus.getDefault().post(event);
            }
        });
    }


    /**
     * Handles images from the camera or gallery. ImageChooseEvent.getTag() is static, so the check
     * uses the tag of the last request and works only when it equals this copy's
     * "danger_mType_mID".
     */
    @Subscribe
    public void onEvent(ImageChooseEvent event) {
        if (StringUtils.isEqual(ImageChooseEvent.getTag(), String.format("danger_%s_%s", mType, mID))) {
            List<File> files = ImageUtils.transImageToFile(getActivity(), event.getImages());
            // Uploads every chosen image in one request; an empty response list starts nothing.
            HttpUtils.getInstance().postLoading(getActivity(), HttpContent.UploadFiles, null, files, new JsonCallback<List<AttachmentBean>>() {
                @Override
                public void onSuccess(List<AttachmentBean> attachmentBeanList) {
                    if (attachmentBeanList.size() > 0) {
                        // The bundle combines the launch arguments (check task, area, company,
                        // enterprise) with the row fields saved at the snapshot tap, and the
                        // uploaded attachments are joined into one string under "attachs".
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isAdd", true);
                        // isAdd true and originType 2 are passed to the edit screen unchanged;
                        // what they mean is decided there.
                        bundle.putInt("originType", 2);
                        bundle.putString("ctCode", ctCode);
                        bundle.putString("attachs", ImageUtils.joinAttachments(attachmentBeanList));

                        bundle.putString("gistSource", mGistSource);
                        bundle.putString("hiddenDangerDesc", mHiddenDangerDesc);
                        bundle.putString("correctiveAdvise", mCorrectiveAdvise);
                        bundle.putString("lgCode", mLGCode);

                        bundle.putString("CheckArea", checkArea);
                        bundle.putString("CheckAreaCode", CheckAreaCode);
                        bundle.putString("CheckAreaType", CheckAreaType);

                        bundle.putString("lgDName", mDName);
                        bundle.putString("lgDCode", mDCode);
                        bundle.putString("lgDType", mDType);
                        bundle.putString("lgDTypeName", mDTypeName);
                        bundle.putString("lgDFullName", mDFullName);
                        bundle.putString("hiddenDangerType", mHiddenDangerType);

                        bundle.putString("OriginalText", mOriginalText);
                        bundle.putString("LegalLiability", mLegalLiability);
                        bundle.putString("CompanyCode", mCompanyCode);

                        bundle.putString("CheckAreaNo", CheckAreaNo);
                        bundle.putString("EnterpriseName", EnterpriseName);
                        bundle.putString("EnterpriseCode", EnterpriseCode);

                        startDangerCheckTaskDetailEditActivity(bundle);
                    }
                }
            });
        }
    }

    /**
     * Uses only the first chosen entry, so the event must carry at least one. A "user" entry sets
     * both the person and the department; any other type clears the person and keeps only the
     * department.
     */
    @Subscribe
    public void onEvent(UserChooseEvent event) {
        if (mCurrViewHolder != null && mCurrCheckDetailBean != null) {
            UserChooseBean chooseBean = event.getUsers().get(0);
            if (StringUtils.isEqual(chooseBean.getType(), "user")) {
                mCurrCheckDetailBean.setCorrectiveUserName(chooseBean.getUserName());
                mCurrCheckDetailBean.setCorrectiveChnName(chooseBean.getChnName());
                mCurrCheckDetailBean.setCorrectiveDeptCode(chooseBean.getOrgCode());
                mCurrCheckDetailBean.setCorrectiveDeptName(chooseBean.getOrgName());
            } else {
                mCurrCheckDetailBean.setCorrectiveUserName("");
                mCurrCheckDetailBean.setCorrectiveChnName("");
                mCurrCheckDetailBean.setCorrectiveDeptCode(chooseBean.getOrgCode());
                mCurrCheckDetailBean.setCorrectiveDeptName(chooseBean.getOrgName());
            }
        }
    }

    /**
     * Keeps collected flags in step across copies: events from this copy are skipped, and every
     * row with the same lgCode takes the sender's flag.
     */
    @Subscribe
    public void onEvent(DangerLawgistCollectEvent event) {
        if (!StringUtils.isEqual(event.getType(), String.format("%s_%s", mType, mID))) {
            boolean isExists = false;
            for (DangerLawgistBean item : getData()) {
                if (StringUtils.isEqual(item.getLGCode(), event.getBean().getLGCode())) {
                    item.setCollected(event.getBean().isCollected());
                    isExists = true;
                }
            }
            // A rule collected elsewhere that is not on this list is appended only on the
            // "MyCollect" list; other lists change nothing and skip the refresh.
            if (!isExists) {
                if (StringUtils.isEqual(mType, "MyCollect")) {
                    getData().add(event.getBean());
                    notifyChanged();
                }
            } else {
                notifyChanged();
            }
        }
    }

    /**
     * A rule ignored or restored in another copy is appended here only on the "UnInterested" or
     * "Public" lists, with no duplicate check.
     */
    @Subscribe
    public void onEvent(DangerIgnoreEvent event) {
        if (!StringUtils.isEqual(event.getType(), String.format("%s_%s", mType, mID))
                && (StringUtils.isEqual("UnInterested", mType) || StringUtils.isEqual("Public", mType))) {
            getData().add(event.getBean());
            notifyChanged();
        }
    }

    /**
     * Reloads from page 0 only when the code really changes; setting mNeedLoad first means that a
     * hidden page still loads once it becomes visible.
     */
    public void loadDataByCode(String cCode) {
        if (!StringUtils.isEqual(this.cCode, cCode)) {
            page = 0;
            this.cCode = cCode;
            mNeedLoad = true;
            loadData();
        }
    }

    /**
     * Reloads when a manually added rule matches this list type; like every loadData call, it does
     * nothing while the page is hidden.
     */
    @Subscribe
    public void onEvent(DangerUserAddEvent event) {
        if (StringUtils.isEqual(mType, event.getType())) {
            loadData();
        }
    }


    public void startDangerCheckTaskDetailEditActivity(Bundle bundle) {
        ActivityUtils.launchActivity(getActivity(), DangerCheckTaskDetailEditActivity.class, bundle);
    }

    /**
     * The "Company" list keeps its filter. Other lists take the chosen object's code, or an empty
     * code when the event has no bean, and reload if visible, without resetting page.
     */
    @Subscribe
    public void onEvent(DangerCheckObjectEvent event) {
        if (!StringUtils.isEqual("Company", mType)) {
            cCode = event.getBean() == null ? "" : event.getBean().getCCode();
            loadData();
        }
    }

    /**
     * Gson parses the law list JSON; null input gives null, which the detail dialog treats as
     * having no laws.
     */
    public List<com.dalrerio.rmc.fragment.danger.DangerLawgistBean> updateConditions(String strCondition) {
        List<com.dalrerio.rmc.fragment.danger.DangerLawgistBean> beans = new Gson().fromJson(strCondition, new TypeToken<List<com.dalrerio.rmc.fragment.danger.DangerLawgistBean>>() {
        }.getType());
        return beans;
    }

    /**
     * The fields are ButterKnife targets for item_danger_lawgist; the constructor only passes the
     * view on and does no binding.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_check_object)
        public TextView tvCheckObject;
        @BindView(R.id.tv_gistsource)
        public TextView tvGistSource;

        @BindView(R.id.tv_correctiveadvise)
        public TextView tvCorrectiveAdvise;
        @BindView(R.id.tv_keywords)
        public TextView tvKeywords;

        @BindView(R.id.ib_collect)
        public ImageButton ibCollect;
        @BindView(R.id.ib_snapshot)
        public ImageButton ibSnapShot;
        @BindView(R.id.ib_nointerest)
        public ImageButton ibNointerest;
        @BindView(R.id.v_line)
        public View mVLine;
        @BindView(R.id.ib_select)
        public ImageButton ibSelect;
        @BindView(R.id.ib_detail)
        public ImageButton ibDetail;
        @BindView(R.id.ib_applyprofessionname)
        public ImageButton ibApplyProfessionName;

        public MyHolder(View itemView) {
            super(itemView);
        }
    }
}
