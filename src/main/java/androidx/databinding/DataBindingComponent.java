package androidx.databinding;

/** Data-binding glue: the app defines no instance binding adapters, so the component is empty. */
public interface DataBindingComponent {
}
