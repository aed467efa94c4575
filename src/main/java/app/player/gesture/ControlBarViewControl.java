/*
 * Drives the on-screen controls of a TalmeRexPlayer video view: it finds the widgets inside a
 * supplied root view, wires their click, seek and toggle listeners, and turns player events into
 * visible UI changes. Many public send* methods post a message to an inner Handler bound to the
 * main looper, so progress, titles, play/stop icons, volume, brightness and full-screen switching
 * all run on the UI thread whatever thread asks for them. Three slide-in lists (quality streams,
 * anthology, programme schedule) and the share and sound/light panels are tracked by shared shown
 * flags. Hide animations clear those flags and hide the root view when they end. Full-screen
 * switching moves the player view between its saved parent and the window content view.
 */
package app.player.gesture;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.jalmefen.taldarel.TalmeRexPlayer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ixnevex.cloud.ijkplayer.R;

import app.barrage.danmaku.DanmakuPrefs;
import app.player.alarm.AlarmHelper;
import app.player.listener.PlayerEventListener;
import app.media.api.MediaObject;
import app.media.api.MusicItem;
import app.media.api.StreamQuality;
import app.media.api.TitledItem;
import player.ads.ImageLoader;
import player.ads.TimeUtil;
import player.ads.ViewHolder;
import app.player.control.adapter.ProgramGroupAdapter;
import app.player.control.danmu.DanmuToggle;
import app.player.listener2.DataListener;
import app.player.listener2.ItemClickListener;
import app.player.listener2.ToggleListener;
import app.player.listener2.ViewPositionListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public  class ControlBarViewControl {

	private static final String LOG_TAG = "ControlBarViewControl";
	/**
	 * Delay before a queued HIDE_CONTROLS message takes effect; 10000 ms is ten seconds after
	 * playback resumes or auto-hide is scheduled.
	 */
	private static final int AUTO_HIDE_DELAY_MS = 10000;
	private static final int NO_INDEX = -1;

	private TalmeRexPlayer.VisibilityCallback fullScreenCallback;
	private Context context;
	private TalmeRexPlayer player;
	/**
	 * Set to true by togglePlayPause when pausing and false when resuming; a quality switch made
	 * while not playing copies it into player.pauseAfterSeek.
	 */
	public boolean paused = false;
	/**
	 * Passed to TimeUtil.formatTime for both the current and the total time labels.
	 */
	public boolean showHours = false;

	/**
	 * Flipped at the end of toggleFullScreen after the layout work has run; isFullScreenMode
	 * reports it and TOGGLE_FULL_SCREEN reads it to hide the share panel after leaving full
	 * screen.
	 */
	private boolean fullScreen = false;

	/**
	 * Set by SHOW_CONTROLS and cleared by HIDE_CONTROLS, hideRootView and every hide animation
	 * end; isControlsVisible also counts a visible root view as shown.
	 */
	public boolean controlsVisible = false;

	private ImageView playPauseButton;

	private ImageView playCenterButton;

	private ImageView fullScreenButton;

	private ImageView repeatCenterButton;

	public TextView videoTracksLabel;

	public ImageView posterView;

	private View rootView;

	/**
	 * Bound to the main looper in its own constructor, so messages sent from any thread are
	 * handled on the UI thread.
	 */
	private MessageHandler messageHandler = new MessageHandler();

	public SeekBar seekBar;

	private TextView titleLabel;

	private TextView totalTimeLabel;
	private TextView currentTimeLabel;

	private Button qualityButton;

	private RelativeLayout rootLayout;

	/**
	 * Once hideTopRightCorner sets this, entering full screen no longer makes the top-right layout
	 * visible.
	 */
	public boolean topRightHidden;

	private boolean autoHideEnabled = true;

	private Button programmeButton;
	private Button anthologyButton;

	private ExpandableListView programmeList;
	private ListView anthologyList;
	private ListView streamList;

	private ImageButton backButton;
	private ImageButton collectionButton;
	private ImageButton moreButton;
	private ImageButton shareButton;
	private ToggleButton barrageToggle;

	/**
	 * These three flags record which slide-in list is open; HIDE_CONTROLS and hideActiveOverlay
	 * read them in a fixed order to decide what to close first.
	 */
	private boolean streamListShown = false;
	private boolean programmeShown = false;

	private boolean anthologyShown = false;
	/**
	 * Index into player.getMediaItemList(); QualityAdapter highlights this row and the quality
	 * button takes its label from this item.
	 */
	public int selectedQuality = 0;

	private boolean barrageEnabled = true;

	private boolean controlsShown = false;

	/**
	 * Each list has its own pair of show and hide animations loaded from the same two resources,
	 * so each hide animation's end listener acts only on its own list.
	 */
	private Animation streamHideAnim,streamShowAnim ;
	private Animation anthologyHideAnim,anthologyShowAnim;
	private Animation programmeHideAnim,programmeShowAnim;

	private QualityAdapter qualityAdapter;

	private AnthologyAdapter anthologyAdapter;
	private ProgrammeAdapter programmeAdapter;

	/**
	 * Told the new visibility through onToggle when SHOW_CONTROLS shows or HIDE_CONTROLS finally
	 * hides the root view.
	 */
	private ToggleListener playerInfoListener;

	private PlayerClickListener playerClickListener;
	private ToolbarClickListener toolbarListener;

	private DanmuToggle controlHelper;

	/**
	 * Remembered by setTopControlVisibility and applied again to the top bar when leaving full
	 * screen.
	 */
	public int topControlVisibility = View.VISIBLE;
	/**
	 * Mirrors the barrage toggle's checked state; true shows the danmaku write helper, false hides
	 * it.
	 */
	public boolean inlineMode = true;

	private LinearLayout bottomControlLayout;

	private RelativeLayout topControlLayout;

	private LinearLayout topRightLayout;
	
	private ViewPositionListener collectionListener;

	private ShareListControl shareHelper;
	/**
	 * Flipped by the share button in ToolbarClickListener; HIDE_CONTROLS checks it right after the
	 * stream list.
	 */
	public boolean shareVisible = false;

	/**
	 * Flipped by the more button in ToolbarClickListener and checked by HIDE_CONTROLS after the
	 * share flag.
	 */
	public boolean soundLightVisible = false;
	private RelativeLayout shareLayout;
	private RelativeLayout soundLightLayout;
	/**
	 * Both default to true; setProgrammeEnabled and setAnthologyEnabled store a new value and
	 * apply it to the matching button at once.
	 */
	private boolean programmeVisible = true;
	private boolean anthologyVisible = true;

	/**
	 * Owns the sound/light panel; brightness and volume changes and their readings go through it.
	 */
	private ScreenControl playbackController;

	/**
	 * The call order matters: initViews must find the widgets before bindListeners attaches to
	 * them, and initControllers comes last because it needs the share and sound/light layouts
	 * found. The control bar and stream list start hidden until a SHOW_CONTROLS message or a
	 * quality click shows them.
	 */
	public ControlBarViewControl(final Context context, final TalmeRexPlayer player,
	                             View rootView,
	                             RelativeLayout rootLayout) {
		this.context = context;
		this.player = player;
		this.rootView = rootView;
		this.rootLayout = rootLayout;
		initViews();
		bindListeners();
		rootView.setVisibility(View.GONE);
		streamList.setVisibility(View.GONE);
		initControllers();
	}

	/**
	 * Builds the helpers that own the sound/light panel, the share panel and the danmaku write
	 * button, each given this object or its layout.
	 */
	private void initControllers() {
		playbackController = new ScreenControl(context, this, soundLightLayout, player);
		shareHelper = new ShareListControl(context, shareLayout, this);
		// This bar has no danmaku panel, so the write button's toggle reports to no listener.
		controlHelper = new DanmuToggle(context, findView(R.id.damu_write), null);
	}

	/**
	 * Multiplies by the display density and adds 0.5 before truncating, which rounds positive
	 * values to the nearest pixel; for example 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
	 */
	public int dpToPx(float dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	/**
	 * Searches only inside rootView, so ids that are not in this control bar come back null.
	 */
	private View findView(int resId) {
		return rootView.findViewById(resId);
	}

	/**
	 * Looks up every widget once and keeps it in a field; later code uses those fields directly
	 * and depends on the layout holding each id.
	 */
	private void initViews() {
		playPauseButton = (ImageView) findView(R.id.toggleButton);
		currentTimeLabel = (TextView) findView(R.id.player_play_timelabel);
		totalTimeLabel = (TextView) findView(R.id.player_totoal_timelabel);
		seekBar = (SeekBar) findView(R.id.seekbar);
		fullScreenButton = (ImageView) findView(R.id.full_screen_btn);
		titleLabel = (TextView) findView(R.id.playVideoTitle);
		qualityButton = (Button) findView(R.id.videoQualityTitle);
		playCenterButton = (ImageView) findView(R.id.play_center_btn);
		repeatCenterButton = (ImageView) findView(R.id.repeat_center_btn);
		bottomControlLayout = (LinearLayout) findView(R.id.player_bottom_control);
		topRightLayout = (LinearLayout) findView(R.id.layout_top_right);
		shareLayout = (RelativeLayout) findView(R.id.layout_share);
		soundLightLayout = (RelativeLayout) findView(R.id.layout_sound_light);
		streamList = (ListView) findView(R.id.streamLine);
		backButton = (ImageButton) findView(R.id.btn_back);
		collectionButton = (ImageButton) findView(R.id.btn_Collection);
		barrageToggle = (ToggleButton) findView(R.id.btn_Barrage);
		moreButton = (ImageButton) findView(R.id.btn_more);
		shareButton = (ImageButton) findView(R.id.btn_share);
		posterView = (ImageView) findView(R.id.poster);
		topControlLayout = (RelativeLayout) findView(R.id.player_top_control);
		anthologyButton = (Button) findView(R.id.videoanthology);
		programmeButton = (Button) findView(R.id.videoprogramme);
		anthologyList = (ListView) findView(R.id.listview_videoanthology);
		qualityAdapter = new QualityAdapter();
		streamList.setAdapter(qualityAdapter);
		programmeList = (ExpandableListView) findView(R.id.listview_videoprogramme);
		// Removing the group indicator drops the default expand arrow from the programme groups.
		programmeList.setGroupIndicator(null);
		streamShowAnim = AnimationUtils.loadAnimation(context, R.anim.quality_list_show);
		streamHideAnim = AnimationUtils.loadAnimation(context, R.anim.quality_list_hide);

		anthologyShowAnim = AnimationUtils.loadAnimation(context, R.anim.quality_list_show);
		anthologyHideAnim = AnimationUtils.loadAnimation(context, R.anim.quality_list_hide);

		programmeShowAnim = AnimationUtils.loadAnimation(context, R.anim.quality_list_show);
		programmeHideAnim = AnimationUtils.loadAnimation(context, R.anim.quality_list_hide);

		// The top-right layout starts hidden; only entering full screen shows it, and only while
		// topRightHidden is false.
		topRightLayout.setVisibility(View.GONE);

		videoTracksLabel = (TextView) findView(R.id.videoTracksInfo);
	}

	/**
	 * The programme adapter is built only on the first open, from player.getProgramListItem(), and
	 * every group is expanded then; later opens just show and animate the list.
	 */
	private void showProgramme() {
		if (programmeAdapter == null) {
			programmeAdapter = new ProgrammeAdapter(context, player.getProgramListItem());
			programmeList.setAdapter(programmeAdapter);
			// The count is read before any group is expanded, when the rows are only the groups,
			// so the loop expands each group once.
			int count = programmeList.getCount();
            for (int i=0; i<count; i++){
            	programmeList.expandGroup(i);
            }
		}
		programmeList.setVisibility(View.VISIBLE);
		programmeList.startAnimation(programmeShowAnim);
		// Cancels pending auto-hide messages so the list the user just opened is not closed by an
		// earlier timer.
		removeHideMessages();
	}

	/**
	 * A new adapter is set on every open, so the highlighted row follows player.currentMediaIndex
	 * as it is at that moment.
	 */
	private void showAnthology() {
		anthologyAdapter = new AnthologyAdapter();
		anthologyList.setAdapter(anthologyAdapter);
		anthologyList.setVisibility(View.VISIBLE);
		anthologyList.startAnimation(anthologyShowAnim);
		removeHideMessages();
	}

	/**
	 * Player controls share one click listener and toolbar buttons share another; each listener
	 * tells buttons apart by comparing the clicked view.
	 */
	private void bindListeners() {
		playerClickListener = new PlayerClickListener();
		toolbarListener = new ToolbarClickListener();

		playPauseButton.setOnClickListener(playerClickListener);
		fullScreenButton.setOnClickListener(playerClickListener);
		qualityButton.setOnClickListener(playerClickListener);
		repeatCenterButton.setOnClickListener(playerClickListener);
		playCenterButton.setOnClickListener(playerClickListener);
		programmeButton.setOnClickListener(playerClickListener);
		anthologyButton.setOnClickListener(playerClickListener);

		collectionButton.setOnClickListener(toolbarListener);
		// By default the back button goes to the player listener and toggles full screen;
		// initBackButton can replace this with finishing the activity.
		backButton.setOnClickListener(playerClickListener);
		moreButton.setOnClickListener(toolbarListener);
		shareButton.setOnClickListener(toolbarListener);
		
		streamHideAnim.setAnimationListener(new Animation.AnimationListener(){
			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {
                
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				streamList.setVisibility(View.GONE);
				streamListShown = false;
				rootView.setVisibility(View.GONE);
	            controlsVisible = false;
			}
		});
		
		anthologyHideAnim.setAnimationListener(new Animation.AnimationListener(){
			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {
                
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				anthologyList.setVisibility(View.GONE);
				anthologyShown = false;
				rootView.setVisibility(View.GONE);
	            controlsVisible = false;
			}
		});
		
		programmeHideAnim.setAnimationListener(new Animation.AnimationListener(){
			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {
                
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				programmeList.setVisibility(View.GONE);
				programmeShown = false;
				rootView.setVisibility(View.GONE);
	            controlsVisible = false;
			}
		});
		
		streamList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// position + 1 > header count is position >= header count, so header rows are
				// skipped; with no headers every row, row 0 included, passes.
				if (position + 1 > streamList.getHeaderViewsCount()) {
					// Picking the quality that is already selected skips the reload and only
					// closes the list.
					if (selectedQuality != position) {
						selectedQuality = position;
						sendRefreshQualities();
						qualityButton.setText(qualityAdapter.getItem(selectedQuality).getQuality());
						// The current position is saved before the screen is released so the new
						// stream resumes where the old one stopped.
						player.resumePosition = (int) player.getcurrentPlayPosition();
						player.stopAndReleaseScreen();
						// When the old stream was not playing, the paused flag goes into
						// player.pauseAfterSeek before the new stream starts.
						if (player.isPlaying() == false) {
							player.pauseAfterSeek = paused;
						}
						player.showLoading();
						player.begin = true;
						player.setAutoPlay(true);
						// The stream is chosen by its index in the media item list, the same index
						// the adapter used for the row.
						player.play(selectedQuality);
					}
					hideStreamList();
					// Closing the list runs its hide animation; the START_PLAYBACK message then
					// sets the stop icon and hides both center buttons.
					sendStartPlayback();
				}
				SensorsDataAutoTrackHelper.trackListView(parent, view, position);
			}
		});
		anthologyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
				// Stops the current media and plays the clicked entry by its list position; the
				// list itself stays open.
				player.stopMediaPlayer();
				player.playVideobj(position);
				SensorsDataAutoTrackHelper.trackListView(parent, view, position);
			}
		});

		programmeList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

			@Override
			@SensorsDataInstrumented
			public boolean onGroupClick(ExpandableListView parent, View v,
					int groupPosition, long id) {
				SensorsDataAutoTrackHelper.trackExpandableListViewOnGroupClick(parent, v, groupPosition);
				// Returning true consumes group clicks, so groups stay expanded as showProgramme
				// left them.
				return true;
			}
		});
		SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// Progress is logged only after a drag has begun, since onStartTrackingTouch is
				// what sets seekPerformed.
				if (player.seekPerformed) {
					Log.v(LOG_TAG, "progress: " + progress);
				}
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				player.seekPerformed = true;
			}

			@Override
			@SensorsDataInstrumented
			public void onStopTrackingTouch(SeekBar seekBar) {
				// The bar's max comes from the total time in UPDATE_PROGRESS, so the dropped
				// progress is in the same units passed to player.seek.
				int progress = seekBar.getProgress();
				player.seek(progress);
				Log.v(LOG_TAG, "seek to " + progress);
				SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
			}
		};
		seekBar.setOnSeekBarChangeListener(seekListener);

		// The checked state goes into inlineMode and decides whether the danmaku write helper is
		// shown or hidden.
		barrageToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			@SensorsDataInstrumented
			public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
				inlineMode = arg1;
				if (inlineMode) {
					controlHelper.show();
				} else {
					controlHelper.hide();
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
			}
		});

	}

	/**
	 * Shows the bottom bar and the sound/light panel when controlsShown is set, and hides both
	 * otherwise.
	 */
	private void toggleControls() {
		if (controlsShown) {
			showBottomBar();
			resetPlayerUi();
		} else {
			hideBottomBar();
			hidePlaybackPanel();
		}
	}

	/**
	 * Read by ProgrammeAdapter: when false the alarm icon on upcoming programme rows stays hidden.
	 */
	private boolean restoreSystemUi = true;

	@SuppressLint("WrongConstant")
	private void toggleFullScreen() {
		// Does nothing when the player does not allow full-screen switching, so the fullScreen
		// flag and icon stay as they were.
		if (!player.isToggleFullScreenEnable()) {
			return;
		}
		// System UI flags are saved only when entering, so leaving full screen can put back the
		// flags from before it.
		if (!fullScreen) {
			player.oldState = ((Activity) context).getWindow().getDecorView().getSystemUiVisibility();
		}
		if (fullScreen) {
			videoTracksLabel.setVisibility(View.GONE);
			// quit full screen
			fullScreenButton.setImageResource(R.drawable.ic_media_fullscreen);
			((Activity) context).runOnUiThread(new Runnable() {
				@Override
				public void run() {
					((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
					((Activity) context).getWindow().clearFlags(
							WindowManager.LayoutParams.FLAG_FULLSCREEN);
					// The saved system UI flags are restored only when player.restoreOnResume is
					// set.
					if (player.restoreOnResume) {
						((Activity) context).getWindow().getDecorView()
								.setSystemUiVisibility(player.oldState);
					}
					// If the player is not ready or has no saved parent, only its height goes back
					// to originalLayoutHeight; otherwise it is detached from its current parent
					// and re-added to the saved rootView.
					if (!player.isReady || player.rootView == null) {
						ViewGroup.LayoutParams params = player.getLayoutParams();
						params.height = player.originalLayoutHeight;
						player.setLayoutParams(params);
						
					} else {
						if (player.getParent() != null && player.rootView != player.getParent()) {
							((ViewGroup) player.getParent())
									.removeView(player);
						}
						player.rootView.addView(player);
						
							
					}
					player.postInvalidate();
				}
			});
			topRightLayout.setVisibility(View.GONE);
			backButton.setVisibility(View.GONE);
			// Every open list is hidden on the way out of full screen, each through its hide
			// animation, and the top bar gets the remembered visibility.
			hideAllControls();
			topControlLayout.setVisibility(topControlVisibility);
		} else {
			// enter full screen
			fullScreenButton.setImageResource(R.drawable.ic_media_fullscreen_exit);
			((Activity) context).runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// Orientation follows the video shape: 1920x1080 gives landscape, while
					// 1080x1920 or a square video gives portrait since width is not greater.
					if (player.getOriginalVideoWidth() > player.getOriginalVideoHeight()) {
						((Activity) context)
								.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
					} else {
						((Activity) context)
								.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
					}

					((Activity) context).getWindow().addFlags(
							WindowManager.LayoutParams.FLAG_FULLSCREEN);
					// A player that is not ready stays in place and is stretched to the display
					// height; immersive flags are applied only when restoreOnResume is set.
					if (!player.isReady) {
						ViewGroup.LayoutParams params = player.getLayoutParams();
						Point point = new Point();
						((Activity) context).getWindowManager()
										.getDefaultDisplay().getSize(point);
						params.height = point.y;
						player.setLayoutParams(params);

						if (player.restoreOnResume) {
							hideSystemUi();
						}
					} else {
						// The current parent is saved into player.rootView before the move, which
						// is where leaving full screen puts the player back.
						if (player.getParent() != null) {
							player.rootView = (ViewGroup) player.getParent();
							((ViewGroup) player.getParent()).removeView(player);
						}

						ViewGroup contentView = (ViewGroup) ((Activity) player.getContext()).getWindow()
								.getDecorView().findViewById(android.R.id.content);
						contentView.addView(player);
						
							
					}
					player.postInvalidate();
				}
			});

			// The codec label is shown in full screen only when the show_video_codec string
			// resource equals "1".
			if ("1".equals(context.getResources().getString(R.string.show_video_codec))) {
				videoTracksLabel.setVisibility(View.VISIBLE);
			}else {
				videoTracksLabel.setVisibility(View.GONE);
			}
			if (topRightHidden==false) {
				
				topRightLayout.setVisibility(View.VISIBLE);
			}
			backButton.setVisibility(View.VISIBLE);
			titleLabel.setVisibility(View.VISIBLE);
			topControlLayout.setVisibility(View.VISIBLE);
			
		}

		// The flag flips only after the layout work above has run, and the player is told the new
		// state right after.
		fullScreen = !fullScreen;
		player.onFullScreenChanged(fullScreen);
	}

	/**
	 * From API 19 the sticky immersive flag is added, so bars the user swipes in hide again by
	 * themselves; older versions get only the four layout and hide flags.
	 */
	public final void hideSystemUi() {
		int sdkVersion = Build.VERSION.SDK_INT;
		int flags;
		if (sdkVersion >= 19) {
			// immersive sticky mode is available from KitKat on
			flags = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
					View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN |
					View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
		} else {
			flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
					View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
		}
		((Activity) context).getWindow().getDecorView().setSystemUiVisibility(flags);
	}

	/**
	 * Reached through SHOW_BRIGHTNESS messages and passed straight to the sound/light controller.
	 */
	private void adjustBrightness(int brightness) {
		 playbackController.setBrightness(brightness);

	}

	/**
	 * Reached through ADJUST_VOLUME messages and passed straight to the sound/light controller.
	 */
	private void adjustVolume(int volume) {
		 playbackController.setVolumeProgress(volume);
	}

	/**
	 * The poster is made visible before loading so the default image shows as placeholder while
	 * the URL loads.
	 */
	public void loadPosterImage(String imageUrl) {
		posterView.setVisibility(View.VISIBLE);
		ImageLoader.displayImageWithPlaceholder(imageUrl, posterView, null, ContextCompat.getDrawable(context, R.drawable.default_advertise_image));
	}

	/**
	 * Keeps maxLength - 1 characters and appends "...": "Episode Twelve" (14 characters) with
	 * maxLength 8 becomes "Episode..." (10 characters). Text of maxLength or fewer characters is
	 * returned unchanged.
	 */
	public String ellipsizeText(String text, int maxLength) {
		if (text.length() > maxLength) {
			return text.substring(0, maxLength - 1) + "...";
		} else {
			return text;
		}
	}

	public void setSeekBarEnabled(boolean enabled) {
		seekBar.setEnabled(enabled);
	}

	public boolean isOverlayEnabled() {
		return overlayEnabled;
	}

	public void setSelectedQuality(int selectedQuality) {
		this.selectedQuality = selectedQuality;
	}

	/**
	 * Rows come straight from player.getMediaItemList() on every call, so notifyDataSetChanged is
	 * enough to pick up a changed list.
	 */
	public class QualityAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return player.getMediaItemList().size();
		}

		@Override
		public StreamQuality getItem(int position) {
			// A position past the end falls back to the first item: selectedQuality 3 with two
			// streams shows the first stream's label. REFRESH_QualityLISTS reads an item only when
			// the count is above zero.
			if (position > player.getMediaItemList().size() - 1) {
				return player.getMediaItemList().get(0);
			}
			return player.getMediaItemList().get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder;
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(R.layout.quality_item, null);
				viewHolder = new ViewHolder();

				viewHolder.text = (TextView) convertView.findViewById(R.id.tv_content);

				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			viewHolder.text.setText(getItem(position).getQuality());
			// The selected quality gets yellow text and a yellow stroke; other rows are reset to
			// white, which recycled views need.
			if (selectedQuality == position) {
				viewHolder.text.setTextColor(context.getResources().getColor(R.color.danmu_yellow));
				viewHolder.text.setBackgroundResource(R.drawable.yellow_stroke);
			} else {
				viewHolder.text.setBackgroundResource(R.drawable.white_corner);
				viewHolder.text.setTextColor(context.getResources().getColor(R.color.white));
			}
			return convertView;
		}
	}
	/**
	 * Rows come from player.getMediaObjs(); a position past the end falls back to the first
	 * object, as in QualityAdapter.
	 */
	public class AnthologyAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return player.getMediaObjs().size();
		}

		@Override
		public MediaObject getItem(int position) {
			if (position > player.getMediaObjs().size() - 1) {
				return player.getMediaObjs().get(0);
			}
			return player.getMediaObjs().get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder;
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(R.layout.anthology_item, null);
				viewHolder = new ViewHolder();

				viewHolder.text = (TextView) convertView.findViewById(R.id.tv_anthology_item);

				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			// The title is written only when non-null, so such a row keeps whatever text its view
			// already had.
			if (getItem(position).getTitle()!=null) {
				viewHolder.text.setText(getItem(position).getTitle());
			}
			// The entry at player.currentMediaIndex is drawn in yellow and all others in black.
			if (player.currentMediaIndex == position) {
				viewHolder.text.setTextColor(context.getResources().getColor(R.color.danmu_yellow));
			}else {
				viewHolder.text.setTextColor(context.getResources().getColor(R.color.black));
			}
			return convertView;
		}
	}
	/**
	 * Builds programme rows from groups of MusicItem lists; each row can show a time, a button
	 * that sends the item to the program listener, or an icon that sets or clears one alarm kept
	 * in DanmakuPrefs.
	 */
	public class ProgrammeAdapter extends ProgramGroupAdapter {

		public ProgrammeAdapter(Context context, ArrayList<HashMap<String, List<? extends MusicItem>>> groups) {
			super(context, groups);
		}
		@Override
		public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
				View convertView, ViewGroup parent) {
			ViewHolder viewHolder;
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(R.layout.program_item, null);
				viewHolder = new ViewHolder();
				viewHolder.text = (TextView) convertView.findViewById(R.id.tv_program);
				 viewHolder.time = (TextView) convertView.findViewById(R.id.tv_time);
				 viewHolder.image = (ImageView) convertView.findViewById(R.id.img);
				 viewHolder.button = (Button) convertView.findViewById(R.id.btn_back_see);
				 viewHolder.layout = (RelativeLayout) convertView.findViewById(R.id.layout_main);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			 final MusicItem child = getChild(groupPosition, childPosition);
				// A row with no name, or with a null or empty summary or fileMd5, is returned
				// without being filled in or given listeners.
				if (child.getName() ==null || child.getSummary() ==null || child.getSummary().equals("") || child.getFileMd5() ==null || child.getFileMd5().equals("")) {
					return convertView;
				}
            	 viewHolder.text.setText(child.getName());
            	 // For a 19-character summary the time label gets the five characters from index
            	 // 11 to 15, i.e. substring(11, 16); summaries of any other length leave it blank.
            	 if (child.getSummary().length() ==19) {
            		 String a = child.getSummary();
            		 String liveProgramTime = a.substring(a.length()-8, a.length()-3);;
            		 viewHolder.time.setText(liveProgramTime);
				}else {
            		 viewHolder.time.setText("");
				}
            	 // Colours are reset to white on every bind so recycled rows drop an earlier
            	 // yellow highlight.
            	 viewHolder.text.setTextColor(context.getResources().getColor(R.color.white));
                 viewHolder.time.setTextColor(context.getResources().getColor(R.color.white));
            	 viewHolder.layout.setOnClickListener(new View.OnClickListener() {

 					@Override
 					@SensorsDataInstrumented
 					public void onClick(View arg0) {
 						Log.e(LOG_TAG,"groupPosition="+groupPosition+"=="+childPosition);
 						// A tap on the row passes the child, fetched again through
 						// programmeAdapter, to programListener when one is set.
 						if (programListener != null) {
 							programListener.onData(programmeAdapter.getChild(groupPosition, childPosition), groupPosition, childPosition);
						}
 						SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
 					}
 				});
            	 // When TimeUtil.parseDuration returns more than zero for fileMd5, the button is
            	 // shown and the icon hidden, and the button sends the captured child to
            	 // programListener.
            	 if (TimeUtil.parseDuration(child.getFileMd5()) > 0) {
            		 viewHolder.button.setVisibility(View.VISIBLE);
                	 viewHolder.image.setVisibility(View.GONE);
                	 viewHolder.button.setOnClickListener(new View.OnClickListener() {
          				@Override
          				@SensorsDataInstrumented
          				public void onClick(View arg0) {
          				if (programListener != null) {
								programListener.onData(child, groupPosition, childPosition);
							}
          				SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
          				}
          			});
				}else {
					viewHolder.button.setVisibility(View.GONE);
					// Otherwise the icon appears only when restoreSystemUi is true.
					if (isRestoreSystemUi()) {
						viewHolder.image.setVisibility(View.VISIBLE);
					}else {
						viewHolder.image.setVisibility(View.GONE);
					}
					final ViewHolder holder = viewHolder;
					viewHolder.image.setOnClickListener(new View.OnClickListener() {
						@Override
						@SensorsDataInstrumented
						public void onClick(View arg0) {
							
							// The icon toggles a single stored alarm keyed by the summary: a
							// matching stored summary is cancelled and replaced by "", any other
							// value is overwritten by this item, its JSON and a newly scheduled
							// alarm, so only one programme holds the alarm at a time.
							if (DanmakuPrefs.getAlarm(context)!=null) {
								if (!DanmakuPrefs.getAlarm(context).equals(child.getSummary())) {
									DanmakuPrefs.setAlarm(context, child.getSummary());
									DanmakuPrefs.setAlarmName(context, JSON.toJSONString(child));
									AlarmHelper.scheduleAlarm(context,targetClass,targetTag);
									holder.image.setImageResource(R.drawable.program_pre);
									
								}else {
									AlarmHelper.cancelAlarm(context,targetClass,targetTag);
									DanmakuPrefs.setAlarm(context, "");
									holder.image.setImageResource(R.drawable.program_nor);
								}
							}else {
								DanmakuPrefs.setAlarm(context, child.getSummary());
								DanmakuPrefs.setAlarmName(context, JSON.toJSONString(child));
								AlarmHelper.scheduleAlarm(context,targetClass,targetTag);
								holder.image.setImageResource(R.drawable.program_pre);
							}
							SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
						}
					});
                	 // When parseDuration of the summary is above zero the icon is hidden and the
                	 // row is drawn yellow; otherwise the icon is reset to program_nor and
                	 // switched to program_pre only if the stored alarm matches this summary.
                	 if (TimeUtil.parseDuration(child.getSummary()) > 0) {
                		 viewHolder.image.setVisibility(View.GONE);
                    	 viewHolder.text.setTextColor(context.getResources().getColor(R.color.danmu_yellow));
                         viewHolder.time.setTextColor(context.getResources().getColor(R.color.danmu_yellow));
        			}else {
        				 viewHolder.image.setImageResource(R.drawable.program_nor);
        				 if (isRestoreSystemUi()) {
        					 viewHolder.image.setVisibility(View.VISIBLE);
						}else {
							viewHolder.image.setVisibility(View.GONE);
						}
        				if (DanmakuPrefs.getAlarm(context)!=null) {
        					if (DanmakuPrefs.getAlarm(context).equals(child.getSummary())) {
        						viewHolder.image.setImageResource(R.drawable.program_pre);
        					}
        				}
        			}
				}
				
			return convertView;
		}
	}

	/**
	 * Shows the stream list with its slide-in and cancels pending auto-hide messages.
	 */
	private void showStreamList() {
		streamList.setVisibility(View.VISIBLE);
		streamList.startAnimation(streamShowAnim);
		removeHideMessages();
	}

	private void hideStreamList() {
		// Any running show animation is cancelled and reset first; the hide animation runs only if
		// the list is visible, and its end listener then clears streamListShown and hides the
		// control bar.
		streamShowAnim.cancel();
		streamShowAnim.reset();
		if (streamList.getVisibility() == View.VISIBLE) {
			streamList.startAnimation(streamHideAnim);
		}
	}


	private void hideAnthology() {
		// Same pattern as hideStreamList: stop the show animation, then animate out only a visible
		// list.
		anthologyShowAnim.cancel();
		anthologyShowAnim.reset();
		if (anthologyList.getVisibility() == View.VISIBLE) {
			anthologyList.startAnimation(anthologyHideAnim);
		}
	}
	public void hideProgramme() {
		// Same pattern as hideStreamList; a list that is not visible leaves programmeShown
		// unchanged here.
		programmeShowAnim.cancel();
		programmeShowAnim.reset();
		if (programmeList.getVisibility() == View.VISIBLE) {
			programmeList.startAnimation(programmeHideAnim);
		}
	}

	private boolean overlayEnabled = false;

	public int getCurrentBrightness() {
		return playbackController.getBrightness();
	}

	/**
	 * Hides the top-right layout now and, through topRightHidden, keeps it hidden on later
	 * full-screen entries.
	 */
	public void hideTopRightCorner() {
		topRightHidden = true;
		topRightLayout.setVisibility(View.GONE);
	}

	public int getMaxBrightness() {
		return playbackController.getMaxBrightness();
	}


	public int getCurrentVolume() {
		return playbackController.getMaxVolume();
	}
	/**
	 * Handed to the share panel each time it is opened from the share button.
	 */
	private List<TitledItem> mediaItems;

	public void setMediaItems(List<TitledItem> mediaItems) {
		this.mediaItems = mediaItems;
	}

	public int getMaxVolume() {
		return playbackController.getCurrentVolume();
	}

	public void setShareInfo(ItemClickListener listener) {
		shareHelper.setItemClickListener(listener);
	}


	/**
	 * Each hide acts only on a visible list, and any hide animation that runs ends by hiding the
	 * whole control bar.
	 */
	public void hideAllControls() {
		hideAnthology();
		hideStreamList();
		hideProgramme();
		shareHelper.hidePanel();
	}

	/**
	 * A negative value leaves that margin alone: (-1, 12, -1, 0) sets top to 12 and bottom to 0
	 * and keeps start and end.
	 */
	public void setTitleMargins(int start, int top, int end, int bottom) {
		ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) titleLabel
				.getLayoutParams();
		if (top > -1) {
			lp.topMargin = top;
		}

		if (bottom > -1) {
			lp.bottomMargin = bottom;
		}

		if (start > -1) {
			lp.setMarginStart(start);
		}

		if (end > -1) {
			lp.setMarginEnd(end);
		}

		titleLabel.setLayoutParams(lp);
	}

	public void hideBottomBar() {
		bottomControlLayout.setVisibility(View.GONE);
	}

	/**
	 * The value is stored as well as applied, so leaving full screen restores it; the title is
	 * made visible either way.
	 */
	public void setTopControlVisibility(int visibility) {
		topControlLayout.setVisibility(visibility);
		titleLabel.setVisibility(View.VISIBLE);
		topControlVisibility = visibility;
	}

	/**
	 * Queues a delayed hide only while auto-hide is enabled and the player is playing; earlier
	 * queued hides are not removed, so several can be pending.
	 */
	public void scheduleAutoHide() {
		if (autoHideEnabled && player.isPlaying()) {
			messageHandler.sendEmptyMessageDelayed(MessageHandler.HIDE_CONTROLS,
					AUTO_HIDE_DELAY_MS);
		}
	}

	/**
	 * Times go through the handler as int arg1 and arg2; once playback has started the player's
	 * center button is also hidden here, on the calling thread.
	 */
	public void sendProgressUpdate(int currentTime, int totalTime) {
		Message message = messageHandler.obtainMessage();
		message.what = MessageHandler.UPDATE_PROGRESS;
		message.arg1 = currentTime;
		message.arg2 = totalTime;
		messageHandler.sendMessage(message);

		if (player.playbackStarted) {
			setProgressVisibility(View.GONE);

		}
	}

	public void setRootVisibility(int visibility) {
		rootView.setVisibility(visibility);
	}

	public void sendToggleFullScreen() {
		messageHandler.sendEmptyMessage(MessageHandler.TOGGLE_FULL_SCREEN);
	}

	/**
	 * Sends an immediate hide, not a delayed one, and only while the player is prepared or
	 * playing.
	 */
	public void scheduleControlsHide() {
		if (player.isPrepared() || player.isPlaying()) {
			messageHandler.sendEmptyMessage(MessageHandler.HIDE_CONTROLS);
		}
	}

	public void sendAdjustVolume(int volume) {
		Message message = messageHandler.obtainMessage();
		message.what = MessageHandler.ADJUST_VOLUME;
		message.arg1 = volume;
		messageHandler.sendMessage(message);
	}

	/**
	 * Showing the top bar also hides the player's danmaku.
	 */
	public void showTopControls() {
		topControlLayout.setVisibility(View.VISIBLE);
		player.hideDanmu();
	}

	public void setCollectionListener(ViewPositionListener collectionListener) {
		this.collectionListener = collectionListener;

	}

	public void setFullScreenCallback(TalmeRexPlayer.VisibilityCallback callback) {
		fullScreenCallback = callback;
	}

	public void hidePoster() {
		posterView.setVisibility(View.GONE);
	}

	public void setQualityButtonVisibility(int visibility) {
		if (qualityButton != null) {

			qualityButton.setVisibility(visibility);
		}
	}

	public void hideProgrammeButton() {
		programmeButton.setVisibility(View.GONE);
	}

	/**
	 * Turns the bar into a plain viewer: quality, collection, share and full-screen buttons are
	 * hidden and back finishes the given activity instead of leaving full screen. Nothing happens
	 * if the quality button was not found.
	 */
	public void initBackButton(final Activity activity) {
		if (qualityButton != null) {
			qualityButton.setVisibility(View.GONE);
			collectionButton.setVisibility(View.GONE);
			shareButton.setVisibility(View.GONE);
			fullScreenButton.setVisibility(View.GONE);
			backButton.setOnClickListener(new View.OnClickListener() {
				@Override
				@SensorsDataInstrumented
				public void onClick(View arg0) {
					activity.finish();
					SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
				}
			});
		}
	}

	public void showBottomBar() {
		bottomControlLayout.setVisibility(View.VISIBLE);
	}

	public void sendShowStopState() {
		messageHandler.sendEmptyMessage(MessageHandler.ON_STOP_STATE);
	}

	public void sendShowControlsMessage() {
		// Pending hides are removed first so an old auto-hide timer cannot close the controls just
		// shown.
		messageHandler.removeMessages(MessageHandler.HIDE_CONTROLS);
		messageHandler.sendEmptyMessage(MessageHandler.SHOW_CONTROLS);
	}

	public void hidePlaybackPanel() {
		playbackController.hidePanel();
	}

	public void sendPlayState() {
		messageHandler.sendEmptyMessage(MessageHandler.ON_PLAY_STATE);
	}

	public void hideTitle() {
		titleLabel.setVisibility(View.GONE);
	}

	/**
	 * setProgressVisibility(VISIBLE) shows the player's center play button alongside the play
	 * icon.
	 */
	public void showPlayIcon() {
		playPauseButton.setImageResource(R.drawable.player_play_btn);
		repeatCenterButton.setVisibility(View.GONE);

		setProgressVisibility(View.VISIBLE);
	}

	/**
	 * Hides the bar at once without an animation and clears controlsVisible.
	 */
	public void hideRootView() {
		rootView.setVisibility(View.GONE);
		controlsVisible = false;
	}

	public void sendStartPlayback() {
		messageHandler.sendEmptyMessage(MessageHandler.START_PLAYBACK);
	}

	public void showPoster() {
		posterView.setVisibility(View.VISIBLE);
	}

	public void hideAnthologyButton() {
		anthologyButton.setVisibility(View.GONE);
	}

	public void sendRepeatCenterVisible() {
		messageHandler.sendEmptyMessage(MessageHandler.ON_REPEAT_VISIBLE);
	}

	public void resetPlayerUi() {

		// Shows the sound/light panel through its controller.
		playbackController.showPanel();
	}

	public void showTitle() {
		titleLabel.setVisibility(View.VISIBLE);
	}

	/**
	 * Class and tag used to schedule and cancel programme alarms; set them before a programme
	 * alarm icon can be tapped.
	 */
	public void setTargetInfo(Class<?> cls, String tag) {
		this.targetClass  = cls;
		this.targetTag = tag;
	}
	private Class<?>  targetClass ;
	private String targetTag;
	public boolean isFullScreenMode() {
		return fullScreen;
	}

	public void sendTitleText(String title) {
		Message msg = messageHandler.obtainMessage();
		msg.what = MessageHandler.ADD_TITLE;
		msg.obj = title;
		messageHandler.sendMessage(msg);
	}

	public boolean isControlsVisible() {
		// True if the flag is set or the root view is visible, so a bar shown through showRootView
		// counts even though the flag was not set.
		return controlsVisible || rootView.getVisibility() == View.VISIBLE;
	}

	public void showRootView() {
		// Cancels pending hides before showing; controlsVisible is left as it was.
		messageHandler.removeMessages(MessageHandler.HIDE_CONTROLS);
		rootView.setVisibility(View.VISIBLE);
	}

	public boolean isRestoreSystemUi() {
		return restoreSystemUi;
	}

	public void setRestoreSystemUi(boolean restoreSystemUi) {
		this.restoreSystemUi = restoreSystemUi;
	}

	/**
	 * Each registered listener gets the current media index.
	 */
	public void notifyPause() {
		for (PlayerEventListener listener : player.playerEventListeners) {
			listener.onpause(player.currentMediaIndex);
		}
	}

	public void updateProgrammeVisibility() {
		if (programmeVisible) {
			programmeButton.setVisibility(View.VISIBLE);
		}else {
			programmeButton.setVisibility(View.GONE);
		}
	}

	public void sendRefreshQualities() {
		// The handler refreshes the quality list and button label from selectedQuality.
		messageHandler.sendEmptyMessage(MessageHandler.REFRESH_QualityLISTS);
	}

	public void updateAnthologyVisibility() {
		if (anthologyVisible) {
			anthologyButton.setVisibility(View.VISIBLE);
		}else {
			anthologyButton.setVisibility(View.GONE);
		}
	}

	public void prepareDisplay() {
		// Refreshes the volume bar; SHOW_CONTROLS calls this before making the bar visible.
		playbackController.updateVolumeBar();
	}

	public void notifyResume() {
		for (PlayerEventListener listener : player.playerEventListeners) {
			listener.onResume(player.currentMediaIndex);
		}
	}

	public void onVideoStarted() {

	}

	/**
	 * Dispatches each message by its what code; every code used here is a distinct int, so the
	 * order of the cases does not matter.
	 */
	@SuppressLint("HandlerLeak")
	public class MessageHandler extends Handler {

		private static final int HIDE_CONTROLS = 2;
		private static final int TOGGLE_FULL_SCREEN = 1;
		private static final int UPDATE_PROGRESS = 14;
		private static final int ADD_TITLE = 13;
		private static final int SHOW_CONTROLS = 12;
		private static final int START_PLAYBACK = 3;
		private static final int ON_PLAY_STATE = 4;
		private static final int ADJUST_VOLUME = 7;
		private static final int ON_STOP_STATE = 22;
		private static final int ON_REPEAT_VISIBLE = 16;
		private static final int REFRESH_QualityLISTS = 23;
		private static final int SHOW_FULL_SCREEN_BUTTONS = 21;//全屏下显示全屏按钮和返回键
		private static final int SHOW_COLLECTION = 29;
		private static final int SHOW_SHARE = 28;
		private static final int SHOW_BRIGHTNESS = 30;
		private static final int SHOW_STOP = 31;

		public MessageHandler() {
			// Bound to the main looper, so handleMessage runs on the UI thread even when the
			// message was sent from another thread.
			super(Looper.getMainLooper());
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case TOGGLE_FULL_SCREEN:
					// The callback is told before the switch happens, then toggleFullScreen flips
					// the fullScreen flag that is checked next.
					if (fullScreenCallback != null) {
						fullScreenCallback.onVisibilityChange();
					}
					toggleFullScreen();
					
					if (fullScreen == false) {
						shareHelper.hidePanel();//竖屏时把分享界面隐藏
					}
					
					break;
				case HIDE_CONTROLS:

					// Only the first open overlay is closed, in this order: stream list, share,
					// sound/light, anthology, programme. With both stream and programme lists
					// open, one message closes only the stream list. Only when none is open is the
					// root view hidden and the listener told.
					if (streamListShown) {
						hideStreamList();

					}else if (shareVisible){

						shareHelper.hidePanel();

					}else if (soundLightVisible) {

						playbackController.hidePanel();

					} else if (anthologyShown) {
						hideAnthology();

					} else if (programmeShown) {
						hideProgramme();

					} else {
						controlsVisible = false;
						
						rootView.setVisibility(View.GONE);
						if (playerInfoListener != null) {
							playerInfoListener.onToggle(controlsVisible);
						}
						return;

					}
					// After closing one overlay the flag is cleared even though the root view
					// stays visible until a hide animation ends.
					controlsVisible = false;
					

					break;
				case SHOW_FULL_SCREEN_BUTTONS:
					// arg1 is used directly as a View visibility constant for both the full-screen
					// and back buttons.
					fullScreenButton.setVisibility(msg.arg1);
					backButton.setVisibility(msg.arg1);
					break;
				case SHOW_SHARE:
					// arg1 above zero shows the button and zero or less hides it; the senders pass
					// 1 or 0.
					shareButton.setVisibility(msg.arg1 > 0 ? View.VISIBLE:View.GONE);
					break;
				case SHOW_COLLECTION:
					collectionButton.setVisibility(msg.arg1 > 0 ? View.VISIBLE:View.GONE);
					break;
				case SHOW_BRIGHTNESS:
					adjustBrightness(msg.arg1);
					break;
				case SHOW_STOP:
					playPauseButton.setImageResource(R.drawable.player_stop_btn);
					playCenterButton.setVisibility(View.GONE);
					repeatCenterButton.setVisibility(View.GONE);
					setProgressVisibility(View.GONE);
					break;
				case REFRESH_QualityLISTS:
					
					// The button label is read only when the list has items, since getItem falls
					// back to index 0.
					qualityAdapter.notifyDataSetChanged();
					if (qualityAdapter.getCount() > 0) {
						qualityButton.setText(qualityAdapter.getItem(selectedQuality).getQuality());
					}
					repeatCenterButton.setVisibility(View.GONE);
					break;

				case ON_STOP_STATE:
					playCenterButton.setVisibility(View.GONE);
					repeatCenterButton.setVisibility(View.GONE);
					setProgressVisibility(View.GONE);
					playPauseButton.setImageResource(R.drawable.player_stop_btn);
					break;
				case ON_REPEAT_VISIBLE:
					playCenterButton.setVisibility(View.GONE);
					repeatCenterButton.setVisibility(View.VISIBLE);
					playPauseButton.setImageResource(R.drawable.player_play_btn);
					setProgressVisibility(View.GONE);
					break;
				case START_PLAYBACK:
					playPauseButton.setImageResource(R.drawable.player_stop_btn);

					// A completed video is restarted from position 0 with the loading view shown;
					// otherwise only the icons change.
					if (player.isCompleted()) {
						player.showLoading();
						player.resumePosition = 0;
						player.play();
					}
					playCenterButton.setVisibility(View.GONE);
					repeatCenterButton.setVisibility(View.GONE);
					break;
				case ON_PLAY_STATE:
					setProgressVisibility(View.VISIBLE);
					playPauseButton.setImageResource(R.drawable.player_play_btn);
					repeatCenterButton.setVisibility(View.GONE);
					break;
				case ADJUST_VOLUME:
					adjustVolume(msg.arg1);
					break;
				case SHOW_CONTROLS:
					prepareDisplay();
					rootView.setVisibility(View.VISIBLE);

					controlsVisible = true;

					if (playerInfoListener != null) {
						playerInfoListener.onToggle(controlsVisible);
					}
					break;
				case UPDATE_PROGRESS:
					int currentTime, totalTime;
					currentTime = msg.arg1;
					totalTime = msg.arg2;
					// The max is set before the progress so the bar does not clamp to an old max.
					// Negative times become 0: arg1 -200 and arg2 60000 put the bar at 0 of 60000.
					seekBar.setMax(totalTime);

					if (currentTime < 0) {
						currentTime = 0;
					}
					seekBar.setProgress(currentTime);
					currentTimeLabel.setText(TimeUtil.formatTime(currentTime, showHours));
					totalTimeLabel.setText(TimeUtil.formatTime(totalTime, showHours));
					break;
				case ADD_TITLE:
					// The title travels as msg.obj and the label is made visible with it.
					String title = (String) msg.obj;
					titleLabel.setText(title);
					titleLabel.setVisibility(View.VISIBLE);
					break;
			}
		}

	}

	public void onLockChanged(boolean isLocked) {

	}

	public void onReset() {

	}

	/**
	 * Hides the first open overlay at once, without animation, in the same order as HIDE_CONTROLS.
	 * Stream, anthology and programme flags are cleared here; share and sound/light flags are
	 * flipped by the toolbar listener that calls this.
	 */
	private void hideActiveOverlay() {
		if (streamListShown) {
			streamList.setVisibility(View.GONE);
			streamListShown = false;
		} else if (shareVisible){
			shareLayout.setVisibility(View.GONE);
		} else if (soundLightVisible) {
			soundLightLayout.setVisibility(View.GONE);
		}else if (anthologyShown) {
			anthologyShown = !anthologyShown;
			anthologyList.setVisibility(View.GONE);
		} else if (programmeShown) {
			programmeShown = !programmeShown;
			programmeList.setVisibility(View.GONE);
		}
	}

	public void onRotationChanged(boolean rotated) {

	}

	/**
	 * Handles the collection, more and share buttons; the collection button only forwards the view
	 * and its two drawables to collectionListener.
	 */
	public class ToolbarClickListener implements View.OnClickListener {
		private ToolbarClickListener() {
		}

		@Override
		@SensorsDataInstrumented
		public void onClick(View view){
			if (view.equals(collectionButton)) {

				if (collectionListener != null) {
					collectionListener.onPosition(view, R.drawable.collection_nor, R.drawable.collection_pre);
				}

			} else if(view.equals(moreButton)) {

				// Any open list or panel is hidden first, then the sound/light panel is toggled
				// and its flag flipped.
				hideActiveOverlay();
				if (soundLightVisible) {
					playbackController.hidePanel();
				} else {
					playbackController.showPanel();
				}
				soundLightVisible = !soundLightVisible;

			} else if (view.equals(shareButton)){
				// The share panel is given the current mediaItems each time it opens.
				hideActiveOverlay();
				if (shareVisible) {
					shareHelper.hidePanel();
				}else {
					shareHelper.setShareItems(mediaItems);
					shareHelper.showPanel();
				}
				shareVisible = !shareVisible;
			}

			SensorsDataAutoTrackHelper.trackViewOnClick(view);
		}
	}

	/**
	 * Handles play/pause, full screen, back, the three list buttons and the repeat button, telling
	 * them apart by the clicked view.
	 */
	public class PlayerClickListener implements View.OnClickListener {
		private PlayerClickListener() {
		}

		@Override
		@SensorsDataInstrumented
		public void onClick(View view) {
			if (view.equals(playPauseButton) || view.equals(playCenterButton)) {
				togglePlayPause();
			} else if (view.equals(fullScreenButton) || view.equals(backButton)) {

				sendToggleFullScreen();

			} else if (view.equals(programmeButton)) {//节目单
				// The flag is read before hideActiveOverlay, which clears it. If the programme
				// list was open it is hidden at once, hideProgramme then finds it not visible and
				// does nothing, and the flag ends false.
				boolean wasShown = programmeShown;
				hideActiveOverlay();
				if (wasShown) {
					hideProgramme();
				}else {
					showProgramme();
				}
				programmeShown = !wasShown;
			} else if (view.equals(anthologyButton)) {//选集
				boolean wasShown = anthologyShown;
				hideActiveOverlay();
				if (wasShown) {
					hideAnthology();
				}else {
					showAnthology();
				}
				anthologyShown = !wasShown;
			} else if (view.equals(qualityButton)) {
				boolean wasShown = streamListShown;
				hideActiveOverlay();
				if (wasShown) {
					hideStreamList();
				}else {
					showStreamList();
				}
				streamListShown = !wasShown;

			} else if (view.equals(repeatCenterButton)) {
				// Replays the current entry with auto-play, shows the stop icon and center-button
				// state, and tells listeners playback resumed.
				player.setAutoPlay(true);
				player.playVideobj(player.currentMediaIndex);
				sendStopState();
				notifyResume();
			}

			SensorsDataAutoTrackHelper.trackViewOnClick(view);
		}
	}

	/**
	 * Queues SHOW_STOP, which sets the stop icon and hides both center buttons and the player's
	 * center button.
	 */
	public void sendStopState() {
		Message msg = messageHandler.obtainMessage();
		msg.what = MessageHandler.SHOW_STOP;
		messageHandler.sendMessage(msg);
	}


	public void togglePlayPause() {
		// Pausing tells listeners first, marks retryPending and clears begin before pausing the
		// player.
		if (player.isPlaying()) {
			notifyPause();
			player.retryPending = true;
			player.begin = false;
			player.pause();
			paused = true;
		} else {
			// Resuming hides the poster and full-screen ad, clears both pause flags and starts
			// playback, then queues a hide after AUTO_HIDE_DELAY_MS whether or not auto-hide is
			// enabled.
			hidePoster();

			paused = player.pauseAfterSeek = false;
			player.retryPending = false;
			player.hideFullScreenAd();
			player.startPlayback();

			notifyResume();
			messageHandler.sendEmptyMessageDelayed(MessageHandler.HIDE_CONTROLS, AUTO_HIDE_DELAY_MS);
			sendStartPlayback();
		}
	}

	public boolean isBarrageEnabled() {
		return barrageEnabled;
	}

	/**
	 * Closes the danmaku (bullet comment) panel, as turning the barrage toggle off does.
	 */
	public void closeDanmu() {
		controlHelper.hide();
	}
	private DataListener programListener;
	public void setProgramListener(DataListener programListener) {
		this.programListener = programListener;
	}
	public void setAnthologyLabel(String text) {
		anthologyButton.setText(text);
	}

	public void setProgrammeLabel(String text) {
		programmeButton.setText(text);
	}

	/**
	 * The int is a View visibility constant applied to the full-screen and back buttons by
	 * SHOW_FULL_SCREEN_BUTTONS.
	 */
	public void sendOverlayVisibility(int visible) {
		Message msg = messageHandler.obtainMessage();
		msg.what = MessageHandler.SHOW_FULL_SCREEN_BUTTONS;
		msg.arg1 = visible;
		messageHandler.sendMessage(msg);
	}

	public void sendShareVisibility(boolean st) {
		Message msg = messageHandler.obtainMessage();
		msg.what = MessageHandler.SHOW_SHARE;
		// The boolean is sent as 1 or 0 in arg1.
		msg.arg1 = st ? 1: 0;
		messageHandler.sendMessage(msg);
	}

	public void sendCollectionVisibility(boolean st) {
		Message msg = messageHandler.obtainMessage();
		msg.what = MessageHandler.SHOW_COLLECTION;
		// The boolean is sent as 1 or 0 in arg1.
		msg.arg1 = st ? 1: 0;
		messageHandler.sendMessage(msg);
	}

	public void sendBrightnessAdjust(int progress) {
		Message msg = messageHandler.obtainMessage();
		msg.what = MessageHandler.SHOW_BRIGHTNESS;
		msg.arg1 = progress;
		messageHandler.sendMessage(msg);
	}

	public void setProgressVisibility(int visibity) {
		// Acts on the player's centerPlayButton, which every caller here uses for the center play
		// icon.
		player.centerPlayButton.setVisibility(visibity);
	}

	public int getSelectedQuality() {
		return selectedQuality;
	}

	public void setCollectionState(boolean isCollection) {
		if (isCollection) {
			collectionButton.setImageResource(R.drawable.collection_pre);
		}else {
			collectionButton.setImageResource(R.drawable.collection_nor);
		}
	}

	public void updatePlayIcon() {
		// The play icon is set only when auto-play is off; with auto-play on the icon is left as
		// it is.
		if (!player.isAutoPlay()) {
			playPauseButton.setImageResource(R.drawable.player_play_btn);
		}
	}

	public void removeHideMessages() {
		// Cancels every queued HIDE_CONTROLS message, delayed or not.
		messageHandler.removeMessages(MessageHandler.HIDE_CONTROLS);
	}

	public void setPlayerInfoListener(ToggleListener listener) {
		playerInfoListener = listener;
	}

	public void onRelease() {
	}

	public void setProgrammeEnabled(boolean enable) {
		// Stores the setting and applies it to the programme button at once.
		programmeVisible = enable;
		updateProgrammeVisibility();
	}

	public void setAnthologyEnabled(boolean enable) {
		// Stores the setting and applies it to the anthology button at once.
		anthologyVisible = enable;
		updateAnthologyVisibility();
	}

}
