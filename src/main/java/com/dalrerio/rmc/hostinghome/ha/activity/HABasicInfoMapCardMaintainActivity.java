/*
 * Shows one list screen in two variants, chosen by the "dataType" intent extra. initTitle reads
 * the extra into dataType and sets the title. initView then uses dataType to pick the search hint
 * and passes it on to the hosted fragment. initView therefore depends on initTitle having run
 * first; if it has not, dataType is still null and the non-"CardList" branch is taken. A
 * RefeshEventBus event whose tag equals this class's simple name reloads the data.
 */
package com.dalrerio.rmc.hostinghome.ha.activity;

import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.activity.BaseFragmentActivity;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.rmc.hostinghome.ha.fragment.HAMapBasicInfoMapCardMaintainFragment;

import org.greenrobot.eventbus.Subscribe;

import ygfx.event.RefeshEventBus;

public class HABasicInfoMapCardMaintainActivity extends BaseFragmentActivity {

    /**
     * Filled from the intent in initTitle. Only the exact value "CardList" selects the card-list
     * title and hint; any other value, including null, selects the other variant.
     */
    private String dataType;

    @Subscribe
    public void onEvent(RefeshEventBus event) {
        // The tag is compared with the runtime class's simple name, so senders must use
        // "HABasicInfoMapCardMaintainActivity" as the tag.
        if (StringUtils.isEqual(event.getTag(), this.getClass().getSimpleName())) {
            refreshLoadData();
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        // The same dataType test as in initTitle, so the title and the search hint always belong
        // to the same variant.
        if (StringUtils.isEqual(dataType, "CardList")) {
            showSearchPopupWindow(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setPopWindowSearchHint("请输入岗位进行模糊查询");
                }
            });
        } else {
            showSearchPopupWindow(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setPopWindowSearchHint("请输入名称进行模糊查询");
                }
            });
        }

        // Forwards dataType to the fragment under the same key, so the fragment sees the same
        // variant; a missing extra is forwarded as null.
        Bundle extras = new Bundle();
        extras.putString("dataType", dataType);
        addFragment(HAMapBasicInfoMapCardMaintainFragment.class, extras);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        dataType = getIntent().getStringExtra("dataType");
        if (StringUtils.isEqual(dataType, "CardList")) {
            setTitle("三卡");
        } else {
            setTitle("风险分布图");
        }
    }
}
