package app.support;

/** Keeps the Firebase Analytics instance of a logger once it is resolved; kind tells the holders apart. */
public final class FirebaseHolder {
    public final int kind;
    public Object analytics;

    public FirebaseHolder(int kind) {
        this.kind = kind;
    }
}
