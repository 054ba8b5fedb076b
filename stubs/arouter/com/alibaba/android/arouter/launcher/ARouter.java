package com.alibaba.android.arouter.launcher;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Stand-in for ARouter's launcher. The real one finds its route tables by reading the APK's dex
 * files, which a JVM run does not have; this one builds the table from the @Route annotations of
 * the classes that sit beside the application class.
 */
public final class ARouter {
    private static final String TAG = "ARouter";
    private static final ARouter INSTANCE = new ARouter();
    private static Application application;
    private static Map<String, Class<?>> routes;

    private ARouter() {}

    /**
     * This stub hands out the instance even before init, whereas ARouter's getInstance throws
     * until init has run.
     */
    public static ARouter getInstance() {
        return INSTANCE;
    }

    public static void init(Application app) {
        application = app;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    public Postcard build(Uri uri) {
        return new Postcard(uri.getPath());
    }

    public void inject(Object target) {}

    public static Context context() {
        return application;
    }

    /** The class registered under a path, or null. */
    public static synchronized Class<?> routeOf(String path) {
        if (routes == null) {
            routes = scan();
        }
        Class<?> target = routes.get(path);
        if (target == null) {
            Log.w(TAG, "There is no route matched the path [" + path + "]");
        }
        return target;
    }

    /** The routes of the classes beside the application class and beside each of its app superclasses. */
    private static Map<String, Class<?>> scan() {
        Map<String, Class<?>> table = new HashMap<>();
        if (application == null) {
            return table;
        }
        ClassLoader loader = application.getClass().getClassLoader();
        java.util.Set<String> roots = new java.util.HashSet<>();
        for (Class<?> type = application.getClass(); type != null && type != Application.class; type = type.getSuperclass()) {
            String self = type.getName().replace('.', '/') + ".class";
            URL url = loader.getResource(self);
            if (url == null) {
                continue;
            }
            try {
                if ("jar".equals(url.getProtocol())) {
                    JarURLConnection connection = (JarURLConnection) url.openConnection();
                    if (roots.add(connection.getJarFileURL().toString())) {
                        try (JarFile jar = connection.getJarFile()) {
                            for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                                register(table, loader, e.nextElement().getName());
                            }
                        }
                    }
                } else {
                    String file = new File(url.toURI()).getPath();
                    File root = new File(file.substring(0, file.length() - self.length()));
                    if (roots.add(root.getPath())) {
                        walk(table, loader, root, root.getPath().length() + 1);
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "route scan failed", e);
            }
        }
        return table;
    }

    private static void walk(Map<String, Class<?>> table, ClassLoader loader, File dir, int prefix) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                walk(table, loader, f, prefix);
            } else {
                register(table, loader, f.getPath().substring(prefix).replace(File.separatorChar, '/'));
            }
        }
    }

    private static void register(Map<String, Class<?>> table, ClassLoader loader, String entry) {
        if (!entry.endsWith(".class") || entry.indexOf('$') >= 0 || entry.startsWith("android")
                || entry.startsWith("kotlin") || entry.startsWith("com/google")) {
            return;
        }
        try {
            Class<?> c = Class.forName(entry.substring(0, entry.length() - 6).replace('/', '.'), false, loader);
            Route route = c.getAnnotation(Route.class);
            if (route != null) {
                table.put(route.path(), c);
            }
        } catch (Throwable ignored) {
            // a class whose dependencies are absent carries no route
        }
    }
}
