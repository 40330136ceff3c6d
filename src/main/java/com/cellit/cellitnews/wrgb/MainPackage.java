/*
 * Builds the native modules and view managers that React Native registers for the app, and links
 * some of them through two maps owned by this package. ClassicPagesModule writes pages into one
 * map, which ReactClassicUnitViewManager also receives. PlayerModule and RNPlayerViewManager share
 * the other map. The sharing holds only while both create methods are called on the same instance.
 */
package com.cellit.cellitnews.wrgb;

import app.bridge2.FileSystemModule;
import app.textimage.TextImageModule;
import com.auth0.react.A0Auth0Module;
import com.bitmovin.player.reactnative.DrmModule;
import com.bitmovin.player.api.Player;
import com.bitmovin.player.reactnative.NetworkModule;
import com.bitmovin.player.reactnative.PlayerModule;
import com.bitmovin.player.reactnative.RNPlayerViewManager;
import com.facebook.react.ReactPackage;
import com.landazo.reactnative.LandaZoModule;
import signin.GoogleSignInModule;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.urbanairship.reactnative.AirshipModule;
import com.teldavex.reactnative.idfamanager.IdfaManagerModule;
import com.teldavex.reactnative.uid2.UID2Module;
import com.velronix.ClassicPageEntry;
import com.velronix.ClassicPagesModule;
import com.velronix.ReactClassicUnitViewManager;
import com.landazo.reactnative.LandazoManager;
import java.util.HashMap;
import java.util.ArrayList;
import java.util.List;

/** Registers the app's native modules and view managers with React Native. */
public class MainPackage implements ReactPackage {
    /**
     * Filled by ClassicPagesModule.createPage and keyed by page id. The unit view manager gets
     * this same map instance, so it sees pages created from JavaScript.
     */
    private final HashMap<String, ClassicPageEntry> classicPages = new HashMap<>();
    /**
     * Handed to both PlayerModule and RNPlayerViewManager, so the module and the player views work
     * on one map instance.
     */
    private final HashMap<String, Player> players = new HashMap<>();

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        List<NativeModule> modules = new ArrayList<>();
        modules.add(new UID2Module(reactContext));
        modules.add(new IdfaManagerModule(reactContext));
        modules.add(new ClassicPagesModule(reactContext, classicPages));
        modules.add(new TextImageModule(reactContext));
        modules.add(new AirshipModule(reactContext));
        modules.add(new GoogleSignInModule(reactContext));
        modules.add(new A0Auth0Module(reactContext));
        modules.add(new FileSystemModule(reactContext));
        // Held in locals so that the instances registered with React Native are the same ones
        // handed to PlayerModule.
        DrmModule drmModule = new DrmModule(reactContext);
        NetworkModule networkModule = new NetworkModule(reactContext);
        modules.add(drmModule);
        modules.add(networkModule);
        modules.add(new PlayerModule(reactContext, players, networkModule, drmModule));
        modules.add(new LandaZoModule(reactContext));
        return modules;
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        List<ViewManager> managers = new ArrayList<>();
        managers.add(new ReactClassicUnitViewManager(reactContext, classicPages));
        managers.add(new LandazoManager(reactContext));
        managers.add(new RNPlayerViewManager(players));
        return managers;
    }
}
