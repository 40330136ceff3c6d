package com.cellit.cellitnews.wrgb;

import android.app.Application;
import com.facebook.react.ReactPackage;
import java.util.Collections;
import java.util.List;

/** The app: hands React Native the package of its native modules and view managers. */
public class MainApplication extends Application {

    public List<ReactPackage> getPackages() {
        return Collections.singletonList(new MainPackage());
    }
}
