package ygfx.event;

/**
 * Sent after a user group was saved or deleted; the group lists reload on it.
 */
public class UserGroupEvent {
}
