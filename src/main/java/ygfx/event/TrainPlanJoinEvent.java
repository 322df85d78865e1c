package ygfx.event;

/**
 * Sent after the user joined a training plan; the scanned plan info reloads on it.
 */
public class TrainPlanJoinEvent {
}
