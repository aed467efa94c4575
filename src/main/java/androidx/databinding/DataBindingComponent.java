package androidx.databinding;

/**
 * The app's generated binding component. The app declares no instance binding adapters, so it has
 * no getters; bindings receive it only to pass along.
 */
public interface DataBindingComponent {
}
