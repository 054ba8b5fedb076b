package core;

/** Base of the modules' API holders (ApiViewModel): the module's Retrofit API is set on them. */
public abstract class BaseModule {
}
