// Stand-in for Google Cast's SessionManager: one stand-in device; startSession connects to it and tells the listeners.
package com.google.android.gms.cast.framework;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class SessionManager {
    private final List<SessionManagerListener<CastSession>> listeners = new ArrayList<>();
    private final CastContext context;
    private CastSession currentSession;

    SessionManager(CastContext context) {
        this.context = context;
    }

    public CastSession getCurrentCastSession() {
        return currentSession;
    }

    /**
     * sessionClass is ignored here.
     */
    @SuppressWarnings("unchecked")
    public <T extends Session> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        listeners.add((SessionManagerListener<CastSession>) listener);
    }

    public <T extends Session> void removeSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        listeners.remove(listener);
    }

    /**
     * The intent is ignored and the session connects synchronously, whereas Cast connects
     * asynchronously.
     */
    public void startSession(Intent intent) {
        if (currentSession != null) {
            return;
        }
        CastSession session = new CastSession();
        for (SessionManagerListener<CastSession> l : new ArrayList<>(listeners)) {
            l.onSessionStarting(session);
        }
        session.connected = true;
        currentSession = session;
        context.setCastState(CastState.CONNECTED);
        for (SessionManagerListener<CastSession> l : new ArrayList<>(listeners)) {
            l.onSessionStarted(session, "stand-in");
        }
    }

    public void endCurrentSession(boolean stopCasting) {
        CastSession session = currentSession;
        if (session == null) {
            return;
        }
        for (SessionManagerListener<CastSession> l : new ArrayList<>(listeners)) {
            l.onSessionEnding(session);
        }
        session.connected = false;
        currentSession = null;
        context.setCastState(CastState.NOT_CONNECTED);
        for (SessionManagerListener<CastSession> l : new ArrayList<>(listeners)) {
            l.onSessionEnded(session, 0);
        }
    }
}
