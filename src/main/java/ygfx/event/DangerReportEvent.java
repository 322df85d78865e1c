/*
 * Has no members, so an instance conveys nothing except its own class.
 */
package ygfx.event;

public class DangerReportEvent {
}
