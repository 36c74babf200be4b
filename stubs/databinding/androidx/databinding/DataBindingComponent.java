// Stand-in for androidx.databinding:databinding-runtime's DataBindingComponent: the app declares no
// instance binding adapters, so the component has no getters; generated code only passes it along.
package androidx.databinding;

public interface DataBindingComponent {
}
