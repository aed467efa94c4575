/*
 * Activity that plays one "高清" stream from a fixed URL. onCreate sets the URL, finds the player,
 * creates a default ad config and then calls setupMedia. setupMedia wraps the stream in a
 * single-entry media group and plays index 0. onDestroy stops and then releases the player.
 * LinkUrlLogger is a text listener that logs each string it receives.
 */
package com.ixnevex.cloud.ijkplayersdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.ixnevex.cloud.ijkplayer.R;
import com.ixnevex.cloud.ijkplayersdk.video.VideoPlayer;

import app.media.model.MediaGroup;
import app.media.model.QualityItem;
import app.media.model.VideoSourceConfig;
import app.media.api.MediaItem;
import app.media.api.StreamQuality;
import app.player.listener2.TextListener;

import java.util.ArrayList;
import java.util.List;

public class PlayerAdActivity extends Activity{
	/**
	 * Uses the same tag string as PlayerActivity, so log lines from both activities share one tag.
	 */
	private static String TAG = "PlayerActivity";
	private String videoUrl ;
	private VideoPlayer videoPlayer;
	
	private void initViews() {
		videoPlayer = (VideoPlayer) findViewById(R.id.videoPlayer);
	}
	/**
	 * Depends on videoUrl and videoPlayer, which is why onCreate sets the URL and calls initViews
	 * before this method.
	 */
	private void setupMedia() {
		QualityItem streamQuality = new QualityItem();
		streamQuality.address = videoUrl;
		streamQuality.Quality = "高清";
		List<StreamQuality> list = new ArrayList<>();
		list.add(streamQuality);
		MediaGroup streamMedia = new MediaGroup();
		streamMedia.mediaItems = list;
		videoPlayer.addMediaObjs(streamMedia);
		videoPlayer.playVideobj(0);
	}
	private MediaItem adItem;
	private void initAdItem() {
		// Holds a default VideoSourceConfig behind the MediaItem type.
		adItem = new VideoSourceConfig();
	}
	
	private void testPostJson() {
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_ad);
		videoUrl = "http://cdn.example/466_1441173247_web.m3u8";
		initViews();
		initAdItem();
		setupMedia();
    }
    
    @Override
	public void onDestroy() {
		// Stop comes before release. The player must already exist, because there is no null check
		// here.
		videoPlayer.stop();
		videoPlayer.release();
		super.onDestroy();
	}

    @Override
    @SensorsDataInstrumented
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		PushAutoTrackHelper.onNewIntent(this, intent);
	}
    
    /**
     * Inner, non-static listener that writes each received string to the log under the tag
     * "Linkurl".
     */
    public class LinkUrlLogger implements  TextListener {
		@Override
		public void onText(String urlString) {
			Log.e("Linkurl",urlString);
		}
	}
}
