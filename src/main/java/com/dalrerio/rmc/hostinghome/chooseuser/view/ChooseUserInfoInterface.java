package com.dalrerio.rmc.hostinghome.chooseuser.view;

/**
 * The view side of the user-info chooser, as held by UserinfoAddPresenter. The presenter calls
 * nothing on it yet, so it declares no methods.
 */
public interface ChooseUserInfoInterface {
}
