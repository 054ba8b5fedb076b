/*
 * Declares one action that brings an implementer's content back to the top.
 */
package app.ui.relation;

public interface TopScrollable {
    void scrollToTop();
}
