// Stand-in for ijkplayer's IMediaPlayer (not served by Maven Central): the player calls and
// listeners the app uses.
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {

    int MEDIA_INFO_BUFFERING_START = 701;

    void start();

    void setLooping(boolean looping);

    void seekTo(long msec);

    long getDuration();

    long getCurrentPosition();

    void stop();

    void reset();

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }

    interface OnBufferingUpdateListener {
        void onBufferingUpdate(IMediaPlayer mp, int percent);
    }

    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }

    interface OnInfoListener {
        boolean onInfo(IMediaPlayer mp, int what, int extra);
    }
}
