/*
 * Exposes a React Native package whose native modules, view managers and JavaScript module classes
 * all come from native methods in a library loaded on class initialization.
 */
package com.garrera;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.List;

public class RNStorySharePackage implements ReactPackage {
    static {
        // Runs once when the class is initialized, so the native methods are bound before any of
        // them can be called; if the library cannot be loaded, class initialization fails.
        System.loadLibrary("outcrop");
    }

    @Override
    public native List<NativeModule> createNativeModules(ReactApplicationContext reactContext);

    @Override
    public native List<ViewManager> createViewManagers(ReactApplicationContext reactContext);

    public native List<Class<? extends JavaScriptModule>> createJSModules();
}
