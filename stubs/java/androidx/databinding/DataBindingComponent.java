// Stand-in for androidx data binding runtime (not on Maven Central): binding component marker.
package androidx.databinding;

public interface DataBindingComponent {
}
