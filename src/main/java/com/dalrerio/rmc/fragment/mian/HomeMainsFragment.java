/*
 * Builds the home menu grid from moduleBaseBeans, a list of titled groups of icons. loadData
 * empties that list, lets initData fill it and then draws it with showModules. In this class
 * initData fills the list only in the request's callback, which draws again, so the first draw
 * leaves the grid empty. Each icon carries a code, and openMenu turns it into a SysMenuBean for
 * StartActivityUtils, using the server's menu when mMenus holds one.
 */
package com.dalrerio.rmc.fragment.mian;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.fragment.base.BaseFragment;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.IconBaseBean;
import com.dalrerio.rmc.entity.ModuleBaseBean;
import com.dalrerio.rmc.entity.SysMenuBean;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.RoleUtils;
import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;
import ygfx.util.StartActivityUtils;

/**
 * 首页菜单：按分组显示菜单图标，点击图标按其菜单类型打开页面。
 * 本类的菜单取自当前用户的手机菜单（我的菜单列表）；各渠道的子类在 initData 中给出固定菜单。
 */
public class HomeMainsFragment extends BaseFragment {

    /**
     * 每行的图标数
     */
    private static final int ICONS_PER_ROW = 4;

    /**
     * Groups in the order they are drawn; protected so subclasses can fill it in their initData.
     */
    protected List<ModuleBaseBean> moduleBaseBeans = new ArrayList<>();

    /**
     * 取自服务器的菜单，按菜单类型（只有链接的按链接）；点击时带上其名称与链接
     */
    private Map<String, SysMenuBean> mMenus = new HashMap<>();

    /**
     * Container of the group views; null until initView runs, which showModules checks.
     */
    private LinearLayout mLlModules;

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_home_mains;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mLlModules = view.findViewById(R.id.ll_modules);
    }

    @Override
    protected void loadData() {
        // Clearing before initData lets a subclass that adds fixed groups start from empty on each
        // reload instead of stacking duplicates.
        moduleBaseBeans.clear();
        initData();
        showModules();
    }

    /**
     * 取当前用户的菜单列表：保存给 RoleUtils 查权限，有菜单类型或链接的菜单按 ModuleName 分组显示。
     */
    protected void initData() {
        HttpUtils.getInstance().get(getActivity(), HttpContent.GetSysPhoneMenuList, new HttpParams(), new JsonCallback<List<SysMenuBean>>() {
            @Override
            public void onSuccess(List<SysMenuBean> menus) {
                RoleUtils.setMenus(getActivity(), menus);
                moduleBaseBeans.clear();
                mMenus.clear();
                // groups only finds the icon list of a group already seen; the drawing order comes
                // from moduleBaseBeans, where a group is added when it first appears. Example:
                // menus in modules 安全, blank, 安全 give 安全 (two icons) then 常用功能 (one).
                Map<String, List<IconBaseBean>> groups = new HashMap<>();
                for (SysMenuBean menu : menus) {
                    if (StringUtils.isNullOrWhiteSpace(menu.getMenuModuleType()) && StringUtils.isNullOrWhiteSpace(menu.getLinkUrl())) {
                        continue;
                    }
                    String group = StringUtils.isNullOrWhiteSpace(menu.getModuleName()) ? "常用功能" : menu.getModuleName();
                    List<IconBaseBean> icons = groups.get(group);
                    if (icons == null) {
                        icons = new ArrayList<>();
                        groups.put(group, icons);
                        moduleBaseBeans.add(new ModuleBaseBean(group, group, icons));
                    }
                    // The type wins over the link; two menus with the same code both get icons,
                    // but mMenus keeps the later menu, so both icons open it.
                    String code = StringUtils.isNullOrWhiteSpace(menu.getMenuModuleType()) ? menu.getLinkUrl() : menu.getMenuModuleType();
                    icons.add(new IconBaseBean(code, menu.getMenuName(), R.drawable.icon_menu));
                    mMenus.put(code, menu);
                }
                showModules();
            }
        });
    }

    /**
     * 按 moduleBaseBeans 重建分组和图标
     */
    protected void showModules() {
        if (mLlModules == null) {
            return;
        }
        // Removing the old views first keeps a reload from adding a second copy of each group.
        mLlModules.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        for (ModuleBaseBean module : moduleBaseBeans) {
            View moduleView = inflater.inflate(R.layout.item_home_module, mLlModules, false);
            ((TextView) moduleView.findViewById(R.id.tv_module_title)).setText(module.getTitle());
            LinearLayout llIcons = moduleView.findViewById(R.id.ll_icons);
            LinearLayout row = null;
            for (int i = 0; i < module.getIcons().size(); i++) {
                // A new row starts at every multiple of four, so 6 icons give rows of 4 and 2; i =
                // 0 always opens one, so row is set before the first addView.
                if (i % ICONS_PER_ROW == 0) {
                    row = new LinearLayout(getActivity());
                    row.setOrientation(LinearLayout.HORIZONTAL);
                    row.setWeightSum(ICONS_PER_ROW);
                    llIcons.addView(row);
                }
                final IconBaseBean icon = module.getIcons().get(i);
                View iconView = inflater.inflate(R.layout.item_home_icon, row, false);
                ((ImageView) iconView.findViewById(R.id.iv_icon)).setImageResource(icon.getDrawable());
                ((TextView) iconView.findViewById(R.id.tv_name)).setText(icon.getText());
                iconView.setTag(icon.getCode());
                iconView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openMenu(icon.getCode());
                    }
                });
                row.addView(iconView);
            }
            mLlModules.addView(moduleView);
        }
    }

    /**
     * 打开菜单类型对应的页面；服务器给出的菜单带上其名称和链接
     */
    protected void openMenu(String code) {
        // No entry means a code that did not come from the server's list; a bare SysMenuBean with
        // only that type is passed instead.
        SysMenuBean menu = mMenus.get(code);
        if (menu == null) {
            menu = new SysMenuBean();
            menu.setMenuModuleType(code);
        }
        StartActivityUtils.startActivityByType(getActivity(), menu, "");
    }

    @Subscribe
    public void onEvent(RefeshEventBus event) {
        // Compares with the literal HomeMainsFragment name, so subclasses also reload on that tag,
        // not on their own class names.
        if (StringUtils.isEqual(event.getTag(), HomeMainsFragment.class.getSimpleName())) {
            loadData();
        }
    }
}
