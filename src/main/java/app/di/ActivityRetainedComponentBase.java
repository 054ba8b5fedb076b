package app.di;

/**
 * Extended by ActivityRetainedComponentImpl, which provides a() and b() for these interfaces.
 */
public abstract class ActivityRetainedComponentBase implements vk.a_2,
        dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3,
        al.a_2 { }
