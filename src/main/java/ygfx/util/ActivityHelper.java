/*
 * Empty class with no members or behavior.
 */
package ygfx.util;

public class ActivityHelper {
}
