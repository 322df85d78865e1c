/*
 * Tests PlayerView inside a bare Robolectric activity. player() sets a new view as the content,
 * and surfaceReady() calls surfaceCreated on every callback registered with the surface's fake
 * holder, which marks the moment the surface exists. The local-file test starts the URL before the
 * surface is ready and expects playback, seen as the pause icon. The online test reports a mobile
 * connection, readies the surface first, and expects the traffic prompt until it is tapped. Each
 * test destroys the player at the end.
 */
package com.dalrerio.rmc.player;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.settle;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The video player on the ijkplayer stand-in: a local file plays as soon as the surface is there;
 * an online video on mobile data first shows what it will cost and plays once the user agrees.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerViewTest {

    private static PlayerView player(Activity activity) {
        PlayerView player = new PlayerView(activity);
        activity.setContentView(player);
        return player;
    }

    /**
     * Robolectric never creates a real surface, so the callbacks are called by hand with the
     * view's own holder.
     */
    private static void surfaceReady(PlayerView player) {
        SurfaceView surface = player.findViewById(R.id.sv_surface);
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
    }

    @Test
    public void localFilePlaysWhenTheSurfaceIsReady() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PlayerView player = player(activity);
        player.startWithUrl("/sdcard/training/lesson1.mp4");
        // The URL is set first and the surface comes later, and playback must still begin once the
        // surface is there.
        surfaceReady(player);
        settle();
        // While playing, the pause button shows and the play button hides; a pause click swaps
        // them back.
        assertEquals(View.VISIBLE, player.findViewById(R.id.iv_pause).getVisibility());
        assertEquals(View.GONE, player.findViewById(R.id.iv_play).getVisibility());

        player.findViewById(R.id.iv_pause).performClick();
        assertEquals(View.VISIBLE, player.findViewById(R.id.iv_play).getVisibility());
        player.destroy();
    }

    @Test
    public void onlineVideoOnMobileDataWaitsForTheUser() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConnectivityManager network = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Marks the active network as connected mobile data, the condition for the player to ask
        // before streaming.
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        PlayerView player = player(activity);
        surfaceReady(player);
        player.startWithUrl(server().url() + "Files/1/lesson2.mp4");
        // The prompt is visible at once, before settle; its text is checked only after settle.
        assertEquals(View.VISIBLE, player.findViewById(R.id.ll_call_for_traffic).getVisibility());
        settle();
        assertTrue(texts(player), texts(player).contains("流量进行观看"));

        // Tapping the prompt stands for the user agreeing: the prompt hides and playback starts.
        player.findViewById(R.id.ll_call_for_traffic).performClick();
        settle();
        assertEquals(View.GONE, player.findViewById(R.id.ll_call_for_traffic).getVisibility());
        assertEquals(View.VISIBLE, player.findViewById(R.id.iv_pause).getVisibility());
        // Destroys the player so that it does not keep playing after the test ends.
        player.destroy();
    }
}
