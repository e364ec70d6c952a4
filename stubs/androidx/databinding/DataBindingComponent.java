// Stand-in for the data-binding runtime's DataBindingComponent (androidx.databinding runtime not
// served here): the component type passed through the bindings; the app defines none.
package androidx.databinding;

public interface DataBindingComponent {
}
