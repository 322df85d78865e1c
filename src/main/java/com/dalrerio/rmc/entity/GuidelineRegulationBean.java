package com.dalrerio.rmc.entity;

/**
 * The single row the responsibility and JY menu pages show; its fields are never read.
 */
public class GuidelineRegulationBean {
}
