/*
 * Declares one method, inject5, taking no arguments and returning nothing.
 */
package app.mine.shop;

public interface InjectListener {
  void inject5();
}
