package com.bitmovin.player.core.api

/**
 * Its one caller: app.ads4.ReceiverPropertyAdapter kind 0 (the ad supplier of
 * app.ads4.JavaScriptAdListener): it holds the ad (y) that listener reports on. Only the member the code reads; no code in
 * the tree creates one.
 */
class e_2(@JvmField val y: Any)
