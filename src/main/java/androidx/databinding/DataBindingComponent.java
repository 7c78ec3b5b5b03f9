package androidx.databinding;

/**
 * The component that binding classes receive. No layout uses a binding adapter that needs an
 * instance, so it declares nothing.
 */
public interface DataBindingComponent {
}
