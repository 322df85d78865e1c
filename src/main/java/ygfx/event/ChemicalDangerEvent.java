package ygfx.event;

/**
 * Sent after a hazardous chemical record was saved; the chemical lists reload on it.
 */
public class ChemicalDangerEvent {
}
