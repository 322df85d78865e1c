package ygfx.event;

/**
 * Sent after a training audit step; the training task lists reload on it.
 */
public class TrainingEvent {
}
