/*
 * Search screen that sends a keyword filter to the fragments it hosts. Searching from the
 * title-bar input or tapping the right-hand "搜索" text both end in startSearch, which wraps the
 * keyword in a one-element JSON filter array and passes its string to screen() on each
 * BaseFragment the fragment manager currently holds.
 */
package com.dalrerio.rmc.home.functioncenter.training.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.dalrerio.library.activity.BaseFragmentActivity;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.fragment.base.BaseFragment;
import com.dalrerio.library.widget.TitleBar;
import com.dalrerio.rmc.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrainingResCenterSearchListActivity extends BaseFragmentActivity {

    @Override
    protected void initView(View view) {
        super.initView(view);

        String type=getIntent().getStringExtra("type");

        getTitleBar().setRightText("搜索",this);
        getTitleBar().showSearchInput(this, "请输入关键字", new TitleBar.OnSearchListener() {
            @Override
            public void onSearch(String keyword) {
                startSearch(keyword);
            }
        });

        Bundle bundle=new Bundle();
        bundle.putString("type",type);
        bundle.putBoolean("search",true);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // The right-hand text reads whatever is typed in the search input at the time of the tap.
        if(v.getId()==R.id.tv_right_text){
            startSearch(getTitleBar().getmEtSearchInput().getText().toString());
        }
    }

    private void startSearch(String keyword) {
        // A null or whitespace-only keyword sends no filter.
        if (!StringUtils.isNullOrWhiteSpace(keyword)) {
            // For the keyword "exam" the result is
            // [{"Name":"Keywords","Value":"exam","Operator":"like","DataType":"String"}].
            JSONArray array = new JSONArray();
            JSONObject json = new JSONObject();
            try {
                json.put("Name", "Keywords");
                json.put("Value", keyword);
                json.put("Operator", "like");
                json.put("DataType", "String");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            array.put(json);
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof BaseFragment) {
                    ((BaseFragment) fragment).screen(array.toString());
                }
            }
        } else {

            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            }
        }
    }
}
