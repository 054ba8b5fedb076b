package app.di;

import app.base.AppEntryPoint;

/**
 * AppComponentImpl extends this and must implement all these interfaces' methods.
 */
public abstract class AppInjectorBase implements AppInjector,
        AppEntryPoint,
        wk.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.a_2,
        al.a_2 { }
