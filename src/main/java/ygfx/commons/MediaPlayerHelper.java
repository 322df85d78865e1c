/*
 * Drives a MediaPlayer for one stream and mirrors its state on a SeekBar. The required order is
 * setUrl, which resets the player and sets the source, then play, which runs prepare; playback
 * itself starts in onPrepared. A Timer started in the constructor fires every second on its own
 * thread. While the player is playing and the bar is not pressed, it messages the Handler, which
 * maps position to bar progress. onBufferingUpdate shows the buffered percent as the bar's
 * secondary progress.
 */
package ygfx.commons;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.SeekBar;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class MediaPlayerHelper implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {

    /**
     * Public, so callers can reach the player directly and bypass these wrappers.
     */
    public MediaPlayer mediaPlayer; // 媒体播放器
    private SeekBar skbProgress; // 进度条
    /**
     * Runs its tasks on a background thread, not the thread that built the helper.
     */
    private Timer mTimer = new Timer(); // 计时器


    public MediaPlayerHelper(SeekBar seekBar) {
        skbProgress = seekBar;
        try {
            mediaPlayer = new MediaPlayer();
            // Routes playback to the music audio stream. The buffering and prepared callbacks both
            // point back at this helper.
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnBufferingUpdateListener(this);
            mediaPlayer.setOnPreparedListener(this);
        } catch (Exception e) {
            Log.e("mediaPlayer", "error", e);
        }

        // 每隔1000ms执行一次计时器
        mTimer.schedule(mTimerTask, 0, 1000);
    }

    public void play() {
        try {
            // prepare blocks the calling thread until the source is ready or fails, and failures
            // are only printed. This method never calls start; only onPrepared does.
            mediaPlayer.prepare();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void setUrl(String path) {
        try {
            // reset returns the player to the idle state, where setDataSource is allowed, so
            // setUrl works whatever the player was doing.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    public void stop() {
        if (mediaPlayer != null) {
            // reset clears the data source, so setUrl must run again before play.
            mediaPlayer.reset();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        Log.e("mediaPlayer", "onPrepared");
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        Log.e("mediaPlayer", "onCompletion");
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        // 网络流媒体的缓冲百分比
        skbProgress.setSecondaryProgress(percent);
        // getDuration can be 0 or negative while streaming. This division is guarded, like the
        // one in handleMessage.
        int duration = mediaPlayer.getDuration();
        if (duration > 0) {
            // Example: max 100, position 30000 ms, duration 120000 ms gives 25. The value is only
            // logged.
            int currentProgress = skbProgress.getMax()
                    * mediaPlayer.getCurrentPosition() / duration;
            Log.e(currentProgress + "% play", percent + "% buffer");
        }

    }

    // 计时器
    TimerTask mTimerTask = new TimerTask() {
        @Override
        public void run() {
            // Guards the case where mediaPlayer is null because construction failed.
            if (mediaPlayer == null)
                return;
            // Skips updates while the user holds the bar, so a drag in progress is not
            // overwritten.
            if (mediaPlayer.isPlaying() && skbProgress.isPressed() == false) {
                // Posts rather than touching the SeekBar here, because this runs on the Timer
                // thread. The Handler runs the update on the thread whose Looper was current when
                // the helper was built.
                handleProgress.sendEmptyMessage(0);
            }
        }
    };

    Handler handleProgress = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int position = mediaPlayer.getCurrentPosition();
            int duration = mediaPlayer.getDuration();

            // A duration of zero or less, as can happen while streaming, skips the update and
            // avoids dividing by zero.
            if (duration > 0) {
                long pos = skbProgress.getMax() * position / duration;
                skbProgress.setProgress((int) pos);
            }
        };
    };
}
