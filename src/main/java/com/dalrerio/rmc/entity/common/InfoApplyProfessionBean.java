package com.dalrerio.rmc.entity.common;

/**
 * An applicable profession (适用行业) as the profession event carries it.
 */
public class InfoApplyProfessionBean {
}
