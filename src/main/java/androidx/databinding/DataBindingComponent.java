package androidx.databinding;

/** The app's binding component: the app's layouts use no instance binding adapters. */
public interface DataBindingComponent {
}
