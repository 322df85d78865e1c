/*
 * Has no fields or methods, so an instance carries nothing beyond its class.
 */
package ygfx.event;

public class CloseEvent {
}
