/*
 * An empty class: instances carry no data, so their type is the only information.
 */
package ygfx.event;

public class ContractOrderEvent {
}
