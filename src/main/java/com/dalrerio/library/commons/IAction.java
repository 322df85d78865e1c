/*
 * Declares a single method, onAction, so an action can be handed to other code and run later.
 */
package com.dalrerio.library.commons;

/**
 * 无参数的回调动作，例如返回时要执行的 finish。
 */
public interface IAction {
    void onAction();
}
