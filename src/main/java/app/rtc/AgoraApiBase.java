/*
 * Keeps one shared signalling object that logs the device model, OS release, device id and the
 * given id through dbg when it is built, then runs the native loop on a thread named AgoraSDKLoop.
 * Listeners set later go into a holder that is handed to the base class once.
 */
package app.rtc;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import io.agora.IAgoraAPI;
import io.agora.NativeAgoraAPI;

public class AgoraApiBase extends NativeAgoraAPI {

	public static Object lock = new Object();
	public static AgoraApiBase instance = null;

	private NativeAgoraAPI.a callbackHolder = new NativeAgoraAPI.a();

	public AgoraApiBase(Context context, String agoraId) {
		super();
		// Calls the base method directly, since this class's own override would store the holder
		// inside itself.
		super.callbackSet(callbackHolder);

		String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

		dbg("_device_info", Build.MODEL + "/" + Build.VERSION.RELEASE);
		dbg("_device_id", deviceId);
		dbg("_vid", agoraId);

		start();
	}

	public static void runNativeLoop(AgoraApiBase agora) {
		agora.startNativeLoop();
	}

	public static AgoraApiBase getOrCreate(Context context, String agoraId) {
		synchronized (lock) {
			if (instance == null)
			{
				instance = new AgoraApiBase(context, agoraId);
			}
		}
		return instance;
	}

	private void startNativeLoop() {
		// Calls the base start, not the override, which would only spawn another thread.
		super.start();
	}

	@Override
	public void callbackSet(IAgoraAPI.ICallBack callback) {
		callbackHolder.I(callback);
	}

	@Override
	public void start() {
		AgoraApiBase self = this;

		new Thread(new Runnable() {
			@Override
			public void run() {
				runNativeLoop(self);
			}
		}, "AgoraSDKLoop").start();
	}
}
