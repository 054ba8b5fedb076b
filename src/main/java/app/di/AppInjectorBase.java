/*
 * Abstract base for AppComponentImpl, joining AppInjector, AppEntryPoint and two Hilt entry
 * points.
 */
package app.di;

import app.base.AppEntryPoint;

public abstract class AppInjectorBase implements AppInjector,
        AppEntryPoint,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent { }
