package app.support;

/** Creates instances of one class without a public no-argument constructor. */
public abstract class InstanceAllocator {
    public abstract Object newInstance();
}
