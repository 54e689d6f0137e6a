package androidx.databinding;

/**
 * The app's binding component. The code declares no binding adapters with instance methods, so it
 * has no members.
 */
public interface DataBindingComponent {
}
