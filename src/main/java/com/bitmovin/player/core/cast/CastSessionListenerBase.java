package com.bitmovin.player.core.cast;

/**
 * A Cast SDK session listener (oc.j_2) whose callbacks do nothing; subclasses override the ones they need
 * (CastEventHandler: started).
 */
public abstract class CastSessionListenerBase implements oc.j_2 {
    @Override
    public void r(oc.h_2 session) {
    }

    @Override
    public void B(oc.h_2 session, String sessionId) {
    }

    @Override
    public void y(oc.h_2 session, int error) {
    }

    @Override
    public void I(oc.h_2 session) {
    }

    @Override
    public void i(oc.h_2 session, int error) {
    }

    @Override
    public void w(oc.h_2 session, String sessionId) {
    }

    @Override
    public void m(oc.h_2 session, boolean wasSuspended) {
    }

    @Override
    public void q(oc.h_2 session, int error) {
    }

    @Override
    public void C(oc.h_2 session, int reason) {
    }
}
