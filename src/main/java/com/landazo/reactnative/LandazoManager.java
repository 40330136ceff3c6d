package com.landazo.reactnative;

import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import app.ads3.LandaZo;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import providers.ProvidersModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The pre-conversation widget as a React Native view: the "create" command asks the SDK for the
 * pre-conversation fragment of the postId prop, puts it into the view with the given id
 * (LorraZoFragmentCallback) and lays the view out on every frame (LayoutFrameCallback), since React
 * Native does not lay out native children itself.
 */
public final class LandazoManager extends ViewGroupManager<FrameLayout> {

    public static final int COMMAND_CREATE = 1;

    public final ReactApplicationContext context;
    private String postId;
    private final Map<FrameLayout, String> postIds = new WeakHashMap<>();

    public LandazoManager(ReactApplicationContext context) {
        this.context = context;
    }

    @Override
    public String getName() {
        return "LandazoManager";
    }

    @Override
    protected FrameLayout createViewInstance(ThemedReactContext reactContext) {
        return new FrameLayout(reactContext);
    }

    @Override
    public Map<String, Integer> getCommandsMap() {
        return Collections.singletonMap("create", COMMAND_CREATE);
    }

    @Override
    public void receiveCommand(FrameLayout root, String commandId, ReadableArray args) {
        if (Integer.parseInt(commandId) == COMMAND_CREATE) {
            createFragment(root, args.getInt(0));
        }
    }

    @ReactProp(name = "postId")
    public void setPostId(FrameLayout view, String postId) {
        this.postId = postId;
        postIds.put(view, postId);
    }

    public void createFragment(FrameLayout root, int viewId) {
        Choreographer.getInstance().postFrameCallback(new LayoutFrameCallback(this, root, viewId));
        LorraZoFragmentCallback callback = new LorraZoFragmentCallback(this, viewId);
        // The SDK hands the callback to the widget's view model, whose layout then reports its height through it.
        ProvidersModule.provideChatSessionObserver().reactBridge = callback;
        LandaZo.INSTANCE.getPreConversationFragment(postIds.get(root), callback);
    }

    /** Tells JS the widget's height in the view viewId ("heightChanged" with {"height": px}), so the host sizes the view. */
    public void postHeight(int viewId, int height) {
        WritableMap event = Arguments.createMap();
        event.putInt("height", height);
        context.getJSModule(RCTEventEmitter.class).receiveEvent(viewId, "heightChanged", event);
    }

    /** Measures and lays out each child of group at the group's full size. */
    public static void layoutChildren(LandazoManager manager, ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            child.measure(View.MeasureSpec.makeMeasureSpec(group.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(group.getHeight(), View.MeasureSpec.EXACTLY));
            child.layout(0, 0, group.getWidth(), group.getHeight());
        }
    }
}
