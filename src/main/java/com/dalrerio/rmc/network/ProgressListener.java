/*
 * Single-method callback that receives a progress value as an int.
 */
package com.dalrerio.rmc.network;

public interface ProgressListener {
  void onProgress(int progress);
}
