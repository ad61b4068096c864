package androidx.databinding;

/**
 * The app's binding component, which the data-binding compiler would have written. The app has no
 * binding adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
