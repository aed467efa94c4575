/*
 * Joins and leaves channels on two layers: the signalling base is called at once, then commands
 * are queued for a worker thread that replays them on an RTC engine. That engine is either the one
 * given or one created with handler. The instance shares the singleton slot of the base class.
 */
package app.rtc;

import android.content.Context;

import app.rtc.engine.RtcEngine;
import app.rtc.engine.RtcEngineEx;
import app.rtc.engine.RtcEventAdapter;
import app.rtc.engine.RtcEventHandler;

import java.util.concurrent.LinkedBlockingDeque;

public class ChannelSession extends AgoraApiBase {

	public RtcEventHandler handler = new RtcEventAdapter() {};

	private RtcEngine engine = null;
	private RtcEventHandler fallbackHandler = null;

	public LinkedBlockingDeque<Command> commandQueue = new LinkedBlockingDeque<>();

	public ChannelSession(Context context, RtcEngine engine, String appId) {
		super(context, appId);

		// Worker that forwards queued join/leave commands to the engine
		new Thread(new Runnable() {
			@Override
			public void run() {
				while (true) {
					try {
						Command e = commandQueue.take();
						// Types are compared by reference, which matches only because each Command
						// here is built with the same string literals.
						if ("join" == e.type) {
							engineOf(ChannelSession.this).G((String)e.extra,(String) e.channel,"", getuid());
						}
						if ("leave" == e.type) {
							engineOf(ChannelSession.this).H();
						}
					} catch (InterruptedException err) {
						err.printStackTrace();
					}
				}
			}
		}).start();

		if (engine == null) {
			// The test reads the constructor argument, not the field; create's result must be an
			// RtcEngineEx or this cast throws.
			this.engine = (RtcEngineEx) RtcEngine.create(context, appId, handler);
		} else {
			this.engine = engine;
		}
	}

	public static RtcEngine engineOf(ChannelSession channelSession){
		return channelSession.engine;
	}

	private static ChannelSession getOrCreate(Context context, RtcEngine engine, String appId) {
		synchronized (lock) {
			if (instance == null) {
				// AgoraApiBase's constructor has already started the native loop.
				instance = new ChannelSession(context, engine, appId);
			}
		}
		// If AgoraApiBase.getOrCreate filled the shared slot first, the slot holds a plain
		// AgoraApiBase and this cast throws ClassCastException.
		ChannelSession session = (ChannelSession)instance;

		return session;
	}

	public static ChannelSession getInstance(Context context, String appId) {
		return getOrCreate(context, null, appId);
	}

	public static ChannelSession getInstanceWith(Context context, String appId, RtcEngine engine) {
		return getOrCreate(context, engine, appId);
	}

	@Override
	public void channelJoin(String channelKey) {
		joinChannelInternal(channelKey, null);
	}

	@Override
	public void channelLeave(String channelKey) {
		super.channelLeave(channelKey);
		commandQueue.add(new Command("leave", "", channelKey));
	}

	public void joinChannelInternal(String channelKey, String optionalInfo) {
		super.channelJoin(channelKey);
		// The queue is first in, first out, so each join makes the worker call H and then G, while
		// channelLeave queues only H.
		commandQueue.add(new Command("leave", optionalInfo, channelKey));
		commandQueue.add(new Command("join", optionalInfo, channelKey));
	}

	public static class Command {
		public String type;
		public Object extra;
		public Object channel;

		public Command(String t, Object e, Object c) {
			type = t;
			extra = e;
			channel = c;
		}
	}

	public RtcEngine getEngine() {
		return this.engine;
	}
}
