/*
 * Activity that configures a VideoPlayer and starts playback at index 0. onCreate sets the stream
 * URLs, finds the views and builds a two-day program list. It then registers one media group with
 * two quality entries and the end-of-video ad items. Finally it attaches the event listener,
 * enables danmaku and the list controls, and sets an ad-click logger. Pressing the button stops
 * playback, registers media and start-ad items again and replays from index 0. Each onpause event
 * from the player shows a fresh pause ad, and the lifecycle methods forward pause, resume and stop
 * to the player.
 */
package com.ixnevex.cloud.ijkplayersdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.ixnevex.cloud.ijkplayer.R;
import com.ixnevex.cloud.ijkplayersdk.video.VideoPlayer;

import app.media.model.ProgramInfo;
import app.media.model.QualityItem;
import app.media.model.MediaGroup;
import app.media.model.VideoSourceConfig;
import app.media.api.MediaItem;
import app.media.api.MusicItem;
import app.media.api.StreamQuality;
import app.player.listener.PlayerEventListener;
import app.player.listener2.AdClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PlayerActivity extends Activity{
	/**
	 * Log tag for every Log.e call here, and exposed through getTag.
	 */
	private static String TAG = "PlayerActivity";
	private String videoUrl;
	/**
	 * onCreate reassigns this before any start-ad item is built, because setupAdStartItems runs
	 * only from the button click.
	 */
	private String adVideoUrl = "http://video.example/lyws/2015-09-07/fae1fba0-999f-40d6-b3da-fd4b714e4efe.flv";
	public  static String getTag(){
		return TAG;
	}
	/**
	 * Static wrappers that expose the private player and setup methods to callers outside the
	 * instance.
	 */
	public static VideoPlayer getVideoPlayer(PlayerActivity activity){
		return activity.videoPlayer;
	}
	public static void triggerMediaSetup(PlayerActivity activity) {
		activity.setupMediaObjs();
	}
	
	public static void triggerAdStart(PlayerActivity activity) {
		activity.setupAdStartItems();
	}
	public static void triggerPauseAd(PlayerActivity activity) {
		activity.showPauseAd();
	}
	 /**
	  * Builds a two-element start-ad list. The first config retries up to 20 times, caches, and
	  * uses adVideoUrl as its poster. The second keeps default values.
	  */
	 private void setupAdStartItems() {
		 List<VideoSourceConfig> 	adstartItems = new ArrayList<VideoSourceConfig>();
		 VideoSourceConfig  adStart = new VideoSourceConfig();
		 adStart.retryCount = 20;
		 adStart.cacheEnabled = true;
		 adStart.posterUrl = adVideoUrl;//广告URl
		 adstartItems.add(adStart);//往广告位置添加广告对象
		 VideoSourceConfig  adStart2 = new VideoSourceConfig();
		 adstartItems.add(adStart2);
		 videoPlayer.addAdstartItem(adstartItems);//调用设置播放器广告对象
	    }
	/**
	 * Must run before the other setup methods because it assigns videoPlayer, which they all
	 * dereference.
	 */
	private void initPlayerViews() {
		videoPlayer = (VideoPlayer) findViewById(R.id.videoPlayer);
		toggleButton=(Button)findViewById(R.id.btn);
		toggleButton.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				// Replay sequence: stop, register media and start-ad items again, then play from
				// index 0.
				videoPlayer.stop();
				triggerMediaSetup(PlayerActivity.this);
				triggerAdStart(PlayerActivity.this);
				videoPlayer.playVideobj(0);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		// The same ProgramInfo instance is added three times, and both day maps point at the same
		// list e1. programList therefore ends with two single-key maps, each holding that
		// three-element list.
		ProgramInfo programInfo=new ProgramInfo();
		List<ProgramInfo> e1=new ArrayList<>();
		e1.add(programInfo);
		e1.add(programInfo);
		e1.add(programInfo);
		HashMap<String,List<? extends MusicItem>>h1=new HashMap<>();
		h1.put("周一",e1);
		// programList is initialised at its declaration, so it is already non-null here even
		// though it is declared further down.
		programList.add(h1);
		HashMap<String,List<? extends MusicItem>>h2=new HashMap<>();
		h2.put("周二",e1);
		programList.add(h2);
		videoPlayer.addProgramListItem(programList);
	}
 

	/**
	 * One default config goes through addAdstartItem. Then two end-ad configs are added: a default
	 * one, and one that retries 5 times, caches, and uses videoUrl as its poster.
	 */
	private void setupAdEndItems(){
		VideoSourceConfig adEnd = new VideoSourceConfig();
		videoPlayer.addAdstartItem(adEnd);
		VideoSourceConfig adEndDefault = new VideoSourceConfig();
		videoPlayer.addAdEndItem(adEndDefault);
		VideoSourceConfig adEndTimed = new VideoSourceConfig();
		adEndTimed.retryCount = 5;
		adEndTimed.cacheEnabled = true;
		// videoUrl has to be set already; onCreate assigns it before calling this method.
		adEndTimed.posterUrl = videoUrl;
		videoPlayer.addAdEndItem(adEndTimed);
	}
	
	/**
	 * Both quality entries point to the same address and differ only in their label, "高清" versus
	 * "超清". The list is typed by the StreamQuality interface that QualityItem is stored under.
	 */
	private void setupMediaObjs() {
		QualityItem streamQuality = new QualityItem();
		streamQuality.address = videoUrl;
		streamQuality.Quality = "高清";
		QualityItem streamQualityCool = new QualityItem();
		streamQualityCool.address = videoUrl;
		streamQualityCool.Quality = "超清";
		List<StreamQuality> list = new ArrayList<>();
		list.add(streamQuality);
		list.add(streamQualityCool);
		MediaGroup streamMedia = new MediaGroup();
		streamMedia.mediaItems = list;
		videoPlayer.addMediaObjs(streamMedia);
	}
	
	/**
	 * Only onPrepared, oncomplete and onError log, and onpause shows the pause ad. Every other
	 * callback does nothing.
	 */
	private void setupPlayerListener(){
		videoPlayer.setOnPlayerListener(new PlayerEventListener() {
			 @Override
			    public void onPrepared(int playerPstation) {
				 Log.e(TAG, "onPrepared");
			    }
		    @Override
		    public void oncomplete(int playerPstation) {
		    	Log.e(TAG, "oncomplete=="+playerPstation);
		    }
		    @Override
		    public void ontoggleFullScreen(int playerPstation, boolean isFullScreen) {
		    }
		    @Override
		    public void onVideoComletionAd() {
		    }
		    @Override
		    public void onError(int position, int why,int msg) {
		    	Log.e(TAG, "onError");
		    }
		    @Override
		    public void onPlayingBufferCache(int playerPstation, int percentecd) {
		    }
		    @Override
		    public void onstartBuffer(int playerPstation) {
		    }
		    @Override
		    public void onEndBuffer(int playerPstation) {
		    }
		    @Override
		    public void onstop(int playerPstation) {
		    }
		    @Override
		    public void onSeek(int pposition,long currentps,long totals) {
		    }
		    @Override
		    public void onpause(int position) {
				// Each pause event from the player builds and shows a new pause-ad config.
				triggerPauseAd(PlayerActivity.this);
		    	
		    }
		    @Override
		    public void onResume(int playerPstation) {
		    }
		    @Override
		    public void onSeekComplete(int playerPstation) {
		    }
		});
	}
	/**
	 * Overwritten on every showPauseAd call and cast back to VideoSourceConfig when handed to the
	 * player.
	 */
	private MediaItem pauseAdItem;
	/**
	 * 显示暂停广告
	 */
	private void showPauseAd() {
		pauseAdItem = new VideoSourceConfig();
		videoPlayer.showAdPausevertiseView((VideoSourceConfig) pauseAdItem);
	}
	
	/**
	 * 节目单数据源(list类型)
	 */
	private ArrayList<HashMap<String,List<? extends MusicItem>>> programList=new ArrayList<HashMap<String, List<? extends MusicItem>>>();

	private VideoPlayer videoPlayer;
	private Button toggleButton;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);
		// Both URLs are set before initPlayerViews and the setup calls, because those methods read
		// them.
		videoUrl="http://video.example/lyws/2015-09-07/fae1fba0-999f-40d6-b3da-fd4b714e4efe.flv";
		adVideoUrl = "http://cdn.example/466_1441173247_web.m3u8";
		initPlayerViews();
		setupMediaObjs();//设置播放源地址
		setupAdEndItems();
		setupPlayerListener();//设置播放器事件回调接口
		
		// Turns on the damu, programme and anthology controls before playback starts.
		videoPlayer.setDamuEnable(true);
		videoPlayer.setControlProgrammeEnable(true);
		videoPlayer.setControlanthologyEnable(true);
		// The ad-click callback only logs the ad flag and whether the ad is a video.
		videoPlayer.setAdCliclkListenter(new AdClickListener() {
			@Override
			public void onAdClick(String adFlg, boolean isvideo,MediaItem mediaItem) {
			    Log.e(getTag(),"isvideo="+isvideo +"="+adFlg);
			}
		});//广告回传接口
		
		// Starts playback at index 0 of the registered media objects.
		videoPlayer.playVideobj(0);
    }
    @Override
	public void onDestroy() {
		Log.e(TAG, "onDestroy");
		// videoPlayer stays null if onCreate never reached initPlayerViews, so each lifecycle hook
		// checks it.
		if(videoPlayer!=null){
			videoPlayer.stop();
		}
		super.onDestroy();
	}
    @Override
	public void onPause() {
		Log.e(TAG, "onPause()");
		if(videoPlayer!=null){
            videoPlayer.pause();
        }
		super.onPause();
	}
    
    @Override
	public void onResume() {
		Log.e(TAG, "onResume()");
		// super.onResume runs first. Then the ad is resumed before the main video.
		super.onResume();
		if(videoPlayer!=null){
            videoPlayer.adResume();
			videoPlayer.resume();
        }
	}
    @Override
	public void onStop() {
		Log.e(TAG, "onStop()");
		// Pauses again on stop, the same call onPause makes.
		if(videoPlayer!=null){
            videoPlayer.pause();
        }
		super.onStop();
	}

	@Override
	@SensorsDataInstrumented
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		PushAutoTrackHelper.onNewIntent(this, intent);
	}
}
