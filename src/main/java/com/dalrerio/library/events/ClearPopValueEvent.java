package com.dalrerio.library.events;

/**
 * 搜索栏被清空时发出，筛选弹窗收到后清空已选条件。不带数据。
 */
public class ClearPopValueEvent {
}
