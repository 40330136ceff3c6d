/*
 * Provides Android player configuration, most of it computed once at construction. The constructor
 * builds the sdkVersion string from the device type and the Android release. It detects an
 * embedding cross-platform framework by probing for known classes and reads the licensing URL from
 * a system property with a built-in default. The heartbeat interval, buffer size and licence
 * timeout are constants. Only playlistOptions can change later, through its setter, and reset()
 * leaves everything as it is.
 */
package com.bitmovin.player.core.playback;

import android.app.UiModeManager;
import android.content.Context;
import android.os.Build;

import ag.c1;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.playlist.PlaylistOptions;
import com.bitmovin.player.reactnative.RNPlayerView;
import com.facebook.react.ReactRootView;

public final class DefaultConfigService implements PlayerConfigService {
    public final Context context;
    public final PlayerConfig playerConfig;
    /**
     * The only mutable field, which starts as a default PlaylistOptions and is replaced as a whole
     * by setPlaylistOptions.
     */
    public PlaylistOptions playlistOptions;
    public final String sdkVersion;
    public final String platform;
    public final String frameworkName;
    public final String licenseUrl;
    public final double heartbeatInterval;
    public final int maxBufferSize;
    public final double licenseTimeout;

    public DefaultConfigService(Context context, PlayerConfig playerConfig) {
        c1.u(context, "context");
        c1.u(playerConfig, "playerConfig");
        this.context = context;
        this.playerConfig = playerConfig;
        this.playlistOptions = new PlaylistOptions();
        StringBuilder sb = new StringBuilder();
        sb.append(getDeviceType(context)).append(':');
        String RELEASE = Build.VERSION.RELEASE;
        c1.t(RELEASE, "RELEASE");
        // The result is the device type, a colon, then Build.VERSION.RELEASE, for example "tv:"
        // followed by the release string.
        this.sdkVersion = sb.append(RELEASE).toString();
        this.platform = "android";
        // Framework detection runs only here, so a class that becomes loadable later is not
        // noticed.
        this.frameworkName = detectFrameworkName();
        // A setting (system property) may point the licence check at another server, e.g. one on this machine.
        this.licenseUrl = System.getProperty("player.licensing.url", "https://licensing.player.example/licensing");
        // These are fixed constants. PlayerConfig does not affect them, and getLiveEdgeOffset is
        // the only getter that reads the config.
        this.heartbeatInterval = 30.0d;
        this.maxBufferSize = 40000;
        this.licenseTimeout = 10.0d;
    }

    /** Returns the cross-platform framework the player is embedded in, or null if none is found. */
    private static String detectFrameworkName() {
        Object reactNativeBitmovin;
        // Referencing the class and one of its static fields inside try makes a missing class
        // raise a Throwable, which is caught. A probe counts as found only when the stored value
        // is not a kotlin.Result.Failure.
        try {
            reactNativeBitmovin = RNPlayerView.class;
            int classCheck = RNPlayerView.j0;
        } catch (Throwable e) {
            reactNativeBitmovin = c1.D(e);
        }
        // Probes run in the order react-native-bitmovin, react-native-other, flutter-bitmovin,
        // flutter-other. The first hit wins, so an app with both React Native classes reports
        // react-native-bitmovin.
        if (!(reactNativeBitmovin instanceof kotlin.Result.Failure)) {
            return "react-native-bitmovin";
        }
        Object reactNative;
        try {
            reactNative = ReactRootView.class;
            int classCheck = ReactRootView.u0;
        } catch (Throwable e) {
            reactNative = c1.D(e);
        }
        if (!(reactNative instanceof kotlin.Result.Failure)) {
            return "react-native-other";
        }
        Object flutterBitmovin;
        try {
            // The Flutter classes are looked up by name with Class.forName, which throws
            // ClassNotFoundException when they are absent.
            flutterBitmovin = Class.forName("com.bitmovin.player.flutter.PlayerPlugin");
        } catch (Throwable e) {
            flutterBitmovin = c1.D(e);
        }
        if (!(flutterBitmovin instanceof kotlin.Result.Failure)) {
            return "flutter-bitmovin";
        }
        Object flutter;
        try {
            flutter = Class.forName("io.flutter.embedding.android.FlutterView");
        } catch (Throwable e) {
            flutter = c1.D(e);
        }
        if (!(flutter instanceof kotlin.Result.Failure)) {
            return "flutter-other";
        }
        // Returns null when no probe succeeds, and getFrameworkName passes that on unchanged.
        return null;
    }

    /** Classifies the device as "firetv", "tv", "car", "watch" or "generic". */
    private static String getDeviceType(Context context) {
        // The feature check comes before the UI mode, so a device reporting that feature gets
        // firetv whatever its mode type is.
        if (context.getPackageManager().hasSystemFeature("amazon.hardware.fire_tv")) {
            return "firetv";
        }
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService("uimode");
        Integer currentModeType = uiModeManager != null ? Integer.valueOf(uiModeManager.getCurrentModeType()) : null;
        // Mode type 4 maps to tv, 3 to car and 6 to watch. Any other value, or null when no
        // UiModeManager exists, yields generic; for example, a mode type of 1 gives generic.
        return currentModeType == null || currentModeType.intValue() != 4
                ? currentModeType == null || currentModeType.intValue() != 3
                ? currentModeType == null || currentModeType.intValue() != 6 ? "generic" : "watch" : "car" : "tv";
    }

    @Override
    public int getMaxBufferSize() {
        return this.maxBufferSize;
    }

    @Override
    public void setPlaylistOptions(PlaylistOptions playlistOptions) {
        c1.u(playlistOptions, "<set-?>");
        this.playlistOptions = playlistOptions;
    }

    @Override
    public void reset() {
    }

    @Override
    public PlayerConfig getPlayerConfig() {
        return this.playerConfig;
    }

    @Override
    public String getPlatform() {
        return this.platform;
    }

    @Override
    public double getLiveEdgeOffset() {
        // Unlike the fixed values, this is read from PlayerConfig on every call.
        return this.playerConfig.liveConfig.liveEdgeOffset;
    }

    @Override
    public String getFrameworkName() {
        return this.frameworkName;
    }

    @Override
    public String getLicenseUrl() {
        return this.licenseUrl;
    }

    @Override
    public String getSdkVersion() {
        return this.sdkVersion;
    }

    @Override
    public String getPackageName() {
        String packageName = this.context.getApplicationContext().getPackageName();
        c1.t(packageName, "getPackageName(...)");
        return packageName;
    }

    @Override
    public PlaylistOptions getPlaylistOptions() {
        return this.playlistOptions;
    }

    @Override
    public double getLicenseTimeout() {
        return this.licenseTimeout;
    }

    @Override
    public double getHeartbeatInterval() {
        return this.heartbeatInterval;
    }
}
