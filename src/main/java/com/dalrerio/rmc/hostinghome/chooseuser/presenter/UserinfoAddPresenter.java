/*
 * Stores the ChooseUserInfoInterface view given to its constructor; no other member reads it.
 */
package com.dalrerio.rmc.hostinghome.chooseuser.presenter;

import com.dalrerio.rmc.hostinghome.chooseuser.view.ChooseUserInfoInterface;

public class UserinfoAddPresenter {
    private ChooseUserInfoInterface view;

    public UserinfoAddPresenter(ChooseUserInfoInterface view) {
        this.view = view;
    }
}
