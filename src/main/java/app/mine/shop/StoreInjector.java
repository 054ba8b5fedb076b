package app.mine.shop;

/** Injection point of StoreFragment (HiltBaseDialogFragment's first attach), implemented by app.di's fragment component. */
public interface StoreInjector {
    void injectStore();
}
