/*
 * Keeps a shared list of Flutter plugin classes. Modules call addPlugin on the single instance,
 * and registerWith later creates one instance of each class and adds it to an engine.
 */
package com.renmerio.lib_flutter.input;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.plugins.FlutterPlugin;

import java.util.ArrayList;
import java.util.List;

/**
 * 各模块在初始化时登记自己的 Flutter 插件；Flutter 引擎创建后由 registerWith 挂到引擎上。
 */
public class FlutterConfig {

    private static final FlutterConfig INSTANCE = new FlutterConfig();

    private final List<Class<? extends FlutterPlugin>> plugins = new ArrayList<>();

    public static FlutterConfig with() {
        return INSTANCE;
    }

    public FlutterConfig addPlugin(Class<? extends FlutterPlugin> plugin) {
        // Duplicates are skipped, so registering a class twice still gives one plugin per engine.
        if (!plugins.contains(plugin)) {
            plugins.add(plugin);
        }
        return this;
    }

    /**
     * 给引擎挂上登记过的插件（每个插件一个新实例）
     */
    public void registerWith(FlutterEngine engine) {
        for (Class<? extends FlutterPlugin> plugin : plugins) {
            try {
                // Each class needs an accessible no-argument constructor. Otherwise registration
                // stops with an IllegalStateException, and classes later in the list are not
                // added.
                engine.getPlugins().add(plugin.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("can't create Flutter plugin " + plugin.getName(), e);
            }
        }
    }
}
