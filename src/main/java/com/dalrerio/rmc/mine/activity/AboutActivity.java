/*
 * Shows an about screen as a list: a header with the current version and a QR image fetched from
 * the server, followed by two fixed rows built locally. initView creates the update manager, sets
 * a logging thread policy, installs the row binder and starts the QR request. loadData supplies
 * the rows whose IDs the click handler switches on. The update manager is used both by the first
 * row's click and by the permission result callback, so it must exist before either runs.
 */
package com.dalrerio.rmc.mine.activity;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.OSUtils;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.GlideImageView;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.publics.WebActivity;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import ygfx.commons.UpdateManager;
import ygfx.content.HttpContent;

public class AboutActivity extends BaseListActivity<AboutActivity.AboutModel, AboutActivity.TwoViewHolder> {

    private UpdateManager mManager;

    @Override
    protected void initView(View view) {
        super.initView(view);
        mManager = new UpdateManager(getActivity(), 2);
        // Under this policy, disk reads, disk writes and network use on this thread are only
        // logged, not fatal.
        if (Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                    .detectDiskReads()
                    .detectDiskWrites().detectNetwork()
                    .penaltyLog().build();
            StrictMode.setThreadPolicy(policy);
        }

        setSupport(new PageListSupport<AboutModel, AboutActivity.TwoViewHolder>() {
            @Override
            public void onBindViewHolder(final AboutActivity.TwoViewHolder holder, final AboutModel model, int position) {
                holder.tvName.setText(model.getTitle());
                holder.llTwoItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle;
                        // The IDs come from loadData. 0 checks for an update, and 1 opens the
                        // version history page in WebActivity with url and title extras. Any other
                        // ID does nothing.
                        switch (model.getID()) {
                            case 0:
                                mManager.checkUpdate();
                                break;
                            case 1:
                                bundle = new Bundle();
                                bundle.putString("url", HttpContent.VERSIONHISTORY);
                                bundle.putString("title", "版本更新历史");
                                ActivityUtils.launchActivity(getActivity(), WebActivity.class, bundle);
                                break;
                        }
                    }
                });
            }

            @Override
            public int getListViewId() {
                return R.layout.item_two_about;
            }

            @Override
            public String getDataUrl() {
                return null;
            }

            @Override
            public Type getDataType() {
                return null;
            }
        });

        // The header is added only inside this request's success callback, so a failed request
        // leaves the list without it.
        loadQRImageData();

    }

    @Override
    protected void loadData() {
        // These two IDs must match the cases in the row click handler set up in initView.
        List<AboutModel> list = new ArrayList<>();
        list.add(new AboutModel(0, "检查新版本"));
        list.add(new AboutModel(1, "版本更新历史"));
        setData(list);
        notifyChanged();
    }

    private void loadQRImageData() {
        HttpParams params = new HttpParams();
        HttpUtils.getInstance().get(this, HttpContent.PublicQRImagePath, params, new JsonCallback<String>() {
            @Override
            public void onSuccess(String url) {
                // Each success adds one header. The version text is "V" plus the version name,
                // e.g. 2.3.1 gives V2.3.1.
                OneViewHolder holder = addHeaderView(R.layout.item_one_about, OneViewHolder.class);
                String versionName = OSUtils.getVersionName(getActivity());
                holder.tvCurrentVersion.setText("V" + versionName);
                holder.givQRImage.setImageUrl(url);
                notifyChanged();
            }
        });
    }

    @Override
    protected void initTitle() {
        super.setLeft();
        // The title inserts the app_name string resource into the format.
        setTitle(String.format("关于%s", getResources().getString(R.string.app_name)));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This reads grantResults[0] only when the result array is not empty.
        if (requestCode == 98 && grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            // After a refused first permission for this request, control goes back to the update
            // manager.
            mManager.continueDownloadSet();
        }
    }

    /**
     * Row holder for the two list items; its fields are filled by
     * AboutActivity$TwoViewHolder_ViewBinding.
     */
    public class TwoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ll_two_item)
        LinearLayout llTwoItem;

        public TwoViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Header holder created by addHeaderView in loadQRImageData, holding the version text and the
     * QR image.
     */
    public class OneViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_current_version)
        TextView tvCurrentVersion;
        @BindView(R.id.giv_qrimage)
        GlideImageView givQRImage;

        public OneViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Plain row model: ID selects the click action and Title is the text shown in the row.
     */
    protected class AboutModel {
        private String Title;//标题
        private int ID;

        public AboutModel(int id, String gongneng) {
            ID = id;
            Title = gongneng;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }
    }
}
