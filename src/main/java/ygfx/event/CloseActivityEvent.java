package ygfx.event;

/**
 * Asks the login screens to close, once the user got past them (e.g. after binding a company).
 */
public class CloseActivityEvent {
}
