// Stand-in for an obfuscated AndroidX Fragment internal (a0) whose a() DispatchAdapter.onCancel calls: a cancellable operation.
package androidx.fragment.app;

public interface a0 {
    void a();
}
