/*
 * Declares no fields or methods; only its class distinguishes one instance from another type.
 */
package ygfx.event;

public class ConstructSafePunishEditEvent {
}
