package ygfx.event;

/**
 * Sent after a hidden danger was handled (submitted, corrected, verified...); the danger lists and counts reload on it.
 */
public class DangerHiddenDangerOperateEvent {
}
