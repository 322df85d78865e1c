package ygfx.event;

/**
 * Sent after a training record was saved; the record lists reload on it.
 */
public class TrainRecordEvent {
}
