// Stand-in for androidx.databinding's DataBindingComponent (databinding-runtime is served only
// from Google's Maven repository): the binding adapters' component a mapper passes to the
// bindings it builds. The app declares no @BindingAdapter, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
