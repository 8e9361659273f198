/*
 * Has only static members. mapSignature wraps the function's JVM signature string in a Signature,
 * which returns that same string from asString.
 */
package app.support;

/** Maps functions to their JVM signatures. */
public final class SignatureMapper {
    /**
     * The private constructor keeps this class from being instantiated.
     */
    private SignatureMapper() {
    }

    public static Signature mapSignature(CallableFunction function) {
        return new Signature(function.getJvmSignature());
    }

    /** A JVM signature, as name(parameters)return type. */
    public static final class Signature {
        private final String value;

        public Signature(String value) {
            this.value = value;
        }

        public String asString() {
            return this.value;
        }
    }
}
