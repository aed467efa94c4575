/*
 * A session built under the nested Session shadow runs its real constructor, and then two of its
 * binders are swapped for reflective proxies. The session's own binder records each metadata the
 * session sets in a static map, then passes the call on. Its token's controller binder turns each
 * controller call into the matching call on the session's callback stub. The controller shadow
 * answers getMetadata from that map. Only sessions constructed while the Session shadow is active
 * are relayed; a controller made from any other token reads null metadata.
 */
package com.lorberex.beautifultv.livetv;

import android.content.Context;
import android.media.MediaMetadata;
import android.media.session.ISession;
import android.media.session.ISessionController;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.Binder;
import android.os.Bundle;
import android.os.Process;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaController;
import org.robolectric.shadows.ShadowMediaSession;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * The system's part of a media session, which Robolectric leaves out (its session service answers
 * nothing): the controllers made from a session's token read the metadata the session last set,
 * and their transport commands (play, pause, next ...) reach the session's callback as Android's
 * session service hands them on. Used as a shadow of MediaController with the shadow of
 * MediaSession below, which relays each session from its creation (@Config(shadows = ...)).
 */
@Implements(MediaController.class)
public class MediaSessionRelay extends ShadowMediaController {

    /**
     * Keyed by the token object itself, not by equals: a controller finds the metadata only when
     * it was made from the very Token instance the session hands out. The synchronized wrapper
     * lets puts and gets come from different threads.
     */
    private static final Map<MediaSession.Token, MediaMetadata> METADATA = Collections.synchronizedMap(new IdentityHashMap<>());

    @RealObject
    private MediaController controller;

    /** Puts the relay between the session and every controller made from its token from now on. */
    private static void connect(MediaSession session) {
        // Taken once, before any binder is swapped, so both proxies close over the same token
        // object that getMetadata later looks up.
        MediaSession.Token token = session.getSessionToken();
        ISession sessionBinder = ReflectionHelpers.getField(session, "mBinder");
        // Every ISession call still reaches the original binder. setMetadata is only observed on
        // the way, and its first argument is stored as given, so a null metadata is stored as
        // null.
        ReflectionHelpers.setField(session, "mBinder", Proxy.newProxyInstance(ISession.class.getClassLoader(), new Class<?>[]{ISession.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("setMetadata")) {
                        METADATA.put(token, (MediaMetadata) args[0]);
                    }
                    return method.invoke(sessionBinder, args);
                }));
        // The session's callback stub, reached only by reflection, so it must be read after the
        // real constructor has set it.
        Object callback = ReflectionHelpers.getField(session, "mCbStub");
        // One Binder for the token's whole life, so asBinder answers the same object on every
        // call.
        Binder binder = new Binder();
        ReflectionHelpers.setField(token, "mBinder", Proxy.newProxyInstance(ISessionController.class.getClassLoader(), new Class<?>[]{ISessionController.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("asBinder")) {
                        return binder;
                    }
                    // a command such as play(packageName) reaches the session as onPlay(packageName, pid, uid)
                    String name = "on" + Character.toUpperCase(method.getName().charAt(0)) + method.getName().substring(1);
                    // Matches by name and by exactly two extra parameters; when there are
                    // overloads, the first match in getMethods order wins. Calls without arguments
                    // are never relayed.
                    for (Method target : callback.getClass().getMethods()) {
                        if (target.getName().equals(name) && args != null && target.getParameterCount() == args.length + 2) {
                            Object[] relayed = new Object[args.length + 2];
                            relayed[0] = args[0];
                            relayed[1] = Process.myPid();
                            relayed[2] = Process.myUid();
                            // Worked example: play(pkg) has one argument, so relayed has three
                            // slots holding pkg, pid and uid, and this copy moves nothing. A call
                            // with (pkg, x) becomes the callback call (pkg, pid, uid, x).
                            System.arraycopy(args, 1, relayed, 3, args.length - 1);
                            return target.invoke(callback, relayed);
                        }
                    }
                    // With no matching callback, a primitive return gets its zero value, read from
                    // a fresh one-element array of that type (0 or false). Anything else, void
                    // included, returns null, so unrelayed controller getters answer empty instead
                    // of throwing.
                    Class<?> type = method.getReturnType();
                    return type.isPrimitive() && type != void.class ? Array.get(Array.newInstance(type, 1), 0) : null;
                }));
    }

    @Implementation
    @Override
    protected MediaMetadata getMetadata() {
        // Null when the session never set metadata, or when this controller's token is not the
        // identical object the session registered.
        return METADATA.get(controller.getSessionToken());
    }

    /** A media session, relayed from its creation on. */
    @Implements(MediaSession.class)
    public static class Session extends ShadowMediaSession {

        @RealObject
        private MediaSession session;

        @Implementation
        protected void __constructor__(Context context, String tag, Bundle info) {
            // The real constructor must run first: it creates the binder, the callback stub and
            // the token that connect reads and replaces.
            Shadow.invokeConstructor(MediaSession.class, session, ReflectionHelpers.ClassParameter.from(Context.class, context),
                    ReflectionHelpers.ClassParameter.from(String.class, tag), ReflectionHelpers.ClassParameter.from(Bundle.class, info));
            connect(session);
        }
    }
}
