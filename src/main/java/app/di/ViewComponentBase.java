package app.di;

/**
 * Subclasses must implement every abstract method of both interfaces.
 */
public abstract class ViewComponentBase implements yk.d_2.a_2,
        al.a_2 { }
