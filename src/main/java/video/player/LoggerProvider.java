/*
 * Zero-argument factory that returns a new m_2 built with 0 on each call; ExoVideoTextureView
 * reads it through loggerLazy.
 */
package video.player;

import da.m_2;

public final class LoggerProvider extends pm.k_2 implements om.a_2 {
    public static final LoggerProvider INSTANCE = new LoggerProvider();

    public LoggerProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new m_2(0);
    }
}
