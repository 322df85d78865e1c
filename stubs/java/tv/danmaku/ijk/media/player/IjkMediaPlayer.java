// Stand-in for ijkplayer's IjkMediaPlayer (not served by Maven Central). Its native decoder is not
// available, so this player plays nothing: it keeps its data source, reports prepared after
// prepareAsync and, once started, completion (unless looping), both on the main thread; position
// and duration are always 0.
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

public class IjkMediaPlayer implements IMediaPlayer {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Uri dataSource;
    private SurfaceHolder display;
    private boolean looping;
    private boolean screenOnWhilePlaying;
    private boolean prepared;
    private boolean released;
    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnBufferingUpdateListener onBufferingUpdateListener;
    private OnErrorListener onErrorListener;
    private OnInfoListener onInfoListener;

    public void setDataSource(Context context, Uri uri) {
        dataSource = uri;
    }

    public void setDisplay(SurfaceHolder holder) {
        display = holder;
    }

    public void setScreenOnWhilePlaying(boolean screenOn) {
        screenOnWhilePlaying = screenOn;
    }

    public void prepareAsync() {
        if (dataSource == null) throw new IllegalStateException("no data source");
        handler.post(() -> {
            if (released || dataSource == null) return;
            prepared = true;
            if (onPreparedListener != null) onPreparedListener.onPrepared(this);
        });
    }

    /** The clip has no length here, so playing ends at once (a looping player never ends). */
    @Override
    public void start() {
        if (!prepared) return;
        handler.post(() -> {
            if (released || !prepared || looping) return;
            if (onCompletionListener != null) onCompletionListener.onCompletion(this);
        });
    }

    public void pause() {
    }

    @Override
    public void stop() {
        prepared = false;
    }

    @Override
    public void reset() {
        prepared = false;
        dataSource = null;
    }

    public void release() {
        reset();
        released = true;
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    @Override
    public void seekTo(long msec) {
    }

    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public long getCurrentPosition() {
        return 0;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        onBufferingUpdateListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }
}
