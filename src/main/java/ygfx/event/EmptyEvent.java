/*
 * An empty class whose instances hold no state at all.
 */
package ygfx.event;

public class EmptyEvent {
}
