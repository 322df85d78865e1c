/*
 * Base fragment whose layout has a container where subclasses place child fragments through
 * addFragment.
 */
package com.dalrerio.library.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.dalrerio.library.R;
import com.dalrerio.library.fragment.base.BaseFragment;

/**
 * 包含 Toolbar Fragment 基类 （继承）
 */
public class BaseTitleFragment extends BaseFragment {

    @Override
    protected int getViewLayout() {
        return R.layout.activity_fragment;
    }


    /**
     * Builds the fragment from its class name and bundle and replaces the container's content
     * under the class's simple name as tag. The change goes onto the back stack so Back returns to
     * the previous child. Pending transactions are run at once, so the returned fragment is
     * already attached.
     */
    protected Fragment addFragment(Class<?> cls, Bundle bundle) {
        Fragment fragment = Fragment.instantiate(getActivity(), cls.getName(), bundle);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_container, fragment, cls.getSimpleName());
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        getChildFragmentManager().executePendingTransactions();

        return fragment;
    }

}
