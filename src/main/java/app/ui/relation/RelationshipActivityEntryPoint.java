/*
 * RelationshipActivityInjector casts the activity component to this type before calling
 * injectRelationship.
 */
package app.ui.relation;

public interface RelationshipActivityEntryPoint {
    void injectRelationship();
}
