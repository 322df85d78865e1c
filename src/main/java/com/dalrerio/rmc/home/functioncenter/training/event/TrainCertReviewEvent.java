package com.dalrerio.rmc.home.functioncenter.training.event;

/**
 * Posted when a certificate review record was added, so the review lists reload.
 */
public class TrainCertReviewEvent {
}
